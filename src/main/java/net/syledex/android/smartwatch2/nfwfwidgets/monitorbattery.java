package net.syledex.android.smartwatch2.nfwfwidgets;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Handler;

/** The battery charge in percent and the plug state (0 on battery), from the battery broadcast. */
public class monitorbattery extends monitorbase {
	public int percent = 0;
	public int plugged = 0;

	private final BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			update(intent);
		}
	};

	public long add_handler(Handler h, Runnable cb, Context ctx) {
		// 2 asks for level changes too, which is all this monitor reports.
		return add(h, cb, ctx, 2);
	}

	@Override
	void start(Context ctx) {
		// The battery broadcast is sticky: registering returns the last one.
		Intent last = ctx.registerReceiver(receiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		// With no earlier broadcast the result is null, and the values stay 0 until the first one
		// arrives.
		if (last != null) update(last);
	}

	@Override
	void stop(Context ctx) {
		ctx.unregisterReceiver(receiver);
	}

	private void update(Intent intent) {
		// Integer division rounds down: level 37 of scale 50 gives 74.
		int p = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
		int pl = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
		// A broadcast that changes neither value, such as a temperature change alone, posts
		// nothing.
		if (p == percent && pl == plugged) return;
		percent = p;
		plugged = pl;
		changed(false);
	}
}
