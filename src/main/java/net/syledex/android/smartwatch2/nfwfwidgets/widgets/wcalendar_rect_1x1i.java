/*
 * Draws one day of calendar events into a 1x1 widget image and sends it to the watch as PNG bytes.
 * Each showLayout pulls events from the shared calendar monitor, compares them with the snapshot
 * kept from the last draw, and redraws only when they differ. onStartRefresh also schedules this
 * check every five minutes, and onStopRefresh unregisters from the monitor.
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

public class wcalendar_rect_1x1i extends SmartWatch2CalendarWidget {
	/**
	 * Day 0's hour slots as of the last draw; filling them with -1 marks that nothing has been
	 * drawn yet.
	 */
	public int[] last_event_at = new int[24];
	public int last_event_allday = -1;
	
	public wcalendar_rect_1x1i(final BaseWidget.WidgetBundle bundle){
		super(bundle);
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
			mHandler=new Handler();
		}
		// The id is kept so that onStopRefresh unregisters this same handler.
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
		// A new day alone forces a redraw, even when the event slots match.
		if (((cdata.monitor_calendar.lastcheck_day[0] == last_day) && !cdata.monitor_calendar.circle_checkdiff(last_event_allday, last_event_at, 0))) {
			return;
		}
		synchronized (commondata.lock) {
			// rect_draw paints the monitor's shared bufbmp, which is then compressed while the
			// lock is still held, so no other holder of the lock can repaint it first.
			cdata.monitor_calendar.rect_draw(true, cdata.monitor_calendar.lastcheck_day[0], cdata.monitor_calendar.lastcheck_weekday[0], 8, 4, 0);
			final Bundle[] data = new Bundle[1];
			data[0] = new Bundle();
			data[0].putInt("layout_reference", R.id.image_unit);
			try {
				ByteArrayOutputStream op = new ByteArrayOutputStream();
				cdata.monitor_calendar.bufbmp.compress(Bitmap.CompressFormat.PNG, 100, op);
				data[0].putByteArray("data", op.toByteArray());
				System.gc();
			}
			catch (OutOfMemoryError e1) {}
			showLayout(R.layout.calendar_unit_1x1, data);
		}
		last_event_allday = cdata.monitor_calendar.event_allday[0];
		System.arraycopy(cdata.monitor_calendar.event_at[0], 0, last_event_at, 0, 24);
		last_day = cdata.monitor_calendar.lastcheck_day[0];
	}
	
	@Override
	public int getWidth() {
		return 1*getCellWidth();
	}

	@Override
	public int getHeight() {
		return getCellHeight();
	}

	@Override
	public int getName() {
		return R.string.calendar_rect_1x1i_name;
	}

	@Override
	public int getPreviewUri() {
		return R.drawable.calendar_rect_1x1i_p;
	}
	
}
