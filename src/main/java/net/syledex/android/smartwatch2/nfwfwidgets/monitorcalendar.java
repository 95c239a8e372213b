package net.syledex.android.smartwatch2.nfwfwidgets;

import android.content.ContentUris;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Instances;
import android.text.format.DateUtils;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Calendar data for the calendar widgets: the next event and the events of the coming seven days
 * in the calendars chosen in widgetlist_calendar_setting, drawn into shared bitmaps (callers hold
 * commondata.lock). While a widget is registered, a change in the calendar provider posts every
 * widget's callback.
 */
public class monitorcalendar {

	/**
	 * Set again from every add_handler, always to the application context.
	 */
	public Context mcontext;

	/** Set to make every widget redraw; cleared when the last callback queued by callwidgets has run. */
	public boolean forceupdate = false;
	/**
	 * Written by callwidgets; counts only the posts the handlers accepted.
	 */
	public int callcount = 0;

	/** The next event: its date, its time (or "All day"), both together, and its title. */
	public String next_date = "", next_time = "", next_datetime = "", next_event = "";

	/** Today and the six days after it: day of month, weekday, all-day events and events per hour. */
	public int[] lastcheck_day = new int[7];
	public int[] lastcheck_weekday = new int[7];
	public int[] event_allday = new int[7];
	public int[][] event_at = new int[7][24];

	/** One 1x1 tile, and the 2x1 text. */
	public Bitmap bufbmp = Bitmap.createBitmap(43, 34, Bitmap.Config.ARGB_8888);
	public Bitmap bufbmp2x1 = Bitmap.createBitmap(86, 34, Bitmap.Config.ARGB_8888);
	private final Canvas bufcanvas = new Canvas(bufbmp);
	private final Canvas bufcanvas2x1 = new Canvas(bufbmp2x1);

	/**
	 * Maps an id to {Handler, Runnable}.
	 */
	private final HashMap<Long, Object[]> handlers = new HashMap<Long, Object[]>();
	private long lastid = 0;
	private ContentObserver observer;

