package net.syledex.android.smartwatch2.nfwfwidgets;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

/**
 * The mobile network: service state (ServiceState.STATE_*), level 0 to 4, network type and
 * operator, from the TelephonyManager's listener.
 */
public class monitorsignal extends monitorbase {
	/**
	 * The public values are what the widgets draw. state and level below hold the listener's
	 * latest readings until update compares them.
	 */
	public int signal_state = ServiceState.STATE_OUT_OF_SERVICE;
	public int signal_level = 0;
	public String signal_type = "";
	public String signal_op = "";

	/** Names of the TelephonyManager.NETWORK_TYPE_* values. */
	private static final String[] types = {"", "GPRS", "EDGE", "UMTS", "CDMA", "EVDO", "EVDO", "1xRTT", "HSDPA", "HSUPA",
		"HSPA", "iDEN", "EVDO", "LTE", "eHRPD", "HSPA+", "GSM", "TD-SCDMA", "IWLAN", "LTE", "5G"};
	/**
	 * Indexed by ServiceState.STATE_*, from 0 (in service) to 3 (power off).
	 */
	private static final String[] states = {"In service", "No service", "Emergency", "Off"};

	private PhoneStateListener listener;
	/**
	 * state starts equal to signal_state, so only a real difference counts as a change.
	 */
	private int state = signal_state, level = 0;

	public long add_handler(Handler h, Runnable cb, Context ctx, long what) {
		return add(h, cb, ctx, what);
	}

	@Override
	void start(Context ctx) {
		// stop must pass this same listener object to LISTEN_NONE.
		listener = new PhoneStateListener() {
			@Override
			public void onServiceStateChanged(ServiceState s) {
				state = s.getState();
				update();
			}

			@Override
			public void onSignalStrengthsChanged(SignalStrength s) {
				level = s.getLevel();
				update();
			}

			@Override
			public void onDataConnectionStateChanged(int st, int type) {
				// A data connection change can change the network type, which update reads again.
				update();
			}
		};
		telephony().listen(listener, PhoneStateListener.LISTEN_SERVICE_STATE | PhoneStateListener.LISTEN_SIGNAL_STRENGTHS
				| PhoneStateListener.LISTEN_DATA_CONNECTION_STATE);
	}

	@Override
	void stop(Context ctx) {
		telephony().listen(listener, PhoneStateListener.LISTEN_NONE);
	}

	private TelephonyManager telephony() {
		return (TelephonyManager) mcontext.getSystemService(Context.TELEPHONY_SERVICE);
	}

	private void update() {
		TelephonyManager tm = telephony();
		int t = tm.getNetworkType();
		// Indexed by the network type: 13 gives "LTE" and 20 gives "5G". Any type past the table
		// gives "".
		String type = t < types.length ? types[t] : "";
		String op = tm.getNetworkOperatorName();
		if (op == null) op = "";
		// State, type or operator make a main change; the level alone does not.
		boolean main = state != signal_state || !type.equals(signal_type) || !op.equals(signal_op);
		boolean lv = level != signal_level;
		signal_state = state;
		signal_level = level;
		signal_type = type;
		signal_op = op;
		// The flag is true only when the level is the one thing that changed.
		if (main || lv) changed(!main);
	}

	/** 0 when the label has no mobile value, 1 when it has some, 2 when one of them shows the level. */
	public int checkString(String label) {
		// "%s_statelevel" does not contain "%s_level", so both are tested.
		return label.contains("%s_level") || label.contains("%s_statelevel") ? 2 : label.contains("%s_") ? 1 : 0;
	}

	/** The label with its mobile values (the tokens of R.array.status_var_entryvalues) filled in. */
	public String formatString(String label) {
		String st = signal_state < states.length ? states[signal_state] : "";
		// %s_statelevel must be replaced before %s_state; otherwise %s_state would match its front
		// and leave "level". In service at level 3 it gives "3/4".
		return label.replace("%s_statelevel", signal_state == ServiceState.STATE_IN_SERVICE ? signal_level + "/4" : st)
				.replace("%s_state", st).replace("%s_level", Integer.toString(signal_level))
				.replace("%s_type", signal_type).replace("%s_op", signal_op);
	}

	/** The level bars, none while out of service; black for a black background. */
	public void drawlevelicon(Canvas c, int x, int y, boolean black) {
		drawlevel(c, x, y, signal_state == ServiceState.STATE_IN_SERVICE ? signal_level : 0, false, black);
	}

	/** The small level bars. */
	public void drawlevelicons(Canvas c, int x, int y, boolean black) {
		drawlevel(c, x, y, signal_state == ServiceState.STATE_IN_SERVICE ? signal_level : 0, true, black);
	}
}
