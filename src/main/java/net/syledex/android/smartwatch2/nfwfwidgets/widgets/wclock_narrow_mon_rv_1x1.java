/*
 * Follows the same shape as the other one-cell widgets here, but is bound to the
 * clock_narrow_mon_rv_1x1 layout, name and preview resources, and every getter returns a constant.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_narrow_mon_rv_1x1 extends SmartWatch2Widget {

	public wclock_narrow_mon_rv_1x1(BaseWidget.WidgetBundle bundle) {
		super(bundle);
	}
	@Override
	int getWidgetLayout() {
		return R.layout.clock_narrow_mon_rv_1x1;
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
		return R.string.clock_narrow_mon_rv_1x1_name;
	}
	@Override
	public int getPreviewUri() {
		return R.drawable.clock_narrow_mon_rv_1x1_p;
	}

}
