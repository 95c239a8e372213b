/*
 * Returns the fixed clock_digital_date_dm_2x1i layout for a widget two cells wide and one cell
 * tall, with its own name string resource.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_digital_date_dm_2x1i extends SmartWatch2Widget {

    public wclock_digital_date_dm_2x1i(BaseWidget.WidgetBundle bundle) {
        super(bundle);
    }

    @Override
    int getWidgetLayout() {
        return R.layout.clock_digital_date_dm_2x1i;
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
        return R.string.clock_digital_date_dm_2x1i_name;
    }

    @Override
    public int getPreviewUri() {
        // The preview drawable is the one wclock_digital_date_2x1i also returns, so the two
        // widgets share a preview image.
        return R.drawable.digital_date_2x1i_p;
    }

}
