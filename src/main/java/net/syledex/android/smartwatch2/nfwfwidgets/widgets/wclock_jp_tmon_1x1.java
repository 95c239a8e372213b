/*
 * Draws a fixed layout into a one-cell widget built on SmartWatch2Widget: onStartRefresh hands the
 * layout id to the inherited showLayout(int), and stopping does nothing.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_jp_tmon_1x1 extends SmartWatch2Widget {

	public wclock_jp_tmon_1x1(final BaseWidget.WidgetBundle bundle) {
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

	/**
	 * onStartRefresh starts no timer or listener, so stopping has nothing to undo.
	 */
	@Override
	public void onStopRefresh() {
		// Do nothing
	}

	private void showLayout()
	{
		showLayout(R.layout.clock_jp_tmon_1x1);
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
		return R.string.clock_jp_tmon_1x1_name;
	}

	@Override
	public int getPreviewUri() {
		return R.drawable.jp_4334_mon;
	}

}
