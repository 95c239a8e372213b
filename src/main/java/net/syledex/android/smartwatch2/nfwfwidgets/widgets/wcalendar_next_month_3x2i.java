/*
 * Draws next month's grid through the shared calendar monitor with the flag set to true and sends
 * it as PNG from a 129 by 68 buffer. showLayout turns today's month into next month's 1-based
 * number, moving 13 to January of the following year. It draws only when that differs from the
 * month and year last sent. The ten-minute scheduled refresh resets targetmonth so the same month
 * is redrawn. Start registers a monitor handler and draws once; stop removes the handler.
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

public class wcalendar_next_month_3x2i extends SmartWatch2CalendarWidget{

	public Bitmap bufbmp;

	public Canvas bufcanvas;

	/**
	 * The last sent month (1 to 12) and year; -1 in targetmonth never equals a real month.
	 */
	public int targetyear;
	public int targetmonth=-1;

	final static int width = 3;
	final static int height = 2;

	public wcalendar_next_month_3x2i(BaseWidget.WidgetBundle bundle) {
		super(bundle);
		// 43·3 by 34·2, that is 129 by 68.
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
		// onStopRefresh removes the handler by this id.
		monitorid=cdata.monitor_calendar.add_handler(mHandler,mCback,mContext);		
		showLayout();		
		// Every 600000 ms, starting ten minutes from now.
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
		// 0-based month plus two gives next month's 1-based number; for November, 10 + 2 = 12.
		int curmonth=calendar.get(Calendar.MONTH)+1+1;
		int curyear=calendar.get(Calendar.YEAR);
		
		// next month after December is January of the following year
		if(curmonth==13){
			curmonth=1;
			curyear++;
		}

		// Checked after the rollover, so the compared pair is the month actually drawn.
		if((targetmonth==curmonth)&&(targetyear==curyear)){
			return;
		}

		// One lock spans the monitor draw and the compression, so other code synchronising on
		// commondata.lock cannot run between them.
		synchronized (commondata.lock) {
			// true is the only difference from wcalendar_next_month_3x2.
			cdata.monitor_calendar.draw_month(bufcanvas,curyear,curmonth,true);

			Bundle imageData = new Bundle();
			imageData.putInt("layout_reference", R.id.image_unit);
			try {
				ByteArrayOutputStream stream = new ByteArrayOutputStream();
				// PNG ignores 100.
				bufbmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
				imageData.putByteArray("data", stream.toByteArray());
				System.gc();
			}catch(OutOfMemoryError e){

			}
			Bundle[] data = new Bundle[] { imageData };
			showLayout(R.layout.calendar_unit_3x2, data);
		}

		// Stored after sending; only a new target month or a scheduled refresh redraws.
		targetmonth=curmonth;
		targetyear=curyear;

	}

	@Override
	public int getWidth() {		
		return getCellWidth()*width;
	}

	@Override
	public int getHeight() {
		// Two cells high, three wide.
		return getCellHeight()*height;
	}

	@Override
	public int getName() {
		return R.string.calendar_next_month_3x2i_name;
	}

	@Override
	public int getPreviewUri()  {
		return R.drawable.calendar_month_3x2i_p;
	}

}
