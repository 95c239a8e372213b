/*
 * Shows a one-cell watch calendar widget for day index 0, drawing the monitor's circle image with
 * circle_draw's first argument set to true and sending it as PNG bytes. onStartRefresh registers a
 * handler with cdata.monitor_calendar, draws once and schedules a five-minute repeat, and
 * onStopRefresh removes that handler. showLayout reloads the monitor's data and redraws only when
 * the day or the day-0 events differ from the values cached here, then updates that cache.
 * commondata.lock guards the shared monitor bitmap while it is drawn and compressed.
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

public class wcalendar_circle_1x1i extends SmartWatch2CalendarWidget{

	/**
	 * Day-0 event_at values as last drawn; they are compared in showLayout and overwritten after
	 * each redraw.
	 */
	public int[] last_event_at = new int[24];
	public int last_event_allday = -1;
	
	public wcalendar_circle_1x1i(
			BaseWidget.WidgetBundle widgetBundle) {
		super(widgetBundle);
		// The -1 fill, with last_event_allday and last_day at -1, stands for nothing shown yet.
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
        // monitorid is stored so onStopRefresh can remove exactly this registration.
        monitorid = cdata.monitor_calendar.add_handler(mHandler, mCback, mContext);
        // The first draw happens now; the scheduled refresh starts 300000 ms later and repeats
        // every 300000 ms.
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
		if(cdata.monitor_calendar.lastcheck_day[0]!=last_day||cdata.monitor_calendar.circle_checkdiff(this.last_event_allday, this.last_event_at, 0))
		{
			// Held so that no other widget holding this lock redraws the monitor's bufbmp between
			// circle_draw and compress.
			synchronized (commondata.lock) {
				 cdata.monitor_calendar.circle_draw(true,cdata.monitor_calendar.lastcheck_day[0],cdata.monitor_calendar.lastcheck_weekday[0],0);
				 Bundle layoutData = new Bundle();
			     layoutData.putInt("layout_reference", R.id.image_unit);
	            // If compression throws OutOfMemoryError, the error is dropped and the bundle is
	            // sent without "data".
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

			// Updating the cache after drawing means unchanged data on the next refresh skips all
			// drawing and sending.
			last_event_allday = cdata.monitor_calendar.event_allday[0];
			System.arraycopy(cdata.monitor_calendar.event_at[0],0,last_event_at,0,24);
			last_day = cdata.monitor_calendar.lastcheck_day[0];
		}
	}

	@Override
	public int getWidth() {
		return this.getCellWidth()*1;
	}

	@Override
	public int getHeight() {
		return getCellHeight();
	}

	@Override
	public int getName() {
		return R.string.calendar_circle_1x1i_name;
	}

	@Override
	public int getPreviewUri() {
		return R.drawable.calendar_circle_1x1i_p;
	}

}
