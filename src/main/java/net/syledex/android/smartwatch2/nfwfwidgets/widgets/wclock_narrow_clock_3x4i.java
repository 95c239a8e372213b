/*
 * Describes a three-by-four clock widget variant to SmartWatch2ClockWidget through a fixed layout
 * id, a name string id and a preview drawable id.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_narrow_clock_3x4i extends SmartWatch2ClockWidget {

    public wclock_narrow_clock_3x4i(BaseWidget.WidgetBundle bundle) {
        super(bundle);
    }
    @Override
    int getWidgetLayout() {
        return R.layout.clock_narrow_clock_3x4i;
    }
    @Override
    public int getWidth() {
        return getCellWidth()*3;
    }
    @Override
    public int getHeight() {
        return getCellHeight()*4;
    }
    @Override
    public int getName() {
        return R.string.clock_narrow_clock_3x4i_name;
    }
    @Override
    public int getPreviewUri() {
        return R.drawable.clock_narrow_3x4i_p;
    }
}
