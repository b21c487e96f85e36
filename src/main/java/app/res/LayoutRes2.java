/*
 * Table of named int constants, grouped by name prefix and listed with values rising from top to
 * bottom. All but one are compile-time constants, which the Java compiler copies into every class
 * that reads them, so a changed value reaches those classes only after they are recompiled. The
 * last field is set in a static initializer instead and is read at run time.
 */
package app.res;

/**
 * Final and holding only static fields, so it serves purely as a holder of values.
 */
public final class LayoutRes2 {
  /**
   * Every value is a literal, so adding, removing or reordering lines changes no other constant.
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

  public static final int custom_dialog = 2131624059;

  public static final int exo_list_divider = 2131624097;

  /**
   * The exo_ entries from here down to exo_track_selection_dialog take consecutive values.
   */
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
   * The notification_ entries likewise form one consecutive run of values.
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
   * The three select_dialog_ entries take consecutive values.
   */
  public static final int select_dialog_item_material = 2131624435;

  public static final int select_dialog_multichoice_material = 2131624436;

  public static final int select_dialog_singlechoice_material = 2131624437;

  /**
   * Last constant-expression field in the table; this and every field above it may be used as a
   * switch case label or annotation value.
   */
  public static final int support_simple_spinner_dropdown_item = 2131624466;

  /**
   * Blank final, so not a constant expression: other classes read its value at run time, which
   * triggers class initialization, and it cannot be a switch case label.
   */
  public static final int video_view;
  
  static {
    // The static block must assign this final field exactly once, or the class fails to compile.
    video_view = 2131624482;
  }
}
