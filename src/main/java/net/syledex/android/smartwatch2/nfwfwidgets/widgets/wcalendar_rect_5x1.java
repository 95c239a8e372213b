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
 * Five-cell strip: 5*2-3 = 7 days, 30 px apart from a 3 px left margin.
 */
public class wcalendar_rect_5x1 extends SmartWatch2CalendarWidget {
		final static int width=5;
		final static int days=width*2-3;
		final static int unitleft=3;
		/**
		 * Cells are 43 px wide at a 30 px pitch, so each overlaps the next by 13 px.
		 */
		final static int unitwidth=30;
		
		public int last_event_allday[] = new int[days];
		/**
		 * Last drawn events per day, 24 entries each, used to skip redundant redraws.
		 */
		public int last_event_at[][] =new int[days][24];
		public Bitmap bufbmp;
		public Canvas bufcanvas;
		public wcalendar_rect_5x1(WidgetBundle bundle) {
			super(bundle);
			// -1 sentinels make the first comparison differ so the first call draws.
			Arrays.fill(last_event_allday, -1);
			for(int i=0;i<days;i++)
				Arrays.fill(last_event_at[i], -1);
			// 43*5 = 215 px wide; the last cell ends at 6*30+3+43 = 226, past that edge.
			bufbmp = Bitmap.createBitmap(43*width, 34, Bitmap.Config.ARGB_8888);
			bufcanvas = new Canvas(bufbmp);
			// -1 never equals a real day, which forces the first redraw.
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
            // Store the id, since removal in onStopRefresh depends on it.
            monitorid=cdata.monitor_calendar.add_handler(mHandler, mCback,mContext);
            showLayout();
	        // Scheduled refresh every 5 minutes, starting 5 minutes from now.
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
        	// Refreshes the monitor data that both the check and the drawing use.
        	cdata.monitor_calendar.circle_getevent();
        	boolean refresh=true;
        	// skip the redraw when the day and every day's events are unchanged
        	if(cdata.monitor_calendar.lastcheck_day[0]==last_day)
        		for(int i=0;i<days;i++){
        			if(cdata.monitor_calendar.circle_checkdiff(last_event_allday[i], last_event_at[i], i))
        				break;
        			// Clears refresh only when all 7 days matched without a break.
        			if(i==days-1)
        				refresh=false;
        		}
        	if(refresh){
        		// Shared monitor bitmap: drawing and copying happen under one lock.
        		synchronized(commondata.lock) {
        			bufcanvas.drawColor(Color.WHITE);
        			for(int i=0;i<days;i++){
        				// false means the light style on a white background.
        				cdata.monitor_calendar.rect_draw(false, cdata.monitor_calendar.lastcheck_day[i], cdata.monitor_calendar.lastcheck_weekday[i], 1, 4,i);
        				bufcanvas.drawBitmap(cdata.monitor_calendar.bufbmp, new Rect(0, 0, 43, 34), new Rect(i*unitwidth+unitleft, 0, i*unitwidth+unitleft+43, 34), null);
        			}
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("layout_reference", R.id.image_unit);
        			try{
        	            ByteArrayOutputStream stream = new ByteArrayOutputStream();
        	            bufbmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
        	            bundle1.putByteArray("data", stream.toByteArray());
        	            // Out of memory leaves "data" unset, and the layout is still pushed.
        	            System.gc();
        			}catch(java.lang.OutOfMemoryError e){
        				
        			}
        	        Bundle[] data = { bundle1};
        	        showLayout(R.layout.calendar_unit_5x1, data);
        		}
	        	// Snapshot is taken only after a redraw, matching the screen.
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
	        return R.string.calendar_rect_5x1_name;

		}

		@Override
		public int getPreviewUri() {
	        return R.drawable.calendar_rect_5x1_p;
		}

}
