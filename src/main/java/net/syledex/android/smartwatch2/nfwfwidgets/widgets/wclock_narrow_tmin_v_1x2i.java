/*
 * Clock widget on SmartWatch2ClockWidget that spans one column and two rows of cells and reports
 * its name and preview drawable. It returns 0 from getWidgetLayout and instead shows its layout
 * through showLayout at every refresh start.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_narrow_tmin_v_1x2i extends SmartWatch2ClockWidget {
    public wclock_narrow_tmin_v_1x2i( BaseWidget.WidgetBundle widgetBundle ) {
        super( widgetBundle );
    }

    @Override
    int getWidgetLayout() {
        return 0;
    }

    /**
     * Re-sends the layout each time refresh starts instead of relying on getWidgetLayout, which
     * returns 0.
     */
    @Override
    public void onStartRefresh() {
        this.showLayout();
    }

    @Override
    public void onStopRefresh() {
    }

    private void showLayout() {
        this.showLayout( R.layout.clock_narrow_tmin_v_1x2i );
    }

    @Override
    public int getWidth() {
        return this.getCellWidth();
    }

    @Override
    public int getHeight() {
        // Twice the cell height: a cell height of 40 gives 80.
        return this.getCellHeight() * 2;
    }

    @Override
    public int getName() {
        return R.string.clock_narrow_tmin_v_1x2i_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.narrow_4368i_min_v;
    }
}
