package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.host.hostapp;
import net.syledex.android.smartwatch2.nfwfwidgets.R;
import net.syledex.android.smartwatch2.nfwfwidgets.commondata;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SmartWatch2WidgetTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/** Starts the widget as the host does: its start request goes through the extension's receiver and service. */
	public static hostapp start(Class<? extends BaseWidget> c) throws Exception {
		hostapp host = new hostapp();
		host.start(c.getName());
		return host;
	}

	/** Installs a phone app with a launcher activity and names it in the tap setting key; launches run at once. */
	public static ComponentName tapapp(String key, String pkg) throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		ComponentName main = new ComponentName(pkg, pkg + ".Main");
		// Without the activity and its MAIN/LAUNCHER filter the package manager finds no launcher
		// for pkg.
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
		// Name, package and type 0 are written under the key's prefix; commit makes them readable
		// at once.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString(key + "_appname", pkg)
				.putString(key + "_apppkg", pkg).putInt(key + "_apptype", 0).commit();
		// AsyncTasks run on the calling thread, so the launch has happened by the time touch
		// returns.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// Clears the last launch so an earlier test cannot throttle the first touch.
		commondata.getInstance().lastlaunch = 0;
		return main;
	}

	@Test
	public void whiteBlockSendsItsLayoutWhenStarted() throws Exception {
		assertEquals(R.layout.image_white_2x1, start(wimage_white_block_2x1a.class).layout(wimage_white_block_2x1a.class.getName()));
	}

	/** A tap setting naming a phone app starts its launcher activity; a second tap within 3 seconds does not. */
	@Test
	public void launchStartsThePhoneAppOnceWithinTheThrottle() throws Exception {
		ComponentName notes = tapapp("pref_func_hour", "com.example.notes");
		String key = wclock_narrow_hour_1x1i.class.getName();
		hostapp host = start(wclock_narrow_hour_1x1i.class);

		host.touch(key, 10, 10);
		assertEquals(notes, shadowOf(app).getNextStartedActivity().getComponent());
		host.touch(key, 10, 10);
		// The second touch comes well within 3 seconds of the first, so nothing is started.
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	/** A tap whose phone app is unset runs its launch in the background, which tells so on the main thread. */
	@Test
	public void launchOfAMissingAppToastsOnTheMainThread() throws Exception {
		ExecutorService background = Executors.newSingleThreadExecutor();
		// A real background thread here, so the toast has to reach the main thread by posting.
		ShadowPausedAsyncTask.overrideExecutor(background);
		commondata.getInstance().lastlaunch = 0;
		start(wmisc_poweramp_2x2.class).touch(wmisc_poweramp_2x2.class.getName(), 10, 10);
		// shutdown and awaitTermination wait for the launch task to end; idling the main looper
		// then shows the toast it posted.
		background.shutdown();
		assertTrue(background.awaitTermination(5, TimeUnit.SECONDS));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("App not found: ", ShadowToast.getTextOfLatestToast());
	}
}
