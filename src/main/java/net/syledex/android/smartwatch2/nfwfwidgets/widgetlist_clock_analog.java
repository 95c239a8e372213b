/*
 * Shows a selectable list of analog clock widget variants. onCreate initialises commondata,
 * inflates widget_list, creates wlist and builds the adapter. Each entry is added to wlist and the
 * adapter in step, so row positions index wlist. The two 4x4 variants are always listed. The two
 * 5x4 variants appear only when cdata.getac() returns true, so the list holds two, three or four
 * rows depending on what the two calls return.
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

public class widgetlist_clock_analog extends Activity {
	
	private ListView widgetview;
	/**
	 * Runs parallel to the adapter rows, so its size equals the row count and row n maps to
	 * wlist.get(n).
	 */
	public ArrayList<widgetData> wlist;
	commondata cdata=commondata.getInstance();
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		cdata.initall(this);
        setContentView(R.layout.widget_list);
        // Must run before update_widget_list, or wlist_add would hit a null list.
        wlist_init();
        update_widget_list();
    }
    
	public void onWindowFocusChanged(boolean hasFocus){
		super.onWindowFocusChanged(hasFocus);
	}
	
	public void onConfigurationChanged(Configuration newConfig) {
	    super.onConfigurationChanged(newConfig);
	}
    
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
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
	 * Creates a new adapter on each call. The click handler sets the row's CheckBox to the inverse
	 * of the stored item's checked flag and does not change the item itself.
	 */
	public void update_widget_list(){
		widgetListView listwidget= new widgetListView(this, 0);
		listwidget.clear();
		wlist_build(listwidget);
		ListView listview = (ListView)findViewById(R.id.list_widget);
		listview.setAdapter(listwidget);
		
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				CheckBox mcheckBox=(CheckBox)view.findViewById(R.id.widget_check);
				// Rows without a widget_check view return null here and are ignored.
				if(mcheckBox!=null){
					mcheckBox.setChecked(!wlist_get(position).getChecked());
				}
			}
			
		});
	}
	
	public void wlist_init(){
		wlist = new ArrayList<widgetData>();
	}
	
	public void wlist_clear(){
		// The null check lets onDestroy run safely even if wlist was never created.
		if(wlist!=null) wlist.clear();
	}
	
	public void wlist_add(widgetData newdata){
		wlist.add(newdata);
	}
	
	public widgetData wlist_get(int pos){
		// Throws IndexOutOfBoundsException for a position outside 0..size-1.
		return wlist.get(pos);
	}
	
	/**
	 * Resets the checked flag on every stored entry and leaves the visible checkboxes alone.
	 */
	public void wlist_deselall(){
		int i;
		for(i=0;i<wlist.size();i++){
			wlist.get(i).setChecked(false);
		}
	}
    
	
	/**
	 * Adds entries in display order to both wlist and the adapter, so indexes match. setPref gets
	 * each widget's preference key string and false.
	 */
	public void wlist_build(widgetListView listwidget){
		widgetData newdata;
		
		newdata = new widgetData();
		newdata.setNameData(this.getString(R.string.clock_analog_1_4x4_name));
		newdata.setDescData(this.getString(R.string.clock_analog_1_4x4_desc));
		newdata.setResource(R.drawable.analog_1_4x4_p);
		newdata.setPref(this,this.getString(R.string.clock_analog_1_4x4_pref),false);
		wlist_add(newdata); listwidget.add(newdata);

		newdata = new widgetData();
		newdata.setNameData(this.getString(R.string.clock_analog_1_4x4i_name));
		newdata.setDescData(this.getString(R.string.clock_analog_1_4x4i_desc));
		newdata.setResource(R.drawable.analog_1_4x4i_p);
		newdata.setPref(this,this.getString(R.string.clock_analog_1_4x4i_pref),false);
		wlist_add(newdata); listwidget.add(newdata);

		// getac() is called once for each 5x4 entry. The two entries appear together only if both
		// calls return true.
		if(cdata.getac()){
			newdata = new widgetData();
			newdata.setNameData(this.getString(R.string.clock_analog_1_5x4_name));
			newdata.setDescData(this.getString(R.string.clock_analog_1_5x4_desc));
			newdata.setResource(R.drawable.analog_1_5x4_p);
			newdata.setPref(this,this.getString(R.string.clock_analog_1_5x4_pref),false);
			wlist_add(newdata); listwidget.add(newdata);
		}

		if(cdata.getac()){
			newdata = new widgetData();
			newdata.setNameData(this.getString(R.string.clock_analog_1_5x4i_name));
			newdata.setDescData(this.getString(R.string.clock_analog_1_5x4i_desc));
			newdata.setResource(R.drawable.analog_1_5x4i_p);
			newdata.setPref(this,this.getString(R.string.clock_analog_1_5x4i_pref),false);
			wlist_add(newdata); listwidget.add(newdata);
		}
	}

}
