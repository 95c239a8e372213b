/*
 * Shows the battery level as one of seven icons in a 1x1 cell. onStartRefresh subscribes mCback to
 * cdata.monitor_battery and draws at once, and onStopRefresh removes that subscription by the
 * stored monitorid. showLayout maps the current percent to an icon through descending thresholds.
 * It then sends a single image bundle to the shared one-image layout.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Bundle;
import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.ExtensionUtils;
import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wstatus_icon_batt_1x1 extends SmartWatch2StatusBattWidget {

    public wstatus_icon_batt_1x1(final BaseWidget.WidgetBundle bundle) {
        super(bundle);
    }

    @Override
    int getWidgetLayout() {
        return -1;
    }

    @Override
    public void onStartRefresh() {
        // The Handler is made only on the first start and reused afterwards.
        if( mHandler == null )
            mHandler = new Handler();
        // monitorid keeps the registration id for onStopRefresh, so start and stop must come in
        // pairs.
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

        // The single bundle targets image_unit in common_unit_image_1x1; only its data_uri changes
        // from case to case.
        bundle1.putInt("layout_reference", R.id.image_unit);

        // The checks run from high to low and the first match wins: 97 to 100 is full, 90 to 96
        // almost full, 71 to 89 three quarters, 46 to 70 half, 21 to 45 a quarter and 6 to 20
        // almost empty. For example, 90 fails the first test and passes the second.
        if( cdata.monitor_battery.percent > 96 ) {
            bundle1.putString("data_uri", ExtensionUtils.getUriString(mContext, R.drawable.icon32_full_battery));
        } else if( cdata.monitor_battery.percent > 89 ) {
            bundle1.putString("data_uri", ExtensionUtils.getUriString(mContext, R.drawable.icon32_almost_full));
        } else if( cdata.monitor_battery.percent > 70 ) {
            bundle1.putString("data_uri", ExtensionUtils.getUriString(mContext, R.drawable.icon32_75_percent));
        } else if( cdata.monitor_battery.percent > 45 ) {
            bundle1.putString("data_uri", ExtensionUtils.getUriString(mContext, R.drawable.icon32_50_percent));
        } else if( cdata.monitor_battery.percent > 20 ) {
            bundle1.putString("data_uri", ExtensionUtils.getUriString(mContext, R.drawable.icon32_25_percent));
        } else if( cdata.monitor_battery.percent > 5 ) {
            bundle1.putString("data_uri", ExtensionUtils.getUriString(mContext, R.drawable.icon32_almost_empty));
        } else {
            // Five or less, including zero or any negative value, falls through to the empty icon.
            bundle1.putString("data_uri", ExtensionUtils.getUriString(mContext, R.drawable.icon32_empty_battery));
        }

        Bundle[] layoutData = new Bundle[] {bundle1};
        this.showLayout(R.layout.common_unit_image_1x1, layoutData);
    }

    @Override public int getWidth() {
        return (this.getCellWidth()* 1);
    }

    @Override public int getHeight() {
        return (this.getCellHeight()* 1);
    }

    @Override public int getName() {
        return R.string.status_icon_batt_1x1_name;
    }

    @Override public int getPreviewUri() {
        // The preview always shows the three-quarters icon, whatever the actual level.
        return R.drawable.icon32_75_percent;
    }
}
