/*
 * Draws its layout once per refresh start in a one-cell widget, with name and preview taken from
 * fixed resource ids and getWidgetLayout reporting 0.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

/**
 * One-cell widget that shows the clock_jp_twday_1x1i layout once, with no periodic refresh.
 */
public class wclock_jp_twday_1x1i extends SmartWatch2Widget {

	public wclock_jp_twday_1x1i(final BaseWidget.WidgetBundle bundle) {
		super(bundle);
	}

	@Override
	int getWidgetLayout() {
		return 0;
	}

	@Override
	public void onStartRefresh() {
		showLayout();
	}

	@Override
	public void onStopRefresh() {
		// Do nothing
	}

	/**
	 * The int argument sends this call to the inherited showLayout(int), not back into this
	 * overload.
	 */
	private void showLayout()
	{
		showLayout(R.layout.clock_jp_twday_1x1i);
	}

	/**
	 * Width and height each take one cell from the base class.
	 */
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
		return R.string.clock_jp_twday_1x1i_name;
	}

	@Override
	public int getPreviewUri() {
		return R.drawable.jp_4334i_wday;
	}

}
