/*
 * Holds integer identifiers for named strings as compile-time constants, in the same style as the
 * layout class of this package but in its own numeric range. Nothing is computed or stored at run
 * time beyond these constants.
 */
package com.bumptech.glide.integration.webp;

public final class R$string {
    /**
     * As static final ints with constant initializers, these values are inlined into reading
     * classes when those classes are compiled, so editing one requires recompiling every caller.
     * The abc_ run is contiguous from 0x7F13011E to 0x7F130138.
     */
    public static final int abc_action_bar_home_description = 0x7F13011E;
    public static final int abc_action_bar_up_description = 0x7F13011F;
    public static final int abc_action_menu_overflow_description = 0x7F130120;
    public static final int abc_action_mode_done = 0x7F130121;
    public static final int abc_activity_chooser_view_see_all = 0x7F130122;
    public static final int abc_activitychooserview_choose_application = 0x7F130123;
    public static final int abc_capital_off = 0x7F130124;
    public static final int abc_capital_on = 0x7F130125;
    public static final int abc_menu_alt_shortcut_label = 0x7F130126;
    public static final int abc_menu_ctrl_shortcut_label = 0x7F130127;
    public static final int abc_menu_delete_shortcut_label = 0x7F130128;
    public static final int abc_menu_enter_shortcut_label = 0x7F130129;
    public static final int abc_menu_function_shortcut_label = 0x7F13012A;
    public static final int abc_menu_meta_shortcut_label = 0x7F13012B;
    public static final int abc_menu_shift_shortcut_label = 0x7F13012C;
    public static final int abc_menu_space_shortcut_label = 0x7F13012D;
    public static final int abc_menu_sym_shortcut_label = 0x7F13012E;
    public static final int abc_prepend_shortcut_label = 0x7F13012F;
    public static final int abc_search_hint = 0x7F130130;
    public static final int abc_searchview_description_clear = 0x7F130131;
    public static final int abc_searchview_description_query = 0x7F130132;
    public static final int abc_searchview_description_search = 0x7F130133;
    public static final int abc_searchview_description_submit = 0x7F130134;
    public static final int abc_searchview_description_voice = 0x7F130135;
    public static final int abc_shareactionprovider_share_with = 0x7F130136;
    public static final int abc_shareactionprovider_share_with_application = 0x7F130137;
    public static final int abc_toolbar_collapse_description = 0x7F130138;
    /**
     * Past the abc_ block the low part jumps, from 0x0138 to 0x01F6 here and then to 0x05FD and
     * 0x0629, while still rising in name order. These ids are not indexes and cannot be counted
     * through.
     */
    public static final int app_name = 0x7F1301F6;
    public static final int search_menu_title = 0x7F1305FD;
    public static final int status_bar_notification_info_overflow = 0x7F130629;
}
