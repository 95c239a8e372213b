/*
 * Declares a 1x1 text widget. The constructor sets a one-by-one cell size before calling
 * initialize with this variant's preference key, and the widget uses the shared text_4334 preview.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wmisc_text_1x1a extends SmartWatch2TextWidget {

	public wmisc_text_1x1a(BaseWidget.WidgetBundle bundle) {
		super(bundle);
		w_width=1; w_height=1;
		initialize(mContext.getString(R.string.misc_text_1x1a_pref));
	}

	@Override
	public int getName() {
		return R.string.misc_text_1x1a_name;
	}

	@Override
	public int getPreviewUri() {
		return R.drawable.text_4334;
	}
	
}
