/*
 * One-cell battery widget that writes the battery percentage as text into its own layout. Refresh
 * start clears the stored last values, registers the shared callback with the battery monitor and
 * keeps the id that stop removes; both start and each scheduled refresh redraw from
 * cdata.monitor_battery.percent.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Bundle;
import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wstatus_text_batt_1x1i extends SmartWatch2StatusBattWidget
{
    public wstatus_text_batt_1x1i(BaseWidget.WidgetBundle widgetBundle)
    {
        super(widgetBundle);
    }

    @Override
    public int getName()
    {
        return R.string.status_text_batt_1x1i_name;
    }

    @Override
    int getWidgetLayout()
    {
        return -1;
    }

    @Override
    public int getWidth()
    {
        return getCellWidth()*1;
    }

    @Override
    public int getHeight()
    {
        return getCellHeight()*1;
    }

    @Override
    public int getPreviewUri()
    {
        return R.drawable.status_text_batt_1x1i_p;
    }

    @Override
    public void onStartRefresh()
    {
		lastbattperc=-1;lastbattplug=-1;
		if (mHandler == null) mHandler = new Handler();
		// The returned id is what onStopRefresh passes to remove_handler, so it must be kept until
		// then.
		monitorid=cdata.monitor_battery.add_handler(mHandler,mCback,mContext);
		showLayout();
    }

    @Override
    public void onStopRefresh()
    {
		cdata.monitor_battery.remove_handler(monitorid);
    }

    @Override
    public void onScheduledRefresh()
    {
		showLayout();
    }

	public void showLayout()
    {
		Bundle bundle = new Bundle();
		bundle.putInt("layout_reference", R.id.text_unit);
		bundle.putString("text_from extension", cdata.monitor_battery.percent+"%");
		Bundle[] layoutData = { bundle };
		showLayout(R.layout.status_text_batt_1x1i, layoutData);
    }
}
