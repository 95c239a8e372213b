/*
 * Checks the white block list. Clicking row 0 adds the 1x1a widget to the keys a fresh hostapp
 * registers, and leaves 1x1b out. It also raises commondata's modified flag, and a second click
 * takes the widget out of registration again.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import net.syledex.android.smartwatch2.host.hostapp;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_white_block_1x1a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_white_block_1x1b;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class widgetlist_image_whiteTest {
	/**
	 * A new hostapp is used each time, so each call reflects the flags as they stand now.
	 */
	private static List<String> registered() throws Exception {
		List<String> keys = new ArrayList<String>();
		for (hostapp.widget w : new hostapp().register()) keys.add(w.key);
		return keys;
	}

	/** Ticking a row enables its widget for the next registration, and unticking disables it. */
	@Test
	public void tickingARowEnablesItsWidget() throws Exception {
		commondata cdata = commondata.getInstance();
		widgetlist_image_white activity = Robolectric.buildActivity(widgetlist_image_white.class).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.list_widget);
		shadowOf(list).populateItems();
		// Clearing modified first means the later assertion shows that the click itself set it.
		cdata.modified = false;

		// performItemClick returns true only when a listener handled row 0.
		assertTrue(shadowOf(list).performItemClick(0));
		List<String> keys = registered();
		assertTrue(keys.contains(wimage_white_block_1x1a.class.getName()));
		assertFalse(keys.contains(wimage_white_block_1x1b.class.getName()));
		assertTrue(cdata.modified);

		// The same row clicked again unticks it, and the next registration drops its key.
		shadowOf(list).performItemClick(0);
		assertFalse(registered().contains(wimage_white_block_1x1a.class.getName()));
	}
}
