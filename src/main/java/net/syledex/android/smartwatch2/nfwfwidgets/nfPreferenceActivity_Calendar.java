/*
 * Shows the calendar settings screen and starts a list activity for each of its four entries. On
 * leaving, it re-registers the widget list when the shared commondata singleton's modified flag is
 * set. onCreate must load the XML before openlist runs, because findPreference only finds entries
 * that have already been loaded.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;

/**
 * Calendar settings: each entry opens the list of one calendar family, or the calendar settings.
 */
public class nfPreferenceActivity_Calendar extends PreferenceActivity {
    commondata cdata = commondata.getInstance();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences_calendar);

        openlist("pref_calendar_info", widgetlist_calendar.class);
        openlist("pref_calendar_circle", widgetlist_calendar_circle.class);
        openlist("pref_calendar_month", widgetlist_calendar_month.class);
        openlist("pref_calendar_setting", widgetlist_calendar_setting.class);
    }

    /**
     * Hooks the click of the entry under key; a key absent from preferences_calendar makes
     * findPreference return null and fails here.
     */
    private void openlist(String key, final Class<?> list) {
        Preference button = findPreference(key);
        button.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference arg0) {
                startActivity(new Intent(nfPreferenceActivity_Calendar.this, list));
                // Returning false marks the click as not handled, so the Preference's own click
                // handling still runs afterwards.
                return false;
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();

        // A changed widget list is registered again once, when leaving the screen.
        if(cdata.modified == true) {
            cdata.refreshwidgetlist();
            cdata.modified = false;
        }
   }
}
