// A replacement for the watch maker's helper library, written for this project: only the members its code calls.
package com.sonyericsson.extras.liveware.extension.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.IBinder;

import com.sonyericsson.extras.liveware.extension.util.registration.RegistrationInformation;
import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The extension's side of the host protocol. The extension's receiver hands it every intent:
 * the host's registration request and widget events, and the widgets' own refresh alarms. It
 * answers the registration with a broadcast to the host, and keeps one instance per started
 * widget, found by the key the registration gave it (the widget's class name).
 */
public abstract class ExtensionService extends Service {

	/** Host to extension: register. The extension's receiver listens for it. */
	public static final String REGISTER_REQUEST = "com.sonyericsson.extras.liveware.aef.registration.EXTENSION_REGISTER_REQUEST";
	/** Extension to host: the configuration, API levels and widgets. */
	public static final String REGISTRATION = "com.sonyericsson.extras.liveware.aef.registration.EXTENSION_REGISTRATION";
	/** Host to extension, for one widget (EXTRA_WIDGET_KEY). */
	public static final String START_REFRESH_REQUEST = "com.sonyericsson.extras.liveware.aef.widget.START_REFRESH_REQUEST";
	public static final String STOP_REFRESH_REQUEST = "com.sonyericsson.extras.liveware.aef.widget.STOP_REFRESH_REQUEST";
	/** With EXTRA_EVENT_TYPE, EXTRA_X and EXTRA_Y. */
	public static final String TOUCH = "com.sonyericsson.extras.liveware.aef.widget.ONTOUCH";
	/** With EXTRA_EVENT_TYPE and EXTRA_LAYOUT_REFERENCE. */
	public static final String OBJECT_CLICK = "com.sonyericsson.extras.liveware.aef.widget.OBJECT_CLICK";
	/** A widget's alarm, from the extension to itself. */
	public static final String SCHEDULED_REFRESH = "com.sonyericsson.extras.liveware.aef.widget.SCHEDULED_REFRESH";
	/** Extension to host, for one widget: EXTRA_LAYOUT and EXTRA_LAYOUT_DATA. */
	public static final String SHOW_LAYOUT = "com.sonyericsson.extras.liveware.aef.widget.SHOW_LAYOUT";
	/** Extension to host, for one widget: EXTRA_LAYOUT_REFERENCE and EXTRA_DATA_URI. */
	public static final String SEND_IMAGE = "com.sonyericsson.extras.liveware.aef.widget.SEND_IMAGE";

	/** The host's package, on every intent from the host. */
	public static final String EXTRA_HOST_PACKAGE = "host_package_name";
	/** The extension's package, on every intent to the host. */
	public static final String EXTRA_AEA_PACKAGE = "aea_package_name";
	public static final String EXTRA_WIDGET_KEY = "widget_key";
	public static final String EXTRA_EVENT_TYPE = "event_type";
	public static final String EXTRA_X = "x_pos";
	public static final String EXTRA_Y = "y_pos";
	public static final String EXTRA_LAYOUT_REFERENCE = "layout_reference";
	public static final String EXTRA_DATA_URI = "data_uri";
	public static final String EXTRA_LAYOUT = "layout_id";
	/** Bundle[], as the widget gave it; absent when it gave none. */
	public static final String EXTRA_LAYOUT_DATA = "layout_data";
	/** ContentValues of getExtensionRegistrationConfiguration(). */
	public static final String EXTRA_CONFIGURATION = "configuration";
	public static final String EXTRA_WIDGET_API = "widget_api_version";
	public static final String EXTRA_TARGET_WIDGET_API = "target_widget_api_version";
	public static final String EXTRA_NOTIFICATION_API = "notification_api_version";
	public static final String EXTRA_CONTROL_API = "control_api_version";
	public static final String EXTRA_SENSOR_API = "sensor_api_version";
	/** One entry per registered widget, in the same order: String[], then int[]. */
	public static final String EXTRA_WIDGET_KEYS = "widget_keys";
	public static final String EXTRA_WIDGET_NAMES = "widget_names";
	public static final String EXTRA_WIDGET_PREVIEWS = "widget_previews";
	public static final String EXTRA_WIDGET_WIDTHS = "widget_widths";
	public static final String EXTRA_WIDGET_HEIGHTS = "widget_heights";

	private final HashMap<String, BaseWidget> mWidgets = new HashMap<String, BaseWidget>();
	private String mHostAppPackageName;

	protected abstract RegistrationInformation getRegistrationInformation();

	/** false: the service stops itself whenever no widget is started. */
	protected boolean keepRunningWhenConnected() {
		return true;
	}

	@Override
	public IBinder onBind(final Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(final Intent intent, final int flags, final int startId) {
		if (intent != null) {
			handle(intent);
		}
		if (mWidgets.isEmpty() && !keepRunningWhenConnected()) {
			stopSelf(startId);
		}
		return START_NOT_STICKY;
	}

	private void handle(final Intent intent) {
		if (intent.getStringExtra(EXTRA_HOST_PACKAGE) != null) {
			mHostAppPackageName = intent.getStringExtra(EXTRA_HOST_PACKAGE);
		}
		final String action = intent.getAction();
		if (REGISTER_REQUEST.equals(action)) {
			register();
			return;
		}
		final String key = intent.getStringExtra(EXTRA_WIDGET_KEY);
		if (key == null) {
			return;
		}
		if (STOP_REFRESH_REQUEST.equals(action)) {
			((AlarmManager) getSystemService(ALARM_SERVICE)).cancel(
					getRefreshIntent(this, mHostAppPackageName, key));
			BaseWidget widget = mWidgets.remove(key);
			if (widget != null) {
				widget.onStopRefresh();
			}
		} else if (START_REFRESH_REQUEST.equals(action)) {
			widget(key).onStartRefresh();
		} else if (TOUCH.equals(action)) {
			widget(key).onTouch(intent.getIntExtra(EXTRA_EVENT_TYPE, 0), intent.getIntExtra(EXTRA_X, 0),
					intent.getIntExtra(EXTRA_Y, 0));
		} else if (OBJECT_CLICK.equals(action)) {
			widget(key).onObjectClick(intent.getIntExtra(EXTRA_EVENT_TYPE, 0),
					intent.getIntExtra(EXTRA_LAYOUT_REFERENCE, 0));
		} else if (SCHEDULED_REFRESH.equals(action)) {
			widget(key).onScheduledRefresh();
		}
	}

	/**
	 * Sends the host the configuration, the API levels and each widget's key, name, preview and
	 * size, read from one instance of each class made for the purpose.
	 */
	private void register() {
		final RegistrationInformation info = getRegistrationInformation();
		final ArrayList<BaseWidget> widgets = new ArrayList<BaseWidget>();
		final ArrayList<String> keys = new ArrayList<String>();
		for (Class<? extends BaseWidget> c : info.getWidgetClassList(this, mHostAppPackageName)) {
			if (keys.contains(c.getName())) {
				continue; // a class listed twice is one widget
			}
			BaseWidget widget = newWidget(c.getName());
			if (info.isWidgetSizeSupported(widget.getWidth(), widget.getHeight())) {
				widgets.add(widget);
				keys.add(c.getName());
			}
		}
		final int[] names = new int[keys.size()], previews = names.clone(), widths = names.clone(), heights = names.clone();
		for (int i = 0; i < names.length; i++) {
			names[i] = widgets.get(i).getName();
			previews[i] = widgets.get(i).getPreviewUri();
			widths[i] = widgets.get(i).getWidth();
			heights[i] = widgets.get(i).getHeight();
		}
		Intent intent = new Intent(REGISTRATION).setPackage(mHostAppPackageName);
		intent.putExtra(EXTRA_AEA_PACKAGE, getPackageName());
		intent.putExtra(EXTRA_CONFIGURATION, info.getExtensionRegistrationConfiguration());
		intent.putExtra(EXTRA_WIDGET_API, info.getRequiredWidgetApiVersion());
		intent.putExtra(EXTRA_TARGET_WIDGET_API, info.getTargetWidgetApiVersion());
		intent.putExtra(EXTRA_NOTIFICATION_API, info.getRequiredNotificationApiVersion());
		intent.putExtra(EXTRA_CONTROL_API, info.getRequiredControlApiVersion());
		intent.putExtra(EXTRA_SENSOR_API, info.getRequiredSensorApiVersion());
		intent.putExtra(EXTRA_WIDGET_KEYS, keys.toArray(new String[0]));
		intent.putExtra(EXTRA_WIDGET_NAMES, names);
		intent.putExtra(EXTRA_WIDGET_PREVIEWS, previews);
		intent.putExtra(EXTRA_WIDGET_WIDTHS, widths);
		intent.putExtra(EXTRA_WIDGET_HEIGHTS, heights);
		sendBroadcast(intent);
	}

	/** The started instance for the key, made on first use. */
	private BaseWidget widget(final String key) {
		BaseWidget widget = mWidgets.get(key);
		if (widget == null) {
			widget = newWidget(key);
			mWidgets.put(key, widget);
		}
		return widget;
	}

	private BaseWidget newWidget(final String key) {
		try {
			return Class.forName(key, true, getClassLoader()).asSubclass(BaseWidget.class)
					.getConstructor(BaseWidget.WidgetBundle.class)
					.newInstance(new BaseWidget.WidgetBundle(this, mHostAppPackageName, key));
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("cannot make widget " + key, e);
		}
	}

	/**
	 * The alarm intent of one widget: a broadcast to the extension's own receiver (the one that
	 * answers the registration request), which hands it back to this service. The data URI keeps
	 * one alarm per widget key.
	 */
	public static PendingIntent getRefreshIntent(final Context context, final String hostAppPackageName,
			final String widgetKey) {
		ActivityInfo receiver = context.getPackageManager().queryBroadcastReceivers(
				new Intent(REGISTER_REQUEST).setPackage(context.getPackageName()), 0).get(0).activityInfo;
		Intent intent = new Intent(SCHEDULED_REFRESH, Uri.fromParts("widget", widgetKey, null));
		intent.setComponent(new ComponentName(receiver.packageName, receiver.name));
		intent.putExtra(EXTRA_WIDGET_KEY, widgetKey);
		intent.putExtra(EXTRA_HOST_PACKAGE, hostAppPackageName);
		return PendingIntent.getBroadcast(context, 0, intent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
	}
}
