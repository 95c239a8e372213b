/*
 * Uses the same three-icon 2-by-1 layout as wweather_icon_5d_2x1, differing only in icon_black set
 * to true and in its preference, name and preview resources. Refresh start adds one weather
 * monitor handler and refresh stop removes it.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wweather_icon_5d_2x1i extends SmartWatch2Weather5dIconWidget {

    public wweather_icon_5d_2x1i(final BaseWidget.WidgetBundle widgetBundle) {
        super(widgetBundle);
        w_width = 2;
        w_height = 1;
        icon_black = true;
        icon_posx  = 2;
        icon_posy  = 4;
        icon_width = 26;
        icon_height = 26;
        icon_shift = 28;
        icon_num = 3;
        initialize(mContext.getString(R.string.weather_icon_5d_2x1i_pref));
    }

    @Override
    public void onStartRefresh() {
        // resetlast runs at the start of each refresh, before registration and before showLayout.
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
        // Uses the id stored by the latest onStartRefresh.
        cdata.monitor_weather.remove_handler(monitorid);
    }

    public int getName()
    {
        return R.string.weather_icon_5d_2x1i_name;
    }
    public int getPreviewUri() {
        return R.drawable.weather_icon_5d_2x1i_p;
    }

}
