/*
 * Returns the fixed clock_digital_date_1x2i layout for a widget one cell wide and two cells tall,
 * with its own name and preview resources.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_digital_date_1x2i extends SmartWatch2Widget {

    public wclock_digital_date_1x2i(BaseWidget.WidgetBundle bundle) {
        super(bundle);
    }

    @Override
    int getWidgetLayout() {
        return R.layout.clock_digital_date_1x2i;
    }

    @Override
    public int getWidth() {
        return getCellWidth();
    }

    @Override
    public int getHeight() {
        // Doubling the height while the width stays one cell gives the upright 1x2 shape; cell
        // sizes come from the superclass.
        return getCellHeight() * 2;
    }

    @Override
    public int getName() {
        return R.string.clock_digital_date_1x2i_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.digital_date_1x2i_p;
    }

}
