/*
 * Shows the ringer mode as one _i icon in a 1x1 cell, using the common_unit_image_1x1i layout.
 * Starting a refresh resets lastmode, registers mCback with cdata.monitor_ringer and draws at
 * once. Stopping removes the registration through monitorid, so start and stop must alternate.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.ExtensionUtils;
import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wstatus_icon_mode_1x1i extends SmartWatch2StatusModeWidget {

    public wstatus_icon_mode_1x1i(final BaseWidget.WidgetBundle bundle) {
        super(bundle);
    }

    @Override
    int getWidgetLayout() {
        return -1;
    }

    @Override
    public void onStartRefresh() {
        // Each start resets lastmode to -1 before subscribing to the ringer monitor.
        this.lastmode = -1;
        if( mHandler == null )
            mHandler = new Handler();
        // monitorid is replaced on every start and is the only key onStopRefresh uses to
        // unregister.
        this.monitorid = cdata.monitor_ringer.add_handler(this.mHandler, this.mCback, mContext);
        this.showLayout();
    }

    @Override
    public void onStopRefresh() {
        cdata.monitor_ringer.remove_handler(this.monitorid);
    }

    @Override
    public void onScheduledRefresh() {
        this.showLayout();
    }

    public void showLayout() {
        Bundle bundle1 = new Bundle();

        bundle1.putInt("layout_reference", R.id.image_unit);

        // Silent and vibrate are matched exactly, and every other mode value, including normal,
        // gets the normal _i icon.
        if( cdata.monitor_ringer.mode == AudioManager.RINGER_MODE_SILENT )
            bundle1.putString("data_uri", ExtensionUtils.getUriString(mContext, R.drawable.icon32_mode_silent_i));
        else if( cdata.monitor_ringer.mode == AudioManager.RINGER_MODE_VIBRATE )
            bundle1.putString("data_uri", ExtensionUtils.getUriString(mContext, R.drawable.icon32_mode_vibrate_i));
        else
            bundle1.putString("data_uri", ExtensionUtils.getUriString(mContext, R.drawable.icon32_mode_normal_i));

        Bundle[] layoutData = new Bundle[] {bundle1};
        this.showLayout(R.layout.common_unit_image_1x1i, layoutData);
    }

    @Override public int getWidth() {
        return (this.getCellWidth()* 1);
    }

    @Override public int getHeight() {
        return (this.getCellHeight()* 1);
    }

    @Override public int getName() {
        return R.string.status_icon_mode_1x1i_name;
    }

    @Override public int getPreviewUri() {
        return R.drawable.icon32_mode_normal_i;
    }
}
