/*
 * Sets up a one-cell function widget. The constructor reads its icon index and function type from
 * the default shared preferences, under a key from a string resource, into base-class fields.
 * Starting a refresh only calls showLayout.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wmisc_func_1x1a extends SmartWatch2FuncWidget
{	
    public int getName() { return R.string.misc_func_1x1a_name; }
	
	public wmisc_func_1x1a(BaseWidget.WidgetBundle widgetBundle)
	{
		super(widgetBundle);
		
		pref_string = mContext.getString(R.string.misc_func_1x1a_pref);
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);

        // If nothing is stored under these keys, getInt returns 151 for the icon and 0 for the
        // type.
        iconindex = prefs.getInt(pref_string + "_resid", 151);
        func_type = prefs.getInt(pref_string + "_apptype", 0);
	}
	
	int getWidgetLayout()
	{
		return 0;
	}

	public void onStartRefresh() {
		showLayout();
	}

	public void onStopRefresh() {
	}

	public int getWidth() {
		return getCellWidth();
	}

	public int getHeight() {
		return getCellHeight();
	}
}
