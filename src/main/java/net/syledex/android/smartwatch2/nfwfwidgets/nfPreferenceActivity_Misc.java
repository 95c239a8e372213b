/*
 * Shows the settings screen for free text, functions and the music player, and starts a list
 * activity for each of its four entries. On leaving, it re-registers the widget list when the
 * commondata singleton's modified flag is set. preferences_misc must be loaded before openlist
 * runs.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;

/**
 * Free text, function and music player settings: each entry opens the list of one widget family.
 */
public class nfPreferenceActivity_Misc extends PreferenceActivity {
    commondata cdata = commondata.getInstance();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences_misc);

        openlist("pref_misc_text", widgetlist_misc_text.class);
        openlist("pref_misc_func", widgetlist_misc_func.class);
        openlist("pref_misc_func_m", widgetlist_misc_func_m.class);
        openlist("pref_misc_poweramp", widgetlist_misc_poweramp.class);
    }

    /**
     * A key missing from preferences_misc makes findPreference return null, and the listener call
     * throws.
     */
    private void openlist(String key, final Class<?> list) {
        Preference button = findPreference(key);
        button.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference arg0) {
                startActivity(new Intent(nfPreferenceActivity_Misc.this, list));
                // Returning false lets the Preference go on with its own handling of the click.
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
            // Resetting the flag keeps later pauses from refreshing again until something changes.
            cdata.modified = false;
        }
   }
}
