/*
 * Checks the free text, function button, music player and function strip lists and their widgets.
 * Each test sets a widget up through its row's config screen and hands the result back with
 * back(), then starts the widget on a fresh hostapp. It checks the image data, icons or layout the
 * widget sent, and what a touch does. Function buttons are observed through the media keys the
 * shadow AudioManager recorded. Music player data arrives as broadcasts, and the widgets' refresh
 * alarms are run through the host.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import static net.syledex.android.smartwatch2.nfwfwidgets.widgets.SmartWatch2WidgetTest.tapapp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Looper;
import android.preference.Preference;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.sonyericsson.extras.liveware.extension.util.ExtensionUtils;

import net.syledex.android.smartwatch2.host.hostapp;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wmisc_func_1x1a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wmisc_func_m_1x4a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wmisc_poweramp_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wmisc_poweramp_3x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wmisc_text_2x1a;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

/** The free text, function button and music player lists and widgets. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class widgetlist_miscTest {
	/**
	 * Every test builds a new instance, so these fields start fresh each time.
	 */
	private final Application app = RuntimeEnvironment.getApplication();
	private hostapp host;

	@Before
	public void host() throws Exception {
		// A fresh hostapp for each test keeps widgets started in one test out of another.
		host = new hostapp();
	}

	/** Picks a spinner entry as the user does and lets the screen see the selection. */
	private static void pick(Activity a, int spinner, int position) {
		((Spinner) a.findViewById(spinner)).setSelection(position);
		// Idling delivers the selection to the spinner's listener before anything reads it.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Presses the config button of a list's row; returns the screen it opened. */
	private static <T extends Activity> T config(Activity list, int row, Class<T> c) {
		ListView rows = (ListView) list.findViewById(R.id.list_widget);
		// Clicking through the ListView with id 123 makes the row start its config screen for a
		// result.
		rows.performItemClick(null, row, 123);
		return Robolectric.buildActivity(c, shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
	}

	/** Hands the screen's result back to the screen that opened it. */
	private static void back(Activity from, Activity screen) {
		// The screen's own starting intent stands in as the request, together with the code and
		// data it set on OK.
		shadowOf(from).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
	}

	private Bitmap image(String key) {
		// Element 0 of the widget's last data carries PNG bytes under "data".
		byte[] png = host.data(key)[0].getByteArray("data");
		return BitmapFactory.decodeByteArray(png, 0, png.length);
	}

	private KeyEvent mediakey() {
		// Takes the first media key event dispatched through AudioManager during this test.
		return shadowOf(app.getSystemService(AudioManager.class)).getDispatchedMediaKeyEvents().get(0);
	}

	/** The label, font and size set for a free text widget are drawn; a text rule matching the label runs on a touch. */
	@Test
	public void freeTextSendsItsLabelAndRunsTheMatchingTextRule() throws Exception {
		widgetlist_misc_text list = Robolectric.buildActivity(widgetlist_misc_text.class).setup().get();
		// Row 5 of the free text list configures the 2x1a widget used below.
		widgetlist_misc_text_config cfg = config(list, 5, widgetlist_misc_text_config.class);
		((TextView) cfg.findViewById(R.id.textLabel)).setText("Hello");
		pick(cfg, R.id.spinner_fonttype, 2);
		pick(cfg, R.id.spinner_fontsize, 8);
		// onClickOk stores the label, font and size and sets the result that back() hands to the
		// list.
		cfg.onClickOk(null);
		back(list, cfg);

		String key = wmisc_text_2x1a.class.getName();
		host.start(key);
		assertEquals(R.layout.common_unit_image_2x1, host.layout(key));
		Bitmap expected = Bitmap.createBitmap(86, 34, Bitmap.Config.ARGB_8888);
		// The expected image is drawn by the same commondata.drawText on an 86 x 34 bitmap, so a
		// wrong font or size makes sameAs fail.
		commondata.getInstance().drawText(new Canvas(expected), "Hello", 2, 22, 0, 0, true, 0);
		assertTrue(expected.sameAs(image(key)));

		nfPreferenceActivity_Setting setting = Robolectric.buildActivity(nfPreferenceActivity_Setting.class).setup().get();
		Preference p = setting.findPreference("pref_func_text");
		// The text rule list is opened from the setting screen's pref_func_text entry.
		p.getOnPreferenceClickListener().onPreferenceClick(p);
		widget_textappfunc_list rules = Robolectric.buildActivity(widget_textappfunc_list.class,
				shadowOf(setting).getNextStartedActivityForResult().intent).setup().get();
		// A new rule page is added and then opened by clicking its row 0 with id 123.
		rules.onClickAddpage(null);
		rules.listview.performItemClick(null, 0, 123);
		widget_textappfunc_config rule = Robolectric.buildActivity(widget_textappfunc_config.class,
				shadowOf(rules).getNextStartedActivityForResult().intent).setup().get();
		((TextView) rule.findViewById(R.id.textLabel)).setText("hell");
		rule.onClickFunc(null);
		// Function item 1 is the choice that dispatches KEYCODE_MEDIA_NEXT, as in the function
		// button test.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		rule.onClickOk(null);
		back(rules, rule);

		// lastlaunch is zeroed so that the touch starts from a known value.
		commondata.getInstance().lastlaunch = 0;
		host.touch(key, 10, 10);
		assertEquals(KeyEvent.KEYCODE_MEDIA_NEXT, mediakey().getKeyCode());
	}

	@Test
	public void functionButtonRunsTheChosenFunction() throws Exception {
		widgetlist_misc_func list = Robolectric.buildActivity(widgetlist_misc_func.class).setup().get();
		widgetlist_misc_func_config cfg = config(list, 0, widgetlist_misc_func_config.class);
		// Function type 1 is expected to send KEYCODE_MEDIA_NEXT when the widget is touched.
		pick(cfg, R.id.spinner_functype, 1);
		cfg.onClickOk(null);
		back(list, cfg);

		host.start(wmisc_func_1x1a.class.getName());
		// A touch at 20, 20 falls inside the one-cell button.
		host.touch(wmisc_func_1x1a.class.getName(), 20, 20);
		assertEquals(KeyEvent.KEYCODE_MEDIA_NEXT, mediakey().getKeyCode());
	}

	@Test
	public void musicPlayerShowsTheTrackAndItsAlbumArt() throws Exception {
		String text = wmisc_poweramp_3x1.class.getName(), art = wmisc_poweramp_1x1.class.getName();
		host.start(text);
		host.start(art);
		// Before any track broadcast, the art widget's pixel at 21, 17 is dark grey.
		assertEquals(Color.DKGRAY, image(art).getPixel(21, 17));

		Bundle track = new Bundle();
		track.putString("title", "Song");
		track.putString("album", "Record");
		track.putString("artist", "Band");
		// The player's track bundle carries title, album and artist, and a second broadcast
		// carries the cover bitmap.
		app.sendBroadcast(new Intent("com.maxmpz.audioplayer.TRACK_CHANGED").putExtra("track", track));
		Bitmap cover = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
		cover.eraseColor(Color.RED);
		app.sendBroadcast(new Intent("com.maxmpz.audioplayer.AA_CHANGED").putExtra("aaBitmap", cover));
		// Idling delivers both broadcasts to the widgets' receivers.
		shadowOf(Looper.getMainLooper()).idle();
		// Each widget asked for a refresh; its alarm brings it back through the receiver.
		assertEquals(2, shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().size());
		// Running the two scheduled alarms makes each widget send its refreshed image.
		host.runAlarms();

		// The expected track image is 129 x 34 on white, with the title at size 12 and "album /
		// artist" at size 10 below it.
		Bitmap expected = Bitmap.createBitmap(129, 34, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(expected);
		c.drawColor(Color.WHITE);
		commondata.getInstance().drawTextpos(c, "Song", 3, 16, 123, 0, 12, 1, true);
		commondata.getInstance().drawTextpos(c, "Record / Band", 3, 28, 123, 0, 10, 1, true);
		assertTrue(expected.sameAs(image(text)));
		// The red 10 x 10 cover now shows at the same pixel that was dark grey.
		assertEquals(Color.RED, image(art).getPixel(21, 17));
		host.stop(text);
		host.stop(art);
	}

	/** The music player row's picker starts from the row's own app, not another tap setting; the app chosen runs on a touch. */
	@Test
	public void musicPlayerTouchStartsTheAppChosenForItsRow() throws Exception {
		// tapapp gives pref_func_weather, a different tap setting, the music app, so the row's
		// picker must not inherit it.
		ComponentName music = tapapp("pref_func_weather", "com.example.music");
		widgetlist_misc_poweramp list = Robolectric.buildActivity(widgetlist_misc_poweramp.class).setup().get();
		widget_appfunc_config cfg = config(list, 4, widget_appfunc_config.class);
		// An empty apppkg shows the picker starts from the row's own app.
		assertEquals("", cfg.getIntent().getStringExtra("apppkg"));
		cfg.onClickAppphone(null);
		// Picker items follow itempkg, so indexOf picks the music app's entry.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(Arrays.asList(cfg.itempkg).indexOf("com.example.music"));
		cfg.onClickOk(null);
		back(list, cfg);

		String key = wmisc_poweramp_3x1.class.getName();
		host.start(key);
		host.touch(key, 10, 10);
		host.stop(key);
		// The touch on the widget started the chosen app's activity.
		assertEquals(music, shadowOf(app).getNextStartedActivity().getComponent());
	}

	/** The music player rows show their widgets' previews, whose ids are drawables and not icon grid positions. */
	@Test
	public void musicPlayerRowsShowTheirPreviews() {
		widgetlist_misc_poweramp list = Robolectric.buildActivity(widgetlist_misc_poweramp.class).setup().get();
		ListView rows = (ListView) list.findViewById(R.id.list_widget);
		// getView is called on the adapter directly, so no populateItems is needed to build row 2.
		ImageView thumb = (ImageView) rows.getAdapter().getView(2, null, rows).findViewById(R.id.ImageThumb);
		assertEquals(View.VISIBLE, thumb.getVisibility());
	}

	/** Pages set in a strip's page list show in their order, after one is moved up; a touch on a button runs its page's function. */
	@Test
	public void functionStripShowsItsPagesInOrderAndRunsTheTouchedOne() throws Exception {
		widgetlist_misc_func_m lists = Robolectric.buildActivity(widgetlist_misc_func_m.class).setup().get();
		((ListView) lists.findViewById(R.id.list_widget)).performItemClick(null, 2, 123);
		widgetlist_misc_func_m_list pages = Robolectric.buildActivity(widgetlist_misc_func_m_list.class,
				shadowOf(lists).getNextStartedActivityForResult().intent).setup().get();
		for (int i = 0; i < 3; i++) {
			pages.onClickAddpage(null);
			ListView rows = (ListView) pages.findViewById(R.id.list_applist);
			// Row i with id 123 opens the config screen of the page just added.
			rows.performItemClick(null, i, 123);
			widgetlist_misc_func_config cfg = Robolectric.buildActivity(widgetlist_misc_func_config.class,
					shadowOf(pages).getNextStartedActivityForResult().intent).setup().get();
			((GridView) cfg.findViewById(R.id.gridIcon)).performItemClick(null, 10 + i, 0);
			// Page i gets icon 10 + i and function type i.
			pick(cfg, R.id.spinner_functype, i);
			cfg.onClickOk(null);
			back(pages, cfg);
		}
		((ListView) pages.findViewById(R.id.list_applist)).performItemClick(null, 2, 124);

		String key = wmisc_func_m_1x4a.class.getName();
		host.start(key);
		assertEquals(R.layout.misc_func_1x4i, host.layout(key));
		int[] views = {R.id.widget_image_box_view_a, R.id.widget_image_box_view_b, R.id.widget_image_box_view_c};
		// After the move, the cells show icons 10, 12 and 11, in the page order.
		int[] icons = {10, 12, 11};
		for (int i = 0; i < 3; i++) {
			assertEquals(ExtensionUtils.getUriString(app, commondata.getInstance().iconindextores(icons[i])), host.image(key, views[i]));
		}
		// At y = 56 the touch lands in the second cell, whose page has function type 2, which
		// sends KEYCODE_MEDIA_PREVIOUS.
		host.touch(key, 20, 17 + 34 + 5);
		assertEquals(KeyEvent.KEYCODE_MEDIA_PREVIOUS, mediakey().getKeyCode());
	}

	/** Each entry of the misc settings screen opens its list; a ticked row sets the flag loadpref reads. */
	@SuppressWarnings("unchecked")
	@Test
	public void tickedRowsInTheFourListsAreRegisteredFlags() throws Exception {
		nfPreferenceActivity_Misc screen = Robolectric.buildActivity(nfPreferenceActivity_Misc.class).setup().get();
		String[] keys = {"pref_misc_text", "pref_misc_func", "pref_misc_func_m", "pref_misc_poweramp"};
		// Row i of the list opened by keys[i] sets the flag asserted in the same position below.
		int[] rows = {10, 19, 8, 3};
		for (int i = 0; i < 4; i++) {
			Preference p = screen.findPreference(keys[i]);
			p.getOnPreferenceClickListener().onPreferenceClick(p);
			Intent started = shadowOf(screen).getNextStartedActivity();
			// The started component's class name is loaded by reflection, so one loop covers all
			// four lists, and the cast is unchecked.
			Activity list = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(started.getComponent().getClassName()), started).setup().get();
			ListView view = (ListView) list.findViewById(R.id.list_widget);
			shadowOf(view).populateItems();
			shadowOf(view).performItemClick(rows[i]);
		}
		commondata cdata = commondata.getInstance();
		// loadpref reads back the stored flags, so the assertions check what the clicks saved.
		cdata.loadpref();
		assertTrue(cdata.misc_text_3x1c_pref);
		assertTrue(cdata.misc_func_1x1t_pref);
		assertTrue(cdata.misc_func_m_5x1a_pref);
		assertTrue(cdata.misc_poweramp_2x2i_pref);
	}
}
