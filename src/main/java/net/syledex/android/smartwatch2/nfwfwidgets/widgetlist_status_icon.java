/*
 * Activity that shows the status-icon widget entries as a checkable list. It builds one widgetData
 * per entry, giving each a name, a description, a preview drawable and a preference key. Each
 * entry is added to wlist and to a widgetListView adapter in the same order, so a row position in
 * the ListView is also an index into wlist. onCreate calls cdata.initall, sets the widget_list
 * layout, creates wlist and then fills the list. A row tap flips that row's CheckBox against the
 * checked state stored in the matching widgetData, and onDestroy empties wlist.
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

public class widgetlist_status_icon extends Activity {

    private ListView widgetview;
    /**
     * Holds the entries in the same order as the adapter rows, and wlist_get relies on this to map
     * a clicked position to its widgetData. It stays null until wlist_init runs.
     */
    public ArrayList<widgetData> wlist;

    commondata cdata;

    public widgetlist_status_icon() {
        // cdata is fetched once per activity instance here, and onCreate later initialises it with
        // this activity.
        cdata = commondata.getInstance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the layout is set and before any entry is built.
        cdata.initall(this);

        setContentView(R.layout.widget_list);

        // wlist_init must come before update_widget_list, because wlist_build calls wlist_add,
        // which throws NullPointerException on a null wlist.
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
        // The null check inside wlist_clear covers a wlist that was never created.
        wlist_clear();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    
    public void update_widget_list() {
    	// A new adapter is made on each call, and clear() leaves it empty, so its rows come only
    	// from this wlist_build run. wlist is not reset here; wlist_init supplies the empty list
    	// that wlist_build fills.
    	widgetListView listwidget = new widgetListView(this, 0);
    	
    	listwidget.clear();
    	wlist_build(listwidget);
    	
        // The list view comes from the widget_list layout set in onCreate, so this must run after
        // setContentView.
        ListView listview = (ListView) findViewById(R.id.list_widget);

        listview.setAdapter(listwidget);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

          @Override
          public void onItemClick(AdapterView<?> parent, final View view,
              int position, long id) {
        	  // The row's CheckBox is set to the opposite of the stored state of the entry at the
        	  // same index in wlist. For example, tapping position 2, the first mode entry, checks
        	  // the box when its widgetData reports false. Rows without widget_check are ignored.
        	  CheckBox tcheck = (CheckBox) view.findViewById(R.id.widget_check);
        	  if (tcheck != null) {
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
        // ArrayList.get throws IndexOutOfBoundsException outside 0..size-1. Click positions stay
        // in range because each entry is added to wlist and to the adapter together.
        return (wlist.get(pos));
    }
    
    public void wlist_deselall() {
    	// Sets every entry's checked state to false; on an empty list the loop does nothing.
    	for (int i=0; i<wlist.size(); i++) {
    		wlist.get(i).setChecked(false);
    	}
    }

    /**
     * Builds 16 entries in a fixed order at positions 0 to 15. There are two each for battery and
     * mode, four each for the 1x1 wifi and signal groups, and then two each for the 2x1 signal and
     * wifi groups. setPref receives this activity, the entry's key string and false.
     */
    public void wlist_build(widgetListView listwidget) {

    	// Status Icon - BATTERY    	
    	
    	widgetData newdata = new widgetData();
    	newdata.setNameData(getString(R.string.status_icon_batt_1x1_name));
    	newdata.setDescData(getString(R.string.status_icon_batt_1x1_desc));
    	newdata.setResource(R.drawable.icon32_75_percent);
        newdata.setPref(this, getString(R.string.status_icon_batt_1x1_pref), false);
    	// Adding to wlist and then to the adapter keeps index i in wlist equal to row i in the
    	// list.
    	wlist_add(newdata);
        listwidget.add(newdata);

    	widgetData ndata_ib = new widgetData();
    	// Entry with the i-suffixed resources at position 1, right after its plain counterpart,
    	// the same pairing every group uses.
    	ndata_ib.setNameData(getString(R.string.status_icon_batt_1x1i_name));
    	ndata_ib.setDescData(getString(R.string.status_icon_batt_1x1i_desc));
    	ndata_ib.setResource(R.drawable.icon32_75_percent_i);
        ndata_ib.setPref(this, getString(R.string.status_icon_batt_1x1i_pref), false);
    	wlist_add(ndata_ib);
        listwidget.add(ndata_ib);

    	// Status Icon - MODE    	
    	
    	widgetData newdata_m = new widgetData();
    	newdata_m.setNameData(getString(R.string.status_icon_mode_1x1_name));
    	newdata_m.setDescData(getString(R.string.status_icon_mode_1x1_desc));
    	newdata_m.setResource(R.drawable.icon32_mode_normal);
        newdata_m.setPref(this, getString(R.string.status_icon_mode_1x1_pref), false);
    	wlist_add(newdata_m);
        listwidget.add(newdata_m);

    	widgetData ndata_mim = new widgetData();
    	ndata_mim.setNameData(getString(R.string.status_icon_mode_1x1i_name));
    	ndata_mim.setDescData(getString(R.string.status_icon_mode_1x1i_desc));
    	ndata_mim.setResource(R.drawable.icon32_mode_normal_i);
        ndata_mim.setPref(this, getString(R.string.status_icon_mode_1x1i_pref), false);
    	wlist_add(ndata_mim);
        listwidget.add(ndata_mim);
        
    	// Status Icon - WIFI
    	
    	widgetData ndirect = new widgetData();
    	// The wifi group takes positions 4 to 7 in the order plain, i, s, si.
    	ndirect.setNameData(getString(R.string.status_icon_wifi_1x1_name));
    	ndirect.setDescData(getString(R.string.status_icon_wifi_1x1_desc));
    	ndirect.setResource(R.drawable.wifi_icon_1x1_p);
        ndirect.setPref(this, getString(R.string.status_icon_wifi_1x1_pref), false);
    	wlist_add(ndirect);
        listwidget.add(ndirect);

    	widgetData ndirect_i = new widgetData();
    	ndirect_i.setNameData(getString(R.string.status_icon_wifi_1x1i_name));
    	ndirect_i.setDescData(getString(R.string.status_icon_wifi_1x1i_desc));
    	ndirect_i.setResource(R.drawable.wifi_icon_1x1i_p);
        ndirect_i.setPref(this, getString(R.string.status_icon_wifi_1x1i_pref), false);
    	wlist_add(ndirect_i);
        listwidget.add(ndirect_i);

    	widgetData ndirect_s = new widgetData();
    	ndirect_s.setNameData(getString(R.string.status_icon_wifi_1x1s_name));
    	ndirect_s.setDescData(getString(R.string.status_icon_wifi_1x1s_desc));
    	ndirect_s.setResource(R.drawable.wifi_icon_1x1s_p);
        ndirect_s.setPref(this, getString(R.string.status_icon_wifi_1x1s_pref), false);
    	wlist_add(ndirect_s);
        listwidget.add(ndirect_s);
        
    	widgetData ndirect_si = new widgetData();
    	ndirect_si.setNameData(getString(R.string.status_icon_wifi_1x1si_name));
    	ndirect_si.setDescData(getString(R.string.status_icon_wifi_1x1si_desc));
    	ndirect_si.setResource(R.drawable.wifi_icon_1x1si_p);
        ndirect_si.setPref(this, getString(R.string.status_icon_wifi_1x1si_pref), false);
    	wlist_add(ndirect_si);
        listwidget.add(ndirect_si);

        // Status Icon - SIGNAL    	
    	
        widgetData ncomm = new widgetData();
        // The signal group takes positions 8 to 11 in the same plain, i, s, si order as wifi.
        ncomm.setNameData(getString(R.string.status_icon_signal_1x1_name));
        ncomm.setDescData(getString(R.string.status_icon_signal_1x1_desc));
        ncomm.setResource(R.drawable.signal_icon_1x1_p);
        ncomm.setPref(this, getString(R.string.status_icon_signal_1x1_pref), false);
        wlist_add(ncomm);
        listwidget.add(ncomm);

        widgetData ncomm_i = new widgetData();
        ncomm_i.setNameData(getString(R.string.status_icon_signal_1x1i_name));
        ncomm_i.setDescData(getString(R.string.status_icon_signal_1x1i_desc));
        ncomm_i.setResource(R.drawable.signal_icon_1x1i_p);
        ncomm_i.setPref(this, getString(R.string.status_icon_signal_1x1i_pref), false);
        wlist_add(ncomm_i);
        listwidget.add(ncomm_i);

        widgetData ncomm_s = new widgetData();
        ncomm_s.setNameData(getString(R.string.status_icon_signal_1x1s_name));
        ncomm_s.setDescData(getString(R.string.status_icon_signal_1x1s_desc));
        ncomm_s.setResource(R.drawable.signal_icon_1x1s_p);
        ncomm_s.setPref(this, getString(R.string.status_icon_signal_1x1s_pref), false);
        wlist_add(ncomm_s);
        listwidget.add(ncomm_s);
        
        widgetData ncomm_si = new widgetData();
        ncomm_si.setNameData(getString(R.string.status_icon_signal_1x1si_name));
        ncomm_si.setDescData(getString(R.string.status_icon_signal_1x1si_desc));
        ncomm_si.setResource(R.drawable.signal_icon_1x1si_p);
        ncomm_si.setPref(this, getString(R.string.status_icon_signal_1x1si_pref), false);
        wlist_add(ncomm_si);
        listwidget.add(ncomm_si);
        
        // Status Icon - SIGNAL (2x1)
        
        widgetData ncomm_2x1 = new widgetData();
        // The 2x1 signal entries sit at positions 12 and 13, and the 2x1 wifi entries at 14 and
        // 15. Inserting an entry anywhere shifts every later row in both lists together.
        ncomm_2x1.setNameData(getString(R.string.status_icon_signal_2x1_name));
        ncomm_2x1.setDescData(getString(R.string.status_icon_signal_2x1_desc));
        ncomm_2x1.setResource(R.drawable.signal_icon_signal_2x1_p);
        ncomm_2x1.setPref(this, getString(R.string.status_icon_signal_2x1_pref), false);
        wlist_add(ncomm_2x1);
        listwidget.add(ncomm_2x1);
        
        widgetData ncomm_2x1i = new widgetData();
        ncomm_2x1i.setNameData(getString(R.string.status_icon_signal_2x1i_name));
        ncomm_2x1i.setDescData(getString(R.string.status_icon_signal_2x1i_desc));
        ncomm_2x1i.setResource(R.drawable.signal_icon_signal_2x1i_p);
        ncomm_2x1i.setPref(this, getString(R.string.status_icon_signal_2x1i_pref), false);
        wlist_add(ncomm_2x1i);
        listwidget.add(ncomm_2x1i);
        
        // Status Icon - WIFI (2x1)
        
        widgetData ndirect_2x1 = new widgetData();
        ndirect_2x1.setNameData(getString(R.string.status_icon_wifi_2x1_name));
        ndirect_2x1.setDescData(getString(R.string.status_icon_wifi_2x1_desc));
        ndirect_2x1.setResource(R.drawable.wifi_icon_2x1_p);
        ndirect_2x1.setPref(this, getString(R.string.status_icon_wifi_2x1_pref), false);
        wlist_add(ndirect_2x1);
        listwidget.add(ndirect_2x1);
        
        widgetData ndirect_2x1i = new widgetData();
        // Last entry, at position 15, so wlist.size() is 16 once wlist_build returns.
        ndirect_2x1i.setNameData(getString(R.string.status_icon_wifi_2x1i_name));
        ndirect_2x1i.setDescData(getString(R.string.status_icon_wifi_2x1i_desc));
        ndirect_2x1i.setResource(R.drawable.wifi_icon_2x1i_p);
        ndirect_2x1i.setPref(this, getString(R.string.status_icon_wifi_2x1i_pref), false);
        wlist_add(ndirect_2x1i);
        listwidget.add(ndirect_2x1i);
        
    }
    
}
