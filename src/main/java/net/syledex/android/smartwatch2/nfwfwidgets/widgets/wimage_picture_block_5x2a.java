/*
 * Sets up a 5 by 2 picture block widget on top of SmartWatch2PictureWidget. Refreshing registers
 * the widget with cdata.monitor_picture and then shows the layout. Stopping unregisters it using
 * the id saved at start.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wimage_picture_block_5x2a extends SmartWatch2PictureWidget {
	
	public wimage_picture_block_5x2a(BaseWidget.WidgetBundle bundle) {
		super(bundle);
		// The size is set before initialize is called, so that call already sees 5 by 2 cells.
		w_width = 5;
		w_height = 2;
		initialize(mContext.getString(R.string.image_picture_block_5x2a_pref));
	}
	
	@Override
	public void onStartRefresh() {
		if (mHandler == null) {
			mHandler = new Handler();
		}
		// The id that comes back is kept in monitorid because onStopRefresh needs it to remove
		// this handler, so a start has to come before a stop.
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
	public int getName() { return R.string.image_picture_block_5x2a_name; }
	
	@Override
	public int getPreviewUri() { return(R.drawable.picture_5x2_p); }
	
}
