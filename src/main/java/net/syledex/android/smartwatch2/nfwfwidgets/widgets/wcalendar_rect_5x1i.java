package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import net.syledex.android.smartwatch2.nfwfwidgets.R;
import net.syledex.android.smartwatch2.nfwfwidgets.commondata;

/**
 * Inverted twin of wcalendar_rect_5x1: black background, rect_draw(true), 7 days.
 */
public class wcalendar_rect_5x1i extends SmartWatch2CalendarWidget {
		final static int width=5;
		/**
		 * 5*2-3 = 7 cells at a 30 px pitch, each 43 px wide.
		 */
		final static int days=width*2-3;
		final static int unitleft=3;
		final static int unitwidth=30;
		
		public int last_event_allday[] = new int[days];
		/**
		 * Per-day snapshot of the last drawn event slots, 24 each.
		 */
		public int last_event_at[][] =new int[days][24];
		public Bitmap bufbmp;
		public Canvas bufcanvas;
		public wcalendar_rect_5x1i(WidgetBundle bundle) {
			super(bundle);
			// -1 sentinels force the first comparison to differ.
			Arrays.fill(last_event_allday, -1);
			for(int i=0;i<days;i++)
				Arrays.fill(last_event_at[i], -1);
			// Buffer is 43*5 = 215 px wide; the 7th cell extends to 226.
			bufbmp = Bitmap.createBitmap(43*width, 34, Bitmap.Config.ARGB_8888);
			bufcanvas = new Canvas(bufbmp);
			// Forces the first call to redraw, since no day equals -1.
			last_day=-1;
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
            // onStopRefresh unregisters with this id.
            monitorid=cdata.monitor_calendar.add_handler(mHandler, mCback,mContext);
            showLayout();
	        // Repeats every 300 s, the first one 300 s after start.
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
        	// Must run first so lastcheck_day and the event arrays are current.
        	cdata.monitor_calendar.circle_getevent();
        	boolean refresh=true;
        	// skip the redraw when the day and every day's events are unchanged
        	if(cdata.monitor_calendar.lastcheck_day[0]==last_day)
        		for(int i=0;i<days;i++){
        			if(cdata.monitor_calendar.circle_checkdiff(last_event_allday[i], last_event_at[i], i))
        				break;
        			// Set only if the loop finished without finding a changed day.
        			if(i==days-1)
        				refresh=false;
        		}
        	if(refresh){
        		// Locks around the shared monitor bitmap across the draw and copy.
        		synchronized(commondata.lock) {
        			bufcanvas.drawColor(Color.BLACK);
        			for(int i=0;i<days;i++){
        				// true gives the inverted look over black.
        				cdata.monitor_calendar.rect_draw(true, cdata.monitor_calendar.lastcheck_day[i], cdata.monitor_calendar.lastcheck_weekday[i], 1, 4,i);
        				bufcanvas.drawBitmap(cdata.monitor_calendar.bufbmp, new Rect(0, 0, 43, 34), new Rect(i*unitwidth+unitleft, 0, i*unitwidth+unitleft+43, 34), null);
        			}
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("layout_reference", R.id.image_unit);
        			try{
        	            ByteArrayOutputStream stream = new ByteArrayOutputStream();
        	            bufbmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
        	            bundle1.putByteArray("data", stream.toByteArray());
        	            // If PNG encoding fails with OutOfMemoryError, the layout is shown without
        	            // the image.
        	            System.gc();
        			}catch(java.lang.OutOfMemoryError e){
        				
        			}
        	        Bundle[] data = { bundle1};
        	        showLayout(R.layout.calendar_unit_5x1, data);
        		}
	        	// Snapshot after drawing keeps the comparison tied to the displayed image.
	        	for(int i=0;i<days;i++){
	    			last_event_allday[i]=cdata.monitor_calendar.event_allday[i];
	    			System.arraycopy(cdata.monitor_calendar.event_at[i], 0, last_event_at[i], 0, 24);
	    		}
	        	last_day=cdata.monitor_calendar.lastcheck_day[0];
        	}
        }
		@Override
		public int getWidth() {
	        return getCellWidth()*width;
		}

		@Override
		public int getHeight() {

	        return getCellHeight();
		}

		@Override
		public int getName() {
	        return R.string.calendar_rect_5x1i_name;

		}

		@Override
		public int getPreviewUri() {
	        return R.drawable.calendar_rect_5x1i_p;
		}
}
