package com.vallenix.android.uni;

/**
 * Holds one int constant per layout resource, named after the layout file. These are the values
 * passed to calls like setContentView or LayoutInflater.inflate. Each value follows the Android
 * 0xPPTTEEEE resource id form: package byte, type byte, then a 16-bit entry index. Every constant
 * here shares the prefix 0x7f0d, so all of them are the same type in the app's own package (0x7f).
 * The values are assigned by the resource build and must match the packaged resource table.
 * Editing a number by hand makes the id point at another layout or at nothing at runtime.
 */
public final class R$layout {

    /**
     * First entry in the type, so its entry index is 0x0000. Names are sorted and numbered in that
     * order with no gaps. Adding or removing a layout whose name sorts earlier shifts every later
     * value by one. Code must therefore use the field name and never store or compare the raw
     * number across builds.
     */
    public static final int abandon_lecture_list_fragment = 0x7f0d0000;
    public static final int abandon_list_base_fragment = 0x7f0d0001;
    /**
     * The abc_ names fall into the same sorted, gap-free run as the app's own layouts, so all
     * linked layouts share one id space. The entry indices keep counting from 0x0002 with no
     * separate range for them.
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
     * The entry index is hexadecimal: 0x000a is entry 10, immediately after 0x0009 (entry 9), so
     * there is still no gap.
     */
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
     * Names are ordered by plain character comparison, so account_complain_image_item (0x1e) comes
     * before account_instructor_activity (0x1f). This holds whatever screen or feature the two
     * layouts belong to.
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
     * action_bar follows the account_ group because "acti" sorts after "acco". Its index, 0x0033,
     * is 51, counting from 0 at the first entry.
     */
    public static final int action_bar = 0x7f0d0033;
    public static final int action_bar_item = 0x7f0d0034;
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
    public static final int calendar_activity = 0x7f0d0061;
    public static final int calendar_episode_item_view = 0x7f0d0062;
    public static final int camp_message_item = 0x7f0d0063;
    public static final int camp_sprint_camp_welcome_dialog_base = 0x7f0d0064;
    public static final int camp_sprint_camp_welcome_dialog_scale = 0x7f0d0065;
    public static final int camp_sprint_camp_welcome_teacher_video = 0x7f0d0066;
    public static final int card_my_episode_today = 0x7f0d0067;
    public static final int carousel_image = 0x7f0d0068;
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
     * The name question_bottom_view2 sorts right after question_bottom_view because a name that is
     * a strict prefix sorts first. The two differ by exactly one, 0x00b5 and 0x00b6.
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
    public static final int cet_exercise_listening_training_caption_activity = 0x7f0d00fa;
    public static final int cet_exercise_listening_training_caption_bottom_bar = 0x7f0d00fb;
    public static final int cet_exercise_listening_training_home_activity = 0x7f0d00fc;
    public static final int cet_exercise_listening_training_home_select_chapter_dialog = 0x7f0d00fd;
    public static final int cet_exercise_listening_training_home_select_chapter_item = 0x7f0d00fe;
    public static final int cet_exercise_listening_training_paper_activity = 0x7f0d00ff;
    /**
     * The entry index crosses from 0x00ff to 0x0100, which is entry 256. The entry field is 16
     * bits, so this type can hold up to 65536 layouts, indices 0x0000 to 0xffff, before the index
     * would spill into the type byte.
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
     * Last entry at 0x0139, which is 313. With indexing from 0 that gives 314 layout constants,
     * matching the count of fields in this class. Because these are static final int literals,
     * javac copies the number into every class that reads them. Any class compiled against an
     * older set of values keeps the old numbers until it is rebuilt together with this one.
     */
    public static final int cet_ke_lectures_my_func_bar = 0x7f0d0139;
}
