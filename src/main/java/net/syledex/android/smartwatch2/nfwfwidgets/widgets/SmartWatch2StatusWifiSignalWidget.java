/*
 * Abstract base for widgets that show Wi-Fi and cellular status as an image. In free-text mode it
 * renders a user-set label into which the monitors substitute their values. mCallback checks only
 * the monitors the label refers to; if either differs from its snapshot, it copies that snapshot
 * and schedules a refresh 10 ms ahead. Refreshes go through showLayout, which either draws the
 * formatted label or fills the background, adds the subclass drawing, encodes a PNG and requests a
 * layout by size and colour. Set w_width, w_height and defaultlabel before initialize, and call
 * the reset methods before the callback runs.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import java.io.ByteArrayOutputStream;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public abstract class SmartWatch2StatusWifiSignalWidget extends SmartWatch2Widget {
	/**
	 * When true, the label and text style come from preferences under pref_String and are reloaded
	 * on every redraw.
	 */
	public boolean freetext;
	public String defaultlabel;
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
	public boolean icon_black;
	/**
	 * Set by loadstringset from the label's placeholders; the *_level flags also make level
	 * changes count as a difference.
	 */
	public boolean monitor_wifi;
	public boolean monitor_signal;
	public boolean monitor_wifi_level;
	public boolean monitor_signal_level;
	/**
	 * Snapshot of the monitor values at the last refresh, compared by the checkdiff methods.
	 */
	public int last_wifi_level;
	public int last_signal_level;
	public int last_wifi_state;
	public int last_wifi_apstate;
	public String last_wifi_ssid;
	public String last_wifi_apssid;
	public String last_wifi_ip;
	public int last_signal_state;
	public String last_signal_op;
	public String last_signal_type;
	long monitorid;
	long monitorid_sig;
	
	
	public class mCallback implements Runnable {
		@Override
		public void run() {
			// Both checks run, even after the first reports a change, so each snapshot is updated
			// in the same pass.
			boolean doupdate = false;
			if (monitor_wifi == true)
			{
				if (checkdiff_wifi()) 
				{
					doupdate = true;
					updatelast_wifi();
				}
			}
			if (monitor_signal == true)
			{
				if (checkdiff_sig()) 
				{
					doupdate = true;
					updatelast_sig();
				}
			}
			if (doupdate)
				scheduleRefresh(System.currentTimeMillis() + 10,cdata.get_extensionkey(mContext));	
		}
	}
	public mCallback mCback = new mCallback();
	public Handler mHandler = null;
	
	/**
	 * pref_String must be set before loadstringset builds its keys. The bitmap is 43x34 pixels per
	 * cell, for example 129x102 for 3x3.
	 */
	public void initialize(String _pref, boolean _freetext)
	{
		pref_String = _pref;
		freetext = _freetext;
		if (freetext)
			loadstringset();
		bufbmp = Bitmap.createBitmap(w_width*43,w_height*34,Bitmap.Config.ARGB_8888);
		bufcanvas = new Canvas(bufbmp);
	}

	public void loadstringset() {
		int slev;
    	SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
		// Keys are the prefix plus a suffix, for example "w1_textLabel" for prefix "w1". Missing
		// entries fall back to defaultlabel, font 0, size 14, alignments 0, feed 0 and black text.
		this.textLabel = sharedPreferences.getString(this.pref_String+"_textLabel", defaultlabel);
		this.textFont = sharedPreferences.getInt(this.pref_String+"_textFont", 0);
		this.textSize = sharedPreferences.getInt(this.pref_String+"_textSize", 14);
		this.textValign = sharedPreferences.getInt(this.pref_String+"_textValign", 0);
		this.textHalign = sharedPreferences.getInt(this.pref_String+"_textHalign", 0);
		this.textFeed = sharedPreferences.getInt(this.pref_String+"_textFeed", 0);
		this.textBlack = sharedPreferences.getBoolean(this.pref_String+"_textBlack", true);

		// checkString result 1 means monitor without level and 2 means monitor with level. Any
		// other result leaves the flags unchanged, so a flag once set stays set through later
		// reloads.
		slev = cdata.monitor_wifi.checkString(textLabel);
		if (slev == 1)
		{
			monitor_wifi = true;
			monitor_wifi_level = false;
		}
		else if (slev == 2)
		{
			monitor_wifi = true;
			monitor_wifi_level = true;
		}
		
		slev = cdata.monitor_signal.checkString(textLabel);
		if (slev == 1)
		{
			monitor_signal = true;
			monitor_signal_level = false;
		}
		else if (slev == 2)
		{
			monitor_signal = true;
			monitor_signal_level = true;
		}
	}
	
	public void resetlast_wifi()
	{
		// -1 and "" make the next comparison report a change; they also give the string fields
		// values before checkdiff_wifi calls .equals on them.
		last_wifi_state = -1;
		last_wifi_apstate = -1;
		last_wifi_ip = "";
		last_wifi_ssid = "";
		last_wifi_apssid = "";
		last_wifi_level = -1;
	}

	public boolean checkdiff_wifi()
	{
		// A NullPointerException from any comparison is reported as no change, so no refresh is
		// scheduled.
		try
		{
			return  ((last_wifi_state != cdata.monitor_wifi.wifi_state)||
					(last_wifi_apstate != cdata.monitor_wifi.wifi_apstate)||
					(!last_wifi_ip.equals(cdata.monitor_wifi.wifi_ip))||
					(!last_wifi_ssid.equals(cdata.monitor_wifi.wifi_ssid))||
					(!last_wifi_apssid.equals(cdata.monitor_wifi.wifi_apssid))||
					(monitor_wifi_level ? (last_wifi_level != cdata.monitor_wifi.wifi_level) : false));
		}
		catch (NullPointerException e) 
		{return false;}
	}

	public void updatelast_wifi()
	{
		last_wifi_state = cdata.monitor_wifi.wifi_state;
		last_wifi_apstate = cdata.monitor_wifi.wifi_apstate;
		last_wifi_ip = cdata.monitor_wifi.wifi_ip;
		last_wifi_ssid = cdata.monitor_wifi.wifi_ssid;
		last_wifi_apssid = cdata.monitor_wifi.wifi_apssid;
		// The level is copied even when not monitored, so it is current if level monitoring is
		// later switched on.
		last_wifi_level = cdata.monitor_wifi.wifi_level;
	}
	
	public void resetlast_sig()
	{
		last_signal_state = -1;
		last_signal_level = -1;
		last_signal_type = "";
		last_signal_op = "";
	}

	public boolean checkdiff_sig()
	{
		// As with Wi-Fi, a null field that reaches .equals counts as no change.
		try
		{
			return  ((last_signal_state != cdata.monitor_signal.signal_state)||
					(last_signal_level != cdata.monitor_signal.signal_level)||
					(!last_signal_type.equals(cdata.monitor_signal.signal_type))||
					(!last_signal_op.equals(cdata.monitor_signal.signal_op)));
		}
		catch (NullPointerException e) 
		{return false;}
	}

	public void updatelast_sig()
	{
		last_signal_state = cdata.monitor_signal.signal_state;
		last_signal_level = cdata.monitor_signal.signal_level;
		last_signal_type = cdata.monitor_signal.signal_type;
		last_signal_op = cdata.monitor_signal.signal_op;
	}
	
    @Override int getWidgetLayout() {return -1;}

    @Override public void onStartRefresh() {
		showLayout();
	}

    @Override public void onStopRefresh() {
    }

    @Override
    public void onScheduledRefresh() {
		showLayout();
	}
	
	public abstract void showLayout_append();

    protected void showLayout() 
	{
		// Create the bundles that holds the data to be used by the layout manager
		Bundle bundle = new Bundle();
	    bundle.putInt("layout_reference", R.id.image_unit); // Identifier on the image box in the layout
	    // Convert and add image to send to your extension package
	    try {
	    	ByteArrayOutputStream bos = new ByteArrayOutputStream();
	    	// Reloading here lets preference edits show up on the next refresh without
	    	// reinitialising.
	    	if (freetext)
	    	{
	    		loadstringset();
				String strlabel = textLabel;
				// Substitution runs Wi-Fi first, then signal, each on the output of the previous
				// step; a monitor not referenced by the label is skipped.
				if (monitor_wifi)
					strlabel = cdata.monitor_wifi.formatString(strlabel);
				if (monitor_signal)
					strlabel = cdata.monitor_signal.formatString(strlabel);
	    		cdata.drawText_fit(bufcanvas,strlabel,textFont,textSize,textValign,textHalign,textBlack,textFeed);
	    	}
			else { if (icon_black) bufcanvas.drawColor(Color.BLACK);else bufcanvas.drawColor(Color.WHITE);}
	    	// The subclass draws on top of either the text or the plain background.
	    	showLayout_append();
	    	bufbmp.compress(Bitmap.CompressFormat.PNG, 100, bos);
	        bundle.putByteArray("data", bos.toByteArray());
	        System.gc();
	    } catch (OutOfMemoryError e){};

	    // Create the Bundle array as the layout manager can handle more than one layout
		final Bundle[] layoutData = new Bundle[] {bundle};

		// Only 1x1, 2x1, 2x2, 3x1 and 3x3 request a layout. icon_black picks the variant ending in
		// "i", even in free-text mode.
		if ((w_width == 1)&&(w_height == 1))
		{
			// Request the layout from the layout manager
			if (!icon_black)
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
			if (!icon_black)
			{
				showLayout(R.layout.common_unit_image_2x1, layoutData);
			}
			else
			{
				showLayout(R.layout.common_unit_image_2x1i, layoutData);
			}
		}
		else if ((w_width == 2)&&(w_height == 2))
		{
			// Request the layout from the layout manager
			if (!icon_black)
			{
				showLayout(R.layout.common_unit_image_2x2, layoutData);
			}
			else
			{
				showLayout(R.layout.common_unit_image_2x2i, layoutData);
			}
		}
		else if ((w_width == 3)&&(w_height == 1))
		{
			// Request the layout from the layout manager
			if (!icon_black)
			{
				showLayout(R.layout.common_unit_image_3x1, layoutData);
			}
			else
			{
				showLayout(R.layout.common_unit_image_3x1i, layoutData);
			}
		}
		else if ((w_width == 3)&&(w_height == 3))
		{
			// Request the layout from the layout manager
			if (!icon_black)
			{
				showLayout(R.layout.common_unit_image_3x3, layoutData);
			}
			else
			{
				showLayout(R.layout.common_unit_image_3x3i, layoutData);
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

    public SmartWatch2StatusWifiSignalWidget(BaseWidget.WidgetBundle widgetBundle) 
    {
        super(widgetBundle);
    }
}
