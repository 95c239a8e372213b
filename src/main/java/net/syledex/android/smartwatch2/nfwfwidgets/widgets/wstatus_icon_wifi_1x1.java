/*
 * Draws a one-cell WiFi status widget: one level icon and a short label that reads "Tth" when the
 * hotspot state is 1 and "WiFi" otherwise. The constructor sets size and WiFi monitor flags before
 * initialize. onStartRefresh subscribes to the shared WiFi monitor and draws, and onStopRefresh
 * removes that subscription by id.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wstatus_icon_wifi_1x1 extends SmartWatch2StatusWifiSignalWidget { 

    public wstatus_icon_wifi_1x1(BaseWidget.WidgetBundle bundle) {
        super(bundle);
        w_width=1;
        w_height=1;
        icon_black=false;
        monitor_wifi=true;
        monitor_wifi_level=true;
        initialize(mContext.getString(R.string.status_icon_wifi_1x1_pref), false);
    }

    @Override
    public void onStartRefresh() 
    { 
    	resetlast_sig();
        if (mHandler == null) {
            mHandler = new Handler();
        }
        // This registers with monitor_wifi, not monitor_signal, so onStopRefresh must remove the
        // id from monitor_wifi as well.
        monitorid = cdata.monitor_wifi.add_handler(mHandler, mCback, mContext, 0x2L);
        showLayout();
    }

    @Override
    public void showLayout_append()
    {
        // This calls drawlevelicon, the singular form, unlike the 1x1s variants that use
        // drawlevelicons. false matches icon_black.
        cdata.monitor_wifi.drawlevelicon(bufcanvas,0,0,false);
        String strlabel="WiFi";
        // Only a wifi_apstate of exactly 1 switches the label. Every other value keeps "WiFi".
        if (cdata.monitor_wifi.wifi_apstate==1){strlabel="Tth";}
        cdata.drawTextpos(bufcanvas, strlabel, 3, 13, 37, 0, 10, 1, true);
    }

    @Override
    public void onStopRefresh(){
        cdata.monitor_wifi.remove_handler(monitorid);
    }

    @Override
    public int getName(){
        return R.string.status_icon_wifi_1x1_name;
    }

    @Override
    public int getPreviewUri(){
        return R.drawable.wifi_icon_1x1_p;
    }
}
