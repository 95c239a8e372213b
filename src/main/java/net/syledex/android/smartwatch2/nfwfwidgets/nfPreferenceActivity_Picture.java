/*
 * Shows the picture preference screen from R.xml.preferences_image_picture, where one entry opens
 * the picture-set list and another opens the picture-widget list. On pause it refreshes the widget
 * list through commondata if the modified flag is set.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;

public class nfPreferenceActivity_Picture extends PreferenceActivity {
    commondata cdata = commondata.getInstance();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences_image_picture);

        Preference button0 = findPreference("pref_image_picture_set");
        // Returning false keeps the click unhandled, so the preference's default behaviour still
        // runs after the list activity starts.
        button0.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference arg0) {

                Intent launchnextactivity = new Intent(nfPreferenceActivity_Picture.this, widgetlist_image_picture_set.class);
                startActivity(launchnextactivity);

                return false;
            }
        });

        Preference button1 = findPreference("pref_image_picture_widget");
        button1.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference arg0) {

                Intent launchnextactivity = new Intent(nfPreferenceActivity_Picture.this, widgetlist_image_picture_widget.class);
                startActivity(launchnextactivity);

                return false;
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Resetting the flag after the refresh means that a later pause with no new changes does
        // no refresh.
        if(cdata.modified == true) {
            cdata.refreshwidgetlist();
            cdata.modified = false;
        }
    }
}
