/*
 * Maps each layout name to an int resource id, for Android code that needs a layout by id, for
 * example to inflate a view or set a screen's content. The class has no methods and no mutable
 * state. Every field is public, static and final and is set from an int literal, which makes each
 * one a compile-time constant. The values rise down the list but skip many numbers, so each id has
 * to be read by its name; no id can be worked out from a neighbour by adding an offset.
 */
package com.vallenix.android.question.common;

/**
 * Final, so it cannot be subclassed. It declares no constructor, so Java supplies a public
 * no-argument one, but an instance would hold nothing: every member is static and is read through
 * the class name. Adding a layout means adding a field whose value no other field in this class
 * already uses. Two fields with equal values would make a check by id unable to tell those layouts
 * apart.
 */
public final class R$layout {
    /**
     * This is the smallest value in the class. Each field here is a constant variable, so javac
     * copies the literal, such as 2131558402, into every class that reads it, rather than loading
     * the field at run time. If a value here is edited, a caller compiled earlier keeps the old
     * number until it is recompiled. This class and its callers therefore have to be built
     * together.
     */
    public static final int abc_action_bar_title_item = 2131558402;
    /**
     * From abc_action_bar_title_item down to abc_tooltip, the values run without a break from
     * 2131558402 to 2131558429. That is 28 numbers for 28 fields. Inside this run, an id happens
     * to be one more than the field above it, but that does not hold across the class.
     */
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
     * The value jumps from 2131558429 on abc_tooltip to 2131558451 here, a step of 22. No field in
     * this class holds the 21 numbers in between. A loop that steps through ids by adding one
     * would reach values that name no layout listed here.
     */
    public static final int action_bar = 2131558451;
    public static final int action_bar_item = 2131558452;
    /**
     * The value steps by 17, from 2131558452 on action_bar_item to 2131558469. The next field then
     * steps by 7, to 2131558476. The size of a step carries no meaning a caller can use; only the
     * exact value bound to each name is fixed.
     */
    public static final int activity_logistics_detail = 2131558469;
    public static final int adapter_logistics_detail = 2131558476;
    /**
     * Eight address_* fields hold consecutive values, 2131558477 through 2131558484. The names in
     * this class read in alphabetical order, and in this listing the values rise with them. That
     * ordering does not make one layout's id usable to reach another.
     */
    public static final int address_add_dialog = 2131558477;
    public static final int address_edit = 2131558478;
    public static final int address_edit_content = 2131558479;
    public static final int address_item = 2131558480;
    public static final int address_list = 2131558481;
    public static final int address_list_dialog = 2131558482;
    public static final int address_product_express_item = 2131558483;
    public static final int address_select_item = 2131558484;
    /**
     * The number 2131558485 is skipped, so alert_dialog_default is two above address_select_item.
     * A range check written as "between the first and last address ids" would also let in that
     * unlisted number, so membership has to be tested against the named fields themselves.
     */
    public static final int alert_dialog_default = 2131558486;
    public static final int alert_dialog_vertical = 2131558487;
    public static final int bottom_sheet_item = 2131558496;
    /**
     * The value jumps by 310, from 2131558496 on bottom_sheet_item to 2131558806. Gaps this wide
     * mean that the ids in this class cover only a small share of the numbers between its smallest
     * and largest values.
     */
    public static final int common_slider_verification_view = 2131558806;
    public static final int complain_tag_item = 2131558808;
    public static final int coupon_item_view = 2131558813;
    /**
     * From cube_ptr_classic_default_header through design_text_input_start_icon, the values run
     * unbroken from 2131558822 to 2131558842. That is 21 fields in a row.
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
     * Because each field is a constant expression, it can appear as a case label in a Java switch
     * over an int id, or as an annotation element value. Doing that puts its literal, here
     * 2131558853, into the caller's own class file, which is the same copying described for the
     * first field. The step from 2131558842 above it is 11.
     */
    public static final int dialog_progress = 2131558853;
    public static final int edit_delete_view = 2131558879;
    public static final int execise_pigai_popup_tips = 2131558888;
    public static final int exercise_analysis_diagnose_view = 2131558890;
    public static final int exercise_login_guide_dialog = 2131558900;
    public static final int exercise_pdf_dialog = 2131558912;
    public static final int exercise_question_index_state_view = 2131558915;
    /**
     * The exo_* fields and the two expandable_* fields just below them run in sequence from
     * 2131558929 to 2131558940, 12 values for 12 fields. The fb_* block that follows starts at
     * 2131558948, 8 higher, and runs unbroken to 2131558953.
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
    public static final int hint_dialog_default = 2131558959;
    /**
     * The step to this field is the largest in the class: from 2131558959 on hint_dialog_default
     * to 2131559533, a gap of 574. The ke_* and kefu_* fields after it rise in uneven steps of 1,
     * 11, 2, 12, 20 and 1.
     */
    public static final int ke_download_fragment = 2131559533;
    public static final int ke_edit_delete_view = 2131559534;
    public static final int ke_goods_item = 2131559545;
    public static final int ke_goods_tag_item = 2131559547;
    public static final int ke_mark_input_view = 2131559559;
    public static final int kefu_udesk_choose_photo_dialog = 2131559579;
    public static final int kefu_udesk_web_activity = 2131559580;
    public static final int lecture_pay_address_view = 2131559596;
    public static final int lecture_pay_userinfo_view = 2131559598;
    /**
     * Three load_* fields hold consecutive values, 2131559609 to 2131559611. The m3_* block below
     * starts at 2131559613, two higher, because 2131559612 is not used here.
     */
    public static final int load_fail_content = 2131559609;
    public static final int load_list_view = 2131559610;
    public static final int load_progress = 2131559611;
    public static final int m3_alert_dialog = 2131559613;
    public static final int m3_alert_dialog_actions = 2131559614;
    public static final int m3_alert_dialog_title = 2131559615;
    public static final int m3_auto_complete_simple_item = 2131559616;
    public static final int m3_side_sheet_dialog = 2131559617;
    /**
     * The material_* fields run unbroken from 2131559620 to 2131559633, 14 values for 14 fields.
     * After them the values step by 6 to media_player_view, and then by 65 to the mnms_* pair.
     */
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
    public static final int mnms_remark_type_select_dailog = 2131559704;
    public static final int mnms_remark_type_select_item = 2131559705;
    /**
     * The value jumps by 428, from 2131559705 to 2131560133. The mtrl_* fields from here down to
     * mtrl_search_view then form a 32-field unbroken run, ending at 2131560164.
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
     * The notification_* fields run unbroken from 2131560211 to 2131560225, 15 values in a row.
     * They sit 47 above the end of the mtrl_* run.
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
     * This field starts the longest unbroken run in the class. Each value from 2131560232 through
     * 2131560278 belongs to a field, 47 in all, and the run ends at pay_label_expand_dialog. The
     * onetoone_*, order_*, paging*, and the first pay_* names all fall inside it.
     */
    public static final int onetoone_advert_default_view = 2131560232;
    public static final int onetoone_advert_image = 2131560233;
    public static final int onetoone_advert_score_view = 2131560234;
    public static final int order_detail_activity = 2131560235;
    public static final int order_detail_earnest_order_msg = 2131560236;
    public static final int order_detail_free_gift_info = 2131560237;
    public static final int order_detail_head = 2131560238;
    public static final int order_detail_logistics = 2131560239;
    public static final int order_detail_pay_channel = 2131560240;
    public static final int order_detail_point = 2131560241;
    public static final int order_express_list_item = 2131560242;
    public static final int order_express_view = 2131560243;
    public static final int order_gift_express_activity = 2131560244;
    public static final int order_invitation_code_dialog = 2131560245;
    public static final int paging2_footer_empty = 2131560246;
    public static final int paging2_footer_loading = 2131560247;
    public static final int paging2_footer_no_more_data = 2131560248;
    public static final int paging_load_more_list_item = 2131560249;
    public static final int pay_activity = 2131560250;
    public static final int pay_agreement_activity = 2131560251;
    public static final int pay_balance_notice_dialog = 2131560252;
    public static final int pay_bar = 2131560253;
    public static final int pay_before_address_info_view = 2131560254;
    public static final int pay_before_info_view = 2131560255;
    public static final int pay_before_user_info_view = 2131560256;
    public static final int pay_btn = 2131560257;
    public static final int pay_buy_fragment = 2131560258;
    public static final int pay_channel_horizontal = 2131560259;
    public static final int pay_channel_horizontal_item_2 = 2131560260;
    public static final int pay_channel_horizontal_item_3 = 2131560261;
    public static final int pay_channel_radio_group_horizontal = 2131560262;
    public static final int pay_channel_radio_group_vertical = 2131560263;
    public static final int pay_channel_vertical = 2131560264;
    public static final int pay_channel_vertical_instalment_item = 2131560265;
    public static final int pay_channel_vertical_item = 2131560266;
    public static final int pay_coin_get_tip = 2131560267;
    public static final int pay_coupon_group_activity = 2131560268;
    public static final int pay_coupon_info_view = 2131560269;
    public static final int pay_coupon_item = 2131560270;
    public static final int pay_coupon_template_item = 2131560271;
    public static final int pay_coupon_view = 2131560272;
    public static final int pay_default_agreement_view = 2131560273;
    public static final int pay_extras_view = 2131560274;
    public static final int pay_instalment_select_dialog = 2131560275;
    public static final int pay_instalment_select_dialog_item = 2131560276;
    public static final int pay_invitation_code_view = 2131560277;
    public static final int pay_label_expand_dialog = 2131560278;
    /**
     * The number 2131560279 is skipped, so pay_lecture_view is two above pay_label_expand_dialog.
     * From here to pay_service_option_item the values run unbroken again, 28 fields from
     * 2131560280 to 2131560307. Both pay_* stretches together span 76 numbers but hold 75 fields.
     */
    public static final int pay_lecture_view = 2131560280;
    public static final int pay_order_content_card_item = 2131560281;
    public static final int pay_order_content_item = 2131560282;
    public static final int pay_order_content_item_content = 2131560283;
    public static final int pay_order_detail_content_item = 2131560284;
    public static final int pay_order_detail_earnest_stat = 2131560285;
    public static final int pay_order_discount_detail_dialog = 2131560286;
    public static final int pay_order_discount_item = 2131560287;
    public static final int pay_order_earnest_stat = 2131560288;
    public static final int pay_order_free_gift_item = 2131560289;
    public static final int pay_order_item = 2131560290;
    public static final int pay_order_stat_item = 2131560291;
    public static final int pay_order_status_count_down_item = 2131560292;
    public static final int pay_order_teacher_item = 2131560293;
    public static final int pay_orders_activity = 2131560294;
    public static final int pay_points = 2131560295;
    public static final int pay_price_view = 2131560296;
    public static final int pay_price_view_bar = 2131560297;
    public static final int pay_product_item = 2131560298;
    public static final int pay_product_items = 2131560299;
    public static final int pay_product_items_type = 2131560300;
    public static final int pay_product_set_item = 2131560301;
    public static final int pay_product_sign_dialog = 2131560302;
    public static final int pay_product_type_view = 2131560303;
    public static final int pay_product_view = 2131560304;
    public static final int pay_red_packet_share_dialog = 2131560305;
    public static final int pay_result_dialog = 2131560306;
    public static final int pay_service_option_item = 2131560307;
    /**
     * After the pay_* block, the values step by 8 to 2131560315 here, and by 2 to the pick_image_*
     * fields. Those fields, together with play_status_button, run unbroken from 2131560317 to
     * 2131560321.
     */
    public static final int permission_reason_toast = 2131560315;
    public static final int pick_image_albums_fagment = 2131560317;
    public static final int pick_image_albums_image_item = 2131560318;
    public static final int pick_image_albums_item = 2131560319;
    public static final int pick_image_view_images_activity = 2131560320;
    public static final int play_status_button = 2131560321;
    public static final int profile_item = 2131560352;
    public static final int profile_item_switch = 2131560353;
    /**
     * From pull_down_refresh_header through question_aspect_score_item, the values run unbroken
     * from 2131560358 to 2131560372, 15 fields. This includes queation_quick_ask_title_view_item,
     * whose spelling is the one any caller has to use.
     */
    public static final int pull_down_refresh_header = 2131560358;
    public static final int queation_quick_ask_title_view_item = 2131560359;
    public static final int question_ann_guide = 2131560360;
    public static final int question_annaysis_argument_option_step_item = 2131560361;
    public static final int question_annaysis_argument_page_item = 2131560362;
    public static final int question_answer_card_chapter_view = 2131560363;
    public static final int question_answer_card_fragment = 2131560364;
    public static final int question_answer_card_item_view = 2131560365;
    public static final int question_answer_feedback_dialog_view = 2131560366;
    public static final int question_answer_feedback_guide_view = 2131560367;
    public static final int question_answer_feedback_item_view = 2131560368;
    public static final int question_answer_guide = 2131560369;
    public static final int question_answer_item = 2131560370;
    public static final int question_argument_page_item = 2131560371;
    public static final int question_aspect_score_item = 2131560372;
    /**
     * The number 2131560373 is skipped here. Fields from this one down to question_input_length
     * then step by 1, apart from a step of 3 to question_flow_option_item at 2131560387.
     */
    public static final int question_bar_more_menu = 2131560374;
    public static final int question_bar_time_view = 2131560375;
    public static final int question_blank_filling_fragment = 2131560376;
    public static final int question_capacity_list_item = 2131560377;
    public static final int question_chapter_fragment = 2131560378;
    public static final int question_common_writing_formatted_input_blank_view = 2131560379;
    public static final int question_common_writing_formatted_input_item = 2131560380;
    public static final int question_common_writing_formatted_input_view = 2131560381;
    public static final int question_common_writing_fragment = 2131560382;
    public static final int question_count_down_view = 2131560383;
    public static final int question_detail_svg = 2131560384;
    public static final int question_flow_option_item = 2131560387;
    public static final int question_flow_option_section = 2131560388;
    public static final int question_font_bar = 2131560389;
    public static final int question_index_new_view = 2131560390;
    public static final int question_input_bar = 2131560391;
    public static final int question_input_dialog = 2131560392;
    public static final int question_input_fragment = 2131560393;
    public static final int question_input_length = 2131560394;
    public static final int question_linkup_ubb_item = 2131560397;
    /**
     * From question_match_answer_item through question_note_view, 11 fields hold the consecutive
     * values 2131560398 to 2131560408. The next field is 5 higher, at 2131560413.
     */
    public static final int question_match_answer_item = 2131560398;
    public static final int question_match_material_item = 2131560399;
    public static final int question_material_choice_filling_container = 2131560400;
    public static final int question_material_collapse_view = 2131560401;
    public static final int question_material_panel = 2131560402;
    public static final int question_multi_flow_option_view = 2131560403;
    public static final int question_multi_materials_view = 2131560404;
    public static final int question_multi_option_btn = 2131560405;
    public static final int question_multi_step_nest_question_option_long = 2131560406;
    public static final int question_multi_step_nest_question_option_short = 2131560407;
    public static final int question_note_view = 2131560408;
    public static final int question_odd_lines_question_view = 2131560413;
    public static final int question_option_item_view = 2131560414;
    public static final int question_quick_ask_collect_dialog = 2131560415;
    public static final int question_quick_ask_live_teacher_item = 2131560416;
    public static final int question_quick_ask_offline_item = 2131560417;
    public static final int question_quick_ask_teacher_item = 2131560418;
    public static final int question_quick_ask_teacher_list_dialog = 2131560419;
    public static final int question_reasoning_item = 2131560420;
    /**
     * The value jumps by 17, from 2131560420 on question_reasoning_item to 2131560437. This is one
     * of several gaps inside the question_* names, so fields that share a prefix do not share a
     * contiguous block.
     */
    public static final int question_scratch_guide = 2131560437;
    public static final int question_scratch_view = 2131560438;
    public static final int question_section_head_view = 2131560439;
    public static final int question_single_option_btn = 2131560441;
    /**
     * From question_sketch_question_guide through question_word_weight_question, the values run
     * unbroken from 2131560442 to 2131560463, 22 fields. The number 2131560440, just above, is
     * skipped.
     */
    public static final int question_sketch_question_guide = 2131560442;
    public static final int question_sketch_question_view = 2131560443;
    public static final int question_smartpen_answer_tip_dialog = 2131560444;
    public static final int question_smartpen_edit_dialog = 2131560445;
    public static final int question_solution_answer_card_item_view = 2131560446;
    public static final int question_solution_keypoint_section = 2131560447;
    public static final int question_solution_sfzd_video_view = 2131560448;
    public static final int question_solution_stage_keypoint_item = 2131560449;
    public static final int question_solution_stage_keypoint_section = 2131560450;
    public static final int question_solution_ypdt = 2131560451;
    public static final int question_speech_input_view = 2131560452;
    public static final int question_symmetry_line_view = 2131560453;
    public static final int question_time_pause_dialog = 2131560454;
    public static final int question_translation_reasoning_view = 2131560455;
    public static final int question_true_or_false_option_btn = 2131560456;
    public static final int question_ubb_change_color_menu = 2131560457;
    public static final int question_ubb_mark_answer_menu = 2131560458;
    public static final int question_ubb_select_menu = 2131560459;
    public static final int question_video_screenshot_save_note_view = 2131560460;
    public static final int question_view_capacity_panel = 2131560461;
    public static final int question_word_classify_question = 2131560462;
    public static final int question_word_weight_question = 2131560463;
    /**
     * The rec_* fields and the first two report_* fields run from 2131560469 to 2131560472.
     * report_card_wrapper then sits 3 higher, and report_score_panel sits another 3 above
     * report_difficulty_view.
     */
    public static final int rec_exercise_report_banner = 2131560469;
    public static final int rec_mini_banner = 2131560470;
    public static final int report_addition_view = 2131560471;
    public static final int report_answer_time_analysis_view = 2131560472;
    public static final int report_card_wrapper = 2131560475;
    public static final int report_difficulty_view = 2131560476;
    public static final int report_score_panel = 2131560479;
    public static final int report_solution_bar_view = 2131560480;
    public static final int sale_center_bar_right_click_popup = 2131560481;
    public static final int sale_center_history_dialog = 2131560482;
    /**
     * From sales_center_activity through sales_video_element, 33 fields hold the unbroken values
     * 2131560486 to 2131560518. Two fields here differ only by a trailing _new,
     * sales_comments_activity and sales_comments_activity_new, and they hold distinct ids,
     * 2131560489 and 2131560490.
     */
    public static final int sales_center_activity = 2131560486;
    public static final int sales_center_guide_switch_dialog = 2131560487;
    public static final int sales_comment_item = 2131560488;
    public static final int sales_comments_activity = 2131560489;
    public static final int sales_comments_activity_new = 2131560490;
    public static final int sales_comments_element = 2131560491;
    public static final int sales_content_spu_fragment = 2131560492;
    public static final int sales_customer_service_dialog = 2131560493;
    public static final int sales_group_comment_item = 2131560494;
    public static final int sales_group_detail_all_teacher_dialog = 2131560495;
    public static final int sales_group_detail_common_dialog = 2131560496;
    public static final int sales_group_detail_select_teacher_activity = 2131560497;
    public static final int sales_group_detail_select_teacher_item = 2131560498;
    public static final int sales_group_detail_teacher_item = 2131560499;
    public static final int sales_group_group_header_item = 2131560500;
    public static final int sales_group_header_video_view = 2131560501;
    public static final int sales_group_nav_tab_item = 2131560502;
    public static final int sales_group_pre_select_teacher_element = 2131560503;
    public static final int sales_group_teacher_element = 2131560504;
    public static final int sales_group_teacher_item = 2131560505;
    public static final int sales_group_title_tags_item = 2131560506;
    public static final int sales_label_group = 2131560507;
    public static final int sales_label_item = 2131560508;
    public static final int sales_label_pre_select_teacher_stat_view = 2131560509;
    public static final int sales_labels_layout = 2131560510;
    public static final int sales_picture_element = 2131560511;
    public static final int sales_sales_element = 2131560512;
    public static final int sales_study_calendar_dialog = 2131560513;
    public static final int sales_study_calendar_list_date_item = 2131560514;
    public static final int sales_study_calendar_list_fragment = 2131560515;
    public static final int sales_study_calendar_list_item = 2131560516;
    public static final int sales_study_calendar_list_title = 2131560517;
    public static final int sales_video_element = 2131560518;
    /**
     * The select_dialog_* and sensors_analytics_* fields run unbroken from 2131560529 to
     * 2131560534. The share_* block that follows starts at 2131560550, a gap of 16.
     */
    public static final int select_dialog_item_material = 2131560529;
    public static final int select_dialog_multichoice_material = 2131560530;
    public static final int select_dialog_singlechoice_material = 2131560531;
    public static final int sensors_analytics_debug_mode_dialog_content = 2131560532;
    public static final int sensors_analytics_dialog_loading = 2131560533;
    public static final int sensors_analytics_verification_code = 2131560534;
    public static final int share_complain_activity = 2131560550;
    public static final int share_complain_image_item = 2131560551;
    public static final int share_view = 2131560552;
    public static final int share_view_item = 2131560553;
    public static final int shenlun_adjust_font_size_fragment = 2131560554;
    public static final int shenlun_my_answer_diagnose_popup_view = 2131560561;
    public static final int shenlun_my_answer_view = 2131560562;
    /**
     * The smartpen_* fields run unbroken from 2131560574 to 2131560589, 16 values for 16 fields.
     * The first solution_* fields continue that sequence without a break, up to 2131560594.
     */
    public static final int smartpen_config_activity = 2131560574;
    public static final int smartpen_config_name_activity = 2131560575;
    public static final int smartpen_config_popup_thickness_item = 2131560576;
    public static final int smartpen_config_pupup = 2131560577;
    public static final int smartpen_device_action_connected = 2131560578;
    public static final int smartpen_device_action_disconnected = 2131560579;
    public static final int smartpen_device_action_empty = 2131560580;
    public static final int smartpen_device_status_connected = 2131560581;
    public static final int smartpen_device_status_disconnected = 2131560582;
    public static final int smartpen_device_status_empty = 2131560583;
    public static final int smartpen_device_sync_view = 2131560584;
    public static final int smartpen_load_list_view = 2131560585;
    public static final int smartpen_load_progress = 2131560586;
    public static final int smartpen_pair_activity = 2131560587;
    public static final int smartpen_pair_desc_view = 2131560588;
    public static final int smartpen_upgrade_activity = 2131560589;
    public static final int solution_analysis_argument_answer = 2131560590;
    public static final int solution_answer_big_image = 2131560591;
    public static final int solution_answer_big_image_guide_dialog = 2131560592;
    public static final int solution_answer_card_fragment = 2131560593;
    public static final int solution_answer_header_smartpen = 2131560594;
    /**
     * The number 2131560595 is skipped, so solution_answer_score_view is two above
     * solution_answer_header_smartpen. Further down, 2131560602 and 2131560621 are skipped in the
     * same way.
     */
    public static final int solution_answer_score_view = 2131560596;
    public static final int solution_answer_smartpen = 2131560597;
    public static final int solution_answer_state_legend = 2131560598;
    public static final int solution_answer_teacher = 2131560599;
    public static final int solution_composition_analysis = 2131560600;
    public static final int solution_composition_analysis_label_item = 2131560601;
    /**
     * From solution_keypoint_dialog through solution_one2one_card_view, 18 fields hold the
     * consecutive values 2131560603 to 2131560620. After two short steps, the class jumps by 5 to
     * solution_section_view.
     */
    public static final int solution_keypoint_dialog = 2131560603;
    public static final int solution_law_dialog = 2131560604;
    public static final int solution_linkup_answer_view = 2131560605;
    public static final int solution_manual_content_view = 2131560606;
    public static final int solution_manual_text_my_answer_view = 2131560607;
    public static final int solution_member_group_head_view = 2131560608;
    public static final int solution_member_video_assistant_advert = 2131560609;
    public static final int solution_member_video_buy_cover_view = 2131560610;
    public static final int solution_member_video_free_trial = 2131560611;
    public static final int solution_member_video_free_trial_cover_view = 2131560612;
    public static final int solution_member_video_pay = 2131560613;
    public static final int solution_member_video_play = 2131560614;
    public static final int solution_member_video_play_cover_view = 2131560615;
    public static final int solution_member_video_view = 2131560616;
    public static final int solution_menu = 2131560617;
    public static final int solution_mnms_view = 2131560618;
    public static final int solution_multi_stage_answer_view = 2131560619;
    public static final int solution_one2one_card_view = 2131560620;
    public static final int solution_pick_argument_answer = 2131560622;
    public static final int solution_prime_manual_card_view_wait = 2131560623;
    public static final int solution_section_view = 2131560628;
    public static final int solution_step_fill_answer = 2131560629;
    public static final int solution_traslation_reasoning = 2131560630;
    public static final int solution_txy_video_view = 2131560631;
    public static final int solution_ubb_copy_view = 2131560632;
    public static final int solution_view_score_analysis_item = 2131560633;
    public static final int solution_view_score_analysis_pop_view = 2131560634;
    public static final int solution_writing_answer = 2131560635;
    public static final int solution_writing_empty = 2131560636;
    public static final int solution_writing_suggestion_item = 2131560637;
    public static final int solution_yanyu_answer_vew = 2131560638;
    /**
     * The value jumps by 215, from 2131560638 on solution_yanyu_answer_vew to 2131560853. In the
     * lower part of the list, the gaps are larger and the unbroken runs are short, mostly one to
     * six fields.
     */
    public static final int support_simple_spinner_dropdown_item = 2131560853;
    public static final int title_bar_back_view = 2131560920;
    public static final int title_bar_default = 2131560921;
    public static final int title_bar_divider = 2131560922;
    public static final int title_bar_search = 2131560924;
    public static final int title_bar_tab = 2131560925;
    public static final int ubb_input_guide = 2131560928;
    public static final int utils_toast_view = 2131560931;
    /**
     * The video_controller_* pair is 57 above utils_toast_view. The video_* fields below then step
     * by 3, by 56 and by 14, so none of them follows directly from another.
     */
    public static final int video_controller_land = 2131560988;
    public static final int video_controller_port = 2131560989;
    public static final int video_drag_progress_view = 2131560992;
    public static final int video_score_bar_view = 2131561048;
    public static final int video_triple_play_speed_view = 2131561062;
    public static final int view_empty = 2131561066;
    public static final int view_fbtoast = 2131561067;
    /**
     * From view_load_more_footer through view_rich_input_cell, the values run unbroken from
     * 2131561073 to 2131561078. After skipping 2131561079, they continue unbroken from 2131561080
     * to 2131561083.
     */
    public static final int view_load_more_footer = 2131561073;
    public static final int view_page_seek_dialog = 2131561074;
    public static final int view_page_seekbar = 2131561075;
    public static final int view_progress = 2131561076;
    public static final int view_report_position_panel = 2131561077;
    public static final int view_rich_input_cell = 2131561078;
    public static final int view_solution_answer_statistics = 2131561080;
    public static final int view_toggle_button = 2131561081;
    public static final int view_transparent_progress = 2131561082;
    public static final int view_ubbselector_popup = 2131561083;
    /**
     * This is the largest value in the class, 56 above view_ubbselector_popup. From 2131558402 to
     * 2131561139 there are 2738 possible numbers, but this class names only 477 of them. A value
     * inside that range can therefore still match no field here.
     */
    public static final int vip_know_member = 2131561139;
}
