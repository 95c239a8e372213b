/*
 * One-cell SmartWatch2Widget subclass returning constant ids: the clock_narrow_monstr_1x1i layout
 * and name, and the narrow_4334i_mon_jan drawable as preview.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_narrow_monstr_1x1i extends SmartWatch2Widget {

    public wclock_narrow_monstr_1x1i(BaseWidget.WidgetBundle bundle) {
        super(bundle);
    }

    @Override
    int getWidgetLayout() {
        return R.layout.clock_narrow_monstr_1x1i;
    }

    @Override
    public int getWidth() {
        return getCellWidth();
    }

    @Override
    public int getHeight() {
        return getCellHeight();
    }

    @Override
    public int getName() {
        return R.string.clock_narrow_monstr_1x1i_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.narrow_4334i_mon_jan;
    }
}
