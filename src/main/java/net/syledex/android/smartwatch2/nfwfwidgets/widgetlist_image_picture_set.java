/*
 * Shows five image sets as preferences. Clicking one opens the config activity for a single set,
 * passing its zero-based index 0 to 4 through startActivityForResult. updatesummary reloads every
 * set from commondata and adds its file count to each summary. It runs at creation, on an OK
 * result and on any shared-preference change while the screen is in the foreground. Leaving the
 * screen refreshes the widget list if commondata was marked modified.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceClickListener;
import android.preference.PreferenceActivity;

public class widgetlist_image_picture_set extends PreferenceActivity {
	/**
	 * This is the request code for the config activity, and onActivityResult only reacts to
	 * results that carry it.
	 */
	public static final int REQUEST_APP_CONFIG = 0;
	commondata cdata = commondata.getInstance();
	
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// This runs before updatesummary, which reads commondata's image arrays.
		cdata.initall(this);
    	addPreferencesFromResource(R.xml.preferences_image_picture_set);
    	updatesummary();
    	
    	// Each of the five listeners differs only in the index extra, 0 to 4, which the config
    	// screen reads as its set number. Returning false leaves the click unconsumed.
    	Preference preference = findPreference("pref_image_picture_set1");
	   	preference.setOnPreferenceClickListener(new OnPreferenceClickListener(){
			public boolean onPreferenceClick(Preference preference){
				Intent intent = new Intent(widgetlist_image_picture_set.this, widgetlist_image_picture_set_config.class);
				intent.putExtra("index", 0);
				widgetlist_image_picture_set.this.startActivityForResult(intent, REQUEST_APP_CONFIG);
				return false;
			}
	   	});
	    preference = findPreference("pref_image_picture_set2");
		preference.setOnPreferenceClickListener(new OnPreferenceClickListener(){
			public boolean onPreferenceClick(Preference preference){
				Intent intent = new Intent(widgetlist_image_picture_set.this, widgetlist_image_picture_set_config.class);
				intent.putExtra("index", 1);
				widgetlist_image_picture_set.this.startActivityForResult(intent, REQUEST_APP_CONFIG);
				return false;
			}
	    });
		preference = findPreference("pref_image_picture_set3");
		preference.setOnPreferenceClickListener(new OnPreferenceClickListener(){
			public boolean onPreferenceClick(Preference preference){
				Intent intent = new Intent(widgetlist_image_picture_set.this, widgetlist_image_picture_set_config.class);
				intent.putExtra("index", 2);
				widgetlist_image_picture_set.this.startActivityForResult(intent, REQUEST_APP_CONFIG);
				return false;
			}
	    });
		preference = findPreference("pref_image_picture_set4");
		preference.setOnPreferenceClickListener(new OnPreferenceClickListener(){
			public boolean onPreferenceClick(Preference preference){
				Intent intent = new Intent(widgetlist_image_picture_set.this, widgetlist_image_picture_set_config.class);
				intent.putExtra("index", 3);
				widgetlist_image_picture_set.this.startActivityForResult(intent, REQUEST_APP_CONFIG);
				return false;
			}
	    });
		preference = findPreference("pref_image_picture_set5");
		preference.setOnPreferenceClickListener(new OnPreferenceClickListener(){
			public boolean onPreferenceClick(Preference preference){
				Intent intent = new Intent(widgetlist_image_picture_set.this, widgetlist_image_picture_set_config.class);
				intent.putExtra("index", 4);
				widgetlist_image_picture_set.this.startActivityForResult(intent, REQUEST_APP_CONFIG);
				return false;
			}
	    });
	}
	
	protected void onActivityResult(int requestCode, int resultCode, Intent data){
		// Results with any other code, or with a non-OK result such as a cancel, leave the
		// summaries unchanged.
		if (requestCode == REQUEST_APP_CONFIG && resultCode == Activity.RESULT_OK){
			data.getIntExtra("index",0);
			updatesummary();
		}
	}
	
	protected void onPause(){
		super.onPause();
		// The widget list is rebuilt once per visit, and only if something set cdata.modified. The
		// flag is then cleared so the next pause does not rebuild again.
		if (cdata.modified) {
			cdata.refreshwidgetlist();
			cdata.modified=false;
		}
		// Unregistering here, paired with the registration in onResume, means summaries are only
		// recomputed while this screen is visible.
		getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(listener);		
	}
	
	protected void onResume(){
		super.onResume();
		getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(listener);		
	}
	
	/**
	 * This is held in a field so the same listener object is registered and unregistered.
	 */
	private OnSharedPreferenceChangeListener listener = new OnSharedPreferenceChangeListener(){
		public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,String key){
			updatesummary();
		}
	};
	
    private void updatesummary(){
    	// All five sets are reloaded first so pref_imagenum holds current counts. A set with 3
    	// images gets its summary text followed by " (3 files)".
    	for (int i=0;i<5;i++) cdata.loadimageset(i);
    	findPreference("pref_image_picture_set1").setSummary(getString(R.string.pref_image_picture_set1_summary)+" ("+cdata.pref_imagenum[0] + " files)");
    	findPreference("pref_image_picture_set2").setSummary(getString(R.string.pref_image_picture_set2_summary)+" ("+cdata.pref_imagenum[1] + " files)");
    	findPreference("pref_image_picture_set3").setSummary(getString(R.string.pref_image_picture_set3_summary)+" ("+cdata.pref_imagenum[2] + " files)");
    	findPreference("pref_image_picture_set4").setSummary(getString(R.string.pref_image_picture_set4_summary)+" ("+cdata.pref_imagenum[3] + " files)");
    	findPreference("pref_image_picture_set5").setSummary(getString(R.string.pref_image_picture_set5_summary)+" ("+cdata.pref_imagenum[4] + " files)");
    }
}
