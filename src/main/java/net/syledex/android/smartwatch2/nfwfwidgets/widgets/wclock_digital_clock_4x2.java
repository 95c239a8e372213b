/*
 * Declares a clock widget that keeps SmartWatch2ClockWidget's behaviour and provides only its
 * layout, a four-by-two cell size, a name string and a preview image.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_digital_clock_4x2 extends SmartWatch2ClockWidget {
    public wclock_digital_clock_4x2(final BaseWidget.WidgetBundle widgetBundle) {
        super(widgetBundle);
    }

    int getWidgetLayout() {
        return R.layout.clock_digital_clock_4x2;
    }

    @Override
    public int getWidth() {
        // Four cell widths by two cell heights.
        return getCellWidth() * 4;
    }

    @Override
    public int getHeight() {
        return getCellHeight()*2;
    }

    @Override
    public int getName() {
        return R.string.clock_digital_clock_4x2_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.digital_4x2_p;
    }
}
