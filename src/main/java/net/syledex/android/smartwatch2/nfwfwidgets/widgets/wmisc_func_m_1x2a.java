/*
 * Sets up a two-cell vertical multi-function widget. It creates its own widgetDataApp_Multi, loads
 * it under its preference prefix, copies the icon index, and chooses its preview drawable and
 * layout by the stored color. The constructor then fixes orientation and arrow and button sizes,
 * and the widget is one cell wide and two cells tall.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;
import net.syledex.android.smartwatch2.nfwfwidgets.widgetDataApp_Multi;

public class wmisc_func_m_1x2a extends SmartWatch2MultiFuncWidget {
	public wmisc_func_m_1x2a(BaseWidget.WidgetBundle bundle){
		super(bundle);
		widgetdata=new widgetDataApp_Multi();
		pref_string=mContext.getString(R.string.misc_func_m_1x2a_pref);
		widgetdata.setPref(mContext,pref_string, false);
		// This is read only after setPref, so any value setPref loads is seen.
		index=widgetdata.iconindex;
		// This is one less than the cell count: two cells give 1.
		maxindex=1;
		if(widgetdata.getColor()==0)
		{
			previewresid=R.drawable.misc_func_m_1x2i_p;
			resourceid=R.layout.misc_func_1x2i;
		}
		else
		{
			previewresid=R.drawable.misc_func_m_1x2_p;
			resourceid=R.layout.misc_func_1x2;
		}

		orientation=0;arrowsize=17;btnsize=34;
	}
	@Override
	public int getName() {
		return R.string.misc_func_m_1x2a_name;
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
		return getCellHeight()*2;
	}

}