	public long add_handler(Handler h, Runnable cb, Context ctx) {
		synchronized (commondata.lock) {
			mcontext = ctx.getApplicationContext();
			// Only the first widget registers the observer. Its onChange runs on the main thread.
			if (handlers.isEmpty()) {
				observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
					@Override
					public void onChange(boolean selfChange) {
						callwidgets();
					}
				};
				// true also reports changes under every URI below the calendar root.
				mcontext.getContentResolver().registerContentObserver(CalendarContract.CONTENT_URI, true, observer);
			}
			handlers.put(++lastid, new Object[] {h, cb});
			return lastid;
		}
	}

	public void remove_handler(long id) {
		synchronized (commondata.lock) {
			handlers.remove(id);
			// The null check lets an unknown id be removed while nothing is registered.
			if (handlers.isEmpty() && observer != null) {
				mcontext.getContentResolver().unregisterContentObserver(observer);
				observer = null;
			}
		}
	}

	/** Posts every widget's callback; callcount is how many were queued. */
	public void callwidgets() {
		synchronized (commondata.lock) {
			// Reset on every call, so it counts this round only. post() returns false when the
			// handler's looper is quitting.
			callcount = 0;
			for (Object[] hc : handlers.values()) {
				if (((Handler) hc[0]).post((Runnable) hc[1])) callcount++;
			}
		}
	}

	/**
	 * The instances of the target calendars' events between begin and end, as {begin, end, allday}
	 * in local time (all-day events are stored from UTC midnight to UTC midnight); titles in the
	 * same order when asked for.
	 */
	private ArrayList<long[]> events(long begin, long end, ArrayList<String> titles) {
		ArrayList<long[]> list = new ArrayList<long[]>();
		commondata cdata = commondata.getInstance();
		cdata.getCalendars(mcontext);
		ArrayList<String> ids = new ArrayList<String>();
		StringBuilder marks = new StringBuilder();
		for (int i = 0; i < cdata.calendar_num; i++) {
			if (!cdata.isCalendarTarget(cdata.calendar_id[i])) continue;
			// One placeholder per target calendar; three calendars give "?,?,?".
			marks.append(ids.isEmpty() ? "?" : ",?");
			ids.add(cdata.calendar_id[i]);
		}
		// With no target calendar the provider is never queried.
		if (ids.isEmpty()) return list;
		Uri.Builder uri = Instances.CONTENT_URI.buildUpon();
		// The Instances URI takes begin and then end, in milliseconds, as path segments.
		ContentUris.appendId(uri, begin);
		ContentUris.appendId(uri, end);
		Cursor c = mcontext.getContentResolver().query(uri.build(),
				new String[] {Instances.BEGIN, Instances.END, Instances.ALL_DAY, Instances.TITLE},
				Instances.CALENDAR_ID + " IN (" + marks + ")", ids.toArray(new String[0]), Instances.BEGIN + " ASC");
		if (c == null) return list;
		while (c.moveToNext()) {
			// Column indexes follow the projection: begin, end, all day, title.
			long allday = c.getInt(2);
			long b = c.getLong(0), e = c.getLong(1);
			if (allday != 0) {
				b = local(b);
				e = local(e);
			}
			// An event without length still takes its own moment.
			list.add(new long[] {b, Math.max(e, b + 1), allday});
			// An empty string stands in for a missing title, so titles stays index-aligned with
			// the list.
			if (titles != null) titles.add(c.isNull(3) ? "" : c.getString(3));
		}
		c.close();
		return list;
	}

	/** Local midnight of the date that a UTC midnight falls on. */
	private static long local(long utc) {
		// All-day instances start at UTC midnight. Taking the UTC date and building local midnight
		// from it keeps the event on its own day; at UTC-5 it would otherwise fall on the evening
		// before.
		Calendar u = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		u.setTimeInMillis(utc);
		Calendar l = Calendar.getInstance();
		l.clear();
		l.set(u.get(Calendar.YEAR), u.get(Calendar.MONTH), u.get(Calendar.DAY_OF_MONTH));
		return l.getTimeInMillis();
	}

	/** Finds the first event that has not ended yet. */
	public void getnextcalendar() {
		long now = System.currentTimeMillis();
		ArrayList<String> titles = new ArrayList<String>();
		ArrayList<long[]> list = events(now, now + DateUtils.YEAR_IN_MILLIS, titles);
		int next = -1;
		for (int i = 0; i < list.size(); i++) {
			// Events already in progress count, because only the end is compared to now. Strict <
			// keeps the earlier index on equal starts.
			if (list.get(i)[1] > now && (next < 0 || list.get(i)[0] < list.get(next)[0])) next = i;
		}
		if (next < 0) {
			next_date = "";
			next_time = "";
			next_event = mcontext.getString(R.string.calendar_noevent);
		} else {
			Date d = new Date(list.get(next)[0]);
			next_date = new SimpleDateFormat("M/d", Locale.getDefault()).format(d);
			next_time = list.get(next)[2] != 0 ? mcontext.getString(R.string.calendar_allday)
					: new SimpleDateFormat("HH:mm", Locale.getDefault()).format(d);
			next_event = titles.get(next);
		}
		// trim removes the space when date or time is empty, so no event gives just "".
		next_datetime = (next_date + " " + next_time).trim();
	}

	/** Local midnights of count days from the first of them. */
	private static long[] midnights(Calendar first, int count) {
		// count + 1 entries, the last ending the last day. Adding calendar days, not 24 h, keeps
		// each entry on local midnight across clock changes.
		long[] start = new long[count + 1];
		Calendar cal = (Calendar) first.clone();
		for (int i = 0; i <= count; i++) {
			start[i] = cal.getTimeInMillis();
			cal.add(Calendar.DAY_OF_MONTH, 1);
		}
		return start;
	}

	/** Reads today's and the next six days' dates and events. */
	public void circle_getevent() {
		Calendar today = Calendar.getInstance();
		today.setTimeInMillis(System.currentTimeMillis());
		// This set leaves milliseconds alone, so they are cleared next.
		today.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
		today.set(Calendar.MILLISECOND, 0);
		long[] start = midnights(today, 7);
		ArrayList<long[]> list = events(start[0], start[7], null);
		Calendar cal = (Calendar) today.clone();
		for (int i = 0; i < 7; i++) {
			lastcheck_day[i] = cal.get(Calendar.DAY_OF_MONTH);
			lastcheck_weekday[i] = cal.get(Calendar.DAY_OF_WEEK);
			cal.add(Calendar.DAY_OF_MONTH, 1);
			event_allday[i] = 0;
			Arrays.fill(event_at[i], 0);
			for (long[] e : list) {
				// Half-open overlap: an event ending exactly at midnight does not reach the next
				// day.
				if (e[0] >= start[i + 1] || e[1] <= start[i]) continue;
				// All-day events count only here, never in the hours.
				if (e[2] != 0) {
					event_allday[i]++;
					continue;
				}
				for (int h = 0; h < 24; h++) {
					long hour = start[i] + h * DateUtils.HOUR_IN_MILLIS;
					// An event marks every hour it overlaps; 9:30 to 10:15 marks hours 9 and 10.
					if (e[0] < hour + DateUtils.HOUR_IN_MILLIS && e[1] > hour) event_at[i][h]++;
				}
			}
		}
	}

	/** True when the day's events differ from a widget's copy of them. */
	public boolean circle_checkdiff(int allday, int[] at, int i) {
		return allday != event_allday[i] || !Arrays.equals(at, event_at[i]);
	}

	/** The paint of the text and marks: white on black, or black on white. */
	private Paint paint(boolean black, float size) {
		// pref_calendar_font indexes this array, so it must be 0..3.
		Typeface[] fonts = {Typeface.SANS_SERIF, Typeface.DEFAULT_BOLD, Typeface.SERIF, Typeface.MONOSPACE};
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setColor(black ? Color.WHITE : Color.BLACK);
		p.setTypeface(fonts[commondata.getInstance().pref_calendar_font]);
		p.setTextSize(size);
		return p;
	}

	/** A 1x1 tile, the circle centred. */
	public void circle_draw(boolean black, int day, int weekday, int left) {
		// Offsets 8 and 4 centre the 26 px circle in the 43 x 34 tile. Day 0 is today.
		circle_draw(black, day, weekday, left + 8, 4, 0);
	}

	/**
	 * Day i as a 26 px circle at left, top: the ring marks the hours with events (midnight at the
	 * top, clockwise), a filled centre marks an all-day event, and the day of month is written in it.
	 */
	public void circle_draw(boolean black, int day, int weekday, int left, int top, int i) {
		bufcanvas.drawColor(black ? Color.BLACK : Color.WHITE);
		Paint p = paint(black, 10);
		float cx = left + 13, cy = top + 13;
		p.setStyle(Paint.Style.STROKE);
		bufcanvas.drawCircle(cx, cy, 12, p);
		p.setStrokeWidth(3);
		RectF ring = new RectF(cx - 11, cy - 11, cx + 11, cy + 11);
		for (int h = 0; h < 24; h++) {
			// 15 degrees per hour. Android measures angles from 3 o'clock, so -90 puts midnight at
			// the top and hour 6 at the right.
			if (event_at[i][h] > 0) bufcanvas.drawArc(ring, h * 15 - 90, 15, false, p);
		}
		p.setStyle(Paint.Style.FILL);
		if (event_allday[i] > 0) {
			bufcanvas.drawCircle(cx, cy, 8, p);
			// The number is then written in the background colour over the filled centre.
			p.setColor(black ? Color.BLACK : Color.WHITE);
		}
		p.setTextAlign(Paint.Align.CENTER);
		bufcanvas.drawText(Integer.toString(day), cx, cy + 4, p);
	}

	/**
	 * Day i as a 26 px wide tile at left, top: day and weekday, a bar of 24 hours with the hours
	 * holding events filled, and under it a line for all-day events.
	 */
	public void rect_draw(boolean black, int day, int weekday, int left, int top, int i) {
		bufcanvas.drawColor(black ? Color.BLACK : Color.WHITE);
		Paint p = paint(black, 9);
		// weekday is a Calendar.DAY_OF_WEEK value (1..7), which is how getShortWeekdays is
		// indexed.
		String wd = new DateFormatSymbols().getShortWeekdays()[weekday];
		bufcanvas.drawText(day + " " + wd.substring(0, Math.min(2, wd.length())), left, top + 8, p);
		p.setStyle(Paint.Style.STROKE);
		// The half-pixel offsets put the 1 px outline on whole pixels, leaving columns
		// left+1..left+24 for the 24 hours.
		bufcanvas.drawRect(left + 0.5f, top + 11.5f, left + 25.5f, top + 22.5f, p);
		p.setStyle(Paint.Style.FILL);
		for (int h = 0; h < 24; h++) {
			// Hour h fills the one-pixel column left+1+h.
			if (event_at[i][h] > 0) bufcanvas.drawRect(left + 1 + h, top + 12, left + 2 + h, top + 22, p);
		}
		if (event_allday[i] > 0) bufcanvas.drawRect(left, top + 24, left + 26, top + 27, p);
	}

	public void text_draw_1x1(boolean black, String date, String time, String event) {
		text_draw(bufcanvas, black, date, time, event);
	}

	public void text_draw_2x1(boolean black, String date, String time, String event) {
		text_draw(bufcanvas2x1, black, date, time, event);
	}

	/** Date, time and title on three lines. */
	private void text_draw(Canvas c, boolean black, String date, String time, String event) {
		// Baselines at 10, 21 and 32 fit three lines into the 34 px height.
		c.drawColor(black ? Color.BLACK : Color.WHITE);
		Paint p = paint(black, 10);
		c.drawText(date, 1, 10, p);
		c.drawText(time, 1, 21, p);
		c.drawText(event, 1, 32, p);
	}

	/**
	 * The month (1..12) as a grid of weeks from Sunday under its name, 18 x 9 px a day; days that
	 * hold events are drawn inverted.
	 */
	public void draw_month(Canvas c, int year, int month, boolean black) {
		Calendar first = Calendar.getInstance();
		first.clear();
		// Calendar months are 0-based.
		first.set(year, month - 1, 1);
		int days = first.getActualMaximum(Calendar.DAY_OF_MONTH);
		// Empty cells before day 1; a month starting on Wednesday gives 3.
		int offset = first.get(Calendar.DAY_OF_WEEK) - 1;
		long[] start = midnights(first, days);
		ArrayList<long[]> list = events(start[0], start[days], null);
		c.drawColor(black ? Color.BLACK : Color.WHITE);
		Paint p = paint(black, 8);
		c.drawText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(first.getTime()), 1, 8, p);
		p.setTextAlign(Paint.Align.CENTER);
		for (int d = 0; d < days; d++) {
			// With offset 3, day 1 sits at x = 55, y = 10 and day 5 starts the second row at x =
			// 1, y = 19.
			int x = 1 + (offset + d) % 7 * 18, y = 10 + (offset + d) / 7 * 9;
			boolean marked = false;
			// Same half-open overlap as the seven-day view.
			for (long[] e : list) marked |= e[0] < start[d + 1] && e[1] > start[d];
			// Reset for each day because a marked day leaves the paint inverted.
			p.setColor(black ? Color.WHITE : Color.BLACK);
			if (marked) {
				c.drawRect(x, y, x + 17, y + 9, p);
				p.setColor(black ? Color.BLACK : Color.WHITE);
			}
			c.drawText(Integer.toString(d + 1), x + 9, y + 8, p);
		}
	}
}
