// A stand-in for the two weather services, written for this project's tests: a small HTTP server on
// localhost (ephemeral port) that answers OpenWeatherMap-style requests by city or city id and
// lat/lng + API-key forecast requests, in those services' JSON formats, from the readings a test
// hands it. An unknown city gets OpenWeatherMap's 404 answer, a wrong key a 403.
package net.syledex.android.smartwatch2.host;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class weatherservice {

	/** The weather at a place, in metric units, with its OpenWeatherMap-style icon code, and the readings after it. */
	public static class reading {
		public String name = "", main = "", description = "", icon = "";
		public double temp, humidity, windspeed, winddeg, pressure = 1013, rain;
		/** Every 3 hours from now, and every day from today. */
		public final List<reading> hours = new ArrayList<reading>(), days = new ArrayList<reading>();

		public reading(double temp, double humidity, String main, String icon) {
			this.temp = temp;
			this.humidity = humidity;
			this.main = this.description = main;
			this.icon = icon;
		}
	}

	/** Readings by city name, city id or "lat,lng", as the requests name them. */
	public final Map<String, reading> places = new HashMap<String, reading>();
	/** The key the lat/lng service takes. */
	public String apikey = "";
	/** Requests answered so far. */
	public volatile int requests;

	private final HttpServer server;

	public weatherservice() throws IOException {
		server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/owm/", this::owm);
		server.createContext("/fc/", this::forecast);
		server.start();
	}

	/** The base address of the OpenWeatherMap-style service (the app's pref_weather_openweather_url). */
	public String owmurl() {
		return "http://localhost:" + server.getAddress().getPort() + "/owm/";
	}

	/** The base address of the lat/lng service (the app's pref_weather_forecast_url). */
	public String forecasturl() {
		return "http://localhost:" + server.getAddress().getPort() + "/fc/";
	}

	/** The server goes down: further requests are refused. */
	public void stop() {
		server.stop(0);
	}

	/** /owm/weather, /owm/forecast and /owm/forecast/daily, with q=city or id=city id. */
	private void owm(HttpExchange ex) throws IOException {
		Map<String, String> query = new HashMap<String, String>();
		String raw = ex.getRequestURI().getRawQuery();
		for (String kv : raw == null ? new String[0] : raw.split("&")) {
			String[] p = kv.split("=", 2);
			query.put(p[0], p.length > 1 ? URLDecoder.decode(p[1], "UTF-8") : "");
		}
		String place = query.containsKey("id") ? query.get("id") : query.get("q");
		reading r = place == null ? null : places.get(place);
		try {
			if (r == null) {
				answer(ex, 404, new JSONObject().put("cod", "404").put("message", "city not found"));
				return;
			}
			JSONObject city = new JSONObject().put("name", r.name);
			String path = ex.getRequestURI().getPath();
			if (path.endsWith("/weather")) {
				JSONObject j = owmreading(r).put("name", r.name).put("cod", 200)
						.put("wind", new JSONObject().put("speed", r.windspeed).put("deg", r.winddeg));
				if (r.rain > 0) j.put("rain", new JSONObject().put("3h", r.rain));
				answer(ex, 200, j);
			} else if (path.endsWith("/forecast")) {
				JSONArray list = new JSONArray();
				// Unlike OpenWeatherMap's forecast entries, these carry no dt time stamp, so an
				// entry's place in the list is its only time.
				for (reading h : r.hours) list.put(owmreading(h));
				answer(ex, 200, new JSONObject().put("cod", "200").put("cnt", list.length()).put("city", city).put("list", list));
			} else if (path.endsWith("/forecast/daily")) {
				JSONArray list = new JSONArray();
				int cnt = query.containsKey("cnt") ? Integer.parseInt(query.get("cnt")) : 7;
				for (reading d : r.days.subList(0, Math.min(cnt, r.days.size()))) {
					// Day, min and max all take the one reading's temp, where OpenWeatherMap gives
					// three separate values.
					list.put(new JSONObject().put("temp", new JSONObject().put("day", d.temp).put("min", d.temp).put("max", d.temp))
							.put("humidity", d.humidity).put("pressure", d.pressure).put("weather", owmweather(d)));
				}
				answer(ex, 200, new JSONObject().put("cod", "200").put("cnt", list.length()).put("city", city).put("list", list));
			} else {
				answer(ex, 404, new JSONObject().put("cod", "404").put("message", "Internal error"));
			}
		} catch (JSONException e) {
			throw new IOException(e);
		}
	}

	private JSONObject owmreading(reading r) throws JSONException {
		return new JSONObject().put("weather", owmweather(r))
				.put("main", new JSONObject().put("temp", r.temp).put("humidity", r.humidity).put("pressure", r.pressure));
	}

	private JSONArray owmweather(reading r) throws JSONException {
		return new JSONArray().put(new JSONObject().put("main", r.main).put("description", r.description).put("icon", r.icon));
	}

	/** /fc/KEY/LAT,LNG: the current weather, hourly (each 3-hour reading for its 3 hours) and daily. */
	private void forecast(HttpExchange ex) throws IOException {
		String[] path = ex.getRequestURI().getPath().split("/");
		try {
			if (path.length != 4 || apikey.isEmpty() || !apikey.equals(path[2])) {
				answer(ex, 403, null);
				return;
			}
			reading r = places.get(path[3]);
			if (r == null) {
				answer(ex, 400, new JSONObject().put("code", 400).put("error", "The given location is invalid."));
				return;
			}
			JSONArray hourly = new JSONArray(), daily = new JSONArray();
			// Each 3-hour reading is repeated as three hourly entries, and no entry has the time
			// field the real service puts on each data point.
			for (int i = 0; i < r.hours.size() * 3; i++) hourly.put(fcreading(r.hours.get(i / 3), "temperature"));
			for (reading d : r.days) daily.put(fcreading(d, "temperatureMax").put("temperatureMin", d.temp));
			// The time zone is always Etc/UTC here, where the real service names the location's
			// own zone.
			answer(ex, 200, new JSONObject().put("timezone", "Etc/UTC")
					.put("currently", fcreading(r, "temperature").put("windSpeed", r.windspeed).put("windBearing", r.winddeg)
							.put("pressure", r.pressure).put("precipIntensity", r.rain))
					.put("hourly", new JSONObject().put("data", hourly)).put("daily", new JSONObject().put("data", daily)));
		} catch (JSONException e) {
			throw new IOException(e);
		}
	}

	private JSONObject fcreading(reading r, String tempname) throws JSONException {
		return new JSONObject().put(tempname, r.temp).put("humidity", r.humidity / 100).put("summary", r.main).put("icon", fcicon(r.icon));
	}

	/** The lat/lng service's icon name for an OpenWeatherMap-style code. */
	private static String fcicon(String icon) {
		switch (icon.length() == 3 ? icon.substring(0, 2) : "") {
		case "01": return icon.endsWith("n") ? "clear-night" : "clear-day";
		case "02": return icon.endsWith("n") ? "partly-cloudy-night" : "partly-cloudy-day";
		case "03": case "04": return "cloudy";
		case "09": case "10": return "rain";
		case "11": return "thunderstorm";
		case "13": return "snow";
		case "50": return "fog";
		default: return "";
		}
	}

	private void answer(HttpExchange ex, int code, JSONObject body) throws IOException {
		requests++;
		byte[] data = (body == null ? "Forbidden" : body.toString()).getBytes("UTF-8");
		ex.getResponseHeaders().set("Content-Type", body == null ? "text/plain" : "application/json; charset=utf-8");
		ex.sendResponseHeaders(code, data.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(data);
		}
	}
}
