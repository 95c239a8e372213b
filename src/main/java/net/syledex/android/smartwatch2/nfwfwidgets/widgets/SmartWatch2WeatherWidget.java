/*
 * Keeps a snapshot of the weather values last shown, so a widget refreshes only when the shared
 * weather data in cdata changes. mCallback compares the snapshot with cdata, copies new values in
 * and schedules a refresh 10 ms later, doing nothing when all values match.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

public abstract class SmartWatch2WeatherWidget extends SmartWatch2Widget {
	int lasttemp;

	int lasthumidity;

	int lastwinddeg;

	int lastwindspeed;

	int lastpressure;

	int lastrainsnow;

	String lastmain;

	String lastdescription;

	String lasticon;

	String lastcity;

	long monitorid;


	public mCallback mCback = new mCallback();
	
	public Handler mHandler = null;
	
	public class mCallback implements Runnable {

		 
		/**
		 * Updating the snapshot before scheduling means a second run on the same data finds no
		 * difference and schedules nothing more.
		 */
		public void run(){

			if (checkdiff())
			{
				updatelast();

				scheduleRefresh(System.currentTimeMillis() + 10,
				cdata.get_extensionkey(mContext));
			}
			
		}		
	};	

	public SmartWatch2WeatherWidget(BaseWidget.WidgetBundle widgetBundle) {
		super(widgetBundle);
	}

	/**
	 * The sentinels make the next checkdiff report a change unless cdata holds exactly these
	 * values; this or updatelast must run before checkdiff, because the string fields start null
	 * and equals is called on them.
	 */
	public void resetlast() {

		lasttemp = -100;
		lasthumidity = -1;
		lastwinddeg = -1;
		lastwindspeed = -1;
		lastpressure = -1;
		lastrainsnow = -1;
		lastmain = "";
		lastdescription = "";
		lasticon = "";
		lastcity = "";

	}

	/**
	 * Returns true as soon as any one of the ten fields differs from the snapshot, and false only
	 * when all match.
	 */
	public boolean checkdiff() {

		boolean diffdetected = true;

		if (lasttemp != cdata.weather_temp) {
			diffdetected = true;

		} else if (lasthumidity != cdata.weather_humidity) {
			diffdetected = true;
		} else if (lastwinddeg != cdata.weather_wind_deg) {
			diffdetected = true;
		} else if (lastwindspeed != cdata.weather_wind_speed) {
			diffdetected = true;
		} else if (lastpressure != cdata.weather_pressure) {
			diffdetected = true;
		} else if (lastrainsnow != cdata.weather_rainsnow) {
			diffdetected = true;
		} else if (!lastmain.equals(cdata.weather_main)) {
			diffdetected = true;
		} else if (!lastdescription.equals(cdata.weather_description)) {
			diffdetected = true;
		} else if (!lasticon.equals(cdata.weather_icon)) {
			diffdetected = true;
		} else if (!lastcity.equals(cdata.weather_city)) {
			diffdetected = true;
		} else {
			diffdetected = false;
		}

		return diffdetected;

	}

	public void updatelast() {

		lasttemp = cdata.weather_temp;
		lasthumidity = cdata.weather_humidity;
		lastwinddeg = cdata.weather_wind_deg;
		lastwindspeed = cdata.weather_wind_speed;
		lastpressure = cdata.weather_pressure;
		lastrainsnow = cdata.weather_rainsnow;
		lastmain = cdata.weather_main;
		lastdescription = cdata.weather_description;
		lasticon = cdata.weather_icon;
		lastcity = cdata.weather_city;

	}

}
