/*
 * Widget on SmartWatch2Widget made only of constant answers: its layout resource, a single-cell
 * size, a name string and a preview drawable.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_narrow_wday_rv_1x1 extends SmartWatch2Widget {
    public wclock_narrow_wday_rv_1x1( BaseWidget.WidgetBundle widgetBundle ) {
        super( widgetBundle );
    }

    @Override
    int getWidgetLayout() {
        // This override is the only place the layout is named, since the class has no refresh
        // callbacks.
        return R.layout.clock_narrow_wday_rv_1x1;
    }

    @Override
    public int getWidth() {
        return this.getCellWidth();
    }

    @Override
    public int getHeight() {
        // A single cell height; no multiplier applies to this widget.
        return this.getCellHeight();
    }

    @Override
    public int getName() {
        return R.string.clock_narrow_wday_rv_1x1_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.narrow_4334_wday_rv_sun;
    }
}
