/*
 * Shows a "WiFi:" line and an "SSID:" line of text in a widget two cells wide and one high, with
 * icon_black set. onStartRefresh registers the shared callback with cdata.monitor_wifi and draws
 * at once; showLayout_append fills both lines from formatString placeholders onto bufcanvas.
 * onStopRefresh removes the registration using the id kept in monitorid, so it must follow a
 * start.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wstatus_text_wifi_2x1i extends SmartWatch2StatusWifiSignalWidget {

	public wstatus_text_wifi_2x1i(BaseWidget.WidgetBundle bundle) {
		super(bundle);

		w_width = 2;
		w_height = 1;
		icon_black = true;
		monitor_wifi = true;
		
		initialize(mContext.getString(R.string.status_text_wifi_2x1i_pref), false);
	}

	@Override
	public void onStartRefresh() {
		resetlast_wifi();
		// The Handler is built once and reused on every later start; with no looper argument it is
		// bound to the thread that first calls this method.
		if(mHandler==null) { mHandler = new Handler(); }
		// The returned id is the only handle onStopRefresh has on this registration.
		monitorid = cdata.monitor_wifi.add_handler(
				mHandler,mCback,mContext,1L);
		showLayout();
	}

	@Override
	public void showLayout_append() {
		String strlabel;
		strlabel = "WiFi: " + cdata.monitor_wifi.formatString("%w_statelong");
		// This 2x1i variant passes 80+1 where the 3x1 variants pass 124, and false as the final
		// flag.
		cdata.drawTextpos(bufcanvas,strlabel,3,16,80+1,0,14,1,false);
		strlabel = "SSID: " + cdata.monitor_wifi.formatString("%w_ssid");
		cdata.drawTextpos(bufcanvas,strlabel,3,28,80+1,0,10,1,false);
	}

	@Override
	public void onStopRefresh() {
		cdata.monitor_wifi.remove_handler(monitorid);
	}
	
	@Override
	public int getName(){
		return R.string.status_text_wifi_2x1i_name;
	}

	@Override
	public int getPreviewUri() {
		return R.drawable.status_text_wifi_2x1i_p;
	}

	
}
