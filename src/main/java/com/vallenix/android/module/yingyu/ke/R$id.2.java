package com.vallenix.android.module.yingyu.ke;

/**
 * Holds only static final int view ids and no methods. Other code reads these fields by name. The
 * numbers matter only as keys that have to match the ids the layouts were built with.
 */
public final class R$id {
    /**
     * Every field with an initializer is a compile-time constant. javac copies the number into
     * each class that reads it. If a value changes here and those classes are not rebuilt, they
     * keep the old number and stop matching.
     */
    public static final int neverCompleteToEnd = 2131365813;
    public static final int neverCompleteToStart = 2131365814;
    /**
     * Gaps between neighbours carry no meaning for anything in this class. never_notify_btn is
     * 2131365815 and the next value is 2131365819. Nothing here computes one id from another by
     * adding an offset.
     */
    public static final int never_notify_btn = 2131365815;
    public static final int new_message_total_unread = 2131365819;
    public static final int new_msg_tips = 2131365821;
    public static final int new_tag = 2131365825;
    public static final int next = 2131365828;
    public static final int next_month = 2131365840;
    public static final int next_page = 2131365841;
    public static final int next_step = 2131365844;
    public static final int nick = 2131365845;
    public static final int nick_name = 2131365846;
    /**
     * noId, noResult and noState sort ahead of no_answer_img_view because 'I', 'R' and 'S' have
     * lower character codes than '_'. That is why their values, 2131365852 to 2131365855, come
     * before 2131365857.
     */
    public static final int noId = 2131365852;
    public static final int noResult = 2131365853;
    public static final int noState = 2131365855;
    public static final int no_answer_img_view = 2131365857;
    public static final int no_answer_tip_view = 2131365858;
    public static final int no_comment = 2131365859;
    public static final int no_more = 2131365867;
    public static final int no_more_recommend = 2131365868;
    public static final int no_recommend = 2131365872;
    public static final int no_score = 2131365873;
    public static final int no_teacher_views = 2131365875;
    public static final int none = 2131365878;
    public static final int normal = 2131365880;
    public static final int north = 2131365885;
    public static final int not_satisfy = 2131365888;
    public static final int not_select_region_container = 2131365889;
    public static final int note = 2131365891;
    public static final int note_bottom_bar = 2131365894;
    public static final int note_close = 2131365895;
    public static final int note_container = 2131365896;
    public static final int note_content = 2131365897;
    public static final int note_count = 2131365901;
    public static final int note_cover = 2131365902;
    public static final int note_detail = 2131365903;
    public static final int note_detail_area = 2131365904;
    public static final int note_detail_delete = 2131365905;
    public static final int note_detail_divider = 2131365906;
    public static final int note_detail_edit = 2131365907;
    public static final int note_detail_mask = 2131365908;
    public static final int note_download = 2131365909;
    public static final int note_download_finished = 2131365910;
    public static final int note_edit_area = 2131365911;
    public static final int note_edit_bar = 2131365912;
    public static final int note_edit_cancel = 2131365914;
    public static final int note_edit_save = 2131365915;
    public static final int note_input_edit = 2131365916;
    public static final int note_input_mask = 2131365917;
    public static final int note_progress = 2131365923;
    public static final int note_recycler_view = 2131365924;
    public static final int note_reference = 2131365925;
    public static final int note_reference_divider = 2131365926;
    public static final int note_reference_group = 2131365927;
    public static final int note_tip = 2131365929;
    public static final int note_title = 2131365930;
    public static final int note_top = 2131365932;
    public static final int note_top_divider = 2131365933;
    public static final int note_type = 2131365934;
    public static final int notice = 2131365935;
    public static final int notice_back_home_bg = 2131365936;
    public static final int notice_confirm = 2131365940;
    public static final int notice_content = 2131365941;
    public static final int notice_count = 2131365942;
    public static final int notice_info = 2131365945;
    public static final int notice_list = 2131365947;
    public static final int notice_more = 2131365948;
    public static final int notice_red_dot = 2131365949;
    public static final int notice_title = 2131365954;
    public static final int notification_background = 2131365956;
    public static final int notification_count = 2131365957;
    public static final int notification_disabled_tip = 2131365958;
    public static final int notification_entry = 2131365959;
    public static final int notification_fan = 2131365960;
    public static final int notification_group = 2131365961;
    public static final int notification_main_column = 2131365962;
    public static final int notification_main_column_container = 2131365963;
    public static final int notify_ring = 2131365966;
    public static final int num = 2131365967;
    public static final int num_bg = 2131365968;
    public static final int num_container = 2131365969;
    public static final int num_info = 2131365970;
    public static final int num_title = 2131365971;
    public static final int num_txt = 2131365972;
    public static final int num_view = 2131365973;
    public static final int number = 2131365974;
    public static final int numberOfDiscussions = 2131365975;
    public static final int number_of_fans = 2131365976;
    public static final int off = 2131365984;
    public static final int offline_jpb_entry = 2131365987;
    public static final int offline_jpb_icon = 2131365988;
    public static final int ok = 2131365989;
    public static final int on = 2131365993;
    public static final int one2one_auth_icon = 2131365996;
    public static final int one2one_auth_text = 2131365997;
    public static final int one2one_booking = 2131365998;
    public static final int one2one_desc_icon = 2131366002;
    public static final int one2one_desc_text = 2131366003;
    public static final int one2one_enter_container = 2131366004;
    public static final int one2one_reservation = 2131366005;
    public static final int one2one_top_divider = 2131366006;
    public static final int onetoone_advert_desc = 2131366008;
    public static final int onetoone_advert_image = 2131366009;
    public static final int onetoone_advert_score_title = 2131366010;
    public static final int onetoone_score_anim_bg = 2131366011;
    public static final int onetoone_score_end = 2131366012;
    public static final int onetoone_score_end_number = 2131366013;
    public static final int onetoone_score_start = 2131366014;
    public static final int onetoone_score_start_number = 2131366015;
    public static final int onetoone_score_svga = 2131366016;
    /**
     * The name is used exactly as spelled, and readers have to match it character for character.
     * It sorts after onetoone_score_svga because 't' follows 'o' at the fifth character, so its
     * value is one higher: 2131366017 against 2131366016.
     */
    public static final int onettoone_advert_score_subtitle = 2131366017;
    public static final int online_chat = 2131366021;
    public static final int only_focus_province = 2131366022;
    public static final int only_month_view = 2131366023;
    public static final int only_stable = 2131366024;
    public static final int only_week_view = 2131366025;
    public static final int op_comment_content = 2131366026;
    public static final int op_container = 2131366027;
    public static final int op_icon = 2131366028;
    public static final int op_summary = 2131366029;
    public static final int open = 2131366030;
    public static final int open_btn_container = 2131366031;
    public static final int open_btn_live_anim = 2131366032;
    public static final int open_btn_text = 2131366033;
    public static final int open_btn_video_icon = 2131366034;
    public static final int open_camera = 2131366035;
    public static final int open_camera_bg = 2131366036;
    public static final int open_course_container = 2131366037;
    public static final int operate_file = 2131366038;
    public static final int options = 2131366053;
    public static final int options_and_submit_container = 2131366055;
    public static final int options_collapse = 2131366056;
    public static final int options_container = 2131366057;
    public static final int options_expand = 2131366058;
    public static final int options_scroll_view = 2131366062;
    public static final int order = 2131366067;
    public static final int order_discount_detail_list = 2131366071;
    public static final int order_id = 2131366073;
    public static final int order_info_title = 2131366074;
    public static final int order_time = 2131366075;
    public static final int order_title_divider = 2131366076;
    public static final int ori_image_checkbox = 2131366077;
    public static final int ori_image_size_view = 2131366078;
    public static final int ori_price = 2131366079;
    public static final int origin_extra_container = 2131366080;
    public static final int origin_jpb_extra_container = 2131366081;
    public static final int origin_lecture_view = 2131366082;
    public static final int origin_post_content = 2131366083;
    public static final int origin_post_images = 2131366084;
    public static final int origin_post_removed = 2131366085;
    public static final int origin_question = 2131366086;
    public static final int original = 2131366087;
    public static final int original_article = 2131366088;
    public static final int original_title = 2131366089;
    public static final int other = 2131366090;
    public static final int other_filter_container = 2131366092;
    public static final int other_require = 2131366093;
    public static final int other_unread_count = 2131366095;
    public static final int outer = 2131366096;
    public static final int outer_bg = 2131366097;
    public static final int outline = 2131366098;
    public static final int outward = 2131366099;
    public static final int overshoot = 2131366106;
    public static final int packed = 2131366107;
    public static final int pad = 2131366108;
    public static final int page = 2131366111;
    public static final int page_count = 2131366112;
    public static final int page_group = 2131366114;
    public static final int page_index = 2131366115;
    public static final int page_num = 2131366116;
    public static final int page_title = 2131366118;
    public static final int page_title_layout = 2131366119;
    public static final int page_title_left_group = 2131366120;
    public static final int page_title_left_icon = 2131366121;
    public static final int page_title_left_text = 2131366122;
    public static final int page_title_right_group = 2131366123;
    public static final int page_title_right_icon = 2131366124;
    public static final int page_title_right_text = 2131366125;
    public static final int paging_list_container = 2131366130;
    public static final int paging_no_more_hint = 2131366131;
    public static final int paging_progress_bar = 2131366132;
    public static final int paging_view_container = 2131366133;
    public static final int pair_icon = 2131366134;
    public static final int pair_search = 2131366135;
    public static final int pair_search_progress = 2131366136;
    public static final int pair_search_text = 2131366137;
    public static final int pair_tip = 2131366138;
    public static final int pair_title = 2131366139;
    public static final int parallax = 2131366165;
    public static final int parent = 2131366169;
    public static final int parentPanel = 2131366170;
    public static final int parentRelative = 2131366171;
    public static final int parentView = 2131366172;
    public static final int parent_matrix = 2131366173;
    public static final int part_refund_lectures_entry = 2131366181;
    public static final int passed_num = 2131366182;
    public static final int passed_num_title = 2131366183;
    public static final int password_toggle = 2131366188;
    public static final int path = 2131366189;
    public static final int pathId = 2131366190;
    public static final int pathRelative = 2131366191;
    public static final int pay = 2131366192;
    public static final int pay_address_add_area = 2131366194;
    public static final int pay_address_area = 2131366195;
    public static final int pay_address_detail_area = 2131366196;
    public static final int pay_address_stub = 2131366197;
    public static final int pay_agreement_checkbox = 2131366198;
    public static final int pay_agreement_edit_area = 2131366199;
    public static final int pay_agreement_submit = 2131366200;
    public static final int pay_agreement_webview = 2131366201;
    public static final int pay_bar = 2131366202;
    public static final int pay_bar_btn = 2131366203;
    public static final int pay_bar_price = 2131366204;
    public static final int pay_bar_tip = 2131366205;
    public static final int pay_before_info_area = 2131366206;
    public static final int pay_btn = 2131366207;
    public static final int pay_channel = 2131366208;
    public static final int pay_channel_alipay = 2131366209;
    public static final int pay_channel_area = 2131366210;
    public static final int pay_channel_container = 2131366211;
    public static final int pay_channel_group = 2131366213;
    public static final int pay_channel_image = 2131366214;
    public static final int pay_channel_select = 2131366215;
    public static final int pay_channel_text = 2131366216;
    public static final int pay_channel_weixin = 2131366217;
    public static final int pay_content_area = 2131366218;
    public static final int pay_content_stub = 2131366219;
    public static final int pay_coupon = 2131366220;
    public static final int pay_coupon_container = 2131366221;
    public static final int pay_coupon_detail = 2131366222;
    public static final int pay_coupon_type = 2131366223;
    public static final int pay_fee = 2131366224;
    public static final int pay_frame = 2131366225;
    public static final int pay_instalment_container = 2131366226;
    public static final int pay_instalment_fee = 2131366227;
    public static final int pay_instalment_tip = 2131366228;
    public static final int pay_invitation_code = 2131366229;
    public static final int pay_invitation_code_container = 2131366230;
    public static final int pay_invitation_code_detail = 2131366231;
    public static final int pay_invite = 2131366232;
    public static final int pay_invite_code_stub = 2131366233;
    public static final int pay_order_id = 2131366235;
    public static final int pay_order_time = 2131366236;
    public static final int pay_price = 2131366237;
    public static final int pay_product_money = 2131366238;
    public static final int pay_product_name = 2131366239;
    public static final int pay_succ_close = 2131366240;
    public static final int pay_succ_goto = 2131366241;
    public static final int pay_succ_goto_tip = 2131366242;
    public static final int pay_total_area = 2131366244;
    public static final int pay_total_label = 2131366245;
    public static final int pay_total_money = 2131366246;
    public static final int pay_total_rmb = 2131366247;
    public static final int pay_total_tip = 2131366248;
    public static final int pay_user_info_area = 2131366249;
    public static final int pay_user_info_arrow = 2131366250;
    public static final int pay_user_info_status = 2131366251;
    public static final int pay_user_info_stub = 2131366252;
    public static final int payed_num = 2131366254;
    public static final int payed_num_title = 2131366255;
    public static final int pdf_close = 2131366257;
    public static final int pdf_container = 2131366258;
    public static final int pdf_indicator = 2131366259;
    public static final int pdf_slide_bar = 2131366260;
    public static final int pdf_view = 2131366261;
    public static final int pen_color_container = 2131366263;
    public static final int pen_size_bg = 2131366264;
    public static final int pen_size_container = 2131366265;
    public static final int pencil = 2131366266;
    public static final int pencil_case_container = 2131366267;
    public static final int pencil_case_view = 2131366268;
    public static final int percent = 2131366271;
    public static final int period = 2131366275;
    public static final int permission_desc = 2131366277;
    public static final int permission_icon = 2131366278;
    public static final int permission_list = 2131366279;
    public static final int permission_name = 2131366281;
    public static final int permission_reason = 2131366282;
    public static final int permission_reason_root = 2131366283;
    public static final int permission_reason_title = 2131366284;
    public static final int permission_tip_desc = 2131366285;
    public static final int permission_tip_title = 2131366286;
    public static final int permission_title = 2131366287;
    public static final int person_num_container = 2131366289;
    public static final int person_num_divider1 = 2131366290;
    public static final int person_num_divider2 = 2131366291;
    public static final int person_num_inner_bg = 2131366292;
    public static final int person_num_question_mark = 2131366293;
    public static final int person_num_title = 2131366294;
    public static final int personal_notify_switch = 2131366296;
    public static final int personal_notify_title = 2131366297;
    public static final int phone = 2131366299;
    public static final int phone_icon = 2131366300;
    public static final int pic = 2131366304;
    public static final int pictures = 2131366306;
    public static final int pin = 2131366307;
    public static final int pip_dialog_container = 2131366309;
    public static final int pip_seek_bar = 2131366310;
    public static final int pip_switch_icon = 2131366311;
    public static final int pip_switch_text = 2131366312;
    public static final int pk = 2131366313;
    public static final int pk_animation = 2131366314;
    public static final int pk_progress_hint = 2131366315;
    public static final int pk_result = 2131366316;
    public static final int place_holder = 2131366317;
    public static final int play = 2131366333;
    public static final int play_backward = 2131366337;
    public static final int play_button = 2131366339;
    public static final int play_forward = 2131366340;
    public static final int play_full = 2131366341;
    public static final int play_icon = 2131366342;
    public static final int play_list = 2131366343;
    public static final int play_list_container = 2131366344;
    public static final int play_list_txt = 2131366346;
    public static final int play_next = 2131366349;
    public static final int play_num = 2131366350;
    public static final int play_pre = 2131366351;
    public static final int play_simple = 2131366352;
    public static final int play_speed_item = 2131366353;
    public static final int play_speed_list = 2131366354;
    public static final int play_status = 2131366355;
    public static final int play_status_anim = 2131366356;
    public static final int play_status_bg = 2131366357;
    public static final int play_status_button = 2131366358;
    public static final int play_status_container = 2131366359;
    public static final int play_status_live_anim = 2131366360;
    public static final int play_status_replay_icon = 2131366361;
    public static final int play_status_text = 2131366362;
    public static final int player = 2131366363;
    public static final int player_container = 2131366365;
    public static final int player_countdown_minute = 2131366366;
    public static final int player_countdown_minute_decimal = 2131366367;
    public static final int player_countdown_second = 2131366368;
    public static final int player_countdown_second_decimal = 2131366369;
    public static final int player_cover_container = 2131366370;
    public static final int player_error_retry = 2131366371;
    public static final int player_error_tips = 2131366372;
    public static final int player_mic_curr_speaker_camera_status = 2131366373;
    public static final int player_mic_curr_speaker_mic_status = 2131366374;
    public static final int player_mic_curr_speaker_name = 2131366375;
    public static final int playing = 2131366376;
    public static final int podium = 2131366383;
    public static final int point = 2131366384;
    public static final int points_count = 2131366386;
    public static final int points_detail = 2131366387;
    public static final int points_ic = 2131366388;
    public static final int pop = 2131366390;
    public static final int pop_dialog_text = 2131366391;
    public static final int pop_menu_icon = 2131366393;
    public static final int pop_menu_label = 2131366394;
    public static final int popular_depart = 2131366395;
    public static final int popular_depart_container = 2131366396;
    public static final int popular_position = 2131366397;
    public static final int popup_card_description = 2131366398;
    public static final int popup_card_edit = 2131366399;
    public static final int popup_card_positive_btn = 2131366400;
    public static final int popup_card_title = 2131366401;
    public static final int port_bottom_area = 2131366403;
    public static final int port_top_msg = 2131366405;
    public static final int port_top_msg_scroll_view = 2131366406;
    public static final int position = 2131366407;
    public static final int position_assist_view = 2131366408;
    public static final int position_collect_num = 2131366409;
    public static final int position_collect_title = 2131366410;
    public static final int position_collect_view = 2131366411;
    public static final int position_company = 2131366412;
    public static final int position_container = 2131366413;
    public static final int position_count = 2131366414;
    public static final int position_detail_container = 2131366415;
    public static final int position_detail_recycler_view = 2131366416;
    public static final int position_detail_title = 2131366417;
    public static final int position_edit_select = 2131366418;
    public static final int position_info_container = 2131366420;
    public static final int position_info_recycler_view = 2131366422;
    public static final int position_info_view = 2131366423;
    public static final int position_label = 2131366424;
    public static final int position_list = 2131366425;
    public static final int position_name = 2131366426;
    public static final int position_name_container = 2131366427;
    public static final int position_num = 2131366428;
    public static final int position_num_title = 2131366429;
    public static final int position_proper_num = 2131366430;
    public static final int position_require_container = 2131366431;
    public static final int position_require_list = 2131366432;
    public static final int position_require_recycler_view = 2131366433;
    public static final int position_require_title = 2131366434;
    public static final int position_score = 2131366435;
    public static final int position_text_view = 2131366436;
    public static final int position_tip = 2131366437;
    /**
     * positiveBtn (2131366442) and positive_btn (2131366443) are separate ids. Using one in place
     * of the other still compiles, but it addresses a different view.
     */
    public static final int positiveBtn = 2131366442;
    public static final int positive_btn = 2131366443;
    /**
     * postLayout sorts before post_actions_view because 'L' has a lower character code than '_'.
     * Its value, 2131366444, is below 2131366445.
     */
    public static final int postLayout = 2131366444;
    public static final int post_actions_view = 2131366445;
    public static final int post_container = 2131366446;
    public static final int post_content_container = 2131366447;
    public static final int post_content_view = 2131366448;
    public static final int post_count = 2131366449;
    public static final int post_detail_view = 2131366450;
    public static final int post_forward_count = 2131366451;
    public static final int post_num = 2131366452;
    public static final int post_userinfo_view = 2131366453;
    public static final int post_video_view = 2131366454;
    /**
     * pre_discount_unfold_icon, pre_month and prefixTab sort in that order because '_' comes
     * before 'f'. Their values are 2131366462, 2131366471 and 2131366472.
     */
    public static final int pre_discount_unfold_icon = 2131366462;
    public static final int pre_month = 2131366471;
    public static final int prefixTab = 2131366472;
    public static final int pressed = 2131366474;
    public static final int prev_page = 2131366475;
    public static final int preview = 2131366476;
    public static final int price = 2131366478;
    public static final int price_bg = 2131366481;
    public static final int price_divider = 2131366482;
    public static final int price_divider_line = 2131366483;
    public static final int price_info = 2131366484;
    public static final int price_view = 2131366485;
    public static final int privacy = 2131366490;
    public static final int privacy_icon = 2131366494;
    public static final int prize_group = 2131366496;
    public static final int product_container = 2131366499;
    public static final int product_count = 2131366500;
    public static final int product_divider_view = 2131366502;
    public static final int product_items_root = 2131366504;
    public static final int product_items_type_root = 2131366505;
    public static final int product_price = 2131366506;
    public static final int product_services = 2131366508;
    public static final int product_set_bg = 2131366509;
    public static final int product_set_name = 2131366510;
    public static final int product_set_recommend = 2131366511;
    public static final int product_set_select = 2131366512;
    public static final int product_set_tip = 2131366513;
    public static final int product_title = 2131366515;
    /**
     * The camelCase profile names and the underscore profile names are two distinct sets.
     * profileIcon (2131366521) and profile_icon (2131366528) refer to different ids, and so do
     * profileName and profile_name.
     */
    public static final int profileArrow = 2131366518;
    public static final int profileDesc = 2131366519;
    public static final int profileDivider = 2131366520;
    public static final int profileIcon = 2131366521;
    public static final int profileName = 2131366522;
    public static final int profileRemind = 2131366523;
    public static final int profile_content_icon = 2131366525;
    public static final int profile_divider = 2131366527;
    public static final int profile_icon = 2131366528;
    public static final int profile_icon_group = 2131366529;
    public static final int profile_name = 2131366531;
    public static final int profile_switch = 2131366533;
    public static final int profit_manage = 2131366534;
    public static final int progress = 2131366535;
    /**
     * progressLabel, progressPanel and progressView come before progress_bar because upper-case
     * letters have lower character codes than '_'. This keeps 2131366537 through 2131366539 below
     * 2131366540.
     */
    public static final int progressLabel = 2131366537;
    public static final int progressPanel = 2131366538;
    public static final int progressView = 2131366539;
    public static final int progress_bar = 2131366540;
    public static final int progress_bg = 2131366541;
    public static final int progress_circle = 2131366543;
    public static final int progress_circular = 2131366544;
    public static final int progress_horizontal = 2131366545;
    public static final int progress_left = 2131366546;
    public static final int progress_message = 2131366547;
    public static final int progress_num = 2131366548;
    public static final int progress_preparing = 2131366549;
    public static final int progress_right = 2131366550;
    public static final int progress_text = 2131366551;
    public static final int progress_time = 2131366552;
    public static final int promotion = 2131366561;
    public static final int promotion_hints = 2131366562;
    public static final int promotion_holder = 2131366563;
    public static final int promotion_slogan = 2131366564;
    public static final int prompt_panel = 2131366565;
    public static final int prompt_tags_container = 2131366566;
    public static final int prompt_title = 2131366567;
    public static final int proper_job = 2131366568;
    public static final int proper_job_count = 2131366569;
    public static final int province = 2131366570;
    public static final int province_arrow = 2131366571;
    public static final int province_container = 2131366572;
    public static final int province_expand_icon = 2131366573;
    public static final int province_location = 2131366574;
    public static final int province_space = 2131366575;
    /**
     * ptrFrameLayout (2131366576) is a different id from the ptr_classic_header_rotate_view ids
     * that follow. Those run 2131366577 to 2131366581, one value per name.
     */
    public static final int ptrFrameLayout = 2131366576;
    public static final int ptr_classic_header_rotate_view = 2131366577;
    public static final int ptr_classic_header_rotate_view_header_last_update = 2131366578;
    public static final int ptr_classic_header_rotate_view_header_text = 2131366579;
    public static final int ptr_classic_header_rotate_view_header_title = 2131366580;
    public static final int ptr_classic_header_rotate_view_progressbar = 2131366581;
    public static final int publish_btn = 2131366596;
    public static final int pull_down_refresh_layout = 2131366598;
    public static final int pull_down_view = 2131366599;
    public static final int pull_out = 2131366600;
    /**
     * purple_color is the last field with an initializer, and it holds the highest value in the
     * class, 2131366608.
     */
    public static final int purple_color = 2131366608;
    /**
     * From here on the fields have no initializer in their declaration, so they are not
     * compile-time constants. javac does not copy them into other classes, and they cannot be used
     * as switch case labels or annotation values. They also do not follow the name order of the
     * fields above; pre_episode_btn, pinned_sign and pull_refresh_wrapper are interleaved.
     */
    public static final int pre_episode_btn;
    public static final int pre_episode_title;
    public static final int pinned_sign;
    public static final int pull_refresh_wrapper;
    public static final int pre_episode_layout;
    public static final int pre_episode_teacher_avatar;
    public static final int pre_episode_subtitle;
    public static final int pull_refresh_container;
    public static final int pre_episode_bg;
    public static final int pre_episode_views;
    public static final int pre_episode_empty;
}
