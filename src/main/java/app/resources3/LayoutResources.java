/*
 * Stores named layout ids as int values in public static final fields of a single class, with no
 * methods and no logic beyond holding values. Most fields are compile-time constants, and the
 * compiler copies their literals into each class that reads them. Thirteen fields are blank finals
 * that get their values from the static block at the end. Readers fetch those thirteen at run
 * time, and the first such read initializes the class. Values rise strictly in field order, so
 * each static-block value fits between its declared neighbours, and no two fields share a value.
 */
package app.resources3;

/**
 * Final class with no declared constructor, so Java supplies an implicit public no-argument
 * constructor; an instance would carry no state, because all 622 fields are static. Because every
 * field is final, the only writes allowed are the declarations' own initializers and the static
 * block's assignments, and the compiler checks that each blank final is assigned exactly once
 * there.
 */
public final class LayoutResources {
    /**
     * Smallest value in the class, 2131623936. From here each field is one greater than the one
     * above it until a larger step appears. For example, abc_tooltip, 27 fields further down,
     * holds 2131623936 + 27 = 2131623963. As a constant variable this field can be a switch case
     * label or an annotation element.
     */
    public static final int abc_action_bar_title_item = 2131623936;

    /**
     * Like every field with an initializer on its declaration, its literal is compiled into each
     * reading class, so a change here reaches readers only once they are recompiled. Such a read
     * also does not initialize LayoutResources, since no field access happens at run time.
     */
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

    /**
     * Holds 2131623963; the next value in sequence, 2131623964, appears in no declaration below.
     * It is assigned to about_show_activity in the static block, so the ordering by value stays
     * unbroken across the two kinds of field.
     */
    public static final int abc_tooltip = 2131623963;

    /**
     * Blank final, declared without a value and set to 2131623964 in the static block. It is not a
     * constant expression, so it cannot be a switch case label, though comparisons such as id ==
     * about_show_activity still compile. If the class is not yet initialized, reading it from
     * another class runs the static block before the read returns.
     */
    public static final int about_show_activity;

    /**
     * Sequence resumes at 2131623965, one past the static-block value of about_show_activity.
     */
    public static final int activity_authentication = 2131623965;

    public static final int activity_dark_modal_screen = 2131623966;

    public static final int activity_dev_settings = 2131623967;

    /**
     * Holds 2131623968, while activity_fork below holds 2131623970, and no field in the class
     * holds 2131623969. Code that computes an id as a fixed offset from another field's value
     * cannot rely on every integer in the range belonging to a field.
     */
    public static final int activity_discovery = 2131623968;

    public static final int activity_fork = 2131623970;

    /**
     * Holds 2131623971, and the next field holds 2131623973, a second step of two that leaves
     * 2131623972 with no field.
     */
    public static final int activity_how_to_sign_in = 2131623971;

    /**
     * Begins a run of 28 fields climbing by one per field from 2131623973 to 2131624000.
     */
    public static final int activity_nbc_auth_credit_vod = 2131623973;

    public static final int activity_nbc_auth_facebook_sign_up = 2131623974;

    public static final int activity_onboarding = 2131623975;

    public static final int activity_out_of_credit = 2131623976;

    public static final int activity_peacock_notification = 2131623977;

    public static final int activity_settings_detail = 2131623978;

    public static final int activity_settings_web_detail = 2131623979;

    public static final int activity_smart_lock = 2131623980;

    public static final int activity_we_help = 2131623981;

    public static final int activity_web_view = 2131623982;

    public static final int activity_web_view_kt = 2131623983;

    public static final int adapter_section_marketing_module_cta_mobile = 2131623984;

    public static final int adapter_section_marketing_module_mobile = 2131623985;

    public static final int adapter_section_premium_item_mobile = 2131623986;

    public static final int adapter_section_premium_shelf_mobile = 2131623987;

    public static final int auth_activity = 2131623988;

    public static final int auth_activity_header = 2131623989;

    public static final int auth_appbar = 2131623990;

