/*
 * Declares named int constants for animation and interpolator resources, one value per name, for
 * code to pass wherever such an identifier is expected.
 */
package app.resources;

public final class AnimationIds {
    /**
     * Values rise by one through this first run, and across the whole class they stay in strictly
     * ascending order, so no two names share a value. When adding an entry, keep to that order and
     * pick an unused number.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    public static final int bottom_exit = 2130771980;
    /**
     * The sequence has gaps: bottom_exit is 2130771980 and the next entry jumps to 2130771984, so
     * neighbouring names need not have neighbouring values.
     */
    public static final int bottum_up_end_card = 2130771984;
    public static final int bottum_up_end_card_alt = 2130771985;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771986;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771987;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771988;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771989;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771990;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771991;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771992;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771993;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771994;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771995;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771996;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771997;
    public static final int design_bottom_sheet_slide_in = 2130771998;
    public static final int design_bottom_sheet_slide_out = 2130771999;
    public static final int design_snackbar_in = 2130772000;
    public static final int design_snackbar_out = 2130772001;
    /**
     * Each field is static final and set from a literal, which makes it a compile-time constant.
     * Callers compile the number straight into their own code, so a changed value reaches them
     * only when they are recompiled.
     */
    public static final int fade_in_custom = 2130772003;
    public static final int fade_out_custom = 2130772007;
    public static final int fragment_fast_out_extra_slow_in = 2130772014;
    public static final int linear_indeterminate_line1_head_interpolator = 2130772027;
    public static final int linear_indeterminate_line1_tail_interpolator = 2130772028;
    public static final int linear_indeterminate_line2_head_interpolator = 2130772029;
    public static final int linear_indeterminate_line2_tail_interpolator = 2130772030;
    public static final int m3_bottom_sheet_slide_in = 2130772032;
    public static final int m3_bottom_sheet_slide_out = 2130772033;
    public static final int m3_motion_fade_enter = 2130772034;
    public static final int m3_motion_fade_exit = 2130772035;
    public static final int m3_side_sheet_enter_from_left = 2130772036;
    public static final int m3_side_sheet_enter_from_right = 2130772037;
    public static final int m3_side_sheet_exit_to_left = 2130772038;
    public static final int m3_side_sheet_exit_to_right = 2130772039;
    public static final int mtrl_bottom_sheet_slide_in = 2130772040;
    public static final int mtrl_bottom_sheet_slide_out = 2130772041;
    public static final int mtrl_card_lowers_interpolator = 2130772042;
    public static final int slide_down_custom = 2130772049;
    public static final int slide_down_ot = 2130772050;
    public static final int slide_up_custom = 2130772052;
    public static final int slide_up_ot = 2130772053;
    /**
     * This is the largest value here. With bottom_exit at 2130771980, top_exit at 2130772056 sits
     * 76 higher, although only 54 names are declared.
     */
    public static final int top_exit = 2130772056;
}
