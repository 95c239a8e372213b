/*
 * Checks the clock widgets through the hostapp. Each started clock sends its own layout. The
 * six-day-cycle widget sends the blank drawable's URI. For each string key in the list, the string
 * resource "r" plus that number holds 先勝, and the one for the number plus one holds 友引.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import static net.syledex.android.smartwatch2.nfwfwidgets.widgets.SmartWatch2WidgetTest.start;
import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import com.sonyericsson.extras.liveware.extension.util.ExtensionUtils;

import net.syledex.android.smartwatch2.host.hostapp;
import net.syledex.android.smartwatch2.nfwfwidgets.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The digital, Japanese and analog clock widgets. */
@RunWith(RobolectricTestRunner.class)
public class wclockTest {
	@Test
	public void clocksSendTheirLayouts() throws Exception {
		hostapp host = new hostapp();
		// clocks and layouts pair by index, and one hostapp starts all three in turn.
		Class<?>[] clocks = {wclock_digital_secb_1x1i.class, wclock_jp_tday_1x1.class, wclock_analog_1_5x4.class};
		int[] layouts = {R.layout.clock_digital_secb_1x1i, R.layout.clock_jp_tday_1x1, R.layout.clock_analog_1_5x4};
		for (int i = 0; i < clocks.length; i++) {
			host.start(clocks[i].getName());
			assertEquals(layouts[i], host.layout(clocks[i].getName()));
		}
	}

	/** Outside 2011-2020 the six-day-cycle widget shows the blank image. */
	@Test
	public void sixDayCycleIsBlankOutsideItsYears() throws Exception {
		// The widget's first data bundle carries an image URI, which must name the white_4368
		// drawable.
		assertEquals(ExtensionUtils.getUriString(RuntimeEnvironment.getApplication(), R.drawable.white_4368),
				start(wclock_jp_6you_1x2.class).data(wclock_jp_6you_1x2.class.getName())[0].getString("data_uri"));
	}

	/** The first day of a lunar year is 先勝 and the second 友引. */
	@Test
	public void dateStringsHoldTheSixDayCycle() {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		String pkg = RuntimeEnvironment.getApplication().getPackageName();
		// Each entry is looked up by name as "r" plus its digits through getIdentifier; the next
		// entry is found by parsing those digits and adding one.
		for (String newyear : new String[] {"20150219", "20160208", "20170128", "20180216"}) {
			// The string key is passed as the assertion message, so a failure shows which entry
			// broke.
			assertEquals(newyear, "先勝", res.getString(res.getIdentifier("r" + newyear, "string", pkg)));
			int next = Integer.parseInt(newyear) + 1;
			assertEquals(newyear, "友引", res.getString(res.getIdentifier("r" + next, "string", pkg)));
		}
	}
}
