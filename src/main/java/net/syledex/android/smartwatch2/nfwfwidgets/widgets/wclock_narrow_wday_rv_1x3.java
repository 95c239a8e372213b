/*
 * Widget on SmartWatch2Widget that supplies constant resources and a size one cell wide by three
 * cells tall, without any refresh handling.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_narrow_wday_rv_1x3 extends SmartWatch2Widget {
    public wclock_narrow_wday_rv_1x3( BaseWidget.WidgetBundle widgetBundle ) {
        super( widgetBundle );
    }

    @Override
    int getWidgetLayout() {
        // The class names its layout only through this override.
        return R.layout.clock_narrow_wday_rv_1x3;
    }

    @Override
    public int getWidth() {
        return this.getCellWidth();
    }

    @Override
    public int getHeight() {
        // Three cell heights: a cell height of 50 gives 150, and a cell height of 40 gives 120.
        return this.getCellHeight() * 3;
    }

    @Override
    public int getName() {
        return R.string.clock_narrow_wday_rv_1x3_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.narrow_43102_wday_rv_sun;
    }
}
