/*
 * Five-cell horizontal multi-function widget, the widest of the horizontal variants at five cells
 * across and one cell tall. The constructor loads its widgetDataApp_Multi under its own prefix,
 * copies the icon index, and picks resources by color.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;
import net.syledex.android.smartwatch2.nfwfwidgets.widgetDataApp_Multi;

public class wmisc_func_m_5x1a extends SmartWatch2MultiFuncWidget {
	public wmisc_func_m_5x1a(BaseWidget.WidgetBundle bundle){
		super(bundle);
		widgetdata=new widgetDataApp_Multi();
		pref_string=mContext.getString(R.string.misc_func_m_5x1a_pref);
		widgetdata.setPref(mContext,pref_string, false);
		index=widgetdata.iconindex;
		// This is the cell count minus one: five cells give 4.
		maxindex=4;
		// A color of 0 picks the "i"-suffixed preview and layout; any other value picks the plain
		// pair.
		if(widgetdata.getColor()==0)
		{
			previewresid=R.drawable.misc_func_m_5x1i_p;
			resourceid=R.layout.misc_func_5x1i;
		}
		else
		{
			previewresid=R.drawable.misc_func_m_5x1_p;
			resourceid=R.layout.misc_func_5x1;
		}
		// Orientation 1 with arrow size 21 and button size 43, the same values as the other
		// horizontal strips.
		orientation=1;arrowsize=21;btnsize=43;
	}
	@Override
	public int getName() {
		return R.string.misc_func_m_5x1a_name;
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
