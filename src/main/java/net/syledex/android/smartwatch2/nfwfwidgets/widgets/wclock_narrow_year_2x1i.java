/*
 * Binds the clock_narrow_year_2x1i layout, name and preview resources to a SmartWatch2Widget that
 * is two cells across and one cell down; every value is fixed and no state is kept.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_narrow_year_2x1i extends SmartWatch2Widget {

    public wclock_narrow_year_2x1i(BaseWidget.WidgetBundle widgetBundle) {
        super(widgetBundle);

    }

    @Override
    int getWidgetLayout() {
        return R.layout.clock_narrow_year_2x1i;
    }

    @Override
    public int getWidth() {
        // Doubles the cell width: a cell width of 40 gives 80.
        return getCellWidth() * 2;
    }

    @Override
    public int getHeight() {
        return getCellHeight();
    }

    @Override
    public int getName() {
        return R.string.clock_narrow_year_2x1i_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.clock_narrow_year_2x1i_p;
    }
}
