/*
 * Declares a one-cell narrow widget on SmartWatch2Widget rather than the clock base class. Unlike
 * the Heisei year widget, it returns a real layout id from getWidgetLayout and overrides neither
 * onStartRefresh nor onStopRefresh.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_narrow_mon_1x1 extends SmartWatch2Widget {

    public wclock_narrow_mon_1x1(BaseWidget.WidgetBundle bundle) {
        super(bundle);
    }

    @Override
    int getWidgetLayout() {
        return R.layout.clock_narrow_mon_1x1;
    }

    @Override
    public int getWidth() {
        // One cell wide and, through getHeight, one cell tall.
        return getCellWidth();
    }

    @Override
    public int getHeight() {
        return getCellHeight();
    }

    @Override
    public int getName() {
        return R.string.clock_narrow_mon_1x1_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.clock_narrow_mon_1x1_p;
    }
}
