/*
 * Widget on SmartWatch2Widget that reports constant layout, name and preview resources and a
 * one-by-three cell footprint.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_narrow_wday_v_1x3i extends SmartWatch2Widget {
    public wclock_narrow_wday_v_1x3i( BaseWidget.WidgetBundle widgetBundle ) {
        super( widgetBundle );
    }

    @Override
    int getWidgetLayout() {
        // Layout is supplied only here, because the class defines no refresh callbacks.
        return R.layout.clock_narrow_wday_v_1x3i;
    }

    @Override
    public int getWidth() {
        return this.getCellWidth();
    }

    @Override
    public int getHeight() {
        // Height is three cell heights, e.g. a cell height of 50 gives 150.
        return this.getCellHeight() * 3;
    }

    @Override
    public int getName() {
        return R.string.clock_narrow_wday_v_1x3i_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.narrow_43102i_wday_v_sun;
    }
}
