/*
 * Holds a fixed table of named int values as public static final fields on a class that cannot be
 * subclassed; nothing here computes or looks anything up, and callers just read the fields. Most
 * fields carry their value in the declaration, which makes them compile-time constants that the
 * Java compiler copies into any class reading them. Twenty-two fields are declared blank and get
 * their values in the static initializer at the end, so reads of those go through the field at run
 * time and first trigger initialization of this class. Across both kinds, values rise strictly in
 * declaration order, so no two names share a value.
 */
package app.layout;

/**
 * Fields are grouped by shared name prefix, and values within a prefix are mostly consecutive.
 * Gaps between groups mean the skipped numbers belong to no field here. Nothing in the class
 * checks that values are unique, so the strict ascending order is the only thing keeping them
 * apart.
 */
public final class LayoutIds {
  /**
   * First of 28 consecutive values, 2131623936 through 2131623963, one for each abc_ field down to
   * abc_tooltip. Each is a compile-time constant, so a class that reads it gets the number copied
   * in at compile time and must be recompiled to see a change made here.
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
   * The value jumps from 2131623963 to 2131623980, so the 16 numbers 2131623964 through 2131623979
   * have no name in this class.
   */
  public static final int activity_smart_lock = 2131623980;

  /**
   * The adapter_section_ fields run from 2131623984 to 2131623987 in declaration order. The two
   * without an initializer take 2131623985 and 2131623987 from the static block, so the sequence
   * has no holes even though half of it is set later.
   */
  public static final int adapter_section_marketing_module_cta_mobile = 2131623984;

  /**
   * Blank final with no value here; the static initializer sets it to 2131623985. The compiler
   * rejects the class if that assignment is removed or written twice.
   */
  public static final int adapter_section_marketing_module_mobile;

  public static final int adapter_section_premium_item_mobile = 2131623986;

  /**
   * Blank final set to 2131623987 in the static initializer. Unlike its neighbour on the line
   * above, it cannot serve as a switch case label or an annotation element value, because it is
   * not a constant expression.
   */
  public static final int adapter_section_premium_shelf_mobile;

  /**
   * Blank final set to 2131624032 in the static initializer, and the field below gets 2131624034,
   * which leaves 2131624033 unnamed. Reading either one from another class forces this class to
   * initialize first, whereas reading an inline constant does not.
   */
  public static final int brand_in_package_dim_overlay;

  public static final int brand_tile_logo;

  /**
   * Inline constants resume at 2131624039, above the static-assigned 2131624034, so the ascending
   * order still holds.
   */
  public static final int browser_actions_context_menu_page = 2131624039;

  public static final int browser_actions_context_menu_row = 2131624040;

  /**
   * The cast_ fields take seven consecutive values, 2131624041 through 2131624047, continuing
   * directly from the row entry at 2131624040.
   */
  public static final int cast_button = 2131624041;

  public static final int cast_expanded_controller_activity = 2131624042;

  public static final int cast_help_text = 2131624043;

  public static final int cast_intro_overlay = 2131624044;

  public static final int cast_mini_controller = 2131624045;

  public static final int cast_tracks_chooser_dialog_layout = 2131624046;

  public static final int cast_tracks_chooser_dialog_row_layout = 2131624047;

  /**
   * The next five fields take 2131624048 through 2131624052, and the content_ run follows with no
   * gap at 2131624053.
   */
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
   * Blank final set to 2131624058 in the static initializer, which places it between
   * content_uc_purposes_options at 2131624057 and custom_dialog at 2131624059.
   */
  public static final int continue_video_item;

  public static final int custom_dialog = 2131624059;

  /**
   * 2131624060 is skipped between custom_dialog and this field, so that number has no name here.
   */
  public static final int debug_video_view = 2131624061;

  /**
   * The design_ fields take 15 consecutive values, 2131624062 through 2131624076.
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
   * The exo_ fields take 14 consecutive values, 2131624096 through 2131624109, after 19 unused
   * numbers following 2131624076.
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
   * The fragment_ot_ fields take nine consecutive values, 2131624124 through 2131624132.
   */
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
   * Blank final set to 2131624140 in the static initializer. Code that needs to branch on this
   * value has to use an if-else comparison, because case labels accept only constant expressions.
   */
  public static final int grouped_continue_scroll_section;

  public static final int image_frame = 2131624144;

  public static final int ime_base_split_test_activity = 2131624145;

  public static final int ime_secondary_split_test_activity = 2131624146;

  /**
   * The lb_ fields form the longest run in the class, 60 consecutive values from 2131624150 to
   * 2131624209.
   */
  public static final int lb_action_1_line = 2131624150;

  public static final int lb_action_2_lines = 2131624151;

  public static final int lb_background_window = 2131624152;

  public static final int lb_browse_fragment = 2131624153;

  public static final int lb_browse_title = 2131624154;

  public static final int lb_control_bar = 2131624155;

