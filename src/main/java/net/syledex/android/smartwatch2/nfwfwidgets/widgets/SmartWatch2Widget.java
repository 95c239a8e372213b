/*
 * Base for the watch widgets: it holds the shared commondata singleton, initialised in the
 * constructor, and turns touches into configured actions. A touch maps to a preference key by the
 * widget's display name. appfunc then either runs a numbered cdata function or starts a throttled
 * background launch, and AsyncLaunchTask reads the launch target from shared preferences.
 * Vibration requests go to the host app by broadcast.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.util.Log;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;
import net.syledex.android.smartwatch2.nfwfwidgets.commondata;

public abstract class SmartWatch2Widget extends BaseWidget {

	@Override
	public void onStopRefresh() {
	}

	commondata cdata = commondata.getInstance();
 
	public SmartWatch2Widget(WidgetBundle widgetBundle) {
		super(widgetBundle);
		cdata.initall(this.mContext);
		
	}
	
	/**
	 * A layout id of -1 means the subclass shows its own content, so nothing is shown here.
	 */
	private void updateWidget() {
		final int layoutId = getWidgetLayout();
		if (layoutId != -1) {
			showLayout(layoutId, layoutId, layoutId, null);
		}
	}

	@Override
	public void onStartRefresh() {
		updateWidget();
	}

	abstract int getWidgetLayout();

	@Override
	public int getPreviewUri() {
		return R.drawable.icon_extension;
	}

	@Override
	public int getName() {
		return R.string.extension_name;
	}

	protected int getCellWidth() {
		return mContext.getResources().getDimensionPixelSize(
				R.dimen.smart_watch_2_widget_cell_width);
	}

	protected int getCellHeight() {
		return mContext.getResources().getDimensionPixelSize(
				R.dimen.smart_watch_2_widget_cell_height);
	}

	@Override
	public void onTouch(int action, int x, int y) {
		
		
		// Dispatch is by case-sensitive substring of the display name and the first match wins:
		// "Clock" is tested before the rest and "Analog" splits it, while "Calendar" and "Event"
		// share the calendar settings; a name matching none does nothing.
		final String wtitle=mContext.getString(getName()); 
		
		if (wtitle.contains("Clock")){
		
			if ( wtitle.contains("Analog") ){

				appfunc(cdata.pref_func_analog_clock_apptype, cdata.pref_func_analog_clock_apppkg, "pref_func_analog_clock");

			}
			else{

				appfunc(cdata.pref_func_clock_apptype, cdata.pref_func_clock_apppkg, "pref_func_clock");				

			}
		
		}
		else if ( mContext.getString(getName()).contains("Sec") ){
			
			appfunc(cdata.pref_func_sec_apptype, cdata.pref_func_sec_apppkg, "pref_func_sec");
			
		}
		else if ( mContext.getString(getName()).contains("Min") ){

			appfunc(cdata.pref_func_min_apptype, cdata.pref_func_min_apppkg, "pref_func_min");

		}
		else if ( mContext.getString(getName()).contains("Hour") ){

			appfunc(cdata.pref_func_hour_apptype, cdata.pref_func_hour_apppkg, "pref_func_hour");

		}
		else if ( mContext.getString(getName()).contains("Day") ){

			appfunc(cdata.pref_func_day_apptype, cdata.pref_func_day_apppkg, "pref_func_day");

		}
		else if ( mContext.getString(getName()).contains("Mon") ){

			appfunc(cdata.pref_func_mon_apptype, cdata.pref_func_mon_apppkg, "pref_func_mon");

		}
		else if ( mContext.getString(getName()).contains("Year") ){
		
			appfunc(cdata.pref_func_year_apptype, cdata.pref_func_year_apppkg, "pref_func_year");
		}
		else if ( mContext.getString(getName()).contains("Week") ){
			
			appfunc(cdata.pref_func_wday_apptype, cdata.pref_func_wday_apppkg, "pref_func_wday");					
			
		}
		else if ( mContext.getString(getName()).contains("Date") ){
			
			appfunc(cdata.pref_func_date_apptype, cdata.pref_func_date_apppkg, "pref_func_date");					

		}
		else if ( mContext.getString(getName()).contains("Calendar") ){

			appfunc(cdata.pref_func_calendar_apptype, cdata.pref_func_calendar_apppkg, "pref_func_calendar");
			
		}
		else if ( mContext.getString(getName()).contains("Event") ){

			appfunc(cdata.pref_func_calendar_apptype, cdata.pref_func_calendar_apppkg, "pref_func_calendar");
			
		}		
		else if ( mContext.getString(getName()).contains("Weather") ){
			
			appfunc(cdata.pref_func_weather_apptype, cdata.pref_func_weather_apppkg, "pref_func_weather");
			
		}		
	}

	/**
	 * apptype -1 disables the action. Type 3 runs a numbered cdata function, so appname must parse
	 * as an integer or NumberFormatException is thrown; any other type goes through launchapp,
	 * which rereads type and target from preferences under keyname rather than using these
	 * arguments.
	 */
	public void appfunc(int apptype, String appname, String keyname){
		
		if ( apptype != -1 ){

			if ( apptype == 3){
				
				cdata.open_wakelock(PowerManager.PARTIAL_WAKE_LOCK, 5000, mContext);

				cdata.function(Integer.parseInt(appname), mContext);

				
			}
			else{
			
				cdata.open_wakelock(PowerManager.PARTIAL_WAKE_LOCK, 5000, mContext);
				
				launchapp(keyname);
				
				
			}
		}
		
	}

	
	/**
	 * lastlaunch lives in the shared cdata, so the 3-second gap applies across all widgets; e.g.
	 * last launch at 10000 ms, a touch at 12500 is dropped, one at 13000 launches and becomes the
	 * new lastlaunch.
	 */
	public void launchapp(String keyname) {

		long currenttime = System.currentTimeMillis();
		long diff = currenttime - cdata.lastlaunch;

		// ignore launches less than 3 seconds after the previous one
		if (diff >= 3000) {

			cdata.lastlaunch = currenttime;
			new AsyncLaunchTask().execute(keyname);

		}
	}

	class AsyncLaunchTask extends AsyncTask<String, Void, String> {

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected String doInBackground(String... params) {

			SharedPreferences prefs = PreferenceManager
					.getDefaultSharedPreferences(mContext);

			String appname = prefs.getString(params[0] + "_appname", "");
			String apppkg = prefs.getString(params[0] + "_apppkg", "");
			int apptype = prefs.getInt(params[0] + "_apptype", 0);

			if (apptype == 1) {
				launchsw2app(apppkg);
			} else if (apptype == 2) {
				launchtasker(apppkg);
			}else if (apptype == 4) {
				launchshortcut(apppkg, appname);
			}
			else {
				launchphoneapp(apppkg, appname);
			}

			// The result is unused, since onPostExecute does nothing.
			return "";
		}

		@Override
		protected void onPostExecute(String result) {

		}
	}

	public void launchsw2app(String pkgname) {
		Log.d("nfwf", "trying to launch app...");
		cdata.launchsw2app(pkgname, mContext);
	}

	public void launchshortcut(String pkgname, String appname) {

		cdata.launchshortcut(pkgname, appname, mContext);
	}	
	
	public void launchphoneapp(String pkgname, String appname) {

		cdata.launchphoneapp(pkgname, appname, mContext);
	}

	public void launchtasker(String taskname) {

		cdata.launchtasker(taskname, this.mContext);

	}
	
	public void vibrate(int times) {

		startVibrator(10, 100, times);

	}

	/**
	 * The broadcast goes only to the host app package and only to receivers holding the host-app
	 * permission; vibrate passes 10 on and 100 off for the given repeat count.
	 */
	protected void startVibrator(int onDuration, int offDuration, int repeats) {
		Intent intent = new Intent("com.sonyericsson.extras.aef.control.VIBRATE");
		intent.putExtra("on_duration", onDuration);
		intent.putExtra("off_duration", offDuration);
		intent.putExtra("repeats", repeats);
		intent.putExtra("aea_package_name", mContext.getPackageName());
		intent.setPackage(mHostAppPackageName);
		mContext.sendBroadcast(intent,
				"com.sonyericsson.extras.liveware.aef.HOSTAPP_PERMISSION");
	}


	
}
