/*
 * Shows a scrolling list of watch widget entries, each built from a name string, a description
 * string, a preview drawable and a preference key. onCreate prepares the shared commondata
 * instance, inflates the layout, creates an empty backing list and then calls update_widget_list,
 * which fills a fresh widgetListView adapter through wlist_build and wires item clicks.
 * wlist_build adds each entry to both wlist and the adapter in the same order, so one position
 * indexes both and the click handlers read wlist by adapter position. A tap either flips the row's
 * CheckBox or, for rows whose adapter id is 123, opens a 49-item hour-offset dialog whose choice
 * is saved in the default SharedPreferences.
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
 * The activity's list state lives in wlist and listwidget; update_widget_list builds both, and
 * onDestroy empties wlist.
 */
public class widgetlist_clock_narrow_i extends Activity {
	/**
	 * Singleton taken when the activity is constructed; onCreate calls initall on it with this
	 * activity before the layout is set or the list is built.
	 */
	commondata cdata = commondata.getInstance();
	private ListView widgetview;
	/**
	 * Backing model for the list. Index i is the same entry as adapter position i because
	 * wlist_build adds to both together. It stays null until wlist_init runs.
	 */
	public ArrayList<widgetData> wlist;
	/**
	 * Adapter attached to the ListView. update_widget_list replaces it with a new instance on each
	 * call, and the timezone dialog uses it to redraw rows after a save.
	 */
	public widgetListView listwidget;
	/**
	 * Position of the entry whose timezone dialog is open. It is kept in a field because the
	 * dialog's click listener runs later and needs it to find the preference key.
	 */
	int pref_tz_target;
	/**
	 * Most recent timezone dialog; each setTimeZone call overwrites it with the dialog it shows.
	 */
	AlertDialog mSelDialog;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// The order of the steps below matters. The layout must be set before update_widget_list
		// looks up R.id.list_widget. wlist_init must create the list before wlist_build adds to
		// it, otherwise wlist_add would dereference a null list.
		super.onCreate(savedInstanceState);
        cdata.initall(this);
        setContentView(R.layout.widget_list);
        wlist_init();
        update_widget_list();
        
	}
	
	public void onWindowFocusChanged(boolean hasFocus) {
        // Only forwards to the superclass; a focus change does not rebuild or refresh the list.
        super.onWindowFocusChanged(hasFocus);
        
    }


    public void onConfigurationChanged(Configuration newConfig) {
        // Forwards to the superclass only; the list is not rebuilt for a configuration change
        // here.
        super.onConfigurationChanged(newConfig);
        
    }

   
	/**
	 * Empty body: no result from a started activity is read, and the superclass method is not
	 * called.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
    }
	

	@Override
	protected void onPause() {
		
		// Nothing is saved on pause. Timezone choices are already written with commit at the
		// moment they are picked.
		super.onPause();
		
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// wlist_clear runs after the superclass call. Its null check covers the case where wlist
		// was never created.
		wlist_clear();
	}
	
	@Override
	protected void onResume() {
		// The list is not rebuilt on resume; it keeps the entries built in onCreate.
		super.onResume();
	}
	
	/**
	 * Builds a new adapter, fills it and wlist through wlist_build, attaches it and installs the
	 * click listener. wlist_build appends to wlist while the adapter starts empty. Positions
	 * therefore line up only if wlist is empty on entry, as it is right after wlist_init in
	 * onCreate. Empty wlist with wlist_clear or wlist_init before calling this again.
	 */
	public void update_widget_list() {

		   listwidget = new widgetListView(this, 0);
		   // Ensures the fresh adapter starts from zero rows, so the rows are exactly what
		   // wlist_build adds next.
		   listwidget.clear();
		   wlist_build(listwidget);
		   // This lookup only succeeds after setContentView has inflated the widget_list layout.
		   ListView listview = (ListView) findViewById(R.id.list_widget);
		   listview.setAdapter(listwidget);
		
		   
		 listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		    
			 // id is whatever the adapter reports for the row, while position is what indexes
			 // wlist and is passed to setTimeZone. For example, the first entry built is at
			 // position 0 and the 3x4 entry is at position 22.
			 public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				 /* id 123 marks entries that open the timezone selector */
				 if(id == 123) {
					 setTimeZone(position);
				 }else {
			         // The CheckBox is looked up inside the tapped row view. A row whose layout
			         // has no R.id.widget_check is passed over by the null check below.
			         CheckBox cb=(CheckBox)view.findViewById(R.id.widget_check);
			         if(cb != null)
			         { 
			            // The new box state is the inverse of the model's getChecked value, so an
			            // entry reading false gets a ticked box. Only the view's CheckBox is
			            // changed here; this method does not write the widgetData.
			            cb.setChecked(! wlist_get(position).getChecked());
			         }
				 }
		         
		        
		 }
		 });
		
	}
	
	/**
	 * Opens a list dialog of hour offsets for the entry at position. Labels run from -24 to +24
	 * with index l equal to i plus 24. Index 0 is "Hour -24", index 24 is "Hour +0" and index 48
	 * is "Hour +24".
	 */
	public void setTimeZone(int position) {
		pref_tz_target = position;
		// The size 49 matches the 49 loop values from -24 through 24 inclusive. Changing the loop
		// range needs a matching array size, or the writes overrun the array.
		String arr[] = new String[49];
		int i,l;
		l=0;
		for(i=-24;i<25;i++){
			// A negative number already prints its minus sign, so only zero and positive values
			// get an explicit plus. For example, -5 gives "Hour -5" and 5 gives "Hour +5".
			if (i < 0) {
				arr[l] = "Hour "+i;
			}else {
				arr[l] = "Hour +"+i;
			}
			l++;
		}
		
	     // show() both displays the dialog and returns it, and that dialog is what ends up in
	     // mSelDialog. Picking an item from a setItems list closes the dialog.
	     mSelDialog = new AlertDialog.Builder(this)              
	     .setTitle("Timezone")
	     .setItems(arr, new DialogInterface.OnClickListener() {                        
	         @Override
	         public void onClick(DialogInterface dialog, int which) { 
	        	 SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(widgetlist_clock_narrow_i.this);
	        	 SharedPreferences.Editor editor = prefs.edit();
				 // The key is the chosen entry's preference string with "_tz" appended. It is
				 // found through pref_tz_target, which relies on wlist and the adapter sharing
				 // positions.
				 editor.putInt(wlist.get(pref_tz_target).getPref()+"_tz", which );
				 // commit writes synchronously on this thread and returns before the adapter is
				 // notified on the next line.
				 editor.commit();
				 // Makes the ListView rebind its visible rows, so they are redrawn after the new
				 // value is stored.
				 listwidget.notifyDataSetChanged();
	         }
	     })
	     .show();
	}
	public void wlist_init() {
		// Replaces wlist with a new empty list. Entries in any previous list are dropped along
		// with the old reference.
		wlist = new ArrayList<widgetData>();
	}
	
	public void wlist_clear() {
		// Leaves wlist empty but still allocated. The null check allows a call before wlist_init
		// has run.
		if(wlist != null) { wlist.clear(); }
	}
	
	public void wlist_add(widgetData newdata) {
		// Appends to the end with no duplicate check, so adding the same widgetData twice gives it
		// two positions.
		wlist.add(newdata);
	}
	
	public widgetData wlist_get(int pos) {
			// Throws IndexOutOfBoundsException for pos outside 0 to size minus one. Callers pass
			// adapter positions, which stay in range while wlist and the adapter hold the same
			// entries.
			return wlist.get(pos);
	}
	
	public void wlist_deselall() {
		int i;
		// Resets every entry's checked flag in the model only. Rows on screen show the change only
		// after the adapter rebinds them.
		for(i=0;i<wlist.size();i++) {
			wlist.get(i).setChecked(false);
		}
	}
	/**
	 * Adds each entry, in the order written here, to both wlist and the given adapter. That order
	 * is the on-screen order and the position the click handlers use, so inserting or moving an
	 * entry shifts the position of every entry after it. Every entry gets a name, a description, a
	 * preview drawable and a preference key passed to setPref with this activity and a boolean.
	 */
	public void wlist_build(widgetListView listwidget) {
		/* Build List */
		widgetData newdata;
		
		/* 1x1 Square */
		newdata = new widgetData();
		// First entry, position 0 in both wlist and the adapter.
		newdata.setNameData(getString(R.string.clock_narrow_hour_1x1i_name));
		newdata.setDescData(getString(R.string.clock_narrow_hour_1x1i_desc));
		newdata.setResource(R.drawable.clock_narrow_hour_1x1i_p);
		// setPref receives the activity and the key string. Its third argument is false here, as
		// it is for every entry except the 1x1 seconds entry and the 3x4 entry.
		newdata.setPref(this, getString(R.string.clock_narrow_hour_1x1i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_min_1x1i_name));
		newdata.setDescData(getString(R.string.clock_narrow_min_1x1i_desc));
		newdata.setResource(R.drawable.clock_narrow_min_1x1i_p);
		newdata.setPref(this, getString(R.string.clock_narrow_min_1x1i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_sec_1x1i_name));
		newdata.setDescData(getString(R.string.clock_narrow_sec_1x1i_desc));
		newdata.setResource(R.drawable.clock_narrow_sec_1x1i_p);
		// One of only two entries in this method that pass true as setPref's third argument; the
		// other is the 3x4 entry at position 22.
		newdata.setPref(this, getString(R.string.clock_narrow_sec_1x1i_pref),true);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_secb_1x1i_name));
		newdata.setDescData(getString(R.string.clock_narrow_secb_1x1i_desc));
		newdata.setResource(R.drawable.clock_narrow_secb_1x1i_p);
		newdata.setPref(this, getString(R.string.clock_narrow_secb_1x1i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);

		/* 1x2 Square */
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_hour_1x2i_name));
		newdata.setDescData(getString(R.string.clock_narrow_hour_1x2i_desc));
		// The 1x2 group repeats the 1x1 group's four keys with the 1x2i suffix, at positions 4 to
		// 7.
		newdata.setResource(R.drawable.clock_narrow_hour_1x2i_p);
		newdata.setPref(this, getString(R.string.clock_narrow_hour_1x2i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_min_1x2i_name));
		newdata.setDescData(getString(R.string.clock_narrow_min_1x2i_desc));
		newdata.setResource(R.drawable.clock_narrow_min_1x2i_p);
		newdata.setPref(this, getString(R.string.clock_narrow_min_1x2i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_sec_1x2i_name));
		newdata.setDescData(getString(R.string.clock_narrow_sec_1x2i_desc));
		newdata.setResource(R.drawable.clock_narrow_sec_1x2i_p);
		newdata.setPref(this, getString(R.string.clock_narrow_sec_1x2i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_secb_1x2i_name));
		newdata.setDescData(getString(R.string.clock_narrow_secb_1x2i_desc));
		newdata.setResource(R.drawable.clock_narrow_secb_1x2i_p);
		newdata.setPref(this, getString(R.string.clock_narrow_secb_1x2i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		/* 1x3 Square */
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_hour10_1x3i_name));
		newdata.setDescData(getString(R.string.clock_narrow_hour10_1x3i_desc));
		// In the 1x3 group the drawable names put the digit before the unit ("10hour"), while the
		// string names put it after ("hour10"). One name cannot be built from the other by
		// pattern.
		newdata.setResource(R.drawable.clock_narrow_10hour_1x3i_p);
		newdata.setPref(this, getString(R.string.clock_narrow_hour10_1x3i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_hour1_1x3i_name));
		newdata.setDescData(getString(R.string.clock_narrow_hour1_1x3i_desc));
		newdata.setResource(R.drawable.clock_narrow_1hour_1x3i_p);
		newdata.setPref(this, getString(R.string.clock_narrow_hour1_1x3i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_min10_1x3i_name));
		newdata.setDescData(getString(R.string.clock_narrow_min10_1x3i_desc));
		newdata.setResource(R.drawable.clock_narrow_10min_1x3i_p);
		newdata.setPref(this, getString(R.string.clock_narrow_min10_1x3i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_min1_1x3i_name));
		newdata.setDescData(getString(R.string.clock_narrow_min1_1x3i_desc));
		newdata.setResource(R.drawable.clock_narrow_1min_1x3i_p);
		newdata.setPref(this, getString(R.string.clock_narrow_min1_1x3i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_sec10_1x3i_name));
		newdata.setDescData(getString(R.string.clock_narrow_sec10_1x3i_desc));
		newdata.setResource(R.drawable.clock_narrow_10sec_1x3i_p);
		newdata.setPref(this, getString(R.string.clock_narrow_sec10_1x3i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_sec1_1x3i_name));
		newdata.setDescData(getString(R.string.clock_narrow_sec1_1x3i_desc));
		newdata.setResource(R.drawable.clock_narrow_1sec_1x3i_p);
		newdata.setPref(this, getString(R.string.clock_narrow_sec1_1x3i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		/* 2x2 Square */
		newdata = new widgetData();
		// The 2x2 pair takes positions 14 and 15, and the 2x3 pair below takes 16 and 17.
		newdata.setNameData(getString(R.string.clock_narrow_hour_2x2i_name));
		newdata.setDescData(getString(R.string.clock_narrow_hour_2x2i_desc));
		newdata.setResource(R.drawable.clock_narrow_hour_2x2i_p);
		newdata.setPref(this, getString(R.string.clock_narrow_hour_2x2i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_min_2x2i_name));
		newdata.setDescData(getString(R.string.clock_narrow_min_2x2i_desc));
		newdata.setResource(R.drawable.clock_narrow_min_2x2i_p);
		newdata.setPref(this, getString(R.string.clock_narrow_min_2x2i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		
		/* 2x3 Square */
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_hour_2x3i_name));
		newdata.setDescData(getString(R.string.clock_narrow_hour_2x3i_desc));
		newdata.setResource(R.drawable.clock_narrow_hour_2x3i_p);
		newdata.setPref(this, getString(R.string.clock_narrow_hour_2x3i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_min_2x3i_name));
		newdata.setDescData(getString(R.string.clock_narrow_min_2x3i_desc));
		newdata.setResource(R.drawable.clock_narrow_min_2x3i_p);
		newdata.setPref(this, getString(R.string.clock_narrow_min_2x3i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		/* 3x2 Square TZ */
		newdata = new widgetData();
		// The three 3x2 entries take positions 18 to 20. Each has its own drawable stem, and these
		// stems do not follow the string key stems.
		newdata.setNameData(getString(R.string.clock_narrow_clock_3x2i_name));
		newdata.setDescData(getString(R.string.clock_narrow_clock_3x2i_desc));
		newdata.setResource(R.drawable.clock_narrow_3x2i_p);
		newdata.setPref(this, getString(R.string.clock_narrow_clock_3x2i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_clock_nt_3x2i_name));
		newdata.setDescData(getString(R.string.clock_narrow_clock_nt_3x2i_desc));
		newdata.setResource(R.drawable.clock_narrow_notime_3x2i_p);
		newdata.setPref(this, getString(R.string.clock_narrow_clock_nt_3x2i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_clock_tz_3x2i_name));
		newdata.setDescData(getString(R.string.clock_narrow_clock_tz_3x2i_desc));
		newdata.setResource(R.drawable.clock_narrow_tz_3x2i_p);
		newdata.setPref(this, getString(R.string.clock_narrow_clock_tz_3x2i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);

		
		newdata = new widgetData();
		// Placed under the 3x2 heading but uses the 3x3 resources; it is position 21.
		newdata.setNameData(getString(R.string.clock_narrow_clock_3x3i_name));
		newdata.setDescData(getString(R.string.clock_narrow_clock_3x3i_desc));
		newdata.setResource(R.drawable.clock_narrow_3x3i_p);
		newdata.setPref(this, getString(R.string.clock_narrow_clock_3x3i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		/* 3x4 Square Full Dynamic */
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_clock_3x4i_name));
		newdata.setDescData(getString(R.string.clock_narrow_clock_3x4i_desc));
		newdata.setResource(R.drawable.clock_narrow_3x4i_p);
		// Second of the two true setPref flags in this method.
		newdata.setPref(this, getString(R.string.clock_narrow_clock_3x4i_pref),true);
		wlist_add(newdata);
		listwidget.add(newdata);

		/* AM/PM WIDGETS */	
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_ampm_1x1i_name));
		newdata.setDescData(getString(R.string.clock_narrow_ampm_1x1i_desc));
		// From here on, several preview drawables use a narrow_ prefix that differs from their
		// string key stems. Look up each drawable from its own line rather than deriving it from
		// the key.
		newdata.setResource(R.drawable.narrow_4334i_am);
		newdata.setPref(this, getString(R.string.clock_narrow_ampm_1x1i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
	
		/* AM/PM WIDGETS  - Vertical Dial */
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_ampm_v_1x1i_name));
		newdata.setDescData(getString(R.string.clock_narrow_ampm_v_1x1i_desc));
		newdata.setResource(R.drawable.narrow_4334i_am_v);
		newdata.setPref(this, getString(R.string.clock_narrow_ampm_v_1x1i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		/* AM/PM WIDGETS  - VR Dial */
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_ampm_rv_1x1i_name));
		newdata.setDescData(getString(R.string.clock_narrow_ampm_rv_1x1i_desc));
		newdata.setResource(R.drawable.narrow_4334i_am_rv);
		newdata.setPref(this, getString(R.string.clock_narrow_ampm_rv_1x1i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		/* TIME */
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_thour_1x1i_name));
		newdata.setDescData(getString(R.string.clock_narrow_thour_1x1i_desc));
		// The time entries come in hour and minute pairs for the plain, v and rv variants, at
		// positions 26 to 31.
		newdata.setResource(R.drawable.narrow_4334i_hour);
		newdata.setPref(this, getString(R.string.clock_narrow_thour_1x1i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_tmin_1x1i_name));
		newdata.setDescData(getString(R.string.clock_narrow_tmin_1x1i_desc));
		newdata.setResource(R.drawable.narrow_4334i_min);
		newdata.setPref(this, getString(R.string.clock_narrow_tmin_1x1i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		/* TIME  - Vertical Dial */
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_thour_v_1x1i_name));
		newdata.setDescData(getString(R.string.clock_narrow_thour_v_1x1i_desc));
		newdata.setResource(R.drawable.narrow_4334i_hour_v);
		newdata.setPref(this, getString(R.string.clock_narrow_thour_v_1x1i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_tmin_v_1x1i_name));
		newdata.setDescData(getString(R.string.clock_narrow_tmin_v_1x1i_desc));
		newdata.setResource(R.drawable.narrow_4334i_min_v);
		newdata.setPref(this, getString(R.string.clock_narrow_tmin_v_1x1i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		/* TIME  - VR Dial */
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_thour_rv_1x1i_name));
		newdata.setDescData(getString(R.string.clock_narrow_thour_rv_1x1i_desc));
		newdata.setResource(R.drawable.narrow_4334i_hour_rv);
		newdata.setPref(this, getString(R.string.clock_narrow_thour_rv_1x1i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_tmin_rv_1x1i_name));
		newdata.setDescData(getString(R.string.clock_narrow_tmin_rv_1x1i_desc));
		newdata.setResource(R.drawable.narrow_4334i_min_rv);
		newdata.setPref(this, getString(R.string.clock_narrow_tmin_rv_1x1i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		
		/* TIME  - Vertical Dial 1x2 */
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_thour_v_1x2i_name));
		newdata.setDescData(getString(R.string.clock_narrow_thour_v_1x2i_desc));
		// The 1x2 time pairs use a different drawable prefix from the 1x1 pairs above, while their
		// string keys differ only in the 1x2i suffix.
		newdata.setResource(R.drawable.narrow_4368i_hour_v);
		newdata.setPref(this, getString(R.string.clock_narrow_thour_v_1x2i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_tmin_v_1x2i_name));
		newdata.setDescData(getString(R.string.clock_narrow_tmin_v_1x2i_desc));
		newdata.setResource(R.drawable.narrow_4368i_min_v);
		newdata.setPref(this, getString(R.string.clock_narrow_tmin_v_1x2i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		/* TIME  - VR Dial 1x2 */
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_thour_rv_1x2i_name));
		newdata.setDescData(getString(R.string.clock_narrow_thour_rv_1x2i_desc));
		newdata.setResource(R.drawable.narrow_4368i_hour_rv);
		newdata.setPref(this, getString(R.string.clock_narrow_thour_rv_1x2i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_tmin_rv_1x2i_name));
		newdata.setDescData(getString(R.string.clock_narrow_tmin_rv_1x2i_desc));
		newdata.setResource(R.drawable.narrow_4368i_min_rv);
		newdata.setPref(this, getString(R.string.clock_narrow_tmin_rv_1x2i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		
		/* MON - DAY */
		newdata = new widgetData();
		// Month and day pairs follow in plain, v and rv order, at positions 36 to 41.
		newdata.setNameData(getString(R.string.clock_narrow_mon_1x1i_name));
		newdata.setDescData(getString(R.string.clock_narrow_mon_1x1i_desc));
		newdata.setResource(R.drawable.clock_narrow_mon_1x1i_p);
		newdata.setPref(this, getString(R.string.clock_narrow_mon_1x1i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_day_1x1i_name));
		newdata.setDescData(getString(R.string.clock_narrow_day_1x1i_desc));
		newdata.setResource(R.drawable.clock_narrow_day_1x1i_p);
		newdata.setPref(this, getString(R.string.clock_narrow_day_1x1i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		/* DAY - MON - Vertical dial */
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_mon_v_1x1i_name));
		newdata.setDescData(getString(R.string.clock_narrow_mon_v_1x1i_desc));
		newdata.setResource(R.drawable.clock_narrow_mon_v_1x1i_p);
		newdata.setPref(this, getString(R.string.clock_narrow_mon_v_1x1i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_day_v_1x1i_name));
		newdata.setDescData(getString(R.string.clock_narrow_day_v_1x1i_desc));
		newdata.setResource(R.drawable.clock_narrow_day_v_1x1i_p);
		newdata.setPref(this, getString(R.string.clock_narrow_day_v_1x1i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		/* DAY - MON - VR dial */
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_mon_rv_1x1i_name));
		newdata.setDescData(getString(R.string.clock_narrow_mon_rv_1x1i_desc));
		newdata.setResource(R.drawable.clock_narrow_mon_rv_1x1i_p);
		newdata.setPref(this, getString(R.string.clock_narrow_mon_rv_1x1i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_day_rv_1x1i_name));
		newdata.setDescData(getString(R.string.clock_narrow_day_rv_1x1i_desc));
		newdata.setResource(R.drawable.clock_narrow_day_rv_1x1i_p);
		newdata.setPref(this, getString(R.string.clock_narrow_day_rv_1x1i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		/* - MON Strip - */
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_monstr_1x1i_name));
		newdata.setDescData(getString(R.string.clock_narrow_monstr_1x1i_desc));
		// The three 1x1 month strip variants take positions 42 to 44 and use the plain, v and rv
		// suffixes like the other 1x1 groups.
		newdata.setResource(R.drawable.narrow_4334i_mon_jan);
		newdata.setPref(this, getString(R.string.clock_narrow_monstr_1x1i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_monstr_v_1x1i_name));
		newdata.setDescData(getString(R.string.clock_narrow_monstr_v_1x1i_desc));
		newdata.setResource(R.drawable.narrow_4334i_mon_v_jan);
		newdata.setPref(this, getString(R.string.clock_narrow_monstr_v_1x1i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_monstr_rv_1x1i_name));
		newdata.setDescData(getString(R.string.clock_narrow_monstr_rv_1x1i_desc));
		newdata.setResource(R.drawable.narrow_4334i_mon_rv_jan);
		newdata.setPref(this, getString(R.string.clock_narrow_monstr_rv_1x1i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		/* - MON Strip - 2x1*/
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_monstr_2x1i_name));
		newdata.setDescData(getString(R.string.clock_narrow_monstr_2x1i_desc));
		// The 2x1 month strip and its ra variant below are the only entries in this group with a
		// 2x1 key.
		newdata.setResource(R.drawable.narrow_8634i_mon_jan);
		newdata.setPref(this, getString(R.string.clock_narrow_monstr_2x1i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		/* - MON Strip RA - 2x1*/
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_monstr_ra_2x1i_name));
		newdata.setDescData(getString(R.string.clock_narrow_monstr_ra_2x1i_desc));
		newdata.setResource(R.drawable.narrow_8634i_mon_ra_jan);
		newdata.setPref(this, getString(R.string.clock_narrow_monstr_ra_2x1i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		/* - MON Strip - 1x3 */
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_monstr_v_1x3i_name));
		newdata.setDescData(getString(R.string.clock_narrow_monstr_v_1x3i_desc));
		// The 1x3 month strip pair uses the v and rv variants only; there is no plain 1x3 entry.
		newdata.setResource(R.drawable.narrow_43102i_mon_v_jan);
		newdata.setPref(this, getString(R.string.clock_narrow_monstr_v_1x3i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_monstr_rv_1x3i_name));
		newdata.setDescData(getString(R.string.clock_narrow_monstr_rv_1x3i_desc));
		newdata.setResource(R.drawable.narrow_43102i_mon_rv_jan);
		newdata.setPref(this, getString(R.string.clock_narrow_monstr_rv_1x3i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
		

		/* YEAR 1x1 */
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_year_1x1i_name));
		newdata.setDescData(getString(R.string.clock_narrow_year_1x1i_desc));
		// The six year entries cover 1x1 in three variants, 2x1, and the 1x2 v and rv pair, at
		// positions 49 to 54.
		newdata.setResource(R.drawable.clock_narrow_year_1x1i_p);
		newdata.setPref(this, getString(R.string.clock_narrow_year_1x1i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		/* YEAR V 1x1 */
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_year_v_1x1i_name));
		newdata.setDescData(getString(R.string.clock_narrow_year_v_1x1i_desc));
		newdata.setResource(R.drawable.clock_narrow_year_v_1x1i_p);
		newdata.setPref(this, getString(R.string.clock_narrow_year_v_1x1i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		/* YEAR VR 1x1 */
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_year_rv_1x1i_name));
		newdata.setDescData(getString(R.string.clock_narrow_year_rv_1x1i_desc));
		newdata.setResource(R.drawable.clock_narrow_year_rv_1x1i_p);
		newdata.setPref(this, getString(R.string.clock_narrow_year_rv_1x1i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		/* YEAR 2x1 */
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_year_2x1i_name));
		newdata.setDescData(getString(R.string.clock_narrow_year_2x1i_desc));
		newdata.setResource(R.drawable.clock_narrow_year_2x1i_p);
		newdata.setPref(this, getString(R.string.clock_narrow_year_2x1i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		/* YEAR V 1x2 */
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_year_v_1x2i_name));
		newdata.setDescData(getString(R.string.clock_narrow_year_v_1x2i_desc));
		newdata.setResource(R.drawable.clock_narrow_year_v_1x2i_p);
		newdata.setPref(this, getString(R.string.clock_narrow_year_v_1x2i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		/* YEAR VR 1x2 */
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_year_rv_1x2i_name));
		newdata.setDescData(getString(R.string.clock_narrow_year_rv_1x2i_desc));
		newdata.setResource(R.drawable.clock_narrow_year_rv_1x2i_p);
		newdata.setPref(this, getString(R.string.clock_narrow_year_rv_1x2i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
	    /*  1x1 Wday Gada */
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_wday_1x1i_name));
		newdata.setDescData(getString(R.string.clock_narrow_wday_1x1i_desc));
		// The seven weekday entries take positions 55 to 61, mirroring the month strip layout of
		// 1x1, 2x1, 2x1 ra and 1x3 v and rv.
		newdata.setResource(R.drawable.narrow_4334i_wday_sun);
		newdata.setPref(this, getString(R.string.clock_narrow_wday_1x1i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
	
	    /*  1x 1 Wday Vertical Gada */
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_wday_v_1x1i_name));
		newdata.setDescData(getString(R.string.clock_narrow_wday_v_1x1i_desc));
		newdata.setResource(R.drawable.narrow_4334i_wday_v_sun);
		newdata.setPref(this, getString(R.string.clock_narrow_wday_v_1x1i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		
	    /*  1x 1 Wday VR Gada */
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_wday_rv_1x1i_name));
		newdata.setDescData(getString(R.string.clock_narrow_wday_rv_1x1i_desc));
		newdata.setResource(R.drawable.narrow_4334i_wday_rv_sun);
		newdata.setPref(this, getString(R.string.clock_narrow_wday_rv_1x1i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);

		
	    /*  2x 1 Wday Gada */
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_wday_2x1i_name));
		newdata.setDescData(getString(R.string.clock_narrow_wday_2x1i_desc));
		newdata.setResource(R.drawable.narrow_8634i_wday_sun);
		newdata.setPref(this, getString(R.string.clock_narrow_wday_2x1i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		/*  2x1 Wday RA Gada */
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_wday_ra_2x1i_name));
		newdata.setDescData(getString(R.string.clock_narrow_wday_ra_2x1i_desc));
		newdata.setResource(R.drawable.narrow_8634i_wday_ra_sun);
		newdata.setPref(this, getString(R.string.clock_narrow_wday_ra_2x1i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		/*  1x3 Wday V Gada */
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_wday_v_1x3i_name));
		newdata.setDescData(getString(R.string.clock_narrow_wday_v_1x3i_desc));
		newdata.setResource(R.drawable.narrow_43102i_wday_v_sun);
		newdata.setPref(this, getString(R.string.clock_narrow_wday_v_1x3i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		/*  1x3 Wday RV Gada */
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_wday_rv_1x3i_name));
		newdata.setDescData(getString(R.string.clock_narrow_wday_rv_1x3i_desc));
		newdata.setResource(R.drawable.narrow_43102i_wday_rv_sun);
		newdata.setPref(this, getString(R.string.clock_narrow_wday_rv_1x3i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);

		
		
		/* ********* JAPANESE FEATURES ********* */
		
		/* HEISEI YEAR 1x1 */
		newdata = new widgetData();
		// The last group. After its third entry, at position 64, wlist and the adapter each hold
		// 65 entries, and every position-based lookup in this class depends on that match.
		newdata.setNameData(getString(R.string.clock_narrow_heisei_year_1x1i_name));
		newdata.setDescData(getString(R.string.clock_narrow_heisei_year_1x1i_desc));
		newdata.setResource(R.drawable.clock_narrow_heisei_year_1x1i_p);
		newdata.setPref(this, getString(R.string.clock_narrow_heisei_year_1x1i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		/* HEISEI YEAR V 1x1 */
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_heisei_year_v_1x1i_name));
		newdata.setDescData(getString(R.string.clock_narrow_heisei_year_v_1x1i_desc));
		newdata.setResource(R.drawable.clock_narrow_heisei_year_v_1x1i_p);
		newdata.setPref(this, getString(R.string.clock_narrow_heisei_year_v_1x1i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		/* HEISEI YEAR VR 1x1 */
		newdata = new widgetData();
		newdata.setNameData(getString(R.string.clock_narrow_heisei_year_rv_1x1i_name));
		newdata.setDescData(getString(R.string.clock_narrow_heisei_year_rv_1x1i_desc));
		newdata.setResource(R.drawable.clock_narrow_heisei_year_rv_1x1i_p);
		newdata.setPref(this, getString(R.string.clock_narrow_heisei_year_rv_1x1i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
	}
}
