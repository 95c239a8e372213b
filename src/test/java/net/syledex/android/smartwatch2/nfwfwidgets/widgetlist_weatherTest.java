/*
 * Opens each weather list activity, ticks one row in each (text row 5, digital row 0, icon row
 * 29), then reloads the shared commondata preferences and checks that the three matching flags are
 * set.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The text, digital and icon weather lists. */
@RunWith(RobolectricTestRunner.class)
public class widgetlist_weatherTest {
	private ListView open(Class<? extends Activity> c) {
		ListView list = (ListView) Robolectric.buildActivity(c).setup().get().findViewById(R.id.list_widget);
		// Rows are only built once populateItems runs, so without it the clicks would find no row.
		shadowOf(list).populateItems();
		return list;
	}

	@Test
	public void tickingARowEnablesItsWidget() {
		shadowOf(open(widgetlist_weather_text.class)).performItemClick(5);
		shadowOf(open(widgetlist_weather_digital.class)).performItemClick(0);
		shadowOf(open(widgetlist_weather_icon.class)).performItemClick(29);
		commondata cdata = commondata.getInstance();
		cdata.loadpref();
		assertTrue(cdata.weather_text_2x1a_pref);
		assertTrue(cdata.weather_digital_temp_2x1_pref);
		assertTrue(cdata.weather_icon_3x3i_pref);
	}
}
