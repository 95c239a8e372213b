/*
 * Three-cell horizontal multi-function widget. Its data object is created and loaded from
 * preferences in the constructor before its icon index is copied, then the color chooses between
 * two resource pairs. The width is three cells and the height one.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;
import net.syledex.android.smartwatch2.nfwfwidgets.widgetDataApp_Multi;

public class wmisc_func_m_3x1a extends SmartWatch2MultiFuncWidget {
	public wmisc_func_m_3x1a(BaseWidget.WidgetBundle bundle){
		super(bundle);
		widgetdata=new widgetDataApp_Multi();
		pref_string=mContext.getString(R.string.misc_func_m_3x1a_pref);
		widgetdata.setPref(mContext,pref_string, false);
		index=widgetdata.iconindex;
		// This is the cell count minus one: three cells across give 2, matching the factor 3 in
		// getWidth.
		maxindex=2;
		// A color of 0 takes the "i"-suffixed drawable and layout; any other value takes the plain
		// ones.
		if(widgetdata.getColor()==0)
		{
			previewresid=R.drawable.misc_func_m_3x1i_p;
			resourceid=R.layout.misc_func_3x1i;
		}
		else
		{
			previewresid=R.drawable.misc_func_m_3x1_p;
			resourceid=R.layout.misc_func_3x1;
		}
		orientation=1;arrowsize=21;btnsize=43;
	}
	@Override
	public int getName() {
		return R.string.misc_func_m_3x1a_name;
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
		return getCellWidth()*3;
	}

	@Override
	public int getHeight() {
		return getCellHeight();
	}
}
