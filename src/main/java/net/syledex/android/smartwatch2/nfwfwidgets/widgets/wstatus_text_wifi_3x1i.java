/*
 * Shows a "WiFi:" line and an "SSID:" line of text in a widget three cells wide and one high, with
 * icon_black set. onStartRefresh registers the shared callback with cdata.monitor_wifi and draws
 * once straight away; showLayout_append draws both labels onto bufcanvas. onStopRefresh drops that
 * registration by the id held in monitorid, so calls must come in start-then-stop order.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wstatus_text_wifi_3x1i extends SmartWatch2StatusWifiSignalWidget {

	public wstatus_text_wifi_3x1i(BaseWidget.WidgetBundle bundle) {
		super(bundle);
		
		w_width = 3;
		w_height = 1;
		icon_black = true;
		monitor_wifi = true;
		
		initialize(mContext.getString(R.string.status_text_wifi_3x1i_pref), false);
	}

	@Override
	public void onStartRefresh() {
		resetlast_wifi();
		// Reuses an existing Handler; a new one binds to the looper of the calling thread.
		if(mHandler==null) { mHandler = new Handler(); }
		monitorid = cdata.monitor_wifi.add_handler(
				mHandler,mCback,mContext,1L);
		showLayout();
	}

	@Override
	public void showLayout_append() {
		String strlabel;
		strlabel =  "WiFi: " + cdata.monitor_wifi.formatString("%w_statelong");
		// Same arguments as the 3x1 variant except the final flag, which is false here, matching
		// icon_black set to true.
		cdata.drawTextpos(bufcanvas,strlabel,3,16,124,0,14,1,false);
		strlabel = "SSID: " + cdata.monitor_wifi.formatString("%w_ssid");
		cdata.drawTextpos(bufcanvas,strlabel,3,28,124,0,10,1,false);
	}

	@Override
	public void onStopRefresh() {
		cdata.monitor_wifi.remove_handler(monitorid);
	}
	
	@Override
	public int getName() {
		return R.string.status_text_wifi_3x1i_name;
	}

	@Override
	public int getPreviewUri() {
		return R.drawable.status_text_wifi_3x1i_p;
	}
	
}
