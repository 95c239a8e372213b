/*
 * Builds the status settings screen from a preference resource and wires four entries to open
 * their own widget-list activities. A further entry opens a market search for the notifier
 * package, but it is removed from its category when that package is already installed. The
 * mode-switch and battery-refresh summaries are rebuilt from the stored values when the screen is
 * created, and again on each shared-preference change while the screen is resumed. On pause the
 * listener is unregistered. Also on pause, the shared cdata refreshes its widget list only if its
 * modified flag is set, and then reloads common preferences.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceClickListener;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;

public class nfPreferenceActivity_Status extends PreferenceActivity {
	commondata cdata = commondata.getInstance();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preferences_status);

		// Must run after addPreferencesFromResource, because updatesummary looks up preferences by
		// key in the inflated hierarchy.
		updatesummary();
		
		Preference triggerPref = findPreference("pref_status_narrow");
		triggerPref
				.setOnPreferenceClickListener(new OnPreferenceClickListener() {
					public boolean onPreferenceClick(Preference preference) {
						Intent intent = new Intent(
								nfPreferenceActivity_Status.this,
								widgetlist_status_narrow.class);
						startActivity(intent);
						// Returning false leaves the click unconsumed, so the preference's own
						// default click handling still runs after the activity is started.
						return false;
					}
				});
		triggerPref = findPreference("pref_status_digital");
		triggerPref
				.setOnPreferenceClickListener(new OnPreferenceClickListener() {
					public boolean onPreferenceClick(Preference preference) {
						Intent intent = new Intent(
								nfPreferenceActivity_Status.this,
								widgetlist_status_digital.class);
						startActivity(intent);
						return false;
					}
				});
		triggerPref = findPreference("pref_status_icon");
		triggerPref
				.setOnPreferenceClickListener(new OnPreferenceClickListener() {
					public boolean onPreferenceClick(Preference preference) {
						Intent intent = new Intent(
								nfPreferenceActivity_Status.this,
								widgetlist_status_icon.class);
						startActivity(intent);
						return false;
					}
				});
		triggerPref = findPreference("pref_status_text");
		triggerPref
				.setOnPreferenceClickListener(new OnPreferenceClickListener() {
					public boolean onPreferenceClick(Preference preference) {
						Intent intent = new Intent(
								nfPreferenceActivity_Status.this,
								widgetlist_status_text.class);
						startActivity(intent);
						return false;
					}
				});

		// NotifierWidget setting: hidden when the notifier app is already installed
		triggerPref = findPreference("pref_nfwfnotifier");
		try {
			// When the package is absent, getPackageInfo throws NameNotFoundException, which is
			// swallowed, so triggerPref stays set and gets the market listener below.
			PackageInfo packageInfo = getPackageManager().getPackageInfo(
					"net.syledex.android.smartwatch2.nfwfnotifier",
					PackageManager.GET_META_DATA);
			if (packageInfo != null) {
				if (triggerPref != null) {
					PreferenceCategory prefCat = (PreferenceCategory) findPreference("cat_widgets");
					prefCat.removePreference(triggerPref);
					// Nulling triggerPref after removal makes the listener setup below skip this
					// entry.
					triggerPref = null;
				}
			}
		} catch (ActivityNotFoundException e) {
		} catch (NameNotFoundException e) {
		}
		if (triggerPref != null) {
			triggerPref
					.setOnPreferenceClickListener(new OnPreferenceClickListener() {
						public boolean onPreferenceClick(Preference preference) {
							Uri uri = Uri
									.parse("market://search?q=pname:net.syledex.android.smartwatch2.nfwfnotifier");
							Intent intent = new Intent(Intent.ACTION_VIEW, uri);
							// If no installed app handles market: URIs, the exception is swallowed
							// and the click does nothing visible.
							try {
								startActivity(intent);
							} catch (ActivityNotFoundException e) {
							}
							return false;
						}
					});
		}

	}

	@Override
	protected void onPause() {
		super.onPause();
		// The flag is cleared after the refresh, so a later pause refreshes again only if
		// something sets it anew.
		if (cdata.modified) {
			cdata.refreshwidgetlist();
			cdata.modified = false;
		}

		cdata.loadcommonpref(this);

		// shared preference
		PreferenceScreen pref = this.getPreferenceScreen();
		// Paired with the registration in onResume, so summaries are only rebuilt while the screen
		// is in the foreground.
		pref.getSharedPreferences().unregisterOnSharedPreferenceChangeListener(
				listener);

	}

	@Override
	protected void onResume() {
		super.onResume();

		PreferenceScreen pref = this.getPreferenceScreen();
		pref.getSharedPreferences()
				.registerOnSharedPreferenceChangeListener(listener);
	}

	private OnSharedPreferenceChangeListener listener = new OnSharedPreferenceChangeListener() {
		@Override
		public void onSharedPreferenceChanged(
				SharedPreferences sharedPreferences, String key) {
			updatesummary();
		}
	};

	/**
	 * Turns each stored list value into its display label by finding the value's index in the
	 * entry-values array and taking the label at the same index in the entries array. For example,
	 * stored "1" matching index 0 gives label 0. With no match the label is empty and the summary
	 * ends in " ()". If the entries array is shorter than the values array, the exception is
	 * caught and any later summaries keep their old text.
	 */
	private void updatesummary() {
		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
		String stbuf;

		try {
			String[] hkeyarray = getResources().getStringArray(R.array.pref_status_mode_switch_entries);
			String[] hkeyarrayv = getResources().getStringArray(R.array.pref_status_mode_switch_entryvalues);
			// Parsing and re-stringifying normalises the stored text before comparison, e.g. "01"
			// becomes 1 and is compared as "1".
			int intbuf = Integer.parseInt(sharedPref.getString("pref_status_mode_switch", "1"));
			stbuf = "";
			for( int i=0;i<hkeyarrayv.length;i++) {
				if( hkeyarrayv[i].equals(Integer.toString(intbuf)) ) {
					stbuf = hkeyarray[i];
					break;
				}
			}
			Preference pref = findPreference("pref_status_mode_switch");
			pref.setSummary(getString(R.string.pref_status_mode_switch_summary) + " (" + stbuf + ")");
			
			hkeyarray = getResources().getStringArray(R.array.pref_status_batt_refresh_entries);
			hkeyarrayv = getResources().getStringArray(R.array.pref_status_batt_refresh_entryvalues);
			intbuf = Integer.parseInt(sharedPref.getString("pref_status_batt_refresh", "3"));
			stbuf = "";
			for( int i=0;i<hkeyarrayv.length;i++) {
				if( hkeyarrayv[i].equals(Integer.toString(intbuf)) ) {
					stbuf = hkeyarray[i];
					break;
				}
			}
			// Doubles each percent sign, e.g. "50%" becomes "50%%", so a format pass over the
			// summary turns it back into a single literal "%".
			stbuf = stbuf.replace("%", "%%");
			pref = findPreference("pref_status_batt_refresh");
			pref.setSummary(getString(R.string.pref_status_batt_refresh_summary) + " (" + stbuf + ")");
		}
		catch(ArrayIndexOutOfBoundsException e) {
		}
		
	}
	

}
