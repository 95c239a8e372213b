/*
 * Drives the calendar settings in Robolectric. Each test opens a sub-screen by firing the click
 * listener of an entry on nfPreferenceActivity_Calendar and then building whatever activity that
 * click started. Row clicks are checked through the flags commondata.loadpref reads back. The
 * calendar filter is checked by seeding the test calendar provider and reading the text the
 * one-line calendar widget sends to the test host.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.widget.ListView;

import net.syledex.android.smartwatch2.host.calendarprovider;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.SmartWatch2WidgetTest;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wcalendar_text_1l_a_5x1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The calendar screen, its three widget lists and the calendar settings. */
@RunWith(RobolectricTestRunner.class)
public class widgetlist_calendarTest {
	/** Clicks the entry of the calendar screen and opens the screen it starts. */
	private ActivityController<Activity> open(String key) {
		// setup() runs create, start and resume, so the preference tree exists before
		// findPreference looks up the key.
		nfPreferenceActivity_Calendar screen = Robolectric.buildActivity(nfPreferenceActivity_Calendar.class).setup().get();
		Preference p = screen.findPreference(key);
		p.getOnPreferenceClickListener().onPreferenceClick(p);
		// The click only records the intent it starts, so the entry must start an activity for
		// this to return one.
		Intent next = shadowOf(screen).getNextStartedActivity();
		try {
			// The intent is passed on so the new screen sees any extras the entry put on it.
			return Robolectric.buildActivity((Class<Activity>) Class.forName(next.getComponent().getClassName()), next).setup();
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	private void tick(String key, int row) {
		ListView list = (ListView) open(key).get().findViewById(R.id.list_widget);
		// populateItems lays out the rows so that performItemClick has a child view to click.
		shadowOf(list).populateItems();
		shadowOf(list).performItemClick(row);
	}

	@Test
	public void tickingARowEnablesItsWidget() {
		// Row 0 of the info list, row 2 of the circle list and row 3 of the month list stand for
		// the three flags asserted below.
		tick("pref_calendar_info", 0);
		tick("pref_calendar_circle", 2);
		tick("pref_calendar_month", 3);
		commondata cdata = commondata.getInstance();
		// Reading the flags back through loadpref checks what the clicks left stored, not just
		// what is in memory.
		cdata.loadpref();
		assertTrue(cdata.calendar_text_3l_a_1x1_pref);
		assertTrue(cdata.calendar_circle_2x1_pref);
		assertTrue(cdata.calendar_next_month_3x2i_pref);
	}

	/** An unticked calendar's earlier event is passed over for the ticked one's. */
	@Test
	public void onlyTickedCalendarsAreShown() throws Exception {
		calendarprovider.install();
		// A fresh monitorcalendar is put on the shared commondata before any events are added.
		commondata.getInstance().monitor_calendar = new monitorcalendar();
		long work = calendarprovider.calendar("Work"), home = calendarprovider.calendar("Home");
		long now = System.currentTimeMillis();
		// Dentist starts one hour from now and Meeting three hours from now, each lasting an hour,
		// so Home's event comes first unless Home is filtered out.
		calendarprovider.event(home, "Dentist", now + 3600000, now + 7200000, false);
		calendarprovider.event(work, "Meeting", now + 10800000, now + 14400000, false);

		ActivityController<Activity> setting = open("pref_calendar_setting");
		((CheckBoxPreference) ((widgetlist_calendar_setting) setting.get()).findPreference("pref_calendar_id_" + home)).setChecked(false);
		// pause() takes the settings screen through onPause after its checkbox has been unticked.
		setting.pause();

		// Element 1 of the data the widget sends holds its text, and the expected string keeps the
		// leading space.
		assertEquals(" Meeting", SmartWatch2WidgetTest.start(wcalendar_text_1l_a_5x1.class).data(wcalendar_text_1l_a_5x1.class.getName())[1].getString("text_from extension"));
	}
}
