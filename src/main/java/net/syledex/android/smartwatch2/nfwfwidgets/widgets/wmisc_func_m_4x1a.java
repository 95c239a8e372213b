/*
 * Four-cell horizontal multi-function widget. It restores its multi-function data from preferences
 * under its own prefix, starts at the saved icon index, picks resources by color, and sets
 * orientation 1 with the larger arrow and button sizes.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;
import net.syledex.android.smartwatch2.nfwfwidgets.widgetDataApp_Multi;

public class wmisc_func_m_4x1a extends SmartWatch2MultiFuncWidget {
	public wmisc_func_m_4x1a(BaseWidget.WidgetBundle bundle){
		super(bundle);
		widgetdata=new widgetDataApp_Multi();
		pref_string=mContext.getString(R.string.misc_func_m_4x1a_pref);
		widgetdata.setPref(mContext,pref_string, false);
		index=widgetdata.iconindex;
		// This is one less than the cell count: four cells give 3.
		maxindex=3;
		// getColor() == 0 selects misc_func_4x1i; a non-zero color selects misc_func_4x1.
		if(widgetdata.getColor()==0)
		{
			previewresid=R.drawable.misc_func_m_4x1i_p;
			resourceid=R.layout.misc_func_4x1i;
		}
		else
		{
			previewresid=R.drawable.misc_func_m_4x1_p;
			resourceid=R.layout.misc_func_4x1;
		}
		orientation=1;arrowsize=21;btnsize=43;
	}
	@Override
	public int getName() {
		return R.string.misc_func_m_4x1a_name;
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
