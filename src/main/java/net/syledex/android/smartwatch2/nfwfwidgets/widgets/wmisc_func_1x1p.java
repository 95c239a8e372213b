/*
 * Builds a one-cell function widget whose icon index and function type come from the default
 * shared preferences, under keys derived from its own prefix string. Refresh start redraws it
 * through showLayout, and refresh stop does nothing.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wmisc_func_1x1p extends SmartWatch2FuncWidget
{
	public wmisc_func_1x1p(BaseWidget.WidgetBundle bundle){
		super(bundle);
		pref_string =  mContext.getString(R.string.misc_func_1x1p_pref);
		SharedPreferences pref=PreferenceManager.getDefaultSharedPreferences(mContext);
		// "_resid" fills iconindex with default 151, and "_apptype" fills func_type with default
		// 0, so a fresh install still gets values.
		iconindex=pref.getInt(pref_string+"_resid", 151);
		func_type=pref.getInt(pref_string+"_apptype", 0);
	}
	@Override
	public int getName() {
		return R.string.misc_func_1x1p_name;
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
		return getCellHeight();
	}
}
