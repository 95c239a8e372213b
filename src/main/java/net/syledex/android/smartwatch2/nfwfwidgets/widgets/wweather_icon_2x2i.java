/*
 * Sets up a two-by-two weather icon widget with icon_black true. The constructor scales placement
 * and size by the cell counts and then calls initialize with its preference key. onStartRefresh
 * registers with cdata.monitor_weather and draws, and onStopRefresh removes the handler using
 * monitorid. showLayout_append draws nothing extra.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wweather_icon_2x2i extends SmartWatch2WeatherIconWidget {

    public wweather_icon_2x2i(BaseWidget.WidgetBundle bundle) {
    	super(bundle);
        w_width = 2;
        w_height = 2;
        icon_black = true;
        icon_posx = w_width * 5;
        // Two cells each way give x 10 and a 68 by 68 icon.
        icon_posy = 0;
        icon_width = w_width * 34;
        icon_height = w_height * 34;
        // initialize follows the field assignments.
        initialize( mContext.getString(R.string.weather_icon_2x2i_pref) );
    }

    @Override
	public void onStartRefresh() {
    	resetlast();
    	if ( mHandler == null ) {
    		mHandler = new Handler();
    	}
    	// The id saved here is later handed to remove_handler in onStopRefresh.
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
        return R.string.weather_icon_2x2i_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.weather_icon_2x2i_p;
    }
}
