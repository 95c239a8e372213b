/*
 * Adapts a list of widgetDataText_Appfunc items into rows that show a name and an app name or
 * description, and gives each row config, up and down buttons that report through the ListView's
 * item click. Drag reordering is a sequence of calls: startDrag, then any number of doDrag calls,
 * then stopDrag. currentPosition carries the dragged item's index between these calls. Each move
 * shifts the items between the old and new positions by copying their data, and saves every item
 * it changes.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

public class widgetListViewText_Appfunc extends ArrayAdapter<widgetDataText_Appfunc> {

    Context context;
    commondata cdata = commondata.getInstance();

    /**
     * -1 means no drag is running, and doDrag needs startDrag to have set a valid index first.
     */
    private int currentPosition=-1;

    public widgetListViewText_Appfunc(Context context, int textViewResourceId) {
        super(context, textViewResourceId);
        this.layoutInflater_ = (LayoutInflater)context.getSystemService (Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
    }

    public widgetListViewText_Appfunc(Context context, int textViewResourceId, List<widgetDataText_Appfunc> objects) {
        super(context, textViewResourceId, objects);
        this.layoutInflater_ = (LayoutInflater)context.getSystemService (Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
    }

    public View getView(final int position, View convertView, final ViewGroup parent) {
        View view = convertView;
        widgetDataText_Appfunc item = getItem (position);
        if (view == null || view.getId() != R.layout.widget_item_text_appfunc) {
            view = this.layoutInflater_.inflate (R.layout.widget_item_text_appfunc, null);
        }

        TextView textview = (TextView) view.findViewById (R.id.widget_name);
        // Example: name "Clock" with textstr "12h" shows "Clock[12h]", while an empty textstr
        // shows just "Clock".
        if(item.getTextstr().length()>0)
        {
            textview.setText (item.getNameData()+"["+item.getTextstr()+"]");
        }else{
            textview.setText (item.getNameData());
        }

        textview = (TextView) view.findViewById (R.id.widget_desc);
        // A non-empty app name is shown in place of the description.
        if(item.getAppname().length()>0)
        {
            textview.setText (item.getAppname());
        }else{
            textview.setText (item.getDescData());
        }


        Button cfgbtn = (Button) view.findViewById (R.id.widget_config);
        // Each button forwards to the list's item click with a fixed id (123 config, 124 up, 125
        // down) so one list handler can tell which button fired for this row. This assumes the parent
        // is a ListView.
        cfgbtn.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick (View v)
            {
                ((ListView) parent).performItemClick (v, position, 123);
            }
        });

        cfgbtn = (Button) view.findViewById (R.id.widget_up);
        cfgbtn.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick (View v)
            {
                ((ListView) parent).performItemClick (v, position, 124);
            }
        });

        cfgbtn = (Button) view.findViewById (R.id.widget_down);
        cfgbtn.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick (View v)
            {
                ((ListView) parent).performItemClick (v, position, 125);
            }
        });

        return view;
    }

    public void startDrag(int pos)
    {
        currentPosition=pos;
    }

    public void doDrag(int pos)
    {
        // The dragged item's data is copied out first, because the shift loops overwrite the slot
        // at currentPosition.
        widgetDataText_Appfunc oitem= new widgetDataText_Appfunc();
        oitem.copyData(getItem(currentPosition));

        widgetDataText_Appfunc tmpitem= new widgetDataText_Appfunc();

        // Items move by copying data into the existing objects, not by reordering the adapter's
        // list. Example: a drag from 4 to 1 copies 3 into 4, 2 into 3 and 1 into 2, then the saved
        // copy lands at 1.
        if(currentPosition>pos){
        for(int i=currentPosition; i>pos;i--) {

            widgetDataText_Appfunc pitem = getItem(i);

            tmpitem.copyData(getItem(i - 1));
            pitem.copyData(tmpitem);
            pitem.saveData();
        }
        } else if(currentPosition<pos) {

            // Example: a drag from 1 to 4 copies 2 into 1, 3 into 2 and 4 into 3, then the saved
            // copy goes into 4.
            for (int i = currentPosition; i < pos; i++) {

                widgetDataText_Appfunc pitem = getItem(i);

                tmpitem.copyData(getItem(i + 1));
                pitem.copyData(tmpitem);
                pitem.saveData();
            }
        }

        widgetDataText_Appfunc pitem = getItem(pos);
        pitem.copyData(oitem);
        pitem.saveData();

        // The next doDrag shifts from where the item now sits, so a drag can continue across
        // several rows.
        currentPosition=pos;
    }

    public void stopDrag()
    {
        currentPosition=-1;
    }




    private LayoutInflater layoutInflater_;

}
