/*
 * Shows a checkable list of digital clock widget entries, each with a name, description, preview
 * image and preference key, and lets the user pick an hour offset for some rows. onCreate sets up
 * the shared commondata, loads the layout, creates the backing list and then calls
 * update_widget_list. That method makes a fresh adapter and has wlist_build fill both wlist and
 * the adapter in the same order, so a row position indexes either one. Row clicks either open the
 * hour picker, which saves the chosen index under the row's preference key plus "_tz", or flip the
 * row's checkbox; onDestroy empties wlist.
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

//------------------------------------------------------------------------------

public class widgetlist_clock_digital extends Activity
{
    /**
     * Holds the entries in the order they were added to listwidget; click positions index this
     * list, so every entry must go into both in the same order.
     */
    public ArrayList<widgetData> wlist;
    /**
     * Replaced with a new adapter on each update_widget_list call, so rows from an earlier build
     * are not kept.
     */
    public widgetListView listwidget;

    /**
     * Shared instance, assigned in the constructor so it is non-null by the time onCreate calls
     * initall.
     */
    commondata cdata;
    AlertDialog mSelDialog;

    /**
     * Row position whose offset is being edited, saved here because the dialog callback's own
     * position argument is the index of the chosen hour, not the row.
     */
    int pref_tz_target;

    private ListView widgetview;

//------------------------------------------------------------------------------

    public widgetlist_clock_digital() {
        cdata = commondata.getInstance();
    }

//------------------------------------------------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the list is built, and wlist_build reads cdata.getac() to decide whether to
        // add its last entry.
        cdata.initall(this);

        // Must come before update_widget_list, which looks up R.id.list_widget in this layout.
        setContentView(R.layout.widget_list);

        // Creates wlist before the build; wlist_add calls add on it directly, so a null list would
        // throw.
        wlist_init();
        update_widget_list();
    }

//------------------------------------------------------------------------------

    @Override
        public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

//------------------------------------------------------------------------------

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

//------------------------------------------------------------------------------

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

//------------------------------------------------------------------------------

    @Override
    protected void onPause() {
        super.onPause();
    }

//------------------------------------------------------------------------------

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // wlist_clear checks for null itself, so this is harmless if the list was never created.
        wlist_clear();
    }

//------------------------------------------------------------------------------

    @Override
    protected void onResume() {
        super.onResume();
    }

//------------------------------------------------------------------------------

    public void update_widget_list() {
        // A new adapter each call means calling this again rebuilds the rows from scratch rather
        // than appending to old ones.
        listwidget = new widgetListView(this, 0);
        listwidget.clear();

        // Adds each entry to wlist and to this adapter, keeping their positions aligned.
        wlist_build(listwidget);

        ListView listview = (ListView)findViewById(R.id.list_widget);

        listview.setAdapter(listwidget);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Item id 123 opens the timezone picker instead of toggling the check
                    if (id == 123) {
                        setTimeZone(position);
                    }else{
                        // The new checkbox state is the negation of the entry's stored flag, not
                        // of the checkbox's current state; the null check skips rows whose view
                        // has no widget_check checkbox.
                        CheckBox chk = (CheckBox)view.findViewById(R.id.widget_check);
                        if (chk != null) {
                            chk.setChecked(!wlist_get(position).getChecked());
                        }
                    }
                }
            });
    }

