/*
 * Shows a two-cell watch calendar widget with one circle for each of three days, drawn one at a
 * time by the shared calendar monitor and copied side by side into this widget's own bitmap.
 * onStartRefresh registers a handler with cdata.monitor_calendar, draws once and schedules a
 * five-minute repeat; onStopRefresh removes the handler. showLayout reloads the monitor's data,
 * redraws when the day has changed or any of the three days' events differ from the cached copies,
 * sends the result as PNG bytes and then refreshes the cache. All drawing and compression happen
 * while commondata.lock is held.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import net.syledex.android.smartwatch2.nfwfwidgets.R;
import net.syledex.android.smartwatch2.nfwfwidgets.commondata;

public class wcalendar_circle_2x1 extends SmartWatch2CalendarWidget{

	final static int width = 2;
	/**
	 * Number of days shown, and so the number of cached event rows and drawing passes.
	 */
	final static int days = 3;
	/**
	 * Horizontal step between day images: day i starts at unitleft + unitwidth*i pixels.
	 */
	final static int unitwidth = 28;
	final static int unitleft = 1;
	
	/**
	 * One row of 24 event_at values per day, as last drawn.
	 */
	public int[][] last_event_at;
	public int[] last_event_allday = new int[days];
	
	//將所有的圖型描繪完成後再輸出，使用個Bitmap類別
	public Bitmap bufbmp;
	public Canvas bufcanvas;	
	
	public wcalendar_circle_2x1(
			BaseWidget.WidgetBundle widgetBundle) {
		super(widgetBundle);
		// Each cache entry starts at -1, meaning nothing has been shown yet.
		last_event_at = new int[days][24];
		Arrays.fill(last_event_allday, -1);
		for(int i=0;i<days;i++)Arrays.fill(last_event_at[i], -1);
		bufbmp = Bitmap.createBitmap(unitwidth*days+2, 34, Bitmap.Config.ARGB_8888);
		bufcanvas = new Canvas(bufbmp);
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
        // The returned id lets onStopRefresh remove this handler.
        monitorid = cdata.monitor_calendar.add_handler(mHandler, mCback, mContext);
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
		
		// A change of day 0 alone forces a full redraw without comparing events.
		boolean update = cdata.monitor_calendar.lastcheck_day[0]!=this.last_day;
		
		if(!update)
			for(int i=0;i<days;i++)
			{
				// Otherwise each day's cached events are compared with the monitor's, stopping at
				// the first day that differs.
				update = cdata.monitor_calendar.circle_checkdiff(this.last_event_allday[i], this.last_event_at[i],i);
				if(update) break;
			}
		
		if(update)
		{
			synchronized (commondata.lock) {
				// Cleared to white, since the day images are only copied onto it and would
				// otherwise draw over the previous frame.
				bufcanvas.drawColor(Color.WHITE);
				for(int i=0;i<days;i++)
				{
					// The monitor draws day i into its own shared bufbmp, which is then copied
					// before the next day overwrites it.
					cdata.monitor_calendar.circle_draw(false,cdata.monitor_calendar.lastcheck_day[i], cdata.monitor_calendar.lastcheck_weekday[i],unitleft,4,i);
					// Each copy is 43 pixels wide but placed only 28 apart, so neighbours overlap
					// by 15 pixels and later days are drawn over earlier ones; for i = 2 the
					// target runs from x 57 to 100 and is clipped at the bitmap's 86-pixel width.
					bufcanvas.drawBitmap(cdata.monitor_calendar.bufbmp, new Rect(0, 0, 43, 34), new Rect(unitleft+unitwidth*i, 0, unitleft+unitwidth*i+43, 34), null);
				}
			//將繪製完成的圖輸出
			
			Bundle layoutData = new Bundle();
			layoutData.putInt("layout_reference", R.id.image_unit);
            // If compression throws OutOfMemoryError, it is caught and the bundle is sent without
            // "data".
            try {
            	ByteArrayOutputStream bos = new ByteArrayOutputStream() ;
            	bufbmp.compress(Bitmap.CompressFormat.PNG,100, bos) ;
            	layoutData.putByteArray("data", bos.toByteArray()) ;
	            System.gc();	        	
	        } catch (OutOfMemoryError e) {									  
	         	}
	        final Bundle[] layoutDataArray = {layoutData};
	        showLayout(R.layout.calendar_unit_2x1, layoutDataArray);
			}


			// All three days are cached after drawing so that the next check compares against what
			// was actually shown.
			for(int i=0;i<days;i++)
			{
				this.last_event_allday[i] = cdata.monitor_calendar.event_allday[i];
				System.arraycopy(cdata.monitor_calendar.event_at[i],0,this.last_event_at[i],0,24);
			}
			// Only day 0's date is cached, since the day check looks only at lastcheck_day[0].
			this.last_day = cdata.monitor_calendar.lastcheck_day[0];		
			
			}
	}

	@Override
	public int getWidth() {
		return getCellWidth()*width;
	}

	@Override
	public int getHeight() {
		return getCellHeight();
	}

	@Override
	public int getName() {
		return R.string.calendar_circle_2x1_name;
	}

	@Override
	public int getPreviewUri() {
		return R.drawable.calendar_circle_2x1_p;
	}

}
