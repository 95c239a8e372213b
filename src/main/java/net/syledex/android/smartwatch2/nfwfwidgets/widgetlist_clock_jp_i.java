/*
 * Builds a checkable list of widget entries in an Activity, using the i-suffixed clock_jp_*
 * resources, and shows it in the list_widget ListView. onCreate initializes the shared commondata
 * object, sets the widget_list layout, creates the backing ArrayList and calls update_widget_list.
 * That method builds a widgetListView adapter through wlist_build, attaches it and installs a row
 * click handler. Every entry goes into wlist and into the adapter in the same order, which lets
 * the click handler look up an entry by adapter position. onDestroy empties wlist at the end of
 * the activity's life.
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
 * Each entry holds a name, a description, a preview drawable and a preference key taken from
 * resources whose names end in i; the list of entries is fixed in code.
 */
public class widgetlist_clock_jp_i extends Activity {
	
    /**
     * Obtained when the activity object is constructed, so getInstance runs before onCreate hands
     * this activity to initall.
     */
    commondata cdata=commondata.getInstance();
	private ListView widgetview;
    /**
     * Entries in display order; null until wlist_init runs, and index i matches adapter position
     * i.
     */
    public ArrayList<widgetData> wlist;
	
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Called before the layout and the list exist, so it runs before any entry is created or
		// bound to a preference key.
		cdata.initall(this);
		
