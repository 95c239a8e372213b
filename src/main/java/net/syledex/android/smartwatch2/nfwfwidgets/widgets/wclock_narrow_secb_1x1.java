/*
 * Declares a one-cell clock widget for SmartWatch2ClockWidget. Each override returns a constant
 * resource id, or the single cell's width or height.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_narrow_secb_1x1 extends SmartWatch2ClockWidget {

	public wclock_narrow_secb_1x1(final BaseWidget.WidgetBundle bundle) {
		super(bundle);
	}

    /**
     * This method has package access, and an override cannot narrow visibility, so the inherited
     * method must have package access too and can only be overridden from within this package.
     */
    @Override
    int getWidgetLayout() {
        return R.layout.clock_narrow_secb_1x1;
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
		return R.string.clock_narrow_secb_1x1_name;
	}

	@Override
	public int getPreviewUri() {
		return R.drawable.clock_narrow_secb_1x1_p;
	}

}
