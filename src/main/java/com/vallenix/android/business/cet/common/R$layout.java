/*
 * Maps layout names to fixed int resource IDs, one public static final field per name, so code can
 * pass a field instead of a bare number wherever an Android layout ID is taken. Every value shares
 * the upper half 0x7f0d; in Android's resource-ID form the top byte is the package and the next
 * byte the type, and the low 16 bits pick the entry. Fields are sorted by name, and their values
 * rise in that same order. Three fields get their values only in the static block at the end,
 * while all the others are compile-time constants.
 */
package com.vallenix.android.business.cet.common;

/**
 * No constructor is declared, so Java supplies a public no-argument one; an instance holds no
 * state, and every value is read statically through the class name.
 */
public final class R$layout {
    /**
     * The abc_ run from 0x7f0d0002 to 0x7f0d001d is contiguous: 0x1d minus 0x02 plus one gives 28
     * entries, one per line through abc_tooltip.
     */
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
     * Values jump from 0x001d to 0x0033 here, so entry numbers are not dense; code must look IDs
     * up by field and never derive one by adding an offset to another.
     */
    public static final int action_bar = 0x7f0d0033;
    public static final int action_bar_item = 0x7f0d0034;
    public static final int alert_dialog_default = 0x7f0d0056;
    public static final int alert_dialog_vertical = 0x7f0d0057;
    public static final int bottom_sheet_item = 0x7f0d0060;
    /**
     * This field and the next two are blank finals set in the static block, so they are not
     * constant variables: Java will not inline them into other classes, and they cannot serve as
     * switch case labels or annotation values, unlike the neighbouring fields. Reading one
     * triggers initialization of this class first.
     */
    public static final int cet_common_tip_dialog;
    public static final int cet_common_video_land_video;
    public static final int cet_common_video_view;
    /**
     * At 0x0096 this follows the static-block values 0x0091 to 0x0093, leaving 0x0094 and 0x0095
     * unassigned in this class.
     */
    public static final int cet_common_word_image_button = 0x7f0d0096;
    /**
     * Values skip from 0x0096 to 0x0192, so this entry is not adjacent to the cet_common_ entries
     * above it despite the similar name.
     */
    public static final int cet_word_reading_mode_radio_group = 0x7f0d0192;
    /**
     * From here through design_text_input_start_icon the values run without a gap, 0x01a6 to
     * 0x01ba, which is 0x14 plus one, or 21 entries, across several name prefixes.
     */
    public static final int cube_ptr_classic_default_header = 0x7f0d01a6;
    public static final int cube_ptr_simple_loading = 0x7f0d01a7;
    public static final int custom_dialog = 0x7f0d01a8;
    public static final int cv_layout_calendar_view = 0x7f0d01a9;
    public static final int cv_week_bar = 0x7f0d01aa;
    public static final int date_time_picker = 0x7f0d01ab;
    public static final int design_bottom_navigation_item = 0x7f0d01ac;
    public static final int design_bottom_sheet_dialog = 0x7f0d01ad;
    public static final int design_layout_snackbar = 0x7f0d01ae;
    public static final int design_layout_snackbar_include = 0x7f0d01af;
    public static final int design_layout_tab_icon = 0x7f0d01b0;
    public static final int design_layout_tab_text = 0x7f0d01b1;
    public static final int design_menu_item_action_area = 0x7f0d01b2;
    public static final int design_navigation_item = 0x7f0d01b3;
    public static final int design_navigation_item_header = 0x7f0d01b4;
    public static final int design_navigation_item_separator = 0x7f0d01b5;
    public static final int design_navigation_item_subheader = 0x7f0d01b6;
    public static final int design_navigation_menu = 0x7f0d01b7;
    public static final int design_navigation_menu_item = 0x7f0d01b8;
    public static final int design_text_input_end_icon = 0x7f0d01b9;
    public static final int design_text_input_start_icon = 0x7f0d01ba;
    /**
     * dialog_progress and edit_delete_view stand alone, at 0x01c5 and 0x01df, with unassigned
     * numbers on both sides.
     */
    public static final int dialog_progress = 0x7f0d01c5;
    public static final int edit_delete_view = 0x7f0d01df;
    /**
     * The exo_ block 0x0211 to 0x021a and expandable_cardview_view at 0x021b form one unbroken run
     * of eleven entries.
     */
    public static final int exo_legacy_player_control_view = 0x7f0d0211;
    public static final int exo_list_divider = 0x7f0d0212;
    public static final int exo_player_control_ffwd_button = 0x7f0d0213;
    public static final int exo_player_control_rewind_button = 0x7f0d0214;
    public static final int exo_player_control_view = 0x7f0d0215;
    public static final int exo_player_view = 0x7f0d0216;
    public static final int exo_styled_settings_list = 0x7f0d0217;
    public static final int exo_styled_settings_list_item = 0x7f0d0218;
    public static final int exo_styled_sub_settings_list_item = 0x7f0d0219;
    public static final int exo_track_selection_dialog = 0x7f0d021a;
    public static final int expandable_cardview_view = 0x7f0d021b;
    /**
     * The six fb_ values, 0x0224 to 0x0229, are consecutive; hint_dialog_default then sits apart
     * at 0x022f.
     */
    public static final int fb_audio_view = 0x7f0d0224;
    public static final int fb_default_audio_control_view = 0x7f0d0225;
    public static final int fb_default_audio_view = 0x7f0d0226;
    public static final int fb_default_video_control_view = 0x7f0d0227;
    public static final int fb_default_video_cover_view = 0x7f0d0228;
    public static final int fb_default_video_view = 0x7f0d0229;
    public static final int hint_dialog_default = 0x7f0d022f;
    /**
     * The largest jump in the list lands here, 0x022f to 0x04b9; load_ fills 0x04b9 to 0x04bb, and
     * 0x04bc is left unassigned before m3_alert_dialog.
     */
    public static final int load_fail_content = 0x7f0d04b9;
    public static final int load_list_view = 0x7f0d04ba;
    public static final int load_progress = 0x7f0d04bb;
    public static final int m3_alert_dialog = 0x7f0d04bd;
    public static final int m3_alert_dialog_actions = 0x7f0d04be;
    public static final int m3_alert_dialog_title = 0x7f0d04bf;
    public static final int m3_auto_complete_simple_item = 0x7f0d04c0;
    public static final int m3_side_sheet_dialog = 0x7f0d04c1;
    /**
     * material_ runs unbroken over 0x04c4 to 0x04d1, fourteen entries, after a two-value gap
     * following m3_side_sheet_dialog at 0x04c1.
     */
    public static final int material_chip_input_combo = 0x7f0d04c4;
    public static final int material_clock_display = 0x7f0d04c5;
    public static final int material_clock_display_divider = 0x7f0d04c6;
    public static final int material_clock_period_toggle = 0x7f0d04c7;
    public static final int material_clock_period_toggle_land = 0x7f0d04c8;
    public static final int material_clockface_textview = 0x7f0d04c9;
    public static final int material_clockface_view = 0x7f0d04ca;
    public static final int material_radial_view_group = 0x7f0d04cb;
    public static final int material_textinput_timepicker = 0x7f0d04cc;
    public static final int material_time_chip = 0x7f0d04cd;
    public static final int material_time_input = 0x7f0d04ce;
    public static final int material_timepicker = 0x7f0d04cf;
    public static final int material_timepicker_dialog = 0x7f0d04d0;
    public static final int material_timepicker_textinput_display = 0x7f0d04d1;
    /**
     * media_player_view at 0x04d7 is followed by a jump of 0x01ee to the mtrl_ block.
     */
    public static final int media_player_view = 0x7f0d04d7;
    /**
     * The 32 mtrl_ values, 0x06c5 to 0x06e4, are contiguous: 0x06e4 minus 0x06c5 is 0x1f, or 31,
     * plus one.
     */
    public static final int mtrl_alert_dialog = 0x7f0d06c5;
    public static final int mtrl_alert_dialog_actions = 0x7f0d06c6;
    public static final int mtrl_alert_dialog_title = 0x7f0d06c7;
    public static final int mtrl_alert_select_dialog_item = 0x7f0d06c8;
    public static final int mtrl_alert_select_dialog_multichoice = 0x7f0d06c9;
    public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0d06ca;
    public static final int mtrl_auto_complete_simple_item = 0x7f0d06cb;
    public static final int mtrl_calendar_day = 0x7f0d06cc;
    public static final int mtrl_calendar_day_of_week = 0x7f0d06cd;
    public static final int mtrl_calendar_days_of_week = 0x7f0d06ce;
    public static final int mtrl_calendar_horizontal = 0x7f0d06cf;
    public static final int mtrl_calendar_month = 0x7f0d06d0;
    public static final int mtrl_calendar_month_labeled = 0x7f0d06d1;
    public static final int mtrl_calendar_month_navigation = 0x7f0d06d2;
    public static final int mtrl_calendar_months = 0x7f0d06d3;
    public static final int mtrl_calendar_vertical = 0x7f0d06d4;
    public static final int mtrl_calendar_year = 0x7f0d06d5;
    public static final int mtrl_layout_snackbar = 0x7f0d06d6;
    public static final int mtrl_layout_snackbar_include = 0x7f0d06d7;
    public static final int mtrl_navigation_rail_item = 0x7f0d06d8;
    public static final int mtrl_picker_actions = 0x7f0d06d9;
    public static final int mtrl_picker_dialog = 0x7f0d06da;
    public static final int mtrl_picker_fullscreen = 0x7f0d06db;
    public static final int mtrl_picker_header_dialog = 0x7f0d06dc;
    public static final int mtrl_picker_header_fullscreen = 0x7f0d06dd;
    public static final int mtrl_picker_header_selection_text = 0x7f0d06de;
    public static final int mtrl_picker_header_title_text = 0x7f0d06df;
    public static final int mtrl_picker_header_toggle = 0x7f0d06e0;
    public static final int mtrl_picker_text_input_date = 0x7f0d06e1;
    public static final int mtrl_picker_text_input_date_range = 0x7f0d06e2;
    public static final int mtrl_search_bar = 0x7f0d06e3;
    public static final int mtrl_search_view = 0x7f0d06e4;
    /**
     * notification_ covers 0x0713 to 0x0721 with no gap, fifteen entries.
     */
    public static final int notification_action = 0x7f0d0713;
    public static final int notification_action_tombstone = 0x7f0d0714;
    public static final int notification_media_action = 0x7f0d0715;
    public static final int notification_media_cancel_action = 0x7f0d0716;
    public static final int notification_template_big_media = 0x7f0d0717;
    public static final int notification_template_big_media_custom = 0x7f0d0718;
    public static final int notification_template_big_media_narrow = 0x7f0d0719;
    public static final int notification_template_big_media_narrow_custom = 0x7f0d071a;
    public static final int notification_template_custom_big = 0x7f0d071b;
    public static final int notification_template_icon_group = 0x7f0d071c;
    public static final int notification_template_lines_media = 0x7f0d071d;
    public static final int notification_template_media = 0x7f0d071e;
    public static final int notification_template_media_custom = 0x7f0d071f;
    public static final int notification_template_part_chronometer = 0x7f0d0720;
    public static final int notification_template_part_time = 0x7f0d0721;
    /**
     * The paging footers and list item take 0x0736 to 0x0739 in a row.
     */
    public static final int paging2_footer_empty = 0x7f0d0736;
    public static final int paging2_footer_loading = 0x7f0d0737;
    public static final int paging2_footer_no_more_data = 0x7f0d0738;
    public static final int paging_load_more_list_item = 0x7f0d0739;
    /**
     * From permission_reason_toast to pull_down_refresh_header the values are sparse: 0x077b, then
     * 0x07a0 and 0x07a1, then 0x07a6.
     */
    public static final int permission_reason_toast = 0x7f0d077b;
    public static final int profile_item = 0x7f0d07a0;
    public static final int profile_item_switch = 0x7f0d07a1;
    public static final int pull_down_refresh_header = 0x7f0d07a6;
    /**
     * The select_dialog_ and sensors_analytics_ entries share one run, 0x0851 to 0x0856, six
     * values in a row.
     */
    public static final int select_dialog_item_material = 0x7f0d0851;
    public static final int select_dialog_multichoice_material = 0x7f0d0852;
    public static final int select_dialog_singlechoice_material = 0x7f0d0853;
    public static final int sensors_analytics_debug_mode_dialog_content = 0x7f0d0854;
    public static final int sensors_analytics_dialog_loading = 0x7f0d0855;
    public static final int sensors_analytics_verification_code = 0x7f0d0856;
    /**
     * support_simple_spinner_dropdown_item stands alone at 0x0995.
     */
    public static final int support_simple_spinner_dropdown_item = 0x7f0d0995;
    /**
     * title_bar_ takes 0x09d8 to 0x09da, skips 0x09db, and resumes at 0x09dc and 0x09dd.
     */
    public static final int title_bar_back_view = 0x7f0d09d8;
    public static final int title_bar_default = 0x7f0d09d9;
    public static final int title_bar_divider = 0x7f0d09da;
    public static final int title_bar_search = 0x7f0d09dc;
    public static final int title_bar_tab = 0x7f0d09dd;
    public static final int utils_toast_view = 0x7f0d09e3;
    /**
     * The video_ fields fall into three runs: 0x0a1c and 0x0a1d, then 0x0a20, then 0x0a66 after a
     * larger jump.
     */
    public static final int video_controller_land = 0x7f0d0a1c;
    public static final int video_controller_port = 0x7f0d0a1d;
    public static final int video_drag_progress_view = 0x7f0d0a20;
    public static final int video_triple_play_speed_view = 0x7f0d0a66;
    /**
     * view_ values are scattered: 0x0a6a and 0x0a6b, then 0x0a71, 0x0a74 and 0x0a76, and finally
     * 0x0a79 to 0x0a7b.
     */
    public static final int view_empty = 0x7f0d0a6a;
    public static final int view_fbtoast = 0x7f0d0a6b;
    public static final int view_load_more_footer = 0x7f0d0a71;
    public static final int view_progress = 0x7f0d0a74;
    public static final int view_rich_input_cell = 0x7f0d0a76;
    public static final int view_toggle_button = 0x7f0d0a79;
    public static final int view_transparent_progress = 0x7f0d0a7a;
    public static final int view_ubbselector_popup = 0x7f0d0a7b;
    /**
     * yingyu_ui_ closes the list with fifteen consecutive values, 0x0b9d to 0x0bab, the last being
     * the highest ID in this class.
     */
    public static final int yingyu_ui_alert_dialog = 0x7f0d0b9d;
    public static final int yingyu_ui_banner_item = 0x7f0d0b9e;
    public static final int yingyu_ui_bottom_bar_large_button = 0x7f0d0b9f;
    public static final int yingyu_ui_bottom_bar_small_button = 0x7f0d0ba0;
    public static final int yingyu_ui_bottom_bar_two_button = 0x7f0d0ba1;
    public static final int yingyu_ui_bubble_seek_bar = 0x7f0d0ba2;
    public static final int yingyu_ui_bubble_seek_bar_tips = 0x7f0d0ba3;
    public static final int yingyu_ui_load_list_view = 0x7f0d0ba4;
    public static final int yingyu_ui_load_more_list_item = 0x7f0d0ba5;
    public static final int yingyu_ui_player_error = 0x7f0d0ba6;
    public static final int yingyu_ui_range_seek_bar = 0x7f0d0ba7;
    public static final int yingyu_ui_range_seek_bar_label = 0x7f0d0ba8;
    public static final int yingyu_ui_tab_bar_tab = 0x7f0d0ba9;
    public static final int yingyu_ui_tool_bar = 0x7f0d0baa;
    public static final int yingyu_ui_tool_bar_right_image = 0x7f0d0bab;

    static {
        // These assignments give the three blank finals declared above their values when the class
        // is initialized; each must be assigned exactly once here, and removing one makes the
        // class fail to compile. Their values, 0x0091 to 0x0093, sit just below
        // cet_common_word_image_button in the entry sequence.
        cet_common_tip_dialog = 0x7f0d0091;
        cet_common_video_land_video = 0x7f0d0092;
        cet_common_video_view = 0x7f0d0093;
    }
}
