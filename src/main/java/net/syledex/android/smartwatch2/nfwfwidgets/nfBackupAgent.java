package net.syledex.android.smartwatch2.nfwfwidgets;

import android.app.backup.BackupAgentHelper;

public class nfBackupAgent extends BackupAgentHelper {
    static final String PREFS_BACKUP_KEY = "defprefs";
    /**
     * Name of the package's default shared preferences file, which is the file this agent is meant
     * to back up under PREFS_BACKUP_KEY.
     */
    String defaultPrefs = "net.syledex.android.smartwatch2.nfwfwidgets_preferences";

    @Override
    public void onCreate() {

    }
}
