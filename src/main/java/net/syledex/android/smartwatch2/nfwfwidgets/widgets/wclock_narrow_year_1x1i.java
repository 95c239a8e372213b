/*
 * Supplies a SmartWatch2Widget with fixed resources: the clock_narrow_year_1x1i layout, a size of
 * one cell in each direction, and the name string and preview drawable shown when the widget is
 * offered.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_narrow_year_1x1i extends SmartWatch2Widget {

    public wclock_narrow_year_1x1i(BaseWidget.WidgetBundle widgetBundle) {
        super(widgetBundle);

    }

    @Override
    int getWidgetLayout() {
        return R.layout.clock_narrow_year_1x1i;
    }

    @Override
    public int getWidth() {
        // Width scales with the cell size; if getCellWidth() returned 40, this gives 40.
        return getCellWidth() * 1;
    }

    @Override
    public int getHeight() {
        return getCellHeight();
    }

    @Override
    public int getName() {
        return R.string.clock_narrow_year_1x1i_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.clock_narrow_year_1x1i_p;
    }
}
