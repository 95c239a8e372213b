package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

/**
 * Fixed-layout small year widget, two cells wide and one cell high, extending SmartWatch2Widget
 * rather than the clock base class.
 */
public class wclock_digital_year_s_2x1 extends SmartWatch2Widget {

    /**
     * Extends SmartWatch2Widget directly; this is the two-cell-wide form of the year_s widgets.
     */
    public wclock_digital_year_s_2x1(BaseWidget.WidgetBundle bundle) {
        super(bundle);
    }

    @Override
    int getWidgetLayout() {
        return R.layout.clock_digital_year_s_2x1;
    }

    @Override
    public int getWidth() {
        // Width is twice the cell width so the widget fills the 2x1 slot.
        return getCellWidth() * 2;
    }

    @Override
    public int getHeight() {
        // Times one keeps it a single cell high; 40-pixel cells give an 80 by 40 widget.
        return getCellHeight() * 1;
    }

    @Override
    public int getName() {
        return R.string.clock_digital_year_s_2x1_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.digital_year_s_2x1_p;
    }

}
