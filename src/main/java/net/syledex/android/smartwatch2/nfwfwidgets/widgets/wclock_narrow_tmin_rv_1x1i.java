/*
 * Clock widget on SmartWatch2ClockWidget that is one cell wide and one cell tall and names its
 * string and preview drawable resources. It does not name a layout in getWidgetLayout; instead it
 * passes its layout to showLayout each time refresh starts.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_narrow_tmin_rv_1x1i extends SmartWatch2ClockWidget {
    public wclock_narrow_tmin_rv_1x1i( BaseWidget.WidgetBundle widgetBundle ) {
        super( widgetBundle );
    }

    /**
     * Returns 0, not a layout id, so the layout reaches the base class only through
     * onStartRefresh.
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
     * The class holds no fields, so stopping refresh has nothing to undo.
     */
    @Override
    public void onStopRefresh() {
    }

    private void showLayout() {
        this.showLayout( R.layout.clock_narrow_tmin_rv_1x1i );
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
        return R.string.clock_narrow_tmin_rv_1x1i_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.narrow_4334i_min_rv;
    }
}
