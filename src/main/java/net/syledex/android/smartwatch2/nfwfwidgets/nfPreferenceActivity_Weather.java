/*
 * Builds the weather settings screen, wiring entries to open widget-list, provider and forecast
 * activities, and one entry to show a status dialog. The status dialog lists the current, 3-hour
 * and daily update status with last-success times. The shared cdata weather state is initialised
 * before the preferences are inflated, because the summaries read cdata's status and timestamp
 * fields. Summaries are rebuilt at creation and on each preference change while the screen is
 * resumed. On pause the listener is unregistered; the widget list is refreshed if flagged, then
 * common preferences are reloaded and the weather data is reset and loaded again.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceClickListener;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.text.format.Time;

public class nfPreferenceActivity_Weather extends PreferenceActivity {
	commondata cdata = commondata.getInstance();

	/**
	 * Dialog id passed to removeDialog and showDialog, and matched in onCreateDialog.
	 */
	private static final int DIALOG_STATUS = 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before updatesummary, which reads cdata.weather_status and
		// cdata.weather_lastupdatesuccess.
		cdata.weather_init(this);
		addPreferencesFromResource(R.xml.preferences_weather);

		updatesummary();

		Preference triggerPref = findPreference("pref_weather_text");
		triggerPref.setOnPreferenceClickListener(new OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference preference) {
				Intent intent = new Intent(nfPreferenceActivity_Weather.this, widgetlist_weather_text.class);
				startActivity(intent);
				return false;
			}
		});

		triggerPref = findPreference("pref_weather_digital");
		triggerPref.setOnPreferenceClickListener(new OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference preference) {
				Intent intent = new Intent(nfPreferenceActivity_Weather.this, widgetlist_weather_digital.class);
				startActivity(intent);
				return false;
			}
		});

		triggerPref = findPreference("pref_weather_icon");
		triggerPref.setOnPreferenceClickListener(new OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference preference) {
				Intent intent = new Intent(nfPreferenceActivity_Weather.this, widgetlist_weather_icon.class);
				startActivity(intent);
				return false;
			}
		});

		// openweather setting
		triggerPref = findPreference("pref_openweather_setting");
		triggerPref.setOnPreferenceClickListener(new OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference preference) {
				Intent intent = new Intent(nfPreferenceActivity_Weather.this, widgetlist_weather_openweather.class);
				startActivity(intent);
				return false;
			}
		});

		// forecast setting
		triggerPref = findPreference("pref_forecast_setting");
		triggerPref.setOnPreferenceClickListener(new OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference preference) {
				Intent intent = new Intent(nfPreferenceActivity_Weather.this, widgetlist_weather_forecast.class);
				startActivity(intent);
				return false;
			}
		});

		// Status
		triggerPref = findPreference("pref_weather_status");
		triggerPref.setOnPreferenceClickListener(new OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference preference) {
				// Drop the dialog kept from an earlier click, so the status and times are read again.
				removeDialog(DIALOG_STATUS);
				showDialog(DIALOG_STATUS);
				// Returning true marks the click as handled, so no default preference handling
				// follows.
				return true;
			}
		});

	}

	@Override
	protected void onPause() {
		super.onPause();
		if (cdata.modified) {
			cdata.refreshwidgetlist();
			cdata.modified = false;
		}

		cdata.loadcommonpref(this);

		// These run on every pause regardless of the modified flag, after common preferences are
		// reloaded.
		cdata.weather_reset();
		cdata.weather_load();

		// shared preference
		PreferenceScreen pref = this.getPreferenceScreen();
		pref.getSharedPreferences().unregisterOnSharedPreferenceChangeListener(listener);

	}

	@Override
	protected void onResume() {
		super.onResume();

		PreferenceScreen pref = this.getPreferenceScreen();
		pref.getSharedPreferences().registerOnSharedPreferenceChangeListener(listener);
	}

	private OnSharedPreferenceChangeListener listener = new OnSharedPreferenceChangeListener() {
		@Override
		public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
			updatesummary();
		}
	};

	private void updatesummary() {
		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
		String stbuf;
		// One Time object is reused for every timestamp conversion below.
		Time tmpetime = new Time();

		// status
		stbuf = cdata.weather_status;
		// Timestamps at or below 1000 count as no successful update, so only the status text is
		// shown. Time.set takes milliseconds and month is zero-based, hence the +1. Hour 9 and
		// minute 5 format as " 09:05", giving two spaces after the date.
		if (cdata.weather_lastupdatesuccess > 1000) {
			tmpetime.set(cdata.weather_lastupdatesuccess);
			stbuf = stbuf + " @" + cdata.formatYMD(tmpetime.year, tmpetime.month + 1, tmpetime.monthDay) + " "
					+ String.format(" %1$02d:%2$02d", tmpetime.hour, tmpetime.minute);
		}

		Preference pref = findPreference("pref_weather_status");
		// The summary resource string is joined to the status text with no separator between them.
		pref.setSummary(getString(R.string.pref_weather_status_summary) + stbuf);

		try {
			String[] hkeyarray = getResources().getStringArray(R.array.pref_weather_interval_entries);
			String[] hkeyarrayv = getResources().getStringArray(R.array.pref_weather_interval_entryvalues);
			// The interval falls back to "60" when unset; its label replaces stbuf through the
			// same index lookup as the provider below.
			int intbuf = Integer.parseInt(sharedPref.getString("pref_weather_interval", "60"));
			for (int i = 0; i < hkeyarrayv.length; i++) {
				if (hkeyarrayv[i].equals(Integer.toString(intbuf))) {
					stbuf = hkeyarray[i];
					break;
				}
			}
			pref = findPreference("pref_weather_interval");
			pref.setSummary(getString(R.string.pref_weather_interval_summary) + " (" + stbuf + ")");

			hkeyarray = getResources().getStringArray(R.array.pref_weather_provider_entries);
			hkeyarrayv = getResources().getStringArray(R.array.pref_weather_provider_entryvalues);
			intbuf = Integer.parseInt(sharedPref.getString("pref_weather_provider", "0"));
			// The provider falls back to "0"; an unmatched value leaves an empty label, giving "
			// ()".
			stbuf = "";
			for (int i = 0; i < hkeyarrayv.length; i++) {
				if (hkeyarrayv[i].equals(Integer.toString(intbuf))) {
					stbuf = hkeyarray[i];
					break;
				}
			}
			pref = findPreference("pref_weather_provider");
			pref.setSummary(getString(R.string.pref_weather_provider_summary) + " (" + stbuf + ")");
		} catch (ArrayIndexOutOfBoundsException e) {
		}
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// An id other than DIALOG_STATUS leaves the dialog null.
		Dialog dialog = null;

		switch (id) {
		case DIALOG_STATUS:
			dialog = createStatusDialog();
			break;
		}	
		return dialog;
	}

	private Dialog createStatusDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		
		String stbuf = "Status @Last success time\n\nCurrent:";
		stbuf = stbuf + cdata.weather_status;
		Time tmpetime = new Time();
		if (cdata.weather_lastupdatesuccess > 1000) {
			tmpetime.set(cdata.weather_lastupdatesuccess);
			stbuf = stbuf + " @" + cdata.formatYMD(tmpetime.year, tmpetime.month + 1, tmpetime.monthDay) + " "
					+ String.format(" %1$02d:%2$02d", tmpetime.hour, tmpetime.minute);
		}
		stbuf = stbuf + "\n3Hour:" + cdata.weather_status_3h;
		if (cdata.weather_lastupdatesuccess_3h > 1000) {
			tmpetime.set(cdata.weather_lastupdatesuccess_3h);
			stbuf = stbuf + " @" + cdata.formatYMD(tmpetime.year, tmpetime.month + 1, tmpetime.monthDay) + " "
					+ String.format(" %1$02d:%2$02d", tmpetime.hour, tmpetime.minute);
		}
		stbuf = stbuf + "\nDaily:" + cdata.weather_status_5d;
		if (cdata.weather_lastupdatesuccess_5d > 1000) {
			tmpetime.set(cdata.weather_lastupdatesuccess_5d);
			stbuf = stbuf + " @" + cdata.formatYMD(tmpetime.year, tmpetime.month + 1, tmpetime.monthDay) + " "
					+ String.format(" %1$02d:%2$02d", tmpetime.hour, tmpetime.minute);
		}

		// The OK button cancels the dialog; the click listener on the status entry removes it and
		// shows it again, so the message is rebuilt each time.
		builder.setMessage(stbuf).setTitle(R.string.pref_weather_status_title).setIcon(android.R.drawable.ic_dialog_info)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// user clicked OK
						dialog.cancel();
					}
				});
		
		return builder.create();
	}

}
