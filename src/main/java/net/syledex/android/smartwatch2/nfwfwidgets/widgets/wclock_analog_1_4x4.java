/*
 * Declares a clock widget that keeps SmartWatch2ClockWidget's behaviour and supplies only its
 * layout, a 4-by-4 cell size, a name string and a preview image.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_analog_1_4x4 extends SmartWatch2ClockWidget {

    public wclock_analog_1_4x4(final BaseWidget.WidgetBundle widgetBundle) {
        super(widgetBundle);
    }

    int getWidgetLayout() {
        return R.layout.clock_analog_1_4x4;
    }

    @Override
    public int getWidth() {
        // Size is counted in cells: four cell widths by four cell heights.
        return getCellWidth() * 4;
    }

    @Override
    public int getHeight() {
        return getCellHeight() * 4;
    }

    @Override
    public int getName() {
        return R.string.clock_analog_1_4x4_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.analog_1_4x4_p;
    }
}
