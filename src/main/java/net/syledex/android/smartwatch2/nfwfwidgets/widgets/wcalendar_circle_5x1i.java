/*
 * Builds the seven-day strip image for a five-by-one widget with a black background. showLayout
 * refreshes the shared calendar monitor. It compares the first day and every day's events against
 * the snapshot from the last send and returns if nothing differs. Otherwise it draws each day
 * through the monitor with the flag set to true, copies the units into bufbmp and sends them as
 * PNG. Then it records the snapshot. A handler is registered with the monitor on start and removed
 * on stop, and a repeating refresh runs every five minutes.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import net.syledex.android.smartwatch2.nfwfwidgets.R;
import net.syledex.android.smartwatch2.nfwfwidgets.commondata;

public class wcalendar_circle_5x1i extends SmartWatch2CalendarWidget{

	final static int width = 5;
	final static int days = 7;
	final static int unitwidth = 30;
	final static int unitleft = 3;
	
	/**
	 * Per-day all-day value and 24 hourly values from the last send, checked by circle_checkdiff;
	 * -1 before anything is drawn.
	 */
	public int[] last_event_allday = new int[days];
	public int[][] last_event_at = new int[days][24];

	public Bitmap bufbmp;
	public Canvas bufcanvas;
	
	public wcalendar_circle_5x1i(BaseWidget.WidgetBundle bundle) {
		super(bundle);

		Arrays.fill(last_event_allday, -1);
		for(int i=0;i<days;i++){
			Arrays.fill(last_event_at[i], -1);
		}
		// The strip is 215 by 34; units are 43 px wide at a 30 px step, so they overlap by 13 px.
		bufbmp=Bitmap.createBitmap(215,34,Bitmap.Config.ARGB_8888);
		bufcanvas=new Canvas(bufbmp);
		// -1 marks that no day has been drawn yet.
		last_day=-1;	
	}
	
	
	
	
	@Override
	int getWidgetLayout() {
		return -1;
	}

	@Override
	public void onStartRefresh() {
		if (mHandler==null) mHandler = new Handler();
		// The monitor id is kept for remove_handler in onStopRefresh.
		monitorid=cdata.monitor_calendar.add_handler(mHandler,mCback,mContext);		
		showLayout();
		// Starts five minutes from now and repeats every 300000 ms.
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
		// Must run before the comparison, which reads the monitor's lastcheck_day, event_allday
		// and event_at.
		cdata.monitor_calendar.circle_getevent();
		
		// same day and no event changed on any of the days: nothing to redraw
		if(cdata.monitor_calendar.lastcheck_day[0]==last_day)
		{
			boolean ischange=false;
			for(int i=0;i<days;i++){
				if(cdata.monitor_calendar.circle_checkdiff(last_event_allday[i], last_event_at[i], i)){
					ischange=true;
					break;
				}
			}
			if(ischange==false) return;
		}
		
		// The shared monitor bitmap is drawn and copied under one lock, so other code
		// synchronising on commondata.lock cannot use that bitmap between the two steps.
		synchronized (commondata.lock) {
			bufcanvas.drawColor(Color.BLACK);
			for(int i=0;i<days;i++){				
				// true is the only difference from the white strip's call; day i goes into the
				// monitor's bitmap.
				cdata.monitor_calendar.circle_draw(true,cdata.monitor_calendar.lastcheck_day[i],cdata.monitor_calendar.lastcheck_weekday[i],1,4,i);
				// Destination x = 30·i + 3; day 0 lands at 3 to 46 and day 1 at 33 to 76.
				bufcanvas.drawBitmap(cdata.monitor_calendar.bufbmp,
						new Rect(0, 0, 43, 34),
						new Rect(unitwidth*i+unitleft, 0, unitwidth*i+unitleft+43, 34),
						null);				
			}
			
			Bundle imageData = new Bundle();
			imageData.putInt("layout_reference", R.id.image_unit);
    		try {
    			ByteArrayOutputStream stream = new ByteArrayOutputStream();
    			// PNG ignores the quality argument.
    			bufbmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
    			imageData.putByteArray("data", stream.toByteArray());
    			System.gc();
    		}catch(OutOfMemoryError e){
    			
    		}
    		Bundle[] data = new Bundle[] { imageData };
    		
    		showLayout(R.layout.calendar_unit_5x1, data);
		}
		// Recorded after sending so later calls compare against what is actually shown.
		for(int i=0;i<days;i++){
			last_event_allday[i]= cdata.monitor_calendar.event_allday[i];
			System.arraycopy(cdata.monitor_calendar.event_at[i],0, last_event_at[i], 0, 24);
		}
		last_day=cdata.monitor_calendar.lastcheck_day[0];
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
		return R.string.calendar_circle_5x1i_name;
	}

	@Override
	public int getPreviewUri()  {
		return R.drawable.calendar_circle_5x1i_p;
	}

}
