/*
 * Declares a clock widget one cell wide and two cells tall. The layout, name and preview are fixed
 * resource ids returned to SmartWatch2ClockWidget.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_narrow_sec_1x2 extends SmartWatch2ClockWidget {

	public wclock_narrow_sec_1x2(final BaseWidget.WidgetBundle bundle) {
		super(bundle);
	}

    @Override
    int getWidgetLayout() {
        return R.layout.clock_narrow_sec_1x2;
    }

	@Override
	public int getWidth() {
		return getCellWidth();
	}

	/**
	 * Only the height scales with the span. For example, a cell height of 50 yields 100 here,
	 * while the width stays 50.
	 */
	@Override
	public int getHeight() {
		int height = getCellHeight();
		return height*2;
	}

	@Override
	public int getName() {
		return R.string.clock_narrow_sec_1x2_name;
	}

	@Override
	public int getPreviewUri() {
		return R.drawable.clock_narrow_sec_1x2_p;
	}

}
