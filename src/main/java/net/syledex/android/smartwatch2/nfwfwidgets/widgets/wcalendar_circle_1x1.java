/*
 * Shows a one-cell watch calendar widget by having the shared calendar monitor draw its circle
 * image for day index 0 and sending that image as PNG bytes. onStartRefresh registers a handler
 * with cdata.monitor_calendar, draws once and schedules a repeating refresh; onStopRefresh removes
 * the handler again. showLayout reloads the monitor's data and redraws only when the day or the
 * day-0 events differ from what this widget last showed, then caches them. The monitor's shared
 * bufbmp is drawn and compressed while commondata.lock is held.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import net.syledex.android.smartwatch2.nfwfwidgets.R;
import net.syledex.android.smartwatch2.nfwfwidgets.commondata;

public class wcalendar_circle_1x1 extends SmartWatch2CalendarWidget{

	/**
	 * The 24 event_at entries of day 0 as last drawn; showLayout compares the monitor's data
	 * against them and refills them after each redraw.
	 */
	public int[] last_event_at = new int[24];
	public int last_event_allday = -1;
	
	public wcalendar_circle_1x1(
			BaseWidget.WidgetBundle widgetBundle) {
		super(widgetBundle);
		// These -1 values, together with last_event_allday and last_day, mark that nothing has
		// been shown yet.
		Arrays.fill(last_event_at, -1);
		last_day = -1;
	}

	@Override
	int getWidgetLayout() {
		return -1;
	}

	@Override
	public void onStartRefresh() {
        if (mHandler == null) {
            mHandler = new Handler();
        }
        // The returned id is kept so onStopRefresh removes this same handler.
        monitorid = cdata.monitor_calendar.add_handler(mHandler, mCback, mContext);
        // Draws at once instead of waiting for the scheduled refresh, which first fires 300000 ms
        // (five minutes) from now and then repeats at that interval.
        showLayout();
        //每5分鐘重新整理一次
        scheduleRepeatingRefresh(System.currentTimeMillis()+ 300000L, 300000L, cdata.get_extensionkey(mContext));
	}

	@Override
	public void onStopRefresh() {
		cdata.monitor_calendar.remove_handler(this.monitorid);
	}

	@Override
	public void onScheduledRefresh() {
		showLayout();
	}
	
	public void showLayout()
	{
		//重新取得詳細資料，檢查日期或行事曆資料是否有異動
		cdata.monitor_calendar.circle_getevent();
		
		//日期有異動，或行事曆資料有異動
		if(cdata.monitor_calendar.lastcheck_day[0]!=last_day||cdata.monitor_calendar.circle_checkdiff(last_event_allday, last_event_at, 0))
		{
			// The lock is held from drawing the monitor's shared bufbmp until the layout is sent,
			// the same lock the other widgets here hold around that bitmap.
			synchronized (commondata.lock) {
				 cdata.monitor_calendar.circle_draw(false,cdata.monitor_calendar.lastcheck_day[0],cdata.monitor_calendar.lastcheck_weekday[0],0);
				 Bundle layoutData = new Bundle();
				layoutData.putInt("layout_reference", R.id.image_unit);
	            // An OutOfMemoryError is caught, which leaves the bundle without "data"; the
	            // layout is still shown and the cache below still updated.
	            try {
	            	ByteArrayOutputStream bos = new ByteArrayOutputStream() ;
	            	cdata.monitor_calendar.bufbmp.compress(Bitmap.CompressFormat.PNG,100, bos) ;
	            	layoutData.putByteArray("data", bos.toByteArray()) ;
		            System.gc();	        	
		        } catch (OutOfMemoryError e) {									  
		         	}
		        final Bundle[] layoutDataArray = {layoutData};
		        showLayout(R.layout.calendar_unit_1x1, layoutDataArray);
			}
			// Cached only after drawing, so a later call with the same day and events skips the
			// redraw.
			last_event_allday = cdata.monitor_calendar.event_allday[0];
			System.arraycopy(cdata.monitor_calendar.event_at[0],0,last_event_at,0,24);
			last_day = cdata.monitor_calendar.lastcheck_day[0];
		}
	}

	@Override
	public int getWidth() {
		return getCellWidth()*1;
	}

	@Override
	public int getHeight() {
		return getCellHeight();
	}

	@Override
	public int getName() {
		return R.string.calendar_circle_1x1_name;
	}

	@Override
	public int getPreviewUri() {
		return R.drawable.calendar_circle_1x1_p;
	}

}
