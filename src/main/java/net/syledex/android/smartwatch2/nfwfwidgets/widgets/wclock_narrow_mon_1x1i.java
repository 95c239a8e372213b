/*
 * Gives SmartWatch2Widget fixed values for one widget: its layout, name and preview drawable, and
 * a size of one cell by one cell.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_narrow_mon_1x1i extends SmartWatch2Widget {

	public wclock_narrow_mon_1x1i(BaseWidget.WidgetBundle bundle) {
		super(bundle);
	}
	@Override
	int getWidgetLayout() {
		return R.layout.clock_narrow_mon_1x1i;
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
		return R.string.clock_narrow_mon_1x1i_name;
	}
	@Override
	public int getPreviewUri() {
		return R.drawable.clock_narrow_mon_1x1i_p;
	}
}
