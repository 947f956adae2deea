/*
 * Gives each of 339 layout names a fixed int value, so code can name a layout through a field
 * instead of writing out the number. The class has no methods and no instance state. Every member
 * is a public static final int set from a literal, which makes each one a compile-time constant
 * that can appear in switch labels and annotation arguments. Going down the list, values rise as
 * names run in character-code order. They come in runs of consecutive numbers broken by gaps, and
 * no value appears twice.
 */
package com.vallenix.android.im;

/**
 * Being final, the class can't be subclassed, so no subclass can add to the list or hide a field.
 * Since no constructor is written, Java supplies a public no-argument one. An instance would hold
 * nothing, because every field is static and is read through the class name, as in
 * R$layout.im_input_view.
 */
public final class R$layout {
    /**
     * Opens the first unbroken run: the 28 fields from here through abc_tooltip take 2131558402 to
     * 2131558429, since 2131558429 - 2131558402 + 1 = 28. Each field is one more than the field
     * above it. A field added among them in name order would find no free number between its
     * neighbours, so keeping both orders would mean renumbering the rest of the run.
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
     * Ends a gap: 2131558451 - 2131558429 = 22, so the 21 numbers between abc_tooltip and this
     * field belong to no field here. Nothing in this class reads or checks those numbers. The
     * shown values keep only two rules: each is larger than the one before it, and none repeats.
     */
    public static final int action_bar = 2131558451;
    public static final int action_bar_item = 2131558452;
    /**
     * Skips one number: action_bar_item holds 2131558452 and this field holds 2131558454, so
     * 2131558453 is not used in this class. Small gaps like this recur below. For example,
     * 2131558458 is followed by 2131558463, leaving four numbers unused, and no gap changes how a
     * field is read.
     */
    public static final int activity_addnew = 2131558454;
    public static final int activity_chat = 2131558455;
    public static final int activity_conversation_list = 2131558456;
    public static final int activity_creategroup = 2131558457;
    public static final int activity_download_group_file_list = 2131558458;
    public static final int activity_group_chat_setting = 2131558463;
    public static final int activity_group_file = 2131558464;
    public static final int activity_group_member = 2131558465;
    public static final int activity_image_preview = 2131558466;
    public static final int activity_notice_detail = 2131558470;
    public static final int alert_dialog_default = 2131558486;
    public static final int alert_dialog_vertical = 2131558487;
    public static final int bottom_sheet_item = 2131558496;
    public static final int camp_message_item = 2131558499;
    /**
     * Ends the widest gap in the opening part of the list: 2131558806 - 2131558499 = 307 after
     * camp_message_item, so 306 numbers lie unused. Across a gap like this, a value can't be
     * reached from its neighbour by adding one, so each value has to be read from its own field.
     */
    public static final int common_slider_verification_view = 2131558806;
    public static final int core_activity_image_select_layout = 2131558809;
    public static final int core_pop_menu = 2131558810;
    public static final int core_select_image_item_layout = 2131558811;
    public static final int core_select_item_layout = 2131558812;
    /**
     * Starts a run of 21 consecutive values. It begins here at 2131558822 and runs through
     * date_time_picker and the design_ fields to design_text_input_start_icon at 2131558842, as
     * 2131558842 - 2131558822 + 1 = 21.
     */
    public static final int cube_ptr_classic_default_header = 2131558822;
    public static final int cube_ptr_simple_loading = 2131558823;
    public static final int custom_dialog = 2131558824;
    public static final int cv_layout_calendar_view = 2131558825;
    public static final int cv_week_bar = 2131558826;
    public static final int date_time_picker = 2131558827;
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
    /**
     * Four numbers, 2131558843 to 2131558846, are unused between design_text_input_start_icon and
     * this field. The dialog_ values then rise by 2, 1, 3 and 1 to reach 2131558854.
     */
    public static final int dialog_addgroup = 2131558847;
    public static final int dialog_handle_user_advice = 2131558849;
    public static final int dialog_handle_user_leave = 2131558850;
    public static final int dialog_progress = 2131558853;
    public static final int dialog_video_input = 2131558854;
    public static final int edit_delete_view = 2131558879;
    /**
     * Starts a run of 12 consecutive values, from 2131558929 through expandable_text_view at
     * 2131558940. The next field, fb_audio_view, jumps to 2131558948, and the fb_ fields then run
     * unbroken to 2131558953.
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
    public static final int expandable_text_view = 2131558940;
    public static final int fb_audio_view = 2131558948;
    public static final int fb_default_audio_control_view = 2131558949;
    public static final int fb_default_audio_view = 2131558950;
    public static final int fb_default_video_control_view = 2131558951;
    public static final int fb_default_video_cover_view = 2131558952;
    public static final int fb_default_video_view = 2131558953;
    public static final int fragment_download = 2131558955;
    public static final int hint_dialog_default = 2131558959;
    /**
     * Starts the longest unbroken run in the class: the 108 fields from here through
     * im_video_dialog hold 2131558986 to 2131559093, as 2131559093 - 2131558986 + 1 = 108. Within
     * the run, a field's value is 2131558986 plus the number of fields between it and this one.
     * For example, im_forward_confirm_dialog, 49 fields on, holds 2131558986 + 49 = 2131559035.
     */
    public static final int im_add_group_dialog = 2131558986;
    public static final int im_chat_favorite_pop_after_create = 2131558987;
    public static final int im_chat_float_voice_input = 2131558988;
    public static final int im_chat_geoup_notice_dialog = 2131558989;
    public static final int im_chat_group_at_me_view = 2131558990;
    public static final int im_chat_message_calender = 2131558991;
    public static final int im_chat_message_calender_day_item = 2131558992;
    public static final int im_chat_message_calender_month_item = 2131558993;
    public static final int im_chat_message_choose_qa_msg_view_bottom = 2131558994;
    public static final int im_chat_message_choose_qa_msg_view_top = 2131558995;
    public static final int im_chat_message_many_unread_view = 2131558996;
    public static final int im_chat_message_multi_choice_view_bottom = 2131558997;
    public static final int im_chat_message_multi_choice_view_top = 2131558998;
    public static final int im_chat_search_entry_activity = 2131558999;
    public static final int im_chat_search_file_item = 2131559000;
    public static final int im_chat_search_item_message = 2131559001;
    public static final int im_chat_search_message_page = 2131559002;
    public static final int im_chat_search_page_activity = 2131559003;
    public static final int im_chat_search_qa_item = 2131559004;
    public static final int im_chat_search_qa_page = 2131559005;
    public static final int im_chat_title_bar = 2131559006;
    public static final int im_chat_view_image_fragment = 2131559007;
    public static final int im_chat_view_long_text_activity = 2131559008;
    public static final int im_chat_voice_record_status_tips_view = 2131559009;
    public static final int im_conversation_group_item_title = 2131559010;
    /**
     * No value here repeats, which matters wherever several of these fields serve as case labels
     * in one switch. Java rejects a switch whose labels share a value, so a duplicate number added
     * to this class would stop any such switch from compiling.
     */
    public static final int im_conversation_item_view = 2131559011;
    public static final int im_conversation_list_activity = 2131559012;
    public static final int im_conversation_list_fragment = 2131559013;
    public static final int im_defaule_pull_down_paging_layout = 2131559014;
    public static final int im_download_group_file_item_view = 2131559015;
    public static final int im_edit_friend_group_dialog = 2131559016;
    public static final int im_edit_group_name_activity = 2131559017;
    public static final int im_edit_user_group_dialog_item = 2131559018;
    public static final int im_favorite_detail_activity = 2131559019;
    public static final int im_favorite_detail_content_item = 2131559020;
    public static final int im_favorite_detail_header_item = 2131559021;
    public static final int im_favorite_detail_item_content_file = 2131559022;
    public static final int im_favorite_detail_item_content_sound = 2131559023;
    public static final int im_favorite_detail_item_content_video = 2131559024;
    public static final int im_favorite_edit_name_input_dialog = 2131559025;
    public static final int im_favorite_list_activity = 2131559026;
    public static final int im_favorite_list_filter_tag_popup = 2131559027;
    public static final int im_favorite_list_image_video_item = 2131559028;
    public static final int im_favorite_list_image_video_line_item = 2131559029;
    public static final int im_favorite_list_item = 2131559030;
    public static final int im_favorite_list_item_favorite_content = 2131559031;
    public static final int im_favorite_list_send_confirm_dialog = 2131559032;
    public static final int im_favorite_tag_edit_favorite_tag_list_activity = 2131559033;
    public static final int im_favorite_tag_filter_selected_item = 2131559034;
    public static final int im_forward_confirm_dialog = 2131559035;
    public static final int im_forward_confirm_item = 2131559036;
    public static final int im_forward_group_item = 2131559037;
    public static final int im_forward_item_all = 2131559038;
    public static final int im_group_file_create_dir_dialog = 2131559039;
    public static final int im_group_notice_detail_activity = 2131559040;
    public static final int im_group_notice_inform_activity = 2131559041;
    public static final int im_group_notice_inform_header_view = 2131559042;
    public static final int im_group_notice_list_activity = 2131559043;
    public static final int im_group_notice_list_item = 2131559044;
    public static final int im_group_notice_modify_activity = 2131559045;
    public static final int im_group_user_item = 2131559046;
    public static final int im_input_emoticon_panel = 2131559047;
    public static final int im_input_more_panel_item = 2131559048;
    /**
     * Like every field here, this is a compile-time constant, so a class that reads it stores the
     * number itself rather than a link to this field. If a value here changes, such a class keeps
     * the old number until it is compiled again.
     */
    public static final int im_input_view = 2131559049;
    public static final int im_message_item_content_call_log = 2131559050;
    public static final int im_message_item_content_emoticon = 2131559051;
    public static final int im_message_item_content_file = 2131559052;
    public static final int im_message_item_content_image = 2131559053;
    public static final int im_message_item_content_interview_qa = 2131559054;
    public static final int im_message_item_content_invalid = 2131559055;
    public static final int im_message_item_content_o2o_prompt = 2131559056;
    public static final int im_message_item_content_sound = 2131559057;
    public static final int im_message_item_content_style1 = 2131559058;
    public static final int im_message_item_content_style2 = 2131559059;
    public static final int im_message_item_content_style3 = 2131559060;
    public static final int im_message_item_content_text = 2131559061;
    public static final int im_message_item_content_video = 2131559062;
    public static final int im_message_item_episode_quick_ask = 2131559063;
    public static final int im_message_item_rich_text = 2131559064;
    public static final int im_message_item_style4 = 2131559065;
    public static final int im_message_item_style5 = 2131559066;
    public static final int im_message_item_system_tips = 2131559067;
    public static final int im_message_item_view = 2131559068;
    public static final int im_notification_disabled_tip = 2131559069;
    public static final int im_operate_file_activity = 2131559070;
    public static final int im_phrase_confirm_diloag = 2131559071;
    public static final int im_phrase_edit_activity = 2131559072;
    public static final int im_phrase_list_activity = 2131559073;
    public static final int im_phrase_list_item = 2131559074;
    public static final int im_quick_ask_pre_send_view = 2131559075;
    public static final int im_relation_conversation_item = 2131559076;
    public static final int im_relation_friend_group_list_actrivity = 2131559077;
    public static final int im_relation_friend_list_fragment = 2131559078;
    public static final int im_relation_group_list_fragment = 2131559079;
    public static final int im_reply_target_view = 2131559080;
    public static final int im_search_bar = 2131559081;
    public static final int im_search_bar_with_cancel = 2131559082;
    public static final int im_search_item = 2131559083;
    public static final int im_search_subtype_activity = 2131559084;
    public static final int im_search_subtype_header = 2131559085;
    public static final int im_search_summary_activity = 2131559086;
    public static final int im_user_info_dialog = 2131559087;
    public static final int im_vacation_edit_time_dialog = 2131559088;
    public static final int im_vacation_history_activity = 2131559089;
    public static final int im_vacation_history_item = 2131559090;
    public static final int im_vacation_setting_activity = 2131559091;
    public static final int im_vacation_setting_choose_type_dialog = 2131559092;
    public static final int im_video_dialog = 2131559093;
    /**
     * The long run ends at 2131559093, and this field holds 2131559096, three numbers later. The
     * item_ values that follow rise by 2, 1 and 1, then jump from 2131559100 to 2131559103 for
     * item_mylist.
     */
    public static final int item_conversation = 2131559096;
    public static final int item_download_group_file = 2131559098;
    public static final int item_group = 2131559099;
    public static final int item_group_file = 2131559100;
    public static final int item_mylist = 2131559103;
    /**
     * Ends a gap of 2131559533 - 2131559103 = 430 after item_mylist. The ke_ values that follow
     * are sparse, rising by 1, 11, 2 and 12 to reach 2131559559 for ke_mark_input_view.
     */
    public static final int ke_download_fragment = 2131559533;
    public static final int ke_edit_delete_view = 2131559534;
    public static final int ke_goods_item = 2131559545;
    public static final int ke_goods_tag_item = 2131559547;
    public static final int ke_mark_input_view = 2131559559;
    public static final int layout_popup_card = 2131559582;
    public static final int line_controller_view = 2131559602;
    public static final int load_fail_content = 2131559609;
    public static final int load_list_view = 2131559610;
    public static final int load_progress = 2131559611;
    /**
     * The m3_ fields take five consecutive values, 2131559613 to 2131559617. After them 2131559618
     * is unused, since manager_group holds 2131559619.
     */
    public static final int m3_alert_dialog = 2131559613;
    public static final int m3_alert_dialog_actions = 2131559614;
    public static final int m3_alert_dialog_title = 2131559615;
    public static final int m3_auto_complete_simple_item = 2131559616;
    public static final int m3_side_sheet_dialog = 2131559617;
    /**
     * Starts a run of 15 consecutive values, from 2131559619 through the material_ fields to
     * material_timepicker_textinput_display at 2131559633, as 2131559633 - 2131559619 + 1 = 15.
     */
    public static final int manager_group = 2131559619;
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
     * Ends the widest gap in the class, 2131560133 - 2131559639 = 494 after media_player_view. It
     * also starts a run of 32 consecutive values up to mtrl_search_view at 2131560164.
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
     * Starts a run of 15 consecutive values, from 2131560211 through
     * notification_template_part_time at 2131560225.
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
     * The paging2_ names come before the paging_ name because the character '2' has code 50 and
     * '_' has code 95. The values follow that order: these four fields take 2131560246 to
     * 2131560249 in turn.
     */
    public static final int paging2_footer_empty = 2131560246;
    public static final int paging2_footer_loading = 2131560247;
    public static final int paging2_footer_no_more_data = 2131560248;
    public static final int paging_load_more_list_item = 2131560249;
    /**
     * Starts a run of 8 consecutive values, from 2131560314 through play_status_button at
     * 2131560321. After that run, pop_dialog_adapter skips to 2131560324.
     */
    public static final int permission_activity_layout = 2131560314;
    public static final int permission_reason_toast = 2131560315;
    public static final int permission_tip_layout = 2131560316;
    public static final int pick_image_albums_fagment = 2131560317;
    public static final int pick_image_albums_image_item = 2131560318;
    public static final int pick_image_albums_item = 2131560319;
    public static final int pick_image_view_images_activity = 2131560320;
    public static final int play_status_button = 2131560321;
    public static final int pop_dialog_adapter = 2131560324;
    public static final int pop_menu_adapter = 2131560325;
    public static final int profile_icon_view = 2131560351;
    public static final int profile_item = 2131560352;
    public static final int profile_item_switch = 2131560353;
    public static final int prompt_message_item = 2131560357;
    public static final int pull_down_refresh_header = 2131560358;
    /**
     * Ends a gap of 2131560529 - 2131560358 = 171 after pull_down_refresh_header. It starts a run
     * of six values that ends with sensors_analytics_verification_code at 2131560534.
     */
    public static final int select_dialog_item_material = 2131560529;
    public static final int select_dialog_multichoice_material = 2131560530;
    public static final int select_dialog_singlechoice_material = 2131560531;
    public static final int sensors_analytics_debug_mode_dialog_content = 2131560532;
    public static final int sensors_analytics_dialog_loading = 2131560533;
    public static final int sensors_analytics_verification_code = 2131560534;
    /**
     * Ends a gap of 2131560853 - 2131560534 = 319. The tab_lecture_course field then follows two
     * numbers later, at 2131560855.
     */
    public static final int support_simple_spinner_dropdown_item = 2131560853;
    public static final int tab_lecture_course = 2131560855;
    /**
     * Starts a run of six consecutive values, from 2131560920 through title_bar_tab at 2131560925.
     */
    public static final int title_bar_back_view = 2131560920;
    public static final int title_bar_default = 2131560921;
    public static final int title_bar_divider = 2131560922;
    public static final int title_bar_layout = 2131560923;
    public static final int title_bar_search = 2131560924;
    public static final int title_bar_tab = 2131560925;
    public static final int tuicore_selection_activity = 2131560927;
    public static final int utils_toast_view = 2131560931;
    public static final int video_controller_land = 2131560988;
    public static final int video_controller_port = 2131560989;
    public static final int video_drag_progress_view = 2131560992;
    /**
     * Ends a gap of 2131561062 - 2131560992 = 70 after video_drag_progress_view. The view_ fields
     * after it all lie between 2131561065 and 2131561083.
     */
    public static final int video_triple_play_speed_view = 2131561062;
    public static final int view_dialog = 2131561065;
    public static final int view_empty = 2131561066;
    public static final int view_fbtoast = 2131561067;
    public static final int view_file_message = 2131561068;
    public static final int view_interview_qa_message = 2131561070;
    public static final int view_line_controller = 2131561071;
    public static final int view_list_header = 2131561072;
    public static final int view_load_more_footer = 2131561073;
    public static final int view_progress = 2131561076;
    public static final int view_rich_input_cell = 2131561078;
    public static final int view_toggle_button = 2131561081;
    public static final int view_transparent_progress = 2131561082;
    /**
     * Holds the last and largest value in this class. The values span 2131561083 - 2131558402 + 1
     * = 2682 numbers, and the 339 fields use 339 of them. This value sits 2147483647 - 2131561083
     * = 15922564 below Integer.MAX_VALUE, so every value here is a positive int. The plurals and
     * raw values in this package all lie above it, starting at 2131820544, so no number is shared
     * across the three classes.
     */
    public static final int view_ubbselector_popup = 2131561083;
}
