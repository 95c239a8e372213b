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
	// Row the dragged rule is on now; -1 when nothing is dragged.
	private int dragpos = -1;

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
		// With no row picked up, taps, scrolls and the row buttons all go to the plain ListView.
		if (dragpos < 0) return super.onTouchEvent(ev);
		widgetListViewText_Appfunc adapter = (widgetListViewText_Appfunc) getAdapter();
		switch (ev.getAction()) {
		case MotionEvent.ACTION_MOVE:
			// INVALID_POSITION between rows or outside the list leaves the rule where it is.
			int pos = pointToPosition((int) ev.getX(), (int) ev.getY());
			// The rule moves one step each time the finger enters another row.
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
