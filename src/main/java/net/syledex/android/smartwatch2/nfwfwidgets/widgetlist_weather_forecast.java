/*
 * Builds a preference screen from preferences_weather_forecast and keeps the summaries of two keys
 * showing their stored values. updatesummary runs once in onCreate, then on each preference change
 * while the listener is registered, which is only between onResume and onPause.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

public class widgetlist_weather_forecast extends PreferenceActivity {
	
	commondata cdata = commondata.getInstance();
	
	/**
	 * Kept in a field so that the same object is passed to register and to unregister.
	 */
	private SharedPreferences.OnSharedPreferenceChangeListener listener = new SharedPreferences.OnSharedPreferenceChangeListener() {
		@Override
		public void onSharedPreferenceChanged(SharedPreferences sharedpreferences, String key) {
			updatesummary();
		}
	};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preferences_weather_forecast);
		updatesummary();
	}

	@Override
	protected void onPause() {
		super.onPause();
		getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(listener);
	}

	@Override
	protected void onResume() {
		super.onResume();
		getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(listener);
	}

	// Shows the current values in the preference summaries
	private void updatesummary() {
		SharedPreferences pdefault = PreferenceManager.getDefaultSharedPreferences(this);
		// The second argument is shown when the key was never saved; the summary is the string
		// resource followed by the value in parentheses.
		String stbuf = pdefault.getString("pref_weather_latlng", "40.7056308,-73.9780035");
		// Each key read here must exist in the XML, because the result is used without a null
		// check.
		Preference pref = findPreference("pref_weather_latlng");
		pref.setSummary(getString(R.string.pref_weather_latlng_summary)+"("+stbuf+")");
        stbuf = pdefault.getString("pref_weather_forecast_apikey", "");
        pref = findPreference("pref_weather_forecast_apikey");
        pref.setSummary(getString(R.string.pref_weather_forecast_apikey_summary)+"("+stbuf+")");
	}
	
}
