/*
 * Constructs a one-cell function widget that restores its icon index and function type from
 * default shared preferences, using a prefix taken from a string resource. Its size is one cell in
 * each direction, and refresh start draws it via showLayout.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wmisc_func_1x1r extends SmartWatch2FuncWidget
{
	public wmisc_func_1x1r(BaseWidget.WidgetBundle bundle){
		super(bundle);
		pref_string =  mContext.getString(R.string.misc_func_1x1r_pref);
		SharedPreferences pref=PreferenceManager.getDefaultSharedPreferences(mContext);
		// Absent keys fall back to 151 for the icon index and 0 for the function type, as the
		// getInt defaults.
		iconindex=pref.getInt(pref_string+"_resid", 151);
		func_type=pref.getInt(pref_string+"_apptype", 0);
	}
	@Override
	public int getName() {
		return R.string.misc_func_1x1r_name;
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
