/*
 * Holds integer identifiers for named layouts as compile-time constants in one final class. There
 * are no methods, no state and no required call order. Other code reads a field by name and passes
 * the number on. Nothing here looks a value up or checks it.
 */
package com.bumptech.glide.integration.webp;

/**
 * Every field is static, so callers reach the constants through the class name and never need an
 * instance.
 */
public final class R$layout {
    /**
     * Each field is a static final int with a constant initializer, so the compiler copies its
     * value into every class that reads it. Changing a number here has no effect on
     * already-compiled callers until they are recompiled as well.
     */
    public static final int abc_action_bar_title_item = 0x7F0D0002;
    public static final int abc_action_bar_up_container = 0x7F0D0003;
    public static final int abc_action_menu_item_layout = 0x7F0D0004;
    public static final int abc_action_menu_layout = 0x7F0D0005;
    public static final int abc_action_mode_bar = 0x7F0D0006;
    public static final int abc_action_mode_close_item_material = 0x7F0D0007;
    public static final int abc_activity_chooser_view = 0x7F0D0008;
    public static final int abc_activity_chooser_view_list_item = 0x7F0D0009;
    public static final int abc_alert_dialog_button_bar_material = 0x7F0D000A;
    public static final int abc_alert_dialog_material = 0x7F0D000B;
    public static final int abc_alert_dialog_title_material = 0x7F0D000C;
    public static final int abc_cascading_menu_item_layout = 0x7F0D000D;
    public static final int abc_dialog_title_material = 0x7F0D000E;
    public static final int abc_expanded_menu_layout = 0x7F0D000F;
    public static final int abc_list_menu_item_checkbox = 0x7F0D0010;
    public static final int abc_list_menu_item_icon = 0x7F0D0011;
    public static final int abc_list_menu_item_layout = 0x7F0D0012;
    public static final int abc_list_menu_item_radio = 0x7F0D0013;
    public static final int abc_popup_menu_header_item_layout = 0x7F0D0014;
    public static final int abc_popup_menu_item_layout = 0x7F0D0015;
    public static final int abc_screen_content_include = 0x7F0D0016;
    public static final int abc_screen_simple = 0x7F0D0017;
    public static final int abc_screen_simple_overlay_action_mode = 0x7F0D0018;
    public static final int abc_screen_toolbar = 0x7F0D0019;
    public static final int abc_search_dropdown_item_icons_2line = 0x7F0D001A;
    public static final int abc_search_view = 0x7F0D001B;
    public static final int abc_select_dialog_material = 0x7F0D001C;
    public static final int abc_tooltip = 0x7F0D001D;
    /**
     * Values rise with the alphabetical order of the names. The abc_ entries run without gaps from
     * 0x7F0D0002 to 0x7F0D001D, but from here the low part jumps, for example 0x01A8 to 0x0713 on
     * the next line. The ids are labels rather than indexes, so one id cannot be derived from
     * another by arithmetic.
     */
    public static final int custom_dialog = 0x7F0D01A8;
    public static final int notification_action = 0x7F0D0713;
    public static final int notification_action_tombstone = 0x7F0D0714;
    public static final int notification_template_custom_big = 0x7F0D071B;
    public static final int notification_template_icon_group = 0x7F0D071C;
    public static final int notification_template_part_chronometer = 0x7F0D0720;
    public static final int notification_template_part_time = 0x7F0D0721;
    public static final int select_dialog_item_material = 0x7F0D0851;
    public static final int select_dialog_multichoice_material = 0x7F0D0852;
    public static final int select_dialog_singlechoice_material = 0x7F0D0853;
    /**
     * All values in this class are distinct, so each number maps back to exactly one name here.
     */
    public static final int support_simple_spinner_dropdown_item = 0x7F0D0995;
}
