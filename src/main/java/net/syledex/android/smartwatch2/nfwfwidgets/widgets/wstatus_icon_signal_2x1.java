/*
 * Draws a two-cell status widget with signal level icons, the operator name on one text line and
 * the network type on a second. The constructor fixes the size and the monitor flags before
 * initialize, and leaves icon_black false. onStartRefresh subscribes to the shared signal monitor
 * and draws, showLayout_append paints onto the buffer canvas, and onStopRefresh unsubscribes by
 * the saved id.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wstatus_icon_signal_2x1 extends SmartWatch2StatusWifiSignalWidget {
    public wstatus_icon_signal_2x1(BaseWidget.WidgetBundle bundle) {
        super(bundle);
        w_width=2;
        w_height=1;
        icon_black=false;
        monitor_signal=true;
        monitor_signal_level=true;
        initialize(mContext.getString(R.string.status_icon_signal_2x1_pref), false);
    }

    @Override
    public void onStartRefresh() 
    { 
    	resetlast_sig();
        if (mHandler == null) {
            // The Handler is created only once and reused on later restarts. The no-argument
            // constructor binds it to the calling thread's Looper.
            mHandler = new Handler();
        }
        // 0x2L is the flag that wstatus_text_1x1a passes when level monitoring is on. The id kept
        // in monitorid is what onStopRefresh removes.
        monitorid = cdata.monitor_signal.add_handler(mHandler, mCback, mContext, 0x2L);
        showLayout();
    }

    @Override
    public void showLayout_append()
    {
        // The icons go at x 43 instead of 0 as in the one-cell widgets. false matches icon_black,
        // and the text calls below pass the opposite, true.
        cdata.monitor_signal.drawlevelicons(bufcanvas,43,0,false);
        String strlabel;
        strlabel = cdata.monitor_signal.formatString("%s_op");
        cdata.drawTextpos(bufcanvas, strlabel, 3, 13, 80, 0, 12, 1, true);
        strlabel = cdata.monitor_signal.formatString("%s_type");
        // The type line sits at y 25, 12 below the operator line at y 13.
        cdata.drawTextpos(bufcanvas, strlabel, 3, 25, 80, 0, 12, 1, true);
    }

    @Override
    public void onStopRefresh(){
        cdata.monitor_signal.remove_handler(monitorid);
    }

    @Override
    public int getName(){
        return R.string.status_icon_signal_2x1_name;
    }

    @Override
    public int getPreviewUri(){
        return R.drawable.signal_icon_signal_2x1_p;
    }
}
