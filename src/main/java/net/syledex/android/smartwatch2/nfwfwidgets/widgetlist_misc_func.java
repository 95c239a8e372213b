/*
 * Shows the misc-function widget choices as a checkable list and lets the user change one entry's
 * function and icon on a separate configuration screen. onCreate initialises the shared commondata
 * and creates an empty wlist. update_widget_list then builds a fresh adapter, and wlist_build
 * fills wlist and the adapter with the same widgetDataApp objects in the same order, so a list
 * position indexes both. A tap on an item whose id is 123 sends that entry's fields to
 * widgetlist_misc_func_config. Its OK result comes back through onActivityResult, which writes the
 * fields into the wlist entry and redraws the list. Any other tap flips the row's checkbox.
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

public class widgetlist_misc_func extends Activity {
	/**
	 * Request code for the configuration screen; onActivityResult acts only on results that carry
	 * it.
	 */
	public static final int REQUEST_APP_CONFIG = 0;

	// Common
	commondata cdata = commondata.getInstance();
	
	// Basic Control
	widgetListViewApp listwidget;
	
	// Base Widget List
	public ArrayList<widgetDataApp> wlist;
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Initiallize Common Data
		cdata.initall(this);
		setContentView(R.layout.widget_list);

		// wlist must exist before update_widget_list, since wlist_build adds to it through
		// wlist_add.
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
	protected void onPause()
	{
	    super.onPause();
	    
	}
	
	@Override
	protected void onDestroy()
	{
	    super.onDestroy();
	    // Empties the model list when the activity is destroyed; wlist_clear tolerates a null
	    // wlist.
	    wlist_clear();
	}
	
	@Override
	protected void onResume()
	{
	    super.onResume();

	}

    // ****************************************************************************************
    // * Application List Control
    // ****************************************************************************************
	public void update_widget_list()
	{		
		// Clear & Rebuild Application List
		listwidget = new widgetListViewApp(this, 0);
		// Starts the new adapter empty before wlist_build adds its 20 entries to it and to wlist.
		listwidget.clear();
		wlist_build(listwidget);

		// Setup ListView
		ListView listview = (ListView) findViewById(R.id.list_widget);
		listview.setAdapter(listwidget);
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
				// Only an item whose adapter id is 123 opens the configuration screen. Its
				// position picks the wlist entry whose icon, name, package and type go out as
				// extras, and appindex lets onActivityResult put the result back at the same
				// position.
				if(id == 123){
					widgetDataApp wapp = wlist_get(position);
					// Build & Show Config Dialog
					Intent intent = new Intent(widgetlist_misc_func.this, widgetlist_misc_func_config.class);
					intent.putExtra("appindex", position);
					intent.putExtra("iconindex", wapp.getResource());
					intent.putExtra("appname", wapp.getAppname());
					intent.putExtra("apppkg", wapp.getApppkg());
					intent.putExtra("apptype", wapp.getApptype());
					
					startActivityForResult(intent, REQUEST_APP_CONFIG);
				}
				else{
					// Any other tap sets the row's checkbox to the opposite of the entry's stored
					// checked flag; a row without a widget_check view is left alone.
					CheckBox checkBox = (CheckBox) view.findViewById(R.id.widget_check);
					if (checkBox != null) {
						checkBox.setChecked(
								!wlist_get(position).getChecked());
					}
				}
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// Only results from the configuration request that arrive with RESULT_OK change anything;
		// a cancelled screen leaves the entry as it was.
		if (requestCode == REQUEST_APP_CONFIG) {
			if(resultCode == Activity.RESULT_OK){
				// Missing extras fall back to index 0, icon 151 and type 0, the same defaults the
				// configuration screen reads with.
				int appindex = data.getIntExtra("appindex", 0);
				widgetDataApp wdata = wlist_get(appindex);
				wdata.setResource(data.getIntExtra("iconindex", 151));
				wdata.setAppdata(data.getStringExtra("appname"), data.getStringExtra("apppkg"), data.getIntExtra("apptype", 0));
				// wdata is the same object the adapter holds, so redrawing the list is enough to
				// show the new icon and name.
				listwidget.notifyDataSetChanged();;
			}
		}
	}


    // ****************************************************************************************
    // * Base Widget List Control
    // ****************************************************************************************
	public void wlist_init()
    {
    	// Replaces any existing list with an empty one.
    	wlist = new ArrayList<widgetDataApp>();
    }

	public void wlist_clear()
    {
		// The null check lets onDestroy run even if wlist was never created.
		if(wlist != null)
			wlist.clear();
    }

    public void wlist_add(widgetDataApp newdata)
    {
    	wlist.add(newdata);
    }

    public widgetDataApp wlist_get(int pos)
    {
    	// Throws IndexOutOfBoundsException for positions outside 0 to size-1; callers pass adapter
    	// positions, which match wlist because both are filled together.
    	return wlist.get(pos);
    }

    public void wlist_deselall()
    {
		// Clears the checked flag on every entry in the model list.
		for(int idx = 0; idx < wlist.size(); idx++){
			wlist.get(idx).setChecked(false);
		}
    }
    
	/**
	 * Adds 20 entries, a through t. Each gets a name, a description and its preference key string,
	 * passed to setPref with false. The order here fixes the positions that the click handler and
	 * onActivityResult use.
	 */
	public void wlist_build(widgetListViewApp listwidget)
	{
		// Application List Build
		widgetDataApp newdata;
		
		// Each block creates a new object; reusing one would make every row share a single entry.
		newdata = new widgetDataApp();
		newdata.setNameData(getString(R.string.misc_func_1x1a_name));
		newdata.setDescData(getString(R.string.misc_func_1x1a_desc));
		newdata.setPref(this, getString(R.string.misc_func_1x1a_pref), false);
		wlist_add(newdata);
		listwidget.add(newdata);

		newdata = new widgetDataApp();
		newdata.setNameData(getString(R.string.misc_func_1x1b_name));
		newdata.setDescData(getString(R.string.misc_func_1x1b_desc));
		newdata.setPref(this, getString(R.string.misc_func_1x1b_pref), false);
		wlist_add(newdata);
		listwidget.add(newdata);

		newdata = new widgetDataApp();
		newdata.setNameData(getString(R.string.misc_func_1x1c_name));
		newdata.setDescData(getString(R.string.misc_func_1x1c_desc));
		newdata.setPref(this, getString(R.string.misc_func_1x1c_pref), false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		newdata = new widgetDataApp();
		newdata.setNameData(getString(R.string.misc_func_1x1d_name));
		newdata.setDescData(getString(R.string.misc_func_1x1d_desc));
		newdata.setPref(this, getString(R.string.misc_func_1x1d_pref), false);
		wlist_add(newdata);
		listwidget.add(newdata);

		newdata = new widgetDataApp();
		newdata.setNameData(getString(R.string.misc_func_1x1e_name));
		newdata.setDescData(getString(R.string.misc_func_1x1e_desc));
		newdata.setPref(this, getString(R.string.misc_func_1x1e_pref), false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		newdata = new widgetDataApp();
		newdata.setNameData(getString(R.string.misc_func_1x1f_name));
		newdata.setDescData(getString(R.string.misc_func_1x1f_desc));
		newdata.setPref(this, getString(R.string.misc_func_1x1f_pref), false);
		wlist_add(newdata);
		listwidget.add(newdata);

		newdata = new widgetDataApp();
		newdata.setNameData(getString(R.string.misc_func_1x1g_name));
		newdata.setDescData(getString(R.string.misc_func_1x1g_desc));
		newdata.setPref(this, getString(R.string.misc_func_1x1g_pref), false);
		wlist_add(newdata);
		listwidget.add(newdata);

		newdata = new widgetDataApp();
		newdata.setNameData(getString(R.string.misc_func_1x1h_name));
		newdata.setDescData(getString(R.string.misc_func_1x1h_desc));
		newdata.setPref(this, getString(R.string.misc_func_1x1h_pref), false);
		wlist_add(newdata);
		listwidget.add(newdata);

		newdata = new widgetDataApp();
		newdata.setNameData(getString(R.string.misc_func_1x1i_name));
		newdata.setDescData(getString(R.string.misc_func_1x1i_desc));
		newdata.setPref(this, getString(R.string.misc_func_1x1i_pref), false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		newdata = new widgetDataApp();
		newdata.setNameData(getString(R.string.misc_func_1x1j_name));
		newdata.setDescData(getString(R.string.misc_func_1x1j_desc));
		newdata.setPref(this, getString(R.string.misc_func_1x1j_pref), false);
		wlist_add(newdata);
		listwidget.add(newdata);

		newdata = new widgetDataApp();
		newdata.setNameData(getString(R.string.misc_func_1x1k_name));
		newdata.setDescData(getString(R.string.misc_func_1x1k_desc));
		newdata.setPref(this, getString(R.string.misc_func_1x1k_pref), false);
		wlist_add(newdata);
		listwidget.add(newdata);

		newdata = new widgetDataApp();
		newdata.setNameData(getString(R.string.misc_func_1x1l_name));
		newdata.setDescData(getString(R.string.misc_func_1x1l_desc));
		newdata.setPref(this, getString(R.string.misc_func_1x1l_pref), false);
		wlist_add(newdata);
		listwidget.add(newdata);

		newdata = new widgetDataApp();
		newdata.setNameData(getString(R.string.misc_func_1x1m_name));
		newdata.setDescData(getString(R.string.misc_func_1x1m_desc));
		newdata.setPref(this, getString(R.string.misc_func_1x1m_pref), false);
		wlist_add(newdata);
		listwidget.add(newdata);

		newdata = new widgetDataApp();
		newdata.setNameData(getString(R.string.misc_func_1x1n_name));
		newdata.setDescData(getString(R.string.misc_func_1x1n_desc));
		newdata.setPref(this, getString(R.string.misc_func_1x1n_pref), false);
		wlist_add(newdata);
		listwidget.add(newdata);

		newdata = new widgetDataApp();
		newdata.setNameData(getString(R.string.misc_func_1x1o_name));
		newdata.setDescData(getString(R.string.misc_func_1x1o_desc));
		newdata.setPref(this, getString(R.string.misc_func_1x1o_pref), false);
		wlist_add(newdata);
		listwidget.add(newdata);

		newdata = new widgetDataApp();
		newdata.setNameData(getString(R.string.misc_func_1x1p_name));
		newdata.setDescData(getString(R.string.misc_func_1x1p_desc));
		newdata.setPref(this, getString(R.string.misc_func_1x1p_pref), false);
		wlist_add(newdata);
		listwidget.add(newdata);

		newdata = new widgetDataApp();
		newdata.setNameData(getString(R.string.misc_func_1x1q_name));
		newdata.setDescData(getString(R.string.misc_func_1x1q_desc));
		newdata.setPref(this, getString(R.string.misc_func_1x1q_pref), false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		newdata = new widgetDataApp();
		newdata.setNameData(getString(R.string.misc_func_1x1r_name));
		newdata.setDescData(getString(R.string.misc_func_1x1r_desc));
		newdata.setPref(this, getString(R.string.misc_func_1x1r_pref), false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		newdata = new widgetDataApp();
		newdata.setNameData(getString(R.string.misc_func_1x1s_name));
		newdata.setDescData(getString(R.string.misc_func_1x1s_desc));
		newdata.setPref(this, getString(R.string.misc_func_1x1s_pref), false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		newdata = new widgetDataApp();
		newdata.setNameData(getString(R.string.misc_func_1x1t_name));
		newdata.setDescData(getString(R.string.misc_func_1x1t_desc));
		newdata.setPref(this, getString(R.string.misc_func_1x1t_pref), false);
		wlist_add(newdata);
		listwidget.add(newdata);
	}
}
