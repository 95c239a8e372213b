/*
 * Forwards every broadcast it receives, action and extras intact, to the extension service by
 * retargeting the same intent at that class.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ClockWidgetExtensionReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(final Context context, final Intent intent) {
		// Start ClockWidgetExtensionService with the received intent.
		intent.setClass(context, ClockWidgetExtensionService.class);
		context.startService(intent);

	}
}
