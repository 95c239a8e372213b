/*
 * A 1x1 signal-strength icon with a type label, drawn onto bufcanvas in the variant with
 * icon_black set to true. Fields are set before initialize. A refresh resets the stored signal
 * state, registers with cdata.monitor_signal and draws, and stopping unregisters by monitorid.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wstatus_icon_signal_1x1i extends SmartWatch2StatusWifiSignalWidget {

    public wstatus_icon_signal_1x1i(final BaseWidget.WidgetBundle bundle) {
        super(bundle);
        this.w_width = 1;
        this.w_height = 1;
        this.monitor_signal = true;
        this.monitor_signal_level = true;
        this.icon_black = true;
        this.initialize(mContext.getString(R.string.status_icon_signal_1x1i_pref), false);
    }

    @Override
    public void onStartRefresh() {
        // The remembered signal values are reset before the callback is registered and the first
        // draw happens.
        this.resetlast_sig();
        if( mHandler == null )
            mHandler = new Handler();
        this.monitorid = cdata.monitor_signal.add_handler(this.mHandler, this.mCback, mContext, 2);
        this.showLayout();
    }

    @Override
    public void showLayout_append() {
        // The true flag passed here matches icon_black; the label drawn next takes false as its
        // last argument, the opposite of the plain variant.
        cdata.monitor_signal.drawlevelicon(bufcanvas, 0, 0, true);
        String strlabel =  cdata.monitor_signal.formatString("%s_type");
        cdata.drawTextpos(bufcanvas, strlabel, 3, 13, 37, 0, 10, 1, false);
    }

    @Override
    public void onStopRefresh() {
        cdata.monitor_signal.remove_handler(this.monitorid);
    }

    @Override public int getName() {
        return R.string.status_icon_signal_1x1i_name;
    }

    @Override public int getPreviewUri() {
        return R.drawable.signal_icon_1x1i_p;
    }
}
