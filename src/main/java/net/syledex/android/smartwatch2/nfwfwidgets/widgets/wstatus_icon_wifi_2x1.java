/*
 * Draws a two-cell WiFi widget: level icons at x 43, the network SSID on one text line, and
 * "Tether" or "WiFi" on a second line depending on the hotspot state. The constructor sets size
 * and WiFi flags before initialize, with icon_black false. onStartRefresh subscribes to the shared
 * WiFi monitor and draws, and onStopRefresh removes that subscription by id.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wstatus_icon_wifi_2x1 extends SmartWatch2StatusWifiSignalWidget {
    public wstatus_icon_wifi_2x1(BaseWidget.WidgetBundle bundle) 
    {
        super(bundle);
        w_width=2;
        w_height=1;
        icon_black=false;
        monitor_wifi=true;
        monitor_wifi_level=true;
        initialize(mContext.getString(R.string.status_icon_wifi_2x1_pref), false);
    }

    @Override
    public void onStartRefresh() 
    { 
    	resetlast_sig();
        if (mHandler == null) {
            mHandler = new Handler();
        }
        // The id is kept so onStopRefresh can remove exactly this handler from monitor_wifi.
        monitorid = cdata.monitor_wifi.add_handler(mHandler, mCback, mContext, 0x2L);
        showLayout();
    }

    @Override
    public void showLayout_append()
    {
        cdata.monitor_wifi.drawlevelicons(bufcanvas,43,0,false);
        String strlabel;
        // The text is built by monitor_wifi.formatString from the "%w_ssid" pattern. The signal
        // widgets use "%s_" patterns on monitor_signal instead.
        strlabel = cdata.monitor_wifi.formatString("%w_ssid");
        cdata.drawTextpos(bufcanvas, strlabel, 3, 13, 80, 0, 12, 1, true);
        // A wifi_apstate of 1 gives "Tether", and every other value gives "WiFi". This is the long
        // form of the one-cell "Tth" label.
        if (cdata.monitor_wifi.wifi_apstate==1){strlabel="Tether";}else{strlabel="WiFi";}
        // Drawn at y 25, 12 below the SSID line at y 13.
        cdata.drawTextpos(bufcanvas, strlabel, 3, 25, 80, 0, 12, 1, true);
    }

    @Override
    public void onStopRefresh(){
        cdata.monitor_wifi.remove_handler(monitorid);
    }

    @Override
    public int getName(){
        return R.string.status_icon_wifi_2x1_name;
    }

    @Override
    public int getPreviewUri(){
        return R.drawable.wifi_icon_2x1_p;
    }
}
