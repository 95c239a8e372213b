package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

/**
 * Static layout widget using the "i" image set, two cells wide and one cell high.
 */
public class wclock_jp_wday_2x1i extends SmartWatch2Widget {

	public wclock_jp_wday_2x1i(BaseWidget.WidgetBundle bundle) {
		super(bundle);
	}

	@Override
	int getWidgetLayout() {
		// This is a real layout id. onStartRefresh and onStopRefresh are not overridden, so the
		// base class decides when it is drawn.
		return R.layout.clock_jp_wday_2x1i;
	}

	@Override
	public int getWidth() {
		// Two cells wide; must match the layout's drawn width.
		return getCellWidth() * 2;
	}

	@Override
	public int getHeight() {
		return getCellHeight();
	}

	@Override
	public int getName() {
		return R.string.clock_jp_wday_2x1i_name;
	}

	@Override
	public int getPreviewUri() {
		return R.drawable.jp_8634i_wday_sun;
	}
}
