/*
 * Scrolling strip of app launchers. It shows up to four icons from widgetdata starting at index,
 * with an arrow zone at each end and buttons between them. Its onTouch replaces the inherited
 * single-app launch. Arrow touches rotate index with wraparound, save it into widgetdata and
 * schedule a redraw. A middle touch launches the app whose preference key is the inherited
 * pref_string followed by the item number. orientation chooses x or y as the touch axis.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.PowerManager;
import android.util.Log;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;
import net.syledex.android.smartwatch2.nfwfwidgets.widgetDataApp_Multi;

public abstract class SmartWatch2MultiLauncherWidget extends SmartWatch2LauncherWidget {
	

	    
	  
    public SmartWatch2MultiLauncherWidget(BaseWidget.WidgetBundle bundle) {
        super(bundle);
    }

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
    
    /**
     * First visible item; maxindex is the number of visible slots, which limits both the icons
     * drawn and the slots that respond.
     */
    public int index = 0;
    public int maxindex = 0;
    
    public widgetDataApp_Multi widgetdata ;
    public int orientation;
    public int btnsize;
    public int arrowsize;
    public int resourceid;
    public int previewresid;
   
	public void showLayout() {
	    showLayout(resourceid);
	    // Slot k shows item (index+k) mod getnum() and is filled only when numdata and maxindex
	    // both exceed k; e.g. with 3 items, index 2 and maxindex 3, the slots show items 2, 0, 1.
	    if( widgetdata.numdata > 0 ){
	        sendImage(R.id.widget_image_box_view_a, cdata.iconidtores(widgetdata.getResource(index)));
	        if (widgetdata.numdata > 1 && maxindex > 1)
	        	sendImage(R.id.widget_image_box_view_b, cdata.iconidtores(widgetdata.getResource((index+1) % widgetdata.getnum() )));
	        if (widgetdata.numdata > 2 && maxindex > 2)
	        	sendImage(R.id.widget_image_box_view_c, cdata.iconidtores(widgetdata.getResource((index+2) % widgetdata.getnum())));
	        if (widgetdata.numdata > 3 && maxindex > 3)
	        	sendImage(R.id.widget_image_box_view_d, cdata.iconidtores(widgetdata.getResource((index+3) % widgetdata.getnum())));
	    }
    }
    
    @Override
    public int getPreviewUri() {
        return previewresid;
    }
    
    @Override
    public void onTouch(int type, int x, int y) {
    	cdata.open_wakelock(PowerManager.PARTIAL_WAKE_LOCK, 5000, mContext);
	    

    	
    	int checkpos;
    	int btnpos;
    	int higharrow;
    	
    	// Orientation 0 lays the buttons out vertically; anything else horizontally.
    	if (orientation != 0){
    		checkpos = x;
    		// Counts whole buttons past the leading arrow: with arrowsize 20 and btnsize 40, y =
    		// 70 gives (70-20)/40 = 1.
    		btnpos = (checkpos - arrowsize) / btnsize;
    		// The trailing arrow starts arrowsize before the far edge, using getWidth or getHeight
    		// of the runtime class.
    		higharrow = this.getWidth()-arrowsize;
    	}
    	else{
    		checkpos = y;
    		btnpos = (checkpos - arrowsize) / btnsize;
    		higharrow = this.getHeight()-arrowsize;
    	}
    	
 
        // Leading arrow: steps back one item, wrapping from 0 to the last; with one item index
        // stays 0.
        if (checkpos <= arrowsize) {
        	if (index > 0 )
        		index--;
        	else if( widgetdata.getnum() > 1 )
        		index = widgetdata.getnum()-1; 
        	// The position is saved in widgetdata, and a refresh 50 ms ahead redraws the icons
        	// through onScheduledRefresh.
        	widgetdata.setIconindex(index);
        	scheduleRefresh(System.currentTimeMillis()+50, cdata.get_extensionkey(mContext));
        } 
        else if (checkpos >= higharrow) {
        	// Trailing arrow: steps forward, wrapping from the last item to 0.
        	if (index < widgetdata.getnum()-1 )
        		index++;
        	else if( widgetdata.getnum() > 1)
        		index = 0;
        	widgetdata.setIconindex(index);
        	scheduleRefresh(System.currentTimeMillis()+50, cdata.get_extensionkey(mContext));
        }
        else {
        	// The slot must be visible and the list non-empty, which also keeps the modulo from
        	// dividing by zero.
        	if (btnpos < maxindex && widgetdata.getnum() != 0) {

        		btnpos = (index+btnpos) % widgetdata.getnum();

    			// The item number is appended to the key, e.g. key "multi" with index 4, slot 1
    			// and 5 items gives item 0 and key "multi0".
    			launchapp(pref_string+btnpos);
        	}
         
        }
    }
    


    @Override
    public void onScheduledRefresh() {
        Log.d("nfwf", "scheduledrefresh()");

        // Redraws only the slot images, with the same filling rule as showLayout.
        if( widgetdata.numdata > 0 ){
	        sendImage(R.id.widget_image_box_view_a, cdata.iconidtores(widgetdata.getResource(index)));
	        if (widgetdata.numdata > 1 && maxindex > 1)
	        	sendImage(R.id.widget_image_box_view_b, cdata.iconidtores(widgetdata.getResource((index+1) % widgetdata.getnum() )));
	        if (widgetdata.numdata > 2 && maxindex > 2)
	        	sendImage(R.id.widget_image_box_view_c, cdata.iconidtores(widgetdata.getResource((index+2) % widgetdata.getnum())));
	        if (widgetdata.numdata > 3 && maxindex > 3)
	        	sendImage(R.id.widget_image_box_view_d, cdata.iconidtores(widgetdata.getResource((index+3) % widgetdata.getnum())));

        }
    }

}
