/*
 * Describes one clock widget variant to SmartWatch2ClockWidget through a fixed layout id, a name
 * string id and a preview drawable id, sized to one cell each way.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_narrow_ampm_v_1x1i extends SmartWatch2ClockWidget {

	public wclock_narrow_ampm_v_1x1i(BaseWidget.WidgetBundle bundle) {
		super(bundle);
	}
	@Override
	int getWidgetLayout() {
		return R.layout.clock_narrow_ampm_v_1x1i;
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
		return R.string.clock_narrow_ampm_v_1x1i_name;
	}
	@Override
	public int getPreviewUri() {
		return R.drawable.narrow_4334i_am_v;
	}
}
