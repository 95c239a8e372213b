/*
 * Draws a one-cell status widget with the phone signal level icons and a network type label, using
 * the shared signal monitor held in cdata. The constructor sets the inherited size and monitor
 * flags before it calls initialize. onStartRefresh registers a callback and draws,
 * showLayout_append paints the icons and label onto the buffer canvas, and onStopRefresh removes
 * the callback by the id saved at start.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wstatus_icon_signal_1x1si extends SmartWatch2StatusWifiSignalWidget {
    public wstatus_icon_signal_1x1si(BaseWidget.WidgetBundle bundle) 
    {
        super(bundle);
        w_width=1;
        w_height=1;
        monitor_signal=true;
        monitor_signal_level=true;
        icon_black=true;
        initialize(mContext.getString(R.string.status_icon_signal_1x1si_pref), false);
    }

    @Override
    public void onStartRefresh() 
    { 
    	// Reset before the handler is added and before the first showLayout, so every start begins
    	// from a fresh signal state.
    	resetlast_sig();
        if (mHandler == null) {
            mHandler = new Handler();
        }
        // The returned id goes into monitorid because onStopRefresh can only remove this handler
        // by that id.
        monitorid = cdata.monitor_signal.add_handler(mHandler, mCback, mContext, 0x2L);
        showLayout();
    }

    @Override
    public void showLayout_append()
    {
        cdata.monitor_signal.drawlevelicons(bufcanvas,0,0,true);
        String strlabel;
        strlabel = cdata.monitor_signal.formatString("%s_type");
        // The last flag is false here and true for the level icons above, which matches icon_black
        // being set to true.
        cdata.drawTextpos(bufcanvas, strlabel, 3, 13, 37, 0, 10, 1, false);
    }

    @Override
    public void onStopRefresh(){
        cdata.monitor_signal.remove_handler(monitorid);
    }

    @Override
    public int getName(){
        return R.string.status_icon_signal_1x1si_name;
    }

    @Override
    public int getPreviewUri(){
        return R.drawable.signal_icon_1x1si_p;
    }
}
