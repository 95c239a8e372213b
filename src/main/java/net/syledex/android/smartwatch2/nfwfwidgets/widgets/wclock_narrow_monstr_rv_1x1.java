/*
 * One-cell widget for SmartWatch2Widget that reports the clock_narrow_monstr_rv_1x1 layout and
 * name and uses the narrow_4334_mon_rv_jan drawable as its preview.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_narrow_monstr_rv_1x1 extends SmartWatch2Widget {
    /**
     * Forwards the bundle unchanged; the class adds no fields of its own.
     */
    public wclock_narrow_monstr_rv_1x1(BaseWidget.WidgetBundle bundle) {
        super(bundle);
    }

    @Override
    int getWidgetLayout() {
        return R.layout.clock_narrow_monstr_rv_1x1;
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
        return R.string.clock_narrow_monstr_rv_1x1_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.narrow_4334_mon_rv_jan;
    }
}
