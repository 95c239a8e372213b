/*
 * Signal widget, two cells by one, that writes three labels from formatString templates onto
 * bufcanvas over the base drawing. icon_black and monitor_signal are both set to true before
 * initialize; a refresh cycle subscribes to the signal monitor in mode 2L and stores the id in
 * monitorid, which stop removes.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wstatus_text_signal_2x1i extends SmartWatch2StatusWifiSignalWidget
{

    public wstatus_text_signal_2x1i(BaseWidget.WidgetBundle bundle)
    {
        super(bundle);
        w_width = 2;
        w_height = 1;
        icon_black=true;

        monitor_signal = true;

        initialize(mContext.getString(R.string.status_text_signal_2x1i_pref), false);
    }

    @Override
    public int getName()
    {
        return R.string.status_text_signal_2x1i_name;
    }


    @Override
    public int getPreviewUri()
    {
        return R.drawable.signal_text_2x1i_p;
    }



    @Override
    public void showLayout_append()
    {
		String strlabel;
		strlabel=cdata.monitor_signal.formatString("Type:%s_type");
		// The final drawTextpos argument is false here and true in the 2x1 variant, paired with
		// icon_black.
		cdata.drawTextpos(bufcanvas, strlabel, 3, 13, 81, 0, 12, 1, false);
		strlabel=cdata.monitor_signal.formatString("Str:%s_statelevel");
		cdata.drawTextpos(bufcanvas, strlabel, 3, 23, 81, 0, 10, 1, false);
		strlabel=cdata.monitor_signal.formatString("Ope:%s_op");
		cdata.drawTextpos(bufcanvas, strlabel, 3, 31, 81, 0, 10, 1, false);
    }

    @Override
    public void onStartRefresh() {
		resetlast_sig();
		// The Handler is created only once and then reused by every later cycle.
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
