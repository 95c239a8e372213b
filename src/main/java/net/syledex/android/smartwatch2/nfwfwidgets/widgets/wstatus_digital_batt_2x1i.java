/*
 * Draws the battery percentage as three digit images from the digital_1830i set in a 2-by-1 area,
 * switching layouts when the charger state is non-zero. Starting a refresh subscribes mCback to
 * cdata.monitor_battery and draws at once. Stopping removes that subscription by monitorid, so
 * each start needs a matching stop. Every redraw rebuilds all three bundles from the monitor's
 * current values.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Bundle;
import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.ExtensionUtils;
import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wstatus_digital_batt_2x1i  extends SmartWatch2StatusBattWidget {

    public wstatus_digital_batt_2x1i(final BaseWidget.WidgetBundle bundle) {
        super(bundle);
    }

    @Override
    int getWidgetLayout() {
        return -1;
    }

    @Override
    public void onStartRefresh() {
        // The stored percent and plug state are reset to -1 at each start before the monitor is
        // subscribed.
        this.lastbattperc = -1;
        this.lastbattplug = -1;
        // The Handler is built lazily and then kept across stop and start cycles.
        if( mHandler == null )
            mHandler = new Handler();
        // monitorid is overwritten on each start and is what onStopRefresh passes to
        // remove_handler.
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
        Bundle bundle2 = new Bundle();
        Bundle bundle3 = new Bundle();
        // The digits come from integer division and remainder. For example, 47 yields indexes 0, 4
        // and 7 into digital_1830i_list, so percent must be non-negative to keep the indexes
        // valid.
        int hund = cdata.monitor_battery.percent/100;
        int ten  = (cdata.monitor_battery.percent/10)%10;
        int one  = cdata.monitor_battery.percent%10;

        // image_unit1 to image_unit3 receive the hundreds, tens and ones images in that order.
        bundle1.putInt("layout_reference", R.id.image_unit1);
        bundle1.putString("data_uri", ExtensionUtils.getUriString(mContext, cdata.digital_1830i_list[hund]));

        bundle2.putInt("layout_reference", R.id.image_unit2);
        bundle2.putString("data_uri", ExtensionUtils.getUriString(mContext, cdata.digital_1830i_list[ten]));
        
        bundle3.putInt("layout_reference", R.id.image_unit3);
        bundle3.putString("data_uri", ExtensionUtils.getUriString(mContext, cdata.digital_1830i_list[one]));
        
        Bundle[] layoutData = new Bundle[] {bundle1, bundle2, bundle3};
        // Any non-zero plugged value selects the status_digital_batt_ac_2x1i layout; the bundles
        // are identical for both.
        if( cdata.monitor_battery.plugged == 0 ) {
            this.showLayout(R.layout.status_digital_batt_2x1i, layoutData);
        } else {
            this.showLayout(R.layout.status_digital_batt_ac_2x1i, layoutData);
        }
    }

    @Override public int getWidth() {
        return (this.getCellWidth()* 2);
    }

    @Override public int getHeight() {
        return (this.getCellHeight()* 1);
    }

    @Override public int getName() {
        return R.string.status_digital_batt_2x1i_name;
    }

    @Override public int getPreviewUri() {
        return R.drawable.status_digital_batt_2x1i_p;
    }
}
