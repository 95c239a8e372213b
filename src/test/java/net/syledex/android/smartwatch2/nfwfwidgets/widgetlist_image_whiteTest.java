package net.syledex.android.smartwatch2.nfwfwidgets;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class widgetlist_image_whiteTest {
	/** Ticking a row enables its widget for the next registration, and unticking disables it. */
	@Test
	public void tickingARowEnablesItsWidget() {
		commondata cdata = commondata.getInstance();
		widgetlist_image_white activity = Robolectric.buildActivity(widgetlist_image_white.class).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.list_widget);
		shadowOf(list).populateItems();
		cdata.modified = false;

		assertTrue(shadowOf(list).performItemClick(0));
		cdata.loadpref();
		assertTrue(cdata.image_white_block_1x1a_pref);
		assertFalse(cdata.image_white_block_1x1b_pref);
		assertTrue(cdata.modified);

		shadowOf(list).performItemClick(0);
		cdata.loadpref();
		assertFalse(cdata.image_white_block_1x1a_pref);
	}
}
