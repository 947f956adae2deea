/*
 * Holds integer identifiers for layout resources as public static final int constants, so code can
 * name a layout by field instead of by raw number. The class has no methods or mutable state, and
 * nothing in it reads the values back. Every value shares the upper half 0x7f0d, and the fields
 * appear in ascending value order.
 */
package com.bumptech.glide.integration.okhttp;

/**
 * Each field is a constant variable initialized with a literal, so Java copies its value into any
 * class that references it at compile time. Changing a number here therefore does not reach those
 * callers until they are recompiled as well.
 */
public final class R$layout {
    public static final int abc_action_bar_title_item = 0x7f0d0002;
    public static final int abc_action_bar_up_container = 0x7f0d0003;
    public static final int abc_action_menu_item_layout = 0x7f0d0004;
    public static final int abc_action_menu_layout = 0x7f0d0005;
    public static final int abc_action_mode_bar = 0x7f0d0006;
    public static final int abc_action_mode_close_item_material = 0x7f0d0007;
    public static final int abc_activity_chooser_view = 0x7f0d0008;
    public static final int abc_activity_chooser_view_list_item = 0x7f0d0009;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0d000a;
    public static final int abc_alert_dialog_material = 0x7f0d000b;
    public static final int abc_alert_dialog_title_material = 0x7f0d000c;
    public static final int abc_cascading_menu_item_layout = 0x7f0d000d;
    public static final int abc_dialog_title_material = 0x7f0d000e;
    public static final int abc_expanded_menu_layout = 0x7f0d000f;
    public static final int abc_list_menu_item_checkbox = 0x7f0d0010;
    public static final int abc_list_menu_item_icon = 0x7f0d0011;
    public static final int abc_list_menu_item_layout = 0x7f0d0012;
    public static final int abc_list_menu_item_radio = 0x7f0d0013;
    public static final int abc_popup_menu_header_item_layout = 0x7f0d0014;
    public static final int abc_popup_menu_item_layout = 0x7f0d0015;
    public static final int abc_screen_content_include = 0x7f0d0016;
    public static final int abc_screen_simple = 0x7f0d0017;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0018;
    public static final int abc_screen_toolbar = 0x7f0d0019;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0d001a;
    public static final int abc_search_view = 0x7f0d001b;
    public static final int abc_select_dialog_material = 0x7f0d001c;
    public static final int abc_tooltip = 0x7f0d001d;
    /**
     * The values jump here from 0x7f0d001d to 0x7f0d01a8, and further gaps follow below. The
     * numbers are distinct but not contiguous, so no value can be derived from its neighbour by
     * adding one.
     */
    public static final int custom_dialog = 0x7f0d01a8;
    public static final int notification_action = 0x7f0d0713;
    public static final int notification_action_tombstone = 0x7f0d0714;
    public static final int notification_template_custom_big = 0x7f0d071b;
    public static final int notification_template_icon_group = 0x7f0d071c;
    public static final int notification_template_part_chronometer = 0x7f0d0720;
    public static final int notification_template_part_time = 0x7f0d0721;
    /**
     * The three select_dialog entries take the consecutive values 0x7f0d0851 to 0x7f0d0853, which
     * keeps the ascending order that runs through to the last field.
     */
    public static final int select_dialog_item_material = 0x7f0d0851;
    public static final int select_dialog_multichoice_material = 0x7f0d0852;
    public static final int select_dialog_singlechoice_material = 0x7f0d0853;
    public static final int support_simple_spinner_dropdown_item = 0x7f0d0995;
}
