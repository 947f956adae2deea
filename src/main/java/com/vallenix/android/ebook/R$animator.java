package com.vallenix.android.ebook;

/**
 * Holds integer identifiers for animator resources, which are resolved at runtime by Android calls
 * that take an animator resource ID. Every value here uses type byte 0x02, while R$anim uses 0x01,
 * so the two sets never share a number. Passing an ID from one class where the other is expected
 * therefore points at a resource of a different type.
 */
public final class R$animator {
    /**
     * Worked example of the layout: 0x7f020005 splits into package 0x7f, type 0x02 and entry 5.
     * Entry indexes start at 0 with this field.
     */
    public static final int design_appbar_state_list_animator = 0x7f020000;
    public static final int design_fab_hide_motion_spec = 0x7f020001;
    public static final int design_fab_show_motion_spec = 0x7f020002;
    public static final int fragment_close_enter = 0x7f020003;
    public static final int fragment_close_exit = 0x7f020004;
    public static final int fragment_fade_enter = 0x7f020005;
    public static final int fragment_fade_exit = 0x7f020006;
    public static final int fragment_open_enter = 0x7f020007;
    public static final int fragment_open_exit = 0x7f020008;
    /**
     * Entry indexes jump from 8 to 17 here, so these values cannot be computed from the position
     * of the field in the class.
     */
    public static final int m3_appbar_state_list_animator = 0x7f020011;
    public static final int m3_btn_elevated_btn_state_list_anim = 0x7f020012;
    public static final int m3_btn_state_list_anim = 0x7f020013;
    public static final int m3_card_elevated_state_list_anim = 0x7f020014;
    public static final int m3_card_state_list_anim = 0x7f020015;
    public static final int m3_chip_state_list_anim = 0x7f020016;
    public static final int m3_elevated_chip_state_list_anim = 0x7f020017;
    public static final int m3_extended_fab_change_size_collapse_motion_spec = 0x7f020018;
    public static final int m3_extended_fab_change_size_expand_motion_spec = 0x7f020019;
    public static final int m3_extended_fab_hide_motion_spec = 0x7f02001a;
    public static final int m3_extended_fab_show_motion_spec = 0x7f02001b;
    public static final int m3_extended_fab_state_list_animator = 0x7f02001c;
    public static final int mtrl_btn_state_list_anim = 0x7f02001d;
    public static final int mtrl_btn_unelevated_state_list_anim = 0x7f02001e;
    public static final int mtrl_card_state_list_anim = 0x7f02001f;
    public static final int mtrl_chip_state_list_anim = 0x7f020020;
    public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 0x7f020021;
    public static final int mtrl_extended_fab_change_size_expand_motion_spec = 0x7f020022;
    public static final int mtrl_extended_fab_hide_motion_spec = 0x7f020023;
    public static final int mtrl_extended_fab_show_motion_spec = 0x7f020024;
    public static final int mtrl_extended_fab_state_list_animator = 0x7f020025;
    public static final int mtrl_fab_hide_motion_spec = 0x7f020026;
    public static final int mtrl_fab_show_motion_spec = 0x7f020027;
    public static final int mtrl_fab_transformation_sheet_collapse_spec = 0x7f020028;
    public static final int mtrl_fab_transformation_sheet_expand_spec = 0x7f020029;

    /**
     * The constructor adds no behavior; all members are static constants.
     */
    public R$animator() {
    }
}
