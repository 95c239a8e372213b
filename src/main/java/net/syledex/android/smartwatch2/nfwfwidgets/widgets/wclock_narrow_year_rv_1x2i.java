/*
 * Hands a SmartWatch2Widget the clock_narrow_year_rv_1x2i layout, a size one cell across and two
 * cells down, and the name and preview resources for listing it; nothing here holds state or
 * reacts to events.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_narrow_year_rv_1x2i extends SmartWatch2Widget {

    public wclock_narrow_year_rv_1x2i(BaseWidget.WidgetBundle widgetBundle) {
        super(widgetBundle);
    }

    @Override
    int getWidgetLayout() {
        return R.layout.clock_narrow_year_rv_1x2i;
    }

    @Override
    public int getWidth() {
        return getCellWidth();
    }

    @Override
    public int getHeight() {
        // Two cell heights: 40 per cell gives 80.
        return getCellHeight() * 2;
    }

    @Override
    public int getName() {
        return R.string.clock_narrow_year_rv_1x2i_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.clock_narrow_year_rv_1x2i_p;
    }
}
