/*
 * Same one-cell function widget as the other 1x1 variants, but with its own prefix resource, so
 * its icon index and function type are stored under separate preference keys. Both values are read
 * once, at construction, after super(bundle) has returned.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wmisc_func_1x1o extends SmartWatch2FuncWidget
{
	public wmisc_func_1x1o(BaseWidget.WidgetBundle bundle){
		super(bundle);
		pref_string =  mContext.getString(R.string.misc_func_1x1o_pref);
		SharedPreferences pref=PreferenceManager.getDefaultSharedPreferences(mContext);
		// A value saved later is not picked up by this instance, since the read happens only here;
		// a missing key yields 151.
		iconindex=pref.getInt(pref_string+"_resid", 151);
		func_type=pref.getInt(pref_string+"_apptype", 0);
	}
	@Override
	public int getName() {
		return R.string.misc_func_1x1o_name;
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
