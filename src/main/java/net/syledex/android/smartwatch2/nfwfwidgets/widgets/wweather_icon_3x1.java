/*
 * Builds a 3-by-1 weather widget with the icon at the left and two text lines beside it, written
 * by showLayout_append. The first line is the %w_loc string. The second holds the %w_temp,
 * %w_humidity, %w_winddir and %w_windspeed tokens, each filled in by the weather monitor's
 * formatString.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wweather_icon_3x1 extends SmartWatch2WeatherIconWidget {

    public wweather_icon_3x1(final BaseWidget.WidgetBundle widgetBundle) {
        super(widgetBundle);
        w_width = 3;
        w_height = 1;
        icon_black = false;
        icon_posx  = 5;
        icon_posy  = 0;
        icon_width = 34;
        icon_height = 34;
        initialize(mContext.getString(R.string.weather_icon_3x1_pref));
    }

    @Override
    public void onStartRefresh() {
        resetlast();
        if(mHandler == null){ mHandler = new  Handler();}
        // The last argument is 0, as in the other plain icon widgets.
        monitorid = cdata.monitor_weather.add_handler(mHandler, mCback, mContext, 0);
        showLayout();
    }

    @Override
    public void showLayout_append() {
        String strlabel;
        strlabel = cdata.monitor_weather.formatString("%w_loc");
        // The x value 39 equals icon_posx + icon_width (5 + 34); the first line passes 12 at y 16,
        // the second passes 10 at y 28.
        cdata.drawTextpos(bufcanvas, strlabel, 39,16,
                87, 0, 12, 1, true);

        strlabel = cdata.monitor_weather.formatString("%w_temp %w_humidity% %w_winddir %w_windspeedm/s");
        cdata.drawTextpos(bufcanvas, strlabel, 39,28,
                87, 0, 10, 1, true);
    }
    @Override
    public void onStopRefresh() {
        cdata.monitor_weather.remove_handler(monitorid);
    }

    public int getName()
    {
        return R.string.weather_icon_3x1_name;
    }
    public int getPreviewUri() {
        return R.drawable.weather_icon_3x1_p;
    }

}
