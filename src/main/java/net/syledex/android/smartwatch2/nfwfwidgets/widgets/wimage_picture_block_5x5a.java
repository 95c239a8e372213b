/*
 * Sets up a 5 by 5 picture block widget, the tallest of the picture blocks. Its life cycle runs in
 * this order: the constructor sets the size and loads the preference key, onStartRefresh
 * subscribes to the picture monitor and draws, and onStopRefresh unsubscribes.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wimage_picture_block_5x5a extends SmartWatch2PictureWidget {

	public wimage_picture_block_5x5a(BaseWidget.WidgetBundle bundle) {
		super(bundle);
		w_width = 5;
		// With a height of 5 this block is square on the grid, with equal width and height.
		w_height = 5;
		initialize(mContext.getString(R.string.image_picture_block_5x5a_pref));
	}
	
	@Override
	public void onStartRefresh() {
		if (mHandler == null) {
			mHandler = new Handler();
		}
		// The id kept here is the only link that onStopRefresh has to this registration.
		monitorid = cdata.monitor_picture.add_handler(mHandler, mCback, mContext, pictureUpdate);
		showLayout();
	}
		
	@Override
	public void showLayout_append() {
	}

	@Override
	public void onStopRefresh() {
		cdata.monitor_picture.remove_handler(monitorid);
	}
	
	@Override
	public int getName() { return R.string.image_picture_block_5x5a_name; }
	
	@Override
	public int getPreviewUri() { return(R.drawable.picture_5x5_p); }
	
}
