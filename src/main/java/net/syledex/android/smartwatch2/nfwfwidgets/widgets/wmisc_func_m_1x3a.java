/*
 * Three-cell vertical multi-function widget. The constructor loads a fresh widgetDataApp_Multi
 * under this widget's prefix, copies the icon index, sets the top index, and chooses drawable and
 * layout resources by color before setting the vertical geometry values. Its height is three
 * cells.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;
import net.syledex.android.smartwatch2.nfwfwidgets.widgetDataApp_Multi;

public class wmisc_func_m_1x3a extends SmartWatch2MultiFuncWidget {
	public wmisc_func_m_1x3a(BaseWidget.WidgetBundle bundle){
		super(bundle);
		widgetdata=new widgetDataApp_Multi();
		pref_string=mContext.getString(R.string.misc_func_m_1x3a_pref);
		widgetdata.setPref(mContext,pref_string, false);
		index=widgetdata.iconindex;
		// This is the cell count minus one: three stacked cells give 2, which matches the factor 3
		// in getHeight.
		maxindex=2;
		// A color of 0 picks the "i"-suffixed preview and layout; any other value picks the plain
		// ones.
		if(widgetdata.getColor()==0)
		{
			previewresid=R.drawable.misc_func_m_1x3i_p;
			resourceid=R.layout.misc_func_1x3i;
		}
		else
		{
			previewresid=R.drawable.misc_func_m_1x3_p;
			resourceid=R.layout.misc_func_1x3;
		}
		orientation=0;arrowsize=17;btnsize=34;
	}
	@Override
	public int getName() {
		return R.string.misc_func_m_1x3a_name;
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
		return getCellHeight()*3;
	}
}
