/*
 * Draws a one-cell WiFi widget through drawlevelicons, with icon_black false, plus a label that
 * reads "Tth" when the hotspot state is 1 and "WiFi" otherwise. The constructor sets size and WiFi
 * flags before initialize. onStartRefresh subscribes to the shared WiFi monitor and draws, and
 * onStopRefresh removes the subscription by id.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wstatus_icon_wifi_1x1s extends SmartWatch2StatusWifiSignalWidget { 

    public wstatus_icon_wifi_1x1s(BaseWidget.WidgetBundle bundle) 
    {
        super(bundle);
        w_width=1;
        w_height=1;
        icon_black=false;
        monitor_wifi=true;
        monitor_wifi_level=true;
        initialize(mContext.getString(R.string.status_icon_wifi_1x1s_pref), false);
    }

    @Override
    public void onStartRefresh() 
    { 
    	resetlast_sig();
        if (mHandler == null) {
            mHandler = new Handler();
        }
        // Stored in monitorid so onStopRefresh can remove the same handler from monitor_wifi.
        monitorid = cdata.monitor_wifi.add_handler(mHandler, mCback, mContext, 0x2L);
        showLayout();
    }

    @Override
    public void showLayout_append()
    {
        // drawlevelicons is used here, where wstatus_icon_wifi_1x1 calls drawlevelicon. false
        // matches icon_black.
        cdata.monitor_wifi.drawlevelicons(bufcanvas,0,0,false);
        String strlabel="WiFi";
        // Any wifi_apstate other than 1 leaves the label as "WiFi".
        if (cdata.monitor_wifi.wifi_apstate==1){strlabel="Tth";}
        cdata.drawTextpos(bufcanvas, strlabel, 3, 13, 37, 0, 10, 1, true);
    }

    @Override
    public void onStopRefresh(){
        cdata.monitor_wifi.remove_handler(monitorid);
    }

    @Override
    public int getName(){
        return R.string.status_icon_wifi_1x1s_name;
    }

    @Override
    public int getPreviewUri(){
        return R.drawable.wifi_icon_1x1s_p;
    }
}
