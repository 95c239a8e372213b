/*
 * Four-cell vertical multi-function widget built the same way as the other vertical variants. A
 * widgetDataApp_Multi is loaded from preferences, its icon index seeds index, and the stored color
 * decides between two layout and preview pairs. Orientation 0 goes with arrow size 17 and button
 * size 34.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;
import net.syledex.android.smartwatch2.nfwfwidgets.widgetDataApp_Multi;

public class wmisc_func_m_1x4a extends SmartWatch2MultiFuncWidget {
	public wmisc_func_m_1x4a(BaseWidget.WidgetBundle bundle){
		super(bundle);
		widgetdata=new widgetDataApp_Multi();
		pref_string=mContext.getString(R.string.misc_func_m_1x4a_pref);
		widgetdata.setPref(mContext,pref_string, false);
		index=widgetdata.iconindex;
		// This is the cell count minus one: four cells give 3.
		maxindex=3;
		// getColor() == 0 selects the misc_func_1x4i layout; a non-zero color selects
		// misc_func_1x4.
		if(widgetdata.getColor()==0)
		{
			previewresid=R.drawable.misc_func_m_1x4i_p;
			resourceid=R.layout.misc_func_1x4i;
		}
		else
		{
			previewresid=R.drawable.misc_func_m_1x4_p;
			resourceid=R.layout.misc_func_1x4;
		}
		orientation=0;arrowsize=17;btnsize=34;
	}
	@Override
	public int getName() {
		return R.string.misc_func_m_1x4a_name;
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
		return getCellHeight()*4;
	}
}
