package net.syledex.android.smartwatch2.nfwfwidgets;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.PowerManager;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.util.UUID;

/**
 * Shared state of the app, one instance for the settings screens, the receivers and every widget:
 * the widget flags, the tap settings, the launch throttle and the activation state.
 */
public class commondata {

	private static final commondata instance = new commondata();

	/** Guards the calendar widgets' shared drawing buffers. */
	public static final Object lock = new Object();

	public Context context;

	/** Set by the settings lists when a widget flag changes; the screens re-register on pause. */
	public boolean modified = false;

	/** Time of the last app launch from a tap, for the 3 second throttle shared by all widgets. */
	public long lastlaunch = 0;

	/** Label prefixes by apptype: 0 phone app, 1 watch app, 2 Tasker task, 3 function, 4 shortcut. */
	public String[] apptypename = {"[Phone] ", "[Watch] ", "[Tasker] ", "[Function] ", "[Shortcut] "};

	/** Number of widgets enabled in the settings lists, set by loadpref. */
	public int pref_face_count = 0;

	/** Tap settings per widget kind, loaded by loadcommonpref. */
	public String pref_func_clock_appname, pref_func_clock_apppkg;
	public int pref_func_clock_apptype;
	public String pref_func_analog_clock_appname, pref_func_analog_clock_apppkg;
	public int pref_func_analog_clock_apptype;
	public String pref_func_sec_appname, pref_func_sec_apppkg;
	public int pref_func_sec_apptype;
	public String pref_func_min_appname, pref_func_min_apppkg;
	public int pref_func_min_apptype;
	public String pref_func_hour_appname, pref_func_hour_apppkg;
	public int pref_func_hour_apptype;
	public String pref_func_day_appname, pref_func_day_apppkg;
	public int pref_func_day_apptype;
	public String pref_func_mon_appname, pref_func_mon_apppkg;
	public int pref_func_mon_apptype;
	public String pref_func_year_appname, pref_func_year_apppkg;
	public int pref_func_year_apptype;
	public String pref_func_wday_appname, pref_func_wday_apppkg;
	public int pref_func_wday_apptype;
	public String pref_func_date_appname, pref_func_date_apppkg;
	public int pref_func_date_apptype;
	public String pref_func_calendar_appname, pref_func_calendar_apppkg;
	public int pref_func_calendar_apptype;
	public String pref_func_weather_appname, pref_func_weather_apppkg;
	public int pref_func_weather_apptype;

	/** Digit images 0 to 9 of the narrow digit sets. */
	public int[] narrow_2134_digit = {R.drawable.narrow_2134_0, R.drawable.narrow_2134_1, R.drawable.narrow_2134_2, R.drawable.narrow_2134_3, R.drawable.narrow_2134_4, R.drawable.narrow_2134_5, R.drawable.narrow_2134_6, R.drawable.narrow_2134_7, R.drawable.narrow_2134_8, R.drawable.narrow_2134_9};
	public int[] narrow_2134i_digit = {R.drawable.narrow_2134i_0, R.drawable.narrow_2134i_1, R.drawable.narrow_2134i_2, R.drawable.narrow_2134i_3, R.drawable.narrow_2134i_4, R.drawable.narrow_2134i_5, R.drawable.narrow_2134i_6, R.drawable.narrow_2134i_7, R.drawable.narrow_2134i_8, R.drawable.narrow_2134i_9};
	public int[] narrow_4317_v_digit = {R.drawable.narrow_4317_v_0, R.drawable.narrow_4317_v_1, R.drawable.narrow_4317_v_2, R.drawable.narrow_4317_v_3, R.drawable.narrow_4317_v_4, R.drawable.narrow_4317_v_5, R.drawable.narrow_4317_v_6, R.drawable.narrow_4317_v_7, R.drawable.narrow_4317_v_8, R.drawable.narrow_4317_v_9};
	public int[] narrow_4317_rv_digit = {R.drawable.narrow_4317_rv_0, R.drawable.narrow_4317_rv_1, R.drawable.narrow_4317_rv_2, R.drawable.narrow_4317_rv_3, R.drawable.narrow_4317_rv_4, R.drawable.narrow_4317_rv_5, R.drawable.narrow_4317_rv_6, R.drawable.narrow_4317_rv_7, R.drawable.narrow_4317_rv_8, R.drawable.narrow_4317_rv_9};
	public int[] narrow_4317i_v_digit = {R.drawable.narrow_4317i_v_0, R.drawable.narrow_4317i_v_1, R.drawable.narrow_4317i_v_2, R.drawable.narrow_4317i_v_3, R.drawable.narrow_4317i_v_4, R.drawable.narrow_4317i_v_5, R.drawable.narrow_4317i_v_6, R.drawable.narrow_4317i_v_7, R.drawable.narrow_4317i_v_8, R.drawable.narrow_4317i_v_9};
	public int[] narrow_4317i_rv_digit = {R.drawable.narrow_4317i_rv_0, R.drawable.narrow_4317i_rv_1, R.drawable.narrow_4317i_rv_2, R.drawable.narrow_4317i_rv_3, R.drawable.narrow_4317i_rv_4, R.drawable.narrow_4317i_rv_5, R.drawable.narrow_4317i_rv_6, R.drawable.narrow_4317i_rv_7, R.drawable.narrow_4317i_rv_8, R.drawable.narrow_4317i_rv_9};

