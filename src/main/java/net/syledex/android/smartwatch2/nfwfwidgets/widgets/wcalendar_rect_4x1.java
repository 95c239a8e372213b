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
 * Draws one strip of day cells, each rendered into the shared monitor bitmap and copied side by
 * side into bufbmp, then sent to the watch as a single PNG image.
 */
public class wcalendar_rect_4x1 extends SmartWatch2CalendarWidget {
		final static int width=4;
		/**
		 * Four cells wide gives 4*2-2 = 6 day cells.
		 */
		final static int days=width*2-2;
		final static int unitleft=2;
		/**
		 * Cells sit 28 px apart but each is 43 px wide, so neighbours overlap and later days draw
		 * over the right edge of earlier ones.
		 */
		final static int unitwidth=28;
		
		/**
		 * Snapshot of each day's events from the last redraw, compared against the monitor to
		 * decide whether to redraw again.
		 */
		public int last_event_allday[] = new int[days];
		public int last_event_at[][] =new int[days][24];
		public Bitmap bufbmp;
		public Canvas bufcanvas;

		public wcalendar_rect_4x1(WidgetBundle bundle) {
			super(bundle);
			// -1 marks "nothing seen yet", so the first comparison differs and the first call
			// always draws.
			Arrays.fill(last_event_allday, -1);
			for(int i=0;i<days;i++)
				Arrays.fill(last_event_at[i], -1);
			// 43*4 = 172 px wide, sized from width, not from the cell pitch, so the last cell, which
			// ends at 5*28+2+43 = 185, is cut at the edge.
			bufbmp = Bitmap.createBitmap(43*width, 34, Bitmap.Config.ARGB_8888);
			bufcanvas = new Canvas(bufbmp);
			// No day matches -1, so the first showLayout always redraws.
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
            // Keep the id, since onStopRefresh needs it to unregister this handler.
            monitorid=cdata.monitor_calendar.add_handler(mHandler, mCback,mContext);
            showLayout();
	        // First scheduled refresh comes 5 minutes after start, then every 5 minutes.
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
        	// Loads fresh event data into the monitor before any comparison or drawing reads it.
        	cdata.monitor_calendar.circle_getevent();
        	boolean refresh=true;
        	// skip the redraw when the day and every day's events are unchanged
        	if(cdata.monitor_calendar.lastcheck_day[0]==last_day)
        		for(int i=0;i<days;i++){
        			if(cdata.monitor_calendar.circle_checkdiff(last_event_allday[i], last_event_at[i],i))
        				break;
        			// Reached only when every day compared equal, because any difference breaks
        			// out first.
        			if(i==days-1)
        				refresh=false;
        		}
        	if(refresh){
        		// The monitor bitmap is shared by all calendar widgets, so each draw-and-copy pair
        		// must hold the lock together.
        		synchronized(commondata.lock) {
        			bufcanvas.drawColor(Color.WHITE);
        			for(int i=0;i<days;i++){
        	        	// false selects the light style, matching the white background above.
        	        	cdata.monitor_calendar.rect_draw(false, cdata.monitor_calendar.lastcheck_day[i], cdata.monitor_calendar.lastcheck_weekday[i], 1, 4,i);
        	    		bufcanvas.drawBitmap(cdata.monitor_calendar.bufbmp, new Rect(0, 0, 43, 34), new Rect(i*unitwidth+unitleft, 0, i*unitwidth+unitleft+43, 34), null);
        			}
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("layout_reference", R.id.image_unit);
        			try{
        	            ByteArrayOutputStream stream = new ByteArrayOutputStream();
        	            bufbmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
        	            bundle1.putByteArray("data", stream.toByteArray());
        	            // If compression runs out of memory, the bundle goes out with no "data"
        	            // and the layout is still shown.
        	            System.gc();
        			}catch(java.lang.OutOfMemoryError e){
        				
        			}
        	        Bundle[] data = { bundle1};
        	        showLayout(R.layout.calendar_unit_4x1, data);
        		}
	        	// Runs only after a redraw, so the snapshot always matches what is on screen.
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
	        return R.string.calendar_rect_4x1_name;

		}

		@Override
		public int getPreviewUri() {
	        return R.drawable.calendar_rect_4x1_p;
		}

}
