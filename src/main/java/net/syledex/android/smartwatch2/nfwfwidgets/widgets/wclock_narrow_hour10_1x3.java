/*
 * Declares a narrow clock widget one cell wide and three cells tall. It gives
 * SmartWatch2ClockWidget only its layout, size, name and preview, and overrides no refresh method.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_narrow_hour10_1x3 extends SmartWatch2ClockWidget {

	public wclock_narrow_hour10_1x3(BaseWidget.WidgetBundle bundle) {
		super(bundle);
	}

	@Override
	int getWidgetLayout() {
		return R.layout.clock_narrow_hour10_1x3;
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
		return R.string.clock_narrow_hour10_1x3_name;
	}

	@Override
	public int getPreviewUri() {
		// The drawable name puts the number first ("10hour"), unlike the layout and string names.
		return R.drawable.clock_narrow_10hour_1x3_p;
	}
}
