/*
 * Edits the sub-items of one multi-item widget chosen in the parent list: the user can add,
 * remove, reorder and configure them and set a colour flag. onCreate reads the entry's name,
 * description, base preference key, item count and colour flag from the launching intent. It then
 * creates one item per index, shows the items through update_widget_list and wires the colour
 * checkbox. Every change is written to the default SharedPreferences and marked by setting
 * cdata.modified. The result handed back to the parent is fixed in onCreate as RESULT_OK carrying
 * the entry's position.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import java.util.ArrayList;

public class widgetlist_misc_func_m_list extends Activity {

	    commondata cdata = commondata.getInstance();
	    private static final int REQUEST_APP_CONFIG = 0;

	    DragListView listview;
	    widgetListViewApp_Multi_Item listwidget;
	    /**
	     * Items in display order; the item at index i is tied to the preference key made of
	     * pref_name followed by i.
	     */
	    public ArrayList< widgetDataApp > wlist;

		private int  appindex;
		private String item_name;
		private String item_desc;
		private String pref_name;
		private int item_num;
		/**
		 * Mirrors the colour checkbox and decides which icon colour is handed to the config
		 * screen.
		 */
		private boolean colortype;

	    Intent retintent;
	    
	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);

	        Intent intent = getIntent();
	        
	        setContentView(R.layout.widget_list_multi);

	        appindex = intent.getIntExtra("appindex", 0);

			item_name = intent.getStringExtra("item_name");
			item_desc = intent.getStringExtra("item_desc");
			pref_name = intent.getStringExtra("pref_name");
			item_num = intent.getIntExtra("item_num", 0);
			colortype = intent.getBooleanExtra("color_type", false);

			retintent = new Intent();
	        retintent.putExtra("appindex", appindex);
	        // Because the result is set up front, whenever this screen closes the parent receives
	        // RESULT_OK with the position and reloads that entry's preferences.
	        setResult(RESULT_OK, retintent);
	        
	        wlist_init();
	        // wlist_build reads item_num and the other extras, so it can only run after they have
	        // been read above.
	        wlist_build();

	        update_widget_list();

	        CheckBox checkBox = (CheckBox) findViewById(R.id.widget_color_check);
	        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
	            @Override
	            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		            setBkChecked(isChecked);
	            }
	        });
	        
	        // This is set after the listener is attached, so a change here also goes through
	        // setBkChecked and writes the flag back. The listener fires only if this call actually
	        // changes the box's state.
	        checkBox.setChecked(colortype);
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
	    }

	    
	    @Override
	    protected void onResume(){
	        super.onResume();
	    }

	    
	    
	    public void update_widget_list() {
	        // Each call replaces the adapter and refills it from wlist, so after an add or a
	        // removal the whole list is shown afresh; the click listener is attached again as
	        // well.
	        listwidget = new widgetListViewApp_Multi_Item(this, 0);

	        listwidget.clear();
	        
	        wlist_rebuild(listwidget);
	        
	        listview = (DragListView) findViewById(R.id.list_applist);
	        listview.setAdapter(listwidget);

	        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	            @Override
	            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	                // ids 123/124/125 come from the item's config, move-up and move-down buttons
	                if (id==123) {
		                widgetDataApp wapp = wlist_get(position);
		        		
		                Intent intent = new Intent(widgetlist_misc_func_m_list.this, net.syledex.android.smartwatch2.nfwfwidgets.widgetlist_misc_func_config.class);

			            intent.putExtra("appindex", position);
	        			intent.putExtra("iconindex", wapp.getResource());
	        			intent.putExtra("appname", wapp.getAppname());
	        			intent.putExtra("apppkg", wapp.getApppkg());
	        			intent.putExtra("apptype", wapp.getApptype());

	        			// colortype maps onto the icon colour sent on: true gives LIMIT_WHITE
	        			// and false gives LIMIT_BLACK.
	        			if (colortype)
	        				intent.putExtra("iconcol", widgetlist_misc_func_config.LIMIT_WHITE);
	        			else
	        				intent.putExtra("iconcol", widgetlist_misc_func_config.LIMIT_BLACK);
	        			
		                startActivityForResult(intent, REQUEST_APP_CONFIG);	                	
	                } else if (id==124) {
		            	// Move-up needs an item above, so a tap on the first row is ignored.
		            	if (position > 0)
		                    switchupitem(position);
	                } else if (id==125) {
		        		// Move-down needs an item below; with three items, only positions 0 and 1
		        		// can move down.
		        		if (position < wlist.size()-1 && wlist.size()>1)
		        			switchdownitem(position);
	                } else {
	                	// As in the parent list, the row's checkbox is set to the opposite of the
	                	// item's stored checked flag.
	                	CheckBox checkBox = (CheckBox) view.findViewById(R.id.widget_check);
		                if (checkBox != null) {
		                    checkBox.setChecked(!wlist_get(position).getChecked());
		                }	                	
	                }
	            }
	        });
	    }

	    
	    @Override
	    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	        if (requestCode == REQUEST_APP_CONFIG && resultCode == RESULT_OK) {
	        	int aindex = data.getIntExtra("appindex", 0);
	            widgetDataApp wdata = wlist_get(aindex);

	            // Falls back to a fixed icon value when the config screen returns no icon index.
	            wdata.setResource(data.getIntExtra("iconindex", 151));
	            // The app name, package and type are stored together; the type defaults to 0 when
	            // the reply has none.
	            wdata.setAppdata(data.getStringExtra("appname"), data.getStringExtra("apppkg"), data.getIntExtra("apptype", 0));
	            
	            listwidget.notifyDataSetChanged();
	        }            
	    }


	    public void wlist_init() {
	        wlist = new ArrayList< widgetDataApp >();
	    }
	    
	    public void wlist_clear() {
	        if (wlist!=null)
	        	wlist.clear();
	    }

	    public void wlist_add(widgetDataApp newdata) {
	    	wlist.add(newdata);
	    }

	    public widgetDataApp wlist_get(int pos) {
	    	return (wlist.get(pos));
	    }

	    public void wlist_dellast() {
	    	// Removes the item with the highest index; this throws on an empty list, which
	    	// onClickDellastpage checks for first.
	    	wlist.remove(wlist.size()-1);
	    }

	    public void wlist_deselall() {
	        for (int i=0;i<wlist.size();i++) {
	        	wlist.get(i).setChecked(false);
	        }
	    }
	    

	    public void wlist_build(){
	    	 widgetDataApp newdata;

	    	 // Keys are the base key plus the index, so a base key P with item_num 3 gives P0, P1
	    	 // and P2; an item_num of 0 gives an empty list.
	    	 for (int i=0;i<item_num;i++) {
		         newdata = new widgetDataApp();
		         newdata.setNameData(item_name);
		         newdata.setDescData(item_desc);
		         newdata.setPref(this, pref_name + String.valueOf(i), false);
		         wlist_add(newdata);
	    	 }
	    }

	    
	    public void wlist_rebuild(widgetListViewApp_Multi_Item listwidget) {
	        for (int i=0;i<wlist.size();i++) {
	        	listwidget.add(wlist.get(i));
	        }
	    }


		public void onClickAddpage(View view){
			widgetDataApp newdata;
		
			// Caps the list at 20 items; once 20 are present, the tap does nothing.
			if (wlist.size()<20) {
			     newdata = new widgetDataApp();
			     newdata.setNameData(item_name);
			     newdata.setDescData(item_desc);
			     // The new key uses the current size, so with P0 to P2 present the new item gets
			     // P3, keeping each key equal to its position.
			     newdata.setPref(this, pref_name + String.valueOf(wlist.size()), false);
			     wlist_add(newdata);
			     update_widget_list();
	        	 // Stores the new size so that the item count read back later matches the list.
	        	 updatenum();
			}
		}
		
		public void onClickDellastpage(View view){
			if (wlist.size()>0) {
	        	 wlist_dellast();
			     update_widget_list();
	        	 updatenum();
			}
		}
		
		
		public void setBkChecked(boolean check) {
	        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
	        SharedPreferences.Editor editor = prefs.edit();

	        // Stored as 1 or 0 under the base key with _color appended.
	        editor.putInt(pref_name + "_color", check?1:0);
	        editor.commit();

	        // Sets the shared modified flag after the write, in the same way updatenum does.
	        cdata.modified = true;
	        colortype = check;
		}
		
	    
	    public void updatenum() {
	        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
	        SharedPreferences.Editor editor = prefs.edit();

	        // The count is stored under the base key with _numdata appended.
	        editor.putInt(pref_name + "_numdata", wlist.size());
	        editor.commit();

	        cdata.modified = true;
	    }

	    /**
	     * Swaps the contents of the item at index with the item above it by way of a temporary
	     * copy, then saves both. The objects keep their list slots, so each slot's preference key
	     * now holds the other item's data. For index 2, slot 1 takes the old data of slot 2 and
	     * slot 2 takes the old data of slot 1.
	     */
	    public void switchupitem(int index) {
	    	widgetDataApp tmpitem = new widgetDataApp();
	    	widgetDataApp oitem = wlist.get(index);
	    	widgetDataApp pitem = wlist.get(index-1);

	    	tmpitem.copyData(pitem);
	    	pitem.copyData(oitem);
	    	pitem.saveData();
	    	oitem.copyData(tmpitem);
	    	oitem.saveData();

	    	listwidget.notifyDataSetChanged();
	    }
	    
	    /**
	     * The same swap with the item below; the click handler checks that index+1 exists before
	     * calling this.
	     */
	    public void switchdownitem(int index) {
	    	widgetDataApp tmpitem = new widgetDataApp();
	    	widgetDataApp oitem = wlist.get(index);
	    	widgetDataApp pitem = wlist.get(index+1);

	    	tmpitem.copyData(pitem);
	    	pitem.copyData(oitem);
	    	pitem.saveData();
	    	oitem.copyData(tmpitem);
	    	oitem.saveData();

	    	listwidget.notifyDataSetChanged();
	    }	
	    
}
