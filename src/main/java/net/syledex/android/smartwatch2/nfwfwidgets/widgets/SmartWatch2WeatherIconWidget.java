/*
 * Draws a single current-weather icon into an offscreen bitmap and sends it to the watch as PNG
 * bytes inside a layout bundle. Subclasses set the size, position and colour fields, call
 * initialize to create the buffer, and add their own drawing in showLayout_append. Both refresh
 * callbacks redraw through showLayout, which chooses the black or white icon and background and
 * picks a layout from the cell size.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import java.io.ByteArrayOutputStream;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public abstract class SmartWatch2WeatherIconWidget extends SmartWatch2WeatherWidget {

    public int w_width, w_height;
    /**
     * Placement of the icon within the buffer, in pixels.
     */
    public int icon_width, icon_height, icon_posx, icon_posy;

	public boolean icon_black;
    public String pref_String;

    public Canvas bufcanvas;
    public Bitmap bufbmp;
	
	/**
	 * w_width and w_height must be set first; a 1x1 widget gets a 43x34 pixel buffer.
	 */
	public void initialize(String prefstr) {
   	    pref_String = prefstr;
		bufbmp = Bitmap.createBitmap(43 * w_width, 34 * w_height, Bitmap.Config.ARGB_8888);
		bufcanvas = new Canvas(bufbmp);
	}
	
	public SmartWatch2WeatherIconWidget(BaseWidget.WidgetBundle bundle) {
		super(bundle);
	}

	@Override
	int getWidgetLayout() { return -1; }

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
        Bundle layoutData = new Bundle();

        // Called before drawing, which then reads cdata.weather_bmpw or weather_bmpb.
        cdata.weather_geticon(cdata.weather_icon);

        layoutData.putInt("layout_reference", R.id.image_unit);
        try {
        	ByteArrayOutputStream outstr = new ByteArrayOutputStream();

    		if(icon_black) {
    			// Fills the whole buffer, so nothing from the previous frame remains before the
    			// icon is drawn.
    			bufcanvas.drawColor(Color.BLACK);
   	            // Scales the top-left 128x128 region of the icon into an icon_width by icon_height
   	            // box at icon_posx, icon_posy.
   	            bufcanvas.drawBitmap(cdata.weather_bmpw, new Rect(0, 0, 128, 128), new Rect(icon_posx, icon_posy, icon_posx+icon_width, icon_posy+icon_height), cdata.bmpcopypaint);
    		} else {
    			bufcanvas.drawColor(Color.WHITE);
   	            bufcanvas.drawBitmap(cdata.weather_bmpb, new Rect(0, 0, 128, 128), new Rect(icon_posx, icon_posy, icon_posx+icon_width, icon_posy+icon_height), cdata.bmpcopypaint);
    		}
            // The hook runs before compression, so anything it draws on bufcanvas ends up in the
            // PNG.
            showLayout_append();

    		bufbmp.compress(Bitmap.CompressFormat.PNG, 100, outstr);
        	layoutData.putByteArray("data", outstr.toByteArray());        
    		System.gc();
        } catch (OutOfMemoryError e) {}

        // Only these five cell sizes send a layout, and any other pair sends nothing; the i
        // variant is used when icon_black is true.
        if (w_width == 1 && w_height == 1) {
        	if(!icon_black) {
                showLayout(R.layout.common_unit_image_1x1, new Bundle[] {layoutData});
        	} else {
                showLayout(R.layout.common_unit_image_1x1i, new Bundle[] {layoutData});
        	}
        } else if (w_width == 2 && w_height == 1) {
        	if(!icon_black) {
                showLayout(R.layout.common_unit_image_2x1, new Bundle[] {layoutData});
        	} else {
                showLayout(R.layout.common_unit_image_2x1i, new Bundle[] {layoutData});
        	}
        } else if (w_width == 2 && w_height == 2) {
        	if(!icon_black) {
                showLayout(R.layout.common_unit_image_2x2, new Bundle[] {layoutData});
        	} else {
                showLayout(R.layout.common_unit_image_2x2i, new Bundle[] {layoutData});
        	}
        } else if (w_width == 3 && w_height == 1) {
        	if(!icon_black) {
                showLayout(R.layout.common_unit_image_3x1, new Bundle[] {layoutData});
        	} else {
                showLayout(R.layout.common_unit_image_3x1i, new Bundle[] {layoutData});
        	}
        } else if (w_width == 3 && w_height == 3) {
        	if(!icon_black) {
                showLayout(R.layout.common_unit_image_3x3, new Bundle[] {layoutData});
        	} else {
                showLayout(R.layout.common_unit_image_3x3i, new Bundle[] {layoutData});
        	}
        }
    }

    public abstract void showLayout_append();
    
    @Override
    public int getWidth() {
        return this.getCellWidth() * w_width;
    }

    @Override
    public int getHeight() {
        return this.getCellHeight() * w_height;
    }
}
