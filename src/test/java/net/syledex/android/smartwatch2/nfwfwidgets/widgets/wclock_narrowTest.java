/*
 * Checks the narrow clock widgets through the shared start and tapapp helpers. tapapp installs a
 * launcher activity and stores it under the clock tap setting, and a touch at 10, 10 must then
 * start that component. The era-year widget's first two data bundles must carry the digit images
 * for the current year minus 1988.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import static net.syledex.android.smartwatch2.nfwfwidgets.widgets.SmartWatch2WidgetTest.start;
import static net.syledex.android.smartwatch2.nfwfwidgets.widgets.SmartWatch2WidgetTest.tapapp;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Bundle;

import com.sonyericsson.extras.liveware.extension.util.ExtensionUtils;

import java.util.Calendar;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class wclock_narrowTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void narrowClockSendsItsLayout() throws Exception {
		assertEquals(R.layout.clock_narrow_hour_1x2i, start(wclock_narrow_hour_1x2i.class).layout(wclock_narrow_hour_1x2i.class.getName()));
	}

	/** The clock tap setting names a phone app: touching a clock widget starts it. */
	@Test
	public void touchStartsTheClockTapApp() throws Exception {
		ComponentName alarm = tapapp("pref_func_clock", "com.example.alarm");
		// tapapp makes launches run at once and clears the last-launch time, so this single touch
		// starts the activity without waiting on a background thread.
		start(wclock_narrow_clock_3x2.class).touch(wclock_narrow_clock_3x2.class.getName(), 10, 10);
		assertEquals(alarm, shadowOf(app).getNextStartedActivity().getComponent());
	}

	/** The Heisei-year widget sends the two digits of the current year's era number. */
	@Test
	public void heiseiYearSendsTheEraDigits() throws Exception {
		Bundle[] data = start(wclock_narrow_heisei_year_v_1x1i.class).data(wclock_narrow_heisei_year_v_1x1i.class.getName());
		// Era number as the widget computes it: for example, a result of 36 sends digit 3 in
		// bundle 0 and digit 6 in bundle 1.
		int heisei = Calendar.getInstance().get(Calendar.YEAR) - 1988;
		// The first bundle targets the num_digit1 view; the second bundle is checked only by its
		// image.
		assertEquals(R.id.num_digit1, data[0].getInt("layout_reference"));
		assertEquals(ExtensionUtils.getUriString(app, digit(heisei / 10)), data[0].getString("data_uri"));
		assertEquals(ExtensionUtils.getUriString(app, digit(heisei % 10)), data[1].getString("data_uri"));
	}

	private int digit(int d) throws Exception {
		// Looks up the drawable by name through reflection on R.drawable; a digit with no such
		// field throws NoSuchFieldException.
		return R.drawable.class.getField("narrow_4317i_v_" + d).getInt(null);
	}
}
