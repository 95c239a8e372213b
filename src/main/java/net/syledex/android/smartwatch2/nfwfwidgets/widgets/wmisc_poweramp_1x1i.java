/*
 * Shows the current Poweramp album art as a 1x1 watch widget on a black background. onStartRefresh
 * registers a handler with the shared monitor and draws at once, while onStopRefresh removes it
 * again by the id saved in monitorid. showLayout clears the buffer, draws the art or a
 * placeholder, encodes the buffer as PNG and hands it to the common 1x1i image layout.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import java.io.ByteArrayOutputStream;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wmisc_poweramp_1x1i extends SmartWatch2PowerampWidget {

	public wmisc_poweramp_1x1i(BaseWidget.WidgetBundle bundle) {
		super(bundle);
		w_width=1; w_height=1;
		initialize(mContext.getString(R.string.misc_poweramp_1x1i_pref));
	}

	@Override
	public int getName() {
		return R.string.misc_poweramp_1x1i_name;
	}

	@Override
	public int getPreviewUri() {
		return R.drawable.misc_poweramp_1x1i_p;
	}

	@Override
	public void onStartRefresh() {
		// Called when the widget is visible and needs to be updated.
    	if (mHandler==null) mHandler=new Handler();
    	// The returned id must survive until onStopRefresh, which passes it back to remove this
    	// handler.
    	monitorid=cdata.monitor_poweramp.add_handler(mHandler, mCback, mContext,true);
    	showLayout();
	}

	@Override
	public void onStopRefresh() {
		// Called when the widget is no longer visible.
		cdata.monitor_poweramp.remove_handler(monitorid,true);
	}
	
	@Override
	public void onScheduledRefresh() {
		showLayout();
	}
	
	protected void showLayout() {
		Bundle[] layoutData = new Bundle[1];
		Bundle data = new Bundle();
		
		// Clear the entire window for redraw
		bufcanvas.drawColor(Color.BLACK);
		
		if (cdata.monitor_poweramp.bmpalbum!=null) {
			// Album art of any size is scaled from its full bounds into the 43x34 corner, so a
			// 300x300 cover is squeezed to 43x34.
			bufcanvas.drawBitmap(cdata.monitor_poweramp.bmpalbum, new Rect(0,0,cdata.monitor_poweramp.bmpalbum.getWidth(),cdata.monitor_poweramp.bmpalbum.getHeight()), new Rect(0,0,43,34), cdata.bmpcopypaint);
		} else {
			// The 86x68 placeholder is halved to 43x34 when no art is available.
			bufcanvas.drawBitmap(cdata.monitor_poweramp.nullalbum, new Rect(0,0,86,68), new Rect(0,0,43,34), cdata.bmpcopypaint);
		}
		data.putInt("layout_reference", R.id.image_unit);
		// An OutOfMemoryError during encoding is ignored, which leaves the data key unset in the
		// bundle.
		try {
	    	ByteArrayOutputStream ba = new ByteArrayOutputStream();
	    	bufbmp.compress(Bitmap.CompressFormat.PNG, 100, ba);
			data.putByteArray("data", ba.toByteArray());
			System.gc();
		} catch (OutOfMemoryError e) {
		}
		layoutData[0] = data;

		// Show the layout.
		showLayout(R.layout.common_unit_image_1x1i, layoutData);
	}
}
