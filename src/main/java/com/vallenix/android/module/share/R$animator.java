/*
 * Holds int constants for animator resources, as public static final fields with no methods or
 * state. Like the animation constants, each value is copied into a referencing class when that
 * class is built. Its values start exactly 65536 above the lowest animation constant (2130837504
 * minus 2130771968), so no value here equals one in the animation class.
 */
package com.vallenix.android.module.share;

public final class R$animator {
    /**
     * The first nine fields are consecutive, from 2130837504 through 2130837512.
     */
    public static final int design_appbar_state_list_animator = 2130837504;
    public static final int design_fab_hide_motion_spec = 2130837505;
    public static final int design_fab_show_motion_spec = 2130837506;
    public static final int fragment_close_enter = 2130837507;
    public static final int fragment_close_exit = 2130837508;
    public static final int fragment_fade_enter = 2130837509;
    public static final int fragment_fade_exit = 2130837510;
    public static final int fragment_open_enter = 2130837511;
    public static final int fragment_open_exit = 2130837512;
    /**
     * Jumps by nine to 2130837521; from here to the last field, each value is one above the
     * previous one, ending at 2130837546.
     */
    public static final int m3_appbar_state_list_animator = 2130837521;
    public static final int m3_btn_elevated_btn_state_list_anim = 2130837522;
    public static final int m3_btn_state_list_anim = 2130837523;
    public static final int m3_card_elevated_state_list_anim = 2130837524;
    public static final int m3_card_state_list_anim = 2130837525;
    public static final int m3_chip_state_list_anim = 2130837526;
    public static final int m3_elevated_chip_state_list_anim = 2130837527;
    public static final int m3_extended_fab_change_size_collapse_motion_spec = 2130837528;
    public static final int m3_extended_fab_change_size_expand_motion_spec = 2130837529;
    public static final int m3_extended_fab_hide_motion_spec = 2130837530;
    public static final int m3_extended_fab_show_motion_spec = 2130837531;
    public static final int m3_extended_fab_state_list_animator = 2130837532;
    public static final int mtrl_btn_state_list_anim = 2130837533;
    public static final int mtrl_btn_unelevated_state_list_anim = 2130837534;
    public static final int mtrl_card_state_list_anim = 2130837535;
    public static final int mtrl_chip_state_list_anim = 2130837536;
    public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837537;
    public static final int mtrl_extended_fab_change_size_expand_motion_spec = 2130837538;
    public static final int mtrl_extended_fab_hide_motion_spec = 2130837539;
    public static final int mtrl_extended_fab_show_motion_spec = 2130837540;
    public static final int mtrl_extended_fab_state_list_animator = 2130837541;
    public static final int mtrl_fab_hide_motion_spec = 2130837542;
    public static final int mtrl_fab_show_motion_spec = 2130837543;
    public static final int mtrl_fab_transformation_sheet_collapse_spec = 2130837544;
    public static final int mtrl_fab_transformation_sheet_expand_spec = 2130837545;
    public static final int scale_with_alpha = 2130837546;
}
