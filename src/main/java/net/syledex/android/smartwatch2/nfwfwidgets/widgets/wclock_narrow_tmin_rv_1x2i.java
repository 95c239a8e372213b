/*
 * Clock widget on SmartWatch2ClockWidget with a one-by-two cell footprint, plus name and preview
 * resources. It leaves getWidgetLayout at 0 and instead sends its layout to showLayout on every
 * refresh start.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_narrow_tmin_rv_1x2i extends SmartWatch2ClockWidget {
    public wclock_narrow_tmin_rv_1x2i( BaseWidget.WidgetBundle widgetBundle ) {
        super( widgetBundle );
    }

    @Override
    int getWidgetLayout() {
        return 0;
    }

    /**
     * Runs on each refresh start, so the layout is sent again every time rather than once at
     * construction.
     */
    @Override
    public void onStartRefresh() {
        this.showLayout();
    }

    @Override
    public void onStopRefresh() {
    }

    private void showLayout() {
        this.showLayout( R.layout.clock_narrow_tmin_rv_1x2i );
    }

    @Override
    public int getWidth() {
        return this.getCellWidth();
    }

    @Override
    public int getHeight() {
        // Doubles the cell height: with a cell height of 60 the widget is 120 tall.
        return this.getCellHeight() * 2;
    }

    @Override
    public int getName() {
        return R.string.clock_narrow_tmin_rv_1x2i_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.narrow_4368i_min_rv;
    }
}
