/*
 * Answers the widget host's registration questions for this extension and builds the list of
 * widget classes it should register. The API version methods return fixed values.
 * getExtensionRegistrationConfiguration packs names, icons, the configuration activity and a
 * persisted extension key into a ContentValues record. getWidgetClasses first gives the shared
 * commondata object a context, calls trygpac while getac() is false and reloads preferences with
 * loadpref. It then tests one boolean preference field per widget class, in a fixed order, through
 * climit. While getac() is false, climit counts enabled flags in pref_count and refuses every one
 * after the fourth, so the order of the tests decides which widgets survive.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.sonyericsson.extras.liveware.extension.util.ExtensionUtils;
import com.sonyericsson.extras.liveware.extension.util.registration.RegistrationInformation;
import com.sonyericsson.extras.liveware.extension.util.registration.WidgetContainer;

import java.util.UUID;

import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wcalendar_circle_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wcalendar_circle_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wcalendar_circle_2x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wcalendar_circle_2x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wcalendar_circle_3x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wcalendar_circle_3x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wcalendar_circle_4x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wcalendar_circle_4x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wcalendar_circle_5x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wcalendar_circle_5x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wcalendar_month_3x2;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wcalendar_month_3x2i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wcalendar_next_month_3x2;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wcalendar_next_month_3x2i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wcalendar_rect_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wcalendar_rect_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wcalendar_rect_2x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wcalendar_rect_2x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wcalendar_rect_3x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wcalendar_rect_3x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wcalendar_rect_4x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wcalendar_rect_4x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wcalendar_rect_5x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wcalendar_rect_5x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wcalendar_text_1l_a_3x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wcalendar_text_1l_a_3x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wcalendar_text_1l_a_4x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wcalendar_text_1l_a_4x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wcalendar_text_1l_a_5x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wcalendar_text_1l_a_5x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wcalendar_text_2l_b_3x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wcalendar_text_2l_b_3x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wcalendar_text_2l_b_4x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wcalendar_text_2l_b_4x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wcalendar_text_2l_b_5x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wcalendar_text_2l_b_5x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wcalendar_text_3l_a_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wcalendar_text_3l_a_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wcalendar_text_3l_a_2x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wcalendar_text_3l_a_2x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_analog_1_4x4;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_analog_1_4x4i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_analog_1_5x4;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_analog_1_5x4i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_digital_clock_2x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_digital_clock_2x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_digital_clock_4x2;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_digital_clock_4x2i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_digital_clock_5x3;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_digital_clock_5x3i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_digital_clock_tz_2x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_digital_clock_tz_2x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_digital_date_1x2;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_digital_date_1x2i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_digital_date_2x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_digital_date_2x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_digital_date_dm_2x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_digital_date_dm_2x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_digital_day_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_digital_day_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_digital_day_s_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_digital_day_s_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_digital_hour_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_digital_hour_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_digital_min_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_digital_min_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_digital_mon_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_digital_mon_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_digital_mon_s_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_digital_mon_s_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_digital_sec_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_digital_sec_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_digital_sec_s_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_digital_sec_s_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_digital_secb_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_digital_secb_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_digital_wday_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_digital_wday_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_digital_year_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_digital_year_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_digital_year_2x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_digital_year_2x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_digital_year_s_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_digital_year_s_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_digital_year_s_2x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_digital_year_s_2x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_jp_6you_1x2;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_jp_6you_1x2i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_jp_day_1x2;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_jp_day_1x2i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_jp_day_1x3;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_jp_day_1x3i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_jp_hour_1x2;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_jp_hour_1x2i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_jp_hour_1x3;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_jp_hour_1x3i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_jp_min_1x2;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_jp_min_1x2i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_jp_min_1x3;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_jp_min_1x3i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_jp_mon_1x2;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_jp_mon_1x2i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_jp_mon_1x3;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_jp_mon_1x3i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_jp_sec_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_jp_sec_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_jp_sec_1x2;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_jp_sec_1x2i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_jp_tday_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_jp_tday_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_jp_thour_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_jp_thour_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_jp_tmin_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_jp_tmin_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_jp_tmon_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_jp_tmon_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_jp_tsec_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_jp_tsec_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_jp_twday_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_jp_twday_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_jp_wday_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_jp_wday_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_jp_wday_1x2;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_jp_wday_1x2i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_jp_wday_1x3;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_jp_wday_1x3i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_jp_wday_2x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_jp_wday_2x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_ampm_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_ampm_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_ampm_rv_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_ampm_rv_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_ampm_v_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_ampm_v_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_clock_3x2;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_clock_3x2i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_clock_3x3;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_clock_3x3i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_clock_3x4;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_clock_3x4i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_clock_nt_3x2;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_clock_nt_3x2i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_clock_tz_3x2;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_clock_tz_3x2i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_day_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_day_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_day_rv_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_day_rv_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_day_v_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_day_v_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_heisei_year_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_heisei_year_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_heisei_year_rv_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_heisei_year_rv_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_heisei_year_v_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_heisei_year_v_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_hour10_1x3;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_hour10_1x3i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_hour1_1x3;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_hour1_1x3i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_hour_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_hour_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_hour_1x2;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_hour_1x2i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_hour_2x2;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_hour_2x2i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_hour_2x3;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_hour_2x3i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_min10_1x3;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_min10_1x3i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_min1_1x3;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_min1_1x3i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_min_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_min_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_min_1x2;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_min_1x2i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_min_2x2;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_min_2x2i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_min_2x3;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_min_2x3i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_mon_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_mon_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_mon_rv_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_mon_rv_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_mon_v_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_mon_v_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_monstr_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_monstr_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_monstr_2x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_monstr_2x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_monstr_ra_2x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_monstr_ra_2x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_monstr_rv_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_monstr_rv_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_monstr_rv_1x3;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_monstr_rv_1x3i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_monstr_v_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_monstr_v_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_monstr_v_1x3;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_monstr_v_1x3i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_sec10_1x3;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_sec10_1x3i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_sec1_1x3;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_sec1_1x3i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_sec_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_sec_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_sec_1x2;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_sec_1x2i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_secb_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_secb_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_secb_1x2;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_secb_1x2i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_thour_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_thour_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_thour_rv_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_thour_rv_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_thour_rv_1x2;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_thour_rv_1x2i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_thour_v_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_thour_v_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_thour_v_1x2;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_thour_v_1x2i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_tmin_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_tmin_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_tmin_rv_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_tmin_rv_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_tmin_rv_1x2;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_tmin_rv_1x2i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_tmin_v_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_tmin_v_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_tmin_v_1x2;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_tmin_v_1x2i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_wday_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_wday_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_wday_2x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_wday_2x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_wday_ra_2x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_wday_ra_2x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_wday_rv_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_wday_rv_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_wday_rv_1x3;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_wday_rv_1x3i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_wday_v_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_wday_v_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_wday_v_1x3;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_wday_v_1x3i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_year_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_year_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_year_2x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_year_2x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_year_rv_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_year_rv_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_year_rv_1x2;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_year_rv_1x2i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_year_v_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_year_v_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_year_v_1x2;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wclock_narrow_year_v_1x2i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_picture_block_1x1a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_picture_block_1x1b;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_picture_block_1x1c;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_picture_block_1x2a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_picture_block_1x2b;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_picture_block_1x2c;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_picture_block_1x3a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_picture_block_1x3b;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_picture_block_1x3c;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_picture_block_1x4a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_picture_block_1x4b;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_picture_block_1x4c;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_picture_block_1x5a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_picture_block_1x5b;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_picture_block_1x5c;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_picture_block_2x1a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_picture_block_2x1b;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_picture_block_2x1c;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_picture_block_2x2a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_picture_block_2x2b;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_picture_block_2x3a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_picture_block_2x3b;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_picture_block_2x4a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_picture_block_2x4b;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_picture_block_2x5a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_picture_block_2x5b;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_picture_block_3x1a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_picture_block_3x1b;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_picture_block_3x1c;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_picture_block_3x2a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_picture_block_3x2b;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_picture_block_3x3a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_picture_block_3x4a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_picture_block_3x5a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_picture_block_4x1a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_picture_block_4x1b;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_picture_block_4x1c;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_picture_block_4x2a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_picture_block_4x2b;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_picture_block_4x3a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_picture_block_4x4a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_picture_block_4x5a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_picture_block_5x1a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_picture_block_5x1b;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_picture_block_5x1c;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_picture_block_5x2a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_picture_block_5x2b;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_picture_block_5x3a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_picture_block_5x4a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_picture_block_5x5a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_white_block_1x1a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_white_block_1x1b;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_white_block_1x1c;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_white_block_1x1d;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_white_block_1x1e;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_white_block_1x2a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_white_block_1x2b;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_white_block_1x2c;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_white_block_1x2d;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_white_block_1x2e;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_white_block_1x3a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_white_block_1x3b;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_white_block_1x4a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_white_block_1x4b;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_white_block_1x5a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_white_block_1x5b;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_white_block_2x1a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_white_block_2x1b;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_white_block_2x1c;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_white_block_2x1d;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_white_block_2x1e;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_white_block_3x1a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_white_block_3x1b;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_white_block_4x1a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_white_block_4x1b;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_white_block_5x1a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wimage_white_block_5x1b;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wlauncher_1x1a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wlauncher_1x1b;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wlauncher_1x1c;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wlauncher_1x1d;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wlauncher_1x1e;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wlauncher_1x1f;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wlauncher_1x1g;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wlauncher_1x1h;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wlauncher_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wlauncher_1x1j;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wlauncher_1x1k;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wlauncher_1x1l;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wlauncher_1x1m;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wlauncher_1x1n;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wlauncher_1x1o;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wlauncher_1x1p;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wlauncher_1x1q;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wlauncher_1x1r;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wlauncher_1x1s;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wlauncher_1x1t;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wlauncher_m_1x2a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wlauncher_m_1x3a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wlauncher_m_1x4a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wlauncher_m_1x5a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wlauncher_m_2x1a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wlauncher_m_3x1a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wlauncher_m_4x1a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wlauncher_m_5x1a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wlauncher_m_r_1x5a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wmisc_func_1x1a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wmisc_func_1x1b;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wmisc_func_1x1c;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wmisc_func_1x1d;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wmisc_func_1x1e;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wmisc_func_1x1f;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wmisc_func_1x1g;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wmisc_func_1x1h;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wmisc_func_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wmisc_func_1x1j;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wmisc_func_1x1k;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wmisc_func_1x1l;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wmisc_func_1x1m;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wmisc_func_1x1n;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wmisc_func_1x1o;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wmisc_func_1x1p;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wmisc_func_1x1q;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wmisc_func_1x1r;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wmisc_func_1x1s;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wmisc_func_1x1t;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wmisc_func_m_1x2a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wmisc_func_m_1x3a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wmisc_func_m_1x4a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wmisc_func_m_1x5a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wmisc_func_m_2x1a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wmisc_func_m_3x1a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wmisc_func_m_4x1a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wmisc_func_m_5x1a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wmisc_func_m_r_1x5a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wmisc_poweramp_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wmisc_poweramp_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wmisc_poweramp_2x2;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wmisc_poweramp_2x2i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wmisc_poweramp_3x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wmisc_poweramp_3x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wmisc_text_1x1a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wmisc_text_1x1b;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wmisc_text_1x1c;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wmisc_text_1x1d;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wmisc_text_1x1e;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wmisc_text_2x1a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wmisc_text_2x1b;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wmisc_text_2x1c;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wmisc_text_3x1a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wmisc_text_3x1b;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wmisc_text_3x1c;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wstatus_digital_batt_2x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wstatus_digital_batt_2x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wstatus_icon_batt_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wstatus_icon_batt_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wstatus_icon_mode_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wstatus_icon_mode_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wstatus_icon_signal_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wstatus_icon_signal_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wstatus_icon_signal_1x1s;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wstatus_icon_signal_1x1si;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wstatus_icon_signal_2x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wstatus_icon_signal_2x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wstatus_icon_wifi_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wstatus_icon_wifi_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wstatus_icon_wifi_1x1s;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wstatus_icon_wifi_1x1si;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wstatus_icon_wifi_2x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wstatus_icon_wifi_2x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wstatus_narrow_mode_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wstatus_narrow_mode_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wstatus_text_1x1a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wstatus_text_1x1b;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wstatus_text_2x1a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wstatus_text_2x1b;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wstatus_text_3x1a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wstatus_text_3x1b;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wstatus_text_batt_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wstatus_text_batt_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wstatus_text_batt_s_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wstatus_text_batt_s_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wstatus_text_signal_2x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wstatus_text_signal_2x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wstatus_text_wifi_2x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wstatus_text_wifi_2x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wstatus_text_wifi_3x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wstatus_text_wifi_3x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wweather_digital_humidity_2x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wweather_digital_humidity_2x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wweather_digital_rainsnow_2x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wweather_digital_rainsnow_2x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wweather_digital_temp_2x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wweather_digital_temp_2x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wweather_digital_winddeg_2x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wweather_digital_winddeg_2x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wweather_digital_windspeed_2x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wweather_digital_windspeed_2x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wweather_icon_1x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wweather_icon_1x1b;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wweather_icon_1x1bi;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wweather_icon_1x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wweather_icon_2x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wweather_icon_2x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wweather_icon_2x2;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wweather_icon_2x2i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wweather_icon_3h_2x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wweather_icon_3h_2x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wweather_icon_3h_3x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wweather_icon_3h_3x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wweather_icon_3x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wweather_icon_3x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wweather_icon_3x3;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wweather_icon_3x3i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wweather_icon_5d_2x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wweather_icon_5d_2x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wweather_icon_5d_3x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wweather_icon_5d_3x1b;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wweather_icon_5d_3x1bi;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wweather_icon_5d_3x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wweather_icon_5d_4x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wweather_icon_5d_4x1b;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wweather_icon_5d_4x1bi;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wweather_icon_5d_4x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wweather_icon_5d_5x1;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wweather_icon_5d_5x1b;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wweather_icon_5d_5x1bi;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wweather_icon_5d_5x1i;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wweather_text_1x1a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wweather_text_1x1b;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wweather_text_1x1c;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wweather_text_1x1d;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wweather_text_1x1e;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wweather_text_2x1a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wweather_text_2x1b;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wweather_text_2x1c;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wweather_text_3x1a;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wweather_text_3x1b;
import net.syledex.android.smartwatch2.nfwfwidgets.widgets.wweather_text_3x1c;

/**
 * {@link RegistrationInformation} for the widget extension; registers the
 * widgets enabled in the preferences.
 */
