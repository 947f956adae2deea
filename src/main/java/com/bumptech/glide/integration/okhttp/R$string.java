/*
 * Holds integer identifiers for string resources as public static final int constants, so code can
 * name a string by field rather than by raw number. There are no methods or mutable state. Every
 * value shares the upper half 0x7f13, and the values rise in the order listed.
 */
package com.bumptech.glide.integration.okhttp;

/**
 * As with any constant variable set from a literal, Java inlines these values into referencing
 * classes at compile time, so edits here reach those classes only when they are recompiled.
 */
public final class R$string {
    public static final int abc_action_bar_home_description = 0x7f13011e;
    public static final int abc_action_bar_up_description = 0x7f13011f;
    public static final int abc_action_menu_overflow_description = 0x7f130120;
    public static final int abc_action_mode_done = 0x7f130121;
    public static final int abc_activity_chooser_view_see_all = 0x7f130122;
    public static final int abc_activitychooserview_choose_application = 0x7f130123;
    public static final int abc_capital_off = 0x7f130124;
    public static final int abc_capital_on = 0x7f130125;
    public static final int abc_menu_alt_shortcut_label = 0x7f130126;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f130127;
    public static final int abc_menu_delete_shortcut_label = 0x7f130128;
    public static final int abc_menu_enter_shortcut_label = 0x7f130129;
    public static final int abc_menu_function_shortcut_label = 0x7f13012a;
    public static final int abc_menu_meta_shortcut_label = 0x7f13012b;
    public static final int abc_menu_shift_shortcut_label = 0x7f13012c;
    public static final int abc_menu_space_shortcut_label = 0x7f13012d;
    public static final int abc_menu_sym_shortcut_label = 0x7f13012e;
    public static final int abc_prepend_shortcut_label = 0x7f13012f;
    public static final int abc_search_hint = 0x7f130130;
    public static final int abc_searchview_description_clear = 0x7f130131;
    public static final int abc_searchview_description_query = 0x7f130132;
    public static final int abc_searchview_description_search = 0x7f130133;
    public static final int abc_searchview_description_submit = 0x7f130134;
    public static final int abc_searchview_description_voice = 0x7f130135;
    public static final int abc_shareactionprovider_share_with = 0x7f130136;
    public static final int abc_shareactionprovider_share_with_application = 0x7f130137;
    public static final int abc_toolbar_collapse_description = 0x7f130138;
    /**
     * The last two fields break the consecutive run that ends at 0x7f130138 and jump to 0x7f1305fd
     * and 0x7f130629. The values stay distinct, with none repeated.
     */
    public static final int search_menu_title = 0x7f1305fd;
    public static final int status_bar_notification_info_overflow = 0x7f130629;
}
