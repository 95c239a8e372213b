package net.syledex.android.smartwatch2.nfwfwidgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.SystemClock;
import android.text.format.DateUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.LinkedHashMap;

/**
 * Keeps the running picture widgets, each with the minutes between its pictures. PictureTask's
 * alarm asks every minute for the widgets whose time has come, and their callbacks are posted to
 * their handlers.
 */
public class monitorpicture {
	/**
	 * One running widget. interval is in milliseconds; last is the elapsedRealtime of its last
	 * post, or of its registration.
	 */
	private static class entry {
		Handler handler;
		Runnable callback;
		long interval;
		long last;
	}

	/**
	 * Keyed by the id add_handler returns. Insertion order is kept, so update posts callbacks in
	 * the order the widgets were added.
	 */
	private final LinkedHashMap<Long, entry> entries = new LinkedHashMap<Long, entry>();
	private long lastid = 0;
	private Context mcontext;
	private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

	/** Registers a running widget and sets PictureTask's alarm; returns the id for remove_handler. */
	public synchronized long add_handler(Handler handler, Runnable callback, Context ctx, int minutes) {
		entry e = new entry();
		e.handler = handler;
		e.callback = callback;
		// MINUTE_IN_MILLIS is a long, so the product is long: 5 minutes gives 300000.
		e.interval = minutes * DateUtils.MINUTE_IN_MILLIS;
		// The first picture is due one full interval after registering, not at once.
		e.last = SystemClock.elapsedRealtime();
		entries.put(++lastid, e);
		// The application context is kept so that remove_handler can call picture_init again after
		// the widget's own context is gone.
		mcontext = ctx.getApplicationContext();
		commondata.getInstance().picture_init(mcontext);
		return lastid;
	}

	/** The alarm is cancelled when the last widget goes. */
	public synchronized void remove_handler(long id) {
		entries.remove(id);
		// mcontext is null only before the first add_handler.
		if (mcontext != null) commondata.getInstance().picture_init(mcontext);
	}

	public synchronized boolean running() {
		return !entries.isEmpty();
	}

	/** Posts the callback of each widget whose interval has passed, up to half a minute early. */
	synchronized void update() {
		long now = SystemClock.elapsedRealtime();
		for (entry e : entries.values()) {
			// The 30 s slack keeps a minute alarm that arrives a little early from pushing a
			// widget back a whole minute. An interval of 300000 is due once 270000 ms have passed;
			// an interval of 0 or 1 minute is due at every call.
			if (now - e.last >= e.interval - 30000) {
				// The next interval is counted from this post, not from the due time.
				e.last = now;
				e.handler.post(e.callback);
			}
		}
	}

	/**
	 * Draws picture index of the set scaled to cover the canvas, centred, the overflow cut off.
	 * The canvas stays black when the set has no such picture or its file cannot be read.
	 */
	public void drawPicture(Canvas c, int width, int height, int set, int index) {
		commondata cdata = commondata.getInstance();
		c.drawColor(Color.BLACK);
		// Only index is range-checked; set must already be a valid index of pref_imagenum.
		if (index < 0 || index >= cdata.pref_imagenum[set]) return;
		Bitmap bmp = null;
		try (FileInputStream in = new FileInputStream(cdata.context.getFilesDir().getPath() + "/imageset_" + cdata.pref_imagelist[set][index] + ".png")) {
			bmp = BitmapFactory.decodeStream(in);
		} catch (IOException e) {
		}
		if (bmp == null) return;
		// Math.max makes the picture cover the canvas. On 220x176, a 440x440 picture scales by
		// max(0.5, 0.4) = 0.5 to 220x220, and 22 px are cut off at the top and at the bottom.
		float scale = Math.max((float) width / bmp.getWidth(), (float) height / bmp.getHeight());
		float w = bmp.getWidth() * scale, h = bmp.getHeight() * scale;
		c.drawBitmap(bmp, null, new RectF((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2), paint);
		// Each call decodes the file again, so the bitmap is recycled right after drawing.
		bmp.recycle();
	}
}
