package net.syledex.android.smartwatch2.nfwfwidgets;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.preference.PreferenceManager;

import com.sonyericsson.extras.liveware.extension.util.ExtensionService;

import net.syledex.android.smartwatch2.host.calendarprovider;
import net.syledex.android.smartwatch2.host.hostapp;
import net.syledex.android.smartwatch2.host.weatherservice;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: opens the settings hub as the phone's launcher does, ticks the widgets named in
 * -Dwidgets (their key stems, as in strings_widgets.xml), serves the weather and events of
 * -Dinput, then plays the host: registration, start of every registered widget, one touch. It
 * prints the widgets, their layouts and the PNG files it wrote of every image the watch was sent.
 * Not part of the test run: mvn -B test -Dtest=example -Dwidgets=... [-Dinput=...]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class example {
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void run() throws Exception {
		Properties in = new Properties();
		// With no -Dinput, the example.properties next to this file is read.
		try (InputStream s = new FileInputStream(System.getProperty("input", "src/test/java/net/syledex/android/smartwatch2/nfwfwidgets/example.properties"))) {
			in.load(s);
		}
		weatherservice weather = new weatherservice();
		weatherservice.reading now = reading(in.getProperty("weather.now").split(","));
		for (String h : in.getProperty("weather.hours").split(",")) now.hours.add(reading(h.split(";")));
		for (String d : in.getProperty("weather.days").split(",")) now.days.add(reading(d.split(";")));
		weather.places.put(in.getProperty("weather.city"), now);
		// This points the app at the local weather service instead of a public one.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString("pref_weather_openweather_url", weather.owmurl())
				.putString("pref_weather_city", in.getProperty("weather.city")).commit();
		calendarprovider.install();
		long calendar = calendarprovider.calendar(in.getProperty("calendar.name"));
		// today is the last midnight UTC; at 1.5 days after the epoch it is 1 day (86400000 ms).
		long hour = 3600000, time = System.currentTimeMillis(), today = time - time % (24 * hour);
		for (String e : in.getProperty("calendar.events").split(",")) {
			String[] v = e.split(";");
			// An event is written as title;start offset in hours;length in hours.
			long begin = time + Long.parseLong(v[1]) * hour, length = Long.parseLong(v[2]) * hour;
			// A length of 0 makes an all-day event that covers today.
			calendarprovider.event(calendar, v[0], length == 0 ? today : begin, length == 0 ? today + 24 * hour : begin + length, length == 0);
		}

		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		Robolectric.buildActivity(ClockWidgetPreferenceActivity.class, launch).setup();
		// With no -Dwidgets this gives a single empty stem, which the loop below skips.
		List<String> named = Arrays.asList(System.getProperty("widgets", "").split(","));
		// The two rows the lists show ticked from the start stay ticked only when named.
		for (String stem : Arrays.asList("clock_narrow_sec_1x1i", "clock_narrow_clock_3x4i")) tick(stem, named.contains(stem));
		for (String stem : named) if (!stem.isEmpty()) tick(stem, true);

		hostapp host = new hostapp();
		List<hostapp.widget> widgets = host.register();
		for (hostapp.widget w : widgets) {
			System.out.println("registered: " + app.getString(w.name) + " (" + w.key + ", " + w.width + "x" + w.height + ")");
			host.start(w.key);
		}
		host.runAlarms(); // the weather fetch, then the refreshes the new values ask for
		host.runAlarms();
		// Only the first registered widget is touched.
		if (!widgets.isEmpty()) host.touch(widgets.get(0).key, 10, 10);
		File dir = new File("target/example");
		dir.mkdirs();
		for (hostapp.widget w : widgets) {
			String name = w.key.substring(w.key.lastIndexOf('.') + 1);
			System.out.println(name + ": layout " + app.getResources().getResourceEntryName(host.layout(w.key)));
			int n = 0;
			for (Intent i : host.sent(ExtensionService.SHOW_LAYOUT, w.key)) {
				Parcelable[] data = i.getParcelableArrayExtra(ExtensionService.EXTRA_LAYOUT_DATA);
				// A layout with no data sent no images.
				for (Parcelable p : data == null ? new Parcelable[0] : data) n = write(dir, name, n, (Bundle) p);
			}
			for (Intent i : host.sent(ExtensionService.SEND_IMAGE, w.key)) n = write(dir, name, n, i.getExtras());
		}
		weather.stop();
	}

	private static weatherservice.reading reading(String[] v) {
		// With four or more values the second value is a number; with three it is 0, and the two
		// strings move down one place.
		weatherservice.reading r = new weatherservice.reading(Double.parseDouble(v[0]), v.length > 3 ? Double.parseDouble(v[1]) : 0,
				v[v.length > 3 ? 2 : 1], v[v.length > 3 ? 3 : 2]);
		// Wind needs six values: speed is value 4 and direction is value 5.
		if (v.length > 4) {
			r.windspeed = Double.parseDouble(v[4]);
			r.winddeg = Double.parseDouble(v[5]);
		}
		return r;
	}

	/** Ticks or unticks a widget as its settings list does. */
	private void tick(String stem, boolean on) throws Exception {
		widgetData d = new widgetData();
		// The key is found by reflection; a stem with no matching _pref string throws
		// NoSuchFieldException.
		d.setPref(app, app.getString(R.string.class.getField(stem + "_pref").getInt(null)), false);
		d.setChecked(on);
	}

	/** Writes the image a bundle carries (PNG bytes, or a drawable's address) as a PNG file; returns the next number. */
	private int write(File dir, String name, int n, Bundle b) throws Exception {
		byte[] png = b.getByteArray("data");
		String uri = b.getString(ExtensionService.EXTRA_DATA_URI);
		// A bundle without an image writes no file and does not use up a number.
		if (png == null && uri == null) return n;
		File f = new File(dir, name + "_" + n + ".png");
		try (FileOutputStream out = new FileOutputStream(f)) {
			if (png != null) out.write(png);
			else try (InputStream res = app.getResources().openRawResource(Integer.parseInt(Uri.parse(uri).getLastPathSegment()))) {
				res.transferTo(out);
			}
		}
		System.out.println("  image for view " + app.getResources().getResourceEntryName(b.getInt(ExtensionService.EXTRA_LAYOUT_REFERENCE)) + ": " + f.getPath());
		return n + 1;
	}
}