    public static final int auth_button_loading_content = 2131623991;

    public static final int auth_error_fragment = 2131623992;

    public static final int auth_sign_in_with_email_scene = 2131623993;

    public static final int auth_sign_up_frame = 2131623994;

    public static final int auth_sign_up_input_field = 2131623995;

    public static final int auth_sign_up_spinner_field = 2131623996;

    public static final int auth_sign_up_with_email_frame = 2131623997;

    public static final int auth_social_buttons = 2131623998;

    public static final int auth_success_fragment = 2131623999;

    public static final int auth_tv_provider_linked_fragment = 2131624000;

    /**
     * Starts 31 fields sharing the bff_ prefix, whose values climb one per field from 2131624001
     * up to 2131624031 on bff_video_lock_view.
     */
    public static final int bff_brand_in_package_dim_overlay = 2131624001;

    public static final int bff_brand_slideshow_item = 2131624002;

    public static final int bff_description_section = 2131624003;

    public static final int bff_embed_section_placeholder_item = 2131624004;

    public static final int bff_error_data_view = 2131624005;

    public static final int bff_featured_appbar_image = 2131624006;

    public static final int bff_hero_appbar_slideshow = 2131624007;

    public static final int bff_link_selectable_group_section = 2131624008;

    public static final int bff_message_section = 2131624009;

    public static final int bff_movie_section_video_item = 2131624010;

    public static final int bff_movie_smart_tile_video_item = 2131624011;

    public static final int bff_schedule_snapshot_layout = 2131624012;

    public static final int bff_section = 2131624013;

    public static final int bff_section_on_air_now_item = 2131624014;

    public static final int bff_section_placeholder_series_item = 2131624015;

    public static final int bff_section_placeholder_video_item = 2131624016;

    public static final int bff_section_playlist_item = 2131624017;

    public static final int bff_section_preview_video_item = 2131624018;

    public static final int bff_section_replay_item = 2131624019;

    public static final int bff_section_series_item = 2131624020;

    public static final int bff_section_upcoming_live_item = 2131624021;

    public static final int bff_section_video_item = 2131624022;

    public static final int bff_section_video_sport_item = 2131624023;

    public static final int bff_section_video_story_item = 2131624024;

    public static final int bff_section_view_all_item = 2131624025;

    public static final int bff_selectable_component_tab_item_view = 2131624026;

    public static final int bff_selectable_tab_video_item = 2131624027;

    public static final int bff_smart_tile_item = 2131624028;

    public static final int bff_smart_tile_video_item = 2131624029;

    public static final int bff_tabs_selectable_group_section = 2131624030;

    public static final int bff_video_lock_view = 2131624031;

    /**
     * Holds 2131624032, and brand_tile_logo below holds 2131624034, so no field has 2131624033.
     */
    public static final int brand_in_package_dim_overlay = 2131624032;

    /**
     * 2131624034 begins 61 consecutive constant values, ending at 2131624094 on
     * end_card_tile_layout.
     */
    public static final int brand_tile_logo = 2131624034;

    public static final int brand_tile_logo_view = 2131624035;

    public static final int brand_tile_logo_view_carousel = 2131624036;

    public static final int brand_tile_logo_view_large = 2131624037;

    public static final int brand_toolbar_view = 2131624038;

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

    public static final int continue_video_item = 2131624058;

    public static final int custom_dialog = 2131624059;

    public static final int debug_temp_pass_dialog = 2131624060;

    public static final int debug_video_view = 2131624061;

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

    public static final int dialog_device_update_required_popup = 2131624077;

    public static final int dialog_favorite_show_action = 2131624078;

    public static final int dialog_force_update = 2131624079;

    public static final int dialog_live_access_deny_popup = 2131624080;

    public static final int dialog_nbc_sign_out_popup = 2131624081;

    public static final int dialog_permission = 2131624082;

    public static final int dialog_popup = 2131624083;

    public static final int dialog_sign_out_popup = 2131624084;

