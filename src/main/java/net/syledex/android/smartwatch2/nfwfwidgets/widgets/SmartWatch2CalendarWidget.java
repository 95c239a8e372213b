/*
 * Base for calendar widgets whose callback, while holding the shared lock, resets the day marker
 * when a forced update is pending, cancels and re-arms a repeating refresh at the user's calendar
 * interval, and counts down pending forced calls.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Handler;
import android.text.format.DateUtils;
import android.util.Log;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.commondata;

public abstract class SmartWatch2CalendarWidget extends SmartWatch2Widget {
	 public SmartWatch2CalendarWidget(BaseWidget.WidgetBundle bundle) {
	        super(bundle);
	 }
	 
	    long monitorid;

	    /**
	     * The callback sets this to -1 whenever a forced update is pending, as a reset marker.
	     */
	    public int last_day;
	    
	    public Handler mHandler = null;
	    
	    public mCallback mCback = new mCallback();
	    
	    public class mCallback implements Runnable{
	    	@Override
	    	public void run() { 
	    		
	    		// callcount and forceupdate are read and changed only inside commondata.lock, so
	    		// concurrent runs see consistent values.
	    		synchronized(commondata.lock) {
	    		if (cdata.monitor_calendar.forceupdate) {
					 last_day = -1;
		    	 }
		    	 
		        // Restart the repeating refresh with the current calendar interval.
		        
		    	 cancelScheduledRefresh(cdata.get_extensionkey(mContext));
		         // Preferences are reloaded before re-arming so a changed interval applies; the
		         // first refresh comes 10 ms from now, then one every interval, e.g. 15 minutes
		         // gives 900000 ms.
		         cdata.getCalendarPref(mContext);
			     Log.d("nfwfwid","Calendar update per "  + cdata.pref_calendar_interval + "min");
			     
			     scheduleRepeatingRefresh(
			     		System.currentTimeMillis() + 10,
			             DateUtils.MINUTE_IN_MILLIS*cdata.pref_calendar_interval,
			             cdata.get_extensionkey(mContext));	   
	       	     
			     // Each run uses up one pending call; the flag clears only when the count reaches
			     // exactly zero.
			     cdata.monitor_calendar.callcount--;
	       	     if (cdata.monitor_calendar.callcount==0)
	       	    	 cdata.monitor_calendar.forceupdate = false;
	    		}
	    		}
	        
	    }
}
