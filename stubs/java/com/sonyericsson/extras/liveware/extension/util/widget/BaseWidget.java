// A replacement for the watch maker's helper library, written for this project: only the members its code calls.
package com.sonyericsson.extras.liveware.extension.util.widget;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sonyericsson.extras.liveware.extension.util.ExtensionService;
import com.sonyericsson.extras.liveware.extension.util.ExtensionUtils;

/**
 * One widget on the watch. ExtensionService makes it through the public (WidgetBundle)
 * constructor every widget class has, keeps that instance from start to stop, and calls the
 * callbacks on the main thread. What the widget shows goes to the host as broadcasts.
 */
public abstract class BaseWidget {

	/** What a widget is made with: the service's context, the host's package and the widget's key. */
	public static class WidgetBundle {
		final Context mContext;
		final String mHostAppPackageName;
		final String mWidgetKey;

		public WidgetBundle(final Context context, final String hostAppPackageName, final String widgetKey) {
			mContext = context;
			mHostAppPackageName = hostAppPackageName;
			mWidgetKey = widgetKey;
		}
	}

	protected final Context mContext;
	protected final String mHostAppPackageName;
	private final String mWidgetKey;

	public BaseWidget(final WidgetBundle bundle) {
		mContext = bundle.mContext;
		mHostAppPackageName = bundle.mHostAppPackageName;
		mWidgetKey = bundle.mWidgetKey;
	}

	/** The widget is visible and needs to be drawn. */
	public abstract void onStartRefresh();

	/** The widget is no longer visible; the service has already dropped its alarms. */
	public abstract void onStopRefresh();

	/** A time set by scheduleRefresh() or scheduleRepeatingRefresh() has come. */
	public void onScheduledRefresh() {
	}

	/** x and y are pixels inside the widget. */
	public void onTouch(final int type, final int x, final int y) {
	}

	public void onObjectClick(final int type, final int layoutReference) {
	}

	/** Width in pixels. */
	public abstract int getWidth();

	/** Height in pixels. */
	public abstract int getHeight();

	/** String resource of the widget's name. */
	public abstract int getName();

	/** Drawable resource of the widget's preview. */
	public abstract int getPreviewUri();

	protected void showLayout(final int layoutId) {
		showLayout(layoutId, null);
	}

	/**
	 * The host inflates layoutId and applies each bundle to the view named by its
	 * "layout_reference". The bundles go as they are.
	 */
	protected void showLayout(final int layoutId, final Bundle[] data) {
		Intent intent = toHost(ExtensionService.SHOW_LAYOUT);
		intent.putExtra(ExtensionService.EXTRA_LAYOUT, layoutId);
		intent.putExtra(ExtensionService.EXTRA_LAYOUT_DATA, data);
		mContext.sendBroadcast(intent);
	}

	/** The host takes the first layout; the other two are not used. */
	protected void showLayout(final int layoutId, final int layoutId2, final int layoutId3, final Bundle[] data) {
		showLayout(layoutId, data);
	}

	/** Puts a drawable of the extension into one image view of the layout on screen. */
	protected void sendImage(final int viewId, final int drawableResId) {
		Intent intent = toHost(ExtensionService.SEND_IMAGE);
		intent.putExtra(ExtensionService.EXTRA_LAYOUT_REFERENCE, viewId);
		intent.putExtra(ExtensionService.EXTRA_DATA_URI, ExtensionUtils.getUriString(mContext, drawableResId));
		mContext.sendBroadcast(intent);
	}

	/**
	 * The refreshes belong to this widget alone: one alarm per widget, which a new schedule
	 * replaces. The key is not used. Times are wall-clock milliseconds.
	 */
	protected void scheduleRefresh(final long triggerAtMillis, final String key) {
		alarms().set(AlarmManager.RTC, triggerAtMillis,
				ExtensionService.getRefreshIntent(mContext, mHostAppPackageName, mWidgetKey));
	}

	protected void scheduleRepeatingRefresh(final long triggerAtMillis, final long intervalMillis, final String key) {
		alarms().setRepeating(AlarmManager.RTC, triggerAtMillis, intervalMillis,
				ExtensionService.getRefreshIntent(mContext, mHostAppPackageName, mWidgetKey));
	}

	protected void cancelScheduledRefresh(final String key) {
		alarms().cancel(ExtensionService.getRefreshIntent(mContext, mHostAppPackageName, mWidgetKey));
	}

	private AlarmManager alarms() {
		return (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
	}

	private Intent toHost(final String action) {
		Intent intent = new Intent(action).setPackage(mHostAppPackageName);
		intent.putExtra(ExtensionService.EXTRA_AEA_PACKAGE, mContext.getPackageName());
		intent.putExtra(ExtensionService.EXTRA_WIDGET_KEY, mWidgetKey);
		return intent;
	}
}
