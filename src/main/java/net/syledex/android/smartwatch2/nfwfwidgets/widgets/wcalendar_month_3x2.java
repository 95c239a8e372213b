/*
 * Draws a whole month grid into a 129 by 68 buffer through the shared calendar monitor and sends
 * it as PNG. targetmonth and targetyear hold the month last sent. showLayout returns early when
 * the current month and year match them. onScheduledRefresh clears targetmonth every ten minutes
 * so the same month is drawn again. onStartRefresh registers a handler with the monitor and draws
 * once; onStopRefresh removes it.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import java.io.ByteArrayOutputStream;
import java.util.Calendar;

import net.syledex.android.smartwatch2.nfwfwidgets.R;
import net.syledex.android.smartwatch2.nfwfwidgets.commondata;

/**
 * Three-by-two month calendar for the current month; redrawn when the month changes and on
 * each scheduled refresh.
 */
public class wcalendar_month_3x2 extends SmartWatch2CalendarWidget{

	public Bitmap bufbmp;
	public Canvas bufcanvas;	
	
	/**
	 * Month (1 to 12) and year of the last image sent; targetmonth -1 matches no month, so the
	 * next showLayout draws.
	 */
	public int targetyear;
	public int targetmonth=-1;

	final static int width = 3;
	final static int height = 2;
	
	public wcalendar_month_3x2(BaseWidget.WidgetBundle bundle) {
		super(bundle);
		// 43 px per cell: 43·3 = 129 wide, 34·2 = 68 high.
		bufbmp=Bitmap.createBitmap(43*width,34*height,Bitmap.Config.ARGB_8888);
		bufcanvas=new Canvas(bufbmp);
	}
	
	@Override
	int getWidgetLayout() {
		return -1;
	}

	@Override
	public void onStartRefresh() {
		if (mHandler==null) mHandler = new Handler();
		// The id kept here is what onStopRefresh removes.
		monitorid=cdata.monitor_calendar.add_handler(mHandler,mCback,mContext);		
		showLayout();		
		// First refresh in ten minutes, then every 600000 ms.
		scheduleRepeatingRefresh(System.currentTimeMillis() + DateUtils.MINUTE_IN_MILLIS * 10,DateUtils.MINUTE_IN_MILLIS * 10,cdata.get_extensionkey(mContext));
	}
	
	@Override
	public void onStopRefresh() {
		cdata.monitor_calendar.remove_handler(monitorid);
	}

	@Override
	public void onScheduledRefresh() {
		// -1 redraws the same month too, so calendar changes show
		targetmonth=-1;
		showLayout();
	}
	
	public void showLayout(){
		
		Calendar calendar = Calendar.getInstance();
		// Calendar.MONTH counts from 0, so adding 1 gives 1 to 12; March is 2, giving 3.
		int curmonth=calendar.get(Calendar.MONTH)+1;
		int curyear=calendar.get(Calendar.YEAR);
		
		// redraw only when the month changes
		if((targetmonth==curmonth)&&(targetyear==curyear)){
			return;
		}
		
		// The lock is held across drawing and compressing, so other code synchronising on
		// commondata.lock cannot run between them.
		synchronized (commondata.lock) {
			// The 3x2i widget makes the same call with true.
			cdata.monitor_calendar.draw_month(bufcanvas,curyear,curmonth,false);
			
			Bundle imageData = new Bundle();
			imageData.putInt("layout_reference", R.id.image_unit);
    		try {
    			ByteArrayOutputStream stream = new ByteArrayOutputStream();
    			// The quality value is ignored for PNG.
    			bufbmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
    			imageData.putByteArray("data", stream.toByteArray());
    			System.gc();
    		}catch(OutOfMemoryError e){
    			
    		}
    		Bundle[] data = new Bundle[] { imageData };
    		showLayout(R.layout.calendar_unit_3x2, data);
		}
		
		// Recorded after sending.
		targetmonth=curmonth;
		targetyear=curyear;
		
	}

	@Override
	public int getWidth() {		
		return getCellWidth()*width;
	}

	@Override
	public int getHeight() {
		// Three cells wide, two high.
		return getCellHeight()*height;
	}

	@Override
	public int getName() {
		return R.string.calendar_month_3x2_name;
	}

	@Override
	public int getPreviewUri()  {
		return R.drawable.calendar_month_3x2_p;
	}

}
