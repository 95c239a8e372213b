/*
 * Drives the tap settings end to end. The test opens nfPreferenceActivity_Setting, clicks an
 * entry, builds the screen that entry started for a result, makes a choice there and hands the
 * result back. It then starts a widget through the host and checks what its tap does. Choices are
 * made in the latest alert dialog, and shortcut and rule lists are driven through their ListViews.
 * The main looper is idled where broadcasts or dialogs post work, and stored results are read from
 * the default shared preferences.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import static net.syledex.android.smartwatch2.nfwfwidgets.widgets.SmartWatch2WidgetTest.start;
import static net.syledex.android.smartwatch2.nfwfwidgets.widgets.SmartWatch2WidgetTest.tapapp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;
import android.widget.TextView;

import net.syledex.android.smartwatch2.host.hostapp;
import net.syledex.android.smartwatch2.host.taskerprovider;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_digital_clock_2x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wweather_icon_1x1;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The tap settings: the choice made in the picker the settings screen opens is what a widget's tap runs. */
@RunWith(RobolectricTestRunner.class)
public class nfPreferenceActivity_SettingTest {
	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * open sets setting and asked, and back reads them, so open must run before back. Each call to
	 * open replaces both.
	 */
	private nfPreferenceActivity_Setting setting;
	private Intent asked;

	/** Clicks the settings entry; returns the screen it started for a result. */
	private <T extends Activity> T open(String key, Class<T> c) {
		setting = Robolectric.buildActivity(nfPreferenceActivity_Setting.class).setup().get();
		Preference p = setting.findPreference(key);
		p.getOnPreferenceClickListener().onPreferenceClick(p);
		asked = shadowOf(setting).getNextStartedActivityForResult().intent;
		// The application's record of started activities is cleared, so a later
		// getNextStartedActivity sees the widget tap's start and not this one.
		shadowOf(app).clearNextStartedActivities();
		// The screen is built from the exact intent the settings screen sent, so it receives the
		// extras that entry put there.
		return Robolectric.buildActivity(c, asked).setup().get();
	}

