/*
 * Fixed-value widget one cell wide and three high, using the clock_narrow_monstr_v_1x3i layout and
 * name and the narrow_43102i_mon_v_jan preview drawable.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_narrow_monstr_v_1x3i extends SmartWatch2Widget {
    public wclock_narrow_monstr_v_1x3i(BaseWidget.WidgetBundle bundle) {
        super(bundle);
    }

    @Override
    int getWidgetLayout() {
        return R.layout.clock_narrow_monstr_v_1x3i;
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
        return R.string.clock_narrow_monstr_v_1x3i_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.narrow_43102i_mon_v_jan;
    }
}
