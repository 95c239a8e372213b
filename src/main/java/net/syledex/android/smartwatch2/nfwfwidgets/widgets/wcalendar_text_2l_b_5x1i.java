/*
 * Shows the next calendar entry as two text lines in a widget five cells wide and one cell high.
 * onStartRefresh registers mHandler and mCback with cdata.monitor_calendar, draws once through
 * showLayout, then schedules repeating refreshes that also call showLayout. showLayout pushes text
 * only when the entry differs from what it last sent, and onStopRefresh unregisters with the id
 * kept in monitorid.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Bundle;
import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wcalendar_text_2l_b_5x1i extends SmartWatch2CalendarWidget {

    /**
     * Date-time and event text last sent to the watch; showLayout compares the monitor's values
     * against these to skip unchanged redraws.
     */
    String last_next_date;
    String last_next_event;

    public wcalendar_text_2l_b_5x1i(final BaseWidget.WidgetBundle widgetBundle) {
        super(widgetBundle);
    }

    int getWidgetLayout() {
        return -1;
    }

    @Override
    public void onStartRefresh() {
        // The Handler is created only once, so a later start reuses it.
        if (mHandler == null) mHandler = new Handler();
        this.monitorid=cdata.monitor_calendar.add_handler(mHandler,mCback,mContext);
        // placeholders so the first showLayout() always redraws
        last_next_date="abc";
        last_next_event="def";
        showLayout();
        // The first scheduled refresh is 300000 ms (five minutes) after now, then one every 300000
        // ms.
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
        // The two fields are checked separately, so a new event at an unchanged date-time still
        // triggers a redraw.
        if(!last_next_date.equals(cdata.monitor_calendar.next_datetime) || !last_next_event.equals(cdata.monitor_calendar.next_event)) {
            Bundle text_bundle_first = new Bundle();
            Bundle text_bundle_second = new Bundle();
            text_bundle_first.putInt("layout_reference", R.id.text_unit1);
            text_bundle_first.putString("text_from extension", cdata.monitor_calendar.next_datetime);
            text_bundle_second.putInt("layout_reference", R.id.text_unit2);
            // A leading space is added, so an event "Lunch" is sent as " Lunch"; the cache below
            // keeps the raw event text.
            text_bundle_second.putString("text_from extension", " " + cdata.monitor_calendar.next_event);
            Bundle[] layoutData = {text_bundle_first, text_bundle_second};
            showLayout(R.layout.calendar_text_2l_b_5x1i, layoutData);
            // The cache is updated only after the layout call returns, so if that call throws, the
            // old values stay and the next refresh tries again.
            last_next_date=cdata.monitor_calendar.next_datetime;
            last_next_event=cdata.monitor_calendar.next_event;
        }
    }

    @Override
    public int getWidth() {
        return getCellWidth() * 5;
    }

    @Override
    public int getHeight() {
        return getCellHeight();
    }

    @Override
    public int getName() {
        return R.string.calendar_text_2l_b_5x1i_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.calendar_text_2l_b_5x1i_p;
    }
}
