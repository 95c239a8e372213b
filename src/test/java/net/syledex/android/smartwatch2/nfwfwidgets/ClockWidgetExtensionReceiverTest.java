/*
 * Tests the extension as the watch host sees it, with Robolectric standing in for the phone and a
 * hostapp object playing the host. Widgets are ticked through widgetData the way the settings
 * lists tick them. The host then registers, starts, touches, refreshes and stops them, and the
 * tests check the keys, names, sizes, counts, started activities, sent layouts and scheduled
 * alarms that result. The lock state lives in the commondata singleton, so each test clears its
 * context first. The unlock test fakes package signatures through the shadow package manager.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.preference.Preference;

import com.sonyericsson.extras.liveware.extension.util.ExtensionService;

import net.syledex.android.smartwatch2.host.calendarprovider;
import net.syledex.android.smartwatch2.host.hostapp;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.SmartWatch2WidgetTest;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wcalendar_text_1l_a_5x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_hour_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_min_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wstatus_icon_batt_1x1;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ClockWidgetExtensionReceiverTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/** Ticks or unticks widgets as the settings lists do, through widgetData with each widget's key. */
	static void tick(boolean on, int... prefs) {
		// Callers pass R.string ids, and each is resolved to its key string here. A new widgetData
		// is made for every key and dropped after the call, so the tick lasts only through what
		// setPref and setChecked store.
		for (int p : prefs) {
			widgetData d = new widgetData();
			d.setPref(RuntimeEnvironment.getApplication(), RuntimeEnvironment.getApplication().getString(p), false);
			d.setChecked(on);
		}
	}

	/** A new process starts with no context in commondata; the one before belonged to another test's application. */
	@Before
	public void newprocess() {
		// commondata outlives each Robolectric application, so without this reset the context of
		// an earlier test would carry into this one.
		commondata.getInstance().context = null;
	}

	/**
	 * Keys are the widget classes' full names, so whole registration lists can be compared in
	 * order.
	 */
	private static List<String> keys(List<hostapp.widget> widgets) {
		List<String> keys = new ArrayList<String>();
		for (hostapp.widget w : widgets) keys.add(w.key);
		return keys;
	}

	@Test
	public void registersTheTickedWidgetsAndAtMostFourWhileLocked() throws Exception {
		// The two rows the lists show ticked by default are unticked first.
		tick(false, R.string.clock_narrow_sec_1x1i_pref, R.string.clock_narrow_clock_3x4i_pref);
		// After the two default rows are unticked, these three ticks are expected to be the only
		// registered widgets, in this order.
		tick(true, R.string.clock_narrow_hour_1x1i_pref, R.string.clock_narrow_min_1x1i_pref, R.string.status_icon_batt_1x1_pref);
		hostapp host = new hostapp();
		List<hostapp.widget> widgets = host.register();
		assertEquals(List.of(wclock_narrow_hour_1x1i.class.getName(), wclock_narrow_min_1x1i.class.getName(),
				wstatus_icon_batt_1x1.class.getName()), keys(widgets));
		// The entry for a 1x1 widget carries its name and preview resource ids. Its width in
		// pixels must equal one cell's width dimension.
		hostapp.widget hour = widgets.get(0);
		assertEquals(R.string.clock_narrow_hour_1x1i_name, hour.name);
		assertEquals(R.drawable.clock_narrow_hour_1x1i_p, hour.preview);
		assertEquals(app.getResources().getDimensionPixelSize(R.dimen.smart_watch_2_widget_cell_width), hour.width);

		// Three more ticks make six ticked widgets in all. With no unlocker installed,
		// registration stops at four.
		tick(true, R.string.clock_narrow_sec_1x1i_pref, R.string.status_icon_mode_1x1_pref, R.string.launcher_1x1a_pref);
		assertEquals(4, host.register().size());
	}

	/** A tick changed in a list makes the hub ask for a new registration when it is left. */
	@Test
	public void leavingTheHubAfterAChangeRegistersAgain() throws Exception {
		// The hub is open before the tick changes a list. Pausing the hub is expected to request a
		// new registration, and the host's widget list must then include the battery icon.
		hostapp host = new hostapp();
		ActivityController<ClockWidgetPreferenceActivity> hub = Robolectric.buildActivity(ClockWidgetPreferenceActivity.class).setup();
		tick(true, R.string.status_icon_batt_1x1_pref);
		hub.pause();
		host.runservices();
		assertTrue(keys(host.widgets()).contains(wstatus_icon_batt_1x1.class.getName()));
	}

	/** An unlocker signed with another certificate is asked, and the app stays locked. */
	@Test
	public void unlockerWithAnotherCertificateLeavesItLocked() throws Exception {
		// The app's own package and the unlocker package get different signatures, so their
		// certificates do not match.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[] {new Signature("0a0b")};
		PackageInfo unlocker = new PackageInfo();
		unlocker.packageName = "net.syledex.android.smartwatch2.nfwfwidgets.unlocker";
		unlocker.signatures = new Signature[] {new Signature("0c0d")};
		shadowOf(app.getPackageManager()).installPackage(unlocker);

		// Giving the hub window focus is expected to start the unlocker for a result, using the
		// action and package checked below.
		ClockWidgetPreferenceActivity hub = Robolectric.buildActivity(ClockWidgetPreferenceActivity.class).setup()
				.windowFocusChanged(true).get();
		Intent asked = shadowOf(hub).getNextStartedActivityForResult().intent;
		assertEquals("net.syledex.android.lproc", asked.getAction());
		assertEquals(unlocker.packageName, asked.getPackage());
		// A success code is handed back, yet getac stays false, because the answer comes from a
		// package with a foreign signature.
		shadowOf(hub).receiveResult(asked, ClockWidgetPreferenceActivity.RESULT_OK, null);
		assertFalse(commondata.getInstance().getac());

		// Six ticked widgets still register only four, the same cap as in the locked case.
		tick(true, R.string.clock_narrow_hour_1x1i_pref, R.string.clock_narrow_min_1x1i_pref, R.string.clock_narrow_sec_1x1i_pref,
				R.string.status_icon_batt_1x1_pref, R.string.status_icon_mode_1x1_pref, R.string.launcher_1x1a_pref);
		assertEquals(4, new hostapp().register().size());
	}

	@Test
	public void hubEntriesOpenTheirScreensAndTheSummaryCountsWidgets() {
		// The read-me entry's summary is expected to carry a count in parentheses that starts with
		// 4.
		tick(true, R.string.clock_narrow_hour_1x1i_pref, R.string.launcher_1x1a_pref);
		ClockWidgetPreferenceActivity hub = Robolectric.buildActivity(ClockWidgetPreferenceActivity.class).setup().get();
		assertTrue(hub.findPreference(hub.getText(R.string.preference_option_read_me)).getSummary().toString().contains(" (4"));
		// The keys and screens arrays are parallel: entry i must start screens[i].
		// getNextStartedActivity consumes each start, so every pass of the loop reads only its
		// own.
		String[] keys = {"pref_setting", "pref_clock", "pref_status", "pref_calendar", "pref_image", "pref_launcher", "pref_weather", "pref_misc"};
		Class<?>[] screens = {nfPreferenceActivity_Setting.class, nfPreferenceActivity_Clock.class, nfPreferenceActivity_Status.class,
				nfPreferenceActivity_Calendar.class, nfPreferenceActivity_Image.class, nfPreferenceActivity_Launcher.class,
				nfPreferenceActivity_Weather.class, nfPreferenceActivity_Misc.class};
		for (int i = 0; i < keys.length; i++) {
			Preference entry = hub.findPreference(keys[i]);
			entry.getOnPreferenceClickListener().onPreferenceClick(entry);
			assertEquals(new ComponentName(hub, screens[i]), shadowOf(hub).getNextStartedActivity().getComponent());
		}
	}

	/** Start, touch, scheduled refresh and stop reach the widget through the receiver; stop drops its alarms. */
	@Test
	public void hostLifecycleReachesTheWidget() throws Exception {
		// A fake calendar provider gets one event that starts an hour from now (3600000 ms) and
		// ends at two hours. The calendar tap is mapped to a phone app whose component is kept for
		// the touch check.
		calendarprovider.install();
		long now = System.currentTimeMillis();
		calendarprovider.event(calendarprovider.calendar("Home"), "Dentist", now + 3600000, now + 7200000, false);
		ComponentName diary = SmartWatch2WidgetTest.tapapp("pref_func_calendar", "com.example.diary");
		String key = wcalendar_text_1l_a_5x1.class.getName();
		hostapp host = new hostapp();

		// Starting the widget must send at least one layout. The count is kept so the later
		// refresh can be shown to add more.
		host.start(key);
		int sent = host.sent(ExtensionService.SHOW_LAYOUT, key).size();
		assertTrue(sent > 0);
		// A touch at 10,10 inside the widget must start the app mapped to the calendar tap.
		host.touch(key, 10, 10);
		assertEquals(diary, shadowOf(app).getNextStartedActivity().getComponent());
		// A second event runs from 30 to 40 minutes ahead (1800000 to 2400000 ms). It is added
		// before the alarms run, so the scheduled refresh has new data to send.
		calendarprovider.event(calendarprovider.calendar("Work"), "Call", now + 1800000, now + 2400000, false);
		host.runAlarms();
		assertTrue(host.sent(ExtensionService.SHOW_LAYOUT, key).size() > sent);
		// Once the widget is stopped, the alarm manager must hold no scheduled alarms.
		host.stop(key);
		assertTrue(shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().isEmpty());
	}
}
