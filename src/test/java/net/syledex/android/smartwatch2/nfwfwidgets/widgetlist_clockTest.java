/*
 * Checks the three clock lists. Row clicks set the flags that loadpref reads back, and the
 * time-zone clocks send the layout for the offset that was picked. The offset is chosen by
 * clicking a digital list row through the ListView itself, which opens a dialog. It can also be
 * written straight into the default preferences, to reach an out-of-range value.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.preference.PreferenceManager;
import android.widget.ListView;

import net.syledex.android.smartwatch2.nfwfwidgets.widgets.SmartWatch2Widget;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.SmartWatch2WidgetTest;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_digital_clock_tz_2x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_digital_clock_tz_2x1i;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The digital, Japanese and analog clock lists. */
@RunWith(RobolectricTestRunner.class)
public class widgetlist_clockTest {
	private ListView open(Class<? extends Activity> c) {
		// setup() brings the screen up to resumed, and populateItems then lays out its rows for
		// clicking.
		ListView list = (ListView) Robolectric.buildActivity(c).setup().get().findViewById(R.id.list_widget);
		shadowOf(list).populateItems();
		return list;
	}

	private int layout(Class<? extends SmartWatch2Widget> c) throws Exception {
		// Starts the widget on the test host and returns the layout id the host received for the
		// widget's class-name key.
		return SmartWatch2WidgetTest.start(c).layout(c.getName());
	}

	@Test
	public void tickingARowEnablesItsClock() {
		shadowOf(open(widgetlist_clock_digital.class)).performItemClick(0);
		shadowOf(open(widgetlist_clock_jp.class)).performItemClick(0);
		// The analog list's row 1, unlike row 0 in the other two lists, is what sets
		// clock_analog_1_4x4i_pref.
		shadowOf(open(widgetlist_clock_analog.class)).performItemClick(1);
		commondata cdata = commondata.getInstance();
		cdata.loadpref();
		assertTrue(cdata.clock_digital_sec_1x1_pref);
		assertTrue(cdata.clock_jp_sec_1x1_pref);
		assertTrue(cdata.clock_analog_1_4x4i_pref);
	}

	/** The offset picked in the digital list selects the layout; an offset out of range falls back to the plain layout of the same colours. */
	@Test
	public void pickedOffsetSelectsTheTimeZoneLayout() throws Exception {
		// Clicking row 16 on the real ListView, not its shadow, runs the item click listener with
		// id 123, and that opens the offset dialog.
		open(widgetlist_clock_digital.class).performItemClick(null, 16, 123);
		// In this dialog, item 24 + n stands for offset n, so item 33 gives the +09 layout. The
		// narrow test uses 24 - 5 for -05.
		shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(24 + 9);
		assertEquals(R.layout.clock_digital_clock_2x1_tzp09, layout(wclock_digital_clock_tz_2x1.class));

		// 60 lies outside the dialog's range, so the widget falls back to the plain 2x1i layout.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("digital_clock_tz_2x1i_tz", 60).commit();
		assertEquals(R.layout.clock_digital_clock_2x1i, layout(wclock_digital_clock_tz_2x1i.class));
	}
}
