/*
 * Abstract base for battery-status widgets. Its mCallback runnable compares the battery monitor's
 * plug state and percentage with the values from the last refresh. When they differ enough, it
 * stores the new values and schedules a redraw 10 ms later. Layout, width and height are all
 * reported as 0 here.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

public abstract class SmartWatch2StatusBattWidget extends SmartWatch2Widget {
	int lastbattperc;
	int lastbattplug;
	long monitorid;
	
	@Override int getWidgetLayout() {return 0;}
	
	@Override
	public int getWidth() 
	{
		return 0;
	}
	
	@Override
	public int getHeight() 
	{
		return 0;
	}

	public class mCallback implements Runnable {
		@Override
		public void run() {
			// Skip the refresh unless the plug state changed or the percentage moved by at least the configured step (or hit/left 100)
			if ((cdata.pref_status_batt_refresh > 0)&&((lastbattplug == cdata.monitor_battery.plugged)&&(((Math.abs(lastbattperc - cdata.monitor_battery.percent) == 0)||((Math.abs(lastbattperc - cdata.monitor_battery.percent) < cdata.pref_status_batt_refresh)&&(cdata.monitor_battery.percent != 100)&&(lastbattperc != 100))))))
				return;
			// Example with a step of 5: a change from 40 to 43 on the same plug state is skipped.
			// A change from 40 to 45, a plug change, or reaching 100 (98 to 100) gets here. If the
			// step is 0 or less, every run refreshes, even with no change.
			lastbattplug = cdata.monitor_battery.plugged;
			lastbattperc = cdata.monitor_battery.percent;
			scheduleRefresh(System.currentTimeMillis() + 10,cdata.get_extensionkey(mContext));
		}
	}
	public mCallback mCback = new mCallback();
	public Handler mHandler = null;
	
    public SmartWatch2StatusBattWidget(BaseWidget.WidgetBundle widgetBundle) 
    {
        super(widgetBundle);
    }
}
