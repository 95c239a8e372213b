/*
 * Shows today's calendar as a single-cell image. showLayout refreshes the shared calendar monitor
 * and returns if the day is unchanged and circle_checkdiff finds today's events equal to the
 * snapshot. Otherwise rect_draw draws day 0 into the monitor's bitmap, which is compressed
 * straight to PNG and sent. The day and events are then stored as the new snapshot. A monitor
 * handler is added on start, which also draws once, and removed on stop, with a refresh every five
 * minutes.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import net.syledex.android.smartwatch2.nfwfwidgets.R;
import net.syledex.android.smartwatch2.nfwfwidgets.commondata;

public class wcalendar_rect_1x1 extends SmartWatch2CalendarWidget{

	final static int width = 1;
	
	/**
	 * Today's 24 hourly values and all-day value from the last send, compared by circle_checkdiff;
	 * -1 before any draw.
	 */
	public int[] last_event_at = new int[24];
	public int last_event_allday = -1;
	
	public wcalendar_rect_1x1(BaseWidget.WidgetBundle bundle) {
		super(bundle);
		Arrays.fill(last_event_at,-1);
		// -1 stands for no day drawn yet.
		last_day=-1;
	}

	@Override
	int getWidgetLayout() {
		return -1;
	}

	@Override
	public void onStartRefresh() {
		if (mHandler==null) mHandler = new Handler();
		// Kept so onStopRefresh can remove this handler.
		monitorid=cdata.monitor_calendar.add_handler(mHandler,mCback,mContext);		
		showLayout();
		// First refresh in five minutes, then every 300000 ms.
		scheduleRepeatingRefresh(System.currentTimeMillis() + DateUtils.MINUTE_IN_MILLIS * 5,DateUtils.MINUTE_IN_MILLIS * 5,cdata.get_extensionkey(mContext));
	}
	
	@Override
	public void onStopRefresh() {
		cdata.monitor_calendar.remove_handler(monitorid);
	}

	@Override
	public void onScheduledRefresh() {
		showLayout();
	}
	
	public void showLayout(){				
		// Runs before the check below, which reads the monitor's lastcheck_day and day 0 events.
		cdata.monitor_calendar.circle_getevent();
		
		// same day and today's events unchanged: nothing to redraw
		if(cdata.monitor_calendar.lastcheck_day[0]==last_day&&
			cdata.monitor_calendar.circle_checkdiff(last_event_allday,last_event_at,0)==false){
			// Both the day and day 0's events must match for the redraw to be skipped.
			return;
		}

		synchronized (commondata.lock) {
			
			// Index 0 is today; only day 0 is drawn.
			cdata.monitor_calendar.rect_draw(false, cdata.monitor_calendar.lastcheck_day[0], cdata.monitor_calendar.lastcheck_weekday[0],8,4,0);
			
			Bundle imageData = new Bundle();
			imageData.putInt("layout_reference", R.id.image_unit);
    		try {
    			ByteArrayOutputStream stream = new ByteArrayOutputStream();
    			// The monitor's own bitmap is compressed with no copy, so this must stay inside
    			// the lock with the draw.
    			cdata.monitor_calendar.bufbmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
    			imageData.putByteArray("data", stream.toByteArray());
    			System.gc();
    		}catch(OutOfMemoryError e){
    			
    		}
    		Bundle[] data = new Bundle[] { imageData };
    		showLayout(R.layout.calendar_unit_1x1, data);
		}
		// The snapshot is taken after sending; event_at[0] needs at least 24 entries or arraycopy
		// throws.
		last_event_allday=cdata.monitor_calendar.event_allday[0];
		System.arraycopy(cdata.monitor_calendar.event_at[0], 0, last_event_at, 0, 24);
    	last_day=cdata.monitor_calendar.lastcheck_day[0];
	}

	@Override
	public int getWidth() {
		// One cell wide and one high.
		return getCellWidth()*width;
	}

	@Override
	public int getHeight() {
		return getCellHeight();
	}

	@Override
	public int getName() {
		return R.string.calendar_rect_1x1_name;
	}

	@Override
	public int getPreviewUri()  {
		return R.drawable.calendar_rect_1x1_p;
	}

}
