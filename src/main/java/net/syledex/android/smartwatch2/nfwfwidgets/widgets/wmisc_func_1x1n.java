/*
 * Configures a one-cell function widget. After the base constructor runs, it loads its preference
 * key prefix from a string resource and reads the stored icon index and function type into
 * inherited fields. It then shows its layout each time refresh starts.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wmisc_func_1x1n extends SmartWatch2FuncWidget
{
	public wmisc_func_1x1n(BaseWidget.WidgetBundle bundle){
		super(bundle);
		pref_string =  mContext.getString(R.string.misc_func_1x1n_pref);
		SharedPreferences pref=PreferenceManager.getDefaultSharedPreferences(mContext);
		// The keys are the prefix plus "_resid" and "_apptype"; if a key is absent, the defaults
		// 151 and 0 are used.
		iconindex=pref.getInt(pref_string+"_resid", 151);
		func_type=pref.getInt(pref_string+"_apptype", 0);
	}
	@Override
	public int getName() {
		return R.string.misc_func_1x1n_name;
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