    public static final int dialog_video_playback_popup = 2131624085;

    public static final int discovery_item = 2131624086;

    public static final int dynamic_lead_carousel_item = 2131624087;

    public static final int dynamic_lead_carousel_locked_badge = 2131624088;

    public static final int dynamic_lead_carousel_upcoming_item = 2131624089;

    public static final int dynamic_lead_hero_image_item = 2131624090;

    public static final int dynamic_lead_hero_upcoming_image_item = 2131624091;

    public static final int end_card_fragment = 2131624092;

    public static final int end_card_tile_content_layout = 2131624093;

    /**
     * Holds 2131624094; the following value, 2131624095, is not declared here but is assigned to
     * error_data_view in the static block.
     */
    public static final int end_card_tile_layout = 2131624094;

    /**
     * Blank final set to 2131624095 in the static block, between end_card_tile_layout at
     * 2131624094 and exo_legacy_player_control_view at 2131624096. The JVM holds other threads
     * that touch the class until initialization ends, and the block calls no other code, so no
     * reader sees the int default of 0.
     */
    public static final int error_data_view;

    /**
     * Constant fields resume at 2131624096 and climb by one through 2131624110 on expand_button.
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

    /**
     * Holds 2131624110; the next value, 2131624111, goes to favorite_show_dialog through the
     * static block.
     */
    public static final int expand_button = 2131624110;

    /**
     * Blank final assigned 2131624111 in the static block, one above expand_button and one below
     * fragment_alert_dialog at 2131624112. Like every static-block field, its value is read from
     * this class at run time, so readers compiled earlier still see the current value.
     */
    public static final int favorite_show_dialog;

    public static final int fragment_alert_dialog = 2131624112;

    public static final int fragment_color_picker_dialog = 2131624113;

    public static final int fragment_dialog_nbc = 2131624114;

    public static final int fragment_end_frame = 2131624115;

    public static final int fragment_featured_carousel_item = 2131624116;

    public static final int fragment_fork_auth = 2131624117;

    public static final int fragment_live_web_view = 2131624118;

    public static final int fragment_mvpd_fork = 2131624119;

    public static final int fragment_nbc_auth_credit_confirmation = 2131624120;

    public static final int fragment_nbc_auth_out_of_credits = 2131624121;

    public static final int fragment_networks = 2131624122;

    public static final int fragment_no_provider_marketing = 2131624123;

    public static final int fragment_ot_age_gate = 2131624124;

    public static final int fragment_ot_banner = 2131624125;

    public static final int fragment_ot_pc = 2131624126;

    public static final int fragment_ot_purpose_list = 2131624127;

    public static final int fragment_ot_sdk_list = 2131624128;

    public static final int fragment_ot_sdk_list_filter = 2131624129;

    public static final int fragment_ot_uc_purposes = 2131624130;

    public static final int fragment_ot_uc_purposes_options = 2131624131;

    public static final int fragment_ot_vendors_list = 2131624132;

    public static final int fragment_providers = 2131624133;

    public static final int fragment_search = 2131624134;

    public static final int fragment_settings = 2131624135;

    /**
     * Holds 2131624136, while fragment_web_view below holds 2131624139, so the two values
     * 2131624137 and 2131624138 belong to no field.
     */
    public static final int fragment_sign_in_web_view = 2131624136;

    public static final int fragment_web_view = 2131624139;

    /**
     * Starts a run of 96 fields, each one above the previous, from 2131624140 through 2131624235
     * on live_player_fragment.
     */
    public static final int grouped_continue_scroll_section = 2131624140;

    public static final int home_fragment = 2131624141;

    public static final int home_fragment_new = 2131624142;

    public static final int identity_success_fragment = 2131624143;

    public static final int image_frame = 2131624144;

    public static final int ime_base_split_test_activity = 2131624145;

    public static final int ime_secondary_split_test_activity = 2131624146;

    public static final int item_horizontal_bottom_navigation_bar = 2131624147;

    public static final int item_navigation = 2131624148;

