package net.syledex.android.smartwatch2.nfwfwidgets;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;

/**
 * Wi-Fi: the WifiManager state, the tethering state (1 while the phone is an access point), the
 * network name, IP address and level 0 to 4, read again on each Wi-Fi broadcast.
 */
public class monitorwifi extends monitorbase {
	/** The tethering broadcast, its state extra and its enabled state. */
	private static final String AP_STATE_CHANGED = "android.net.wifi.WIFI_AP_STATE_CHANGED";
	/**
	 * The state extra of the tethering broadcast.
	 */
	private static final String EXTRA_AP_STATE = "wifi_state";
	/**
	 * Only this state counts as tethering; every other state, including enabling, gives 0.
	 */
	private static final int AP_STATE_ENABLED = 13;

	public int wifi_state = WifiManager.WIFI_STATE_UNKNOWN;
	/**
	 * 1 while tethering, otherwise 0.
	 */
	public int wifi_apstate = 0;
	public String wifi_ssid = "";
	public String wifi_apssid = "";
	public String wifi_ip = "";
	public int wifi_level = 0;

	private final BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			update(intent);
		}
	};

	public long add_handler(Handler h, Runnable cb, Context ctx, long what) {
		return add(h, cb, ctx, what);
	}

	@Override
	void start(Context ctx) {
		IntentFilter filter = new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION);
		filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
		filter.addAction(WifiManager.RSSI_CHANGED_ACTION);
		filter.addAction(AP_STATE_CHANGED);
		// registerReceiver returns the last sticky broadcast that matches the filter, or null.
		// Updating at once fills the values before any broadcast arrives.
		Intent last = ctx.registerReceiver(receiver, filter);
		// An empty intent has no action, so the tethering state stays as it was.
		update(last != null ? last : new Intent());
	}

	@Override
	void stop(Context ctx) {
		ctx.unregisterReceiver(receiver);
	}

	private void update(Intent intent) {
		int apstate = wifi_apstate;
		// Only the tethering broadcast carries this state; every other broadcast keeps the last
		// value.
		if (AP_STATE_CHANGED.equals(intent.getAction())) apstate = intent.getIntExtra(EXTRA_AP_STATE, 0) == AP_STATE_ENABLED ? 1 : 0;
		WifiManager wm = (WifiManager) mcontext.getSystemService(Context.WIFI_SERVICE);
		int state = wm.getWifiState();
		WifiInfo info = wm.getConnectionInfo();
		String ssid = "", ip = "";
		int level = 0;
		// A network id of -1 means no network is connected. ssid, ip and level then stay empty or
		// 0.
		if (state == WifiManager.WIFI_STATE_ENABLED && info != null && info.getNetworkId() != -1) {
			// getSSID wraps names in double quotes; they are removed.
			ssid = info.getSSID().replace("\"", "");
			int a = info.getIpAddress();
			// The address int holds the first octet in its low byte: 0x0101A8C0 gives 192.168.1.1.
			// 0 means no address, which leaves "".
			if (a != 0) ip = (a & 0xff) + "." + ((a >> 8) & 0xff) + "." + ((a >> 16) & 0xff) + "." + ((a >> 24) & 0xff);
			// Five levels, 0 to 4.
			level = WifiManager.calculateSignalLevel(info.getRssi(), 5);
		}
		boolean main = state != wifi_state || apstate != wifi_apstate || !ssid.equals(wifi_ssid) || !ip.equals(wifi_ip);
		boolean lv = level != wifi_level;
		wifi_state = state;
		wifi_apstate = apstate;
		wifi_ssid = ssid;
		wifi_ip = ip;
		wifi_level = level;
		// The flag is true only when the level alone changed.
		if (main || lv) changed(!main);
	}

	private String statelong() {
		if (wifi_apstate == 1) return "Tethering";
		switch (wifi_state) {
		// Wi-Fi that is on but has no SSID reads as Disconnected.
		case WifiManager.WIFI_STATE_ENABLED: return wifi_ssid.length() > 0 ? "Connected" : "Disconnected";
		case WifiManager.WIFI_STATE_ENABLING: return "Turning on";
		case WifiManager.WIFI_STATE_DISABLING: return "Turning off";
		default: return "Off";
		}
	}

	/** 0 when the label has no Wi-Fi value, 1 when it has some, 2 when one of them is the level. */
	public int checkString(String label) {
		return label.contains("%w_level") ? 2 : label.contains("%w_") ? 1 : 0;
	}

	/** The label with its Wi-Fi values (the tokens of R.array.status_var_entryvalues) filled in. */
	public String formatString(String label) {
		// %w_statelong is replaced first; otherwise %w_state would match its front and leave
		// "long".
		return label.replace("%w_statelong", statelong())
				.replace("%w_state", wifi_apstate == 1 ? "AP" : wifi_state == WifiManager.WIFI_STATE_ENABLED ? "On" : "Off")
				.replace("%w_ssid", wifi_ssid).replace("%w_ip", wifi_ip).replace("%w_level", Integer.toString(wifi_level));
	}

	/** The level bars, none while not connected; black for a black background. */
	public void drawlevelicon(Canvas c, int x, int y, boolean black) {
		// wifi_level is already 0 when not connected, since update sets it so.
		drawlevel(c, x, y, wifi_level, false, black);
	}

	/** The small level bars. */
	public void drawlevelicons(Canvas c, int x, int y, boolean black) {
		drawlevel(c, x, y, wifi_level, true, black);
	}
}
