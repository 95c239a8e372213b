/*
 * Shows cdata.weather_temp as three digit images in a widget two cells wide and one high, with a
 * minus image for values below zero and a layout chosen by cdata.pref_weather_fahrenheit.
 * onStartRefresh resets the stored last values, registers the shared callback with
 * cdata.monitor_weather and draws at once; onScheduledRefresh redraws the same way. onStopRefresh
 * removes the registration by the id in monitorid, so it must follow a start. getWidgetLayout
 * returns -1 because showLayout() picks the layout itself.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Bundle;
import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.ExtensionUtils;
import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wweather_digital_temp_2x1 extends SmartWatch2WeatherWidget {

	public wweather_digital_temp_2x1(BaseWidget.WidgetBundle bundle) {
		super(bundle);
	}
	@Override
	int getWidgetLayout() { return -1;}

	@Override
	public void onStartRefresh() {
        resetlast();
        // Created once and reused; it is bound to the looper of the thread that first starts the
        // refresh.
        if(mHandler==null) { mHandler = new Handler(); }
        // onStopRefresh needs this id to remove the same registration.
        monitorid = cdata.monitor_weather.add_handler(
        		mHandler,mCback,mContext,0L);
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
        Bundle imagedata1 = new Bundle();
        Bundle imagedata2 = new Bundle();
        Bundle imagedata3 = new Bundle();
        
        // split the value into hundreds, tens and ones digits
        int tabs = Math.abs(cdata.weather_temp);
        // Example: 25 gives 0, 2, 5; -12 gives tabs 12, so the digits are 1 and 2 after the minus
        // image.
        int hund = tabs / 100;
        int ten = (tabs /10 ) % 10;
        int one = tabs % 10;
        
        imagedata1.putInt("layout_reference", R.id.image_unit1);
        // a negative temperature shows a minus sign in place of the hundreds digit
        if(cdata.weather_temp < 0) {
        	imagedata1.putString("data_uri" ,ExtensionUtils.getUriString(mContext,R.drawable.digital_1830_m));
        }
        else {
        	// Only reached for values of zero or more, where hund indexes digital_1830_list and
        	// must stay in 0 to 9, so values must be below 1000.
        	imagedata1.putString("data_uri", ExtensionUtils.getUriString(mContext,cdata.digital_1830_list[hund]));
        }
        imagedata2.putInt("layout_reference", R.id.image_unit2);
        imagedata2.putString("data_uri", ExtensionUtils.getUriString(mContext,cdata.digital_1830_list[ten]));
        imagedata3.putInt("layout_reference", R.id.image_unit3);
        imagedata3.putString("data_uri", ExtensionUtils.getUriString(mContext,cdata.digital_1830_list[one]));
        Bundle[] layoutData = new Bundle[] { imagedata1, imagedata2,imagedata3};

        // The same three digit bundles go to either layout; only the layout id changes with the
        // Fahrenheit preference.
        if(cdata.pref_weather_fahrenheit) showLayout(R.layout.weather_digital_temp_f_2x1, layoutData);
        else 							  showLayout(R.layout.weather_digital_temp_2x1, layoutData);
    }

	@Override
	public int getWidth() {
		// Two cells wide by one cell high, matching both 2x1 temperature layouts.
		return getCellWidth()*2;
	}

	@Override
	public int getHeight() {
		return getCellHeight();
	}
	
	@Override
	public int getName() {
		return R.string.weather_digital_temp_2x1_name;
	}

	@Override
	public int getPreviewUri() {
		return R.drawable.weather_digital_temp_2x1_p;
	}
}
