/*
 * Shows a list of twenty launcher widget slots and lets the user edit each slot's app and icon in
 * a separate config screen. onCreate first sets up the shared commondata singleton and creates the
 * backing list wlist. update_widget_list then builds a widgetListViewApp adapter that receives the
 * same widgetDataApp objects as wlist, in the same order. Because both hold the same objects at
 * the same indices, a list position can go straight to wlist_get, and edits made through wlist
 * show up in the adapter after notifyDataSetChanged. A row tap either opens
 * widgetlist_launcher_config for a result or flips the row's checkbox, and onActivityResult writes
 * the returned app and icon back into the matching entry.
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

public class widgetlist_launcher extends Activity {
	/**
	 * Request code for the config screen; onActivityResult acts only on this code.
	 */
	public static final int REQUEST_APP_CONFIG = 0;
	
	/**
	 * Shared singleton, set up with this activity in onCreate before any layout or list work.
	 */
	commondata cdata=commondata.getInstance();
	widgetListViewApp listwidget;

	/**
	 * Backing list of slots: created by wlist_init, filled by wlist_build and emptied in
	 * onDestroy. Index i matches list row i.
	 */
	public ArrayList<widgetDataApp> wlist; 
	
	/**
	 * Order matters: wlist_init must run before update_widget_list, since wlist_build appends to
	 * wlist and would throw a NullPointerException on a null list.
	 */
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cdata.initall(this);
        setContentView(R.layout.widget_list);

        wlist_init();
        update_widget_list();
	}	
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}

	@Override public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}	
	
	@Override
    protected void onPause() {
        super.onPause();
    }
    
	@Override
    protected void onDestroy() {
        super.onDestroy();
        wlist_clear();
    }
 
	@Override
	protected void onResume() {
	    super.onResume();	   
	}		

    /**
     * Creates a fresh adapter, fills it through wlist_build and installs it on the list view
     * together with the row click handler.
     */
    public void update_widget_list(){
        listwidget=new widgetListViewApp(this, 0);
        listwidget.clear();
        
        wlist_build(listwidget);
        
        ListView listview = (ListView)findViewById(R.id.list_widget);
        listview.setAdapter(listwidget);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
		public void onItemClick(AdapterView<?> parent, View target, int position, long id)
            {
            	// A row whose adapter id is 123 opens the config screen with the slot's current
            	// values. Its position is also the slot index and is sent as appindex, so the
            	// result can be routed back to the same wlist entry.
            	if(id==123){
            		widgetDataApp wapp=wlist_get(position);
                	Intent i=new Intent(widgetlist_launcher.this,widgetlist_launcher_config.class);
                	i.putExtra("appindex", position);
                	i.putExtra("iconindex", wapp.getResource());
                	i.putExtra("appname", wapp.getAppname());
                	i.putExtra("apppkg", wapp.getApppkg());
                	i.putExtra("apptype", wapp.getApptype());
        		    startActivityForResult(i, REQUEST_APP_CONFIG);	         		
            	}else{
                	// Any other row sets its checkbox to the opposite of the stored checked flag
                	// of the slot at that position. The toggle is skipped when the row view has no
                	// widget_check.
                	CheckBox chk = (CheckBox)target.findViewById(R.id.widget_check);
                	if(chk!=null){
                		chk.setChecked(!wlist_get(position).getChecked());
                	}
            	}
            }
        });
    }
	
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK from the config screen changes data. A config screen closed by its cancel
        // button finishes without setResult, so the result arrives as RESULT_CANCELED and is
        // ignored. If an extra is missing, the code falls back to index 0, icon 151 and apptype 0.
        switch(requestCode) {
            case REQUEST_APP_CONFIG:
            	if (resultCode == RESULT_OK) {
            		widgetDataApp wdata=wlist_get(data.getIntExtra("appindex",0));
	            	wdata.setResource(data.getIntExtra("iconindex",151));
	            	wdata.setAppdata(data.getStringExtra("appname"), data.getStringExtra("apppkg"), data.getIntExtra("apptype",0));
	        		// wdata is the same object the adapter holds, so a redraw is enough to show
	        		// the new values.
	        		listwidget.notifyDataSetChanged(); 
            	}
            	break;
        }
    }
	
    public void wlist_init() {
    	wlist=new ArrayList<widgetDataApp>();
    }
    
    /**
     * The null check lets onDestroy run even if wlist was never created.
     */
    public void wlist_clear() {
    	if(wlist!=null){
    		wlist.clear();
    	}
    }
    
    public void wlist_add(widgetDataApp newdata) {
    	wlist.add(newdata);
    }
    
    /**
     * Throws IndexOutOfBoundsException for a position outside 0..size-1, as ArrayList.get does.
     */
    public widgetDataApp wlist_get(int pos) {
    	return wlist.get(pos);
    }
    
    /**
     * Clears the checked flag on every slot. It changes only the data objects and makes no adapter
     * call.
     */
    public void wlist_deselall() {
    	for(int i=0;i<wlist.size();i++){
    		wlist.get(i).setChecked(false);
    	}
    }
    
    /**
     * Adds twenty slots in fixed order, from the _1x1a_ to the _1x1t_ string resources, so slot 0
     * uses the a resources and slot 19 the t resources. Each slot gets its name and description,
     * then its preference key string goes to setPref together with this activity and false. Each
     * slot is added to wlist and to the adapter in the same step, which keeps their indices
     * aligned.
     */
    public void wlist_build(widgetListViewApp listwidget) {
        widgetDataApp newdata;

        newdata=new widgetDataApp();
	    newdata.setNameData(getString(R.string.launcher_1x1a_name));
	    newdata.setDescData(getString(R.string.launcher_1x1a_desc));
	    newdata.setPref(widgetlist_launcher.this,getString(R.string.launcher_1x1a_pref),false);
	    wlist_add(newdata);
	    listwidget.add(newdata);
	    
	    newdata=new widgetDataApp();
	    newdata.setNameData(getString(R.string.launcher_1x1b_name));
	    newdata.setDescData(getString(R.string.launcher_1x1b_desc));
	    newdata.setPref(widgetlist_launcher.this,getString(R.string.launcher_1x1b_pref),false);
	    wlist_add(newdata);
	    listwidget.add(newdata);
	    
	    newdata=new widgetDataApp();
	    newdata.setNameData(getString(R.string.launcher_1x1c_name));
	    newdata.setDescData(getString(R.string.launcher_1x1c_desc));
	    newdata.setPref(widgetlist_launcher.this,getString(R.string.launcher_1x1c_pref),false);
	    wlist_add(newdata);
	    listwidget.add(newdata);
	    
	    newdata=new widgetDataApp();
	    newdata.setNameData(getString(R.string.launcher_1x1d_name));
	    newdata.setDescData(getString(R.string.launcher_1x1d_desc));
	    newdata.setPref(widgetlist_launcher.this,getString(R.string.launcher_1x1d_pref),false);
	    wlist_add(newdata);
	    listwidget.add(newdata);

	    newdata=new widgetDataApp();
	    newdata.setNameData(getString(R.string.launcher_1x1e_name));
	    newdata.setDescData(getString(R.string.launcher_1x1e_desc));
	    newdata.setPref(widgetlist_launcher.this,getString(R.string.launcher_1x1e_pref),false);
	    wlist_add(newdata);
	    listwidget.add(newdata);

	    newdata=new widgetDataApp();
	    newdata.setNameData(getString(R.string.launcher_1x1f_name));
	    newdata.setDescData(getString(R.string.launcher_1x1f_desc));
	    newdata.setPref(widgetlist_launcher.this,getString(R.string.launcher_1x1f_pref),false);
	    wlist_add(newdata);
	    listwidget.add(newdata);
	    
	    newdata=new widgetDataApp();
	    newdata.setNameData(getString(R.string.launcher_1x1g_name));
	    newdata.setDescData(getString(R.string.launcher_1x1g_desc));
	    newdata.setPref(widgetlist_launcher.this,getString(R.string.launcher_1x1g_pref),false);
	    wlist_add(newdata);
	    listwidget.add(newdata);

	    newdata=new widgetDataApp();
	    newdata.setNameData(getString(R.string.launcher_1x1h_name));
	    newdata.setDescData(getString(R.string.launcher_1x1h_desc));
	    newdata.setPref(widgetlist_launcher.this,getString(R.string.launcher_1x1h_pref),false);
	    wlist_add(newdata);
	    listwidget.add(newdata);
	    
	    newdata=new widgetDataApp();
	    newdata.setNameData(getString(R.string.launcher_1x1i_name));
	    newdata.setDescData(getString(R.string.launcher_1x1i_desc));
	    newdata.setPref(widgetlist_launcher.this,getString(R.string.launcher_1x1i_pref),false);
	    wlist_add(newdata);
	    listwidget.add(newdata);

		newdata=new widgetDataApp();
	    newdata.setNameData(getString(R.string.launcher_1x1j_name));
	    newdata.setDescData(getString(R.string.launcher_1x1j_desc));
	    newdata.setPref(widgetlist_launcher.this,getString(R.string.launcher_1x1j_pref),false);
	    wlist_add(newdata);
	    listwidget.add(newdata);

	    newdata=new widgetDataApp();
	    newdata.setNameData(getString(R.string.launcher_1x1k_name));
	    newdata.setDescData(getString(R.string.launcher_1x1k_desc));
	    newdata.setPref(widgetlist_launcher.this,getString(R.string.launcher_1x1k_pref),false);
	    wlist_add(newdata);
	    listwidget.add(newdata);

	    newdata=new widgetDataApp();
	    newdata.setNameData(getString(R.string.launcher_1x1l_name));
	    newdata.setDescData(getString(R.string.launcher_1x1l_desc));
	    newdata.setPref(widgetlist_launcher.this,getString(R.string.launcher_1x1l_pref),false);
	    wlist_add(newdata);
	    listwidget.add(newdata);

	    newdata=new widgetDataApp();
	    newdata.setNameData(getString(R.string.launcher_1x1m_name));
	    newdata.setDescData(getString(R.string.launcher_1x1m_desc));
	    newdata.setPref(widgetlist_launcher.this,getString(R.string.launcher_1x1m_pref),false);
	    wlist_add(newdata);
	    listwidget.add(newdata);

	    newdata=new widgetDataApp();
	    newdata.setNameData(getString(R.string.launcher_1x1n_name));
	    newdata.setDescData(getString(R.string.launcher_1x1n_desc));
	    newdata.setPref(widgetlist_launcher.this,getString(R.string.launcher_1x1n_pref),false);
	    wlist_add(newdata);
	    listwidget.add(newdata);

	    newdata=new widgetDataApp();
	    newdata.setNameData(getString(R.string.launcher_1x1o_name));
	    newdata.setDescData(getString(R.string.launcher_1x1o_desc));
	    newdata.setPref(widgetlist_launcher.this,getString(R.string.launcher_1x1o_pref),false);
	    wlist_add(newdata);
	    listwidget.add(newdata);

	    newdata=new widgetDataApp();
	    newdata.setNameData(getString(R.string.launcher_1x1p_name));
	    newdata.setDescData(getString(R.string.launcher_1x1p_desc));
	    newdata.setPref(widgetlist_launcher.this,getString(R.string.launcher_1x1p_pref),false);
	    wlist_add(newdata);
	    listwidget.add(newdata);

	    newdata=new widgetDataApp();
	    newdata.setNameData(getString(R.string.launcher_1x1q_name));
	    newdata.setDescData(getString(R.string.launcher_1x1q_desc));
	    newdata.setPref(widgetlist_launcher.this,getString(R.string.launcher_1x1q_pref),false);
	    wlist_add(newdata);
	    listwidget.add(newdata);
	    
	    newdata=new widgetDataApp();
	    newdata.setNameData(getString(R.string.launcher_1x1r_name));
	    newdata.setDescData(getString(R.string.launcher_1x1r_desc));
	    newdata.setPref(widgetlist_launcher.this,getString(R.string.launcher_1x1r_pref),false);
	    wlist_add(newdata);
	    listwidget.add(newdata);
	    
	    newdata=new widgetDataApp();
	    newdata.setNameData(getString(R.string.launcher_1x1s_name));
	    newdata.setDescData(getString(R.string.launcher_1x1s_desc));
	    newdata.setPref(widgetlist_launcher.this,getString(R.string.launcher_1x1s_pref),false);
	    wlist_add(newdata);
	    listwidget.add(newdata);

	    newdata=new widgetDataApp();
	    newdata.setNameData(getString(R.string.launcher_1x1t_name));
	    newdata.setDescData(getString(R.string.launcher_1x1t_desc));
	    newdata.setPref(widgetlist_launcher.this,getString(R.string.launcher_1x1t_pref),false);
	    wlist_add(newdata);
	    listwidget.add(newdata);

  }  
   
}
