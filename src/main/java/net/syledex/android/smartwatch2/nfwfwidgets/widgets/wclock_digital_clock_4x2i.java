/*
 * Declares a clock widget built on SmartWatch2ClockWidget that supplies only its layout resource,
 * a four-by-two cell footprint, a name string and a preview drawable.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_digital_clock_4x2i extends SmartWatch2ClockWidget {
    public wclock_digital_clock_4x2i(final BaseWidget.WidgetBundle widgetBundle) {
        super(widgetBundle);
    }

    int getWidgetLayout() {
        // The layout returned to the base class, which differs from wclock_digital_clock_4x2's.
        return R.layout.clock_digital_clock_4x2i;
    }

    @Override
    public int getWidth() {
        return getCellWidth() * 4;
    }

    @Override
    public int getHeight() {
        return getCellHeight()*2;
    }

    @Override
    public int getName() {
        return R.string.clock_digital_clock_4x2i_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.digital_4x2i_p;
    }
}
