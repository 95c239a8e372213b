package net.syledex.android.smartwatch2.nfwfwidgets;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

/**
 * The music player's now-playing state, from the intents the player publishes: the track (title,
 * album, artist) and its album art. A widget adds its handler and runnable; a track change posts
 * every runnable, an album art change those added with albumart set. The player's intents are
 * received while at least one handler is added.
 */
public class monitorpoweramp {
	static final String TRACK_CHANGED = "com.maxmpz.audioplayer.TRACK_CHANGED";
	static final String AA_CHANGED = "com.maxmpz.audioplayer.AA_CHANGED";

	public String title = "", album = "", artist = "";

	/** The album art of the track, null when the player has none. */
	public Bitmap bmpalbum = null;

	/** The 86x68 placeholder the album art widgets draw when there is no album art. */
	public Bitmap nullalbum = placeholder();

	private final Map<Long, Object[]> handlers = new HashMap<Long, Object[]>();
	private long lastid = 0;
	private Context context;

	private final BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context ctx, Intent intent) {
			boolean art = AA_CHANGED.equals(intent.getAction());
			if (art) {
				Bitmap bmp = intent.getParcelableExtra("aaBitmap");
				String path = intent.getStringExtra("aaPath");
				bmpalbum = bmp != null ? bmp : path != null ? BitmapFactory.decodeFile(path) : null;
			} else {
				Bundle track = intent.getBundleExtra("track");
				if (track == null) track = new Bundle();
				title = track.getString("title", "");
				album = track.getString("album", "");
				artist = track.getString("artist", "");
			}
			post(art);
		}
	};

	private static Bitmap placeholder() {
		Bitmap bmp = Bitmap.createBitmap(86, 68, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(bmp);
		c.drawColor(Color.LTGRAY);
		c.clipRect(23, 14, 63, 54);
		c.drawColor(Color.DKGRAY);
		return bmp;
	}

	/** Adds a runnable to post on the handler at each change; returns the id for remove_handler. */
	public synchronized long add_handler(Handler h, Runnable r, Context ctx, boolean albumart) {
		if (handlers.isEmpty()) {
			context = ctx.getApplicationContext();
			IntentFilter filter = new IntentFilter(TRACK_CHANGED);
			filter.addAction(AA_CHANGED);
			if (Build.VERSION.SDK_INT >= 33) context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
			else context.registerReceiver(receiver, filter);
		}
		handlers.put(++lastid, new Object[] {h, r, albumart});
		return lastid;
	}

	public synchronized void remove_handler(long id, boolean albumart) {
		if (handlers.remove(id) != null && handlers.isEmpty()) context.unregisterReceiver(receiver);
	}

	private synchronized void post(boolean art) {
		for (Object[] e : handlers.values()) {
			if (!art || (Boolean) e[2]) ((Handler) e[0]).post((Runnable) e[1]);
		}
	}

	/** Replaces %p_title, %p_album and %p_artist with the track's values. */
	public String formatString(String s) {
		return s.replace("%p_title", title).replace("%p_album", album).replace("%p_artist", artist);
	}
}
