/*
 * One-cell function widget variant with its own preference prefix. The constructor sets
 * pref_string and then reads the icon index and function type from default preferences. Width and
 * height are each exactly one cell, and starting refresh calls showLayout.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wmisc_func_1x1q extends SmartWatch2FuncWidget
{
	public wmisc_func_1x1q(BaseWidget.WidgetBundle bundle){
		super(bundle);
		pref_string =  mContext.getString(R.string.misc_func_1x1q_pref);
		SharedPreferences pref=PreferenceManager.getDefaultSharedPreferences(mContext);
		// Both keys are built from pref_string, so it must be assigned before these reads; if a
		// key is absent, 151 and 0 are the defaults.
		iconindex=pref.getInt(pref_string+"_resid", 151);
		func_type=pref.getInt(pref_string+"_apptype", 0);
	}
	@Override
	public int getName() {
		return R.string.misc_func_1x1q_name;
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
