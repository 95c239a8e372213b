/*
 * Drives the status settings screens through Robolectric. open builds the status screen, fires an
 * entry's click listener and builds whatever activity that started, and list fills its ListView so
 * rows can be clicked. The first test ticks one row in each of the four lists, then reads the
 * flags back with loadpref on the shared commondata instance. The second walks the text list's
 * config screen for a result, hands that result back to the list, and compares the widget's image
 * with one drawn from the same extras.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.preference.Preference;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import net.syledex.android.smartwatch2.host.hostapp;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.SmartWatch2WidgetTest;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wstatusTest;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wstatus_text_1x1a;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class widgetlist_statusTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/** Opens the list behind an entry of the status screen, as a tap on the entry does. */
	@SuppressWarnings("unchecked")
	private Activity open(String key) throws Exception {
		// setup runs the activity through resume, so the preferences exist before findPreference
		// looks one up.
		nfPreferenceActivity_Status screen = Robolectric.buildActivity(nfPreferenceActivity_Status.class).setup().get();
		Preference pref = screen.findPreference(key);
		// The listener is called directly instead of clicking a view; an entry with no listener
		// would throw a NullPointerException here.
		pref.getOnPreferenceClickListener().onPreferenceClick(pref);
		// The shadow records the started activity instead of running it; this reads that intent
		// back.
		Intent intent = shadowOf(screen).getNextStartedActivity();
		// The same intent is passed on so the list activity gets its extras; the unchecked cast is
		// why the method suppresses the warning.
		return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
	}

	private ListView list(Activity a) {
		ListView list = (ListView) a.findViewById(R.id.list_widget);
		// Row views are not built without layout, so populateItems creates them for
		// performItemClick to find.
		shadowOf(list).populateItems();
		return list;
	}

	/** A row ticked in each status list turns on the flag registration reads. */
	@Test
	public void tickingRowsInEachListEnablesTheirWidgets() throws Exception {
		String[] keys = {"pref_status_narrow", "pref_status_digital", "pref_status_icon", "pref_status_text"};
		// Pairs with keys by index: narrow row 0, digital row 1, icon row 0 and text row 9, in the
		// order the assertions below check.
		int[] rows = {0, 1, 0, 9};
		for (int i = 0; i < keys.length; i++) shadowOf(list(open(keys[i]))).performItemClick(rows[i]);
		commondata cdata = commondata.getInstance();
		// The ticks are read only after this reload, so the fields reflect the clicks above.
		cdata.loadpref();
		assertTrue(cdata.status_narrow_mode_1x1_pref);
		assertTrue(cdata.status_digital_batt_2x1i_pref);
		assertTrue(cdata.status_icon_batt_1x1_pref);
		assertTrue(cdata.status_text_wifi_3x1i_pref);
	}

	/** A label with variables, set in the text screen, is drawn with the phone's current values. */
	@Test
	public void freeTextLabelShowsCurrentValues() throws Exception {
		widgetlist_status_text texts = (widgetlist_status_text) open("pref_status_text");
		// Row 10 with id 123, clicked with no view; this row opens a config screen for a result
		// instead of ticking a flag.
		list(texts).performItemClick(null, 10, 123);
		Intent ask = shadowOf(texts).getNextStartedActivityForResult().intent;
		widgetlist_status_text_config config = Robolectric.buildActivity(widgetlist_status_text_config.class, ask).setup().get();
		EditText label = (EditText) config.findViewById(R.id.textLabel);
		label.setText("Op ");
		// Places the cursor after "Op " (3 characters), so the inserted variable follows the
		// space.
		label.setSelection(3);
		((Spinner) config.findViewById(R.id.spinner_var)).setSelection(9);
		config.findViewById(R.id.var_insert_btn).performClick();
		config.onClickOk(null);
		Intent set = shadowOf(config).getResultIntent();
		// Hands the config's result to the list with the original request intent, as
		// onActivityResult would get it.
		shadowOf(texts).receiveResult(ask, Activity.RESULT_OK, set);

		TelephonyManager tm = app.getSystemService(TelephonyManager.class);
		shadowOf(tm).setNetworkOperatorName("Acme");
		shadowOf(tm).setServiceState(new ServiceState());
		hostapp host = SmartWatch2WidgetTest.start(wstatus_text_1x1a.class);
		try {
			assertTrue(wstatusTest.refresh(host, wstatus_text_1x1a.class));
			assertEquals("Op %s_op", set.getStringExtra("textLabel"));
			Bitmap expect = Bitmap.createBitmap(43, 34, Bitmap.Config.ARGB_8888);
			// Draws the expected image with the variable already replaced by the operator name set
			// above; any extra that is missing falls back to the default given here.
			commondata.getInstance().drawText_fit(new Canvas(expect), "Op Acme", set.getIntExtra("textFont", 0), set.getIntExtra("textSize", 0),
					set.getIntExtra("textValign", 0), set.getIntExtra("textHalign", 0), set.getBooleanExtra("textBlack", true), set.getIntExtra("textFeed", 0));
			byte[] png = host.data(wstatus_text_1x1a.class.getName())[0].getByteArray("data");
			assertTrue(expect.sameAs(BitmapFactory.decodeByteArray(png, 0, png.length)));
		} finally {
			// Stopping in finally lets later tests start this widget afresh even when an assertion
			// fails.
			host.stop(wstatus_text_1x1a.class.getName());
		}
	}
}
