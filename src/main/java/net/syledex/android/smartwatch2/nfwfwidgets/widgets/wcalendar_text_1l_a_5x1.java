/*
 * Renders the upcoming calendar date/time and event text into two slots of a 5-cell by 1-cell
 * watch widget. Starting the refresh registers with the calendar monitor, draws once and sets up a
 * five-minute repeating refresh. Stopping the refresh removes that registration. showLayout
 * fetches the next entry and resends the layout only if the date/time or the event differs from
 * the last send.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Bundle;
import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wcalendar_text_1l_a_5x1 extends SmartWatch2CalendarWidget {
    @Override
    int getWidgetLayout() {
        return -1;
    }

    public wcalendar_text_1l_a_5x1(BaseWidget.WidgetBundle widgetBundle) {
        super(widgetBundle);
    }

    /**
     * Cache of the last values pushed to the watch, compared in showLayout.
     */
    String last_next_date;
    String last_next_event;

    @Override
    public void onStartRefresh() {
        if (mHandler==null)
            mHandler = new Handler();
        monitorid = cdata.monitor_calendar.add_handler(mHandler,mCback,mContext);

        // Seeded with placeholders so that the first showLayout sees a difference and draws.
        last_next_date="abc";
        last_next_event="def";

         // Draws now rather than waiting five minutes for the first scheduled refresh.
         showLayout();

        // 5*60*1000 = 300000 ms sets both the first delay and the repeat interval.
        scheduleRepeatingRefresh(System.currentTimeMillis()+(5*60*1000),5*60*1000,cdata.get_extensionkey(mContext));
    }

    @Override
    public void onStopRefresh() {
        // This needs the monitorid set in onStartRefresh.
        cdata.monitor_calendar.remove_handler(monitorid);
    }

    @Override
    public void onScheduledRefresh() {
        showLayout();
    }


    public void showLayout() {

        // The fields compared next are read from the monitor after this call.
        cdata.monitor_calendar.getnextcalendar();
        if (!last_next_date.equals(cdata.monitor_calendar.next_datetime) || !last_next_event.equals(cdata.monitor_calendar.next_event)) {

            Bundle textBundle1 = new Bundle();
            Bundle textBundle2 = new Bundle();
            textBundle1.putInt("layout_reference", R.id.text_unit1);
            textBundle1.putString("text_from extension",cdata.monitor_calendar.next_datetime);
            textBundle2.putInt("layout_reference", R.id.text_unit2);
            // A leading space is added before the event text, e.g. "Call" is shown as " Call".
            textBundle2.putString("text_from extension"," "+cdata.monitor_calendar.next_event);

            Bundle[] layoutData = new Bundle[2];
            layoutData[0] = textBundle1;
            layoutData[1] = textBundle2;

            showLayout(R.layout.calendar_text_1l_a_5x1, layoutData);

            // Updated only after a send, which keeps later redraws limited to real changes.
            last_next_date = cdata.monitor_calendar.next_datetime;
            last_next_event = cdata.monitor_calendar.next_event;
        }

    }

    @Override
    public int getWidth() {
        return 5*getCellWidth();
    }

    @Override
    public int getHeight() {
        return 1*getCellHeight();
    }

    @Override
    public int getName() {
        return R.string.calendar_text_1l_a_5x1_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.calendar_text_1l_a_5x1_p;
    }

}
