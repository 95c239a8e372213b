/*
 * ArrayAdapter that renders each shortcutData as a row inflated from the shortcut_item layout.
 * Each row puts the item's name and description into two text views. Any recycled view is reused
 * only if it passes the id check; otherwise a new row is inflated with no parent.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class shortcutListView extends ArrayAdapter<shortcutData> {
	commondata cdata = commondata.getInstance();

	private Context context;

	private LayoutInflater layoutInflater_;

	public boolean sw_selmode = false;

	public shortcutListView(Context context, int textViewResourceId) {
		super(context, textViewResourceId);
		this.context = context;
		layoutInflater_ = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	public shortcutListView(Context context, int textViewResourceId,
			List<shortcutData> objects) {
		super(context, textViewResourceId, objects);
		this.context = context;
		layoutInflater_ = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	/*
	 * overriddenでgetViewメソッドのオーバーライド
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View view;
		TextView textView;

		// Adapterに渡すビューのデータ型をArrayAdapterに渡す
		shortcutData item = getItem(position);

		// convertViewを再利用する
		if (convertView != null && convertView.getId() == R.layout.shortcut_item) {
			// convertViewを流用
			view = convertView;

		} else {
			// convertViewが無いのでinflateして作成
			view = layoutInflater_.inflate(R.layout.shortcut_item, null);
		}

		textView = (TextView) view.findViewById(R.id.shortcut_name);
		// getNameData returns the stored name as is, which is "" if no name was ever set.
		textView.setText(item.getNameData());
		
		textView = (TextView) view.findViewById(R.id.shortcut_desc);
		// getDescData replaces an empty description with "Untitled" before it is shown.
		textView.setText(item.getDescData());

		return view;
	}

}
