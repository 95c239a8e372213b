/*
 * Describes the year_s 1x1i variant to the inherited widget code through three resource ids and a
 * one-cell size. It keeps no fields, so instances are interchangeable.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

/**
 * Fixed-layout year widget filling one grid cell, using the year_s 1x1i layout and preview.
 */
public class wclock_digital_year_s_1x1i extends SmartWatch2Widget {

    public wclock_digital_year_s_1x1i(BaseWidget.WidgetBundle bundle) {
        super(bundle);
    }

    @Override
    int getWidgetLayout() {
        return R.layout.clock_digital_year_s_1x1i;
    }

    @Override
    public int getWidth() {
        return getCellWidth();
    }

    @Override
    public int getHeight() {
        // Returns the cell height unchanged, making the widget one row tall, for example 40 pixels
        // for a 40-pixel cell.
        return getCellHeight();
    }

    @Override
    public int getName() {
        return R.string.clock_digital_year_s_1x1i_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.digital_year_s_1x1i_p;
    }

}
