/*
 * Shows nine fixed launcher widget entries, each with a name, description, preference key and two
 * drawables, in a list view. onCreate initialises the shared data, inflates the layout, creates
 * wlist and builds the adapter. wlist_build fills the adapter in the same order as wlist, so a row
 * position indexes both. Tapping a row with id 123 opens widgetlist_launcher_m_list for that
 * entry, and a RESULT_OK reply refreshes the entry at the returned index. Any other tap flips the
 * row's checkbox.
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

public class widgetlist_launcher_m extends Activity  {

	/**
	 * Request code passed to startActivityForResult and checked in onActivityResult to recognise
	 * the reply from the per-entry screen.
	 */
	public static final int REQUEST_APP_CONFIG = 0;
	
	/**
	 * Entries in display order, owned by this activity: wlist_build fills it and onDestroy empties
	 * it.
	 */
	public ArrayList<widgetDataApp_Multi> wlist;
	widgetListViewApp_Multi listwidget;
	
	commondata cdata = commondata.getInstance();
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialises the shared singleton with this activity before the list is built.
        cdata.initall(this);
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
    protected void onPause() {
        super.onPause();
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // wlist_clear checks for null, so this does nothing if onCreate never created the list.
        wlist_clear();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

	/**
	 * Creates a new adapter, fills it via wlist_build and attaches it along with the click
	 * handler. wlist is appended to but never cleared here, so rows and wlist positions line up
	 * only while this runs once, as it does from onCreate.
	 */
	public void update_widget_list(){
        listwidget = new widgetListViewApp_Multi(this,0);
        listwidget.clear();
        wlist_build(listwidget);
        
        ListView listview = (ListView)findViewById(R.id.list_widget);
        listview.setAdapter(listwidget);
        listview.setOnItemClickListener((new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	            widgetDataApp_Multi wapp;
				// A row id of 123 opens the entry's sub-list, and the row position sent as
				// appindex comes back in the reply to locate the entry again.
				if (id==123){
		            wapp = wlist_get(position);
		            Intent intent = new Intent(widgetlist_launcher_m.this, widgetlist_launcher_m_list.class); 
		            intent.putExtra("appindex", position);
		            intent.putExtra("item_name",wapp.getNameData());
		            intent.putExtra("item_desc",wapp.getDescData());
		            intent.putExtra("pref_name",wapp.getPref());
		            intent.putExtra("item_num",wapp.getnum());
		            // color_type is true for any non-zero getColor value and false for zero.
		            intent.putExtra("color_type",(wapp.getColor()==0?false:true));
		            startActivityForResult(intent, REQUEST_APP_CONFIG);
				}
				else{					
					// Any other tap sets the row's checkbox to the opposite of the entry's checked
					// state; rows without that view are ignored.
					CheckBox checkBox = ((CheckBox)view.findViewById(R.id.widget_check));
					if (checkBox != null){
						checkBox.setChecked(!wlist_get(position).getChecked());
					}
				}
			}
        	
        }
        ));
        
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    // Only a RESULT_OK reply to REQUEST_APP_CONFIG is handled, and appindex falls back to 0 if
	    // absent. The entry keeps its slot, so notifying the adapter is enough to redraw it.
	    if (requestCode == REQUEST_APP_CONFIG && resultCode == RESULT_OK) {
	    	widgetDataApp_Multi wdata = wlist_get(data.getIntExtra("appindex", 0));
	    	wdata.reloadPref(false);
            listwidget.notifyDataSetChanged();
	    }
	    	
	}	
	//widget array list
	public void wlist_init(){
		wlist = new ArrayList<widgetDataApp_Multi>();
	}
	public void wlist_clear(){
		if (wlist != null) {
			wlist.clear();
		}
	}
	public void wlist_add(widgetDataApp_Multi newdata){
		wlist.add(newdata);	
	}
	public widgetDataApp_Multi wlist_get(int pos){
		return wlist.get(pos);
	}
	public void wlist_deselall(){
		for(int i=0; i<wlist.size();i++){
			wlist.get(i).setChecked(false);
		}
	}
	
	/**
	 * Each block adds one entry to wlist and then to the adapter, which keeps the two in the same
	 * order. The order of the blocks is the display order. Each entry takes its strings,
	 * preference key and pair of drawables from resources.
	 */
	public void wlist_build(widgetListViewApp_Multi listwidget){
        widgetDataApp_Multi newdata = new widgetDataApp_Multi();
        newdata.setNameData(getString(R.string.launcher_m_1x2a_name));
        newdata.setDescData(getString(R.string.launcher_m_1x2a_desc));
        newdata.setPref(this,getString(R.string.launcher_m_1x2a_pref),false);
        newdata.setResourceSet(R.drawable.misc_func_m_1x2_p,R.drawable.misc_func_m_1x2i_p);
        wlist_add(newdata);
        listwidget.add(newdata);
        
        newdata = new widgetDataApp_Multi();
        newdata.setNameData(getString(R.string.launcher_m_1x3a_name));
        newdata.setDescData(getString(R.string.launcher_m_1x3a_desc));
        newdata.setPref(this,getString(R.string.launcher_m_1x3a_pref),false);
        newdata.setResourceSet(R.drawable.misc_func_m_1x3_p,R.drawable.misc_func_m_1x3i_p);
        wlist_add(newdata);
        listwidget.add(newdata);
        
        newdata = new widgetDataApp_Multi();
        newdata.setNameData(getString(R.string.launcher_m_1x4a_name));
        newdata.setDescData(getString(R.string.launcher_m_1x4a_desc));
        newdata.setPref(this,getString(R.string.launcher_m_1x4a_pref),false);
        newdata.setResourceSet(R.drawable.misc_func_m_1x4_p,R.drawable.misc_func_m_1x4i_p);
        wlist_add(newdata);
        listwidget.add(newdata);
        
        newdata = new widgetDataApp_Multi();
        newdata.setNameData(getString(R.string.launcher_m_1x5a_name));
        newdata.setDescData(getString(R.string.launcher_m_1x5a_desc));
        newdata.setPref(this,getString(R.string.launcher_m_1x5a_pref),false);
        newdata.setResourceSet(R.drawable.misc_func_m_1x5_p,R.drawable.misc_func_m_1x5i_p);
        wlist_add(newdata);
        listwidget.add(newdata);
        
        newdata = new widgetDataApp_Multi();
        // Same as the other blocks, but using the r variant strings and drawables.
        newdata.setNameData(getString(R.string.launcher_m_r_1x5a_name));
        newdata.setDescData(getString(R.string.launcher_m_r_1x5a_desc));
        newdata.setPref(this,getString(R.string.launcher_m_r_1x5a_pref),false);
        newdata.setResourceSet(R.drawable.misc_func_m_1x5_r_p,R.drawable.misc_func_m_1x5i_r_p);
        wlist_add(newdata);
        listwidget.add(newdata);
        
        newdata = new widgetDataApp_Multi();
        newdata.setNameData(getString(R.string.launcher_m_2x1a_name));
        newdata.setDescData(getString(R.string.launcher_m_2x1a_desc));
        newdata.setPref(this,getString(R.string.launcher_m_2x1a_pref),false);
        newdata.setResourceSet(R.drawable.misc_func_m_2x1_p,R.drawable.misc_func_m_2x1i_p);
        wlist_add(newdata);
        listwidget.add(newdata);
        
        newdata = new widgetDataApp_Multi();
        newdata.setNameData(getString(R.string.launcher_m_3x1a_name));
        newdata.setDescData(getString(R.string.launcher_m_3x1a_desc));
        newdata.setPref(this,getString(R.string.launcher_m_3x1a_pref),false);
        newdata.setResourceSet(R.drawable.misc_func_m_3x1_p,R.drawable.misc_func_m_3x1i_p);
        wlist_add(newdata);
        listwidget.add(newdata);
        
        newdata = new widgetDataApp_Multi();
        newdata.setNameData(getString(R.string.launcher_m_4x1a_name));
        newdata.setDescData(getString(R.string.launcher_m_4x1a_desc));
        newdata.setPref(this,getString(R.string.launcher_m_4x1a_pref),false);
        newdata.setResourceSet(R.drawable.misc_func_m_4x1_p,R.drawable.misc_func_m_4x1i_p);
        wlist_add(newdata);
        listwidget.add(newdata);
        
        newdata = new widgetDataApp_Multi();
        newdata.setNameData(getString(R.string.launcher_m_5x1a_name));
        newdata.setDescData(getString(R.string.launcher_m_5x1a_desc));
        newdata.setPref(this,getString(R.string.launcher_m_5x1a_pref),false);
        newdata.setResourceSet(R.drawable.misc_func_m_5x1_p,R.drawable.misc_func_m_5x1i_p);
        wlist_add(newdata);
        listwidget.add(newdata);
	}
	
	

}
