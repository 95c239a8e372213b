/*
 * Sets up the clock_narrow_year_v_1x1 widget as a SmartWatch2Widget one cell square, supplying
 * only constant resource ids and a size derived from the base class's cell dimensions.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_narrow_year_v_1x1 extends SmartWatch2Widget {

    public wclock_narrow_year_v_1x1(BaseWidget.WidgetBundle widgetBundle) {
        super(widgetBundle);
    }

    @Override
    int getWidgetLayout() {
        return R.layout.clock_narrow_year_v_1x1;
    }

    @Override
    public int getWidth() {
        return getCellWidth();
    }

    @Override
    public int getHeight() {
        // One cell tall; a getCellHeight() of 40 returns 40.
        return getCellHeight() * 1;
    }

    @Override
    public int getName() {
        return R.string.clock_narrow_year_v_1x1_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.clock_narrow_year_v_1x1_p;
    }
}
