/*
 * Base for a widget sized w_width by w_height cells with an offscreen bitmap of 43x34 pixels per
 * cell for subclasses to draw into. A touch reads the app package and type stored under
 * pref_String and passes them to appfunc. The callback schedules one refresh 10 ms ahead.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

public abstract class SmartWatch2PowerampWidget extends SmartWatch2Widget {

    public SmartWatch2PowerampWidget(BaseWidget.WidgetBundle bundle) {
        super(bundle);
    }


    public Bitmap bufbmp;
    public Canvas bufcanvas;

  
    @Override
    public int getHeight() {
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
    }    
    
    public int w_width;
    public int w_height;
    
    public String pref_String;
    
    long monitorid;
    

    @Override
    public void onTouch(int type, int x, int y) {
    	// Read on every touch, so preference changes apply without re-initializing; missing keys
    	// give an empty package and type 0.
    	SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(mContext);
        String appPkg  = sharedPref.getString(pref_String+"_apppkg", "");
        int apptype  = sharedPref.getInt(pref_String+"_apptype", 0);
    	Log.d("nfwfwid", "touch " + appPkg  + " " + apptype);
    	// The widget key is passed along with the package and type.
    	appfunc(apptype, appPkg, pref_String);
    }
        

    public Handler mHandler = null;
    
    public mCallback mCback = new mCallback();
    
    /**
     * Running it schedules a single refresh 10 ms ahead under the extension key.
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
