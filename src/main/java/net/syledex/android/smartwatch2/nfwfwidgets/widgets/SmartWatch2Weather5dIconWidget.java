/*
 * Draws a row of icon_num daily forecast cells, each labelled with a weekday, into one offscreen
 * bitmap and sends it to the watch as PNG bytes in a layout bundle. Subclasses set the size and
 * icon geometry fields and then call initialize, which sizes the buffer and the last_* arrays.
 * checkdiff and updatelast compare and record cdata's 5d arrays together with the current day of
 * week. Both refresh callbacks redraw through showLayout, which paints icons and labels, lets
 * showLayout_append add to the canvas, and then picks a layout by cell size and colour scheme.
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

public abstract class SmartWatch2Weather5dIconWidget extends SmartWatch2WeatherWidget {

	public int w_width, w_height;
	/**
	 * Cell j's icon, weekday box and temperature box are each offset horizontally by icon_shift*j.
	 */
	public int icon_num, icon_width, icon_height, icon_posx, icon_posy, icon_shift;

	/**
	 * true selects a black background, the weather_bmpw_5d icons and the layouts ending in i;
	 * false selects white, weather_bmpb_5d and the plain layouts.
	 */
	public boolean icon_black;
    public String pref_String;
	
	public Canvas bufcanvas;
	public Bitmap bufbmp;
	
	/**
	 * Per-cell snapshot as of the last updatelast, compared by checkdiff.
	 */
	public int last_temp[];
	public int last_humidity[];
	public String last_main[];
	public String last_icon[];
	public int last_day;
	
	/**
	 * Reads w_width, w_height and icon_num, so they must be set first; a 2x2 widget gets an 86x68
	 * pixel bitmap.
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
			// DAY_OF_WEEK runs from 1 to 7, so -1 never matches it and checkdiff returns true
			// after a reset, as long as icon_num is at least 1.
			last_day = -1;
		}
	}
	@Override
	public boolean checkdiff() {
		for(int i=0;i<icon_num;i++) {
			final Calendar now = Calendar.getInstance();
	        final int dday = now.get(Calendar.DAY_OF_WEEK);
			if(last_day != dday || last_temp[i] != cdata.weather_temp_5d[i] || !last_icon[i].equals(cdata.weather_icon_5d[i])) {
				return true;
			}
		}
		return false;
	}
	@Override
	public void updatelast() {
		// Records today's DAY_OF_WEEK and each cell's temperature, humidity, main and icon from
		// cdata's 5d arrays as the baseline for checkdiff.
		for(int i=0;i<icon_num;i++) {
			final Calendar now = Calendar.getInstance();
	        final int dday = now.get(Calendar.DAY_OF_WEEK);
			last_day = dday;
			last_temp[i] = cdata.weather_temp_5d[i];
			last_humidity[i] = cdata.weather_humidity_5d[i];
			last_main[i] = cdata.weather_main_5d[i];
			last_icon[i] = cdata.weather_icon_5d[i];
		}
	}
	
	public SmartWatch2Weather5dIconWidget(BaseWidget.WidgetBundle bundle) {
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

        // weather_geticon_5d is called for each cell before drawing, and the loop below reads
        // cdata's 5d bitmap arrays at the same index.
        for(int j=0;j<icon_num;j++) {
        	cdata.weather_geticon_5d(cdata.weather_icon_5d[j],j);
        }
        
        final Calendar now = Calendar.getInstance();
        // Calendar numbers Sunday as 1, so subtracting 1 gives 0 to 6 with Sunday as 0.
        final int dday = now.get(Calendar.DAY_OF_WEEK)-1;

        Paint fillpaint = new Paint();
        fillpaint.setStyle(Paint.Style.FILL);
        fillpaint.setColor(icon_black ? Color.BLACK : Color.WHITE);
        
        layoutData.putInt("layout_reference", R.id.image_unit);
        try {
        	ByteArrayOutputStream outstr = new ByteArrayOutputStream();

   		if(icon_black) {
   			bufcanvas.drawColor(Color.BLACK);
   	        for(int j=0;j<icon_num;j++) {
   	            bufcanvas.drawBitmap(cdata.weather_bmpw_5d[j], new Rect(0, 0, 128, 128), new Rect(icon_posx+icon_shift*j, icon_posy, icon_posx+icon_width+icon_shift*j, icon_posy+icon_height), cdata.bmpcopypaint);
   	            bufcanvas.drawRect(0+icon_shift*j, 0, 16+1+icon_shift*j, 6+1, fillpaint);
   				// Cell j shows the weekday j days after today: on a Friday dday is 5, so cell 2
   				// gets (5+2)%7 = 0, a Sunday.
   				cdata.drawWeekFlat(bufcanvas,1+icon_shift*j, 1, (dday+j)%7, icon_black);

   	            // The alpha stays on the shared paint, so weekday boxes after cell 0 are also
   	            // drawn at alpha 200.
   	            fillpaint.setAlpha(200);
   	            // A temperature of -273 is printed as 0°.
   	            String tmp_str = String.format("%1$d°", cdata.weather_temp_5d[j] == -273 ? 0 : cdata.weather_temp_5d[j]);
   	            // Right-aligned at icon_shift*(j+1), 5 pixels per character plus 2 wide: -5° (3
   	            // characters) with icon_shift 43 and j 1 spans x 69 to 86.
   	            bufcanvas.drawRect(0+icon_shift*(j+1)-tmp_str.length()*5-2, 24, icon_shift*(j+1), 32+1, fillpaint);
   				// The final flag is false here and true on the white scheme, the reverse of
   				// icon_black.
   				cdata.drawTextpos(bufcanvas, tmp_str, icon_shift*(j+1), 33, 20, 0, 10, 2, false);   				
   	        }
   		} else {
   			bufcanvas.drawColor(Color.WHITE);
   	        for(int j=0;j<icon_num;j++) {
   	            bufcanvas.drawBitmap(cdata.weather_bmpb_5d[j], new Rect(0, 0, 128, 128), new Rect(icon_posx+icon_shift*j, icon_posy, icon_posx+icon_width+icon_shift*j, icon_posy+icon_height), cdata.bmpcopypaint);
   	            bufcanvas.drawRect(0+icon_shift*j, 0, 16+1+icon_shift*j, 6+1, fillpaint);
   				cdata.drawWeekFlat(bufcanvas,1+icon_shift*j, 1, (dday+j)%7, icon_black);

   	            fillpaint.setAlpha(200);
   	            String tmp_str = String.format("%1$d°", cdata.weather_temp_5d[j] == -273 ? 0 : cdata.weather_temp_5d[j]);
   	            bufcanvas.drawRect(0+icon_shift*(j+1)-tmp_str.length()*5-2, 24, icon_shift*(j+1), 32+1, fillpaint);
   				cdata.drawTextpos(bufcanvas, tmp_str, icon_shift*(j+1), 33, 20, 0, 10, 2, true);   				
   			}
   		}
        // Runs after the cells are drawn and before compression, so subclass drawing is part of
        // the PNG.
        showLayout_append();

   		bufbmp.compress(Bitmap.CompressFormat.PNG, 100, outstr);
    	layoutData.putByteArray("data", outstr.toByteArray());        
   		System.gc();
        } catch (OutOfMemoryError e) {}

        // Sizes outside this list send no layout; the i variant goes with icon_black.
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
        return this.getCellWidth() * w_width;
    }

	@Override
    public int getHeight() {
        return this.getCellHeight() * w_height;
    }
}
