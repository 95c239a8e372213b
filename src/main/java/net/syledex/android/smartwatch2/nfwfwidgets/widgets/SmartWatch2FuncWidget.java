/*
 * Single-icon function widget. It shows the icon for iconindex in a dark or light layout. A touch
 * takes a short partial wake lock and runs the function selected by func_type. Its size and layout
 * getters return 0, and showLayout picks the layout itself.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Bundle;
import android.os.PowerManager;

import com.sonyericsson.extras.liveware.extension.util.ExtensionUtils;
import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public abstract class SmartWatch2FuncWidget extends SmartWatch2Widget {

	 
	    public SmartWatch2FuncWidget(BaseWidget.WidgetBundle bundle) {
	        super(bundle);
	    }

	    public int func_type;
	    
	    @Override
	    public int getHeight() {
			return 0;
	    }
	    
	    @Override
	    public int getWidth() {
			return 0;
	    }
	    
	    @Override
	    int getWidgetLayout() {
	        return 0;
	    }
	    
	    @Override
	    public void onTouch(int type, int x, int y) {
	    	// A 5000 ms partial wake lock keeps the CPU awake while the function runs.
	    	cdata.open_wakelock(PowerManager.PARTIAL_WAKE_LOCK, 5000, mContext);
		    
	        cdata.function(func_type, mContext);
	    }
	    
	    
	    
	    public void showLayout() {
	        Bundle imageData1 = new Bundle();

	        // The same iconindex mapping feeds getPreviewUri, so the preview and the widget show
	        // the same icon.
	        int resid = cdata.iconidtores(iconindex);
	        imageData1.putInt("layout_reference", R.id.widget_image_box_view);
	        // The image view is bound to the icon by a resource URI string.
	        imageData1.putString("data_uri", ExtensionUtils.getUriString(mContext, resid));
	        Bundle[] layoutData = new Bundle[] {imageData1 };
	        
    		// iconblack only picks the layout variant; both variants receive the same image
    		// bundle.
    		if (cdata.iconblack)
    			showLayout(R.layout.misc_func_1x1i, layoutData);
    		else
    			showLayout(R.layout.misc_func_1x1, layoutData);
	        
	        
	    }

		public int iconindex;
		
		public String pref_string;
	    
		
	    @Override
	    public int getPreviewUri() {
	        return cdata.iconidtores(iconindex);
	    }
	    
	     
	}
