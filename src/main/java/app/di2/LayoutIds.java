/*
 * Declares int identifiers, one for each layout name, as public static final fields with no
 * behavior of their own. The values rise strictly down the list, so no two names share a number.
 * They come in runs of consecutive values separated by gaps. Most fields have literal
 * initializers, which makes them compile-time constants copied into any class that reads them. The
 * last four are assigned in a static block and are read at run time instead.
 */
package app.di2;

/**
 * The class declares no constructor, so Java supplies a public no-argument one; an instance holds
 * no state because every field is static.
 */
public final class LayoutIds {
  /**
   * Starts a run of 28 consecutive values, 2131623936 through abc_tooltip at 2131623963, with each
   * following name adding one. Because this is a constant, changing it means recompiling every
   * class that uses it; otherwise those classes keep the old number.
   */
  public static final int abc_action_bar_title_item = 2131623936;

  public static final int abc_action_bar_up_container = 2131623937;

  public static final int abc_action_menu_item_layout = 2131623938;

  public static final int abc_action_menu_layout = 2131623939;

  public static final int abc_action_mode_bar = 2131623940;

  public static final int abc_action_mode_close_item_material = 2131623941;

  public static final int abc_activity_chooser_view = 2131623942;

  public static final int abc_activity_chooser_view_list_item = 2131623943;

  public static final int abc_alert_dialog_button_bar_material = 2131623944;

  public static final int abc_alert_dialog_material = 2131623945;

  public static final int abc_alert_dialog_title_material = 2131623946;

  public static final int abc_cascading_menu_item_layout = 2131623947;

  public static final int abc_dialog_title_material = 2131623948;

  public static final int abc_expanded_menu_layout = 2131623949;

  public static final int abc_list_menu_item_checkbox = 2131623950;

  public static final int abc_list_menu_item_icon = 2131623951;

  public static final int abc_list_menu_item_layout = 2131623952;

  public static final int abc_list_menu_item_radio = 2131623953;

  public static final int abc_popup_menu_header_item_layout = 2131623954;

  public static final int abc_popup_menu_item_layout = 2131623955;

  public static final int abc_screen_content_include = 2131623956;

  public static final int abc_screen_simple = 2131623957;

  public static final int abc_screen_simple_overlay_action_mode = 2131623958;

  public static final int abc_screen_toolbar = 2131623959;

  public static final int abc_search_dropdown_item_icons_2line = 2131623960;

  public static final int abc_search_view = 2131623961;

  public static final int abc_select_dialog_material = 2131623962;

  public static final int abc_tooltip = 2131623963;

  /**
   * Jumps by 17 from abc_tooltip's 2131623963, so the values in between belong to no name in this
   * class.
   */
  public static final int activity_smart_lock = 2131623980;

  /**
   * Jumps again, from 2131623980 to 2131624039, then runs consecutively for 19 names up to
   * content_uc_purposes_options at 2131624057.
   */
  public static final int browser_actions_context_menu_page = 2131624039;

  public static final int browser_actions_context_menu_row = 2131624040;

  public static final int cast_button = 2131624041;

  public static final int cast_expanded_controller_activity = 2131624042;

  public static final int cast_help_text = 2131624043;

  public static final int cast_intro_overlay = 2131624044;

  public static final int cast_mini_controller = 2131624045;

  public static final int cast_tracks_chooser_dialog_layout = 2131624046;

  public static final int cast_tracks_chooser_dialog_row_layout = 2131624047;

  public static final int com_facebook_activity_layout = 2131624048;

  public static final int com_facebook_device_auth_dialog_fragment = 2131624049;

  public static final int com_facebook_login_fragment = 2131624050;

  public static final int com_facebook_smart_device_dialog_fragment = 2131624051;

  public static final int com_facebook_tooltip_bubble = 2131624052;

  public static final int content_pc = 2131624053;

  public static final int content_purpose_list = 2131624054;

  public static final int content_sdk_list_filter = 2131624055;

  public static final int content_uc_purposes = 2131624056;

  public static final int content_uc_purposes_options = 2131624057;

