/*
 * Shows a list of 65 widget entries, each built from string and drawable resources, and lets the
 * user flip an entry's check box or, for entries whose item id is 123, choose an hour offset.
 * onCreate first initialises the shared commondata object, then inflates widget_list, creates the
 * empty wlist and calls update_widget_list. update_widget_list makes a widgetListView adapter and
 * has wlist_build push every widgetData into both wlist and the adapter in the same order. Because
 * of that, a list position is also an index into wlist, and the click handler and setTimeZone both
 * depend on it. The chosen offset is stored in the default SharedPreferences under the entry's
 * preference key plus "_tz".
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Activity holding the entry list, its adapter and the dialog state; the two collections are
 * filled in onCreate.
 */
public class widgetlist_clock_narrow extends Activity {
	
	/**
	 * Taken from commondata.getInstance() when the activity object is constructed, but only set up
	 * with this activity as context by the initall call at the start of onCreate.
	 */
	commondata cdata=commondata.getInstance();
	
	/**
	 * Holds the timezone dialog most recently shown; each setTimeZone call overwrites it with a
	 * new AlertDialog.
	 */
	AlertDialog mSelDialog;
	/**
	 * Entries in display order, indexed by list position; stays null until wlist_init runs in
	 * onCreate, so wlist_add, wlist_get and wlist_deselall must not be called before then.
	 */
	public ArrayList<widgetData> wlist;                                
	/**
	 * Adapter for the list view; replaced by a new instance on every update_widget_list call, and
	 * used by the timezone dialog to refresh rows after a preference is written.
	 */
	public widgetListView listwidget;
	private ListView widgetview;
	/**
	 * Row position whose timezone is being chosen; set before the dialog opens and read again
	 * inside its click callback to find the entry's preference key.
	 */
	int pref_tz_target;

