/*
 * Configures a multi-launcher widget three cells wide. The constructor loads settings via
 * widgetDataApp_Multi and sets the inherited fields for the base class's showLayout().
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;
import net.syledex.android.smartwatch2.nfwfwidgets.widgetDataApp_Multi;

public class wlauncher_m_3x1a extends SmartWatch2MultiLauncherWidget {
	public wlauncher_m_3x1a(BaseWidget.WidgetBundle widgetBundle) {
		super(widgetBundle);
		widgetdata = new widgetDataApp_Multi();
		pref_string = mContext.getString(R.string.launcher_m_3x1a_pref);
		widgetdata.setPref(mContext, pref_string, false);
		index = widgetdata.iconindex;
		// Three cells give 2, one less than the count, the same as the 1x3 widget.
		maxindex = 2;
		if(widgetdata.getColor()==0)
		{
			previewresid = R.drawable.misc_func_m_3x1i_p;
			resourceid = R.layout.misc_func_3x1i;
		}
		else
		{
			previewresid = R.drawable.misc_func_m_3x1_p;
			resourceid = R.layout.misc_func_3x1;
		}
		orientation=1;
		arrowsize=21;
		btnsize=43;
	}

	@Override
	public int getName() {
		return R.string.launcher_m_3x1a_name;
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
		// The width is three cell widths, paired with orientation 1.
		return (getCellWidth()*3);
	}

	@Override
	public int getHeight() {
		return getCellHeight();
	}

}
