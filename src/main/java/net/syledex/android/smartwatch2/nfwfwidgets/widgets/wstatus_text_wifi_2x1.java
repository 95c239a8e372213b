/*
 * WiFi widget two cells wide that draws two labels, the WiFi state and the SSID, onto bufcanvas
 * over the base drawing. monitor_wifi is forced on before initialize; refreshing resets the WiFi
 * state, registers with the WiFi monitor in mode 1L and keeps the id in monitorid for stop.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wstatus_text_wifi_2x1 extends SmartWatch2StatusWifiSignalWidget
{

    public wstatus_text_wifi_2x1(BaseWidget.WidgetBundle bundle)
    {
        super(bundle);
        w_width = 2;
        w_height = 1;
        icon_black=false;

        monitor_wifi = true;

        initialize(mContext.getString(R.string.status_text_wifi_2x1_pref), false);
    }

    @Override
    public int getName()
    {
        return R.string.status_text_wifi_2x1_name;
    }


    @Override
    public int getPreviewUri()
    {
        return R.drawable.status_text_wifi_2x1_p;
    }



    @Override
    public void showLayout_append()
    {
		String strlabel;
		// A fixed prefix is joined to the formatString result, so "Connected" would become "WiFi:
		// Connected".
		strlabel= "WiFi: "+cdata.monitor_wifi.formatString("%w_statelong");
		cdata.drawTextpos(bufcanvas, strlabel, 3, 16, 81, 0, 14, 1, true);
		strlabel="SSID: "+cdata.monitor_wifi.formatString("%w_ssid");
		cdata.drawTextpos(bufcanvas, strlabel, 3, 28, 81, 0, 10, 1, true);
    }

    @Override
    public void onStartRefresh() {
		resetlast_wifi();
		if (mHandler == null) mHandler = new Handler();
		// Mode is fixed at 1L here, unlike the 2L the signal widgets use.
		monitorid=cdata.monitor_wifi.add_handler(mHandler, mCback, mContext, 1L);
		showLayout();
    }

    @Override
    public void onStopRefresh()
    {
		cdata.monitor_wifi.remove_handler(monitorid);
    }

}
