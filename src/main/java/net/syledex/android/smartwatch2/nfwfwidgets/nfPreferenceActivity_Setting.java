/*
 * A settings screen that lets the user pick an app for each function slot and shows the current
 * choice as that slot's summary. Every function entry except text opens widget_appfunc_config with
 * a slot index and the slot's current name, package and type taken from the shared cdata
 * singleton. onActivityResult maps the returned index back to a key prefix, saveFunc writes three
 * preference entries and reloads cdata, and updatesummary rebuilds the summaries from cdata. The
 * change listener is live only between onResume and onPause, and onPause asks cdata to refresh its
 * widget list when it is flagged as modified.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceManager;

public class nfPreferenceActivity_Setting extends PreferenceActivity {

	/**
	 * One request code serves both the per-app config screen and the text list screen, so
	 * onActivityResult tells the slots apart by the returned "appindex" extra, not by this code.
	 */
	public static final int REQUEST_APP_CONFIG = 0;
	/**
	 * Shared singleton whose fields feed both the extras sent to the config screen and the summary
	 * text, so it has to be reloaded after every preference write or the screen shows stale
	 * values.
	 */
	commondata cdata = commondata.getInstance();
	
    /**
     * Any change to this screen's shared preferences rebuilds every summary; the listener is only
     * registered while the activity is resumed.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener listener = new SharedPreferences.OnSharedPreferenceChangeListener() {
		
		@Override
		public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
			updatesummary();
		}
	};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Loaded before inflation and before the first updatesummary call, because updatesummary
		// reads cdata fields rather than the stored preferences.
		cdata.loadcommonpref(this);
		
		addPreferencesFromResource(R.xml.preferences_setting);
		
		// Must run after addPreferencesFromResource, since findPreference only finds keys once the
		// XML is inflated; every key updatesummary looks up must exist in that XML.
		updatesummary();
		
		Preference pref;
		
		// Each function handler below follows one pattern: the "appindex" it sends must match a
		// branch in onActivityResult, e.g. 0 here comes back and is saved under the
		// "pref_func_clock" prefix.
		pref = findPreference("pref_func_clock");
		pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
		    public boolean onPreferenceClick(Preference preference) {
		    	// Current name, package and type go out as extras so the config screen can start
		    	// from the slot's present choice.
		    	Intent intent = new Intent(nfPreferenceActivity_Setting.this, widget_appfunc_config.class);
		    	intent.putExtra("appindex", 0);
		    	intent.putExtra("title", getString(R.string.pref_func_clock_title));
		    	intent.putExtra("appname", cdata.pref_func_clock_appname);
		    	intent.putExtra("apppkg", cdata.pref_func_clock_apppkg);
		    	intent.putExtra("apptype", cdata.pref_func_clock_apptype);
		    	startActivityForResult(intent, REQUEST_APP_CONFIG);
		    	// Returning false reports the click as not consumed, so the preference's default
		    	// click handling still runs.
		    	return false;
		    }
		});

		pref = findPreference("pref_func_analog_clock");
		pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
		    public boolean onPreferenceClick(Preference preference) {
		    	Intent intent = new Intent(nfPreferenceActivity_Setting.this, widget_appfunc_config.class);
		    	// Index 1 maps back to the "pref_func_analog_clock" prefix; indices 0 to 10 run in
		    	// the same order as the branches in onActivityResult.
		    	intent.putExtra("appindex", 1);
		    	intent.putExtra("title", getString(R.string.pref_func_analog_clock_title));
		    	intent.putExtra("appname", cdata.pref_func_analog_clock_appname);
		    	intent.putExtra("apppkg", cdata.pref_func_analog_clock_apppkg);
		    	intent.putExtra("apptype", cdata.pref_func_analog_clock_apptype);
		    	startActivityForResult(intent, REQUEST_APP_CONFIG);
		    	return false;
		    }
		});

		pref = findPreference("pref_func_sec");
		pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
		    public boolean onPreferenceClick(Preference preference) {
		    	Intent intent = new Intent(nfPreferenceActivity_Setting.this, widget_appfunc_config.class);
		    	intent.putExtra("appindex", 2);
		    	intent.putExtra("title", getString(R.string.pref_func_sec_title));
		    	intent.putExtra("appname", cdata.pref_func_sec_appname);
		    	intent.putExtra("apppkg", cdata.pref_func_sec_apppkg);
		    	intent.putExtra("apptype", cdata.pref_func_sec_apptype);
		    	startActivityForResult(intent, REQUEST_APP_CONFIG);
		    	return false;
		    }
		});		
		
		pref = findPreference("pref_func_min");
		pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
		    public boolean onPreferenceClick(Preference preference) {
		    	Intent intent = new Intent(nfPreferenceActivity_Setting.this, widget_appfunc_config.class);
		    	intent.putExtra("appindex", 3);
		    	intent.putExtra("title", getString(R.string.pref_func_min_title));
		    	intent.putExtra("appname", cdata.pref_func_min_appname);
		    	intent.putExtra("apppkg", cdata.pref_func_min_apppkg);
		    	intent.putExtra("apptype", cdata.pref_func_min_apptype);
		    	startActivityForResult(intent, REQUEST_APP_CONFIG);
		    	return false;
		    }
		});		
		
		pref = findPreference("pref_func_hour");
		pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
		    public boolean onPreferenceClick(Preference preference) {
		    	Intent intent = new Intent(nfPreferenceActivity_Setting.this, widget_appfunc_config.class);
		    	intent.putExtra("appindex", 4);
		    	intent.putExtra("title", getString(R.string.pref_func_hour_title));
		    	intent.putExtra("appname", cdata.pref_func_hour_appname);
		    	intent.putExtra("apppkg", cdata.pref_func_hour_apppkg);
		    	intent.putExtra("apptype", cdata.pref_func_hour_apptype);
		    	startActivityForResult(intent, REQUEST_APP_CONFIG);
		    	return false;
		    }
		});		
		
		pref = findPreference("pref_func_day");
		pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
		    public boolean onPreferenceClick(Preference preference) {
		    	Intent intent = new Intent(nfPreferenceActivity_Setting.this, widget_appfunc_config.class);
		    	intent.putExtra("appindex", 5);
		    	intent.putExtra("title", getString(R.string.pref_func_day_title));
		    	intent.putExtra("appname", cdata.pref_func_day_appname);
		    	intent.putExtra("apppkg", cdata.pref_func_day_apppkg);
		    	intent.putExtra("apptype", cdata.pref_func_day_apptype);
		    	startActivityForResult(intent, REQUEST_APP_CONFIG);
		    	return false;
		    }
		});		
		
		pref = findPreference("pref_func_mon");
		pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
		    public boolean onPreferenceClick(Preference preference) {
		    	Intent intent = new Intent(nfPreferenceActivity_Setting.this, widget_appfunc_config.class);
		    	// Index 6 maps back to "pref_func_mon"; a mismatch between this number and the
		    	// branch would save the choice under another slot's keys.
		    	intent.putExtra("appindex", 6);
		    	intent.putExtra("title", getString(R.string.pref_func_mon_title));
		    	intent.putExtra("appname", cdata.pref_func_mon_appname);
		    	intent.putExtra("apppkg", cdata.pref_func_mon_apppkg);
		    	intent.putExtra("apptype", cdata.pref_func_mon_apptype);
		    	startActivityForResult(intent, REQUEST_APP_CONFIG);
		    	return false;
		    }
		});		
		
		pref = findPreference("pref_func_year");
		pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
		    public boolean onPreferenceClick(Preference preference) {
		    	Intent intent = new Intent(nfPreferenceActivity_Setting.this, widget_appfunc_config.class);
		    	intent.putExtra("appindex", 7);
		    	intent.putExtra("title", getString(R.string.pref_func_year_title));
		    	intent.putExtra("appname", cdata.pref_func_year_appname);
		    	intent.putExtra("apppkg", cdata.pref_func_year_apppkg);
		    	intent.putExtra("apptype", cdata.pref_func_year_apptype);
		    	startActivityForResult(intent, REQUEST_APP_CONFIG);
		    	return false;
		    }
		});		
		
		pref = findPreference("pref_func_wday");
		pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
		    public boolean onPreferenceClick(Preference preference) {
		    	Intent intent = new Intent(nfPreferenceActivity_Setting.this, widget_appfunc_config.class);
		    	intent.putExtra("appindex", 8);
		    	intent.putExtra("title", getString(R.string.pref_func_wday_title));
		    	intent.putExtra("appname", cdata.pref_func_wday_appname);
		    	intent.putExtra("apppkg", cdata.pref_func_wday_apppkg);
		    	intent.putExtra("apptype", cdata.pref_func_wday_apptype);
		    	startActivityForResult(intent, REQUEST_APP_CONFIG);
		    	return false;
		    }
		});		
		
		pref = findPreference("pref_func_date");
		pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
		    public boolean onPreferenceClick(Preference preference) {
		    	Intent intent = new Intent(nfPreferenceActivity_Setting.this, widget_appfunc_config.class);
		    	intent.putExtra("appindex", 9);
		    	intent.putExtra("title", getString(R.string.pref_func_date_title));
		    	intent.putExtra("appname", cdata.pref_func_date_appname);
		    	intent.putExtra("apppkg", cdata.pref_func_date_apppkg);
		    	intent.putExtra("apptype", cdata.pref_func_date_apptype);
		    	startActivityForResult(intent, REQUEST_APP_CONFIG);
		    	return false;
		    }
		});		

		pref = findPreference("pref_func_calendar");
		pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
		    public boolean onPreferenceClick(Preference preference) {
		    	Intent intent = new Intent(nfPreferenceActivity_Setting.this, widget_appfunc_config.class);
		    	intent.putExtra("appindex", 10);
		    	intent.putExtra("title", getString(R.string.pref_func_calendar_title));
		    	intent.putExtra("appname", cdata.pref_func_calendar_appname);
		    	intent.putExtra("apppkg", cdata.pref_func_calendar_apppkg);
		    	intent.putExtra("apptype", cdata.pref_func_calendar_apptype);
		    	startActivityForResult(intent, REQUEST_APP_CONFIG);
		    	return false;
		    }
		});		

		// The text slot opens a list screen instead, passing "pref_func_text" as the key prefix
		// and the stored item count, which is 0 when "pref_func_text_numdata" has never been
		// written.
		pref = findPreference("pref_func_text");
		pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
		    public boolean onPreferenceClick(Preference preference) {
		    	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(nfPreferenceActivity_Setting.this);
		    	int numitem = prefs.getInt("pref_func_text_numdata", 0);
		    	Intent intent = new Intent(nfPreferenceActivity_Setting.this, widget_textappfunc_list.class);
		    	// Index 11 has no branch in onActivityResult, so a result from the text list skips
		    	// saveFunc and only triggers a summary refresh.
		    	intent.putExtra("appindex", 11);
		    	intent.putExtra("item_name", getString(R.string.pref_func_text_title));
		    	intent.putExtra("item_desc", getString(R.string.pref_func_text_summary));
		    	intent.putExtra("pref_name", "pref_func_text");
		    	intent.putExtra("item_num", numitem);
		    	startActivityForResult(intent, REQUEST_APP_CONFIG);
		    	return false;
		    }
		});

		// Weather uses index 12, skipping 11, which belongs to the text slot.
		pref = findPreference("pref_func_weather");
		pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
		    public boolean onPreferenceClick(Preference preference) {
		    	Intent intent = new Intent(nfPreferenceActivity_Setting.this, widget_appfunc_config.class);
		    	intent.putExtra("appindex", 12);
		    	intent.putExtra("title", getString(R.string.pref_func_weather_title));
		    	intent.putExtra("appname", cdata.pref_func_weather_appname);
		    	intent.putExtra("apppkg", cdata.pref_func_weather_apppkg);
		    	intent.putExtra("apptype", cdata.pref_func_weather_apptype);
		    	startActivityForResult(intent, REQUEST_APP_CONFIG);
		    	return false;
		    }
		});
		
		// hide the notifier entry when the notifier app is already installed
		pref = findPreference("pref_nfwfnotifier");
		// getPackageInfo throws NameNotFoundException when the package is absent, which leaves
		// pref non-null so the store link below is attached.
		try {
		    PackageInfo packageInfo = getPackageManager().getPackageInfo("net.syledex.android.smartwatch2.nfwfnotifier", PackageManager.GET_META_DATA);
		    if (packageInfo != null) {
		    	if (pref != null) {
		    		PreferenceCategory prefCat = (PreferenceCategory) findPreference("cat_widgets");
		    		prefCat.removePreference(pref);
		    		// Clearing pref after removing it from "cat_widgets" is what stops the store
		    		// handler from being attached to a preference no longer on screen.
		    		pref = null;
		    	}
		    }
		} catch (PackageManager.NameNotFoundException e) {
		    // nfwfnotifier not installed
		} catch (ActivityNotFoundException e) {
		}
		
		// Attached only when the entry is still shown, meaning the package lookup failed.
		if (pref != null) pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
		    public boolean onPreferenceClick(Preference preference) {
		    
				// The market scheme needs a store app to handle it; without one nothing opens.
				Uri uri = Uri.parse("market://search?q=pname:net.syledex.android.smartwatch2.nfwfnotifier");
		    	Intent marketIntent = new Intent(Intent.ACTION_VIEW,uri);
		    	// Catching ActivityNotFoundException keeps the screen alive when nothing handles
		    	// the market URI; the click then simply does nothing.
		    	try {
		    		startActivity(marketIntent);
		    	} catch (ActivityNotFoundException e) {
		    	}
		    	
		    	return false;
		    }
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored entirely, so the stored choice and summaries
        // stay as they were.
        if ((requestCode == REQUEST_APP_CONFIG) && (resultCode == RESULT_OK)) {
        	// A missing "appindex" extra defaults to 0, which would route the result into the
        	// clock slot.
        	int appindex = data.getIntExtra("appindex", 0);
        	
        	// Each branch turns the index back into its key prefix; a missing "apptype" extra is
        	// saved as -1, and index 11 falls through every branch.
        	if (appindex == 0) {
        		saveFunc("pref_func_clock", data.getStringExtra("appname"), data.getStringExtra("apppkg"), data.getIntExtra("apptype", -1));
        	} else if (appindex == 1) {
        		saveFunc("pref_func_analog_clock", data.getStringExtra("appname"), data.getStringExtra("apppkg"), data.getIntExtra("apptype", -1));
        	} else if (appindex == 2) {
        		saveFunc("pref_func_sec", data.getStringExtra("appname"), data.getStringExtra("apppkg"), data.getIntExtra("apptype", -1));
        	} else if (appindex == 3) {
        		saveFunc("pref_func_min", data.getStringExtra("appname"), data.getStringExtra("apppkg"), data.getIntExtra("apptype", -1));
        	} else if (appindex == 4) {
        		saveFunc("pref_func_hour", data.getStringExtra("appname"), data.getStringExtra("apppkg"), data.getIntExtra("apptype", -1));
        	} else if (appindex == 5) {
        		saveFunc("pref_func_day", data.getStringExtra("appname"), data.getStringExtra("apppkg"), data.getIntExtra("apptype", -1));
        	} else if (appindex == 6) {
        		saveFunc("pref_func_mon", data.getStringExtra("appname"), data.getStringExtra("apppkg"), data.getIntExtra("apptype", -1));
        	} else if (appindex == 7) {
        		saveFunc("pref_func_year", data.getStringExtra("appname"), data.getStringExtra("apppkg"), data.getIntExtra("apptype", -1));
        	} else if (appindex == 8) {
        		saveFunc("pref_func_wday", data.getStringExtra("appname"), data.getStringExtra("apppkg"), data.getIntExtra("apptype", -1));
        	} else if (appindex == 9) {
        		saveFunc("pref_func_date", data.getStringExtra("appname"), data.getStringExtra("apppkg"), data.getIntExtra("apptype", -1));
        	} else if (appindex == 10) {
        		saveFunc("pref_func_calendar", data.getStringExtra("appname"), data.getStringExtra("apppkg"), data.getIntExtra("apptype", -1));
        	} else if (appindex == 12) {
        		saveFunc("pref_func_weather", data.getStringExtra("appname"), data.getStringExtra("apppkg"), data.getIntExtra("apptype", -1));
        	}
        	
        	// Needed even though saveFunc writes preferences, because results arrive before
        	// onResume registers the change listener, so the listener does not fire for these
        	// writes.
        	updatesummary();
        }
	}
	
	/**
	 * Writes the slot as three keys built from the prefix, e.g. "pref_func_sec" gives
	 * "pref_func_sec_appname", "pref_func_sec_apppkg" and "pref_func_sec_apptype", then reloads
	 * cdata so its fields match.
	 */
	private void saveFunc(String keyname, String appname, String apppkg, int apptype) {
    	SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
    	SharedPreferences.Editor editor = pref.edit();
    	
    	editor.putString(keyname + "_appname", appname);
    	editor.putString(keyname + "_apppkg", apppkg);
    	editor.putInt(keyname + "_apptype", apptype);
    	
    	// commit writes synchronously, so the reload on the next line reads the values just
    	// stored.
    	editor.commit();		
    	
		// Without this reload, updatesummary and the extras for the next config launch would still
		// use the old cdata fields.
		cdata.loadcommonpref(this);
	}

	@Override
	protected void onPause() {
		super.onPause();

		// The widget list is refreshed only when cdata is flagged as modified, and the flag is
		// cleared right away so later pauses skip the refresh until something sets it again.
		if (cdata.modified) {
			
			cdata.refreshwidgetlist();
			cdata.modified = false;
		}

		// Reloaded on every pause so cdata reflects whatever the preference widgets on this screen
		// wrote while it was open.
		cdata.loadcommonpref(this);
		
		// Unregistered here to pair with the registration in onResume, so no summary rebuild runs
		// while the screen is in the background.
		getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(listener);
	}
	
	@Override
	protected void onResume() {
		super.onResume();

		// Registered on each resume so edits made on this screen refresh the summaries
		// immediately.
		getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(listener);
	}
	
	/**
	 * Rebuilds each function summary as "<summary text>: <app name>" from cdata, not from
	 * the stored preferences, so cdata must be reloaded first to show fresh values.
	 */
	private void updatesummary() {
		Preference pref = null; 

		pref = findPreference("pref_func_clock");
		// For summary text "S" and app name "A" the result is "S: A"; a null app name in cdata is
		// concatenated as the text "null".
		pref.setSummary(getString(R.string.pref_func_clock_summary) + ": " + cdata.pref_func_clock_appname);

		pref = findPreference("pref_func_analog_clock");
		pref.setSummary(getString(R.string.pref_func_analog_clock_summary) + ": " + cdata.pref_func_analog_clock_appname);
		
		pref = findPreference("pref_func_sec");
		pref.setSummary(getString(R.string.pref_func_sec_summary) + ": " + cdata.pref_func_sec_appname);

		pref = findPreference("pref_func_min");
		pref.setSummary(getString(R.string.pref_func_min_summary) + ": " + cdata.pref_func_min_appname);

		pref = findPreference("pref_func_hour");
		pref.setSummary(getString(R.string.pref_func_hour_summary) + ": " + cdata.pref_func_hour_appname);

		pref = findPreference("pref_func_day");
		pref.setSummary(getString(R.string.pref_func_day_summary) + ": " + cdata.pref_func_day_appname);

		pref = findPreference("pref_func_mon");
		pref.setSummary(getString(R.string.pref_func_mon_summary) + ": " + cdata.pref_func_mon_appname);

		pref = findPreference("pref_func_year");
		pref.setSummary(getString(R.string.pref_func_year_summary) + ": " + cdata.pref_func_year_appname);

		pref = findPreference("pref_func_wday");
		pref.setSummary(getString(R.string.pref_func_wday_summary) + ": " + cdata.pref_func_wday_appname);

		pref = findPreference("pref_func_date");
		pref.setSummary(getString(R.string.pref_func_date_summary) + ": " + cdata.pref_func_date_appname);

		// The text slot has no summary update here; only the twelve app-backed slots do, ending
		// with weather below.
		pref = findPreference("pref_func_calendar");
		pref.setSummary(getString(R.string.pref_func_calendar_summary) + ": " + cdata.pref_func_calendar_appname);

		pref = findPreference("pref_func_weather");
		pref.setSummary(getString(R.string.pref_func_weather_summary) + ": " + cdata.pref_func_weather_appname);
	}
}
