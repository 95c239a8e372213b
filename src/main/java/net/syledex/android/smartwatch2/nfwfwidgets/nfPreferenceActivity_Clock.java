/*
 * Shows the clock settings screen and starts one list activity for each of its seven entries. The
 * screen shares the commondata singleton, whose modified flag decides on each pause whether the
 * widget list is registered again. The entries are looked up only after preferences_clock has
 * loaded, since findPreference searches the loaded hierarchy.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;

/**
 * Clock settings: each entry opens the list of one clock family.
 */
public class nfPreferenceActivity_Clock extends PreferenceActivity {
    commondata cdata = commondata.getInstance();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences_clock);

        openlist("pref_clock_narrow", widgetlist_clock_narrow.class);
        openlist("pref_clock_narrow_i", widgetlist_clock_narrow_i.class);
        openlist("pref_clock_digital", widgetlist_clock_digital.class);
        openlist("pref_clock_digital_i", widgetlist_clock_digital_i.class);
        openlist("pref_clock_jp", widgetlist_clock_jp.class);
        openlist("pref_clock_jp_i", widgetlist_clock_jp_i.class);
        openlist("pref_clock_analog", widgetlist_clock_analog.class);
    }

    /**
     * Each key must name an entry in preferences_clock, or findPreference returns null and this
     * call throws NullPointerException.
     */
    private void openlist(String key, final Class<?> list) {
        Preference button = findPreference(key);
        button.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference arg0) {
                startActivity(new Intent(nfPreferenceActivity_Clock.this, list));
                // False leaves the click unhandled, so the Preference carries on with its default
                // handling.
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
            // Clearing the flag means the next pause with no new edits skips the refresh.
            cdata.modified = false;
        }
   }
}
