/*
 * Sets up a two-by-one widget from SmartWatch2Weather3hIconWidget with three small icons. The
 * constructor fills size, placement, icon_shift and icon_num before calling initialize with this
 * widget's preference key. onStartRefresh registers with cdata.monitor_weather using 1L rather
 * than the 0L used by single-icon widgets, then draws. onStopRefresh unregisters by monitorid.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wweather_icon_3h_2x1 extends SmartWatch2Weather3hIconWidget {

    public wweather_icon_3h_2x1(BaseWidget.WidgetBundle bundle) {
    	super(bundle);
        w_width = 2;
        w_height = 1;
        icon_black = false;
        // The icons are 26 by 26 starting at x 2, y 4. icon_shift 28 is icon_width plus 2, and
        // icon_num is 3.
        icon_posx = 2;
        icon_posy = 4;
        icon_width = 26;
        icon_height = 26;
        icon_shift = 28;
        icon_num = 3;
        initialize( mContext.getString(R.string.weather_icon_3h_2x1_pref) );
    }

    @Override
	public void onStartRefresh() {
    	resetlast();
    	if ( mHandler == null ) {
    		mHandler = new Handler();
    	}
    	// This widget passes 1L as the last argument, whereas the single-icon and digital widgets
    	// pass 0L.
    	monitorid = cdata.monitor_weather.add_handler(mHandler, mCback, mContext, 1L);
		showLayout();
    }
    
    @Override
    public void showLayout_append() {
    	
    }

    @Override
    public void onStopRefresh() {
    	cdata.monitor_weather.remove_handler(monitorid);
    }
    
    @Override
    public int getName() {
        return R.string.weather_icon_3h_2x1_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.weather_icon_3h_2x1_p;
    }
}
