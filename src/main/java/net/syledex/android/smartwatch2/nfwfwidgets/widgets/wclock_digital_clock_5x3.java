package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

/**
 * Digital clock widget five cells wide and three high, with drawing done by the base clock widget.
 */
public class wclock_digital_clock_5x3 extends SmartWatch2ClockWidget {
    public wclock_digital_clock_5x3(final BaseWidget.WidgetBundle widgetBundle) {
        super(widgetBundle);
    }

    /**
     * The layout must fit the 5x3 size reported by getWidth and getHeight.
     */
    int getWidgetLayout() {
        // Package-private, so it overrides the base method only while this class stays in the
        // base's package.
        return R.layout.clock_digital_clock_5x3;
    }

    @Override
    public int getWidth() {
        // Five cells across; with 40-pixel cells that is 200 pixels, and height at 45 gives 120.
        return getCellWidth() * 5;
    }

    @Override
    public int getHeight() {
        return getCellHeight()*3;
    }

    @Override
    public int getName() {
        return R.string.clock_digital_clock_5x3_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.digital_5x3_p;
    }
}
