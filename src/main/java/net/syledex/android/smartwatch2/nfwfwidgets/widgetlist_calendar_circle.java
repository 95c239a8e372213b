/*
 * Shows a checkable list of twenty calendar widget entries: ten circle entries followed by ten
 * rect entries. onCreate first initialises the shared commondata singleton, then sets the
 * widget_list layout, then creates wlist, and only then builds and attaches the adapter.
 * wlist_build creates one widgetData per entry and puts that same object into both wlist and the
 * widgetListView adapter, in one fixed order. As a result, the click listener can use an adapter
 * position directly as a wlist index to read an entry's checked flag. onDestroy empties wlist.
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

public class widgetlist_calendar_circle extends Activity {
    private ListView widgetview;
    /**
     * Entries in adapter order, so position n in the list view is wlist.get(n). It is null before
     * wlist_init runs and emptied in onDestroy.
     */
    public ArrayList<widgetData> wlist;

    /**
     * Shared singleton, initialised with this activity before the layout is set.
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
        // Empties the list after super.onDestroy. The null check inside wlist_clear covers an
        // activity whose onCreate never reached wlist_init.
        wlist_clear();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Each call makes a new adapter, with 0 as its second argument, fills it through wlist_build,
     * then sets it and a new click listener on list_widget. wlist must exist before this is
     * called.
     */
    public void update_widget_list() {
        widgetListView listwidget = new widgetListView(this,0);
        // Empties the new adapter before wlist_build fills it, so the adapter holds only the
        // entries added below.
        listwidget.clear();
        wlist_build(listwidget);

        ListView listview = (ListView) findViewById(R.id.list_widget);
        listview.setAdapter(listwidget);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                      // Finds the row's checkbox by id. If the row has no
                                                      // such view, the result is null and the click is
                                                      // ignored.
                                                      CheckBox cb = (CheckBox) view.findViewById(R.id.widget_check);
                                                      if (cb != null) {
                                                          // The new state is the negation of the stored flag
                                                          // of the entry at the same position. For example,
                                                          // clicking position 12 reads calendar_rect_2x1; if
                                                          // its getChecked returns true, the box is cleared.
                                                          cb.setChecked(!(wlist_get(position).getChecked()));
                                                      }
                                                  }
                                              }
        );
    }



    public void wlist_init() {
        // Always starts from a new empty list, dropping any entries held before.
        wlist = new ArrayList<widgetData>();
    }

    public void wlist_clear() {
        // The null check lets this run safely before wlist_init or after a failed onCreate.
        if (wlist != null) {
            wlist.clear();
        }
    }

    public void wlist_add(widgetData newdata) {
        // Appends to the end, so the order of calls sets the row positions. Throws
        // NullPointerException before wlist_init.
        wlist.add(newdata);
    }

    public widgetData wlist_get(int pos) {
        // pos must be between 0 and size minus 1, otherwise an IndexOutOfBoundsException is
        // thrown. For this activity that means 0 to 19 after one build.
        return wlist.get(pos);
    }

    //Clear checked item
    public void wlist_deselall() {
        // Sets every entry's flag to false, working only on wlist and leaving the adapter
        // untouched. An empty list does nothing.
        for (int i=0; i<wlist.size(); i++) {
            wlist.get(i).setChecked(false);
        }
    }

    /**
     * Adds twenty entries. Circle sizes 1x1 to 5x1 fill indices 0 to 9, and rect sizes 1x1 to 5x1
     * fill indices 10 to 19. Each size is a pair, with the i-suffixed entry right after the plain
     * one, so the entry for size k and shape s sits at index 2(k-1), plus 10 for rect, plus 1 for
     * the i variant.
     */
    public void wlist_build(widgetListView listwidget) {
        // Every block sets name, description, drawable and preference from resources, then adds
        // the object to wlist and to the adapter.
        widgetData newdata = new widgetData();
        //calendar circle
        newdata.setNameData(getString(R.string.calendar_circle_1x1_name));
        newdata.setDescData(getString(R.string.calendar_circle_1x1_desc));
        newdata.setResource(R.drawable.calendar_circle_1x1_p);
        // The preference key is read from a string resource. Each entry passes the activity and
        // the same false argument.
        newdata.setPref(this,getString(R.string.calendar_circle_1x1_pref),false);
        // Both adds happen together, so the wlist index and the adapter position stay equal for
        // each entry.
        wlist_add(newdata);
        listwidget.add(newdata);
        // A fresh object is needed here, because the previous one is still referenced by wlist and
        // the adapter. Reusing it would overwrite an entry already added.
        newdata = new widgetData();
        newdata.setNameData(getString(R.string.calendar_circle_1x1i_name));
        newdata.setDescData(getString(R.string.calendar_circle_1x1i_desc));
        newdata.setResource(R.drawable.calendar_circle_1x1i_p);
        newdata.setPref(this,getString(R.string.calendar_circle_1x1i_pref),false);
        wlist_add(newdata);
        listwidget.add(newdata);
        newdata = new widgetData();
        newdata.setNameData(getString(R.string.calendar_circle_2x1_name));
        newdata.setDescData(getString(R.string.calendar_circle_2x1_desc));
        newdata.setResource(R.drawable.calendar_circle_2x1_p);
        newdata.setPref(this,getString(R.string.calendar_circle_2x1_pref),false);
        wlist_add(newdata);
        listwidget.add(newdata);
        newdata = new widgetData();
        newdata.setNameData(getString(R.string.calendar_circle_2x1i_name));
        newdata.setDescData(getString(R.string.calendar_circle_2x1i_desc));
        newdata.setResource(R.drawable.calendar_circle_2x1i_p);
        newdata.setPref(this,getString(R.string.calendar_circle_2x1i_pref),false);
        wlist_add(newdata);
        listwidget.add(newdata);
        // The circle 3x1 pair sits at indices 4 and 5.
        newdata = new widgetData();
        newdata.setNameData(getString(R.string.calendar_circle_3x1_name));
        newdata.setDescData(getString(R.string.calendar_circle_3x1_desc));
        newdata.setResource(R.drawable.calendar_circle_3x1_p);
        newdata.setPref(this,getString(R.string.calendar_circle_3x1_pref),false);
        wlist_add(newdata);
        listwidget.add(newdata);
        newdata = new widgetData();
        newdata.setNameData(getString(R.string.calendar_circle_3x1i_name));
        newdata.setDescData(getString(R.string.calendar_circle_3x1i_desc));
        newdata.setResource(R.drawable.calendar_circle_3x1i_p);
        newdata.setPref(this,getString(R.string.calendar_circle_3x1i_pref),false);
        wlist_add(newdata);
        listwidget.add(newdata);
        // The circle 4x1 pair sits at indices 6 and 7.
        newdata = new widgetData();
        newdata.setNameData(getString(R.string.calendar_circle_4x1_name));
        newdata.setDescData(getString(R.string.calendar_circle_4x1_desc));
        newdata.setResource(R.drawable.calendar_circle_4x1_p);
        newdata.setPref(this,getString(R.string.calendar_circle_4x1_pref),false);
        wlist_add(newdata);
        listwidget.add(newdata);
        newdata = new widgetData();
        newdata.setNameData(getString(R.string.calendar_circle_4x1i_name));
        newdata.setDescData(getString(R.string.calendar_circle_4x1i_desc));
        newdata.setResource(R.drawable.calendar_circle_4x1i_p);
        newdata.setPref(this,getString(R.string.calendar_circle_4x1i_pref),false);
        wlist_add(newdata);
        listwidget.add(newdata);
        // The circle 5x1 pair, at indices 8 and 9, closes the circle group.
        newdata = new widgetData();
        newdata.setNameData(getString(R.string.calendar_circle_5x1_name));
        newdata.setDescData(getString(R.string.calendar_circle_5x1_desc));
        newdata.setResource(R.drawable.calendar_circle_5x1_p);
        newdata.setPref(this,getString(R.string.calendar_circle_5x1_pref),false);
        wlist_add(newdata);
        listwidget.add(newdata);
        newdata = new widgetData();
        newdata.setNameData(getString(R.string.calendar_circle_5x1i_name));
        newdata.setDescData(getString(R.string.calendar_circle_5x1i_desc));
        newdata.setResource(R.drawable.calendar_circle_5x1i_p);
        newdata.setPref(this,getString(R.string.calendar_circle_5x1i_pref),false);
        wlist_add(newdata);
        listwidget.add(newdata);
        //calendar rect
        newdata = new widgetData();
        // The rect group begins here at index 10 and follows the same size order as the circle
        // group.
        newdata.setNameData(getString(R.string.calendar_rect_1x1_name));
        newdata.setDescData(getString(R.string.calendar_rect_1x1_desc));
        newdata.setResource(R.drawable.calendar_rect_1x1_p);
        newdata.setPref(this,getString(R.string.calendar_rect_1x1_pref),false);
        wlist_add(newdata);
        listwidget.add(newdata);
        newdata = new widgetData();
        newdata.setNameData(getString(R.string.calendar_rect_1x1i_name));
        newdata.setDescData(getString(R.string.calendar_rect_1x1i_desc));
        newdata.setResource(R.drawable.calendar_rect_1x1i_p);
        newdata.setPref(this,getString(R.string.calendar_rect_1x1i_pref),false);
        wlist_add(newdata);
        listwidget.add(newdata);
        newdata = new widgetData();
        newdata.setNameData(getString(R.string.calendar_rect_2x1_name));
        newdata.setDescData(getString(R.string.calendar_rect_2x1_desc));
        newdata.setResource(R.drawable.calendar_rect_2x1_p);
        newdata.setPref(this,getString(R.string.calendar_rect_2x1_pref),false);
        wlist_add(newdata);
        listwidget.add(newdata);
        newdata = new widgetData();
        newdata.setNameData(getString(R.string.calendar_rect_2x1i_name));
        newdata.setDescData(getString(R.string.calendar_rect_2x1i_desc));
        newdata.setResource(R.drawable.calendar_rect_2x1i_p);
        newdata.setPref(this,getString(R.string.calendar_rect_2x1i_pref),false);
        wlist_add(newdata);
        listwidget.add(newdata);
        // The rect 3x1 pair sits at indices 14 and 15.
        newdata = new widgetData();
        newdata.setNameData(getString(R.string.calendar_rect_3x1_name));
        newdata.setDescData(getString(R.string.calendar_rect_3x1_desc));
        newdata.setResource(R.drawable.calendar_rect_3x1_p);
        newdata.setPref(this,getString(R.string.calendar_rect_3x1_pref),false);
        wlist_add(newdata);
        listwidget.add(newdata);
        newdata = new widgetData();
        newdata.setNameData(getString(R.string.calendar_rect_3x1i_name));
        newdata.setDescData(getString(R.string.calendar_rect_3x1i_desc));
        newdata.setResource(R.drawable.calendar_rect_3x1i_p);
        newdata.setPref(this,getString(R.string.calendar_rect_3x1i_pref),false);
        wlist_add(newdata);
        listwidget.add(newdata);
        // The rect 4x1 pair sits at indices 16 and 17.
        newdata = new widgetData();
        newdata.setNameData(getString(R.string.calendar_rect_4x1_name));
        newdata.setDescData(getString(R.string.calendar_rect_4x1_desc));
        newdata.setResource(R.drawable.calendar_rect_4x1_p);
        newdata.setPref(this,getString(R.string.calendar_rect_4x1_pref),false);
        wlist_add(newdata);
        listwidget.add(newdata);
        newdata = new widgetData();
        newdata.setNameData(getString(R.string.calendar_rect_4x1i_name));
        newdata.setDescData(getString(R.string.calendar_rect_4x1i_desc));
        newdata.setResource(R.drawable.calendar_rect_4x1i_p);
        newdata.setPref(this,getString(R.string.calendar_rect_4x1i_pref),false);
        wlist_add(newdata);
        listwidget.add(newdata);
        // The rect 5x1 pair fills the last indices, 18 and 19. An entry added after it extends
        // both wlist and the adapter in step.
        newdata = new widgetData();
        newdata.setNameData(getString(R.string.calendar_rect_5x1_name));
        newdata.setDescData(getString(R.string.calendar_rect_5x1_desc));
        newdata.setResource(R.drawable.calendar_rect_5x1_p);
        newdata.setPref(this,getString(R.string.calendar_rect_5x1_pref),false);
        wlist_add(newdata);
        listwidget.add(newdata);
        newdata = new widgetData();
        newdata.setNameData(getString(R.string.calendar_rect_5x1i_name));
        newdata.setDescData(getString(R.string.calendar_rect_5x1i_desc));
        newdata.setResource(R.drawable.calendar_rect_5x1i_p);
        newdata.setPref(this,getString(R.string.calendar_rect_5x1i_pref),false);
        wlist_add(newdata);
        listwidget.add(newdata);
    }

}