	/** Widget on/off flags: each is loaded from the key its R.string of the same name holds, plus "_checked". */
	public boolean clock_narrow_clock_3x2i_pref;
	public boolean clock_narrow_hour_1x1i_pref;
	public boolean clock_narrow_min_1x1i_pref;
	public boolean clock_narrow_sec_1x1i_pref;
	public boolean clock_narrow_secb_1x1i_pref;
	public boolean clock_narrow_hour_1x2i_pref;
	public boolean clock_narrow_min_1x2i_pref;
	public boolean clock_narrow_sec_1x2i_pref;
	public boolean clock_narrow_secb_1x2i_pref;
	public boolean clock_narrow_hour10_1x3i_pref;
	public boolean clock_narrow_hour1_1x3i_pref;
	public boolean clock_narrow_min10_1x3i_pref;
	public boolean clock_narrow_min1_1x3i_pref;
	public boolean clock_narrow_sec10_1x3i_pref;
	public boolean clock_narrow_sec1_1x3i_pref;
	public boolean clock_narrow_hour_2x2i_pref;
	public boolean clock_narrow_min_2x2i_pref;
	public boolean clock_narrow_hour_2x3i_pref;
	public boolean clock_narrow_min_2x3i_pref;
	public boolean clock_narrow_clock_nt_3x2i_pref;
	public boolean clock_narrow_clock_tz_3x2i_pref;
	public boolean clock_narrow_clock_3x3i_pref;
	public boolean clock_narrow_clock_3x4i_pref;
	public boolean clock_narrow_ampm_1x1i_pref;
	public boolean clock_narrow_ampm_v_1x1i_pref;
	public boolean clock_narrow_ampm_rv_1x1i_pref;
	public boolean clock_narrow_thour_1x1i_pref;
	public boolean clock_narrow_tmin_1x1i_pref;
	public boolean clock_narrow_thour_v_1x1i_pref;
	public boolean clock_narrow_tmin_v_1x1i_pref;
	public boolean clock_narrow_thour_rv_1x1i_pref;
	public boolean clock_narrow_tmin_rv_1x1i_pref;
	public boolean clock_narrow_thour_v_1x2i_pref;
	public boolean clock_narrow_tmin_v_1x2i_pref;
	public boolean clock_narrow_thour_rv_1x2i_pref;
	public boolean clock_narrow_tmin_rv_1x2i_pref;
	public boolean clock_narrow_mon_1x1i_pref;
	public boolean clock_narrow_day_1x1i_pref;
	public boolean clock_narrow_mon_v_1x1i_pref;
	public boolean clock_narrow_day_v_1x1i_pref;
	public boolean clock_narrow_mon_rv_1x1i_pref;
	public boolean clock_narrow_day_rv_1x1i_pref;
	public boolean clock_narrow_monstr_1x1i_pref;
	public boolean clock_narrow_monstr_v_1x1i_pref;
	public boolean clock_narrow_monstr_rv_1x1i_pref;
	public boolean clock_narrow_monstr_2x1i_pref;
	public boolean clock_narrow_monstr_ra_2x1i_pref;
	public boolean clock_narrow_monstr_v_1x3i_pref;
	public boolean clock_narrow_monstr_rv_1x3i_pref;
	public boolean clock_narrow_year_1x1i_pref;
	public boolean clock_narrow_year_v_1x1i_pref;
	public boolean clock_narrow_year_rv_1x1i_pref;
	public boolean clock_narrow_year_2x1i_pref;
	public boolean clock_narrow_year_v_1x2i_pref;
	public boolean clock_narrow_year_rv_1x2i_pref;
	public boolean clock_narrow_wday_1x1i_pref;
	public boolean clock_narrow_wday_v_1x1i_pref;
	public boolean clock_narrow_wday_rv_1x1i_pref;
	public boolean clock_narrow_wday_2x1i_pref;
	public boolean clock_narrow_wday_ra_2x1i_pref;
	public boolean clock_narrow_wday_v_1x3i_pref;
	public boolean clock_narrow_wday_rv_1x3i_pref;
	public boolean clock_narrow_heisei_year_1x1i_pref;
	public boolean clock_narrow_heisei_year_v_1x1i_pref;
	public boolean clock_narrow_heisei_year_rv_1x1i_pref;
	public boolean clock_narrow_hour_1x1_pref;
	public boolean clock_narrow_min_1x1_pref;
	public boolean clock_narrow_sec_1x1_pref;
	public boolean clock_narrow_secb_1x1_pref;
	public boolean clock_narrow_hour_1x2_pref;
	public boolean clock_narrow_min_1x2_pref;
	public boolean clock_narrow_sec_1x2_pref;
	public boolean clock_narrow_secb_1x2_pref;
	public boolean clock_narrow_hour10_1x3_pref;
	public boolean clock_narrow_hour1_1x3_pref;
	public boolean clock_narrow_min10_1x3_pref;
	public boolean clock_narrow_min1_1x3_pref;
	public boolean clock_narrow_sec10_1x3_pref;
	public boolean clock_narrow_sec1_1x3_pref;
	public boolean clock_narrow_hour_2x2_pref;
	public boolean clock_narrow_min_2x2_pref;
	public boolean clock_narrow_hour_2x3_pref;
	public boolean clock_narrow_min_2x3_pref;
	public boolean clock_narrow_clock_3x2_pref;
	public boolean clock_narrow_clock_nt_3x2_pref;
	public boolean clock_narrow_clock_tz_3x2_pref;
	public boolean clock_narrow_clock_3x3_pref;
	public boolean clock_narrow_clock_3x4_pref;
	public boolean clock_narrow_ampm_1x1_pref;
	public boolean clock_narrow_ampm_v_1x1_pref;
	public boolean clock_narrow_ampm_rv_1x1_pref;
	public boolean clock_narrow_thour_1x1_pref;
	public boolean clock_narrow_tmin_1x1_pref;
	public boolean clock_narrow_thour_v_1x1_pref;
	public boolean clock_narrow_tmin_v_1x1_pref;
	public boolean clock_narrow_thour_rv_1x1_pref;
	public boolean clock_narrow_tmin_rv_1x1_pref;
	public boolean clock_narrow_thour_v_1x2_pref;
	public boolean clock_narrow_tmin_v_1x2_pref;
	public boolean clock_narrow_thour_rv_1x2_pref;
	public boolean clock_narrow_tmin_rv_1x2_pref;
	public boolean clock_narrow_mon_1x1_pref;
	public boolean clock_narrow_day_1x1_pref;
	public boolean clock_narrow_mon_v_1x1_pref;
	public boolean clock_narrow_day_v_1x1_pref;
	public boolean clock_narrow_mon_rv_1x1_pref;
	public boolean clock_narrow_day_rv_1x1_pref;
	public boolean clock_narrow_monstr_1x1_pref;
	public boolean clock_narrow_monstr_v_1x1_pref;
	public boolean clock_narrow_monstr_rv_1x1_pref;
	public boolean clock_narrow_monstr_2x1_pref;
	public boolean clock_narrow_monstr_ra_2x1_pref;
	public boolean clock_narrow_monstr_v_1x3_pref;
	public boolean clock_narrow_monstr_rv_1x3_pref;
	public boolean clock_narrow_year_1x1_pref;
	public boolean clock_narrow_year_v_1x1_pref;
	public boolean clock_narrow_year_rv_1x1_pref;
	public boolean clock_narrow_year_2x1_pref;
	public boolean clock_narrow_year_v_1x2_pref;
	public boolean clock_narrow_year_rv_1x2_pref;
	public boolean clock_narrow_wday_1x1_pref;
	public boolean clock_narrow_wday_v_1x1_pref;
	public boolean clock_narrow_wday_rv_1x1_pref;
	public boolean clock_narrow_wday_2x1_pref;
	public boolean clock_narrow_wday_ra_2x1_pref;
	public boolean clock_narrow_wday_v_1x3_pref;
	public boolean clock_narrow_wday_rv_1x3_pref;
	public boolean clock_narrow_heisei_year_1x1_pref;
	public boolean clock_narrow_heisei_year_v_1x1_pref;
	public boolean clock_narrow_heisei_year_rv_1x1_pref;
	public boolean clock_jp_wday_1x1i_pref;
	public boolean clock_jp_wday_1x2i_pref;
	public boolean clock_jp_6you_1x2i_pref;
	public boolean clock_jp_min_1x3i_pref;
	public boolean clock_jp_hour_1x3i_pref;
	public boolean clock_jp_day_1x3i_pref;
	public boolean clock_jp_mon_1x3i_pref;
	public boolean clock_jp_wday_1x3i_pref;
	public boolean clock_jp_wday_2x1i_pref;
	public boolean clock_jp_sec_1x1i_pref;
	public boolean clock_jp_sec_1x2i_pref;
	public boolean clock_jp_min_1x2i_pref;
	public boolean clock_jp_hour_1x2i_pref;
	public boolean clock_jp_day_1x2i_pref;
	public boolean clock_jp_mon_1x2i_pref;
	public boolean clock_jp_tsec_1x1i_pref;
	public boolean clock_jp_tmin_1x1i_pref;
	public boolean clock_jp_thour_1x1i_pref;
	public boolean clock_jp_tday_1x1i_pref;
	public boolean clock_jp_tmon_1x1i_pref;
	public boolean clock_jp_twday_1x1i_pref;
	public boolean clock_jp_wday_1x1_pref;
	public boolean clock_jp_wday_1x2_pref;
	public boolean clock_jp_6you_1x2_pref;
	public boolean clock_jp_min_1x3_pref;
	public boolean clock_jp_hour_1x3_pref;
	public boolean clock_jp_day_1x3_pref;
	public boolean clock_jp_mon_1x3_pref;
	public boolean clock_jp_wday_1x3_pref;
	public boolean clock_jp_wday_2x1_pref;
	public boolean clock_jp_sec_1x1_pref;
	public boolean clock_jp_sec_1x2_pref;
	public boolean clock_jp_min_1x2_pref;
	public boolean clock_jp_hour_1x2_pref;
	public boolean clock_jp_day_1x2_pref;
	public boolean clock_jp_mon_1x2_pref;
	public boolean clock_jp_tsec_1x1_pref;
	public boolean clock_jp_tmin_1x1_pref;
	public boolean clock_jp_thour_1x1_pref;
	public boolean clock_jp_tday_1x1_pref;
	public boolean clock_jp_tmon_1x1_pref;
	public boolean clock_jp_twday_1x1_pref;
	public boolean clock_digital_sec_1x1i_pref;
	public boolean clock_digital_secb_1x1i_pref;
	public boolean clock_digital_sec_s_1x1i_pref;
	public boolean clock_digital_min_1x1i_pref;
	public boolean clock_digital_hour_1x1i_pref;
	public boolean clock_digital_day_1x1i_pref;
	public boolean clock_digital_day_s_1x1i_pref;
	public boolean clock_digital_mon_1x1i_pref;
	public boolean clock_digital_mon_s_1x1i_pref;
	public boolean clock_digital_year_1x1i_pref;
	public boolean clock_digital_year_s_1x1i_pref;
	public boolean clock_digital_wday_1x1i_pref;
	public boolean clock_digital_year_2x1i_pref;
	public boolean clock_digital_year_s_2x1i_pref;
	public boolean clock_digital_date_1x2i_pref;
	public boolean clock_digital_clock_2x1i_pref;
	public boolean clock_digital_clock_2x1i_tz_pref;
	public boolean clock_digital_date_2x1i_pref;
	public boolean clock_digital_date_dm_2x1i_pref;
	public boolean clock_digital_clock_4x2i_pref;
	public boolean clock_digital_clock_5x3i_pref;
	public boolean clock_digital_sec_1x1_pref;
	public boolean clock_digital_secb_1x1_pref;
	public boolean clock_digital_sec_s_1x1_pref;
	public boolean clock_digital_min_1x1_pref;
	public boolean clock_digital_hour_1x1_pref;
	public boolean clock_digital_day_1x1_pref;
	public boolean clock_digital_day_s_1x1_pref;
	public boolean clock_digital_mon_s_1x1_pref;
	public boolean clock_digital_mon_1x1_pref;
	public boolean clock_digital_year_1x1_pref;
	public boolean clock_digital_wday_1x1_pref;
	public boolean clock_digital_year_s_1x1_pref;
	public boolean clock_digital_year_2x1_pref;
	public boolean clock_digital_year_s_2x1_pref;
	public boolean clock_digital_date_1x2_pref;
	public boolean clock_digital_clock_2x1_pref;
	public boolean clock_digital_clock_2x1_tz_pref;
	public boolean clock_digital_date_2x1_pref;
	public boolean clock_digital_date_dm_2x1_pref;
	public boolean clock_digital_clock_4x2_pref;
	public boolean clock_digital_clock_5x3_pref;
	public boolean clock_analog_1_4x4_pref;
	public boolean clock_analog_1_4x4i_pref;
	public boolean clock_analog_1_5x4_pref;
	public boolean clock_analog_1_5x4i_pref;
	public boolean status_narrow_mode_1x1_pref;
	public boolean status_narrow_mode_1x1i_pref;
	public boolean status_digital_batt_2x1_pref;
	public boolean status_digital_batt_2x1i_pref;
	public boolean status_text_batt_s_1x1_pref;
	public boolean status_text_batt_s_1x1i_pref;
	public boolean status_text_batt_1x1_pref;
	public boolean status_text_batt_1x1i_pref;
	public boolean status_text_wifi_2x1_pref;
	public boolean status_text_wifi_2x1i_pref;
	public boolean status_text_wifi_3x1_pref;
	public boolean status_icon_wifi_1x1_pref;
	public boolean status_icon_wifi_1x1i_pref;
	public boolean status_icon_wifi_1x1s_pref;
	public boolean status_icon_wifi_1x1si_pref;
	public boolean status_icon_wifi_2x1_pref;
	public boolean status_icon_wifi_2x1i_pref;
	public boolean status_text_signal_2x1_pref;
	public boolean status_text_signal_2x1i_pref;
	public boolean status_icon_signal_1x1_pref;
	public boolean status_icon_signal_1x1i_pref;
	public boolean status_icon_signal_1x1s_pref;
	public boolean status_icon_signal_1x1si_pref;
	public boolean status_icon_signal_2x1_pref;
	public boolean status_icon_signal_2x1i_pref;
	public boolean status_icon_mode_1x1_pref;
	public boolean status_icon_mode_1x1i_pref;
	public boolean status_icon_batt_1x1_pref;
	public boolean status_icon_batt_1x1i_pref;
	public boolean status_text_1x1a_pref;
	public boolean status_text_1x1b_pref;
	public boolean status_text_2x1a_pref;
	public boolean status_text_2x1b_pref;
	public boolean status_text_3x1a_pref;
	public boolean status_text_3x1b_pref;
	public boolean calendar_text_3l_a_1x1_pref;
	public boolean calendar_text_3l_a_1x1i_pref;
	public boolean calendar_text_3l_a_2x1_pref;
	public boolean calendar_text_3l_a_2x1i_pref;
	public boolean calendar_text_1l_a_3x1_pref;
	public boolean calendar_text_1l_a_4x1_pref;
	public boolean calendar_text_1l_a_5x1_pref;
	public boolean calendar_text_1l_a_3x1i_pref;
	public boolean calendar_text_1l_a_4x1i_pref;
	public boolean calendar_text_1l_a_5x1i_pref;
	public boolean calendar_text_2l_b_3x1_pref;
	public boolean calendar_text_2l_b_4x1_pref;
	public boolean calendar_text_2l_b_5x1_pref;
	public boolean calendar_text_2l_b_3x1i_pref;
	public boolean calendar_text_2l_b_4x1i_pref;
	public boolean calendar_text_2l_b_5x1i_pref;
	public boolean calendar_circle_1x1_pref;
	public boolean calendar_circle_1x1i_pref;
	public boolean calendar_circle_2x1_pref;
	public boolean calendar_circle_2x1i_pref;
	public boolean calendar_circle_3x1_pref;
	public boolean calendar_circle_3x1i_pref;
	public boolean calendar_circle_4x1_pref;
	public boolean calendar_circle_4x1i_pref;
	public boolean calendar_circle_5x1_pref;
	public boolean calendar_circle_5x1i_pref;
	public boolean calendar_rect_1x1_pref;
	public boolean calendar_rect_1x1i_pref;
	public boolean calendar_rect_2x1_pref;
	public boolean calendar_rect_2x1i_pref;
	public boolean calendar_rect_3x1_pref;
	public boolean calendar_rect_3x1i_pref;
	public boolean calendar_rect_4x1_pref;
	public boolean calendar_rect_4x1i_pref;
	public boolean calendar_rect_5x1_pref;
	public boolean calendar_rect_5x1i_pref;
	public boolean calendar_month_3x2_pref;
	public boolean calendar_month_3x2i_pref;
	public boolean calendar_next_month_3x2_pref;
	public boolean calendar_next_month_3x2i_pref;
	public boolean image_white_block_1x1a_pref;
	public boolean image_white_block_1x1b_pref;
	public boolean image_white_block_1x1c_pref;
	public boolean image_white_block_1x1d_pref;
	public boolean image_white_block_1x1e_pref;
	public boolean image_white_block_1x2a_pref;
	public boolean image_white_block_1x2b_pref;
	public boolean image_white_block_1x2c_pref;
	public boolean image_white_block_1x2d_pref;
	public boolean image_white_block_1x2e_pref;
	public boolean image_white_block_2x1a_pref;
	public boolean image_white_block_2x1b_pref;
	public boolean image_white_block_2x1c_pref;
	public boolean image_white_block_2x1d_pref;
	public boolean image_white_block_2x1e_pref;
	public boolean image_white_block_1x3a_pref;
	public boolean image_white_block_1x3b_pref;
	public boolean image_white_block_3x1a_pref;
	public boolean image_white_block_3x1b_pref;
	public boolean image_white_block_1x4a_pref;
	public boolean image_white_block_1x4b_pref;
	public boolean image_white_block_4x1a_pref;
	public boolean image_white_block_4x1b_pref;
	public boolean image_white_block_1x5a_pref;
	public boolean image_white_block_1x5b_pref;
	public boolean image_white_block_5x1a_pref;
	public boolean image_white_block_5x1b_pref;
	public boolean image_picture_block_1x1a_pref;
	public boolean image_picture_block_1x1b_pref;
	public boolean image_picture_block_1x1c_pref;
	public boolean image_picture_block_1x2a_pref;
	public boolean image_picture_block_1x2b_pref;
	public boolean image_picture_block_1x2c_pref;
	public boolean image_picture_block_1x3a_pref;
	public boolean image_picture_block_1x3b_pref;
	public boolean image_picture_block_1x3c_pref;
	public boolean image_picture_block_1x4a_pref;
	public boolean image_picture_block_1x4b_pref;
	public boolean image_picture_block_1x4c_pref;
	public boolean image_picture_block_1x5a_pref;
	public boolean image_picture_block_1x5b_pref;
	public boolean image_picture_block_1x5c_pref;
	public boolean image_picture_block_2x1a_pref;
	public boolean image_picture_block_2x1b_pref;
	public boolean image_picture_block_2x1c_pref;
	public boolean image_picture_block_2x2a_pref;
	public boolean image_picture_block_2x2b_pref;
	public boolean image_picture_block_2x3a_pref;
	public boolean image_picture_block_2x3b_pref;
	public boolean image_picture_block_2x4a_pref;
	public boolean image_picture_block_2x4b_pref;
	public boolean image_picture_block_2x5a_pref;
	public boolean image_picture_block_2x5b_pref;
	public boolean image_picture_block_3x1a_pref;
	public boolean image_picture_block_3x1b_pref;
	public boolean image_picture_block_3x1c_pref;
	public boolean image_picture_block_3x2a_pref;
	public boolean image_picture_block_3x2b_pref;
	public boolean image_picture_block_3x3a_pref;
	public boolean image_picture_block_3x4a_pref;
	public boolean image_picture_block_3x5a_pref;
	public boolean image_picture_block_4x1a_pref;
	public boolean image_picture_block_4x1b_pref;
	public boolean image_picture_block_4x1c_pref;
	public boolean image_picture_block_4x2a_pref;
	public boolean image_picture_block_4x2b_pref;
	public boolean image_picture_block_4x3a_pref;
	public boolean image_picture_block_4x4a_pref;
	public boolean image_picture_block_4x5a_pref;
	public boolean image_picture_block_5x1a_pref;
	public boolean image_picture_block_5x1b_pref;
	public boolean image_picture_block_5x1c_pref;
	public boolean image_picture_block_5x2a_pref;
	public boolean image_picture_block_5x2b_pref;
	public boolean image_picture_block_5x3a_pref;
	public boolean image_picture_block_5x4a_pref;
	public boolean image_picture_block_5x5a_pref;
	public boolean launcher_1x1a_pref;
	public boolean launcher_1x1b_pref;
	public boolean launcher_1x1c_pref;
	public boolean launcher_1x1d_pref;
	public boolean launcher_1x1e_pref;
	public boolean launcher_1x1f_pref;
	public boolean launcher_1x1g_pref;
	public boolean launcher_1x1h_pref;
	public boolean launcher_1x1i_pref;
	public boolean launcher_1x1j_pref;
	public boolean launcher_1x1k_pref;
	public boolean launcher_1x1l_pref;
	public boolean launcher_1x1m_pref;
	public boolean launcher_1x1n_pref;
	public boolean launcher_1x1o_pref;
	public boolean launcher_1x1p_pref;
	public boolean launcher_1x1q_pref;
	public boolean launcher_1x1r_pref;
	public boolean launcher_1x1s_pref;
	public boolean launcher_1x1t_pref;
	public boolean launcher_m_1x2a_pref;
	public boolean launcher_m_1x3a_pref;
	public boolean launcher_m_1x4a_pref;
	public boolean launcher_m_1x5a_pref;
	public boolean launcher_m_r_1x5a_pref;
	public boolean launcher_m_2x1a_pref;
	public boolean launcher_m_3x1a_pref;
	public boolean launcher_m_4x1a_pref;
	public boolean launcher_m_5x1a_pref;
	public boolean misc_func_1x1a_pref;
	public boolean misc_func_1x1b_pref;
	public boolean misc_func_1x1c_pref;
	public boolean misc_func_1x1d_pref;
	public boolean misc_func_1x1e_pref;
	public boolean misc_func_1x1f_pref;
	public boolean misc_func_1x1g_pref;
	public boolean misc_func_1x1h_pref;
	public boolean misc_func_1x1i_pref;
	public boolean misc_func_1x1j_pref;
	public boolean misc_func_1x1k_pref;
	public boolean misc_func_1x1l_pref;
	public boolean misc_func_1x1m_pref;
	public boolean misc_func_1x1n_pref;
	public boolean misc_func_1x1o_pref;
	public boolean misc_func_1x1p_pref;
	public boolean misc_func_1x1q_pref;
	public boolean misc_func_1x1r_pref;
	public boolean misc_func_1x1s_pref;
	public boolean misc_func_1x1t_pref;
	public boolean misc_func_m_1x2a_pref;
	public boolean misc_func_m_1x3a_pref;
	public boolean misc_func_m_1x4a_pref;
	public boolean misc_func_m_1x5a_pref;
	public boolean misc_func_m_r_1x5a_pref;
	public boolean misc_func_m_2x1a_pref;
	public boolean misc_func_m_3x1a_pref;
	public boolean misc_func_m_4x1a_pref;
	public boolean misc_func_m_5x1a_pref;
	public boolean misc_text_1x1a_pref;
	public boolean misc_text_1x1b_pref;
	public boolean misc_text_1x1c_pref;
	public boolean misc_text_1x1d_pref;
	public boolean misc_text_1x1e_pref;
	public boolean misc_text_2x1a_pref;
	public boolean misc_text_2x1b_pref;
	public boolean misc_text_2x1c_pref;
	public boolean misc_text_3x1a_pref;
	public boolean misc_text_3x1b_pref;
	public boolean misc_text_3x1c_pref;
	public boolean misc_poweramp_1x1_pref;
	public boolean misc_poweramp_1x1i_pref;
	public boolean misc_poweramp_2x2_pref;
	public boolean misc_poweramp_2x2i_pref;
	public boolean misc_poweramp_3x1_pref;
	public boolean misc_poweramp_3x1i_pref;
	public boolean weather_text_1x1a_pref;
	public boolean weather_text_1x1b_pref;
	public boolean weather_text_1x1c_pref;
	public boolean weather_text_1x1d_pref;
	public boolean weather_text_1x1e_pref;
	public boolean weather_text_2x1a_pref;
	public boolean weather_text_2x1b_pref;
	public boolean weather_text_2x1c_pref;
	public boolean weather_text_3x1a_pref;
	public boolean weather_text_3x1b_pref;
	public boolean weather_text_3x1c_pref;
	public boolean weather_digital_temp_2x1_pref;
	public boolean weather_digital_temp_2x1i_pref;
	public boolean weather_digital_humidity_2x1_pref;
	public boolean weather_digital_humidity_2x1i_pref;
	public boolean weather_digital_winddeg_2x1_pref;
	public boolean weather_digital_winddeg_2x1i_pref;
	public boolean weather_digital_windspeed_2x1_pref;
	public boolean weather_digital_windspeed_2x1i_pref;
	public boolean weather_digital_rainsnow_2x1_pref;
	public boolean weather_digital_rainsnow_2x1i_pref;
	public boolean weather_icon_1x1_pref;
	public boolean weather_icon_1x1i_pref;
	public boolean weather_icon_1x1b_pref;
	public boolean weather_icon_1x1bi_pref;
	public boolean weather_icon_2x1_pref;
	public boolean weather_icon_2x1i_pref;
	public boolean weather_icon_2x2_pref;
	public boolean weather_icon_2x2i_pref;
	public boolean weather_icon_3x1_pref;
	public boolean weather_icon_3x1i_pref;
	public boolean weather_icon_3h_2x1_pref;
	public boolean weather_icon_3h_2x1i_pref;
	public boolean weather_icon_3h_3x1_pref;
	public boolean weather_icon_3h_3x1i_pref;
	public boolean weather_icon_5d_2x1_pref;
	public boolean weather_icon_5d_2x1i_pref;
	public boolean weather_icon_5d_3x1_pref;
	public boolean weather_icon_5d_3x1i_pref;
	public boolean weather_icon_5d_3x1b_pref;
	public boolean weather_icon_5d_3x1bi_pref;
	public boolean weather_icon_5d_4x1_pref;
	public boolean weather_icon_5d_4x1i_pref;
	public boolean weather_icon_5d_4x1b_pref;
	public boolean weather_icon_5d_4x1bi_pref;
	public boolean weather_icon_5d_5x1_pref;
	public boolean weather_icon_5d_5x1i_pref;
	public boolean weather_icon_5d_5x1b_pref;
	public boolean weather_icon_5d_5x1bi_pref;
	public boolean weather_icon_3x3_pref;
	public boolean weather_icon_3x3i_pref;

