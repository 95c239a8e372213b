/*
 * Two-cell signal widget that adds three text labels from the signal monitor to the base drawing
 * in bufcanvas. The constructor turns monitor_signal on before initialize, and refreshing
 * registers with the signal monitor in mode 2L only, keeping the id in monitorid for removal at
 * stop.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wstatus_text_signal_2x1 extends SmartWatch2StatusWifiSignalWidget
{

    public wstatus_text_signal_2x1(BaseWidget.WidgetBundle bundle)
    {
        super(bundle);
        w_width = 2;
        w_height = 1;
        icon_black=false;

        monitor_signal = true;

        initialize(mContext.getString(R.string.status_text_signal_2x1_pref), false);
    }

    @Override
    public int getName()
    {
        return R.string.status_text_signal_2x1_name;
    }


    @Override
    public int getPreviewUri()
    {
        return R.drawable.signal_text_2x1_p;
    }



    @Override
    public void showLayout_append()
    {
		String strlabel;
		// Each label is formatString applied to a template, and the last drawTextpos argument is
		// true here but false in the 2x1i variant, matching icon_black.
		strlabel=cdata.monitor_signal.formatString("Type:%s_type");
		cdata.drawTextpos(bufcanvas, strlabel, 3, 13, 81, 0, 12, 1, true);
		strlabel=cdata.monitor_signal.formatString("Str:%s_statelevel");
		cdata.drawTextpos(bufcanvas, strlabel, 3, 23, 81, 0, 10, 1, true);
		strlabel=cdata.monitor_signal.formatString("Ope:%s_op");
		cdata.drawTextpos(bufcanvas, strlabel, 3, 31, 81, 0, 10, 1, true);
    }

    @Override
    public void onStartRefresh() {
		// Signal state is reset before registering, and the widget is drawn once right after.
		resetlast_sig();
		if (mHandler == null) mHandler = new Handler();
		monitorid=cdata.monitor_signal.add_handler(mHandler, mCback, mContext, 2L);
		showLayout();
    }

    @Override
    public void onStopRefresh()
    {
		cdata.monitor_signal.remove_handler(monitorid);
    }

}