        setContentView(R.layout.widget_list);
        // Creating wlist first is required, because wlist_build calls wlist_add and would throw
        // NullPointerException on a null list.
        wlist_init();
        update_widget_list();
 	}
	
	
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

	}
	

	
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		
		
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	
	
	@Override
	protected void onPause() {
		super.onPause();
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		// wlist_clear checks for null, so a destroy before wlist_init does not throw.
		wlist_clear();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
	}
	
	
	
	/**
	 * A new adapter is made on every call while wlist keeps its contents, so positions line up
	 * with wlist only when both are filled once together, as in onCreate.
	 */
	public void update_widget_list() {
		widgetListView listwidget = new widgetListView(this, 0);
    	// The adapter is brand new, so after this clear it is empty before wlist_build fills it.
    	listwidget.clear();
    	
    	wlist_build(listwidget);
    	
    	ListView listview = (ListView)findViewById(R.id.list_widget);
    	listview.setAdapter(listwidget);
	    		
	   	// Tapping a row flips its checkbox, setting it to the opposite of the checked flag stored
	   	// in the wlist entry at the same position; if entry 5 reports checked=false, the checkbox
	   	// becomes checked.
	   	listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

	   	    public void onItemClick(AdapterView<?> parent, View view,
	   	    			int position, long id) {
	   			// Rows without a widget_check view are left alone.
	   			CheckBox cb = (CheckBox)view.findViewById(R.id.widget_check);
	   			if(null != cb) {
	   				boolean onoff = !wlist_get(position).getChecked();
	   				cb.setChecked(onoff);
	   			}
		    }
	    });

		
	}
	

	public void wlist_init() {
        wlist = new ArrayList<widgetData>();
	}
	public void wlist_clear() {
		if(null != wlist)
			wlist.clear();
	}
	public void wlist_add(widgetData newdata) {
		wlist.add(newdata);
	}
	
	/**
	 * ArrayList.get throws IndexOutOfBoundsException for pos outside 0..size-1; with the entries
	 * built here, valid positions are 0 to 20.
	 */
	public widgetData wlist_get(int pos) {
		return wlist.get(pos);
	}
	/**
	 * Sets the checked flag to false on every entry object in wlist without touching row
	 * checkboxes or the adapter directly; with an empty list nothing happens.
	 */
	public void wlist_deselall() {
		final int count = wlist.size();
		for(int i=0;i<count;i++) {
			widgetData  item = wlist.get(i);
			
			item.setChecked(false);
		}
		
	}


	/**
	 * Appends 21 entries in a fixed order that becomes the on-screen order and the index used by
	 * the click handler, so moving or inserting a block shifts every later position. Each block
	 * creates a widgetData, fills its name, description and drawable from the i-suffixed
	 * resources, calls setPref with the key string and false, and adds the same object to wlist
	 * and to the adapter.
	 */
	public void wlist_build(widgetListView listwidget) {
		widgetData newdata;
		
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_jp_sec_1x1i_name));
		newdata.setDescData(getString(R.string.clock_jp_sec_1x1i_desc));
		newdata.setResource(R.drawable.jp_sec_1x1i_p);
		// setPref gets this activity and the preference key string loaded from resources.
		newdata.setPref(this, getString(R.string.clock_jp_sec_1x1i_pref), false);
		wlist_add(newdata);
    	// Each object goes into both lists back to back, which keeps adapter position i and wlist
    	// index i on the same entry.
    	listwidget.add(newdata);
    	
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_jp_hour_1x2i_name));
		newdata.setDescData(getString(R.string.clock_jp_hour_1x2i_desc));
		newdata.setResource(R.drawable.jp_hour_1x2i_p);
		newdata.setPref(this, getString(R.string.clock_jp_hour_1x2i_pref), false);
		wlist_add(newdata);
    	listwidget.add(newdata);

		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_jp_min_1x2i_name));
		newdata.setDescData(getString(R.string.clock_jp_min_1x2i_desc));
		newdata.setResource(R.drawable.jp_min_1x2i_p);
		newdata.setPref(this, getString(R.string.clock_jp_min_1x2i_pref), false);
		wlist_add(newdata);
    	listwidget.add(newdata);

    	newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_jp_sec_1x2i_name));
		newdata.setDescData(getString(R.string.clock_jp_sec_1x2i_desc));
		newdata.setResource(R.drawable.jp_sec_1x2i_p);
		newdata.setPref(this, getString(R.string.clock_jp_sec_1x2i_pref), false);
		wlist_add(newdata);
    	listwidget.add(newdata);
		
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_jp_hour_1x3i_name));
		newdata.setDescData(getString(R.string.clock_jp_hour_1x3i_desc));
		newdata.setResource(R.drawable.jp_hour_1x3i_p);
		newdata.setPref(this, getString(R.string.clock_jp_hour_1x3i_pref), false);
		wlist_add(newdata);
    	listwidget.add(newdata);
    	
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_jp_min_1x3i_name));
		newdata.setDescData(getString(R.string.clock_jp_min_1x3i_desc));
		newdata.setResource(R.drawable.jp_min_1x3i_p);
		newdata.setPref(this, getString(R.string.clock_jp_min_1x3i_pref), false);
		wlist_add(newdata);
    	listwidget.add(newdata);
    	
		// From here on, several previews use the jp_4334i drawables rather than the jp_*i_p images
		// above.
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_jp_thour_1x1i_name));
		newdata.setDescData(getString(R.string.clock_jp_thour_1x1i_desc));
		newdata.setResource(R.drawable.jp_4334i_hour);
		newdata.setPref(this, getString(R.string.clock_jp_thour_1x1i_pref), false);
		wlist_add(newdata);
    	listwidget.add(newdata);
    	
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_jp_tmin_1x1i_name));
		newdata.setDescData(getString(R.string.clock_jp_tmin_1x1i_desc));
		newdata.setResource(R.drawable.jp_4334i_min);
		newdata.setPref(this, getString(R.string.clock_jp_tmin_1x1i_pref), false);
		wlist_add(newdata);
    	listwidget.add(newdata);

		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_jp_tsec_1x1i_name));
		newdata.setDescData(getString(R.string.clock_jp_tsec_1x1i_desc));
		newdata.setResource(R.drawable.jp_4334i_sec);
		newdata.setPref(this, getString(R.string.clock_jp_tsec_1x1i_pref), false);
		wlist_add(newdata);
    	listwidget.add(newdata);

		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_jp_wday_1x1i_name));
		newdata.setDescData(getString(R.string.clock_jp_wday_1x1i_desc));
		// This weekday entry's preview is the _sun variant of its drawable.
		newdata.setResource(R.drawable.jp_4334i_wday_sun);
		newdata.setPref(this, getString(R.string.clock_jp_wday_1x1i_pref), false);
		wlist_add(newdata);
    	listwidget.add(newdata);

    	newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_jp_mon_1x2i_name));
		newdata.setDescData(getString(R.string.clock_jp_mon_1x2i_desc));
		newdata.setResource(R.drawable.jp_mon_1x2i_p);
		newdata.setPref(this, getString(R.string.clock_jp_mon_1x2i_pref), false);
		wlist_add(newdata);
    	listwidget.add(newdata);
    	
    	newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_jp_day_1x2i_name));
		newdata.setDescData(getString(R.string.clock_jp_day_1x2i_desc));
		newdata.setResource(R.drawable.jp_day_1x2i_p);
		newdata.setPref(this, getString(R.string.clock_jp_day_1x2i_pref), false);
		wlist_add(newdata);
    	listwidget.add(newdata);
		
    	newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_jp_wday_1x2i_name));
		newdata.setDescData(getString(R.string.clock_jp_wday_1x2i_desc));
		// This weekday entry draws its preview from the jp_4368i set.
		newdata.setResource(R.drawable.jp_4368i_wday_sun);
		newdata.setPref(this, getString(R.string.clock_jp_wday_1x2i_pref), false);
		wlist_add(newdata);
    	listwidget.add(newdata);
    	
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_jp_6you_1x2i_name));
		newdata.setDescData(getString(R.string.clock_jp_6you_1x2i_desc));	
		newdata.setResource(R.drawable.jp_4368i_6you_tai);
		newdata.setPref(this, getString(R.string.clock_jp_6you_1x2i_pref), false);
		wlist_add(newdata);
        listwidget.add(newdata);
		
    	newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_jp_mon_1x3i_name));
		newdata.setDescData(getString(R.string.clock_jp_mon_1x3i_desc));
		newdata.setResource(R.drawable.jp_mon_1x3i_p);
		newdata.setPref(this, getString(R.string.clock_jp_mon_1x3i_pref), false);
        wlist_add(newdata);
    	listwidget.add(newdata);
    	
    	newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_jp_day_1x3i_name));
		newdata.setDescData(getString(R.string.clock_jp_day_1x3i_desc));
		newdata.setResource(R.drawable.jp_day_1x3i_p);
		newdata.setPref(this, getString(R.string.clock_jp_day_1x3i_pref), false);
		wlist_add(newdata);
    	listwidget.add(newdata);
		
    	newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_jp_wday_1x3i_name));
		newdata.setDescData(getString(R.string.clock_jp_wday_1x3i_desc));
		newdata.setResource(R.drawable.jp_wday_1x3i_p);
		newdata.setPref(this, getString(R.string.clock_jp_wday_1x3i_pref), false);
		wlist_add(newdata);
    	listwidget.add(newdata);
    	
    	newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_jp_wday_2x1i_name));
		newdata.setDescData(getString(R.string.clock_jp_wday_2x1i_desc));		
		// This weekday entry draws its preview from the jp_8634i set.
		newdata.setResource(R.drawable.jp_8634i_wday_sun);
		newdata.setPref(this, getString(R.string.clock_jp_wday_2x1i_pref), false);
		wlist_add(newdata);
    	listwidget.add(newdata);
		
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_jp_tmon_1x1i_name));
		newdata.setDescData(getString(R.string.clock_jp_tmon_1x1i_desc));
		newdata.setResource(R.drawable.jp_4334i_mon);
		newdata.setPref(this, getString(R.string.clock_jp_tmon_1x1i_pref), false);
		wlist_add(newdata);
    	listwidget.add(newdata);
		
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_jp_tday_1x1i_name));
		newdata.setDescData(getString(R.string.clock_jp_tday_1x1i_desc));	
		newdata.setResource(R.drawable.jp_4334i_day);
		newdata.setPref(this, getString(R.string.clock_jp_tday_1x1i_pref), false);
		wlist_add(newdata);
        listwidget.add(newdata);

		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_jp_twday_1x1i_name));
		newdata.setDescData(getString(R.string.clock_jp_twday_1x1i_desc));
		newdata.setResource(R.drawable.jp_4334i_wday);
		newdata.setPref(this, getString(R.string.clock_jp_twday_1x1i_pref), false);
		// Final entry: wlist and the adapter each hold 21 items, at indexes 0 to 20.
		wlist_add(newdata);
        listwidget.add(newdata);
		
	}



}
