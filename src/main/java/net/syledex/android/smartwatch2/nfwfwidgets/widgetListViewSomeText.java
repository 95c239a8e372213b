/*
 * Row adapter for widgetDataText entries that picks one of two layouts per item. Items whose
 * description contains "customizable text" get widget_item_tz with a config button; all others get
 * widget_item without one. Both layouts share the name, description, checkbox and icon views,
 * which are filled the same way. Checkbox changes write into the item at the row's position, and
 * the config button reports to the parent ListView's item click with id 123.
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

public class widgetListViewSomeText extends ArrayAdapter<widgetDataText> {
	commondata cdata = commondata.getInstance();

	private Context context;

	public boolean sw_selmode = false;
	
	private LayoutInflater layoutInflater_;
	public widgetListViewSomeText(Context context, int textViewResourceId) {
		super(context, textViewResourceId);
		this.context = context;
		layoutInflater_ = (LayoutInflater) context.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
	}

	public widgetListViewSomeText(Context context, int textViewResourceId, List<widgetDataText> objects) {
		super(context, textViewResourceId, objects);		
		this.context = context;
		layoutInflater_ = (LayoutInflater)context.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		final View view;
		final widgetDataText item = getItem(position);
		boolean cfgbutton = false;
		// The layout choice rests only on this substring of the description, so changing the
		// description text changes which row type is shown.
		if(item.getDescData().contains("customizable text")){
			cfgbutton = true;
		}
		if(cfgbutton){
			// Reuse requires convertView's id to match the chosen layout's resource id; otherwise
			// a fresh row of that layout is inflated.
			if ((convertView == null) || (convertView.getId() != R.layout.widget_item_tz)) {
				// 受け取ったビューがnullの場合、渡されたXMLからビューを生成します
				view = layoutInflater_.inflate(R.layout.widget_item_tz, null);
			} else {
				view = convertView;
			}
		} else {
			if ((convertView == null) || (convertView.getId() != R.layout.widget_item)) {
				// 受け取ったビューがnullの場合、渡されたXMLからビューを生成します
				view = layoutInflater_.inflate(R.layout.widget_item, null);
			} else {
				view = convertView;
			}
		}

		ImageView imageView = (ImageView)view.findViewById(R.id.ImageThumb);
		ProgressBar waitBar = (ProgressBar)view.findViewById(R.id.WaitBar);
		waitBar.setVisibility(View.VISIBLE);
		imageView.setVisibility(View.GONE);

		TextView textView = (TextView) view.findViewById(R.id.widget_name);
		textView.setText(item.getNameData());

		TextView infoView = (TextView) view.findViewById(R.id.widget_desc);
		// A non-empty label is appended in parentheses. Example: description "Memo" with label
		// "work" shows "Memo(work)".
		if(item.getLabel().length() > 0){
			infoView.setText(item.getDescData() + "(" + item.getLabel() + ")");
		} else {
			infoView.setText(item.getDescData());
		}

		final CheckBox chkbox = (CheckBox)view.findViewById(R.id.widget_check);
		// The listener is installed before setChecked, so restoring the checkbox writes this
		// item's own value back to this position, not into the item a recycled view last showed.
		chkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				widgetDataText data = widgetListViewSomeText.this.getItem(position);
				data.setChecked(isChecked);
			}
		});
		chkbox.setChecked(item.getChecked());

		// widget_config is looked up only when the tz layout was chosen, so the listener is
		// attached only to rows that have the button.
		if(cfgbutton){
			Button cfgbtn = (Button)view.findViewById(R.id.widget_config);
			cfgbtn.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View view) {
	                 // クリックされた時にListViewのクリックも実行
	                 ((ListView) parent).performItemClick(view, position, 123L);
	            }
	        });
		}

		// If the resource cannot be set, spinner and icon both hide.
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
