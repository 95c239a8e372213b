/*
 * Uses the same three-icon 3-by-1 layout as wweather_icon_5d_3x1, differing only in icon_black set
 * to true and in its preference, name and preview resources. Refresh start adds one weather
 * monitor handler and refresh stop removes it by monitorid.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wweather_icon_5d_3x1i extends SmartWatch2Weather5dIconWidget {

    public wweather_icon_5d_3x1i(final BaseWidget.WidgetBundle widgetBundle) {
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
        initialize(mContext.getString(R.string.weather_icon_5d_3x1i_pref));
    }

    @Override
    public void onStartRefresh() {
        resetlast();
        if(mHandler == null){ mHandler = new  Handler();}
        // monitorid is overwritten on every start, so onStopRefresh removes the newest
        // registration.
        monitorid = cdata.monitor_weather.add_handler(mHandler, mCback, mContext, 2);
        showLayout();
    }

    /**
     * This override is empty, so no text is added to the icons.
     */
    @Override
    public void showLayout_append() {
    }

    @Override
    public void onStopRefresh() {
        cdata.monitor_weather.remove_handler(monitorid);
    }

    public int getName()
    {
        return R.string.weather_icon_5d_3x1i_name;
    }
    public int getPreviewUri() {
        return R.drawable.weather_icon_5d_3x1i_p;
    }

}