  public static final int lb_control_button_primary = 2131624156;

  public static final int lb_control_button_secondary = 2131624157;

  public static final int lb_details_description = 2131624158;

  public static final int lb_details_fragment = 2131624159;

  public static final int lb_details_overview = 2131624160;

  public static final int lb_divider = 2131624161;

  public static final int lb_error_fragment = 2131624162;

  public static final int lb_fullwidth_details_overview = 2131624163;

  public static final int lb_fullwidth_details_overview_logo = 2131624164;

  public static final int lb_guidance = 2131624165;

  public static final int lb_guidedactions = 2131624166;

  public static final int lb_guidedactions_datepicker_item = 2131624167;

  public static final int lb_guidedactions_item = 2131624168;

  public static final int lb_guidedbuttonactions = 2131624169;

  public static final int lb_guidedstep_background = 2131624170;

  public static final int lb_guidedstep_fragment = 2131624171;

  public static final int lb_header = 2131624172;

  public static final int lb_headers_fragment = 2131624173;

  public static final int lb_image_card_view = 2131624174;

  public static final int lb_image_card_view_themed_badge_left = 2131624175;

  public static final int lb_image_card_view_themed_badge_right = 2131624176;

  public static final int lb_image_card_view_themed_content = 2131624177;

  public static final int lb_image_card_view_themed_title = 2131624178;

  public static final int lb_list_row = 2131624179;

  public static final int lb_list_row_hovercard = 2131624180;

  public static final int lb_media_item_number_view_flipper = 2131624181;

  public static final int lb_media_list_header = 2131624182;

  public static final int lb_onboarding_fragment = 2131624183;

  public static final int lb_picker = 2131624184;

  public static final int lb_picker_column = 2131624185;

  public static final int lb_picker_item = 2131624186;

  public static final int lb_picker_separator = 2131624187;

  public static final int lb_pinpicker_item = 2131624188;

  public static final int lb_playback_controls = 2131624189;

  public static final int lb_playback_controls_row = 2131624190;

  public static final int lb_playback_fragment = 2131624191;

  public static final int lb_playback_now_playing_bars = 2131624192;

  public static final int lb_playback_transport_controls = 2131624193;

  public static final int lb_playback_transport_controls_row = 2131624194;

  public static final int lb_row_container = 2131624195;

  public static final int lb_row_header = 2131624196;

  public static final int lb_row_media_item = 2131624197;

  public static final int lb_row_media_item_action = 2131624198;

  public static final int lb_rows_fragment = 2131624199;

  public static final int lb_search_bar = 2131624200;

  public static final int lb_search_fragment = 2131624201;

  public static final int lb_search_orb = 2131624202;

  public static final int lb_section_header = 2131624203;

  public static final int lb_shadow = 2131624204;

  public static final int lb_speech_orb = 2131624205;

  public static final int lb_title_view = 2131624206;

  public static final int lb_vertical_grid = 2131624207;

  public static final int lb_vertical_grid_fragment = 2131624208;

  public static final int lb_video_surface = 2131624209;

  /**
   * Blank final set to 2131624210, directly after lb_video_surface at 2131624209. Until the static
   * initializer runs it reads as 0, which only code running during this class's own initialization
   * could observe.
   */
  public static final int link_selectable_group_section;

  /**
   * Two numbers, 2131624211 and 2131624212, are skipped before this field.
   */
  public static final int list_item_missing_error_type_adapter = 2131624213;

  public static final int live_guide_on_now_progress = 2131624231;

  /**
   * The m3_ fields run from 2131624237 to 2131624241. The material_ run that follows starts at
   * 2131624244, after two skipped numbers.
   */
  public static final int m3_alert_dialog = 2131624237;

  public static final int m3_alert_dialog_actions = 2131624238;

  public static final int m3_alert_dialog_title = 2131624239;

  public static final int m3_auto_complete_simple_item = 2131624240;

  public static final int m3_side_sheet_dialog = 2131624241;

  /**
   * The material_ fields take 14 consecutive values, 2131624244 through 2131624257.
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

  public static final int message_section = 2131624258;

  public static final int messenger_button_send_blue_large = 2131624259;

  public static final int messenger_button_send_blue_round = 2131624260;

  public static final int messenger_button_send_blue_small = 2131624261;

  public static final int messenger_button_send_white_large = 2131624262;

  public static final int messenger_button_send_white_round = 2131624263;

  public static final int messenger_button_send_white_small = 2131624264;

  public static final int mobile_dynamic_lead_background = 2131624265;

  public static final int mobile_dynamic_lead_carousel = 2131624266;

  public static final int mobile_dynamic_lead_image = 2131624267;

  public static final int mobile_dynamic_lead_item_fer = 2131624268;

  public static final int mobile_dynamic_lead_item_impl = 2131624269;

  public static final int mobile_dynamic_lead_item_sport_video = 2131624270;

  public static final int mobile_dynamic_lead_item_upcoming = 2131624271;

  public static final int mobile_dynamic_lead_item_upcoming_sle = 2131624272;

  /**
   * The mr_ fields take 15 consecutive values, 2131624274 through 2131624288.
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
   * The mtrl_ fields take 32 consecutive values, 2131624290 through 2131624321.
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

  public static final int native_player = 2131624323;

  /**
   * Blank final set to 2131624324 in the static initializer, between native_player at 2131624323
   * and notification_action at 2131624326.
   */
  public static final int network_item_list;