	/** Hands the screen's result back to the settings screen. */
	private void back(Activity screen) {
		shadowOf(setting).receiveResult(asked, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
	}

	private static void pick(int item) {
		// Clicks an item in the dialog shown most recently. item is its position in that dialog's
		// list.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
	}

	private void touchClock() throws Exception {
		// start returns a host that has started the 2x1 digital clock. The touch at 10,10 lands
		// inside the widget.
		start(wclock_digital_clock_2x1.class).touch(wclock_digital_clock_2x1.class.getName(), 10, 10);
	}

	@Test
	public void clockTapStartsThePhoneAppChosenForIt() throws Exception {
		// tapapp is called for two packages. The clock entry starts on the old one, which the
		// choice made below must replace.
		ComponentName notes = tapapp("pref_func_sec", "com.example.notes");
		tapapp("pref_func_clock", "com.example.old");
		widget_appfunc_config cfg = open("pref_func_clock", widget_appfunc_config.class);
		cfg.onClickAppphone(null);
		// itempkg holds each picker row's package, so indexOf gives the position of the notes row.
		pick(Arrays.asList(cfg.itempkg).indexOf("com.example.notes"));
		cfg.onClickOk(null);
		back(cfg);

		touchClock();
		assertEquals(notes, shadowOf(app).getNextStartedActivity().getComponent());
	}

	/** A widget named as a weather widget routes its tap to the weather setting. */
	@Test
	public void weatherTapRunsTheChosenFunction() throws Exception {
		widget_appfunc_config cfg = open("pref_func_weather", widget_appfunc_config.class);
		cfg.onClickFunc(null);
		// Function 0 is chosen. Tapping the weather icon is then expected to dispatch the
		// play/pause media key through the audio manager.
		pick(0);
		cfg.onClickOk(null);
		back(cfg);

		hostapp host = start(wweather_icon_1x1.class);
		host.touch(wweather_icon_1x1.class.getName(), 10, 10);
		host.stop(wweather_icon_1x1.class.getName());
		KeyEvent key = shadowOf(app.getSystemService(AudioManager.class)).getDispatchedMediaKeyEvents().get(0);
		assertEquals(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, key.getKeyCode());
	}

	@Test
	public void clockTapRunsTheChosenTaskerTask() throws Exception {
		tapapp("pref_func_clock", "com.example.old");
		// Two tasks are inserted into the fake provider's task table under the Home project. Row 1
		// of the picker is expected to be the second task, Navigate home.
		taskerprovider.install();
		for (String task : new String[] {"Lights on", "Navigate home"}) {
			ContentValues v = new ContentValues();
			v.put("name", task);
			v.put("project_name", "Home");
			app.getContentResolver().insert(taskerprovider.TASKS, v);
		}
		widget_appfunc_config cfg = open("pref_func_clock", widget_appfunc_config.class);
		cfg.findViewById(R.id.button_tasker).performClick();
		pick(1);
		cfg.onClickOk(null);
		back(cfg);

		touchClock();
		// The last broadcast sent comes from the tap and carries the task action and the chosen
		// task name.
		Intent sent = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
		assertEquals("net.dinglisch.android.tasker.ACTION_TASK", sent.getAction());
		assertEquals("Navigate home", sent.getStringExtra("task_name"));
	}

	/** A shortcut another app installs can be chosen for the tap, and a long press removes it from the list. */
	@Test
	public void clockTapStartsAnInstalledShortcut() throws Exception {
		tapapp("pref_func_clock", "com.example.old");
		// install returns the shortcut's intent, so the activity the tap starts can be compared by
		// action and data.
		Intent page = install("Notes page", "notes");

		widget_appfunc_config cfg = open("pref_func_clock", widget_appfunc_config.class);
		cfg.onClickAppphone(null);
		// Row 0 of the phone-app picker is expected to open the shortcut list, which the config
		// screen starts for a result.
		pick(0);
		Intent toList = shadowOf(cfg).getNextStartedActivityForResult().intent;
		shortcut_list list = Robolectric.buildActivity(shortcut_list.class, toList).setup().get();
		ListView rows = (ListView) list.findViewById(R.id.list_shortcut);
		shadowOf(rows).performItemClick(0);
		// The row chosen in the list comes back to the config screen as the result of that
		// screen's own request.
		shadowOf(cfg).receiveResult(toList, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
		cfg.onClickOk(null);
		back(cfg);

		touchClock();
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(page.getAction(), started.getAction());
		assertEquals(page.getData(), started.getData());

		// A fresh list shows the stored shortcut. Removing row 0 must leave the adapter with no
		// rows.
		list = Robolectric.buildActivity(shortcut_list.class).setup().get();
		remove(list, 0);
		assertEquals(0, ((ListView) list.findViewById(R.id.list_shortcut)).getAdapter().getCount());
	}

	/** Sends the broadcast an app installs a shortcut with; returns the shortcut's intent. */
	private Intent install(String name, String path) {
		Intent page = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/" + path));
		// The broadcast carries the shortcut's name and target intent. Idling the main looper lets
		// the receiver run before the method returns.
		app.sendBroadcast(new Intent("com.android.launcher.action.INSTALL_SHORTCUT")
				.putExtra(Intent.EXTRA_SHORTCUT_NAME, name).putExtra(Intent.EXTRA_SHORTCUT_INTENT, page));
		shadowOf(Looper.getMainLooper()).idle();
		return page;
	}

	/** Long-presses the shortcut list's row and confirms its removal. */
	private static void remove(shortcut_list list, int row) {
		ListView rows = (ListView) list.findViewById(R.id.list_shortcut);
		// The long-click listener is called directly with a null view. The positive button
		// confirms the removal, and idling runs any work that was posted.
		rows.getOnItemLongClickListener().onItemLongClick(rows, null, row, 0);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** After a delete, a row tapped returns its own shortcut, not the one removed. */
	@Test
	public void shortcutTappedAfterADeleteIsThatRowsShortcut() {
		// With two shortcuts installed and the first removed, the map shortcut moves to row 0. Its
		// result must carry its own name, and its intent in toUri(0) form under apppkg.
		install("Notes page", "notes");
		Intent map = install("Map page", "map");
		shortcut_list list = Robolectric.buildActivity(shortcut_list.class).setup().get();
		remove(list, 0);
		shadowOf((ListView) list.findViewById(R.id.list_shortcut)).performItemClick(0);
		assertEquals("Map page", shadowOf(list).getResultIntent().getStringExtra("appname"));
		assertEquals(map.toUri(0), shadowOf(list).getResultIntent().getStringExtra("apppkg"));
	}

	/** Two rules are added, the first is dragged below the second; leaving the list keeps the clock's tap. */
	@Test
	public void textRulesAreStoredInTheirDraggedOrder() throws Exception {
		tapapp("pref_func_clock", "com.example.old");
		widget_textappfunc_list list = open("pref_func_text", widget_textappfunc_list.class);
		// Two empty rules are added. Each is then edited by clicking its row, which starts the
		// rule editor for a result.
		list.onClickAddpage(null);
		list.onClickAddpage(null);
		String[] texts = {"rain", "sun"};
		for (int i = 0; i < 2; i++) {
			// Position i selects the rule: rule 0 gets text rain with function 0, and rule 1 gets
			// sun with function 1.
			list.listview.performItemClick(null, i, 123);
			Intent edit = shadowOf(list).getNextStartedActivityForResult().intent;
			widget_textappfunc_config cfg = Robolectric.buildActivity(widget_textappfunc_config.class, edit).setup().get();
			((TextView) cfg.findViewById(R.id.textLabel)).setText(texts[i]);
			cfg.onClickFunc(null);
			pick(i);
			cfg.onClickOk(null);
			shadowOf(list).receiveResult(edit, shadowOf(cfg).getResultCode(), shadowOf(cfg).getResultIntent());
		}
		// Runs posted work so the rows are in place before getChildAt reads them.
		shadowOf(Looper.getMainLooper()).idle();

		DragListView_Textappfunc rows = (DragListView_Textappfunc) list.findViewById(R.id.list_applist);
		View first = rows.getChildAt(0), second = rows.getChildAt(1);
		touch(rows, MotionEvent.ACTION_DOWN, first);
		// The hold lasts past the long-press and tap timeouts plus 100 ms, so the press counts as
		// a long press. The move and up then drop the first row onto the second.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + ViewConfiguration.getTapTimeout() + 100));
		touch(rows, MotionEvent.ACTION_MOVE, second);
		touch(rows, MotionEvent.ACTION_UP, second);
		// Finishing the list sets its result, which back then hands to the settings screen.
		list.finish();
		back(list);

		// After the drag the stored order is swapped: slot 0 holds sun with function 1, slot 1
		// holds rain with function 0, and numdata is 2. The clock's own tap keeps package old with
		// apptype 0.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
		assertEquals("com.example.old", prefs.getString("pref_func_clock_apppkg", null));
		assertEquals(0, prefs.getInt("pref_func_clock_apptype", -1));
		assertEquals(2, prefs.getInt("pref_func_text_numdata", 0));
		assertEquals("sun", prefs.getString("pref_func_text0_textstr", null));
		assertEquals("1", prefs.getString("pref_func_text0_apppkg", null));
		assertEquals("rain", prefs.getString("pref_func_text1_textstr", null));
		assertEquals("0", prefs.getString("pref_func_text1_apppkg", null));
	}

	private static void touch(View list, int action, View row) {
		long now = SystemClock.uptimeMillis();
		// Builds a one-pointer event at x 1 and at the vertical middle of the row. The row's top
		// is relative to its parent list, so the point is in the list's coordinates.
		MotionEvent ev = MotionEvent.obtain(now, now, action, 1, row.getTop() + row.getHeight() / 2f, 0);
		list.dispatchTouchEvent(ev);
		// The event is returned to the pool only after dispatch, because the list reads it during
		// dispatchTouchEvent.
		ev.recycle();
	}

	@Test
	public void resetTurnsTheTapOff() throws Exception {
		tapapp("pref_func_clock", "com.example.old");
		widget_appfunc_config cfg = open("pref_func_clock", widget_appfunc_config.class);
		// Reset is expected to store apptype -1. After that the clock tap starts nothing, so
		// getNextStartedActivity returns null.
		cfg.onClickReset(null);
		back(cfg);

		assertEquals(-1, PreferenceManager.getDefaultSharedPreferences(app).getInt("pref_func_clock_apptype", 0));
		touchClock();
		assertNull(shadowOf(app).getNextStartedActivity());
	}
}
