/*
 * Shows the battery level as one of seven _i icons in a 1x1 cell, using the common_unit_image_1x1i
 * layout. Starting a refresh registers mCback with cdata.monitor_battery and draws immediately.
 * Stopping unregisters with the id kept in monitorid. Each draw picks the icon by comparing
 * percent against descending thresholds and sends it as one image bundle.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Bundle;
import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.ExtensionUtils;
import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wstatus_icon_batt_1x1i extends SmartWatch2StatusBattWidget {

    public wstatus_icon_batt_1x1i(final BaseWidget.WidgetBundle bundle) {
        super(bundle);
    }

    @Override
    int getWidgetLayout() {
        return -1;
    }

    @Override
    public void onStartRefresh() {
        // A new Handler is created only when none exists yet.
        if( mHandler == null )
            mHandler = new Handler();
        // The id returned here must reach remove_handler in onStopRefresh, so a start without a
        // later stop leaves the callback registered.
        this.monitorid = cdata.monitor_battery.add_handler(this.mHandler, this.mCback, mContext);
        this.showLayout();
    }

    @Override
    public void onStopRefresh() {
        cdata.monitor_battery.remove_handler(this.monitorid);
    }

    @Override
    public void onScheduledRefresh() {
        this.showLayout();
    }

    public void showLayout() {
        Bundle bundle1 = new Bundle();

        // Only the icon URI varies between cases; the target view is always image_unit.
        bundle1.putInt("layout_reference", R.id.image_unit);

        // The first threshold that percent exceeds decides the icon. For example, 72 is not above
        // 96 or 89 but is above 70, so it gets the 75 percent icon, while exactly 70 drops to the
        // 50 percent icon.
        if( cdata.monitor_battery.percent > 96 ) {
            bundle1.putString("data_uri", ExtensionUtils.getUriString(mContext, R.drawable.icon32_full_battery_i));
        } else if( cdata.monitor_battery.percent > 89 ) {
            bundle1.putString("data_uri", ExtensionUtils.getUriString(mContext, R.drawable.icon32_almost_full_i));
        } else if( cdata.monitor_battery.percent > 70 ) {
            bundle1.putString("data_uri", ExtensionUtils.getUriString(mContext, R.drawable.icon32_75_percent_i));
        } else if( cdata.monitor_battery.percent > 45 ) {
            bundle1.putString("data_uri", ExtensionUtils.getUriString(mContext, R.drawable.icon32_50_percent_i));
        } else if( cdata.monitor_battery.percent > 20 ) {
            bundle1.putString("data_uri", ExtensionUtils.getUriString(mContext, R.drawable.icon32_25_percent_i));
        } else if( cdata.monitor_battery.percent > 5 ) {
            bundle1.putString("data_uri", ExtensionUtils.getUriString(mContext, R.drawable.icon32_almost_empty_i));
        } else {
            // Reached for 5 and below, which also covers 0 and negative readings.
            bundle1.putString("data_uri", ExtensionUtils.getUriString(mContext, R.drawable.icon32_empty_battery_i));
        }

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
        return R.string.status_icon_batt_1x1i_name;
    }

    @Override public int getPreviewUri() {
        // The preview uses the three-quarters _i icon.
        return R.drawable.icon32_75_percent_i;
    }
}
