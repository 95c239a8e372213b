/*
 * Shows the ringer mode in one cell using the alternate 4334i image set: silent, vibrate or
 * normal. It fills the shared status_narrow_mode_1x1 layout through a Bundle rather than drawing
 * on a canvas. onStartRefresh resets the remembered mode, registers with the shared ringer monitor
 * and draws. onScheduledRefresh redraws, and onStopRefresh removes the registration by the id
 * saved at start.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.ExtensionUtils;
import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wstatus_narrow_mode_1x1i extends SmartWatch2StatusModeWidget {
    public wstatus_narrow_mode_1x1i(BaseWidget.WidgetBundle bundle)
    {
        super(bundle);
    }

    @Override
    int getWidgetLayout()
    {
        // Returns -1, since the layout is chosen in showLayout.
        return -1;
    }

    @Override
    public void onStartRefresh() {
        // -1 matches no AudioManager ringer mode (0, 1 or 2), so the remembered mode is set to a
        // value no real mode can equal.
        lastmode=-1;
    	if (mHandler == null) {
            mHandler = new Handler();
        }
    	// The id from the ringer monitor is saved so onStopRefresh removes this exact handler.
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
        // The data_uri set in the branches below replaces the image in R.id.image_unit.
        bundle.putInt("layout_reference", R.id.image_unit);
        /* 0=silent, 1=vibrate, anything else=normal */
        if (cdata.monitor_ringer.mode==AudioManager.RINGER_MODE_SILENT)
        {
            bundle.putString("data_uri", ExtensionUtils.getUriString(mContext, R.drawable.narrow_4334i_mode_silent));
        }
        else if (cdata.monitor_ringer.mode==AudioManager.RINGER_MODE_VIBRATE)
        {
            bundle.putString("data_uri", ExtensionUtils.getUriString(mContext, R.drawable.narrow_4334i_mode_vibrate));
        }
        else
        {
            // Any mode other than silent or vibrate falls through to the normal image.
            bundle.putString("data_uri", ExtensionUtils.getUriString(mContext, R.drawable.narrow_4334i_mode_normal));
        }
        Bundle[] layoutData = {bundle};
        // This uses the same layout as wstatus_narrow_mode_1x1. Only the drawables in the bundle
        // differ.
        showLayout(R.layout.status_narrow_mode_1x1, layoutData);
    }

    @Override
    public int getName(){
        return R.string.status_narrow_mode_1x1i_name;
    }

    @Override
    public int getWidth(){
        // The size is exactly one cell in each direction.
        return getCellWidth();
    }
    
    @Override
    public int getHeight(){
        return getCellHeight();
    }
    
    @Override
    public int getPreviewUri(){
        // The preview is the normal-mode image from the 4334i set.
        return R.drawable.narrow_4334i_mode_normal;
    }
}