  /**
   * Skips one value after 2131624057, and debug_video_view below skips another, landing on
   * 2131624061.
   */
  public static final int custom_dialog = 2131624059;

  public static final int debug_video_view = 2131624061;

  /**
   * Fifteen consecutive values follow, from 2131624062 to design_text_input_start_icon at
   * 2131624076.
   */
  public static final int design_bottom_navigation_item = 2131624062;

  public static final int design_bottom_sheet_dialog = 2131624063;

  public static final int design_layout_snackbar = 2131624064;

  public static final int design_layout_snackbar_include = 2131624065;

  public static final int design_layout_tab_icon = 2131624066;

  public static final int design_layout_tab_text = 2131624067;

  public static final int design_menu_item_action_area = 2131624068;

  public static final int design_navigation_item = 2131624069;

  public static final int design_navigation_item_header = 2131624070;

  public static final int design_navigation_item_separator = 2131624071;

  public static final int design_navigation_item_subheader = 2131624072;

  public static final int design_navigation_menu = 2131624073;

  public static final int design_navigation_menu_item = 2131624074;

  public static final int design_text_input_end_icon = 2131624075;

  public static final int design_text_input_start_icon = 2131624076;

  /**
   * After 2131624076 the next value is 2131624082, a gap of six; end_card_fragment and
   * end_card_tile_layout below are two apart, at 2131624092 and 2131624094.
   */
  public static final int dialog_permission = 2131624082;

  public static final int end_card_fragment = 2131624092;

  public static final int end_card_tile_layout = 2131624094;

  /**
   * Fourteen consecutive values run from here to exo_track_selection_dialog at 2131624109, and
   * expand_button extends the run to 2131624110.
   */
  public static final int exo_legacy_player_control_view = 2131624096;

  public static final int exo_list_divider = 2131624097;

  public static final int exo_player_control_ffwd_button = 2131624098;

  public static final int exo_player_control_rewind_button = 2131624099;

  public static final int exo_player_control_view = 2131624100;

  public static final int exo_player_view = 2131624101;

  public static final int exo_styled_player_control_ffwd_button = 2131624102;

  public static final int exo_styled_player_control_rewind_button = 2131624103;

  public static final int exo_styled_player_control_view = 2131624104;

  public static final int exo_styled_player_view = 2131624105;

  public static final int exo_styled_settings_list = 2131624106;

  public static final int exo_styled_settings_list_item = 2131624107;

  public static final int exo_styled_sub_settings_list_item = 2131624108;

  public static final int exo_track_selection_dialog = 2131624109;

  public static final int expand_button = 2131624110;

  /**
   * Stands alone at 2131624112; the next name starts a nine-name run, 2131624124 through
   * 2131624132.
   */
  public static final int fragment_alert_dialog = 2131624112;

  public static final int fragment_ot_age_gate = 2131624124;

  public static final int fragment_ot_banner = 2131624125;

  public static final int fragment_ot_pc = 2131624126;

  public static final int fragment_ot_purpose_list = 2131624127;

  public static final int fragment_ot_sdk_list = 2131624128;

  public static final int fragment_ot_sdk_list_filter = 2131624129;

  public static final int fragment_ot_uc_purposes = 2131624130;

  public static final int fragment_ot_uc_purposes_options = 2131624131;

  public static final int fragment_ot_vendors_list = 2131624132;

  /**
   * These three names are consecutive, 2131624144 to 2131624146, and are followed by the largest
   * gap in the class, 91, up to 2131624237.
   */
  public static final int image_frame = 2131624144;

  public static final int ime_base_split_test_activity = 2131624145;

  public static final int ime_secondary_split_test_activity = 2131624146;

  /**
   * Five consecutive values, 2131624237 to 2131624241, then a gap of three before
   * material_chip_input_combo.
   */
  public static final int m3_alert_dialog = 2131624237;

  public static final int m3_alert_dialog_actions = 2131624238;

  public static final int m3_alert_dialog_title = 2131624239;

  public static final int m3_auto_complete_simple_item = 2131624240;

