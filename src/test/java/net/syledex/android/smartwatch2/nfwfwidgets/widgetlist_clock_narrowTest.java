/*
 * Checks the narrow clock list. Row 0 sets its hour flag, and a row's offset dialog decides which
 * layout the 3x2 time-zone clock sends once it is started on the test host.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.ListView;

import net.syledex.android.smartwatch2.nfwfwidgets.widgets.SmartWatch2WidgetTest;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_clock_tz_3x2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class widgetlist_clock_narrowTest {
	private ListView open() {
		widgetlist_clock_narrow activity = Robolectric.buildActivity(widgetlist_clock_narrow.class).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.list_widget);
		// Without populateItems the list has no child views for the shadow's performItemClick to
		// click.
		shadowOf(list).populateItems();
		return list;
	}

	@Test
	public void tickingARowEnablesItsClock() {
		shadowOf(open()).performItemClick(0);
		commondata cdata = commondata.getInstance();
		cdata.loadpref();
		assertTrue(cdata.clock_narrow_hour_1x1_pref);
	}

	/** The offset picked in the row's dialog makes the time-zone clock send the layout for that offset. */
	@Test
	public void pickedOffsetSelectsTheTimeZoneLayout() throws Exception {
		ListView list = open();
		// Row 20 is the time-zone clock's row, and clicking through the ListView with id 123 opens
		// its offset dialog.
		list.performItemClick(null, 20, 123);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		// Item 24 stands for offset zero here, so item 19 picks -05, which matches the tzm05
		// layout expected below.
		shadowOf(dialog).clickOnItem(24 - 5);

		String key = wclock_narrow_clock_tz_3x2.class.getName();
		// start runs the widget on a test host, and layout returns what it sent for the key.
		assertEquals(R.layout.clock_narrow_clock_3x2_tzm05, SmartWatch2WidgetTest.start(wclock_narrow_clock_tz_3x2.class).layout(key));
	}
}
