/*
 * Two-by-one status widget that, from onStartRefresh to onStopRefresh, subscribes the shared
 * callback to the signal monitor, the WiFi monitor or both, as the two monitor flags say, and
 * draws through the inherited showLayout. Each add_handler id is stored in its own field and
 * handed back to remove_handler at stop, so the flags must stay unchanged across the cycle.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wstatus_text_2x1b extends SmartWatch2StatusWifiSignalWidget
{

    public wstatus_text_2x1b(BaseWidget.WidgetBundle bundle)
    {
        super(bundle);
        w_width = 2;
        w_height = 1;
        defaultlabel = mContext.getString(R.string.status_text_2x1b_default);

        initialize(mContext.getString(R.string.status_text_2x1b_pref), true);
    }

    @Override
    public int getName()
    {
        return R.string.status_text_2x1b_name;
    }


    @Override
    public int getPreviewUri()
    {
        return R.drawable.text_8634;
    }



    @Override
    public void showLayout_append()
    {

    }

    @Override
    public void onStartRefresh() {
		if(monitor_signal) {
			resetlast_sig();
			// One Handler is made on first need and reused by every later cycle; new Handler()
			// binds it to the calling thread's Looper.
			if (mHandler == null) mHandler = new Handler();
			if(monitor_signal_level) monitorid_sig=cdata.monitor_signal.add_handler(mHandler,mCback,mContext, 2L);
			else monitorid_sig=cdata.monitor_signal.add_handler(mHandler,mCback,mContext, 1L);
		}
        if(monitor_wifi) {
			// The WiFi state is reset through resetlast_wifi before the new registration is made.
			resetlast_wifi();
			if (mHandler == null) mHandler = new Handler();
			if(monitor_wifi_level) monitorid=cdata.monitor_wifi.add_handler(mHandler,mCback,mContext, 2L);
			else monitorid=cdata.monitor_wifi.add_handler(mHandler,mCback,mContext, 1L);
		}

        showLayout();
    }


    @Override
    public void onStopRefresh()
    {
		if(monitor_signal) cdata.monitor_signal.remove_handler(monitorid_sig);
        if(monitor_wifi) cdata.monitor_wifi.remove_handler(monitorid);
    }

}