    public static final int language_fragment = 2131624149;

    /**
     * The 60 fields with the lb_ prefix sit inside that run, from 2131624150 here to 2131624209 on
     * lb_video_surface, with no step larger than one.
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

    public static final int link_selectable_group_section = 2131624210;

    public static final int list_app_version_settings = 2131624211;

    public static final int list_divider_settings = 2131624212;

    public static final int list_item_missing_error_type_adapter = 2131624213;

    public static final int list_item_navigation_drawer = 2131624214;

    public static final int list_item_networks = 2131624215;

    public static final int list_item_networks_homepage = 2131624216;

    public static final int list_item_onboarding_category = 2131624217;

    public static final int list_item_settings = 2131624218;

    public static final int list_item_settings_header = 2131624219;

    public static final int list_item_settings_image = 2131624220;

    public static final int list_item_settings_image_text = 2131624221;

    public static final int list_item_settings_profile = 2131624222;

    public static final int list_item_settings_provider_link = 2131624223;

    public static final int list_item_settings_provider_unlink = 2131624224;

    public static final int list_item_type_adapter_missing_error = 2131624225;

    public static final int live_dvr_progress_layout = 2131624226;

    public static final int live_error_view = 2131624227;

    public static final int live_guide_column_header_item = 2131624228;

    public static final int live_guide_corner = 2131624229;

    public static final int live_guide_listing_item = 2131624230;

    public static final int live_guide_on_now_progress = 2131624231;

    public static final int live_guide_row_header_item = 2131624232;

    public static final int live_loading_view = 2131624233;

    public static final int live_player_controls_layout = 2131624234;

    /**
     * Holds 2131624235; 2131624236 follows as locked_badge, assigned in the static block.
     */
    public static final int live_player_fragment = 2131624235;

    /**
     * Blank final with 2131624236 from the static block, so it sits one above live_player_fragment
     * and one below m3_alert_dialog at 2131624237. If a literal here were moved onto this
     * declaration, the field would become a constant and its readers would need recompiling after
     * any later change.
     */
    public static final int locked_badge;

    /**
     * Starts 210 constant fields in a row, each one above the last, from 2131624237 up to
     * 2131624446 on show_details_activity.
     */
    public static final int m3_alert_dialog = 2131624237;

    public static final int m3_alert_dialog_actions = 2131624238;

    public static final int m3_alert_dialog_title = 2131624239;

    public static final int m3_auto_complete_simple_item = 2131624240;

    public static final int m3_side_sheet_dialog = 2131624241;

    public static final int main_activity = 2131624242;

    public static final int main_splash_loading_view = 2131624243;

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

    public static final int movie_details_activity = 2131624273;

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

    public static final int ms__list_item = 2131624289;

