/*
 * Shows the text status widgets that can be put on the watch, as a checkable list, and lets each
 * entry's text style be changed in a separate config screen. onCreate fills the shared common
 * data, creates the backing list wlist, then update_widget_list builds the adapter and the click
 * handling. wlist and the adapter receive the same widgetDataText objects in the same order, so a
 * list position indexes both. A config tap sends that position as "appindex" with the item's
 * current settings. onActivityResult uses the index to find the item, writes the new settings into
 * it and redraws the list.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * wlist is the position-indexed copy of the rows shown by listwidget; it must be created by
 * wlist_init before wlist_build adds to it.
 */
public class widgetlist_status_text extends Activity {
	commondata cdata = commondata.getInstance();
	widgetListViewSomeText listwidget;
	public ArrayList<widgetDataText> wlist;

	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any layout or list work so the shared common data is ready for the widget
        // entries built below.
        cdata.initall(this);
        setContentView(R.layout.widget_list);
        // Must come before update_widget_list, which adds entries to wlist through wlist_add.
        wlist_init();
        update_widget_list();
    }
    
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    	super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    	super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onPause() {
    	super.onPause();
    }
    
    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	// Drops the entry references held by the list.
    	wlist_clear();
    }

    @Override
    protected void onResume() {
    	super.onResume();
    }

    /**
     * Builds a fresh adapter each call but only appends to wlist. wlist must therefore be cleared
     * or re-created before a second call, or its positions would no longer match the adapter's
     * rows.
     */
    public void update_widget_list() {
		//-----list data
		listwidget = new widgetListViewSomeText(this, 0);
		listwidget.clear();
    	wlist_build(listwidget);
		ListView listview = (ListView)findViewById(R.id.list_widget);
    	listview.setAdapter(listwidget);
    	listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
    		@Override
    		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    			// An item id of 123 is treated as a tap on the row's config button. Any other id
    			// is treated as a tap on the row itself.
    			if (id == 123) {
    				// config button
    				widgetDataText wapp = wlist_get(position);
    	        	Intent intent = new Intent(widgetlist_status_text.this, widgetlist_status_text_config.class);
    	        	// The position is passed along and comes back unchanged as "appindex". This
    	        	// lets onActivityResult find the same entry without keeping its own record of
    	        	// which row was opened.
    	        	intent.putExtra("appindex", position);
    	        	intent.putExtra("textLabel", wapp.getLabel());
    	        	intent.putExtra("textFont", wapp.getFont());
    	        	intent.putExtra("textSize", wapp.getSize());
    	        	intent.putExtra("textValign", wapp.getValign());
    	        	intent.putExtra("textHalign", wapp.getHalign());
    	        	intent.putExtra("textBlack", wapp.getBlack());
    	        	intent.putExtra("textFeed", wapp.getFeed());
    	        	startActivityForResult(intent, REQUEST_APP_CONFIG);
    			} 	else {
    				// other item
    				CheckBox checkBox = (CheckBox)view.findViewById(R.id.widget_check);
    				if (checkBox != null) {
    					// Sets the row's CheckBox to the opposite of the item's stored flag. This
    					// line only reads the flag and does not write it.
    					checkBox.setChecked(!wlist_get(position).getChecked());
    				}
    			}
    		}
    	});
    }

    //-----------------------------------------------

    // request activity
    public static final int REQUEST_APP_CONFIG = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
    	if (requestCode == REQUEST_APP_CONFIG) {
    		if(resultCode == RESULT_OK){
    			// data is only read on RESULT_OK. The config screen's cancel path finishes without
    			// setting a result, so the caller gets RESULT_CANCELED and the item stays as it
    			// was. The fallback values below (size 14, black true, the rest 0) match the
    			// defaults the config screen uses when reading its own extras.
    			widgetDataText wdata = wlist_get(data.getIntExtra("appindex", 0));
    			wdata.setTextdata(
    					data.getStringExtra("textLabel"),
    					data.getIntExtra("textFont", 0), 
    					data.getIntExtra("textSize",14), 
    					data.getIntExtra("textValign",0),
    					data.getIntExtra("textHalign",0),
    					data.getBooleanExtra("textBlack",true),
    					data.getIntExtra("textFeed",0)
    					);
    			// The changed object is the same one the adapter holds, so a redraw is enough to
    			// show the new settings.
    			listwidget.notifyDataSetChanged();
        	}
    	}
    }

    //-----------------------------------------------

    public void wlist_init() {
    	wlist = new ArrayList<widgetDataText>();
    }

	public void wlist_clear() {
		// The null check lets onDestroy run safely even if wlist was never created.
		if (wlist != null) {
			wlist.clear();
		}
	}

	public void wlist_add(widgetDataText newdata) {
		wlist.add(newdata);
	}

	public widgetDataText wlist_get(int pos) {
		// Throws IndexOutOfBoundsException for a position outside 0 to size minus 1. Callers
		// depend on positions coming from the same list order.
		return wlist.get(pos);
	}

	public void wlist_deselall() {
		for (int i=0; i<wlist.size(); i++){
			wlist.get(i).setChecked(false);
		}
	}

	//-----------------------------------------------

    public void wlist_build(widgetListViewSomeText listwidget) {
		// Adds sixteen entries. Their order here fixes their positions in both lists, and
		// therefore the appindex values used by the config round trip.
		widgetDataText newdata = new widgetDataText();
		
		//--------------------------------------------------------
		newdata.setNameData(getString(R.string.status_text_batt_s_1x1_name));
		newdata.setDescData(getString(R.string.status_text_batt_s_1x1_desc));
		newdata.setResource(R.drawable.status_text_batt_s_1x1_p);
		// Every entry's preference defaults to false, so a widget with no stored value starts
		// unchecked.
		newdata.setPref(this, getString(R.string.status_text_batt_s_1x1_pref), false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		//--------------------------------------------------------
		newdata = new widgetDataText();
		newdata.setNameData(getString(R.string.status_text_batt_s_1x1i_name));
		newdata.setDescData(getString(R.string.status_text_batt_s_1x1i_desc));
		newdata.setResource(R.drawable.status_text_batt_s_1x1i_p);
		newdata.setPref(this, getString(R.string.status_text_batt_s_1x1i_pref), false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		//--------------------------------------------------------
		newdata = new widgetDataText();
		newdata.setNameData(getString(R.string.status_text_batt_1x1_name));
		newdata.setDescData(getString(R.string.status_text_batt_1x1_desc));
		newdata.setResource(R.drawable.status_text_batt_1x1_p);
		newdata.setPref(this, getString(R.string.status_text_batt_1x1_pref), false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		//--------------------------------------------------------
		newdata = new widgetDataText();
		newdata.setNameData(getString(R.string.status_text_batt_1x1i_name));
		newdata.setDescData(getString(R.string.status_text_batt_1x1i_desc));
		newdata.setResource(R.drawable.status_text_batt_1x1i_p);
		newdata.setPref(this, getString(R.string.status_text_batt_1x1i_pref), false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		//--------------------------------------------------------
		newdata = new widgetDataText();
		newdata.setNameData(getString(R.string.status_text_signal_2x1_name));
		newdata.setDescData(getString(R.string.status_text_signal_2x1_desc));
		newdata.setResource(R.drawable.signal_text_2x1_p);
		newdata.setPref(this, getString(R.string.status_text_signal_2x1_pref), false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		//--------------------------------------------------------
		newdata = new widgetDataText();
		newdata.setNameData(getString(R.string.status_text_signal_2x1i_name));
		newdata.setDescData(getString(R.string.status_text_signal_2x1i_desc));
		newdata.setResource(R.drawable.signal_text_2x1i_p);
		newdata.setPref(this, getString(R.string.status_text_signal_2x1i_pref), false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		//--------------------------------------------------------
		newdata = new widgetDataText();
		newdata.setNameData(getString(R.string.status_text_wifi_2x1_name));
		newdata.setDescData(getString(R.string.status_text_wifi_2x1_desc));
		newdata.setResource(R.drawable.status_text_wifi_2x1_p);
		newdata.setPref(this, getString(R.string.status_text_wifi_2x1_pref), false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		//--------------------------------------------------------
		newdata = new widgetDataText();
		newdata.setNameData(getString(R.string.status_text_wifi_2x1i_name));
		newdata.setDescData(getString(R.string.status_text_wifi_2x1i_desc));
		newdata.setResource(R.drawable.status_text_wifi_2x1i_p);
		newdata.setPref(this, getString(R.string.status_text_wifi_2x1i_pref), false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		//--------------------------------------------------------
		newdata = new widgetDataText();
		newdata.setNameData(getString(R.string.status_text_wifi_3x1_name));
		newdata.setDescData(getString(R.string.status_text_wifi_3x1_desc));
		newdata.setResource(R.drawable.status_text_wifi_3x1_p);
		newdata.setPref(this, getString(R.string.status_text_wifi_3x1_pref), false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		//--------------------------------------------------------
		newdata = new widgetDataText();
		newdata.setNameData(getString(R.string.status_text_wifi_3x1i_name));
		newdata.setDescData(getString(R.string.status_text_wifi_3x1i_desc));
		newdata.setResource(R.drawable.status_text_wifi_3x1i_p);
		newdata.setPref(this, getString(R.string.status_text_wifi_3x1i_pref), false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		//--------------------------------------------------------
		newdata = new widgetDataText();
		newdata.setNameData(getString(R.string.status_text_1x1a_name));
		newdata.setDescData(getString(R.string.status_text_1x1a_desc));
		newdata.setResource(R.drawable.text_4334);
		// The last six entries also pass a default string to setPref, unlike the earlier status
		// entries.
		newdata.setPref(this, getString(R.string.status_text_1x1a_pref), false, getString(R.string.status_text_1x1a_default));
		wlist_add(newdata);
		listwidget.add(newdata);
		
		//--------------------------------------------------------
		newdata = new widgetDataText();
		newdata.setNameData(getString(R.string.status_text_1x1b_name));
		newdata.setDescData(getString(R.string.status_text_1x1b_desc));
		newdata.setResource(R.drawable.text_4334);
		newdata.setPref(this, getString(R.string.status_text_1x1b_pref), false, getString(R.string.status_text_1x1b_default));
		wlist_add(newdata);
		listwidget.add(newdata);
		
		//--------------------------------------------------------
		newdata = new widgetDataText();
		newdata.setNameData(getString(R.string.status_text_2x1a_name));
		newdata.setDescData(getString(R.string.status_text_2x1a_desc));
		newdata.setResource(R.drawable.text_8634);
		newdata.setPref(this, getString(R.string.status_text_2x1a_pref), false, getString(R.string.status_text_2x1a_default));
		wlist_add(newdata);
		listwidget.add(newdata);
		
		//--------------------------------------------------------
		newdata = new widgetDataText();
		newdata.setNameData(getString(R.string.status_text_2x1b_name));
		newdata.setDescData(getString(R.string.status_text_2x1b_desc));
		newdata.setResource(R.drawable.text_8634);
		newdata.setPref(this, getString(R.string.status_text_2x1b_pref), false, getString(R.string.status_text_2x1b_default));
		wlist_add(newdata);
		listwidget.add(newdata);
		
		//--------------------------------------------------------
		newdata = new widgetDataText();
		newdata.setNameData(getString(R.string.status_text_3x1a_name));
		newdata.setDescData(getString(R.string.status_text_3x1a_desc));
		newdata.setResource(R.drawable.text_12934);
		newdata.setPref(this, getString(R.string.status_text_3x1a_pref), false, getString(R.string.status_text_3x1a_default));
		wlist_add(newdata);
		listwidget.add(newdata);
		
		//--------------------------------------------------------
		newdata = new widgetDataText();
		newdata.setNameData(getString(R.string.status_text_3x1b_name));
		newdata.setDescData(getString(R.string.status_text_3x1b_desc));
		newdata.setResource(R.drawable.text_12934);
		newdata.setPref(this, getString(R.string.status_text_3x1b_pref), false, getString(R.string.status_text_3x1b_default));
		wlist_add(newdata);
		listwidget.add(newdata);
    }

}
