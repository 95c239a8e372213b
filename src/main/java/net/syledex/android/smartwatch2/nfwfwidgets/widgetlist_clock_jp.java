/*
 * Builds a checkable list of widget entries in an Activity and shows it in the list_widget
 * ListView. onCreate initializes the shared commondata object, inflates the widget_list layout,
 * creates the backing ArrayList and then calls update_widget_list. That method makes a
 * widgetListView adapter and fills it through wlist_build. wlist_build adds each widgetData to
 * wlist and to the adapter in the same order, so an adapter position indexes the same entry in
 * wlist, and the row click handler relies on that to read an entry's checked state. onDestroy
 * empties wlist when the activity is torn down.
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
 * Each entry carries a name, a description, a preview drawable and a preference key, all read from
 * clock_jp_* resources; the set of entries is fixed in code.
 */
public class widgetlist_clock_jp extends Activity {
	
    /**
     * Assigned during field initialization, so commondata.getInstance() runs when the activity
     * object is constructed, before onCreate calls initall on it.
     */
    commondata cdata=commondata.getInstance();
	private ListView widgetview;
    /**
     * Entries in display order; null until wlist_init runs in onCreate, and index i here is the
     * same object as adapter position i.
     */
    public ArrayList<widgetData> wlist;
	
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Runs before the layout is set and before any widgetData is created or bound to a
		// preference key.
		cdata.initall(this);
		
        setContentView(R.layout.widget_list);
        // wlist_init has to come before update_widget_list, because wlist_build calls wlist_add,
        // which would throw NullPointerException on a null wlist.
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
		
