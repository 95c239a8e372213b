package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;

import net.syledex.android.smartwatch2.host.calendarprovider;
import net.syledex.android.smartwatch2.host.hostapp;
import net.syledex.android.smartwatch2.nfwfwidgets.commondata;
import net.syledex.android.smartwatch2.nfwfwidgets.monitorcalendar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;

/** The calendar widgets on the stand-in calendar provider; non-inverted ones draw black on white. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class wcalendarTest {
	private final hostapp host;
	private long work;

	/**
	 * JUnit builds a new instance per test, so each test gets its own host.
	 */
	public wcalendarTest() throws Exception {
		host = new hostapp();
	}

	@Before
	public void provider() {
		calendarprovider.install();
		// A fresh monitorcalendar per test, so no monitor state from an earlier test carries over.
		commondata.getInstance().monitor_calendar = new monitorcalendar();
		work = calendarprovider.calendar("Work");
	}

	/** Local time of the day days from today at hour h. */
	private static long at(int days, int h) {
		Calendar c = Calendar.getInstance();
		c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH) + days, h, 0, 0);
		// set() leaves the current milliseconds in place; rounding down to whole seconds makes
		// 9:00 exact.
		return c.getTimeInMillis() / 1000 * 1000;
	}

	/** An all-day event on the local date of t, stored from UTC midnight to UTC midnight. */
	private void allday(String title, long t) {
		Calendar l = Calendar.getInstance();
		l.setTimeInMillis(t);
		Calendar u = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		u.clear();
		u.set(l.get(Calendar.YEAR), l.get(Calendar.MONTH), l.get(Calendar.DAY_OF_MONTH));
		// All-day events are kept in UTC, so local date d becomes d 00:00 UTC to d+1 00:00 UTC
		// (86400000 ms later).
		calendarprovider.event(work, title, u.getTimeInMillis(), u.getTimeInMillis() + 86400000L, true);
	}

	private Bitmap image(Class<?> c) {
		byte[] png = host.data(c.getName())[0].getByteArray("data");
		return BitmapFactory.decodeByteArray(png, 0, png.length);
	}

	/** The pixel on the hour h's mark of a circle centred at cx, 17 (midnight at the top, clockwise). */
	private static int hour(Bitmap b, int cx, int h) {
		// 24 hours over 360 degrees gives 15 degrees each; + 7.5 aims at the middle of the hour,
		// e.g. h = 9 gives 142.5 degrees.
		double a = Math.toRadians(h * 15 + 7.5);
		// Radius 10.5 around (cx, 17); y falls with cos, so 0 degrees is straight up.
		return b.getPixel((int) Math.round(cx + 10.5 * Math.sin(a)), (int) Math.round(17 - 10.5 * Math.cos(a)));
	}

	@Test
	public void textWidgetsShowTheNextEventThenTheOneAfter() throws Exception {
		long now = System.currentTimeMillis();
		calendarprovider.event(work, "Later", now + 7200000, now + 10800000, false);
		// Standup began 10 minutes ago and ends 4 s from now, so it is shown first until then.
		calendarprovider.event(work, "Standup", now - 600000, now + 4000, false);
		String key = wcalendar_text_2l_b_5x1.class.getName();
		host.start(key);
		Bundle[] sent = host.data(key);
		// The first line is the start as M/d HH:mm, the second the title after a space.
		assertEquals(new SimpleDateFormat("M/d HH:mm").format(now - 600000), sent[0].getString("text_from extension"));
		assertEquals(" Standup", sent[1].getString("text_from extension"));

		// Sleeps until just past Standup's end, so the refresh moves on to Later.
		Thread.sleep(Math.max(0, now + 4100 - System.currentTimeMillis()));
		host.runAlarms();
		sent = host.data(key);
		assertEquals(new SimpleDateFormat("M/d HH:mm").format(now + 7200000), sent[0].getString("text_from extension"));
		assertEquals(" Later", sent[1].getString("text_from extension"));
	}

	/** Today 9-10 o'clock is marked on the ring and in the bar, tomorrow's all-day event in the centre and under the bar. */
	@Test
	public void dayStripsMarkTheHoursWithEvents() throws Exception {
		calendarprovider.event(work, "Dentist", at(0, 9), at(0, 10), false);
		allday("Trip", at(1, 12));
		host.start(wcalendar_circle_2x1.class.getName());
		Bitmap circle = image(wcalendar_circle_2x1.class);
		// Circle at x = 15: hour 9 is marked, hour 15 is not.
		assertEquals(Color.BLACK, hour(circle, 15, 9));
		assertEquals(Color.WHITE, hour(circle, 15, 15));
		// The centre marks all-day events: today's is empty, tomorrow's circle 28 px to the right
		// is filled.
		assertEquals(Color.WHITE, circle.getPixel(15, 11));
		assertEquals(Color.BLACK, circle.getPixel(15 + 28, 11));

		host.start(wcalendar_rect_2x1.class.getName());
		Bitmap rect = image(wcalendar_rect_2x1.class);
		// The bar starts at x = 3 with one pixel per hour: x = 12 is hour 9, x = 18 hour 15.
		assertEquals(Color.BLACK, rect.getPixel(3 + 9, 21));
		assertEquals(Color.WHITE, rect.getPixel(3 + 15, 21));
		// Row 29 under the bar marks all-day events; tomorrow's part starts 28 px further right.
		assertEquals(Color.WHITE, rect.getPixel(14, 29));
		assertEquals(Color.BLACK, rect.getPixel(14 + 28, 29));
	}

	/** Where short weekday names are one letter long, as in Japanese, the day tiles still draw. */
	@Test
	@Config(qualifiers = "ja")
	public void dayTilesDrawWithOneLetterWeekdays() throws Exception {
		calendarprovider.event(work, "Dentist", at(0, 9), at(0, 10), false);
		host.start(wcalendar_rect_2x1.class.getName());
		assertEquals(Color.BLACK, image(wcalendar_rect_2x1.class).getPixel(3 + 9, 21));
	}

	/** The day's cell in the month grid (from Sunday, 18 x 9 px under a 10 px title) is filled when the day holds an event. */
	private static int day(Bitmap b, Calendar first, int d) {
		// Cells run from Sunday; e.g. a month starting on Wednesday (DAY_OF_WEEK 4) puts day 15 at
		// pos 17, column 3, row 2, pixel (56, 32).
		int pos = first.get(Calendar.DAY_OF_WEEK) - 1 + d - 1;
		return b.getPixel(1 + pos % 7 * 18 + 1, 10 + pos / 7 * 9 + 4);
	}

	@Test
	public void monthWidgetsMarkTheDaysWithEvents() throws Exception {
		Calendar first = Calendar.getInstance();
		// 10:00 on the 1st, so adding 14 days lands on the 15th even if a clock change shifts it
		// an hour.
		first.set(first.get(Calendar.YEAR), first.get(Calendar.MONTH), 1, 10, 0, 0);
		Calendar next = (Calendar) first.clone();
		next.add(Calendar.MONTH, 1);
		calendarprovider.event(work, "Review", first.getTimeInMillis() + 14 * 86400000L, first.getTimeInMillis() + 14 * 86400000L + 3600000, false);
		Calendar third = (Calendar) next.clone();
		third.set(Calendar.DAY_OF_MONTH, 3);
		// The 3rd of next month, marked only on the next-month grid.
		allday("Holiday", third.getTimeInMillis());

		host.start(wcalendar_month_3x2.class.getName());
		Bitmap month = image(wcalendar_month_3x2.class);
		assertEquals(Color.BLACK, day(month, first, 15));
		assertEquals(Color.WHITE, day(month, first, 3));
		host.start(wcalendar_next_month_3x2.class.getName());
		Bitmap after = image(wcalendar_next_month_3x2.class);
		assertEquals(Color.BLACK, day(after, next, 3));
		assertEquals(Color.WHITE, day(after, next, 15));
	}

	/** An event added within the month is marked on the month grid by the refresh the change brings. */
	@Test
	public void monthWidgetDrawsAnAddedEventOnTheRefresh() throws Exception {
		Calendar first = Calendar.getInstance();
		first.set(first.get(Calendar.YEAR), first.get(Calendar.MONTH), 1, 10, 0, 0);
		host.start(wcalendar_month_3x2.class.getName());
		assertEquals(Color.WHITE, day(image(wcalendar_month_3x2.class), first, 15));

		calendarprovider.event(work, "Review", first.getTimeInMillis() + 14 * 86400000L, first.getTimeInMillis() + 14 * 86400000L + 3600000, false);
		// Lets the change from the insert be handled before the alarms run.
		shadowOf(Looper.getMainLooper()).idle();
		host.runAlarms();
		assertEquals(Color.BLACK, day(image(wcalendar_month_3x2.class), first, 15));
	}

	/** An added event makes the widgets refresh at the set interval, and the refresh draws it. */
	@Test
	public void addedEventIsDrawnByTheRefresh() throws Exception {
		// The interval is minutes as a string; 15 must give a 900000 ms repeat.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("pref_calendar_interval", "15").commit();
		host.start(wcalendar_circle_1x1.class.getName());
		assertEquals(Color.WHITE, hour(image(wcalendar_circle_1x1.class), 21, 9));

		calendarprovider.event(work, "Dentist", at(0, 9), at(0, 10), false);
		shadowOf(Looper.getMainLooper()).idle();
		boolean interval = false;
		for (ShadowAlarmManager.ScheduledAlarm a : shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class)).getScheduledAlarms()) {
			interval |= a.interval == 15 * 60000;
		}
		assertTrue(interval);
		host.runAlarms();
		assertEquals(Color.BLACK, hour(image(wcalendar_circle_1x1.class), 21, 9));
	}
}
