/*
 * A 3-by-1 text widget: it sets its cell size, passes its own preference key to the inherited
 * setup, and supplies its name and preview image.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wmisc_text_3x1a extends SmartWatch2TextWidget {

    public wmisc_text_3x1a(final BaseWidget.WidgetBundle bundle) {
        super(bundle);
        this.w_width = 3;
        this.w_height = 1;
        // Width and height are assigned first, so they are already set when initialize runs with
        // this widget's preference key.
        this.initialize(mContext.getString(R.string.misc_text_3x1a_pref));
    }

    @Override public int getName() {
        return R.string.misc_text_3x1a_name;
    }

    @Override public int getPreviewUri() {
        return R.drawable.text_12934;
    }
}
