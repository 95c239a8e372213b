package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.ListView;

import com.sonyericsson.extras.liveware.extension.util.ExtensionService;
import com.sonyericsson.extras.liveware.extension.util.ExtensionUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.syledex.android.smartwatch2.host.hostapp;
import net.syledex.android.smartwatch2.host.weatherservice;
import net.syledex.android.smartwatch2.nfwfwidgets.R;
import net.syledex.android.smartwatch2.nfwfwidgets.commondata;
import net.syledex.android.smartwatch2.nfwfwidgets.nfPreferenceActivity_Weather;
import net.syledex.android.smartwatch2.nfwfwidgets.widgetlist_weather_text;
import net.syledex.android.smartwatch2.nfwfwidgets.widgetlist_weather_text_config;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The weather widgets, fed by the stand-in weather service through the settings, the alarm and WeatherTask. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class wweatherTest {
	/** The host, which starts, refreshes and stops the widgets through the extension's receiver. */
	public final hostapp host;
	private final List<String> started = new ArrayList<String>();

	public wweatherTest() throws Exception {
		host = new hostapp();
	}

	/** The service, with London (city "London,uk", id 2643743) and a lat/lng place, each with 3 hours and 6 days ahead. */
	public static weatherservice service() throws Exception {
		weatherservice s = new weatherservice();
		s.apikey = "k123";
		String[] icons = {"01d", "02n", "10d", "13d", "50d", "11d"};
		for (String place : new String[] {"London,uk", "40.7056308,-73.9780035"}) {
			// London reads -7.4 and the lat/lng place 21.5; the widgets round them, so -7.4 shows
			// as -07 and 21.5 °C, which is 70.7 °F, as 071.
			weatherservice.reading r = new weatherservice.reading(place.startsWith("L") ? -7.4 : 21.5, 81, "Rain", "10d");
			r.name = place.startsWith("L") ? "London" : "";
			r.windspeed = 4.6;
			r.winddeg = 225;
			for (int i = 0; i < 6; i++) {
				// Three hourly readings and six daily ones share the icon list by index, so hour j
				// and day j both show icons[j].
				if (i < 3) r.hours.add(new weatherservice.reading(10 + i, 50, "Clouds", icons[i]));
				r.days.add(new weatherservice.reading(20 + i, 60, "Sky", icons[i]));
			}
			s.places.put(place, r);
		}
		// The same reading under the city id, so a city setting of 2643743 finds it as well.
		s.places.put("2643743", s.places.get("London,uk"));
		return s;
	}

	/** Saves settings as the weather screens do (key, value pairs) and leaves the weather screen, which loads them. */
	public static void settings(weatherservice s, Object... kv) {
		// Points the app's fetches at this service.
		SharedPreferences.Editor e = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("pref_weather_openweather_url", s.owmurl()).putString("pref_weather_forecast_url", s.forecasturl());
		for (int i = 0; i < kv.length; i += 2) {
			// Booleans are stored as booleans and every other value as a string; another type
			// throws ClassCastException, and an odd count of arguments throws
			// ArrayIndexOutOfBoundsException.
			if (kv[i + 1] instanceof Boolean) e.putBoolean((String) kv[i], (Boolean) kv[i + 1]);
			else e.putString((String) kv[i], (String) kv[i + 1]);
		}
		e.commit();
		Robolectric.buildActivity(nfPreferenceActivity_Weather.class).setup().pause();
	}

	/** Delivers the alarms as their time comes: WeatherTask's fetch, then the refreshes the widgets asked for on the new weather. */
	public void fetch() {
		host.runAlarms();
		host.runAlarms();
	}

	/** Starts the widgets as the host does. */
	public void start(Class<?>... widgets) {
		for (Class<?> c : widgets) {
			host.start(c.getName());
			started.add(c.getName());
		}
	}

	/** Stops the widgets the test started, as the host does when the watch hides them. */
	@After
	public void stopall() {
		for (String key : started) host.stop(key);
		started.clear();
	}

	/** Fetches; each started widget asked for a refresh on the new weather and was sent it. */
	private void refresh() {
		fetch();
		// Two layouts per widget: one when it started, one on the new weather; the key names the
		// widget in a failure.
		for (String key : started) assertEquals(key, 2, host.sent(ExtensionService.SHOW_LAYOUT, key).size());
	}

	/** The three digits (or minus sign) the digital widget last sent. */
	private String digits(Class<?> c) {
		String s = "";
		for (Bundle b : host.data(c.getName())) {
			String uri = b.getString("data_uri");
			// A URI that matches neither the minus sign nor a digit adds nothing, so the result
			// can be shorter than three characters.
			if (uri.equals(ExtensionUtils.getUriString(RuntimeEnvironment.getApplication(), R.drawable.digital_1830_m))) s += "-";
			for (int d = 0; d < 10; d++) {
				if (uri.equals(ExtensionUtils.getUriString(RuntimeEnvironment.getApplication(), commondata.getInstance().digital_1830_list[d]))) s += d;
			}
		}
		return s;
	}

	private Bitmap image(Class<?> c) {
		byte[] png = host.data(c.getName())[0].getByteArray("data");
		return BitmapFactory.decodeByteArray(png, 0, png.length);
	}

	/** The colour at x, y of a drawable. */
	private static int colour(int drawable, int x, int y) {
		return BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawable).getPixel(x, y);
	}

	@Test
	public void cityWeatherShowsInTheWidgets() throws Exception {
		weatherservice s = service();
		settings(s, "pref_weather_provider", "0", "pref_weather_city", "London,uk");
		start(wweather_digital_temp_2x1.class, wweather_digital_humidity_2x1.class, wweather_digital_windspeed_2x1.class, wweather_icon_1x1.class);
		refresh();

		assertEquals("-07", digits(wweather_digital_temp_2x1.class));
		assertEquals(R.layout.weather_digital_temp_2x1, host.layout(wweather_digital_temp_2x1.class.getName()));
		assertEquals("081", digits(wweather_digital_humidity_2x1.class));
		assertEquals("005", digits(wweather_digital_windspeed_2x1.class));
		// The drawable's pixel at 64, 64 against the middle of a 34 px icon drawn from x 5, at 5 +
		// 17, 17.
		assertEquals(colour(R.drawable.b_w10d, 64, 64), image(wweather_icon_1x1.class).getPixel(5 + 17, 17));
		s.stop();
	}

	@Test
	public void latlngWeatherShowsInFahrenheit() throws Exception {
		weatherservice s = service();
		settings(s, "pref_weather_provider", "1", "pref_weather_forecast_apikey", "k123", "pref_weather_fahrenheit", true);
		start(wweather_digital_temp_2x1.class, wweather_digital_winddeg_2x1.class, wweather_icon_2x2i.class);
		refresh();

		assertEquals("071", digits(wweather_digital_temp_2x1.class));
		assertEquals(R.layout.weather_digital_temp_f_2x1, host.layout(wweather_digital_temp_2x1.class.getName()));
		assertEquals("225", digits(wweather_digital_winddeg_2x1.class));
		// Here the icon is 68 px square from x 10, so its middle is at 10 + 34, 34.
		assertEquals(colour(R.drawable.w_w10d, 64, 64), image(wweather_icon_2x2i.class).getPixel(10 + 34, 34));
		s.stop();
	}

	/** Each slot shows the served icon under its hour (now, +3, +6) or weekday (today on). */
	@Test
	public void stripsShowTheForecastWithHoursAndWeekdays() throws Exception {
		weatherservice s = service();
		settings(s, "pref_weather_provider", "0", "pref_weather_city", "2643743");
		start(wweather_icon_3h_3x1.class, wweather_icon_5d_5x1b.class);
		refresh();

		int[] icons = {R.drawable.b_w01d, R.drawable.b_w02n, R.drawable.b_w10d, R.drawable.b_w13d, R.drawable.b_w50d, R.drawable.b_w11d};
		Calendar now = Calendar.getInstance();
		Bitmap strip = image(wweather_icon_3h_3x1.class);
		for (int j = 0; j < 3; j++) { // slots 43 px apart, each icon 34 px square from x 5
			// The hour wraps at midnight: at 22 the slots read 22, 1 and 4.
			int x = 43 * j, hour = (now.get(Calendar.HOUR_OF_DAY) + 3 * j) % 24;
			assertEquals(colour(icons[j], 64, 64), strip.getPixel(x + 5 + 17, 17));
			// flat_numeric digits are 8 px wide, so digit n is sampled at n * 8 + 3; the tens
			// digit is drawn from x + 1 and the ones from x + 9.
			assertEquals(colour(R.drawable.flat_numeric, hour / 10 * 8 + 3, 2), strip.getPixel(x + 1 + 3, 3));
			assertEquals(colour(R.drawable.flat_numeric, hour % 10 * 8 + 3, 2), strip.getPixel(x + 1 + 8 + 3, 3));
		}
		strip = image(wweather_icon_5d_5x1b.class);
		for (int j = 0; j < 6; j++) { // slots 35 px apart, each icon 32 px square from x 5
			// DAY_OF_WEEK runs 1 (Sunday) to 7, so this gives 0 to 6 and wraps: on a Saturday the
			// slots read 6, 0, 1 and so on.
			int x = 35 * j, day = (now.get(Calendar.DAY_OF_WEEK) - 1 + j) % 7;
			assertEquals(colour(icons[j], 64, 64), strip.getPixel(x + 5 + 16, 16));
			assertEquals(colour(R.drawable.flat_weekday, day * 16 + 6, 2), strip.getPixel(x + 1 + 6, 3));
		}
		s.stop();
	}

	/** A label made in the text widget's settings, with variables inserted from the list, is drawn with the served values. */
	@Test
	public void textWidgetDrawsItsLabelWithTheServedValues() throws Exception {
		weatherservice s = service();
		settings(s, "pref_weather_provider", "0", "pref_weather_city", "London,uk");
		Activity list = Robolectric.buildActivity(widgetlist_weather_text.class).setup().get();
		((ListView) list.findViewById(R.id.list_widget)).performItemClick(null, 8, 123);
		Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
		widgetlist_weather_text_config config = Robolectric.buildActivity(widgetlist_weather_text_config.class, open).setup().get();
		EditText label = (EditText) config.findViewById(R.id.textLabel);
		label.setText("%w_loc ");
		// Cursor at the end, so the inserted variable lands after "%w_loc ", giving the label
		// checked below.
		label.setSelection(label.length());
		config.onClickInsert(null);
		config.onClickOk(null);
		Intent set = shadowOf(config).getResultIntent();
		shadowOf(list).receiveResult(open, Activity.RESULT_OK, set);

		start(wweather_text_3x1a.class);
		refresh();

		Bitmap expected = Bitmap.createBitmap(129, 34, Bitmap.Config.ARGB_8888);
		// Drawn with the font, size and alignment the config returned; -7.4 shows as -7.
		commondata.getInstance().drawText_fit(new Canvas(expected), "London -7°", set.getIntExtra("textFont", 0), set.getIntExtra("textSize", 0),
				set.getIntExtra("textValign", 0), set.getIntExtra("textHalign", 0), set.getBooleanExtra("textBlack", true), set.getIntExtra("textFeed", 0));
		assertEquals("%w_loc %w_temp", set.getStringExtra("textLabel"));
		assertTrue(expected.sameAs(image(wweather_text_3x1a.class)));
		s.stop();
	}
}
