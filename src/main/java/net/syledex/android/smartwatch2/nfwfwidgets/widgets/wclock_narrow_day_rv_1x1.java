/*
 * Declares a one-by-one cell widget that always uses the clock_narrow_day_rv_1x1 layout, together
 * with its own name string and preview drawable. It overrides no refresh hooks, so what it shows
 * comes from that layout and the SmartWatch2Widget base.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_narrow_day_rv_1x1 extends SmartWatch2Widget {

    public wclock_narrow_day_rv_1x1(final BaseWidget.WidgetBundle bundle) {
        super(bundle);
    }

    @Override
    int getWidgetLayout() {
        return R.layout.clock_narrow_day_rv_1x1;
    }

    /**
     * Occupies exactly one cell in each direction.
     */
    public int getWidth() {
        return getCellWidth();
    }

    public int getHeight() {
        return getCellHeight();
    }

    @Override
    public int getName() {
        return R.string.clock_narrow_day_rv_1x1_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.clock_narrow_day_rv_1x1_p;
    }

}
