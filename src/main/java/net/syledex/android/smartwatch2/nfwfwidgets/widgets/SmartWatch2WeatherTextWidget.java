/*
 * Draws a user-set text label, filled in from current weather data, onto an offscreen bitmap and
 * sends it to the watch as a PNG image layout. Subclasses set w_width, w_height and defaultlabel,
 * then call initialize with a preference prefix, and every text setting is read under that prefix.
 * Each start or scheduled refresh reloads the settings, formats the label, draws it and picks a
 * layout by size and colour flag. checklaunch matches the label against configured keywords to
 * launch an action.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import java.io.ByteArrayOutputStream;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public abstract class SmartWatch2WeatherTextWidget extends SmartWatch2WeatherWidget {
	public int w_width;
	public int w_height;
	public String defaultlabel;
	public String textLabel;
	public int textFeed;
	public int textFont;
	public int textSize;
	public int textValign;
	public int textHalign;
	public boolean textBlack;

	public String pref_String;

	public Bitmap bufbmp = null;
	public Canvas bufcanvas = null;

	public SmartWatch2WeatherTextWidget(BaseWidget.WidgetBundle widgetBundle) {
		super(widgetBundle);
	}

	/**
	 * Order matters: w_width and w_height must already be set, because the bitmap size scales with
	 * them; calling again replaces both bitmap and canvas.
	 */
	public void initialize(String _pref) {

		pref_String = _pref;

		loadstringset();

		bufbmp = Bitmap.createBitmap(43 * w_width, 34 * w_height,
				Bitmap.Config.ARGB_8888);
		bufcanvas = new Canvas(bufbmp);
	}

	/**
	 * Missing keys fall back to defaultlabel, size 14, black text and zero for the rest; e.g.
	 * prefix "w1" reads "w1_textSize".
	 */
	public void loadstringset() {

		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(mContext);
		textLabel = prefs.getString(pref_String + "_textLabel", defaultlabel);
		textFont = prefs.getInt(pref_String + "_textFont", 0);
		textSize = prefs.getInt(pref_String + "_textSize", 14);
		textValign = prefs.getInt(pref_String + "_textValign", 0);
		textHalign = prefs.getInt(pref_String + "_textHalign", 0);
		textFeed = prefs.getInt(pref_String + "_textFeed", 0);
		textBlack = prefs.getBoolean(pref_String + "_textBlack", true);

	}

	@Override
	int getWidgetLayout() {
		return -1;
	}

	@Override
	public void onStartRefresh() {
		showLayout();
	}

	@Override
	public void onStopRefresh() {

	}

	@Override
	public void onScheduledRefresh() {
		showLayout();

	}

	protected void showLayout() {
		int layoutref = R.id.image_unit;

		String resdata = "";
		Bundle bnd1 = new Bundle();

		// Settings are reloaded on every refresh so preference edits show without recreating the
		// widget.
		loadstringset();
		resdata = cdata.monitor_weather.formatString(textLabel);
		cdata.drawText_fit(bufcanvas, resdata, textFont, textSize, textValign, textHalign, textBlack, textFeed);

		bnd1.putInt("layout_reference", layoutref);
		try {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			// The PNG bytes go into the bundle under "data" for image_unit; if memory runs out the
			// bundle has no data but the layout is still sent.
			bufbmp.compress(Bitmap.CompressFormat.PNG, 100, bos);
			bnd1.putByteArray("data", bos.toByteArray());
			System.gc();
		} catch (OutOfMemoryError e) {

		}

		Bundle[] bnd = { bnd1 };

		// Only 1x1, 2x1 and 3x1 have layouts, so other sizes send nothing; the "i" layout is used
		// when textBlack is false, e.g. 2x1 with textBlack false uses common_unit_image_2x1i.
		if (w_width == 1 && w_height == 1) {

			if (textBlack)
				showLayout(R.layout.common_unit_image_1x1, bnd);
			else
				showLayout(R.layout.common_unit_image_1x1i, bnd);

		} else if (w_width == 2 && w_height == 1) {

			if (textBlack)
				showLayout(R.layout.common_unit_image_2x1, bnd);
			else
				showLayout(R.layout.common_unit_image_2x1i, bnd);

		} else if (w_width == 3 && w_height == 1) {

			if (textBlack)
				showLayout(R.layout.common_unit_image_3x1, bnd);
			else
				showLayout(R.layout.common_unit_image_3x1i, bnd);

		}
	}

	@Override
	public int getWidth() {
		return (getCellWidth() * w_width);
	}

	@Override
	public int getHeight() {
		return (getCellHeight() * w_height);
	}

	public void checklaunch(){

		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(mContext);
		int numitem = prefs.getInt("pref_func_text_numdata", 0);

		// The first entry whose non-empty keyword appears in textLabel, ignoring case, wins; e.g.
		// label "Rain today" with pref_func_text0_textstr "rain" launches "pref_func_text0".
		for ( int i=0; i < numitem; i++){

			String searchtext = prefs.getString("pref_func_text" + i + "_textstr", "");
			
			if ( (searchtext != null) && (searchtext.length() > 0) && (textLabel.toLowerCase().contains(searchtext.toLowerCase()))  ){
			
				launchtextappfunc("pref_func_text" + i);
				break;
				
			}
			
		}
		
	}
	
	public void launchtextappfunc(String keyname) {

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
		int apptype = prefs.getInt(keyname + "_apptype", 0);
		String apppkg = prefs.getString(keyname + "_apppkg", "");

		appfunc(apptype, apppkg, keyname);
		
	}

}
