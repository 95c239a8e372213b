/*
 * Abstract base for widgets showing a user-configured text label as an image, and launching an app
 * function when the label is touched. Label and style are read from preferences under pref_String
 * and reread on each refresh, then drawn into a cell-sized bitmap and sent as a PNG. A touch
 * searches a configured list of search strings and launches the entry of the first one found in
 * the label. initialize must run before refreshes, since it sets the preference prefix and creates
 * the bitmap.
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

public abstract class SmartWatch2TextWidget extends SmartWatch2Widget {

	public String pref_String;
	public Bitmap bufbmp;	
	public Canvas bufcanvas;
	public String textLabel;
	public int textFont;
	public int textSize;
	public int textValign;
	public int textHalign;
	public int textFeed;
	public boolean textBlack;
	public int w_width;
	public int w_height;
	
	/**
	 * pref_String is assigned first because loadstringset builds its keys from it. The bitmap uses
	 * 43x34 pixels per cell, for example 86x34 for 2x1.
	 */
	public void initialize(String _pref)
	{
		pref_String = _pref;
		loadstringset();
		
		bufbmp = Bitmap.createBitmap(w_width*43,w_height*34,Bitmap.Config.ARGB_8888);
		bufcanvas = new Canvas(bufbmp);
	}

	public void loadstringset() {
    	SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
		// A missing label defaults to "", so later lower-casing and matching never see null from
		// this source.
		this.textLabel = sharedPreferences.getString(this.pref_String+"_textLabel", "");
		this.textFont = sharedPreferences.getInt(this.pref_String+"_textFont", 0);
		this.textSize = sharedPreferences.getInt(this.pref_String+"_textSize", 14);
		this.textValign = sharedPreferences.getInt(this.pref_String+"_textValign", 0);
		this.textHalign = sharedPreferences.getInt(this.pref_String+"_textHalign", 0);
		this.textFeed = sharedPreferences.getInt(this.pref_String+"_textFeed", 0);
		this.textBlack = sharedPreferences.getBoolean(this.pref_String+"_textBlack", true);
	}
	
    @Override int getWidgetLayout() {return -1;}

    @Override public void onStartRefresh() {
		showLayout();
	}

    @Override public void onStopRefresh() {
    }
	
    private void showLayout() 
	{
		// Create the bundles that holds the data to be used by the layout manager
		Bundle bundle = new Bundle();
		
		// Rereading preferences before drawing lets edited text or style appear on the next start
		// of refresh.
		loadstringset();
		cdata.drawText(bufcanvas,textLabel,textFont,textSize,textValign,textHalign,textBlack,textFeed);
		
	    bundle.putInt("layout_reference", R.id.image_unit); // Identifier on the image box in the layout
	    // Convert and add image to send to your extension package
	    try {
	    	// If an OutOfMemoryError is thrown here it is swallowed, and the layout is still
	    	// requested without the "data" image.
	    	ByteArrayOutputStream bos = new ByteArrayOutputStream();
	    	bufbmp.compress(Bitmap.CompressFormat.PNG, 100, bos);
	        bundle.putByteArray("data", bos.toByteArray());
	        System.gc();
	    } catch (OutOfMemoryError e){};

	    // Create the Bundle array as the layout manager can handle more than one layout
		final Bundle[] layoutData = new Bundle[] {bundle};

		// Only 1x1, 2x1 and 3x1 are handled; other sizes request no layout. textBlack true picks
		// the plain layout and false the one ending in "i".
		if ((w_width == 1)&&(w_height == 1))
		{
			// Request the layout from the layout manager
			if (textBlack)
			{
				showLayout(R.layout.common_unit_image_1x1, layoutData);
			}
			else
			{
				showLayout(R.layout.common_unit_image_1x1i, layoutData);
			}
		}
		else if ((w_width == 2)&&(w_height == 1))
		{
			// Request the layout from the layout manager
			if (textBlack)
			{
				showLayout(R.layout.common_unit_image_2x1, layoutData);
			}
			else
			{
				showLayout(R.layout.common_unit_image_2x1i, layoutData);
			}
		}
		else if ((w_width == 3)&&(w_height == 1))
		{
			// Request the layout from the layout manager
			if (textBlack)
			{
				showLayout(R.layout.common_unit_image_3x1, layoutData);
			}
			else
			{
				showLayout(R.layout.common_unit_image_3x1i, layoutData);
			}
		}
	}

    
	@Override
	public int getWidth() 
	{
		return (getCellWidth()*w_width);
	}
	

	@Override
	public int getHeight() 
	{
		return (getCellHeight()*w_height);
	}

    public SmartWatch2TextWidget(BaseWidget.WidgetBundle widgetBundle) 
    {
        super(widgetBundle);
    }

	@Override
	public void onTouch(final int type, final int x, final int y) {
		// Touches of any type go to the same launch check; x and y are not used.
		checklaunch();
	}

	public void checklaunch() {
    	String searchtext;
    	SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
    	// Entries are stored as "pref_func_text0", "pref_func_text1" and so on, up to the count in
    	// pref_func_text_numdata; a count of 0 means nothing launches.
    	int numitem = sharedPreferences.getInt("pref_func_text_numdata", 0);
    	for(int i=0;i<numitem;i++)
    	{
    		searchtext = sharedPreferences.getString("pref_func_text"+i+"_textstr", "");
    		// Empty search strings are skipped, since every label contains "" and would always
    		// match.
    		if ((searchtext != null)&&(searchtext.length()>0))
    		{
    			// Case-insensitive substring match against the label as last loaded. For example,
    			// label "Call Home" matches search text "home".
    			if (textLabel.toLowerCase().contains(searchtext.toLowerCase()))
    			{
    				launchtextappfunc("pref_func_text"+i);
    				// Only the first matching entry, in index order, is launched.
    				break;
    			}
    		}
    	}
	}
	
	/**
	 * Reads the entry's app type (default 0) and package name (default "") and passes them, with
	 * the entry key, to appfunc.
	 */
	public void launchtextappfunc(String keyname)
	{
    	SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext); 
		int apptype = sharedPreferences.getInt(keyname+"_apptype", 0);
		String apppkgname = sharedPreferences.getString(keyname+"_apppkg", "");
		appfunc(apptype,apppkgname,keyname);		
	}
}
