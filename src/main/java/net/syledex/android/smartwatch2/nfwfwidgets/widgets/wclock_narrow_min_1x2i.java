/*
 * Gives SmartWatch2ClockWidget the resources and one-by-two size of a narrow clock widget. No
 * refresh method is overridden, so updating follows the base class.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_narrow_min_1x2i extends SmartWatch2ClockWidget {

	public wclock_narrow_min_1x2i(BaseWidget.WidgetBundle bundle) {
		super(bundle);
	}

	@Override
	int getWidgetLayout() {
		return R.layout.clock_narrow_min_1x2i;
	}

	@Override
	public int getWidth() {
		return getCellWidth();
	}

	@Override
	public int getHeight() {
		// The height is two cells while the width remains one, giving a vertical strip.
		return getCellHeight()*2;
	}

	@Override
	public int getName() {
		return R.string.clock_narrow_min_1x2i_name;
	}

	@Override
	public int getPreviewUri() {
		return R.drawable.clock_narrow_min_1x2i_p;
	}
}
