/*
 * Five-cell vertical multi-function widget. The constructor restores its data from preferences
 * under its own prefix, starts index at the stored icon index, and picks resources by color. Width
 * is one cell and height is five, the tallest of the vertical variants.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;
import net.syledex.android.smartwatch2.nfwfwidgets.widgetDataApp_Multi;

public class wmisc_func_m_1x5a extends SmartWatch2MultiFuncWidget {
	public wmisc_func_m_1x5a(BaseWidget.WidgetBundle bundle){
		super(bundle);
		widgetdata=new widgetDataApp_Multi();
		pref_string=mContext.getString(R.string.misc_func_m_1x5a_pref);
		widgetdata.setPref(mContext,pref_string, false);
		index=widgetdata.iconindex;
		// This is one below the cell count: five cells give 4.
		maxindex=4;
		if(widgetdata.getColor()==0)
		{
			previewresid=R.drawable.misc_func_m_1x5i_p;
			// These "i"-suffixed resources are used only when getColor() returns 0; otherwise the
			// plain 1x5 pair below is used.
			resourceid=R.layout.misc_func_1x5i;
		}
		else
		{
			previewresid=R.drawable.misc_func_m_1x5_p;
			resourceid=R.layout.misc_func_1x5;
		}
		// Vertical strips share orientation 0 with arrow size 17 and button size 34.
		orientation=0;arrowsize=17;btnsize=34;
	}
	@Override
	public int getName() {
		return R.string.misc_func_m_1x5a_name;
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
