/*
 * Tests the status widgets as they track the phone's battery, ringer, Wi-Fi and signal state.
 * Tests set values through Robolectric shadows or broadcasts, start widgets through one hostapp,
 * and call refresh, which first runs what the monitors posted on the main looper and then runs the
 * alarms they scheduled. refresh reports a change by counting SHOW_LAYOUT messages before and
 * after. Every widget started is recorded so that stop can end it after each test, because the
 * monitors are shared between tests.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Looper;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import com.sonyericsson.extras.liveware.extension.util.ExtensionService;
import com.sonyericsson.extras.liveware.extension.util.ExtensionUtils;

import java.util.ArrayList;
import java.util.List;

import net.syledex.android.smartwatch2.host.hostapp;
import net.syledex.android.smartwatch2.nfwfwidgets.R;
import net.syledex.android.smartwatch2.nfwfwidgets.commondata;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class wstatusTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final hostapp host;
	private final List<String> started = new ArrayList<String>();

	public wstatusTest() throws Exception {
		host = new hostapp();
	}

	/** The monitors are shared by every test: each widget stops, so the next test starts them afresh. */
	@After
	public void stop() {
		for (String key : started) host.stop(key);
	}

	private Class<?> start(Class<?> c) {
		host.start(c.getName());
		started.add(c.getName());
		return c;
	}

	/** Runs what the monitors posted, then the refreshes they asked for; true when that sent the widget a new layout. */
	public static boolean refresh(hostapp host, Class<?> c) {
		shadowOf(Looper.getMainLooper()).idle();
		// Counts layouts already sent, so only the alarms run below can make the result true.
		int sent = host.sent(ExtensionService.SHOW_LAYOUT, c.getName()).size();
		host.runAlarms();
		return host.sent(ExtensionService.SHOW_LAYOUT, c.getName()).size() > sent;
	}

	private Bundle[] data(Class<?> c) {
		return host.data(c.getName());
	}

	private Bitmap image(Class<?> c) {
		byte[] png = data(c)[0].getByteArray("data");
		return BitmapFactory.decodeByteArray(png, 0, png.length);
	}

	private String uri(int res) {
		return ExtensionUtils.getUriString(app, res);
	}

	/**
	 * Sends a sticky broadcast, so widgets that start later still read this level; a scale of 100
	 * makes the level a percentage.
	 */
	private void battery(int percent) {
		app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, percent)
				.putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_PLUGGED, 0));
	}

	/** The digits of the charge; a move of at least the 3% step redraws them, a smaller one does not. */
	@Test
	public void batteryDigitsFollowTheChargeByTheRefreshStep() throws Exception {
		battery(50);
		Class<?> w = start(wstatus_digital_batt_2x1.class);
		assertEquals(R.layout.status_digital_batt_2x1, host.layout(w.getName()));
		// Bundle 1 holds the tens digit: at 50% it is 5.
		assertEquals(uri(R.drawable.digital_1830_5), data(w)[1].getString("data_uri"));
		// Settles whatever the start posted, so the next refresh reflects only the new charge.
		refresh(host, w);

		battery(47);
		// 50 to 47 is a move of 3, which reaches the step: the digits redraw to 4 and 7.
		assertTrue(refresh(host, w));
		assertEquals(uri(R.drawable.digital_1830_4), data(w)[1].getString("data_uri"));
		assertEquals(uri(R.drawable.digital_1830_7), data(w)[2].getString("data_uri"));

		battery(46);
		// 47 to 46 is a move of 1, below the step, so no layout is sent and the units digit stays
		// 7.
		assertFalse(refresh(host, w));
		assertEquals(uri(R.drawable.digital_1830_7), data(w)[2].getString("data_uri"));
	}

	/** The mode icon shows the ringer mode; a tap moves the ringer to the next mode and the icon follows. */
	@Test
	public void touchSwitchesTheRingerToTheNextMode() throws Exception {
		AudioManager am = app.getSystemService(AudioManager.class);
		am.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
		Class<?> w = start(wstatus_icon_mode_1x1.class);
		assertEquals(uri(R.drawable.icon32_mode_normal), data(w)[0].getString("data_uri"));
		// Settles pending posts so the assertion after the touch counts only the redraw that the
		// ringer change causes.
		refresh(host, w);

		host.touch(w.getName(), 10, 10);
		// One tap moves the ringer from normal to vibrate.
		assertEquals(AudioManager.RINGER_MODE_VIBRATE, am.getRingerMode());
		assertTrue(refresh(host, w));
		assertEquals(uri(R.drawable.icon32_mode_vibrate), data(w)[0].getString("data_uri"));
	}

	/** The level bars show the Wi-Fi level and follow it; the text widget shows the network name. */
	@Test
	public void wifiWidgetsShowLevelAndNetworkName() throws Exception {
		WifiManager wm = app.getSystemService(WifiManager.class);
		wm.setWifiEnabled(true);
		WifiInfo info = ShadowWifiInfo.newInstance();
		shadowOf(info).setSSID("home");
		shadowOf(info).setNetworkId(1);
		shadowOf(wm).setConnectionInfo(info);
		// Half the signal; the bar pixel at 5, 30 is expected in orange.
		ShadowWifiManager.setSignalLevelInPercent(0.5f);
		Class<?> icon = start(wstatus_icon_wifi_1x1.class);
		assertEquals(Color.rgb(230, 150, 20), image(icon).getPixel(5, 30));
		refresh(host, icon);

		ShadowWifiManager.setSignalLevelInPercent(1f);
		// RSSI_CHANGED_ACTION is what makes the widget re-read the level; the new level of 1
		// should colour the bar at 40, 30 blue.
		app.sendBroadcast(new Intent(WifiManager.RSSI_CHANGED_ACTION));
		assertTrue(refresh(host, icon));
		assertEquals(Color.rgb(40, 90, 220), image(icon).getPixel(40, 30));

		start(wstatus_text_wifi_2x1.class);
		Bitmap expect = Bitmap.createBitmap(86, 34, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(expect);
		c.drawColor(Color.WHITE);
		// The expected text image is white, 86 by 34, with two lines drawn by the same drawTextpos
		// calls the widget is expected to make.
		commondata.getInstance().drawTextpos(c, "WiFi: Connected", 3, 16, 81, 0, 14, 1, true);
		commondata.getInstance().drawTextpos(c, "SSID: home", 3, 28, 81, 0, 10, 1, true);
		assertTrue(expect.sameAs(image(wstatus_text_wifi_2x1.class)));
	}

	/** The signal widgets show the level, type and operator, and redraw when the operator changes. */
	@Test
	public void signalWidgetsShowLevelTypeAndOperator() throws Exception {
		TelephonyManager tm = app.getSystemService(TelephonyManager.class);
		shadowOf(tm).setNetworkOperatorName("Acme");
		shadowOf(tm).setNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
		ServiceState ss = new ServiceState();
		ss.setState(ServiceState.STATE_IN_SERVICE);
		shadowOf(tm).setServiceState(ss);
		Class<?> icon = start(wstatus_icon_signal_1x1.class);
		// Subclass whose level is fixed at 3, which the text widget shows as "Str:3/4".
		shadowOf(tm).setSignalStrength(new SignalStrength() {
			@Override
			public int getLevel() {
				return 3;
			}
		});
		// The icon started before the signal strength was set, so its green bar appears only after
		// this refresh.
		assertTrue(refresh(host, icon));
		assertEquals(Color.rgb(60, 170, 60), image(icon).getPixel(5, 30));

		Class<?> text = start(wstatus_text_signal_2x1.class);
		refresh(host, text);
		shadowOf(tm).setNetworkOperatorName("Beta");
		// Sets a copy of the in-service state again after the operator name changes; the next
		// assertion expects that to send a new layout showing "Beta".
		shadowOf(tm).setServiceState(new ServiceState(ss));
		assertTrue(refresh(host, text));
		Bitmap expect = Bitmap.createBitmap(86, 34, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(expect);
		c.drawColor(Color.WHITE);
		commondata.getInstance().drawTextpos(c, "Type:LTE", 3, 13, 81, 0, 12, 1, true);
		commondata.getInstance().drawTextpos(c, "Str:3/4", 3, 23, 81, 0, 10, 1, true);
		commondata.getInstance().drawTextpos(c, "Ope:Beta", 3, 31, 81, 0, 10, 1, true);
		assertTrue(expect.sameAs(image(text)));
	}
}
