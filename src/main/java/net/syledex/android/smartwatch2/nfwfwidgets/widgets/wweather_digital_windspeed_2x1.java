/*
 * Draws a weather number as three digit images in a widget two cells wide and one cell high.
 * showLayout clamps cdata.weather_wind_speed, splits it into digits and passes one view-id/URI
 * Bundle per image to showLayout(layout, bundles). onStartRefresh builds the Handler if needed,
 * registers with cdata.monitor_weather, stores monitorid and draws. onStopRefresh unregisters with
 * that id, and onScheduledRefresh redraws.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Bundle;
import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.ExtensionUtils;
import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wweather_digital_windspeed_2x1 extends SmartWatch2WeatherWidget {
	
	public wweather_digital_windspeed_2x1(BaseWidget.WidgetBundle bundle) {
    	super(bundle);
    }
    
    @Override
    int getWidgetLayout() {
    	// The layout actually shown is named in the call at the end of showLayout.
    	return -1;
    }
    
	@Override
	public void onStartRefresh() {
    	resetlast();
    	if ( mHandler == null ) {
    		mHandler = new Handler();
    	}
    	// The last argument is 0L here. The three-hour icon widgets pass 1L instead.
    	monitorid = cdata.monitor_weather.add_handler(mHandler, mCback, mContext, 0L);
		showLayout();

	}

	@Override
	public void onStopRefresh() {
		cdata.monitor_weather.remove_handler(monitorid);
	}
	
	@Override
	public void onScheduledRefresh() {
		showLayout();
	}
	
	public void showLayout() {
		Bundle[] bundle = new Bundle[3];
    	
    	Bundle weathericon_bundle_u1 = new Bundle();
    	Bundle weathericon_bundle_d1 = new Bundle();
    	Bundle weathericon_bundle_u2 = new Bundle();
    	
    	
    	// The value is made positive and capped at 999 so it fits three digits. For example, 1234
    	// shows as 9, 9, 9 and -45 shows as 0, 4, 5.
    	int wind_speed = Math.min( 999,  Math.abs( cdata.weather_wind_speed ) );
    	// Hundreds, tens and units, in that order. For 307 they are 3, 0 and 7.
    	int wind_speed_3 = ( wind_speed / 100 );
    	int wind_speed_2 = ( wind_speed / 10 ) % 10;
    	int wind_speed_1 = ( wind_speed ) % 10;
    	
    	weathericon_bundle_u1.putInt("layout_reference", R.id.image_unit1);
    	// Digit images come from cdata.digital_1830_list here, whereas the 2x1i widget reads
    	// digital_1830i_list.
    	weathericon_bundle_u1.putString("data_uri", ExtensionUtils.getUriString(mContext, cdata.digital_1830_list[wind_speed_3])); 
    	bundle[0] = weathericon_bundle_u1;
    	
    	weathericon_bundle_d1.putInt("layout_reference", R.id.image_unit2);
    	weathericon_bundle_d1.putString("data_uri", ExtensionUtils.getUriString(mContext, cdata.digital_1830_list[wind_speed_2])); 
    	bundle[1] = weathericon_bundle_d1;
    	
    	weathericon_bundle_u2.putInt("layout_reference", R.id.image_unit3);
    	weathericon_bundle_u2.putString("data_uri", ExtensionUtils.getUriString(mContext, cdata.digital_1830_list[wind_speed_1])); 
    	bundle[2] = weathericon_bundle_u2;

    	// All three bundles are sent together with the layout, so the three image views update in
    	// one call.
    	showLayout(R.layout.weather_digital_windspeed_2x1, bundle);
	}

    @Override
    public int getWidth() {
        // Return the width of the widget.
        return getCellWidth() * 2;
    }
    @Override
    public int getHeight() {
        // Return the height of the widget.
        return getCellHeight() ;
    }

    @Override
    public int getName() {
        return R.string.weather_digital_windspeed_2x1_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.weather_digital_windspeed_2x1_p;
    }

}
