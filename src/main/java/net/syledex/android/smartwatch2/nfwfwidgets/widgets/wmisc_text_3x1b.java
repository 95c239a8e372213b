/*
 * A 3-by-1 text widget that differs from its siblings only in its preference key and name string;
 * size and drawing come through SmartWatch2TextWidget.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wmisc_text_3x1b extends SmartWatch2TextWidget {

    public wmisc_text_3x1b(final BaseWidget.WidgetBundle bundle) {
        super(bundle);
        this.w_width = 3;
        this.w_height = 1;
        // The size fields are set before initialize is called, and the preference string read here
        // keys this instance's settings.
        this.initialize(mContext.getString(R.string.misc_text_3x1b_pref));
    }

    @Override public int getName() {
        return R.string.misc_text_3x1b_name;
    }

    @Override public int getPreviewUri() {
        return R.drawable.text_12934;
    }
}
