package net.syledex.android.smartwatch2.nfwfwidgets;

import static net.syledex.android.smartwatch2.nfwfwidgets.widgets.SmartWatch2WidgetTest.create;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.Spinner;
import android.widget.TextView;

import net.syledex.android.smartwatch2.host.hostapp;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wmisc_func_1x1a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wmisc_poweramp_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wmisc_poweramp_3x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wmisc_text_2x1a;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The free text, function button and music player lists and widgets. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class widgetlist_miscTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final hostapp host = new hostapp(null);

	/** Picks a spinner entry as the user does and lets the screen see the selection. */
	private static void pick(Activity a, int spinner, int position) {
		((Spinner) a.findViewById(spinner)).setSelection(position);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private Bitmap image(String key) {
		byte[] png = host.data(key)[0].getByteArray("data");
		return BitmapFactory.decodeByteArray(png, 0, png.length);
	}

	@Test
	public void freeTextSendsTheLabelSetInItsConfig() throws Exception {
		widgetlist_misc_text_config config = Robolectric.buildActivity(widgetlist_misc_text_config.class,
				new Intent(app, widgetlist_misc_text_config.class).putExtra("appindex", 5)).setup().get();
		((TextView) config.findViewById(R.id.textLabel)).setText("Hello");
		pick(config, R.id.spinner_fonttype, 2);
		pick(config, R.id.spinner_fontsize, 8);
		config.onClickOk(null);
		Intent result = shadowOf(config).getResultIntent();
		new widgetDataText() {{ setPref(app, "misc_text_2x1a", false); }}.setTextdata(result.getStringExtra("textLabel"),
				result.getIntExtra("textFont", 0), result.getIntExtra("textSize", 0), 0, 0, true, 0);

		create(wmisc_text_2x1a.class).onStartRefresh();
		String key = wmisc_text_2x1a.class.getName();
		assertEquals(R.layout.common_unit_image_2x1, host.layout(key));
		Bitmap expected = Bitmap.createBitmap(86, 34, Bitmap.Config.ARGB_8888);
		commondata.getInstance().drawText(new Canvas(expected), "Hello", 2, 22, 0, 0, true, 0);
		assertTrue(expected.sameAs(image(key)));
	}

	@Test
	public void functionButtonRunsTheChosenFunction() throws Exception {
		widgetlist_misc_func_config config = Robolectric.buildActivity(widgetlist_misc_func_config.class,
				new Intent(app, widgetlist_misc_func_config.class)).setup().get();
		pick(config, R.id.spinner_functype, 1);
		config.onClickOk(null);
		Intent result = shadowOf(config).getResultIntent();
		widgetDataApp row = new widgetDataApp();
		row.setPref(app, "misc_func_1x1a", false);
		row.setAppdata(result.getStringExtra("appname"), result.getStringExtra("apppkg"), result.getIntExtra("apptype", 0));

		create(wmisc_func_1x1a.class).onTouch(0, 20, 20);
		KeyEvent down = shadowOf(app.getSystemService(AudioManager.class)).getDispatchedMediaKeyEvents().get(0);
		assertEquals(KeyEvent.KEYCODE_MEDIA_NEXT, down.getKeyCode());
	}

	@Test
	public void musicPlayerShowsTheTrackAndItsAlbumArt() throws Exception {
		wmisc_poweramp_3x1 text = create(wmisc_poweramp_3x1.class);
		wmisc_poweramp_1x1 art = create(wmisc_poweramp_1x1.class);
		text.onStartRefresh();
		art.onStartRefresh();
		assertEquals(Color.DKGRAY, image(wmisc_poweramp_1x1.class.getName()).getPixel(21, 17));

		Bundle track = new Bundle();
		track.putString("title", "Song");
		track.putString("album", "Record");
		track.putString("artist", "Band");
		app.sendBroadcast(new Intent("com.maxmpz.audioplayer.TRACK_CHANGED").putExtra("track", track));
		Bitmap cover = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
		cover.eraseColor(Color.RED);
		app.sendBroadcast(new Intent("com.maxmpz.audioplayer.AA_CHANGED").putExtra("aaBitmap", cover));
		shadowOf(Looper.getMainLooper()).idle();
		text.onScheduledRefresh();
		art.onScheduledRefresh();

		assertEquals("Song / Record / Band", commondata.getInstance().monitor_poweramp.formatString("%p_title / %p_album / %p_artist"));
		Bitmap expected = Bitmap.createBitmap(129, 34, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(expected);
		c.drawColor(Color.WHITE);
		commondata.getInstance().drawTextpos(c, "Song", 3, 16, 123, 0, 12, 1, true);
		commondata.getInstance().drawTextpos(c, "Record / Band", 3, 28, 123, 0, 10, 1, true);
		assertTrue(expected.sameAs(image(wmisc_poweramp_3x1.class.getName())));
		assertEquals(Color.RED, image(wmisc_poweramp_1x1.class.getName()).getPixel(21, 17));
		text.onStopRefresh();
		art.onStopRefresh();
	}
}
