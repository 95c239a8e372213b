/*
 * A 1x1 signal-strength icon with a short type label, drawn onto bufcanvas. The constructor
 * enables signal and signal-level monitoring before initialize. onStartRefresh clears the
 * remembered signal state, registers with cdata.monitor_signal and draws, and onStopRefresh
 * unregisters by monitorid.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wstatus_icon_signal_1x1 extends SmartWatch2StatusWifiSignalWidget {

    public wstatus_icon_signal_1x1(final BaseWidget.WidgetBundle bundle) {
        super(bundle);
        this.w_width = 1;
        this.w_height = 1;
        this.icon_black = false;
        this.monitor_signal = true;
        this.monitor_signal_level = true;
        this.initialize(mContext.getString(R.string.status_icon_signal_1x1_pref), false);
    }

    @Override
    public void onStartRefresh() {
        this.resetlast_sig();
        if( mHandler == null )
            mHandler = new Handler();
        // Unlike the battery and ringer monitors, this add_handler takes an extra argument, 2.
        this.monitorid = cdata.monitor_signal.add_handler(this.mHandler, this.mCback, mContext, 2);
        this.showLayout();
    }

    @Override
    public void showLayout_append() {
        // The icon is drawn at the canvas origin first, then the label from
        // formatString("%s_type") on the same canvas; the false flag matches icon_black being
        // false.
        cdata.monitor_signal.drawlevelicon(bufcanvas, 0, 0, false);
        String strlabel =  cdata.monitor_signal.formatString("%s_type");
        cdata.drawTextpos(bufcanvas, strlabel, 3, 13, 37, 0, 10, 1, true);
    }

    @Override
    public void onStopRefresh() {
        cdata.monitor_signal.remove_handler(this.monitorid);
    }

    @Override public int getName() {
        return R.string.status_icon_signal_1x1_name;
    }

    @Override public int getPreviewUri() {
        return R.drawable.signal_icon_1x1_p;
    }
}
