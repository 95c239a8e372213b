/*
 * Returns the month widget's resource ids for layout, name and preview, and a size of one grid
 * cell. The shown SmartWatch2ClockWidget only forwards its constructor, so inheriting
 * SmartWatch2Widget directly changes nothing visible in this code.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

/**
 * Fixed-layout month widget filling one grid cell, extending SmartWatch2Widget rather than the
 * clock base class.
 */
public class wclock_digital_mon_1x1 extends SmartWatch2Widget {

    public wclock_digital_mon_1x1(BaseWidget.WidgetBundle bundle) {
        super(bundle);
    }

    @Override
    int getWidgetLayout() {
        return R.layout.clock_digital_mon_1x1;
    }

    @Override
    public int getWidth() {
        return getCellWidth();
    }

    @Override
    public int getHeight() {
        // Returns the cell height unchanged, so the widget is one row tall.
        return getCellHeight();
    }

    @Override
    public int getName() {
        return R.string.clock_digital_mon_1x1_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.digital_mon_1x1_p;
    }

}
