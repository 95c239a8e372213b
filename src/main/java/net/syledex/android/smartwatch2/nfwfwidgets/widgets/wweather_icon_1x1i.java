/*
 * Sets up a one-by-one weather icon widget with icon_black true. The constructor assigns the
 * SmartWatch2WeatherIconWidget size and placement fields, then calls initialize with its
 * preference key. onStartRefresh registers mCback with cdata.monitor_weather and draws.
 * onStopRefresh unregisters by monitorid. showLayout_append draws nothing extra.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wweather_icon_1x1i extends SmartWatch2WeatherIconWidget {

    public wweather_icon_1x1i(BaseWidget.WidgetBundle bundle) {
    	super(bundle);
        w_width = 1;
        w_height = 1;
        icon_black = true;
        // For one cell, the icon is placed 5 px in and sized 34 by 34.
        icon_posx = w_width * 5;
        icon_posy = 0;
        icon_width = w_width * 34;
        icon_height = w_height * 34;
        // Each field above is assigned before initialize is called.
        initialize( mContext.getString(R.string.weather_icon_1x1i_pref) );
    }

    @Override
	public void onStartRefresh() {
    	resetlast();
    	if ( mHandler == null ) {
    		mHandler = new Handler();
    	}
    	// The returned id is kept so that onStopRefresh can remove exactly this handler.
    	monitorid = cdata.monitor_weather.add_handler(mHandler, mCback, mContext, 0L);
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
        return R.string.weather_icon_1x1i_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.weather_icon_1x1i_p;
    }
}
