package net.syledex.android.smartwatch2.nfwfwidgets;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the started weather widgets: counts them by kind in commondata's weather_type_* for
 * WeatherTask, keeps the refresh alarm set while any runs, posts their callbacks when new weather
 * came, and fills the % variables of their labels.
 */
public class monitorweather {
	/**
	 * Eight points, one per 45 degrees, starting at north.
	 */
	private static final String[] COMPASS = {"N", "NE", "E", "SE", "S", "SW", "W", "NW"};

	private static class entry {
		long id;
		Handler handler;
		Runnable callback;
		int type;
	}

	/**
	 * Several entries can share a type; count keeps the totals per type.
	 */
	private final List<entry> handlers = new ArrayList<entry>();
	private long lastid = 0;

	/** type 0 is the current weather, 1 the 3-hour forecast, 2 the daily one; returns the id for remove_handler. */
	public synchronized long add_handler(Handler handler, Runnable callback, Context ctx, long type) {
		// weather_init is run before this widget is counted.
		commondata.getInstance().weather_init(ctx);
		entry e = new entry();
		e.id = ++lastid;
		e.handler = handler;
		e.callback = callback;
		// Any type other than 0 or 1 is counted as daily.
		e.type = (int) type;
		handlers.add(e);
		count(e.type, 1);
		return e.id;
	}

	public synchronized void remove_handler(long id) {
		for (entry e : handlers) {
			if (e.id == id) {
				// The method returns right after removing, so the loop never goes on over the
				// changed list.
				handlers.remove(e);
				count(e.type, -1);
				return;
			}
		}
	}

	/** The first widget of a kind sets the alarm so its weather comes at once; the last one stopped cancels it. */
	private void count(int type, int step) {
		commondata cdata = commondata.getInstance();
		int n;
		if (type == 0) n = cdata.weather_type_normal += step;
		else if (type == 1) n = cdata.weather_type_3h += step;
		else n = cdata.weather_type_5d += step;
		// The alarm is reset when a kind gets its first widget, or when all three counts reach 0.
		// A second current-weather widget (n = 2) leaves it alone.
		if ((step > 0 && n == 1) || cdata.weather_type_normal + cdata.weather_type_3h + cdata.weather_type_5d == 0) {
			cdata.weather_alarm();
		}
	}

	/** Posts every widget's callback to its handler; each compares the values it drew with the new ones. */
	public synchronized void callwidgets() {
		for (entry e : handlers) e.handler.post(e.callback);
	}

	/**
	 * The label with its variables (R.array.weather_var_entryvalues) replaced by the current
	 * weather: %w_temp (with °), %w_humidity, %w_pressure, %w_winddir (compass point),
	 * %w_windspeed, %w_rainsnow, %w_main, %w_desc and %w_loc.
	 */
	public String formatString(String label) {
		commondata cdata = commondata.getInstance();
		return label.replace("%w_temp", cdata.weather_temp + "°")
				.replace("%w_humidity", Integer.toString(cdata.weather_humidity))
				.replace("%w_pressure", Integer.toString(cdata.weather_pressure))
				.replace("%w_winddir", COMPASS[Math.round(cdata.weather_wind_deg / 4500f) % 8])
				.replace("%w_windspeed", Integer.toString(cdata.weather_wind_speed))
				.replace("%w_rainsnow", Integer.toString(cdata.weather_rainsnow))
				.replace("%w_main", cdata.weather_main)
				.replace("%w_desc", cdata.weather_description)
				.replace("%w_loc", cdata.weather_city);
	}
}
