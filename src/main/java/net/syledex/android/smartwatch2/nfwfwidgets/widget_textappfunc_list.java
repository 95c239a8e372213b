/*
 * Shows a reorderable list of text-plus-action entries, each tied to a preference key built from
 * pref_name and its position. onCreate reads the name, description, key prefix and count from the
 * intent, builds wlist with that many entries, and binds it to the drag list view. Tapping an
 * entry opens widget_textappfunc_config for it and writes the returned values back, while other
 * taps swap neighbours. The add and delete buttons change the list size and store it under
 * pref_name+"_numdata".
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

import java.util.ArrayList;

public class widget_textappfunc_list extends Activity{

	/**
	 * Request code for the editor; the returned appindex chooses which entry is updated.
	 */
	private static final int REQUEST_APP_CONFIG=0;
		
	/**
	 * Backing list in display order; the entry at position i is given key pref_name+i when
	 * created.
	 */
	public ArrayList<widgetDataText_Appfunc> wlist;

	widgetListViewText_Appfunc listwidget;
	DragListView_Textappfunc listview;
	private String item_name, item_desc, pref_name;
	private int item_num;
	private int	appindex;
	commondata cdata = commondata.getInstance();

	Intent retintent;

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Intent intent = this.getIntent();

		setContentView(R.layout.widget_textappfunc_multi);
	
		item_name = intent.getStringExtra("item_name");
		item_desc = intent.getStringExtra("item_desc");
		pref_name = intent.getStringExtra("pref_name");
		// Number of entries to build; a missing extra gives 0 and an empty list.
		item_num = intent.getIntExtra("item_num", 0);

		retintent = new Intent();
		// The index given by the caller goes back unchanged. RESULT_OK is set up front so that
		// leaving by Back still reports success.
		appindex = intent.getIntExtra("appindex", 0);
		retintent.putExtra("appindex", appindex);
		setResult(RESULT_OK, retintent);
		
		wlist_init();
		wlist_build();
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
	}
	@Override
	protected void onResume() {
		super.onResume();
	}

	
	/**
	 * Builds a new adapter from wlist on each call and reattaches the click listener; the add and
	 * delete handlers call it after changing wlist.
	 */
	public void update_widget_list() {

		listwidget = new widgetListViewText_Appfunc(this, 0); 
		listwidget.clear();
		wlist_rebuild(listwidget);
		listview = (DragListView_Textappfunc) findViewById(R.id.list_applist); 
		listview.setAdapter(listwidget); 
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The adapter's item id selects the action: 123 opens the editor, 124 moves the
				// entry up and 125 moves it down. The position tests stop moves past either end,
				// e.g. 125 on the last of 5 entries does nothing.
				if (id==123) {
					widgetDataText_Appfunc wapp = widget_textappfunc_list.this.wlist_get(position);
					Intent intent = new Intent(widget_textappfunc_list.this, widget_textappfunc_config.class);
					intent.putExtra("appindex", position);
					intent.putExtra("title", widget_textappfunc_list.this.getString(R.string.pref_func_text_title));
					intent.putExtra("textstr", wapp.getTextstr());
					intent.putExtra("appname", wapp.getAppname());
					intent.putExtra("apppkg", wapp.getApppkg());
					intent.putExtra("apptype", wapp.getApptype());
					widget_textappfunc_list.this.startActivityForResult( intent, REQUEST_APP_CONFIG );
				} else if (id==124) {
					if (position>0)
						switchupitem(position);
				} else if (id==125) {
					if (position<wlist.size()-1&&wlist.size()>1)
						switchdownitem(position);
				}
			}
		});
	}


	@Override 
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == REQUEST_APP_CONFIG && resultCode == Activity.RESULT_OK) {
			// The editor echoes the index it was given, so this updates the same entry, and
			// notifyDataSetChanged redraws it.
			widgetDataText_Appfunc wdata = wlist_get(data.getIntExtra("appindex", 0));
			wdata.setAppdata(data.getStringExtra("textstr"), data.getStringExtra("appname"), data.getStringExtra("apppkg"), data.getIntExtra("apptype", 0));
			listwidget.notifyDataSetChanged();
		}
	}
	
	
	/***** Functions for widget data manipulations *******/

	public void wlist_init() {
		wlist = new ArrayList<widgetDataText_Appfunc>();
	}

	public void wlist_clear() {
		if (wlist!=null)
			wlist.clear();
	}
	
	public void wlist_add(widgetDataText_Appfunc newdata) {
		wlist.add(newdata);
	}

	public widgetDataText_Appfunc wlist_get(int pos) {
		return wlist.get(pos);
	}

	public void wlist_dellast() {
		wlist.remove(wlist.size()-1);
	}

	/**
	 * Creates item_num entries, each passed key pref_name+i, e.g. prefix "w" and count 3 give
	 * "w0", "w1" and "w2".
	 */
	public void wlist_build() {
		int i =0;
		widgetDataText_Appfunc newdata;
			
		for (i=0; i<item_num; i++) {
			newdata = new widgetDataText_Appfunc();
			newdata.setNameData(item_name);
			newdata.setDescData(item_desc);
			newdata.setPref(this, pref_name+i, false);
			wlist_add(newdata);
		}
	}

	/**
	 * Adds each wlist entry to the adapter in list order.
	 */
	public void wlist_rebuild(widgetListViewText_Appfunc listwidget) {
		int i =0;
		for (i=0; i<wlist.size(); i++) {
			listwidget.add(wlist.get(i));
		}
	}
	
	public void onClickAddpage(View view) {
		// Caps the list at max_data entries. A new entry takes the next key, pref_name+size.
		if (wlist.size()<widgetDataText_Appfunc.max_data) {
			widgetDataText_Appfunc newdata;
				
			newdata = new widgetDataText_Appfunc();
			newdata.setNameData(item_name);
			newdata.setDescData(item_desc);
			newdata.setPref(this, pref_name+wlist.size(), false);
			wlist_add(newdata);
			update_widget_list();
			updatenum();
		}
	}
	
	/**
	 * Drops the entry with the highest key, then stores the new count.
	 */
	public void onClickDellastpage(View view) {
		if (wlist.size()>0) {
			wlist_dellast();
			update_widget_list();
			updatenum();
		}
	}
	
	/**
	 * Commits the current size synchronously under pref_name+"_numdata" and sets cdata.modified.
	 */
	public void updatenum() {
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putInt(pref_name+"_numdata", wlist.size());
		editor.commit();
		cdata.modified = true;
	}

	
	/**
	 * Swaps by content, not by moving objects: each entry keeps its own key, and saveData stores
	 * the other entry's data under it, so key pref_name+i still holds the data shown at position
	 * i. tmpitem keeps the upper entry's data while that entry is overwritten.
	 */
	public void switchupitem(int index) {
		widgetDataText_Appfunc tmpitem = new widgetDataText_Appfunc();
		widgetDataText_Appfunc oitem = wlist.get(index);
		widgetDataText_Appfunc pitem = wlist.get(index-1);
		tmpitem.copyData(pitem);
		pitem.copyData(oitem);
		pitem.saveData();
		oitem.copyData(tmpitem);
		oitem.saveData();
		listwidget.notifyDataSetChanged();

	}

	/**
	 * Same content swap with the entry below; the caller checks that index+1 exists.
	 */
	public void switchdownitem(int index) {
		widgetDataText_Appfunc tmpitem = new widgetDataText_Appfunc();
		widgetDataText_Appfunc oitem = wlist.get(index);
		widgetDataText_Appfunc pitem = wlist.get(index+1);
		tmpitem.copyData(pitem);
		pitem.copyData(oitem);
		pitem.saveData();
		oitem.copyData(tmpitem);
		oitem.saveData();
		listwidget.notifyDataSetChanged();
	}


}
