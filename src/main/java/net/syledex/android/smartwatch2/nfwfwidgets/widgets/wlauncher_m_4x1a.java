/*
 * Builds a launcher widget four cells wide and one cell high. The constructor loads this widget's
 * multi-app settings under a key read from a string resource. It then takes the starting index
 * from those settings, picks a layout and preview by the stored color, and sets sizing fields for
 * the base class. Starting a refresh only calls showLayout.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;
import net.syledex.android.smartwatch2.nfwfwidgets.widgetDataApp_Multi;

// MultiLauncher
public class wlauncher_m_4x1a extends SmartWatch2MultiLauncherWidget
{
    public int getName() { return R.string.launcher_m_4x1a_name; }
	
	public wlauncher_m_4x1a(BaseWidget.WidgetBundle widgetBundle)
	{
		super(widgetBundle);

		widgetdata = new widgetDataApp_Multi();
		
		pref_string = mContext.getString(R.string.launcher_m_4x1a_pref);
		widgetdata.setPref(mContext, pref_string, false);
		
		// index is copied only after setPref has run with this widget's key.
		index = widgetdata.iconindex;
		
		maxindex = 3;

        // A stored color of 0 picks the misc_func_4x1i pair; any other value picks the plain pair.
        if(widgetdata.getColor() == 0) {
            previewresid = R.drawable.misc_func_m_4x1i_p;
			resourceid = R.layout.misc_func_4x1i;
        }else {
            previewresid = R.drawable.misc_func_m_4x1_p;
			resourceid = R.layout.misc_func_4x1;
        }

        orientation = 1;
        arrowsize = 21;
        btnsize = 43;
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
		return getCellWidth()*4;
	}

	@Override
	public int getHeight() {
		return getCellHeight();
	}

}
