/*
 * Checks the picture widget list. Ticking row 18 sets the 2x2a flag, and a widget set to a picture
 * set shows one of its pictures and switches to the other once its interval has passed. The second
 * test reuses openset and addpicture from the picture-set test to fill set 3 with a red and a blue
 * picture. It then sets row 18's widget to that set through the config screen's spinners and hands
 * the result back as the list would get it. The widget runs on the test host while the main
 * looper's clock is advanced and the host's alarms are run.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import static net.syledex.android.smartwatch2.nfwfwidgets.widgetlist_image_picture_setTest.addpicture;
import static net.syledex.android.smartwatch2.nfwfwidgets.widgetlist_image_picture_setTest.openset;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.widget.ListView;
import android.widget.Spinner;

import com.sonyericsson.extras.liveware.extension.util.ExtensionService;

import java.time.Duration;

import net.syledex.android.smartwatch2.host.hostapp;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.SmartWatch2WidgetTest;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_picture_block_2x2a;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class widgetlist_image_picture_widgetTest {
	/**
	 * Tests share the single commondata instance and read flags and picture sets from it.
	 */
	private final commondata cdata = commondata.getInstance();

	/** Ticking a picture widget's row enables it for the next registration. */
	@Test
	public void tickingARowEnablesItsWidget() {
		widgetlist_image_picture_widget activity = Robolectric.buildActivity(widgetlist_image_picture_widget.class).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.list_widget);
		shadowOf(list).populateItems();
		// performItemClick returns true only when a click listener handled row 18.
		assertTrue(shadowOf(list).performItemClick(18));
		cdata.loadpref();
		assertTrue(cdata.image_picture_block_2x2a_pref);
		// A neighbouring widget's flag stays off, so the click changed only its own row.
		assertFalse(cdata.image_picture_block_2x1c_pref);
	}

	/** The colour at the middle of the picture the widget sent last. */
	private static int sent(hostapp host) {
		// Element 0 of the widget's last data carries PNG bytes under "data". The size checks pin
		// it to 86 x 68, so pixel 43, 34 is its centre.
		byte[] png = host.data(wimage_picture_block_2x2a.class.getName())[0].getByteArray("data");
		Bitmap bmp = BitmapFactory.decodeByteArray(png, 0, png.length);
		assertEquals(86, bmp.getWidth());
		assertEquals(68, bmp.getHeight());
		return bmp.getPixel(43, 34);
	}

	/**
	 * A widget set to a set of two pictures, changing every 30 minutes at random, shows one; once
	 * 30 minutes have passed, PictureTask's alarm has it send the other.
	 */
	@Test
	public void widgetShowsTheNextPictureWhenItsTimeComes() throws Exception {
		// Set 3 is held at index 2 of the set arrays, which is why the set spinner below picks
		// position 2.
		widgetlist_image_picture_set_config set = openset(3);
		addpicture(set, 220, 176, (x, y) -> Color.RED);
		addpicture(set, 220, 176, (x, y) -> Color.BLUE);

		widgetlist_image_picture_widget list = Robolectric.buildActivity(widgetlist_image_picture_widget.class).setup().get();
		ListView rows = (ListView) list.findViewById(R.id.list_widget);
		shadowOf(rows).populateItems();
		// The config button inside row 18's view starts the config screen for a result, with that
		// row's intent.
		rows.getChildAt(18).findViewById(R.id.widget_config).performClick();
		Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
		widgetlist_image_picture_widget_config config = Robolectric.buildActivity(widgetlist_image_picture_widget_config.class, intent).setup().get();
		((Spinner) config.findViewById(R.id.spinner_pictureset)).setSelection(2);
		((Spinner) config.findViewById(R.id.spinner_update)).setSelection(3);
		((Spinner) config.findViewById(R.id.spinner_method)).setSelection(0);
		// Idling delivers the spinner selections to the screen before onClickOk reads them.
		shadowOf(Looper.getMainLooper()).idle();
		config.onClickOk(null);
		// The config screen's result code and intent are handed to the list the way the system
		// would return them.
		shadowOf(list).receiveResult(intent, shadowOf(config).getResultCode(), shadowOf(config).getResultIntent());

		// PictureTask's alarm goes to PictureTask, the widget's own back to the widget through the receiver
		hostapp host = SmartWatch2WidgetTest.start(wimage_picture_block_2x2a.class);
		// Both pictures fill the whole image, so the centre pixel is exactly red or blue.
		int first = sent(host);
		assertTrue(first == Color.RED || first == Color.BLUE);

		// After 10 of the 30 minutes, running the alarms twice gives the two-step route named
		// above a chance to finish.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
		host.runAlarms();
		host.runAlarms();
		// Only the SHOW_LAYOUT from the start has been sent so far, so nothing changed before the
		// interval ran out.
		assertEquals(1, host.sent(ExtensionService.SHOW_LAYOUT, wimage_picture_block_2x2a.class.getName()).size());

		// Another 20 minutes brings the total to the 30-minute interval chosen at spinner position
		// 3.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(20));
		host.runAlarms();
		host.runAlarms();
		int next = sent(host);
		// With only two pictures and a different one required, the colour must switch from red to
		// blue or from blue to red.
		assertNotEquals(first, next);
		assertTrue(next == Color.RED || next == Color.BLUE);
		host.stop(wimage_picture_block_2x2a.class.getName());
	}
}
