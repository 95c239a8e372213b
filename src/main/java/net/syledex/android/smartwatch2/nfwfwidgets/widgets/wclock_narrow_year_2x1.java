/*
 * Fills in the resource choices a SmartWatch2Widget needs: the clock_narrow_year_2x1 layout, a
 * size two cells wide by one cell high, and the name and preview resources used to list it.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_narrow_year_2x1 extends SmartWatch2Widget {

    public wclock_narrow_year_2x1(BaseWidget.WidgetBundle widgetBundle) {
        super(widgetBundle);

    }

    @Override
    int getWidgetLayout() {
        return R.layout.clock_narrow_year_2x1;
    }

    @Override
    public int getWidth() {
        // Two cells across, so a getCellWidth() of 40 yields 80.
        return getCellWidth() * 2;
    }

    @Override
    public int getHeight() {
        return getCellHeight();
    }

    @Override
    public int getName() {
        return R.string.clock_narrow_year_2x1_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.clock_narrow_year_2x1_p;
    }
}