    /**
     * The 32 fields with the mtrl_ prefix fall inside that run, at 2131624290 through 2131624321.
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

    public static final int mvpd_success_fragment = 2131624322;

    public static final int native_player = 2131624323;

    public static final int network_item_list = 2131624324;

    public static final int network_not_included_activity = 2131624325;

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

    public static final int onboarding_categories_fragment = 2131624341;

    public static final int onboarding_categories_fragment_scroll_up = 2131624342;

    public static final int onboarding_exit_fragment = 2131624343;

    public static final int onboarding_favorite_series_item = 2131624344;

    public static final int onboarding_favorites_fragment = 2131624345;

    public static final int onboarding_favorites_fragment_scroll_up = 2131624346;

    public static final int onboarding_identity_fragment = 2131624347;

    public static final int onboarding_mvpd_fragment = 2131624348;

    public static final int onboarding_success_fragment = 2131624349;

    public static final int onboarding_welcome_fragment = 2131624350;

    /**
     * The 47 fields with the ot_ prefix fall inside the same run, at 2131624351 through
     * 2131624397, each one above the field before it.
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

    public static final int out_of_package_nbc_auth = 2131624398;

    public static final int out_of_package_no_credits = 2131624399;

    public static final int out_of_package_toolbar = 2131624400;

    public static final int out_of_package_use_credit = 2131624401;

    public static final int password_validator_input = 2131624402;

    public static final int peacock_notification_cta = 2131624403;

    public static final int peacock_notification_dialog_fragment = 2131624404;

    public static final int peacock_sign_up_fragment = 2131624405;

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

    public static final int qr_modal_dialog = 2131624423;

    public static final int section = 2131624424;

    public static final int section_on_air_now_item = 2131624425;

    public static final int section_replay_item = 2131624426;

    public static final int section_series_mobile_item = 2131624427;

    public static final int section_series_placeholder_mobile_item = 2131624428;

    public static final int section_upcoming_live_item = 2131624429;

    public static final int section_video_item = 2131624430;

    public static final int section_video_mobile_item = 2131624431;

    public static final int section_video_placeholder_mobile_item = 2131624432;

    public static final int section_video_sport_mobile_item = 2131624433;

    public static final int section_view_all_item = 2131624434;

    public static final int select_dialog_item_material = 2131624435;

    public static final int select_dialog_multichoice_material = 2131624436;

    public static final int select_dialog_singlechoice_material = 2131624437;

    public static final int selectable_component_tab_item_view = 2131624438;

    public static final int settings_cc_color_picker_item = 2131624439;

    public static final int settings_cc_row_color = 2131624440;

    public static final int settings_cc_row_selector = 2131624441;

    public static final int settings_cc_row_selector_font_size = 2131624442;

    public static final int settings_cc_seekbar = 2131624443;

    public static final int settings_closed_captions_detail = 2131624444;

    public static final int settings_playback_detail = 2131624445;

    /**
     * Holds 2131624446; the next nine values, 2131624447 through 2131624455, all go to the
     * show_home_ fields below, each set in the static block.
     */
    public static final int show_details_activity = 2131624446;

    /**
     * First of nine consecutive blank finals named show_home_, holding 2131624447 here up to
     * 2131624455 for show_home_toolbar. Reading any one of them initializes the class once. After
     * that, all thirteen static-block fields hold their values together, because the block assigns
     * them in a single pass.
     */
    public static final int show_home_cta_hero;

    public static final int show_home_favorite_tools_layout;

    public static final int show_home_hero_title_layout;

    public static final int show_home_mobile_activity;

    public static final int show_home_mobile_fragment;

    public static final int show_home_smart_tile;

    public static final int show_home_smart_tile_cta;

    public static final int show_home_sponsor_layout;

    /**
     * Holds 2131624455 once the class is initialized, the top of the nine show_home_ values.
     * Constant fields resume just below at 2131624456.
     */
    public static final int show_home_toolbar;

    /**
     * Begins 27 constant fields running up by one to 2131624482 on video_view.
     */
    public static final int shows_categories_list_item = 2131624456;

    public static final int shows_fragment = 2131624457;

    public static final int shows_networks_list_item = 2131624458;

    public static final int shows_tab_fragment = 2131624459;

    public static final int sky_player = 2131624460;

    public static final int sliding_tab_layout = 2131624461;

    public static final int social_sign_in_confirm_fragment = 2131624462;

    public static final int social_sign_up_confirm_fragment = 2131624463;

    public static final int still_watching_dialog = 2131624464;

    public static final int styled_tab_layout = 2131624465;

    public static final int support_simple_spinner_dropdown_item = 2131624466;

    public static final int temp_pass_modal = 2131624467;

    public static final int toolbar_view = 2131624468;

    public static final int track_changer_fragment = 2131624469;

    public static final int track_changer_list_item = 2131624470;

    public static final int track_selection_dialog = 2131624471;

    public static final int tv_track_changer_fragment = 2131624472;

    public static final int tv_track_changer_list_item = 2131624473;

    public static final int upcoming_live_modal = 2131624474;

    public static final int video_lock_view = 2131624475;

    public static final int video_player_debug_video_view = 2131624476;

    public static final int video_player_layout = 2131624477;