//------------------------------------------------------------------------------

    public void setTimeZone(int position) {
        // Kept in a field so the dialog's click handler, which runs later, knows which entry to
        // store the offset for.
        pref_tz_target = position;

        // 49 slots match the loop below, which runs from -24 to 24 inclusive.
        String [] mListItems = new String [49];

        int i;
        int l = 0;

        // Negative values already carry a minus sign, so only zero and positive values get a "+":
        // index 0 is "Hour -24", index 24 is "Hour +0", index 48 is "Hour +24".
        for (i=-24; i<25; i++) {
            if (i<0) {
                mListItems[l++] = "Hour " + i;
            }else{
                mListItems[l++] = "Hour +" + i;
            }
        }

        mSelDialog = new AlertDialog.Builder  (this).setTitle("Timezone").
            setItems(mListItems, new DialogInterface.OnClickListener(){
                public void onClick(DialogInterface dialog, int position2){
                    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(widgetlist_clock_digital.this);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    // Stores the list index 0 to 48, not the hour itself; the hour is the index
                    // minus 24, so picking index 26 saves 26 for an offset of +2. wlist.get throws
                    // if pref_tz_target is out of range.
                    editor.putInt( wlist.get(pref_tz_target).getPref()+"_tz", position2);

                    // commit writes synchronously and returns only after the write, so the value
                    // is saved before the adapter is told to refresh its rows.
                    editor.commit();
                    listwidget.notifyDataSetChanged();
                }
            }).show();
    }

