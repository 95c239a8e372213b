package net.syledex.android.smartwatch2.nfwfwidgets;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;

/** The ringer mode (AudioManager.RINGER_MODE_*), and the tap that moves it on. */
public class monitorringer extends monitorbase {
	/**
	 * Normal until start reads the real mode.
	 */
	public int mode = AudioManager.RINGER_MODE_NORMAL;

	/** The modes a tap goes through, by the value of pref_status_mode_switch. */
	private static final int[][] cycles = {
		{AudioManager.RINGER_MODE_NORMAL, AudioManager.RINGER_MODE_VIBRATE},
		{AudioManager.RINGER_MODE_NORMAL, AudioManager.RINGER_MODE_VIBRATE, AudioManager.RINGER_MODE_SILENT},
		{AudioManager.RINGER_MODE_NORMAL, AudioManager.RINGER_MODE_SILENT}};

	private final BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			update();
		}
	};

	public long add_handler(Handler h, Runnable cb, Context ctx) {
		// Ringer widgets always register with what 2.
		return add(h, cb, ctx, 2);
	}

	@Override
	void start(Context ctx) {
		ctx.registerReceiver(receiver, new IntentFilter(AudioManager.RINGER_MODE_CHANGED_ACTION));
		// The receiver hears only later changes, so the current mode is read once here.
		update();
	}

	@Override
	void stop(Context ctx) {
		ctx.unregisterReceiver(receiver);
	}

	private void update() {
		int m = ((AudioManager) mcontext.getSystemService(Context.AUDIO_SERVICE)).getRingerMode();
		// An unchanged mode posts nothing.
		if (m == mode) return;
		mode = m;
		changed(false);
	}

	/** Sets the ringer to the mode after the current one in the chosen cycle; a mode outside it goes to normal. */
	public void switch_mode() {
		// pref_status_mode_switch must be 0, 1 or 2. In cycle 1, vibrate goes to silent and silent
		// wraps to normal. Silent, which is not in cycle 0, goes to normal.
		int[] cycle = cycles[commondata.getInstance().pref_status_mode_switch];
		int i = 0;
		while (i < cycle.length && cycle[i] != mode) i++;
		((AudioManager) mcontext.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(i < cycle.length ? cycle[(i + 1) % cycle.length] : cycle[0]);
		// The mode is read back rather than assumed, so mode holds what the system has.
		update();
	}
}
