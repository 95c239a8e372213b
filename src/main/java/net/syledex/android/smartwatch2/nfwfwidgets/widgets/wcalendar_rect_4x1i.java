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
 * Inverted-colour twin of wcalendar_rect_4x1: black background and rect_draw(true).
 */
public class wcalendar_rect_4x1i extends SmartWatch2CalendarWidget {
		final static int width=4;
		/**
		 * 4*2-2 = 6 day cells, 28 px apart and 43 px wide, so they overlap.
		 */
		final static int days=width*2-2;
		final static int unitleft=2;
		final static int unitwidth=28;
		
		public int last_event_allday[] = new int[days];
		/**
		 * Snapshot of the last drawn events per day; each row holds 24 slots copied from event_at.
		 */
		public int last_event_at[][] =new int[days][24];
		public Bitmap bufbmp;
		public Canvas bufcanvas;
		public wcalendar_rect_4x1i(WidgetBundle bundle) {
			super(bundle);
			// -1 means "nothing seen yet", so the first call always redraws.
			Arrays.fill(last_event_allday, -1);
			for(int i=0;i<days;i++)
				Arrays.fill(last_event_at[i], -1);
			bufbmp = Bitmap.createBitmap(43*width, 34, Bitmap.Config.ARGB_8888);
			bufcanvas = new Canvas(bufbmp);
			// No real day equals -1, so the first day comparison always fails.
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
            // monitorid is what onStopRefresh passes back to unregister.
            monitorid=cdata.monitor_calendar.add_handler(mHandler, mCback,mContext);
            showLayout();
	        // First refresh in 5 minutes, then every 300 s.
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
        	// Refreshes the monitor's event data before the change check reads it.
        	cdata.monitor_calendar.circle_getevent();
        	boolean refresh=true;
        	// skip the redraw when the day and every day's events are unchanged
        	if(cdata.monitor_calendar.lastcheck_day[0]==last_day)
        		for(int i=0;i<days;i++){
        			if(cdata.monitor_calendar.circle_checkdiff(last_event_allday[i], last_event_at[i], i))
        				break;
        			// Only reached when no day differed, because a difference breaks first.
        			if(i==days-1)
        				refresh=false;
        		}
        	if(refresh){
        		// Keeps rendering into the shared monitor bitmap and copying it out as one step,
        		// away from other widgets.
        		synchronized(commondata.lock) {
        			bufcanvas.drawColor(Color.BLACK);
        			for(int i=0;i<days;i++){
        		    		// true picks the inverted style drawn over the black background.
        		    		cdata.monitor_calendar.rect_draw(true, cdata.monitor_calendar.lastcheck_day[i], cdata.monitor_calendar.lastcheck_weekday[i], 1, 4,i);
        		    		bufcanvas.drawBitmap(cdata.monitor_calendar.bufbmp, new Rect(0, 0, 43, 34), new Rect(i*unitwidth+unitleft, 0, i*unitwidth+unitleft+43, 34), null);
        			}
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("layout_reference", R.id.image_unit);
        			try{
        	            ByteArrayOutputStream stream = new ByteArrayOutputStream();
        	            bufbmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
        	            bundle1.putByteArray("data", stream.toByteArray());
        	            // On OutOfMemoryError the bundle has no image data but is still shown.
        	            System.gc();
        			}catch(java.lang.OutOfMemoryError e){
        				
        			}
        	        Bundle[] data = { bundle1};
        	        showLayout(R.layout.calendar_unit_4x1, data);
        		}
	        	// Snapshot after drawing so the next comparison is made against what was
	        	// displayed.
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
	        return R.string.calendar_rect_4x1i_name;

		}

		@Override
		public int getPreviewUri() {
	        return R.drawable.calendar_rect_4x1i_p;
		}
}
