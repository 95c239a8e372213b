/*
 * Sets up a one-cell function widget. Its icon index and function type are read from default
 * preferences under its own prefix. These fields are assigned after super(bundle) returns, so code
 * run by the base constructor sees them unset.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wmisc_func_1x1t extends SmartWatch2FuncWidget
{
	public wmisc_func_1x1t(BaseWidget.WidgetBundle bundle){
		super(bundle);
		pref_string =  mContext.getString(R.string.misc_func_1x1t_pref);
		SharedPreferences pref=PreferenceManager.getDefaultSharedPreferences(mContext);
		// These reads need pref_string to be assigned first; a missing entry gives 151 for the
		// icon index and 0 for the function type.
		iconindex=pref.getInt(pref_string+"_resid", 151);
		func_type=pref.getInt(pref_string+"_apptype", 0);
	}
	@Override
	public int getName() {
		return R.string.misc_func_1x1t_name;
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
