package net.syledex.android.smartwatch2.nfwfwidgets;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.UUID;

/**
 * Saves a shortcut that another app asks the launcher to install: its name, and its intent as an
 * intent URI, which commondata.launchshortcut parses when shortcut_list's choice is tapped.
 */
public class shortcutreceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// Every broadcast is expected to carry this extra.
		Intent shortcut = intent.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
		ShortcutDatabase mDBHelper = new ShortcutDatabase(context);
		mDBHelper.open();
		// A new random UUID is the key, so the same shortcut installed twice is saved twice.
		// toUri(0) gives an intent: URI.
		mDBHelper.saveShortcut(UUID.randomUUID().toString(), intent.getStringExtra(Intent.EXTRA_SHORTCUT_NAME), shortcut.toUri(0));
		mDBHelper.close();
	}
}
