/*
 * Configures a 2-by-1 widget on SmartWatch2Weather5dIconWidget with three small icons. It
 * registers with the weather monitor when refresh starts and removes that registration, found by
 * monitorid, when refresh stops.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wweather_icon_5d_2x1 extends SmartWatch2Weather5dIconWidget {

    public wweather_icon_5d_2x1(final BaseWidget.WidgetBundle widgetBundle) {
        super(widgetBundle);
        w_width = 2;
        w_height = 1;
        icon_black = false;
        icon_posx  = 2;
        icon_posy  = 4;
        icon_width = 26;
        icon_height = 26;
        // icon_shift 28 exceeds both icon_width and icon_height (26) by 2.
        icon_shift = 28;
        icon_num = 3;
        initialize(mContext.getString(R.string.weather_icon_5d_2x1_pref));
    }

    @Override
    public void onStartRefresh() {
        resetlast();
        if(mHandler == null){ mHandler = new  Handler();}
        // The 5d widgets pass 2 here, against 0 and 1 in the other families.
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
        return R.string.weather_icon_5d_2x1_name;
    }
    public int getPreviewUri() {
        return R.drawable.weather_icon_5d_2x1_p;
    }

}
