/*
 * Shows a checkable list of calendar text widget entries, sixteen in all. onCreate first prepares
 * the shared commondata singleton, then sets the widget_list layout, then creates wlist, and only
 * then builds and attaches the adapter. wlist_build creates one widgetData per entry and adds that
 * same object both to wlist and to the widgetListView adapter, in one fixed order. Because of
 * this, a row's adapter position is also its index in wlist, and the click listener relies on that
 * to read an entry's checked flag. onDestroy empties wlist.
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

public class widgetlist_calendar extends Activity {
    private ListView widgetview;
    /**
     * Entries in the same order as the adapter rows. It is null until onCreate calls wlist_init,
     * and it is emptied in onDestroy.
     */
    public ArrayList<widgetData> wlist;

    /**
     * Shared singleton that onCreate initialises with this activity as its first step, before any
     * layout or list work.
     */
    commondata cdata = commondata.getInstance();    //Global data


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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy. wlist_clear checks for null, so this is harmless if wlist
        // was never created.
        wlist_clear();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Each call builds a new adapter, with 0 as its second argument, and installs it on
     * list_widget along with a new click listener. wlist must already exist before this is called.
     */
    public void update_widget_list() {
        widgetListView listwidget = new widgetListView(this,0);
        listwidget.clear();
        wlist_build(listwidget);

        ListView listview = (ListView) findViewById(R.id.list_widget);
        listview.setAdapter(listwidget);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                      // Looks up the row's checkbox by id. If the row view
                                                      // has none, the result is null and the click does
                                                      // nothing.
                                                      CheckBox cb = (CheckBox) view.findViewById(R.id.widget_check);
                                                      if (cb != null) {
                                                          // Sets the box to the opposite of the stored flag of
                                                          // the entry at the same index. For example, clicking
                                                          // position 5 reads calendar_text_1l_a_3x1i; if its
                                                          // getChecked is false, the box becomes checked.
                                                          cb.setChecked(!(wlist_get(position).getChecked()));
                                                      }
                                                  }
                                              }
        );
    }



    public void wlist_init() {
        // Replaces any earlier list with an empty one, so entries already held are dropped rather
        // than merged.
        wlist = new ArrayList<widgetData>();
    }

    public void wlist_clear() {
        // The null check lets this run even when wlist_init was never reached.
        if (wlist != null) {
            wlist.clear();
        }
    }

    public void wlist_add(widgetData newdata) {
        // Throws NullPointerException if wlist_init has not run yet.
        wlist.add(newdata);
    }

    public widgetData wlist_get(int pos) {
        // Valid positions run from 0 to size minus 1; anything else throws
        // IndexOutOfBoundsException.
        return wlist.get(pos);
    }

    //Clear checked item
    public void wlist_deselall() {
        // Sets the flag on every entry in wlist back to false. An empty list is a no-op, and the
        // adapter is not touched here.
        for (int i=0; i<wlist.size(); i++) {
            wlist.get(i).setChecked(false);
        }
    }


    /**
     * Appends the sixteen entries in display order. There are three groups: 3l_a in sizes 1x1 and
     * 2x1 (indices 0 to 3), then 1l_a in 3x1 to 5x1 (indices 4 to 9), then 2l_b in 3x1 to 5x1
     * (indices 10 to 15). Each size is a pair, with the i-suffixed entry straight after the plain
     * one.
     */
    public void wlist_build(widgetListView listwidget) {

        // Every block fills name, description, drawable and preference, all from resources, before
        // the object is added anywhere.
        widgetData newdata = new widgetData();
        //calendar_text_3l_a_1x1_name
        newdata.setNameData(getString(R.string.calendar_text_3l_a_1x1_name));
        newdata.setDescData(getString(R.string.calendar_text_3l_a_1x1_desc));
        newdata.setResource(R.drawable.calendar_text_3l_a_1x1_p);
        // The preference key comes from a string resource. Every entry passes the activity and the
        // same false argument.
        newdata.setPref(this,getString(R.string.calendar_text_3l_a_1x1_pref),false);
        // Adding to wlist and to the adapter in the same step keeps the two index sequences equal,
        // which the click listener needs.
        wlist_add(newdata);
        listwidget.add(newdata);
        // A new object is needed for each entry, because the previous one stays referenced from
        // both wlist and the adapter. Reusing it would overwrite an entry already added.
        newdata = new widgetData();
        //calendar_text_3l_a_1x1i_name
        newdata.setNameData(getString(R.string.calendar_text_3l_a_1x1i_name));
        newdata.setDescData(getString(R.string.calendar_text_3l_a_1x1i_desc));
        newdata.setResource(R.drawable.calendar_text_3l_a_1x1i_p);
        newdata.setPref(this,getString(R.string.calendar_text_3l_a_1x1i_pref),false);
        wlist_add(newdata);
        listwidget.add(newdata);
        newdata = new widgetData();
        //calendar_text_3l_a_2x1_name
        newdata.setNameData(getString(R.string.calendar_text_3l_a_2x1_name));
        newdata.setDescData(getString(R.string.calendar_text_3l_a_2x1_desc));
        newdata.setResource(R.drawable.calendar_text_3l_a_2x1_p);
        newdata.setPref(this,getString(R.string.calendar_text_3l_a_2x1_pref),false);
        wlist_add(newdata);
        listwidget.add(newdata);
        newdata = new widgetData();
        //calendar_text_3l_a_2x1i_name
        newdata.setNameData(getString(R.string.calendar_text_3l_a_2x1i_name));
        newdata.setDescData(getString(R.string.calendar_text_3l_a_2x1i_desc));
        newdata.setResource(R.drawable.calendar_text_3l_a_2x1i_p);
        newdata.setPref(this,getString(R.string.calendar_text_3l_a_2x1i_pref),false);
        wlist_add(newdata);
        listwidget.add(newdata);


        // The 1l_a group starts here at index 4.
        newdata = new widgetData();
        //calendar_text_1l_a_3x1_name
        newdata.setNameData(getString(R.string.calendar_text_1l_a_3x1_name));
        newdata.setDescData(getString(R.string.calendar_text_1l_a_3x1_desc));
        newdata.setResource(R.drawable.calendar_text_1l_a_3x1_p);
        newdata.setPref(this,getString(R.string.calendar_text_1l_a_3x1_pref),false);
        wlist_add(newdata);
        listwidget.add(newdata);
        newdata = new widgetData();
        //calendar_text_1l_a_3x1i_name
        newdata.setNameData(getString(R.string.calendar_text_1l_a_3x1i_name));
        newdata.setDescData(getString(R.string.calendar_text_1l_a_3x1i_desc));
        newdata.setResource(R.drawable.calendar_text_1l_a_3x1i_p);
        newdata.setPref(this,getString(R.string.calendar_text_1l_a_3x1i_pref),false);
        wlist_add(newdata);
        listwidget.add(newdata);




        // Index 6 is 1l_a 4x1 and index 7 is its i variant.
        newdata = new widgetData();
        //calendar_text_1l_a_4x1_name
        newdata.setNameData(getString(R.string.calendar_text_1l_a_4x1_name));
        newdata.setDescData(getString(R.string.calendar_text_1l_a_4x1_desc));
        newdata.setResource(R.drawable.calendar_text_1l_a_4x1_p);
        newdata.setPref(this,getString(R.string.calendar_text_1l_a_4x1_pref),false);
        wlist_add(newdata);
        listwidget.add(newdata);
        newdata = new widgetData();
        //calendar_text_1l_a_4x1i_name
        newdata.setNameData(getString(R.string.calendar_text_1l_a_4x1i_name));
        newdata.setDescData(getString(R.string.calendar_text_1l_a_4x1i_desc));
        newdata.setResource(R.drawable.calendar_text_1l_a_4x1i_p);
        newdata.setPref(this,getString(R.string.calendar_text_1l_a_4x1i_pref),false);
        wlist_add(newdata);
        listwidget.add(newdata);


        // Indices 8 and 9 close the 1l_a group.
        newdata = new widgetData();
        //calendar_text_1l_a_5x1_name
        newdata.setNameData(getString(R.string.calendar_text_1l_a_5x1_name));
        newdata.setDescData(getString(R.string.calendar_text_1l_a_5x1_desc));
        newdata.setResource(R.drawable.calendar_text_1l_a_5x1_p);
        newdata.setPref(this,getString(R.string.calendar_text_1l_a_5x1_pref),false);
        wlist_add(newdata);
        listwidget.add(newdata);
        newdata = new widgetData();
        //calendar_text_1l_a_5x1i_name
        newdata.setNameData(getString(R.string.calendar_text_1l_a_5x1i_name));
        newdata.setDescData(getString(R.string.calendar_text_1l_a_5x1i_desc));
        newdata.setResource(R.drawable.calendar_text_1l_a_5x1i_p);
        newdata.setPref(this,getString(R.string.calendar_text_1l_a_5x1i_pref),false);
        wlist_add(newdata);
        listwidget.add(newdata);

        // The 2l_b group starts here at index 10.
        newdata = new widgetData();
        //calendar_text_2l_b_3x1_name
        newdata.setNameData(getString(R.string.calendar_text_2l_b_3x1_name));
        newdata.setDescData(getString(R.string.calendar_text_2l_b_3x1_desc));
        newdata.setResource(R.drawable.calendar_text_2l_b_3x1_p);
        newdata.setPref(this,getString(R.string.calendar_text_2l_b_3x1_pref),false);
        wlist_add(newdata);
        listwidget.add(newdata);
        newdata = new widgetData();
        //calendar_text_2l_b_3x1i_name
        newdata.setNameData(getString(R.string.calendar_text_2l_b_3x1i_name));
        newdata.setDescData(getString(R.string.calendar_text_2l_b_3x1i_desc));
        newdata.setResource(R.drawable.calendar_text_2l_b_3x1i_p);
        newdata.setPref(this,getString(R.string.calendar_text_2l_b_3x1i_pref),false);
        wlist_add(newdata);
        listwidget.add(newdata);

        // Indices 12 and 13 are the 2l_b 4x1 pair.
        newdata = new widgetData();
        //calendar_text_2l_b_4x1_name
        newdata.setNameData(getString(R.string.calendar_text_2l_b_4x1_name));
        newdata.setDescData(getString(R.string.calendar_text_2l_b_4x1_desc));
        newdata.setResource(R.drawable.calendar_text_2l_b_4x1_p);
        newdata.setPref(this,getString(R.string.calendar_text_2l_b_4x1_pref),false);
        wlist_add(newdata);
        listwidget.add(newdata);
        newdata = new widgetData();
        //calendar_text_2l_b_4x1i_name
        newdata.setNameData(getString(R.string.calendar_text_2l_b_4x1i_name));
        newdata.setDescData(getString(R.string.calendar_text_2l_b_4x1i_desc));
        newdata.setResource(R.drawable.calendar_text_2l_b_4x1i_p);
        newdata.setPref(this,getString(R.string.calendar_text_2l_b_4x1i_pref),false);
        wlist_add(newdata);
        listwidget.add(newdata);

        // The last pair, at indices 14 and 15. Any entry added after it extends both wlist and the
        // adapter in step.
        newdata = new widgetData();
        //calendar_text_2l_b_5x1_name
        newdata.setNameData(getString(R.string.calendar_text_2l_b_5x1_name));
        newdata.setDescData(getString(R.string.calendar_text_2l_b_5x1_desc));
        newdata.setResource(R.drawable.calendar_text_2l_b_5x1_p);
        newdata.setPref(this,getString(R.string.calendar_text_2l_b_5x1_pref),false);
        wlist_add(newdata);
        listwidget.add(newdata);
        newdata = new widgetData();
        //calendar_text_2l_b_5x1i_name
        newdata.setNameData(getString(R.string.calendar_text_2l_b_5x1i_name));
        newdata.setDescData(getString(R.string.calendar_text_2l_b_5x1i_desc));
        newdata.setResource(R.drawable.calendar_text_2l_b_5x1i_p);
        newdata.setPref(this,getString(R.string.calendar_text_2l_b_5x1i_pref),false);
        wlist_add(newdata);
        listwidget.add(newdata);

    }

}
