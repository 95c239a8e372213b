/*
 * Shows a fixed list of nine multi-item widget entries and opens a per-entry editor when an
 * entry's config button is tapped. onCreate first initialises the shared commondata and creates
 * the empty wlist. It then calls update_widget_list, which builds a fresh adapter and, through
 * wlist_build, fills both the adapter and wlist with the same entry objects in the same order.
 * Because of that, a list position from a click, or the position the editor hands back, indexes
 * wlist directly. The editor is started with startActivityForResult, and on RESULT_OK the matching
 * entry reloads its preferences and the adapter redraws.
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

public class widgetlist_misc_func_m extends Activity {

	    /**
	     * onCreate calls initall on this shared instance before any entry is built.
	     */
	    commondata cdata = commondata.getInstance();
	    /**
	     * Request code checked in onActivityResult to pick out replies from the editor.
	     */
	    public static final int REQUEST_APP_CONFIG = 0;

	    widgetListViewApp_Multi listwidget;
	    /**
	     * Holds the same entry objects as the adapter, in the same order; stays null until
	     * wlist_init runs in onCreate.
	     */
	    public ArrayList< widgetDataApp_Multi > wlist;

	    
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
	        // A new adapter is made on every call, so listwidget always refers to the adapter
	        // attached to the view, which is the one onActivityResult notifies.
	        listwidget = new widgetListViewApp_Multi(this, 0);

	        listwidget.clear();
	        
	        // wlist is not cleared here, so wlist and the adapter stay aligned position for
	        // position only while this runs once, as it does from onCreate.
	        wlist_build(listwidget);
	        
	        ListView listview = (ListView) findViewById(R.id.list_widget);
	        listview.setAdapter(listwidget);

	        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	            @Override
	            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	                // id 123 is reported by the item's config button
	                if (id==123) {
		                widgetDataApp_Multi wapp = wlist_get(position);

		                // The position travels with the other extras so that the reply can be
		                // matched back to this entry.
		                Intent intent = new Intent(widgetlist_misc_func_m.this, net.syledex.android.smartwatch2.nfwfwidgets.widgetlist_misc_func_m_list.class);

			            intent.putExtra("appindex", position);
		                intent.putExtra("item_name", wapp.getNameData());
		                intent.putExtra("item_desc", wapp.getDescData());
		                intent.putExtra("pref_name", wapp.getPref());
		                intent.putExtra("item_num", wapp.getnum());
		                // The stored colour value is reduced to a flag: 0 gives false and any
		                // other value, such as 1, gives true.
		                intent.putExtra("color_type", wapp.getColor()==0?false:true);
		                
		                startActivityForResult(intent, REQUEST_APP_CONFIG);
	                } else {
		                // Any other tap sets the row's checkbox to the opposite of the entry's
		                // stored checked flag; the entry itself is not changed in this method.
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
	        // Only RESULT_OK replies to this request are handled, so a cancelled editor leaves the
	        // entry as it was.
	        if (requestCode == REQUEST_APP_CONFIG && resultCode == RESULT_OK) {
	        	// The editor returns the position it was given; if the extra were missing, the
	        	// default 0 would select the first entry.
	        	int aindex = data.getIntExtra("appindex", 0);
	            widgetDataApp_Multi wdata = wlist_get(aindex);

	            // The editor writes its changes to preferences, so the entry re-reads them before
	            // the adapter is told to redraw.
	            wdata.reloadPref(false);
	            listwidget.notifyDataSetChanged();
	        }            
	    }


	    public void wlist_init() {
	        wlist = new ArrayList< widgetDataApp_Multi >();
	    }
	    
	    public void wlist_clear() {
	        if (wlist!=null)
	        	wlist.clear();
	    }

	    public void wlist_add(widgetDataApp_Multi newdata) {
	    	wlist.add(newdata);
	    }

	    public widgetDataApp_Multi wlist_get(int pos) {
	    	// Throws IndexOutOfBoundsException for a position outside 0 to size minus one.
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
	     * Each block creates one entry from a name, a description and a preference key taken from
	     * string resources, plus two drawables. It then adds the same object to wlist and to the
	     * adapter, which keeps their positions equal. Block order is the order shown on screen.
	     */
	    public void wlist_build(widgetListViewApp_Multi listwidget) {
	        widgetDataApp_Multi newdata;
	    	
	         newdata = new widgetDataApp_Multi();
	         newdata.setNameData(getString(R.string.misc_func_m_1x2a_name));
	         newdata.setDescData(getString(R.string.misc_func_m_1x2a_desc));
	         newdata.setPref(this, getString(R.string.misc_func_m_1x2a_pref), false);
	         newdata.setResourceSet(R.drawable.misc_func_m_1x2_p, R.drawable.misc_func_m_1x2i_p);
	         wlist_add(newdata);
	         listwidget.add(newdata);

	         newdata = new widgetDataApp_Multi();
	         newdata.setNameData(getString(R.string.misc_func_m_1x3a_name));
	         newdata.setDescData(getString(R.string.misc_func_m_1x3a_desc));
	         newdata.setPref(this, getString(R.string.misc_func_m_1x3a_pref), false);
	         newdata.setResourceSet(R.drawable.misc_func_m_1x3_p, R.drawable.misc_func_m_1x3i_p);
	         wlist_add(newdata);
	         listwidget.add(newdata);

	         newdata = new widgetDataApp_Multi();
	         newdata.setNameData(getString(R.string.misc_func_m_1x4a_name));
	         newdata.setDescData(getString(R.string.misc_func_m_1x4a_desc));
	         newdata.setPref(this, getString(R.string.misc_func_m_1x4a_pref), false);
	         newdata.setResourceSet(R.drawable.misc_func_m_1x4_p, R.drawable.misc_func_m_1x4i_p);
	         wlist_add(newdata);
	         listwidget.add(newdata);

	         newdata = new widgetDataApp_Multi();
	         newdata.setNameData(getString(R.string.misc_func_m_1x5a_name));
	         newdata.setDescData(getString(R.string.misc_func_m_1x5a_desc));
	         newdata.setPref(this, getString(R.string.misc_func_m_1x5a_pref), false);
	         newdata.setResourceSet(R.drawable.misc_func_m_1x5_p, R.drawable.misc_func_m_1x5i_p);
	         wlist_add(newdata);
	         listwidget.add(newdata);

	         newdata = new widgetDataApp_Multi();
	         newdata.setNameData(getString(R.string.misc_func_m_r_1x5a_name));
	         newdata.setDescData(getString(R.string.misc_func_m_r_1x5a_desc));
	         newdata.setPref(this, getString(R.string.misc_func_m_r_1x5a_pref), false);
	         newdata.setResourceSet(R.drawable.misc_func_m_1x5_r_p, R.drawable.misc_func_m_1x5i_r_p);
	         wlist_add(newdata);
	         listwidget.add(newdata);

	         newdata = new widgetDataApp_Multi();
	         newdata.setNameData(getString(R.string.misc_func_m_2x1a_name));
	         newdata.setDescData(getString(R.string.misc_func_m_2x1a_desc));
	         newdata.setPref(this, getString(R.string.misc_func_m_2x1a_pref), false);
	         newdata.setResourceSet(R.drawable.misc_func_m_2x1_p, R.drawable.misc_func_m_2x1i_p);
	         wlist_add(newdata);
	         listwidget.add(newdata);

	         newdata = new widgetDataApp_Multi();
	         newdata.setNameData(getString(R.string.misc_func_m_3x1a_name));
	         newdata.setDescData(getString(R.string.misc_func_m_3x1a_desc));
	         newdata.setPref(this, getString(R.string.misc_func_m_3x1a_pref), false);
	         newdata.setResourceSet(R.drawable.misc_func_m_3x1_p, R.drawable.misc_func_m_3x1i_p);
	         wlist_add(newdata);
	         listwidget.add(newdata);

	         newdata = new widgetDataApp_Multi();
	         newdata.setNameData(getString(R.string.misc_func_m_4x1a_name));
	         newdata.setDescData(getString(R.string.misc_func_m_4x1a_desc));
	         newdata.setPref(this, getString(R.string.misc_func_m_4x1a_pref), false);
	         newdata.setResourceSet(R.drawable.misc_func_m_4x1_p, R.drawable.misc_func_m_4x1i_p);
	         wlist_add(newdata);
	         listwidget.add(newdata);

	         newdata = new widgetDataApp_Multi();
	         newdata.setNameData(getString(R.string.misc_func_m_5x1a_name));
	         newdata.setDescData(getString(R.string.misc_func_m_5x1a_desc));
	         newdata.setPref(this, getString(R.string.misc_func_m_5x1a_pref), false);
	         newdata.setResourceSet(R.drawable.misc_func_m_5x1_p, R.drawable.misc_func_m_5x1i_p);
	         wlist_add(newdata);
	         listwidget.add(newdata);
	    }
}
