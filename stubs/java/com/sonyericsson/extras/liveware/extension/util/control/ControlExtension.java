// A replacement for the watch maker's helper library, written for this project: only the members its code calls.
package com.sonyericsson.extras.liveware.extension.util.control;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sonyericsson.extras.liveware.extension.util.ExtensionService;

/**
 * A full-screen control on the watch. The service never creates one; showLayout() sends like
 * BaseWidget's, with no widget key.
 */
public abstract class ControlExtension {

	private final Context mContext;
	private final String mHostAppPackageName;

	public ControlExtension(final Context context, final String hostAppPackageName) {
		mContext = context;
		mHostAppPackageName = hostAppPackageName;
	}

	public void onResume() {
	}

	protected void showLayout(final int layoutId, final Bundle[] data) {
		// This sends the widget SHOW_LAYOUT action, where the library's controls send their own
		// control layout intent.
		Intent intent = new Intent(ExtensionService.SHOW_LAYOUT).setPackage(mHostAppPackageName);
		intent.putExtra(ExtensionService.EXTRA_AEA_PACKAGE, mContext.getPackageName());
		intent.putExtra(ExtensionService.EXTRA_LAYOUT, layoutId);
		intent.putExtra(ExtensionService.EXTRA_LAYOUT_DATA, data);
		mContext.sendBroadcast(intent);
	}
}
