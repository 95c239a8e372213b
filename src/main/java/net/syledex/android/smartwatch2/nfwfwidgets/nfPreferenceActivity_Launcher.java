/*
 * Shows the launcher preference screen, where two entries open widget lists. A third entry links
 * to the store search for the nfwfnotifier package unless that package is already installed, in
 * which case the entry is removed from the "cat_widgets" category. On pause it refreshes the
 * widget list through commondata when the modified flag is set, and it always reloads the common
 * preferences.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;

public class nfPreferenceActivity_Launcher extends PreferenceActivity {
    commondata cdata = commondata.getInstance();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences_launcher);


        Preference button = findPreference("pref_launcher");
        // Returning false lets the preference's default click handling continue after the list
        // activity is started.
        button.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference arg0) {

                Intent launchnextactivity = new Intent(nfPreferenceActivity_Launcher.this, widgetlist_launcher.class);
                startActivity(launchnextactivity);

                return false;
            }
        });

        Preference buttonm = findPreference("pref_launcher_m");
        buttonm.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference arg0) {

                Intent launchnextactivity = new Intent(nfPreferenceActivity_Launcher.this, widgetlist_launcher_m.class);
                startActivity(launchnextactivity);

                return false;
            }
        });

        Preference button2 = findPreference("pref_nfwfnotifier");
        // getPackageInfo throws NameNotFoundException when the package is absent, so reaching the
        // inner test means it is installed. The entry is then dropped and button2 is set to null,
        // so no listener is attached below.
        try {
            if(getPackageManager().getPackageInfo("net.syledex.android.smartwatch2.nfwfnotifier", PackageManager.GET_META_DATA) != null) {
                if(button2 != null) {
                    PreferenceCategory prefCat = (PreferenceCategory) findPreference("cat_widgets");
                    prefCat.removePreference(button2);
                    button2 = null;
                }
            }
        } catch (ActivityNotFoundException anfe) {

        } catch (PackageManager.NameNotFoundException nnfe) {
            // nfwfnotifier is not installed, keep the market link
        }

        // button2 is non-null here only when the entry exists and the notifier package was not
        // found.
        if(button2 != null)
            button2.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference arg0) {
                    // A market: URI opens the store app. If no activity handles it, startActivity
                    // throws ActivityNotFoundException, which is caught and ignored here.
                    Uri uri = Uri.parse("market://search?q=pname:net.syledex.android.smartwatch2.nfwfnotifier");
                    Intent i = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(i);
                    } catch (ActivityNotFoundException anfe) {
                        // no store app available, nothing to open
                    }

                    return false;
                }
            });

    }

    @Override
    protected void onPause() {
        super.onPause();

        // Clearing the flag after the refresh keeps a later pause from refreshing again for the
        // same changes.
        if(cdata.modified == true) {
            cdata.refreshwidgetlist();
            cdata.modified = false;
        }

        // This runs on every pause, not only after changes, so settings edited on this screen are
        // read back even when no widget list was modified.
        cdata.loadcommonpref(this);
    }
}
