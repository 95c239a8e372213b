/*
 * Uses the same 3-by-1 icon-and-text widget as wweather_icon_3x1, but sets icon_black to true and
 * passes false as the last drawTextpos argument for both text lines. The location line and the
 * %w_temp line are rebuilt by formatString each time showLayout_append runs.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wweather_icon_3x1i extends SmartWatch2WeatherIconWidget {

    public wweather_icon_3x1i(final BaseWidget.WidgetBundle widgetBundle) {
        super(widgetBundle);
        w_width = 3;
        w_height = 1;
        icon_black = true;
        icon_posx  = 5;
        icon_posy  = 0;
        icon_width = 34;
        icon_height = 34;
        initialize(mContext.getString(R.string.weather_icon_3x1i_pref));
    }

    @Override
    public void onStartRefresh() {
        resetlast();
        if(mHandler == null){ mHandler = new  Handler();}
        // monitorid is kept so that onStopRefresh removes this exact registration.
        monitorid = cdata.monitor_weather.add_handler(mHandler, mCback, mContext, 0);
        showLayout();
    }

    @Override
    public void showLayout_append() {
        String strlabel;
        strlabel = cdata.monitor_weather.formatString("%w_loc");
        // The x value 39 equals icon_posx + icon_width (5 + 34); the final false is the opposite
        // of icon_black, just as true is in wweather_icon_3x1.
        cdata.drawTextpos(bufcanvas, strlabel, 39,16,
                87, 0, 12, 1, false);

        strlabel = cdata.monitor_weather.formatString("%w_temp %w_humidity% %w_winddir %w_windspeedm/s");
        cdata.drawTextpos(bufcanvas, strlabel, 39,28,
                87, 0, 10, 1, false);
    }

    @Override
    public void onStopRefresh() {
        cdata.monitor_weather.remove_handler(monitorid);
    }

    public int getName()
    {
        return R.string.weather_icon_3x1i_name;
    }
    public int getPreviewUri() {
        return R.drawable.weather_icon_3x1i_p;
    }

}
