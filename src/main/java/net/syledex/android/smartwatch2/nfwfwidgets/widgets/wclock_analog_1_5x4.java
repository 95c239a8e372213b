/*
 * Declares a clock widget built on SmartWatch2ClockWidget that supplies only its layout resource,
 * a five-by-four cell size, a name and a preview image.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_analog_1_5x4 extends SmartWatch2ClockWidget {

    public wclock_analog_1_5x4(final BaseWidget.WidgetBundle widgetBundle) {
        super(widgetBundle);
    }

    int getWidgetLayout() {
        return R.layout.clock_analog_1_5x4;
    }

    @Override
    public int getWidth() {
        // Five cell widths wide and four cell heights tall.
        return getCellWidth() * 5;
    }

    @Override
    public int getHeight() {
        return getCellHeight() * 4;
    }

    @Override
    public int getName() {
        return R.string.clock_analog_1_5x4_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.analog_1_5x4_p;
    }
}
