/*
 * Abstract base for ringer-mode widgets. mCallback schedules a redraw 10 ms ahead only when the
 * ringer monitor's mode differs from the one last drawn.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

public abstract class SmartWatch2StatusModeWidget extends SmartWatch2Widget {
	int lastmode;
	long monitorid;
	
	public class mCallback implements Runnable {
		@Override
		public void run() {
			if (lastmode == cdata.monitor_ringer.mode)
				return;
			lastmode = cdata.monitor_ringer.mode;
			scheduleRefresh(System.currentTimeMillis() + 10,cdata.get_extensionkey(mContext));
		}
	}
	public mCallback mCback = new mCallback();
	public Handler mHandler = null;
	
	@Override
	public void onTouch(final int action, final int x, final int y) {
		// A touch only asks the monitor to switch mode; the redraw comes from mCallback once it
		// sees the new mode.
		cdata.monitor_ringer.switch_mode();
	}
	
    public SmartWatch2StatusModeWidget(BaseWidget.WidgetBundle widgetBundle) 
    {
        super(widgetBundle);
    }
}
