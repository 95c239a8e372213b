/*
 * Configures a five-by-one forecast widget on the 5-day icon base that fits six smaller icons of
 * 32 by 32, with a step of 35 and icon_black cleared. Refresh follows the shared weather monitor:
 * start registers a callback and keeps the id, and stop unregisters by that id.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wweather_icon_5d_5x1b extends SmartWatch2Weather5dIconWidget{

	public wweather_icon_5d_5x1b(BaseWidget.WidgetBundle bundle) {
		super(bundle);
		w_width = 5;
		w_height = 1;
		
		icon_black = false;
		
		icon_posx = 5;
		icon_posy = 0;
		// Against the 34 and 43 of the five-icon variants, these smaller values let icon_num reach
		// 6 on the same five-cell width.
		icon_width = 32;
		icon_height = 32;
		icon_shift = 35;
		
		icon_num = 6;
		
		initialize( mContext.getString(R.string.weather_icon_5d_5x1b_pref) );
	}

	@Override
	public void onStartRefresh() {
		
		resetlast();
		
		if(mHandler == null)
			mHandler = new Handler();
		
		// Registers with the same last argument as the other icon widgets; the id is stored for
		// onStopRefresh.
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
		return R.string.weather_icon_5d_5x1b_name;
	}

	@Override
	public int getPreviewUri() {
		return R.drawable.weather_icon_5d_5x1b_p;
	}

}
