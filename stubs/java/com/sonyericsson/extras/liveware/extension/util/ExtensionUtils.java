// A replacement for the watch maker's helper library, written for this project: only the members its code calls.
package com.sonyericsson.extras.liveware.extension.util;

import android.content.Context;

public class ExtensionUtils {

	/**
	 * A resource of the extension as a URI the host can open: android.resource://<package>/<resId>.
	 */
	public static String getUriString(final Context context, final int resId) {
		return "android.resource://" + context.getPackageName() + "/" + resId;
	}
}
