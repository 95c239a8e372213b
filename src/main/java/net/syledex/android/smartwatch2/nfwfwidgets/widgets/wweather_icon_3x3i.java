/*
 * Uses the same 3-by-3 icon layout as wweather_icon_3x3, but with icon_black set to true and its
 * own preference key, name and preview resources. It adds no text, registers with the weather
 * monitor on refresh start and removes that registration on refresh stop.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wweather_icon_3x3i extends SmartWatch2WeatherIconWidget {

    public wweather_icon_3x3i(final BaseWidget.WidgetBundle widgetBundle) {
        super(widgetBundle);
        w_width = 3;
        w_height = 3;
        icon_black = true;
        // With w_width 3 this gives 15, and the width and height below both give 102.
        icon_posx  = w_width * 5;
        icon_posy  = 0;
        icon_width = w_width * 34;
        icon_height = w_height * 34;
        initialize(mContext.getString(R.string.weather_icon_3x3i_pref));
    }

    @Override
    public void onStartRefresh() {
        resetlast();
        if(mHandler == null){ mHandler = new  Handler();}
        monitorid = cdata.monitor_weather.add_handler(mHandler, mCback, mContext, 0);
        // showLayout runs right after registration rather than waiting for a monitor callback.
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
        return R.string.weather_icon_3x3i_name;
    }
    public int getPreviewUri() {
        return R.drawable.weather_icon_3x3i_p;
    }

}
