/*
 * Builds the backup agent through Robolectric and inspects, by reflection, the helpers it
 * registers with its dispatcher. The test expects one shared-preferences helper under the key
 * defprefs that covers exactly the default preference file.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.app.backup.BackupHelper;
import android.app.backup.SharedPreferencesBackupHelper;
import android.preference.PreferenceManager;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class nfBackupAgentTest {
	/** The backup data itself is written by native code that Robolectric lacks: the test reads what the agent hands the dispatcher. */
	@Test
	public void backsUpTheDefaultPreferences() throws Exception {
		nfBackupAgent agent = Robolectric.buildBackupAgent(nfBackupAgent.class).create().get();
		// mHelpers and mPrefGroups are private platform fields, so this test depends on those
		// field names staying as they are.
		Map<?, ?> helpers = (Map<?, ?>) field(agent.getDispatcher(), "mHelpers");
		BackupHelper helper = (BackupHelper) helpers.get("defprefs");
		assertTrue(helper instanceof SharedPreferencesBackupHelper);
		assertArrayEquals(new String[] {PreferenceManager.getDefaultSharedPreferencesName(RuntimeEnvironment.getApplication())},
				(String[]) field(helper, "mPrefGroups"));
	}

	/**
	 * Reads a field declared on the object's own runtime class. getDeclaredField does not find
	 * inherited fields, so the owner's exact class matters.
	 */
	private static Object field(Object owner, String name) throws Exception {
		Field f = owner.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(owner);
	}
}
