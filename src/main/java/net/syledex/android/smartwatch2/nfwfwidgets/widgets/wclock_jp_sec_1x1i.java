/*
 * Supplies the jp seconds 1x1i layout, name and preview ids to the SmartWatch2ClockWidget chain,
 * and a size of one grid cell each way.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_jp_sec_1x1i extends SmartWatch2ClockWidget {

	public wclock_jp_sec_1x1i(BaseWidget.WidgetBundle bundle) {
		super(bundle);
	}

	@Override
	int getWidgetLayout() {
		return R.layout.clock_jp_sec_1x1i;
	}

	@Override
	public int getWidth() {
		return getCellWidth();
	}

	@Override
	public int getHeight() {
		// Unscaled cell height, so a 40-pixel cell gives a 40-pixel widget.
		return getCellHeight();
	}

	@Override
	public int getName() {
		return R.string.clock_jp_sec_1x1i_name;
	}

	@Override
	public int getPreviewUri() {
		return R.drawable.jp_sec_1x1i_p;
	}
}
