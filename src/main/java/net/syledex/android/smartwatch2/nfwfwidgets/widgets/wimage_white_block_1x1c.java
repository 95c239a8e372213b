/*
 * Sets up a white block one cell wide and one cell tall. Its start refresh only shows a fixed
 * layout, and its stop refresh is empty because nothing was registered.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wimage_white_block_1x1c extends SmartWatch2Widget {
	
	public wimage_white_block_1x1c(BaseWidget.WidgetBundle bundle) {
		super(bundle);
	}
	
	@Override
	int getWidgetLayout() {
		return 0;
	}
	
	@Override
	public void onStartRefresh() {
		showLayout();
	}

	@Override
	public void onStopRefresh() {
	}
	
	private void showLayout() {
		showLayout(R.layout.image_white_1x1);
	}
	
	@Override
	public int getWidth() {
		return getCellWidth();
	}

	@Override
	public int getHeight() {
		// Height equals one cell height; for example, a cell height of 40 gives 40.
		return getCellHeight();
	}
	
	@Override
	public int getName() { return R.string.image_white_block_1x1c_name; }
	
	@Override
	public int getPreviewUri() { return(R.drawable.white_4334); }
	
}
