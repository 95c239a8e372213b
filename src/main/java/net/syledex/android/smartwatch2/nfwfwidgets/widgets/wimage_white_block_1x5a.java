/*
 * Sets up a white block one cell wide and five cells tall, the tallest of the white blocks. A
 * refresh only draws its fixed layout.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wimage_white_block_1x5a extends SmartWatch2Widget {
	
	public wimage_white_block_1x5a(BaseWidget.WidgetBundle bundle) {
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
		showLayout(R.layout.image_white_1x5);
	}
	
	@Override
	public int getWidth() {
		return getCellWidth();
	}

	@Override
	public int getHeight() {
		// Five stacked cells; for example, a cell height of 40 gives 200.
		return getCellHeight()*5;
	}
	
	@Override
	public int getName() { return R.string.image_white_block_1x5a_name; }
	
	@Override
	public int getPreviewUri() { return(R.drawable.white_43170); }
	
}
