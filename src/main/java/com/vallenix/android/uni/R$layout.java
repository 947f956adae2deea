/*
 * Maps each layout name to a fixed int resource ID, one public constant per layout, with no
 * methods, no instance state and no order of calls to respect. Each ID shares the high half 0x7f0d
 * and differs only in its low 16-bit entry index. The first run of fields writes its values in
 * hexadecimal and the second run in decimal, but both produce plain int constants of the same
 * form. Within each run the entry index rises by exactly one from field to field, following the
 * character order of the names. The highest hex-written ID lies below the lowest decimal one, so
 * no two names share an ID.
 */
package com.vallenix.android.uni;

/**
 * Declared final with only static fields, so it cannot be subclassed and an instance would carry
 * no state of its own. No constructor is written, so the implicit public no-argument one applies.
 * Each field is a constant variable, a final int set from a literal. That lets the Java compiler
 * copy the value straight into any class that names the field, and lets the names serve as switch
 * case labels. It also means a number changed here reaches an already compiled class that uses it
 * only once that class is compiled again.
 */
public final class R$layout {

    /**
     * Entry index 0, and the base value for the whole class: 0x7f0d0000 is 2131558400 in decimal.
     * In an Android resource ID the top byte is the package and the next byte is the type. Both
     * bytes, 0x7f and 0x0d, are the same for every field here, so only the low 16 bits tell two
     * layouts apart. Because the top byte 0x7f is below 0x80, the literal is a positive int; with
     * a top byte of 0x80 or more, the same kind of hex literal would be a negative int.
     */
    public static final int abandon_lecture_list_fragment = 0x7f0d0000;
    /**
     * One more than the field above: entry 1, decimal 2131558401. The names sort by character
     * code, so abandon_lecture_list_fragment comes first: both names agree through abandon_l, and
     * then 'e' precedes 'i'. The pattern holds across the hex-written run: counting from zero in
     * name order, the n-th field has entry index n, so its value is 2131558400 + n.
     */
    public static final int abandon_list_base_fragment = 0x7f0d0001;
    /**
     * abc_ names follow abandon_ names because, after the shared 'ab', the third characters
     * compare 'a' before 'c'. This field is entry 2, 0x7f0d0002, decimal 2131558402, keeping the
     * one-step rise from the two fields above.
     */
    public static final int abc_action_bar_title_item = 0x7f0d0002;
    public static final int abc_action_bar_up_container = 0x7f0d0003;
    public static final int abc_action_menu_item_layout = 0x7f0d0004;
    public static final int abc_action_menu_layout = 0x7f0d0005;
    public static final int abc_action_mode_bar = 0x7f0d0006;
    public static final int abc_action_mode_close_item_material = 0x7f0d0007;
    public static final int abc_activity_chooser_view = 0x7f0d0008;
    public static final int abc_activity_chooser_view_list_item = 0x7f0d0009;
    /**
     * Entry 0x00a, which is 10: the hex digits a to f carry the count on past 9 with no jump. That
     * makes this the eleventh field 0x7f0d000a, not 0x7f0d0010, and 2131558410 in decimal. Reading
     * these literals as decimal-looking numbers would misplace them, so any arithmetic on the hex
     * run has to be done in base 16.
     */
    public static final int abc_alert_dialog_button_bar_material = 0x7f0d000a;
    public static final int abc_alert_dialog_material = 0x7f0d000b;
    public static final int abc_alert_dialog_title_material = 0x7f0d000c;
    public static final int abc_cascading_menu_item_layout = 0x7f0d000d;
    public static final int abc_dialog_title_material = 0x7f0d000e;
    public static final int abc_expanded_menu_layout = 0x7f0d000f;
    /**
     * The four abc_list_menu_item_ names share that whole prefix and are ordered only by what
     * follows it: checkbox, icon, layout, radio, by first letters c, i, l, r. They take entries
     * 0x010 to 0x013, which are 16 to 19, in that order. The value 0x010 itself shows the hex
     * carry: the entry after 0x00f (15) is 0x010 (16).
     */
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
     * account_ names start right after the last abc_ name, abc_tooltip at 0x01d, because their
     * second letters compare 'b' before 'c'. This field is entry 0x01e, which is 30, and its value
     * is 2131558430 in decimal.
     */
    public static final int account_complain_image_item = 0x7f0d001e;
    public static final int account_instructor_activity = 0x7f0d001f;
    public static final int account_instructor_profile_activity = 0x7f0d0020;
    public static final int account_item_layout = 0x7f0d0021;
    public static final int account_login_input_cell_view = 0x7f0d0022;
    public static final int account_login_password_activity = 0x7f0d0023;
    public static final int account_login_password_retrieve_activity = 0x7f0d0024;
    public static final int account_login_select_activity = 0x7f0d0025;
    public static final int account_login_user_privacy_dialog = 0x7f0d0026;
    public static final int account_login_verifiy_activity = 0x7f0d0027;
    public static final int account_privacy_changed_dialog = 0x7f0d0028;
    public static final int account_subject_item = 0x7f0d0029;
    public static final int account_subject_register_activity = 0x7f0d002a;
    public static final int account_subject_sub_header_item = 0x7f0d002b;
    public static final int account_submit_view = 0x7f0d002c;
    public static final int account_user_change_phone_activity = 0x7f0d002d;
    public static final int account_user_clip_avatar_activity = 0x7f0d002e;
    public static final int account_user_destroy_account_activity = 0x7f0d002f;
    public static final int account_user_edit_nick_activity = 0x7f0d0030;
    public static final int account_user_password_reset_activity = 0x7f0d0031;
    public static final int account_user_verify_account_activity = 0x7f0d0032;
    /**
     * A name that is a whole prefix of another sorts first. So action_bar takes entry 0x033 (51)
     * and action_bar_item the next one, 0x034 (52); in decimal these are 2131558451 and
     * 2131558452.
     */
    public static final int action_bar = 0x7f0d0033;
    public static final int action_bar_item = 0x7f0d0034;
    /**
     * activity_ names come after action_ names: both begin 'acti', and then 'o' precedes 'v'. This
     * is entry 0x035, decimal 53, so the value is 2131558453.
     */
    public static final int activity_account = 0x7f0d0035;
    public static final int activity_addnew = 0x7f0d0036;
    public static final int activity_chat = 0x7f0d0037;
    public static final int activity_conversation_list = 0x7f0d0038;
    public static final int activity_creategroup = 0x7f0d0039;
    public static final int activity_download_group_file_list = 0x7f0d003a;
    public static final int activity_download_lecture_list = 0x7f0d003b;
    public static final int activity_download_list = 0x7f0d003c;
    public static final int activity_download_material_list = 0x7f0d003d;
    public static final int activity_endisable_service = 0x7f0d003e;
    public static final int activity_group_chat_setting = 0x7f0d003f;
    public static final int activity_group_file = 0x7f0d0040;
    public static final int activity_group_member = 0x7f0d0041;
    public static final int activity_image_preview = 0x7f0d0042;
    public static final int activity_lecture_all = 0x7f0d0043;
    public static final int activity_log = 0x7f0d0044;
    public static final int activity_logistics_detail = 0x7f0d0045;
    public static final int activity_notice_detail = 0x7f0d0046;
    public static final int activity_submit_exercise = 0x7f0d0047;
    public static final int activity_temp = 0x7f0d0048;
    public static final int activity_web_browse = 0x7f0d0049;
    public static final int activity_welcome = 0x7f0d004a;
    /**
     * adapter_ names follow the last activity_ name, activity_welcome at entry 0x04a (74), because
     * the second letters compare 'c' before 'd'. This field is therefore entry 0x04b, 75, value
     * 2131558475.
     */
    public static final int adapter_lecture_detail_member_hint = 0x7f0d004b;
    public static final int adapter_logistics_detail = 0x7f0d004c;
    public static final int address_add_dialog = 0x7f0d004d;
    public static final int address_edit = 0x7f0d004e;
    public static final int address_edit_content = 0x7f0d004f;
    public static final int address_item = 0x7f0d0050;
    public static final int address_list = 0x7f0d0051;
    public static final int address_list_dialog = 0x7f0d0052;
    public static final int address_product_express_item = 0x7f0d0053;
    public static final int address_select_item = 0x7f0d0054;
    public static final int aiteacher_entry_views = 0x7f0d0055;
    public static final int alert_dialog_default = 0x7f0d0056;
    public static final int alert_dialog_vertical = 0x7f0d0057;
    public static final int all_courses_fragment = 0x7f0d0058;
    public static final int answer_time_type_tab_item_view = 0x7f0d0059;
    public static final int authsdk_dialog_layout = 0x7f0d005a;
    public static final int authsdk_loading_dialog_layout = 0x7f0d005b;
    public static final int award_list_activity = 0x7f0d005c;
    public static final int award_list_item = 0x7f0d005d;
    public static final int bar_profile_me_card_title = 0x7f0d005e;
    public static final int battery_view = 0x7f0d005f;
    public static final int bottom_sheet_item = 0x7f0d0060;
    /**
     * calendar_ comes before camp_, card_ and carousel_ because, after the shared 'ca', 'l'
     * precedes 'm' and 'r'. card_ sorts before carousel_ because 'd' precedes 'o'. This field is
     * entry 0x061, which is 6×16 + 1 = 97, value 2131558497.
     */
    public static final int calendar_activity = 0x7f0d0061;
    public static final int calendar_episode_item_view = 0x7f0d0062;
    public static final int camp_message_item = 0x7f0d0063;
    public static final int camp_sprint_camp_welcome_dialog_base = 0x7f0d0064;
    public static final int camp_sprint_camp_welcome_dialog_scale = 0x7f0d0065;
    public static final int camp_sprint_camp_welcome_teacher_video = 0x7f0d0066;
    public static final int card_my_episode_today = 0x7f0d0067;
    public static final int carousel_image = 0x7f0d0068;
    /**
     * The cet_ names begin here at entry 0x069 (105) and run to the last hex-written field at
     * 0x139 (313). That is 209 of the 314 hex-written fields. The value here is 2131558505 in
     * decimal.
     */
    public static final int cet_ad_pop_view = 0x7f0d0069;
    public static final int cet_answer_card_chapter_view = 0x7f0d006a;
    public static final int cet_answer_card_item_view = 0x7f0d006b;
    public static final int cet_audio_one_line_view = 0x7f0d006c;
    public static final int cet_audio_view = 0x7f0d006d;
    public static final int cet_camera_input_activity = 0x7f0d006e;
    public static final int cet_common_developer_dialog = 0x7f0d006f;
    public static final int cet_common_exercise_image_page = 0x7f0d0070;
    public static final int cet_common_exercise_issue_dialog = 0x7f0d0071;
    public static final int cet_common_exercise_issue_dialog_item = 0x7f0d0072;
    public static final int cet_common_exercise_option_card_view = 0x7f0d0073;
    public static final int cet_common_exercise_option_view = 0x7f0d0074;
    public static final int cet_common_my_collection_word_classify_selector = 0x7f0d0075;
    public static final int cet_common_my_collection_word_classify_selector_item = 0x7f0d0076;
    public static final int cet_common_my_collection_word_collection_folder_creator = 0x7f0d0077;
    public static final int cet_common_my_collection_word_collection_folder_creator_item = 0x7f0d0078;
    public static final int cet_common_my_collection_word_dialog_bottom_bar = 0x7f0d0079;
    public static final int cet_common_my_collection_word_input_dialog = 0x7f0d007a;
    public static final int cet_common_my_collection_word_item_source = 0x7f0d007b;
    public static final int cet_common_my_collection_word_item_source_content = 0x7f0d007c;
    public static final int cet_common_my_collection_word_item_translate = 0x7f0d007d;
    public static final int cet_common_my_collection_word_item_translate_content = 0x7f0d007e;
    public static final int cet_common_my_collection_word_option_dialog = 0x7f0d007f;
    public static final int cet_common_my_collection_word_title = 0x7f0d0080;
    public static final int cet_common_recommend_comment_item_view = 0x7f0d0081;
    public static final int cet_common_recommend_expandable_comment_text = 0x7f0d0082;
    public static final int cet_common_recommend_no_comment_actions_view = 0x7f0d0083;
    public static final int cet_common_recommend_short_video_home_bottom_panel = 0x7f0d0084;
    public static final int cet_common_recommend_short_video_home_player = 0x7f0d0085;
    public static final int cet_common_recommend_short_video_home_right_panel = 0x7f0d0086;
    public static final int cet_common_search_word_card_memorization_tip = 0x7f0d0087;
    public static final int cet_common_search_word_detail_content = 0x7f0d0088;
    public static final int cet_common_search_word_detail_content_phonetic = 0x7f0d0089;
    public static final int cet_common_search_word_detail_feature_introduction_light_desc = 0x7f0d008a;
    public static final int cet_common_search_word_detail_feature_introduction_text = 0x7f0d008b;
    public static final int cet_common_search_word_detail_sentence_view = 0x7f0d008c;
    public static final int cet_common_search_word_detail_tab_view = 0x7f0d008d;
    public static final int cet_common_search_word_detail_view = 0x7f0d008e;
    public static final int cet_common_search_word_guide_view = 0x7f0d008f;
    public static final int cet_common_search_word_memorization_tip = 0x7f0d0090;
    public static final int cet_common_tip_dialog = 0x7f0d0091;
    public static final int cet_common_video_land_video = 0x7f0d0092;
    public static final int cet_common_video_view = 0x7f0d0093;
    public static final int cet_common_word_bottom_item_view = 0x7f0d0094;
    public static final int cet_common_word_detail_sentence_view = 0x7f0d0095;
    public static final int cet_common_word_image_button = 0x7f0d0096;
    public static final int cet_common_word_phrase_issue_dialog = 0x7f0d0097;
    public static final int cet_common_word_recited_exercise_mode = 0x7f0d0098;
    public static final int cet_common_word_recited_exercise_mode_option_item = 0x7f0d0099;
    public static final int cet_common_word_recited_guide = 0x7f0d009a;
    public static final int cet_common_word_recited_range_dialog = 0x7f0d009b;
    public static final int cet_common_word_recited_range_dialog_item = 0x7f0d009c;
    /**
     * cet_english_ names start at entry 0x09d (157), right after the last cet_common_ name, since
     * after 'cet_' the letter 'c' precedes 'e'. In decimal the value is 2131558557.
     */
    public static final int cet_english_exercise_big_listen_audio_view = 0x7f0d009d;
    public static final int cet_english_exercise_linkup_question_suite_view = 0x7f0d009e;
    public static final int cet_english_exercise_listen_practice_fragment = 0x7f0d009f;
    public static final int cet_english_exercise_listen_question_description = 0x7f0d00a0;
    public static final int cet_english_exercise_listen_question_fragment = 0x7f0d00a1;
    public static final int cet_english_exercise_listen_solution_btns = 0x7f0d00a2;
    public static final int cet_english_exercise_listen_solution_fragment = 0x7f0d00a3;
    public static final int cet_english_exercise_listen_solution_key_sentence_analyse = 0x7f0d00a4;
    public static final int cet_english_exercise_listen_solution_material_audio = 0x7f0d00a5;
    public static final int cet_english_exercise_listen_solution_question_content = 0x7f0d00a6;
    public static final int cet_english_exercise_long_read_material_view = 0x7f0d00a7;
    public static final int cet_english_exercise_long_read_paragraph_view = 0x7f0d00a8;
    public static final int cet_english_exercise_long_read_question_more_menu = 0x7f0d00a9;
    public static final int cet_english_exercise_long_read_question_view = 0x7f0d00aa;
    public static final int cet_english_exercise_long_read_questions_view = 0x7f0d00ab;
    public static final int cet_english_exercise_long_read_submit_view = 0x7f0d00ac;
    public static final int cet_english_exercise_new_audio_view = 0x7f0d00ad;
    public static final int cet_english_exercise_pad_common_question_suite_view = 0x7f0d00ae;
    public static final int cet_english_exercise_pad_pop_exercise_view = 0x7f0d00af;
    public static final int cet_english_exercise_pad_question_index = 0x7f0d00b0;
    public static final int cet_english_exercise_pad_question_suite_view = 0x7f0d00b1;
    public static final int cet_english_exercise_paragraph_indicator_item = 0x7f0d00b2;
    public static final int cet_english_exercise_question_activity = 0x7f0d00b3;
    public static final int cet_english_exercise_question_bar_more_menu = 0x7f0d00b4;
    public static final int cet_english_exercise_question_bottom_view = 0x7f0d00b5;
    /**
     * A trailing digit extends the name above it, so cet_english_exercise_question_bottom_view2
     * sorts directly after cet_english_exercise_question_bottom_view. It takes the next entry,
     * 0x0b6 after 0x0b5, that is 182 after 181, or 2131558582 after 2131558581.
     */
    public static final int cet_english_exercise_question_bottom_view2 = 0x7f0d00b6;
    public static final int cet_english_exercise_question_top_view = 0x7f0d00b7;
    public static final int cet_english_exercise_report_ability_score_view = 0x7f0d00b8;
    public static final int cet_english_exercise_report_activity = 0x7f0d00b9;
    public static final int cet_english_exercise_report_answer_card_item_view = 0x7f0d00ba;
    public static final int cet_english_exercise_report_answer_card_view = 0x7f0d00bb;
    public static final int cet_english_exercise_report_exercise_summary_view = 0x7f0d00bc;
    public static final int cet_english_exercise_report_solution_bar_view = 0x7f0d00bd;
    public static final int cet_english_exercise_simple_input_fragment = 0x7f0d00be;
    public static final int cet_english_exercise_simple_question_suite_view = 0x7f0d00bf;
    public static final int cet_english_exercise_simple_question_view = 0x7f0d00c0;
    public static final int cet_english_exercise_solution_answer_statistics = 0x7f0d00c1;
    public static final int cet_english_exercise_solution_bar_more_menu = 0x7f0d00c2;
    public static final int cet_english_exercise_solution_note_view = 0x7f0d00c3;
    public static final int cet_english_exercise_solution_writing_desc_view = 0x7f0d00c4;
    public static final int cet_english_exercise_solution_writing_fragment = 0x7f0d00c5;
    public static final int cet_english_exercise_suite_questions_preview_dialog = 0x7f0d00c6;
    /**
     * cet_exercise_ names follow cet_english_ ones: the names share 'cet_e', and then 'n' precedes
     * 'x'. This is entry 0x0c7, which is 12×16 + 7 = 199, so the value is 2131558599.
     */
    public static final int cet_exercise_ability_award_dialog = 0x7f0d00c7;
    public static final int cet_exercise_ability_award_empty_dialog = 0x7f0d00c8;
    public static final int cet_exercise_ability_award_max_dialog = 0x7f0d00c9;
    public static final int cet_exercise_ability_blank_filling_fragment = 0x7f0d00ca;
    public static final int cet_exercise_ability_errors_page_dialog = 0x7f0d00cb;
    public static final int cet_exercise_ability_item_view = 0x7f0d00cc;
    public static final int cet_exercise_ability_question_detail_view = 0x7f0d00cd;
    public static final int cet_exercise_ability_question_normal_fragment = 0x7f0d00ce;
    public static final int cet_exercise_ability_report_activity = 0x7f0d00cf;
    public static final int cet_exercise_ability_solution_answer_card_fragment = 0x7f0d00d0;
    public static final int cet_exercise_ability_solution_panel = 0x7f0d00d1;
    public static final int cet_exercise_ability_video_activity = 0x7f0d00d2;
    public static final int cet_exercise_ability_word_item = 0x7f0d00d3;
    public static final int cet_exercise_ability_word_list_activity = 0x7f0d00d4;
    public static final int cet_exercise_ability_word_video_activity = 0x7f0d00d5;
    public static final int cet_exercise_ability_word_warmup_fragment = 0x7f0d00d6;
    public static final int cet_exercise_ability_words_activity = 0x7f0d00d7;
    public static final int cet_exercise_activity = 0x7f0d00d8;
    public static final int cet_exercise_common_note_ubb_tag_input_fragment = 0x7f0d00d9;
    public static final int cet_exercise_common_question_linkup_guide_view = 0x7f0d00da;
    public static final int cet_exercise_common_submit = 0x7f0d00db;
    public static final int cet_exercise_common_ubb_tag_guide_view = 0x7f0d00dc;
    public static final int cet_exercise_common_ubb_tag_input_panel = 0x7f0d00dd;
    public static final int cet_exercise_common_ubb_tag_menu = 0x7f0d00de;
    public static final int cet_exercise_exam_question_activity = 0x7f0d00df;
    public static final int cet_exercise_explain_video_view = 0x7f0d00e0;
    public static final int cet_exercise_explain_video_view_player = 0x7f0d00e1;
    public static final int cet_exercise_forecast_curve_detail_dialog = 0x7f0d00e2;
    public static final int cet_exercise_forecast_score_activity = 0x7f0d00e3;
    public static final int cet_exercise_forecast_score_view = 0x7f0d00e4;
    public static final int cet_exercise_history_activity = 0x7f0d00e5;
    public static final int cet_exercise_history_exercise_item_shadow_title = 0x7f0d00e6;
    public static final int cet_exercise_history_exercise_item_sticky_header = 0x7f0d00e7;
    public static final int cet_exercise_history_exercise_item_title = 0x7f0d00e8;
    public static final int cet_exercise_history_filter_dialog = 0x7f0d00e9;
    public static final int cet_exercise_history_fragment = 0x7f0d00ea;
    public static final int cet_exercise_issue_guide = 0x7f0d00eb;
    public static final int cet_exercise_linkup_fragment = 0x7f0d00ec;
    public static final int cet_exercise_listen_composite_enter_activity = 0x7f0d00ed;
    public static final int cet_exercise_listen_composite_enter_question_type = 0x7f0d00ee;
    public static final int cet_exercise_listen_composite_enter_simulation_continue_view = 0x7f0d00ef;
    public static final int cet_exercise_listen_composite_enter_simulation_tab_year_item = 0x7f0d00f0;
    public static final int cet_exercise_listen_composite_paper_question_list_fragment = 0x7f0d00f1;
    public static final int cet_exercise_listen_composite_paper_question_list_item = 0x7f0d00f2;
    public static final int cet_exercise_listen_composite_paper_tab_fragment = 0x7f0d00f3;
    public static final int cet_exercise_listen_composite_section_question_list_fragment = 0x7f0d00f4;
    public static final int cet_exercise_listen_composite_section_question_tab_fragment = 0x7f0d00f5;
    public static final int cet_exercise_listen_composite_section_tab_activity = 0x7f0d00f6;
    public static final int cet_exercise_listen_composite_section_tab_fragment = 0x7f0d00f7;
    public static final int cet_exercise_listen_composite_section_tab_item = 0x7f0d00f8;
    public static final int cet_exercise_listen_composite_unpracticed_view = 0x7f0d00f9;
    /**
     * listening_ names sort after the last listen_composite_ name: after 'listen', the character
     * '_' (code 95) is below 'i' (code 105), so the underscore forms come first. This is entry
     * 0x0fa (250), value 2131558650.
     */
    public static final int cet_exercise_listening_training_caption_activity = 0x7f0d00fa;
    public static final int cet_exercise_listening_training_caption_bottom_bar = 0x7f0d00fb;
    public static final int cet_exercise_listening_training_home_activity = 0x7f0d00fc;
    public static final int cet_exercise_listening_training_home_select_chapter_dialog = 0x7f0d00fd;
    public static final int cet_exercise_listening_training_home_select_chapter_item = 0x7f0d00fe;
    /**
     * Entry 0x0ff is 255, the highest entry index that fits in the low byte alone; the value is
     * 2131558655 in decimal.
     */
    public static final int cet_exercise_listening_training_paper_activity = 0x7f0d00ff;
    /**
     * Entry 256: adding one to 0x0ff carries into the next hex digit, giving 0x100, yet the step
     * between neighbours stays one, so 2131558655 is followed by 2131558656. The carry changes
     * only how the literal looks.
     */
    public static final int cet_exercise_listening_training_paper_fragment = 0x7f0d0100;
    public static final int cet_exercise_listening_training_paper_item = 0x7f0d0101;
    public static final int cet_exercise_listening_training_question_activity = 0x7f0d0102;
    public static final int cet_exercise_listening_training_question_bottom_bar = 0x7f0d0103;
    public static final int cet_exercise_listening_training_question_exercise_mode_dialog = 0x7f0d0104;
    public static final int cet_exercise_listening_training_question_float_bar = 0x7f0d0105;
    public static final int cet_exercise_listening_training_question_fragment = 0x7f0d0106;
    public static final int cet_exercise_listening_training_question_group_fragment = 0x7f0d0107;
    public static final int cet_exercise_listening_training_question_option_item = 0x7f0d0108;
    public static final int cet_exercise_listening_training_report_activity = 0x7f0d0109;
    public static final int cet_exercise_listening_training_report_back_home_dialog = 0x7f0d010a;
    public static final int cet_exercise_listening_training_report_center_grid_image = 0x7f0d010b;
    public static final int cet_exercise_listening_training_report_result_panel = 0x7f0d010c;
    public static final int cet_exercise_my_detail_fragment = 0x7f0d010d;
    public static final int cet_exercise_my_detail_item_child = 0x7f0d010e;
    public static final int cet_exercise_my_detail_item_parent = 0x7f0d010f;
    public static final int cet_exercise_my_detail_tab_fragment = 0x7f0d0110;
    public static final int cet_exercise_new_write_home_activity = 0x7f0d0111;
    public static final int cet_exercise_new_write_home_banner = 0x7f0d0112;
    public static final int cet_exercise_new_write_home_header = 0x7f0d0113;
    public static final int cet_exercise_new_write_home_item = 0x7f0d0114;
    public static final int cet_exercise_new_write_home_title = 0x7f0d0115;
    public static final int cet_exercise_new_write_input = 0x7f0d0116;
    public static final int cet_exercise_paper_group_activity = 0x7f0d0117;
    public static final int cet_exercise_paper_group_fragment = 0x7f0d0118;
    public static final int cet_exercise_paper_guide = 0x7f0d0119;
    public static final int cet_exercise_paper_item = 0x7f0d011a;
    public static final int cet_exercise_question_list_activity = 0x7f0d011b;
    public static final int cet_exercise_question_list_fragment = 0x7f0d011c;
    public static final int cet_exercise_question_tab_fragment = 0x7f0d011d;
    public static final int cet_exercise_recite_bottom_input = 0x7f0d011e;
    public static final int cet_exercise_recite_writing_input_result_view = 0x7f0d011f;
    public static final int cet_exercise_scan_audio_activity = 0x7f0d0120;
    public static final int cet_exercise_scan_audio_list_activity = 0x7f0d0121;
    public static final int cet_exercise_scan_audio_list_item = 0x7f0d0122;
    public static final int cet_exercise_scan_audio_lrc_item = 0x7f0d0123;
    public static final int cet_exercise_scan_audio_view = 0x7f0d0124;
    public static final int cet_exercise_scan_audio_words_fragment = 0x7f0d0125;
    public static final int cet_exercise_scan_audio_words_word_item = 0x7f0d0126;
    public static final int cet_exercise_simple_input_view = 0x7f0d0127;
    public static final int cet_exercise_solution_episode_score_view = 0x7f0d0128;
    public static final int cet_exercise_solution_linkup_answer_view = 0x7f0d0129;
    public static final int cet_exercise_solution_linkup_check_view = 0x7f0d012a;
    public static final int cet_exercise_solution_video_view = 0x7f0d012b;
    /**
     * Entry 0x12c is 300, that is 256 + 2×16 + 12, so the value is 2131558700. cet_exercise_tab_
     * follows cet_exercise_task_ here because after 'ta' the letter 'b' precedes 's'.
     */
    public static final int cet_exercise_tab_question_activity = 0x7f0d012c;
    public static final int cet_exercise_tab_question_listen_fragment = 0x7f0d012d;
    public static final int cet_exercise_tab_question_listen_item = 0x7f0d012e;
    public static final int cet_exercise_tab_question_tab_item = 0x7f0d012f;
    public static final int cet_exercise_tab_question_tab_view = 0x7f0d0130;
    public static final int cet_exercise_task_award_dialog = 0x7f0d0131;
    public static final int cet_exercise_write_history_activity = 0x7f0d0132;
    public static final int cet_exercise_write_history_item = 0x7f0d0133;
    public static final int cet_exercise_write_solution_activity = 0x7f0d0134;
    public static final int cet_exercise_write_template_activity = 0x7f0d0135;
    public static final int cet_exercise_write_template_capture_view = 0x7f0d0136;
    public static final int cet_expandable_card_view = 0x7f0d0137;
    public static final int cet_ke_lectures_activity = 0x7f0d0138;
    /**
     * The last hex-written field: entry 0x139, which is 313, or 2131558713 in decimal. The run
     * holds 314 fields starting from entry 0, so no index is repeated and every index from 0 to
     * 313 is taken.
     */
    public static final int cet_ke_lectures_my_func_bar = 0x7f0d0139;

