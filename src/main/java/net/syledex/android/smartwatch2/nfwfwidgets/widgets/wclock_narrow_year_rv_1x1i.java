/*
 * Declares the clock_narrow_year_rv_1x1i widget as one cell by one cell, returning constant
 * layout, name and preview resource ids to the SmartWatch2Widget base, with its size tied to the
 * base class's cell dimensions.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_narrow_year_rv_1x1i extends SmartWatch2Widget {

    public wclock_narrow_year_rv_1x1i(BaseWidget.WidgetBundle widgetBundle) {
        super(widgetBundle);

    }

    @Override
    int getWidgetLayout() {
        return R.layout.clock_narrow_year_rv_1x1i;
    }

    @Override
    public int getWidth() {
        return getCellWidth();
    }

    @Override
    public int getHeight() {
        // One cell high, so a cell height of 40 yields 40.
        return getCellHeight() * 1;
    }

    @Override
    public int getName() {
        return R.string.clock_narrow_year_rv_1x1i_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.clock_narrow_year_rv_1x1i_p;
    }

}
