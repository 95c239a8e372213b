/*
 * Declares a clock widget on SmartWatch2ClockWidget whose only additions are its layout, a
 * five-by-four cell size, a name string and a preview drawable.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_analog_1_5x4i extends SmartWatch2ClockWidget {

    public wclock_analog_1_5x4i(final BaseWidget.WidgetBundle widgetBundle) {
        super(widgetBundle);
    }

    int getWidgetLayout() {
        // The layout returned to the base class for drawing this clock.
        return R.layout.clock_analog_1_5x4i;
    }

    @Override
    public int getWidth() {
        return getCellWidth() * 5;
    }

    @Override
    public int getHeight() {
        return getCellHeight() * 4;
    }

    @Override
    public int getName() {
        return R.string.clock_analog_1_5x4i_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.analog_1_5x4i_p;
    }
}
