/*
 * Renders the next calendar entry into a two-cell-wide image and sends it to the watch as PNG
 * bytes. onStartRefresh registers mHandler and mCback with cdata.monitor_calendar, draws once
 * through showLayout, and schedules showLayout every 300000 ms (five minutes). showLayout redraws
 * the shared bitmap bufbmp2x1 under commondata.lock only when the entry's date-time or event text
 * differs from the pair last drawn. onStopRefresh unregisters with the id stored in monitorid.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import java.io.ByteArrayOutputStream;

import net.syledex.android.smartwatch2.nfwfwidgets.R;
import net.syledex.android.smartwatch2.nfwfwidgets.commondata;

public class wcalendar_text_3l_a_2x1 extends SmartWatch2CalendarWidget {

    /**
     * Last date-time and event drawn into the image; these decide whether a refresh redraws.
     */
    String last_next_date;
    String last_next_event;

    public wcalendar_text_3l_a_2x1(final BaseWidget.WidgetBundle widgetBundle) {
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
        // Either field differing triggers a redraw; for example, a changed event at the same
        // date-time still redraws.
        if(!last_next_date.equals(cdata.monitor_calendar.next_datetime) || !last_next_event.equals(cdata.monitor_calendar.next_event)) {
            // Draw and encode share one lock hold, so no other code that takes commondata.lock can
            // overwrite bufbmp2x1 between them.
            synchronized (commondata.lock) {
                cdata.monitor_calendar.text_draw_2x1(false,
                        cdata.monitor_calendar.next_date,
                        cdata.monitor_calendar.next_time,
                        cdata.monitor_calendar.next_event);
                Bundle image_bundle = new Bundle();
                image_bundle.putInt("layout_reference", R.id.image_unit);
                try {
                    ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
                    // The wide buffer bufbmp2x1 is encoded here, matching text_draw_2x1 above; PNG
                    // ignores the quality value 100.
                    cdata.monitor_calendar.bufbmp2x1.compress(Bitmap.CompressFormat.PNG, 100, byteStream);
                    image_bundle.putByteArray("data", byteStream.toByteArray());
                    System.gc();
                } catch (OutOfMemoryError e) {
                }
                Bundle[] layoutData = {image_bundle};
                // Sent even if encoding failed with OutOfMemoryError, in which case the bundle has
                // no "data"; the cache is still updated afterwards.
                showLayout(R.layout.calendar_unit_2x1, layoutData);
            }
            last_next_date=cdata.monitor_calendar.next_datetime;
            last_next_event=cdata.monitor_calendar.next_event;
        }
    }

    @Override
    public int getWidth() {
        // Two cells wide and one cell high, matching the 2x1 bitmap and layout.
        return getCellWidth() * 2;
    }

    @Override
    public int getHeight() {
        return getCellHeight();
    }

    @Override
    public int getName() {
        return R.string.calendar_text_3l_a_2x1_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.calendar_text_3l_a_2x1_p;
    }
}
