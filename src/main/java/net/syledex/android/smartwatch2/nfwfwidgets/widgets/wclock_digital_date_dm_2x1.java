/*
 * Returns the fixed clock_digital_date_dm_2x1 layout for a widget two cells wide and one cell
 * tall, with its own name string resource.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_digital_date_dm_2x1 extends SmartWatch2Widget {

    public wclock_digital_date_dm_2x1(BaseWidget.WidgetBundle bundle) {
        super(bundle);
    }

    @Override
    int getWidgetLayout() {
        return R.layout.clock_digital_date_dm_2x1;
    }

    @Override
    public int getWidth() {
        return getCellWidth() * 2;
    }

    @Override
    public int getHeight() {
        return getCellHeight() * 1;
    }

    @Override
    public int getName() {
        return R.string.clock_digital_date_dm_2x1_name;
    }

    @Override
    public int getPreviewUri() {
        // This preview drawable is the same one wclock_digital_date_2x1 returns, so both widgets
        // show the same preview image.
        return R.drawable.digital_date_2x1_p;
    }

}
