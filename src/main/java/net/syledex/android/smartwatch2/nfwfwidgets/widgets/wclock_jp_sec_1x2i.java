/*
 * Supplies the jp seconds 1x2i layout, name and preview ids, and a size one cell across and two
 * cells down.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_jp_sec_1x2i extends SmartWatch2ClockWidget {

	public wclock_jp_sec_1x2i(BaseWidget.WidgetBundle bundle) {
		super(bundle);
	}

	@Override
	int getWidgetLayout() {
		return R.layout.clock_jp_sec_1x2i;
	}

	@Override
	public int getWidth() {
		return getCellWidth();
	}

	@Override
	public int getHeight() {
		// Twice the cell height, so the layout must fill two rows, for example 80 pixels for a
		// 40-pixel cell.
		return getCellHeight() * 2;
	}

	@Override
	public int getName() {
		return R.string.clock_jp_sec_1x2i_name;
	}

	@Override
	public int getPreviewUri() {
		return R.drawable.jp_sec_1x2i_p;
	}
}
