/*
 * Shows a checkable list of two digital battery status widgets. onCreate starts with an empty
 * wlist and calls update_widget_list, which fills wlist and a widgetListView adapter in the same
 * order. A list position therefore indexes straight into wlist. Tapping a row only flips its
 * checkbox, because these entries have no config screen. onDestroy empties wlist.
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

public class widgetlist_status_digital extends Activity {

	commondata cdata = commondata.getInstance();	
	/**
	 * Keeps the same objects as the adapter in the same order, so a tapped position indexes into
	 * it directly.
	 */
	public ArrayList<widgetData> wlist;
	private ListView widgetview;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		cdata.initall(this);
		setContentView(R.layout.widget_list);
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
	protected void onActivityResult(int requestCode, int resultCode,Intent data) {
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
	 * Each call makes a new adapter; wlist must be empty first, because wlist_build appends to it.
	 */
	public void update_widget_list() {
		widgetListView listwidget=new widgetListView(this, 0);
		listwidget.clear();
		wlist_build(listwidget);
		ListView listview=(ListView)findViewById(R.id.list_widget);
		listview.setAdapter(listwidget);
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id){
				CheckBox checkbox=(CheckBox)view.findViewById(R.id.widget_check);
				if (checkbox!=null) {
					// Sets the visible checkbox to the opposite of the stored checked state of the
					// entry at that position.
					checkbox.setChecked(!wlist_get(position).getChecked());
				}
			}
		});
	}

	public void wlist_init() {
		wlist=new ArrayList<widgetData>();
	}

	public void wlist_clear() {
		if (wlist!=null) {
			wlist.clear();
		}
	}
	
	public void wlist_add(widgetData newdata) {
		wlist.add(newdata);
	}
	
	public widgetData wlist_get(int pos) {
		return wlist.get(pos);
	}
	
	/**
	 * Only resets the data flags and does not notify the adapter.
	 */
	public void wlist_deselall() {
		for (int i=0;i<wlist.size();i++) {
			wlist.get(i).setChecked(false);
		}
	}
	
	/**
	 * Position 0 is the standard 2x1 battery widget and position 1 is its 2x1i variant; each is
	 * added to wlist and the adapter as one pair.
	 */
	public void wlist_build(widgetListView listwidget) {
		widgetData newdata;
		newdata=new widgetData();
		newdata.setNameData(getString(R.string.status_digital_batt_2x1_name));
		newdata.setDescData(getString(R.string.status_digital_batt_2x1_desc));
		newdata.setResource(R.drawable.status_digital_batt_2x1_p);
		newdata.setPref(this,getString(R.string.status_digital_batt_2x1_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
		newdata=new widgetData();
		newdata.setNameData(getString(R.string.status_digital_batt_2x1i_name));
		newdata.setDescData(getString(R.string.status_digital_batt_2x1i_desc));
		newdata.setResource(R.drawable.status_digital_batt_2x1i_p);
		newdata.setPref(this,getString(R.string.status_digital_batt_2x1i_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
	}
}
