/*
 * Builds a vertical launcher widget, one cell wide and five cells high. The constructor loads
 * multi-app settings under a key from a string resource, copies the starting index, and picks a
 * layout and preview by color. Starting a refresh only calls showLayout.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;
import net.syledex.android.smartwatch2.nfwfwidgets.widgetDataApp_Multi;

// MultiLauncher
public class wlauncher_m_r_1x5a extends SmartWatch2MultiLauncherWidget
{
    public int getName() { return R.string.launcher_m_r_1x5a_name; }
	
	public wlauncher_m_r_1x5a(BaseWidget.WidgetBundle widgetBundle)
	{
		super(widgetBundle);

		widgetdata = new widgetDataApp_Multi();
		
		pref_string = mContext.getString(R.string.launcher_m_r_1x5a_pref);
		widgetdata.setPref(mContext, pref_string, false);
		
		index = widgetdata.iconindex;		
        maxindex = 3;

        // Color 0 selects the misc_func_r_1x5i pair; any other value selects misc_func_r_1x5.
        if(widgetdata.getColor() == 0) {
            previewresid = R.drawable.misc_func_m_1x5i_r_p;
            resourceid = R.layout.misc_func_r_1x5i;
        }else {
            previewresid = R.drawable.misc_func_m_1x5_r_p;
            resourceid = R.layout.misc_func_r_1x5;
        }

        // Orientation is 0 here, while the horizontal launchers use 1. Arrow and button sizes are
        // both 34, where the horizontal launchers use 21 and 43.
        orientation = 0;
        arrowsize = 34;
        btnsize = 34;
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
	}

	@Override
	public int getWidth() {
		return getCellWidth();
	}

	@Override
	public int getHeight() {
		return getCellHeight()*5;
	}

}
