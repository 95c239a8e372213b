/*
 * Configures a four-by-one forecast widget on the 5-day icon base, with icon_black set and four
 * icons of 34 by 34, and ties its refresh to the shared weather monitor. Start registers a
 * callback and keeps the returned id, and stop unregisters by that id.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wweather_icon_5d_4x1i extends SmartWatch2Weather5dIconWidget{

	public wweather_icon_5d_4x1i(BaseWidget.WidgetBundle bundle) {
		super(bundle);
		w_width = 4;
		w_height = 1;
		
		icon_black = true;
		
		icon_posx = 5;
		icon_posy = 0;
		icon_width = 34;
		icon_height = 34;
		icon_shift = 43;
		
		icon_num = 4;
		
		// Called last, once every layout field above holds this variant's value; the preference
		// key comes from string resources.
		initialize( mContext.getString(R.string.weather_icon_5d_4x1i_pref) );
	}

	@Override
	public void onStartRefresh() {
		
		resetlast();
		
		if(mHandler == null)
			mHandler = new Handler();
		
		// The Handler is created on the first start and reused after that; onStopRefresh removes
		// the id stored here, so a start must come before a stop.
		monitorid = cdata.monitor_weather.add_handler(mHandler,mCback,mContext,2);
		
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
		return R.string.weather_icon_5d_4x1i_name;
	}

	@Override
	public int getPreviewUri() {
		return R.drawable.weather_icon_5d_4x1i_p;
	}

}
