/*
 * Describes one clock widget variant to SmartWatch2ClockWidget through a fixed layout id, a name
 * string id and a preview drawable id, sized to one cell in each direction.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_narrow_ampm_rv_1x1 extends SmartWatch2ClockWidget {

    public wclock_narrow_ampm_rv_1x1(BaseWidget.WidgetBundle bundle) {
        super(bundle);
    }
    @Override
    int getWidgetLayout() {
        return R.layout.clock_narrow_ampm_rv_1x1;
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
        return R.string.clock_narrow_ampm_rv_1x1_name;
    }
    @Override
    public int getPreviewUri() {
        return R.drawable.narrow_4334_am_rv;
    }

}