	/**
	 * Called with the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    // Call order matters below: initall must come before any list building, and wlist_init
	    // must come before update_widget_list because wlist_build calls wlist_add, which would
	    // fail on a null wlist.
	    super.onCreate(savedInstanceState);
	    
	    cdata.initall(widgetlist_clock_narrow.this);
	    setContentView(R.layout.widget_list);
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
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
	@Override
	protected void onPause() {
		super.onPause();
		
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Empties wlist when the activity is destroyed; wlist_clear checks for null, so this is
		// harmless even if onCreate stopped before wlist_init.
		wlist_clear();
	}
	@Override
	protected void onResume() {
		super.onResume();
		
	}
	/**
	 * Rebuilds the adapter, fills it and wlist from resources through wlist_build, then attaches
	 * it to the R.id.list_widget ListView together with the row click handler.
	 */
	public void update_widget_list(){
    	// A fresh adapter on each call, so rows from an earlier build never remain in the view.
    	listwidget = new widgetListView(this, 0);

    	listwidget.clear();
    	
    	// Adds each entry to wlist and to this adapter together, which keeps adapter positions
    	// equal to wlist indices.
    	wlist_build(listwidget);
    	
    	ListView listview = (ListView) findViewById(R.id.list_widget);
    	listview.setAdapter(listwidget);
    	// The handler receives the adapter position and the item id; the id chooses between the
    	// timezone dialog and the check box toggle.
    	listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
    		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    			// id 123 marks an entry with a timezone setting
    			if (id==123){
    				// Passes the row position, which setTimeZone later uses as a wlist index.
    				setTimeZone(position);
    			}else{
	    			// Looks for the check box inside the tapped row's own view; rows without an
	    			// R.id.widget_check view give null and the tap then does nothing.
	    			CheckBox cb=(CheckBox)view.findViewById(R.id.widget_check); 
	    			if (cb!=null){
	    				// Sets the box to the opposite of the flag stored in the wlist entry at
	    				// the same position, not the opposite of the box's current look; this line
	    				// changes only the view, not the widgetData.
	    				cb.setChecked(!wlist_get(position).getChecked());
	    			}
    			}
    		}
    	});    
	}
	
	/**
	 * Opens a list dialog with 49 hour offsets from -24 to +24; choosing one writes its index into
	 * preferences for the entry at targetid and refreshes the list.
	 */
	public void setTimeZone(final int targetid) {
		pref_tz_target = targetid;
		
		// 49 slots match the loop range -24..24 inclusive (24 negative values, zero and 24
		// positive values), so cnt ends at exactly 49.
		final String[] items = new String[49];
		int cnt=0;
		// cnt is always i + 24, so item 0 is "Hour -24", item 24 is "Hour +0" and item 48 is "Hour
		// +24"; zero takes the "+" branch because the test is i < 0.
		for (int i = -24; i < 25; i++) {
			if (i< 0){
	    		items[cnt++] = "Hour " + i;		
			}else{
	    		items[cnt++] = "Hour +" + i;
			}
		}
		// setItems closes the dialog on a tap and passes the tapped index as which; dismissing
		// without a choice writes nothing.
		mSelDialog = new AlertDialog.Builder(this)
	    .setTitle("Timezone")
	    .setItems(items, new DialogInterface.OnClickListener() {
	        public void onClick(DialogInterface dialog, int which) {
				SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(widgetlist_clock_narrow.this);
				SharedPreferences.Editor editor = prefs.edit();
				// Stores the dialog index, not the hour itself: picking "Hour +9" gives which =
				// 33, and subtracting 24 recovers +9. The key is the entry's getPref() result with
				// "_tz" appended, looked up through pref_tz_target at click time.
				editor.putInt(wlist.get(pref_tz_target).getPref() + "_tz", which);
				// commit() writes synchronously, so the value is already saved before the rows
				// redraw on the next line.
				editor.commit();
				// Redraws the visible rows so any row that shows its stored offset picks up the
				// new value.
				listwidget.notifyDataSetChanged();
	        }
	    })
	    .show();
	}
	/**
	 * Creates an empty list; calling it again drops every entry already added.
	 */
	public void wlist_init(){
	    wlist = new ArrayList<widgetData>();
	}
	/**
	 * Null check lets this run safely from onDestroy even when wlist was never created.
	 */
	public void wlist_clear(){
		if (wlist!=null){
			wlist.clear();
		}
	}
	/**
	 * Appends at the end, so insertion order sets the position every later lookup uses.
	 */
	public void wlist_add(widgetData newdata){
		wlist.add(newdata);
	}
	/**
	 * Position must be in 0..size()-1; anything else throws IndexOutOfBoundsException from
	 * ArrayList.get.
	 */
	public widgetData wlist_get(int pos){
		return wlist.get(pos);
	}
	/**
	 * Sets the checked flag of every entry in wlist to false; it touches only the data objects,
	 * not any check box view or the adapter.
	 */
	public void wlist_deselall(){
		for(int i=0;i<wlist.size();i++){
			wlist.get(i).setChecked(false);
		}
	}
	/**
	 * Builds all 65 entries in a fixed order; each block sets name, description, preview drawable
	 * and preference key, then adds the same object to wlist and to the given adapter. Reordering,
	 * inserting or removing blocks shifts every later row position, and with it the index
	 * setTimeZone reads from wlist.
	 */
	public void wlist_build(widgetListView listwidget){
		// preparing list data
		widgetData newdata;
		
		// Row 0. Every block reuses the newdata variable but creates a new widgetData first, so no
		// two rows share an object.
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_hour_1x1_name));
		newdata.setDescData(getString(R.string.clock_narrow_hour_1x1_desc));
		newdata.setResource(R.drawable.clock_narrow_hour_1x1_p);
		// setPref receives this activity as context and the key from resources; the same key,
		// through getPref(), is the base of the "_tz" preference.
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_hour_1x1_pref),false);
		wlist_add(newdata);
		// Adding to the adapter right after wlist_add keeps the two collections in step; both
		// calls are needed for each entry.
		listwidget.add(newdata);											
    	
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_min_1x1_name));
		newdata.setDescData(getString(R.string.clock_narrow_min_1x1_desc));
		newdata.setResource(R.drawable.clock_narrow_min_1x1_p);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_min_1x1_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);

		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_sec_1x1_name));
		newdata.setDescData(getString(R.string.clock_narrow_sec_1x1_desc));
		newdata.setResource(R.drawable.clock_narrow_sec_1x1_p);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_sec_1x1_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);

		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_secb_1x1_name));
		newdata.setDescData(getString(R.string.clock_narrow_secb_1x1_desc));
		newdata.setResource(R.drawable.clock_narrow_secb_1x1_p);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_secb_1x1_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);

		// Rows 4 to 7 repeat the hour, min, sec and secb entries of rows 0 to 3 with keys ending
		// in _1x2.
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_hour_1x2_name));
		newdata.setDescData(getString(R.string.clock_narrow_hour_1x2_desc));
		newdata.setResource(R.drawable.clock_narrow_hour_1x2_p);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_hour_1x2_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_min_1x2_name));
		newdata.setDescData(getString(R.string.clock_narrow_min_1x2_desc));
		newdata.setResource(R.drawable.clock_narrow_min_1x2_p);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_min_1x2_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_sec_1x2_name));
		newdata.setDescData(getString(R.string.clock_narrow_sec_1x2_desc));
		newdata.setResource(R.drawable.clock_narrow_sec_1x2_p);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_sec_1x2_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_secb_1x2_name));
		newdata.setDescData(getString(R.string.clock_narrow_secb_1x2_desc));
		newdata.setResource(R.drawable.clock_narrow_secb_1x2_p);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_secb_1x2_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		// Rows 8 to 13 use string keys such as hour10 and hour1, while the drawables put the digit
		// first (clock_narrow_10hour_1x3_p); search for both spellings when renaming.
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_hour10_1x3_name));
		newdata.setDescData(getString(R.string.clock_narrow_hour10_1x3_desc));
		newdata.setResource(R.drawable.clock_narrow_10hour_1x3_p);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_hour10_1x3_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_hour1_1x3_name));
		newdata.setDescData(getString(R.string.clock_narrow_hour1_1x3_desc));
		newdata.setResource(R.drawable.clock_narrow_1hour_1x3_p);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_hour1_1x3_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_min10_1x3_name));
		newdata.setDescData(getString(R.string.clock_narrow_min10_1x3_desc));
		newdata.setResource(R.drawable.clock_narrow_10min_1x3_p);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_min10_1x3_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_min1_1x3_name));
		newdata.setDescData(getString(R.string.clock_narrow_min1_1x3_desc));
		newdata.setResource(R.drawable.clock_narrow_1min_1x3_p);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_min1_1x3_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_sec10_1x3_name));
		newdata.setDescData(getString(R.string.clock_narrow_sec10_1x3_desc));
		newdata.setResource(R.drawable.clock_narrow_10sec_1x3_p);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_sec10_1x3_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_sec1_1x3_name));
		newdata.setDescData(getString(R.string.clock_narrow_sec1_1x3_desc));
		newdata.setResource(R.drawable.clock_narrow_1sec_1x3_p);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_sec1_1x3_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		// Rows 14 to 17 are the hour and min entries for _2x2 and _2x3 keys.
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_hour_2x2_name));
		newdata.setDescData(getString(R.string.clock_narrow_hour_2x2_desc));
		newdata.setResource(R.drawable.clock_narrow_hour_2x2_p);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_hour_2x2_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_min_2x2_name));
		newdata.setDescData(getString(R.string.clock_narrow_min_2x2_desc));
		newdata.setResource(R.drawable.clock_narrow_min_2x2_p);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_min_2x2_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_hour_2x3_name));
		newdata.setDescData(getString(R.string.clock_narrow_hour_2x3_desc));
		newdata.setResource(R.drawable.clock_narrow_hour_2x3_p);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_hour_2x3_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_min_2x3_name));
		newdata.setDescData(getString(R.string.clock_narrow_min_2x3_desc));
		newdata.setResource(R.drawable.clock_narrow_min_2x3_p);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_min_2x3_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		// The string key here is clock_narrow_clock_3x2 but the drawable is clock_narrow_3x2_p,
		// without the word clock.
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_clock_3x2_name));
		newdata.setDescData(getString(R.string.clock_narrow_clock_3x2_desc));
		newdata.setResource(R.drawable.clock_narrow_3x2_p);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_clock_3x2_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_clock_nt_3x2_name));
		newdata.setDescData(getString(R.string.clock_narrow_clock_nt_3x2_desc));
		newdata.setResource(R.drawable.clock_narrow_notime_3x2_p);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_clock_nt_3x2_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		// Row 20. Its drawable is clock_narrow_tz_3x2_p; if the adapter reports id 123 for this
		// row, a tap opens setTimeZone with position 20 and the offset is stored under this
		// entry's getPref() key plus "_tz".
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_clock_tz_3x2_name));
		newdata.setDescData(getString(R.string.clock_narrow_clock_tz_3x2_desc));
		newdata.setResource(R.drawable.clock_narrow_tz_3x2_p);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_clock_tz_3x2_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_clock_3x3_name));
		newdata.setDescData(getString(R.string.clock_narrow_clock_3x3_desc));
		newdata.setResource(R.drawable.clock_narrow_3x3_p);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_clock_3x3_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_clock_3x4_name));
		newdata.setDescData(getString(R.string.clock_narrow_clock_3x4_desc));
		newdata.setResource(R.drawable.clock_narrow_3x4_p);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_clock_3x4_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		// Rows 23 to 25 are ampm entries; from here on many previews come from narrow_ drawables,
		// not clock_narrow_*_p ones.
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_ampm_1x1_name));
		newdata.setDescData(getString(R.string.clock_narrow_ampm_1x1_desc));
		newdata.setResource(R.drawable.narrow_4334_am);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_ampm_1x1_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_ampm_v_1x1_name));
		newdata.setDescData(getString(R.string.clock_narrow_ampm_v_1x1_desc));
		newdata.setResource(R.drawable.narrow_4334_am_v);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_ampm_v_1x1_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_ampm_rv_1x1_name));
		newdata.setDescData(getString(R.string.clock_narrow_ampm_rv_1x1_desc));
		newdata.setResource(R.drawable.narrow_4334_am_rv);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_ampm_rv_1x1_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		// Rows 26 to 31 pair thour and tmin entries in three variants: plain, v and rv.
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_thour_1x1_name));
		newdata.setDescData(getString(R.string.clock_narrow_thour_1x1_desc));
		newdata.setResource(R.drawable.narrow_4334_hour);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_thour_1x1_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_tmin_1x1_name));
		newdata.setDescData(getString(R.string.clock_narrow_tmin_1x1_desc));
		newdata.setResource(R.drawable.narrow_4334_min);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_tmin_1x1_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_thour_v_1x1_name));
		newdata.setDescData(getString(R.string.clock_narrow_thour_v_1x1_desc));
		newdata.setResource(R.drawable.narrow_4334_hour_v);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_thour_v_1x1_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_tmin_v_1x1_name));
		newdata.setDescData(getString(R.string.clock_narrow_tmin_v_1x1_desc));
		newdata.setResource(R.drawable.narrow_4334_min_v);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_tmin_v_1x1_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_thour_rv_1x1_name));
		newdata.setDescData(getString(R.string.clock_narrow_thour_rv_1x1_desc));
		newdata.setResource(R.drawable.narrow_4334_hour_rv);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_thour_rv_1x1_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_tmin_rv_1x1_name));
		newdata.setDescData(getString(R.string.clock_narrow_tmin_rv_1x1_desc));
		newdata.setResource(R.drawable.narrow_4334_min_rv);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_tmin_rv_1x1_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		// Rows 32 to 35 repeat the thour and tmin v and rv pairs with _1x2 keys and narrow_4368
		// drawables.
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_thour_v_1x2_name));
		newdata.setDescData(getString(R.string.clock_narrow_thour_v_1x2_desc));
		newdata.setResource(R.drawable.narrow_4368_hour_v);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_thour_v_1x2_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_tmin_v_1x2_name));
		newdata.setDescData(getString(R.string.clock_narrow_tmin_v_1x2_desc));
		newdata.setResource(R.drawable.narrow_4368_min_v);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_tmin_v_1x2_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_thour_rv_1x2_name));
		newdata.setDescData(getString(R.string.clock_narrow_thour_rv_1x2_desc));
		newdata.setResource(R.drawable.narrow_4368_hour_rv);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_thour_rv_1x2_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_tmin_rv_1x2_name));
		newdata.setDescData(getString(R.string.clock_narrow_tmin_rv_1x2_desc));
		newdata.setResource(R.drawable.narrow_4368_min_rv);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_tmin_rv_1x2_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		// Rows 36 to 41 alternate mon and day entries through plain, v and rv variants.
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_mon_1x1_name));
		newdata.setDescData(getString(R.string.clock_narrow_mon_1x1_desc));
		newdata.setResource(R.drawable.clock_narrow_mon_1x1_p);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_mon_1x1_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_day_1x1_name));
		newdata.setDescData(getString(R.string.clock_narrow_day_1x1_desc));
		newdata.setResource(R.drawable.clock_narrow_day_1x1_p);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_day_1x1_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_mon_v_1x1_name));
		newdata.setDescData(getString(R.string.clock_narrow_mon_v_1x1_desc));
		newdata.setResource(R.drawable.clock_narrow_mon_v_1x1_p);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_mon_v_1x1_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_day_v_1x1_name));
		newdata.setDescData(getString(R.string.clock_narrow_day_v_1x1_desc));
		newdata.setResource(R.drawable.clock_narrow_day_v_1x1_p);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_day_v_1x1_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_mon_rv_1x1_name));
		newdata.setDescData(getString(R.string.clock_narrow_mon_rv_1x1_desc));
		newdata.setResource(R.drawable.clock_narrow_mon_rv_1x1_p);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_mon_rv_1x1_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_day_rv_1x1_name));
		newdata.setDescData(getString(R.string.clock_narrow_day_rv_1x1_desc));
		newdata.setResource(R.drawable.clock_narrow_day_rv_1x1_p);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_day_rv_1x1_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		// Rows 42 to 48 are monstr entries; every preview here is a _jan drawable.
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_monstr_1x1_name));
		newdata.setDescData(getString(R.string.clock_narrow_monstr_1x1_desc));
		newdata.setResource(R.drawable.narrow_4334_mon_jan);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_monstr_1x1_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_monstr_v_1x1_name));
		newdata.setDescData(getString(R.string.clock_narrow_monstr_v_1x1_desc));
		newdata.setResource(R.drawable.narrow_4334_mon_v_jan);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_monstr_v_1x1_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_monstr_rv_1x1_name));
		newdata.setDescData(getString(R.string.clock_narrow_monstr_rv_1x1_desc));
		newdata.setResource(R.drawable.narrow_4334_mon_rv_jan);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_monstr_rv_1x1_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_monstr_2x1_name));
		newdata.setDescData(getString(R.string.clock_narrow_monstr_2x1_desc));
		newdata.setResource(R.drawable.narrow_8634_mon_jan);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_monstr_2x1_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_monstr_ra_2x1_name));
		newdata.setDescData(getString(R.string.clock_narrow_monstr_ra_2x1_desc));
		newdata.setResource(R.drawable.narrow_8634_mon_ra_jan);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_monstr_ra_2x1_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_monstr_v_1x3_name));
		newdata.setDescData(getString(R.string.clock_narrow_monstr_v_1x3_desc));
		newdata.setResource(R.drawable.narrow_43102_mon_v_jan);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_monstr_v_1x3_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_monstr_rv_1x3_name));
		newdata.setDescData(getString(R.string.clock_narrow_monstr_rv_1x3_desc));
		newdata.setResource(R.drawable.narrow_43102_mon_rv_jan);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_monstr_rv_1x3_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		// Rows 49 to 54 are year entries in 1x1, 2x1 and 1x2 sizes.
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_year_1x1_name));
		newdata.setDescData(getString(R.string.clock_narrow_year_1x1_desc));
		newdata.setResource(R.drawable.clock_narrow_year_1x1_p);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_year_1x1_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_year_v_1x1_name));
		newdata.setDescData(getString(R.string.clock_narrow_year_v_1x1_desc));
		newdata.setResource(R.drawable.clock_narrow_year_v_1x1_p);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_year_v_1x1_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_year_rv_1x1_name));
		newdata.setDescData(getString(R.string.clock_narrow_year_rv_1x1_desc));
		newdata.setResource(R.drawable.clock_narrow_year_rv_1x1_p);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_year_rv_1x1_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_year_2x1_name));
		newdata.setDescData(getString(R.string.clock_narrow_year_2x1_desc));
		newdata.setResource(R.drawable.clock_narrow_year_2x1_p);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_year_2x1_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_year_v_1x2_name));
		newdata.setDescData(getString(R.string.clock_narrow_year_v_1x2_desc));
		newdata.setResource(R.drawable.clock_narrow_year_v_1x2_p);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_year_v_1x2_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_year_rv_1x2_name));
		newdata.setDescData(getString(R.string.clock_narrow_year_rv_1x2_desc));
		newdata.setResource(R.drawable.clock_narrow_year_rv_1x2_p);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_year_rv_1x2_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		// Rows 55 to 61 are wday entries; every preview here is a _sun drawable.
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_wday_1x1_name));
		newdata.setDescData(getString(R.string.clock_narrow_wday_1x1_desc));
		newdata.setResource(R.drawable.narrow_4334_wday_sun);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_wday_1x1_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_wday_v_1x1_name));
		newdata.setDescData(getString(R.string.clock_narrow_wday_v_1x1_desc));
		newdata.setResource(R.drawable.narrow_4334_wday_v_sun);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_wday_v_1x1_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_wday_rv_1x1_name));
		newdata.setDescData(getString(R.string.clock_narrow_wday_rv_1x1_desc));
		newdata.setResource(R.drawable.narrow_4334_wday_rv_sun);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_wday_rv_1x1_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_wday_2x1_name));
		newdata.setDescData(getString(R.string.clock_narrow_wday_2x1_desc));
		newdata.setResource(R.drawable.narrow_8634_wday_sun);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_wday_2x1_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_wday_ra_2x1_name));
		newdata.setDescData(getString(R.string.clock_narrow_wday_ra_2x1_desc));
		newdata.setResource(R.drawable.narrow_8634_wday_ra_sun);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_wday_ra_2x1_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_wday_v_1x3_name));
		newdata.setDescData(getString(R.string.clock_narrow_wday_v_1x3_desc));
		newdata.setResource(R.drawable.narrow_43102_wday_v_sun);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_wday_v_1x3_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_wday_rv_1x3_name));
		newdata.setDescData(getString(R.string.clock_narrow_wday_rv_1x3_desc));
		newdata.setResource(R.drawable.narrow_43102_wday_rv_sun);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_wday_rv_1x3_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		// Rows 62 to 64 are heisei_year entries in plain, v and rv variants.
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_heisei_year_1x1_name));
		newdata.setDescData(getString(R.string.clock_narrow_heisei_year_1x1_desc));
		newdata.setResource(R.drawable.clock_narrow_heisei_year_1x1_p);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_heisei_year_1x1_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_heisei_year_v_1x1_name));
		newdata.setDescData(getString(R.string.clock_narrow_heisei_year_v_1x1_desc));
		newdata.setResource(R.drawable.clock_narrow_heisei_year_v_1x1_p);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_heisei_year_v_1x1_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		// Row 64 is the last entry, so positions run from 0 to 64 and wlist ends with 65 items
		// after one build.
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_heisei_year_rv_1x1_name));
		newdata.setDescData(getString(R.string.clock_narrow_heisei_year_rv_1x1_desc));
		newdata.setResource(R.drawable.clock_narrow_heisei_year_rv_1x1_p);
		newdata.setPref(widgetlist_clock_narrow.this, getString(R.string.clock_narrow_heisei_year_rv_1x1_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);			

		
	}

}
