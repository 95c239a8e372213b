/*
 * Configures a 3-by-3 weather icon widget with no extra text. Refresh start registers a callback
 * with the shared weather monitor, and refresh stop removes it again through the stored monitorid.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wweather_icon_3x3 extends SmartWatch2WeatherIconWidget {

    public wweather_icon_3x3(final BaseWidget.WidgetBundle widgetBundle) {
        super(widgetBundle);
        w_width = 3;
        w_height = 3;
        icon_black = false;
        // Sizes scale with the cell count: posx is 3 × 5 = 15, width is 3 × 34 = 102 and height is
        // 3 × 34 = 102, which are the 3x1 values of 5 and 34 multiplied out.
        icon_posx  = w_width * 5;
        icon_posy  = 0;
        icon_width = w_width * 34;
        icon_height = w_height * 34;
        initialize(mContext.getString(R.string.weather_icon_3x3_pref));
    }

    @Override
    public void onStartRefresh() {
        resetlast();
        if(mHandler == null){ mHandler = new  Handler();}
        monitorid = cdata.monitor_weather.add_handler(mHandler, mCback, mContext, 0);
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
        return R.string.weather_icon_3x3_name;
    }
    public int getPreviewUri() {
        return R.drawable.weather_icon_3x3_p;
    }

}
