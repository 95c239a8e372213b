/*
 * Draws three consecutive days of calendar events side by side on a white background and sends the
 * result to the watch as PNG bytes. Each showLayout refreshes events from the shared calendar
 * monitor. It redraws only when the first day's date or any day's events differ from the snapshot
 * kept at the last draw. onStartRefresh registers with the monitor, draws once and schedules a
 * recheck every five minutes; onStopRefresh unregisters.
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

public class wcalendar_rect_2x1 extends SmartWatch2CalendarWidget{
	final static int days = 3;
	final static int width = 2;
	/**
	 * Horizontal step between days: day i starts at x = 1 + 28*i, so days 0, 1 and 2 start at x 1,
	 * 29 and 57.
	 */
	final static int unitwidth = 28;
	final static int unitleft = 1;
	public int[] last_event_allday = new int[days];
	public int[][] last_event_at = new int[days][24];
	public Canvas bufcanvas;
	public Bitmap bufbmp;
	
	public wcalendar_rect_2x1(final BaseWidget.WidgetBundle bundle){
		super(bundle);
		Arrays.fill(last_event_allday, -1);
		for (int i = 0; i < days; i++) {
			Arrays.fill(last_event_at[i], -1);
		}
		// 43 pixels per cell gives an 86 by 34 buffer. Each 43-wide day image overlaps the next
		// one, so later days are painted over earlier ones, and day 2's pixels past x 86 fall
		// outside the buffer.
		bufbmp = Bitmap.createBitmap(43*width, 34, Bitmap.Config.ARGB_8888);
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
			mHandler=new Handler();
		}
		monitorid = cdata.monitor_calendar.add_handler(mHandler, mCback, mContext);
		showLayout();
		scheduleRepeatingRefresh(System.currentTimeMillis()+300000, 300000, cdata.get_extensionkey(mContext));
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
		cdata.monitor_calendar.circle_getevent();
		boolean isChanged = (cdata.monitor_calendar.lastcheck_day[0] != last_day);
		for (int i = 0; i < days; i++) {
			// The loop breaks at the first change, so circle_checkdiff is not called for the
			// remaining days.
			isChanged = isChanged || cdata.monitor_calendar.circle_checkdiff(last_event_allday[i], last_event_at[i], i);
			if (isChanged) break;
		}
		if (!isChanged) {
			return;
		}
		synchronized (commondata.lock) {
			bufcanvas.drawColor(Color.WHITE);
			for (int i = 0; i < days; i++) {
				cdata.monitor_calendar.rect_draw(false, cdata.monitor_calendar.lastcheck_day[i], cdata.monitor_calendar.lastcheck_weekday[i], 1, 4, i);
				// The copy has to follow each rect_draw at once, because the next rect_draw
				// repaints the same shared monitor bitmap.
				bufcanvas.drawBitmap(cdata.monitor_calendar.bufbmp, new Rect(0,0,43,34), new Rect(unitleft+i*unitwidth,0,unitleft+i*unitwidth+43,34), null);
			}
			final Bundle[] data = new Bundle[1];
			data[0] = new Bundle();
			data[0].putInt("layout_reference", R.id.image_unit);
			try {
				ByteArrayOutputStream op = new ByteArrayOutputStream();
				bufbmp.compress(Bitmap.CompressFormat.PNG, 100, op);
				data[0].putByteArray("data", op.toByteArray());
				System.gc();
			}
			catch (OutOfMemoryError e1) {}
			showLayout(R.layout.calendar_unit_2x1, data);
		}
		for (int i = 0; i < days; i++) {
			last_event_allday[i] = cdata.monitor_calendar.event_allday[i];
			System.arraycopy(cdata.monitor_calendar.event_at[i], 0, last_event_at[i], 0, 24);
		}
		// Only day 0's date is remembered; days 1 and 2 are tracked through their event snapshots
		// alone.
		last_day = cdata.monitor_calendar.lastcheck_day[0];
	}
	
	@Override
	public int getWidth() {
		return width*getCellWidth();
	}

	@Override
	public int getHeight() {
		return getCellHeight();
	}
	
	@Override
	public int getName() {
		return R.string.calendar_rect_2x1_name;
	}

	@Override
	public int getPreviewUri() {
		return R.drawable.calendar_rect_2x1_p;
	}
}
