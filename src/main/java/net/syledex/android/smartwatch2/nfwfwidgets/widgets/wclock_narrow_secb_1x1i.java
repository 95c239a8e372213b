/*
 * Declares a one-cell clock widget whose overrides return its own layout, name string and preview
 * drawable ids. The width and height equal one cell.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_narrow_secb_1x1i extends SmartWatch2ClockWidget {

	/**
	 * Keeps no fields and forwards the bundle to the superclass.
	 */
	public wclock_narrow_secb_1x1i(final BaseWidget.WidgetBundle bundle) {
		super(bundle);
	}

    @Override
    int getWidgetLayout() {
        return R.layout.clock_narrow_secb_1x1i;
    }

	@Override
	public int getWidth() {
		return getCellWidth();
	}

	@Override
	public int getHeight() {
		return getCellHeight();
	}

	@Override
	public int getName() {
		return R.string.clock_narrow_secb_1x1i_name;
	}

	@Override
	public int getPreviewUri() {
		return R.drawable.clock_narrow_secb_1x1i_p;
	}

}
