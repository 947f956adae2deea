package com.vallenix.android.uni;

/**
 * Holds the layout resource ids of this package. Java source reaches it as R.layout.<name>; the
 * "$" is how the nested class is named. Each value must equal the id of the same-named layout in
 * the app's compiled resource table, or inflating by this id finds a different layout or none.
 * Names must stay exactly as they are, spelling included, because code refers to each field by
 * name.
 */
public final class R$layout {
    /**
     * Every field is a static final int with a constant initializer, so it is a compile-time
     * constant. javac copies the number into each class that reads it, and such a class keeps the
     * old number until it is recompiled. The ids therefore only hold together when every
     * referencing class is compiled against this same file. Being constants, they can also serve
     * as switch case labels.
     */
    public final static int vip_center_radio_item_audio = 2131561104;
    /**
     * From here down each id is exactly one more than the one before it, and the names run in
     * ascending alphabetical order. The position of a name in the list thus fixes its number:
     * vip_center_radio_item_video, the second entry, is 2131561104 + 1 = 2131561105.
     */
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
    public final static int vip_member_episodelist_filter_pop = 2131561152;
    public final static int vip_member_fragment = 2131561153;
    public final static int vip_member_get_free_failed_dialog = 2131561154;
    public final static int vip_member_get_free_success_dialog = 2131561155;
    public final static int vip_member_group_dialog = 2131561156;
    public final static int vip_member_group_dialog_item = 2131561157;
    public final static int vip_member_item = 2131561158;
    public final static int vip_member_items = 2131561159;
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
    /**
     * The list is sorted by plain character order, not by feature grouping. That is why
     * vip_radio_item_video follows vip_product_view here, and is not kept beside
     * vip_center_radio_item_video above.
     */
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
    public final static int vip_system_class_rights_activity = 2131561213;
    public final static int vip_top_module_item = 2131561214;
    public final static int vip_video_analysis_activity = 2131561215;
    public final static int vip_video_analysis_fragment = 2131561216;
    public final static int vip_video_analysis_item = 2131561217;
    /**
     * The alphabetical run moves from the vip_ names to the wallet_ names without a gap:
     * 2131561217 + 1 = 2131561218. Layouts are not split into separate number ranges per prefix.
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
    public final static int widget_pns_action_bar = 2131561242;
    public final static int widget_pns_optional_viewgroup = 2131561243;
    public final static int widget_pns_protocol = 2131561244;
    /**
     * The yingyu_ entries occupy 2131561245 through 2131561388, which is 144 consecutive ids.
     * Their numeric order follows their alphabetical order like every other part of the list.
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
    /**
     * This is the longest name in the class. Field names are not shortened, so it must be written
     * out in full wherever it is referenced.
     */
    public final static int yingyu_daily_task_luck_qualification_dialog_alarm_reminder_dialog = 2131561266;
    public final static int yingyu_daily_task_new_home_activity_rule = 2131561267;
    public final static int yingyu_daily_task_new_home_tasks = 2131561268;
    public final static int yingyu_daily_task_plan_activity = 2131561269;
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
    public final static int yingyu_tiku_fragment = 2131561366;
    public final static int yingyu_tiku_module_paper_item = 2131561367;
    public final static int yingyu_tiku_year_tab_item = 2131561368;
    public final static int yingyu_tiku_year_tab_view = 2131561369;
    public final static int yingyu_trainings_activity = 2131561370;
    public final static int yingyu_trainings_item = 2131561371;
    public final static int yingyu_trainings_mine_item = 2131561372;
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
     * zjcommon_toast sorts before every zjvideo_ name, because "c" comes before "v". That is why
     * it takes the single id between the yingyu_ block and the zjvideo_ block.
     */
    public final static int zjcommon_toast = 2131561389;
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
    public final static int zjvideo_wx_pop2 = 2131561423;
    /**
     * This is the highest id shown: 2131561424 is 0x7F0D0BD0, entry index 3024. From 2131561104 to
     * here there are 2131561424 - 2131561104 + 1 = 321 ids, one for each field in the class. No
     * value is skipped and none is repeated.
     */
    public final static int zjvideo_wx_serve_pop = 2131561424;
}
