/*
 * Two-cell-wide, one-cell-high widget for SmartWatch2Widget, using the clock_narrow_monstr_2x1
 * layout and name and the narrow_8634_mon_jan preview drawable.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_narrow_monstr_2x1 extends SmartWatch2Widget {

    public wclock_narrow_monstr_2x1(BaseWidget.WidgetBundle bundle) {
        super(bundle);
    }

    @Override
    int getWidgetLayout() {
        return R.layout.clock_narrow_monstr_2x1;
    }

    @Override
    public int getWidth() {
        return getCellWidth() * 2;
    }

    @Override
    public int getHeight() {
        return getCellHeight();
    }

    @Override
    public int getName() {
        return R.string.clock_narrow_monstr_2x1_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.narrow_8634_mon_jan;
    }
}
