/*
 * Edits the pages of one entry handed over by widgetlist_launcher_m. onCreate reads the entry's
 * name, description, preference base name, page count and colour flag from the intent. It then
 * builds that many pages, keyed by pref_name plus index, and shows them in a DragListView. Row
 * taps configure a page through widgetlist_launcher_config, move a page, or flip its checkbox.
 * Pages can be added up to 20 or removed from the end. The page count and colour flag go to
 * default shared preferences, and each write sets cdata.modified.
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

public class widgetlist_launcher_m_list extends Activity  {

	private static final int REQUEST_APP_CONFIG = 0;
	
	/**
	 * Copied from the launching intent in onCreate; pref_name is the base for every page key and
	 * for both stored settings.
	 */
	private int appindex; 
	private String item_name;
	private String item_desc;
	private String pref_name;
	private int item_num;
	private boolean colortype;
	
	public ArrayList<widgetDataApp> wlist;
	widgetListViewApp_Multi_Item listwidget;
	DragListView listview;
	
	commondata cdata = commondata.getInstance();
	Intent retintent;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        setContentView(R.layout.widget_list_multi);
        
        // read passed value
        appindex = intent.getIntExtra("appindex", 0);
        item_name = intent.getStringExtra("item_name");
        item_desc = intent.getStringExtra("item_desc");
        pref_name = intent.getStringExtra("pref_name");
        item_num = intent.getIntExtra("item_num", 0);
        colortype = intent.getBooleanExtra("color_type", false);
        
        // The result is set to RESULT_OK with appindex up front, so however this screen is left,
        // the caller refreshes the entry it opened.
        retintent = new Intent();
        retintent.putExtra("appindex", appindex);
        setResult(RESULT_OK,retintent);
        
        wlist_init();
        wlist_build();
        update_widget_list();
        
		// The listener is attached before the initial setChecked, so a true colortype fires
		// setBkChecked, which rewrites the stored flag and sets cdata.modified.
		CheckBox checkbox_colbk = (CheckBox) findViewById(R.id.widget_color_check);		
		checkbox_colbk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
			public void onCheckedChanged(CompoundButton buttonView,boolean isChecked){
				setBkChecked(isChecked);
			}
		});
		checkbox_colbk.setChecked(colortype);
        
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
    protected void onResume() {
        super.onResume();
    }

	/**
	 * Builds a fresh adapter from wlist each time, so the add and remove handlers can call it
	 * again after wlist changes size.
	 */
	public void update_widget_list(){
        listwidget = new widgetListViewApp_Multi_Item(this,0);
        listwidget.clear();
        wlist_rebuild(listwidget);
        
        listview = (DragListView)findViewById(R.id.list_applist);
        listview.setAdapter(listwidget);
        
        listview.setOnItemClickListener((new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (id == 123) {
					widgetDataApp wapp = wlist_get(position);
					Intent intent = new Intent(widgetlist_launcher_m_list.this, widgetlist_launcher_config.class);
					intent.putExtra("appindex", position);
					intent.putExtra("iconindex", wapp.getResource());
					intent.putExtra("appname", wapp.getAppname());
					intent.putExtra("apppkg", wapp.getApppkg());
					intent.putExtra("apptype", wapp.getApptype());
					// The icon colour extra is LIMIT_WHITE when colortype is set, otherwise LIMIT_BLACK.
					if (colortype) intent.putExtra("iconcol", widgetlist_launcher_config.LIMIT_WHITE);
					else intent.putExtra("iconcol", widgetlist_launcher_config.LIMIT_BLACK);
					startActivityForResult(intent, REQUEST_APP_CONFIG);
				} else if (id == 124){
					if (position>0)
						switchupitem(position);
				} else if (id == 125){
					if (position<wlist.size()-1 && wlist.size()>1)
						switchdownitem(position);
				}
				else{					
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
	    if (requestCode == REQUEST_APP_CONFIG && resultCode == RESULT_OK) {
	    	widgetDataApp wdata = wlist_get(data.getIntExtra("appindex", 0));
	    	// Defaults apply when the config screen omits an extra. The page stays in its slot, so
	    	// only a redraw follows.
	    	wdata.setResource(data.getIntExtra("iconindex", 151));
	    	wdata.setAppdata(data.getStringExtra("appname"), data.getStringExtra("apppkg"), data.getIntExtra("apptype", 0));
            listwidget.notifyDataSetChanged();
	    }
	    	
	}	
	//widget array list
	public void wlist_init(){
		wlist = new ArrayList<widgetDataApp>();
	}
	public void wlist_clear(){
		if (wlist != null) {
			wlist.clear();
		}
	}
	public void wlist_add(widgetDataApp newdata){
		wlist.add(newdata);	
	}
	public widgetDataApp wlist_get(int pos){
		return wlist.get(pos);
	}
	/**
	 * Removes the last page; the caller checks first that wlist is non-empty.
	 */
	public void wlist_dellast(){
		wlist.remove(wlist.size()-1);	
	}
	public void wlist_deselall(){
		for(int i=0; i<wlist.size();i++){
			wlist.get(i).setChecked(false);
		}
	}
	
	/**
	 * Creates item_num pages that share a name and description. With base key p and item_num 3,
	 * the keys are p0, p1 and p2, and a count of zero gives no pages.
	 */
	public void wlist_build(){
	    for(int i=0; i< item_num;i++){
	        widgetDataApp newdata = new widgetDataApp();
	        newdata.setNameData(item_name);
	        newdata.setDescData(item_desc);
	        newdata.setPref(this,pref_name+i,false);
	        wlist_add(newdata);
	    }
	}
	public void wlist_rebuild(widgetListViewApp_Multi_Item listwidget){
	    for(int i=0; i< wlist.size();i++){
	        listwidget.add(wlist.get(i));
	    }
	}
	
	/**
	 * Appends a page while fewer than 20 exist. Its key suffix is the current size, so with 3
	 * pages the new one gets p3, continuing wlist_build's numbering.
	 */
	public void onClickAddpage(View view) {
		if (wlist.size()<20) {
			widgetDataApp newdata = new widgetDataApp();
			newdata.setNameData(item_name);
			newdata.setDescData(item_desc);
			newdata.setPref(this,pref_name+wlist.size(),false);
			wlist_add(newdata);
			update_widget_list();
            updatenum();
		}
	}
	/**
	 * Drops the last page, rebuilds the list and stores the new count; an empty list is left
	 * alone.
	 */
	public void onClickDellastpage(View view) {
		if (wlist.size()>0) {
			wlist_dellast();
			update_widget_list();
            updatenum();
		}
	}
	
	
	/**
	 * Stores the flag as 1 or 0 under pref_name_color and updates colortype, so pages configured
	 * afterwards get the matching iconcol.
	 */
	public void setBkChecked(boolean check) {
        SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(this);           
        SharedPreferences.Editor editor = app_preferences.edit();           
        editor.putInt(pref_name + "_" + "color",check?1:0); 
        editor.commit();
		cdata.modified = true;
		colortype = check;
	}
	
	/**
	 * Stores the page count under pref_name_numdata after every add or remove.
	 */
	public void updatenum() {
        SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(this);           
        SharedPreferences.Editor editor = app_preferences.edit();           
        editor.putInt(pref_name + "_" + "numdata",wlist.size()); 
        editor.commit();
		cdata.modified = true;
	}
	/**
	 * Swaps the page's contents with the one above through a temporary copy and saves both. The
	 * objects keep their slots, so the adapter only needs notifying. The index must be at least 1.
	 */
	public void switchupitem(int index){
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
	 * Same swap as switchupitem but with the page below, so the index must be before the last
	 * position.
	 */
	public void switchdownitem(int index){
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