		// The null check in wlist_clear covers a destroy that happens before wlist_init has run.
		wlist_clear();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
	}
	
	
	
	/**
	 * Creates a fresh adapter on each call but does not reset wlist, so wlist and the adapter stay
	 * index-aligned only while both are filled once together, as onCreate does.
	 */
	public void update_widget_list() {
		widgetListView listwidget = new widgetListView(this, 0);
    	// The adapter was just created, so this clear leaves it empty before wlist_build fills it.
    	listwidget.clear();
    	
    	wlist_build(listwidget);
    	
    	ListView listview = (ListView)findViewById(R.id.list_widget);
    	listview.setAdapter(listwidget);
	    		
	   	// Clicking anywhere on a row toggles its checkbox, with the new state taken as the
	   	// opposite of the stored flag of the wlist entry at the same position; for example,
	   	// tapping position 0 while that widgetData reports checked=true sets the checkbox to
	   	// false.
	   	listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

	   	    public void onItemClick(AdapterView<?> parent, View view,
	   	    			int position, long id) {
	   			// A row view that has no widget_check child is ignored.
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
	 * Throws IndexOutOfBoundsException when pos is outside 0..size-1; after wlist_build the valid
	 * range is 0 to 20.
	 */
	public widgetData wlist_get(int pos) {
		return wlist.get(pos);
	}
	/**
	 * Clears the checked flag on each entry object only, without touching row checkboxes or the
	 * adapter directly; on an empty list the loop does nothing.
	 */
	public void wlist_deselall() {
		final int count = wlist.size();
		for(int i=0;i<count;i++) {
			widgetData  item = wlist.get(i);
			
			item.setChecked(false);
		}
		
	}


	/**
	 * Adds 21 entries in a fixed order, which is both the on-screen order and the index used by
	 * the click handler, so inserting or moving a block shifts every later position. Each block
	 * creates a widgetData, sets its name, description and drawable from resources, calls setPref
	 * with the key string and false, then adds the same object to wlist and to the adapter.
	 */
	public void wlist_build(widgetListView listwidget) {
		widgetData newdata;
		
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_jp_sec_1x1_name));
		newdata.setDescData(getString(R.string.clock_jp_sec_1x1_desc));
		newdata.setResource(R.drawable.jp_sec_1x1_p);
		// setPref receives this activity together with the key string read from resources.
		newdata.setPref(this, getString(R.string.clock_jp_sec_1x1_pref), false);
		wlist_add(newdata);
    	// Adding the same object to both lists right after each other keeps adapter position i
    	// pointing at wlist index i.
    	listwidget.add(newdata);
    	
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_jp_hour_1x2_name));
		newdata.setDescData(getString(R.string.clock_jp_hour_1x2_desc));
		newdata.setResource(R.drawable.jp_hour_1x2_p);
		newdata.setPref(this, getString(R.string.clock_jp_hour_1x2_pref), false);
		wlist_add(newdata);
    	listwidget.add(newdata);

		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_jp_min_1x2_name));
		newdata.setDescData(getString(R.string.clock_jp_min_1x2_desc));
		newdata.setResource(R.drawable.jp_min_1x2_p);
		newdata.setPref(this, getString(R.string.clock_jp_min_1x2_pref), false);
		wlist_add(newdata);
    	listwidget.add(newdata);

    	newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_jp_sec_1x2_name));
		newdata.setDescData(getString(R.string.clock_jp_sec_1x2_desc));
		newdata.setResource(R.drawable.jp_sec_1x2_p);
		newdata.setPref(this, getString(R.string.clock_jp_sec_1x2_pref), false);
		wlist_add(newdata);
    	listwidget.add(newdata);
		
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_jp_hour_1x3_name));
		newdata.setDescData(getString(R.string.clock_jp_hour_1x3_desc));
		newdata.setResource(R.drawable.jp_hour_1x3_p);
		newdata.setPref(this, getString(R.string.clock_jp_hour_1x3_pref), false);
		wlist_add(newdata);
    	listwidget.add(newdata);
    	
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_jp_min_1x3_name));
		newdata.setDescData(getString(R.string.clock_jp_min_1x3_desc));
		newdata.setResource(R.drawable.jp_min_1x3_p);
		newdata.setPref(this, getString(R.string.clock_jp_min_1x3_pref), false);
		wlist_add(newdata);
    	listwidget.add(newdata);
    	
		// From this entry on, several previews come from the jp_4334 drawables instead of the
		// jp_*_p images used above.
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_jp_thour_1x1_name));
		newdata.setDescData(getString(R.string.clock_jp_thour_1x1_desc));
		newdata.setResource(R.drawable.jp_4334_hour);
		newdata.setPref(this, getString(R.string.clock_jp_thour_1x1_pref), false);
		wlist_add(newdata);
    	listwidget.add(newdata);
    	
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_jp_tmin_1x1_name));
		newdata.setDescData(getString(R.string.clock_jp_tmin_1x1_desc));
		newdata.setResource(R.drawable.jp_4334_min);
		newdata.setPref(this, getString(R.string.clock_jp_tmin_1x1_pref), false);
		wlist_add(newdata);
    	listwidget.add(newdata);

		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_jp_tsec_1x1_name));
		newdata.setDescData(getString(R.string.clock_jp_tsec_1x1_desc));
		newdata.setResource(R.drawable.jp_4334_sec);
		newdata.setPref(this, getString(R.string.clock_jp_tsec_1x1_pref), false);
		wlist_add(newdata);
    	listwidget.add(newdata);

		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_jp_wday_1x1_name));
		newdata.setDescData(getString(R.string.clock_jp_wday_1x1_desc));
		// The preview for this weekday entry is the _sun variant of its drawable.
		newdata.setResource(R.drawable.jp_4334_wday_sun);
		newdata.setPref(this, getString(R.string.clock_jp_wday_1x1_pref), false);
		wlist_add(newdata);
    	listwidget.add(newdata);

    	newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_jp_mon_1x2_name));
		newdata.setDescData(getString(R.string.clock_jp_mon_1x2_desc));
		newdata.setResource(R.drawable.jp_mon_1x2_p);
		newdata.setPref(this, getString(R.string.clock_jp_mon_1x2_pref), false);
		wlist_add(newdata);
    	listwidget.add(newdata);
    	
    	newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_jp_day_1x2_name));
		newdata.setDescData(getString(R.string.clock_jp_day_1x2_desc));
		newdata.setResource(R.drawable.jp_day_1x2_p);
		newdata.setPref(this, getString(R.string.clock_jp_day_1x2_pref), false);
		wlist_add(newdata);
    	listwidget.add(newdata);
		
    	newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_jp_wday_1x2_name));
		newdata.setDescData(getString(R.string.clock_jp_wday_1x2_desc));
		// This weekday entry uses the jp_4368 drawable set for its preview.
		newdata.setResource(R.drawable.jp_4368_wday_sun);
		newdata.setPref(this, getString(R.string.clock_jp_wday_1x2_pref), false);
		wlist_add(newdata);
    	listwidget.add(newdata);
    	
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_jp_6you_1x2_name));
		newdata.setDescData(getString(R.string.clock_jp_6you_1x2_desc));	
		newdata.setResource(R.drawable.jp_4368_6you_tai);
		newdata.setPref(this, getString(R.string.clock_jp_6you_1x2_pref), false);
		wlist_add(newdata);
        listwidget.add(newdata);
		
    	newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_jp_mon_1x3_name));
		newdata.setDescData(getString(R.string.clock_jp_mon_1x3_desc));
		newdata.setResource(R.drawable.jp_mon_1x3_p);
		newdata.setPref(this, getString(R.string.clock_jp_mon_1x3_pref), false);
        wlist_add(newdata);
    	listwidget.add(newdata);
    	
    	newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_jp_day_1x3_name));
		newdata.setDescData(getString(R.string.clock_jp_day_1x3_desc));
		newdata.setResource(R.drawable.jp_day_1x3_p);
		newdata.setPref(this, getString(R.string.clock_jp_day_1x3_pref), false);
		wlist_add(newdata);
    	listwidget.add(newdata);
		
    	newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_jp_wday_1x3_name));
		newdata.setDescData(getString(R.string.clock_jp_wday_1x3_desc));
		newdata.setResource(R.drawable.jp_wday_1x3_p);
		newdata.setPref(this, getString(R.string.clock_jp_wday_1x3_pref), false);
		wlist_add(newdata);
    	listwidget.add(newdata);
    	
    	newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_jp_wday_2x1_name));
		newdata.setDescData(getString(R.string.clock_jp_wday_2x1_desc));		
		// This weekday entry takes its preview from the jp_8634 drawables.
		newdata.setResource(R.drawable.jp_8634_wday_sun);
		newdata.setPref(this, getString(R.string.clock_jp_wday_2x1_pref), false);
		wlist_add(newdata);
    	listwidget.add(newdata);
		
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_jp_tmon_1x1_name));
		newdata.setDescData(getString(R.string.clock_jp_tmon_1x1_desc));
		newdata.setResource(R.drawable.jp_4334_mon);
		newdata.setPref(this, getString(R.string.clock_jp_tmon_1x1_pref), false);
		wlist_add(newdata);
    	listwidget.add(newdata);
		
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_jp_tday_1x1_name));
		newdata.setDescData(getString(R.string.clock_jp_tday_1x1_desc));	
		newdata.setResource(R.drawable.jp_4334_day);
		newdata.setPref(this, getString(R.string.clock_jp_tday_1x1_pref), false);
		wlist_add(newdata);
        listwidget.add(newdata);

		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_jp_twday_1x1_name));
		newdata.setDescData(getString(R.string.clock_jp_twday_1x1_desc));
		newdata.setResource(R.drawable.jp_4334_wday);
		newdata.setPref(this, getString(R.string.clock_jp_twday_1x1_pref), false);
		// Last entry: wlist now holds 21 items at indexes 0 to 20, matching the adapter's
		// positions.
		wlist_add(newdata);
        listwidget.add(newdata);
		
	}



}
