package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Bundle;
import android.os.Handler;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

/**
 * Shows the next calendar event as two text fields, its date/time and its title, and pushes them
 * only when either changes.
 */
public class wcalendar_text_1l_a_3x1 extends SmartWatch2CalendarWidget {
		
		String last_next_date,last_next_event;
		public wcalendar_text_1l_a_3x1(WidgetBundle bundle) {
			super(bundle);
		}
        @Override
        int getWidgetLayout() {
            return -1;
        }

        /**
         * Restarting resets the cache, so every start pushes the layout once.
         */
        @Override
        public void onStartRefresh() {
            if (mHandler == null) {
                mHandler = new Handler();
            }
            monitorid=cdata.monitor_calendar.add_handler(mHandler, mCback,mContext);
            // Placeholder values that differ from any normal result, forcing the first showLayout
            // to send text.
            last_next_date="abc";
            last_next_event="def";
            showLayout();
	        // Refresh every 5 minutes, starting 5 minutes from now.
	        scheduleRepeatingRefresh(System.currentTimeMillis() + 300*1000,
	                300*1000, cdata.get_extensionkey(mContext));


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
        	// Fills next_datetime and next_event, which are compared below; a null next_datetime
        	// would fail in equals.
        	cdata.monitor_calendar.getnextcalendar();
        	if(!last_next_date.equals(cdata.monitor_calendar.next_datetime) || !last_next_event.equals(cdata.monitor_calendar.next_event)){
	        	Bundle bundle1 = new Bundle();
	        	Bundle bundle2 = new Bundle();
		        bundle1.putInt("layout_reference", R.id.text_unit1);
		        bundle1.putString("text_from extension", cdata.monitor_calendar.next_datetime);
		        bundle2.putInt("layout_reference", R.id.text_unit2);
		        // The leading space sets the title apart from the date text.
		        bundle2.putString("text_from extension", " "+cdata.monitor_calendar.next_event);
		        Bundle[] data = { bundle1,bundle2};
		        // Uses the 5x1 layout resource even though this widget is 3 cells wide.
		        showLayout(R.layout.calendar_text_1l_a_5x1, data);
		        // Cache the values only after they are sent, so a change is pushed once.
		        last_next_date=cdata.monitor_calendar.next_datetime;
		        last_next_event=cdata.monitor_calendar.next_event;
        	}
        }
		@Override
		public int getWidth() {
	        return getCellWidth()*3;
		}

		@Override
		public int getHeight() {

	        return getCellHeight();
		}

		@Override
		public int getName() {
	        return R.string.calendar_text_1l_a_3x1_name;

		}

		@Override
		public int getPreviewUri() {
	        return R.drawable.calendar_text_1l_a_3x1_p;
		}

}
