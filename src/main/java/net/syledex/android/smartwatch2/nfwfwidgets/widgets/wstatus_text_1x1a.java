/*
 * A one-cell text widget that can subscribe to the signal monitor, the WiFi monitor, both, or
 * neither, depending on the monitor flags in effect when refresh starts. Each monitor's id is kept
 * separately, so both subscriptions can be live at once. The constructor sets a default label from
 * resources before initialize. showLayout_append adds nothing, so only the base drawing appears.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wstatus_text_1x1a extends SmartWatch2StatusWifiSignalWidget {
    public wstatus_text_1x1a(BaseWidget.WidgetBundle bundle) {
        super(bundle);
        w_width=1;
        w_height=1;
        // defaultlabel is assigned before initialize is called. This is the only widget here that
        // passes true to initialize.
        defaultlabel=mContext.getString(R.string.status_text_1x1a_default);
        initialize(mContext.getString(R.string.status_text_1x1a_pref), true);
    }

    @Override
    public void onStartRefresh() 
    { 
    	// monitor_signal and the other monitor flags are not set in this constructor. Their values
    	// at this point decide which monitors get a handler.
    	if (monitor_signal)
    	{
            resetlast_sig();
    		if (mHandler == null) {
                mHandler = new Handler();
            }
    		if (monitor_signal_level)
    		{
                // 0x2L is used when level updates are wanted and 0x1L otherwise. The signal id
                // goes into monitorid_sig, apart from the WiFi id.
                monitorid_sig = cdata.monitor_signal.add_handler(mHandler, mCback, mContext, 0x2L);
    		}else
    		{
                monitorid_sig = cdata.monitor_signal.add_handler(mHandler, mCback, mContext, 0x1L);
    		}
    	}
    	if (monitor_wifi)
    	{
            resetlast_wifi();
    		// This null check repeats the one in the signal block, so a single Handler serves both
    		// monitors when both are on.
    		if (mHandler == null) {
                mHandler = new Handler();
            }
    		if (monitor_wifi_level)
    		{
                // The WiFi id goes into monitorid, so it does not overwrite the signal id.
                monitorid = cdata.monitor_wifi.add_handler(mHandler, mCback, mContext, 0x2L);
    		}else
    		{
                monitorid = cdata.monitor_wifi.add_handler(mHandler, mCback, mContext, 0x1L);
    		}
    	}
        showLayout();
    }

    @Override
    public void showLayout_append()
    {
    }

    @Override
    public void onStopRefresh(){
    	// The same flags decide removal, so they must hold the same values here as at start for
    	// each registration to be removed.
    	if (monitor_signal)
    	{
            cdata.monitor_signal.remove_handler(monitorid_sig);
    	}
    	if (monitor_wifi)
    	{
            cdata.monitor_wifi.remove_handler(monitorid);
    	}
    }

    @Override
    public int getName(){
        return R.string.status_text_1x1a_name;
    }

    @Override
    public int getPreviewUri(){
        return R.drawable.text_4334;
    }
}
