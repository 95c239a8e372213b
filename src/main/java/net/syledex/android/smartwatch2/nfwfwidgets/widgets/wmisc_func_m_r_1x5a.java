/*
 * Sets up a multi-function widget one cell wide and five cells tall. The constructor loads the
 * saved preferences for its preference key into a widgetDataApp_Multi, starts from the stored icon
 * index, and picks its preview and layout from the stored color. Each start of refresh just
 * redraws through showLayout.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;
import net.syledex.android.smartwatch2.nfwfwidgets.widgetDataApp_Multi;

public class wmisc_func_m_r_1x5a extends SmartWatch2MultiFuncWidget {
	
	public wmisc_func_m_r_1x5a(BaseWidget.WidgetBundle bundle) {
		super(bundle);

		widgetdata=new widgetDataApp_Multi();
		pref_string=mContext.getString(R.string.misc_func_m_r_1x5a_pref);
		widgetdata.setPref(mContext,pref_string,false);
		index=widgetdata.iconindex;
		maxindex=3;
		// A stored color of 0 picks the drawables and layouts whose names end in i; any other
		// value picks the plain ones.
		if (widgetdata.getColor()==0) {
			previewresid=R.drawable.misc_func_m_1x5i_r_p;
			resourceid=R.layout.misc_func_r_1x5i;
		} else {
			previewresid=R.drawable.misc_func_m_1x5_r_p;
			resourceid=R.layout.misc_func_r_1x5;
		}
		orientation=0;
		arrowsize=34;
		btnsize=34;

    }
	
	@Override
	public int getName() {
		return R.string.misc_func_m_r_1x5a_name;
	}
	
	@Override
	public int getWidth() {
		return getCellWidth();
	}
	
	@Override
	public int getHeight() {
		// Five cells stacked, so a cell height of h gives 5h pixels.
		return getCellHeight()*5;
	}

	@Override
	public void onStartRefresh() {
		showLayout();
	}

	@Override
	public void onStopRefresh() {
	}

	@Override
	int getWidgetLayout() {
		return 0;
	}
	
	
}
