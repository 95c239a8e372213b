/*
 * Configures a multi-launcher widget five cells tall. The constructor pulls its settings through
 * widgetDataApp_Multi and sets the inherited fields that drive the base class's showLayout().
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;
import net.syledex.android.smartwatch2.nfwfwidgets.widgetDataApp_Multi;

public class wlauncher_m_1x5a extends SmartWatch2MultiLauncherWidget {
	public wlauncher_m_1x5a(BaseWidget.WidgetBundle widgetBundle) {
		super(widgetBundle);
		widgetdata = new widgetDataApp_Multi();
		pref_string = mContext.getString(R.string.launcher_m_1x5a_pref);
		widgetdata.setPref(mContext, pref_string, false);
		index = widgetdata.iconindex;
		// Five cells give 4, one less than the count.
		maxindex = 4;
		if(widgetdata.getColor()==0)
		{
			previewresid = R.drawable.misc_func_m_1x5i_p;
			resourceid = R.layout.misc_func_1x5i;
		}
		else
		{
			previewresid = R.drawable.misc_func_m_1x5_p;
			resourceid = R.layout.misc_func_1x5;
		}
		orientation=0;
		arrowsize=17;
		btnsize=34;
	}

	@Override
	public int getName() {
		return R.string.launcher_m_1x5a_name;
	}

	@Override
	int getWidgetLayout() {
		return 0;
	}

	@Override
	public void onStartRefresh() {
		showLayout();
	}

	@Override
	public void onStopRefresh() {
		// Stop any data updates here, as needed
	}

	@Override
	public int getWidth() {
		return getCellWidth();
	}

	@Override
	public int getHeight() {
		// The height is five cell heights, matching the 1x5 layouts chosen above.
		return (getCellHeight()*5);
	}

}