//------------------------------------------------------------------------------

    public void wlist_init() {
        wlist = new ArrayList<widgetData>();
    }

    /**
     * The null check lets this run safely from onDestroy even if wlist_init never ran.
     */
    public void wlist_clear() {
        if (wlist != null) {
            wlist.clear();
        }
    }

    public void wlist_add(widgetData newdata) {
        wlist.add(newdata);
    }

    /**
     * Throws IndexOutOfBoundsException if pos is outside 0 to size minus 1, including on an empty
     * list.
     */
    public widgetData wlist_get(int pos) {
        return wlist.get(pos);
    }

    /**
     * Changes only the stored flags; the adapter is not notified here, so visible checkboxes
     * update only when their rows are next drawn.
     */
    public void wlist_deselall()
    {
        for(int i=0; i<wlist.size(); i++) {
            wlist.get(i).setChecked(false);
        }
    }

    /**
     * Appends one entry per clock widget: it sets the name, description, preview drawable and
     * preference key from string resources, then adds the entry to wlist and to listwidget.
     * Without the conditional last entry there are 20 entries, at positions 0 to 19.
     */
    public void wlist_build(widgetListView listwidget)
    {
        widgetData newdata;

        newdata = new widgetData();

        // Each block follows the same pattern and repeats the same two adds at its end; skipping
        // either add would shift positions between wlist and the adapter.
        newdata.setNameData(getString(R.string.clock_digital_sec_1x1_name));
        newdata.setDescData(getString(R.string.clock_digital_sec_1x1_desc));
        newdata.setResource(R.drawable.digital_sec_1x1_p);
        newdata.setPref(this, getString(R.string.clock_digital_sec_1x1_pref), false);
        wlist_add(newdata);
        listwidget.add(newdata);

        newdata = new widgetData();

        newdata.setNameData(getString(R.string.clock_digital_secb_1x1_name));
        newdata.setDescData(getString(R.string.clock_digital_secb_1x1_desc));
        newdata.setResource(R.drawable.digital_secb_1x1_p);
        newdata.setPref(this, getString(R.string.clock_digital_secb_1x1_pref), false);
        wlist_add(newdata);
        listwidget.add(newdata);

        newdata = new widgetData();

        newdata.setNameData(getString(R.string.clock_digital_sec_s_1x1_name));
        newdata.setDescData(getString(R.string.clock_digital_sec_s_1x1_desc));
        newdata.setResource(R.drawable.digital_sec_s_1x1_p);
        newdata.setPref(this, getString(R.string.clock_digital_sec_s_1x1_pref), false);
        wlist_add(newdata);
        listwidget.add(newdata);

        newdata = new widgetData();

        newdata.setNameData(getString(R.string.clock_digital_min_1x1_name));
        newdata.setDescData(getString(R.string.clock_digital_min_1x1_desc));
        newdata.setResource(R.drawable.digital_min_1x1_p);
        newdata.setPref(this, getString(R.string.clock_digital_min_1x1_pref), false);
        wlist_add(newdata);
        listwidget.add(newdata);

        newdata = new widgetData();

        newdata.setNameData(getString(R.string.clock_digital_hour_1x1_name));
        newdata.setDescData(getString(R.string.clock_digital_hour_1x1_desc));
        newdata.setResource(R.drawable.digital_hour_1x1_p);
        newdata.setPref(this, getString(R.string.clock_digital_hour_1x1_pref), false);
        wlist_add(newdata);
        listwidget.add(newdata);

        newdata = new widgetData();

        newdata.setNameData(getString(R.string.clock_digital_day_1x1_name));
        newdata.setDescData(getString(R.string.clock_digital_day_1x1_desc));
        newdata.setResource(R.drawable.digital_day_1x1_p);
        newdata.setPref(this, getString(R.string.clock_digital_day_1x1_pref), false);
        wlist_add(newdata);
        listwidget.add(newdata);

        newdata = new widgetData();

        newdata.setNameData(getString(R.string.clock_digital_day_s_1x1_name));
        newdata.setDescData(getString(R.string.clock_digital_day_s_1x1_desc));
        newdata.setResource(R.drawable.digital_day_s_1x1_p);
        newdata.setPref(this, getString(R.string.clock_digital_day_s_1x1_pref), false);
        wlist_add(newdata);
        listwidget.add(newdata);

        newdata = new widgetData();

        newdata.setNameData(getString(R.string.clock_digital_mon_1x1_name));
        newdata.setDescData(getString(R.string.clock_digital_mon_1x1_desc));
        newdata.setResource(R.drawable.digital_mon_1x1_p);
        newdata.setPref(this, getString(R.string.clock_digital_mon_1x1_pref), false);
        wlist_add(newdata);
        listwidget.add(newdata);

        newdata = new widgetData();

        newdata.setNameData(getString(R.string.clock_digital_mon_s_1x1_name));
        newdata.setDescData(getString(R.string.clock_digital_mon_s_1x1_desc));
        newdata.setResource(R.drawable.digital_mon_s_1x1_p);
        newdata.setPref(this, getString(R.string.clock_digital_mon_s_1x1_pref), false);
        wlist_add(newdata);
        listwidget.add(newdata);

        newdata = new widgetData();

        newdata.setNameData(getString(R.string.clock_digital_year_1x1_name));
        newdata.setDescData(getString(R.string.clock_digital_year_1x1_desc));
        newdata.setResource(R.drawable.digital_year_1x1_p);
        newdata.setPref(this, getString(R.string.clock_digital_year_1x1_pref), false);
        wlist_add(newdata);
        listwidget.add(newdata);

        newdata = new widgetData();

        newdata.setNameData(getString(R.string.clock_digital_year_s_1x1_name));
        newdata.setDescData(getString(R.string.clock_digital_year_s_1x1_desc));
        newdata.setResource(R.drawable.digital_year_s_1x1_p);
        newdata.setPref(this, getString(R.string.clock_digital_year_s_1x1_pref), false);
        wlist_add(newdata);
        listwidget.add(newdata);

        newdata = new widgetData();

        newdata.setNameData(getString(R.string.clock_digital_wday_1x1_name));
        newdata.setDescData(getString(R.string.clock_digital_wday_1x1_desc));
        // Unlike the other entries, this preview drawable does not follow the name_p pattern used
        // elsewhere.
        newdata.setResource(R.drawable.digital_3630_wday_sun);
        newdata.setPref(this, getString(R.string.clock_digital_wday_1x1_pref), false);
        wlist_add(newdata);
        listwidget.add(newdata);

        newdata = new widgetData();

        newdata.setNameData(getString(R.string.clock_digital_year_2x1_name));
        newdata.setDescData(getString(R.string.clock_digital_year_2x1_desc));
        newdata.setResource(R.drawable.digital_year_2x1_p);
        newdata.setPref(this, getString(R.string.clock_digital_year_2x1_pref), false);
        wlist_add(newdata);
        listwidget.add(newdata);

        newdata = new widgetData();

        newdata.setNameData(getString(R.string.clock_digital_year_s_2x1_name));
        newdata.setDescData(getString(R.string.clock_digital_year_s_2x1_desc));
        newdata.setResource(R.drawable.digital_year_s_2x1_p);
        newdata.setPref(this, getString(R.string.clock_digital_year_s_2x1_pref), false);
        wlist_add(newdata);
        listwidget.add(newdata);

        newdata = new widgetData();

        newdata.setNameData(getString(R.string.clock_digital_date_1x2_name));
        newdata.setDescData(getString(R.string.clock_digital_date_1x2_desc));
        newdata.setResource(R.drawable.digital_date_1x2_p);
        newdata.setPref(this, getString(R.string.clock_digital_date_1x2_pref), false);
        wlist_add(newdata);
        listwidget.add(newdata);

        newdata = new widgetData();

        newdata.setNameData(getString(R.string.clock_digital_clock_2x1_name));
        newdata.setDescData(getString(R.string.clock_digital_clock_2x1_desc));
        newdata.setResource(R.drawable.digital_clock_2x1_p);
        newdata.setPref(this, getString(R.string.clock_digital_clock_2x1_pref), false);
        wlist_add(newdata);
        listwidget.add(newdata);

        // This entry lands at position 16, counting from 0 at the first seconds entry.
        newdata = new widgetData();

        newdata.setNameData(getString(R.string.clock_digital_clock_2x1_tz_name));
        newdata.setDescData(getString(R.string.clock_digital_clock_2x1_tz_desc));
        newdata.setResource(R.drawable.digital_clock_2x1_tz_p);
        newdata.setPref(this, getString(R.string.clock_digital_clock_2x1_tz_pref), false);
        wlist_add(newdata);
        listwidget.add(newdata);

        newdata = new widgetData();

        newdata.setNameData(getString(R.string.clock_digital_date_2x1_name));
        newdata.setDescData(getString(R.string.clock_digital_date_2x1_desc));
        newdata.setResource(R.drawable.digital_date_2x1_p);
        newdata.setPref(this, getString(R.string.clock_digital_date_2x1_pref), false);
        wlist_add(newdata);
        listwidget.add(newdata);

        newdata = new widgetData();

        newdata.setNameData(getString(R.string.clock_digital_date_dm_2x1_name));
        newdata.setDescData(getString(R.string.clock_digital_date_dm_2x1_desc));
        // Reuses the same preview drawable as the date_2x1 entry above, with its own name,
        // description and preference key.
        newdata.setResource(R.drawable.digital_date_2x1_p);
        newdata.setPref(this, getString(R.string.clock_digital_date_dm_2x1_pref), false);
        wlist_add(newdata);
        listwidget.add(newdata);

        newdata = new widgetData();

        newdata.setNameData(getString(R.string.clock_digital_clock_4x2_name));
        newdata.setDescData(getString(R.string.clock_digital_clock_4x2_desc));
        newdata.setResource(R.drawable.digital_4x2_p);
        newdata.setPref(this, getString(R.string.clock_digital_clock_4x2_pref), false);
        wlist_add(newdata);
        listwidget.add(newdata);

        // Added last, only when getac() is true, giving 21 entries at positions 0 to 20; placing
        // it at the end keeps every earlier position the same either way.
        if (cdata.getac() == true) {
            newdata = new widgetData();

            newdata.setNameData(getString(R.string.clock_digital_clock_5x3_name));
            newdata.setDescData(getString(R.string.clock_digital_clock_5x3_desc));
            newdata.setResource(R.drawable.digital_5x3_p);
            newdata.setPref(this, getString(R.string.clock_digital_clock_5x3_pref), false);
            wlist_add(newdata);
            listwidget.add(newdata);
        }
    }
}

//------------------------------------------------------------------------------
