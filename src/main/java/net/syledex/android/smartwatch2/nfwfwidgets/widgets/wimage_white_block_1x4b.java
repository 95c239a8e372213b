/*
 * Sets up a static 1 by 4 white widget. It keeps no state, so each refresh simply draws the fixed
 * layout again.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wimage_white_block_1x4b extends SmartWatch2Widget {
	
	public wimage_white_block_1x4b(BaseWidget.WidgetBundle bundle) {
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
		// The height is four cell heights, in step with the image_white_1x4 layout used above.
		return getCellHeight()*4;
	}
	
	@Override
	public int getName() { return R.string.image_white_block_1x4a_name; }
	
	@Override
	public int getPreviewUri() { return(R.drawable.white_43136); }
	
}
