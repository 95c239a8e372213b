/*
 * Configures a 3-by-1 widget built on SmartWatch2Weather3hIconWidget and ties it to the shared
 * weather monitor. onStartRefresh registers a callback and stores the returned id in monitorid,
 * which onStopRefresh passes back to remove that same registration.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wweather_icon_3h_3x1 extends SmartWatch2Weather3hIconWidget {

    public wweather_icon_3h_3x1(final BaseWidget.WidgetBundle widgetBundle) {
        super(widgetBundle);
        w_width = 3;
        w_height = 1;
        icon_black = false;
        icon_posx  = 5;
        icon_posy  = 0;
        icon_width = 34;
        icon_height = 34;
        icon_shift = 43;
        icon_num = 3;
        initialize(mContext.getString(R.string.weather_icon_3h_3x1_pref));
    }

    @Override
    public void onStartRefresh() {
        resetlast();
        if(mHandler == null){ mHandler = new  Handler();}
        // The last argument is 1 for this 3h base, against 0 in the plain icon widgets and 2 in
        // the 5d ones.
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
        return R.string.weather_icon_3h_3x1_name;
    }
    public int getPreviewUri() {
        return R.drawable.weather_icon_3h_3x1_p;
    }

}
