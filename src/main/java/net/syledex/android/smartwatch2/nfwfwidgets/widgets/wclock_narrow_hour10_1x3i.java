/*
 * Supplies the layout, size, name and preview of a one-by-three narrow clock widget to
 * SmartWatch2ClockWidget, which handles refreshing because no refresh method is overridden here.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_narrow_hour10_1x3i extends SmartWatch2ClockWidget {

	public wclock_narrow_hour10_1x3i(BaseWidget.WidgetBundle bundle) {
		super(bundle);
	}

	@Override
	int getWidgetLayout() {
		return R.layout.clock_narrow_hour10_1x3i;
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
		return R.string.clock_narrow_hour10_1x3i_name;
	}

	@Override
	public int getPreviewUri() {
		// The preview drawable is named "10hour", not "hour10", so renames must follow each
		// resource's own name.
		return R.drawable.clock_narrow_10hour_1x3i_p;
	}
}