    /**
     * From here on the values are decimal literals and the modifiers read final static, which Java
     * treats the same as static final. 2131561104 minus the base 2131558400 is 2704, and 2704 =
     * 10×256 + 9×16 + 0, so this ID is 0x7f0d0a90. It has the same package and type bytes as the
     * hex run, with entry 0xa90. Since 0xa90 is well above 0x139, no ID in this run can equal one
     * from the hex run.
     */
    public final static int vip_center_radio_item_audio = 2131561104;
    public final static int vip_center_radio_item_video = 2131561105;
    public final static int vip_comment_list_activity = 2131561106;
    public final static int vip_continue_coupon_pay_dialog = 2131561107;
    public final static int vip_course_filter_label_item = 2131561108;
    public final static int vip_course_filter_label_view = 2131561109;
    public final static int vip_cram_activity = 2131561110;
    public final static int vip_cram_activity_item = 2131561111;
    public final static int vip_cram_activity_item_header = 2131561112;
    public final static int vip_cram_activity_type_select_item = 2131561113;
    public final static int vip_cram_daily_card = 2131561114;
    public final static int vip_cram_daily_item = 2131561115;
    public final static int vip_cram_filter_view = 2131561116;
    public final static int vip_cram_model_selector_dialog = 2131561117;
    public final static int vip_cram_model_selector_dialog_item = 2131561118;
    public final static int vip_cram_quiz_select_popup = 2131561119;
    public final static int vip_cram_quiz_select_popup_item = 2131561120;
    /**
     * 2131561121 − 2131558400 = 2721 = 0xaa1, so vip_ebook_activity is 0x7f0d0aa1. The sixteen
     * vip_ebook_ fields that start here fill entries 0xaa1 through 0xab0 in name order, ending
     * with vip_ebook_reader_keynote at 2131561136.
     */
    public final static int vip_ebook_activity = 2131561121;
    public final static int vip_ebook_comment_activity = 2131561122;
    public final static int vip_ebook_comment_item = 2131561123;
    public final static int vip_ebook_comment_stat = 2131561124;
    public final static int vip_ebook_content_view = 2131561125;
    public final static int vip_ebook_detail_activity = 2131561126;
    public final static int vip_ebook_empty_view = 2131561127;
    public final static int vip_ebook_fragment = 2131561128;
    public final static int vip_ebook_list_adapter_item = 2131561129;
    public final static int vip_ebook_list_card_book_cover = 2131561130;
    public final static int vip_ebook_list_ebook_item_view = 2131561131;
    public final static int vip_ebook_list_fragment = 2131561132;
    public final static int vip_ebook_my_bag_activity = 2131561133;
    public final static int vip_ebook_my_bag_list_fragment = 2131561134;
    public final static int vip_ebook_my_bag_renewal_member_dialog = 2131561135;
    public final static int vip_ebook_reader_keynote = 2131561136;
    public final static int vip_encourage_dialog = 2131561137;
    public final static int vip_encourage_not_member_dialog = 2131561138;
    public final static int vip_know_member = 2131561139;
    public final static int vip_live_avater_view = 2131561140;
    public final static int vip_live_status_view = 2131561141;
    /**
     * vip_member_activity is 2131561142, entry 2742, which is 10×256 + 11×16 + 6, hex 0xab6. Each
     * vip_member_ field below adds one to the one above it.
     */
    public final static int vip_member_activity = 2131561142;
    public final static int vip_member_benefit_item_view = 2131561143;
    public final static int vip_member_card_view = 2131561144;
    public final static int vip_member_day_ebook_activity = 2131561145;
    public final static int vip_member_day_ebook_item = 2131561146;
    public final static int vip_member_episode_item = 2131561147;
    public final static int vip_member_episode_item_score = 2131561148;
    public final static int vip_member_episode_list_activity = 2131561149;
    public final static int vip_member_episode_list_live_activity = 2131561150;
    public final static int vip_member_episode_list_live_item = 2131561151;
    /**
     * vip_member_episodelist_filter_pop sorts after vip_member_episode_list_live_item. The names
     * match through vip_member_episode, and then '_' (code 95) is below 'l' (code 108), so the
     * underscore name goes first. Its ID, 2131561152, is one above 2131561151.
     */
    public final static int vip_member_episodelist_filter_pop = 2131561152;
    public final static int vip_member_fragment = 2131561153;
    public final static int vip_member_get_free_failed_dialog = 2131561154;
    public final static int vip_member_get_free_success_dialog = 2131561155;
    public final static int vip_member_group_dialog = 2131561156;
    public final static int vip_member_group_dialog_item = 2131561157;
    public final static int vip_member_item = 2131561158;
    public final static int vip_member_items = 2131561159;
    /**
     * vip_member_lecture_activity is 2131561160, entry 2760 = 0xac8. The lecture_ names follow the
     * last vip_member_item_ name because 'l' sorts after 'i'.
     */
    public final static int vip_member_lecture_activity = 2131561160;
    public final static int vip_member_lecture_fragment = 2131561161;
    public final static int vip_member_lecture_header = 2131561162;
    public final static int vip_member_lecture_item = 2131561163;
    public final static int vip_member_lecture_label = 2131561164;
    public final static int vip_member_lecture_live_activity = 2131561165;
    public final static int vip_member_lecture_live_fragment = 2131561166;
    public final static int vip_member_lecture_live_item = 2131561167;
    public final static int vip_member_lecture_set_card_item = 2131561168;
    public final static int vip_member_login_guide_dialog = 2131561169;
    public final static int vip_member_pay_product_group_view = 2131561170;
    public final static int vip_member_pay_product_item_view = 2131561171;
    public final static int vip_member_product_tab_item = 2131561172;
    public final static int vip_member_rights_activity = 2131561173;
    public final static int vip_member_rights_fragment = 2131561174;
    public final static int vip_member_rights_group_fragment = 2131561175;
    /**
     * vip_pay_ names follow vip_member_ ones since 'p' sorts after 'm'. 2131561176 is entry 2776,
     * which is 10×256 + 13×16 + 8, hex 0xad8.
     */
    public final static int vip_pay_activity = 2131561176;
    public final static int vip_pay_product_desc_view = 2131561177;
    public final static int vip_pay_product_group_title = 2131561178;
    public final static int vip_pay_product_item_view = 2131561179;
    public final static int vip_pay_tip_view = 2131561180;
    public final static int vip_pay_user_info_view = 2131561181;
    public final static int vip_payment_button = 2131561182;
    public final static int vip_product_group_view = 2131561183;
    public final static int vip_product_item_view = 2131561184;
    public final static int vip_product_view = 2131561185;
    public final static int vip_radio_item_video = 2131561186;
    public final static int vip_radio_main_activity = 2131561187;
    public final static int vip_radio_main_fragment = 2131561188;
    public final static int vip_radio_video_fragment = 2131561189;
    public final static int vip_rights_assistant_teacher = 2131561190;
    public final static int vip_rights_benefit = 2131561191;
    public final static int vip_rights_big_image = 2131561192;
    public final static int vip_rights_daily_cram = 2131561193;
    public final static int vip_rights_discounts = 2131561194;
    public final static int vip_rights_ebook_item = 2131561195;
    /**
     * vip_rights_ebook_item_copy extends vip_rights_ebook_item, so it follows it directly, at
     * 2131561196 against 2131561195.
     */
    public final static int vip_rights_ebook_item_copy = 2131561196;
    public final static int vip_rights_essay_correct_view = 2131561197;
    public final static int vip_rights_gallery = 2131561198;
    public final static int vip_rights_header_view = 2131561199;
    public final static int vip_rights_item = 2131561200;
    public final static int vip_rights_item_container = 2131561201;
    public final static int vip_rights_item_coupon = 2131561202;
    public final static int vip_rights_item_live_episode = 2131561203;
    public final static int vip_rights_item_view = 2131561204;
    public final static int vip_rights_member_expired_dialog = 2131561205;
    public final static int vip_rights_member_get_free_succeess_dialog = 2131561206;
    public final static int vip_rights_morning_read = 2131561207;
    public final static int vip_rights_pay_dialog = 2131561208;
    public final static int vip_rights_punch_clock = 2131561209;
    public final static int vip_rights_select_pop = 2131561210;
    public final static int vip_rights_video_analysis = 2131561211;
    public final static int vip_rights_weekly_report = 2131561212;
    /**
     * vip_system_class_rights_activity is 2131561213, entry 2813, hex 0xafd. Three fields later
     * the entry index reaches 0xb00, the carry into the next hex digit, which again changes
     * nothing but the digits.
     */
    public final static int vip_system_class_rights_activity = 2131561213;
    public final static int vip_top_module_item = 2131561214;
    public final static int vip_video_analysis_activity = 2131561215;
    public final static int vip_video_analysis_fragment = 2131561216;
    public final static int vip_video_analysis_item = 2131561217;
    /**
     * wallet_ names start at 2131561218, entry 2818 = 11×256 + 2, hex 0xb02. They follow the vip_
     * names because 'w' comes after 'v'.
     */
    public final static int wallet_coupon_exchange_activity = 2131561218;
    public final static int wallet_coupon_exchange_history = 2131561219;
    public final static int wallet_exchange_coupon_item_layout = 2131561220;
    public final static int wallet_home_activity = 2131561221;
    public final static int wallet_home_item_layout = 2131561222;
    public final static int wallet_scholarship_activity = 2131561223;
    public final static int wallet_scholarship_item = 2131561224;
    public final static int wallet_withdraw_activity = 2131561225;
    public final static int wallet_withdraw_apply_dialog = 2131561226;
    public final static int wallet_withdraw_balance_dialog = 2131561227;
    public final static int web_pop_with_long_click = 2131561228;
    /**
     * wechat_subscribe_msg_success_dialog follows web_pop_with_long_click because after 'we' the
     * third letters compare 'b' before 'c'. The IDs run 2131561228 and then 2131561229.
     */
    public final static int wechat_subscribe_msg_success_dialog = 2131561229;
    public final static int weekly_keypoint_item = 2131561230;
    public final static int weekly_report_answer_count_view = 2131561231;
    public final static int weekly_report_correct_rate_view = 2131561232;
    public final static int weekly_report_fragment = 2131561233;
    public final static int weekly_report_item = 2131561234;
    public final static int weekly_report_list_empty_view = 2131561235;
    public final static int weekly_report_list_fragment = 2131561236;
    public final static int weekly_report_province_rank_view = 2131561237;
    public final static int weekly_report_sample_fragment = 2131561238;
    public final static int weekly_report_study_time_view = 2131561239;
    public final static int weekly_report_top_summary_view = 2131561240;
    public final static int weekly_report_vew_script_and_indicator = 2131561241;
    /**
     * The three widget_pns_ fields start at 2131561242, entry 2842, hex 0xb1a. They are ordered by
     * the letter after that prefix: action, optional, protocol.
     */
    public final static int widget_pns_action_bar = 2131561242;
    public final static int widget_pns_optional_viewgroup = 2131561243;
    public final static int widget_pns_protocol = 2131561244;
    /**
     * yingyu_ names begin here at entry 0xb1d (2845) and run up to yingyu_user_examine_activity at
     * 2131561388. That is 144 consecutive IDs, one per yingyu_ field.
     */
    public final static int yingyu_ability_exercise_category_dialog = 2131561245;
    public final static int yingyu_ability_exercise_category_item = 2131561246;
    public final static int yingyu_account_activity = 2131561247;
    public final static int yingyu_account_check_code_view = 2131561248;
    public final static int yingyu_account_edit_pwd_activity = 2131561249;
    public final static int yingyu_account_item_view = 2131561250;
    public final static int yingyu_account_login_activity = 2131561251;
    public final static int yingyu_account_set_password_view = 2131561252;
    public final static int yingyu_appsign_ranking_kind_item_view = 2131561253;
    public final static int yingyu_appsign_ranking_kind_top_item_view = 2131561254;
    public final static int yingyu_appsign_ranking_list = 2131561255;
    public final static int yingyu_appsign_success_dialog = 2131561256;
    public final static int yingyu_appsign_success_weeksign_item = 2131561257;
    public final static int yingyu_appsign_success_weeksign_item_last = 2131561258;
    public final static int yingyu_camp_cet_info_activity = 2131561259;
    public final static int yingyu_camp_cet_info_submit_dialog = 2131561260;
    public final static int yingyu_daily_task_award_weeks_item = 2131561261;
    public final static int yingyu_daily_task_exclusive_program_dialog = 2131561262;
    public final static int yingyu_daily_task_home_orbit_graphics = 2131561263;
    public final static int yingyu_daily_task_home_plan_week_item = 2131561264;
    public final static int yingyu_daily_task_luck_qualification_dialog = 2131561265;
    public final static int yingyu_daily_task_luck_qualification_dialog_alarm_reminder_dialog = 2131561266;
    public final static int yingyu_daily_task_new_home_activity_rule = 2131561267;
    public final static int yingyu_daily_task_new_home_tasks = 2131561268;
    public final static int yingyu_daily_task_plan_activity = 2131561269;
    /**
     * yingyu_dailytask_energy_ball_view sorts after yingyu_daily_task_plan_activity. The names
     * agree through yingyu_daily, and then '_' (code 95) is below 't' (code 116), so the
     * yingyu_daily_task_ names above all come first.
     */
    public final static int yingyu_dailytask_energy_ball_view = 2131561270;
    public final static int yingyu_dailytask_home_change_plan_dialog = 2131561271;
    public final static int yingyu_dailytask_home_obtain_reward_dialog = 2131561272;
    public final static int yingyu_dailytask_home_task_energy = 2131561273;
    public final static int yingyu_dailytask_introduction_fragment = 2131561274;
    public final static int yingyu_dailytask_introduction_item = 2131561275;
    public final static int yingyu_dailytask_new_home_fragment = 2131561276;
    public final static int yingyu_dailytask_new_rule_item = 2131561277;
    public final static int yingyu_dailytask_new_task_item = 2131561278;
    public final static int yingyu_dailytask_task_empty = 2131561279;
    public final static int yingyu_event_center_activity = 2131561280;
    public final static int yingyu_event_center_item = 2131561281;
    public final static int yingyu_exchange_product_home = 2131561282;
    public final static int yingyu_exchange_product_home_rule_item = 2131561283;
    public final static int yingyu_history_item_view = 2131561284;
    /**
     * yingyu_home_activity is 2131561285, entry 2885, which is 11×256 + 4×16 + 5, hex 0xb45.
     */
    public final static int yingyu_home_activity = 2131561285;
    public final static int yingyu_home_banner_item = 2131561286;
    public final static int yingyu_home_flexible_view = 2131561287;
    public final static int yingyu_home_fragment = 2131561288;
    public final static int yingyu_home_fragment_footer = 2131561289;
    public final static int yingyu_home_fragment_footer_exercise_mode_dialog = 2131561290;
    public final static int yingyu_home_fragment_item_big_banner = 2131561291;
    public final static int yingyu_home_fragment_item_common_banner = 2131561292;
    public final static int yingyu_home_fragment_item_head = 2131561293;
    public final static int yingyu_home_fragment_item_notices = 2131561294;
    public final static int yingyu_home_fragment_item_plan = 2131561295;
    public final static int yingyu_home_fragment_item_plan_head = 2131561296;
    public final static int yingyu_home_fragment_item_public_class = 2131561297;
    public final static int yingyu_home_fragment_item_public_class_banner_item = 2131561298;
    public final static int yingyu_home_fragment_item_public_class_item = 2131561299;
    public final static int yingyu_home_fragment_item_stat = 2131561300;
    public final static int yingyu_home_lecture_guide = 2131561301;
    public final static int yingyu_home_lecture_remind = 2131561302;
    public final static int yingyu_home_lecture_remind_close_panel = 2131561303;
    public final static int yingyu_home_lecture_today = 2131561304;
    public final static int yingyu_home_plan_item = 2131561305;
    public final static int yingyu_home_privacy_activity = 2131561306;
    public final static int yingyu_home_recommend_card = 2131561307;
    public final static int yingyu_home_title_bar = 2131561308;
    public final static int yingyu_interest_card_item = 2131561309;
    public final static int yingyu_keypoint_card_item_listen = 2131561310;
    public final static int yingyu_keypoint_card_item_write = 2131561311;
    public final static int yingyu_keypoint_item = 2131561312;
    /**
     * yingyu_lecture_fragment is 2131561313, entry 2913, hex 0xb61. The lecture_ names sort after
     * the keypoint_ and interest_ ones because 'l' follows 'k' and 'i'.
     */
    public final static int yingyu_lecture_fragment = 2131561313;
    public final static int yingyu_lecture_header_cell_banner = 2131561314;
    public final static int yingyu_lecture_header_cell_hot_lecture = 2131561315;
    public final static int yingyu_lecture_header_cell_hot_lecture_tab = 2131561316;
    public final static int yingyu_lecture_header_cell_recommend_video_tab = 2131561317;
    public final static int yingyu_lecture_header_hot_lecture_item_view = 2131561318;
    public final static int yingyu_lecture_header_hot_lecture_view = 2131561319;
    public final static int yingyu_lecture_header_lecture_horizontal_video_view = 2131561320;
    public final static int yingyu_lecture_header_lecture_vertical_video_view = 2131561321;
    public final static int yingyu_lecture_header_live_horizontal_item_content = 2131561322;
    public final static int yingyu_lecture_header_live_item_playing = 2131561323;
    public final static int yingyu_lecture_header_live_item_to_play = 2131561324;
    public final static int yingyu_lecture_recommend_tab = 2131561325;
    public final static int yingyu_lecture_refresh_view = 2131561326;
    public final static int yingyu_lecture_tabs_lite_lecture_card = 2131561327;
    public final static int yingyu_lecture_tabs_lite_lecture_card_green = 2131561328;
    public final static int yingyu_lecture_tabs_lite_lecture_card_orange = 2131561329;
    public final static int yingyu_lecture_tabs_lite_lecture_card_white = 2131561330;
    public final static int yingyu_lecture_video_tab_layout = 2131561331;
    public final static int yingyu_lecture_video_tab_layout_item = 2131561332;
    /**
     * yingyu_mine_fragment is 2131561333, entry 2933, hex 0xb75, exactly twenty above
     * yingyu_lecture_fragment, matching the twenty fields between them.
     */
    public final static int yingyu_mine_fragment = 2131561333;
    public final static int yingyu_mine_view_my_account_item = 2131561334;
    public final static int yingyu_mine_view_my_exercise_item = 2131561335;
    public final static int yingyu_mine_view_my_lecture_episode_item = 2131561336;
    public final static int yingyu_mine_view_my_lecture_tab_item = 2131561337;
    public final static int yingyu_msgbox_new_camp_dialog = 2131561338;
    public final static int yingyu_my_cache_activity = 2131561339;
    public final static int yingyu_my_collection_activity = 2131561340;
    public final static int yingyu_my_collection_article = 2131561341;
    public final static int yingyu_my_feedback_activity = 2131561342;
    public final static int yingyu_my_feedback_item_camera = 2131561343;
    public final static int yingyu_my_feedback_item_image = 2131561344;
    public final static int yingyu_my_purchase_activity = 2131561345;
    public final static int yingyu_my_purchase_item = 2131561346;
    public final static int yingyu_my_purchase_lecture_activity = 2131561347;
    public final static int yingyu_my_purchase_prime = 2131561348;
    public final static int yingyu_my_purchase_prime_item = 2131561349;
    public final static int yingyu_my_purchase_specialized = 2131561350;
    public final static int yingyu_plans_activity = 2131561351;
    public final static int yingyu_profile_item = 2131561352;
    public final static int yingyu_recommend_tag_list_activity = 2131561353;
    public final static int yingyu_recommend_tag_list_header = 2131561354;
    public final static int yingyu_recommend_tag_list_tags = 2131561355;
    public final static int yingyu_scan_banner = 2131561356;
    public final static int yingyu_scan_faq_dialog = 2131561357;
    public final static int yingyu_school_edit_activity = 2131561358;
    public final static int yingyu_setting_activity = 2131561359;
    public final static int yingyu_sign_data_activity = 2131561360;
    public final static int yingyu_sign_data_top_chart_data = 2131561361;
    public final static int yingyu_sign_data_top_sign_data = 2131561362;
    public final static int yingyu_tiku_exam_history = 2131561363;
    public final static int yingyu_tiku_exam_history_item = 2131561364;
    public final static int yingyu_tiku_exam_history_item_card = 2131561365;
    /**
     * yingyu_tiku_fragment is 2131561366, entry 2966, hex 0xb96.
     */
    public final static int yingyu_tiku_fragment = 2131561366;
    public final static int yingyu_tiku_module_paper_item = 2131561367;
    public final static int yingyu_tiku_year_tab_item = 2131561368;
    public final static int yingyu_tiku_year_tab_view = 2131561369;
    public final static int yingyu_trainings_activity = 2131561370;
    public final static int yingyu_trainings_item = 2131561371;
    public final static int yingyu_trainings_mine_item = 2131561372;
    /**
     * The yingyu_ui_ names run from 2131561373 (entry 0xb9d) to yingyu_ui_tool_bar_right_image at
     * 2131561387 (0xbab), fifteen fields with fifteen consecutive values.
     */
    public final static int yingyu_ui_alert_dialog = 2131561373;
    public final static int yingyu_ui_banner_item = 2131561374;
    public final static int yingyu_ui_bottom_bar_large_button = 2131561375;
    public final static int yingyu_ui_bottom_bar_small_button = 2131561376;
    public final static int yingyu_ui_bottom_bar_two_button = 2131561377;
    public final static int yingyu_ui_bubble_seek_bar = 2131561378;
    public final static int yingyu_ui_bubble_seek_bar_tips = 2131561379;
    public final static int yingyu_ui_load_list_view = 2131561380;
    public final static int yingyu_ui_load_more_list_item = 2131561381;
    public final static int yingyu_ui_player_error = 2131561382;
    public final static int yingyu_ui_range_seek_bar = 2131561383;
    public final static int yingyu_ui_range_seek_bar_label = 2131561384;
    public final static int yingyu_ui_tab_bar_tab = 2131561385;
    public final static int yingyu_ui_tool_bar = 2131561386;
    public final static int yingyu_ui_tool_bar_right_image = 2131561387;
    public final static int yingyu_user_examine_activity = 2131561388;
    /**
     * zjcommon_toast is 2131561389, entry 2989, hex 0xbad. zjcommon sorts before zjvideo because,
     * after 'zj', 'c' precedes 'v'.
     */
    public final static int zjcommon_toast = 2131561389;
    /**
     * zjvideo_activity_gkk is 2131561390, entry 2990, hex 0xbae. The zjvideo_ fields from here to
     * the end take one value each, up to 2131561424.
     */
    public final static int zjvideo_activity_gkk = 2131561390;
    public final static int zjvideo_category_item = 2131561391;
    public final static int zjvideo_column_detail_activity = 2131561392;
    public final static int zjvideo_column_detail_directory_recycler_item = 2131561393;
    public final static int zjvideo_column_detail_info_recycler_item = 2131561394;
    public final static int zjvideo_column_directory_top_recycler_item = 2131561395;
    public final static int zjvideo_column_list_activity = 2131561396;
    public final static int zjvideo_column_list_fragment = 2131561397;
    public final static int zjvideo_column_list_recycler_item = 2131561398;
    public final static int zjvideo_column_mine_activity = 2131561399;
    public final static int zjvideo_content_more = 2131561400;
    public final static int zjvideo_content_type1_recycler_item = 2131561401;
    public final static int zjvideo_content_type2_recycler_item = 2131561402;
    public final static int zjvideo_course_item = 2131561403;
    public final static int zjvideo_goods_selling = 2131561404;
    public final static int zjvideo_home_column_item = 2131561405;
    public final static int zjvideo_home_recyclerview_item = 2131561406;
    public final static int zjvideo_item_assist = 2131561407;
    public final static int zjvideo_item_column_label = 2131561408;
    public final static int zjvideo_item_comment_portrait = 2131561409;
    public final static int zjvideo_item_goods = 2131561410;
    public final static int zjvideo_item_goods_normal_landscape = 2131561411;
    public final static int zjvideo_item_goods_select_landscape = 2131561412;
    public final static int zjvideo_item_no_data = 2131561413;
    public final static int zjvideo_item_rightarea = 2131561414;
    public final static int zjvideo_item_state = 2131561415;
    public final static int zjvideo_layout_assist = 2131561416;
    public final static int zjvideo_layout_goods = 2131561417;
    public final static int zjvideo_layout_goods_landscape = 2131561418;
    public final static int zjvideo_pull_refresh_header = 2131561419;
    public final static int zjvideo_skill_list_activity = 2131561420;
    public final static int zjvideo_skill_list_recycler_item = 2131561421;
    public final static int zjvideo_wx_pop = 2131561422;
    /**
     * zjvideo_wx_pop2 follows zjvideo_wx_pop as its extension. zjvideo_wx_serve_pop comes after
     * both because, at the character after zjvideo_wx_, 'p' precedes 's'.
     */
    public final static int zjvideo_wx_pop2 = 2131561423;
    /**
     * The last field and the highest ID in the class: 2131561424, entry 3024, which is 11×256 +
     * 13×16, hex 0xbd0. The decimal run holds 321 fields from 2131561104 to here, one per value.
     * Even this top entry is far below 0xffff, the largest index the low 16 bits can carry.
     */
    public final static int zjvideo_wx_serve_pop = 2131561424;
}
