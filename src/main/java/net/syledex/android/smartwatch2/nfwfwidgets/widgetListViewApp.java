/*
 * Adapter that builds each ListView row from a widgetDataApp item, using one layout with a
 * checkbox, a config button and an icon. The description line shows the item's app name when one
 * is set and the plain description otherwise. The icon comes from mapping the item's resource
 * through commondata.iconidtores. It is drawn on a black or white background chosen by
 * commondata.iconblack.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import android.content.Context;
import android.graphics.Color;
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

public class widgetListViewApp extends ArrayAdapter<widgetDataApp> {

    commondata  cdata       = commondata.getInstance();

    public boolean sw_selmode = false;

    private LayoutInflater layoutInflater_;

    private Context         context;

    public widgetListViewApp(Context context, int textViewResourceId) {
        super(context, textViewResourceId);
        this.context = context;
        layoutInflater_ = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public widgetListViewApp(Context context, int textViewResourceId, List<widgetDataApp> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        layoutInflater_ = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(final int pos, View convertView, final ViewGroup parent) {
        final widgetListViewApp local = this;
        widgetDataApp item = getItem(pos);

        // Reuses a recycled view only when its id equals the layout id; otherwise inflates a new
        // row without a parent.
        if (null == convertView || convertView.getId() != R.layout.widget_item_app) {
            convertView = layoutInflater_.inflate(R.layout.widget_item_app, null);
        }
        ImageView i1 = (ImageView)convertView.findViewById(R.id.ImageThumb);
        ProgressBar p1 = (ProgressBar)convertView.findViewById(R.id.WaitBar);
        p1.setVisibility(View.VISIBLE);
        i1.setVisibility(View.GONE);

        TextView t1 = (TextView)convertView.findViewById(R.id.widget_name);
        t1.setText(item.getNameData());

        TextView t2 = (TextView)convertView.findViewById(R.id.widget_desc);

        // getAppname must not return null here, since its length is read directly.
        if (item.getAppname().length() > 0)
            t2.setText(item.getAppname());
        else
            t2.setText(item.getDescData());

        CheckBox cb = (CheckBox)convertView.findViewById(R.id.widget_check);
        // Replacing the listener before setChecked keeps a recycled row's old listener, bound to
        // another position, from firing.
        cb.setOnCheckedChangeListener (new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                widgetDataApp item = local.getItem(pos);
                item.setChecked(isChecked);
            }
        });
        cb.setChecked(item.getChecked());

        // Every row gets the button; clicks are forwarded as a ListView item click, so the parent
        // must be a ListView.
        Button btn = (Button)convertView.findViewById(R.id.widget_config);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // id 123 marks a click on the config button
                ((ListView) parent).performItemClick(v, pos, 123);
            }
        });

        try
        {
            // Any exception in the mapping or in setting the image hides both the progress bar and
            // the icon.
            int resnum = cdata.iconidtores(item.getResource());
            if (cdata.iconblack)
                i1.setBackgroundColor(Color.BLACK);
            else
                i1.setBackgroundColor(Color.WHITE);

            i1.setImageResource(resnum);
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
