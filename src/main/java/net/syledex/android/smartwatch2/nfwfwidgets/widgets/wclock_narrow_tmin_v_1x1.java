/*
 * Clock widget on SmartWatch2ClockWidget that is a single cell in both directions and reports its
 * name and preview resources. Its layout is not returned from getWidgetLayout but is shown through
 * showLayout when refresh begins.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_narrow_tmin_v_1x1 extends SmartWatch2ClockWidget {
    public wclock_narrow_tmin_v_1x1( BaseWidget.WidgetBundle widgetBundle ) {
        super( widgetBundle );
    }

    /**
     * The 0 here is not a layout id; the layout is named only in showLayout below.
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

    /**
     * Private no-argument helper that passes this class's layout id to the inherited one-argument
     * showLayout.
     */
    private void showLayout() {
        this.showLayout( R.layout.clock_narrow_tmin_v_1x1 );
    }

    @Override
    public int getWidth() {
        return this.getCellWidth();
    }

    @Override
    public int getHeight() {
        return this.getCellHeight();
    }

    @Override
    public int getName() {
        return R.string.clock_narrow_tmin_v_1x1_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.narrow_4334_min_v;
    }
}
