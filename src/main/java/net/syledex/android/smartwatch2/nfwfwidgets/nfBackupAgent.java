package net.syledex.android.smartwatch2.nfwfwidgets;

import android.app.backup.BackupAgentHelper;
import android.app.backup.SharedPreferencesBackupHelper;

public class nfBackupAgent extends BackupAgentHelper {
    static final String PREFS_BACKUP_KEY = "defprefs";
    /**
     * Name of the package's default shared preferences file, which is the file this agent backs
     * up under PREFS_BACKUP_KEY.
     */
    String defaultPrefs = "net.syledex.android.smartwatch2.nfwfwidgets_preferences";

    @Override
    public void onCreate() {
        addHelper(PREFS_BACKUP_KEY, new SharedPreferencesBackupHelper(this, defaultPrefs));
    }
}
