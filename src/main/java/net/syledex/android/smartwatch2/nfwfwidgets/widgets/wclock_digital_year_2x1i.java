/*
 * Supplies the year 2x1i layout, name and preview ids to SmartWatch2Widget, and sizes the widget
 * two cells across and one down. The layout needs to fit that double-width area.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

/**
 * Fixed-layout year widget, two cells wide and one cell high, using the 2x1i layout and preview.
 */
public class wclock_digital_year_2x1i extends SmartWatch2Widget {

    public wclock_digital_year_2x1i(BaseWidget.WidgetBundle bundle) {
        super(bundle);
    }

    @Override
    int getWidgetLayout() {
        return R.layout.clock_digital_year_2x1i;
    }

    @Override
    public int getWidth() {
        // Doubles the cell width: a 60-pixel cell gives 120 pixels.
        return getCellWidth() * 2;
    }

    @Override
    public int getHeight() {
        return getCellHeight() * 1;
    }

    @Override
    public int getName() {
        return R.string.clock_digital_year_2x1i_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.digital_year_2x1i_p;
    }

}
