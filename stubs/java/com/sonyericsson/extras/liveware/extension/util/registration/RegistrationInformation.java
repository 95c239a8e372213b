// A replacement for the watch maker's helper library, written for this project: only the members its code calls.
package com.sonyericsson.extras.liveware.extension.util.registration;

import android.content.ContentValues;
import android.content.Context;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import java.util.ArrayList;

/**
 * What the extension tells the host when it registers: its configuration, the API levels it
 * needs and its widget classes.
 */
public abstract class RegistrationInformation {

	/** An API level meaning "this API is not used". */
	public static final int API_NOT_REQUIRED = 0;

	public static class WidgetClassList extends ArrayList<Class<? extends BaseWidget>> {
	}

	public abstract int getRequiredNotificationApiVersion();

	public abstract int getRequiredWidgetApiVersion();

	public abstract int getRequiredControlApiVersion();

	public abstract int getRequiredSensorApiVersion();

	public int getTargetWidgetApiVersion() {
		return getRequiredWidgetApiVersion();
	}

	/** A widget whose size is refused here is left out of the registration. */
	public boolean isWidgetSizeSupported(final int width, final int height) {
		return true;
	}

	protected WidgetClassList getWidgetClasses(final Context context, final String hostAppPackageName,
			final WidgetContainer widget) {
		return new WidgetClassList();
	}

	/** getWidgetClasses() for ExtensionService, which is in another package. */
	public final WidgetClassList getWidgetClassList(final Context context, final String hostAppPackageName) {
		return getWidgetClasses(context, hostAppPackageName, new WidgetContainer());
	}

	public abstract ContentValues getExtensionRegistrationConfiguration();

	public abstract String getExtensionKey();
}
