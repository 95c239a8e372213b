/*
 * Sets up a 5 by 3 picture block widget. On refresh it subscribes to cdata.monitor_picture,
 * passing the handler, callback, context and pictureUpdate, and then draws the layout. On stop it
 * unsubscribes using the id it saved.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wimage_picture_block_5x3a extends SmartWatch2PictureWidget {
	
	public wimage_picture_block_5x3a(BaseWidget.WidgetBundle bundle) {
		super(bundle);
		w_width = 5;
		// This is three cells tall, where the 5 by 2 blocks are two; the value is set before
		// initialize reads the preference key.
		w_height = 3;
		initialize(mContext.getString(R.string.image_picture_block_5x3a_pref));
	}
	
	@Override
	public void onStartRefresh() {
		if (mHandler == null) {
			mHandler = new Handler();
		}
		// Registering before showLayout means the monitor already holds this handler when the
		// first layout is drawn.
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
	public int getName() { return R.string.image_picture_block_5x3a_name; }
	
	@Override
	public int getPreviewUri() { return(R.drawable.picture_5x3_p); }
	
}
