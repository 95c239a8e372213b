// A stand-in for the watch's host app and the watch, written for this project's tests. It sends the
// host's requests to the extension's receiver under Robolectric, runs the service the receiver
// starts, and reads what the extension sent back from Robolectric's record of sent broadcasts.
// It draws nothing.
package net.syledex.android.smartwatch2.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;

import com.sonyericsson.extras.liveware.extension.util.ExtensionService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

public class hostapp {

	/** The host's package, as the extension sees it. */
	public static final String PACKAGE = "net.syledex.android.smartwatch2.host";

	/** One registered widget: its key, name (string resource), preview (drawable resource) and size in pixels. */
	public static class widget {
		public final String key;
		public final int name, preview, width, height;

		widget(String key, int name, int preview, int width, int height) {
			this.key = key;
			this.name = name;
			this.preview = preview;
			this.width = width;
			this.height = height;
		}
	}

	private final Application app = RuntimeEnvironment.getApplication();
	private final BroadcastReceiver receiver;
	private ServiceController<? extends Service> service;
	private int startId;

	/** Talks to the receiver the manifest names for the registration request. */
	public hostapp() throws ReflectiveOperationException {
		this((BroadcastReceiver) Class.forName(app().getPackageManager().queryBroadcastReceivers(
				new Intent(ExtensionService.REGISTER_REQUEST).setPackage(app().getPackageName()), 0)
				.get(0).activityInfo.name).getConstructor().newInstance());
	}

	public hostapp(BroadcastReceiver receiver) {
		this.receiver = receiver;
	}

	private static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/** Asks the extension to register; returns the widgets it registered. */
	public List<widget> register() {
		send(new Intent(ExtensionService.REGISTER_REQUEST));
		return widgets();
	}

	/** The widgets of the extension's last registration. */
	public List<widget> widgets() {
		List<widget> list = new ArrayList<widget>();
		Intent r = last(ExtensionService.REGISTRATION, null);
		if (r != null) {
			String[] keys = r.getStringArrayExtra(ExtensionService.EXTRA_WIDGET_KEYS);
			for (int i = 0; i < keys.length; i++) {
				list.add(new widget(keys[i], r.getIntArrayExtra(ExtensionService.EXTRA_WIDGET_NAMES)[i],
						r.getIntArrayExtra(ExtensionService.EXTRA_WIDGET_PREVIEWS)[i],
						r.getIntArrayExtra(ExtensionService.EXTRA_WIDGET_WIDTHS)[i],
						r.getIntArrayExtra(ExtensionService.EXTRA_WIDGET_HEIGHTS)[i]));
			}
		}
		return list;
	}

	public void start(String key) {
		send(new Intent(ExtensionService.START_REFRESH_REQUEST).putExtra(ExtensionService.EXTRA_WIDGET_KEY, key));
	}

	public void stop(String key) {
		send(new Intent(ExtensionService.STOP_REFRESH_REQUEST).putExtra(ExtensionService.EXTRA_WIDGET_KEY, key));
	}

	/** A tap at x, y (pixels inside the widget). */
	public void touch(String key, int x, int y) {
		send(new Intent(ExtensionService.TOUCH).putExtra(ExtensionService.EXTRA_WIDGET_KEY, key)
				.putExtra(ExtensionService.EXTRA_X, x).putExtra(ExtensionService.EXTRA_Y, y));
	}

	/** Delivers every alarm the extension has set to the receiver it names, as if its time had come: one-shots go, repeating ones stay. */
	public void runAlarms() {
		// Trigger times are ignored: every scheduled alarm is delivered at once, whereas Android's
		// AlarmManager fires each one only when its time comes.
		AlarmManager am = app.getSystemService(AlarmManager.class);
		for (ShadowAlarmManager.ScheduledAlarm a : shadowOf(am).getScheduledAlarms()) {
			if (a.interval == 0) {
				am.cancel(a.operation);
			}
			Intent i = shadowOf(a.operation).getSavedIntent();
			String target = i.getComponent() == null ? null : i.getComponent().getClassName();
			try {
				deliver(target == null || target.equals(receiver.getClass().getName()) ? receiver
						: (BroadcastReceiver) Class.forName(target).getConstructor().newInstance(), i);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/** The layout last shown by the widget, 0 if none. */
	public int layout(String key) {
		Intent i = last(ExtensionService.SHOW_LAYOUT, key);
		return i == null ? 0 : i.getIntExtra(ExtensionService.EXTRA_LAYOUT, 0);
	}

	/** The bundles that came with the widget's last layout (null if none came). */
	public Bundle[] data(String key) {
		Intent i = last(ExtensionService.SHOW_LAYOUT, key);
		Parcelable[] p = i == null ? null : i.getParcelableArrayExtra(ExtensionService.EXTRA_LAYOUT_DATA);
		return p == null ? null : Arrays.copyOf(p, p.length, Bundle[].class);
	}

	/** The URI of the image last sent into the widget's view, null if none. */
	public String image(String key, int viewId) {
		String uri = null;
		for (Intent i : sent(ExtensionService.SEND_IMAGE, key)) {
			if (i.getIntExtra(ExtensionService.EXTRA_LAYOUT_REFERENCE, 0) == viewId) {
				uri = i.getStringExtra(ExtensionService.EXTRA_DATA_URI);
			}
		}
		return uri;
	}

	/** Everything the extension sent the host with this action (for one widget, if key is given), oldest first. */
	public List<Intent> sent(String action, String key) {
		List<Intent> list = new ArrayList<Intent>();
		for (Intent i : shadowOf(app).getBroadcastIntents()) {
			if (action.equals(i.getAction()) && (PACKAGE.equals(i.getPackage()) || i.getPackage() == null)
					&& (key == null || key.equals(i.getStringExtra(ExtensionService.EXTRA_WIDGET_KEY)))) {
				list.add(i);
			}
		}
		return list;
	}

	private Intent last(String action, String key) {
		List<Intent> list = sent(action, key);
		return list.isEmpty() ? null : list.get(list.size() - 1);
	}

	private void send(Intent intent) {
		deliver(receiver, intent.putExtra(ExtensionService.EXTRA_HOST_PACKAGE, PACKAGE));
	}

	/** Hands the intent to a receiver, then runs each service start it asked for. */
	private void deliver(BroadcastReceiver to, Intent intent) {
		to.onReceive(app, new Intent(intent));
		runservices();
	}

	/** Runs each service start asked for since the last call, as Android would: after a broadcast the extension sent itself, for one. */
	@SuppressWarnings("unchecked")
	public void runservices() {
		shadowOf(Looper.getMainLooper()).idle();
		for (Intent s; (s = shadowOf(app).getNextStartedService()) != null;) {
			if (service == null) {
				try {
					service = Robolectric.buildService((Class<? extends Service>) Class.forName(s.getComponent().getClassName())).create();
				} catch (ClassNotFoundException e) {
					throw new RuntimeException(e);
				}
			}
			// Each start runs at once, inside this call; Android runs onStartCommand later, on the
			// main thread, after startService returns.
			service.withIntent(s).startCommand(0, ++startId);
			if (shadowOf(service.get()).isStoppedBySelf()) {
				service.destroy();
				service = null;
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
	}
}
