/*
 * Sets up a 5 by 4 picture block widget. Refresh start and stop are paired through monitorid:
 * start adds a handler to cdata.monitor_picture and shows the layout, and stop removes that same
 * registration.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wimage_picture_block_5x4a extends SmartWatch2PictureWidget {
	
	public wimage_picture_block_5x4a(BaseWidget.WidgetBundle bundle) {
		super(bundle);
		w_width = 5;
		w_height = 4;
		initialize(mContext.getString(R.string.image_picture_block_5x4a_pref));
	}
	
	@Override
	public void onStartRefresh() {
		// The null check lets later refreshes reuse the same Handler, so the monitor always gets
		// the same instance back.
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
		cdata.monitor_picture.remove_handler(monitorid);
	}
	
	@Override
	public int getName() { return R.string.image_picture_block_5x4a_name; }
	
	/**
	 * The preview uses the 5 by 4 picture drawable, which matches the w_width and w_height set in
	 * the constructor.
	 */
	@Override
	public int getPreviewUri() { return(R.drawable.picture_5x4_p); }
	
}