	/** Flags that the settings lists show checked until the user changes them. */
	private static final String[] checkeddefault = {"clock_narrow_sec_1x1i_pref", "clock_narrow_clock_3x4i_pref"};

	private static final String UNLOCKER = "net.syledex.android.smartwatch2.nfwfwidgets.unlocker";
	private static final String EXTENSION_KEY_PREF = "EXTENSION_KEY_PREF";

	private boolean ac = false;
	private PowerManager.WakeLock wakelock;

	private commondata() {
	}

	public static commondata getInstance() {
		return instance;
	}

	/**
	 * Keeps the application context and reloads the common settings; every settings screen and
	 * widget calls it first, so it stays cheap.
	 */
	public void initall(Context ctx) {
		context = ctx.getApplicationContext();
		loadcommonpref(ctx);
	}

	/** Reads every widget flag through its preference key and counts the enabled ones. */
	public void loadpref() {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		int count = 0;
		for (Field f : commondata.class.getFields()) {
			if (f.getType() != boolean.class || !f.getName().endsWith("_pref")) continue;
			try {
				String key = context.getString(R.string.class.getField(f.getName()).getInt(null));
				boolean def = false;
				for (String name : checkeddefault) if (name.equals(f.getName())) def = true;
				boolean on = prefs.getBoolean(key + "_checked", def);
				f.setBoolean(this, on);
				if (on) count++;
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(f.getName(), e);
			}
		}
		pref_face_count = count;
	}

