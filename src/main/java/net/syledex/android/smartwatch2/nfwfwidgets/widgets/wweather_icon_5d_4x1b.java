/*
 * Configures a 4-by-1 widget on SmartWatch2Weather5dIconWidget with five smaller icons. Like the
 * other 5d widgets, it registers with the weather monitor using argument 2 on refresh start and
 * removes that registration on refresh stop.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wweather_icon_5d_4x1b extends SmartWatch2Weather5dIconWidget {

    public wweather_icon_5d_4x1b(final BaseWidget.WidgetBundle widgetBundle) {
        super(widgetBundle);
        w_width = 4;
        w_height = 1;
        icon_black = false;
        icon_posx  = 3;
        icon_posy  = 2;
        // Each side is 5 × 6 = 30, with icon_shift 34 (4 more) and icon_num 5, against four
        // 34-by-34 icons in wweather_icon_5d_4x1.
        icon_width = 5*6;
        icon_height = 5*6;
        icon_shift = 34;
        icon_num = 5;
        initialize(mContext.getString(R.string.weather_icon_5d_4x1b_pref));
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
        return R.string.weather_icon_5d_4x1b_name;
    }
    public int getPreviewUri() {
        return R.drawable.weather_icon_5d_4x1b_p;
    }

}
