/*
 * Robolectric tests for when WeatherTask fetches weather, driven through the wweatherTest harness
 * and the weatherservice from service(), whose requests counter shows how many fetches reached it.
 * Time is never advanced; instead the last-update timestamps in the shared commondata singleton
 * are moved back. Each test starts a widget, calls fetch(), and checks the request count, the
 * stored values and the status dialog.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import static net.syledex.android.smartwatch2.nfwfwidgets.widgets.wweatherTest.service;
import static net.syledex.android.smartwatch2.nfwfwidgets.widgets.wweatherTest.settings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;

import net.syledex.android.smartwatch2.host.weatherservice;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wweatherTest;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wweather_digital_temp_2x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wweather_icon_3h_2x1;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;

/** When WeatherTask fetches: on the weather alarm, after the interval, and after a failure. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WeatherTaskTest {
	/**
	 * The same singleton instance the code under test reads and writes, so later() shifts the
	 * timestamps WeatherTask checks.
	 */
	private final commondata cdata = commondata.getInstance();
	private final wweatherTest widgets = new wweatherTest();

	public WeatherTaskTest() throws Exception {
	}

	@After
	public void stop() {
		// Runs after every test, pass or fail, so widgets started by a test are stopped before the
		// next one.
		widgets.stopall();
	}

	/** As if that many minutes had passed since the last fetches. */
	private void later(int minutes) {
		// Subtracting moves each timestamp into the past, so later(20) shifts all three back by
		// 1,200,000 ms. Shifting all three makes whichever one a fetch checks look that much
		// older.
		cdata.weather_lastupdate -= minutes * 60000L;
		cdata.weather_lastupdate_3h -= minutes * 60000L;
		cdata.weather_lastupdate_5d -= minutes * 60000L;
	}

	/** The status dialog of the weather screen, each time it is opened. */
	private static String status(nfPreferenceActivity_Weather screen) {
		// Calling the listener directly opens a new dialog, and the message is read from the
		// latest one, so a second call on the same screen shows the newer status.
		screen.findPreference("pref_weather_status").getOnPreferenceClickListener().onPreferenceClick(screen.findPreference("pref_weather_status"));
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void alarmEveryIntervalFetchesOnceTheIntervalHasPassed() throws Exception {
		weatherservice s = service();
		settings(s, "pref_weather_provider", "0", "pref_weather_city", "London,uk", "pref_weather_interval", "30");
		widgets.start(wweather_icon_3h_2x1.class);
		// The alarm must target WeatherTask and repeat at the interval setting: "30" minutes gives
		// 1,800,000 ms.
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
		assertEquals(WeatherTask.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
		assertEquals(30 * 60000L, alarm.interval);

		widgets.fetch();
		assertEquals(1, s.requests);
		// 20 minutes is under the 30-minute interval, so no request is made; 10 more reach 30 and
		// the second request follows.
		later(20);
		widgets.fetch();
		assertEquals(1, s.requests);
		later(10);
		widgets.fetch();
		assertEquals(2, s.requests);
		assertEquals(10, cdata.weather_temp_3h[0]);
		s.stop();
	}

	/**
	 * An unknown city or a server that is down leaves the last values; WeatherTask tries again after 10 minutes.
	 * The status dialog, opened again on the same screen, shows the newer error.
	 */
	@Test
	public void failedFetchKeepsTheValuesShowsTheErrorAndRetriesAfterTenMinutes() throws Exception {
		weatherservice s = service();
		settings(s, "pref_weather_provider", "0", "pref_weather_city", "London,uk", "pref_weather_interval", "60");
		widgets.start(wweather_digital_temp_2x1.class);
		widgets.fetch();
		assertEquals(-7, cdata.weather_temp);

		// With an unknown city the fetch fails, yet the temperature from the first fetch, -7,
		// stays.
		settings(s, "pref_weather_city", "Atlantis");
		widgets.fetch();
		assertEquals(2, s.requests);
		assertEquals(-7, cdata.weather_temp);
		nfPreferenceActivity_Weather screen = Robolectric.buildActivity(nfPreferenceActivity_Weather.class).setup().get();
		String status = status(screen);
		assertTrue(status, status.contains("Current:Error: city not found"));
		// The retry waits 10 minutes, not the 60-minute interval: 5 minutes brings no request, 11
		// in total brings the third.
		later(5);
		widgets.fetch();
		assertEquals(2, s.requests);
		later(6);
		widgets.fetch();
		assertEquals(3, s.requests);

		// With the service stopped, the fetch fails another way; the city stays "London" and the
		// status shows a new error without "city not found".
		s.stop();
		later(11);
		widgets.fetch();
		assertEquals("London", cdata.weather_city);
		status = status(screen);
		assertTrue(status, status.startsWith("Status @Last success time\n\nCurrent:Error: ") && !status.contains("city not found"));
	}
}
