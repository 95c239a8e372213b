/*
 * Adapter for an ordered list of widgetDataApp entries. Each row shows a name, the app name or the
 * description, an icon looked up through commondata, and config, up and down buttons. Each button
 * forwards to the parent ListView's item click with its own id (123 config, 124 up, 125 down) so
 * one listener can dispatch them. Drag reordering is a three-call protocol: startDrag records the
 * source index, each doDrag moves that item's contents to the hovered index and persists every
 * touched slot, and stopDrag clears the index. Items stay in their list slots; only their data is
 * copied between them.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import android.app.Service;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.List;

public class widgetListViewApp_Multi_Item extends ArrayAdapter<widgetDataApp> {
	commondata cdata = commondata.getInstance();
	/**
	 * Index of the row being dragged, or -1 when no drag is active.
	 */
	private int currentPosition = -1;
	Context context;
	private LayoutInflater layoutInflater_;
	public widgetListViewApp_Multi_Item(Context context, int textViewResourceId) {
		super(context, textViewResourceId);
		layoutInflater_ = (LayoutInflater) context.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
		this.context = context;
	}

	public widgetListViewApp_Multi_Item(Context context, int textViewResourceId, List<widgetDataApp> objects) {
		super(context, textViewResourceId, objects);
		layoutInflater_ = (LayoutInflater) context.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
		this.context = context;
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		final View view;
		final widgetDataApp item = getItem(position);

		if ((convertView == null) || (convertView.getId() != R.layout.widget_item_app_multi_item)) {
			// 受け取ったビューがnullの場合、渡されたXMLからビューを生成します
			view = layoutInflater_.inflate(R.layout.widget_item_app_multi_item, null);
		} else {
			view = convertView;
		}

		ImageView imageView = (ImageView)view.findViewById(R.id.ImageThumb);
		ProgressBar waitBar = (ProgressBar)view.findViewById(R.id.WaitBar);
		waitBar.setVisibility(View.VISIBLE);
		imageView.setVisibility(View.GONE);

		TextView textView = (TextView) view.findViewById(R.id.widget_name);
		textView.setText(item.getNameData());		
		
		TextView infoView = (TextView) view.findViewById(R.id.widget_desc);
		String appname = item.getAppname();
		// An empty app name falls back to the item's description.
		if(appname.length() > 0){
			infoView.setText(appname);
		} else {
			infoView.setText(item.getDescData());
		}		

		Button cfgbtn = (Button)view.findViewById(R.id.widget_config);
		cfgbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 // クリックされた時にListViewのクリックも実行
                 ((ListView) parent).performItemClick(view, position, 123L);
            }
        });
		Button upbtn = (Button)view.findViewById(R.id.widget_up);
		upbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 // クリックされた時にListViewのクリックも実行
                 ((ListView) parent).performItemClick(view, position, 124L);
            }
        });
		Button downbtn = (Button)view.findViewById(R.id.widget_down);
		downbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 // クリックされた時にListViewのクリックも実行
                 ((ListView) parent).performItemClick(view, position, 125L);
            }
        });

		try {
			// The stored value is mapped to a drawable id via commondata, and the background
			// follows the shared iconblack setting so the icon sits on black or white.
			int iconid = cdata.iconidtores(item.getResource());
			if(cdata.iconblack){
				imageView.setBackgroundColor(Color.BLACK);
			} else {
				imageView.setBackgroundColor(Color.WHITE);
			}
			imageView.setImageResource(iconid);
			waitBar.setVisibility(View.GONE);
			imageView.setVisibility(View.VISIBLE);
		} catch (Exception e) {
			waitBar.setVisibility(View.GONE);
			imageView.setVisibility(View.GONE);
		}

		return view;
	}
	
	// ドラッグ開始
	public void startDrag(int position) {
		currentPosition = position;
	}
	
	// ドラッグ中、間の項目をずらして移動先に入れる
	public void doDrag(int position) {
		// Keeps a separate copy of the dragged data, because the shift below overwrites the source
		// slot before the data reaches its destination. startDrag must come first: with
		// currentPosition at -1, getItem(-1) is an out-of-range index.
		widgetDataApp draggeditem = new widgetDataApp();
		draggeditem.copyData(getItem(currentPosition)); 
		widgetDataApp tmpitem = new widgetDataApp();
		
		// Moving down shifts each item between source and target one slot up. Example: from 1 to
		// 3, slot 1 gets slot 2's data, slot 2 gets slot 3's, then slot 3 gets the dragged data.
		if (currentPosition < position) {
			for (int i = currentPosition; i < position; i++) {
				widgetDataApp oitem = getItem(i);
				tmpitem.copyData(getItem(i+1));
				// The data passes through tmpitem, so the same object is never both the copy source
				// and the target.
				oitem.copyData(tmpitem);
				oitem.saveData();
			}
		} else if (currentPosition > position) {
			// Moving up is the mirror case: slots from the source down to target+1 each take the
			// data of the slot above them.
			for (int i = currentPosition; i > position; i--) {
				widgetDataApp oitem = getItem(i);
				tmpitem.copyData(getItem(i-1));
				oitem.copyData(tmpitem);
				oitem.saveData();
			}
		}
		
		{
			// This also runs when position equals currentPosition, rewriting the same data and
			// saving it again.
			widgetDataApp oitem = getItem(position);
			oitem.copyData(draggeditem);
			oitem.saveData();
		}
		// The next doDrag starts from here, so a long drag becomes a chain of moves, each
		// beginning where the last one ended.
		currentPosition = position;
	}
	
	// ドラッグ中止
	public void stopDrag() {
		currentPosition = -1;
	}
}
