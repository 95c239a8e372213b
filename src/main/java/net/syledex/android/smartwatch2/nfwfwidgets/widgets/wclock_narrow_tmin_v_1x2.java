/*
 * Clock widget on SmartWatch2ClockWidget that is one cell wide by two cells tall, with name and
 * preview resources. Its layout is shown by calling showLayout each time refresh starts, while
 * getWidgetLayout returns 0.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_narrow_tmin_v_1x2 extends SmartWatch2ClockWidget {
    public wclock_narrow_tmin_v_1x2( BaseWidget.WidgetBundle widgetBundle ) {
        super( widgetBundle );
    }

    /**
     * Returns 0; the layout id used by this widget lives only in showLayout.
     */
    @Override
    int getWidgetLayout() {
        return 0;
    }

    @Override
    public void onStartRefresh() {
        this.showLayout();
    }

    @Override
    public void onStopRefresh() {
    }

    private void showLayout() {
        this.showLayout( R.layout.clock_narrow_tmin_v_1x2 );
    }

    @Override
    public int getWidth() {
        return this.getCellWidth();
    }

    @Override
    public int getHeight() {
        // Two cell heights: a cell height of 50 makes the widget 100 tall.
        return this.getCellHeight() * 2;
    }

    @Override
    public int getName() {
        return R.string.clock_narrow_tmin_v_1x2_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.narrow_4368_min_v;
    }
}
