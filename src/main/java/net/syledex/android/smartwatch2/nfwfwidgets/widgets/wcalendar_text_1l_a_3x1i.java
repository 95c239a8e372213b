package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Bundle;
import android.os.Handler;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

/**
 * Inverted variant of wcalendar_text_1l_a_3x1, using the "i" layout.
 */
public class wcalendar_text_1l_a_3x1i extends SmartWatch2CalendarWidget {
		
		String last_next_date,last_next_event;
		public wcalendar_text_1l_a_3x1i(WidgetBundle bundle) {
			super(bundle);
		}
        @Override
        int getWidgetLayout() {
            return -1;
        }

        @Override
        public void onStartRefresh() {
            if (mHandler == null) {
                mHandler = new Handler();
            }
            // Keep the id for removal in onStopRefresh.
            monitorid=cdata.monitor_calendar.add_handler(mHandler, mCback,mContext);
            // Placeholders that force the first comparison to differ so text is always sent on
            // start.
            last_next_date="abc";
            last_next_event="def";
            showLayout();
	        // Refresh every 300 s, the first one 300 s from now.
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
    		// Updates next_datetime and next_event before they are compared.
    		cdata.monitor_calendar.getnextcalendar();
        	if(!last_next_date.equals(cdata.monitor_calendar.next_datetime) || !last_next_event.equals(cdata.monitor_calendar.next_event)){
	        	Bundle bundle1 = new Bundle();
	        	Bundle bundle2 = new Bundle();
		        bundle1.putInt("layout_reference", R.id.text_unit1);
		        bundle1.putString("text_from extension", cdata.monitor_calendar.next_datetime);
		        bundle2.putInt("layout_reference", R.id.text_unit2);
		        // The leading space separates the title from the date field.
		        bundle2.putString("text_from extension", " "+cdata.monitor_calendar.next_event);
		        Bundle[] data = { bundle1,bundle2};
		        // Uses the inverted 5x1 text layout for this 3-cell widget.
		        showLayout(R.layout.calendar_text_1l_a_5x1i, data);
		        // Remember what was sent so an unchanged event is not pushed again.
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
	        return R.string.calendar_text_1l_a_3x1i_name;

		}

		@Override
		public int getPreviewUri() {
	        return R.drawable.calendar_text_1l_a_3x1i_p;
		}
}
