/*
 * Gives the fixed layout clock_digital_date_1x2 for a widget one cell wide and two cells tall,
 * with matching name and preview resources; the superclass supplies the cell size.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_digital_date_1x2 extends SmartWatch2Widget {

    public wclock_digital_date_1x2(BaseWidget.WidgetBundle bundle) {
        super(bundle);
    }

    @Override
    int getWidgetLayout() {
        return R.layout.clock_digital_date_1x2;
    }

    @Override
    public int getWidth() {
        return getCellWidth();
    }

    @Override
    public int getHeight() {
        // Two cell heights against one cell width makes this widget taller than wide, the reverse
        // of the 2x1 variants.
        return getCellHeight() * 2;
    }

    @Override
    public int getName() {
        return R.string.clock_digital_date_1x2_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.digital_date_1x2_p;
    }

}
