/*
 * Checks the launcher lists. An app is installed with a launcher filter, a row's config screen
 * picks that app and an icon, and the widget on the test host sends that icon and starts that app
 * on a touch. The scrolling strip test adds three pages, drags the last one to the top, and checks
 * both the icon order and the paging arrow. Config results go back by hand through receiveResult.
 * Touches are read from the application's next started activity after earlier ones have been
 * drained.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;
import android.preference.Preference;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.GridView;
import android.widget.ListView;

import com.sonyericsson.extras.liveware.extension.util.ExtensionUtils;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import net.syledex.android.smartwatch2.host.hostapp;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.SmartWatch2WidgetTest;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wlauncher_1x1a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wlauncher_m_1x4a;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The one-cell and scrolling launcher screens and the widgets they set up. */
@RunWith(RobolectricTestRunner.class)
public class widgetlist_launcherTest {
	/**
	 * Both fields are read when each test instance is built, so they hold that test's application
	 * and the shared commondata.
	 */
	private final Application app = RuntimeEnvironment.getApplication();
	private final commondata cdata = commondata.getInstance();

	@Before
	public void launchesRunAtOnce() {
		// With the executor set to Runnable::run, any AsyncTask a screen starts finishes within
		// the call that starts it.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	/** Installs a phone app with a launcher activity. */
	private ComponentName install(String pkg) {
		// The activity is named pkg + ".Main", which is what the touch assertions compare against.
		ComponentName main = new ComponentName(pkg, pkg + ".Main");
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		// An ACTION_MAIN / CATEGORY_LAUNCHER filter lets a query for launchable activities return
		// this one.
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
		return main;
	}

	private <T extends Activity> T open(Class<T> c) {
		return Robolectric.buildActivity(c).setup().get();
	}

	private <T extends Activity> T open(Class<T> c, Intent started) {
		// The started intent is checked to target c before c is built from it, so a wrong screen
		// fails here instead of later.
		assertEquals(c.getName(), started.getComponent().getClassName());
		return Robolectric.buildActivity(c, started).setup().get();
	}

	/** Presses the button with this text, as its layout wires it. */
	private void press(Activity a, int text) {
		ArrayList<View> found = new ArrayList<View>();
		// findViewsWithText matches the label in the chosen locale, and the first match is
		// clicked. With no match, get(0) throws.
		a.getWindow().getDecorView().findViewsWithText(found, a.getString(text), View.FIND_VIEWS_WITH_TEXT);
		found.get(0).performClick();
	}

	/** Taps "Set" on a row: the config screen it starts picks the phone app and the icon at the grid position, and its answer goes back. */
	private void configure(Activity list, ListView rows, int row, String pkg, int gridpos) {
		// Clicking through the ListView with id 123 makes the row start its config screen for a
		// result.
		rows.performItemClick(null, row, 123);
		Intent started = shadowOf(list).getNextStartedActivityForResult().intent;
		widgetlist_launcher_config config = open(widgetlist_launcher_config.class, started);
		press(config, R.string.app_phone_text);
		// itempkg holds the package names in the order the picker dialog lists them, so indexOf
		// gives the item to click.
		int item = Arrays.asList(config.itempkg).indexOf(pkg);
		shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(item);
		GridView grid = (GridView) config.findViewById(R.id.gridIcon);
		// The grid position chooses the icon, and icon(gridpos) builds the URI the widget is then
		// expected to send.
		grid.performItemClick(null, gridpos, 0);
		press(config, android.R.string.ok);
		// The config's result intent returns to the list with RESULT_OK, as the system would
		// return it.
		shadowOf(list).receiveResult(started, Activity.RESULT_OK, shadowOf(config).getResultIntent());
	}

	private String icon(int gridpos) {
		// iconindextores turns a grid position into a resource id, and getUriString gives the URI
		// string compared with data_uri and the image views.
		return ExtensionUtils.getUriString(app, cdata.iconindextores(gridpos));
	}

	private ComponentName touch(hostapp host, String key, int x, int y) {
		while (shadowOf(app).getNextStartedActivity() != null);
		// lastlaunch is zeroed so that each touch starts from the same value, whatever an earlier
		// touch stored there.
		cdata.lastlaunch = 0;
		host.touch(key, x, y);
		Intent next = shadowOf(app).getNextStartedActivity();
		// Returns null when the touch started nothing, as with the paging arrow.
		return next == null ? null : next.getComponent();
	}

	@Test
	public void oneCellLauncherSendsTheChosenIconAndStartsTheChosenApp() throws Exception {
		ComponentName notes = install("com.example.notes");
		widgetlist_launcher list = open(widgetlist_launcher.class);
		configure(list, (ListView) list.findViewById(R.id.list_widget), 0, "com.example.notes", 5);

		hostapp host = SmartWatch2WidgetTest.start(wlauncher_1x1a.class);
		String key = wlauncher_1x1a.class.getName();
		assertEquals(R.layout.launcher_1x1i, host.layout(key));
		assertEquals(R.id.widget_image_box_view, host.data(key)[0].getInt("layout_reference"));
		assertEquals(icon(5), host.data(key)[0].getString("data_uri"));
		// A touch at 20, 20 falls inside the one-cell widget and starts the notes app's Main
		// activity.
		assertEquals(notes, touch(host, key, 20, 20));
	}

	@Test
	public void scrollingLauncherShowsPagesInDraggedOrder() throws Exception {
		// Pages are set up in the order a, b, c with icons 10, 11 and 12.
		String[] pkgs = {"com.example.a", "com.example.b", "com.example.c"};
		widgetlist_launcher_m lists = open(widgetlist_launcher_m.class);
		// Row 2 is the four-cell vertical strip.
		((ListView) lists.findViewById(R.id.list_widget)).performItemClick(null, 2, 123);
		// Row 2 of the strip list opens its page list with the intent it started.
		widgetlist_launcher_m_list pages = open(widgetlist_launcher_m_list.class, shadowOf(lists).getNextStartedActivityForResult().intent);
		DragListView rows = (DragListView) pages.findViewById(R.id.list_applist);
		for (int i = 0; i < 3; i++) {
			install(pkgs[i]);
			press(pages, R.string.multi_addpage_text);
			// The list view is looked up again after each page is added, and the looper is idled,
			// before row i is configured.
			rows = (DragListView) pages.findViewById(R.id.list_applist);
			ShadowLooper.idleMainLooper();
			configure(pages, rows, i, pkgs[i], 10 + i);
		}

		// Long press on the last page, carry it over the middle one to the top, let go.
		ShadowLooper.idleMainLooper();
		// All events share down time t. The pause of twice the long-press timeout between DOWN and
		// the first MOVE is what makes the press a long one.
		long t = SystemClock.uptimeMillis();
		// Rows 2 and 0 are captured before the drag, so their positions are those of the old
		// order.
		View last = rows.getChildAt(2), top = rows.getChildAt(0);
		float x = last.getWidth() / 2f;
		rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, last.getTop() + 5, 0));
		ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() * 2L, TimeUnit.MILLISECONDS);
		rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, rows.getChildAt(1).getTop() + 5, 0));
		rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, top.getTop() + 5, 0));
		rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, top.getTop() + 5, 0));

		// After the drag the order is c, a, b, so the first three cells show icons 12, 10 and 11.
		hostapp host = SmartWatch2WidgetTest.start(wlauncher_m_1x4a.class);
		String key = wlauncher_m_1x4a.class.getName();
		assertEquals(icon(12), host.image(key, R.id.widget_image_box_view_a));
		assertEquals(icon(10), host.image(key, R.id.widget_image_box_view_b));
		assertEquals(icon(11), host.image(key, R.id.widget_image_box_view_c));

		// The lower arrow moves the strip on by one page; the refresh it asks for sends the icons again.
		int height = 4 * app.getResources().getDimensionPixelSize(R.dimen.smart_watch_2_widget_cell_height);
		// The widget is four cell heights tall, so y = height - 5 hits the lower arrow, which
		// starts no activity.
		assertNull(touch(host, key, 20, height - 5));
		// runAlarms delivers the refresh that the arrow asked for.
		host.runAlarms();
		// Moved on by one page, the first cell now shows page a, with icon 10.
		assertEquals(icon(10), host.image(key, R.id.widget_image_box_view_a));
		// At y = 56 the touch lands in the second cell, which now holds page b, so b's Main
		// activity starts.
		assertEquals(new ComponentName("com.example.b", "com.example.b.Main"), touch(host, key, 20, 17 + 34 + 5));
	}

	@Test
	public void tickedLaunchersAreRegisteredFlags() {
		// Both lists are opened from the entries of the launcher settings screen, to check that
		// the entries start them.
		nfPreferenceActivity_Launcher screen = open(nfPreferenceActivity_Launcher.class);
		Preference one = screen.findPreference("pref_launcher");
		one.getOnPreferenceClickListener().onPreferenceClick(one);
		widgetlist_launcher list = open(widgetlist_launcher.class, shadowOf(screen).getNextStartedActivity());
		Preference multi = screen.findPreference("pref_launcher_m");
		multi.getOnPreferenceClickListener().onPreferenceClick(multi);
		widgetlist_launcher_m lists = open(widgetlist_launcher_m.class, shadowOf(screen).getNextStartedActivity());

		ListView rows = (ListView) list.findViewById(R.id.list_widget);
		shadowOf(rows).populateItems();
		// Row 1 of the one-cell list and row 8 of the scrolling list set the two flags asserted
		// below.
		shadowOf(rows).performItemClick(1);
		rows = (ListView) lists.findViewById(R.id.list_widget);
		shadowOf(rows).populateItems();
		shadowOf(rows).performItemClick(8);
		// loadpref reads back the stored flags, so the assertions check what the clicks saved.
		cdata.loadpref();
		assertTrue(cdata.launcher_1x1b_pref);
		assertTrue(cdata.launcher_m_5x1a_pref);
	}
}