  public static final int m3_side_sheet_dialog = 2131624241;

  /**
   * Fourteen consecutive values, 2131624244 to material_timepicker_textinput_display at
   * 2131624257.
   */
  public static final int material_chip_input_combo = 2131624244;

  public static final int material_clock_display = 2131624245;

  public static final int material_clock_display_divider = 2131624246;

  public static final int material_clock_period_toggle = 2131624247;

  public static final int material_clock_period_toggle_land = 2131624248;

  public static final int material_clockface_textview = 2131624249;

  public static final int material_clockface_view = 2131624250;

  public static final int material_radial_view_group = 2131624251;

  public static final int material_textinput_timepicker = 2131624252;

  public static final int material_time_chip = 2131624253;

  public static final int material_time_input = 2131624254;

  public static final int material_timepicker = 2131624255;

  public static final int material_timepicker_dialog = 2131624256;

  public static final int material_timepicker_textinput_display = 2131624257;

  /**
   * Six consecutive values, 2131624259 to 2131624264, after a gap of two from 2131624257.
   */
  public static final int messenger_button_send_blue_large = 2131624259;

  public static final int messenger_button_send_blue_round = 2131624260;

  public static final int messenger_button_send_blue_small = 2131624261;

  public static final int messenger_button_send_white_large = 2131624262;

  public static final int messenger_button_send_white_round = 2131624263;

  public static final int messenger_button_send_white_small = 2131624264;

  /**
   * Fifteen consecutive values, from 2131624274 to mr_volume_control at 2131624288.
   */
  public static final int mr_cast_dialog = 2131624274;

  public static final int mr_cast_group_item = 2131624275;

  public static final int mr_cast_group_volume_item = 2131624276;

  public static final int mr_cast_header_item = 2131624277;

  public static final int mr_cast_media_metadata = 2131624278;

  public static final int mr_cast_route_item = 2131624279;

  public static final int mr_chooser_dialog = 2131624280;

  public static final int mr_chooser_list_item = 2131624281;

  public static final int mr_controller_material_dialog_b = 2131624282;

  public static final int mr_controller_volume_item = 2131624283;

  public static final int mr_picker_dialog = 2131624284;

  public static final int mr_picker_header_item = 2131624285;

  public static final int mr_picker_route_item = 2131624286;

  public static final int mr_playback_control = 2131624287;

  public static final int mr_volume_control = 2131624288;

  /**
   * Thirty-two consecutive values, 2131624290 through mtrl_search_view at 2131624321.
   */
  public static final int mtrl_alert_dialog = 2131624290;

  public static final int mtrl_alert_dialog_actions = 2131624291;

  public static final int mtrl_alert_dialog_title = 2131624292;

  public static final int mtrl_alert_select_dialog_item = 2131624293;

  public static final int mtrl_alert_select_dialog_multichoice = 2131624294;

  public static final int mtrl_alert_select_dialog_singlechoice = 2131624295;

  public static final int mtrl_auto_complete_simple_item = 2131624296;

  public static final int mtrl_calendar_day = 2131624297;

  public static final int mtrl_calendar_day_of_week = 2131624298;

  public static final int mtrl_calendar_days_of_week = 2131624299;

  public static final int mtrl_calendar_horizontal = 2131624300;

  public static final int mtrl_calendar_month = 2131624301;

  public static final int mtrl_calendar_month_labeled = 2131624302;

  public static final int mtrl_calendar_month_navigation = 2131624303;

  public static final int mtrl_calendar_months = 2131624304;

  public static final int mtrl_calendar_vertical = 2131624305;

  public static final int mtrl_calendar_year = 2131624306;

  public static final int mtrl_layout_snackbar = 2131624307;

  public static final int mtrl_layout_snackbar_include = 2131624308;

  public static final int mtrl_navigation_rail_item = 2131624309;

  public static final int mtrl_picker_actions = 2131624310;

  public static final int mtrl_picker_dialog = 2131624311;

  public static final int mtrl_picker_fullscreen = 2131624312;

