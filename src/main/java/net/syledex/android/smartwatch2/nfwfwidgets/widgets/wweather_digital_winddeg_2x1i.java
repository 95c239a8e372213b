/*
 * Shows a weather number as three digit images. showLayout splits cdata.weather_wind_deg into
 * hundreds, tens and units and hands one Bundle per image view to showLayout(layout, bundles).
 * onStartRefresh registers mCback with cdata.monitor_weather and draws once. The id that
 * registration returns is kept in monitorid, so onStopRefresh can remove that same handler.
 * onScheduledRefresh only redraws.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Bundle;
import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.ExtensionUtils;
import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

/**
 * Wind direction readout of three digit images from digital_1830i_list, two cells wide and one
 * cell high.
 */
public class wweather_digital_winddeg_2x1i extends SmartWatch2WeatherWidget {
	
	public wweather_digital_winddeg_2x1i(BaseWidget.WidgetBundle bundle) {
    	super(bundle);
    }
    
    @Override
    int getWidgetLayout() {
    	// The layout is not given here. showLayout names R.layout.weather_digital_winddeg_2x1i
    	// itself when it pushes the bundles.
    	return -1;
    }
    
	@Override
	public void onStartRefresh() {
    	resetlast();
    	// The Handler is created once, on the thread that first starts refresh, and later starts
    	// reuse it.
    	if ( mHandler == null ) {
    		mHandler = new Handler();
    	}
    	// The id must be saved here, because onStopRefresh passes it back to remove_handler.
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
    	
    	
    	// The value is divided by 100 before the sign is dropped. For example, 27050 becomes 270,
    	// which yields the digits 2, 7 and 0 below.
    	int wind_deg = Math.abs( cdata.weather_wind_deg / 100 );
    	// For values under 1000, each part is 0 to 9 and indexes digital_1830i_list. Leading zeros
    	// still show, so 45 renders as 0, 4, 5.
    	int wind_deg_3 = ( wind_deg / 100 );
    	int wind_deg_2 = ( wind_deg / 10 ) % 10;
    	int wind_deg_1 = ( wind_deg ) % 10;
    	
    	// Each Bundle pairs a view id under "layout_reference" with an image URI string under
    	// "data_uri", built by ExtensionUtils from a drawable resource id.
    	weathericon_bundle_u1.putInt("layout_reference", R.id.image_unit1);
    	weathericon_bundle_u1.putString("data_uri", ExtensionUtils.getUriString(mContext, cdata.digital_1830i_list[wind_deg_3])); 
    	bundle[0] = weathericon_bundle_u1;
    	
    	weathericon_bundle_d1.putInt("layout_reference", R.id.image_unit2);
    	weathericon_bundle_d1.putString("data_uri", ExtensionUtils.getUriString(mContext, cdata.digital_1830i_list[wind_deg_2])); 
    	bundle[1] = weathericon_bundle_d1;
    	
    	weathericon_bundle_u2.putInt("layout_reference", R.id.image_unit3);
    	weathericon_bundle_u2.putString("data_uri", ExtensionUtils.getUriString(mContext, cdata.digital_1830i_list[wind_deg_1])); 
    	bundle[2] = weathericon_bundle_u2;

    	showLayout(R.layout.weather_digital_winddeg_2x1i, bundle);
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
        return R.string.weather_digital_winddeg_2x1i_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.weather_digital_winddeg_2x1i_p;
    }

}
