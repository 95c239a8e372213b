/*
 * Draws a row of icon_num three-hour forecast cells into one offscreen bitmap and sends it to the
 * watch as PNG bytes inside a layout bundle. Subclasses set the size and icon geometry fields and
 * then call initialize, which sizes the buffer and the last_* arrays. checkdiff and updatelast use
 * those arrays to tell whether the forecast or the hour of day has changed since the last
 * snapshot. Both refresh callbacks redraw through showLayout, which paints icons and hour and
 * temperature labels, lets showLayout_append add to the canvas, and then picks a layout from the
 * cell size and colour scheme.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import java.io.ByteArrayOutputStream;
import java.util.Calendar;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public abstract class SmartWatch2Weather3hIconWidget extends SmartWatch2WeatherWidget {

	public int w_width, w_height;
	/**
	 * icon_shift is the horizontal step between cells: the icon, hour box and temperature box of
	 * cell j are all offset by icon_shift*j.
	 */
	public int icon_num, icon_width, icon_height, icon_posx, icon_posy, icon_shift;

	/**
	 * Chooses the colour scheme: true gives a black background, the weather_bmpw_3h icons and the
	 * layouts ending in i; false gives white, weather_bmpb_3h and the plain layouts.
	 */
	public boolean icon_black;
    public String pref_String;
	
	public Canvas bufcanvas;
	public Bitmap bufbmp;
	
	/**
	 * Per-cell snapshot of the forecast, one slot per cell, written by updatelast and compared by
	 * checkdiff.
	 */
	public int last_temp[];
	public int last_humidity[];
	public String last_main[];
	public String last_icon[];
	public int last_hour;
	
	/**
	 * Must run after w_width, w_height and icon_num are set, because it reads them to size the
	 * buffer and the arrays; a 3x1 widget gets a 129x34 pixel bitmap.
	 */
	public void initialize(String prefstr) {
   	    pref_String = prefstr;
		bufbmp = Bitmap.createBitmap(43 * w_width, 34 * w_height, Bitmap.Config.ARGB_8888);
		bufcanvas = new Canvas(bufbmp);

    	last_temp = new int[icon_num];
    	last_humidity = new int[icon_num];
    	last_main = new String[icon_num];
    	last_icon = new String[icon_num];
	}

	@Override
	public void resetlast() {
		for(int i=0;i<icon_num;i++){
			last_temp[i] = -100;
			last_humidity[i] = -1;
			last_main[i] = "";
			last_icon[i] = "";
			// HOUR_OF_DAY runs from 0 to 23, so -1 never matches it and checkdiff returns true
			// after a reset; with icon_num 0 the loop body never runs and last_hour keeps its
			// value.
			last_hour = -1;
		}
	}
	@Override
	public boolean checkdiff() {
		for(int i=0;i<icon_num;i++) {
			final Calendar now = Calendar.getInstance();
	        final int dhour = now.get(Calendar.HOUR_OF_DAY);
			if(last_hour != dhour || last_temp[i] != cdata.weather_temp_3h[i] || !last_icon[i].equals(cdata.weather_icon_3h[i])) {
				return true;
			}
		}
		return false;
	}
	@Override
	public void updatelast() {
		// Copies the current hour and each cell's temperature, humidity, main and icon from
		// cdata's 3h arrays, so the next checkdiff compares against this state.
		for(int i=0;i<icon_num;i++) {
			final Calendar now = Calendar.getInstance();
	        final int dhour = now.get(Calendar.HOUR_OF_DAY);
			last_hour = dhour;
			last_temp[i] = cdata.weather_temp_3h[i];
			last_humidity[i] = cdata.weather_humidity_3h[i];
			last_main[i] = cdata.weather_main_3h[i];
			last_icon[i] = cdata.weather_icon_3h[i];
		}
	}
	
	public SmartWatch2Weather3hIconWidget(BaseWidget.WidgetBundle bundle) {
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
    
    /**
     * Runs on every refresh whether or not checkdiff reports a change; the full-canvas drawColor
     * below means each frame starts from a blank background.
     */
    protected void showLayout() {
        Bundle layoutData = new Bundle();

        // weather_geticon_3h is called for every cell before drawing, and the loop below then
        // reads cdata's 3h bitmap arrays at the same index j.
        for(int j=0;j<icon_num;j++) {
        	cdata.weather_geticon_3h(cdata.weather_icon_3h[j],j);
        }
        
        final Calendar now = Calendar.getInstance();
        final int dhour = now.get(Calendar.HOUR_OF_DAY);

        Paint fillpaint = new Paint();
        fillpaint.setStyle(Paint.Style.FILL);
        // Fills the label boxes in the background colour of the chosen scheme.
        fillpaint.setColor(icon_black ? Color.BLACK : Color.WHITE);
        
        // layout_reference names the view that takes the image; the PNG bytes are added under the
        // data key after drawing.
        layoutData.putInt("layout_reference", R.id.image_unit);
        try {
        	ByteArrayOutputStream outstr = new ByteArrayOutputStream();

   		if(icon_black) {
   			bufcanvas.drawColor(Color.BLACK);
   	        for(int j=0;j<icon_num;j++) {
   	            // Scales the top-left 128x128 region of the icon into an icon_width by icon_height
   	            // box at icon_posx + icon_shift*j, icon_posy.
   	            bufcanvas.drawBitmap(cdata.weather_bmpw_3h[j], new Rect(0, 0, 128, 128), new Rect(icon_posx+icon_shift*j, icon_posy, icon_posx+icon_width+icon_shift*j, icon_posy+icon_height), cdata.bmpcopypaint);
   	            bufcanvas.drawRect(0+icon_shift*j, 0, 16+1+icon_shift*j, 6+1, fillpaint);
   				// Each cell is three hours after the one before: at 22h, cell 1 shows (22+3)%24 =
   				// 1 and cell 2 shows 28%24 = 4; in 12-hour mode the same sums are taken modulo 12.
   				cdata.drawNumFlat(bufcanvas,1+icon_shift*j, 1, (cdata.pref_12hour ? (dhour+3*j)%12 : (dhour+3*j)%24), 2, icon_black);

   	            // The paint keeps this alpha on later passes, so from cell 1 on the hour box is
   	            // drawn at alpha 200 as well.
   	            fillpaint.setAlpha(200);
   	            String tmp_str = String.format("%1$d°", cdata.weather_temp_3h[j] == -273 ? 0 : cdata.weather_temp_3h[j]);
   	            // The box is right-aligned on the cell's right edge icon_shift*(j+1) and is 5
   	            // pixels per character plus 2 wide; for 21° (3 characters) with icon_shift 43 and
   	            // j 0 it spans x 26 to 43, y 24 to 33.
   	            bufcanvas.drawRect(0+icon_shift*(j+1)-tmp_str.length()*5-2, 24, icon_shift*(j+1), 32+1, fillpaint);
   				// The final flag is false on the black scheme and true on the white one, the
   				// reverse of icon_black.
   				cdata.drawTextpos(bufcanvas, tmp_str, icon_shift*(j+1), 33, 20, 0, 10, 2, false);   				
   	        }
   		} else {
   			bufcanvas.drawColor(Color.WHITE);
   	        for(int j=0;j<icon_num;j++) {
   	            bufcanvas.drawBitmap(cdata.weather_bmpb_3h[j], new Rect(0, 0, 128, 128), new Rect(icon_posx+icon_shift*j, icon_posy, icon_posx+icon_width+icon_shift*j, icon_posy+icon_height), cdata.bmpcopypaint);
   	            bufcanvas.drawRect(0+icon_shift*j, 0, 16+1+icon_shift*j, 6+1, fillpaint);
   				cdata.drawNumFlat(bufcanvas,1+icon_shift*j, 1, (cdata.pref_12hour ? (dhour+3*j)%12 : (dhour+3*j)%24), 2, icon_black);

   	            fillpaint.setAlpha(200);
   	            String tmp_str = String.format("%1$d°", cdata.weather_temp_3h[j] == -273 ? 0 : cdata.weather_temp_3h[j]);
   	            bufcanvas.drawRect(0+icon_shift*(j+1)-tmp_str.length()*5-2, 24, icon_shift*(j+1), 32+1, fillpaint);
   				cdata.drawTextpos(bufcanvas, tmp_str, icon_shift*(j+1), 33, 20, 0, 10, 2, true);   				
   			}
   		}
        // The subclass hook runs after the cells are drawn and before compression, so anything it
        // paints on bufcanvas is part of the PNG.
        showLayout_append();

   		bufbmp.compress(Bitmap.CompressFormat.PNG, 100, outstr);
    	layoutData.putByteArray("data", outstr.toByteArray());        
   		System.gc();
        } catch (OutOfMemoryError e) {}

        // Only the listed cell sizes send a layout, and any other w_width and w_height pair sends
        // nothing; each size picks its i variant when icon_black is true.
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
        } else if (w_width == 4 && w_height == 1) {
        	if(!icon_black) {
                showLayout(R.layout.common_unit_image_4x1, new Bundle[] {layoutData});
        	} else {
                showLayout(R.layout.common_unit_image_4x1i, new Bundle[] {layoutData});
        	}
        } else if (w_width == 3 && w_height == 3) {
        	if(!icon_black) {
                showLayout(R.layout.common_unit_image_3x3, new Bundle[] {layoutData});
        	} else {
                showLayout(R.layout.common_unit_image_3x3i, new Bundle[] {layoutData});
        	}
        } else if (w_width == 5 && w_height == 1) {
        	if(!icon_black) {
                showLayout(R.layout.common_unit_image_5x1, new Bundle[] {layoutData});
        	} else {
                showLayout(R.layout.common_unit_image_5x1i, new Bundle[] {layoutData});
        	}
        }
    }
	public abstract void showLayout_append();

	@Override
    public int getWidth() {
        // Pixel width is the cell width times w_width, so a 2x1 widget is two cells wide.
        return this.getCellWidth() * w_width;
    }

	@Override
    public int getHeight() {
        return this.getCellHeight() * w_height;
    }
}
