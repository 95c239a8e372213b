/*
 * Builds a launcher widget five cells wide and one cell high. The constructor loads multi-app
 * settings under a key from a string resource, takes the starting index from them, and chooses a
 * layout and preview by color. It also sets orientation and sizing fields that the base class
 * reads. Starting a refresh only calls showLayout.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;
import net.syledex.android.smartwatch2.nfwfwidgets.widgetDataApp_Multi;

// MultiLauncher
public class wlauncher_m_5x1a extends SmartWatch2MultiLauncherWidget
{
    public int getName() { return R.string.launcher_m_5x1a_name; }
	
	public wlauncher_m_5x1a(BaseWidget.WidgetBundle widgetBundle)
	{
		super(widgetBundle);

		widgetdata = new widgetDataApp_Multi();
		
		pref_string = mContext.getString(R.string.launcher_m_5x1a_pref);
		widgetdata.setPref(mContext, pref_string, false);
		
		index = widgetdata.iconindex;
		
		maxindex = 4;
        // The plain pair is assigned first as the default, so only a color of 0 needs a branch to
        // replace it with the misc_func_5x1i pair.
        previewresid = R.drawable.misc_func_m_5x1_p;
		resourceid = R.layout.misc_func_5x1;

        if(widgetdata.getColor() == 0) {
            previewresid = R.drawable.misc_func_m_5x1i_p;
            resourceid = R.layout.misc_func_5x1i;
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
		return getCellWidth()*5;
	}

	@Override
	public int getHeight() {
		return getCellHeight();
	}

}
