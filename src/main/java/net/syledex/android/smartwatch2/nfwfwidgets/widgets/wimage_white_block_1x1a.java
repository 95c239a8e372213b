/*
 * Sets up a widget that shows the static white 1x1 layout. Nothing is monitored, so refresh only
 * draws the layout and stopping does nothing.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wimage_white_block_1x1a extends SmartWatch2Widget {
	
	public wimage_white_block_1x1a(BaseWidget.WidgetBundle bundle) {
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
		// The footprint is one cell each way: width and height are each a single cell unit.
		return getCellWidth();
	}

	@Override
	public int getHeight() {
		return getCellHeight();
	}
	
	@Override
	public int getName() { return R.string.image_white_block_1x1a_name; }
	
	@Override
	public int getPreviewUri() { return(R.drawable.white_4334); }
	
}
