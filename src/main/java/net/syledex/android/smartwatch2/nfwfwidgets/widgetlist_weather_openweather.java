/*
 * Settings screen for the OpenWeather source, loaded from an XML preference resource. The city
 * preference's summary shows the stored city; it is refreshed at creation and, while the screen is
 * resumed, on every preference change through a listener registered in onResume and removed in
 * onPause. Tapping the city id preference opens a web page listing city ids.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

public class widgetlist_weather_openweather extends PreferenceActivity {
	commondata cdata = commondata.getInstance();
	
	/**
	 * Kept in a field so the registered listener stays strongly referenced; it refreshes the
	 * summary for any changed key, not just the city.
	 */
	private SharedPreferences.OnSharedPreferenceChangeListener listener = new SharedPreferences.OnSharedPreferenceChangeListener() {
		
		@Override
	    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
	    	updatesummary();
	    }
	};
	
	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		addPreferencesFromResource(R.xml.preferences_weather_openweather);
		
		updatesummary();
		
		Preference weatherinfo = findPreference("pref_weather_cityid");
		weatherinfo.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference arg0) {
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://openweathermap.org/help/city_list.txt"));
				startActivity(browserIntent);
				// Returning false reports the click as not consumed, so the preference's default
				// handling also runs besides starting the browser.
				return false;
			};
		});
		
		
	}
	
	@SuppressWarnings("deprecation")
	@Override
	protected void onPause() {
	    super.onPause();
	    
	    getPreferenceScreen().getSharedPreferences()
	    	.unregisterOnSharedPreferenceChangeListener(listener);
	}
	
	@SuppressWarnings("deprecation")
	@Override
	protected void onResume() {
		super.onResume();
		
		getPreferenceScreen().getSharedPreferences()
			.registerOnSharedPreferenceChangeListener(listener);
	}

    
    @SuppressWarnings("deprecation")
    private void updatesummary(){
    	SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
	    // Falls back to London,uk when no city is stored, giving a summary that ends in
	    // (London,uk).
	    String weatherloc = preferences.getString("pref_weather_city", "London,uk");
	    findPreference("pref_weather_city").setSummary(getString(R.string.pref_weather_city_summary) + "(" + weatherloc + ")");
    	
	    return;
    }
}