  public static final int mtrl_picker_header_dialog = 2131624313;

  public static final int mtrl_picker_header_fullscreen = 2131624314;

  public static final int mtrl_picker_header_selection_text = 2131624315;

  public static final int mtrl_picker_header_title_text = 2131624316;

  public static final int mtrl_picker_header_toggle = 2131624317;

  public static final int mtrl_picker_text_input_date = 2131624318;

  public static final int mtrl_picker_text_input_date_range = 2131624319;

  public static final int mtrl_search_bar = 2131624320;

  public static final int mtrl_search_view = 2131624321;

  /**
   * Sits alone at 2131624323, between the run ending at 2131624321 and the run starting at
   * 2131624326.
   */
  public static final int native_player = 2131624323;

  /**
   * Fifteen consecutive values, 2131624326 to notification_template_part_time at 2131624340.
   */
  public static final int notification_action = 2131624326;

  public static final int notification_action_tombstone = 2131624327;

  public static final int notification_media_action = 2131624328;

  public static final int notification_media_cancel_action = 2131624329;

  public static final int notification_template_big_media = 2131624330;

  public static final int notification_template_big_media_custom = 2131624331;

  public static final int notification_template_big_media_narrow = 2131624332;

  public static final int notification_template_big_media_narrow_custom = 2131624333;

  public static final int notification_template_custom_big = 2131624334;

  public static final int notification_template_icon_group = 2131624335;

  public static final int notification_template_lines_media = 2131624336;

  public static final int notification_template_media = 2131624337;

  public static final int notification_template_media_custom = 2131624338;

  public static final int notification_template_part_chronometer = 2131624339;

  public static final int notification_template_part_time = 2131624340;

  /**
   * Starts the longest run in the class: 47 consecutive values, 2131624351 through
   * ot_vendors_list_layout at 2131624397.
   */
  public static final int ot_banner_tvfragment = 2131624351;

  public static final int ot_general_vendor_details_purpose_item = 2131624352;

  public static final int ot_general_vendors_details_fragment = 2131624353;

  public static final int ot_google_vendor_list_item = 2131624354;

  public static final int ot_iab_illustration_details_purpose_item = 2131624355;

  public static final int ot_iab_illustration_details_purpose_tv_item = 2131624356;

  public static final int ot_iab_illustrations_details_fragment = 2131624357;

  public static final int ot_pc_content_tvfrgament = 2131624358;

  public static final int ot_pc_groupdetail_tv = 2131624359;

  public static final int ot_pc_groupitem_tv = 2131624360;

  public static final int ot_pc_illustration_detail_tv = 2131624361;

  public static final int ot_pc_list_item_tv = 2131624362;

  public static final int ot_pc_main_tvfragment = 2131624363;

  public static final int ot_pc_subgroupdetail_tv = 2131624364;

  public static final int ot_pc_tv_dsid_layout = 2131624365;

  public static final int ot_pc_tvfragment = 2131624366;

  public static final int ot_preference_center_details_fragment = 2131624367;

  public static final int ot_preference_center_details_item = 2131624368;

  public static final int ot_preference_center_item = 2131624369;

  public static final int ot_preference_center_subgrp_item = 2131624370;

  public static final int ot_purpose_list_item = 2131624371;

  public static final int ot_sdk_details_tv_fragment = 2131624372;

  public static final int ot_sdk_list_filter_item = 2131624373;

  public static final int ot_sdk_list_item = 2131624374;

  public static final int ot_sdk_list_layout = 2131624375;

  public static final int ot_sdk_list_tvfragment = 2131624376;

  public static final int ot_sync_notification = 2131624377;

  public static final int ot_tv_purpose_filter = 2131624378;

  public static final int ot_tv_purpose_filter_item = 2131624379;

  public static final int ot_tv_sync_notification = 2131624380;

  public static final int ot_tv_vendor_details_purpose_item = 2131624381;

  public static final int ot_tv_vendor_details_purpose_title_item = 2131624382;

  public static final int ot_tv_vendor_details_standard_retention_item = 2131624383;

