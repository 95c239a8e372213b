/*
 * Decides whether weather data is due and, if it is, refreshes it on a background thread while
 * onReceive waits. onReceive, updateWeather and run share a static CountDownLatch in commondata.
 * It is counted down either at once, when nothing is due or an update is already running, or after
 * the thread's update returns. onReceive waits at most 7 seconds on the latch and then calls
 * close_wakelock.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.text.format.DateUtils;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class WeatherTask extends BroadcastReceiver implements Runnable {
	commondata cdata = commondata.getInstance();
	private Thread thread;

	@Override
	public void onReceive(Context context, Intent intent) {
		cdata.weather_init(context);
		if (commondata.weather_lock == null) {
			commondata.weather_lock = new CountDownLatch(1);
		}
		updateWeather(context);
		try {
			// If the thread runs longer than 7 seconds, await returns anyway and the latch is
			// cleared. A later countDown in run then finds null and is skipped.
			commondata.weather_lock.await(7L, TimeUnit.SECONDS);
			commondata.weather_lock = null;
		} catch (InterruptedException e) {
		}
		cdata.close_wakelock();
	}

	public void updateWeather(Context context) {
		// An update that is already running means no second thread is started. The latch is still
		// released, so onReceive does not sit out the full timeout.
		if (cdata.weather_updating) {
			if (commondata.weather_lock != null) {
				commondata.weather_lock.countDown();
			}
			return;
		}

		boolean threadstart = false;
		long currenttime = System.currentTimeMillis();
		boolean doupdate = false;
		// Each enabled kind (normal, 3h, 5d) is checked in turn until one is due. After a failed
		// update, a retry comes once more than 10 minutes have passed. After a success, it waits
		// the interval preference in minutes less 5 seconds, so an interval of 30 gives 1,795,000
		// ms.
		if (cdata.weather_type_normal > 0) {
			if (!cdata.weather_updatesuccess) {
				if ((currenttime - cdata.weather_lastupdate) > (10 * DateUtils.MINUTE_IN_MILLIS)) {
					doupdate = true;
				}
			} else if ((currenttime - cdata.weather_lastupdate) > (cdata.pref_weather_interval * DateUtils.MINUTE_IN_MILLIS - 5000)) {
				doupdate = true;
			}
		}
		if (!doupdate && cdata.weather_type_3h > 0) {
			if (!cdata.weather_updatesuccess_3h) {
				if ((currenttime - cdata.weather_lastupdate_3h) > (10 * DateUtils.MINUTE_IN_MILLIS)) {
					doupdate = true;
				}
			} else if ((currenttime - cdata.weather_lastupdate_3h) > (cdata.pref_weather_interval * DateUtils.MINUTE_IN_MILLIS - 5000)) {
				doupdate = true;
			}
		}
		if (!doupdate && cdata.weather_type_5d > 0) {
			if (!cdata.weather_updatesuccess_5d) {
				if ((currenttime - cdata.weather_lastupdate_5d) > (10 * DateUtils.MINUTE_IN_MILLIS)) {
					doupdate = true;
				}
			} else if ((currenttime - cdata.weather_lastupdate_5d) > (cdata.pref_weather_interval * DateUtils.MINUTE_IN_MILLIS - 5000)) {
				doupdate = true;
			}
		}
		if (doupdate) {
			// The flag is set before the thread starts, so a broadcast that arrives meanwhile
			// takes the early-return path.
			cdata.weather_updating = true;
			cdata.open_wakelock(PowerManager.PARTIAL_WAKE_LOCK, 30000, true, context);
			thread = new Thread(this);
			thread.start();
			threadstart = true;
		}
		if (!threadstart) {
			if (commondata.weather_lock != null) {
				commondata.weather_lock.countDown();
			}
		}
	}

	@Override
	public void run() {
		// Runs on the new thread. Once the commondata update returns, it releases the waiting
		// onReceive.
		cdata.updateWeather();
		if (commondata.weather_lock != null) {
			commondata.weather_lock.countDown();
		}
	}

}
