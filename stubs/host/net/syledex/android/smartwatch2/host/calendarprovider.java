// A stand-in for the phone's calendar provider, written for this project's tests. It holds the
// calendars and events a test inserts (CalendarContract.Calendars and Events rows) and answers
// queries on calendars, events, and the instances of the events in a time range
// (instances/when/<begin>/<end>; one instance per event, no repeat rules), with the
// CalendarContract column names, "col = ?" and "col IN (?,...)" selections joined by AND, and
// instances ordered by begin as the real provider orders them. Inserting notifies the observers of
// the calendar URI.
package net.syledex.android.smartwatch2.host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Instances;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class calendarprovider extends ContentProvider {

	private final List<ContentValues> calendars = new ArrayList<ContentValues>();
	private final List<ContentValues> events = new ArrayList<ContentValues>();

	/** Registers a new, empty provider under the calendar authority. */
	public static void install() {
		Robolectric.buildContentProvider(calendarprovider.class).create(CalendarContract.AUTHORITY);
	}

	/** Adds a calendar through the content resolver; returns its id. */
	public static long calendar(String name) {
		ContentValues v = new ContentValues();
		v.put(Calendars.CALENDAR_DISPLAY_NAME, name);
		return ContentUris.parseId(RuntimeEnvironment.getApplication().getContentResolver().insert(Calendars.CONTENT_URI, v));
	}

	/** Adds an event through the content resolver; all-day events run from UTC midnight to UTC midnight. */
	public static long event(long calendar, String title, long begin, long end, boolean allday) {
		ContentValues v = new ContentValues();
		v.put(Events.CALENDAR_ID, calendar);
		v.put(Events.TITLE, title);
		v.put(Events.DTSTART, begin);
		v.put(Events.DTEND, end);
		v.put(Events.ALL_DAY, allday ? 1 : 0);
		return ContentUris.parseId(RuntimeEnvironment.getApplication().getContentResolver().insert(Events.CONTENT_URI, v));
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		List<ContentValues> table = uri.getPathSegments().get(0).equals("calendars") ? calendars : events;
		ContentValues row = new ContentValues(values);
		row.put(Calendars._ID, (long) table.size() + 1);
		table.add(row);
		getContext().getContentResolver().notifyChange(CalendarContract.CONTENT_URI, null);
		return ContentUris.withAppendedId(uri, table.size());
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
		List<String> path = uri.getPathSegments();
		List<ContentValues> rows = new ArrayList<ContentValues>();
		if (path.get(0).equals("calendars")) {
			rows.addAll(calendars);
		} else if (path.get(0).equals("events")) {
			rows.addAll(events);
		} else if (path.get(0).equals("instances")) {
			long begin = Long.parseLong(path.get(2)), end = Long.parseLong(path.get(3));
			for (ContentValues e : events) {
				if (e.getAsLong(Events.DTSTART) <= end && e.getAsLong(Events.DTEND) >= begin) {
					ContentValues i = new ContentValues(e);
					i.put(Instances.EVENT_ID, e.getAsLong(Events._ID));
					i.put(Instances.BEGIN, e.getAsLong(Events.DTSTART));
					i.put(Instances.END, e.getAsLong(Events.DTEND));
					rows.add(i);
				}
			}
			Collections.sort(rows, (a, b) -> Long.compare(a.getAsLong(Instances.BEGIN), b.getAsLong(Instances.BEGIN)));
		}
		MatrixCursor c = new MatrixCursor(projection);
		for (ContentValues row : rows) {
			if (!matches(row, selection, args)) continue;
			Object[] values = new Object[projection.length];
			for (int k = 0; k < projection.length; k++) values[k] = row.get(projection[k]);
			c.addRow(values);
		}
		return c;
	}

	/** Checks each "col = ?" or "col IN (?,...)" term of the selection against the row, values as strings. */
	private static boolean matches(ContentValues row, String selection, String[] args) {
		if (selection == null) return true;
		int arg = 0;
		for (String term : selection.split(" AND ")) {
			String col = term.trim().split("[ =]")[0];
			int count = term.contains(" IN ") ? term.split("\\?", -1).length - 1 : 1;
			List<String> values = Arrays.asList(args).subList(arg, arg + count);
			arg += count;
			if (!values.contains(row.getAsString(col))) return false;
		}
		return true;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] args) {
		// Updates and deletes throw in this stub; the platform's calendar provider supports both.
		throw new UnsupportedOperationException();
	}

	@Override
	public int delete(Uri uri, String selection, String[] args) {
		throw new UnsupportedOperationException();
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}
}
