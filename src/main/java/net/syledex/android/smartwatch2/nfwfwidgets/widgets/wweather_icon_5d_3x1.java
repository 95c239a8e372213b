/*
 * Configures a 3-by-1 widget on SmartWatch2Weather5dIconWidget with three 34-by-34 icons. The
 * geometry matches wweather_icon_3h_3x1, but it uses the 5d base and monitor argument 2. It
 * registers in onStartRefresh and deregisters in onStopRefresh.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wweather_icon_5d_3x1 extends SmartWatch2Weather5dIconWidget {

    public wweather_icon_5d_3x1(final BaseWidget.WidgetBundle widgetBundle) {
        super(widgetBundle);
        w_width = 3;
        w_height = 1;
        icon_black = false;
        icon_posx  = 5;
        icon_posy  = 0;
        icon_width = 34;
        icon_height = 34;
        // icon_shift 43 is 9 more than icon_width 34.
        icon_shift = 43;
        icon_num = 3;
        initialize(mContext.getString(R.string.weather_icon_5d_3x1_pref));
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
        // getName and getPreviewUri return resource ids, not the string or image themselves.
        return R.string.weather_icon_5d_3x1_name;
    }
    public int getPreviewUri() {
        return R.drawable.weather_icon_5d_3x1_p;
    }

}
