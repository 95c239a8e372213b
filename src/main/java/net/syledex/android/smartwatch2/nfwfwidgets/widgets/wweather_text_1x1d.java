/*
 * Configures a one-by-one weather text widget with the 'd' default label and preference key. Start
 * registers a callback with the shared weather monitor, and stop removes it by the stored id.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wweather_text_1x1d extends SmartWatch2WeatherTextWidget{

	public wweather_text_1x1d(final BaseWidget.WidgetBundle bundle) {
		super(bundle);
		w_width = 1;
		w_height = 1;
		
		// Assigned from this variant's string resource ahead of initialize.
		defaultlabel = mContext.getString(R.string.weather_text_1x1d_default);
		
		initialize( mContext.getString(R.string.weather_text_1x1d_pref) );
	}

	@Override
	public void onStartRefresh() {
		
		resetlast();
		
		if(mHandler == null)
			mHandler = new Handler();

		// A Handler from an earlier start is reused, and the id stored here is the one
		// onStopRefresh unregisters.
		monitorid = cdata.monitor_weather.add_handler(mHandler,mCback,mContext,0);
		
		showLayout();
	}

	@Override
	public void onStopRefresh() {
		
		cdata.monitor_weather.remove_handler(monitorid);
		
	}

	@Override
	public int getName() {
		return R.string.weather_text_1x1d_name;
	}

	@Override
	public int getPreviewUri() {
		// Shared by every one-by-one text variant.
		return R.drawable.text_4334;
	}


}
