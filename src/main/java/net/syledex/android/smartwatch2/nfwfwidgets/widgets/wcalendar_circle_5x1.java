/*
 * Builds a seven-day strip image for a widget five cells wide and one cell high. showLayout first
 * asks the shared calendar monitor to refresh. If the first day still matches last_day and
 * circle_checkdiff finds no day whose events differ from this widget's snapshot, it returns
 * without drawing. Otherwise it has the monitor draw each day into the monitor's bitmap on a white
 * background, copies each unit into bufbmp, sends the strip as PNG and stores a new snapshot.
 * onStartRefresh registers a handler, draws once and schedules a redraw every five minutes;
 * onStopRefresh removes the handler.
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

public class wcalendar_circle_5x1 extends SmartWatch2CalendarWidget{

	final static int width = 5;
	final static int days = 7;
	final static int unitwidth = 30;
	final static int unitleft = 3;
	
	/**
	 * Snapshot of each day's all-day value and 24 hourly values as last sent; circle_checkdiff
	 * compares the monitor against these, and -1 fills them before the first draw.
	 */
	public int[] last_event_allday = new int[days];
	public int[][] last_event_at = new int[days][24];

	public Bitmap bufbmp;
	public Canvas bufcanvas;
	
	public wcalendar_circle_5x1(BaseWidget.WidgetBundle bundle) {
		super(bundle);

		Arrays.fill(last_event_allday, -1);
		for(int i=0;i<days;i++){
			Arrays.fill(last_event_at[i], -1);
		}
		// A 215 by 34 buffer; each day's unit is 43 px wide but starts 30 px after the previous
		// one, so neighbouring units overlap by 13 px.
		bufbmp=Bitmap.createBitmap(215,34,Bitmap.Config.ARGB_8888);
		bufcanvas=new Canvas(bufbmp);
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
		// The id returned here is what onStopRefresh hands back to remove this handler.
		monitorid=cdata.monitor_calendar.add_handler(mHandler,mCback,mContext);		
		showLayout();
		// The first scheduled refresh is five minutes from now, then every 300000 ms (5 × 60000).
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
		// Runs before the checks below, which read the monitor's lastcheck_day and event arrays.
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
		
		// The lock is held while the monitor's bitmap is drawn and then copied, so other code
		// synchronising on commondata.lock cannot use that bitmap between the two steps.
		synchronized (commondata.lock) {
			bufcanvas.drawColor(Color.WHITE);
			for(int i=0;i<days;i++){				
				// Draws day i into the monitor's bitmap; the black-background variant passes true
				// where this passes false.
				cdata.monitor_calendar.circle_draw(false,cdata.monitor_calendar.lastcheck_day[i],cdata.monitor_calendar.lastcheck_weekday[i],1,4,i);
				// The 43 by 34 unit goes to x = 30·i + 3; for i = 2 that spans 63 to 106.
				bufcanvas.drawBitmap(cdata.monitor_calendar.bufbmp,
						new Rect(0, 0, 43, 34),
						new Rect(unitwidth*i+unitleft, 0, unitwidth*i+unitleft+43, 34),
						null);				
			}
			
			Bundle imageData = new Bundle();
			imageData.putInt("layout_reference", R.id.image_unit);
    		try {
    			ByteArrayOutputStream stream = new ByteArrayOutputStream();
    			// PNG is lossless, so the quality value 100 has no effect.
    			bufbmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
    			imageData.putByteArray("data", stream.toByteArray());
    			System.gc();
    		}catch(OutOfMemoryError e){
    			
    		}
    		Bundle[] data = new Bundle[] { imageData };
    		
    		showLayout(R.layout.calendar_unit_5x1, data);
		}
		// The snapshot is taken after sending, so the next call redraws only on a new day or
		// changed events; event_at rows need at least 24 entries or arraycopy throws.
		for(int i=0;i<days;i++){
			last_event_allday[i]= cdata.monitor_calendar.event_allday[i];
			System.arraycopy(cdata.monitor_calendar.event_at[i],0, last_event_at[i], 0, 24);
		}
		last_day=cdata.monitor_calendar.lastcheck_day[0];
	}

	@Override
	public int getWidth() {
		// Five cells wide, one cell high.
		return getCellWidth()*width;
	}

	@Override
	public int getHeight() {
		return getCellHeight();
	}

	@Override
	public int getName() {
		return R.string.calendar_circle_5x1_name;
	}

	@Override
	public int getPreviewUri()  {
		return R.drawable.calendar_circle_5x1_p;
	}
	

}