  /**
   * The notification_ fields take 15 consecutive values, 2131624326 through 2131624340.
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
   * The ot_ fields take 47 consecutive values, 2131624351 through 2131624397.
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

  public static final int player_stats = 2131624406;

  /**
   * The preference fields take 16 consecutive values, 2131624407 through 2131624422.
   */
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
   * Blank final that opens a run of eleven static-assigned fields, section through
   * section_view_all_item. In the static block they receive 2131624424 through 2131624434, in the
   * same order as they are declared here.
   */
  public static final int section;

  public static final int section_on_air_now_item;

  public static final int section_replay_item;

  public static final int section_series_mobile_item;

  public static final int section_series_placeholder_mobile_item;

  public static final int section_upcoming_live_item;

  public static final int section_video_item;

  public static final int section_video_mobile_item;

  public static final int section_video_placeholder_mobile_item;

  public static final int section_video_sport_mobile_item;

  public static final int section_view_all_item;

  /**
   * Inline constants resume at 2131624435, directly after section_view_all_item at 2131624434.
   */
  public static final int select_dialog_item_material = 2131624435;

  public static final int select_dialog_multichoice_material = 2131624436;

  public static final int select_dialog_singlechoice_material = 2131624437;

  /**
   * Blank final set to 2131624438, right after select_dialog_singlechoice_material at 2131624437.
   */
  public static final int selectable_component_tab_item_view;

  public static final int sky_player = 2131624460;

  public static final int support_simple_spinner_dropdown_item = 2131624466;

  public static final int track_selection_dialog = 2131624471;

  /**
   * Blank final set to 2131624475, just before video_player_debug_video_view at 2131624476.
   */
  public static final int video_lock_view;

  /**
   * This field and the six below it take seven consecutive values, 2131624476 through 2131624482.
   */
  public static final int video_player_debug_video_view = 2131624476;

  public static final int video_player_layout = 2131624477;

  public static final int video_player_stubs = 2131624478;

  public static final int video_surface_fragment = 2131624479;

  public static final int video_surface_view = 2131624480;

  public static final int video_texture_view = 2131624481;

  public static final int video_view = 2131624482;

  public static final int view_grid_recycler_view_row = 2131624503;

  public static final int view_player_control_focus_marker = 2131624512;

  public static final int view_progress_watched = 2131624513;

  public static final int view_trick_play = 2131624549;

  /**
   * Blank final set to 2131624555, between view_trick_play at 2131624549 and
   * view_watched_layer_bff at 2131624557.
   */
  public static final int view_video_tile_overlay;

  /**
   * Last and largest value in the class. A field added after it keeps the ascending order only if
   * its value is above 2131624557.
   */
  public static final int view_watched_layer_bff = 2131624557;

  // Assigned here rather than inline, so these are not compile-time constants.
  static {
    // Each of the 22 assignments gives one blank final its only value. The compiler requires every
    // blank final to be assigned exactly once here, so adding a blank declaration above without a
    // matching line here fails to compile, and so does assigning one twice.
    adapter_section_marketing_module_mobile = 2131623985;
    adapter_section_premium_shelf_mobile = 2131623987;
    brand_in_package_dim_overlay = 2131624032;
    brand_tile_logo = 2131624034;
    continue_video_item = 2131624058;
    // None of these assignments reads another field, so their order here has no effect on the
    // results. They are listed in the same order as the declarations.
    grouped_continue_scroll_section = 2131624140;
    link_selectable_group_section = 2131624210;
    network_item_list = 2131624324;
    // These eleven consecutive values, 2131624424 through 2131624434, pair one-to-one with the
    // section fields declared in order above.
    section = 2131624424;
    section_on_air_now_item = 2131624425;
    section_replay_item = 2131624426;
    section_series_mobile_item = 2131624427;
    section_series_placeholder_mobile_item = 2131624428;
    section_upcoming_live_item = 2131624429;
    section_video_item = 2131624430;
    section_video_mobile_item = 2131624431;
    section_video_placeholder_mobile_item = 2131624432;
    section_video_sport_mobile_item = 2131624433;
    section_view_all_item = 2131624434;
    selectable_component_tab_item_view = 2131624438;
    video_lock_view = 2131624475;
    // These values are stored only when the class initializes, so changing one here reaches other
    // classes without recompiling them. The inline constants work differently, because their
    // numbers are copied into callers at compile time.
    view_video_tile_overlay = 2131624555;
  }
}
