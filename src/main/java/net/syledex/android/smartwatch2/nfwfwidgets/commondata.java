/*
 * Holds the app-wide state that the settings screens and widgets read through the single instance
 * getInstance returns: widget on/off flags, tap targets, icon and digit resource tables, and the
 * weather, calendar and picture data. Values come from the default SharedPreferences. initall
 * keeps the application context and runs loadcommonpref, while loadpref fills the flags by
 * reflection, matching each field name to an R.string of the same name. Shared helpers launch tap
 * targets, draw text and digit strips onto widget canvases, and hold wake locks. Weather and
 * picture refreshes run from repeating alarms sent to WeatherTask and PictureTask, and many
 * methods read the context field, so initall, weather_init or picture_init must run first.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.CalendarContract;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shared state of the app, one instance for the settings screens, the receivers and every widget:
 * the widget flags, the tap settings, the launch throttle and the activation state.
 */
public class commondata {

	/**
	 * Built when the class is first loaded, so every field initializer below has run before any
	 * caller gets the instance; the private constructor leaves this as the only one.
	 */
	private static final commondata instance = new commondata();

	/** Guards the calendar widgets' shared drawing buffers. */
	public static final Object lock = new Object();

	/**
	 * Application context, set by initall, weather_init, picture_init and loadpicturepref. It
	 * stays null until one of them runs, and loadpref, refreshwidgetlist, isCalendarTarget and the
	 * picture-set methods read it, so one of those setters must come first.
	 */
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
	/**
	 * Each apptype stays -1 and each appname and apppkg an empty string until the settings screen
	 * saves them. loadcommonpref fills every public field whose name starts with pref_func_, so a
	 * new field with that prefix must be an int or a String.
	 */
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
	/**
	 * Each digit table is indexed by the digit itself, so entry 7 is the image of 7; every table
	 * must keep ten entries in the order 0 to 9.
	 */
	public int[] narrow_2134i_digit = {R.drawable.narrow_2134i_0, R.drawable.narrow_2134i_1, R.drawable.narrow_2134i_2, R.drawable.narrow_2134i_3, R.drawable.narrow_2134i_4, R.drawable.narrow_2134i_5, R.drawable.narrow_2134i_6, R.drawable.narrow_2134i_7, R.drawable.narrow_2134i_8, R.drawable.narrow_2134i_9};
	public int[] narrow_4317_v_digit = {R.drawable.narrow_4317_v_0, R.drawable.narrow_4317_v_1, R.drawable.narrow_4317_v_2, R.drawable.narrow_4317_v_3, R.drawable.narrow_4317_v_4, R.drawable.narrow_4317_v_5, R.drawable.narrow_4317_v_6, R.drawable.narrow_4317_v_7, R.drawable.narrow_4317_v_8, R.drawable.narrow_4317_v_9};
	public int[] narrow_4317_rv_digit = {R.drawable.narrow_4317_rv_0, R.drawable.narrow_4317_rv_1, R.drawable.narrow_4317_rv_2, R.drawable.narrow_4317_rv_3, R.drawable.narrow_4317_rv_4, R.drawable.narrow_4317_rv_5, R.drawable.narrow_4317_rv_6, R.drawable.narrow_4317_rv_7, R.drawable.narrow_4317_rv_8, R.drawable.narrow_4317_rv_9};
	public int[] narrow_4317i_v_digit = {R.drawable.narrow_4317i_v_0, R.drawable.narrow_4317i_v_1, R.drawable.narrow_4317i_v_2, R.drawable.narrow_4317i_v_3, R.drawable.narrow_4317i_v_4, R.drawable.narrow_4317i_v_5, R.drawable.narrow_4317i_v_6, R.drawable.narrow_4317i_v_7, R.drawable.narrow_4317i_v_8, R.drawable.narrow_4317i_v_9};
	public int[] narrow_4317i_rv_digit = {R.drawable.narrow_4317i_rv_0, R.drawable.narrow_4317i_rv_1, R.drawable.narrow_4317i_rv_2, R.drawable.narrow_4317i_rv_3, R.drawable.narrow_4317i_rv_4, R.drawable.narrow_4317i_rv_5, R.drawable.narrow_4317i_rv_6, R.drawable.narrow_4317i_rv_7, R.drawable.narrow_4317i_rv_8, R.drawable.narrow_4317i_rv_9};

	/** Digit images 0 to 9 of the 18x30 digital set, on white and on black. */
	public int[] digital_1830_list = {R.drawable.digital_1830_0, R.drawable.digital_1830_1, R.drawable.digital_1830_2, R.drawable.digital_1830_3, R.drawable.digital_1830_4, R.drawable.digital_1830_5, R.drawable.digital_1830_6, R.drawable.digital_1830_7, R.drawable.digital_1830_8, R.drawable.digital_1830_9};
	/**
	 * Same order as digital_1830_list, so a digit picks the matching glyph from either table.
	 */
	public int[] digital_1830i_list = {R.drawable.digital_1830i_0, R.drawable.digital_1830i_1, R.drawable.digital_1830i_2, R.drawable.digital_1830i_3, R.drawable.digital_1830i_4, R.drawable.digital_1830i_5, R.drawable.digital_1830i_6, R.drawable.digital_1830i_7, R.drawable.digital_1830i_8, R.drawable.digital_1830i_9};

	/**
	 * The fonts of the text widgets, in the order of R.array.pref_font_entries: the spinners store
	 * the position, which indexes this array.
	 */
	public Typeface[] typeface = {Typeface.SANS_SERIF, Typeface.SERIF, Typeface.MONOSPACE, Typeface.DEFAULT_BOLD};

