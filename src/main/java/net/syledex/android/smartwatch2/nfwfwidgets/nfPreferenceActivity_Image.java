/*
 * Shows the image preference screen from R.xml.preferences_image and turns two of its entries into
 * links to further screens. When the screen pauses, it uses the commondata object to refresh the
 * widget list if the modified flag is set.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;

public class nfPreferenceActivity_Image extends PreferenceActivity {
    commondata cdata = commondata.getInstance();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences_image);

        Preference button0 = findPreference("pref_image_white");
        // Returning false leaves the click unhandled, so any default action set on the preference
        // still runs after the list activity is started.
        button0.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference arg0) {

                Intent launchnextactivity = new Intent(nfPreferenceActivity_Image.this, widgetlist_image_white.class);
                startActivity(launchnextactivity);

                return false;
            }
        });

        Preference button1 = findPreference("pref_image_picture");
        button1.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference arg0) {

                Intent launchnextactivity = new Intent(nfPreferenceActivity_Image.this, nfPreferenceActivity_Picture.class);
                startActivity(launchnextactivity);

                return false;
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();

        // The flag is cleared only after refreshwidgetlist runs, so each batch of changes causes
        // one refresh rather than one on every later pause.
        if(cdata.modified == true) {
            cdata.refreshwidgetlist();
            cdata.modified = false;
        }
   }
}