	/** Loads the tap settings that nfPreferenceActivity_Setting saves. */
	public void loadcommonpref(Context ctx) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
		try {
			for (Field f : commondata.class.getFields()) {
				String name = f.getName();
				if (!name.startsWith("pref_func_")) continue;
				if (f.getType() == int.class) f.setInt(this, prefs.getInt(name, -1));
				else f.set(this, prefs.getString(name, ""));
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		// status settings

		// weather settings

		// calendar settings

		// picture settings
		loadpicturepref(ctx);

		// launcher settings

		// misc settings

		// tap settings

	}

	/** Asks for the extension's registration to be sent to the host again, with the current widget list. */
	public void refreshwidgetlist() {
		Intent intent = new Intent("com.sonyericsson.extras.liveware.aef.registration.EXTENSION_REGISTER_REQUEST");
		intent.setPackage(context.getPackageName());
		context.sendBroadcast(intent);
	}

	/** The key the extension registered with; the same one ClockWidgetRegistrationInformation keeps. */
	public synchronized String get_extensionkey(Context ctx) {
		SharedPreferences pref = ctx.getSharedPreferences(EXTENSION_KEY_PREF, Context.MODE_PRIVATE);
		String key = pref.getString(EXTENSION_KEY_PREF, null);
		if (key == null || key.length() == 0) {
			key = UUID.randomUUID().toString();
			pref.edit().putString(EXTENSION_KEY_PREF, key).commit();
		}
		return key;
	}

	public void toast(Context ctx, String msg) {
		Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
	}

	/** Keeps the phone awake for timeout ms, so a launch or function can finish while it sleeps. */
	public void open_wakelock(int flags, int timeout, Context ctx) {
		open_wakelock(flags, timeout, false, ctx);
	}

	/** With hold, the lock is kept for close_wakelock, which releases it before the timeout. */
	public synchronized void open_wakelock(int flags, int timeout, boolean hold, Context ctx) {
		PowerManager pm = (PowerManager) ctx.getSystemService(Context.POWER_SERVICE);
		PowerManager.WakeLock wl = pm.newWakeLock(flags, "nfwfwidgets:wakelock");
		wl.acquire(timeout);
		if (hold) {
			close_wakelock();
			wakelock = wl;
		}
	}

	public synchronized void close_wakelock() {
		if (wakelock != null && wakelock.isHeld()) wakelock.release();
		wakelock = null;
	}

	/** Starts the launcher activity of a phone app. */
	public void launchphoneapp(String pkgname, String appname, Context ctx) {
		Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(pkgname);
		if (intent == null) {
			toast(ctx, "App not found: " + appname);
			return;
		}
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ctx.startActivity(intent);
	}

	/** Asks the watch host to start another watch app; a remote widget page ("package/NNN") starts its app. */
	public void launchsw2app(String pkgname, Context ctx) {
		int page = pkgname.indexOf('/');
		Intent intent = new Intent("com.sonyericsson.extras.aef.control.START_REQUEST");
		intent.putExtra("aea_package_name", page < 0 ? pkgname : pkgname.substring(0, page));
		ctx.sendBroadcast(intent, "com.sonyericsson.extras.liveware.aef.HOSTAPP_PERMISSION");
	}

	/** Runs a Tasker task by name through Tasker's task intent. */
	public void launchtasker(String taskname, Context ctx) {
		Intent intent = new Intent("net.dinglisch.android.tasker.ACTION_TASK");
		intent.putExtra("version_number", "1.1");
		intent.putExtra("task_name", taskname);
		ctx.sendBroadcast(intent);
	}

	/** Starts a saved shortcut from its intent URI. */
	public void launchshortcut(String intenturi, String appname, Context ctx) {
		try {
			Intent intent = Intent.parseUri(intenturi, 0);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			ctx.startActivity(intent);
		} catch (Exception e) {
			toast(ctx, "Shortcut not found: " + appname);
		}
	}

	/** Runs the built-in function at this position of R.array.pref_functype_entries. */
	public void function(int funcid, Context ctx) {
		AudioManager am = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
		switch (funcid) {
		case 0: mediakey(am, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE); break;
		case 1: mediakey(am, KeyEvent.KEYCODE_MEDIA_NEXT); break;
		case 2: mediakey(am, KeyEvent.KEYCODE_MEDIA_PREVIOUS); break;
		case 3: am.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, 0); break;
		case 4: am.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, 0); break;
		case 5: launchphoneapp(ctx.getPackageName(), "", ctx); break;
		}
	}

	private void mediakey(AudioManager am, int keycode) {
		long now = SystemClock.uptimeMillis();
		am.dispatchMediaKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, keycode, 0));
		am.dispatchMediaKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, keycode, 0));
	}

	/** The activation state that trygpac found. */
	public boolean getac() {
		return ac;
	}

	/** Activated only when the unlocker app is installed and signed with this app's certificate. */
	public void trygpac(Context ctx) {
		ac = ctx.getPackageManager().checkSignatures(ctx.getPackageName(), UNLOCKER) == PackageManager.SIGNATURE_MATCH;
	}
	// ---- status ----

	// ---- end status ----


	// ---- weather ----

	// ---- end weather ----


	// ---- calendar ----

	// ---- end calendar ----


	// ---- picture ----

	/** The watch screen in pixels; imported pictures are scaled to cover it. */
	public int scwidth = 220;
	public int scheight = 176;

	/** Most pictures one set holds: one per day of the month. */
	public int pref_maximage = 31;

	/**
	 * The five picture sets: how many pictures each holds and, per picture, its source path and
	 * the name of its stored file (imageset_<name>.png in the app's files).
	 */
	public int[] pref_imagenum = new int[5];
	public String[][] pref_imagefile = new String[5][pref_maximage];
	public String[][] pref_imagelist = new String[5][pref_maximage];

	public monitorpicture monitor_picture = new monitorpicture();

	private void loadpicturepref(Context ctx) {
		context = ctx.getApplicationContext();
		for (int set = 0; set < 5; set++) loadimageset(set);
	}

	/** Reads one set from the default preferences, keys "pref_imageset<set>_num/_file<i>/_list<i>". */
	public void loadimageset(int set) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		String key = "pref_imageset" + set;
		pref_imagenum[set] = prefs.getInt(key + "_num", 0);
		for (int i = 0; i < pref_imagenum[set]; i++) {
			pref_imagefile[set][i] = prefs.getString(key + "_file" + i, "");
			pref_imagelist[set][i] = prefs.getString(key + "_list" + i, "");
		}
	}

	public void saveimageset(int set) {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
		String key = "pref_imageset" + set;
		editor.putInt(key + "_num", pref_imagenum[set]);
		for (int i = 0; i < pref_imagenum[set]; i++) {
			editor.putString(key + "_file" + i, pref_imagefile[set][i]);
			editor.putString(key + "_list" + i, pref_imagelist[set][i]);
		}
		editor.commit();
	}

	/** Appends a picture to the set; the set is saved by the caller. */
	public void addimage(int set, String file, String name) {
		pref_imagefile[set][pref_imagenum[set]] = file;
		pref_imagelist[set][pref_imagenum[set]] = name;
		pref_imagenum[set]++;
	}

	/** Drops one picture and moves the later ones up; the stored file stays. */
	public void removeimage(int set, int index) {
		pref_imagenum[set]--;
		for (int i = index; i < pref_imagenum[set]; i++) {
			pref_imagefile[set][i] = pref_imagefile[set][i + 1];
			pref_imagelist[set][i] = pref_imagelist[set][i + 1];
		}
	}

	public void switchimage(int set, int a, int b) {
		String file = pref_imagefile[set][a], name = pref_imagelist[set][a];
		pref_imagefile[set][a] = pref_imagefile[set][b];
		pref_imagelist[set][a] = pref_imagelist[set][b];
		pref_imagefile[set][b] = file;
		pref_imagelist[set][b] = name;
	}

	/**
	 * Keeps the context and, while picture widgets run, the alarm that brings PictureTask every
	 * minute; with none running the alarm is cancelled.
	 */
	public void picture_init(Context ctx) {
		context = ctx.getApplicationContext();
		android.app.AlarmManager am = (android.app.AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		android.app.PendingIntent pi = android.app.PendingIntent.getBroadcast(context, 0, new Intent(context, PictureTask.class),
				android.app.PendingIntent.FLAG_IMMUTABLE);
		if (monitor_picture.running()) {
			am.setRepeating(android.app.AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 60000, 60000, pi);
		} else {
			am.cancel(pi);
		}
	}

	/** Wakes each picture widget whose minutes between pictures have passed. */
	public void updatePicture() {
		monitor_picture.update();
	}

	// ---- end picture ----


	// ---- launcher ----

	// ---- end launcher ----


	// ---- misc ----

	// ---- end misc ----


	// ---- tap ----

	// ---- end tap ----


}
