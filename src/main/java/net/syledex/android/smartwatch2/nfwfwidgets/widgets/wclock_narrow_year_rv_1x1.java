/*
 * Gives a SmartWatch2Widget its fixed clock_narrow_year_rv_1x1 layout, a single-cell size and the
 * name and preview resources used to present it; nothing is computed beyond scaling by the cell
 * size.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_narrow_year_rv_1x1 extends SmartWatch2Widget {

    public wclock_narrow_year_rv_1x1(BaseWidget.WidgetBundle widgetBundle) {
        super(widgetBundle);
    }

    @Override
    int getWidgetLayout() {
        return R.layout.clock_narrow_year_rv_1x1;
    }

    @Override
    public int getWidth() {
        return getCellWidth();
    }

    @Override
    public int getHeight() {
        // Height is one cell; with getCellHeight() at 40 the result is 40.
        return getCellHeight() * 1;
    }

    @Override
    public int getName() {
        return R.string.clock_narrow_year_rv_1x1_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.clock_narrow_year_rv_1x1_p;
    }
}
