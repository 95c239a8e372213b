/*
 * A 1x1 signal display that draws its level through drawlevelicons instead of drawlevelicon, with
 * a type label on bufcanvas. The constructor enables signal-level monitoring before initialize.
 * Start resets the stored signal state, subscribes to cdata.monitor_signal and draws, and stop
 * unsubscribes through monitorid.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wstatus_icon_signal_1x1s extends SmartWatch2StatusWifiSignalWidget {

    public wstatus_icon_signal_1x1s(final BaseWidget.WidgetBundle bundle) {
        super(bundle);
        this.w_width = 1;
        this.w_height = 1;
        this.icon_black = false;
        this.monitor_signal = true;
        this.monitor_signal_level = true;
        this.initialize(mContext.getString(R.string.status_icon_signal_1x1s_pref), false);
    }

    @Override
    public void onStartRefresh() {
        this.resetlast_sig();
        if( mHandler == null )
            mHandler = new Handler();
        // The id saved here must be passed to remove_handler in onStopRefresh; the extra argument
        // 2 is the same as in the other signal widgets.
        this.monitorid = cdata.monitor_signal.add_handler(this.mHandler, this.mCback, mContext, 2);
        this.showLayout();
    }

    @Override
    public void showLayout_append() {
        // The level graphic is drawn first at the origin, and the label text is drawn over the
        // same bufcanvas afterwards.
        cdata.monitor_signal.drawlevelicons(bufcanvas, 0, 0, false);
        String strlabel =  cdata.monitor_signal.formatString("%s_type");
        cdata.drawTextpos(bufcanvas, strlabel, 3, 13, 37, 0, 10, 1, true);
    }

    @Override
    public void onStopRefresh() {
        cdata.monitor_signal.remove_handler(this.monitorid);
    }

    @Override public int getName() {
        return R.string.status_icon_signal_1x1s_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.signal_icon_1x1s_p;
    }
}
