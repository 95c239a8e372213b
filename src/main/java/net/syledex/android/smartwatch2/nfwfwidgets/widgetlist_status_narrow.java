/*
 * Activity that lists two narrow-mode widget entries as a checkable list. Each widgetData is added
 * to wlist and to a widgetListView adapter in the same order, so a tapped row position indexes
 * wlist. onCreate calls cdata.initall, sets the widget_list layout, creates wlist and then fills
 * the list, and onDestroy empties wlist.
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

public class widgetlist_status_narrow extends Activity {

    private ListView widgetview;
    public ArrayList<widgetData> wlist;

    commondata cdata;

    public widgetlist_status_narrow() {
        cdata = commondata.getInstance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        cdata.initall(this);

        setContentView(R.layout.widget_list);
        
        // wlist must exist before update_widget_list, since wlist_build appends to it.
        wlist_init();
        update_widget_list();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
        Intent imageReturnedIntent) {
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
    
    public void update_widget_list() {
    	// A new adapter is emptied and filled on each call, while wlist keeps whatever wlist_init
    	// gave it.
    	widgetListView listwidget = new widgetListView(this, 0);
    	
    	listwidget.clear();
    	wlist_build(listwidget);
    	
        ListView listview = (ListView) findViewById(R.id.list_widget);

        listview.setAdapter(listwidget);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

          @Override
          public void onItemClick(AdapterView<?> parent, final View view,
              int position, long id) {
        	  CheckBox tcheck = (CheckBox) view.findViewById(R.id.widget_check);
        	  if (tcheck != null) {
        		  // The CheckBox is set to the opposite of the stored state at the same index;
        		  // with two entries, position is 0 or 1.
        		  tcheck.setChecked(!wlist_get(position).getChecked());
        	  }
          }

        });        
        
    }
    
    public void wlist_init() {
    	wlist = new ArrayList<widgetData>();
    }
    
    public void wlist_clear() {
    	if (wlist != null) {
    		wlist.clear();
    	}
    }
    
    public void wlist_add(widgetData newdata) {
    	wlist.add(newdata);
    }

    public widgetData wlist_get(int pos) {
        // Throws IndexOutOfBoundsException for any position other than 0 or 1 once the two entries
        // are built.
        return (wlist.get(pos));
    }
    
    public void wlist_deselall() {
    	for (int i=0; i<wlist.size(); i++) {
    		wlist.get(i).setChecked(false);
    	}
    }

    /**
     * Adds two entries, the plain resources at position 0 and the i-suffixed ones at position 1,
     * each to wlist first and then to the adapter. setPref receives this activity, the entry's key
     * and false.
     */
    public void wlist_build(widgetListView listwidget) {
 	
    	widgetData newdata = new widgetData();
    	newdata.setNameData(getString(R.string.status_narrow_mode_1x1_name));
    	newdata.setDescData(getString(R.string.status_narrow_mode_1x1_desc));
    	newdata.setResource(R.drawable.narrow_4334_mode_normal);
        newdata.setPref(this, getString(R.string.status_narrow_mode_1x1_pref), false);
    	wlist_add(newdata);
        listwidget.add(newdata);

    	widgetData ndata_ib = new widgetData();
    	ndata_ib.setNameData(getString(R.string.status_narrow_mode_1x1i_name));
    	ndata_ib.setDescData(getString(R.string.status_narrow_mode_1x1i_desc));
    	ndata_ib.setResource(R.drawable.narrow_4334i_mode_normal);
        ndata_ib.setPref(this, getString(R.string.status_narrow_mode_1x1i_pref), false);
    	wlist_add(ndata_ib);
        listwidget.add(ndata_ib);
   	
    }
    
}
