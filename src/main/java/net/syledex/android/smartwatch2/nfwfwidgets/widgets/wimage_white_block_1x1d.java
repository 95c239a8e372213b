/*
 * Sets up a static 1x1 white block widget with its own name string and a shared preview. Drawing
 * happens only when a refresh starts.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wimage_white_block_1x1d extends SmartWatch2Widget {
	
	public wimage_white_block_1x1d(BaseWidget.WidgetBundle bundle) {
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
	
	/**
	 * The private helper fixes the layout id, so onStartRefresh has no choice of layout to make.
	 */
	private void showLayout() {
		showLayout(R.layout.image_white_1x1);
	}
	
	@Override
	public int getWidth() {
		return getCellWidth();
	}

	@Override
	public int getHeight() {
		return getCellHeight();
	}
	
	@Override
	public int getName() { return R.string.image_white_block_1x1d_name; }
	
	@Override
	public int getPreviewUri() { return(R.drawable.white_4334); }
	
}
