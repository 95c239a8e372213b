/*
 * Two-cell horizontal multi-function widget. It loads a widgetDataApp_Multi under its own prefix,
 * copies the icon index, sets maxindex, and selects preview and layout by the stored color. It
 * then uses horizontal geometry and is two cells wide and one cell tall.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;
import net.syledex.android.smartwatch2.nfwfwidgets.widgetDataApp_Multi;

public class wmisc_func_m_2x1a extends SmartWatch2MultiFuncWidget {
	public wmisc_func_m_2x1a(BaseWidget.WidgetBundle bundle){
		super(bundle);
		widgetdata=new widgetDataApp_Multi();
		pref_string=mContext.getString(R.string.misc_func_m_2x1a_pref);
		widgetdata.setPref(mContext,pref_string, false);
		index=widgetdata.iconindex;
		// This is the cell count minus one: two side-by-side cells give 1.
		maxindex=1;
		if(widgetdata.getColor()==0)
		{
			previewresid=R.drawable.misc_func_m_2x1i_p;
			resourceid=R.layout.misc_func_2x1i;
		}
		else
		{
			previewresid=R.drawable.misc_func_m_2x1_p;
			resourceid=R.layout.misc_func_2x1;
		}
		// Horizontal strips use orientation 1 with arrow size 21 and button size 43, where the
		// vertical ones use 0, 17 and 34.
		orientation=1;arrowsize=21;btnsize=43;
	}
	@Override
	public int getName() {
		return R.string.misc_func_m_2x1a_name;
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
		return getCellWidth()*2;
	}

	@Override
	public int getHeight() {
		return getCellHeight();
	}
}
