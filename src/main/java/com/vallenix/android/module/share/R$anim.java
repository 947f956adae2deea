/*
 * Holds named int constants, one per animation, for code in this package to pass wherever an
 * animation resource id is expected. The class keeps no state and has no methods, so callers
 * simply read its fields. Each field is a static final int set from a literal, so Java copies its
 * value into every class that reads it when that class is built, and a changed number here reaches
 * a caller only after the caller is rebuilt. The values rise strictly in declaration order, and
 * none repeats within the class.
 */
package com.vallenix.android.module.share;

public final class R$anim {
    /**
     * Lowest value in the class; the first twenty fields, through activity_return, run one apart
     * from 2130771968 to 2130771987.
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
    public static final int activity_enter = 2130771980;
    public static final int activity_exit = 2130771981;
    public static final int activity_in = 2130771982;
    public static final int activity_in_bottom_up = 2130771983;
    public static final int activity_out = 2130771984;
    public static final int activity_out_top_down = 2130771985;
    public static final int activity_reteener = 2130771986;
    public static final int activity_return = 2130771987;
    /**
     * The sequence skips 2130771988 here, so no field holds that value, and adding one to a
     * neighbor across this point does not give the next field.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771989;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771990;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771991;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771992;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771993;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771994;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771995;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771996;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771997;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771998;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771999;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772000;
    public static final int button_scale = 2130772001;
    /**
     * Jumps from 2130772001 straight to 2130772013, and no field in this class holds the eleven
     * values in between.
     */
    public static final int design_bottom_sheet_slide_in = 2130772013;
    public static final int design_bottom_sheet_slide_out = 2130772014;
    public static final int design_snackbar_in = 2130772015;
    public static final int design_snackbar_out = 2130772016;
    public static final int fragment_fast_out_extra_slow_in = 2130772017;
    public static final int hold = 2130772018;
    /**
     * Five values after hold (2130772018) are skipped; from here through
     * mtrl_card_lowers_interpolator the values run consecutively up to 2130772037.
     */
    public static final int linear_indeterminate_line1_head_interpolator = 2130772024;
    public static final int linear_indeterminate_line1_tail_interpolator = 2130772025;
    public static final int linear_indeterminate_line2_head_interpolator = 2130772026;
    public static final int linear_indeterminate_line2_tail_interpolator = 2130772027;
    public static final int m3_bottom_sheet_slide_in = 2130772028;
    public static final int m3_bottom_sheet_slide_out = 2130772029;
    public static final int m3_motion_fade_enter = 2130772030;
    public static final int m3_motion_fade_exit = 2130772031;
    public static final int m3_side_sheet_slide_in = 2130772032;
    public static final int m3_side_sheet_slide_out = 2130772033;
    public static final int moment_indicator = 2130772034;
    public static final int mtrl_bottom_sheet_slide_in = 2130772035;
    public static final int mtrl_bottom_sheet_slide_out = 2130772036;
    public static final int mtrl_card_lowers_interpolator = 2130772037;
    /**
     * pop_in_bottom_up and pop_out_up_down sit three apart, at 2130772039 and 2130772042.
     */
    public static final int pop_in_bottom_up = 2130772039;
    public static final int pop_out_up_down = 2130772042;
    /**
     * The six view_ fields run from 2130772050 to 2130772055, and the last of them is the largest
     * value in the class.
     */
    public static final int view_in_alpha = 2130772050;
    public static final int view_in_bottom_up = 2130772051;
    public static final int view_in_top_down = 2130772052;
    public static final int view_out_alpha = 2130772053;
    public static final int view_out_bottom_up = 2130772054;
    public static final int view_out_top_down = 2130772055;
}
