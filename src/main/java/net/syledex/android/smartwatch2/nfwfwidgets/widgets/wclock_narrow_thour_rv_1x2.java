/*
 * Declares a clock widget one cell wide and two tall that shows its layout directly when refresh
 * starts. getWidgetLayout returns 0, and stopping the refresh does nothing.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_narrow_thour_rv_1x2 extends SmartWatch2ClockWidget {

	public wclock_narrow_thour_rv_1x2(final BaseWidget.WidgetBundle bundle) {
		super(bundle);
	}

    /**
     * Returns 0 as the layout id, since onStartRefresh supplies the layout instead.
     */
    @Override
    int getWidgetLayout() {
        return 0;
    }

    @Override
    public void onStartRefresh() {
        showLayout();
    }

    /**
     * Empty, with no super call, so the inherited stop handling is skipped.
     */
    @Override
    public void onStopRefresh() {
        // Do nothing
    }

    private void showLayout()
    {
        showLayout(R.layout.clock_narrow_thour_rv_1x2);
    }

	@Override
	public int getWidth() {
		return getCellWidth();
	}

	/**
	 * The widget spans two cells vertically. A cell height of 50 gives 100, while getWidth stays
	 * at one cell.
	 */
	@Override
	public int getHeight() {
		int height = getCellHeight();
		return height*2;
	}

	@Override
	public int getName() {
		return R.string.clock_narrow_thour_rv_1x2_name;
	}

	@Override
	public int getPreviewUri() {
		return R.drawable.narrow_4368_hour_rv;
	}

}
