/*
 * Declares a narrow clock widget one cell wide and two cells tall, built on
 * SmartWatch2ClockWidget. Only the layout, name, preview and size are supplied here.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_narrow_hour_1x2 extends SmartWatch2ClockWidget {

	public wclock_narrow_hour_1x2(BaseWidget.WidgetBundle bundle) {
		super(bundle);
	}

	@Override
	int getWidgetLayout() {
		return R.layout.clock_narrow_hour_1x2;
	}

	@Override
	public int getWidth() {
		return getCellWidth();
	}

	@Override
	public int getHeight() {
		// The height is two cells, so for a cell height h the widget is 2h tall.
		return getCellHeight()*2;
	}

	@Override
	public int getName() {
		return R.string.clock_narrow_hour_1x2_name;
	}

	@Override
	public int getPreviewUri() {
		return R.drawable.clock_narrow_hour_1x2_p;
	}
}
