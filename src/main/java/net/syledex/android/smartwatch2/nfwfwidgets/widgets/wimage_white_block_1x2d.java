/*
 * Sets up a white block one cell wide and two tall that shows a fixed layout each time a refresh
 * starts.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wimage_white_block_1x2d extends SmartWatch2Widget {
	
	public wimage_white_block_1x2d(BaseWidget.WidgetBundle bundle) {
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
		showLayout(R.layout.image_white_1x2);
	}
	
	@Override
	public int getWidth() {
		return getCellWidth();
	}

	@Override
	public int getHeight() {
		// The multiplier 2 has to stay in step with the image_white_1x2 layout used above.
		return getCellHeight()*2;
	}
	
	@Override
	public int getName() { return R.string.image_white_block_1x2a_name; }
	
	@Override
	public int getPreviewUri() { return(R.drawable.white_4368); }
	
}
