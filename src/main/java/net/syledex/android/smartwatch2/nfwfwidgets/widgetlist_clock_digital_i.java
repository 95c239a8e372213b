/*
 * Shows a list of digital clock watch widgets and lets the user toggle entries or set a timezone
 * offset for one entry. onCreate prepares the shared commondata, creates the backing list wlist
 * and then builds the screen. wlist_build creates each widgetData once and adds it to both wlist
 * and the widgetListView adapter in the same order, so an adapter position can be used directly as
 * an index into wlist. A timezone pick is written to the default SharedPreferences under the
 * entry's pref key plus "_tz", and the list is then redrawn.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;

import java.util.ArrayList;

public class widgetlist_clock_digital_i extends Activity {
	
	/**
	 * Backing list of every entry shown; it holds the same objects, in the same order, as the
	 * adapter.
	 */
	public ArrayList<widgetData> wlist;
	/**
	 * Adapter currently attached to the ListView; a new one replaces it on each update_widget_list
	 * call.
	 */
	widgetListView listwidget;
	private ListView widgetview;
	commondata cdata = commondata.getInstance();
	AlertDialog mSelDialog = null;
	/**
	 * List position chosen in the last setTimeZone call. It is kept in a field because the
	 * dialog's click listener runs later and reads it from there.
	 */
	int pref_tz_target;
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // initall must run before the list is built, because wlist_build queries cdata.getac() to
        // decide whether to add the last entry.
        cdata.initall(this);
        setContentView(R.layout.widget_list);
        
        // wlist must exist before update_widget_list, since wlist_build adds to it through
        // wlist_add.
        wlist_init();
        update_widget_list();
        
    }//onCreate()......
   
    
    @Override
    public void onWindowFocusChanged(boolean hasFocus){
    	super.onWindowFocusChanged(hasFocus);
    }//onWindowFocusChanged()......

    @Override
    public void onConfigurationChanged(Configuration newConfig){
    	super.onConfigurationChanged(newConfig);
    }//onConfigurationChanged()......

    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }//onActivityResult()......
    
    @Override
    protected void onPause(){
    	super.onPause();
    }//onPause()......
    
    @Override
    protected void onDestroy(){
    	super.onDestroy();
    	// Empties the backing list when the activity goes away; the adapter keeps its own
    	// references.
    	wlist_clear();
    }//onDestroy()......
    
    
    @Override
    protected void onResume(){
    	super.onResume();
    }//onResume()......


	//****************************************************** 
	//	WLIST mgr
	//******************************************************
    public void update_widget_list() {
    	
    	// A fresh adapter is made on each call, but wlist is not reset here, so wlist positions
    	// match this adapter only when wlist was empty before the build.
    	listwidget = new widgetListView(this,0);
    	listwidget.clear();
		wlist_build(listwidget);
		
    	ListView listview = (ListView) findViewById(R.id.list_widget);
    	listview.setAdapter(listwidget);
    	listview.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            public void onItemClick(AdapterView<?> parent, View v, int _pos, long _id){
            	// id 123 marks the timezone clock entry
            	if(_id == 123L){
            		setTimeZone(_pos);
            	}else{
                	CheckBox cb = (CheckBox)v.findViewById(R.id.widget_check);
                	if(cb!=null){
                		// The checkbox is set to the opposite of the entry's stored checked flag,
                		// read from wlist at the same position the adapter reported.
                		cb.setChecked(!wlist_get(_pos).getChecked());
                	}//if(cb!=null).....
            	}//if(_id == ).....
            }//onItemClick()......
    	});
    	
    }//update_widget_list()......


    //TimeZone selection list
	// setTimeZone()
	//	@arg _tz_target => list position of the widget to set new tz
	//
	public void setTimeZone(int _tz_target){
		
		int _cnt=0;
		pref_tz_target = _tz_target;
		// Forty-nine labels cover offsets from -24 to +24 inclusive, so label index = offset + 24.
		String _tz[] = new String[49];
		for(int i=-24;i<25;i++){
			// Negative offsets already carry their minus sign; zero and positive ones get an
			// explicit "+", so 0 shows as "Hour +0".
			if(i<0)_tz[_cnt++] = "Hour "+i;
			else   _tz[_cnt++] = "Hour +"+i;
		}//for(i=-24;i<25;i++).....
		
        mSelDialog = new AlertDialog.Builder(this).setTitle("Timezone")
        							.setItems(_tz, new DialogInterface.OnClickListener() {
						       			public void onClick(DialogInterface dialog, int which) {
						       				SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(widgetlist_clock_digital_i.this);
						       				SharedPreferences.Editor Ed = pref.edit();
						       				// The stored value is the label index, not the hour
						       				// offset. For example, picking "Hour -3" gives which =
						       				// 21, since i = -3 was written at index -3 + 24 = 21,
						       				// and readers must subtract 24 to get -3.
						       				Ed.putInt(wlist.get(pref_tz_target).getPref()+"_tz",which);
						       				// commit writes synchronously before the list is
						       				// refreshed, so the redraw sees the new value.
						       				Ed.commit();
						       				// Redraws the rows from the same adapter so the
						       				// changed setting can show without rebuilding the
						       				// list.
						       				listwidget.notifyDataSetChanged();
						       			}}).show();

	}//setTimeZone()......

    
	public void wlist_init(){
		// Replaces any earlier list with an empty one; entries added before are no longer
		// reachable through wlist.
		wlist = new ArrayList<widgetData>();
	}//wlist_init()......

	public void wlist_clear(){
		// Null check lets this run even if wlist_init was never called.
		if(wlist!=null)wlist.clear();
	}//wlist_clear()......

	public void  wlist_add(widgetData _newdata){
		wlist.add(_newdata);
	}//wlist_add()......
	
	public widgetData wlist_get(int _pos){
		// Throws IndexOutOfBoundsException for a position outside the list; click positions stay
		// in range only while wlist and the adapter hold the same entries.
		return wlist.get(_pos);
	}//wlist_get()......
	
	public void wlist_deselall(){
		// Sets the checked flag to false on every entry in wlist; nothing here notifies the
		// adapter.
		for(int i=0;i<wlist.size();i++)wlist.get(i).setChecked(false);
	}//wlist_deselall()......

	/**
	 * Adds twenty entries in a fixed order, plus a twenty-first at the end when cdata.getac() is
	 * true. That order decides the list positions used by the click handler and by setTimeZone.
	 */
	public void wlist_build(widgetListView _list){

		widgetData wdata;

        // Each entry follows the same pattern: name, description, preview drawable, then setPref
        // with the entry's own preference key string. Then it is added to wlist and to the
        // adapter, keeping both lists aligned.
        wdata = new widgetData();
		wdata.setNameData(getString(R.string.clock_digital_sec_1x1i_name));
		wdata.setDescData(getString(R.string.clock_digital_sec_1x1i_desc));
		wdata.setResource(R.drawable.digital_sec_1x1i_p);
        // The key passed to setPref is the one later returned by getPref, so setTimeZone stores
        // this entry's offset under that key plus "_tz".
        wdata.setPref( this, getString(R.string.clock_digital_sec_1x1i_pref), false ) ;
        wlist_add(wdata);
        _list.add(wdata);

        wdata = new widgetData();
		wdata.setNameData(getString(R.string.clock_digital_secb_1x1i_name));
		wdata.setDescData(getString(R.string.clock_digital_secb_1x1i_desc));
		wdata.setResource(R.drawable.digital_secb_1x1i_p);
        wdata.setPref( this, getString(R.string.clock_digital_secb_1x1i_pref), false ) ;
        wlist_add(wdata);
        _list.add(wdata);

        wdata = new widgetData();
		wdata.setNameData(getString(R.string.clock_digital_sec_s_1x1i_name));
		wdata.setDescData(getString(R.string.clock_digital_sec_s_1x1i_desc));
		wdata.setResource(R.drawable.digital_sec_s_1x1i_p);
        wdata.setPref( this, getString(R.string.clock_digital_sec_s_1x1i_pref), false ) ;
        wlist_add(wdata);
        _list.add(wdata);

        wdata = new widgetData();
		wdata.setNameData(getString(R.string.clock_digital_min_1x1i_name));
		wdata.setDescData(getString(R.string.clock_digital_min_1x1i_desc));
		wdata.setResource(R.drawable.digital_min_1x1i_p);
        wdata.setPref( this, getString(R.string.clock_digital_min_1x1i_pref), false ) ;
        wlist_add(wdata);
        _list.add(wdata);

        wdata = new widgetData();
		wdata.setNameData(getString(R.string.clock_digital_hour_1x1i_name));
		wdata.setDescData(getString(R.string.clock_digital_hour_1x1i_desc));
		wdata.setResource(R.drawable.digital_hour_1x1i_p);
        wdata.setPref( this, getString(R.string.clock_digital_hour_1x1i_pref), false ) ;
        wlist_add(wdata);
        _list.add(wdata);

        wdata = new widgetData();
		wdata.setNameData(getString(R.string.clock_digital_day_1x1i_name));
		wdata.setDescData(getString(R.string.clock_digital_day_1x1i_desc));
		wdata.setResource(R.drawable.digital_day_1x1i_p);
        wdata.setPref( this, getString(R.string.clock_digital_day_1x1i_pref), false ) ;
        wlist_add(wdata);
        _list.add(wdata);
        
        wdata = new widgetData();
		wdata.setNameData(getString(R.string.clock_digital_day_s_1x1i_name));
		wdata.setDescData(getString(R.string.clock_digital_day_s_1x1i_desc));
		wdata.setResource(R.drawable.digital_day_s_1x1i_p);
        wdata.setPref( this, getString(R.string.clock_digital_day_s_1x1i_pref), false ) ;
        wlist_add(wdata);
        _list.add(wdata);

        wdata = new widgetData();
		wdata.setNameData(getString(R.string.clock_digital_mon_1x1i_name));
		wdata.setDescData(getString(R.string.clock_digital_mon_1x1i_desc));
		wdata.setResource(R.drawable.digital_mon_1x1i_p);
        wdata.setPref( this, getString(R.string.clock_digital_mon_1x1i_pref), false ) ;
        wlist_add(wdata);
        _list.add(wdata);

        wdata = new widgetData();
		wdata.setNameData(getString(R.string.clock_digital_mon_s_1x1i_name));
		wdata.setDescData(getString(R.string.clock_digital_mon_s_1x1i_desc));
		wdata.setResource(R.drawable.digital_mon_s_1x1i_p);
        wdata.setPref( this, getString(R.string.clock_digital_mon_s_1x1i_pref), false ) ;
        wlist_add(wdata);
        _list.add(wdata);
        
        wdata = new widgetData();
		wdata.setNameData(getString(R.string.clock_digital_year_1x1i_name));
		wdata.setDescData(getString(R.string.clock_digital_year_1x1i_desc));
		wdata.setResource(R.drawable.digital_year_1x1i_p);
        wdata.setPref( this, getString(R.string.clock_digital_year_1x1i_pref), false ) ;
        wlist_add(wdata);
        _list.add(wdata);

        wdata = new widgetData();
		wdata.setNameData(getString(R.string.clock_digital_year_s_1x1i_name));
		wdata.setDescData(getString(R.string.clock_digital_year_s_1x1i_desc));
		wdata.setResource(R.drawable.digital_year_s_1x1i_p);
        wdata.setPref( this, getString(R.string.clock_digital_year_s_1x1i_pref), false ) ;
        wlist_add(wdata);
        _list.add(wdata);
        
        wdata = new widgetData();
		wdata.setNameData(getString(R.string.clock_digital_wday_1x1i_name));
		wdata.setDescData(getString(R.string.clock_digital_wday_1x1i_desc));
		wdata.setResource(R.drawable.digital_3630i_wday_sun);
        wdata.setPref( this, getString(R.string.clock_digital_wday_1x1i_pref), false ) ;
        wlist_add(wdata);
        _list.add(wdata);
			
		wdata = new widgetData();
		wdata.setNameData(getString(R.string.clock_digital_year_2x1i_name));
		wdata.setDescData(getString(R.string.clock_digital_year_2x1i_desc));
		wdata.setResource(R.drawable.digital_year_2x1i_p);
        wdata.setPref( this, getString(R.string.clock_digital_year_2x1i_pref), false ) ;
        wlist_add(wdata);
        _list.add(wdata);
			
		wdata = new widgetData();
		wdata.setNameData(getString(R.string.clock_digital_year_s_2x1i_name));
		wdata.setDescData(getString(R.string.clock_digital_year_s_2x1i_desc));
		wdata.setResource(R.drawable.digital_year_s_2x1i_p);
        wdata.setPref( this, getString(R.string.clock_digital_year_s_2x1i_pref), false ) ;
        wlist_add(wdata);
        _list.add(wdata);

		wdata = new widgetData();
		wdata.setNameData(getString(R.string.clock_digital_date_1x2i_name));
		wdata.setDescData(getString(R.string.clock_digital_date_1x2i_desc));
		wdata.setResource(R.drawable.digital_date_1x2i_p);
        wdata.setPref( this, getString(R.string.clock_digital_date_1x2i_pref), false ) ;
        wlist_add(wdata);
        _list.add(wdata);

		wdata = new widgetData();
		wdata.setNameData(getString(R.string.clock_digital_clock_2x1i_name));
		wdata.setDescData(getString(R.string.clock_digital_clock_2x1i_desc));
		wdata.setResource(R.drawable.digital_clock_2x1i_p);
        wdata.setPref( this, getString(R.string.clock_digital_clock_2x1i_pref), false ) ;
        wlist_add(wdata);
        _list.add(wdata);

		// The timezone variant of the 2x1 clock gets its own preference key, separate from the
		// plain 2x1 clock above it.
		wdata = new widgetData();
		wdata.setNameData(getString(R.string.clock_digital_clock_2x1i_tz_name));
		wdata.setDescData(getString(R.string.clock_digital_clock_2x1i_tz_desc));
		wdata.setResource(R.drawable.digital_clock_2x1i_tz_p);
        wdata.setPref( this, getString(R.string.clock_digital_clock_2x1i_tz_pref), false ) ;
        wlist_add(wdata);
        _list.add(wdata);

        wdata = new widgetData();
		wdata.setNameData(getString(R.string.clock_digital_date_2x1i_name));
		wdata.setDescData(getString(R.string.clock_digital_date_2x1i_desc));
		wdata.setResource(R.drawable.digital_date_2x1i_p);
        wdata.setPref( this, getString(R.string.clock_digital_date_2x1i_pref), false ) ;
        wlist_add(wdata);
        _list.add(wdata);

        wdata = new widgetData();
		wdata.setNameData(getString(R.string.clock_digital_date_dm_2x1i_name));
		wdata.setDescData(getString(R.string.clock_digital_date_dm_2x1i_desc));
		wdata.setResource(R.drawable.digital_date_2x1i_p);
        wdata.setPref( this, getString(R.string.clock_digital_date_dm_2x1i_pref), false ) ;
        wlist_add(wdata);
        _list.add(wdata);

        wdata = new widgetData();
		wdata.setNameData(getString(R.string.clock_digital_clock_4x2i_name));
		wdata.setDescData(getString(R.string.clock_digital_clock_4x2i_desc));
		wdata.setResource(R.drawable.digital_4x2i_p);
        wdata.setPref( this, getString(R.string.clock_digital_clock_4x2i_pref), false ) ;
        wlist_add(wdata);
        _list.add(wdata);

        // This entry is added only when cdata.getac() is true, and it comes last, so its presence
        // does not shift the positions of the entries before it.
        if(cdata.getac()){
            wdata = new widgetData();
            wdata.setNameData(getString(R.string.clock_digital_clock_5x3i_name));
            wdata.setDescData(getString(R.string.clock_digital_clock_5x3i_desc));
            wdata.setResource(R.drawable.digital_5x3i_p);
            wdata.setPref( this, getString(R.string.clock_digital_clock_5x3i_pref), false ) ;
            wlist_add(wdata);
            _list.add(wdata);
        }//if(cdata.getac()).....


	}//wlist_build......

}//....
