package net.syledex.android.smartwatch2.nfwfwidgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * List of the pages of a multi widget. A long press on a row picks it up; moving the finger
 * carries it over the other rows, which the adapter shifts and saves; lifting drops it. Other
 * touches and item clicks work as in a plain ListView.
 */
public class DragListView extends ListView {
	// Row the dragged page is on now; -1 when nothing is dragged.
	private int dragpos = -1;

	public DragListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				dragpos = position;
				((widgetListViewApp_Multi_Item) getAdapter()).startDrag(position);
				return true;
			}
		});
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// With no row picked up, taps, scrolls and item clicks all go to the plain ListView.
		if (dragpos < 0) return super.onTouchEvent(ev);
		widgetListViewApp_Multi_Item adapter = (widgetListViewApp_Multi_Item) getAdapter();
		switch (ev.getAction()) {
		case MotionEvent.ACTION_MOVE:
			// INVALID_POSITION between rows or outside the list leaves the page where it is.
			int pos = pointToPosition((int) ev.getX(), (int) ev.getY());
			// The page moves one step each time the finger enters another row.
			if (pos != INVALID_POSITION && pos != dragpos) {
				adapter.doDrag(pos);
				dragpos = pos;
				invalidateViews();
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			adapter.stopDrag();
			// Cleared on cancel too, so a lost gesture cannot leave the next touch dragging.
			dragpos = -1;
			break;
		}
		// While dragging, every event is consumed, so the list does not scroll under the finger.
		return true;
	}
}
