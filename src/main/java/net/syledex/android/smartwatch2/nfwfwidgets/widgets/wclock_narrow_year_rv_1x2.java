/*
 * Configures a SmartWatch2Widget for the clock_narrow_year_rv_1x2 layout, one cell wide and two
 * cells tall, plus the name and preview resources; the size follows the cell dimensions the base
 * class reports.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_narrow_year_rv_1x2 extends SmartWatch2Widget {

    public wclock_narrow_year_rv_1x2(BaseWidget.WidgetBundle widgetBundle) {
        super(widgetBundle);
    }

    @Override
    int getWidgetLayout() {
        return R.layout.clock_narrow_year_rv_1x2;
    }

    @Override
    public int getWidth() {
        return getCellWidth();
    }

    @Override
    public int getHeight() {
        // Two cells tall: a getCellHeight() of 40 gives 80.
        return getCellHeight() * 2;
    }

    @Override
    public int getName() {
        return R.string.clock_narrow_year_rv_1x2_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.clock_narrow_year_rv_1x2_p;
    }
}
