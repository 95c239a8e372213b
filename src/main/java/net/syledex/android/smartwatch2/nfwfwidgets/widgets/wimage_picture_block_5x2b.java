/*
 * Sets up a 5 by 2 picture widget bound to its own preference key. Each refresh adds a handler to
 * cdata.monitor_picture and shows the layout. Stopping removes that handler using the saved
 * monitorid.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wimage_picture_block_5x2b extends SmartWatch2PictureWidget {
	
	public wimage_picture_block_5x2b(BaseWidget.WidgetBundle bundle) {
		super(bundle);
		w_width = 5;
		w_height = 2;
		initialize(mContext.getString(R.string.image_picture_block_5x2b_pref));
	}
	
	@Override
	public void onStartRefresh() {
		// The Handler is made only on the first refresh and reused after that; new Handler() binds
		// to the Looper of the calling thread.
		if (mHandler == null) {
			mHandler = new Handler();
		}
		monitorid = cdata.monitor_picture.add_handler(mHandler, mCback, mContext, pictureUpdate);
		showLayout();
	}
		
	@Override
	public void showLayout_append() {
	}

	@Override
	public void onStopRefresh() {
		// This uses the id from the latest onStartRefresh, so a second start with no stop in
		// between overwrites the earlier id.
		cdata.monitor_picture.remove_handler(monitorid);
	}
	
	@Override
	public int getName() { return R.string.image_picture_block_5x2b_name; }
	
	@Override
	public int getPreviewUri() { return(R.drawable.picture_5x2_p); }
	
}
