/*
 * Describes a one-by-two widget using the clock_jp_wday_1x2i layout, given through
 * getWidgetLayout; no refresh methods are overridden.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_jp_wday_1x2i extends SmartWatch2Widget {

	public wclock_jp_wday_1x2i(BaseWidget.WidgetBundle bundle) {
		super(bundle);
	}

	@Override
	int getWidgetLayout() {
		return R.layout.clock_jp_wday_1x2i;
	}

	@Override
	public int getWidth() {
		return getCellWidth();
	}

	/**
	 * Spans two cells vertically; a getCellHeight() of h yields 2h, while width stays one cell.
	 */
	@Override
	public int getHeight() {
		return getCellHeight() * 2;
	}

	@Override
	public int getName() {
		return R.string.clock_jp_wday_1x2i_name;
	}

	@Override
	public int getPreviewUri() {
		return R.drawable.jp_4368i_wday_sun;
	}
}
