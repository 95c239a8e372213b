/*
 * Uses the same 3-by-1 layout as wweather_icon_3h_3x1, with icon_black set to true and its own
 * preference key, name and preview resources. Refresh start registers with the weather monitor and
 * refresh stop removes that registration by monitorid.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wweather_icon_3h_3x1i extends SmartWatch2Weather3hIconWidget {

    public wweather_icon_3h_3x1i(final BaseWidget.WidgetBundle widgetBundle) {
        super(widgetBundle);
        w_width = 3;
        w_height = 1;
        icon_black = true;
        icon_posx  = 5;
        icon_posy  = 0;
        icon_width = 34;
        icon_height = 34;
        icon_shift = 43;
        icon_num = 3;
        initialize(mContext.getString(R.string.weather_icon_3h_3x1i_pref));
    }

    @Override
    public void onStartRefresh() {
        resetlast();
        // A Handler made with no arguments is bound to the calling thread's Looper; once made, it
        // is kept for later restarts.
        if(mHandler == null){ mHandler = new  Handler();}
        monitorid = cdata.monitor_weather.add_handler(mHandler, mCback, mContext, 1);
        showLayout();
    }
    @Override
    public void showLayout_append() {
    }

    @Override
    public void onStopRefresh() {
        cdata.monitor_weather.remove_handler(monitorid);
    }

    public int getName()
    {
        return R.string.weather_icon_3h_3x1i_name;
    }
    public int getPreviewUri() {
        return R.drawable.weather_icon_3h_3x1i_p;
    }

}
