/*
 * Configures a 3-by-1 widget on SmartWatch2Weather5dIconWidget with four smaller icons instead of
 * three. Otherwise it registers and deregisters with the weather monitor exactly like the other 5d
 * widgets.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wweather_icon_5d_3x1b extends SmartWatch2Weather5dIconWidget {

    public wweather_icon_5d_3x1b(final BaseWidget.WidgetBundle widgetBundle) {
        super(widgetBundle);
        w_width = 3;
        w_height = 1;
        icon_black = false;
        // The origin is 3,3 rather than the 5,0 used by wweather_icon_5d_3x1.
        icon_posx  = 3;
        icon_posy  = 3;
        // Both sides are 4 × 7 = 28, with icon_shift 32 (4 more) and icon_num 4, against 3 in
        // wweather_icon_5d_3x1.
        icon_width = 4*7;
        icon_height = 4*7;
        icon_shift = 32;
        icon_num = 4;
        initialize(mContext.getString(R.string.weather_icon_5d_3x1b_pref));
    }

    @Override
    public void onStartRefresh() {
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
        return R.string.weather_icon_5d_3x1b_name;
    }
    public int getPreviewUri() {
        return R.drawable.weather_icon_5d_3x1b_p;
    }

}
