/*
 * Shows the phone's ringer mode in one cell as one of three images: silent, vibrate or normal.
 * Instead of drawing on a canvas, it fills a layout through a Bundle whose data_uri points at the
 * chosen drawable. onStartRefresh resets the remembered mode, registers with the shared ringer
 * monitor and draws. onScheduledRefresh draws again, and onStopRefresh removes the registration by
 * the id saved at start.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.ExtensionUtils;
import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wstatus_narrow_mode_1x1 extends SmartWatch2StatusModeWidget {
    public wstatus_narrow_mode_1x1(BaseWidget.WidgetBundle bundle) {
        super(bundle);
    }

    @Override
    int getWidgetLayout()
    {
        // Returns -1. This class supplies its layout itself in showLayout.
        return -1;
    }

    @Override
    public void onStartRefresh() {
        // -1 equals none of the AudioManager ringer modes, which are 0, 1 and 2, so after a
        // restart the stored mode cannot match any real mode.
        lastmode=-1;
    	if (mHandler == null) {
            // The Handler is made once and reused. The no-argument constructor binds it to the
            // calling thread's Looper.
            mHandler = new Handler();
        }
    	// The ringer monitor's add_handler takes no flag argument, unlike the signal and WiFi
    	// monitors. The id is needed by onStopRefresh.
    	monitorid = cdata.monitor_ringer.add_handler(mHandler, mCback, mContext);
    	showLayout();
    }

    @Override
    public void onStopRefresh() {
    	cdata.monitor_ringer.remove_handler(monitorid);
    }
    
    @Override
    public void onScheduledRefresh() 
    {
    	showLayout();
    }

    public void showLayout()
    {
    	Bundle bundle = new Bundle();
        // layout_reference names the R.id.image_unit view, whose image is set by the data_uri
        // added below to the same bundle.
        bundle.putInt("layout_reference", R.id.image_unit);
        /* 0=silent, 1=vibrate, anything else=normal */
        if (cdata.monitor_ringer.mode==AudioManager.RINGER_MODE_SILENT)
        {
            bundle.putString("data_uri", ExtensionUtils.getUriString(mContext, R.drawable.narrow_4334_mode_silent));
        }
        else if (cdata.monitor_ringer.mode==AudioManager.RINGER_MODE_VIBRATE)
        {
            bundle.putString("data_uri", ExtensionUtils.getUriString(mContext, R.drawable.narrow_4334_mode_vibrate));
        }
        else
        {
            // Every mode that is neither silent nor vibrate, including RINGER_MODE_NORMAL, shows
            // the normal image.
            bundle.putString("data_uri", ExtensionUtils.getUriString(mContext, R.drawable.narrow_4334_mode_normal));
        }
        Bundle[] layoutData = {bundle};
        // A one-element array is passed because only the image view changes.
        showLayout(R.layout.status_narrow_mode_1x1, layoutData);
    }

    @Override
    public int getName(){
        return R.string.status_narrow_mode_1x1_name;
    }

    @Override
    public int getWidth(){
        // Width and height are both exactly one cell.
        return getCellWidth();
    }
    
    @Override
    public int getHeight(){
        return getCellHeight();
    }
    
    @Override
    public int getPreviewUri(){
        // The preview shows the normal-mode image.
        return R.drawable.narrow_4334_mode_normal;
    }
}
