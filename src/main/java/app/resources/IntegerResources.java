/*
 * Declares named int constants for integer resources such as durations, counts and weights. Code
 * uses them as identifiers to look up the configured number, not as that number.
 */
package app.resources;

public final class IntegerResources {
    /**
     * Values climb in strictly ascending order through the class, so every name has its own value.
     * The first step skips from 2131492865 to 2131492871, so a gap between neighbours is normal.
     */
    public static final int abc_config_activityDefaultDur = 2131492864;
    public static final int abc_config_activityShortDur = 2131492865;
    /**
     * The field holds 2131492871 itself. Treating it as a delay in milliseconds would mean roughly
     * 24.7 days (2131492871 / 86400000), so read the configured value through the identifier
     * instead.
     */
    public static final int app_bar_elevation_anim_duration = 2131492871;
    public static final int bottom_sheet_slide_duration = 2131492875;
    public static final int cancel_button_image_alpha = 2131492876;
    public static final int cast_libraries_material_featurehighlight_pulse_base_alpha = 2131492877;
    public static final int config_tooltipAnimTime = 2131492879;
    public static final int design_snackbar_text_max_lines = 2131492886;
    public static final int design_tab_indicator_anim_duration_ms = 2131492887;
    public static final int endcard_countdown_timer = 2131492888;
    public static final int exo_media_button_opacity_percentage_disabled = 2131492890;
    public static final int exo_media_button_opacity_percentage_enabled = 2131492891;
    public static final int fade_out_long_duration = 2131492893;
    public static final int google_play_services_version = 2131492897;
    public static final int hide_password_duration = 2131492898;
    /**
     * After hide_password_duration at 2131492898 the numbering jumps by 36 to 2131492934, and the
     * ordering still holds.
     */
    public static final int live_still_watching_time = 2131492934;
    public static final int live_watched_countdown_timer = 2131492935;
    /**
     * From here through mtrl_view_visible the values run without a gap, from 2131492936 to
     * 2131492998, which is 63 names in a row.
     */
    public static final int m3_badge_max_number = 2131492936;
    public static final int m3_btn_anim_delay_ms = 2131492937;
    public static final int m3_btn_anim_duration_ms = 2131492938;
    public static final int m3_card_anim_delay_ms = 2131492939;
    public static final int m3_card_anim_duration_ms = 2131492940;
    public static final int m3_chip_anim_duration = 2131492941;
    /**
     * The extra_long, long, medium and short groups of four each take consecutive values, from
     * 2131492942 up to 2131492957.
     */
    public static final int m3_sys_motion_duration_extra_long1 = 2131492942;
    public static final int m3_sys_motion_duration_extra_long2 = 2131492943;
    public static final int m3_sys_motion_duration_extra_long3 = 2131492944;
    public static final int m3_sys_motion_duration_extra_long4 = 2131492945;
    public static final int m3_sys_motion_duration_long1 = 2131492946;
    public static final int m3_sys_motion_duration_long2 = 2131492947;
    public static final int m3_sys_motion_duration_long3 = 2131492948;
    public static final int m3_sys_motion_duration_long4 = 2131492949;
    public static final int m3_sys_motion_duration_medium1 = 2131492950;
    public static final int m3_sys_motion_duration_medium2 = 2131492951;
    public static final int m3_sys_motion_duration_medium3 = 2131492952;
    public static final int m3_sys_motion_duration_medium4 = 2131492953;
    public static final int m3_sys_motion_duration_short1 = 2131492954;
    public static final int m3_sys_motion_duration_short2 = 2131492955;
    public static final int m3_sys_motion_duration_short3 = 2131492956;
    public static final int m3_sys_motion_duration_short4 = 2131492957;
    public static final int m3_sys_motion_path = 2131492958;
    public static final int m3_sys_shape_corner_extra_large_corner_family = 2131492959;
    public static final int m3_sys_shape_corner_extra_small_corner_family = 2131492960;
    public static final int m3_sys_shape_corner_full_corner_family = 2131492961;
    public static final int m3_sys_shape_corner_large_corner_family = 2131492962;
    public static final int m3_sys_shape_corner_medium_corner_family = 2131492963;
    public static final int m3_sys_shape_corner_small_corner_family = 2131492964;
    public static final int material_motion_duration_long_1 = 2131492965;
    public static final int material_motion_duration_long_2 = 2131492966;
    public static final int material_motion_duration_medium_1 = 2131492967;
    public static final int material_motion_duration_medium_2 = 2131492968;
    public static final int material_motion_duration_short_1 = 2131492969;
    public static final int material_motion_duration_short_2 = 2131492970;
    public static final int material_motion_path = 2131492971;
    /**
     * Like the others, this field is a compile-time constant, so callers inline the number and
     * must be rebuilt if it changes.
     */
    public static final int mparticle_upload_interval = 2131492972;
    public static final int mr_cast_volume_slider_layout_animation_duration_ms = 2131492973;
    public static final int mr_controller_volume_group_list_animation_duration_ms = 2131492974;
    public static final int mr_controller_volume_group_list_fade_in_duration_ms = 2131492975;
    public static final int mr_controller_volume_group_list_fade_out_duration_ms = 2131492976;
    public static final int mr_update_routes_delay_ms = 2131492977;
    public static final int mtrl_badge_max_character_count = 2131492978;
    public static final int mtrl_btn_anim_delay_ms = 2131492979;
    public static final int mtrl_btn_anim_duration_ms = 2131492980;
    public static final int mtrl_calendar_header_orientation = 2131492981;
    public static final int mtrl_calendar_selection_text_lines = 2131492982;
    public static final int mtrl_calendar_year_selector_span = 2131492983;
    public static final int mtrl_card_anim_delay_ms = 2131492984;
    public static final int mtrl_card_anim_duration_ms = 2131492985;
    public static final int mtrl_chip_anim_duration = 2131492986;
    public static final int mtrl_switch_thumb_motion_duration = 2131492987;
    public static final int mtrl_switch_thumb_post_morphing_duration = 2131492988;
    public static final int mtrl_switch_thumb_pre_morphing_duration = 2131492989;
    public static final int mtrl_switch_thumb_pressed_duration = 2131492990;
    public static final int mtrl_switch_thumb_viewport_center_coordinate = 2131492991;
    public static final int mtrl_switch_thumb_viewport_size = 2131492992;
    public static final int mtrl_switch_track_viewport_height = 2131492993;
    public static final int mtrl_switch_track_viewport_width = 2131492994;
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131492995;
    public static final int mtrl_view_gone = 2131492996;
    public static final int mtrl_view_invisible = 2131492997;
    public static final int mtrl_view_visible = 2131492998;
    /**
     * The ascending run breaks again here, stepping from 2131492998 to 2131493003.
     */
    public static final int preferences_detail_pane_weight = 2131493003;
    public static final int preferences_header_pane_weight = 2131493004;
    public static final int show_password_duration = 2131493005;
    /**
     * This is the last and largest value in the class, 2131493009, four above
     * show_password_duration at 2131493005.
     */
    public static final int status_bar_notification_info_maxnum = 2131493009;
}
