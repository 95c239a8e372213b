/*
 * Renders the next calendar entry into a one-cell image and sends it to the watch as PNG bytes.
 * onStartRefresh registers mHandler and mCback with cdata.monitor_calendar and draws once. It then
 * schedules a refresh every 300000 ms (five minutes), with the first one that far ahead.
 * showLayout redraws only when the entry's date-time or event differs from the last pair sent, and
 * it draws into the shared bitmap bufbmp under commondata.lock. onStopRefresh unregisters with the
 * saved monitorid.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import java.io.ByteArrayOutputStream;

import net.syledex.android.smartwatch2.nfwfwidgets.R;
import net.syledex.android.smartwatch2.nfwfwidgets.commondata;

public class wcalendar_text_3l_a_1x1 extends SmartWatch2CalendarWidget {

    /**
     * Last date-time and event drawn, compared against the monitor's current values so an
     * unchanged entry costs no draw or encode.
     */
    String last_next_date;
    String last_next_event;

    public wcalendar_text_3l_a_1x1(final BaseWidget.WidgetBundle widgetBundle) {
        super(widgetBundle);
    }

    int getWidgetLayout() {
        return -1;
    }

    @Override
    public void onStartRefresh() {
        if (mHandler == null) mHandler = new Handler();
        this.monitorid=cdata.monitor_calendar.add_handler(mHandler,mCback,mContext);
        // placeholders so the first showLayout() always redraws
        last_next_date="abc";
        last_next_event="def";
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
        cdata.monitor_calendar.getnextcalendar();
        if(!last_next_date.equals(cdata.monitor_calendar.next_datetime) || !last_next_event.equals(cdata.monitor_calendar.next_event)) {
            // Drawing into bufbmp and compressing it happen in one lock hold, so no other code
            // that takes commondata.lock can redraw the bitmap between the two steps.
            synchronized (commondata.lock) {
                cdata.monitor_calendar.text_draw_1x1(false,
                        cdata.monitor_calendar.next_date,
                        cdata.monitor_calendar.next_time,
                        cdata.monitor_calendar.next_event);
                Bundle image_bundle = new Bundle();
                image_bundle.putInt("layout_reference", R.id.image_unit);
                try {
                    ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
                    // PNG is lossless, so the quality value 100 does not change the output.
                    cdata.monitor_calendar.bufbmp.compress(Bitmap.CompressFormat.PNG, 100, byteStream);
                    image_bundle.putByteArray("data", byteStream.toByteArray());
                    System.gc();
                } catch (OutOfMemoryError e) {
                }
                // If encoding ran out of memory, the bundle has no "data" entry, yet the layout is
                // still sent and the cache still updated, so that entry is not redrawn until it
                // changes.
                Bundle[] layoutData = {image_bundle};
                showLayout(R.layout.calendar_unit_1x1, layoutData);
            }
            last_next_date=cdata.monitor_calendar.next_datetime;
            last_next_event=cdata.monitor_calendar.next_event;
        }
    }

    @Override
    public int getWidth() {
        return getCellWidth() * 1;
    }

    @Override
    public int getHeight() {
        return getCellHeight();
    }

    @Override
    public int getName() {
        return R.string.calendar_text_3l_a_1x1_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.calendar_text_3l_a_1x1_p;
    }
}