public class ClockWidgetRegistrationInformation extends RegistrationInformation {

	/**
	 * Running count of true flags passed to climit, zeroed at the start of the main branch of
	 * getWidgetClasses. climit compares it with 4, so it must be reset before each listing pass;
	 * otherwise flags counted in an earlier pass would use up the allowance of the next one. It
	 * only grows within a pass, so once it passes 4 every later enabled flag in that pass is
	 * refused while getac() is false.
	 */
	private int pref_count;
	
    /**
     * This one string serves in getExtensionKey both as the SharedPreferences file name and as the
     * key inside that file. The generated extension key therefore sits alone in its own private
     * preferences file. Changing this string would make an installed copy look for a different
     * file and create a fresh key.
     */
    private static final String EXTENSION_KEY_PREF = "EXTENSION_KEY_PREF";

    /**
     * Obtained from commondata.getInstance() when this object is constructed, before the
     * constructor body runs. It holds every flag tested in getWidgetClasses, pref_face_count, and
     * the context assigned there. It also answers getac(), which climit and several guarded blocks
     * below consult.
     */
    commondata cdata = commondata.getInstance();
    
    /**
     * The context
     */
    final Context mContext;

    // Cache
    private String extensionKey;

    /**
     * Create a new Registration information.
     *
     * @param context The context
     */
    protected ClockWidgetRegistrationInformation(final Context context) {
        // Rejecting null here means mContext is non-null in every later call.
        // getExtensionRegistrationConfiguration and getExtensionKey depend on that when they
        // resolve drawables, strings, the package name and SharedPreferences through it.
        if (context == null) {
            throw new IllegalArgumentException("context == null");
        }
        // Kept for the object's lifetime and used only by the registration record and the
        // extension key. getWidgetClasses instead uses the context its caller passes in, and may
        // hand that one to cdata.
        mContext = context;
    }

    /**
     * Both this and getTargetWidgetApiVersion return 3, so level 3 is the minimum and the target
     * at once. If one is changed, the other has to be looked at too, or the two answers disagree.
     */
    @Override
    public int getRequiredWidgetApiVersion() {
        return 3;
    }

    @Override
    public int getTargetWidgetApiVersion() {
        return 3;
    }

    /**
     * The notification, control and sensor API requirements are all API_NOT_REQUIRED, so this
     * extension only declares a widget API level. The notification value is also copied into the
     * notificationApiVersion entry of the registration record.
     */
    @Override
    public int getRequiredNotificationApiVersion() {
        return API_NOT_REQUIRED;
    }
    
    @Override
    public int getRequiredControlApiVersion() {
        return API_NOT_REQUIRED;
    }

    @Override
    public int getRequiredSensorApiVersion() {
        return API_NOT_REQUIRED;
    }

    /**
     * Every width and height pair is accepted, including zero or negative values. Which sizes
     * actually appear depends only on the classes getWidgetClasses puts in its list.
     */
    @Override
    public boolean isWidgetSizeSupported(int width, int height) {
    	return true;
    }
    
    /**
     * Counts enabled widgets; without activation only the first four are allowed.
     */
    public boolean climit(boolean prefdata) {
    	// Only true flags are counted, so disabled widgets never use up the allowance. The
    	// increment comes before the check, so the fifth true flag sees pref_count 5 and is
    	// refused. Example with getac() false and inputs true, false, true, true, true, true:
    	// pref_count goes 1, 1, 2, 3, 4, 5 and the results are true, false, true, true, true,
    	// false.
    	if (prefdata) pref_count++;

    	// When getac() is true this condition is false, so the method returns prefdata unchanged
    	// and the growing counter has no effect. When getac() is false, a false prefdata returns
    	// false on either path. The result is therefore true only for enabled flags whose count is
    	// 4 or less.
    	if ( !cdata.getac() && (pref_count > 4) ) {
    		return false;
    	} else {
    		return prefdata;
    	}
    }
    
