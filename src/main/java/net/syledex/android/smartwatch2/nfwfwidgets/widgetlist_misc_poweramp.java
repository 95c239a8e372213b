/*
 * Lists six fixed widget entries, each linked to an app that the user picks on a separate config
 * screen. onCreate initialises the shared commondata, creates the empty wlist and calls
 * update_widget_list. That method builds a new adapter and, through wlist_build, fills both it and
 * wlist with the same entries, so list positions index wlist directly. Tapping an entry's config
 * button starts the app picker with that entry's position. A RESULT_OK reply stores the chosen app
 * on the entry and refreshes the list.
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

public class widgetlist_misc_poweramp extends Activity {

	    /**
	     * onCreate calls initall on this shared instance before any entry is built.
	     */
	    commondata cdata = commondata.getInstance();
	    /**
	     * Checked in onActivityResult to recognise replies from the app picker.
	     */
	    public static final int REQUEST_APP_CONFIG = 0;

	    widgetListViewApp listwidget;
	    /**
	     * Holds the same objects as the adapter, in the same order.
	     */
	    public ArrayList< widgetDataApp > wlist;

	    
	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);

	        cdata.initall(this);

	        setContentView(R.layout.widget_list);

	        // wlist has to exist before update_widget_list, because wlist_build appends to it and
	        // a null list would throw.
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
	        
	        // The null check covers a destroy that comes before wlist_init has run.
	        wlist_clear();
	    }

	    
	    @Override
	    protected void onResume(){
	        super.onResume();
	    }

	    
	    
	    public void update_widget_list() {
	        // A fresh adapter is made on each call, and listwidget keeps the one attached to the
	        // view, which is the one onActivityResult notifies.
	        listwidget = new widgetListViewApp(this, 0);

	        listwidget.clear();
	        
	        // wlist is not cleared here, so wlist and the adapter stay aligned only while this
	        // runs once, as it does from onCreate.
	        wlist_build(listwidget);
	        
	        ListView listview = (ListView) findViewById(R.id.list_widget);
	        listview.setAdapter(listwidget);

	        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	            @Override
	            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	                // id 123 is reported by the item's config button
	                if (id==123) {
				    	  // The picker starts from the app already stored on the tapped entry.
				    	  Intent intent = new Intent(widgetlist_misc_poweramp.this, widget_appfunc_config.class);
				            // The position goes out with the request and comes back in the reply,
				            // which is how onActivityResult finds the entry.
				            intent.putExtra("appindex", position);
				            intent.putExtra("title", "Poweramp Widget");
							intent.putExtra("appname", wlist_get(position).getAppname());
							intent.putExtra("apppkg", wlist_get(position).getApppkg());
							intent.putExtra("apptype", wlist_get(position).getApptype());
				            startActivityForResult(intent, REQUEST_APP_CONFIG);
	                } else {
		                // Any other tap sets the row's checkbox to the opposite of the entry's
		                // stored checked flag; the entry itself is not changed here.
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
	        // Only RESULT_OK replies to this request change an entry, so a cancelled picker
	        // changes nothing.
	        if (requestCode == REQUEST_APP_CONFIG && resultCode == RESULT_OK) {
	        	// Defaults to the first entry if the reply carries no position.
	        	int aindex = data.getIntExtra("appindex", 0);
	            widgetDataApp wdata = wlist_get(aindex);

	        	// The app type defaults to 0 when the reply has none.
	        	wdata.setAppdata(data.getStringExtra("appname"), data.getStringExtra("apppkg"), data.getIntExtra("apptype", 0));
	            // Runs after every change to the app data, just as wlist_build calls it for each
	            // new entry, before the adapter redraws.
	            wdata.setAppnameDesc();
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
	    	// Throws IndexOutOfBoundsException for a position outside the list.
	    	return (wlist.get(pos));
	    }
	    
	    /**
	     * Clears the checked flag on every entry without redrawing the list.
	     */
	    public void wlist_deselall() {
	        for (int i=0;i<wlist.size();i++) {
	        	wlist.get(i).setChecked(false);
	        }
	    }
	    
	    
	    /**
	     * Each block builds one entry from string resources for the name, description and
	     * preference key, plus one drawable. It then calls setAppnameDesc and adds the same object
	     * to wlist and to the adapter. Block order is display order, with each i variant following
	     * its plain size.
	     */
	    public void wlist_build(widgetListViewApp listwidget) {
	         widgetDataApp newdata;

	         newdata = new widgetDataApp();
	         newdata.setNameData(getString(R.string.misc_poweramp_1x1_name));
	         newdata.setDescData(getString(R.string.misc_poweramp_1x1_desc));
	         newdata.setPref(this, getString(R.string.misc_poweramp_1x1_pref), false);
	         newdata.setResource(R.drawable.misc_poweramp_1x1_p);
	         newdata.setAppnameDesc();
	         wlist_add(newdata);
	         listwidget.add(newdata);

	         newdata = new widgetDataApp();
	         newdata.setNameData(getString(R.string.misc_poweramp_1x1i_name));
	         newdata.setDescData(getString(R.string.misc_poweramp_1x1i_desc));
	         newdata.setPref(this, getString(R.string.misc_poweramp_1x1i_pref), false);
	         newdata.setResource(R.drawable.misc_poweramp_1x1i_p);
	         newdata.setAppnameDesc();
	         wlist_add(newdata);
	         listwidget.add(newdata);

	         newdata = new widgetDataApp();
	         newdata.setNameData(getString(R.string.misc_poweramp_2x2_name));
	         newdata.setDescData(getString(R.string.misc_poweramp_2x2_desc));
	         newdata.setPref(this, getString(R.string.misc_poweramp_2x2_pref), false);
	         newdata.setResource(R.drawable.misc_poweramp_2x2_p);
	         newdata.setAppnameDesc();
	         wlist_add(newdata);
	         listwidget.add(newdata);

	         newdata = new widgetDataApp();
	         newdata.setNameData(getString(R.string.misc_poweramp_2x2i_name));
	         newdata.setDescData(getString(R.string.misc_poweramp_2x2i_desc));
	         newdata.setPref(this, getString(R.string.misc_poweramp_2x2i_pref), false);
	         newdata.setResource(R.drawable.misc_poweramp_2x2i_p);
	         newdata.setAppnameDesc();
	         wlist_add(newdata);
	         listwidget.add(newdata);

	         newdata = new widgetDataApp();
	         newdata.setNameData(getString(R.string.misc_poweramp_3x1_name));
	         newdata.setDescData(getString(R.string.misc_poweramp_3x1_desc));
	         newdata.setPref(this, getString(R.string.misc_poweramp_3x1_pref), false);
	         newdata.setResource(R.drawable.misc_poweramp_3x1_p);
	         newdata.setAppnameDesc();
	         wlist_add(newdata);
	         listwidget.add(newdata);

	         newdata = new widgetDataApp();
	         newdata.setNameData(getString(R.string.misc_poweramp_3x1i_name));
	         newdata.setDescData(getString(R.string.misc_poweramp_3x1i_desc));
	         newdata.setPref(this, getString(R.string.misc_poweramp_3x1i_pref), false);
	         newdata.setResource(R.drawable.misc_poweramp_3x1i_p);
	         newdata.setAppnameDesc();
	         wlist_add(newdata);
	         listwidget.add(newdata);
	    }
}
