/*
 * Lists the text weather widgets in a ListView, where the user can tick each one or open a
 * configuration screen for it. onCreate creates the backing list, then update_widget_list builds a
 * new adapter, fills both the adapter and wlist with the same entries in the same order through
 * wlist_build, and installs the click handler. The click handler and onActivityResult look entries
 * up in wlist by adapter position, so the two collections must stay in step. Settings go out as
 * intent extras and come back through onActivityResult, which writes them into the entry and
 * refreshes the adapter.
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

public class widgetlist_weather_text extends Activity {

    //
    // DEFINES
    //

    // Data
    commondata cdata = commondata.getInstance();
    
    //requestcodes
    public static final int REQUEST_APP_CONFIG = 0;

    // lista dei widget
    public ArrayList<widgetDataText> wlist;
    
    /**
     * Adapter shown in the list. A new instance replaces it on every update_widget_list call, and
     * it is notified after a configuration result so the edited row is redrawn.
     */
    widgetListViewText listwidget;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        cdata.initall(this);
        
        setContentView(R.layout.widget_list);
        
        // wlist must exist before update_widget_list runs, because wlist_build appends to it; in
        // the other order wlist_add would hit a null list.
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
        // Empties the entry list when the activity ends; wlist_clear also copes with a list that
        // was never created.
        wlist_clear();
        
    }
    
    @Override
    protected void onResume() {
        super.onResume();
    }
    
    // costruisce la lista dei widget
    public void update_widget_list() {
        
        // The adapter is new on every call but wlist is only appended to, so adapter positions
        // equal wlist indices only while wlist starts empty, as it does right after wlist_init.
        listwidget = new widgetListViewText(this, 0);
        
        listwidget.clear();
        wlist_build(listwidget);
        
        ListView listview = (ListView) findViewById(R.id.list_widget);
        listview.setAdapter(listwidget);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Item id 123 takes the configuration path and any other id toggles the row's
                // checkbox; the id comes from the adapter, so the adapter decides which rows
                // report it.
                if( id == 123 ) {
                    // apro la configurazione del widget
                    widgetDataText wapp = wlist_get(position);
                    
                    Intent intent = new Intent(widgetlist_weather_text.this, widgetlist_weather_text_config.class);
                    // The position travels to the config screen and is echoed back, so
                    // onActivityResult knows which entry to update; the remaining extras prefill
                    // the editor with the entry's current settings.
                    intent.putExtra("appindex", position);
                    intent.putExtra("textLabel", wapp.getLabel());
                    intent.putExtra("textFont", wapp.getFont());
                    intent.putExtra("textSize", wapp.getSize());
                    intent.putExtra("textValign", wapp.getValign());
                    intent.putExtra("textHalign", wapp.getHalign());
                    intent.putExtra("textBlack", wapp.getBlack());
                    intent.putExtra("textFeed", wapp.getFeed());
                    startActivityForResult(intent, REQUEST_APP_CONFIG);                    
                } else {
                    // aggiorno lo stato di selezione del widget
                    CheckBox checkBox;
                    checkBox = (CheckBox) view.findViewById(R.id.widget_check);
                    if( checkBox != null ) {
                        // The box is set to the opposite of the entry's stored checked flag, not
                        // of the box's own state; rows without a widget_check view are skipped.
                        checkBox.setChecked( !wlist_get(position).getChecked() );
                    }
                 }
            }
        });
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            
        // Only confirmed results from the configuration screen are applied; a cancelled editor
        // returns without RESULT_OK and leaves the entry as it was.
        if( requestCode == REQUEST_APP_CONFIG ) {

            if( resultCode == Activity.RESULT_OK ) {
                
                // The fallback values (size 14, black true, all others 0) match the ones the
                // config screen uses when it reads the same extras, so a missing extra resolves to
                // the same value on both sides.
                widgetDataText wdata = wlist_get(data.getIntExtra("appindex", 0));
                wdata.setTextdata(data.getStringExtra("textLabel"),
                                  data.getIntExtra("textFont", 0), 
                                  data.getIntExtra("textSize", 14),
                                  data.getIntExtra("textValign", 0), 
                                  data.getIntExtra("textHalign", 0),
                                  data.getBooleanExtra("textBlack", true),
                                  data.getIntExtra("textFeed", 0));
               
                listwidget.notifyDataSetChanged();
            }
            
        }

    }
    
    //
    // GESTIONE CONTENITORE LISTA DEI WIDGET
    //

    public void wlist_init() {
        wlist = new ArrayList<widgetDataText>();
    }

    public void wlist_clear() {
        if( wlist != null )
            wlist.clear();
    }

    public void wlist_add(widgetDataText newdata) {
        wlist.add(newdata);
    }

    /**
     * List.get throws IndexOutOfBoundsException for a position outside wlist.
     */
    public widgetDataText wlist_get(int pos) {
        return wlist.get(pos);
    }

    /**
     * Clears the checked flag on every entry without notifying the adapter, so the caller must
     * refresh the list before the change shows.
     */
    public void wlist_deselall() {
        int i;
        
        for(i=0; i<wlist.size(); i++) {
            wlist.get(i).setChecked(false);
        }
    }

    /**
     * Creates eleven entries in display order, five in the 1x1 group and three each in the 2x1 and
     * 3x1 groups. Each entry goes into wlist and into the given adapter at the same moment, which
     * keeps list positions and wlist indices equal. Every entry gets a name, a description, a
     * preview drawable and a preference key with its default string.
     */
    public void wlist_build(widgetListViewText listwidget) {

        widgetDataText newdata;
        
        // box largo 1
        
        newdata = new widgetDataText();
        newdata.setNameData( getString(R.string.weather_text_1x1a_name) );
        newdata.setDescData( getString(R.string.weather_text_1x1a_desc) );
        // All entries in a group share one preview drawable, and each of the three groups uses a
        // different one.
        newdata.setResource(R.drawable.text_4334);
        newdata.setPref(this, getString(R.string.weather_text_1x1a_pref), false, getString(R.string.weather_text_1x1a_default));
        wlist_add(newdata);
        listwidget.add(newdata);
        
        newdata = new widgetDataText();
        newdata.setNameData( getString(R.string.weather_text_1x1b_name) );
        newdata.setDescData( getString(R.string.weather_text_1x1b_desc) );
        newdata.setResource(R.drawable.text_4334);
        newdata.setPref(this, getString(R.string.weather_text_1x1b_pref), false, getString(R.string.weather_text_1x1b_default));
        wlist_add(newdata);
        listwidget.add(newdata);

        newdata = new widgetDataText();
        newdata.setNameData( getString(R.string.weather_text_1x1c_name) );
        newdata.setDescData( getString(R.string.weather_text_1x1c_desc) );
        newdata.setResource(R.drawable.text_4334);
        newdata.setPref(this, getString(R.string.weather_text_1x1c_pref), false, getString(R.string.weather_text_1x1c_default));
        wlist_add(newdata);
        listwidget.add(newdata);

        newdata = new widgetDataText();
        newdata.setNameData( getString(R.string.weather_text_1x1d_name) );
        newdata.setDescData( getString(R.string.weather_text_1x1d_desc) );
        newdata.setResource(R.drawable.text_4334);
        newdata.setPref(this, getString(R.string.weather_text_1x1d_pref), false, getString(R.string.weather_text_1x1d_default));
        wlist_add(newdata);
        listwidget.add(newdata);

        newdata = new widgetDataText();
        newdata.setNameData( getString(R.string.weather_text_1x1e_name) );
        newdata.setDescData( getString(R.string.weather_text_1x1e_desc) );
        newdata.setResource(R.drawable.text_4334);
        newdata.setPref(this, getString(R.string.weather_text_1x1e_pref), false, getString(R.string.weather_text_1x1e_default));
        wlist_add(newdata);
        listwidget.add(newdata);

        // box lungo 2
        
        newdata = new widgetDataText();
        newdata.setNameData( getString(R.string.weather_text_2x1a_name) );
        newdata.setDescData( getString(R.string.weather_text_2x1a_desc) );
        newdata.setResource(R.drawable.text_8634);
        newdata.setPref(this, getString(R.string.weather_text_2x1a_pref), false, getString(R.string.weather_text_2x1a_default));
        wlist_add(newdata);
        listwidget.add(newdata);
        
        newdata = new widgetDataText();
        newdata.setNameData( getString(R.string.weather_text_2x1b_name) );
        newdata.setDescData( getString(R.string.weather_text_2x1b_desc) );
        newdata.setResource(R.drawable.text_8634);
        newdata.setPref(this, getString(R.string.weather_text_2x1b_pref), false, getString(R.string.weather_text_2x1b_default));
        wlist_add(newdata);
        listwidget.add(newdata);
        
        newdata = new widgetDataText();
        newdata.setNameData( getString(R.string.weather_text_2x1c_name) );
        newdata.setDescData( getString(R.string.weather_text_2x1c_desc) );
        newdata.setResource(R.drawable.text_8634);
        newdata.setPref(this, getString(R.string.weather_text_2x1c_pref), false, getString(R.string.weather_text_2x1c_default));
        wlist_add(newdata);
        listwidget.add(newdata);

        // box lungo 3
        
        newdata = new widgetDataText();
        newdata.setNameData( getString(R.string.weather_text_3x1a_name) );
        newdata.setDescData( getString(R.string.weather_text_3x1a_desc) );
        newdata.setResource(R.drawable.text_12934);
        newdata.setPref(this, getString(R.string.weather_text_3x1a_pref), false, getString(R.string.weather_text_3x1a_default));
        wlist_add(newdata);
        listwidget.add(newdata);
        
        newdata = new widgetDataText();
        newdata.setNameData( getString(R.string.weather_text_3x1b_name) );
        newdata.setDescData( getString(R.string.weather_text_3x1b_desc) );
        newdata.setResource(R.drawable.text_12934);
        newdata.setPref(this, getString(R.string.weather_text_3x1b_pref), false, getString(R.string.weather_text_3x1b_default));
        wlist_add(newdata);
        listwidget.add(newdata);
        
        newdata = new widgetDataText();
        newdata.setNameData( getString(R.string.weather_text_3x1c_name) );
        newdata.setDescData( getString(R.string.weather_text_3x1c_desc) );
        newdata.setResource(R.drawable.text_12934);
        newdata.setPref(this, getString(R.string.weather_text_3x1c_pref), false, getString(R.string.weather_text_3x1c_default));
        wlist_add(newdata);
        listwidget.add(newdata);

    }

}
