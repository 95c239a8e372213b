/*
 * Uses the same five-icon 4-by-1 layout as wweather_icon_5d_4x1b, differing only in icon_black set
 * to true and in its preference, name and preview resources. Refresh start registers one weather
 * monitor handler and refresh stop removes it.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wweather_icon_5d_4x1bi extends SmartWatch2Weather5dIconWidget {

    public wweather_icon_5d_4x1bi(final BaseWidget.WidgetBundle widgetBundle) {
        super(widgetBundle);
        w_width = 4;
        w_height = 1;
        icon_black = true;
        icon_posx  = 3;
        icon_posy  = 2;
        // Each side is 30 (5 × 6), with origin 3,2, icon_shift 34 and icon_num 5.
        icon_width = 5*6;
        icon_height = 5*6;
        icon_shift = 34;
        icon_num = 5;
        initialize(mContext.getString(R.string.weather_icon_5d_4x1bi_pref));
    }

    @Override
    public void onStartRefresh() {
        // resetlast, Handler setup, registration and showLayout run in this fixed order.
        resetlast();
        if(mHandler == null){ mHandler = new  Handler();}
        monitorid = cdata.monitor_weather.add_handler(mHandler, mCback, mContext, 2);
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
        return R.string.weather_icon_5d_4x1bi_name;
    }
    public int getPreviewUri() {
        return R.drawable.weather_icon_5d_4x1bi_p;
    }

}
