package net.syledex.android.smartwatch2.nfwfwidgets;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Handler;

import java.util.ArrayList;

/**
 * The widgets' handlers for one kind of state, of the phone or the music player. Watching starts
 * with the first handler and stops with the last; on a change each handler's runnable is posted
 * to its handler.
 */
public abstract class monitorbase {
	private static class entry {
		long id;
		Handler h;
		Runnable cb;
		long what;
	}

	/**
	 * In the order added; changed() posts to them in that order.
	 */
	private final ArrayList<entry> handlers = new ArrayList<entry>();
	private long lastid = 0;
	protected Context mcontext;

	/** Starts watching and reads the current state. */
	abstract void start(Context ctx);

	abstract void stop(Context ctx);

	/**
	 * what 1 asks for changes of state and texts, 2 also for level changes. The new handler hears
	 * the current state once, as a receiver of a sticky broadcast does.
	 */
	protected synchronized long add(Handler h, Runnable cb, Context ctx, long what) {
		// Only the first handler starts watching. start() runs under this object's lock, so a
		// concurrent remove cannot stop the monitor halfway through.
		if (handlers.isEmpty()) {
			// The application context is kept because the monitor outlives the widget that added
			// it. stop() and drawlevel rely on it being set here.
			mcontext = ctx.getApplicationContext();
			start(mcontext);
		}
		entry e = new entry();
		// Ids start at 1 and are never reused, so an old id cannot remove a newer handler.
		e.id = ++lastid;
		e.h = h;
		e.cb = cb;
		e.what = what;
		handlers.add(e);
		// start() has already read the state, so this first post shows current values.
		h.post(cb);
		return e.id;
	}

	public synchronized void remove_handler(long id) {
		for (int i = 0; i < handlers.size(); i++) {
			if (handlers.get(i).id == id) {
				handlers.remove(i);
				// An unknown id changes nothing. Watching stops only when the list becomes empty.
				if (handlers.isEmpty()) stop(mcontext);
				return;
			}
		}
	}

	/** Posts to every handler; a change of level alone goes only to those that asked for it. */
	protected synchronized void changed(boolean levelonly) {
		for (entry e : handlers) {
			if (!levelonly || e.what >= 2) e.h.post(e.cb);
		}
	}

	private static final int[][] levelicons = {
		{R.drawable.signal_icon_none, R.drawable.signal_icon_poor, R.drawable.signal_icon_mod, R.drawable.signal_icon_good, R.drawable.signal_icon_full},
		{R.drawable.signal_icon_none_i, R.drawable.signal_icon_poor_i, R.drawable.signal_icon_mod_i, R.drawable.signal_icon_good_i, R.drawable.signal_icon_full_i},
		{R.drawable.signal_icon_nones, R.drawable.signal_icon_poors, R.drawable.signal_icon_mods, R.drawable.signal_icon_goods, R.drawable.signal_icon_fulls},
		{R.drawable.signal_icon_nones_i, R.drawable.signal_icon_poors_i, R.drawable.signal_icon_mods_i, R.drawable.signal_icon_goods_i, R.drawable.signal_icon_fulls_i}};

	/** Draws the level bars 0 (none) to 4 (full) at x, y: the small set with small, the set for black with black. */
	protected void drawlevel(Canvas c, int x, int y, int level, boolean small, boolean black) {
		// Row 0 is the normal set, +1 for black and +2 for small; small and black gives row 3.
		// level must be 0..4.
		int res = levelicons[(small ? 2 : 0) + (black ? 1 : 0)][level];
		// The bitmap is decoded again on every call.
		c.drawBitmap(BitmapFactory.decodeResource(mcontext.getResources(), res), x, y, null);
	}
}
