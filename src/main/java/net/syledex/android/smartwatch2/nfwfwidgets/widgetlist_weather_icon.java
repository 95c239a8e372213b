/*
 * Shows a checkable list of thirty weather icon widget variants. On creation it sets up shared
 * data, loads the list layout and creates an empty backing list, then fills both that list and a
 * new widgetListView adapter with the same entries in the same order. Because the two collections
 * are filled in lockstep, an adapter position indexes the matching entry in wlist, and the row
 * click handler relies on that to toggle a row's checkbox from the entry's checked flag. The
 * backing list is emptied when the activity is destroyed. wlist_init must run before
 * update_widget_list, since adding to a null list throws.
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

public class widgetlist_weather_icon extends Activity {
	commondata cdata = commondata.getInstance();
	/**
	 * Model entries behind the displayed rows, indexed by adapter position; null until wlist_init
	 * runs, and emptied rather than nulled by wlist_clear.
	 */
	public ArrayList<widgetData> wlist;
	private ListView widgetview;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Shared data gets this activity as context before any widget entries are created or any
		// preference keys are read.
		cdata.initall(this);
		
		// The layout must be set before update_widget_list runs, because its findViewById for the
		// list view would otherwise return null and setAdapter would throw.
		setContentView(R.layout.widget_list);
		
		// The backing list has to exist before wlist_build calls wlist_add, which would throw on a
		// null list.
		wlist_init();
		
		update_widget_list();
		
		return;
	}
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	
	/**
	 * Results from any launched activity are ignored, and the superclass method is not called.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        return;
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		return;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		// Empties the backing list on teardown; the adapter still holds its own references to the
		// same entries until the activity is released.
		wlist_clear();
		
		return;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		return;
	}


	/**
	 * Builds a fresh adapter, fills it through wlist_build and attaches it with a row click
	 * handler. wlist_build appends to wlist without clearing it, so wlist is expected to be empty
	 * on entry for adapter positions and wlist indexes to match; a second call would leave wlist
	 * at 60 entries while positions 0 to 29 keep reading the first thirty.
	 */
	public void update_widget_list() {
		widgetListView listwidget = new widgetListView(this, 0);
		
		// Makes sure the adapter starts empty, so the first entry added by wlist_build sits at
		// position 0, the same index it gets in wlist.
		listwidget.clear();
		
		wlist_build(listwidget);
		
		//display list
		ListView listview = (ListView)findViewById(R.id.list_widget);
		// The adapter is bound only after it has been filled, and setting the click listener
		// replaces any earlier one on this list view.
		listview.setAdapter(listwidget);
		
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The checkbox is looked up inside the tapped row's own view; a row without one is
				// ignored.
				CheckBox checkbox = (CheckBox)view.findViewById(R.id.widget_check);
				if (checkbox != null) {
					// The new state comes from the model entry at the same position, not from the
					// checkbox itself: if wlist_get(4).getChecked() returns false, the checkbox in
					// row 4 is set to true.
					boolean oldval = wlist_get(position).getChecked();
					checkbox.setChecked(!oldval);
				}
			}
		});
		
		return;
	}
	
	/**
	 * Replaces any existing list with a new empty one; entries held before are dropped rather than
	 * cleared.
	 */
	public void wlist_init(){
		wlist = new ArrayList<widgetData>();
	};
	
	/**
	 * Does nothing if wlist_init never ran; otherwise removes every entry but keeps the list
	 * object.
	 */
	public void wlist_clear(){
		if(wlist!=null){
			wlist.clear();
		}
		return;
	};
	
	/**
	 * Appends at the end, so insertion order fixes the index each entry is read back with; throws
	 * if wlist_init has not run.
	 */
	public void wlist_add(widgetData newdata){
		wlist.add(newdata);
		return;
	};
	
	/**
	 * Returns the entry for an adapter position; an index outside 0 to size minus 1 throws
	 * IndexOutOfBoundsException.
	 */
	public widgetData wlist_get(int pos){
		return wlist.get(pos);
	};
	
	/**
	 * Sets the checked flag of every entry to false through setChecked; the displayed checkboxes
	 * are not touched here.
	 */
	public void wlist_deselall(){
		for (int ii=0;ii<wlist.size();ii++){
			wlist.get(ii).setChecked(false);
		}
	};
	
	/**
	 * Creates the thirty entries, wdata0 through wdata29, each with name and description strings,
	 * a preview drawable and a preference key, and adds each to wlist and then to the adapter in
	 * the same order. Inserting, removing or reordering a block moves positions in both
	 * collections at once; they stay aligned only while every block adds to both.
	 */
	public void wlist_build(widgetListView listwidget){
		//1x1 weather icon
		widgetData wdata0 = new widgetData();
		// Labels come from string resources, so they follow the device locale.
		wdata0.setNameData(getString(R.string.weather_icon_1x1_name));
		wdata0.setDescData(getString(R.string.weather_icon_1x1_desc));
		wdata0.setResource(R.drawable.weather_icon_1x1_p);
		// Each entry gets this activity, its own preference key string and false as the default
		// passed to setPref.
		wdata0.setPref(this, getString(R.string.weather_icon_1x1_pref), false);
		wlist_add(wdata0);
		listwidget.add(wdata0);

		widgetData wdata1 = new widgetData();
		wdata1.setNameData(getString(R.string.weather_icon_1x1i_name));
		wdata1.setDescData(getString(R.string.weather_icon_1x1i_desc));
		wdata1.setResource(R.drawable.weather_icon_1x1i_p);
		wdata1.setPref(this, getString(R.string.weather_icon_1x1i_pref), false);
		wlist_add(wdata1);
		listwidget.add(wdata1);

		widgetData wdata2 = new widgetData();
		wdata2.setNameData(getString(R.string.weather_icon_1x1b_name));
		wdata2.setDescData(getString(R.string.weather_icon_1x1b_desc));
		wdata2.setResource(R.drawable.weather_icon_1x1b_p);
		wdata2.setPref(this, getString(R.string.weather_icon_1x1b_pref), false);
		wlist_add(wdata2);
		listwidget.add(wdata2);

		widgetData wdata3 = new widgetData();
		wdata3.setNameData(getString(R.string.weather_icon_1x1bi_name));
		wdata3.setDescData(getString(R.string.weather_icon_1x1bi_desc));
		wdata3.setResource(R.drawable.weather_icon_1x1bi_p);
		wdata3.setPref(this, getString(R.string.weather_icon_1x1bi_pref), false);
		wlist_add(wdata3);
		listwidget.add(wdata3);

		widgetData wdata4 = new widgetData();
		wdata4.setNameData(getString(R.string.weather_icon_2x1_name));
		wdata4.setDescData(getString(R.string.weather_icon_2x1_desc));
		wdata4.setResource(R.drawable.weather_icon_2x1_p);
		wdata4.setPref(this, getString(R.string.weather_icon_2x1_pref), false);
		wlist_add(wdata4);
		listwidget.add(wdata4);

		widgetData wdata5 = new widgetData();
		wdata5.setNameData(getString(R.string.weather_icon_2x1i_name));
		wdata5.setDescData(getString(R.string.weather_icon_2x1i_desc));
		wdata5.setResource(R.drawable.weather_icon_2x1i_p);
		wdata5.setPref(this, getString(R.string.weather_icon_2x1i_pref), false);
		wlist_add(wdata5);
		listwidget.add(wdata5);

		widgetData wdata6 = new widgetData();
		wdata6.setNameData(getString(R.string.weather_icon_3h_2x1_name));
		wdata6.setDescData(getString(R.string.weather_icon_3h_2x1_desc));
		wdata6.setResource(R.drawable.weather_icon_3h_2x1_p);
		wdata6.setPref(this, getString(R.string.weather_icon_3h_2x1_pref), false);
		wlist_add(wdata6);
		listwidget.add(wdata6);

		widgetData wdata7 = new widgetData();
		wdata7.setNameData(getString(R.string.weather_icon_3h_2x1i_name));
		wdata7.setDescData(getString(R.string.weather_icon_3h_2x1i_desc));
		wdata7.setResource(R.drawable.weather_icon_3h_2x1i_p);
		wdata7.setPref(this, getString(R.string.weather_icon_3h_2x1i_pref), false);
		wlist_add(wdata7);
		listwidget.add(wdata7);

		widgetData wdata8 = new widgetData();
		wdata8.setNameData(getString(R.string.weather_icon_5d_2x1_name));
		wdata8.setDescData(getString(R.string.weather_icon_5d_2x1_desc));
		wdata8.setResource(R.drawable.weather_icon_5d_2x1_p);
		wdata8.setPref(this, getString(R.string.weather_icon_5d_2x1_pref), false);
		wlist_add(wdata8);
		listwidget.add(wdata8);

		widgetData wdata9 = new widgetData();
		wdata9.setNameData(getString(R.string.weather_icon_5d_2x1i_name));
		wdata9.setDescData(getString(R.string.weather_icon_5d_2x1i_desc));
		wdata9.setResource(R.drawable.weather_icon_5d_2x1i_p);
		wdata9.setPref(this, getString(R.string.weather_icon_5d_2x1i_pref), false);
		wlist_add(wdata9);
		listwidget.add(wdata9);

		widgetData wdata10 = new widgetData();
		wdata10.setNameData(getString(R.string.weather_icon_2x2_name));
		wdata10.setDescData(getString(R.string.weather_icon_2x2_desc));
		wdata10.setResource(R.drawable.weather_icon_2x2_p);
		wdata10.setPref(this, getString(R.string.weather_icon_2x2_pref), false);
		wlist_add(wdata10);
		listwidget.add(wdata10);

		widgetData wdata11 = new widgetData();
		wdata11.setNameData(getString(R.string.weather_icon_2x2i_name));
		wdata11.setDescData(getString(R.string.weather_icon_2x2i_desc));
		wdata11.setResource(R.drawable.weather_icon_2x2i_p);
		wdata11.setPref(this, getString(R.string.weather_icon_2x2i_pref), false);
		wlist_add(wdata11);
		listwidget.add(wdata11);

		widgetData wdata12 = new widgetData();
		wdata12.setNameData(getString(R.string.weather_icon_3x1_name));
		wdata12.setDescData(getString(R.string.weather_icon_3x1_desc));
		wdata12.setResource(R.drawable.weather_icon_3x1_p);
		wdata12.setPref(this, getString(R.string.weather_icon_3x1_pref), false);
		wlist_add(wdata12);
		listwidget.add(wdata12);

		widgetData wdata13 = new widgetData();
		wdata13.setNameData(getString(R.string.weather_icon_3x1i_name));
		wdata13.setDescData(getString(R.string.weather_icon_3x1i_desc));
		wdata13.setResource(R.drawable.weather_icon_3x1i_p);
		wdata13.setPref(this, getString(R.string.weather_icon_3x1i_pref), false);
		wlist_add(wdata13);
		listwidget.add(wdata13);

		widgetData wdata14 = new widgetData();
		wdata14.setNameData(getString(R.string.weather_icon_3h_3x1_name));
		wdata14.setDescData(getString(R.string.weather_icon_3h_3x1_desc));
		wdata14.setResource(R.drawable.weather_icon_3h_3x1_p);
		wdata14.setPref(this, getString(R.string.weather_icon_3h_3x1_pref), false);
		wlist_add(wdata14);
		listwidget.add(wdata14);

		widgetData wdata15 = new widgetData();
		wdata15.setNameData(getString(R.string.weather_icon_3h_3x1i_name));
		wdata15.setDescData(getString(R.string.weather_icon_3h_3x1i_desc));
		wdata15.setResource(R.drawable.weather_icon_3h_3x1i_p);
		wdata15.setPref(this, getString(R.string.weather_icon_3h_3x1i_pref), false);
		wlist_add(wdata15);
		listwidget.add(wdata15);

		widgetData wdata16 = new widgetData();
		wdata16.setNameData(getString(R.string.weather_icon_5d_3x1_name));
		wdata16.setDescData(getString(R.string.weather_icon_5d_3x1_desc));
		wdata16.setResource(R.drawable.weather_icon_5d_3x1_p);
		wdata16.setPref(this, getString(R.string.weather_icon_5d_3x1_pref), false);
		wlist_add(wdata16);
		listwidget.add(wdata16);

		widgetData wdata17 = new widgetData();
		wdata17.setNameData(getString(R.string.weather_icon_5d_3x1i_name));
		wdata17.setDescData(getString(R.string.weather_icon_5d_3x1i_desc));
		wdata17.setResource(R.drawable.weather_icon_5d_3x1i_p);
		wdata17.setPref(this, getString(R.string.weather_icon_5d_3x1i_pref), false);
		wlist_add(wdata17);
		listwidget.add(wdata17);

		// Each block names its resources by a shared suffix, here 5d_3x1b, so the name,
		// description, drawable and pref resources must all exist under matching names for the
		// build to compile.
		widgetData wdata18 = new widgetData();
		wdata18.setNameData(getString(R.string.weather_icon_5d_3x1b_name));
		wdata18.setDescData(getString(R.string.weather_icon_5d_3x1b_desc));
		wdata18.setResource(R.drawable.weather_icon_5d_3x1b_p);
		wdata18.setPref(this, getString(R.string.weather_icon_5d_3x1b_pref), false);
		wlist_add(wdata18);
		listwidget.add(wdata18);

		widgetData wdata19 = new widgetData();
		wdata19.setNameData(getString(R.string.weather_icon_5d_3x1bi_name));
		wdata19.setDescData(getString(R.string.weather_icon_5d_3x1bi_desc));
		wdata19.setResource(R.drawable.weather_icon_5d_3x1bi_p);
		wdata19.setPref(this, getString(R.string.weather_icon_5d_3x1bi_pref), false);
		wlist_add(wdata19);
		listwidget.add(wdata19);

		widgetData wdata20 = new widgetData();
		wdata20.setNameData(getString(R.string.weather_icon_5d_4x1_name));
		wdata20.setDescData(getString(R.string.weather_icon_5d_4x1_desc));
		wdata20.setResource(R.drawable.weather_icon_5d_4x1_p);
		wdata20.setPref(this, getString(R.string.weather_icon_5d_4x1_pref), false);
		wlist_add(wdata20);
		listwidget.add(wdata20);

		widgetData wdata21 = new widgetData();
		wdata21.setNameData(getString(R.string.weather_icon_5d_4x1i_name));
		wdata21.setDescData(getString(R.string.weather_icon_5d_4x1i_desc));
		wdata21.setResource(R.drawable.weather_icon_5d_4x1i_p);
		wdata21.setPref(this, getString(R.string.weather_icon_5d_4x1i_pref), false);
		wlist_add(wdata21);
		listwidget.add(wdata21);

		widgetData wdata22 = new widgetData();
		wdata22.setNameData(getString(R.string.weather_icon_5d_4x1b_name));
		wdata22.setDescData(getString(R.string.weather_icon_5d_4x1b_desc));
		wdata22.setResource(R.drawable.weather_icon_5d_4x1b_p);
		wdata22.setPref(this, getString(R.string.weather_icon_5d_4x1b_pref), false);
		wlist_add(wdata22);
		listwidget.add(wdata22);

		widgetData wdata23 = new widgetData();
		wdata23.setNameData(getString(R.string.weather_icon_5d_4x1bi_name));
		wdata23.setDescData(getString(R.string.weather_icon_5d_4x1bi_desc));
		wdata23.setResource(R.drawable.weather_icon_5d_4x1bi_p);
		wdata23.setPref(this, getString(R.string.weather_icon_5d_4x1bi_pref), false);
		wlist_add(wdata23);
		listwidget.add(wdata23);

		widgetData wdata24 = new widgetData();
		wdata24.setNameData(getString(R.string.weather_icon_5d_5x1_name));
		wdata24.setDescData(getString(R.string.weather_icon_5d_5x1_desc));
		wdata24.setResource(R.drawable.weather_icon_5d_5x1_p);
		wdata24.setPref(this, getString(R.string.weather_icon_5d_5x1_pref), false);
		wlist_add(wdata24);
		listwidget.add(wdata24);

		widgetData wdata25 = new widgetData();
		wdata25.setNameData(getString(R.string.weather_icon_5d_5x1i_name));
		wdata25.setDescData(getString(R.string.weather_icon_5d_5x1i_desc));
		wdata25.setResource(R.drawable.weather_icon_5d_5x1i_p);
		wdata25.setPref(this, getString(R.string.weather_icon_5d_5x1i_pref), false);
		wlist_add(wdata25);
		listwidget.add(wdata25);

		widgetData wdata26 = new widgetData();
		wdata26.setNameData(getString(R.string.weather_icon_5d_5x1b_name));
		wdata26.setDescData(getString(R.string.weather_icon_5d_5x1b_desc));
		wdata26.setResource(R.drawable.weather_icon_5d_5x1b_p);
		wdata26.setPref(this, getString(R.string.weather_icon_5d_5x1b_pref), false);
		wlist_add(wdata26);
		listwidget.add(wdata26);

		widgetData wdata27 = new widgetData();
		wdata27.setNameData(getString(R.string.weather_icon_5d_5x1bi_name));
		wdata27.setDescData(getString(R.string.weather_icon_5d_5x1bi_desc));
		wdata27.setResource(R.drawable.weather_icon_5d_5x1bi_p);
		wdata27.setPref(this, getString(R.string.weather_icon_5d_5x1bi_pref), false);
		wlist_add(wdata27);
		listwidget.add(wdata27);

		widgetData wdata28 = new widgetData();
		wdata28.setNameData(getString(R.string.weather_icon_3x3_name));
		wdata28.setDescData(getString(R.string.weather_icon_3x3_desc));
		wdata28.setResource(R.drawable.weather_icon_3x3_p);
		wdata28.setPref(this, getString(R.string.weather_icon_3x3_pref), false);
		wlist_add(wdata28);
		listwidget.add(wdata28);

		// The last entry, at index 29; after one build on an empty list, wlist holds 30 entries.
		widgetData wdata29 = new widgetData();
		wdata29.setNameData(getString(R.string.weather_icon_3x3i_name));
		wdata29.setDescData(getString(R.string.weather_icon_3x3i_desc));
		wdata29.setResource(R.drawable.weather_icon_3x3i_p);
		wdata29.setPref(this, getString(R.string.weather_icon_3x3i_pref), false);
		wlist_add(wdata29);
		listwidget.add(wdata29);
		
		return;
	};
}
