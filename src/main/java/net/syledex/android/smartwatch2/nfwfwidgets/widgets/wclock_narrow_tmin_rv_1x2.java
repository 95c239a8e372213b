/*
 * Clock widget on SmartWatch2ClockWidget that is one cell wide and two cells tall. getWidgetLayout
 * returns 0, so its layout is shown only by passing the layout id to showLayout whenever refresh
 * starts.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_narrow_tmin_rv_1x2 extends SmartWatch2ClockWidget {
    public wclock_narrow_tmin_rv_1x2( BaseWidget.WidgetBundle widgetBundle ) {
        super( widgetBundle );
    }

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

    /**
     * Forwards the layout id to the one-argument showLayout overload inherited from the base
     * class.
     */
    private void showLayout() {
        this.showLayout( R.layout.clock_narrow_tmin_rv_1x2 );
    }

    @Override
    public int getWidth() {
        return this.getCellWidth();
    }

    @Override
    public int getHeight() {
        // Two cells high: a cell height of 50 gives 100.
        return this.getCellHeight() * 2;
    }

    @Override
    public int getName() {
        return R.string.clock_narrow_tmin_rv_1x2_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.narrow_4368_min_rv;
    }
}