    @Override
    protected WidgetClassList getWidgetClasses(final Context context, final String hostAppPackageName,
            final WidgetContainer widget) { 
    	
        // A new list is built on every call, so a flag turned off since the last call drops its
        // class from the result. The list is filled in the exact order of the tests below.
        final WidgetClassList widgetList = new WidgetClassList();
        
    	// Only the first context seen is stored; later calls with another context leave
    	// cdata.context as it was. The assignment comes before trygpac and loadpref, so
    	// cdata.context is already set when they run, provided the first caller passed a non-null
    	// context.
    	if (cdata.context==null) {
    		cdata.context = context;
    	}

		// trygpac is called only while getac() reports false. It runs before any climit call, so
		// every getac() check later in this call, in climit and in the guarded blocks, happens
		// after it.
		if (!cdata.getac()) {
	    	cdata.trygpac(context);
		}
		
		
    	// Preferences are reloaded on every call before any flag is read. The flags and
    	// pref_face_count tested below are whatever loadpref leaves in cdata at this point, not
    	// values cached from an earlier pass.
    	cdata.loadpref();

        // Zero selects the fallback branch, which considers only the clock_narrow_clock_3x2i flag.
        // Any other value, negative included, runs the else branch with the full set of tests.
        if ( cdata.pref_face_count == 0 ) {
            // The log text is fixed and carries no count, unlike the message in the else branch.
            Log.d("nfwfwid", "getWidgetClasses register fault");
            // Even this single fallback entry goes through climit, so it is added only when its
            // flag is true and climit lets it through. If it is refused, the method returns an
            // empty list.
            if (climit(cdata.clock_narrow_clock_3x2i_pref)) {widgetList.add(wclock_narrow_clock_3x2i.class);}
        }
        else {
            // The number logged is what loadpref left in pref_face_count. It is not the number of
            // classes that end up in the list, which is only known after every test below has run.
            Log.d("nfwfwid", "getWidgetClasses registering " + cdata.pref_face_count );
        
            // The reset gives each listing pass its own allowance of four while getac() is false.
            // Example: with five flags enabled, all in the FACE1 group, the first four reached in
            // this order are added. The fifth, and every enabled flag after it, is refused.
            pref_count = 0;

        //FACE1
            if (climit(cdata.clock_narrow_hour_1x1i_pref)) widgetList.add(wclock_narrow_hour_1x1i.class);
            // Each test pairs a boolean field of cdata with the widget class whose name is w
            // followed by the field name without _pref. The one exception is the tz digital clock
            // pair further down. A class is added only when climit returns true. Because climit
            // counts in call order, moving a line earlier gives that widget priority under the
            // four-widget limit.
            if (climit(cdata.clock_narrow_min_1x1i_pref)) widgetList.add(wclock_narrow_min_1x1i.class);
            if (climit(cdata.clock_narrow_sec_1x1i_pref)) widgetList.add(wclock_narrow_sec_1x1i.class);
            if (climit(cdata.clock_narrow_secb_1x1i_pref)) widgetList.add(wclock_narrow_secb_1x1i.class);

            // The four 1x2 entries follow the 1x1 ones. While getac() is false, each is added only
            // if fewer than four true flags were counted before it in this pass.
            if (climit(cdata.clock_narrow_hour_1x2i_pref)) widgetList.add(wclock_narrow_hour_1x2i.class);
            if (climit(cdata.clock_narrow_min_1x2i_pref)) widgetList.add(wclock_narrow_min_1x2i.class);
            if (climit(cdata.clock_narrow_sec_1x2i_pref)) widgetList.add(wclock_narrow_sec_1x2i.class);
            if (climit(cdata.clock_narrow_secb_1x2i_pref)) widgetList.add(wclock_narrow_secb_1x2i.class);

            // Six 1x3 entries in a row. With getac() false and all six flags true but nothing
            // enabled earlier, pref_count reaches 4 at min1_1x3i. The sec10_1x3i and sec1_1x3i
            // entries are then refused.
            if (climit(cdata.clock_narrow_hour10_1x3i_pref)) widgetList.add(wclock_narrow_hour10_1x3i.class);
            if (climit(cdata.clock_narrow_hour1_1x3i_pref)) widgetList.add(wclock_narrow_hour1_1x3i.class);
            if (climit(cdata.clock_narrow_min10_1x3i_pref)) widgetList.add(wclock_narrow_min10_1x3i.class);
            if (climit(cdata.clock_narrow_min1_1x3i_pref)) widgetList.add(wclock_narrow_min1_1x3i.class);
            if (climit(cdata.clock_narrow_sec10_1x3i_pref)) widgetList.add(wclock_narrow_sec10_1x3i.class);
            if (climit(cdata.clock_narrow_sec1_1x3i_pref)) widgetList.add(wclock_narrow_sec1_1x3i.class);

            // The 2x2 pair is checked hour before min, so when only one slot remains under the
            // limit, the hour widget takes it.
            if (climit(cdata.clock_narrow_hour_2x2i_pref)) widgetList.add(wclock_narrow_hour_2x2i.class);
            if (climit(cdata.clock_narrow_min_2x2i_pref)) widgetList.add(wclock_narrow_min_2x2i.class);

            // A true flag that climit refuses still raises pref_count, and the counter never falls
            // within a pass. Once one entry has been refused, every later enabled entry in this
            // method is refused too while getac() is false.
            if (climit(cdata.clock_narrow_hour_2x3i_pref)) widgetList.add(wclock_narrow_hour_2x3i.class);
            if (climit(cdata.clock_narrow_min_2x3i_pref)) widgetList.add(wclock_narrow_min_2x3i.class);

            // The three 3x2 clock variants and the 3x3 and 3x4 ones each have their own flag.
            // clock_narrow_clock_3x2i is also the only class the fallback branch considers when
            // pref_face_count is zero.
            if (climit(cdata.clock_narrow_clock_3x2i_pref)) widgetList.add(wclock_narrow_clock_3x2i.class);
            if (climit(cdata.clock_narrow_clock_nt_3x2i_pref)) widgetList.add(wclock_narrow_clock_nt_3x2i.class);
            if (climit(cdata.clock_narrow_clock_tz_3x2i_pref)) widgetList.add(wclock_narrow_clock_tz_3x2i.class);
            if (climit(cdata.clock_narrow_clock_3x3i_pref)) widgetList.add(wclock_narrow_clock_3x3i.class);
            if (climit(cdata.clock_narrow_clock_3x4i_pref)) widgetList.add(wclock_narrow_clock_3x4i.class);

            // Thirteen entries for ampm, thour and tmin with their v and rv variants in 1x1 and
            // 1x2 forms. Each variant has its own flag, so enabling several of them counts several
            // times against the limit.
            if (climit(cdata.clock_narrow_ampm_1x1i_pref)) widgetList.add(wclock_narrow_ampm_1x1i.class);
            if (climit(cdata.clock_narrow_ampm_v_1x1i_pref)) widgetList.add(wclock_narrow_ampm_v_1x1i.class);
            if (climit(cdata.clock_narrow_ampm_rv_1x1i_pref)) widgetList.add(wclock_narrow_ampm_rv_1x1i.class);
            if (climit(cdata.clock_narrow_thour_1x1i_pref)) widgetList.add(wclock_narrow_thour_1x1i.class);
            if (climit(cdata.clock_narrow_tmin_1x1i_pref)) widgetList.add(wclock_narrow_tmin_1x1i.class);
            if (climit(cdata.clock_narrow_thour_v_1x1i_pref)) widgetList.add(wclock_narrow_thour_v_1x1i.class);
            if (climit(cdata.clock_narrow_tmin_v_1x1i_pref)) widgetList.add(wclock_narrow_tmin_v_1x1i.class);
            if (climit(cdata.clock_narrow_thour_rv_1x1i_pref)) widgetList.add(wclock_narrow_thour_rv_1x1i.class);
            if (climit(cdata.clock_narrow_tmin_rv_1x1i_pref)) widgetList.add(wclock_narrow_tmin_rv_1x1i.class);
            if (climit(cdata.clock_narrow_thour_v_1x2i_pref)) widgetList.add(wclock_narrow_thour_v_1x2i.class);
            if (climit(cdata.clock_narrow_tmin_v_1x2i_pref)) widgetList.add(wclock_narrow_tmin_v_1x2i.class);
            if (climit(cdata.clock_narrow_thour_rv_1x2i_pref)) widgetList.add(wclock_narrow_thour_rv_1x2i.class);
            if (climit(cdata.clock_narrow_tmin_rv_1x2i_pref)) widgetList.add(wclock_narrow_tmin_rv_1x2i.class);

            // Thirteen mon, day and monstr entries. They come after every time entry of this run,
            // so under the limit they lose out to any enabled entry above.
            if (climit(cdata.clock_narrow_mon_1x1i_pref)) widgetList.add(wclock_narrow_mon_1x1i.class);
            if (climit(cdata.clock_narrow_day_1x1i_pref)) widgetList.add(wclock_narrow_day_1x1i.class);
            if (climit(cdata.clock_narrow_mon_v_1x1i_pref)) widgetList.add(wclock_narrow_mon_v_1x1i.class);
            if (climit(cdata.clock_narrow_day_v_1x1i_pref)) widgetList.add(wclock_narrow_day_v_1x1i.class);
            if (climit(cdata.clock_narrow_mon_rv_1x1i_pref)) widgetList.add(wclock_narrow_mon_rv_1x1i.class);
            if (climit(cdata.clock_narrow_day_rv_1x1i_pref)) widgetList.add(wclock_narrow_day_rv_1x1i.class);
            if (climit(cdata.clock_narrow_monstr_1x1i_pref)) widgetList.add(wclock_narrow_monstr_1x1i.class);
            if (climit(cdata.clock_narrow_monstr_v_1x1i_pref)) widgetList.add(wclock_narrow_monstr_v_1x1i.class);
            if (climit(cdata.clock_narrow_monstr_rv_1x1i_pref)) widgetList.add(wclock_narrow_monstr_rv_1x1i.class);
            if (climit(cdata.clock_narrow_monstr_2x1i_pref)) widgetList.add(wclock_narrow_monstr_2x1i.class);
            if (climit(cdata.clock_narrow_monstr_ra_2x1i_pref)) widgetList.add(wclock_narrow_monstr_ra_2x1i.class);
            if (climit(cdata.clock_narrow_monstr_v_1x3i_pref)) widgetList.add(wclock_narrow_monstr_v_1x3i.class);
            if (climit(cdata.clock_narrow_monstr_rv_1x3i_pref)) widgetList.add(wclock_narrow_monstr_rv_1x3i.class);

            // Six year entries followed by seven wday entries. The 2x1 and ra_2x1 entries sit
            // between the 1x1 and 1x3 ones, so size does not set their priority.
            if (climit(cdata.clock_narrow_year_1x1i_pref)) widgetList.add(wclock_narrow_year_1x1i.class);
            if (climit(cdata.clock_narrow_year_v_1x1i_pref)) widgetList.add(wclock_narrow_year_v_1x1i.class);
            if (climit(cdata.clock_narrow_year_rv_1x1i_pref)) widgetList.add(wclock_narrow_year_rv_1x1i.class);
            if (climit(cdata.clock_narrow_year_2x1i_pref)) widgetList.add(wclock_narrow_year_2x1i.class);
            if (climit(cdata.clock_narrow_year_v_1x2i_pref)) widgetList.add(wclock_narrow_year_v_1x2i.class);
            if (climit(cdata.clock_narrow_year_rv_1x2i_pref)) widgetList.add(wclock_narrow_year_rv_1x2i.class);
            if (climit(cdata.clock_narrow_wday_1x1i_pref)) widgetList.add(wclock_narrow_wday_1x1i.class);
            if (climit(cdata.clock_narrow_wday_v_1x1i_pref)) widgetList.add(wclock_narrow_wday_v_1x1i.class);
            if (climit(cdata.clock_narrow_wday_rv_1x1i_pref)) widgetList.add(wclock_narrow_wday_rv_1x1i.class);
            if (climit(cdata.clock_narrow_wday_2x1i_pref)) widgetList.add(wclock_narrow_wday_2x1i.class);
            if (climit(cdata.clock_narrow_wday_ra_2x1i_pref)) widgetList.add(wclock_narrow_wday_ra_2x1i.class);
            if (climit(cdata.clock_narrow_wday_v_1x3i_pref)) widgetList.add(wclock_narrow_wday_v_1x3i.class);
            if (climit(cdata.clock_narrow_wday_rv_1x3i_pref)) widgetList.add(wclock_narrow_wday_rv_1x3i.class);
            // The three heisei_year entries close the run of i-suffixed classes. The FACE2 run
            // below repeats the same list with the plain class names, each behind its own flag.
            if (climit(cdata.clock_narrow_heisei_year_1x1i_pref)) widgetList.add(wclock_narrow_heisei_year_1x1i.class);
            if (climit(cdata.clock_narrow_heisei_year_v_1x1i_pref)) widgetList.add(wclock_narrow_heisei_year_v_1x1i.class);
            if (climit(cdata.clock_narrow_heisei_year_rv_1x1i_pref)) widgetList.add(wclock_narrow_heisei_year_rv_1x1i.class);

        //FACE2
            if (climit(cdata.clock_narrow_hour_1x1_pref)) widgetList.add(wclock_narrow_hour_1x1.class);
            // FACE2 mirrors FACE1 entry for entry without the i suffix, in the same order. The
            // counter runs across both runs, so enabling a widget in FACE1 can push an enabled
            // FACE2 widget past the limit.
            if (climit(cdata.clock_narrow_min_1x1_pref)) widgetList.add(wclock_narrow_min_1x1.class);
            if (climit(cdata.clock_narrow_sec_1x1_pref)) widgetList.add(wclock_narrow_sec_1x1.class);
            if (climit(cdata.clock_narrow_secb_1x1_pref)) widgetList.add(wclock_narrow_secb_1x1.class);
             
            // The 1x2 entries of this run. A true flag here is counted after all 65 FACE1 entries
            // and the four 1x1 entries just above.
            if (climit(cdata.clock_narrow_hour_1x2_pref)) widgetList.add(wclock_narrow_hour_1x2.class);
            if (climit(cdata.clock_narrow_min_1x2_pref)) widgetList.add(wclock_narrow_min_1x2.class);
            if (climit(cdata.clock_narrow_sec_1x2_pref)) widgetList.add(wclock_narrow_sec_1x2.class);
            if (climit(cdata.clock_narrow_secb_1x2_pref)) widgetList.add(wclock_narrow_secb_1x2.class);
        
            // Example with getac() false: two FACE1 flags, hour_1x1 and min_1x2 are true.
            // pref_count is already 4 when this line runs, so any true flag among these six 1x3
            // entries is refused.
            if (climit(cdata.clock_narrow_hour10_1x3_pref)) widgetList.add(wclock_narrow_hour10_1x3.class);
            if (climit(cdata.clock_narrow_hour1_1x3_pref)) widgetList.add(wclock_narrow_hour1_1x3.class);
            if (climit(cdata.clock_narrow_min10_1x3_pref)) widgetList.add(wclock_narrow_min10_1x3.class);
            if (climit(cdata.clock_narrow_min1_1x3_pref)) widgetList.add(wclock_narrow_min1_1x3.class);
            if (climit(cdata.clock_narrow_sec10_1x3_pref)) widgetList.add(wclock_narrow_sec10_1x3.class);
            if (climit(cdata.clock_narrow_sec1_1x3_pref)) widgetList.add(wclock_narrow_sec1_1x3.class);
             
            // The 2x2 and 2x3 pairs keep the hour-before-min order of FACE1, so a shared last slot
            // goes to the hour widget here as well.
            if (climit(cdata.clock_narrow_hour_2x2_pref)) widgetList.add(wclock_narrow_hour_2x2.class);
            if (climit(cdata.clock_narrow_min_2x2_pref)) widgetList.add(wclock_narrow_min_2x2.class);

            if (climit(cdata.clock_narrow_hour_2x3_pref)) widgetList.add(wclock_narrow_hour_2x3.class);
            if (climit(cdata.clock_narrow_min_2x3_pref)) widgetList.add(wclock_narrow_min_2x3.class);

            // The 3x2 clock variants come first, then the 3x3 and 3x4 ones, the same call order as
            // in FACE1.
            if (climit(cdata.clock_narrow_clock_3x2_pref)) widgetList.add(wclock_narrow_clock_3x2.class);
            if (climit(cdata.clock_narrow_clock_nt_3x2_pref)) widgetList.add(wclock_narrow_clock_nt_3x2.class);
            if (climit(cdata.clock_narrow_clock_tz_3x2_pref)) widgetList.add(wclock_narrow_clock_tz_3x2.class);

            if (climit(cdata.clock_narrow_clock_3x3_pref)) widgetList.add(wclock_narrow_clock_3x3.class);
            if (climit(cdata.clock_narrow_clock_3x4_pref)) widgetList.add(wclock_narrow_clock_3x4.class);

            // The thirteen ampm, thour and tmin entries in the same order as their FACE1
            // counterparts. Each flag is independent of its i twin, so enabling both counts twice.
            if (climit(cdata.clock_narrow_ampm_1x1_pref)) widgetList.add(wclock_narrow_ampm_1x1.class);
            if (climit(cdata.clock_narrow_ampm_v_1x1_pref)) widgetList.add(wclock_narrow_ampm_v_1x1.class);
            if (climit(cdata.clock_narrow_ampm_rv_1x1_pref)) widgetList.add(wclock_narrow_ampm_rv_1x1.class);
            if (climit(cdata.clock_narrow_thour_1x1_pref)) widgetList.add(wclock_narrow_thour_1x1.class);
            if (climit(cdata.clock_narrow_tmin_1x1_pref)) widgetList.add(wclock_narrow_tmin_1x1.class);
            if (climit(cdata.clock_narrow_thour_v_1x1_pref)) widgetList.add(wclock_narrow_thour_v_1x1.class);
            if (climit(cdata.clock_narrow_tmin_v_1x1_pref)) widgetList.add(wclock_narrow_tmin_v_1x1.class);
            if (climit(cdata.clock_narrow_thour_rv_1x1_pref)) widgetList.add(wclock_narrow_thour_rv_1x1.class);
            if (climit(cdata.clock_narrow_tmin_rv_1x1_pref)) widgetList.add(wclock_narrow_tmin_rv_1x1.class);
            if (climit(cdata.clock_narrow_thour_v_1x2_pref)) widgetList.add(wclock_narrow_thour_v_1x2.class);
            if (climit(cdata.clock_narrow_tmin_v_1x2_pref)) widgetList.add(wclock_narrow_tmin_v_1x2.class);
            if (climit(cdata.clock_narrow_thour_rv_1x2_pref)) widgetList.add(wclock_narrow_thour_rv_1x2.class);
            if (climit(cdata.clock_narrow_tmin_rv_1x2_pref)) widgetList.add(wclock_narrow_tmin_rv_1x2.class);

            // The thirteen mon, day and monstr entries, matching the FACE1 sequence one for one.
            if (climit(cdata.clock_narrow_mon_1x1_pref)) widgetList.add(wclock_narrow_mon_1x1.class);
            if (climit(cdata.clock_narrow_day_1x1_pref)) widgetList.add(wclock_narrow_day_1x1.class);
            if (climit(cdata.clock_narrow_mon_v_1x1_pref)) widgetList.add(wclock_narrow_mon_v_1x1.class);
            if (climit(cdata.clock_narrow_day_v_1x1_pref)) widgetList.add(wclock_narrow_day_v_1x1.class);
            if (climit(cdata.clock_narrow_mon_rv_1x1_pref)) widgetList.add(wclock_narrow_mon_rv_1x1.class);
            if (climit(cdata.clock_narrow_day_rv_1x1_pref)) widgetList.add(wclock_narrow_day_rv_1x1.class);
            if (climit(cdata.clock_narrow_monstr_1x1_pref)) widgetList.add(wclock_narrow_monstr_1x1.class);
            if (climit(cdata.clock_narrow_monstr_v_1x1_pref)) widgetList.add(wclock_narrow_monstr_v_1x1.class);
            if (climit(cdata.clock_narrow_monstr_rv_1x1_pref)) widgetList.add(wclock_narrow_monstr_rv_1x1.class);
            if (climit(cdata.clock_narrow_monstr_2x1_pref)) widgetList.add(wclock_narrow_monstr_2x1.class);
            if (climit(cdata.clock_narrow_monstr_ra_2x1_pref)) widgetList.add(wclock_narrow_monstr_ra_2x1.class);
            if (climit(cdata.clock_narrow_monstr_v_1x3_pref)) widgetList.add(wclock_narrow_monstr_v_1x3.class);
            if (climit(cdata.clock_narrow_monstr_rv_1x3_pref)) widgetList.add(wclock_narrow_monstr_rv_1x3.class);

            // Six year entries, then seven wday entries, in the same order as FACE1. With every
            // flag enabled these sit far beyond the fourth slot and are refused unless getac() is
            // true.
            if (climit(cdata.clock_narrow_year_1x1_pref)) widgetList.add(wclock_narrow_year_1x1.class);
            if (climit(cdata.clock_narrow_year_v_1x1_pref)) widgetList.add(wclock_narrow_year_v_1x1.class);
            if (climit(cdata.clock_narrow_year_rv_1x1_pref)) widgetList.add(wclock_narrow_year_rv_1x1.class);
            if (climit(cdata.clock_narrow_year_2x1_pref)) widgetList.add(wclock_narrow_year_2x1.class);
            if (climit(cdata.clock_narrow_year_v_1x2_pref)) widgetList.add(wclock_narrow_year_v_1x2.class);
            if (climit(cdata.clock_narrow_year_rv_1x2_pref)) widgetList.add(wclock_narrow_year_rv_1x2.class);
            if (climit(cdata.clock_narrow_wday_1x1_pref)) widgetList.add(wclock_narrow_wday_1x1.class);
            if (climit(cdata.clock_narrow_wday_v_1x1_pref)) widgetList.add(wclock_narrow_wday_v_1x1.class);
            if (climit(cdata.clock_narrow_wday_rv_1x1_pref)) widgetList.add(wclock_narrow_wday_rv_1x1.class);
            if (climit(cdata.clock_narrow_wday_2x1_pref)) widgetList.add(wclock_narrow_wday_2x1.class);
            if (climit(cdata.clock_narrow_wday_ra_2x1_pref)) widgetList.add(wclock_narrow_wday_ra_2x1.class);
            if (climit(cdata.clock_narrow_wday_v_1x3_pref)) widgetList.add(wclock_narrow_wday_v_1x3.class);
            if (climit(cdata.clock_narrow_wday_rv_1x3_pref)) widgetList.add(wclock_narrow_wday_rv_1x3.class);
            // The last three narrow entries. After this line every narrow widget, in both runs,
            // has been counted.
            if (climit(cdata.clock_narrow_heisei_year_1x1_pref)) widgetList.add(wclock_narrow_heisei_year_1x1.class);
            if (climit(cdata.clock_narrow_heisei_year_v_1x1_pref)) widgetList.add(wclock_narrow_heisei_year_v_1x1.class);
            if (climit(cdata.clock_narrow_heisei_year_rv_1x1_pref)) widgetList.add(wclock_narrow_heisei_year_rv_1x1.class);

            // The jp entries are ordered by kind rather than by size: wday and 6you first, then
            // the 1x3 ones, then 2x1, 1x1 and 1x2, then the t entries. This i run of 21 entries
            // comes before a plain run of 21.
            if (climit(cdata.clock_jp_wday_1x1i_pref)) widgetList.add(wclock_jp_wday_1x1i.class);
            if (climit(cdata.clock_jp_wday_1x2i_pref)) widgetList.add(wclock_jp_wday_1x2i.class);
            if (climit(cdata.clock_jp_6you_1x2i_pref)) widgetList.add(wclock_jp_6you_1x2i.class);
            if (climit(cdata.clock_jp_min_1x3i_pref)) widgetList.add(wclock_jp_min_1x3i.class);
            if (climit(cdata.clock_jp_hour_1x3i_pref)) widgetList.add(wclock_jp_hour_1x3i.class);
            if (climit(cdata.clock_jp_day_1x3i_pref)) widgetList.add(wclock_jp_day_1x3i.class);
            if (climit(cdata.clock_jp_mon_1x3i_pref)) widgetList.add(wclock_jp_mon_1x3i.class);
            if (climit(cdata.clock_jp_wday_1x3i_pref)) widgetList.add(wclock_jp_wday_1x3i.class);
            if (climit(cdata.clock_jp_wday_2x1i_pref)) widgetList.add(wclock_jp_wday_2x1i.class);
            if (climit(cdata.clock_jp_sec_1x1i_pref)) widgetList.add(wclock_jp_sec_1x1i.class);
            if (climit(cdata.clock_jp_sec_1x2i_pref)) widgetList.add(wclock_jp_sec_1x2i.class);
            if (climit(cdata.clock_jp_min_1x2i_pref)) widgetList.add(wclock_jp_min_1x2i.class);
            if (climit(cdata.clock_jp_hour_1x2i_pref)) widgetList.add(wclock_jp_hour_1x2i.class);
            if (climit(cdata.clock_jp_day_1x2i_pref)) widgetList.add(wclock_jp_day_1x2i.class);
            if (climit(cdata.clock_jp_mon_1x2i_pref)) widgetList.add(wclock_jp_mon_1x2i.class);
            if (climit(cdata.clock_jp_tsec_1x1i_pref)) widgetList.add(wclock_jp_tsec_1x1i.class);
            if (climit(cdata.clock_jp_tmin_1x1i_pref)) widgetList.add(wclock_jp_tmin_1x1i.class);
            if (climit(cdata.clock_jp_thour_1x1i_pref)) widgetList.add(wclock_jp_thour_1x1i.class);
            if (climit(cdata.clock_jp_tday_1x1i_pref)) widgetList.add(wclock_jp_tday_1x1i.class);
            if (climit(cdata.clock_jp_tmon_1x1i_pref)) widgetList.add(wclock_jp_tmon_1x1i.class);
            if (climit(cdata.clock_jp_twday_1x1i_pref)) widgetList.add(wclock_jp_twday_1x1i.class);

            // The plain jp run repeats the 21 entries above in the same order, each with its own
            // flag.
            if (climit(cdata.clock_jp_wday_1x1_pref)) widgetList.add(wclock_jp_wday_1x1.class);
            if (climit(cdata.clock_jp_wday_1x2_pref)) widgetList.add(wclock_jp_wday_1x2.class);
            if (climit(cdata.clock_jp_6you_1x2_pref)) widgetList.add(wclock_jp_6you_1x2.class);
            if (climit(cdata.clock_jp_min_1x3_pref)) widgetList.add(wclock_jp_min_1x3.class);
            if (climit(cdata.clock_jp_hour_1x3_pref)) widgetList.add(wclock_jp_hour_1x3.class);
            if (climit(cdata.clock_jp_day_1x3_pref)) widgetList.add(wclock_jp_day_1x3.class);
            if (climit(cdata.clock_jp_mon_1x3_pref)) widgetList.add(wclock_jp_mon_1x3.class);
            if (climit(cdata.clock_jp_wday_1x3_pref)) widgetList.add(wclock_jp_wday_1x3.class);
            if (climit(cdata.clock_jp_wday_2x1_pref)) widgetList.add(wclock_jp_wday_2x1.class);
            if (climit(cdata.clock_jp_sec_1x1_pref)) widgetList.add(wclock_jp_sec_1x1.class);
            if (climit(cdata.clock_jp_sec_1x2_pref)) widgetList.add(wclock_jp_sec_1x2.class);
            if (climit(cdata.clock_jp_min_1x2_pref)) widgetList.add(wclock_jp_min_1x2.class);
            if (climit(cdata.clock_jp_hour_1x2_pref)) widgetList.add(wclock_jp_hour_1x2.class);
            if (climit(cdata.clock_jp_day_1x2_pref)) widgetList.add(wclock_jp_day_1x2.class);
            if (climit(cdata.clock_jp_mon_1x2_pref)) widgetList.add(wclock_jp_mon_1x2.class);
            if (climit(cdata.clock_jp_tsec_1x1_pref)) widgetList.add(wclock_jp_tsec_1x1.class);
            if (climit(cdata.clock_jp_tmin_1x1_pref)) widgetList.add(wclock_jp_tmin_1x1.class);
            if (climit(cdata.clock_jp_thour_1x1_pref)) widgetList.add(wclock_jp_thour_1x1.class);
            if (climit(cdata.clock_jp_tday_1x1_pref)) widgetList.add(wclock_jp_tday_1x1.class);
            if (climit(cdata.clock_jp_tmon_1x1_pref)) widgetList.add(wclock_jp_tmon_1x1.class);
            if (climit(cdata.clock_jp_twday_1x1_pref)) widgetList.add(wclock_jp_twday_1x1.class);

            // The digital i run starts with the sec variants. Every entry here is a plain climit
            // test with no getac() guard, except the 5x3 clock at the end of the run.
            if (climit(cdata.clock_digital_sec_1x1i_pref)) widgetList.add(wclock_digital_sec_1x1i.class);
            if (climit(cdata.clock_digital_secb_1x1i_pref)) widgetList.add(wclock_digital_secb_1x1i.class);
            if (climit(cdata.clock_digital_sec_s_1x1i_pref)) widgetList.add(wclock_digital_sec_s_1x1i.class);
            if (climit(cdata.clock_digital_min_1x1i_pref)) widgetList.add(wclock_digital_min_1x1i.class);
            if (climit(cdata.clock_digital_hour_1x1i_pref)) widgetList.add(wclock_digital_hour_1x1i.class);
            if (climit(cdata.clock_digital_day_1x1i_pref)) widgetList.add(wclock_digital_day_1x1i.class);
            if (climit(cdata.clock_digital_day_s_1x1i_pref)) widgetList.add(wclock_digital_day_s_1x1i.class);
            if (climit(cdata.clock_digital_mon_1x1i_pref)) widgetList.add(wclock_digital_mon_1x1i.class);
            if (climit(cdata.clock_digital_mon_s_1x1i_pref)) widgetList.add(wclock_digital_mon_s_1x1i.class);
            if (climit(cdata.clock_digital_year_1x1i_pref)) widgetList.add(wclock_digital_year_1x1i.class);
            if (climit(cdata.clock_digital_year_s_1x1i_pref)) widgetList.add(wclock_digital_year_s_1x1i.class);
            if (climit(cdata.clock_digital_wday_1x1i_pref)) widgetList.add(wclock_digital_wday_1x1i.class);
            if (climit(cdata.clock_digital_year_2x1i_pref)) widgetList.add(wclock_digital_year_2x1i.class);
            if (climit(cdata.clock_digital_year_s_2x1i_pref)) widgetList.add(wclock_digital_year_s_2x1i.class);
            if (climit(cdata.clock_digital_date_1x2i_pref)) widgetList.add(wclock_digital_date_1x2i.class);
            // The 2x1 clock is checked just before its tz variant, so when only one slot is left
            // it goes to the plain 2x1 clock.
            if (climit(cdata.clock_digital_clock_2x1i_pref)) widgetList.add(wclock_digital_clock_2x1i.class);
            // The field is named clock_digital_clock_2x1i_tz_pref, but the class is
            // wclock_digital_clock_tz_2x1i. The tz part sits in a different place in the two
            // names, so a search for one name does not find the other.
            if (climit(cdata.clock_digital_clock_2x1i_tz_pref)) widgetList.add(wclock_digital_clock_tz_2x1i.class);
            if (climit(cdata.clock_digital_date_2x1i_pref)) widgetList.add(wclock_digital_date_2x1i.class);
            if (climit(cdata.clock_digital_date_dm_2x1i_pref)) widgetList.add(wclock_digital_date_dm_2x1i.class);
            // The 4x2 clock is the last digital i entry that is not guarded by getac(), so it can
            // be added within the limit.
            if (climit(cdata.clock_digital_clock_4x2i_pref)) widgetList.add(wclock_digital_clock_4x2i.class);
            // getac() is tested first and && short-circuits. While it is false, climit is never
            // called for this flag: the 5x3 clock is not added, and pref_count is not raised, so
            // an enabled 5x3 flag takes none of the four slots. When getac() is true, climit
            // returns the flag unchanged.
            if ( cdata.getac() && climit(cdata.clock_digital_clock_5x3i_pref)) {
            	widgetList.add(wclock_digital_clock_5x3i.class);
            }

            // The plain digital run follows the same pattern. Its 1x1 entries are ordered slightly
            // differently from the i run: mon_s before mon, and wday before year_s. This changes
            // which of them wins a remaining slot.
            if (climit(cdata.clock_digital_sec_1x1_pref)) widgetList.add(wclock_digital_sec_1x1.class);
            if (climit(cdata.clock_digital_secb_1x1_pref)) widgetList.add(wclock_digital_secb_1x1.class);
            if (climit(cdata.clock_digital_sec_s_1x1_pref)) widgetList.add(wclock_digital_sec_s_1x1.class);
            if (climit(cdata.clock_digital_min_1x1_pref)) widgetList.add(wclock_digital_min_1x1.class);
            if (climit(cdata.clock_digital_hour_1x1_pref)) widgetList.add(wclock_digital_hour_1x1.class);
            if (climit(cdata.clock_digital_day_1x1_pref)) widgetList.add(wclock_digital_day_1x1.class);
            if (climit(cdata.clock_digital_day_s_1x1_pref)) widgetList.add(wclock_digital_day_s_1x1.class);
            if (climit(cdata.clock_digital_mon_s_1x1_pref)) widgetList.add(wclock_digital_mon_s_1x1.class);
            if (climit(cdata.clock_digital_mon_1x1_pref)) widgetList.add(wclock_digital_mon_1x1.class);
            if (climit(cdata.clock_digital_year_1x1_pref)) widgetList.add(wclock_digital_year_1x1.class);
            if (climit(cdata.clock_digital_wday_1x1_pref)) widgetList.add(wclock_digital_wday_1x1.class);
            if (climit(cdata.clock_digital_year_s_1x1_pref)) widgetList.add(wclock_digital_year_s_1x1.class);
            if (climit(cdata.clock_digital_year_2x1_pref)) widgetList.add(wclock_digital_year_2x1.class);
            if (climit(cdata.clock_digital_year_s_2x1_pref)) widgetList.add(wclock_digital_year_s_2x1.class);
            if (climit(cdata.clock_digital_date_1x2_pref)) widgetList.add(wclock_digital_date_1x2.class);
            if (climit(cdata.clock_digital_clock_2x1_pref)) widgetList.add(wclock_digital_clock_2x1.class);
            // Here too the tz field name, clock_digital_clock_2x1_tz_pref, differs in word order
            // from the class it adds, wclock_digital_clock_tz_2x1.
            if (climit(cdata.clock_digital_clock_2x1_tz_pref)) widgetList.add(wclock_digital_clock_tz_2x1.class);
            if (climit(cdata.clock_digital_date_2x1_pref)) widgetList.add(wclock_digital_date_2x1.class);
            if (climit(cdata.clock_digital_date_dm_2x1_pref)) widgetList.add(wclock_digital_date_dm_2x1.class);
            if (climit(cdata.clock_digital_clock_4x2_pref)) widgetList.add(wclock_digital_clock_4x2.class);
            // The same short-circuit as for the i variant. While getac() is false, neither the
            // climit call nor its increment happens for the 5x3 flag.
            if ( cdata.getac() && climit(cdata.clock_digital_clock_5x3_pref)) {
            	widgetList.add(wclock_digital_clock_5x3.class);
            }
            
    		// The 4x4 analog pair has no getac() guard, so it counts toward the limit like the
    		// entries above. Here the plain class is checked before the i class, the reverse of
    		// the clock runs above.
    		if (climit(cdata.clock_analog_1_4x4_pref)) widgetList.add(wclock_analog_1_4x4.class);
    		if (climit(cdata.clock_analog_1_4x4i_pref)) widgetList.add(wclock_analog_1_4x4i.class);

    		// Without getac() the whole 5x4 pair is skipped, so neither flag is counted or added.
    		// With it, both climit calls return their flags unchanged.
    		if ( cdata.getac() ) {
        		// Inside this guard, climit still raises pref_count for a true flag. This matters
        		// only if getac() changes its answer while the pass is still running.
        		if (climit(cdata.clock_analog_1_5x4_pref)) widgetList.add(wclock_analog_1_5x4.class);
        		if (climit(cdata.clock_analog_1_5x4i_pref)) widgetList.add(wclock_analog_1_5x4i.class);
    		}

        //STATUS
            if (climit(cdata.status_narrow_mode_1x1_pref)) widgetList.add(wstatus_narrow_mode_1x1.class);
            // From the status group on, each plain class is mostly followed directly by its i
            // counterpart. The pairs are interleaved instead of split into two runs as in the
            // clock groups.
            if (climit(cdata.status_narrow_mode_1x1i_pref)) widgetList.add(wstatus_narrow_mode_1x1i.class);

            // The digital battery 2x1 pair and the text battery entries that follow are all
            // unguarded, so each can be registered without getac() if a slot is free.
            if (climit(cdata.status_digital_batt_2x1_pref)) widgetList.add(wstatus_digital_batt_2x1.class);
            if (climit(cdata.status_digital_batt_2x1i_pref)) widgetList.add(wstatus_digital_batt_2x1i.class);
            
            // The s variant of the text battery widget is tested before the plain one, in both the
            // plain and the i form.
            if (climit(cdata.status_text_batt_s_1x1_pref)) widgetList.add(wstatus_text_batt_s_1x1.class);
            if (climit(cdata.status_text_batt_s_1x1i_pref)) widgetList.add(wstatus_text_batt_s_1x1i.class);
            if (climit(cdata.status_text_batt_1x1_pref)) widgetList.add(wstatus_text_batt_1x1.class);
            if (climit(cdata.status_text_batt_1x1i_pref)) widgetList.add(wstatus_text_batt_1x1i.class);
            // Two wifi text sizes, 2x1 and 3x1, each with an i counterpart, four flags in all.
            if (climit(cdata.status_text_wifi_2x1_pref)) widgetList.add(wstatus_text_wifi_2x1.class);
            if (climit(cdata.status_text_wifi_2x1i_pref)) widgetList.add(wstatus_text_wifi_2x1i.class);
            if (climit(cdata.status_text_wifi_3x1_pref)) widgetList.add(wstatus_text_wifi_3x1.class);
            if (climit(cdata.status_text_wifi_3x1i_pref)) widgetList.add(wstatus_text_wifi_3x1i.class);
            // The wifi icon comes in 1x1, 1x1i, 1x1s, 1x1si, 2x1 and 2x1i forms, six flags each
            // counted separately. The signal icon below repeats this six-flag shape.
            if (climit(cdata.status_icon_wifi_1x1_pref)) widgetList.add(wstatus_icon_wifi_1x1.class);
            if (climit(cdata.status_icon_wifi_1x1i_pref)) widgetList.add(wstatus_icon_wifi_1x1i.class);
            if (climit(cdata.status_icon_wifi_1x1s_pref)) widgetList.add(wstatus_icon_wifi_1x1s.class);
            if (climit(cdata.status_icon_wifi_1x1si_pref)) widgetList.add(wstatus_icon_wifi_1x1si.class);
            if (climit(cdata.status_icon_wifi_2x1_pref)) widgetList.add(wstatus_icon_wifi_2x1.class);
            if (climit(cdata.status_icon_wifi_2x1i_pref)) widgetList.add(wstatus_icon_wifi_2x1i.class);
            // The signal text pair sits between the wifi icons and the signal icons, so it gets
            // priority over the six signal icon entries.
            if (climit(cdata.status_text_signal_2x1_pref)) widgetList.add(wstatus_text_signal_2x1.class);
            if (climit(cdata.status_text_signal_2x1i_pref)) widgetList.add(wstatus_text_signal_2x1i.class);
            if (climit(cdata.status_icon_signal_1x1_pref)) widgetList.add(wstatus_icon_signal_1x1.class);
            if (climit(cdata.status_icon_signal_1x1i_pref)) widgetList.add(wstatus_icon_signal_1x1i.class);
            if (climit(cdata.status_icon_signal_1x1s_pref)) widgetList.add(wstatus_icon_signal_1x1s.class);
            if (climit(cdata.status_icon_signal_1x1si_pref)) widgetList.add(wstatus_icon_signal_1x1si.class);
            if (climit(cdata.status_icon_signal_2x1_pref)) widgetList.add(wstatus_icon_signal_2x1.class);
            if (climit(cdata.status_icon_signal_2x1i_pref)) widgetList.add(wstatus_icon_signal_2x1i.class);
            // The mode icon pair is separate from status_narrow_mode at the top of the group; each
            // has its own flags and classes.
            if (climit(cdata.status_icon_mode_1x1_pref)) widgetList.add(wstatus_icon_mode_1x1.class);
            if (climit(cdata.status_icon_mode_1x1i_pref)) widgetList.add(wstatus_icon_mode_1x1i.class);
            if (climit(cdata.status_icon_batt_1x1_pref)) widgetList.add(wstatus_icon_batt_1x1.class);
            if (climit(cdata.status_icon_batt_1x1i_pref)) widgetList.add(wstatus_icon_batt_1x1i.class);
            // The status text entries use letter suffixes a and b instead of an i pair. There are
            // six of them, in 1x1, 2x1 and 3x1 forms.
            if (climit(cdata.status_text_1x1a_pref)) widgetList.add(wstatus_text_1x1a.class);
            if (climit(cdata.status_text_1x1b_pref)) widgetList.add(wstatus_text_1x1b.class);
            if (climit(cdata.status_text_2x1a_pref)) widgetList.add(wstatus_text_2x1a.class);
            if (climit(cdata.status_text_2x1b_pref)) widgetList.add(wstatus_text_2x1b.class);
            if (climit(cdata.status_text_3x1a_pref)) widgetList.add(wstatus_text_3x1a.class);
            if (climit(cdata.status_text_3x1b_pref)) widgetList.add(wstatus_text_3x1b.class);

        //CALENDER
            if (climit(cdata.calendar_text_3l_a_1x1_pref)) widgetList.add(wcalendar_text_3l_a_1x1.class);
            // Calendar entries start with the 3l_a 1x1 and 2x1 forms, each plain class followed by
            // its i twin.
            if (climit(cdata.calendar_text_3l_a_1x1i_pref)) widgetList.add(wcalendar_text_3l_a_1x1i.class);
            if (climit(cdata.calendar_text_3l_a_2x1_pref)) widgetList.add(wcalendar_text_3l_a_2x1.class);
            if (climit(cdata.calendar_text_3l_a_2x1i_pref)) widgetList.add(wcalendar_text_3l_a_2x1i.class);

            // The 1l_a entries list the three plain sizes first and then the three i sizes, unlike
            // the interleaved pairs around them. With one slot left, the plain 3x1 is favored over
            // every i variant.
            if (climit(cdata.calendar_text_1l_a_3x1_pref)) widgetList.add(wcalendar_text_1l_a_3x1.class);
            if (climit(cdata.calendar_text_1l_a_4x1_pref)) widgetList.add(wcalendar_text_1l_a_4x1.class);
            if (climit(cdata.calendar_text_1l_a_5x1_pref)) widgetList.add(wcalendar_text_1l_a_5x1.class);
            if (climit(cdata.calendar_text_1l_a_3x1i_pref)) widgetList.add(wcalendar_text_1l_a_3x1i.class);
            if (climit(cdata.calendar_text_1l_a_4x1i_pref)) widgetList.add(wcalendar_text_1l_a_4x1i.class);
            if (climit(cdata.calendar_text_1l_a_5x1i_pref)) widgetList.add(wcalendar_text_1l_a_5x1i.class);

            // The 2l_b entries use the same layout as 1l_a: plain 3x1, 4x1 and 5x1 first, then
            // their i forms.
            if (climit(cdata.calendar_text_2l_b_3x1_pref)) widgetList.add(wcalendar_text_2l_b_3x1.class);
            if (climit(cdata.calendar_text_2l_b_4x1_pref)) widgetList.add(wcalendar_text_2l_b_4x1.class);
            if (climit(cdata.calendar_text_2l_b_5x1_pref)) widgetList.add(wcalendar_text_2l_b_5x1.class);
            if (climit(cdata.calendar_text_2l_b_3x1i_pref)) widgetList.add(wcalendar_text_2l_b_3x1i.class);
            if (climit(cdata.calendar_text_2l_b_4x1i_pref)) widgetList.add(wcalendar_text_2l_b_4x1i.class);
            if (climit(cdata.calendar_text_2l_b_5x1i_pref)) widgetList.add(wcalendar_text_2l_b_5x1i.class);

            // Ten circle entries from 1x1 to 5x1, each plain class directly followed by its i
            // form. None is guarded, so even the 5x1 forms can be added without getac().
            if (climit(cdata.calendar_circle_1x1_pref)) widgetList.add(wcalendar_circle_1x1.class);
            if (climit(cdata.calendar_circle_1x1i_pref)) widgetList.add(wcalendar_circle_1x1i.class);
            if (climit(cdata.calendar_circle_2x1_pref)) widgetList.add(wcalendar_circle_2x1.class);
            if (climit(cdata.calendar_circle_2x1i_pref)) widgetList.add(wcalendar_circle_2x1i.class);
            if (climit(cdata.calendar_circle_3x1_pref)) widgetList.add(wcalendar_circle_3x1.class);
            if (climit(cdata.calendar_circle_3x1i_pref)) widgetList.add(wcalendar_circle_3x1i.class);
            if (climit(cdata.calendar_circle_4x1_pref)) widgetList.add(wcalendar_circle_4x1.class);
            if (climit(cdata.calendar_circle_4x1i_pref)) widgetList.add(wcalendar_circle_4x1i.class);
            if (climit(cdata.calendar_circle_5x1_pref)) widgetList.add(wcalendar_circle_5x1.class);
            if (climit(cdata.calendar_circle_5x1i_pref)) widgetList.add(wcalendar_circle_5x1i.class);

            // The ten rect entries follow the same interleaved pattern and sizes as the circle
            // entries above.
            if (climit(cdata.calendar_rect_1x1_pref)) widgetList.add(wcalendar_rect_1x1.class);
            if (climit(cdata.calendar_rect_1x1i_pref)) widgetList.add(wcalendar_rect_1x1i.class);
            if (climit(cdata.calendar_rect_2x1_pref)) widgetList.add(wcalendar_rect_2x1.class);
            if (climit(cdata.calendar_rect_2x1i_pref)) widgetList.add(wcalendar_rect_2x1i.class);
            if (climit(cdata.calendar_rect_3x1_pref)) widgetList.add(wcalendar_rect_3x1.class);
            if (climit(cdata.calendar_rect_3x1i_pref)) widgetList.add(wcalendar_rect_3x1i.class);
            if (climit(cdata.calendar_rect_4x1_pref)) widgetList.add(wcalendar_rect_4x1.class);
            if (climit(cdata.calendar_rect_4x1i_pref)) widgetList.add(wcalendar_rect_4x1i.class);
            if (climit(cdata.calendar_rect_5x1_pref)) widgetList.add(wcalendar_rect_5x1.class);
            if (climit(cdata.calendar_rect_5x1i_pref)) widgetList.add(wcalendar_rect_5x1i.class);

            // The month pair and the next_month pair below are the last calendar entries, so they
            // are the first calendar widgets to lose a slot.
            if (climit(cdata.calendar_month_3x2_pref)) widgetList.add(wcalendar_month_3x2.class);
            if (climit(cdata.calendar_month_3x2i_pref)) widgetList.add(wcalendar_month_3x2i.class);

            if (climit(cdata.calendar_next_month_3x2_pref)) widgetList.add(wcalendar_next_month_3x2.class);
            if (climit(cdata.calendar_next_month_3x2i_pref)) widgetList.add(wcalendar_next_month_3x2i.class);

        //Image White Block
            if (climit(cdata.image_white_block_1x1a_pref)) widgetList.add(wimage_white_block_1x1a.class);
            // Twenty-seven white block entries with letter suffixes, each with its own flag and no
            // getac() guard. The 1x1, 1x2 and 2x1 sizes have five letters each; the larger sizes
            // have two.
            if (climit(cdata.image_white_block_1x1b_pref)) widgetList.add(wimage_white_block_1x1b.class);
            if (climit(cdata.image_white_block_1x1c_pref)) widgetList.add(wimage_white_block_1x1c.class);
            if (climit(cdata.image_white_block_1x1d_pref)) widgetList.add(wimage_white_block_1x1d.class);
            if (climit(cdata.image_white_block_1x1e_pref)) widgetList.add(wimage_white_block_1x1e.class);

            // The 1x2 and 2x1 white blocks each run a to e, matching the 1x1 set, so enabling a
            // whole size set counts five times against the limit.
            if (climit(cdata.image_white_block_1x2a_pref)) widgetList.add(wimage_white_block_1x2a.class);
            if (climit(cdata.image_white_block_1x2b_pref)) widgetList.add(wimage_white_block_1x2b.class);
            if (climit(cdata.image_white_block_1x2c_pref)) widgetList.add(wimage_white_block_1x2c.class);
            if (climit(cdata.image_white_block_1x2d_pref)) widgetList.add(wimage_white_block_1x2d.class);
            if (climit(cdata.image_white_block_1x2e_pref)) widgetList.add(wimage_white_block_1x2e.class);

            if (climit(cdata.image_white_block_2x1a_pref)) widgetList.add(wimage_white_block_2x1a.class);
            if (climit(cdata.image_white_block_2x1b_pref)) widgetList.add(wimage_white_block_2x1b.class);
            if (climit(cdata.image_white_block_2x1c_pref)) widgetList.add(wimage_white_block_2x1c.class);
            if (climit(cdata.image_white_block_2x1d_pref)) widgetList.add(wimage_white_block_2x1d.class);
            if (climit(cdata.image_white_block_2x1e_pref)) widgetList.add(wimage_white_block_2x1e.class);

            // From here the white blocks alternate between column and row sizes: 1x3, 3x1, 1x4,
            // 4x1, 1x5, 5x1. Each size has an a and a b entry.
            if (climit(cdata.image_white_block_1x3a_pref)) widgetList.add(wimage_white_block_1x3a.class);
            if (climit(cdata.image_white_block_1x3b_pref)) widgetList.add(wimage_white_block_1x3b.class);

            if (climit(cdata.image_white_block_3x1a_pref)) widgetList.add(wimage_white_block_3x1a.class);
            if (climit(cdata.image_white_block_3x1b_pref)) widgetList.add(wimage_white_block_3x1b.class);

            if (climit(cdata.image_white_block_1x4a_pref)) widgetList.add(wimage_white_block_1x4a.class);
            if (climit(cdata.image_white_block_1x4b_pref)) widgetList.add(wimage_white_block_1x4b.class);

            if (climit(cdata.image_white_block_4x1a_pref)) widgetList.add(wimage_white_block_4x1a.class);
            if (climit(cdata.image_white_block_4x1b_pref)) widgetList.add(wimage_white_block_4x1b.class);

            // The 1x5 and 5x1 white blocks are the last of this group. Unlike the larger picture
            // blocks, they are not behind a getac() guard.
            if (climit(cdata.image_white_block_1x5a_pref)) widgetList.add(wimage_white_block_1x5a.class);
            if (climit(cdata.image_white_block_1x5b_pref)) widgetList.add(wimage_white_block_1x5b.class);

            if (climit(cdata.image_white_block_5x1a_pref)) widgetList.add(wimage_white_block_5x1a.class);
            if (climit(cdata.image_white_block_5x1b_pref)) widgetList.add(wimage_white_block_5x1b.class);

        //Image Picture Block
            if (climit(cdata.image_picture_block_1x1a_pref)) widgetList.add(wimage_picture_block_1x1a.class);
            // The picture block entries from 1x1a through 3x4a, 33 in all, are unguarded. The 17
            // entries from 3x5a onward are inside the getac() block below.
            if (climit(cdata.image_picture_block_1x1b_pref)) widgetList.add(wimage_picture_block_1x1b.class);
            if (climit(cdata.image_picture_block_1x1c_pref)) widgetList.add(wimage_picture_block_1x1c.class);

            if (climit(cdata.image_picture_block_1x2a_pref)) widgetList.add(wimage_picture_block_1x2a.class);
            if (climit(cdata.image_picture_block_1x2b_pref)) widgetList.add(wimage_picture_block_1x2b.class);
            if (climit(cdata.image_picture_block_1x2c_pref)) widgetList.add(wimage_picture_block_1x2c.class);

            // The 1x3, 1x4 and 1x5 picture blocks each have a, b and c entries, three flags per
            // size.
            if (climit(cdata.image_picture_block_1x3a_pref)) widgetList.add(wimage_picture_block_1x3a.class);
            if (climit(cdata.image_picture_block_1x3b_pref)) widgetList.add(wimage_picture_block_1x3b.class);
            if (climit(cdata.image_picture_block_1x3c_pref)) widgetList.add(wimage_picture_block_1x3c.class);

            if (climit(cdata.image_picture_block_1x4a_pref)) widgetList.add(wimage_picture_block_1x4a.class);
            if (climit(cdata.image_picture_block_1x4b_pref)) widgetList.add(wimage_picture_block_1x4b.class);
            if (climit(cdata.image_picture_block_1x4c_pref)) widgetList.add(wimage_picture_block_1x4c.class);

            if (climit(cdata.image_picture_block_1x5a_pref)) widgetList.add(wimage_picture_block_1x5a.class);
            if (climit(cdata.image_picture_block_1x5b_pref)) widgetList.add(wimage_picture_block_1x5b.class);
            if (climit(cdata.image_picture_block_1x5c_pref)) widgetList.add(wimage_picture_block_1x5c.class);

            // The 2x1 picture block has three letters. The 2x2 to 2x5 blocks below have only a and
            // b.
            if (climit(cdata.image_picture_block_2x1a_pref)) widgetList.add(wimage_picture_block_2x1a.class);
            if (climit(cdata.image_picture_block_2x1b_pref)) widgetList.add(wimage_picture_block_2x1b.class);
            if (climit(cdata.image_picture_block_2x1c_pref)) widgetList.add(wimage_picture_block_2x1c.class);

            if (climit(cdata.image_picture_block_2x2a_pref)) widgetList.add(wimage_picture_block_2x2a.class);
            if (climit(cdata.image_picture_block_2x2b_pref)) widgetList.add(wimage_picture_block_2x2b.class);

            if (climit(cdata.image_picture_block_2x3a_pref)) widgetList.add(wimage_picture_block_2x3a.class);
            if (climit(cdata.image_picture_block_2x3b_pref)) widgetList.add(wimage_picture_block_2x3b.class);

            if (climit(cdata.image_picture_block_2x4a_pref)) widgetList.add(wimage_picture_block_2x4a.class);
            if (climit(cdata.image_picture_block_2x4b_pref)) widgetList.add(wimage_picture_block_2x4b.class);

            if (climit(cdata.image_picture_block_2x5a_pref)) widgetList.add(wimage_picture_block_2x5a.class);
            if (climit(cdata.image_picture_block_2x5b_pref)) widgetList.add(wimage_picture_block_2x5b.class);

            // The 3x1 picture block has a, b and c, 3x2 has a and b, and 3x3 and 3x4 have only a.
            // The count of letters falls as the size grows.
            if (climit(cdata.image_picture_block_3x1a_pref)) widgetList.add(wimage_picture_block_3x1a.class);
            if (climit(cdata.image_picture_block_3x1b_pref)) widgetList.add(wimage_picture_block_3x1b.class);
            if (climit(cdata.image_picture_block_3x1c_pref)) widgetList.add(wimage_picture_block_3x1c.class);

            if (climit(cdata.image_picture_block_3x2a_pref)) widgetList.add(wimage_picture_block_3x2a.class);
            if (climit(cdata.image_picture_block_3x2b_pref)) widgetList.add(wimage_picture_block_3x2b.class);

            if (climit(cdata.image_picture_block_3x3a_pref)) widgetList.add(wimage_picture_block_3x3a.class);

            // 3x4a is the last picture block tested without a getac() check, so it is the last one
            // that can be registered while getac() is false.
            if (climit(cdata.image_picture_block_3x4a_pref)) widgetList.add(wimage_picture_block_3x4a.class);

            // Without getac() this whole block is skipped, so none of these 17 flags is counted or
            // added. With it, the limit check inside climit is bypassed and each flag decides on
            // its own. The block covers the 3x5a entry and every 4x and 5x picture block.
            if ( cdata.getac() ) {

	            // climit is reached here only after getac() returned true just before. If it still
	            // does, the flag is returned as is and only pref_count changes.
	            if (climit(cdata.image_picture_block_3x5a_pref)) widgetList.add(wimage_picture_block_3x5a.class);

	            // The 4x picture blocks are checked in size order: three 1-high letters, two
	            // 2-high, then single 3x, 4x and 5x entries.
	            if (climit(cdata.image_picture_block_4x1a_pref)) widgetList.add(wimage_picture_block_4x1a.class);
	            if (climit(cdata.image_picture_block_4x1b_pref)) widgetList.add(wimage_picture_block_4x1b.class);
	            if (climit(cdata.image_picture_block_4x1c_pref)) widgetList.add(wimage_picture_block_4x1c.class);

	            if (climit(cdata.image_picture_block_4x2a_pref)) widgetList.add(wimage_picture_block_4x2a.class);
	            if (climit(cdata.image_picture_block_4x2b_pref)) widgetList.add(wimage_picture_block_4x2b.class);

	            if (climit(cdata.image_picture_block_4x3a_pref)) widgetList.add(wimage_picture_block_4x3a.class);

	            if (climit(cdata.image_picture_block_4x4a_pref)) widgetList.add(wimage_picture_block_4x4a.class);

	            if (climit(cdata.image_picture_block_4x5a_pref)) widgetList.add(wimage_picture_block_4x5a.class);

	            // The 5x picture blocks repeat the letter pattern of the 4x ones: a to c for 5x1,
	            // a and b for 5x2, then only a.
	            if (climit(cdata.image_picture_block_5x1a_pref)) widgetList.add(wimage_picture_block_5x1a.class);
	            if (climit(cdata.image_picture_block_5x1b_pref)) widgetList.add(wimage_picture_block_5x1b.class);
	            if (climit(cdata.image_picture_block_5x1c_pref)) widgetList.add(wimage_picture_block_5x1c.class);

	            if (climit(cdata.image_picture_block_5x2a_pref)) widgetList.add(wimage_picture_block_5x2a.class);
	            if (climit(cdata.image_picture_block_5x2b_pref)) widgetList.add(wimage_picture_block_5x2b.class);

	            if (climit(cdata.image_picture_block_5x3a_pref)) widgetList.add(wimage_picture_block_5x3a.class);

	            if (climit(cdata.image_picture_block_5x4a_pref)) widgetList.add(wimage_picture_block_5x4a.class);

	            // 5x5a is the last guarded picture block. Closing the guard here means the
	            // launcher entries below are tested whatever getac() returns.
	            if (climit(cdata.image_picture_block_5x5a_pref)) widgetList.add(wimage_picture_block_5x5a.class);
            
    		}

        //LAUNCHER
            if (climit(cdata.launcher_1x1a_pref)) widgetList.add(wlauncher_1x1a.class);
            // Twenty 1x1 launcher entries with suffixes a through t, then nine m entries. None is
            // guarded by getac(), so each can be added as long as climit still has a slot.
            if (climit(cdata.launcher_1x1b_pref)) widgetList.add(wlauncher_1x1b.class);
            if (climit(cdata.launcher_1x1c_pref)) widgetList.add(wlauncher_1x1c.class);
            if (climit(cdata.launcher_1x1d_pref)) widgetList.add(wlauncher_1x1d.class);
            if (climit(cdata.launcher_1x1e_pref)) widgetList.add(wlauncher_1x1e.class);
            if (climit(cdata.launcher_1x1f_pref)) widgetList.add(wlauncher_1x1f.class);
            if (climit(cdata.launcher_1x1g_pref)) widgetList.add(wlauncher_1x1g.class);
            if (climit(cdata.launcher_1x1h_pref)) widgetList.add(wlauncher_1x1h.class);
            if (climit(cdata.launcher_1x1i_pref)) widgetList.add(wlauncher_1x1i.class);
            if (climit(cdata.launcher_1x1j_pref)) widgetList.add(wlauncher_1x1j.class);
            if (climit(cdata.launcher_1x1k_pref)) widgetList.add(wlauncher_1x1k.class);
            if (climit(cdata.launcher_1x1l_pref)) widgetList.add(wlauncher_1x1l.class);
            if (climit(cdata.launcher_1x1m_pref)) widgetList.add(wlauncher_1x1m.class);
            if (climit(cdata.launcher_1x1n_pref)) widgetList.add(wlauncher_1x1n.class);
            if (climit(cdata.launcher_1x1o_pref)) widgetList.add(wlauncher_1x1o.class);
            if (climit(cdata.launcher_1x1p_pref)) widgetList.add(wlauncher_1x1p.class);
            if (climit(cdata.launcher_1x1q_pref)) widgetList.add(wlauncher_1x1q.class);
            if (climit(cdata.launcher_1x1r_pref)) widgetList.add(wlauncher_1x1r.class);
            if (climit(cdata.launcher_1x1s_pref)) widgetList.add(wlauncher_1x1s.class);
            if (climit(cdata.launcher_1x1t_pref)) widgetList.add(wlauncher_1x1t.class);

            // The m launchers start with the 1xN sizes from 1x2a to 1x5a, with m_r_1x5a right
            // after 1x5a.
            if (climit(cdata.launcher_m_1x2a_pref)) widgetList.add(wlauncher_m_1x2a.class);
            if (climit(cdata.launcher_m_1x3a_pref)) widgetList.add(wlauncher_m_1x3a.class);
            if (climit(cdata.launcher_m_1x4a_pref)) widgetList.add(wlauncher_m_1x4a.class);
            if (climit(cdata.launcher_m_1x5a_pref)) widgetList.add(wlauncher_m_1x5a.class);
            // m_r_1x5a is tested before the 2x1a to 5x1a entries, so it takes priority over all of
            // them for a remaining slot.
            if (climit(cdata.launcher_m_r_1x5a_pref)) widgetList.add(wlauncher_m_r_1x5a.class);

            // The Nx1 m launchers from 2x1a to 4x1a, then 5x1a after a blank line. The call order
            // stays ascending by the first dimension.
            if (climit(cdata.launcher_m_2x1a_pref)) widgetList.add(wlauncher_m_2x1a.class);
            if (climit(cdata.launcher_m_3x1a_pref)) widgetList.add(wlauncher_m_3x1a.class);
            if (climit(cdata.launcher_m_4x1a_pref)) widgetList.add(wlauncher_m_4x1a.class);

            // This 5x1a launcher is tested without a getac() guard, unlike the 5x picture blocks.
            // It can therefore be added without getac() if fewer than four enabled flags came
            // before it.
            if (climit(cdata.launcher_m_5x1a_pref)) widgetList.add(wlauncher_m_5x1a.class);

        //MISC
            if (climit(cdata.misc_func_1x1a_pref)) widgetList.add(wmisc_func_1x1a.class);
            // The misc group mirrors the launcher layout: twenty func 1x1 entries a to t and nine
            // func_m entries in the same order, then text and poweramp entries.
            if (climit(cdata.misc_func_1x1b_pref)) widgetList.add(wmisc_func_1x1b.class);
            if (climit(cdata.misc_func_1x1c_pref)) widgetList.add(wmisc_func_1x1c.class);
            if (climit(cdata.misc_func_1x1d_pref)) widgetList.add(wmisc_func_1x1d.class);
            if (climit(cdata.misc_func_1x1e_pref)) widgetList.add(wmisc_func_1x1e.class);
            if (climit(cdata.misc_func_1x1f_pref)) widgetList.add(wmisc_func_1x1f.class);
            if (climit(cdata.misc_func_1x1g_pref)) widgetList.add(wmisc_func_1x1g.class);
            if (climit(cdata.misc_func_1x1h_pref)) widgetList.add(wmisc_func_1x1h.class);
            if (climit(cdata.misc_func_1x1i_pref)) widgetList.add(wmisc_func_1x1i.class);
            if (climit(cdata.misc_func_1x1j_pref)) widgetList.add(wmisc_func_1x1j.class);
            if (climit(cdata.misc_func_1x1k_pref)) widgetList.add(wmisc_func_1x1k.class);
            if (climit(cdata.misc_func_1x1l_pref)) widgetList.add(wmisc_func_1x1l.class);
            if (climit(cdata.misc_func_1x1m_pref)) widgetList.add(wmisc_func_1x1m.class);
            if (climit(cdata.misc_func_1x1n_pref)) widgetList.add(wmisc_func_1x1n.class);
            if (climit(cdata.misc_func_1x1o_pref)) widgetList.add(wmisc_func_1x1o.class);
            if (climit(cdata.misc_func_1x1p_pref)) widgetList.add(wmisc_func_1x1p.class);
            if (climit(cdata.misc_func_1x1q_pref)) widgetList.add(wmisc_func_1x1q.class);
            if (climit(cdata.misc_func_1x1r_pref)) widgetList.add(wmisc_func_1x1r.class);
            if (climit(cdata.misc_func_1x1s_pref)) widgetList.add(wmisc_func_1x1s.class);
            if (climit(cdata.misc_func_1x1t_pref)) widgetList.add(wmisc_func_1x1t.class);

            // The func_m entries follow the same order as the m launchers, with m_r_1x5a between
            // 1x5a and 2x1a.
            if (climit(cdata.misc_func_m_1x2a_pref)) widgetList.add(wmisc_func_m_1x2a.class);
            if (climit(cdata.misc_func_m_1x3a_pref)) widgetList.add(wmisc_func_m_1x3a.class);
            if (climit(cdata.misc_func_m_1x4a_pref)) widgetList.add(wmisc_func_m_1x4a.class);
            if (climit(cdata.misc_func_m_1x5a_pref)) widgetList.add(wmisc_func_m_1x5a.class);
            if (climit(cdata.misc_func_m_r_1x5a_pref)) widgetList.add(wmisc_func_m_r_1x5a.class);

            if (climit(cdata.misc_func_m_2x1a_pref)) widgetList.add(wmisc_func_m_2x1a.class);
            if (climit(cdata.misc_func_m_3x1a_pref)) widgetList.add(wmisc_func_m_3x1a.class);
            if (climit(cdata.misc_func_m_4x1a_pref)) widgetList.add(wmisc_func_m_4x1a.class);
            if (climit(cdata.misc_func_m_5x1a_pref)) widgetList.add(wmisc_func_m_5x1a.class);

            // Eleven misc text entries in 1x1 (a to e), 2x1 (a to c) and 3x1 (a to c) forms. The
            // weather text entries further down have the same shape.
            if (climit(cdata.misc_text_1x1a_pref)) widgetList.add(wmisc_text_1x1a.class);
            if (climit(cdata.misc_text_1x1b_pref)) widgetList.add(wmisc_text_1x1b.class);
            if (climit(cdata.misc_text_1x1c_pref)) widgetList.add(wmisc_text_1x1c.class);
            if (climit(cdata.misc_text_1x1d_pref)) widgetList.add(wmisc_text_1x1d.class);
            if (climit(cdata.misc_text_1x1e_pref)) widgetList.add(wmisc_text_1x1e.class);

            if (climit(cdata.misc_text_2x1a_pref)) widgetList.add(wmisc_text_2x1a.class);
            if (climit(cdata.misc_text_2x1b_pref)) widgetList.add(wmisc_text_2x1b.class);
            if (climit(cdata.misc_text_2x1c_pref)) widgetList.add(wmisc_text_2x1c.class);

            if (climit(cdata.misc_text_3x1a_pref)) widgetList.add(wmisc_text_3x1a.class);
            if (climit(cdata.misc_text_3x1b_pref)) widgetList.add(wmisc_text_3x1b.class);
            if (climit(cdata.misc_text_3x1c_pref)) widgetList.add(wmisc_text_3x1c.class);

            // Three poweramp sizes, each plain class followed by its i form. There is no guard, so
            // each follows only the flag and the limit.
            if (climit(cdata.misc_poweramp_1x1_pref)) widgetList.add(wmisc_poweramp_1x1.class);
            if (climit(cdata.misc_poweramp_1x1i_pref)) widgetList.add(wmisc_poweramp_1x1i.class);
            if (climit(cdata.misc_poweramp_2x2_pref)) widgetList.add(wmisc_poweramp_2x2.class);
            if (climit(cdata.misc_poweramp_2x2i_pref)) widgetList.add(wmisc_poweramp_2x2i.class);
            if (climit(cdata.misc_poweramp_3x1_pref)) widgetList.add(wmisc_poweramp_3x1.class);
            if (climit(cdata.misc_poweramp_3x1i_pref)) widgetList.add(wmisc_poweramp_3x1i.class);

        //WEATHER
            if (climit(cdata.weather_text_1x1a_pref)) widgetList.add(wweather_text_1x1a.class);
            // Eleven weather text entries with the same sizes and letters as the misc text group,
            // each behind its own flag.
            if (climit(cdata.weather_text_1x1b_pref)) widgetList.add(wweather_text_1x1b.class);
            if (climit(cdata.weather_text_1x1c_pref)) widgetList.add(wweather_text_1x1c.class);
            if (climit(cdata.weather_text_1x1d_pref)) widgetList.add(wweather_text_1x1d.class);
            if (climit(cdata.weather_text_1x1e_pref)) widgetList.add(wweather_text_1x1e.class);

            if (climit(cdata.weather_text_2x1a_pref)) widgetList.add(wweather_text_2x1a.class);
            if (climit(cdata.weather_text_2x1b_pref)) widgetList.add(wweather_text_2x1b.class);
            if (climit(cdata.weather_text_2x1c_pref)) widgetList.add(wweather_text_2x1c.class);

            if (climit(cdata.weather_text_3x1a_pref)) widgetList.add(wweather_text_3x1a.class);
            if (climit(cdata.weather_text_3x1b_pref)) widgetList.add(wweather_text_3x1b.class);
            if (climit(cdata.weather_text_3x1c_pref)) widgetList.add(wweather_text_3x1c.class);

            // Five digital weather pairs, temp, humidity, winddeg, windspeed and rainsnow, each
            // 2x1 with an i form, all tested unguarded.
            if (climit(cdata.weather_digital_temp_2x1_pref)) widgetList.add(wweather_digital_temp_2x1.class);
            if (climit(cdata.weather_digital_temp_2x1i_pref)) widgetList.add(wweather_digital_temp_2x1i.class);

            if (climit(cdata.weather_digital_humidity_2x1_pref)) widgetList.add(wweather_digital_humidity_2x1.class);
            if (climit(cdata.weather_digital_humidity_2x1i_pref)) widgetList.add(wweather_digital_humidity_2x1i.class);

            if (climit(cdata.weather_digital_winddeg_2x1_pref)) widgetList.add(wweather_digital_winddeg_2x1.class);
            if (climit(cdata.weather_digital_winddeg_2x1i_pref)) widgetList.add(wweather_digital_winddeg_2x1i.class);

            if (climit(cdata.weather_digital_windspeed_2x1_pref)) widgetList.add(wweather_digital_windspeed_2x1.class);
            if (climit(cdata.weather_digital_windspeed_2x1i_pref)) widgetList.add(wweather_digital_windspeed_2x1i.class);

            if (climit(cdata.weather_digital_rainsnow_2x1_pref)) widgetList.add(wweather_digital_rainsnow_2x1.class);
            if (climit(cdata.weather_digital_rainsnow_2x1i_pref)) widgetList.add(wweather_digital_rainsnow_2x1i.class);

            // The 1x1 weather icon has four forms, plain, i, b and bi, in that order. The 2x1, 2x2
            // and 3x1 icons have only plain and i.
            if (climit(cdata.weather_icon_1x1_pref)) widgetList.add(wweather_icon_1x1.class);
            if (climit(cdata.weather_icon_1x1i_pref)) widgetList.add(wweather_icon_1x1i.class);
            if (climit(cdata.weather_icon_1x1b_pref)) widgetList.add(wweather_icon_1x1b.class);
            if (climit(cdata.weather_icon_1x1bi_pref)) widgetList.add(wweather_icon_1x1bi.class);
            if (climit(cdata.weather_icon_2x1_pref)) widgetList.add(wweather_icon_2x1.class);
            if (climit(cdata.weather_icon_2x1i_pref)) widgetList.add(wweather_icon_2x1i.class);
            if (climit(cdata.weather_icon_2x2_pref)) widgetList.add(wweather_icon_2x2.class);
            if (climit(cdata.weather_icon_2x2i_pref)) widgetList.add(wweather_icon_2x2i.class);
            if (climit(cdata.weather_icon_3x1_pref)) widgetList.add(wweather_icon_3x1.class);
            if (climit(cdata.weather_icon_3x1i_pref)) widgetList.add(wweather_icon_3x1i.class);

            // The 3h icons come in 2x1 and 3x1, each with an i form, four flags in all.
            if (climit(cdata.weather_icon_3h_2x1_pref)) widgetList.add(wweather_icon_3h_2x1.class);
            if (climit(cdata.weather_icon_3h_2x1i_pref)) widgetList.add(wweather_icon_3h_2x1i.class);
            if (climit(cdata.weather_icon_3h_3x1_pref)) widgetList.add(wweather_icon_3h_3x1.class);
            if (climit(cdata.weather_icon_3h_3x1i_pref)) widgetList.add(wweather_icon_3h_3x1i.class);

            // The 5d icons: 2x1 has plain and i only; 3x1, 4x1 and 5x1 each have plain, i, b and
            // bi. That is fourteen flags in this run.
            if (climit(cdata.weather_icon_5d_2x1_pref)) widgetList.add(wweather_icon_5d_2x1.class);
            if (climit(cdata.weather_icon_5d_2x1i_pref)) widgetList.add(wweather_icon_5d_2x1i.class);
            if (climit(cdata.weather_icon_5d_3x1_pref)) widgetList.add(wweather_icon_5d_3x1.class);
            if (climit(cdata.weather_icon_5d_3x1i_pref)) widgetList.add(wweather_icon_5d_3x1i.class);
            if (climit(cdata.weather_icon_5d_3x1b_pref)) widgetList.add(wweather_icon_5d_3x1b.class);
            if (climit(cdata.weather_icon_5d_3x1bi_pref)) widgetList.add(wweather_icon_5d_3x1bi.class);
            if (climit(cdata.weather_icon_5d_4x1_pref)) widgetList.add(wweather_icon_5d_4x1.class);
            if (climit(cdata.weather_icon_5d_4x1i_pref)) widgetList.add(wweather_icon_5d_4x1i.class);
            if (climit(cdata.weather_icon_5d_4x1b_pref)) widgetList.add(wweather_icon_5d_4x1b.class);
            if (climit(cdata.weather_icon_5d_4x1bi_pref)) widgetList.add(wweather_icon_5d_4x1bi.class);
            if (climit(cdata.weather_icon_5d_5x1_pref)) widgetList.add(wweather_icon_5d_5x1.class);
            if (climit(cdata.weather_icon_5d_5x1i_pref)) widgetList.add(wweather_icon_5d_5x1i.class);
            if (climit(cdata.weather_icon_5d_5x1b_pref)) widgetList.add(wweather_icon_5d_5x1b.class);
            if (climit(cdata.weather_icon_5d_5x1bi_pref)) widgetList.add(wweather_icon_5d_5x1bi.class);

            // The 3x3 icon pair is the last thing tested. While getac() is false, it is the first
            // to be refused when enough flags earlier in the method are on.
            if (climit(cdata.weather_icon_3x3_pref)) widgetList.add(wweather_icon_3x3.class);
            if (climit(cdata.weather_icon_3x3i_pref)) widgetList.add(wweather_icon_3x3i.class);

            
            // This log line is reached only in the else branch. It marks the end of the listing;
            // it does not report how many classes were added.
            Log.d("nfwfwid", "getWidgetClasses listed");

        }
        // Both branches return the same list object. It can be empty, for example when
        // pref_face_count is non-zero and every tested flag is false.
        return widgetList;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public ContentValues getExtensionRegistrationConfiguration() {
        // Each drawable id is turned into a URI string through ExtensionUtils.getUriString using
        // mContext, so the record carries strings rather than drawables.
        String iconHostapp = ExtensionUtils.getUriString(mContext, R.drawable.icon);
        String iconExtension = ExtensionUtils.getUriString(mContext, R.drawable.icon_extension);
        String iconExtension48 = ExtensionUtils.getUriString(mContext, R.drawable.icon_extension48);

        // ContentValues accepts any string key without checking it, so a misspelled key below is
        // not caught when this record is built.
        ContentValues values = new ContentValues();
        // Stores the fully qualified class name of ClockWidgetPreferenceActivity, so renaming or
        // moving that class changes this value.
        values.put("configurationActivity",
                   ClockWidgetPreferenceActivity.class.getName());
        // Both strings are resolved through mContext at call time, so they follow the resources of
        // the context passed to the constructor.
        values.put("configurationText",
                   mContext.getString(R.string.configuration_text));
        values.put("name", mContext.getString(R.string.extension_name));
        // getExtensionKey may generate and store a new key on first use, so building this record
        // can write to SharedPreferences.
        values.put("extension_key", getExtensionKey());
        // The three icon URIs computed above go into separate entries: the large icon, the
        // extension icon and the 48-pixel extension icon.
        values.put("iconLargeUri", iconHostapp);
        values.put("extensionIconUri", iconExtension);
        values.put("extension48PxIconUri", iconExtension48);
        // Stores the API_NOT_REQUIRED value returned above, keeping this entry in step with
        // getRequiredNotificationApiVersion.
        values.put("notificationApiVersion",
                   getRequiredNotificationApiVersion());
        // The package name of mContext, taken from the same context as the resources above.
        values.put("packageName", mContext.getPackageName());

        return values;
    }

    /**
     * synchronized locks on this object, so within one instance the check, load, generate and
     * store steps run atomically. Two threads calling it together cannot each create a different
     * UUID for the same instance.
     */
    @Override
    public synchronized String getExtensionKey() {
        // TextUtils.isEmpty treats null and the empty string alike. The cached field is only
        // returned directly once it holds at least one character.
        if (TextUtils.isEmpty(extensionKey)) {
            SharedPreferences pref = mContext.getSharedPreferences(EXTENSION_KEY_PREF,
                        Context.MODE_PRIVATE);
            // A missing entry yields the null default, which the next check treats like an empty
            // value and answers by generating a key.
            extensionKey = pref.getString(EXTENSION_KEY_PREF, null);
            if (TextUtils.isEmpty(extensionKey)) {
                // UUID.randomUUID() draws a random UUID, and toString() gives its 36-character
                // hyphenated form. The key is new on each fresh install of the preferences file.
                extensionKey = UUID.randomUUID().toString();
                // commit() performs the write before returning, so a later instance reading the
                // same file finds this key instead of generating another.
                pref.edit().putString(EXTENSION_KEY_PREF, extensionKey).commit();
            }
        }
        // After the first call that leaves a non-empty key, this returns the cached field without
        // touching SharedPreferences again.
        return extensionKey;
    }

}
