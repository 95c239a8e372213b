/*
 * Draws the two-cell signal widget with icon_black set to true: level icons plus operator and
 * network type text lines. The constructor sets size and monitor flags before initialize.
 * onStartRefresh subscribes to the shared signal monitor and draws. showLayout_append paints icons
 * and text onto the buffer canvas, and onStopRefresh removes the subscription by the id stored at
 * start.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wstatus_icon_signal_2x1i extends SmartWatch2StatusWifiSignalWidget {
    public wstatus_icon_signal_2x1i(BaseWidget.WidgetBundle bundle) 
    {
        super(bundle);
        w_width=2;
        w_height=1;
        monitor_signal=true;
        monitor_signal_level=true;
        icon_black=true;
        initialize(mContext.getString(R.string.status_icon_signal_2x1i_pref), false);
    }

    @Override
    public void onStartRefresh() 
    { 
    	resetlast_sig();
        if (mHandler == null) {
            mHandler = new Handler();
        }
        // The id in monitorid must come from this monitor_signal call, because onStopRefresh
        // passes it back to the same monitor.
        monitorid = cdata.monitor_signal.add_handler(mHandler, mCback, mContext, 0x2L);
        showLayout();
    }

    @Override
    public void showLayout_append()
    {
        // true matches icon_black, and both text lines pass false. This flag pairing is the
        // reverse of wstatus_icon_signal_2x1.
        cdata.monitor_signal.drawlevelicons(bufcanvas,43,0,true);
        String strlabel;
        strlabel = cdata.monitor_signal.formatString("%s_op");
        cdata.drawTextpos(bufcanvas, strlabel, 3, 13, 80, 0, 12, 1, false);
        strlabel = cdata.monitor_signal.formatString("%s_type");
        // The second line is drawn at y 25, 12 below the operator name at y 13.
        cdata.drawTextpos(bufcanvas, strlabel, 3, 25, 80, 0, 12, 1, false);
    }

    @Override
    public void onStopRefresh(){
        cdata.monitor_signal.remove_handler(monitorid);
    }

    @Override
    public int getName(){
        return R.string.status_icon_signal_2x1i_name;
    }

    @Override
    public int getPreviewUri(){
        return R.drawable.signal_icon_signal_2x1i_p;
    }
}
