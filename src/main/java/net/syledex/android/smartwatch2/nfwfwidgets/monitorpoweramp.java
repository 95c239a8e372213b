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

/**
 * The music player's now-playing state, from the intents the player publishes: the track (title,
 * album, artist) and its album art. A widget adds its handler and runnable; a track change posts
 * every runnable, an album art change those added with albumart set. The player's intents are
 * received while at least one handler is added; a new handler hears the current track once, as a
 * receiver of the player's sticky track broadcast does.
 */
public class monitorpoweramp extends monitorbase {
	/**
	 * The receiver hears only these two actions of the player.
	 */
	static final String TRACK_CHANGED = "com.maxmpz.audioplayer.TRACK_CHANGED";
	static final String AA_CHANGED = "com.maxmpz.audioplayer.AA_CHANGED";

	public String title = "", album = "", artist = "";

	/** The album art of the track, null when the player has none. */
	public Bitmap bmpalbum = null;

	/** The 86x68 placeholder the album art widgets draw when there is no album art. */
	public Bitmap nullalbum = placeholder();

	private final BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context ctx, Intent intent) {
			// Only the two actions are registered, so anything that is not AA_CHANGED is a track
			// change.
			boolean art = AA_CHANGED.equals(intent.getAction());
			if (art) {
				Bitmap bmp = intent.getParcelableExtra("aaBitmap");
				String path = intent.getStringExtra("aaPath");
				// The bitmap extra wins over the file path. With neither, bmpalbum is null and the
				// widgets draw nullalbum.
				bmpalbum = bmp != null ? bmp : path != null ? BitmapFactory.decodeFile(path) : null;
			} else {
				Bundle track = intent.getBundleExtra("track");
				// A track intent without a bundle clears title, album and artist to "".
				if (track == null) track = new Bundle();
				title = track.getString("title", "");
				album = track.getString("album", "");
				artist = track.getString("artist", "");
			}
			// The flag is true only for an album art change.
			changed(art);
		}
	};

	private static Bitmap placeholder() {
		// An 86x68 light grey frame with a 40x40 dark grey square centred in it: (86-40)/2 = 23
		// and (68-40)/2 = 14.
		Bitmap bmp = Bitmap.createBitmap(86, 68, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(bmp);
		c.drawColor(Color.LTGRAY);
		c.clipRect(23, 14, 63, 54);
		c.drawColor(Color.DKGRAY);
		return bmp;
	}

	/** Adds a runnable to post on the handler at each change; returns the id for remove_handler. */
	public long add_handler(Handler h, Runnable r, Context ctx, boolean albumart) {
		// The what value: 2 for album art widgets, 1 for the others.
		return add(h, r, ctx, albumart ? 2 : 1);
	}

	/**
	 * albumart is not used; the id alone finds the entry.
	 */
	public void remove_handler(long id, boolean albumart) {
		remove_handler(id);
	}

	@Override
	void start(Context ctx) {
		IntentFilter filter = new IntentFilter(TRACK_CHANGED);
		filter.addAction(AA_CHANGED);
		// From Android 13 a receiver can be registered as exported or not. RECEIVER_EXPORTED lets
		// the other app's broadcasts reach it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) ctx.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
		else ctx.registerReceiver(receiver, filter);
	}

	@Override
	void stop(Context ctx) {
		ctx.unregisterReceiver(receiver);
	}

	/** Replaces %p_title, %p_album and %p_artist with the track's values. */
	public String formatString(String s) {
		return s.replace("%p_title", title).replace("%p_album", album).replace("%p_artist", artist);
	}
}
