/*
 * Uses the same four-icon 3-by-1 layout as wweather_icon_5d_3x1b, with icon_black set to true and
 * its own preference, name and preview resources. The widget stays registered with the weather
 * monitor from refresh start to refresh stop.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wweather_icon_5d_3x1bi extends SmartWatch2Weather5dIconWidget {

    public wweather_icon_5d_3x1bi(final BaseWidget.WidgetBundle widgetBundle) {
        super(widgetBundle);
        w_width = 3;
        w_height = 1;
        icon_black = true;
        icon_posx  = 3;
        icon_posy  = 3;
        // Each side is 28 (4 × 7), placed at 3,3 with icon_shift 32 and icon_num 4.
        icon_width = 4*7;
        icon_height = 4*7;
        icon_shift = 32;
        icon_num = 4;
        initialize(mContext.getString(R.string.weather_icon_5d_3x1bi_pref));
    }

    @Override
    public void onStartRefresh() {
        // resetlast comes first in each start, ahead of registration and showLayout.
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
        return R.string.weather_icon_5d_3x1bi_name;
    }
    public int getPreviewUri() {
        return R.drawable.weather_icon_5d_3x1bi_p;
    }

}
