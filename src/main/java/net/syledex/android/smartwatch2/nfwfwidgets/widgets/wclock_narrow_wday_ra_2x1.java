/*
 * Widget on SmartWatch2Widget that only returns constants: its layout resource, a two-by-one cell
 * size, a name string and a preview drawable.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_narrow_wday_ra_2x1 extends SmartWatch2Widget {
    public wclock_narrow_wday_ra_2x1( BaseWidget.WidgetBundle widgetBundle ) {
        super( widgetBundle );
    }

    @Override
    int getWidgetLayout() {
        // The layout is named only in this override, as the class has no refresh callbacks.
        return R.layout.clock_narrow_wday_ra_2x1;
    }

    @Override
    public int getWidth() {
        // Two cells across: a cell width of 40 gives a width of 80.
        return 2 * this.getCellWidth();
    }

    @Override
    public int getHeight() {
        return this.getCellHeight();
    }

    @Override
    public int getName() {
        return R.string.clock_narrow_wday_ra_2x1_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.narrow_8634_wday_ra_sun;
    }
}
