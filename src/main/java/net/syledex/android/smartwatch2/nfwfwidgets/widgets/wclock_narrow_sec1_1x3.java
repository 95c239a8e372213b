/*
 * Builds on SmartWatch2ClockWidget with constant ids for the clock_narrow_sec1_1x3 layout and name
 * and the clock_narrow_1sec_1x3_p preview, one cell wide and three high.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_narrow_sec1_1x3 extends SmartWatch2ClockWidget {
    public wclock_narrow_sec1_1x3(BaseWidget.WidgetBundle bundle) {
        super(bundle);
    }
    @Override
    int getWidgetLayout() {
        return R.layout.clock_narrow_sec1_1x3;
    }

    @Override
    public int getWidth() {
        return getCellWidth();
    }

    @Override
    public int getHeight() {
        return getCellHeight() * 3;
    }

    @Override
    public int getName() {
        return R.string.clock_narrow_sec1_1x3_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.clock_narrow_1sec_1x3_p;
    }
}
