package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

/**
 * Hour clock widget, two cells wide and two tall; it relies on the base clock class for the
 * time.
 */
public class wclock_narrow_hour_2x2 extends SmartWatch2ClockWidget {

	public wclock_narrow_hour_2x2(BaseWidget.WidgetBundle bundle) {
		super(bundle);
	}

	@Override
	int getWidgetLayout() {
		// Start and stop are not overridden, so SmartWatch2ClockWidget handles refresh for this
		// layout.
		return R.layout.clock_narrow_hour_2x2;
	}

	@Override
	public int getWidth() {
		// Two cells wide and two tall, which should agree with the size the layout
		// clock_narrow_hour_2x2 is drawn for.
		return getCellWidth()*2;
	}

	@Override
	public int getHeight() {
		// This is doubled like the width, so a cell height of 88 would give 176.
		return getCellHeight()*2;
	}

	@Override
	public int getName() {
		return R.string.clock_narrow_hour_2x2_name;
	}

	@Override
	public int getPreviewUri() {
		return R.drawable.clock_narrow_hour_2x2_p;
	}
}