  public static final int ot_tv_vendor_disclosure_item = 2131624384;

  public static final int ot_tv_vendor_domains_used_item = 2131624385;

  public static final int ot_tv_vendor_qrcode = 2131624386;

  public static final int ot_uc_purposes_item_list = 2131624387;

  public static final int ot_uc_purposes_list = 2131624388;

  public static final int ot_uc_purposes_options_item = 2131624389;

  public static final int ot_vendor_details_purpose_item = 2131624390;

  public static final int ot_vendor_details_tv_fragment = 2131624391;

  public static final int ot_vendor_disclosure_item = 2131624392;

  public static final int ot_vendor_domains_used_item = 2131624393;

  public static final int ot_vendor_list_tvfragment = 2131624394;

  public static final int ot_vendors_details_fragment = 2131624395;

  public static final int ot_vendors_list_item = 2131624396;

  public static final int ot_vendors_list_layout = 2131624397;

  /**
   * player_stats at 2131624406 and the preference names after it form 17 consecutive values ending
   * at 2131624422.
   */
  public static final int player_stats = 2131624406;

  public static final int preference = 2131624407;

  public static final int preference_category = 2131624408;

  public static final int preference_category_material = 2131624409;

  public static final int preference_dialog_edittext = 2131624410;

  public static final int preference_dropdown = 2131624411;

  public static final int preference_dropdown_material = 2131624412;

  public static final int preference_information = 2131624413;

  public static final int preference_information_material = 2131624414;

  public static final int preference_list_fragment = 2131624415;

  public static final int preference_material = 2131624416;

  public static final int preference_recyclerview = 2131624417;

  public static final int preference_widget_checkbox = 2131624418;

  public static final int preference_widget_seekbar = 2131624419;

  public static final int preference_widget_seekbar_material = 2131624420;

  public static final int preference_widget_switch = 2131624421;

  public static final int preference_widget_switch_compat = 2131624422;

  /**
   * Three consecutive values, 2131624435 to 2131624437, after a gap of 13.
   */
  public static final int select_dialog_item_material = 2131624435;

  public static final int select_dialog_multichoice_material = 2131624436;

  public static final int select_dialog_singlechoice_material = 2131624437;

  /**
   * From here to video_view the values are sparse: 2131624460, 2131624466 and 2131624471, then
   * 2131624476 to 2131624478 and 2131624480 to 2131624482.
   */
  public static final int sky_player = 2131624460;

  public static final int support_simple_spinner_dropdown_item = 2131624466;

  public static final int track_selection_dialog = 2131624471;

  public static final int video_player_debug_video_view = 2131624476;

  public static final int video_player_layout = 2131624477;

  public static final int video_player_stubs = 2131624478;

  public static final int video_surface_view = 2131624480;

  public static final int video_texture_view = 2131624481;

  public static final int video_view = 2131624482;

  /**
   * Four consecutive values, 2131624549 to 2131624552, after a gap of 67 from video_view.
   */
  public static final int view_trick_play = 2131624549;

  public static final int view_video_header_container = 2131624550;

  public static final int view_video_player_end_alternate_group = 2131624551;

  public static final int view_video_player_end_alternate_group_portrait = 2131624552;

  /**
   * This is the last constant with a literal initializer; the four names below get their values in
   * the static block instead.
   */
  public static final int vod_sle_binge_header = 2131624577;

  /**
   * This field is final but has no initializer, so the static block must assign it exactly once;
   * the compiler rejects a missing or a second assignment.
   */
  public static final int vod_view_live_video_cta;

  public static final int vod_view_progress_watched;

  public static final int vod_view_video_error;

  public static final int vod_view_video_progress;

  static {
    // These assignments run during class initialization. Reading any of these four fields triggers
    // that, because unlike the literal constants they are not inlined. The values continue the
    // ascending order, from 2131624578 to 2131624585 with gaps.
    vod_view_live_video_cta = 2131624578;
    vod_view_progress_watched = 2131624580;
    vod_view_video_error = 2131624583;
    vod_view_video_progress = 2131624585;
  }
}
