/*
 * Picture-frame widget sized w_width by w_height cells. initialize allocates an offscreen bitmap
 * of 43x34 pixels per cell and reads the picture set, update interval and selection method from
 * shared preferences under the given key. Each start or scheduled refresh calls showLayout.
 * showLayout picks an image index (random without an immediate repeat, or by hour, day of month or
 * month) and draws that image into the bitmap. It then lets the subclass add to the bitmap through
 * showLayout_append and sends it as PNG bytes with the layout for the cell size. initialize has to
 * run before the first refresh because showLayout draws into bufcanvas.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import java.io.ByteArrayOutputStream;
import java.util.Calendar;
import java.util.Random;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public abstract class SmartWatch2PictureWidget extends SmartWatch2Widget {


    public Bitmap bufbmp;
    public Canvas bufcanvas;

    public SmartWatch2PictureWidget(BaseWidget.WidgetBundle bundle) {
        super(bundle);
    }

  
    @Override
    public int getHeight() {
        // Pixel size is the cell size times the cell count in each direction.
        return getCellHeight() * w_height;
    }
    
    @Override
    public int getWidth() {
        return getCellWidth() * w_width ;
    }
    
    @Override
    int getWidgetLayout() {
        return -1;
    }

    public void initialize(String _pref) {
        pref_String = _pref;

            // 43x34ができる画像を指定する必要あり．
        bufbmp = Bitmap.createBitmap(w_width*43, w_height*34, Bitmap.Config.ARGB_8888);
        bufcanvas = new Canvas(bufbmp);

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(mContext);
        // Keys are the widget key plus a suffix; missing values default to set 0, update 60 and
        // method 0.
        pictureSet = sharedPref.getInt(pref_String+"_pictureSet", 0); 
        pictureUpdate = sharedPref.getInt(pref_String+"_pictureUpdate", 60); 
        pictureMethod = sharedPref.getInt(pref_String+"_pictureMethod", 0); 
        // -1 matches no real index, so the first random pick is never shifted.
        lastimage = -1;
    }    
    
    public int w_width;
    public int w_height;
    public int pictureSet;

    public String pref_String;

    public int pictureMethod;

    public int pictureUpdate;    

    public int lastimage;
    
    long monitorid;
    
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
    
    public abstract void showLayout_append();

    protected void showLayout() {
        Bundle imageData1 = new Bundle();
        
        // Called on every refresh, before the image count for pictureSet is read below.
        cdata.loadimageset(pictureSet);
        
        
        imageData1.putInt("layout_reference", R.id.image_unit);
        
        
        
        try {
        	
        	ByteArrayOutputStream bos = new ByteArrayOutputStream();
 
        	int imageindex = 0;
        	
        	// Method 0 picks at random; with one image or none the index stays 0.
        	if (pictureMethod == 0) {
        		if (cdata.pref_imagenum[pictureSet] > 1){
        		
	    	    	 Random r = new Random();
	    	    	 int rnd = r.nextInt(cdata.pref_imagenum[pictureSet]);
	    	    	 
	    	    	 // A repeat of the previous image moves to the next one, wrapping: with 4
	    	    	 // images and lastimage 3, a draw of 3 becomes 0.
	    	    	 if (rnd == lastimage)
	    	    		 rnd = (rnd+1) % cdata.pref_imagenum[pictureSet];
	    	    	 imageindex = rnd;
        		}
	    	    	 
        	}
        	else {
        		Calendar cal = Calendar.getInstance();
        		if (pictureMethod == 1) {
        			// Methods 1 to 3 use the hour (0-23), the day of month minus one (0-30) or the
        			// month (0-11), clamped to the last image; with 12 images at hour 17 the index
        			// is 11. Any other method keeps index 0.
        			imageindex = Math.min(cal.get(Calendar.HOUR_OF_DAY), cdata.pref_imagenum[pictureSet]-1);
        		}
        		else if (pictureMethod == 2) {
        			imageindex = Math.min(cal.get(Calendar.DAY_OF_MONTH)-1, cdata.pref_imagenum[pictureSet]-1);
        		}
        		else if (pictureMethod == 3) {
        			imageindex = Math.min(cal.get(Calendar.MONTH), cdata.pref_imagenum[pictureSet]-1);
        		}
        		
        	}
        	
        	// Draws at the buffer's full pixel size; the index is remembered for the next random
        	// pick.
        	cdata.monitor_picture.drawPicture(bufcanvas, w_width*43,w_height*34, pictureSet, imageindex);
        	lastimage = imageindex;

        	// Runs after the picture is drawn and before compression, so anything it draws on
        	// bufcanvas ends up in the sent image.
        	showLayout_append();

        	
        	// PNG is lossless, so the quality value 100 has no effect.
        	bufbmp.compress(Bitmap.CompressFormat.PNG, 100, bos);
        	
        	imageData1.putByteArray("data", bos.toByteArray());
        	
        	System.gc();
        }
        catch(OutOfMemoryError e) {
        	
        }
        
        // If memory ran out above, the bundle carries only the layout reference, and the layout is
        // still sent without image bytes.
        Bundle[] layoutData = new Bundle[] {imageData1 };
        
        // The layout is matched on the exact cell size from 1x1 to 5x5; any other size sends no
        // layout.
        if (w_width==1 && w_height==1) {
        	showLayout(R.layout.common_unit_image_1x1, layoutData);
        }
        else if (w_width==1 && w_height==2) {
        	showLayout(R.layout.common_unit_image_1x2, layoutData);
        }
        else if (w_width==1 && w_height==3) {
        	showLayout(R.layout.common_unit_image_1x3, layoutData);
        }
        else if (w_width==1 && w_height==4) {
        	showLayout(R.layout.common_unit_image_1x4, layoutData);
        }
        else if (w_width==1 && w_height==5) {
        	showLayout(R.layout.common_unit_image_1x5, layoutData);
        }
        else if (w_width==2 && w_height==1) {
        	showLayout(R.layout.common_unit_image_2x1, layoutData);
        }
        else if (w_width==2 && w_height==2) {
        	showLayout(R.layout.common_unit_image_2x2, layoutData);
        }
        else if (w_width==2 && w_height==3) {
        	showLayout(R.layout.common_unit_image_2x3, layoutData);
        }
        else if (w_width==2 && w_height==4) {
        	showLayout(R.layout.common_unit_image_2x4, layoutData);
        }
        else if (w_width==2 && w_height==5) {
        	showLayout(R.layout.common_unit_image_2x5, layoutData);
        }
        else if (w_width==3 && w_height==1) {
        	showLayout(R.layout.common_unit_image_3x1, layoutData);
        }
        else if (w_width==3 && w_height==2) {
        	showLayout(R.layout.common_unit_image_3x2, layoutData);
        }
        else if (w_width==3 && w_height==3) {
        	showLayout(R.layout.common_unit_image_3x3, layoutData);
        }
        else if (w_width==3 && w_height==4) {
        	showLayout(R.layout.common_unit_image_3x4, layoutData);
        }
        else if (w_width==3 && w_height==5) {
        	showLayout(R.layout.common_unit_image_3x5, layoutData);
        }
        else if (w_width==4 && w_height==1) {
        	showLayout(R.layout.common_unit_image_4x1, layoutData);
        }
        else if (w_width==4 && w_height==2) {
        	showLayout(R.layout.common_unit_image_4x2, layoutData);
        }
        else if (w_width==4 && w_height==3) {
        	showLayout(R.layout.common_unit_image_4x3, layoutData);
        }
        else if (w_width==4 && w_height==4) {
        	showLayout(R.layout.common_unit_image_4x4, layoutData);
        }
        else if (w_width==4 && w_height==5) {
        	showLayout(R.layout.common_unit_image_4x5, layoutData);
        }
        else if (w_width==5 && w_height==1) {
        	showLayout(R.layout.common_unit_image_5x1, layoutData);
        }
        else if (w_width==5 && w_height==2) {
        	showLayout(R.layout.common_unit_image_5x2, layoutData);
        }
        else if (w_width==5 && w_height==3) {
        	showLayout(R.layout.common_unit_image_5x3, layoutData);
        }
        else if (w_width==5 && w_height==4) {
        	showLayout(R.layout.common_unit_image_5x4, layoutData);
        }
        else if (w_width==5 && w_height==5) {
        	showLayout(R.layout.common_unit_image_5x5, layoutData);
        }


    }

    public Handler mHandler = null;
    
    public mCallback mCback = new mCallback();
    
    /**
     * Running it schedules one refresh 10 ms ahead, which reaches showLayout through
     * onScheduledRefresh.
     */
    public class mCallback implements Runnable{
    	@Override
    	public void run() { 
    		
			      scheduleRefresh(
		         		System.currentTimeMillis() + 10,
		                 cdata.get_extensionkey(mContext));
	        
    	}
    }

}