	/** Paint for scaling bitmaps (weather icons, album art) into a widget's buffer. */
	public Paint bmpcopypaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);

	/**
	 * The icon set of the launchers and function buttons. An icon id below iconNum is an icon drawn
	 * for a black background, the iconNum ids after it the same icons for white; the icon grids show
	 * them in id order, so a grid position is also the id it stores.
	 */
	public int iconNum = 363;
	/**
	 * Twice iconNum. Ids from 0 to iconTtlNum - 1 index the two icon tables, and iconidtores
	 * passes any larger id through unchanged as a drawable resource id.
	 */
	public int iconTtlNum = 726;
	/** Whether the icon iconidtores last resolved belongs to the black-background set. */
	public boolean iconblack = false;
	/**
	 * Icons for a white background. Entry i here and entry i of icon_list_i are the same picture,
	 * so both tables must keep the same order and iconNum entries each, or stored grid ids would
	 * point to different icons in the two sets.
	 */
	private int[] icon_list = {R.drawable.icon32_0, R.drawable.icon32_1, R.drawable.icon32_2, R.drawable.icon32_25_percent, R.drawable.icon32_3, R.drawable.icon32_4, R.drawable.icon32_5, R.drawable.icon32_50_percent, R.drawable.icon32_6, R.drawable.icon32_7, R.drawable.icon32_75_percent, R.drawable.icon32_8, R.drawable.icon32_9, R.drawable.icon32_address_book, R.drawable.icon32_adventures, R.drawable.icon32_advertising, R.drawable.icon32_airport, R.drawable.icon32_alarm_clock, R.drawable.icon32_almost_empty, R.drawable.icon32_almost_full, R.drawable.icon32_android, R.drawable.icon32_angel, R.drawable.icon32_angry, R.drawable.icon32_apartment, R.drawable.icon32_applouse, R.drawable.icon32_appointment_reminders, R.drawable.icon32_area_chart, R.drawable.icon32_atm, R.drawable.icon32_attach, R.drawable.icon32_audio_wave, R.drawable.icon32_audio_wave2, R.drawable.icon32_baby, R.drawable.icon32_baby_feet, R.drawable.icon32_ball_point_pen, R.drawable.icon32_bar, R.drawable.icon32_barley, R.drawable.icon32_barn, R.drawable.icon32_basketball, R.drawable.icon32_bass_drum, R.drawable.icon32_bear, R.drawable.icon32_beer, R.drawable.icon32_bell, R.drawable.icon32_bicycle, R.drawable.icon32_bill, R.drawable.icon32_binders, R.drawable.icon32_biohazard, R.drawable.icon32_biomass, R.drawable.icon32_biotech, R.drawable.icon32_bird, R.drawable.icon32_bishop, R.drawable.icon32_book, R.drawable.icon32_bookmark, R.drawable.icon32_bottle, R.drawable.icon32_box, R.drawable.icon32_brick, R.drawable.icon32_briefcase, R.drawable.icon32_bug, R.drawable.icon32_bungalow, R.drawable.icon32_burn, R.drawable.icon32_businessman, R.drawable.icon32_buy, R.drawable.icon32_cafe, R.drawable.icon32_calculator, R.drawable.icon32_cannon, R.drawable.icon32_cards, R.drawable.icon32_cat, R.drawable.icon32_cell_phone, R.drawable.icon32_cglobe, R.drawable.icon32_check, R.drawable.icon32_cheese, R.drawable.icon32_chiken, R.drawable.icon32_chrome, R.drawable.icon32_circuit, R.drawable.icon32_clenched_fist, R.drawable.icon32_cllipboard, R.drawable.icon32_cloud, R.drawable.icon32_clouds, R.drawable.icon32_coctail, R.drawable.icon32_combo, R.drawable.icon32_comments, R.drawable.icon32_compact_camera, R.drawable.icon32_compass, R.drawable.icon32_computer, R.drawable.icon32_console, R.drawable.icon32_cool, R.drawable.icon32_cornet, R.drawable.icon32_crying, R.drawable.icon32_cut, R.drawable.icon32_dashboard, R.drawable.icon32_database, R.drawable.icon32_deciduous_tree, R.drawable.icon32_delete, R.drawable.icon32_dice, R.drawable.icon32_diploma2, R.drawable.icon32_disconnected, R.drawable.icon32_divide, R.drawable.icon32_documents, R.drawable.icon32_dog, R.drawable.icon32_donat_chart, R.drawable.icon32_down, R.drawable.icon32_down_circular, R.drawable.icon32_downloads, R.drawable.icon32_drill, R.drawable.icon32_duck, R.drawable.icon32_edit, R.drawable.icon32_eject, R.drawable.icon32_electrical_sensor, R.drawable.icon32_electrical_threshold, R.drawable.icon32_electronics, R.drawable.icon32_empty_battery, R.drawable.icon32_empty_box, R.drawable.icon32_end, R.drawable.icon32_engineering, R.drawable.icon32_equal_sign, R.drawable.icon32_erase, R.drawable.icon32_error, R.drawable.icon32_evil, R.drawable.icon32_extensions, R.drawable.icon32_factory, R.drawable.icon32_fantasy, R.drawable.icon32_fast_forward, R.drawable.icon32_filled_box, R.drawable.icon32_film_reel, R.drawable.icon32_finger_and_thumb, R.drawable.icon32_finish_flag, R.drawable.icon32_firefox, R.drawable.icon32_fish, R.drawable.icon32_fish2, R.drawable.icon32_flow_chart, R.drawable.icon32_folder, R.drawable.icon32_football2, R.drawable.icon32_four_fingers, R.drawable.icon32_french_fries, R.drawable.icon32_ftcat, R.drawable.icon32_ftdog, R.drawable.icon32_full_battery, R.drawable.icon32_garden_shears, R.drawable.icon32_gas, R.drawable.icon32_gas_station, R.drawable.icon32_geography, R.drawable.icon32_gift, R.drawable.icon32_globe, R.drawable.icon32_gps_receiving, R.drawable.icon32_grey, R.drawable.icon32_group, R.drawable.icon32_guestion, R.drawable.icon32_guitar, R.drawable.icon32_hammer, R.drawable.icon32_hand_planting, R.drawable.icon32_happy, R.drawable.icon32_headset, R.drawable.icon32_hex_burner, R.drawable.icon32_humburger, R.drawable.icon32_idea, R.drawable.icon32_in_love, R.drawable.icon32_integrated_circuit, R.drawable.icon32_internet, R.drawable.icon32_invoice, R.drawable.icon32_jacuzzi, R.drawable.icon32_joker, R.drawable.icon32_joystick, R.drawable.icon32_key, R.drawable.icon32_keyboard, R.drawable.icon32_king, R.drawable.icon32_kiss, R.drawable.icon32_knight, R.drawable.icon32_lamp_genie, R.drawable.icon32_leaf, R.drawable.icon32_left, R.drawable.icon32_left_circular, R.drawable.icon32_left_round, R.drawable.icon32_like_outline, R.drawable.icon32_likes, R.drawable.icon32_line, R.drawable.icon32_literature, R.drawable.icon32_lock, R.drawable.icon32_lol, R.drawable.icon32_magazine, R.drawable.icon32_manager, R.drawable.icon32_map, R.drawable.icon32_map_marker, R.drawable.icon32_matches, R.drawable.icon32_message, R.drawable.icon32_message_outline, R.drawable.icon32_micro_sd, R.drawable.icon32_microphone, R.drawable.icon32_microphone2, R.drawable.icon32_microwave, R.drawable.icon32_milk, R.drawable.icon32_mind_map, R.drawable.icon32_minus, R.drawable.icon32_mobile_home, R.drawable.icon32_mode_normal, R.drawable.icon32_mode_silent, R.drawable.icon32_mode_vibrate, R.drawable.icon32_money_bag, R.drawable.icon32_monitor, R.drawable.icon32_more, R.drawable.icon32_mountain_biking, R.drawable.icon32_movies, R.drawable.icon32_multiply, R.drawable.icon32_music, R.drawable.icon32_music_record, R.drawable.icon32_mute, R.drawable.icon32_nas, R.drawable.icon32_note, R.drawable.icon32_notebook, R.drawable.icon32_novel, R.drawable.icon32_nui2, R.drawable.icon32_one_finger, R.drawable.icon32_opera_glasses, R.drawable.icon32_organization, R.drawable.icon32_outline_star, R.drawable.icon32_package, R.drawable.icon32_paint_brush, R.drawable.icon32_parallel_tasks, R.drawable.icon32_partly_cloudy_day, R.drawable.icon32_pause, R.drawable.icon32_pawn, R.drawable.icon32_pencil, R.drawable.icon32_percentage, R.drawable.icon32_phone, R.drawable.icon32_picture, R.drawable.icon32_pictures, R.drawable.icon32_pie, R.drawable.icon32_pig, R.drawable.icon32_pin, R.drawable.icon32_pitchfork, R.drawable.icon32_planner, R.drawable.icon32_plant_under_rain, R.drawable.icon32_plant_under_sun, R.drawable.icon32_play, R.drawable.icon32_plus, R.drawable.icon32_pocket_lantern, R.drawable.icon32_poison, R.drawable.icon32_powder, R.drawable.icon32_prawn, R.drawable.icon32_predator, R.drawable.icon32_printer, R.drawable.icon32_private, R.drawable.icon32_processor, R.drawable.icon32_public, R.drawable.icon32_purchase_order, R.drawable.icon32_pussy_willow, R.drawable.icon32_puzzle, R.drawable.icon32_qr_code, R.drawable.icon32_queen, R.drawable.icon32_rabbit, R.drawable.icon32_radio1, R.drawable.icon32_radio2, R.drawable.icon32_radioactive, R.drawable.icon32_read_message, R.drawable.icon32_record, R.drawable.icon32_recurring_appointment, R.drawable.icon32_regular_biking, R.drawable.icon32_remote_control, R.drawable.icon32_repeat, R.drawable.icon32_research, R.drawable.icon32_restaurant, R.drawable.icon32_rewind, R.drawable.icon32_rfid_signal, R.drawable.icon32_right, R.drawable.icon32_right_circular, R.drawable.icon32_right_footprint, R.drawable.icon32_right_round, R.drawable.icon32_road_worker, R.drawable.icon32_robot, R.drawable.icon32_rocket, R.drawable.icon32_rook, R.drawable.icon32_rss, R.drawable.icon32_rugby, R.drawable.icon32_running_man, R.drawable.icon32_sad, R.drawable.icon32_safe, R.drawable.icon32_satellite2, R.drawable.icon32_satellite2_sending_signal, R.drawable.icon32_satellites, R.drawable.icon32_scales, R.drawable.icon32_scanner, R.drawable.icon32_sci_fi, R.drawable.icon32_screenshot, R.drawable.icon32_sd, R.drawable.icon32_search, R.drawable.icon32_server, R.drawable.icon32_services, R.drawable.icon32_sheep, R.drawable.icon32_sheep2, R.drawable.icon32_shop, R.drawable.icon32_shoping_bag, R.drawable.icon32_shoping_cart, R.drawable.icon32_shuffle, R.drawable.icon32_shutdown, R.drawable.icon32_side_drum, R.drawable.icon32_sinchronize, R.drawable.icon32_skip_to_start, R.drawable.icon32_skype, R.drawable.icon32_sleeping, R.drawable.icon32_so_so, R.drawable.icon32_sofa, R.drawable.icon32_spade, R.drawable.icon32_speaker, R.drawable.icon32_speech_bubble, R.drawable.icon32_speed, R.drawable.icon32_square_root, R.drawable.icon32_stack_of_photos, R.drawable.icon32_stadium, R.drawable.icon32_statistics, R.drawable.icon32_stop, R.drawable.icon32_stroller, R.drawable.icon32_sun, R.drawable.icon32_support, R.drawable.icon32_surprised, R.drawable.icon32_syringe, R.drawable.icon32_taco, R.drawable.icon32_tag, R.drawable.icon32_teapot, R.drawable.icon32_teddybear, R.drawable.icon32_test_tube, R.drawable.icon32_theatre_masks, R.drawable.icon32_three_fingers, R.drawable.icon32_thumbs_down, R.drawable.icon32_thumbs_up, R.drawable.icon32_time, R.drawable.icon32_timer, R.drawable.icon32_today, R.drawable.icon32_tongue, R.drawable.icon32_tool_box, R.drawable.icon32_topic, R.drawable.icon32_touchscreen_smartphone, R.drawable.icon32_tram2, R.drawable.icon32_tree_structure, R.drawable.icon32_tricycle, R.drawable.icon32_triller, R.drawable.icon32_trolleybus, R.drawable.icon32_tv, R.drawable.icon32_two_fingers, R.drawable.icon32_two_hands, R.drawable.icon32_umbrella, R.drawable.icon32_under_construction, R.drawable.icon32_unlock, R.drawable.icon32_up, R.drawable.icon32_up_circular, R.drawable.icon32_usb_connector, R.drawable.icon32_user, R.drawable.icon32_volume_down, R.drawable.icon32_volume_up, R.drawable.icon32_vpn, R.drawable.icon32_wallpaper_roll, R.drawable.icon32_watch, R.drawable.icon32_water_bottle, R.drawable.icon32_watering_can, R.drawable.icon32_weightlift, R.drawable.icon32_whole_hand, R.drawable.icon32_widescreen_tv, R.drawable.icon32_wifi, R.drawable.icon32_wind_turbine, R.drawable.icon32_wine_bottle, R.drawable.icon32_wine_glass, R.drawable.icon32_wink, R.drawable.icon32_world_map, R.drawable.icon32_youtube, R.drawable.icon32_zoom_in, R.drawable.icon32_zoom_out};
	/**
	 * Icons for a black background, reached by ids 0 to iconNum - 1. For example, id 5 gives entry
	 * 5 here, and id iconNum + 5 gives entry 5 of icon_list.
	 */
	private int[] icon_list_i = {R.drawable.icon32_0_i, R.drawable.icon32_1_i, R.drawable.icon32_2_i, R.drawable.icon32_25_percent_i, R.drawable.icon32_3_i, R.drawable.icon32_4_i, R.drawable.icon32_5_i, R.drawable.icon32_50_percent_i, R.drawable.icon32_6_i, R.drawable.icon32_7_i, R.drawable.icon32_75_percent_i, R.drawable.icon32_8_i, R.drawable.icon32_9_i, R.drawable.icon32_address_book_i, R.drawable.icon32_adventures_i, R.drawable.icon32_advertising_i, R.drawable.icon32_airport_i, R.drawable.icon32_alarm_clock_i, R.drawable.icon32_almost_empty_i, R.drawable.icon32_almost_full_i, R.drawable.icon32_android_i, R.drawable.icon32_angel_i, R.drawable.icon32_angry_i, R.drawable.icon32_apartment_i, R.drawable.icon32_applouse_i, R.drawable.icon32_appointment_reminders_i, R.drawable.icon32_area_chart_i, R.drawable.icon32_atm_i, R.drawable.icon32_attach_i, R.drawable.icon32_audio_wave_i, R.drawable.icon32_audio_wave2_i, R.drawable.icon32_baby_i, R.drawable.icon32_baby_feet_i, R.drawable.icon32_ball_point_pen_i, R.drawable.icon32_bar_i, R.drawable.icon32_barley_i, R.drawable.icon32_barn_i, R.drawable.icon32_basketball_i, R.drawable.icon32_bass_drum_i, R.drawable.icon32_bear_i, R.drawable.icon32_beer_i, R.drawable.icon32_bell_i, R.drawable.icon32_bicycle_i, R.drawable.icon32_bill_i, R.drawable.icon32_binders_i, R.drawable.icon32_biohazard_i, R.drawable.icon32_biomass_i, R.drawable.icon32_biotech_i, R.drawable.icon32_bird_i, R.drawable.icon32_bishop_i, R.drawable.icon32_book_i, R.drawable.icon32_bookmark_i, R.drawable.icon32_bottle_i, R.drawable.icon32_box_i, R.drawable.icon32_brick_i, R.drawable.icon32_briefcase_i, R.drawable.icon32_bug_i, R.drawable.icon32_bungalow_i, R.drawable.icon32_burn_i, R.drawable.icon32_businessman_i, R.drawable.icon32_buy_i, R.drawable.icon32_cafe_i, R.drawable.icon32_calculator_i, R.drawable.icon32_cannon_i, R.drawable.icon32_cards_i, R.drawable.icon32_cat_i, R.drawable.icon32_cell_phone_i, R.drawable.icon32_cglobe_i, R.drawable.icon32_check_i, R.drawable.icon32_cheese_i, R.drawable.icon32_chiken_i, R.drawable.icon32_chrome_i, R.drawable.icon32_circuit_i, R.drawable.icon32_clenched_fist_i, R.drawable.icon32_cllipboard_i, R.drawable.icon32_cloud_i, R.drawable.icon32_clouds_i, R.drawable.icon32_coctail_i, R.drawable.icon32_combo_i, R.drawable.icon32_comments_i, R.drawable.icon32_compact_camera_i, R.drawable.icon32_compass_i, R.drawable.icon32_computer_i, R.drawable.icon32_console_i, R.drawable.icon32_cool_i, R.drawable.icon32_cornet_i, R.drawable.icon32_crying_i, R.drawable.icon32_cut_i, R.drawable.icon32_dashboard_i, R.drawable.icon32_database_i, R.drawable.icon32_deciduous_tree_i, R.drawable.icon32_delete_i, R.drawable.icon32_dice_i, R.drawable.icon32_diploma2_i, R.drawable.icon32_disconnected_i, R.drawable.icon32_divide_i, R.drawable.icon32_documents_i, R.drawable.icon32_dog_i, R.drawable.icon32_donat_chart_i, R.drawable.icon32_down_i, R.drawable.icon32_down_circular_i, R.drawable.icon32_downloads_i, R.drawable.icon32_drill_i, R.drawable.icon32_duck_i, R.drawable.icon32_edit_i, R.drawable.icon32_eject_i, R.drawable.icon32_electrical_sensor_i, R.drawable.icon32_electrical_threshold_i, R.drawable.icon32_electronics_i, R.drawable.icon32_empty_battery_i, R.drawable.icon32_empty_box_i, R.drawable.icon32_end_i, R.drawable.icon32_engineering_i, R.drawable.icon32_equal_sign_i, R.drawable.icon32_erase_i, R.drawable.icon32_error_i, R.drawable.icon32_evil_i, R.drawable.icon32_extensions_i, R.drawable.icon32_factory_i, R.drawable.icon32_fantasy_i, R.drawable.icon32_fast_forward_i, R.drawable.icon32_filled_box_i, R.drawable.icon32_film_reel_i, R.drawable.icon32_finger_and_thumb_i, R.drawable.icon32_finish_flag_i, R.drawable.icon32_firefox_i, R.drawable.icon32_fish_i, R.drawable.icon32_fish2_i, R.drawable.icon32_flow_chart_i, R.drawable.icon32_folder_i, R.drawable.icon32_football2_i, R.drawable.icon32_four_fingers_i, R.drawable.icon32_french_fries_i, R.drawable.icon32_ftcat_i, R.drawable.icon32_ftdog_i, R.drawable.icon32_full_battery_i, R.drawable.icon32_garden_shears_i, R.drawable.icon32_gas_i, R.drawable.icon32_gas_station_i, R.drawable.icon32_geography_i, R.drawable.icon32_gift_i, R.drawable.icon32_globe_i, R.drawable.icon32_gps_receiving_i, R.drawable.icon32_grey_i, R.drawable.icon32_group_i, R.drawable.icon32_guestion_i, R.drawable.icon32_guitar_i, R.drawable.icon32_hammer_i, R.drawable.icon32_hand_planting_i, R.drawable.icon32_happy_i, R.drawable.icon32_headset_i, R.drawable.icon32_hex_burner_i, R.drawable.icon32_humburger_i, R.drawable.icon32_idea_i, R.drawable.icon32_in_love_i, R.drawable.icon32_integrated_circuit_i, R.drawable.icon32_internet_i, R.drawable.icon32_invoice_i, R.drawable.icon32_jacuzzi_i, R.drawable.icon32_joker_i, R.drawable.icon32_joystick_i, R.drawable.icon32_key_i, R.drawable.icon32_keyboard_i, R.drawable.icon32_king_i, R.drawable.icon32_kiss_i, R.drawable.icon32_knight_i, R.drawable.icon32_lamp_genie_i, R.drawable.icon32_leaf_i, R.drawable.icon32_left_i, R.drawable.icon32_left_circular_i, R.drawable.icon32_left_round_i, R.drawable.icon32_like_outline_i, R.drawable.icon32_likes_i, R.drawable.icon32_line_i, R.drawable.icon32_literature_i, R.drawable.icon32_lock_i, R.drawable.icon32_lol_i, R.drawable.icon32_magazine_i, R.drawable.icon32_manager_i, R.drawable.icon32_map_i, R.drawable.icon32_map_marker_i, R.drawable.icon32_matches_i, R.drawable.icon32_message_i, R.drawable.icon32_message_outline_i, R.drawable.icon32_micro_sd_i, R.drawable.icon32_microphone_i, R.drawable.icon32_microphone2_i, R.drawable.icon32_microwave_i, R.drawable.icon32_milk_i, R.drawable.icon32_mind_map_i, R.drawable.icon32_minus_i, R.drawable.icon32_mobile_home_i, R.drawable.icon32_mode_normal_i, R.drawable.icon32_mode_silent_i, R.drawable.icon32_mode_vibrate_i, R.drawable.icon32_money_bag_i, R.drawable.icon32_monitor_i, R.drawable.icon32_more_i, R.drawable.icon32_mountain_biking_i, R.drawable.icon32_movies_i, R.drawable.icon32_multiply_i, R.drawable.icon32_music_i, R.drawable.icon32_music_record_i, R.drawable.icon32_mute_i, R.drawable.icon32_nas_i, R.drawable.icon32_note_i, R.drawable.icon32_notebook_i, R.drawable.icon32_novel_i, R.drawable.icon32_nui2_i, R.drawable.icon32_one_finger_i, R.drawable.icon32_opera_glasses_i, R.drawable.icon32_organization_i, R.drawable.icon32_outline_star_i, R.drawable.icon32_package_i, R.drawable.icon32_paint_brush_i, R.drawable.icon32_parallel_tasks_i, R.drawable.icon32_partly_cloudy_day_i, R.drawable.icon32_pause_i, R.drawable.icon32_pawn_i, R.drawable.icon32_pencil_i, R.drawable.icon32_percentage_i, R.drawable.icon32_phone_i, R.drawable.icon32_picture_i, R.drawable.icon32_pictures_i, R.drawable.icon32_pie_i, R.drawable.icon32_pig_i, R.drawable.icon32_pin_i, R.drawable.icon32_pitchfork_i, R.drawable.icon32_planner_i, R.drawable.icon32_plant_under_rain_i, R.drawable.icon32_plant_under_sun_i, R.drawable.icon32_play_i, R.drawable.icon32_plus_i, R.drawable.icon32_pocket_lantern_i, R.drawable.icon32_poison_i, R.drawable.icon32_powder_i, R.drawable.icon32_prawn_i, R.drawable.icon32_predator_i, R.drawable.icon32_printer_i, R.drawable.icon32_private_i, R.drawable.icon32_processor_i, R.drawable.icon32_public_i, R.drawable.icon32_purchase_order_i, R.drawable.icon32_pussy_willow_i, R.drawable.icon32_puzzle_i, R.drawable.icon32_qr_code_i, R.drawable.icon32_queen_i, R.drawable.icon32_rabbit_i, R.drawable.icon32_radio1_i, R.drawable.icon32_radio2_i, R.drawable.icon32_radioactive_i, R.drawable.icon32_read_message_i, R.drawable.icon32_record_i, R.drawable.icon32_recurring_appointment_i, R.drawable.icon32_regular_biking_i, R.drawable.icon32_remote_control_i, R.drawable.icon32_repeat_i, R.drawable.icon32_research_i, R.drawable.icon32_restaurant_i, R.drawable.icon32_rewind_i, R.drawable.icon32_rfid_signal_i, R.drawable.icon32_right_i, R.drawable.icon32_right_circular_i, R.drawable.icon32_right_footprint_i, R.drawable.icon32_right_round_i, R.drawable.icon32_road_worker_i, R.drawable.icon32_robot_i, R.drawable.icon32_rocket_i, R.drawable.icon32_rook_i, R.drawable.icon32_rss_i, R.drawable.icon32_rugby_i, R.drawable.icon32_running_man_i, R.drawable.icon32_sad_i, R.drawable.icon32_safe_i, R.drawable.icon32_satellite2_i, R.drawable.icon32_satellite2_sending_signal_i, R.drawable.icon32_satellites_i, R.drawable.icon32_scales_i, R.drawable.icon32_scanner_i, R.drawable.icon32_sci_fi_i, R.drawable.icon32_screenshot_i, R.drawable.icon32_sd_i, R.drawable.icon32_search_i, R.drawable.icon32_server_i, R.drawable.icon32_services_i, R.drawable.icon32_sheep_i, R.drawable.icon32_sheep2_i, R.drawable.icon32_shop_i, R.drawable.icon32_shoping_bag_i, R.drawable.icon32_shoping_cart_i, R.drawable.icon32_shuffle_i, R.drawable.icon32_shutdown_i, R.drawable.icon32_side_drum_i, R.drawable.icon32_sinchronize_i, R.drawable.icon32_skip_to_start_i, R.drawable.icon32_skype_i, R.drawable.icon32_sleeping_i, R.drawable.icon32_so_so_i, R.drawable.icon32_sofa_i, R.drawable.icon32_spade_i, R.drawable.icon32_speaker_i, R.drawable.icon32_speech_bubble_i, R.drawable.icon32_speed_i, R.drawable.icon32_square_root_i, R.drawable.icon32_stack_of_photos_i, R.drawable.icon32_stadium_i, R.drawable.icon32_statistics_i, R.drawable.icon32_stop_i, R.drawable.icon32_stroller_i, R.drawable.icon32_sun_i, R.drawable.icon32_support_i, R.drawable.icon32_surprised_i, R.drawable.icon32_syringe_i, R.drawable.icon32_taco_i, R.drawable.icon32_tag_i, R.drawable.icon32_teapot_i, R.drawable.icon32_teddybear_i, R.drawable.icon32_test_tube_i, R.drawable.icon32_theatre_masks_i, R.drawable.icon32_three_fingers_i, R.drawable.icon32_thumbs_down_i, R.drawable.icon32_thumbs_up_i, R.drawable.icon32_time_i, R.drawable.icon32_timer_i, R.drawable.icon32_today_i, R.drawable.icon32_tongue_i, R.drawable.icon32_tool_box_i, R.drawable.icon32_topic_i, R.drawable.icon32_touchscreen_smartphone_i, R.drawable.icon32_tram2_i, R.drawable.icon32_tree_structure_i, R.drawable.icon32_tricycle_i, R.drawable.icon32_triller_i, R.drawable.icon32_trolleybus_i, R.drawable.icon32_tv_i, R.drawable.icon32_two_fingers_i, R.drawable.icon32_two_hands_i, R.drawable.icon32_umbrella_i, R.drawable.icon32_under_construction_i, R.drawable.icon32_unlock_i, R.drawable.icon32_up_i, R.drawable.icon32_up_circular_i, R.drawable.icon32_usb_connector_i, R.drawable.icon32_user_i, R.drawable.icon32_volume_down_i, R.drawable.icon32_volume_up_i, R.drawable.icon32_vpn_i, R.drawable.icon32_wallpaper_roll_i, R.drawable.icon32_watch_i, R.drawable.icon32_water_bottle_i, R.drawable.icon32_watering_can_i, R.drawable.icon32_weightlift_i, R.drawable.icon32_whole_hand_i, R.drawable.icon32_widescreen_tv_i, R.drawable.icon32_wifi_i, R.drawable.icon32_wind_turbine_i, R.drawable.icon32_wine_bottle_i, R.drawable.icon32_wine_glass_i, R.drawable.icon32_wink_i, R.drawable.icon32_world_map_i, R.drawable.icon32_youtube_i, R.drawable.icon32_zoom_in_i, R.drawable.icon32_zoom_out_i};

	/** Widget on/off flags: each is loaded from the key its R.string of the same name holds, plus "_checked". */
	public boolean clock_narrow_clock_3x2i_pref;
	/**
	 * loadpref finds these flags by reflection. Any public boolean whose name ends in _pref must
	 * have an R.string of exactly the same name, or loadpref throws IllegalStateException;
	 * renaming a field without its string breaks every load.
	 */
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
	public boolean status_text_wifi_3x1i_pref;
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

	/**
	 * Package whose signing certificate trygpac compares with this app's own.
	 */
	private static final String UNLOCKER = "net.syledex.android.smartwatch2.nfwfwidgets.unlocker";
	/**
	 * Used both as the name of the private preference file and as the key inside it, so the
	 * extension key is kept apart from the default preferences that loadpref and loadcommonpref
	 * read.
	 */
	private static final String EXTENSION_KEY_PREF = "EXTENSION_KEY_PREF";

	/**
	 * False until trygpac runs; getac reports only the result of the last check.
	 */
	private boolean ac = false;
	/**
	 * Holds only a lock opened with hold. Locks opened without hold are not referenced after
	 * open_wakelock returns and end at their timeout.
	 */
	private PowerManager.WakeLock wakelock;

	/**
	 * Private, so the instance getInstance returns is shared by all callers.
	 */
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
		// The application context is kept rather than ctx, so a screen or service passed in is not
		// kept alive by this shared object.
		context = ctx.getApplicationContext();
		// Reloads the tap, status, weather, calendar and picture settings on every call; the
		// widget flags are read by loadpref, not here.
		loadcommonpref(ctx);
	}

	/** Reads every widget flag through its preference key and counts the enabled ones. */
	public void loadpref() {
		// Reads through the context field, so initall must have run first.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		int count = 0;
		// getFields lists only public fields, so private ones such as ac are never touched; field
		// order does not matter, since each field is handled on its own.
		for (Field f : commondata.class.getFields()) {
			// Skips non-boolean fields, and also booleans such as pref_weather_fahrenheit and
			// pref_12hour, whose names do not end in _pref.
			if (f.getType() != boolean.class || !f.getName().endsWith("_pref")) continue;
			try {
				// Maps the field name to the R.string field of the same name, takes its resource
				// id and reads that string as the preference key. A field x_pref whose
				// R.string.x_pref holds k is therefore loaded from the key k_checked.
				String key = context.getString(R.string.class.getField(f.getName()).getInt(null));
				boolean def = false;
				// A flag named in checkeddefault starts checked; every other flag defaults to
				// false until it is saved.
				for (String name : checkeddefault) if (name.equals(f.getName())) def = true;
				// The stored value sits under the key plus _checked; a flag that was never saved
				// takes def.
				boolean on = prefs.getBoolean(key + "_checked", def);
				f.setBoolean(this, on);
				// Counts only enabled flags; with three flags on, pref_face_count ends as 3.
				if (on) count++;
			} catch (ReflectiveOperationException e) {
				// A missing R.string field or an access error becomes an unchecked exception that
				// names the field. A name mismatch therefore shows at the first load instead of
				// leaving the flag at an old value.
				throw new IllegalStateException(f.getName(), e);
			}
		}
		// Assigned once after the loop, so the field holds either the old count or the full new
		// one.
		pref_face_count = count;
	}

	/**
	 * Loads the tap settings that nfPreferenceActivity_Setting saves, and the settings of the status,
	 * weather, calendar and picture screens.
	 */
	public void loadcommonpref(Context ctx) {
		// Uses ctx rather than the context field, so this works even before context is set.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
		try {
			// Walks all public fields and keeps those whose names start with pref_func_.
			for (Field f : commondata.class.getFields()) {
				String name = f.getName();
				if (!name.startsWith("pref_func_")) continue;
				// Tap types are stored as ints and default to -1 when never saved; every other
				// pref_func_ field is read as a String that defaults to empty.
				if (f.getType() == int.class) f.setInt(this, prefs.getInt(name, -1));
				else f.set(this, prefs.getString(name, ""));
			}
		} catch (IllegalAccessException e) {
			// Rethrown unchecked, so callers need no handler.
			throw new IllegalStateException(e);
		}
		// The four loaders below each read only their own keys, so none depends on another's
		// result.
		loadstatuspref(ctx);
		loadweatherpref(ctx);
		getCalendarPref(ctx);
		loadpicturepref(ctx);
	}

	/** Asks for the extension's registration to be sent to the host again, with the current widget list. */
	public void refreshwidgetlist() {
		// setPackage limits the broadcast to this app's own receivers, so the registration request
		// does not reach other apps.
		Intent intent = new Intent("com.sonyericsson.extras.liveware.aef.registration.EXTENSION_REGISTER_REQUEST");
		intent.setPackage(context.getPackageName());
		context.sendBroadcast(intent);
	}

	/** The key the extension registered with; the same one ClockWidgetRegistrationInformation keeps. */
	public synchronized String get_extensionkey(Context ctx) {
		// The key lives in its own private preference file named EXTENSION_KEY_PREF.
		SharedPreferences pref = ctx.getSharedPreferences(EXTENSION_KEY_PREF, Context.MODE_PRIVATE);
		String key = pref.getString(EXTENSION_KEY_PREF, null);
		// An empty stored key counts as missing, so a new random UUID replaces it.
		if (key == null || key.length() == 0) {
			key = UUID.randomUUID().toString();
			// commit writes synchronously, so the key is stored before it is returned.
			// synchronized stops two concurrent callers from each making and saving a different
			// key.
			pref.edit().putString(EXTENSION_KEY_PREF, key).commit();
		}
		return key;
	}

	/** Shows msg on the main thread, so launches from background tasks may toast too. */
	public void toast(final Context ctx, final String msg) {
		// Toasts need a thread with a looper. Posting to the main looper lets background threads
		// call this, and the toast appears once the main thread reaches it.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			// ctx and msg are captured and used when the runnable runs, so ctx stays referenced
			// until then.
			public void run() { Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show(); }
		});
	}

	/** Keeps the phone awake for timeout ms, so a launch or function can finish while it sleeps. */
	public void open_wakelock(int flags, int timeout, Context ctx) {
		// Without hold, the lock is not kept, so only its timeout releases it and close_wakelock
		// cannot end it early.
		open_wakelock(flags, timeout, false, ctx);
	}

	/** With hold, the lock is kept for close_wakelock, which releases it before the timeout. */
	public synchronized void open_wakelock(int flags, int timeout, boolean hold, Context ctx) {
		PowerManager pm = (PowerManager) ctx.getSystemService(Context.POWER_SERVICE);
		// Each call makes a new lock, so calls never share or extend one another's lock.
		PowerManager.WakeLock wl = pm.newWakeLock(flags, "nfwfwidgets:wakelock");
		// A lock acquired with a timeout releases itself after timeout ms. For example, 5000 keeps
		// the phone awake for at most five seconds even if close_wakelock is never called.
		wl.acquire(timeout);
		if (hold) {
			// A lock kept by an earlier hold call is released before the new one takes its place,
			// so at most one held lock is referenced at a time.
			close_wakelock();
			wakelock = wl;
		}
	}

	/**
	 * Ends the held lock early, if one is kept; safe to call when none is.
	 */
	public synchronized void close_wakelock() {
		// isHeld is checked because a timed lock may already have ended by itself, and releasing a
		// lock that is no longer held throws.
		if (wakelock != null && wakelock.isHeld()) wakelock.release();
		// Cleared in every case, so a second call does nothing.
		wakelock = null;
	}

	/** Starts the launcher activity of a phone app. */
	public void launchphoneapp(String pkgname, String appname, Context ctx) {
		// getLaunchIntentForPackage gives null when the package is not installed or has no
		// launcher activity; the user then sees a toast with appname and nothing starts.
		Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(pkgname);
		if (intent == null) {
			toast(ctx, "App not found: " + appname);
			return;
		}
		// NEW_TASK is required because ctx may be a service or the application context, which
		// cannot start an activity without it.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ctx.startActivity(intent);
	}

	/** Asks the watch host to start another watch app; a remote widget page ("package/NNN") starts its app. */
	public void launchsw2app(String pkgname, Context ctx) {
		// A widget page saved as package/NNN carries a suffix after the slash, and only the part
		// before it names the app. For example, a.b/12 starts a.b, and a name without a slash is
		// sent whole.
		int slash = pkgname.indexOf('/');
		Intent intent = new Intent("com.sonyericsson.extras.aef.control.START_REQUEST");
		intent.putExtra("aea_package_name", slash < 0 ? pkgname : pkgname.substring(0, slash));
		// Sent with a permission, so only receivers holding that permission get the start request.
		ctx.sendBroadcast(intent, "com.sonyericsson.extras.liveware.aef.HOSTAPP_PERMISSION");
	}

	/** Runs a Tasker task by name through Tasker's task intent. */
	public void launchtasker(String taskname, Context ctx) {
		Intent intent = new Intent("net.dinglisch.android.tasker.ACTION_TASK");
		// The task name travels in task_name with version_number 1.1. The broadcast returns at
		// once and nothing reports whether a task actually ran.
		intent.putExtra("version_number", "1.1");
		intent.putExtra("task_name", taskname);
		ctx.sendBroadcast(intent);
	}

	/** Starts a saved shortcut from its intent URI. */
	public void launchshortcut(String intenturi, String appname, Context ctx) {
		try {
			// parseUri rebuilds the intent the shortcut saved. A bad URI throws here and a target
			// that no longer exists throws at startActivity; both end in the toast below.
			Intent intent = Intent.parseUri(intenturi, 0);
			// Needs NEW_TASK for the same reason as launchphoneapp, since ctx may not be an
			// activity.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			ctx.startActivity(intent);
		} catch (Exception e) {
			toast(ctx, "Shortcut not found: " + appname);
		}
	}

	/** Runs the built-in function at this position of R.array.pref_functype_entries. */
	public void function(int funcid, Context ctx) {
		// Each id is a position in R.array.pref_functype_entries. Ids outside 0 to 5 do nothing,
		// although the audio manager is still fetched.
		AudioManager am = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
		switch (funcid) {
		// Media control is sent as key events through the audio manager, so it reaches whichever
		// player receives media keys.
		case 0: mediakey(am, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE); break;
		case 1: mediakey(am, KeyEvent.KEYCODE_MEDIA_NEXT); break;
		case 2: mediakey(am, KeyEvent.KEYCODE_MEDIA_PREVIOUS); break;
		// Volume changes act on the music stream with flags 0, so no volume panel is requested.
		case 3: am.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, 0); break;
		case 4: am.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, 0); break;
		// Opens this app's own launcher activity through launchphoneapp.
		case 5: launchphoneapp(ctx.getPackageName(), "", ctx); break;
		}
	}

	/**
	 * Sends one complete key press to the media system.
	 */
	private void mediakey(AudioManager am, int keycode) {
		// Both events share one timestamp and key code, forming one press: a down followed by an
		// up.
		long now = SystemClock.uptimeMillis();
		am.dispatchMediaKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, keycode, 0));
		am.dispatchMediaKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, keycode, 0));
	}

	/**
	 * The drawable of icon id, or id itself when it already is a drawable; also tells, through
	 * iconblack, whether it is drawn for black.
	 */
	public int iconidtores(int id) {
		// Set before the lookup for every id: true for 0 to iconNum - 1, and false for all larger
		// ids, including raw drawable ids.
		iconblack = id < iconNum;
		// For example, id 5 gives icon_list_i[5] with iconblack true, id iconNum + 5 gives
		// icon_list[5] with false, and an id of iconTtlNum or more comes back unchanged. A
		// negative id is outside the tables.
		return id < iconTtlNum ? iconindextores(id) : id;
	}

	/** The drawable at a position of the icon grid. */
	public int iconindextores(int index) {
		// Positions below iconNum come from the black-background table; the rest come from
		// icon_list, shifted down by iconNum.
		return index < iconNum ? icon_list_i[index] : icon_list[index - iconNum];
	}

	/** The icon id stored for a position of the icon grid. */
	public int iconindextoid(int index) {
		// Grid positions and stored ids are the same numbers, so index is returned as is, and
		// iconidtores maps it back through iconindextores.
		return index;
	}

	/**
	 * Draws a label over the whole canvas, which it clears first: black text on white when black is
	 * set, else white on black. valign 0 top, 1 centre, 2 bottom; halign 0 left, 1 centre, 2 right;
	 * feed 0 wraps lines at the canvas width, 1 breaks them only where the label does.
	 */
	public void drawText(Canvas c, String label, int font, int size, int valign, int halign, boolean black, int feed) {
		// black selects a white background with black text. The canvas is filled first, so
		// whatever it held is covered.
		c.drawColor(black ? Color.WHITE : Color.BLACK);
		Paint p = textpaint(font, size, black);
		// Lines are split at the full canvas width and drawn with no margin.
		drawlines(c, textlines(label, p, c.getWidth(), feed), p, valign, halign);
	}

	/** As drawText, with the size lowered until every line fits the canvas. */
	public void drawText_fit(Canvas c, String label, int font, int size, int valign, int halign, boolean black, int feed) {
		// Clears the canvas the same way drawText does, before the size search.
		c.drawColor(black ? Color.WHITE : Color.BLACK);
		Paint p = textpaint(font, size, black);
		List<String> lines = textlines(label, p, c.getWidth(), feed);
		// Lowers the size one point at a time and re-splits the label at each step, since smaller
		// text fits more per line; size 20 tries 19, 18 and so on. The loop stops at 6 even if the
		// text still does not fit.
		while (size > 6 && !fits(lines, p, c)) {
			// setTextSize on the same paint keeps its font and colour.
			p.setTextSize(--size);
			lines = textlines(label, p, c.getWidth(), feed);
		}
		drawlines(c, lines, p, valign, halign);
	}

	/**
	 * Shorthand for the overload below with fit off, so text wider than width is clipped, not
	 * shrunk.
	 */
	public void drawTextpos(Canvas c, String s, int x, int y, int width, int font, int size, int halign, boolean black) {
		drawTextpos(c, s, x, y, width, font, size, halign, black, false);
	}

	/**
	 * Draws one line with its baseline at y, over what the canvas holds: from x to the right, or
	 * ending at x when halign is 2. It is cut at width pixels, or with fit set, drawn smaller until
	 * it fits them.
	 */
	public void drawTextpos(Canvas c, String s, int x, int y, int width, int font, int size, int halign, boolean black, boolean fit) {
		// The fit loop only shrinks text that is wider than width and never goes below 6, so very
		// long text is still clipped.
		Paint p = textpaint(font, size, black);
		while (fit && size > 6 && p.measureText(s) > width) p.setTextSize(--size);
		// Left edge of the clip box. With halign 2 the box ends at x, so x 100 and width 40 clip
		// to 60..100; otherwise it runs from x to x + width. Any halign other than 2 draws
		// left-aligned.
		int left = halign == 2 ? x - width : x;
		p.setTextAlign(halign == 2 ? Paint.Align.RIGHT : Paint.Align.LEFT);
		// save and restore confine the clip to this one draw, so later drawing on the same canvas
		// is not cut.
		c.save();
		// The clip spans the canvas's full height, so only the horizontal extent is limited.
		c.clipRect(left, 0, left + width, c.getHeight());
		c.drawText(s, x, y, p);
		c.restore();
	}

	/**
	 * Makes a new paint for each call, so callers may change its size or alignment without
	 * touching shared state.
	 */
	private Paint textpaint(int font, int size, boolean black) {
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		// font must be 0 to 3, the positions of typeface; any other value throws.
		p.setTypeface(typeface[font]);
		p.setTextSize(size);
		// black means black text, matching the white background drawText lays down for it.
		p.setColor(black ? Color.BLACK : Color.WHITE);
		return p;
	}

	/** Splits a label into lines: at its line breaks, and with wrap feed also at the width, between words where it can. */
	private List<String> textlines(String label, Paint p, int width, int feed) {
		// Lines come out in label order, and each part of the label adds at least one line.
		List<String> lines = new ArrayList<String>();
		// A limit of -1 keeps empty parts, so a\n\nb gives three lines with an empty middle one,
		// and a trailing newline adds an empty last line. An empty label gives one empty line.
		for (String part : label.split("\n", -1)) {
			// With feed 1 this loop never runs, and each part stays one line however wide it is.
			while (feed == 0 && p.measureText(part) > width) {
				// breakText counts the characters that fit in width. The floor of 1 makes each
				// pass take at least one character, so even a character wider than the canvas
				// still lets the loop end.
				int n = Math.max(1, p.breakText(part, true, width, null));
				// Breaks at the last space at or before n. For hello world with 8 characters
				// fitting, n is 8 and the space is at 5, so the line is hello and world carries
				// on.
				int space = part.lastIndexOf(' ', n);
				// A space at index 0 is not used as a break; with no usable space, the word is cut
				// at n.
				if (space > 0) n = space;
				lines.add(part.substring(0, n));
				// trim drops the space the break left at the start of the rest, and any trailing
				// spaces with it.
				part = part.substring(n).trim();
			}
			// The remainder, now narrow enough or not wrapped at all, becomes the part's last
			// line.
			lines.add(part);
		}
		return lines;
	}

	/**
	 * True when every line and the whole block both fit the canvas at the paint's current size.
	 */
	private boolean fits(List<String> lines, Paint p, Canvas c) {
		// Any line wider than the canvas fails at once.
		for (String line : lines) if (p.measureText(line) > c.getWidth()) return false;
		// The block height is the line count times the font spacing; 3 lines at spacing 20 need 60
		// pixels.
		return lines.size() * p.getFontSpacing() <= c.getHeight();
	}

	/**
	 * Draws the lines as one block aligned within the whole canvas. Nothing is clipped, so lines
	 * that do not fit run past the edges.
	 */
	private void drawlines(Canvas c, List<String> lines, Paint p, int valign, int halign) {
		Paint.FontMetrics fm = p.getFontMetrics();
		float step = p.getFontSpacing();
		float height = lines.size() * step;
		// Top of the block for the chosen vertical alignment, minus ascent (which is negative) to
		// reach the first baseline. With canvas height 88 and 3 lines at spacing 20, the block is
		// 60 high, the centred top is 14 and the first baseline is 14 - ascent.
		float y = (valign == 0 ? 0 : valign == 1 ? (c.getHeight() - height) / 2 : c.getHeight() - height) - fm.ascent;
		p.setTextAlign(halign == 0 ? Paint.Align.LEFT : halign == 1 ? Paint.Align.CENTER : Paint.Align.RIGHT);
		// x is the anchor the text alignment uses: the left edge, the centre or the right edge of
		// the canvas.
		float x = halign == 0 ? 0 : halign == 1 ? c.getWidth() / 2f : c.getWidth();
		for (String line : lines) {
			c.drawText(line, x, y, p);
			// Each following line sits one font spacing lower.
			y += step;
		}
	}

	/** The activation state that trygpac found. */
	public boolean getac() {
		// Reports the result of the last trygpac call, and false before any call.
		return ac;
	}

	/** Activated only when the unlocker app is installed and signed with this app's certificate. */
	public void trygpac(Context ctx) {
		// checkSignatures gives SIGNATURE_MATCH only when both packages are installed and share a
		// certificate; a missing unlocker package gives another result, so ac is false.
		ac = ctx.getPackageManager().checkSignatures(ctx.getPackageName(), UNLOCKER) == PackageManager.SIGNATURE_MATCH;
	}

	/** The phone states the status widgets show. */
	public monitorbattery monitor_battery = new monitorbattery();
	public monitorringer monitor_ringer = new monitorringer();
	public monitorwifi monitor_wifi = new monitorwifi();
	public monitorsignal monitor_signal = new monitorsignal();

	/** Battery widgets redraw when the charge moved by this many percent (0: on every change). */
	public int pref_status_batt_refresh = 3;
	/** The ringer mode cycle a tap on a mode widget goes through (R.array.pref_status_mode_switch_entries). */
	public int pref_status_mode_switch = 1;

	/** Loads the settings nfPreferenceActivity_Status saves. */
	public void loadstatuspref(Context ctx) {
		// Reads through ctx, not the context field.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
		// Both values are stored as strings and parsed here; a stored value that is not a number
		// throws NumberFormatException out of loadcommonpref.
		pref_status_batt_refresh = Integer.parseInt(prefs.getString("pref_status_batt_refresh", "3"));
		pref_status_mode_switch = Integer.parseInt(prefs.getString("pref_status_mode_switch", "1"));
	}

	/** The latch WeatherTask waits on while its refresh thread runs; WeatherTask makes and clears it. */
	public static CountDownLatch weather_lock;

	public monitorweather monitor_weather = new monitorweather();

	/** Minutes between fetches; temperatures in Fahrenheit; 12-hour labels on the 3-hour strips. */
	public int pref_weather_interval = 60;
	/**
	 * weather_unit reads this at parse time, so a change of unit affects only values fetched
	 * afterwards.
	 */
	public boolean pref_weather_fahrenheit = false;
	public boolean pref_12hour = false;

	/**
	 * The current weather: temperature in the chosen unit, humidity in percent, wind direction in
	 * hundredths of a degree, wind speed in m/s, pressure in hPa, rain and snow in mm.
	 */
	public int weather_temp, weather_humidity, weather_wind_deg, weather_wind_speed, weather_pressure, weather_rainsnow;
	/**
	 * Empty until the first successful fetch of the current weather.
	 */
	public String weather_main = "", weather_description = "", weather_icon = "", weather_city = "";

	/** The next 3-hour periods and the days from today on; a temperature of -273 is a slot without data. */
	public int[] weather_temp_3h = {-273, -273, -273}, weather_humidity_3h = new int[3];
	public String[] weather_main_3h = {"", "", ""}, weather_icon_3h = {"", "", ""};
	/**
	 * weather_forecast copies into these same arrays in place rather than replacing them, so any
	 * reference to an array keeps seeing the newest data.
	 */
	public int[] weather_temp_5d = {-273, -273, -273, -273, -273, -273}, weather_humidity_5d = new int[6];
	public String[] weather_main_5d = {"", "", "", "", "", ""}, weather_icon_5d = {"", "", "", "", "", ""};

	/** The 128x128 icons weather_geticon* picked: white ones for a black background (bmpw), black ones for white (bmpb). */
	public Bitmap weather_bmpw, weather_bmpb;
	/**
	 * One white and one black bitmap per slot, set through weather_geticon_3h and
	 * weather_geticon_5d.
	 */
	public Bitmap[] weather_bmpw_3h = new Bitmap[3], weather_bmpb_3h = new Bitmap[3];
	public Bitmap[] weather_bmpw_5d = new Bitmap[6], weather_bmpb_5d = new Bitmap[6];

	/** Per kind: the text of the last fetch, its time, the time of the last good one and whether it went well. */
	public String weather_status = "Not fetched yet", weather_status_3h = "Not fetched yet", weather_status_5d = "Not fetched yet";
	/**
	 * Times are System.currentTimeMillis values, and 0 means never; weather_reset uses that to
	 * mark a kind as due.
	 */
	public long weather_lastupdate, weather_lastupdate_3h, weather_lastupdate_5d;
	public long weather_lastupdatesuccess, weather_lastupdatesuccess_3h, weather_lastupdatesuccess_5d;
	/**
	 * Start true, so nothing shows as failed before the first fetch.
	 */
	public boolean weather_updatesuccess = true, weather_updatesuccess_3h = true, weather_updatesuccess_5d = true;
	/**
	 * volatile because the fetch thread clears it while other threads read it; updateWeather sets
	 * it false in its finally block.
	 */
	public volatile boolean weather_updating = false;

	/** Started weather widgets by kind (current, 3-hour, daily), counted by monitor_weather. */
	public int weather_type_normal, weather_type_3h, weather_type_5d;

	/** The providers' base addresses are preferences, so another service can stand in for them. */
	public static final String OPENWEATHER_URL = "http://api.openweathermap.org/data/2.5/";
	public static final String FORECAST_URL = "https://api.forecast.io/forecast/";

	/**
	 * Set by weather_load, so weather_init loads the settings only once; later changes must call
	 * weather_load directly.
	 */
	private boolean weather_loaded = false;
	/**
	 * 0 selects OpenWeatherMap, with one request per kind; any other value selects the lat/lng
	 * provider, with one request for all kinds.
	 */
	private int weather_provider;
	/**
	 * Filled by weather_load; weather_place is the query part of OpenWeatherMap requests.
	 */
	private String weather_place, weather_latlng, weather_apikey, weather_owmurl, weather_fcurl;
	/**
	 * Cache of decoded bitmaps for the weather icons and the flat digit and weekday strips. Icon
	 * keys are a set prefix plus a code, and strip keys are # plus a resource id, so the two kinds
	 * of key never collide.
	 */
	private HashMap<String, Bitmap> weather_icons = new HashMap<String, Bitmap>();

	/** The lat/lng provider's icon names and the icon codes drawn for them. */
	private static final String[] FORECAST_ICONS = {"clear-day", "01d", "clear-night", "01n", "partly-cloudy-day", "02d",
			"partly-cloudy-night", "02n", "cloudy", "04d", "rain", "10d", "sleet", "13d", "snow", "13d", "hail", "09d",
			"thunderstorm", "11d", "wind", "50d", "fog", "50d", "tornado", "50d"};

	/**
	 * Reads only the three plain weather settings; weather_load reads the provider, place and key.
	 * loadcommonpref calls this without touching the alarm.
	 */
	private void loadweatherpref(Context ctx) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
		// The interval is stored as a string; 60 gives an alarm every 3,600,000 ms in
		// weather_alarm.
		pref_weather_interval = Integer.parseInt(prefs.getString("pref_weather_interval", "60"));
		pref_weather_fahrenheit = prefs.getBoolean("pref_weather_fahrenheit", false);
		pref_12hour = prefs.getBoolean("pref_12hour", false);
	}

	/** Keeps the application context and loads the weather settings the first time. */
	public void weather_init(Context ctx) {
		// Sets context on every call, even when the settings are already loaded.
		context = ctx.getApplicationContext();
		if (!weather_loaded) weather_load();
	}

	/** Makes every kind due, so the next WeatherTask fetches with the settings weather_load reads. */
	public void weather_reset() {
		// Only the times are cleared; values, status texts and success flags stay until the next
		// fetch overwrites them.
		weather_lastupdate = weather_lastupdate_3h = weather_lastupdate_5d = 0;
	}

	/** Reads the weather settings and sets the refresh alarm again, so a new interval or place counts at once. */
	public void weather_load() {
		// Reads through the context field, so weather_init or another setter must have run first.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		loadweatherpref(context);
		weather_provider = Integer.parseInt(prefs.getString("pref_weather_provider", "0"));
		String city = prefs.getString("pref_weather_city", "London,uk").trim();
		// After trimming, a city made only of digits is sent as an id and anything else as an
		// encoded name. 12345 gives id=12345, and Paris,fr gives q=Paris%2Cfr, because Uri.encode
		// also escapes the comma.
		weather_place = city.matches("[0-9]+") ? "id=" + city : "q=" + Uri.encode(city);
		weather_latlng = prefs.getString("pref_weather_latlng", "40.7056308,-73.9780035").trim();
		// Trimmed, so stray spaces from the settings field do not end up in the request path.
		weather_apikey = prefs.getString("pref_weather_forecast_apikey", "").trim();
		// The base addresses default to the constants above but can be replaced in the settings.
		// Request names are appended directly to them, so a replacement must end with a slash.
		weather_owmurl = prefs.getString("pref_weather_openweather_url", OPENWEATHER_URL);
		weather_fcurl = prefs.getString("pref_weather_forecast_url", FORECAST_URL);
		// Marked loaded before the alarm is set, so weather_init does not run this again.
		weather_loaded = true;
		// Re-arms or cancels the alarm with the interval just read.
		weather_alarm();
	}

	/** While weather widgets run, WeatherTask is sent now and every pref_weather_interval minutes; else the alarm is cancelled. */
	void weather_alarm() {
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// Request code 0 with an intent for WeatherTask. The same pair is built each time, so
		// FLAG_UPDATE_CURRENT reuses one pending intent and the cancel below matches the alarm set
		// earlier.
		PendingIntent pi = PendingIntent.getBroadcast(context, 0, new Intent(context, WeatherTask.class),
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		// Total of started weather widgets across all three kinds; with none, no fetches are
		// scheduled.
		if (weather_type_normal + weather_type_3h + weather_type_5d > 0) {
			// The first trigger is now, so a fetch starts at once, and RTC_WAKEUP wakes the phone
			// for each one. The int interval times the long constant is computed as a long, so 60
			// gives 3,600,000 ms.
			am.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), pref_weather_interval * DateUtils.MINUTE_IN_MILLIS, pi);
		} else {
			am.cancel(pi);
		}
	}

	/**
	 * Fetches the kinds that started widgets show from the chosen provider, keeps the values of a
	 * kind only when its answer was read whole, and tells the widgets. Runs on WeatherTask's thread.
	 */
	public void updateWeather() {
		// One timestamp for every kind fetched in this run, so their update times match.
		long now = System.currentTimeMillis();
		try {
			JSONObject fc = null;
			Exception fcerr = null;
			// With the lat/lng provider, one request serves all kinds. It is built from base, key,
			// a slash and the lat/lng text, asks for SI units, and its temperatures go through the
			// same Celsius conversion as the other provider's.
			if (weather_provider != 0) {
				try {
					fc = weather_get(weather_fcurl + weather_apikey + "/" + weather_latlng + "?units=si");
				} catch (Exception e) {
					// The error is kept rather than thrown, so each kind below records it as its
					// own failure.
					fcerr = e;
				}
			}
			for (int kind = 0; kind < 3; kind++) {
				// Kinds with no started widget are skipped and keep their old values, status and
				// times.
				if ((kind == 0 ? weather_type_normal : kind == 1 ? weather_type_3h : weather_type_5d) == 0) continue;
				String status = "OK";
				try {
					// Rethrows the lat/lng request's error here, so it reaches each kind's catch.
					if (fcerr != null) throw fcerr;
					// With fc null, each kind makes its own OpenWeatherMap request inside these
					// calls.
					if (kind == 0) weather_current(fc);
					else weather_forecast(fc, kind);
				} catch (Exception e) {
					// Any exception, from the network or from a missing JSON key, ends as this
					// text. That kind's values stay as they were, because the parsers assign
					// fields only after a full read.
					status = "Error: " + e.getMessage();
				}
				boolean ok = status.equals("OK");
				if (kind == 0) {
					// The update time is set whether or not the fetch worked, but the success time
					// only when it did, so the two differ after a failure.
					weather_lastupdate = now;
					weather_updatesuccess = ok;
					weather_status = status;
					if (ok) weather_lastupdatesuccess = now;
				} else if (kind == 1) {
					weather_lastupdate_3h = now;
					weather_updatesuccess_3h = ok;
					weather_status_3h = status;
					if (ok) weather_lastupdatesuccess_3h = now;
				} else {
					weather_lastupdate_5d = now;
					weather_updatesuccess_5d = ok;
					weather_status_5d = status;
					if (ok) weather_lastupdatesuccess_5d = now;
				}
			}
		} finally {
			// In finally, so the flag drops and the widgets are told even if an unexpected
			// exception escapes the loop.
			weather_updating = false;
			monitor_weather.callwidgets();
		}
	}

	/** The current weather, from the lat/lng answer fc or from OpenWeatherMap's "weather" request. */
	private void weather_current(JSONObject fc) throws Exception {
		// Results go into locals first and reach the fields only at the end, so a missing key
		// throws before any field changes.
		int temp, humidity, deg, speed, pressure, rainsnow;
		String main, description, icon, city;
		if (fc != null) {
			// getJSONObject and getDouble throw when a key is absent, so currently, temperature
			// and humidity are required; the opt reads default to 0 or an empty string.
			JSONObject c = fc.getJSONObject("currently");
			temp = weather_unit(c.getDouble("temperature"));
			// This provider gives humidity as a fraction, so 0.83 becomes 83 percent.
			humidity = (int) Math.round(c.getDouble("humidity") * 100);
			// The bearing in degrees is kept in hundredths, so 270.5 becomes 27050.
			deg = (int) Math.round(c.optDouble("windBearing", 0) * 100);
			// Rounded to a whole number, as are pressure and precipitation below.
			speed = (int) Math.round(c.optDouble("windSpeed", 0));
			pressure = (int) Math.round(c.optDouble("pressure", 0));
			rainsnow = (int) Math.round(c.optDouble("precipIntensity", 0));
			// This provider gives one summary, which serves as both main and description.
			main = description = c.optString("summary");
			// The icon name is mapped to an icon code; an unknown name gives an empty code.
			icon = weather_fcicon(c.optString("icon"));
			// The place shown is the lat/lng text itself.
			city = weather_latlng;
		} else {
			// Requested in metric units, and the temperature is passed to weather_unit as Celsius.
			JSONObject j = weather_get(weather_owmurl + "weather?" + weather_place + "&units=metric");
			// main and the first element of weather are required; a missing one throws before any
			// field is set.
			JSONObject m = j.getJSONObject("main"), w = j.getJSONArray("weather").getJSONObject(0);
			// A missing wind object becomes an empty one, so the optDouble reads below default to
			// 0.
			JSONObject wind = j.optJSONObject("wind") == null ? new JSONObject() : j.getJSONObject("wind");
			temp = weather_unit(m.getDouble("temp"));
			// Here humidity already comes in percent.
			humidity = (int) Math.round(m.getDouble("humidity"));
			deg = (int) Math.round(wind.optDouble("deg", 0) * 100);
			speed = (int) Math.round(wind.optDouble("speed", 0));
			pressure = (int) Math.round(m.optDouble("pressure", 0));
			// Rain and snow volumes are added before rounding; 0.6 mm of rain and no snow gives 1.
			rainsnow = (int) Math.round(weather_mm(j.optJSONObject("rain")) + weather_mm(j.optJSONObject("snow")));
			main = w.optString("main");
			description = w.optString("description");
			icon = w.optString("icon");
			city = j.optString("name");
		}
		weather_temp = temp;
		weather_humidity = humidity;
		weather_wind_deg = deg;
		weather_wind_speed = speed;
		weather_pressure = pressure;
		weather_rainsnow = rainsnow;
		weather_main = main;
		weather_description = description;
		weather_icon = icon;
		weather_city = city;
	}

	/** Kind 1 fills the 3-hour slots, kind 2 the days, from fc or from OpenWeatherMap's "forecast" and "forecast/daily". */
	private void weather_forecast(JSONObject fc, int kind) throws Exception {
		// Three 3-hour slots or six days.
		int n = kind == 1 ? 3 : 6;
		// Either the hourly or the daily data array of fc, or the list from a separate
		// OpenWeatherMap request; the daily request asks for six entries.
		JSONArray list = fc != null ? fc.getJSONObject(kind == 1 ? "hourly" : "daily").getJSONArray("data")
				: weather_get(weather_owmurl + (kind == 1 ? "forecast?" : "forecast/daily?cnt=6&") + weather_place + "&units=metric").getJSONArray("list");
		// For the lat/lng hourly data only every third entry is read, so the three slots take
		// entries 0, 3 and 6; other lists give one slot per entry.
		int step = fc != null && kind == 1 ? 3 : 1;
		int[] temp = new int[n], humidity = new int[n];
		String[] main = new String[n], icon = new String[n];
		for (int i = 0; i < n; i++) {
			// optJSONObject returns null past the end of a short list.
			JSONObject o = list.optJSONObject(i * step);
			// Each slot starts empty, so a slot without an entry keeps -273, empty text and
			// humidity 0.
			temp[i] = -273;
			main[i] = icon[i] = "";
			if (o == null) continue;
			if (fc != null) {
				// Slots take the period's temperature for kind 1 and the day's maximum for kind 2.
				temp[i] = weather_unit(o.getDouble(kind == 1 ? "temperature" : "temperatureMax"));
				// A fraction again, times 100 for percent.
				humidity[i] = (int) Math.round(o.getDouble("humidity") * 100);
				main[i] = o.optString("summary");
				icon[i] = weather_fcicon(o.optString("icon"));
			} else {
				JSONObject w = o.getJSONArray("weather").getJSONObject(0);
				// OpenWeatherMap keeps the 3-hour temperature under main.temp and the daily one
				// under temp.max; humidity likewise sits under main or directly on the entry.
				temp[i] = weather_unit(kind == 1 ? o.getJSONObject("main").getDouble("temp") : o.getJSONObject("temp").getDouble("max"));
				humidity[i] = (int) Math.round(kind == 1 ? o.getJSONObject("main").getDouble("humidity") : o.getDouble("humidity"));
				main[i] = w.optString("main");
				icon[i] = w.optString("icon");
			}
		}
		// The shared arrays are written only after every slot has parsed, and in place, so a
		// failure leaves the old forecast whole.
		System.arraycopy(temp, 0, kind == 1 ? weather_temp_3h : weather_temp_5d, 0, n);
		System.arraycopy(humidity, 0, kind == 1 ? weather_humidity_3h : weather_humidity_5d, 0, n);
		System.arraycopy(main, 0, kind == 1 ? weather_main_3h : weather_main_5d, 0, n);
		System.arraycopy(icon, 0, kind == 1 ? weather_icon_3h : weather_icon_5d, 0, n);
	}

	/** A Celsius value in the chosen unit, rounded. */
	private int weather_unit(double celsius) {
		// Converts before rounding: 20 C gives 68 F, and -3.3 C gives 26.06 F, rounded to 26;
		// without Fahrenheit, -3.3 becomes -3.
		return (int) Math.round(pref_weather_fahrenheit ? celsius * 9 / 5 + 32 : celsius);
	}

	/** OpenWeatherMap's rain or snow volume of the last 3 hours (or hour), 0 without one. */
	private double weather_mm(JSONObject o) {
		// Prefers the 3-hour volume, then the 1-hour one, then 0; an object holding only 1h of 0.6
		// gives 0.6.
		return o == null ? 0 : o.optDouble("3h", o.optDouble("1h", 0));
	}

	/**
	 * Maps a lat/lng provider icon name to the icon code the bitmaps are named by.
	 */
	private String weather_fcicon(String name) {
		// The table alternates name and code, so names sit at even positions with their code next.
		// rain gives 10d, and an unknown name gives an empty code that weather_bitmap turns into a
		// blank image.
		for (int i = 0; i < FORECAST_ICONS.length; i += 2) if (FORECAST_ICONS[i].equals(name)) return FORECAST_ICONS[i + 1];
		return "";
	}

	/**
	 * One request; an answer other than HTTP 200, or one whose "cod" is not 200, fails with the
	 * message the provider gave.
	 */
	private JSONObject weather_get(String url) throws Exception {
		// Opens a new connection on every call; nothing is reused between requests.
		HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
		// Each connect or read wait ends with an exception after 15 seconds.
		con.setConnectTimeout(15000);
		con.setReadTimeout(15000);
		try {
			int code = con.getResponseCode();
			// Error answers are read from the error stream, so the provider's message can be
			// shown; getErrorStream can be null, which the loop below allows for.
			InputStream in = code < 400 ? con.getInputStream() : con.getErrorStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			// Reads until read returns -1 and gathers the whole body.
			for (int n; in != null && (n = in.read(buf)) > 0;) body.write(buf, 0, n);
			String text = body.toString("UTF-8").trim();
			// A body that does not start with { (such as an HTML page, a JSON array or an empty
			// body) is treated as an empty object, with no message and no cod.
			JSONObject j = text.startsWith("{") ? new JSONObject(text) : new JSONObject();
			// Fails on any HTTP status other than 200, and on a cod field other than 200.
			// optString turns a numeric 200 into the string 200, and a missing cod passes.
			if (code != 200 || !j.optString("cod", "200").equals("200")) {
				// The message is the provider's message, else its error, else HTTP and the code,
				// such as HTTP 500; updateWeather shows it after Error:.
				throw new IOException(j.optString("message", j.optString("error", "HTTP " + code)));
			}
			return j;
		} finally {
			// Closed whether the read worked or threw.
			con.disconnect();
		}
	}

	/** Picks the current weather's icons for an icon code. */
	public void weather_geticon(String icon) {
		// w_w and b_w are the resource-name prefixes of the white and black icon sets; the two
		// bitmaps are always set together.
		weather_bmpw = weather_bitmap("w_w", icon);
		weather_bmpb = weather_bitmap("b_w", icon);
	}

	public void weather_geticon_3h(String icon, int slot) {
		// slot must be 0 to 2.
		weather_bmpw_3h[slot] = weather_bitmap("w_w", icon);
		weather_bmpb_3h[slot] = weather_bitmap("b_w", icon);
	}

	public void weather_geticon_5d(String icon, int slot) {
		// slot must be 0 to 5.
		weather_bmpw_5d[slot] = weather_bitmap("w_w", icon);
		weather_bmpb_5d[slot] = weather_bitmap("b_w", icon);
	}

	/**
	 * The 128x128 icon of a code such as "10d"; a night code without its own image takes the day
	 * one, an unknown code gives an empty image. Each is decoded once.
	 */
	private synchronized Bitmap weather_bitmap(String set, String icon) {
		// Looked up under prefix plus code. Blank images for unknown codes are cached too, so each
		// code is resolved only once.
		Bitmap bmp = weather_icons.get(set + icon);
		if (bmp == null) {
			Resources res = context.getResources();
			// Only three-character codes are looked up, so 10n becomes the resource name w_w10n;
			// any other length gives id 0.
			int id = icon.length() != 3 ? 0 : res.getIdentifier(set + icon, "drawable", context.getPackageName());
			// If the exact code has no image, its first two characters plus d are tried, so 10n
			// falls back to 10d.
			if (id == 0 && icon.length() == 3) id = res.getIdentifier(set + icon.substring(0, 2) + "d", "drawable", context.getPackageName());
			// An id still 0 gives a transparent 128x128 bitmap; otherwise the image is decoded and
			// scaled with filtering to 128x128.
			bmp = id == 0 ? Bitmap.createBitmap(128, 128, Bitmap.Config.ARGB_8888)
					: Bitmap.createScaledBitmap(BitmapFactory.decodeResource(res, id), 128, 128, true);
			// synchronized keeps concurrent callers from corrupting the HashMap.
			weather_icons.put(set + icon, bmp);
		}
		return bmp;
	}

	/** A date as the settings screens show it, e.g. 2014/03/09. */
	public String formatYMD(int year, int month, int day) {
		// Zero-padded to 4, 2 and 2 digits, with month printed as given and not shifted from a
		// zero-based value. Locale.US keeps ASCII digits whatever the phone's language.
		return String.format(Locale.US, "%04d/%02d/%02d", year, month, day);
	}

	/** Draws number with the given count of digits (zeros in front) from the flat digit strip, 8 pixels a digit. */
	public void drawNumFlat(Canvas c, int x, int y, int number, int digits, boolean blackBg) {
		// The strip is decoded once and cached with the weather icons; blackBg picks the variant
		// for a black background.
		Bitmap strip = weather_bitmap(blackBg ? R.drawable.flat_numerici : R.drawable.flat_numeric);
		// Digits are drawn from right to left, dividing by 10 at each step. 7 with 3 digits draws
		// 0, 0, 7, and 1234 with 2 digits draws only 34.
		for (int i = digits - 1; i >= 0; i--, number /= 10) {
			int d = number % 10;
			// The source is digit d's 8-pixel column in the strip; the destination is the same
			// size at position i, at the strip's full height.
			c.drawBitmap(strip, new Rect(d * 8, 0, d * 8 + 8, strip.getHeight()), new Rect(x + i * 8, y, x + i * 8 + 8, y + strip.getHeight()), null);
		}
	}

	/** Draws a weekday (0 Sunday to 6 Saturday) from the flat weekday strip, 16 pixels a day. */
	public void drawWeekFlat(Canvas c, int x, int y, int weekday, boolean blackBg) {
		Bitmap strip = weather_bitmap(blackBg ? R.drawable.flat_weekdayi : R.drawable.flat_weekday);
		// The source is the weekday's 16-pixel column, drawn unscaled at x, y; weekday must be 0
		// to 6 to fall inside the strip.
		c.drawBitmap(strip, new Rect(weekday * 16, 0, weekday * 16 + 16, strip.getHeight()), new Rect(x, y, x + 16, y + strip.getHeight()), null);
	}

	/**
	 * Cached decode of any drawable resource by id, used for the flat strips.
	 */
	private synchronized Bitmap weather_bitmap(int id) {
		// Keys of # plus the resource id stay apart from the icon keys.
		Bitmap bmp = weather_icons.get("#" + id);
		if (bmp == null) {
			// Decoded at its own size, unlike the weather icons, which are scaled to 128x128.
			bmp = BitmapFactory.decodeResource(context.getResources(), id);
			weather_icons.put("#" + id, bmp);
		}
		return bmp;
	}

	/** Minutes between calendar refreshes and the font of the drawn calendar widgets, loaded by getCalendarPref. */
	public int pref_calendar_interval = 5;
	public int pref_calendar_font = 1;

	/** The phone's calendars, filled by getCalendars. */
	public int calendar_num = 0;
	/**
	 * Empty until getCalendars runs. calendar_id and calendar_name are parallel, with entry i of
	 * each describing the same calendar.
	 */
	public String[] calendar_id = {};
	public String[] calendar_name = {};

	public monitorcalendar monitor_calendar = new monitorcalendar();

	/** Reads the phone's calendars from the calendar provider. */
	public void getCalendars(Context ctx) {
		ArrayList<String> ids = new ArrayList<String>(), names = new ArrayList<String>();
		// Asks the calendar provider for every calendar's id and display name, with no filter and
		// no ordering.
		Cursor c = ctx.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
				new String[] {CalendarContract.Calendars._ID, CalendarContract.Calendars.CALENDAR_DISPLAY_NAME},
				null, null, null);
		// A null cursor leaves both lists empty, so the arrays become empty and calendar_num
		// becomes 0.
		if (c != null) {
			while (c.moveToNext()) {
				ids.add(c.getString(0));
				names.add(c.getString(1));
			}
			// Closed once every row is read.
			c.close();
		}
		// All three fields are replaced together at the end, so calendar_num matches the array
		// lengths once this returns.
		calendar_id = ids.toArray(new String[0]);
		calendar_name = names.toArray(new String[0]);
		calendar_num = ids.size();
	}

	/** Loads the settings of widgetlist_calendar_setting. */
	public void getCalendarPref(Context ctx) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
		// Stored as strings; 5 and 1 are the defaults when never saved.
		pref_calendar_interval = Integer.parseInt(prefs.getString("pref_calendar_interval", "5"));
		pref_calendar_font = Integer.parseInt(prefs.getString("pref_calendar_font", "1"));
	}

	/** A calendar is shown unless its box in widgetlist_calendar_setting was unticked. */
	public boolean isCalendarTarget(String id) {
		// Read from the default preferences on each call, so an unticked box counts at once
		// without a reload. A calendar whose box was never saved is included.
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_calendar_id_" + id, true);
	}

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
	/**
	 * Sized from pref_maximage when the instance is built. Field initializers run top to bottom,
	 * so pref_maximage must stay declared above these arrays, and changing it later does not
	 * resize them.
	 */
	public String[][] pref_imagefile = new String[5][pref_maximage];
	public String[][] pref_imagelist = new String[5][pref_maximage];

	public monitorpicture monitor_picture = new monitorpicture();

	private void loadpicturepref(Context ctx) {
		// Also sets context, since loadimageset reads through it.
		context = ctx.getApplicationContext();
		// Loads all five sets, 0 to 4.
		for (int set = 0; set < 5; set++) loadimageset(set);
	}

	/** Reads one set from the default preferences, keys "pref_imageset<set>_num/_file<i>/_list<i>". */
	public void loadimageset(int set) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		String key = "pref_imageset" + set;
		// The stored count bounds the loop below; a count above pref_maximage would run past the
		// arrays.
		pref_imagenum[set] = prefs.getInt(key + "_num", 0);
		for (int i = 0; i < pref_imagenum[set]; i++) {
			// Entries beyond the count keep whatever they held before.
			pref_imagefile[set][i] = prefs.getString(key + "_file" + i, "");
			pref_imagelist[set][i] = prefs.getString(key + "_list" + i, "");
		}
	}

	public void saveimageset(int set) {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
		String key = "pref_imageset" + set;
		editor.putInt(key + "_num", pref_imagenum[set]);
		// Only the first pref_imagenum[set] entries are written. Keys left from a longer earlier
		// save stay in the preferences, but loadimageset never reads past the count.
		for (int i = 0; i < pref_imagenum[set]; i++) {
			editor.putString(key + "_file" + i, pref_imagefile[set][i]);
			editor.putString(key + "_list" + i, pref_imagelist[set][i]);
		}
		// commit writes synchronously before returning.
		editor.commit();
	}

	/** Appends a picture to the set; the set is saved by the caller. */
	public void addimage(int set, String file, String name) {
		// Writes at the current count, so the set must hold fewer than pref_maximage pictures.
		// With 2 pictures, the new one goes to index 2 and the count becomes 3.
		pref_imagefile[set][pref_imagenum[set]] = file;
		pref_imagelist[set][pref_imagenum[set]] = name;
		pref_imagenum[set]++;
	}

	/** Drops one picture and moves the later ones up; the stored file stays. */
	public void removeimage(int set, int index) {
		// index must be below the count. With count 4 and index 1, the count becomes 3, entries 2
		// and 3 move to 1 and 2, and slot 3 keeps a copy outside the count.
		pref_imagenum[set]--;
		for (int i = index; i < pref_imagenum[set]; i++) {
			pref_imagefile[set][i] = pref_imagefile[set][i + 1];
			pref_imagelist[set][i] = pref_imagelist[set][i + 1];
		}
	}

	/**
	 * Swaps both the file and the name of positions a and b in the given set; when a equals b
	 * nothing changes. Nothing is saved here.
	 */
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
		// Always sets context, even when the alarm is then cancelled.
		context = ctx.getApplicationContext();
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// A broadcast to PictureTask with request code 0. Its intent names a different class from
		// the weather alarm's, so the two pending intents stay separate.
		PendingIntent pi = PendingIntent.getBroadcast(context, 0, new Intent(context, PictureTask.class),
				PendingIntent.FLAG_IMMUTABLE);
		// monitor_picture decides whether any picture widget is running.
		if (monitor_picture.running()) {
			// ELAPSED_REALTIME does not wake the phone, so a tick that falls due while it sleeps
			// waits until it wakes. The first tick comes one minute from now, then repeats at a
			// one-minute interval.
			am.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + DateUtils.MINUTE_IN_MILLIS, DateUtils.MINUTE_IN_MILLIS, pi);
		} else {
			am.cancel(pi);
		}
	}

	/** Wakes each picture widget whose minutes between pictures have passed. */
	public void updatePicture() {
		// All per-widget timing lives in monitor_picture; this only forwards the tick.
		monitor_picture.update();
	}

	/** The music player's track and album art, for the music player widgets. */
	public monitorpoweramp monitor_poweramp = new monitorpoweramp();
}
