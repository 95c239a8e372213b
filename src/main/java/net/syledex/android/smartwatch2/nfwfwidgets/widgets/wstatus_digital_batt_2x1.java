/*
 * Shows the battery level as three digit images in a 2-by-1 area, with a separate layout while
 * plugged in. onStartRefresh registers mCback with the shared cdata.monitor_battery and draws
 * once. onStopRefresh unregisters using the id saved at start, so the two calls must come in
 * pairs. Each draw reads percent and plugged from the monitor, splits percent into digits and
 * sends one image bundle per digit.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Bundle;
import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.ExtensionUtils;
import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wstatus_digital_batt_2x1  extends SmartWatch2StatusBattWidget {

    public wstatus_digital_batt_2x1(final BaseWidget.WidgetBundle bundle) {
        super(bundle);
    }

    @Override
    int getWidgetLayout() {
        return -1;
    }

    @Override
    public void onStartRefresh() {
        // Both remembered battery values start each run at -1 rather than at whatever an earlier
        // run left behind.
        this.lastbattperc = -1;
        this.lastbattplug = -1;
        // The Handler is created only when absent, so a later restart reuses the same one.
        if( mHandler == null )
            mHandler = new Handler();
        // The returned id is the only handle onStopRefresh has for removing this registration.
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
        // Decimal digits index digital_1830_list. For example, 85 gives 0, 8 and 5, and 100 gives
        // 1, 0 and 0. Percent must be non-negative so that every index stays at 0 or above.
        int hund = cdata.monitor_battery.percent/100;
        int ten  = (cdata.monitor_battery.percent/10)%10;
        int one  = cdata.monitor_battery.percent%10;

        // Each bundle pairs a view id in the layout with the URI of the image it should show.
        bundle1.putInt("layout_reference", R.id.image_unit1);
        bundle1.putString("data_uri", ExtensionUtils.getUriString(mContext, cdata.digital_1830_list[hund]));

        bundle2.putInt("layout_reference", R.id.image_unit2);
        bundle2.putString("data_uri", ExtensionUtils.getUriString(mContext, cdata.digital_1830_list[ten]));
        
        bundle3.putInt("layout_reference", R.id.image_unit3);
        bundle3.putString("data_uri", ExtensionUtils.getUriString(mContext, cdata.digital_1830_list[one]));
        
        Bundle[] layoutData = new Bundle[] {bundle1, bundle2, bundle3};
        // Zero selects the plain layout and any other plugged value the charging one; both receive
        // the same three bundles.
        if( cdata.monitor_battery.plugged == 0 ) {
            this.showLayout(R.layout.status_digital_batt_2x1, layoutData);
        } else {
            this.showLayout(R.layout.status_digital_batt_ac_2x1, layoutData);
        }
    }

    @Override public int getWidth() {
        return (this.getCellWidth()* 2);
    }

    @Override public int getHeight() {
        return (this.getCellHeight()* 1);
    }

    @Override public int getName() {
        return R.string.status_digital_batt_2x1_name;
    }

    @Override public int getPreviewUri() {
        return R.drawable.status_digital_batt_2x1_p;
    }
}
