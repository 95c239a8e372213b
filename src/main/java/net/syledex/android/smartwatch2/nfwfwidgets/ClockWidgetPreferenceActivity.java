/*
 * Main settings screen. On creation it initialises the shared commondata singleton, inflates the
 * preference tree and wires each category entry to open its own sub-screen activity. On the first
 * window focus, if cdata.getac() is false, it asks the unlocker package for a result.
 * onActivityResult then re-checks cdata and, once getac() is true, toasts and refreshes. onResume
 * rebuilds the read-me summary each time, and onPause pushes pending widget-list changes.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;

public class ClockWidgetPreferenceActivity extends PreferenceActivity {
	
	/**
	 * Shared singleton state read and updated by every lifecycle callback here, so values set in
	 * onCreate carry into the later callbacks.
	 */
	commondata cdata=commondata.getInstance();

	private static final int DIALOG_READ_ME = 1;
	
	private static final int REQUEST_LPROC = 2;

	/**
	 * Set after the first onWindowFocusChanged call so the unlocker probe runs at most once per
	 * activity instance, even though focus changes repeatedly.
	 */
	private boolean wfinit=false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		cdata.initall(this);
		
		cdata.trygpac(this);
		
		addPreferencesFromResource(R.xml.preferences);
		// findPreference returns null for a key absent from R.xml.preferences, so every key looked
		// up here must exist in that file or the following setOnPreferenceClickListener call
		// throws.
		Preference preference = findPreference(getText(R.string.preference_option_read_me));
		preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference preference) {
				showDialog(DIALOG_READ_ME);
				return true;
			}
		});
		preference = findPreference("pref_setting");
		preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference preference) {
				Intent intent = new Intent(ClockWidgetPreferenceActivity.this,nfPreferenceActivity_Setting.class);
                ClockWidgetPreferenceActivity.this.startActivity(intent);
                // Returning false after starting the activity leaves the click unconsumed, so the
                // framework's default handling still runs; each category entry below follows the
                // same pattern with its own activity.
                return false;
			}
		});
		
		preference = findPreference("pref_clock");
		preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference preference) {
				Intent intent = new Intent(ClockWidgetPreferenceActivity.this,nfPreferenceActivity_Clock.class);
                ClockWidgetPreferenceActivity.this.startActivity(intent);
                return false;
			}
		});

		
		preference = findPreference("pref_status");
		preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference preference) {
				Intent intent = new Intent(ClockWidgetPreferenceActivity.this,nfPreferenceActivity_Status.class);
                ClockWidgetPreferenceActivity.this.startActivity(intent);
                return false;
			}
		});

		preference = findPreference("pref_calendar");
		preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference preference) {
				Intent intent = new Intent(ClockWidgetPreferenceActivity.this,nfPreferenceActivity_Calendar.class);
                ClockWidgetPreferenceActivity.this.startActivity(intent);
                return false;
			}
		});

		preference = findPreference("pref_image");
		preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference preference) {
				Intent intent = new Intent(ClockWidgetPreferenceActivity.this,nfPreferenceActivity_Image.class);
                ClockWidgetPreferenceActivity.this.startActivity(intent);
                return false;
			}
		});

		preference = findPreference("pref_launcher");
		preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference preference) {
				Intent intent = new Intent(ClockWidgetPreferenceActivity.this,nfPreferenceActivity_Launcher.class);
                ClockWidgetPreferenceActivity.this.startActivity(intent);
                return false;
			}
		});

		preference = findPreference("pref_weather");
		preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference preference) {
				Intent intent = new Intent(ClockWidgetPreferenceActivity.this,nfPreferenceActivity_Weather.class);
                ClockWidgetPreferenceActivity.this.startActivity(intent);
                return false;
			}
		});

		preference = findPreference("pref_misc");
		preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference preference) {
				Intent intent = new Intent(ClockWidgetPreferenceActivity.this,nfPreferenceActivity_Misc.class);
				ClockWidgetPreferenceActivity.this.startActivity(intent);
				return false;
			}
		});

		preference = findPreference("pref_unlocker");
		preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference preference) {
				
				// Opens the store search for the unlocker package; devices with no handler for
				// market links open nothing.
				Uri uri=Uri.parse("market://search?q=pname:net.syledex.android.smartwatch2.nfwfwidgets.unlocker"); 
				
				Intent it = new Intent(Intent.ACTION_VIEW,uri); 
				try {
					ClockWidgetPreferenceActivity.this.startActivity(it);
				} catch (ActivityNotFoundException e) {
				}

				return false;
			}
		});

	}
	
	@Override
	public void onWindowFocusChanged (boolean hasFocus){
		super.onWindowFocusChanged(hasFocus);
		
		// Runs only on the first focus change and only while getac() is false; once wfinit is set
		// below, later focus changes skip the probe whether or not it succeeded.
		if ((wfinit==false)&&(cdata.getac()==false)) {
		
		try {
			PackageManager pm = getPackageManager();
			PackageInfo pi;

			// Throws NameNotFoundException when the unlocker package is not installed; the outer
			// catch swallows it so the screen stays usable without that package.
			pi = pm.getPackageInfo("net.syledex.android.smartwatch2.nfwfwidgets.unlocker", PackageManager.GET_META_DATA);

			if (pi!=null) {
				try {
				    // Scoped to the unlocker package so only its handler for this action can
				    // answer; the result comes back to onActivityResult under REQUEST_LPROC.
				    Intent in = new Intent("net.syledex.android.lproc");
				    in.setPackage("net.syledex.android.smartwatch2.nfwfwidgets.unlocker");
				    startActivityForResult(in,REQUEST_LPROC);
				}catch (ActivityNotFoundException anfe) {					
				}
			}
		} catch (PackageManager.NameNotFoundException e) {
		}
		
	  }
	  wfinit=true;
	}

	
	@Override
	  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	        // resultCode and data are ignored: success is judged only by rerunning trygpac and
	        // reading getac(), so a cancelled request leaves the screen unchanged unless getac()
	        // turned true.
	        if (requestCode==REQUEST_LPROC) {
	        	cdata.trygpac(this);
	            if (cdata.getac()) {
	            	cdata.toast(this, getString(R.string.message_unlock));
	            	updateAbout();
					cdata.refreshwidgetlist();
	            }  
	        }
	  }

	public void updateAbout() {		
		
		// Reloads preferences first so pref_face_count is current each time this runs, whether
		// from onResume or onActivityResult.
		cdata.loadpref();
		
		// Summary suffix shared by both branches; a count of 5 gives " (5" followed by the
		// summary_sel text.
		String stbuf=" ("+cdata.pref_face_count;
		
		if (cdata.getac()) {
			
		    findPreference(getText(R.string.preference_option_read_me)).setSummary(getString(R.string.preference_option_read_me_summary_unlock)+stbuf+getText(R.string.preference_option_read_me_summary_sel));
		    
			// Null once an earlier call has already removed the category, so the guard makes the
			// removal happen at most once.
			PreferenceCategory preference = (PreferenceCategory) findPreference("cat_license");
			if (preference!=null) {
				PreferenceScreen preferenceScreen = getPreferenceScreen();
				preferenceScreen.removePreference(preference);
			}
			
		} else {
			
		    findPreference(getText(R.string.preference_option_read_me)).setSummary(getString(R.string.preference_option_read_me_summary)+stbuf+getText(R.string.preference_option_read_me_summary_sel));
		    
		}
	}
	
    @Override
    protected void onResume() {
        super.onResume();
        updateAbout();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // update widget list on pause if list modified
        if (cdata.modified) {
			cdata.refreshwidgetlist();
			cdata.modified=false;
        }
    }
	
	@Override
	protected Dialog onCreateDialog(int id) {
		// Any id other than DIALOG_READ_ME yields null, so no dialog is created for it.
		Dialog dialog = null;
		switch (id) {
		case DIALOG_READ_ME:
			dialog = createReadMeDialog();
			break;

		default:
			break;
		}
		return dialog;
	}

	private Dialog createReadMeDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(R.string.preference_option_read_me_txt)
				.setTitle(R.string.preference_option_read_me)
				.setIcon(android.R.drawable.ic_dialog_info)
				.setPositiveButton(android.R.string.ok,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								// cancel() closes the dialog; as a managed dialog it is kept by
								// the activity and reused on the next showDialog call.
								dialog.cancel();
							}
						});
		return builder.create();
	}
	
}
