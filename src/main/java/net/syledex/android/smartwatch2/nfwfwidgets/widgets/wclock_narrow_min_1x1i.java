/*
 * Supplies a one-cell narrow clock widget's resources to SmartWatch2ClockWidget. The base class
 * keeps all refresh handling, because nothing here overrides it.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_narrow_min_1x1i extends SmartWatch2ClockWidget {

	public wclock_narrow_min_1x1i(BaseWidget.WidgetBundle bundle) {
		super(bundle);
	}

	@Override
	int getWidgetLayout() {
		return R.layout.clock_narrow_min_1x1i;
	}

	@Override
	public int getWidth() {
		return getCellWidth();
	}

	@Override
	public int getHeight() {
		// The height is a single cell, equal to the width, so the widget is square in grid units.
		return getCellHeight();
	}

	@Override
	public int getName() {
		return R.string.clock_narrow_min_1x1i_name;
	}

	@Override
	public int getPreviewUri() {
		return R.drawable.clock_narrow_min_1x1i_p;
	}
}
