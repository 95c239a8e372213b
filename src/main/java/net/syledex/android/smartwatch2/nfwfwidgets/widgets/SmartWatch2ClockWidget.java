package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

/**
 * Base of the time-of-day widgets. Their layouts hold the time views that the watch keeps
 * running, so the layout is sent once on start and needs no refresh from here.
 */
public abstract class SmartWatch2ClockWidget extends SmartWatch2Widget {

	/**
	 * Only forwards the bundle; each subclass supplies its own layout, size, name and preview ids.
	 */
	public SmartWatch2ClockWidget(BaseWidget.WidgetBundle bundle) {
		super(bundle);
	}
}
