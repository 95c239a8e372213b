/*
 * One-by-three widget for SmartWatch2Widget, giving constant ids for the clock_narrow_monstr_v_1x3
 * layout and name and the narrow_43102_mon_v_jan preview drawable.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_narrow_monstr_v_1x3 extends SmartWatch2Widget {
    public wclock_narrow_monstr_v_1x3(BaseWidget.WidgetBundle bundle) {
        super(bundle);
    }

    @Override
    int getWidgetLayout() {
        return R.layout.clock_narrow_monstr_v_1x3;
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
        return R.string.clock_narrow_monstr_v_1x3_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.narrow_43102_mon_v_jan;
    }
}
