/*
 * Draws the one-cell WiFi widget with icon_black true: one level icon and a "WiFi" or "Tth" label
 * chosen from the hotspot state. The constructor sets size and WiFi flags before initialize.
 * onStartRefresh subscribes to the shared WiFi monitor and draws, showLayout_append paints onto
 * the buffer canvas, and onStopRefresh unsubscribes by the saved id.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wstatus_icon_wifi_1x1i extends SmartWatch2StatusWifiSignalWidget {
    public wstatus_icon_wifi_1x1i(BaseWidget.WidgetBundle bundle) 
    {
        super(bundle);
        w_width=1;
        w_height=1;
        icon_black=true;
        monitor_wifi=true;
        monitor_wifi_level=true;
        initialize(mContext.getString(R.string.status_icon_wifi_1x1i_pref), false);
    }

    @Override
    public void onStartRefresh() 
    { 
    	resetlast_sig();
        if (mHandler == null) {
            mHandler = new Handler();
        }
        // The id returned here is the one handle onStopRefresh has for removing this callback from
        // monitor_wifi.
        monitorid = cdata.monitor_wifi.add_handler(mHandler, mCback, mContext, 0x2L);
        showLayout();
    }

    @Override
    public void showLayout_append()
    {
        // The singular drawlevelicon is used with true to match icon_black. The label below passes
        // false.
        cdata.monitor_wifi.drawlevelicon(bufcanvas,0,0,true);
        String strlabel="WiFi";
        // "Tth" replaces "WiFi" only when wifi_apstate equals 1.
        if (cdata.monitor_wifi.wifi_apstate==1){strlabel="Tth";}
        cdata.drawTextpos(bufcanvas, strlabel, 3, 13, 37, 0, 10, 1, false);
    }

    @Override
    public void onStopRefresh(){
        cdata.monitor_wifi.remove_handler(monitorid);
    }

    @Override
    public int getName(){
        return R.string.status_icon_wifi_1x1i_name;
    }

    @Override
    public int getPreviewUri(){
        return R.drawable.wifi_icon_1x1i_p;
    }
}
