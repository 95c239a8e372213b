package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

/**
 * Digital clock widget five by three cells using the i layout.
 */
public class wclock_digital_clock_5x3i extends SmartWatch2ClockWidget {
    public wclock_digital_clock_5x3i(final BaseWidget.WidgetBundle widgetBundle) {
        super(widgetBundle);
    }

    /**
     * The layout must match the 5x3 size reported by getWidth and getHeight.
     */
    int getWidgetLayout() {
        // Package-private hook: moving this class out of the package would stop it overriding the
        // base method.
        return R.layout.clock_digital_clock_5x3i;
    }

    @Override
    public int getWidth() {
        // Five cells wide and three high; 40-pixel cells give a 200 by 120 widget.
        return getCellWidth() * 5;
    }

    @Override
    public int getHeight() {
        return getCellHeight()*3;
    }

    @Override
    public int getName() {
        return R.string.clock_digital_clock_5x3i_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.digital_5x3i_p;
    }
}
