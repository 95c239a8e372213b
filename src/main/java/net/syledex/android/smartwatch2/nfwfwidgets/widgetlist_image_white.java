/*
 * Lists a fixed set of white image widgets as checkable rows. onCreate prepares wlist, and then
 * update_widget_list creates a widgetListView adapter and calls wlist_build. wlist_build creates
 * each widgetData entry with a name, description, drawable and preference key with default false,
 * and adds it to wlist and to the adapter in the same order. Because both collections share that
 * order, a click on row n reads wlist entry n and sets that row's checkbox to the opposite of the
 * entry's checked state. onDestroy empties wlist.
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

public class widgetlist_image_white extends Activity {
	commondata cdata = commondata.getInstance();
		
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cdata.initall(this);
        setContentView(R.layout.widget_list);
        // Order matters: wlist_init must run before update_widget_list, because wlist_build adds
        // to wlist and would hit a null list otherwise.
        wlist_init();
        update_widget_list();
    }

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);	
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onConfigurationChanged(android.content.res.Configuration)
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops the entries after the superclass teardown; the null check in wlist_clear covers
		// the case where wlist was never created.
		wlist_clear();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}


    /**
     * Builds a new adapter on each call and fills it through wlist_build; wlist itself is not
     * cleared here, so each call appends another 27 entries to wlist while the new adapter holds
     * only 27.
     */
    public void update_widget_list() {
    	widgetListView listwidget = new widgetListView(this, 0);
    	listwidget.clear();
    	wlist_build(listwidget);

        ListView listview = (ListView) findViewById(R.id.list_widget);
        listview.setAdapter(listwidget);
        
        // The click position is used directly as an index into wlist, which works only because
        // wlist_build adds to wlist and to the adapter in lockstep; for example, index 7 reads the
        // 1x2c entry.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	        @Override
	        public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
	            // The checkbox is looked up inside the tapped row view; a row without a
	            // widget_check view is ignored.
	            CheckBox widget_check = (CheckBox) view.findViewById(R.id.widget_check);
	            if (widget_check != null) {
	            	// Inverts the stored state of the wlist entry rather than the box's current
	            	// display, so the new box state is the opposite of what that widgetData entry
	            	// reports.
	            	widget_check.setChecked(!wlist_get(index).getChecked());
	            }
	        }
        });        
    }
    
    private ListView widgetview;
    
    /**
     * Backing list of entries, kept in the same order as the adapter rows; wlist_build fills it
     * through wlist_add.
     */
    public ArrayList<widgetData> wlist;
    public void wlist_init() {
    	wlist = new ArrayList<widgetData>();
    }

    public void wlist_clear() {
    	if (wlist != null) {
    		wlist.clear();
    	}
    }

    /**
     * Requires wlist_init first; on a null wlist this call throws NullPointerException.
     */
    public void wlist_add(widgetData newdata) {
    	wlist.add(newdata);
    }

    /**
     * pos is a 0-based index; any value outside 0 to size-1 throws IndexOutOfBoundsException from
     * ArrayList.
     */
    public widgetData wlist_get(int pos) {
    	return wlist.get(pos);
    }
    
    /**
     * Clears the checked flag on every entry in wlist; it works only on the widgetData objects and
     * makes no call on the ListView or its adapter.
     */
    public void wlist_deselall() {
    	for (int i = 0; i<wlist.size(); i++) {
    		wlist.get(i).setChecked(false);
    	}    	
    }

    /**
     * Adds 27 entries in a fixed order: five each for 1x1, 1x2 and 2x1 at positions 0 to 14, then
     * two each for 1x3, 3x1, 1x4, 4x1, 1x5 and 5x1 at positions 15 to 26. Each entry is a new
     * widgetData, because reusing one object would make several rows share one checked state.
     */
    public void wlist_build(widgetListView listwidget) {
    	widgetData newdata;
    	// First entry, position 0; every block repeats the same steps: name, description,
    	// drawable, preference, then wlist_add before listwidget.add.
    	newdata = new widgetData();
    	newdata.setNameData(getString(R.string.image_white_block_1x1a_name));
    	newdata.setDescData(getString(R.string.image_white_block_1x1a_desc));
    	// All five 1x1 entries share this drawable and differ only in their name, description and
    	// preference strings.
    	newdata.setResource(R.drawable.white_4334);
    	// The preference key comes from a string resource with the entry's own suffix; false is
    	// passed as the last argument for every entry in this list.
    	newdata.setPref(this, getString(R.string.image_white_block_1x1a_pref), false);
    	wlist_add(newdata);
    	// Added to the adapter after wlist; if a block skipped either add, every later row would
    	// point at a different entry in wlist than in the list view.
    	listwidget.add(newdata);    		

    	newdata = new widgetData();
    	newdata.setNameData(getString(R.string.image_white_block_1x1b_name));
    	newdata.setDescData(getString(R.string.image_white_block_1x1b_desc));
    	newdata.setResource(R.drawable.white_4334);
    	newdata.setPref(this, getString(R.string.image_white_block_1x1b_pref), false);
    	wlist_add(newdata);
    	listwidget.add(newdata);

    	newdata = new widgetData();
    	newdata.setNameData(getString(R.string.image_white_block_1x1c_name));
    	newdata.setDescData(getString(R.string.image_white_block_1x1c_desc));
    	newdata.setResource(R.drawable.white_4334);
    	newdata.setPref(this, getString(R.string.image_white_block_1x1c_pref), false);
    	wlist_add(newdata);
    	listwidget.add(newdata);    		

    	newdata = new widgetData();
    	newdata.setNameData(getString(R.string.image_white_block_1x1d_name));
    	newdata.setDescData(getString(R.string.image_white_block_1x1d_desc));
    	newdata.setResource(R.drawable.white_4334);
    	newdata.setPref(this, getString(R.string.image_white_block_1x1d_pref), false);
    	wlist_add(newdata);
    	listwidget.add(newdata);

    	newdata = new widgetData();
    	newdata.setNameData(getString(R.string.image_white_block_1x1e_name));
    	newdata.setDescData(getString(R.string.image_white_block_1x1e_desc));
    	newdata.setResource(R.drawable.white_4334);
    	newdata.setPref(this, getString(R.string.image_white_block_1x1e_pref), false);
    	wlist_add(newdata);
    	listwidget.add(newdata);

    	newdata = new widgetData();
    	// 1x2 group, positions 5 to 9, all five using white_4368.
    	newdata.setNameData(getString(R.string.image_white_block_1x2a_name));
    	newdata.setDescData(getString(R.string.image_white_block_1x2a_desc));
    	newdata.setResource(R.drawable.white_4368);
    	newdata.setPref(this, getString(R.string.image_white_block_1x2a_pref), false);
    	wlist_add(newdata);
    	listwidget.add(newdata);    		

    	newdata = new widgetData();
    	newdata.setNameData(getString(R.string.image_white_block_1x2b_name));
    	newdata.setDescData(getString(R.string.image_white_block_1x2b_desc));
    	newdata.setResource(R.drawable.white_4368);
    	newdata.setPref(this, getString(R.string.image_white_block_1x2b_pref), false);
    	wlist_add(newdata);
    	listwidget.add(newdata);

    	newdata = new widgetData();
    	newdata.setNameData(getString(R.string.image_white_block_1x2c_name));
    	newdata.setDescData(getString(R.string.image_white_block_1x2c_desc));
    	newdata.setResource(R.drawable.white_4368);
    	newdata.setPref(this, getString(R.string.image_white_block_1x2c_pref), false);
    	wlist_add(newdata);
    	listwidget.add(newdata);    		

    	newdata = new widgetData();
    	newdata.setNameData(getString(R.string.image_white_block_1x2d_name));
    	newdata.setDescData(getString(R.string.image_white_block_1x2d_desc));
    	newdata.setResource(R.drawable.white_4368);
    	newdata.setPref(this, getString(R.string.image_white_block_1x2d_pref), false);
    	wlist_add(newdata);
    	listwidget.add(newdata);

    	newdata = new widgetData();
    	newdata.setNameData(getString(R.string.image_white_block_1x2e_name));
    	newdata.setDescData(getString(R.string.image_white_block_1x2e_desc));
    	newdata.setResource(R.drawable.white_4368);
    	newdata.setPref(this, getString(R.string.image_white_block_1x2e_pref), false);
    	wlist_add(newdata);
    	listwidget.add(newdata);

    	newdata = new widgetData();
    	// 2x1 group, positions 10 to 14, all five using white_8634.
    	newdata.setNameData(getString(R.string.image_white_block_2x1a_name));
    	newdata.setDescData(getString(R.string.image_white_block_2x1a_desc));
    	newdata.setResource(R.drawable.white_8634);
    	newdata.setPref(this, getString(R.string.image_white_block_2x1a_pref), false);
    	wlist_add(newdata);
    	listwidget.add(newdata);    		

    	newdata = new widgetData();
    	newdata.setNameData(getString(R.string.image_white_block_2x1b_name));
    	newdata.setDescData(getString(R.string.image_white_block_2x1b_desc));
    	newdata.setResource(R.drawable.white_8634);
    	newdata.setPref(this, getString(R.string.image_white_block_2x1b_pref), false);
    	wlist_add(newdata);
    	listwidget.add(newdata);

    	newdata = new widgetData();
    	newdata.setNameData(getString(R.string.image_white_block_2x1c_name));
    	newdata.setDescData(getString(R.string.image_white_block_2x1c_desc));
    	newdata.setResource(R.drawable.white_8634);
    	newdata.setPref(this, getString(R.string.image_white_block_2x1c_pref), false);
    	wlist_add(newdata);
    	listwidget.add(newdata);    		

    	newdata = new widgetData();
    	newdata.setNameData(getString(R.string.image_white_block_2x1d_name));
    	newdata.setDescData(getString(R.string.image_white_block_2x1d_desc));
    	newdata.setResource(R.drawable.white_8634);
    	newdata.setPref(this, getString(R.string.image_white_block_2x1d_pref), false);
    	wlist_add(newdata);
    	listwidget.add(newdata);

    	newdata = new widgetData();
    	newdata.setNameData(getString(R.string.image_white_block_2x1e_name));
    	newdata.setDescData(getString(R.string.image_white_block_2x1e_desc));
    	newdata.setResource(R.drawable.white_8634);
    	newdata.setPref(this, getString(R.string.image_white_block_2x1e_pref), false);
    	wlist_add(newdata);
    	listwidget.add(newdata);

    	newdata = new widgetData();
    	// 1x3 pair at positions 15 and 16; from here on each group has only a and b variants.
    	newdata.setNameData(getString(R.string.image_white_block_1x3a_name));
    	newdata.setDescData(getString(R.string.image_white_block_1x3a_desc));
    	newdata.setResource(R.drawable.white_43102);
    	newdata.setPref(this, getString(R.string.image_white_block_1x3a_pref), false);
    	wlist_add(newdata);
    	listwidget.add(newdata);

    	newdata = new widgetData();
    	newdata.setNameData(getString(R.string.image_white_block_1x3b_name));
    	newdata.setDescData(getString(R.string.image_white_block_1x3b_desc));
    	newdata.setResource(R.drawable.white_43102);
    	newdata.setPref(this, getString(R.string.image_white_block_1x3b_pref), false);
    	wlist_add(newdata);
    	listwidget.add(newdata);

    	newdata = new widgetData();
    	// 3x1 pair, positions 17 and 18, both using white_12934.
    	newdata.setNameData(getString(R.string.image_white_block_3x1a_name));
    	newdata.setDescData(getString(R.string.image_white_block_3x1a_desc));
    	newdata.setResource(R.drawable.white_12934);
    	newdata.setPref(this, getString(R.string.image_white_block_3x1a_pref), false);
    	wlist_add(newdata);
    	listwidget.add(newdata);

    	newdata = new widgetData();
    	newdata.setNameData(getString(R.string.image_white_block_3x1b_name));
    	newdata.setDescData(getString(R.string.image_white_block_3x1b_desc));
    	newdata.setResource(R.drawable.white_12934);
    	newdata.setPref(this, getString(R.string.image_white_block_3x1b_pref), false);
    	wlist_add(newdata);
    	listwidget.add(newdata);

    	newdata = new widgetData();
    	// 1x4 pair, positions 19 and 20, both using white_43136.
    	newdata.setNameData(getString(R.string.image_white_block_1x4a_name));
    	newdata.setDescData(getString(R.string.image_white_block_1x4a_desc));
    	newdata.setResource(R.drawable.white_43136);
    	newdata.setPref(this, getString(R.string.image_white_block_1x4a_pref), false);
    	wlist_add(newdata);
    	listwidget.add(newdata);

    	newdata = new widgetData();
    	newdata.setNameData(getString(R.string.image_white_block_1x4b_name));
    	newdata.setDescData(getString(R.string.image_white_block_1x4b_desc));
    	newdata.setResource(R.drawable.white_43136);
    	newdata.setPref(this, getString(R.string.image_white_block_1x4b_pref), false);
    	wlist_add(newdata);
    	listwidget.add(newdata);

    	newdata = new widgetData();
    	// 4x1 pair, positions 21 and 22, both using white_17234.
    	newdata.setNameData(getString(R.string.image_white_block_4x1a_name));
    	newdata.setDescData(getString(R.string.image_white_block_4x1a_desc));
    	newdata.setResource(R.drawable.white_17234);
    	newdata.setPref(this, getString(R.string.image_white_block_4x1a_pref), false);
    	wlist_add(newdata);
    	listwidget.add(newdata);

    	newdata = new widgetData();
    	newdata.setNameData(getString(R.string.image_white_block_4x1b_name));
    	newdata.setDescData(getString(R.string.image_white_block_4x1b_desc));
    	newdata.setResource(R.drawable.white_17234);
    	newdata.setPref(this, getString(R.string.image_white_block_4x1b_pref), false);
    	wlist_add(newdata);
    	listwidget.add(newdata);

    	newdata = new widgetData();
    	// 1x5 pair, positions 23 and 24, both using white_43170.
    	newdata.setNameData(getString(R.string.image_white_block_1x5a_name));
    	newdata.setDescData(getString(R.string.image_white_block_1x5a_desc));
    	newdata.setResource(R.drawable.white_43170);
    	newdata.setPref(this, getString(R.string.image_white_block_1x5a_pref), false);
    	wlist_add(newdata);
    	listwidget.add(newdata);

    	newdata = new widgetData();
    	newdata.setNameData(getString(R.string.image_white_block_1x5b_name));
    	newdata.setDescData(getString(R.string.image_white_block_1x5b_desc));
    	newdata.setResource(R.drawable.white_43170);
    	newdata.setPref(this, getString(R.string.image_white_block_1x5b_pref), false);
    	wlist_add(newdata);
    	listwidget.add(newdata);

    	newdata = new widgetData();
    	// 5x1 pair, the last two entries at positions 25 and 26; a block appended after this one
    	// would take position 27 in both wlist and the adapter.
    	newdata.setNameData(getString(R.string.image_white_block_5x1a_name));
    	newdata.setDescData(getString(R.string.image_white_block_5x1a_desc));
    	newdata.setResource(R.drawable.white_21534);
    	newdata.setPref(this, getString(R.string.image_white_block_5x1a_pref), false);
    	wlist_add(newdata);
    	listwidget.add(newdata);

    	newdata = new widgetData();
    	newdata.setNameData(getString(R.string.image_white_block_5x1b_name));
    	newdata.setDescData(getString(R.string.image_white_block_5x1b_desc));
    	newdata.setResource(R.drawable.white_21534);
    	newdata.setPref(this, getString(R.string.image_white_block_5x1b_pref), false);
    	wlist_add(newdata);
    	listwidget.add(newdata);
    }
}
