/*
 * Launcher widget base. A touch takes a 5-second partial wake lock and then launches the app
 * stored under pref_string. Object clicks are ignored.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.PowerManager;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

public abstract class SmartWatch2LauncherWidget extends SmartWatch2Widget {
	 
	    public SmartWatch2LauncherWidget(BaseWidget.WidgetBundle bundle) {
	        super(bundle);
	    }


	    
	    @Override
	    public void onTouch(int type, int x, int y) {
	    	cdata.open_wakelock(PowerManager.PARTIAL_WAKE_LOCK, 5000, mContext);
	        launchapp(pref_string);
	    }
	    
	    
	    
	    
	    @Override
	    public void onObjectClick(int type, int layoutReference) {
	    }

	    
	    /**
	     * Read on every touch and passed as it is to launchapp.
	     */
	    public String pref_string;
	    
	}
