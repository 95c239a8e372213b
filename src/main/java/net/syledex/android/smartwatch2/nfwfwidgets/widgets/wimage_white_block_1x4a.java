/*
 * Sets up a white block one cell wide and four cells tall. A refresh shows the image_white_1x4
 * layout and nothing else.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wimage_white_block_1x4a extends SmartWatch2Widget {
	
	public wimage_white_block_1x4a(BaseWidget.WidgetBundle bundle) {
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
		showLayout(R.layout.image_white_1x4);
	}
	
	@Override
	public int getWidth() {
		return getCellWidth();
	}

	@Override
	public int getHeight() {
		// For example, a cell height of 40 gives a widget height of 160.
		return getCellHeight()*4;
	}
	
	@Override
	public int getName() { return R.string.image_white_block_1x4a_name; }
	
	@Override
	public int getPreviewUri() { return(R.drawable.white_43136); }
	
}
