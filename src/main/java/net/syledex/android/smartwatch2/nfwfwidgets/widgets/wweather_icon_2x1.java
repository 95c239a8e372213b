/*
 * Sets up a weather icon widget two cells wide and one high, with temperature and humidity text
 * beside the icon. The constructor assigns size, placement and icon_black, then calls initialize
 * with this widget's preference key. onStartRefresh registers with cdata.monitor_weather and
 * draws, and onStopRefresh unregisters with monitorid. showLayout_append writes the text onto
 * bufcanvas.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wweather_icon_2x1 extends SmartWatch2WeatherIconWidget {

    public wweather_icon_2x1(BaseWidget.WidgetBundle bundle) {
    	super(bundle);
        w_width = 2;
        w_height = 1;
        icon_black = false;
        // These values are fixed rather than scaled by w_width. Scaling would give a 68-wide icon
        // in a 34-high space, so the icon stays square at 34 by 34.
        icon_posx = 5;
        icon_posy = 0;
        icon_width = 34;
        icon_height = 34;
        initialize( mContext.getString(R.string.weather_icon_2x1_pref) );
    }

    @Override
	public void onStartRefresh() {
    	resetlast();
    	if ( mHandler == null ) {
    		mHandler = new Handler();
    	}
    	monitorid = cdata.monitor_weather.add_handler(mHandler, mCback, mContext, 0L);
		showLayout();
    }
    
    @Override
    public void showLayout_append() {

		// One template yields both values separated by a space. monitor_weather substitutes the
		// placeholders.
		String strlabel = cdata.monitor_weather.formatString("%w_temp %w_humidity%");

		// The final flag is true here, where icon_black is false, and false in the 2x1i widget.
		cdata.drawTextpos( bufcanvas, strlabel, 83, 27, 44, 1, 20, 2, true );
    }

    @Override
    public void onStopRefresh() {
    	cdata.monitor_weather.remove_handler(monitorid);
    }
    
    @Override
    public int getName() {
        return R.string.weather_icon_2x1_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.weather_icon_2x1_p;
    }
}
