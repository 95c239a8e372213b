package net.syledex.android.smartwatch2.nfwfwidgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * List of text rules whose rows are reordered by dragging: a long press picks the row up, moving
 * over another row moves it there, lifting the finger drops it. Plain clicks and the row buttons
 * work as in any ListView.
 */
public class DragListView_Textappfunc extends ListView {

	private int dragpos = INVALID_POSITION;

	public DragListView_Textappfunc(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				dragpos = position;
				((widgetListViewText_Appfunc) getAdapter()).startDrag(position);
				return true;
			}
		});
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (dragpos == INVALID_POSITION)
			return super.onTouchEvent(ev);
		widgetListViewText_Appfunc adapter = (widgetListViewText_Appfunc) getAdapter();
		int action = ev.getActionMasked();
		if (action == MotionEvent.ACTION_MOVE) {
			int pos = pointToPosition((int) ev.getX(), (int) ev.getY());
			// The adapter saves every row it shifts, so the new order is stored while dragging.
			if (pos != INVALID_POSITION && pos != dragpos) {
				adapter.doDrag(pos);
				dragpos = pos;
				invalidateViews();
			}
		} else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			adapter.stopDrag();
			dragpos = INVALID_POSITION;
		}
		return true;
	}
}
