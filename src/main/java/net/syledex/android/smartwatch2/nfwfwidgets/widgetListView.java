/*
 * Adapter that builds each row of a ListView from a widgetData item, picking one of two row
 * layouts from the item's text. Items whose name contains " TZ " or whose description contains
 * "customizable text" get the layout with a config button, and others get the plain layout. Each
 * row shows the name and the description, with a time-zone offset read from preferences added for
 * " TZ " items. It also shows a checkbox tied to the item's checked state and the item's image
 * resource, with a progress bar shown only until the image is set.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.List;

public class widgetListView extends ArrayAdapter<widgetData> {

    commondata  cdata       = commondata.getInstance();

    public boolean sw_selmode = false;

    private LayoutInflater layoutInflater_;

    private Context         context;

    public widgetListView(Context context, int textViewResourceId) {
        super(context, textViewResourceId);
        this.context = context;
        layoutInflater_ = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public widgetListView(Context context, int textViewResourceId, List<widgetData> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        layoutInflater_ = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(final int pos, View convertView, final ViewGroup parent) {
        final widgetListView local = this;
        widgetData item = getItem(pos);

        // A " TZ " name takes priority and implies the text layout; the description test runs only
        // otherwise.
        boolean misctz_layout = false;
        boolean text_layout = false;
        if (item.getNameData().contains(" TZ ")) {
            // MiscTZ Layout
            misctz_layout = true;
            text_layout = true;
        } else if (item.getDescData().contains("customizable text")) {
            text_layout = true;
        }

        if (text_layout)
        {
            // A recycled view is reused only when its id equals the wanted layout's id; otherwise
            // a fresh row is inflated without a parent.
            if (null == convertView || convertView.getId() != R.layout.widget_item_tz) {
                convertView = layoutInflater_.inflate(R.layout.widget_item_tz, null);
            }
        }
        else {
            if (null == convertView || convertView.getId() != R.layout.widget_item) {
                convertView = layoutInflater_.inflate(R.layout.widget_item, null);
            }
        }

        ImageView i1 = (ImageView)convertView.findViewById(R.id.ImageThumb);
        ProgressBar p1 = (ProgressBar)convertView.findViewById(R.id.WaitBar);
        p1.setVisibility(View.VISIBLE);
        i1.setVisibility(View.GONE);

        TextView t1 = (TextView)convertView.findViewById(R.id.widget_name);
        t1.setText(item.getNameData());

        TextView t2 = (TextView)convertView.findViewById(R.id.widget_desc);

        if (misctz_layout) {
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
            // The stored value is offset by 24, so the default 24 shows "TZ:0" and a stored 19
            // shows "TZ:-5".
            int cntz = sp.getInt(item.getPref() + "_tz", 24);

            t2.setText(new StringBuilder().append(item.getDescData()).append(" TZ:").append(cntz-24).toString());
        }
        else
            t2.setText(item.getDescData());

        CheckBox cb = (CheckBox)convertView.findViewById(R.id.widget_check);
        // The listener is replaced before setChecked runs, so a recycled checkbox does not fire an
        // old listener bound to another position; the new one looks up the item by position when
        // toggled.
        cb.setOnCheckedChangeListener (new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                widgetData item = local.getItem(pos);
                item.setChecked(isChecked);
            }
        });
        cb.setChecked(item.getChecked());

        if (text_layout)
        {
            // The cast requires the adapter's parent to be a ListView; the button click is
            // forwarded as an item click so it reaches the list's item-click listener with id 123.
            Button btn = (Button)convertView.findViewById(R.id.widget_config);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // id 123 marks a click on the config button
                    ((ListView) parent).performItemClick(v, pos, 123);
                }
            });

        }

        try
        {
            // If setting the image throws, both the bar and the image are hidden, leaving the row
            // without a picture.
            i1.setImageResource(item.getResource());
            p1.setVisibility(View.GONE);
            i1.setVisibility(View.VISIBLE);
        }
        catch(Exception e)
        {
            p1.setVisibility(View.GONE);
            i1.setVisibility(View.GONE);
        }
        return convertView;
    }
}
