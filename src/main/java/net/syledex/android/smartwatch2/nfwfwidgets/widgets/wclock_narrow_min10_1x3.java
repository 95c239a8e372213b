/*
 * Declares a one-by-three narrow clock widget on SmartWatch2ClockWidget. It gives only the layout,
 * size, name and preview, with no refresh method overridden.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_narrow_min10_1x3 extends SmartWatch2ClockWidget {

	public wclock_narrow_min10_1x3(BaseWidget.WidgetBundle bundle) {
		super(bundle);
	}

	@Override
	int getWidgetLayout() {
		return R.layout.clock_narrow_min10_1x3;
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
		return R.string.clock_narrow_min10_1x3_name;
	}

	@Override
	public int getPreviewUri() {
		// The preview drawable is named "10min" while the layout and string use "min10".
		return R.drawable.clock_narrow_10min_1x3_p;
	}
}
