/*
 * Describes a widget one cell wide and three high, showing the clock_jp_wday_1x3 layout through
 * getWidgetLayout and using fixed name and preview ids.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_jp_wday_1x3 extends SmartWatch2Widget {

	public wclock_jp_wday_1x3(BaseWidget.WidgetBundle bundle) {
		super(bundle);
	}

	@Override
	int getWidgetLayout() {
		return R.layout.clock_jp_wday_1x3;
	}

	@Override
	public int getWidth() {
		return getCellWidth();
	}

	/**
	 * Three cells tall: a cell height of h gives 3h.
	 */
	@Override
	public int getHeight() {
		return getCellHeight() * 3;
	}

	@Override
	public int getName() {
		return R.string.clock_jp_wday_1x3_name;
	}

	@Override
	public int getPreviewUri() {
		return R.drawable.jp_wday_1x3_p;
	}
}
