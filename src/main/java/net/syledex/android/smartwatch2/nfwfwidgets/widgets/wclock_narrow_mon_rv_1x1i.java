/*
 * Constant-valued subclass of SmartWatch2Widget for the clock_narrow_mon_rv_1x1i resources, one
 * cell wide and one cell high.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_narrow_mon_rv_1x1i extends SmartWatch2Widget {

	/**
	 * The bundle goes straight to the superclass; this class adds no fields, so there is nothing
	 * else to initialise.
	 */
	public wclock_narrow_mon_rv_1x1i(BaseWidget.WidgetBundle bundle) {
		super(bundle);
	}
	@Override
	int getWidgetLayout() {
		return R.layout.clock_narrow_mon_rv_1x1i;
	}
	@Override
	public int getWidth() {
		return getCellWidth();
	}
	@Override
	public int getHeight() {
		return getCellHeight();
	}
	@Override
	public int getName() {
		return R.string.clock_narrow_mon_rv_1x1i_name;
	}
	@Override
	public int getPreviewUri() {
		return R.drawable.clock_narrow_mon_rv_1x1i_p;
	}
}
