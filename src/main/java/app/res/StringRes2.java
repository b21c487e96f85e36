/*
 * Table of named int constants, grouped by name prefix, with values rising down the listing. Each
 * field with an initializer is a compile-time constant that the Java compiler copies into the
 * classes reading it, so a changed value reaches them only on recompilation. app_name alone is
 * declared without a value and assigned in the static block at the end, so it is read at run time
 * and initializes this class on first access.
 */
package app.res;

/**
 * A final class holding only static fields, so instances would carry no state.
 */
public final class StringRes2 {
  /**
   * The abc_ entries take consecutive values from here through abc_toolbar_collapse_description,
   * with no gaps.
   */
  public static final int abc_action_bar_home_description = 2132082693;

  public static final int abc_action_bar_up_description = 2132082694;

  public static final int abc_action_menu_overflow_description = 2132082695;

  public static final int abc_action_mode_done = 2132082696;

  public static final int abc_activity_chooser_view_see_all = 2132082697;

  public static final int abc_activitychooserview_choose_application = 2132082698;

  public static final int abc_capital_off = 2132082699;

  public static final int abc_capital_on = 2132082700;

  public static final int abc_menu_alt_shortcut_label = 2132082701;

  public static final int abc_menu_ctrl_shortcut_label = 2132082702;

  public static final int abc_menu_delete_shortcut_label = 2132082703;

  public static final int abc_menu_enter_shortcut_label = 2132082704;

  public static final int abc_menu_function_shortcut_label = 2132082705;

  public static final int abc_menu_meta_shortcut_label = 2132082706;

  public static final int abc_menu_shift_shortcut_label = 2132082707;

  public static final int abc_menu_space_shortcut_label = 2132082708;

  public static final int abc_menu_sym_shortcut_label = 2132082709;

  public static final int abc_prepend_shortcut_label = 2132082710;

  public static final int abc_search_hint = 2132082711;

  public static final int abc_searchview_description_clear = 2132082712;

  public static final int abc_searchview_description_query = 2132082713;

  public static final int abc_searchview_description_search = 2132082714;

  public static final int abc_searchview_description_submit = 2132082715;

  public static final int abc_searchview_description_voice = 2132082716;

  public static final int abc_shareactionprovider_share_with = 2132082717;

  public static final int abc_shareactionprovider_share_with_application = 2132082718;

  public static final int abc_toolbar_collapse_description = 2132082719;

  /**
   * Standalone entry whose value is written out like the others and depends on none of them.
   */
  public static final int androidx_startup = 2132082761;

  /**
   * Blank final that gets its value in the static block, not here, so it is not a constant
   * expression and cannot appear in switch case labels or annotation values.
   */
  public static final int app_name;

  /**
   * The exo_ entries take consecutive values from here to exo_track_unknown, with no gaps.
   */
  public static final int exo_controls_cc_disabled_description = 2132083117;

  public static final int exo_controls_cc_enabled_description = 2132083118;

  public static final int exo_controls_custom_playback_speed = 2132083119;

  public static final int exo_controls_fastforward_description = 2132083120;

  public static final int exo_controls_fullscreen_enter_description = 2132083121;

  public static final int exo_controls_fullscreen_exit_description = 2132083122;

  public static final int exo_controls_hide = 2132083123;

  public static final int exo_controls_next_description = 2132083124;

  public static final int exo_controls_overflow_hide_description = 2132083125;

  public static final int exo_controls_overflow_show_description = 2132083126;

  public static final int exo_controls_pause_description = 2132083127;

  public static final int exo_controls_play_description = 2132083128;

  public static final int exo_controls_playback_speed = 2132083129;

  public static final int exo_controls_previous_description = 2132083130;

  public static final int exo_controls_repeat_all_description = 2132083131;

  public static final int exo_controls_repeat_off_description = 2132083132;

  public static final int exo_controls_repeat_one_description = 2132083133;

  public static final int exo_controls_rewind_description = 2132083134;

  public static final int exo_controls_seek_bar_description = 2132083135;

  public static final int exo_controls_settings_description = 2132083136;

  public static final int exo_controls_show = 2132083137;

  public static final int exo_controls_shuffle_off_description = 2132083138;

  public static final int exo_controls_shuffle_on_description = 2132083139;

  public static final int exo_controls_stop_description = 2132083140;

  public static final int exo_controls_time_placeholder = 2132083141;

  public static final int exo_controls_vr_description = 2132083142;

  /**
   * The exo_download_ entries sit in the middle of that run, between the control and track
   * entries.
   */
  public static final int exo_download_completed = 2132083143;

  public static final int exo_download_description = 2132083144;

  public static final int exo_download_downloading = 2132083145;

  public static final int exo_download_failed = 2132083146;

  public static final int exo_download_notification_channel_name = 2132083147;

  public static final int exo_download_paused = 2132083148;

  public static final int exo_download_paused_for_network = 2132083149;

  public static final int exo_download_paused_for_wifi = 2132083150;

  public static final int exo_download_removing = 2132083151;

  /**
   * exo_item_list and the exo_track_ entries below continue the same consecutive run.
   */
  public static final int exo_item_list = 2132083152;

  public static final int exo_track_bitrate = 2132083153;

  public static final int exo_track_mono = 2132083154;

  public static final int exo_track_resolution = 2132083155;

  public static final int exo_track_role_alternate = 2132083156;

  public static final int exo_track_role_closed_captions = 2132083157;

  public static final int exo_track_role_commentary = 2132083158;

  public static final int exo_track_role_supplementary = 2132083159;

  public static final int exo_track_selection_auto = 2132083160;

  public static final int exo_track_selection_none = 2132083161;

  public static final int exo_track_selection_title_audio = 2132083162;

  public static final int exo_track_selection_title_text = 2132083163;

  public static final int exo_track_selection_title_video = 2132083164;

  public static final int exo_track_stereo = 2132083165;

  public static final int exo_track_surround = 2132083166;

  public static final int exo_track_surround_5_point_1 = 2132083167;

  public static final int exo_track_surround_7_point_1 = 2132083168;

  public static final int exo_track_unknown = 2132083169;

  /**
   * The two closing constants are literals like the rest and stay inlined into their readers.
   */
  public static final int search_menu_title = 2132083754;

  public static final int status_bar_notification_info_overflow = 2132083841;
  
  static {
    // Runs once during class initialization, which the first read of app_name triggers; the final
    // field must be assigned exactly once here.
    app_name = 2132082770;
  }
}
