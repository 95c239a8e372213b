/*
 * Shows the stored shortcuts as a list and returns the one the user taps to whoever started this
 * activity. onCreate prepares the shared data and the backing list, then update_shortcut_list
 * reads every row through shortcutlist_build. Each row is put into both shortcutlist and the
 * adapter, so a list position picks the same row in both. A tap sends the row back with RESULT_OK
 * and closes the screen. A long press asks for confirmation, deletes the row from ShortcutDatabase
 * and rebuilds the list.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

public class shortcut_list extends Activity{
	commondata cdata = commondata.getInstance();
	public static final int REQUEST_APP_CONFIG = 0;
	
	/**
	 * Rows in the same order as the adapter. The click listeners index it by list position, so it
	 * must be rebuilt together with the adapter.
	 */
	public ArrayList<shortcutData> shortcutlist;
	
	shortcutListView listshortcut;
	
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	cdata.initall(this);
    	
    	setContentView(R.layout.shortcut_list);
    	// This must run before update_shortcut_list, because shortcutlist_add calls add on this
    	// list and would throw if it were still null.
    	shortcutlist_init();
    	update_shortcut_list();
    }
    
	public void onWindowFocusChanged(boolean hasfocus){
		super.onWindowFocusChanged(hasfocus);
	}
	
	public void onConfigurationChanged(Configuration cfg){
		super.onConfigurationChanged(cfg);
	}
    
    protected void onPause(){
    	super.onPause();
    }
    
    protected void onDestroy(){
    	super.onDestroy();

    	// shortcutlist_clear checks for null, so this is harmless even if onCreate did not finish.
    	shortcutlist_clear();
    }
    
    protected void onResume(){
    	super.onResume();
    }
    
    public void update_shortcut_list()
    {
    	// Each rebuild makes a fresh adapter and empties shortcutlist, so both hold only the rows
    	// read now.
    	listshortcut = new shortcutListView(this,0);
    	listshortcut.clear();
    	shortcutlist_clear();
    	shortcutlist_build(listshortcut);
    	
        ListView lv = (ListView)findViewById(R.id.list_shortcut);
        lv.setAdapter(listshortcut);
        
    	lv.setOnItemClickListener(new AdapterView.OnItemClickListener(){
    		@Override
    		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    			Intent retintent = new Intent();
    			// The row's name goes back under "appname" and its description under "apppkg".
    			// finish() then closes the screen, and the caller receives both values as the
    			// activity result.
    			retintent.putExtra("appname",shortcutlist.get(position).getNameData());
    			retintent.putExtra("apppkg", shortcutlist.get(position).getDescData());
    			setResult(Activity.RESULT_OK,retintent);
    			finish();
    		}
    	});
    	lv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener(){
    		@Override
    		public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
    			processLongPress(position, shortcutlist.get(position).getId());
    			// Returning true marks the long press as handled, so the normal click listener
    			// does not also fire and close the screen.
    			return true;
    		}
    	});
    }
    
    /**
     * The id is kept in a field so the dialog's OK listener can read it later. A newer long press
     * before OK replaces it.
     */
    public String selectedid;
    public void processLongPress(int position,String id)
    {
    	selectedid = id;
    	new AlertDialog.Builder(this).setTitle("Remove Shortcut")
		.setIcon(android.R.drawable.ic_dialog_alert)
		.setMessage("Remove shortcut from list?")
		.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int whichButton){
				ShortcutDatabase mDBHelper = new ShortcutDatabase(shortcut_list.this);
				mDBHelper.open();
				mDBHelper.deleteShortcut(selectedid);
				mDBHelper.close();
				// Rebuilding from the database removes the deleted row and lines positions up
				// again with shortcutlist.
				update_shortcut_list();
			}
		})
		.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int whichButton){
			}
		}).show();
    }
    
    public void shortcutlist_init(){
    	shortcutlist = new ArrayList<shortcutData>();
    }
    public void shortcutlist_clear(){
    	if (shortcutlist!=null) shortcutlist.clear();
    }
    public void shortcutlist_add(shortcutData newdata){
    	shortcutlist.add(newdata);
    }
    public shortcutData shortcutlist_get(int pos){
    	return shortcutlist.get(pos);
    }
    public void shortcutlist_build(shortcutListView listshortcut)
    {
  	  ShortcutDatabase mDBHelper = new ShortcutDatabase(this);
  	  mDBHelper.open();
  	  // The finally block closes the database helper even if the query or the reads throw.
  	  try
  	  {
  		  Cursor dbCur = mDBHelper.getAllShortcuts();  	  
  		  if (dbCur!=null)
  		  {
  			  while (dbCur.moveToNext()) {
  				shortcutData newdata = new shortcutData();
  				// The first three columns of each row go to setData in query order.
  				newdata.setData(dbCur.getString(0),dbCur.getString(1), dbCur.getString(2));
  				shortcutlist_add(newdata);
  				// Adding to both containers in the same step keeps each list index equal to its
  				// adapter position.
  				listshortcut.add(newdata);
  			  }
  			  dbCur.close();
  		  }
  	  }
  	  finally
  	  {
  		  mDBHelper.close();
  	  }
    }
    
}
