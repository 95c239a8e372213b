package net.syledex.android.smartwatch2.nfwfwidgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.preference.Preference;
import android.widget.CheckBox;
import android.widget.ListView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class widgetlist_image_picture_setTest {
	/**
	 * One shared instance: every helper and assert here reads and changes the same set arrays.
	 */
	static final commondata cdata = commondata.getInstance();

	/** Opens set n (1 to 5) from the list of sets, as the user does. */
	static widgetlist_image_picture_set_config openset(int n) {
		// Set n is kept at index n - 1, so openset(3) works on pref_imagenum[2].
		widgetlist_image_picture_set sets = Robolectric.buildActivity(widgetlist_image_picture_set.class).setup().get();
		Preference set = sets.findPreference("pref_image_picture_set" + n);
		set.getOnPreferenceClickListener().onPreferenceClick(set);
		Intent intent = shadowOf(sets).getNextStartedActivityForResult().intent;
		return Robolectric.buildActivity(widgetlist_image_picture_set_config.class, intent).setup().get();
	}

	/** A picture of w x h whose pixel x, y is pixel(x, y). */
	interface pixels { int at(int x, int y); }

	/**
	 * Adds a picture: answers the gallery pick with the URI of a PNG the test wrote, and waits for
	 * the import, which runs on its own thread. Stored names are the time to the second, so each
	 * import starts in a new second.
	 */
	static File addpicture(widgetlist_image_picture_set_config screen, int w, int h, pixels p) throws Exception {
		return addpicture(screen, w, h, p, null);
	}

	/** With a content URI, the gallery hands the picture out under that URI instead of its file. */
	static File addpicture(widgetlist_image_picture_set_config screen, int w, int h, pixels p, Uri content) throws Exception {
		Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) bmp.setPixel(x, y, p.at(x, y));
		File f = File.createTempFile("pick", ".png", screen.getCacheDir());
		try (FileOutputStream out = new FileOutputStream(f)) {
			bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// Spins until the wall-clock second changes, sleeping 10 ms a turn, so the wait stays
		// under about a second.
		for (long s = System.currentTimeMillis() / 1000; s == System.currentTimeMillis() / 1000;) Thread.sleep(10);
		// The import counts as finished once the set's picture count moves off this value.
		int count = cdata.pref_imagenum[screen.setindex];
		screen.onClickAddpage(null);
		Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		// Only a registered stream lets the content resolver hand out the file's bytes under the
		// content URI.
		if (content != null) shadowOf(screen.getContentResolver()).registerInputStream(content, new FileInputStream(f));
		shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(content != null ? content : Uri.fromFile(f)));
		// Waits at most 1000 x 10 ms, about 10 s, idling the main looper so results posted by the
		// import thread run. A timeout does not fail here; the caller's asserts catch it.
		for (int i = 0; i < 1000 && cdata.pref_imagenum[screen.setindex] == count; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return f;
	}

	static Bitmap stored(int set, int index) throws Exception {
		// Stored copies are named imageset_<list entry>.png in the app's files folder.
		try (FileInputStream in = new FileInputStream(cdata.context.getFilesDir() + "/imageset_" + cdata.pref_imagelist[set][index] + ".png")) {
			return BitmapFactory.decodeStream(in);
		}
	}

	/** Two pictures are scaled to cover the watch screen, stored and listed; dithered, only 16 levels per channel are left. */
	@Test
	public void importScalesStoresAndDithers() throws Exception {
		widgetlist_image_picture_set_config screen = openset(1);
		((CheckBox) screen.findViewById(R.id.check_dither)).setChecked(true);
		// 300 x 176 already covers the 220 x 176 screen, so it is stored at its own size.
		File wide = addpicture(screen, 300, 176, (x, y) -> Color.rgb(x * 255 / 299, y * 255 / 175, 100));
		// 110 x 100 must double to reach 220 wide; 2 x 100 gives 200, which covers 176, so it is
		// stored at 220 x 200.
		File small = addpicture(screen, 110, 100, (x, y) -> Color.rgb(200, x * 2, y * 2));

		cdata.loadimageset(0);
		assertEquals(2, cdata.pref_imagenum[0]);
		assertEquals(wide.getPath(), cdata.pref_imagefile[0][0]);
		assertEquals(small.getPath(), cdata.pref_imagefile[0][1]);
		assertEquals(2, ((ListView) screen.findViewById(R.id.list_applist)).getAdapter().getCount());
		Bitmap first = stored(0, 0), second = stored(0, 1);
		assertEquals(300, first.getWidth());
		assertEquals(176, first.getHeight());
		assertEquals(220, second.getWidth());
		assertEquals(200, second.getHeight());
		for (int y = 0; y < 176; y++) for (int x = 0; x < 300; x++) {
			int c = first.getPixel(x, y);
			// 16 levels span 0 to 255 in steps of 255 / 15 = 17, so every channel of every pixel
			// is a multiple of 17.
			assertTrue(Color.red(c) % 17 == 0 && Color.green(c) % 17 == 0 && Color.blue(c) % 17 == 0);
		}
	}

	/** A gallery that gives no file path for its picture still has it imported and listed under its URI. */
	@Test
	public void importFromAGalleryWithoutAFilePath() throws Exception {
		widgetlist_image_picture_set_config screen = openset(3);
		addpicture(screen, 220, 176, (x, y) -> Color.GREEN, Uri.parse("content://media/external/images/media/7"));
		cdata.loadimageset(2);
		assertEquals(1, cdata.pref_imagenum[2]);
		// Without a file path, the listed name is the path part of the content URI.
		assertEquals("/external/images/media/7", cdata.pref_imagefile[2][0]);
		assertEquals(Color.GREEN, stored(2, 0).getPixel(100, 100));
		assertEquals(1, ((ListView) screen.findViewById(R.id.list_applist)).getAdapter().getCount());
	}

	/** Moving a picture down and removing one are saved in the new order. */
	@Test
	public void reorderAndRemoveAreSaved() throws Exception {
		widgetlist_image_picture_set_config screen = openset(2);
		addpicture(screen, 220, 176, (x, y) -> Color.RED);
		addpicture(screen, 220, 176, (x, y) -> Color.BLUE);
		String red = cdata.pref_imagelist[1][0], blue = cdata.pref_imagelist[1][1];
		ListView list = (ListView) screen.findViewById(R.id.list_applist);
		// Rows must be populated before getChildAt can return them.
		shadowOf(list).populateItems();

		// The down arrow on the first row swaps it with the second, so blue comes first.
		list.getChildAt(0).findViewById(R.id.widget_down).performClick();
		cdata.loadimageset(1);
		assertEquals(blue, cdata.pref_imagelist[1][0]);
		assertEquals(red, cdata.pref_imagelist[1][1]);

		// Populating again makes child 0 the blue row in the new order.
		shadowOf(list).populateItems();
		list.getChildAt(0).findViewById(R.id.widget_erase).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The removal runs only after the looper has handled the confirm click.
		shadowOf(Looper.getMainLooper()).idle();
		cdata.loadimageset(1);
		assertEquals(1, cdata.pref_imagenum[1]);
		// Blue was first after the swap and is the one erased, so red is left alone at index 0.
		assertEquals(red, cdata.pref_imagelist[1][0]);
		assertEquals(1, list.getAdapter().getCount());
	}
}
