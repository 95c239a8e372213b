/*
 * Clock widget on SmartWatch2ClockWidget that fills one cell and names its string and preview
 * drawable. getWidgetLayout yields 0, so the widget's layout appears only when onStartRefresh
 * calls showLayout.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_narrow_tmin_v_1x1i extends SmartWatch2ClockWidget {
    public wclock_narrow_tmin_v_1x1i( BaseWidget.WidgetBundle widgetBundle ) {
        super( widgetBundle );
    }

    /**
     * Returns 0 rather than a layout resource; onStartRefresh supplies the layout instead.
     */
    @Override
    int getWidgetLayout() {
        return 0;
    }

    @Override
    public void onStartRefresh() {
        this.showLayout();
    }

    /**
     * Empty because the class keeps no state that refresh would need to release.
     */
    @Override
    public void onStopRefresh() {
    }

    private void showLayout() {
        this.showLayout( R.layout.clock_narrow_tmin_v_1x1i );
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
        return R.string.clock_narrow_tmin_v_1x1i_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.narrow_4334i_min_v;
    }
}
