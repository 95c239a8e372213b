/*
 * Sets up a plain 1 by 2 white widget that only draws a fixed layout on refresh and keeps no
 * state.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wimage_white_block_1x2e extends SmartWatch2Widget {
	
	public wimage_white_block_1x2e(BaseWidget.WidgetBundle bundle) {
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
		// The reported height is twice the cell height; for example, a cell height of 40 gives 80.
		return getCellHeight()*2;
	}
	
	@Override
	public int getName() { return R.string.image_white_block_1x2a_name; }
	
	@Override
	public int getPreviewUri() { return(R.drawable.white_4368); }
	
}
