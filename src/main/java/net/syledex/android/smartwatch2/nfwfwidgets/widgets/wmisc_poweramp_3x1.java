/*
 * Shows the current Poweramp track as two lines of text on a white 3x1 watch widget.
 * onStartRefresh registers with the shared monitor, passing false where the album-art widgets pass
 * true, and draws once; onStopRefresh removes the handler by monitorid with the same false flag.
 * showLayout fills the buffer with text built by the monitor's formatString, encodes it as PNG and
 * sends it to the common 3x1 image layout.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import java.io.ByteArrayOutputStream;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wmisc_poweramp_3x1 extends SmartWatch2PowerampWidget {

	public wmisc_poweramp_3x1(BaseWidget.WidgetBundle bundle) {
		super(bundle);
		w_width=3; w_height=1;
		initialize(mContext.getString(R.string.misc_poweramp_3x1_pref));
	}

	@Override
	public int getName() {
		return R.string.misc_poweramp_3x1_name;
	}

	@Override
	public int getPreviewUri() {
		return R.drawable.misc_poweramp_3x1_p;
	}

	@Override
	public void onStartRefresh() {
		// Called when the widget is visible and needs to be updated.
    	if (mHandler==null) mHandler=new Handler();
    	// The false flag is passed both here and in remove_handler, so the two calls stay matched.
    	monitorid=cdata.monitor_poweramp.add_handler(mHandler, mCback, mContext,false);
    	showLayout();
	}

	@Override
	public void onStopRefresh() {
		// Called when the widget is no longer visible.
		cdata.monitor_poweramp.remove_handler(monitorid,false);
	}
	
	@Override
	public void onScheduledRefresh() {
		showLayout();
	}
	
	protected void showLayout() {
		Bundle[] layoutData = new Bundle[1];
		Bundle data = new Bundle();
		
		// Clear the entire window for redraw
		bufcanvas.drawColor(Color.WHITE);
		
		String strlabel;

		// The first line holds the title and the second holds album and artist, each filled in by
		// formatString from its %p_ placeholders.
		strlabel=cdata.monitor_poweramp.formatString("%p_title");
		cdata.drawTextpos(bufcanvas, strlabel, 3, 16, 123, 0, 12, 1, true, false);

		strlabel=cdata.monitor_poweramp.formatString("%p_album / %p_artist");
		cdata.drawTextpos(bufcanvas, strlabel, 3, 28, 123, 0, 10, 1, true, false);

		data.putInt("layout_reference", R.id.image_unit);
		// An OutOfMemoryError while encoding is swallowed, leaving the bundle without image bytes.
		try {
	    	ByteArrayOutputStream ba = new ByteArrayOutputStream();
	    	bufbmp.compress(Bitmap.CompressFormat.PNG, 100, ba);
			data.putByteArray("data", ba.toByteArray());
			System.gc();
		} catch (OutOfMemoryError e) {
		}
		layoutData[0] = data;

		// Show the layout.
		showLayout(R.layout.common_unit_image_3x1, layoutData);
		
	}
	
}
