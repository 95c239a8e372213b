/*
 * Sets up a static white block exactly one cell in size. A refresh pushes the image_white_1x1
 * layout, and stopping has nothing to release.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wimage_white_block_1x1b extends SmartWatch2Widget {
	
	public wimage_white_block_1x1b(BaseWidget.WidgetBundle bundle) {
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
		// The layout is fixed, so every refresh draws the same content.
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
	public int getName() { return R.string.image_white_block_1x1b_name; }
	
	@Override
	public int getPreviewUri() { return(R.drawable.white_4334); }
	
}
