/*
 * A 3-by-1 text widget that fixes its size, hands its own preference key to the inherited
 * initialize, and reports its name and a preview.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wmisc_text_3x1c extends SmartWatch2TextWidget {

    public wmisc_text_3x1c(final BaseWidget.WidgetBundle bundle) {
        super(bundle);
        this.w_width = 3;
        this.w_height = 1;
        this.initialize(mContext.getString(R.string.misc_text_3x1c_pref));
    }

    @Override public int getName() {
        return R.string.misc_text_3x1c_name;
    }

    /**
     * The preview drawable is the same one the a and b text widgets return.
     */
    @Override public int getPreviewUri() {
        return R.drawable.text_12934;
    }
}
