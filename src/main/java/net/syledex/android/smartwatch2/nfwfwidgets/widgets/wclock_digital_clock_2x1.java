/*
 * Declares a clock widget that relies on SmartWatch2ClockWidget for behaviour and supplies only
 * its layout, a two-by-one cell size, a name string and a preview image.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_digital_clock_2x1 extends SmartWatch2ClockWidget {

    public wclock_digital_clock_2x1(final BaseWidget.WidgetBundle widgetBundle) {
        super(widgetBundle);
    }

    int getWidgetLayout() {
        return R.layout.clock_digital_clock_2x1;
    }

    @Override
    public int getWidth() {
        // Two cells wide; the height below is a single cell.
        return getCellWidth() * 2;
    }

    @Override
    public int getHeight() {
        return getCellHeight()*1;
    }

    @Override
    public int getName() {
        return R.string.clock_digital_clock_2x1_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.digital_clock_2x1_p;
    }
}
