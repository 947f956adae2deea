package com.vallenix.android.uni;

// Generated resource id constants for question, quick-ask, rank, report and related views.
public final class R$id {
    /**
     * This block starts at 2131366989, one past recitedWordView (2131366988) at the end of the
     * file, so the file is not in numeric order. Together the two blocks cover 2131366721 to
     * 2131367212 with no gap and no repeat, which is 492 values. Each field is a static final int
     * with a constant initializer, so javac copies the value into every class that reads it.
     * Editing a number here does not change classes already compiled against the old one, and ids
     * can then disagree between classes.
     */
    public static final int recommendBgImage = 2131366989;
    public static final int recommendResultPanel = 2131366990;
    public static final int recommendView = 2131366991;
    public static final int recommend_bg = 2131366992;
    public static final int recommend_content = 2131366993;
    public static final int recommend_desc = 2131366994;
    public static final int recommend_flag = 2131366995;
    public static final int recommend_group = 2131366996;
    public static final int recommend_icon = 2131366997;
    public static final int recommend_panel = 2131366998;
    public static final int recommend_star = 2131366999;
    public static final int recommend_text = 2131367000;
    public static final int recommend_title = 2131367001;
    public static final int recording_svga = 2131367002;
    public static final int recovery = 2131367003;
    public static final int recruit_more = 2131367004;
    public static final int recruit_num = 2131367005;
    public static final int rectangles = 2131367006;
    public static final int recycle_view = 2131367007;
    public static final int recycler = 2131367008;
    public static final int recyclerIndicator = 2131367009;
    /**
     * recyclerView, recycler_View and recycler_view (2131367010, 2131367011, 2131367015) are three
     * separate ids. A lookup with one never finds a view tagged with another, so match the exact
     * spelling used in the layout.
     */
    public static final int recyclerView = 2131367010;
    public static final int recycler_View = 2131367011;
    public static final int recycler_bg = 2131367012;
    public static final int recycler_content = 2131367013;
    public static final int recycler_list = 2131367014;
    public static final int recycler_view = 2131367015;
    public static final int recycler_view_invalid_item_decoration_listener = 2131367016;
    /**
     * redDot (2131367017) and red_dot (2131367020) are distinct ids despite naming the same thing,
     * and the same lookup rule applies.
     */
    public static final int redDot = 2131367017;
    public static final int red_color = 2131367018;
    public static final int red_color_eraser_cover = 2131367019;
    public static final int red_dot = 2131367020;
    /**
     * The name stands as declared. Code refers to it only by this exact identifier.
     */
    public static final int red_packer_grab_button_wave = 2131367021;
    public static final int red_packet_bg = 2131367022;
    public static final int red_packet_desc = 2131367023;
    public static final int red_packet_entry = 2131367024;
    public static final int red_packet_image = 2131367025;
    public static final int red_packet_open_svga = 2131367026;
    public static final int red_packet_title = 2131367027;
    public static final int redeem = 2131367028;
    public static final int ref_answer_group = 2131367029;
    public static final int ref_answer_part = 2131367030;
    public static final int ref_answer_title = 2131367031;
    public static final int refresh = 2131367032;
    public static final int refreshEmptyView = 2131367033;
    public static final int refreshLayout = 2131367034;
    public static final int refreshLoadingView = 2131367035;
    public static final int region = 2131367036;
    public static final int region_container = 2131367037;
    public static final int region_extra_view = 2131367038;
    public static final int region_related_view = 2131367039;
    public static final int region_select_list_view = 2131367040;
    /**
     * Within each block the values follow ASCII order of the names. region_space (2131367041)
     * comes before region_tab_layout (2131367042) because 's' sorts before 't'.
     */
    public static final int region_space = 2131367041;
    public static final int region_tab_layout = 2131367042;
    public static final int region_tips = 2131367043;
    public static final int region_view = 2131367044;
    public static final int register_succ = 2131367045;
    public static final int register_succ_close = 2131367046;
    public static final int register_succ_goto = 2131367047;
    public static final int registeredDaysView = 2131367048;
    public static final int regular = 2131367049;
    public static final int regular_container = 2131367050;
    public static final int reject_question_icon = 2131367051;
    public static final int reject_question_text = 2131367052;
    public static final int reject_reason_group = 2131367053;
    public static final int relate_container = 2131367054;
    public static final int relatedWords = 2131367055;
    public static final int related_ad_container = 2131367056;
    public static final int related_object_view = 2131367057;
    public static final int related_question = 2131367058;
    public static final int related_recommend_container = 2131367059;
    public static final int related_root_container = 2131367060;
    public static final int relation = 2131367061;
    public static final int remainingTime = 2131367062;
    public static final int remark = 2131367063;
    public static final int remark_edit = 2131367064;
    public static final int remark_edit_clear = 2131367065;
    public static final int remark_tip = 2131367066;
    public static final int remark_tip_btn = 2131367067;
    public static final int remark_update_time = 2131367068;
    public static final int remark_views = 2131367069;
    public static final int remindMessage = 2131367070;
    public static final int remindPanel = 2131367071;
    public static final int remind_dot = 2131367072;
    public static final int remove = 2131367073;
    public static final int remove_reply_target = 2131367074;
    public static final int renew = 2131367075;
    public static final int renewal = 2131367076;
    public static final int repeat_mode = 2131367077;
    public static final int repeat_mode_txt = 2131367078;
    public static final int repeat_time = 2131367079;
    public static final int repeat_time_arrow = 2131367080;
    public static final int repeat_time_divider = 2131367081;
    public static final int repeat_time_group = 2131367082;
    public static final int repeat_time_title = 2131367083;
    public static final int replay = 2131367084;
    public static final int replay_comment = 2131367085;
    public static final int replay_target = 2131367086;
    public static final int replenish = 2131367087;
    public static final int replier_all_answer = 2131367088;
    public static final int replier_all_answer_arrow = 2131367089;
    public static final int replier_ask = 2131367090;
    public static final int replier_avatar = 2131367091;
    public static final int replier_container = 2131367092;
    public static final int replier_divider = 2131367093;
    public static final int replier_info = 2131367094;
    public static final int replier_name = 2131367095;
    public static final int replier_user_auth_view = 2131367096;
    public static final int replier_user_avatar = 2131367097;
    public static final int replier_user_nick_name = 2131367098;
    public static final int reply = 2131367099;
    public static final int reply_target_message = 2131367100;
    public static final int reply_target_message_summary = 2131367101;
    public static final int reply_title = 2131367102;
    public static final int reportAnswerCardTitleView = 2131367103;
    public static final int reportBtn = 2131367104;
    public static final int reportResultPanel = 2131367105;
    public static final int reportSVGAImageView = 2131367106;
    public static final int report_avatar_container = 2131367107;
    public static final int report_brief = 2131367108;
    public static final int report_capacity_desc_view = 2131367109;
    public static final int report_container = 2131367110;
    public static final int report_content = 2131367111;
    public static final int report_difficulty_view = 2131367112;
    public static final int report_difficulty_view_shadow = 2131367113;
    public static final int report_entry_subtitle = 2131367114;
    public static final int report_entry_title = 2131367115;
    public static final int report_frame_view = 2131367116;
    public static final int report_head_bg = 2131367117;
    public static final int report_item_view = 2131367118;
    public static final int report_list = 2131367119;
    public static final int report_my_score = 2131367120;
    public static final int report_panel = 2131367121;
    public static final int report_panel_part = 2131367122;
    public static final int report_stat_group = 2131367123;
    public static final int report_time = 2131367124;
    public static final int report_title = 2131367125;
    public static final int report_title_name = 2131367126;
    public static final int report_title_time = 2131367127;
    public static final int report_top_bg = 2131367128;
    public static final int report_total_score = 2131367129;
    public static final int report_trend = 2131367130;
    public static final int report_trend_axis_view = 2131367131;
    public static final int report_trend_dist_view = 2131367132;
    public static final int report_trend_title_view = 2131367133;
    public static final int republish_notice = 2131367134;
    public static final int require_num = 2131367135;
    public static final int require_num_title = 2131367136;
    public static final int resend = 2131367137;
    public static final int reservation = 2131367138;
    public static final int reservation_avatar = 2131367139;
    public static final int reservation_avatar_container = 2131367140;
    public static final int reservation_bg = 2131367141;
    public static final int reservation_container = 2131367142;
    public static final int reservation_course_during = 2131367143;
    public static final int reservation_shadow = 2131367144;
    public static final int reservation_tip = 2131367145;
    public static final int reservation_title = 2131367146;
    public static final int reset = 2131367147;
    public static final int reset_and_confirm_container = 2131367148;
    public static final int reset_confirm = 2131367149;
    public static final int reset_tag = 2131367150;
    public static final int resit = 2131367151;
    public static final int resit_entry_container = 2131367152;
    public static final int resit_expired = 2131367153;
    public static final int resit_expired_container = 2131367154;
    public static final int resit_score_container = 2131367155;
    public static final int resit_tip = 2131367156;
    public static final int resolution = 2131367157;
    public static final int rest_count = 2131367158;
    public static final int restart = 2131367159;
    public static final int restartBtn = 2131367160;
    public static final int resubmitBtn = 2131367161;
    public static final int resubmitSpace = 2131367162;
    public static final int resultUbbView = 2131367163;
    public static final int result_comment_view = 2131367164;
    public static final int result_count = 2131367165;
    public static final int result_group_list = 2131367166;
    public static final int result_header = 2131367167;
    public static final int resume_banner = 2131367168;
    public static final int resume_container = 2131367169;
    public static final int resume_desc = 2131367170;
    public static final int resume_edit = 2131367171;
    public static final int resume_float = 2131367172;
    public static final int resume_label = 2131367173;
    public static final int resume_list = 2131367174;
    public static final int resume_title = 2131367175;
    public static final int resume_update = 2131367176;
    public static final int retain_tip = 2131367177;
    public static final int retain_top_content = 2131367178;
    public static final int retrieve_password = 2131367179;
    public static final int retry = 2131367180;
    public static final int retryPanel = 2131367181;
    public static final int retry_text = 2131367182;
    public static final int retry_view = 2131367183;
    public static final int return_current_page_button = 2131367184;
    public static final int return_current_page_button_icon = 2131367185;
    public static final int return_current_page_button_text = 2131367186;
    public static final int return_divider = 2131367187;
    public static final int return_views = 2131367188;
    public static final int return_warn_icon = 2131367189;
    public static final int return_warn_title = 2131367190;
    public static final int reverse = 2131367191;
    public static final int reverseSawtooth = 2131367192;
    public static final int review_advice = 2131367193;
    public static final int review_advice_title_icon = 2131367194;
    public static final int review_advice_title_text = 2131367195;
    public static final int review_advice_title_txt = 2131367196;
    public static final int review_advice_top_bg = 2131367197;
    public static final int review_container = 2131367198;
    public static final int revoke_privacy = 2131367199;
    public static final int reward_cash_num = 2131367200;
    public static final int reward_desc = 2131367201;
    public static final int reward_rule_detail = 2131367202;
    public static final int reward_rule_summary = 2131367203;
    public static final int reward_task_list = 2131367204;
    public static final int reward_title = 2131367205;
    public static final int rich_post = 2131367206;
    public static final int right = 2131367207;
    public static final int rightAction = 2131367208;
    public static final int rightActionImage = 2131367209;
    public static final int rightActionPanel = 2131367210;
    public static final int rightArrow = 2131367211;
    public static final int rightDescription = 2131367212;
    /**
     * question_desc_icon holds the lowest value in the file, 2131366721. From here numbers rise by
     * one per line up to recitedWordView. Position in the file is therefore no guide to the value;
     * compare the numbers themselves.
     */
    public static final int question_desc_icon = 2131366721;
    public static final int question_desc_text = 2131366722;
    public static final int question_desc_ubb = 2131366723;
    public static final int question_detail_view = 2131366724;
    public static final int question_empty_view = 2131366725;
    public static final int question_enter_container = 2131366726;
    public static final int question_explain = 2131366727;
    public static final int question_flow_option_section = 2131366728;
    public static final int question_frequency = 2131366729;
    public static final int question_frequency_container = 2131366730;
    public static final int question_hot_ratingbar = 2131366731;
    public static final int question_hot_tv = 2131366732;
    public static final int question_icon = 2131366733;
    public static final int question_images_view = 2131366734;
    public static final int question_index = 2131366735;
    public static final int question_index_bar_icon = 2131366736;
    public static final int question_index_bar_index = 2131366737;
    public static final int question_index_bar_title = 2131366738;
    public static final int question_index_bar_total = 2131366739;
    public static final int question_index_state = 2131366740;
    public static final int question_index_view = 2131366741;
    public static final int question_input_bar = 2131366742;
    public static final int question_item_content = 2131366743;
    public static final int question_item_img = 2131366744;
    public static final int question_item_title = 2131366745;
    public static final int question_keypoint_tv = 2131366746;
    public static final int question_label = 2131366747;
    public static final int question_light_btn = 2131366748;
    public static final int question_mask = 2131366749;
    public static final int question_material = 2131366750;
    public static final int question_material_area = 2131366751;
    public static final int question_material_assist = 2131366752;
    public static final int question_material_panel = 2131366753;
    public static final int question_material_ubb = 2131366754;
    public static final int question_material_ubb_tag_guide = 2131366755;
    public static final int question_material_view = 2131366756;
    public static final int question_math = 2131366757;
    public static final int question_next = 2131366758;
    public static final int question_note_content = 2131366759;
    public static final int question_note_image = 2131366760;
    public static final int question_number = 2131366761;
    public static final int question_number_title = 2131366762;
    public static final int question_option = 2131366763;
    public static final int question_option_content = 2131366764;
    public static final int question_options = 2131366765;
    public static final int question_options_layout = 2131366766;
    public static final int question_orders_container = 2131366767;
    public static final int question_page = 2131366768;
    public static final int question_panel = 2131366769;
    public static final int question_panel_collapse = 2131366770;
    public static final int question_panel_index_view = 2131366771;
    public static final int question_panel_list_expand = 2131366772;
    public static final int question_panel_option_panel_container = 2131366773;
    public static final int question_panel_ubb = 2131366774;
    public static final int question_part = 2131366775;
    public static final int question_post = 2131366776;
    public static final int question_post_content = 2131366777;
    public static final int question_price = 2131366778;
    public static final int question_price_view = 2131366779;
    public static final int question_recycler_view = 2131366780;
    public static final int question_seekbar = 2131366781;
    public static final int question_smartpen = 2131366782;
    public static final int question_smartpen_action = 2131366783;
    public static final int question_smartpen_status = 2131366784;
    public static final int question_smartpen_tip = 2131366785;
    public static final int question_solution_score_icon = 2131366786;
    public static final int question_source = 2131366787;
    public static final int question_source_tv = 2131366788;
    public static final int question_stem = 2131366789;
    public static final int question_stem_trans = 2131366790;
    public static final int question_subject = 2131366791;
    public static final int question_submit = 2131366792;
    public static final int question_suite_container = 2131366793;
    public static final int question_summary = 2131366794;
    public static final int question_text = 2131366795;
    public static final int question_time = 2131366796;
    public static final int question_time_range_group = 2131366797;
    public static final int question_time_tip = 2131366798;
    public static final int question_time_tip_arrow = 2131366799;
    public static final int question_time_tip_icon = 2131366800;
    public static final int question_tip = 2131366801;
    public static final int question_title = 2131366802;
    public static final int question_title_view = 2131366803;
    public static final int question_top_divider = 2131366804;
    public static final int question_top_view = 2131366805;
    public static final int question_trans_ubb = 2131366806;
    public static final int question_type = 2131366807;
    public static final int question_user_avatar = 2131366808;
    public static final int question_user_count = 2131366809;
    public static final int question_user_nick_name = 2131366810;
    public static final int question_view = 2131366811;
    /**
     * question_view_pager (2131366812) and question_viewpager (2131366813) are two ids one apart.
     * Swapping them compiles cleanly but finds nothing, or finds the wrong view.
     */
    public static final int question_view_pager = 2131366812;
    public static final int question_viewpager = 2131366813;
    public static final int question_word = 2131366814;
    public static final int questions = 2131366815;
    /**
     * questions_tab2 sorts directly after questions_tab because the names share a prefix and the
     * shorter one sorts first.
     */
    public static final int questions_tab = 2131366816;
    public static final int questions_tab2 = 2131366817;
    public static final int quick_ask_area = 2131366818;
    public static final int quick_ask_cancel = 2131366819;
    public static final int quick_ask_content = 2131366820;
    public static final int quick_ask_content_area = 2131366821;
    public static final int quick_ask_content_length = 2131366822;
    public static final int quick_ask_entry = 2131366823;
    public static final int quick_ask_input_area = 2131366824;
    public static final int quick_ask_send = 2131366825;
    public static final int quick_ask_submit = 2131366826;
    public static final int quick_ask_text_length = 2131366827;
    public static final int quick_ask_tip = 2131366828;
    public static final int quick_start = 2131366829;
    public static final int quick_start_arrow = 2131366830;
    public static final int quick_start_bg = 2131366831;
    public static final int quick_start_divider = 2131366832;
    public static final int quick_start_group = 2131366833;
    public static final int quick_start_label = 2131366834;
    public static final int quick_start_task_title = 2131366835;
    public static final int quick_start_title = 2131366836;
    public static final int quit = 2131366837;
    public static final int quit_group_btn = 2131366838;
    public static final int quiz_name = 2131366839;
    public static final int quota = 2131366840;
    public static final int quota_container = 2131366841;
    public static final int quota_expire = 2131366842;
    public static final int quote_ubb = 2131366843;
    public static final int radar_chart = 2131366844;
    public static final int radar_chart_view = 2131366845;
    public static final int radar_chart_view_less = 2131366846;
    public static final int radar_view = 2131366847;
    public static final int radio = 2131366848;
    public static final int radioSVGAImageView = 2131366849;
    public static final int radioView = 2131366850;
    public static final int radion_svga = 2131366851;
    public static final int range = 2131366852;
    public static final int rangeSeekBar = 2131366853;
    public static final int range_mode = 2131366854;
    public static final int rank = 2131366855;
    /**
     * Each of rank_1, rank_2 and rank_3 has the same eight suffixes, so the groups start exactly 8
     * apart: 2131366856, 2131366864, 2131366872. The stride holds only while all three groups keep
     * identical suffix sets; one extra name in a group shifts every later value.
     */
    public static final int rank_1 = 2131366856;
    public static final int rank_1_avatar = 2131366857;
    public static final int rank_1_bg = 2131366858;
    public static final int rank_1_right = 2131366859;
    public static final int rank_1_team_name = 2131366860;
    public static final int rank_1_time = 2131366861;
    public static final int rank_1_user_name = 2131366862;
    public static final int rank_1_user_team_name = 2131366863;
    /**
     * rank_2 is 2131366864, which is rank_1 (2131366856) plus 8.
     */
    public static final int rank_2 = 2131366864;
    public static final int rank_2_avatar = 2131366865;
    public static final int rank_2_bg = 2131366866;
    public static final int rank_2_right = 2131366867;
    public static final int rank_2_team_name = 2131366868;
    public static final int rank_2_time = 2131366869;
    public static final int rank_2_user_name = 2131366870;
    public static final int rank_2_user_team_name = 2131366871;
    /**
     * rank_3 is 2131366872, which is rank_2 (2131366864) plus 8.
     */
    public static final int rank_3 = 2131366872;
    public static final int rank_3_avatar = 2131366873;
    public static final int rank_3_bg = 2131366874;
    public static final int rank_3_right = 2131366875;
    public static final int rank_3_team_name = 2131366876;
    public static final int rank_3_time = 2131366877;
    public static final int rank_3_user_name = 2131366878;
    public static final int rank_3_user_team_name = 2131366879;
    public static final int rank_area = 2131366880;
    public static final int rank_bg = 2131366881;
    public static final int rank_change_tip = 2131366882;
    public static final int rank_compare = 2131366883;
    public static final int rank_compare_icon = 2131366884;
    public static final int rank_compare_title = 2131366885;
    public static final int rank_container = 2131366886;
    public static final int rank_content_container = 2131366887;
    public static final int rank_data_header = 2131366888;
    public static final int rank_data_header_card_bg = 2131366889;
    public static final int rank_data_header_content_container = 2131366890;
    public static final int rank_data_header_top_space = 2131366891;
    public static final int rank_date = 2131366892;
    public static final int rank_entry = 2131366893;
    public static final int rank_entry_icon = 2131366894;
    public static final int rank_header = 2131366895;
    public static final int rank_icon = 2131366896;
    public static final int rank_item_answer_question = 2131366897;
    public static final int rank_item_avatar = 2131366898;
    public static final int rank_item_avatar_bg = 2131366899;
    public static final int rank_item_crown = 2131366900;
    public static final int rank_item_order = 2131366901;
    public static final int rank_item_order_image = 2131366902;
    public static final int rank_item_praise_num = 2131366903;
    public static final int rank_item_time = 2131366904;
    public static final int rank_item_user_name = 2131366905;
    public static final int rank_label = 2131366906;
    public static final int rank_label_view = 2131366907;
    public static final int rank_lead = 2131366908;
    public static final int rank_list = 2131366909;
    public static final int rank_list_title_core_task_count = 2131366910;
    public static final int rank_list_title_rank = 2131366911;
    public static final int rank_list_title_total_task_count = 2131366912;
    public static final int rank_num = 2131366913;
    public static final int rank_num_title = 2131366914;
    public static final int rank_pager = 2131366915;
    public static final int rank_self_order = 2131366916;
    public static final int rank_tab_layout = 2131366917;
    public static final int rank_text = 2131366918;
    public static final int rank_text_view = 2131366919;
    public static final int rank_title = 2131366920;
    public static final int rank_title_answer_num = 2131366921;
    public static final int rank_title_avatar = 2131366922;
    public static final int rank_title_container = 2131366923;
    public static final int rank_title_name = 2131366924;
    public static final int rank_title_order = 2131366925;
    public static final int rank_title_praise = 2131366926;
    public static final int rank_title_score = 2131366927;
    public static final int rank_title_time = 2131366928;
    public static final int rank_type_anchor = 2131366929;
    public static final int rank_view = 2131366930;
    /**
     * rankingIcon follows rank_view because '_' (0x5F) sorts before 'i' (0x69). Every rank_* name
     * therefore gets a lower value than every rankingX name.
     */
    public static final int rankingIcon = 2131366931;
    public static final int rankingInclude = 2131366932;
    public static final int rankingKindListView = 2131366933;
    public static final int rankingKindTopBottomLine = 2131366934;
    public static final int rankingKindTopListView = 2131366935;
    public static final int rankingKindTopTab = 2131366936;
    public static final int rankingKindTopTodayRealTimePanel = 2131366937;
    public static final int rankingLabel = 2131366938;
    public static final int rankingListBottomBar = 2131366939;
    public static final int rankingPanel = 2131366940;
    public static final int rankingTimeView = 2131366941;
    public static final int rankingTopCardSpace = 2131366942;
    public static final int ranks = 2131366943;
    public static final int rate = 2131366944;
    public static final int rating = 2131366945;
    public static final int rating_bar = 2131366946;
    public static final int rating_bar_title = 2131366947;
    public static final int ratio = 2131366948;
    /**
     * ratio_text1 through ratio_text3 are consecutive (2131366949 to 2131366951), but only because
     * no other name sorts between them.
     */
    public static final int ratio_text1 = 2131366949;
    public static final int ratio_text2 = 2131366950;
    public static final int ratio_text3 = 2131366951;
    public static final int read = 2131366952;
    /**
     * Uppercase letters sort before '_', and '_' sorts before lowercase. That gives read
     * (2131366952), readBtn (2131366953), readOriginOnlyPanel (2131366956), read_count_view
     * (2131366957), then readingVolume (2131366962).
     */
    public static final int readBtn = 2131366953;
    public static final int readCount = 2131366954;
    public static final int readFreeOrBuyOrApplyMember = 2131366955;
    public static final int readOriginOnlyPanel = 2131366956;
    /**
     * read_count_view lands after the camel-case read* names and before readingVolume, following
     * the character order above.
     */
    public static final int read_count_view = 2131366957;
    public static final int read_notice = 2131366958;
    public static final int read_num = 2131366959;
    public static final int read_scroll_view = 2131366960;
    public static final int read_status = 2131366961;
    public static final int readingVolume = 2131366962;
    public static final int readingVolumeDesc = 2131366963;
    public static final int reading_topics_tips = 2131366964;
    public static final int real = 2131366965;
    public static final int real_example_sentence = 2131366966;
    public static final int real_example_sentence_container = 2131366967;
    public static final int reason_input = 2131366968;
    public static final int reasoning_item_svg = 2131366969;
    public static final int reasoning_items = 2131366970;
    public static final int reasoning_options = 2131366971;
    public static final int rebook = 2131366972;
    public static final int recapture = 2131366973;
    public static final int receipt = 2131366974;
    public static final int receive_award = 2131366975;
    public static final int receive_result_content = 2131366976;
    public static final int received_toast_amount = 2131366977;
    public static final int received_toast_container = 2131366978;
    public static final int receiver = 2131366979;
    public static final int recentTimeChartView = 2131366980;
    public static final int recent_week_btn = 2131366981;
    public static final int recent_week_error_container = 2131366982;
    /**
     * reciteModeIconView, reciteModeView and reciteSubmitView are three ids one apart, 2131366983
     * to 2131366985.
     */
    public static final int reciteModeIconView = 2131366983;
    public static final int reciteModeView = 2131366984;
    public static final int reciteSubmitView = 2131366985;
    public static final int recitedWordLabel = 2131366986;
    public static final int recitedWordPanel = 2131366987;
    /**
     * recitedWordView, 2131366988, is the highest value in this lower block. The next value,
     * 2131366989, is recommendBgImage at the top of the file.
     */
    public static final int recitedWordView = 2131366988;
}
