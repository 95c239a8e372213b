package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

/**
 * Large seconds widget filling one grid cell; it extends SmartWatch2ClockWidget like the time zone
 * clocks but always returns the same layout.
 */
public class wclock_digital_secb_1x1 extends SmartWatch2ClockWidget {

    /**
     * A clock-base subclass, so after the single send on start the watch, not this class, keeps
     * the large seconds moving.
     */
    public wclock_digital_secb_1x1(BaseWidget.WidgetBundle bundle) {
        super(bundle);
    }

    @Override
    int getWidgetLayout() {
        // The layout must fit one cell, the size that getWidth and getHeight report.
        return R.layout.clock_digital_secb_1x1;
    }

    @Override
    public int getWidth() {
        // Width and height are each one cell, matching the 1x1 in the class name.
        return getCellWidth();
    }

    @Override
    public int getHeight() {
        return getCellHeight();
    }

    @Override
    public int getName() {
        return R.string.clock_digital_secb_1x1_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.digital_secb_1x1_p;
    }

}
