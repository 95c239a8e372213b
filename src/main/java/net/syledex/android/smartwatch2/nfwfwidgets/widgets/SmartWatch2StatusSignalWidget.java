/*
 * Abstract base for cellular-signal widgets that paint into an off-screen bitmap and send it to
 * the watch as a PNG image. mCallback compares the signal monitor's state, level, type and
 * operator with the last snapshot. On any change it copies the snapshot and schedules a refresh 10
 * ms ahead. Start and scheduled refreshes both redraw through showLayout, which fills the
 * background, lets the subclass paint via showLayout_append, then picks a layout by cell size and
 * colour. initialize must run before any refresh because it creates the bitmap and canvas.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import java.io.ByteArrayOutputStream;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public abstract class SmartWatch2StatusSignalWidget extends SmartWatch2Widget {
	/**
	 * Size in watch cells; getWidth and getHeight multiply these by the cell size, and showLayout
	 * uses them to choose the layout.
	 */
	public int w_width;
	public int w_height;
	public int last_signal_level;
	public int last_signal_state;
	public String last_signal_op;
	public String last_signal_type;
	long monitorid;
	public Bitmap bufbmp;	
	public Canvas bufcanvas;
	public String pref_String;
	public boolean icon_black;
	
	public class mCallback implements Runnable {
		@Override
		public void run() {
			if (checkdiff()) {
				updatelast();
				scheduleRefresh(System.currentTimeMillis() + 10,cdata.get_extensionkey(mContext));	
			}
		}
	}
	public mCallback mCback = new mCallback();
	public Handler mHandler = null;
	
	public void initialize(String _pref)
	{
		pref_String = _pref;
		// Each cell is drawn as 43x34 pixels, so a 2x1 widget gets an 86x34 bitmap.
		bufbmp = Bitmap.createBitmap(w_width*43,w_height*34,Bitmap.Config.ARGB_8888);
		bufcanvas = new Canvas(bufbmp);
	}
	
	public void resetlast()
	{
		// Sentinels that no real reading should match, so the first checkdiff after a reset
		// reports a change. Call this before checkdiff, because the String fields start as null
		// and the .equals calls would throw.
		last_signal_state = -1;
		last_signal_level = -1;
		last_signal_type = "";
		last_signal_op = "";
	}

	public boolean checkdiff()
	{
		// True if any of the four readings differs from the snapshot; the string fields are
		// compared by content.
		return  ((last_signal_state != cdata.monitor_signal.signal_state)||
				(last_signal_level != cdata.monitor_signal.signal_level)||
				(!last_signal_type.equals(cdata.monitor_signal.signal_type))||
				(!last_signal_op.equals(cdata.monitor_signal.signal_op)));
	}

	public void updatelast()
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
	    	// If an OutOfMemoryError is thrown here it is swallowed, and the bundle goes out
	    	// without its "data" entry while a layout is still requested.
	    	ByteArrayOutputStream bos = new ByteArrayOutputStream();
	    	// The full fill erases the previous frame before the subclass draws on the shared
	    	// bitmap.
	    	if (icon_black)
	    		bufcanvas.drawColor(Color.BLACK);
	    	else
	    		bufcanvas.drawColor(Color.WHITE);
	    	showLayout_append();
	    	bufbmp.compress(Bitmap.CompressFormat.PNG, 100, bos);
	        bundle.putByteArray("data", bos.toByteArray());
	        System.gc();
	    } catch (OutOfMemoryError e){};

	    // Create the Bundle array as the layout manager can handle more than one layout
		final Bundle[] layoutData = new Bundle[] {bundle};

		// Only 1x1, 2x1, 2x2, 3x1 and 3x3 are handled; any other size requests no layout.
		// icon_black selects the layout ending in "i".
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

    public SmartWatch2StatusSignalWidget(BaseWidget.WidgetBundle widgetBundle) 
    {
        super(widgetBundle);
    }
}