    public static final int video_player_stubs = 2131624478;

    public static final int video_surface_fragment = 2131624479;

    public static final int video_surface_view = 2131624480;

    public static final int video_texture_view = 2131624481;

    /**
     * Holds 2131624482, while view_auth_tab below holds 2131624488, so the five values 2131624483
     * through 2131624487 belong to no field.
     */
    public static final int video_view = 2131624482;

    /**
     * Starts a run of 74 fields climbing by one to 2131624561 on view_webview_toolbar.
     */
    public static final int view_auth_tab = 2131624488;

    public static final int view_back_to_start = 2131624489;

    public static final int view_bottomnav = 2131624490;

    public static final int view_carousel_info_panel = 2131624491;

    public static final int view_cast_mini_controller = 2131624492;

    public static final int view_credit_episode_item = 2131624493;

    public static final int view_custom_toolbar = 2131624494;

    public static final int view_data_load_error = 2131624495;

    public static final int view_editorial_category_list_clips = 2131624496;

    public static final int view_editorial_shelf_list_show = 2131624497;

    public static final int view_episode_info_panel = 2131624498;

    public static final int view_featured_carousel = 2131624499;

    public static final int view_flag_item_container = 2131624500;

    public static final int view_fork_episode = 2131624501;

    public static final int view_fork_screen_variant_profile = 2131624502;

    public static final int view_grid_recycler_view_row = 2131624503;

    public static final int view_hero_image_carousel = 2131624504;

    public static final int view_home_episode_info_panel = 2131624505;

    public static final int view_mavigation = 2131624506;

    public static final int view_model_symbol_generator = 2131624507;

    public static final int view_more_episodes_item = 2131624508;

    public static final int view_mvpd_toolbar = 2131624509;

    public static final int view_out_of_credit_episode = 2131624510;

    public static final int view_overlay_webview = 2131624511;

    public static final int view_player_control_focus_marker = 2131624512;

    public static final int view_progress_watched = 2131624513;

    public static final int view_provider_item = 2131624514;

    public static final int view_provider_item_header = 2131624515;

    public static final int view_provider_prefered_item = 2131624516;

    public static final int view_screen_loader = 2131624517;

    public static final int view_search_default_collection_item = 2131624518;

    public static final int view_search_default_list_header = 2131624519;

    public static final int view_search_list_header = 2131624520;

    public static final int view_search_result_clip = 2131624521;

    public static final int view_search_result_episode = 2131624522;

    public static final int view_search_result_fer = 2131624523;

    public static final int view_search_result_show_empty = 2131624524;

    public static final int view_search_result_show_lockup_clip = 2131624525;

    public static final int view_search_result_show_lockup_clips = 2131624526;

    public static final int view_search_result_show_lockup_episode = 2131624527;

    public static final int view_search_result_show_lockup_episodes = 2131624528;

    public static final int view_search_result_show_lockup_movie = 2131624529;

    public static final int view_search_result_show_lockup_show = 2131624530;

    public static final int view_search_result_sle_live = 2131624531;

    public static final int view_search_result_sle_upcoming = 2131624532;

    public static final int view_search_result_svod = 2131624533;

    public static final int view_show_detail_about = 2131624534;

    public static final int view_show_detail_editorial_video = 2131624535;

    public static final int view_show_detail_recyclerview_header_item = 2131624536;

    public static final int view_show_detail_recyclerview_header_item_no_season = 2131624537;

    public static final int view_showdetail_clip_item = 2131624538;

    public static final int view_showdetail_episode_item = 2131624539;

    public static final int view_shows = 2131624540;

    public static final int view_shows_header_item = 2131624541;

    public static final int view_shows_item_progressbar = 2131624542;

    public static final int view_signin_episode = 2131624543;

    public static final int view_signin_episode_credit_confirmation = 2131624544;

    public static final int view_signin_episode_show_detail = 2131624545;

    public static final int view_toolbar = 2131624546;

    public static final int view_toolbar_identity = 2131624547;

