/*
 * Supplies the layout, name, preview and a two-by-three cell size for a narrow clock widget. All
 * refresh behaviour is inherited from SmartWatch2ClockWidget.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_narrow_hour_2x3i extends SmartWatch2ClockWidget {

	public wclock_narrow_hour_2x3i(BaseWidget.WidgetBundle bundle) {
		super(bundle);
	}

	@Override
	int getWidgetLayout() {
		return R.layout.clock_narrow_hour_2x3i;
	}

	@Override
	public int getWidth() {
		// Two cell widths by three cell heights: for cell size w by h, the widget is 2w by 3h.
		return getCellWidth()*2;
	}

	@Override
	public int getHeight() {
		return getCellHeight()*3;
	}

	@Override
	public int getName() {
		return R.string.clock_narrow_hour_2x3i_name;
	}

	@Override
	public int getPreviewUri() {
		return R.drawable.clock_narrow_hour_2x3i_p;
	}
}
