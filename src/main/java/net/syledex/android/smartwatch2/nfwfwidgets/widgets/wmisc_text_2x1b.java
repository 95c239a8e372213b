/*
 * A 2x1 text widget that sets its two-by-one size and then initializes from its own preference
 * key, keeping its settings apart from the other variants; preview text_8634.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wmisc_text_2x1b extends SmartWatch2TextWidget {

	public wmisc_text_2x1b(BaseWidget.WidgetBundle bundle) {
		super(bundle);
		w_width=2; w_height=1;
		initialize(mContext.getString(R.string.misc_text_2x1b_pref));
	}

	@Override
	public int getName() {
		return R.string.misc_text_2x1b_name;
	}

	@Override
	public int getPreviewUri() {
		return R.drawable.text_8634;
	}
	
}
