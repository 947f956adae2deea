/*
 * Maps each layout resource name to the int ID that Android resource lookups take, such as the
 * argument to setContentView or LayoutInflater.inflate. The class holds only public static final
 * int fields with literal values, so there is no state, nothing to construct and no call order to
 * respect. Names are sorted by character code, and the IDs rise in the same order, with gaps where
 * numbers are not listed here. The values must agree with the resource table packaged with the
 * app; a changed number points lookups at another layout or at none.
 */
package com.vallenix.android.module.yingyu.ocr;

/**
 * The class is final and holds only constant variables, so Java copies each value into every class
 * that reads it when that class is built. Changing a number here has no effect on code already
 * built against the old one until that code is rebuilt as well.
 */
public final class R$layout {
        /**
         * IDs start at 2131558402, and each later field carries a larger value than the one above
         * it, so the field order and the numeric order agree from here to the last line.
         */
        public static final int abc_action_bar_title_item = 2131558402;
        public static final int abc_action_bar_up_container = 2131558403;
        public static final int abc_action_menu_item_layout = 2131558404;
        public static final int abc_action_menu_layout = 2131558405;
        public static final int abc_action_mode_bar = 2131558406;
        public static final int abc_action_mode_close_item_material = 2131558407;
        public static final int abc_activity_chooser_view = 2131558408;
        public static final int abc_activity_chooser_view_list_item = 2131558409;
        public static final int abc_alert_dialog_button_bar_material = 2131558410;
        public static final int abc_alert_dialog_material = 2131558411;
        public static final int abc_alert_dialog_title_material = 2131558412;
        public static final int abc_cascading_menu_item_layout = 2131558413;
        public static final int abc_dialog_title_material = 2131558414;
        public static final int abc_expanded_menu_layout = 2131558415;
        public static final int abc_list_menu_item_checkbox = 2131558416;
        public static final int abc_list_menu_item_icon = 2131558417;
        public static final int abc_list_menu_item_layout = 2131558418;
        public static final int abc_list_menu_item_radio = 2131558419;
        public static final int abc_popup_menu_header_item_layout = 2131558420;
        public static final int abc_popup_menu_item_layout = 2131558421;
        public static final int abc_screen_content_include = 2131558422;
        public static final int abc_screen_simple = 2131558423;
        public static final int abc_screen_simple_overlay_action_mode = 2131558424;
        public static final int abc_screen_toolbar = 2131558425;
        public static final int abc_search_dropdown_item_icons_2line = 2131558426;
        public static final int abc_search_view = 2131558427;
        public static final int abc_select_dialog_material = 2131558428;
        public static final int abc_tooltip = 2131558429;
        /**
         * The numbering jumps from 2131558429 to 2131558451 here, skipping the 21 values
         * 2131558430 through 2131558450. Neighbouring fields therefore cannot be assumed to differ
         * by one, and no ID can be computed from a field's position.
         */
        public static final int action_bar = 2131558451;
        public static final int action_bar_item = 2131558452;
        public static final int alert_dialog_default = 2131558486;
        public static final int alert_dialog_vertical = 2131558487;
        public static final int bottom_sheet_item = 2131558496;
        /**
         * These three fields run from 2131558545 to 2131558547. Then 2131558548 and 2131558549 are
         * skipped before cet_common_word_image_button at 2131558550.
         */
        public static final int cet_common_tip_dialog = 2131558545;
        public static final int cet_common_video_land_video = 2131558546;
        public static final int cet_common_video_view = 2131558547;
        public static final int cet_common_word_image_button = 2131558550;
        /**
         * These continue the cet_ names but start at 2131558746, 196 above 2131558550, so a shared
         * prefix does not imply nearby IDs.
         */
        public static final int cet_ocr_camera_activity = 2131558746;
        public static final int cet_ocr_crop_activity = 2131558747;
        public static final int cet_orc_search_tip_dialog = 2131558748;
        public static final int cet_word_reading_mode_radio_group = 2131558802;
        public static final int common_slider_verification_view = 2131558806;
        public static final int cube_ptr_classic_default_header = 2131558822;
        public static final int cube_ptr_simple_loading = 2131558823;
        public static final int custom_dialog = 2131558824;
        public static final int cv_layout_calendar_view = 2131558825;
        public static final int cv_week_bar = 2131558826;
        public static final int date_time_picker = 2131558827;
        /**
         * The 15 design_ fields hold the unbroken run 2131558828 to 2131558842, one apart each,
         * directly after date_time_picker at 2131558827.
         */
        public static final int design_bottom_navigation_item = 2131558828;
        public static final int design_bottom_sheet_dialog = 2131558829;
        public static final int design_layout_snackbar = 2131558830;
        public static final int design_layout_snackbar_include = 2131558831;
        public static final int design_layout_tab_icon = 2131558832;
        public static final int design_layout_tab_text = 2131558833;
        public static final int design_menu_item_action_area = 2131558834;
        public static final int design_navigation_item = 2131558835;
        public static final int design_navigation_item_header = 2131558836;
        public static final int design_navigation_item_separator = 2131558837;
        public static final int design_navigation_item_subheader = 2131558838;
        public static final int design_navigation_menu = 2131558839;
        public static final int design_navigation_menu_item = 2131558840;
        public static final int design_text_input_end_icon = 2131558841;
        public static final int design_text_input_start_icon = 2131558842;
        public static final int dialog_progress = 2131558853;
        public static final int edit_delete_view = 2131558879;
        /**
         * The ten exo_ fields run from 2131558929 to 2131558938 without gaps.
         * expandable_cardview_view, whose name sorts next, takes 2131558939.
         */
        public static final int exo_legacy_player_control_view = 2131558929;
        public static final int exo_list_divider = 2131558930;
        public static final int exo_player_control_ffwd_button = 2131558931;
        public static final int exo_player_control_rewind_button = 2131558932;
        public static final int exo_player_control_view = 2131558933;
        public static final int exo_player_view = 2131558934;
        public static final int exo_styled_settings_list = 2131558935;
        public static final int exo_styled_settings_list_item = 2131558936;
        public static final int exo_styled_sub_settings_list_item = 2131558937;
        public static final int exo_track_selection_dialog = 2131558938;
        public static final int expandable_cardview_view = 2131558939;
        /**
         * The six fb_ fields take 2131558948 to 2131558953 in name order, for example
         * fb_audio_view at 2131558948 before fb_default_audio_control_view at 2131558949.
         */
        public static final int fb_audio_view = 2131558948;
        public static final int fb_default_audio_control_view = 2131558949;
        public static final int fb_default_audio_view = 2131558950;
        public static final int fb_default_video_control_view = 2131558951;
        public static final int fb_default_video_cover_view = 2131558952;
        public static final int fb_default_video_view = 2131558953;
        public static final int hint_dialog_default = 2131558959;
        /**
         * This is the largest jump in the class: after hint_dialog_default at 2131558959 the next
         * value is 2131559609, so the 649 numbers in between are absent from these fields.
         */
        public static final int load_fail_content = 2131559609;
        public static final int load_list_view = 2131559610;
        public static final int load_progress = 2131559611;
        /**
         * m3_ names sort before material_ names because '3' comes before 'a', and their IDs follow
         * that order: 2131559613 to 2131559617, then 2131559620 onward.
         */
        public static final int m3_alert_dialog = 2131559613;
        public static final int m3_alert_dialog_actions = 2131559614;
        public static final int m3_alert_dialog_title = 2131559615;
        public static final int m3_auto_complete_simple_item = 2131559616;
        public static final int m3_side_sheet_dialog = 2131559617;
        public static final int material_chip_input_combo = 2131559620;
        public static final int material_clock_display = 2131559621;
        public static final int material_clock_display_divider = 2131559622;
        public static final int material_clock_period_toggle = 2131559623;
        public static final int material_clock_period_toggle_land = 2131559624;
        public static final int material_clockface_textview = 2131559625;
        public static final int material_clockface_view = 2131559626;
        public static final int material_radial_view_group = 2131559627;
        public static final int material_textinput_timepicker = 2131559628;
        public static final int material_time_chip = 2131559629;
        public static final int material_time_input = 2131559630;
        public static final int material_timepicker = 2131559631;
        public static final int material_timepicker_dialog = 2131559632;
        public static final int material_timepicker_textinput_display = 2131559633;
        public static final int media_player_view = 2131559639;
        /**
         * The 32 mtrl_ fields form one unbroken run from 2131560133 to 2131560164, the longest run
         * of consecutive values in this class.
         */
        public static final int mtrl_alert_dialog = 2131560133;
        public static final int mtrl_alert_dialog_actions = 2131560134;
        public static final int mtrl_alert_dialog_title = 2131560135;
        public static final int mtrl_alert_select_dialog_item = 2131560136;
        public static final int mtrl_alert_select_dialog_multichoice = 2131560137;
        public static final int mtrl_alert_select_dialog_singlechoice = 2131560138;
        public static final int mtrl_auto_complete_simple_item = 2131560139;
        public static final int mtrl_calendar_day = 2131560140;
        public static final int mtrl_calendar_day_of_week = 2131560141;
        public static final int mtrl_calendar_days_of_week = 2131560142;
        public static final int mtrl_calendar_horizontal = 2131560143;
        public static final int mtrl_calendar_month = 2131560144;
        public static final int mtrl_calendar_month_labeled = 2131560145;
        public static final int mtrl_calendar_month_navigation = 2131560146;
        public static final int mtrl_calendar_months = 2131560147;
        public static final int mtrl_calendar_vertical = 2131560148;
        public static final int mtrl_calendar_year = 2131560149;
        public static final int mtrl_layout_snackbar = 2131560150;
        public static final int mtrl_layout_snackbar_include = 2131560151;
        public static final int mtrl_navigation_rail_item = 2131560152;
        public static final int mtrl_picker_actions = 2131560153;
        public static final int mtrl_picker_dialog = 2131560154;
        public static final int mtrl_picker_fullscreen = 2131560155;
        public static final int mtrl_picker_header_dialog = 2131560156;
        public static final int mtrl_picker_header_fullscreen = 2131560157;
        public static final int mtrl_picker_header_selection_text = 2131560158;
        public static final int mtrl_picker_header_title_text = 2131560159;
        public static final int mtrl_picker_header_toggle = 2131560160;
        public static final int mtrl_picker_text_input_date = 2131560161;
        public static final int mtrl_picker_text_input_date_range = 2131560162;
        public static final int mtrl_search_bar = 2131560163;
        public static final int mtrl_search_view = 2131560164;
        /**
         * The notification_ fields run from 2131560211 to 2131560225 in 15 steps of one, in the
         * same order as their names. For example, notification_action is 2131560211 and
         * notification_template_part_time is 2131560225.
         */
        public static final int notification_action = 2131560211;
        public static final int notification_action_tombstone = 2131560212;
        public static final int notification_media_action = 2131560213;
        public static final int notification_media_cancel_action = 2131560214;
        public static final int notification_template_big_media = 2131560215;
        public static final int notification_template_big_media_custom = 2131560216;
        public static final int notification_template_big_media_narrow = 2131560217;
        public static final int notification_template_big_media_narrow_custom = 2131560218;
        public static final int notification_template_custom_big = 2131560219;
        public static final int notification_template_icon_group = 2131560220;
        public static final int notification_template_lines_media = 2131560221;
        public static final int notification_template_media = 2131560222;
        public static final int notification_template_media_custom = 2131560223;
        public static final int notification_template_part_chronometer = 2131560224;
        public static final int notification_template_part_time = 2131560225;
        /**
         * The paging2_ names come before paging_load_more_list_item because the character '2'
         * sorts before '_', so the order is by character code rather than by word. The IDs
         * 2131560246 to 2131560249 follow that same order.
         */
        public static final int paging2_footer_empty = 2131560246;
        public static final int paging2_footer_loading = 2131560247;
        public static final int paging2_footer_no_more_data = 2131560248;
        public static final int paging_load_more_list_item = 2131560249;
        public static final int permission_reason_toast = 2131560315;
        public static final int pick_image_albums_fagment = 2131560317;
        public static final int pick_image_albums_image_item = 2131560318;
        public static final int pick_image_albums_item = 2131560319;
        public static final int pick_image_view_images_activity = 2131560320;
        public static final int profile_item = 2131560352;
        public static final int profile_item_switch = 2131560353;
        public static final int pull_down_refresh_header = 2131560358;
        public static final int select_dialog_item_material = 2131560529;
        public static final int select_dialog_multichoice_material = 2131560530;
        public static final int select_dialog_singlechoice_material = 2131560531;
        public static final int sensors_analytics_debug_mode_dialog_content = 2131560532;
        public static final int sensors_analytics_dialog_loading = 2131560533;
        public static final int sensors_analytics_verification_code = 2131560534;
        /**
         * After sensors_analytics_verification_code at 2131560534, the next value is 2131560853,
         * leaving 318 numbers unlisted.
         */
        public static final int support_simple_spinner_dropdown_item = 2131560853;
        public static final int title_bar_back_view = 2131560920;
        public static final int title_bar_default = 2131560921;
        public static final int title_bar_divider = 2131560922;
        /**
         * title_bar_divider is 2131560922 and title_bar_search is 2131560924; 2131560923 belongs
         * to none of these fields.
         */
        public static final int title_bar_search = 2131560924;
        public static final int title_bar_tab = 2131560925;
        public static final int utils_toast_view = 2131560931;
        /**
         * video_controller_land and video_controller_port are adjacent at 2131560988 and
         * 2131560989. The next video_ field jumps to 2131560992, and the last one to 2131561062.
         */
        public static final int video_controller_land = 2131560988;
        public static final int video_controller_port = 2131560989;
        public static final int video_drag_progress_view = 2131560992;
        public static final int video_triple_play_speed_view = 2131561062;
        /**
         * The eight view_ fields share a prefix but not a run: 2131561066, 2131561067, 2131561073,
         * 2131561076, 2131561078, 2131561081, 2131561082 and 2131561083.
         */
        public static final int view_empty = 2131561066;
        public static final int view_fbtoast = 2131561067;
        public static final int view_load_more_footer = 2131561073;
        public static final int view_progress = 2131561076;
        public static final int view_rich_input_cell = 2131561078;
        public static final int view_toggle_button = 2131561081;
        public static final int view_transparent_progress = 2131561082;
        public static final int view_ubbselector_popup = 2131561083;
        /**
         * The 15 yingyu_ui_ fields take the unbroken run 2131561373 to 2131561387 and end the
         * class with its highest value. Every value in the class appears exactly once, so no two
         * names resolve to the same layout.
         */
        public static final int yingyu_ui_alert_dialog = 2131561373;
        public static final int yingyu_ui_banner_item = 2131561374;
        public static final int yingyu_ui_bottom_bar_large_button = 2131561375;
        public static final int yingyu_ui_bottom_bar_small_button = 2131561376;
        public static final int yingyu_ui_bottom_bar_two_button = 2131561377;
        public static final int yingyu_ui_bubble_seek_bar = 2131561378;
        public static final int yingyu_ui_bubble_seek_bar_tips = 2131561379;
        public static final int yingyu_ui_load_list_view = 2131561380;
        public static final int yingyu_ui_load_more_list_item = 2131561381;
        public static final int yingyu_ui_player_error = 2131561382;
        public static final int yingyu_ui_range_seek_bar = 2131561383;
        public static final int yingyu_ui_range_seek_bar_label = 2131561384;
        public static final int yingyu_ui_tab_bar_tab = 2131561385;
        public static final int yingyu_ui_tool_bar = 2131561386;
        public static final int yingyu_ui_tool_bar_right_image = 2131561387;
}
