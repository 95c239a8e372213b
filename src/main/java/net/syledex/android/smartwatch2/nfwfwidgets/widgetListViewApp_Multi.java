/*
 * Binds each widgetDataApp_Multi entry to a row of the widget_item_app_multi layout for a
 * ListView: name, description with a count, a checkbox, a config button and an icon. Checkbox
 * toggles write straight back into the adapter's item at that row's position, so the list data
 * itself holds the selection state. The config button forwards to the parent ListView's item click
 * with id 123, so one OnItemClickListener can tell a button press from a plain row tap.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import android.app.Service;
import android.content.Context;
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

public class widgetListViewApp_Multi extends ArrayAdapter<widgetDataApp_Multi> {
	commondata cdata = commondata.getInstance();
	private Context context;

	private LayoutInflater layoutInflater_;
	/**
	 * Both constructors keep the context and fetch the LayoutInflater once, so getView need not
	 * look it up for every row.
	 */
	public widgetListViewApp_Multi(Context context, int textViewResourceId) {
		super(context, textViewResourceId);
		this.context = context;
		layoutInflater_ = (LayoutInflater) context.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
	}

	public widgetListViewApp_Multi(Context context, int textViewResourceId, List<widgetDataApp_Multi> objects) {
		super(context, textViewResourceId, objects);
		this.context = context;
		layoutInflater_ = (LayoutInflater) context.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		final View view;
		final widgetDataApp_Multi item = getItem(position);

		// A recycled view is reused only when its id equals the layout resource id; otherwise a
		// fresh row is inflated with no parent.
		if ((convertView == null) || (convertView.getId() != R.layout.widget_item_app_multi)) {
			// 受け取ったビューがnullの場合、渡されたXMLからビューを生成します
			view = layoutInflater_.inflate(R.layout.widget_item_app_multi, null);
		} else {
			view = convertView;
		}

		ImageView imageView = (ImageView)view.findViewById(R.id.ImageThumb);
		ProgressBar waitBar = (ProgressBar)view.findViewById(R.id.WaitBar);
		// The spinner shows and the icon hides until the resource load at the end settles which of
		// them stays visible.
		waitBar.setVisibility(View.VISIBLE);
		imageView.setVisibility(View.GONE);

		TextView textView = (TextView) view.findViewById(R.id.widget_name);
		textView.setText(item.getNameData());

		TextView infoView = (TextView) view.findViewById(R.id.widget_desc);
		// Example: description "Clock" and count 3 give "Clock (3)".
		infoView.setText(item.getDescData() + " (" + item.getnum() + ")");

		final CheckBox chkbox = (CheckBox)view.findViewById(R.id.widget_check);
		// The listener is replaced before setChecked, so the call below writes this item's own
		// value back to this position and not into the item a recycled view last showed.
		chkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				widgetDataApp_Multi data = widgetListViewApp_Multi.this.getItem(position);
				data.setChecked(isChecked);
			}
		});
		chkbox.setChecked(item.getChecked());

		Button cfgbtn = (Button)view.findViewById(R.id.widget_config);
		// The id 123 passed to performItemClick marks this as the config button, and the button
		// itself is passed as the clicked view.
		cfgbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 // クリックされた時にListViewのクリックも実行
                 ((ListView) parent).performItemClick(view, position, 123L);
            }
        });

		// If setting the resource throws, both the spinner and the icon are hidden, leaving a row
		// with text only.
		try {
			imageView.setImageResource(item.getResource());
			waitBar.setVisibility(View.GONE);
			imageView.setVisibility(View.VISIBLE);
		} catch (Exception e) {
			waitBar.setVisibility(View.GONE);
			imageView.setVisibility(View.GONE);
		}

		return view;
	}
}
