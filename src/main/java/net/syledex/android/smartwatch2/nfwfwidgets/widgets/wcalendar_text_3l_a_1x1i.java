/*
 * Renders the next calendar entry into a one-cell image, encodes it as PNG and sends it to the
 * watch. onStartRefresh registers mHandler and mCback with cdata.monitor_calendar and draws once.
 * It then schedules refreshes every 300000 ms (five minutes), starting that far ahead. Both the
 * first draw and each scheduled refresh go through showLayout, which redraws bufbmp under
 * commondata.lock only when the entry changed. onStopRefresh unregisters the callback using
 * monitorid.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import java.io.ByteArrayOutputStream;

import net.syledex.android.smartwatch2.nfwfwidgets.R;
import net.syledex.android.smartwatch2.nfwfwidgets.commondata;

public class wcalendar_text_3l_a_1x1i extends SmartWatch2CalendarWidget {

    /**
     * Last date-time and event rendered; a refresh with both values equal to these does nothing.
     */
    String last_next_date;
    String last_next_event;

    public wcalendar_text_3l_a_1x1i(final BaseWidget.WidgetBundle widgetBundle) {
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
        // The first scheduled refresh is 300000 ms after now, and the interval is also 300000 ms.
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
            // The lock spans both the draw into the shared bufbmp and its PNG encode, so the bytes
            // sent are the image drawn for this entry.
            synchronized (commondata.lock) {
                // Passes true as the first argument where wcalendar_text_3l_a_1x1 passes false;
                // the date, time and event arguments are the same.
                cdata.monitor_calendar.text_draw_1x1(true,
                        cdata.monitor_calendar.next_date,
                        cdata.monitor_calendar.next_time,
                        cdata.monitor_calendar.next_event);
                Bundle image_bundle = new Bundle();
                image_bundle.putInt("layout_reference", R.id.image_unit);
                try {
                    ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
                    cdata.monitor_calendar.bufbmp.compress(Bitmap.CompressFormat.PNG, 100, byteStream);
                    image_bundle.putByteArray("data", byteStream.toByteArray());
                    System.gc();
                } catch (OutOfMemoryError e) {
                }
                Bundle[] layoutData = {image_bundle};
                // This still runs after an OutOfMemoryError, with a bundle that lacks "data"; the
                // cached values are then updated anyway, so the entry is not retried until it
                // changes.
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
        return R.string.calendar_text_3l_a_1x1i_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.calendar_text_3l_a_1x1i_p;
    }
}
