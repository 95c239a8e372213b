/*
 * Sets up a plain white widget one cell in size that shows a fixed layout on refresh. It keeps no
 * state between refreshes.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wimage_white_block_1x1e extends SmartWatch2Widget {
	
	public wimage_white_block_1x1e(BaseWidget.WidgetBundle bundle) {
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
		// Both dimensions come straight from the cell size, with no multiplier.
		return getCellWidth();
	}

	@Override
	public int getHeight() {
		return getCellHeight();
	}
	
	@Override
	public int getName() { return R.string.image_white_block_1x1e_name; }
	
	@Override
	public int getPreviewUri() { return(R.drawable.white_4334); }
	
}