    public static final int view_toolbar_new = 2131624548;

    public static final int view_trick_play = 2131624549;

    public static final int view_video_header_container = 2131624550;

    public static final int view_video_player_end_alternate_group = 2131624551;

    public static final int view_video_player_end_alternate_group_portrait = 2131624552;

    public static final int view_video_player_end_alternate_group_tv = 2131624553;

    public static final int view_video_player_end_info = 2131624554;

    public static final int view_video_tile_overlay = 2131624555;

    public static final int view_watched_layer = 2131624556;

    public static final int view_watched_layer_bff = 2131624557;

    public static final int view_watched_layer_search = 2131624558;

    public static final int view_watched_layer_show_detail = 2131624559;

    public static final int view_watchingnow_episode = 2131624560;

    /**
     * Holds 2131624561, and vod_sle_binge_header below jumps to 2131624577. The fifteen values
     * 2131624562 through 2131624576 belong to no field, the widest such stretch in the class.
     */
    public static final int view_webview_toolbar = 2131624561;

    /**
     * 2131624577; the next field follows at 2131624578, after which the steps between fields
     * become uneven.
     */
    public static final int vod_sle_binge_header = 2131624577;

    /**
     * Holds 2131624578, and the next field holds 2131624580, so no field has 2131624579.
     */
    public static final int vod_view_live_video_cta = 2131624578;

    /**
     * Holds 2131624580, and the next field holds 2131624583, so 2131624581 and 2131624582 have no
     * field.
     */
    public static final int vod_view_progress_watched = 2131624580;

    /**
     * Holds 2131624583, and the next field holds 2131624585, so no field has 2131624584.
     */
    public static final int vod_view_video_error = 2131624583;

    /**
     * Holds 2131624585, and web_view_fragment below holds 2131624588, so 2131624586 and 2131624587
     * have no field.
     */
    public static final int vod_view_video_progress = 2131624585;

    /**
     * Largest value in the class, 2131624588. From the smallest, 2131623936, the span covers 653
     * integers; fields hold 622 of them and 31 belong to no field. Every value is far below
     * Integer.MAX_VALUE, 2147483647, so none wraps, and none is 0 or negative.
     */
    public static final int web_view_fragment = 2131624588;

    // These ids are set at class initialization, so they are not compile-time constants.
    static {
        // Assignments run once, top to bottom, when the JVM initializes LayoutResources. Each
        // right-hand side is an int literal, so none can throw and none depends on another field,
        // and reordering them changes no value. Each of the thirteen blank finals must be assigned
        // here exactly once: leaving one out or assigning one twice fails compilation.
        about_show_activity = 2131623964;
        // 2131624095 places error_data_view by value between end_card_tile_layout at 2131624094
        // and exo_legacy_player_control_view at 2131624096.
        error_data_view = 2131624095;
        // 2131624111 fits between expand_button at 2131624110 and fragment_alert_dialog at
        // 2131624112.
        favorite_show_dialog = 2131624111;
        // 2131624236 fits between live_player_fragment at 2131624235 and m3_alert_dialog at
        // 2131624237.
        locked_badge = 2131624236;
        // This and the next eight assignments give the nine show_home_ fields consecutive values.
        // Adding one to show_details_activity's 2131624446 gives 2131624447 here, and
        // show_home_toolbar's 2131624455 sits one below shows_categories_list_item.
        show_home_cta_hero = 2131624447;
        show_home_favorite_tools_layout = 2131624448;
        show_home_hero_title_layout = 2131624449;
        show_home_mobile_activity = 2131624450;
        show_home_mobile_fragment = 2131624451;
        show_home_smart_tile = 2131624452;
        show_home_smart_tile_cta = 2131624453;
        show_home_sponsor_layout = 2131624454;
        // Last blank final assigned. Moving any of these literals onto its field's declaration
        // would make that field a constant variable. Readers would then get a compile-time copy
        // instead of a run-time read, and the field could be used as a switch case label.
        show_home_toolbar = 2131624455;
    }
}
