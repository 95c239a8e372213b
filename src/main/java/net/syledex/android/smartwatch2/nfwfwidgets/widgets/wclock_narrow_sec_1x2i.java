/*
 * Declares a one-by-two-cell clock widget. It supplies fixed layout, name and preview resource
 * ids, and a size of one cell wide by two cells high.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_narrow_sec_1x2i extends SmartWatch2ClockWidget {

	public wclock_narrow_sec_1x2i(final BaseWidget.WidgetBundle bundle) {
		super(bundle);
	}

    @Override
    int getWidgetLayout() {
        return R.layout.clock_narrow_sec_1x2i;
    }

	@Override
	public int getWidth() {
		return getCellWidth();
	}

	@Override
	public int getHeight() {
		// The widget covers two stacked cells, so the height doubles. A cell height of 40 gives
		// 80, for instance.
		int height = getCellHeight();
		return height*2;
	}

	@Override
	public int getName() {
		return R.string.clock_narrow_sec_1x2i_name;
	}

	@Override
	public int getPreviewUri() {
		return R.drawable.clock_narrow_sec_1x2i_p;
	}
}
