/*
 * Shows cdata.weather_rainsnow as three digit images in a widget two cells wide and one high.
 * onStartRefresh resets the stored last values, registers the shared callback with
 * cdata.monitor_weather and draws at once; onScheduledRefresh repeats the draw. onStopRefresh
 * removes the registration through the id in monitorid, so a start must come first.
 * getWidgetLayout returns -1, and showLayout() passes its own layout id with the image bundles.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Bundle;
import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.ExtensionUtils;
import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wweather_digital_rainsnow_2x1 extends SmartWatch2WeatherWidget {

	public wweather_digital_rainsnow_2x1(BaseWidget.WidgetBundle bundle) {
		super(bundle);
	}
	@Override
	int getWidgetLayout() { return -1;}

	@Override
	public void onStartRefresh() {
        resetlast();
        // One Handler is created on first start and reused; it binds to the looper of the calling
        // thread.
        if(mHandler==null) { mHandler = new Handler(); }
        // The id returned here is what onStopRefresh passes to remove_handler.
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
        
        // clamp to three digits, then split into hundreds, tens and ones
        int tabs = Math.min(999,Math.abs(cdata.weather_rainsnow));
        // Example: 42 gives 0, 4, 2; 1234 is clamped to 999 and shows 9, 9, 9; -5 shows 0, 0, 5.
        // The clamp keeps hund within 0 to 9 for digital_1830_list.
        int hund = tabs / 100;
        int ten = (tabs /10 ) % 10;
        int one = tabs % 10;
        
        imagedata1.putInt("layout_reference", R.id.image_unit1);
        imagedata1.putString("data_uri", ExtensionUtils.getUriString(mContext,cdata.digital_1830_list[hund]));
        imagedata2.putInt("layout_reference", R.id.image_unit2);
        imagedata2.putString("data_uri", ExtensionUtils.getUriString(mContext,cdata.digital_1830_list[ten]));
        imagedata3.putInt("layout_reference", R.id.image_unit3);
        imagedata3.putString("data_uri", ExtensionUtils.getUriString(mContext,cdata.digital_1830_list[one]));
        // Bundles run hundreds, tens, ones, each with its image view id and digit drawable URI.
        Bundle[] layoutData = new Bundle[] { imagedata1, imagedata2,imagedata3};

        showLayout(R.layout.weather_digital_rainsnow_2x1, layoutData);
    }

	@Override
	public int getWidth() {
		// Two cells wide by one cell high, as the 2x1 layout needs.
		return getCellWidth()*2;
	}

	@Override
	public int getHeight() {
		return getCellHeight();
	}
	
	@Override
	public int getName() {
		return R.string.weather_digital_rainsnow_2x1_name;
	}

	@Override
	public int getPreviewUri() {
		return R.drawable.weather_digital_rainsnow_2x1_p;
	}
}
