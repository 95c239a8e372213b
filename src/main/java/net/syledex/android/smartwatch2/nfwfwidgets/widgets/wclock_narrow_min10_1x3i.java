/*
 * Registers a narrow clock widget one cell across and three down. SmartWatch2ClockWidget handles
 * refreshing, because this class adds only resources and size.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_narrow_min10_1x3i extends SmartWatch2ClockWidget {

	public wclock_narrow_min10_1x3i(BaseWidget.WidgetBundle bundle) {
		super(bundle);
	}

	@Override
	int getWidgetLayout() {
		return R.layout.clock_narrow_min10_1x3i;
	}

	@Override
	public int getWidth() {
		return getCellWidth();
	}

	@Override
	public int getHeight() {
		return getCellHeight()*3;
	}

	@Override
	public int getName() {
		return R.string.clock_narrow_min10_1x3i_name;
	}

	@Override
	public int getPreviewUri() {
		// The drawable name reverses the order to "10min", unlike the "min10" layout and string
		// ids.
		return R.drawable.clock_narrow_10min_1x3i_p;
	}
}
