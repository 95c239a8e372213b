/*
 * Shows a list of picture widget entries and lets the user tick entries or change one entry's
 * picture settings. onCreate prepares the shared commondata object, sets the layout and creates an
 * empty wlist. update_widget_list then builds a fresh adapter, and wlist_build adds each
 * widgetDataPicture to both wlist and that adapter in the same order, so a list position means the
 * same entry in both. A row click either toggles the row's check box or starts the config
 * activity. That activity's result is written back into the entry at the returned index, and the
 * adapter is told to redraw.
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

/**
 * The activity keeps two views of the same data: wlist, which the click and result handlers read
 * by position, and the adapter in listwidget, which the ListView draws from.
 */
public class widgetlist_image_picture_widget extends Activity {
	/**
	 * Fetched when the activity object is created, before onCreate. onCreate calls initall(this)
	 * on it before anything else, and wlist_build later reads getac() from it.
	 */
	commondata cdata=commondata.getInstance();
	/**
	 * Passed to startActivityForResult and checked again in onActivityResult, so results from any
	 * other request code are ignored.
	 */
	public static final int REQUEST_APP_CONFIG=0;
	/**
	 * Position i here must hold the same object as adapter position i, because both handlers go
	 * from a ListView position straight to wlist_get.
	 */
	public ArrayList<widgetDataPicture> wlist;
	/**
	 * Replaced with a new adapter each time update_widget_list runs; onActivityResult always
	 * notifies whichever instance is current.
	 */
	widgetListViewPicture listwidget;
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView and before the list is built, so cdata is prepared before
        // wlist_build reads getac().
        cdata.initall(this);
        // Must come before update_widget_list, because that method finds the ListView with
        // findViewById on this layout.
        setContentView(R.layout.widget_list);
        // Must run before update_widget_list, because wlist_build appends through wlist_add, and
        // wlist would otherwise still be null.
        wlist_init();
        update_widget_list();
    }
	@Override
    public void onWindowFocusChanged(final boolean hasFocus) {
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
       // Empties the entry list after the superclass teardown. wlist_clear checks for null, so
       // this is harmless even if onCreate never reached wlist_init.
       wlist_clear();
    }	
    @Override
    protected void onResume() {  
       super.onResume();
    }	 
	/**
	 * Expects wlist to be empty on entry. wlist_build appends to wlist without clearing it, while
	 * the adapter is brand new, so the position match between them holds only when both start
	 * empty.
	 */
	public void update_widget_list(){
		listwidget = new widgetListViewPicture(this,0);
		// The adapter starts with no items, so after wlist_build its contents are exactly the
		// entries added there.
		listwidget.clear();
		wlist_build(listwidget);
		// The cast relies on R.id.list_widget in the widget_list layout being a ListView. Layout
		// inflation happens in onCreate, so this lookup works only after setContentView.
		ListView listview = (ListView) findViewById(R.id.list_widget);
		listview.setAdapter(listwidget);
		// A single anonymous listener handles every row. It reads the entry by position, so it
		// always acts on the wlist entry drawn at that row.
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
				// id 123 opens the picture settings of the item; any other click toggles its check box
				if(id==123){
					// The position from the ListView indexes wlist directly; this is correct only
					// while both lists were filled in the same order by wlist_build.
					widgetDataPicture wapp = wlist_get(position);
					Intent intent = new Intent(widgetlist_image_picture_widget.this, widgetlist_image_picture_widget_config.class);
					// The index goes out with the request so that the config activity can send it
					// back, letting onActivityResult find the same entry again.
					intent.putExtra("appindex", position);
					// The entry's current set, update and method values go along, so the config
					// screen can start from what the entry already holds.
					intent.putExtra("pictureSet", wapp.getSet());
					intent.putExtra("pictureUpdate", wapp.getUpdate());
					intent.putExtra("pictureMethod", wapp.getMethod());
					// Control returns through onActivityResult once the config activity finishes
					// with a result.
					startActivityForResult(intent,REQUEST_APP_CONFIG);
				}else{
					// The check box is looked up inside the clicked row's view; if that row has no
					// widget_check view, the lookup gives null and the click does nothing.
					CheckBox check = (CheckBox) view.findViewById(R.id.widget_check);
					if(check!=null){
						// The new box state is the inverse of the entry's getChecked(), not of the
						// box's current state. For example, an entry that reports false gets its
						// box set to true.
						check.setChecked(!(wlist_get(position).getChecked()));
					}	
				}
			}	
		});	
	}
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled config screen, or any result for another request code, leaves every entry
		// unchanged.
		if(requestCode==REQUEST_APP_CONFIG && resultCode==RESULT_OK){
			// With no appindex extra the default 0 selects the first entry. An index at or past
			// wlist.size() makes ArrayList.get throw IndexOutOfBoundsException.
			widgetDataPicture wdata=wlist_get(data.getIntExtra("appindex", 0));
			// Missing extras fall back to set 0, update 60 and method 0. For example, a result
			// carrying only appindex=3 sets entry 3 to (0, 60, 0).
			wdata.setPicturedata(data.getIntExtra("pictureSet", 0), data.getIntExtra("pictureUpdate", 60), data.getIntExtra("pictureMethod", 0));
			// Redrawing is enough here because the adapter was given the very same
			// widgetDataPicture objects as wlist, so the change made above is already visible to
			// it.
			listwidget.notifyDataSetChanged();
        }	
    } 	
	public void wlist_init(){
		// Replaces any earlier list, so entries added before this call are dropped rather than
		// kept.
		wlist=new ArrayList<widgetDataPicture>();
	}	
	public void wlist_clear(){
		// The null check covers teardown of an activity whose wlist was never created.
		if(wlist!=null)
			wlist.clear();
	}	
	/**
	 * Adds only to wlist. wlist_build adds each entry to the adapter separately, straight after
	 * this call, to keep the positions aligned.
	 */
	public void wlist_add(widgetDataPicture newdata){
		wlist.add(newdata);
	}	
	/**
	 * No bounds check of its own; ArrayList.get throws IndexOutOfBoundsException for a pos below 0
	 * or at or past size().
	 */
	public widgetDataPicture wlist_get(int pos){
		return wlist.get(pos);
	}	
	/**
	 * Clears the checked flag on every entry in wlist, but does not notify the adapter, so rows
	 * already on screen are not redrawn by this method.
	 */
	public void wlist_deselall(){
		for(int i=0; i<wlist.size(); ++i){
			wlist.get(i).setChecked(false);
		}
	}	
	/**
	 * The parameter shadows the listwidget field, so entries go to whichever adapter the caller
	 * passes. Each block follows one pattern: name string, description string, preview drawable
	 * and preference key, then the same object goes into wlist and the adapter. 33 entries are
	 * always added (positions 0 to 32), and 17 more only when getac() is true, for 50 in total.
	 */
	public void wlist_build(widgetListViewPicture listwidget){
		widgetDataPicture w1a= new widgetDataPicture();
		w1a.setNameData(getString(R.string.image_picture_block_1x1a_name));
		w1a.setDescData(getString(R.string.image_picture_block_1x1a_desc));
		w1a.setResource(R.drawable.picture_1x1_p);
		// Every call passes this activity, the entry's own preference key string and false. Only
		// the key string differs from block to block.
		w1a.setPref(this,getString(R.string.image_picture_block_1x1a_pref),false);
		// This wlist_add followed by listwidget.add, with the same object, is what makes wlist
		// index i and adapter position i refer to one entry.
		wlist_add(w1a);
		listwidget.add(w1a);
		
		// The a, b and c variants of a size share one preview drawable, picture_1x1_p here, and
		// differ only in their name, description and preference key strings.
		widgetDataPicture w1b= new widgetDataPicture();
		w1b.setNameData(getString(R.string.image_picture_block_1x1b_name));
		w1b.setDescData(getString(R.string.image_picture_block_1x1b_desc));
		w1b.setResource(R.drawable.picture_1x1_p);
		w1b.setPref(this,getString(R.string.image_picture_block_1x1b_pref),false);
		wlist_add(w1b);
		listwidget.add(w1b);
		
		widgetDataPicture w1c= new widgetDataPicture();
		w1c.setNameData(getString(R.string.image_picture_block_1x1c_name));
		w1c.setDescData(getString(R.string.image_picture_block_1x1c_desc));
		w1c.setResource(R.drawable.picture_1x1_p);
		w1c.setPref(this,getString(R.string.image_picture_block_1x1c_pref),false);
		wlist_add(w1c);
		listwidget.add(w1c);
		
		// The 1x2 group starts at position 3, after the three 1x1 entries.
		widgetDataPicture w2a= new widgetDataPicture();
		w2a.setNameData(getString(R.string.image_picture_block_1x2a_name));
		w2a.setDescData(getString(R.string.image_picture_block_1x2a_desc));
	    w2a.setResource(R.drawable.picture_1x2_p);
		w2a.setPref(this,getString(R.string.image_picture_block_1x2a_pref),false);
		wlist_add(w2a);
		listwidget.add(w2a);
		
		widgetDataPicture w2b= new widgetDataPicture();
		w2b.setNameData(getString(R.string.image_picture_block_1x2b_name));
		w2b.setDescData(getString(R.string.image_picture_block_1x2b_desc));
	    w2b.setResource(R.drawable.picture_1x2_p);
		w2b.setPref(this,getString(R.string.image_picture_block_1x2b_pref),false);
		wlist_add(w2b);
		listwidget.add(w2b);
		
		widgetDataPicture w2c= new widgetDataPicture();
		w2c.setNameData(getString(R.string.image_picture_block_1x2c_name));
		w2c.setDescData(getString(R.string.image_picture_block_1x2c_desc));
	    w2c.setResource(R.drawable.picture_1x2_p);
		w2c.setPref(this,getString(R.string.image_picture_block_1x2c_pref),false);
		wlist_add(w2c);
		listwidget.add(w2c);
		
		// The 1x3 group takes positions 6 to 8.
		widgetDataPicture w3a= new widgetDataPicture();
		w3a.setNameData(getString(R.string.image_picture_block_1x3a_name));
		w3a.setDescData(getString(R.string.image_picture_block_1x3a_desc));
	    w3a.setResource(R.drawable.picture_1x3_p);
		w3a.setPref(this,getString(R.string.image_picture_block_1x3a_pref),false);
		wlist_add(w3a);
		listwidget.add(w3a);
		
		widgetDataPicture w3b= new widgetDataPicture();
		w3b.setNameData(getString(R.string.image_picture_block_1x3b_name));
		w3b.setDescData(getString(R.string.image_picture_block_1x3b_desc));
	    w3b.setResource(R.drawable.picture_1x3_p);
		w3b.setPref(this,getString(R.string.image_picture_block_1x3b_pref),false);
		wlist_add(w3b);
		listwidget.add(w3b);
		
		widgetDataPicture w3c= new widgetDataPicture();
		w3c.setNameData(getString(R.string.image_picture_block_1x3c_name));
		w3c.setDescData(getString(R.string.image_picture_block_1x3c_desc));
	    w3c.setResource(R.drawable.picture_1x3_p);
		w3c.setPref(this,getString(R.string.image_picture_block_1x3c_pref),false);
		wlist_add(w3c);
		listwidget.add(w3c);
		
		// The 1x4 group takes positions 9 to 11.
		widgetDataPicture w4a= new widgetDataPicture();
		w4a.setNameData(getString(R.string.image_picture_block_1x4a_name));
		w4a.setDescData(getString(R.string.image_picture_block_1x4a_desc));
	    w4a.setResource(R.drawable.picture_1x4_p);
		w4a.setPref(this,getString(R.string.image_picture_block_1x4a_pref),false);
		wlist_add(w4a);
		listwidget.add(w4a);
		
		widgetDataPicture w4b= new widgetDataPicture();
		w4b.setNameData(getString(R.string.image_picture_block_1x4b_name));
		w4b.setDescData(getString(R.string.image_picture_block_1x4b_desc));
	    w4b.setResource(R.drawable.picture_1x4_p);
		w4b.setPref(this,getString(R.string.image_picture_block_1x4b_pref),false);
		wlist_add(w4b);
		listwidget.add(w4b);

		widgetDataPicture w4c= new widgetDataPicture();
		w4c.setNameData(getString(R.string.image_picture_block_1x4c_name));
		w4c.setDescData(getString(R.string.image_picture_block_1x4c_desc));
	    w4c.setResource(R.drawable.picture_1x4_p);
		w4c.setPref(this,getString(R.string.image_picture_block_1x4c_pref),false);
		wlist_add(w4c);
		listwidget.add(w4c);
		
		// The 1x5 group takes positions 12 to 14, which closes the fifteen 1xN entries.
		widgetDataPicture w5a= new widgetDataPicture();
		w5a.setNameData(getString(R.string.image_picture_block_1x5a_name));
		w5a.setDescData(getString(R.string.image_picture_block_1x5a_desc));
	    w5a.setResource(R.drawable.picture_1x5_p);
		w5a.setPref(this,getString(R.string.image_picture_block_1x5a_pref),false);
		wlist_add(w5a);
		listwidget.add(w5a);
		
		widgetDataPicture w5b= new widgetDataPicture();
		w5b.setNameData(getString(R.string.image_picture_block_1x5b_name));
		w5b.setDescData(getString(R.string.image_picture_block_1x5b_desc));
	    w5b.setResource(R.drawable.picture_1x5_p);
		w5b.setPref(this,getString(R.string.image_picture_block_1x5b_pref),false);
		wlist_add(w5b);
		listwidget.add(w5b);
		
		widgetDataPicture w5c= new widgetDataPicture();
		w5c.setNameData(getString(R.string.image_picture_block_1x5c_name));
		w5c.setDescData(getString(R.string.image_picture_block_1x5c_desc));
	    w5c.setResource(R.drawable.picture_1x5_p);
		w5c.setPref(this,getString(R.string.image_picture_block_1x5c_pref),false);
		wlist_add(w5c);
		listwidget.add(w5c);
	
	    
	    // The 2x1 group starts at position 15 and, like the 1xN sizes, has a, b and c variants.
	    widgetDataPicture w6a= new widgetDataPicture();
	    w6a.setNameData(getString(R.string.image_picture_block_2x1a_name));
	    w6a.setDescData(getString(R.string.image_picture_block_2x1a_desc));
	    w6a.setResource(R.drawable.picture_2x1_p);
	    w6a.setPref(this,getString(R.string.image_picture_block_2x1a_pref),false);
	    wlist_add(w6a);
	    listwidget.add(w6a);
	    
	    widgetDataPicture w6b= new widgetDataPicture();
	    w6b.setNameData(getString(R.string.image_picture_block_2x1b_name));
	    w6b.setDescData(getString(R.string.image_picture_block_2x1b_desc));
	    w6b.setResource(R.drawable.picture_2x1_p);
	    w6b.setPref(this,getString(R.string.image_picture_block_2x1b_pref),false);
	    wlist_add(w6b);
	    listwidget.add(w6b);
	    
	    widgetDataPicture w6c= new widgetDataPicture();
	    w6c.setNameData(getString(R.string.image_picture_block_2x1c_name));
	    w6c.setDescData(getString(R.string.image_picture_block_2x1c_desc));
	    w6c.setResource(R.drawable.picture_2x1_p);
	    w6c.setPref(this,getString(R.string.image_picture_block_2x1c_pref),false);
	    wlist_add(w6c);
	    listwidget.add(w6c);
	    
	    // From 2x2 through 2x5 each size has only a and b variants, filling positions 18 to 25.
	    widgetDataPicture w7a= new widgetDataPicture();
	    w7a.setNameData(getString(R.string.image_picture_block_2x2a_name));
	    w7a.setDescData(getString(R.string.image_picture_block_2x2a_desc));
	    w7a.setResource(R.drawable.picture_2x2_p);
	    w7a.setPref(this,getString(R.string.image_picture_block_2x2a_pref),false);
	    wlist_add(w7a);
	    listwidget.add(w7a);
	    
	    widgetDataPicture w7b= new widgetDataPicture();
	    w7b.setNameData(getString(R.string.image_picture_block_2x2b_name));
	    w7b.setDescData(getString(R.string.image_picture_block_2x2b_desc));
	    w7b.setResource(R.drawable.picture_2x2_p);
	    w7b.setPref(this,getString(R.string.image_picture_block_2x2b_pref),false);
	    wlist_add(w7b);
	    listwidget.add(w7b);
	    
	    widgetDataPicture w8a= new widgetDataPicture();
	    w8a.setNameData(getString(R.string.image_picture_block_2x3a_name));
	    w8a.setDescData(getString(R.string.image_picture_block_2x3a_desc));
	    w8a.setResource(R.drawable.picture_2x3_p);
	    w8a.setPref(this,getString(R.string.image_picture_block_2x3a_pref),false);
	    wlist_add(w8a);
	    listwidget.add(w8a);
	    
	    widgetDataPicture w8b= new widgetDataPicture();
	    w8b.setNameData(getString(R.string.image_picture_block_2x3b_name));
	    w8b.setDescData(getString(R.string.image_picture_block_2x3b_desc));
	    w8b.setResource(R.drawable.picture_2x3_p);
	    w8b.setPref(this,getString(R.string.image_picture_block_2x3b_pref),false);
	    wlist_add(w8b);
	    listwidget.add(w8b);	
	    
	    widgetDataPicture w9a= new widgetDataPicture();
	    w9a.setNameData(getString(R.string.image_picture_block_2x4a_name));
	    w9a.setDescData(getString(R.string.image_picture_block_2x4a_desc));
	    w9a.setResource(R.drawable.picture_2x4_p);
	    w9a.setPref(this,getString(R.string.image_picture_block_2x4a_pref),false);
	    wlist_add(w9a);
	    listwidget.add(w9a);
	    
	    widgetDataPicture w9b= new widgetDataPicture();
	    w9b.setNameData(getString(R.string.image_picture_block_2x4b_name));
	    w9b.setDescData(getString(R.string.image_picture_block_2x4b_desc));
	    w9b.setResource(R.drawable.picture_2x4_p);
	    w9b.setPref(this,getString(R.string.image_picture_block_2x4b_pref),false);
	    wlist_add(w9b);
	    listwidget.add(w9b);
	    
	    widgetDataPicture w10a= new widgetDataPicture();
	    w10a.setNameData(getString(R.string.image_picture_block_2x5a_name));
	    w10a.setDescData(getString(R.string.image_picture_block_2x5a_desc));
	    w10a.setResource(R.drawable.picture_2x5_p);
	    w10a.setPref(this,getString(R.string.image_picture_block_2x5a_pref),false);
	    wlist_add(w10a);
	    listwidget.add(w10a);
	    
	    widgetDataPicture w10b= new widgetDataPicture();
	    w10b.setNameData(getString(R.string.image_picture_block_2x5b_name));
	    w10b.setDescData(getString(R.string.image_picture_block_2x5b_desc));
	    w10b.setResource(R.drawable.picture_2x5_p);
	    w10b.setPref(this,getString(R.string.image_picture_block_2x5b_pref),false);
	    wlist_add(w10b);
	    listwidget.add(w10b);
	       
	    // The 3x1 group takes positions 26 to 28.
	    widgetDataPicture w11a= new widgetDataPicture();
	    w11a.setNameData(getString(R.string.image_picture_block_3x1a_name));
	    w11a.setDescData(getString(R.string.image_picture_block_3x1a_desc));
	    w11a.setResource(R.drawable.picture_3x1_p);
	    w11a.setPref(this,getString(R.string.image_picture_block_3x1a_pref),false);
	    wlist_add(w11a);
	    listwidget.add(w11a);
	    
	    widgetDataPicture w11b= new widgetDataPicture();
	    w11b.setNameData(getString(R.string.image_picture_block_3x1b_name));
	    w11b.setDescData(getString(R.string.image_picture_block_3x1b_desc));
	    w11b.setResource(R.drawable.picture_3x1_p);
	    w11b.setPref(this,getString(R.string.image_picture_block_3x1b_pref),false);
	    wlist_add(w11b);
	    listwidget.add(w11b);

	    widgetDataPicture w11c= new widgetDataPicture();
	    w11c.setNameData(getString(R.string.image_picture_block_3x1c_name));
	    w11c.setDescData(getString(R.string.image_picture_block_3x1c_desc));
	    w11c.setResource(R.drawable.picture_3x1_p);
	    w11c.setPref(this,getString(R.string.image_picture_block_3x1c_pref),false);
	    wlist_add(w11c);
	    listwidget.add(w11c);
	       
	    // The 3x2 group takes positions 29 and 30.
	    widgetDataPicture w12a= new widgetDataPicture();
	    w12a.setNameData(getString(R.string.image_picture_block_3x2a_name));
	    w12a.setDescData(getString(R.string.image_picture_block_3x2a_desc));
	    w12a.setResource(R.drawable.picture_3x2_p);
	    w12a.setPref(this,getString(R.string.image_picture_block_3x2a_pref),false);
	    wlist_add(w12a);
	    listwidget.add(w12a);
	    
	    widgetDataPicture w12b= new widgetDataPicture();
	    w12b.setNameData(getString(R.string.image_picture_block_3x2b_name));
	    w12b.setDescData(getString(R.string.image_picture_block_3x2b_desc));
	    w12b.setResource(R.drawable.picture_3x2_p);
	    w12b.setPref(this,getString(R.string.image_picture_block_3x2b_pref),false);
	    wlist_add(w12b);
	    listwidget.add(w12b);
	    
	    // The 3x3 and 3x4 sizes have a single variant each, at positions 31 and 32; 3x4a is the
	    // last entry added regardless of getac().
	    widgetDataPicture w13a= new widgetDataPicture();
	    w13a.setNameData(getString(R.string.image_picture_block_3x3a_name));
	    w13a.setDescData(getString(R.string.image_picture_block_3x3a_desc));
	    w13a.setResource(R.drawable.picture_3x3_p);
	    w13a.setPref(this,getString(R.string.image_picture_block_3x3a_pref),false);
	    wlist_add(w13a);
	    listwidget.add(w13a);
	    
	    widgetDataPicture w14a= new widgetDataPicture();
	    w14a.setNameData(getString(R.string.image_picture_block_3x4a_name));
	    w14a.setDescData(getString(R.string.image_picture_block_3x4a_desc));
	    w14a.setResource(R.drawable.picture_3x4_p);
	    w14a.setPref(this,getString(R.string.image_picture_block_3x4a_pref),false);
	    wlist_add(w14a);
	    listwidget.add(w14a);
	    
	    // the larger sizes are listed only when getac() is set
	    if(cdata.getac()){
		    // With getac() false, the list ends at 33 entries, and appindex values from 33 upward
		    // match nothing in wlist. When true, this block adds 17 entries at positions 33 to 49.
		    widgetDataPicture w15a= new widgetDataPicture();
		    w15a.setNameData(getString(R.string.image_picture_block_3x5a_name));
		    w15a.setDescData(getString(R.string.image_picture_block_3x5a_desc));
		    w15a.setResource(R.drawable.picture_3x5_p);
		    w15a.setPref(this,getString(R.string.image_picture_block_3x5a_pref),false);
		    wlist_add(w15a);
		    listwidget.add(w15a);
		    
		    // The 4x1 group takes positions 34 to 36.
		    widgetDataPicture w16a= new widgetDataPicture();
		    w16a.setNameData(getString(R.string.image_picture_block_4x1a_name));
		    w16a.setDescData(getString(R.string.image_picture_block_4x1a_desc));
		    w16a.setResource(R.drawable.picture_4x1_p);
		    w16a.setPref(this,getString(R.string.image_picture_block_4x1a_pref),false);
		    wlist_add(w16a);
		    listwidget.add(w16a);
		    
		    widgetDataPicture w16b= new widgetDataPicture();
		    w16b.setNameData(getString(R.string.image_picture_block_4x1b_name));
		    w16b.setDescData(getString(R.string.image_picture_block_4x1b_desc));
		    w16b.setResource(R.drawable.picture_4x1_p);
		    w16b.setPref(this,getString(R.string.image_picture_block_4x1b_pref),false);
		    wlist_add(w16b);
		    listwidget.add(w16b);
		    
		    widgetDataPicture w16c= new widgetDataPicture();
		    w16c.setNameData(getString(R.string.image_picture_block_4x1c_name));
		    w16c.setDescData(getString(R.string.image_picture_block_4x1c_desc));
		    w16c.setResource(R.drawable.picture_4x1_p);
		    w16c.setPref(this,getString(R.string.image_picture_block_4x1c_pref),false);
		    wlist_add(w16c);
		    listwidget.add(w16c);

		    // The 4x2 group takes positions 37 and 38.
		    widgetDataPicture w17a= new widgetDataPicture();
		    w17a.setNameData(getString(R.string.image_picture_block_4x2a_name));
		    w17a.setDescData(getString(R.string.image_picture_block_4x2a_desc));
		    w17a.setResource(R.drawable.picture_4x2_p);
		    w17a.setPref(this,getString(R.string.image_picture_block_4x2a_pref),false);
		    wlist_add(w17a);
		    listwidget.add(w17a);
		    
		    widgetDataPicture w17b= new widgetDataPicture();
		    w17b.setNameData(getString(R.string.image_picture_block_4x2b_name));
		    w17b.setDescData(getString(R.string.image_picture_block_4x2b_desc));
		    w17b.setResource(R.drawable.picture_4x2_p);
		    w17b.setPref(this,getString(R.string.image_picture_block_4x2b_pref),false);
		    wlist_add(w17b);
		    listwidget.add(w17b);
		    
		    // The 4x3, 4x4 and 4x5 sizes have one variant each, at positions 39, 40 and 41.
		    widgetDataPicture w18a= new widgetDataPicture();
		    w18a.setNameData(getString(R.string.image_picture_block_4x3a_name));
		    w18a.setDescData(getString(R.string.image_picture_block_4x3a_desc));
		    w18a.setResource(R.drawable.picture_4x3_p);
		    w18a.setPref(this,getString(R.string.image_picture_block_4x3a_pref),false);
		    wlist_add(w18a);
		    listwidget.add(w18a);
		    
		    widgetDataPicture w19a= new widgetDataPicture();
		    w19a.setNameData(getString(R.string.image_picture_block_4x4a_name));
		    w19a.setDescData(getString(R.string.image_picture_block_4x4a_desc));
		    w19a.setResource(R.drawable.picture_4x4_p);
		    w19a.setPref(this,getString(R.string.image_picture_block_4x4a_pref),false);
		    wlist_add(w19a);
		    listwidget.add(w19a);
		    
		    widgetDataPicture w20a= new widgetDataPicture();
		    w20a.setNameData(getString(R.string.image_picture_block_4x5a_name));
		    w20a.setDescData(getString(R.string.image_picture_block_4x5a_desc));
		    w20a.setResource(R.drawable.picture_4x5_p);
		    w20a.setPref(this,getString(R.string.image_picture_block_4x5a_pref),false);
		    wlist_add(w20a);
		    listwidget.add(w20a);
		       
		    // The 5x1 group takes positions 42 to 44.
		    widgetDataPicture w21a= new widgetDataPicture();
		    w21a.setNameData(getString(R.string.image_picture_block_5x1a_name));
		    w21a.setDescData(getString(R.string.image_picture_block_5x1a_desc));
		    w21a.setResource(R.drawable.picture_5x1_p);
		    w21a.setPref(this,getString(R.string.image_picture_block_5x1a_pref),false);
		    wlist_add(w21a);
		    listwidget.add(w21a);
		    
		    widgetDataPicture w21b= new widgetDataPicture();
		    w21b.setNameData(getString(R.string.image_picture_block_5x1b_name));
		    w21b.setDescData(getString(R.string.image_picture_block_5x1b_desc));
		    w21b.setResource(R.drawable.picture_5x1_p);
		    w21b.setPref(this,getString(R.string.image_picture_block_5x1b_pref),false);
		    wlist_add(w21b);
		    listwidget.add(w21b);
		    
		    widgetDataPicture w21c= new widgetDataPicture();
		    w21c.setNameData(getString(R.string.image_picture_block_5x1c_name));
		    w21c.setDescData(getString(R.string.image_picture_block_5x1c_desc));
		    w21c.setResource(R.drawable.picture_5x1_p);
		    w21c.setPref(this,getString(R.string.image_picture_block_5x1c_pref),false);
		    wlist_add(w21c);
		    listwidget.add(w21c);
		
		    // The 5x2 group takes positions 45 and 46.
		    widgetDataPicture w22a= new widgetDataPicture();
		    w22a.setNameData(getString(R.string.image_picture_block_5x2a_name));
		    w22a.setDescData(getString(R.string.image_picture_block_5x2a_desc));
		    w22a.setResource(R.drawable.picture_5x2_p);
		    w22a.setPref(this,getString(R.string.image_picture_block_5x2a_pref),false);
		    wlist_add(w22a);
		    listwidget.add(w22a);
		    
		    widgetDataPicture w22b= new widgetDataPicture();
		    w22b.setNameData(getString(R.string.image_picture_block_5x2b_name));
		    w22b.setDescData(getString(R.string.image_picture_block_5x2b_desc));
		    w22b.setResource(R.drawable.picture_5x2_p);
		    w22b.setPref(this,getString(R.string.image_picture_block_5x2b_pref),false);
		    wlist_add(w22b);
		    listwidget.add(w22b);
		
		    // The 5x3 and 5x4 sizes have one variant each, at positions 47 and 48.
		    widgetDataPicture w23a= new widgetDataPicture();
		    w23a.setNameData(getString(R.string.image_picture_block_5x3a_name));
		    w23a.setDescData(getString(R.string.image_picture_block_5x3a_desc));
		    w23a.setResource(R.drawable.picture_5x3_p);
		    w23a.setPref(this,getString(R.string.image_picture_block_5x3a_pref),false);
		    wlist_add(w23a);
		    listwidget.add(w23a);
		
		    widgetDataPicture w24a= new widgetDataPicture();
		    w24a.setNameData(getString(R.string.image_picture_block_5x4a_name));
		    w24a.setDescData(getString(R.string.image_picture_block_5x4a_desc));
		    w24a.setResource(R.drawable.picture_5x4_p);
		    w24a.setPref(this,getString(R.string.image_picture_block_5x4a_pref),false);
		    wlist_add(w24a);
		    listwidget.add(w24a);
		
		    // The 5x5 entry is the last one added, at position 49, which makes 50 entries in all
		    // when getac() is true.
		    widgetDataPicture w25a= new widgetDataPicture();
		    w25a.setNameData(getString(R.string.image_picture_block_5x5a_name));
		    w25a.setDescData(getString(R.string.image_picture_block_5x5a_desc));
		    w25a.setResource(R.drawable.picture_5x5_p);
		    w25a.setPref(this,getString(R.string.image_picture_block_5x5a_pref),false);
		    wlist_add(w25a);
		    listwidget.add(w25a);
	    }
	}
}
