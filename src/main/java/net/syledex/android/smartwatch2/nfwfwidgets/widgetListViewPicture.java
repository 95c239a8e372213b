/*
 * Row adapter for widgetDataPicture entries using the widget_item_app layout: name, a description
 * summarising set number, update interval and method, a checkbox and a config button. Checkbox
 * changes are written into the item at the row's position, and the config button reports to the
 * parent ListView's item click with id 123. The method label comes from the
 * pref_picture_method_entries string array, indexed by the item's method value.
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

public class widgetListViewPicture extends ArrayAdapter<widgetDataPicture> {
	commondata cdata = commondata.getInstance();

	private Context context;

	public boolean sw_selmode = false;
	
	private LayoutInflater layoutInflater_;
	/**
	 * Both constructors keep the context, which getView uses to read string arrays, and fetch the
	 * inflater once.
	 */
	public widgetListViewPicture(Context context, int textViewResourceId) {
		super(context, textViewResourceId);
		this.context = context;
		layoutInflater_ = (LayoutInflater) context.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
	}

	public widgetListViewPicture(Context context, int textViewResourceId, List<widgetDataPicture> objects) {
		super(context, textViewResourceId, objects);
		this.context = context;
		layoutInflater_ = (LayoutInflater) context.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		final View view;
		final widgetDataPicture item = getItem(position);

		// convertView is reused only when its id matches the layout resource id; otherwise a new
		// row is inflated without a parent.
		if ((convertView == null) || (convertView.getId() != R.layout.widget_item_app)) {
			// 受け取ったビューがnullの場合、渡されたXMLからビューを生成します
			view = layoutInflater_.inflate(R.layout.widget_item_app, null);
		} else {
			view = convertView;
		}

		ImageView imageView = (ImageView)view.findViewById(R.id.ImageThumb);
		ProgressBar waitBar = (ProgressBar)view.findViewById(R.id.WaitBar);
		waitBar.setVisibility(View.VISIBLE);
		imageView.setVisibility(View.GONE);

		TextView textView = (TextView) view.findViewById(R.id.widget_name);
		textView.setText(item.getNameData());

		// The array is read again for every row, and getMethod() must be a valid index into it or
		// building the description throws.
		String[] hkeyarraymth = context.getResources().getStringArray(R.array.pref_picture_method_entries);

		TextView infoView = (TextView) view.findViewById(R.id.widget_desc);
		// The set is shown one-based. Example: set 0, update 15 and method 1 give the description,
		// then "(Set1 15min ", then entry 1 of the array, then ")".
		infoView.setText(item.getDescData() + "(Set" + (item.getSet()+1) + " " + item.getUpdate() + "min " + hkeyarraymth[item.getMethod()] + ")");

		final CheckBox chkbox = (CheckBox)view.findViewById(R.id.widget_check);
		// The listener is installed before setChecked, so restoring the checkbox on a recycled
		// view updates this row's item rather than the one the view showed before.
		chkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				widgetDataPicture data = widgetListViewPicture.this.getItem(position);
				data.setChecked(isChecked);
			}
		});
		chkbox.setChecked(item.getChecked());

		// Id 123 lets the list's item listener tell the config button apart from a row tap.
		Button cfgbtn = (Button)view.findViewById(R.id.widget_config);
		cfgbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 // クリックされた時にListViewのクリックも実行
                 ((ListView) parent).performItemClick(view, position, 123L);
            }
        });

		// If the icon resource cannot be set, both spinner and icon are hidden.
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
