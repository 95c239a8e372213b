/*
 * Shows a "WiFi:" line and an "SSID:" line of text in a widget three cells wide and one high, with
 * icon_black cleared. onStartRefresh registers the shared callback with cdata.monitor_wifi and
 * draws immediately; showLayout_append adds both labels to bufcanvas. onStopRefresh removes the
 * registration by the id stored in monitorid, so it depends on onStartRefresh having run first.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wstatus_text_wifi_3x1 extends SmartWatch2StatusWifiSignalWidget {

	public wstatus_text_wifi_3x1(BaseWidget.WidgetBundle bundle) {
		super(bundle);
		
		w_width = 3;
		w_height = 1;
		icon_black = false;
		monitor_wifi = true;

		initialize(mContext.getString(R.string.status_text_wifi_3x1_pref), false);
	}

	@Override
	public void onStartRefresh() {
		resetlast_wifi();
		// Created only when missing, so repeated start and stop cycles reuse one Handler tied to
		// the first calling thread.
		if(mHandler==null) { mHandler = new Handler(); }
		monitorid = cdata.monitor_wifi.add_handler(
				mHandler,mCback,mContext,1L);
		showLayout();
	}

	@Override
    public void showLayout_append() {
		String strlabel;
		strlabel =  "WiFi: " + cdata.monitor_wifi.formatString("%w_statelong");
		// Unlike 3x1i, this variant passes true as the last drawTextpos argument, alongside
		// icon_black being false.
		cdata.drawTextpos(bufcanvas,strlabel,3,16,124,0,14,1,true);
		strlabel = "SSID: " + cdata.monitor_wifi.formatString("%w_ssid");
		cdata.drawTextpos(bufcanvas,strlabel,3,28,124,0,10,1,true);
	}

	@Override
	public void onStopRefresh() {
		cdata.monitor_wifi.remove_handler(monitorid);
	}
	
	@Override
	public int getName() {
		return R.string.status_text_wifi_3x1_name;
	}

	@Override
	public int getPreviewUri() {
		return R.drawable.status_text_wifi_3x1_p;
	}
	
}
