/*
 * Shows a checkable list of ten watch widget entries, built from string, drawable and preference
 * resources, and keeps the entries in wlist. onCreate sets the layout and creates wlist. It then
 * calls update_widget_list, which builds a fresh adapter and fills it and wlist together through
 * wlist_build, so each row position indexes the same widgetData object in both. A tap on a row
 * reads that entry's checked state from wlist and flips the row's check box. wlist is emptied in
 * onDestroy.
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

public class widgetlist_weather_digital extends Activity {

    /**
     * Shared singleton; onCreate calls initall on it with this activity before any other setup.
     */
    commondata cdata = commondata.getInstance();
    /**
     * Holds the entries in the same order as the list rows; it is null until wlist_init runs.
     */
    public ArrayList<widgetData> wlist;

    private ListView widgetview;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        cdata.initall(this);
		// The layout must be set before update_widget_list, which looks up R.id.list_widget in it.
		setContentView(R.layout.widget_list);
		// wlist has to exist before update_widget_list runs, because wlist_build appends to it.
		wlist_init();

        update_widget_list();
	}

    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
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
		// Empties the entries after super.onDestroy, but wlist itself stays allocated.
		wlist_clear();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	public void update_widget_list()
	{
        // A new adapter is made on each call and emptied before it is filled.
        widgetListView listwidget = new widgetListView(this, 0);
        listwidget.clear();
        // Fills the adapter and appends the same objects to wlist.
        wlist_build(listwidget);
        ListView listview = (ListView) findViewById(R.id.list_widget);
        listview.setAdapter(listwidget);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            // Tapping a row toggles its check box
            public void onItemClick(AdapterView<?> parent, View view, int position, long id){
                // The check box is looked up inside the tapped row; a row without
                // R.id.widget_check makes the tap do nothing.
                CheckBox cb = (CheckBox) view.findViewById(R.id.widget_check);
                // Sets the box to the opposite of the entry's stored state, so an entry at
                // position 3 whose getChecked is false gets its row box checked. The position maps
                // to wlist because both lists were filled in the same order.
                if (cb!=null) cb.setChecked(!wlist_get(position).getChecked());
            }
        });
	}

	
	public void wlist_init()
	{
		wlist = new ArrayList<widgetData>();
	}
	public void wlist_clear()
	{
		// The null check covers a call made before wlist_init.
		if (wlist!=null) wlist.clear();
	}
	public void wlist_add(widgetData newdata)
	{
		wlist.add(newdata);
	}
	public widgetData wlist_get(int pos)
	{
		// Throws IndexOutOfBoundsException for pos below 0 or not below wlist.size().
		return wlist.get(pos);
	}
    public void wlist_deselall()
    {
        // Changes only the widgetData objects, not any row view that is already shown.
        for(int i=0;i<wlist.size();i++) wlist.get(i).setChecked(false);
    }
	public void wlist_build(widgetListView listwidget)
	{
		// Each block below builds one entry from matching name, description, drawable and
		// preference-key resources, passing false as the last setPref argument. It then adds the
		// same object to wlist and to the adapter. The ten blocks cover five measures, each as a
		// plain and an i variant, and their order is the row order.
		widgetData newdata = new widgetData();
		newdata.setNameData(getString(R.string.weather_digital_temp_2x1_name));
		newdata.setDescData(getString(R.string.weather_digital_temp_2x1_desc));
		newdata.setResource(R.drawable.weather_digital_temp_2x1_p);
		newdata.setPref(widgetlist_weather_digital.this,getString(R.string.weather_digital_temp_2x1_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);

		widgetData newdata1 = new widgetData();
		newdata1.setNameData(getString(R.string.weather_digital_temp_2x1i_name));
		newdata1.setDescData(getString(R.string.weather_digital_temp_2x1i_desc));
		newdata1.setResource(R.drawable.weather_digital_temp_2x1i_p);
		newdata1.setPref(widgetlist_weather_digital.this,getString(R.string.weather_digital_temp_2x1i_pref),false);
		wlist_add(newdata1);
		listwidget.add(newdata1);

		widgetData newdata2 = new widgetData();
		newdata2.setNameData(getString(R.string.weather_digital_humidity_2x1_name));
		newdata2.setDescData(getString(R.string.weather_digital_humidity_2x1_desc));
		newdata2.setResource(R.drawable.weather_digital_humidity_2x1_p);
		newdata2.setPref(widgetlist_weather_digital.this,getString(R.string.weather_digital_humidity_2x1_pref),false);
		wlist_add(newdata2);
		listwidget.add(newdata2);

		widgetData newdata3 = new widgetData();
		newdata3.setNameData(getString(R.string.weather_digital_humidity_2x1i_name));
		newdata3.setDescData(getString(R.string.weather_digital_humidity_2x1i_desc));
		newdata3.setResource(R.drawable.weather_digital_humidity_2x1i_p);
		newdata3.setPref(widgetlist_weather_digital.this,getString(R.string.weather_digital_humidity_2x1i_pref),false);
		wlist_add(newdata3);
		listwidget.add(newdata3);

		widgetData newdata4 = new widgetData();
		newdata4.setNameData(getString(R.string.weather_digital_winddeg_2x1_name));
		newdata4.setDescData(getString(R.string.weather_digital_winddeg_2x1_desc));
		newdata4.setResource(R.drawable.weather_digital_winddeg_2x1_p);
		newdata4.setPref(widgetlist_weather_digital.this,getString(R.string.weather_digital_winddeg_2x1_pref),false);
		wlist_add(newdata4);
		listwidget.add(newdata4);

		widgetData newdata5 = new widgetData();
		newdata5.setNameData(getString(R.string.weather_digital_winddeg_2x1i_name));
		newdata5.setDescData(getString(R.string.weather_digital_winddeg_2x1i_desc));
		newdata5.setResource(R.drawable.weather_digital_winddeg_2x1i_p);
		newdata5.setPref(widgetlist_weather_digital.this,getString(R.string.weather_digital_winddeg_2x1i_pref),false);
		wlist_add(newdata5);
		listwidget.add(newdata5);

		widgetData newdata6 = new widgetData();
		newdata6.setNameData(getString(R.string.weather_digital_windspeed_2x1_name));
		newdata6.setDescData(getString(R.string.weather_digital_windspeed_2x1_desc));
		newdata6.setResource(R.drawable.weather_digital_windspeed_2x1_p);
		newdata6.setPref(widgetlist_weather_digital.this,getString(R.string.weather_digital_windspeed_2x1_pref),false);
		wlist_add(newdata6);
		listwidget.add(newdata6);

		widgetData newdata7 = new widgetData();
		newdata7.setNameData(getString(R.string.weather_digital_windspeed_2x1i_name));
		newdata7.setDescData(getString(R.string.weather_digital_windspeed_2x1i_desc));
		newdata7.setResource(R.drawable.weather_digital_windspeed_2x1i_p);
		newdata7.setPref(widgetlist_weather_digital.this,getString(R.string.weather_digital_windspeed_2x1i_pref),false);
		wlist_add(newdata7);
		listwidget.add(newdata7);

        widgetData newdata8 = new widgetData();
        newdata8.setNameData(getString(R.string.weather_digital_rainsnow_2x1_name));
        newdata8.setDescData(getString(R.string.weather_digital_rainsnow_2x1_desc));
        newdata8.setResource(R.drawable.weather_digital_rainsnow_2x1_p);
        newdata8.setPref(widgetlist_weather_digital.this,getString(R.string.weather_digital_rainsnow_2x1_pref),false);
        wlist_add(newdata8);
        listwidget.add(newdata8);

        widgetData newdata9 = new widgetData();
        newdata9.setNameData(getString(R.string.weather_digital_rainsnow_2x1i_name));
        newdata9.setDescData(getString(R.string.weather_digital_rainsnow_2x1i_desc));
        newdata9.setResource(R.drawable.weather_digital_rainsnow_2x1i_p);
        newdata9.setPref(widgetlist_weather_digital.this,getString(R.string.weather_digital_rainsnow_2x1i_pref),false);
        wlist_add(newdata9);
        listwidget.add(newdata9);
	}
	
	
}
