/*
 * Shows cdata.weather_humidity as three digit images in a widget two cells wide and one high.
 * onStartRefresh clears the last stored values, registers the shared callback with
 * cdata.monitor_weather and draws immediately; onScheduledRefresh redraws through the same
 * showLayout(). onStopRefresh removes the registration by the id in monitorid, so it must follow a
 * start. getWidgetLayout returns -1, and the layout id is given to showLayout(int, Bundle[])
 * directly.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Bundle;
import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.ExtensionUtils;
import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wweather_digital_humidity_2x1 extends SmartWatch2WeatherWidget {

	public wweather_digital_humidity_2x1(BaseWidget.WidgetBundle bundle) {
		super(bundle);
	}
	@Override
	int getWidgetLayout() { return -1;}

	@Override
	public void onStartRefresh() {
        resetlast();
        // Created once and reused across start and stop cycles; with no looper argument it is
        // bound to the thread that first starts the refresh.
        if(mHandler==null) { mHandler = new Handler(); }
        // The returned id is stored so onStopRefresh can remove exactly this registration.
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
        int tabs = Math.abs(cdata.weather_humidity);
        // Example: humidity 57 gives tabs 57, hund 0, ten 5, one 7; Math.abs drops any sign, so
        // -57 shows the same three digits.
        int hund = tabs / 100;
        int ten = (tabs /10 ) % 10;
        int one = tabs % 10;
        
        imagedata1.putInt("layout_reference", R.id.image_unit1);
        // Each digit indexes digital_1830_list, so hund stays a single digit only while the
        // absolute value is below 1000.
        imagedata1.putString("data_uri", ExtensionUtils.getUriString(mContext,cdata.digital_1830_list[hund]));
        imagedata2.putInt("layout_reference", R.id.image_unit2);
        imagedata2.putString("data_uri", ExtensionUtils.getUriString(mContext,cdata.digital_1830_list[ten]));
        imagedata3.putInt("layout_reference", R.id.image_unit3);
        imagedata3.putString("data_uri", ExtensionUtils.getUriString(mContext,cdata.digital_1830_list[one]));
        // Each bundle pairs an image view id with the URI of its digit drawable, and the order
        // runs hundreds, tens, ones.
        Bundle[] layoutData = new Bundle[] { imagedata1, imagedata2,imagedata3};

        showLayout(R.layout.weather_digital_humidity_2x1, layoutData);
    }

	@Override
	public int getWidth() {
		// Two cells wide and one high, matching the 2x1 layout.
		return getCellWidth()*2;
	}

	@Override
	public int getHeight() {
		return getCellHeight();
	}
	
	@Override
	public int getName() {
		return R.string.weather_digital_humidity_2x1_name;
	}

	@Override
	public int getPreviewUri() {
		return R.drawable.weather_digital_humidity_2x1_p;
	}
}
