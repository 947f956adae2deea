package com.vallenix.android.module.yingyu.ke;

/**
 * Holds the integer ids that code reads as R.id.<name>. The class is final and has only static
 * fields. Each initialized field is a compile-time constant, so javac copies the number into every
 * class that reads it. Changing a value here does not change those classes until they are
 * recompiled.
 */
public final class R$id {
    public static final int content_container;

    public static final int cur_episode_btn;
    public static final int cur_episode_layout;
    public static final int cur_episode_subtitle;
    public static final int cur_episode_teacher_avatar;
    public static final int cur_episode_title;
    public static final int divider;
    /**
     * Worked example of the standard Android resource id layout 0xPPTTEEEE: 2131362796 is
     * 0x7F0A03EC. The top byte is 0x7F, the type byte is 0x0A, and the low 16 bits are entry
     * 0x03EC, which is 1004. Every number in this class has the same upper half 0x7F0A, so only
     * the entry part differs between ids.
     */
    public static final int chapter_title = 2131362796;
    /**
     * Values rise strictly with the name order, but not by one each time. chapter_top_divider is
     * 2131362797 and the next value, charging, is 2131362807. The distance between two fields
     * therefore says nothing about how many ids lie between them, and no number can be worked out
     * from its neighbours.
     */
    public static final int chapter_top_divider = 2131362797;
    public static final int charging = 2131362807;
    public static final int chat_bar = 2131362826;
    public static final int chat_input = 2131362831;
    public static final int chat_message_list = 2131362832;
    public static final int chat_mic_current_speaker_container = 2131362833;
    public static final int chat_mic_port_teacher_container = 2131362834;
    public static final int chat_mic_speaker_queue = 2131362835;
    public static final int chat_mic_speaker_queue_bg = 2131362836;
    public static final int chat_mic_speaker_queue_empty = 2131362837;
    public static final int chat_mic_status_btn = 2131362838;
    public static final int chat_mic_status_btn_bg = 2131362839;
    public static final int chat_msg_filter_all = 2131362840;
    public static final int chat_msg_filter_all_tick = 2131362841;
    public static final int chat_msg_filter_mask = 2131362842;
    public static final int chat_msg_filter_teacher = 2131362843;
    public static final int chat_msg_filter_teacher_tick = 2131362844;
    public static final int chat_tab_message = 2131362845;
    public static final int chat_tab_message_indicator = 2131362846;
    public static final int chat_tab_mic = 2131362847;
    public static final int chat_tab_mic_icon = 2131362848;
    public static final int chat_tab_mic_indicator = 2131362849;
    public static final int chat_tab_mic_text = 2131362850;
    public static final int chat_tab_msg_filter_icon = 2131362851;
    public static final int chat_tab_msg_icon = 2131362852;
    public static final int chat_tab_msg_text = 2131362853;
    public static final int chat_tab_msg_user_count = 2131362854;
    public static final int chat_title_bar = 2131362855;
    /**
     * Names are ordered by character code, not by word. 'B' is 66 and '_' is 95, so checkBlock
     * (2131362857) sorts before check_box (2131362859). The same rule puts closeBtn and closePanel
     * before close_btn.
     */
    public static final int check = 2131362856;
    public static final int checkBlock = 2131362857;
    /**
     * check_box and checkbox are two separate ids, 2131362859 and 2131362865. A view declared with
     * one name is not found by a lookup that uses the other.
     */
    public static final int check_box = 2131362859;
    public static final int check_count = 2131362860;
    public static final int check_title = 2131362864;
    /**
     * This is the one-word spelling. It is distinct from check_box above, so keep the spelling the
     * layout uses.
     */
    public static final int checkbox = 2131362865;
    public static final int checked = 2131362866;
    public static final int childView = 2131362868;
    public static final int choose_file = 2131362872;
    public static final int choose_file_bg = 2131362873;
    public static final int choose_pic = 2131362874;
    public static final int chronometer = 2131362877;
    public static final int circle_center = 2131362881;
    public static final int city = 2131362882;
    public static final int city_wheel_list = 2131362883;
    public static final int clear = 2131362889;
    public static final int clear_btn = 2131362892;
    public static final int clear_search_input = 2131362895;
    public static final int clear_text = 2131362896;
    /**
     * clip_horizontal and clip_vertical use the names of attribute enum values. The number is
     * still an id in the same 0x7F0A range as every other field here, not the value of that enum.
     */
    public static final int clip_horizontal = 2131362899;
    public static final int clip_vertical = 2131362900;
    public static final int clockwise = 2131362901;
    /**
     * close, closeBtn and close_btn are three different ids: 2131362903, 2131362904 and
     * 2131362908. The camelCase and snake_case forms are not interchangeable.
     */
    public static final int close = 2131362903;
    public static final int closeBtn = 2131362904;
    public static final int closePanel = 2131362905;
    public static final int close_btn = 2131362908;
    public static final int close_mic = 2131362910;
    public static final int close_mode_container = 2131362911;
    public static final int close_resume = 2131362912;
    public static final int closest = 2131362913;
    public static final int code = 2131362917;
    public static final int code_title = 2131362920;
    public static final int coin = 2131362922;
    public static final int coin_get_count = 2131362925;
    public static final int coin_get_status = 2131362926;
    public static final int coin_get_title = 2131362927;
    public static final int coin_icon = 2131362928;
    public static final int coin_num = 2131362929;
    public static final int collapseActionView = 2131362930;
    public static final int collapse_view = 2131362934;
    public static final int color_blue = 2131362951;
    public static final int color_container = 2131362952;
    public static final int color_green = 2131362953;
    public static final int color_red = 2131362954;
    public static final int colors_container = 2131362955;
    public static final int comment = 2131362961;
    public static final int comment_actions_view = 2131362964;
    public static final int comment_avg_score = 2131362965;
    public static final int comment_avg_score_bar = 2131362966;
    public static final int comment_btn = 2131362968;
    public static final int comment_container = 2131362969;
    public static final int comment_content = 2131362970;
    public static final int comment_count = 2131362971;
    public static final int comment_count_view = 2131362972;
    public static final int comment_divider = 2131362973;
    public static final int comment_input = 2131362977;
    public static final int comment_item_container = 2131362978;
    public static final int comment_list_view = 2131362981;
    public static final int comment_score_number = 2131362986;
    public static final int comment_time = 2131362989;
    public static final int comment_title = 2131362991;
    public static final int comment_type = 2131362992;
    public static final int comments = 2131362995;
    public static final int common_field = 2131363004;
    public static final int common_field_container = 2131363005;
    public static final int community_content = 2131363006;
    public static final int community_desc = 2131363007;
    public static final int community_icon = 2131363008;
    public static final int community_post_count = 2131363009;
    public static final int community_read_count = 2131363010;
    public static final int community_title = 2131363011;
    public static final int company = 2131363012;
    public static final int company_title = 2131363013;
    public static final int compare = 2131363014;
    public static final int compare_position = 2131363018;
    public static final int compare_position_bg = 2131363019;
    public static final int compare_position_num = 2131363020;
    public static final int compare_position_single = 2131363021;
    public static final int compete_stat_arrow = 2131363023;
    public static final int compete_stat_container = 2131363024;
    public static final int compete_stat_title = 2131363025;
    public static final int competition_desc = 2131363026;
    public static final int complain = 2131363027;
    public static final int complain_icon = 2131363029;
    public static final int complain_images = 2131363030;
    public static final int complain_input = 2131363031;
    public static final int complain_note = 2131363032;
    public static final int complain_tag = 2131363034;
    public static final int complain_text = 2131363035;
    public static final int complain_tip = 2131363036;
    public static final int complain_type = 2131363037;
    public static final int compress = 2131363038;
    public static final int config_address = 2131363039;
    public static final int config_alias = 2131363040;
    public static final int config_battery = 2131363041;
    public static final int config_color = 2131363042;
    public static final int config_thickness = 2131363043;
    public static final int confirm = 2131363044;
    public static final int confirm_btn = 2131363046;
    public static final int confirm_button = 2131363047;
    public static final int confirm_shadow = 2131363049;
    public static final int constraint = 2131363051;
    public static final int container = 2131363057;
    /**
     * container1 and container2 differ by one because they are next to each other in name order.
     * Code must still read each field by name and not add an offset to container.
     */
    public static final int container1 = 2131363058;
    public static final int container2 = 2131363059;
    public static final int container_empty = 2131363066;
    public static final int container_report = 2131363076;
    public static final int container_root = 2131363077;
    /**
     * content, content1, content2 and content3 are independent ids. The digit is part of the name
     * and implies no index arithmetic. content1 is 2131363081 and content2 is 2131363082 only
     * because of the name order.
     */
    public static final int content = 2131363080;
    public static final int content1 = 2131363081;
    public static final int content2 = 2131363082;
    public static final int content3 = 2131363083;
    public static final int contentNum = 2131363088;
    public static final int contentPanel = 2131363089;
    public static final int contentText = 2131363090;
    public static final int content_arrow = 2131363095;
    public static final int content_bg = 2131363097;
    public static final int content_course = 2131363102;
    public static final int content_detail1 = 2131363103;
    public static final int content_detail2 = 2131363104;
    public static final int content_detail3 = 2131363105;
    public static final int content_frame = 2131363108;
    public static final int content_group = 2131363109;
    public static final int content_icon = 2131363111;
    public static final int content_image = 2131363112;
    public static final int content_list = 2131363116;
    public static final int content_root = 2131363118;
    public static final int content_text = 2131363119;
    public static final int content_time = 2131363120;
    public static final int content_title = 2131363121;
    public static final int content_view = 2131363125;
    public static final int contiguous = 2131363128;
    public static final int continue_sign_container = 2131363133;
    public static final int continue_sign_day = 2131363134;
    public static final int continue_sign_name = 2131363135;
    public static final int continuousVelocity = 2131363136;
    public static final int contribute = 2131363137;
    public static final int control_bar = 2131363138;
    public static final int control_bar_divider = 2131363139;
    public static final int control_view = 2131363142;
    public static final int conversation_content = 2131363143;
    public static final int conversation_list = 2131363144;
    public static final int coordinator = 2131363145;
    public static final int coordinator_layout = 2131363147;
    public static final int copy = 2131363148;
    public static final int copy_container = 2131363149;
    public static final int copy_long_text = 2131363151;
    public static final int corner_view = 2131363167;
    public static final int correct_answer = 2131363172;
    public static final int correct_count = 2131363177;
    public static final int correct_count_column = 2131363178;
    public static final int correct_count_container = 2131363179;
    public static final int correct_count_icon = 2131363180;
    public static final int correct_count_text = 2131363181;
    public static final int correct_count_title = 2131363182;
    public static final int correct_ratio = 2131363193;
    public static final int cos = 2131363199;
    public static final int counselor_banner = 2131363200;
    public static final int count = 2131363201;
    public static final int count_down_status = 2131363206;
    public static final int count_group = 2131363208;
    public static final int countdown = 2131363209;
    public static final int counter = 2131363211;
    public static final int counter_time = 2131363212;
    public static final int counterclockwise = 2131363213;
    public static final int country = 2131363214;
    public static final int coupon = 2131363215;
    public static final int couponResult = 2131363216;
    public static final int coupon_bg = 2131363218;
    public static final int coupon_cash_container = 2131363219;
    public static final int coupon_discount_container = 2131363220;
    public static final int coupon_get = 2131363222;
    public static final int coupon_info_container = 2131363223;
    public static final int coupon_info_shadow = 2131363224;
    public static final int coupon_item_desc = 2131363225;
    public static final int coupon_item_guideline = 2131363226;
    public static final int coupon_item_left = 2131363227;
    public static final int coupon_item_price = 2131363228;
    public static final int coupon_item_right = 2131363229;
    public static final int coupon_item_scope = 2131363230;
    public static final int coupon_item_time = 2131363231;
    public static final int coupon_item_type = 2131363232;
    public static final int coupon_left = 2131363233;
    public static final int coupon_limit = 2131363234;
    public static final int coupon_middle = 2131363235;
    public static final int coupon_money_number = 2131363236;
    public static final int coupon_money_rmb = 2131363237;
    public static final int coupon_right = 2131363238;
    public static final int coupon_subtitle = 2131363240;
    public static final int coupon_time = 2131363241;
    public static final int coupon_title = 2131363242;
    public static final int coupon_title_area = 2131363243;
    public static final int coupon_title_divider = 2131363244;
    public static final int coupon_type = 2131363245;
    public static final int coupon_value = 2131363246;
    public static final int coupon_view = 2131363247;
    public static final int course = 2131363248;
    public static final int course_lecture_container = 2131363256;
    public static final int course_tab_layout = 2131363259;
    public static final int course_tabs = 2131363260;
    public static final int course_text = 2131363261;
    public static final int cover = 2131363265;
    public static final int cover_audition_icon = 2131363268;
    public static final int cover_bg = 2131363269;
    public static final int cover_container = 2131363271;
    public static final int cover_emoji_anim = 2131363272;
    public static final int cover_emoji_message_icon = 2131363273;
    public static final int cover_episode_name = 2131363274;
    public static final int cover_episode_teacher_name = 2131363275;
    public static final int cover_vallenix_live_icon = 2131363276;
    public static final int cover_vallenix_logo_icon = 2131363277;
    public static final int cover_img = 2131363281;
    public static final int cover_logo = 2131363282;
    public static final int cover_play_button = 2131363289;
    public static final int cover_teacher_avatar = 2131363290;
    public static final int cover_teacher_name = 2131363291;
    public static final int cover_teacher_name_divider = 2131363292;
    public static final int cover_time = 2131363293;
    public static final int cover_title = 2131363294;
    public static final int cover_view = 2131363295;
    public static final int cover_white_circle_left = 2131363296;
    public static final int cover_white_circle_right = 2131363297;
    public static final int cover_white_divider = 2131363298;
    public static final int cpc_member = 2131363299;
    public static final int cradle = 2131363300;
    public static final int create = 2131363302;
    public static final int create_dir = 2131363304;
    public static final int create_group_actionbar = 2131363305;
    public static final int create_post = 2131363306;
    public static final int create_post_container = 2131363307;
    public static final int create_time = 2131363308;
    public static final int cur_month = 2131363320;
    public static final int cur_play_time = 2131363321;
    public static final int currentState = 2131363331;
    public static final int current_color = 2131363332;
    public static final int current_color_eraser_cover = 2131363333;
    public static final int current_page_number = 2131363334;
    public static final int current_play = 2131363335;
    public static final int custom = 2131363338;
    public static final int customPanel = 2131363339;
    public static final int customer_service = 2131363341;
    public static final int cut = 2131363342;
    public static final int data = 2131363381;
    public static final int date = 2131363401;
    public static final int date_picker_actions = 2131363404;
    public static final int date_range = 2131363405;
    public static final int date_wheel_list = 2131363407;
    public static final int day = 2131363408;
    public static final int day_picker = 2131363411;
    public static final int day_sign_container = 2131363412;
    public static final int day_sign_list = 2131363413;
    public static final int day_sign_title = 2131363414;
    public static final int days = 2131363421;
    /**
     * decelerate and decelerateAndComplete use the names of attribute enum values. They are
     * ordinary ids in this class, and the number is not the enum's value.
     */
    public static final int decelerate = 2131363424;
    public static final int decelerateAndComplete = 2131363425;
    public static final int decor_content_parent = 2131363426;
    public static final int default_activity_button = 2131363428;
    public static final int default_agreement = 2131363429;
    public static final int default_agreement_checkbox = 2131363430;
    public static final int default_agreement_content = 2131363431;
    public static final int default_agreement_prefix = 2131363432;
    public static final int default_follow_bottom_submit = 2131363433;
    public static final int default_follow_bottom_submit_panel = 2131363434;
    public static final int default_follow_list = 2131363435;
    public static final int default_image_layout = 2131363436;
    public static final int default_mode = 2131363437;
    public static final int default_teacher_bg = 2131363438;
    public static final int delete = 2131363439;
    public static final int delete_btn = 2131363441;
    public static final int delete_cancel = 2131363443;
    public static final int delete_confirm = 2131363444;
    public static final int delete_container = 2131363445;
    public static final int delete_group = 2131363447;
    public static final int delete_icon = 2131363449;
    public static final int delete_lecture_icon = 2131363450;
    public static final int delete_play_item = 2131363453;
    public static final int delete_view = 2131363454;
    public static final int deltaRelative = 2131363455;
    public static final int depart_score = 2131363456;
    public static final int depart_sub_score = 2131363457;
    public static final int department_collect_num = 2131363458;
    public static final int department_collect_title = 2131363459;
    public static final int department_collect_view = 2131363460;
    public static final int department_introduce = 2131363461;
    public static final int department_title = 2131363462;
    public static final int desc = 2131363465;
    public static final int desc1 = 2131363466;
    public static final int desc2 = 2131363467;
    public static final int desc3 = 2131363468;
    public static final int desc_bg = 2131363471;
    public static final int desc_container = 2131363472;
    public static final int desc_divider = 2131363473;
    public static final int desc_dot = 2131363474;
    public static final int desc_label_1 = 2131363477;
    public static final int desc_label_2 = 2131363478;
    public static final int desc_text_1 = 2131363480;
    public static final int desc_text_2 = 2131363481;
    public static final int desc_view = 2131363488;
    public static final int description = 2131363490;
    public static final int design_bottom_sheet = 2131363492;
    public static final int design_menu_item_action_area = 2131363493;
    public static final int design_menu_item_action_area_stub = 2131363494;
    public static final int design_menu_item_text = 2131363495;
    public static final int design_navigation_view = 2131363496;
    public static final int detail = 2131363498;
    public static final int detail_list = 2131363503;
    public static final int device_action_bg = 2131363506;
    public static final int device_action_icon = 2131363507;
    public static final int device_action_progress = 2131363508;
    public static final int device_action_text = 2131363509;
    public static final int device_status_battery = 2131363510;
    public static final int devices_container = 2131363511;
    public static final int dialog = 2131363516;
    public static final int dialog_button = 2131363521;
    public static final int dialog_container = 2131363523;
    public static final int dialog_content = 2131363524;
    public static final int dialog_content_bg = 2131363525;
    public static final int dialog_mask = 2131363533;
    public static final int dialog_message = 2131363534;
    public static final int dialog_negative_btn = 2131363536;
    public static final int dialog_not_alert_again = 2131363537;
    public static final int dialog_positive_btn = 2131363538;
    public static final int dialog_root = 2131363539;
    public static final int dialog_title = 2131363543;
    public static final int difficulty_label_view = 2131363546;
    public static final int difficulty_view = 2131363547;
    public static final int digest_view = 2131363548;
    public static final int disableHome = 2131363551;
    public static final int disable_mask = 2131363555;
    public static final int disable_recommend = 2131363556;
    public static final int disabled = 2131363557;
    public static final int discount = 2131363558;
    public static final int discount_area = 2131363559;
    public static final int discount_desc = 2131363560;
    public static final int discount_get = 2131363561;
    public static final int discount_part = 2131363562;
    public static final int discount_title = 2131363563;
    public static final int discount_unfold_icon = 2131363564;
    public static final int discovery_home_behavior = 2131363565;
    public static final int discuss_num = 2131363566;
    public static final int disjoint = 2131363567;
    public static final int dislike = 2131363568;
    public static final int display_star_list = 2131363569;
    public static final int divide_line = 2131363573;
    /**
     * divider1 to divider3 are separate ids, and so is divider_anchor further down. Each must be
     * looked up by its own name.
     */
    public static final int divider1 = 2131363575;
    public static final int divider2 = 2131363576;
    public static final int divider3 = 2131363577;
    public static final int divider_anchor = 2131363580;
    public static final int divider_exam_type = 2131363584;
    public static final int divider_label = 2131363585;
    public static final int divider_light = 2131363586;
    public static final int divider_line = 2131363587;
    public static final int divider_margin = 2131363588;
    public static final int divider_personal_notify = 2131363589;
    public static final int divider_section = 2131363590;
    public static final int divider_time = 2131363591;
    public static final int dlna_remote_control = 2131363593;
    public static final int dlna_remote_control_tip = 2131363594;
    public static final int do_search = 2131363595;
    public static final int dot = 2131363597;
    public static final int dot_indicator = 2131363598;
    public static final int dot_list = 2131363600;
    public static final int dots_indicator = 2131363601;
    public static final int down_icon = 2131363602;
    public static final int download = 2131363604;
    public static final int download_anim = 2131363610;
    public static final int download_container = 2131363612;
    public static final int download_episode_ic = 2131363613;
    public static final int download_finish_text = 2131363614;
    public static final int download_progress = 2131363624;
    public static final int download_select_container = 2131363626;
    public static final int download_size = 2131363627;
    public static final int download_speed = 2131363628;
    public static final int download_state_icon = 2131363629;
    public static final int download_status = 2131363630;
    public static final int draft = 2131363633;
    /**
     * The drag* names (dragAnticlockwise through dragUp) follow the same ordering rule. Uppercase
     * letters sort before lowercase ones and before '_', so dragDown (2131363636) comes before
     * dragEnd (2131363637).
     */
    public static final int dragAnticlockwise = 2131363634;
    public static final int dragClockwise = 2131363635;
    public static final int dragDown = 2131363636;
    public static final int dragEnd = 2131363637;
    public static final int dragLeft = 2131363638;
    public static final int dragRight = 2131363639;
    public static final int dragStart = 2131363640;
    public static final int dragUp = 2131363641;
    public static final int drag_to_zhaokao = 2131363642;
    public static final int draw_coin = 2131363644;
    public static final int draw_icon = 2131363646;
    public static final int dropdown_menu = 2131363649;
    public static final int duration = 2131363650;
    public static final int earnest_container = 2131363657;
    public static final int earnest_discount = 2131363658;
    public static final int earnest_discount_container = 2131363659;
    public static final int earnest_fee = 2131363660;
    public static final int earnest_fee_container = 2131363661;
    public static final int earnest_fee_title = 2131363662;
    public static final int earnest_order_dot = 2131363663;
    public static final int earnest_order_id = 2131363664;
    public static final int earnest_order_id_container = 2131363665;
    public static final int earnest_order_info_container = 2131363666;
    public static final int earnest_order_money = 2131363667;
    public static final int earnest_order_msg_container = 2131363668;
    public static final int earnest_order_stat = 2131363669;
    public static final int earnest_order_stat_container = 2131363670;
    public static final int earnest_order_title = 2131363671;
    public static final int earnest_pay_time = 2131363672;
    public static final int earnest_pay_time_container = 2131363673;
    public static final int earnest_pay_time_title = 2131363674;
    public static final int earnest_price = 2131363675;
    public static final int earnest_price_container = 2131363676;
    public static final int earnest_tips = 2131363677;
    public static final int earnest_title_container = 2131363678;
    /**
     * easeIn, easeInOut and easeOut use the names of attribute enum values. Like the rest, each is
     * a unique id and not a curve parameter.
     */
    public static final int easeIn = 2131363679;
    public static final int easeInOut = 2131363680;
    public static final int easeOut = 2131363681;
    public static final int east = 2131363682;
    public static final int edge = 2131363689;
    public static final int edit = 2131363690;
    /**
     * editContent (2131363691) and edit_content (2131363701) are different ids, ten apart.
     * editText/edit_text and editTitle/edit_title are also different pairs. Each pair must be kept
     * apart in layouts and code.
     */
    public static final int editContent = 2131363691;
    public static final int editText = 2131363694;
    public static final int editTitle = 2131363695;
    public static final int edit_bg = 2131363697;
    public static final int edit_bg_view = 2131363698;
    public static final int edit_container = 2131363700;
    public static final int edit_content = 2131363701;
    public static final int edit_content_et = 2131363702;
    public static final int edit_delete_bar = 2131363703;
    public static final int edit_delete_btn = 2131363704;
    public static final int edit_delete_select = 2131363705;
    public static final int edit_group = 2131363706;
    public static final int edit_icon = 2131363707;
    public static final int edit_input = 2131363708;
    public static final int edit_input_container = 2131363709;
    public static final int edit_name_container = 2131363710;
    public static final int edit_page = 2131363711;
    public static final int edit_panel = 2131363712;
    public static final int edit_query = 2131363716;
    public static final int edit_remark = 2131363717;
    public static final int edit_tag = 2131363718;
    public static final int edit_text = 2131363719;
    public static final int edit_title = 2131363721;
    public static final int edit_title_bar = 2131363722;
    public static final int edit_view = 2131363723;
    public static final int editor = 2131363724;
    public static final int elapse_time = 2131363725;
    public static final int elapse_time_column = 2131363726;
    public static final int elapse_time_container = 2131363727;
    public static final int elapse_time_icon = 2131363728;
    public static final int elapse_time_text = 2131363729;
    public static final int elapse_time_title = 2131363730;
    public static final int elastic = 2131363731;
    public static final int embed = 2131363732;
    public static final int emoticon = 2131363733;
    public static final int emoticon_group_list = 2131363734;
    public static final int emoticon_pager = 2131363735;
    public static final int emoticon_panel = 2131363736;
    public static final int employ_num = 2131363737;
    public static final int employ_num_title = 2131363738;
    public static final int employee_count = 2131363739;
    /**
     * empty and emptyView are distinct, and so is empty_container. A lookup finds only the view
     * whose declared id matches the exact name.
     */
    public static final int empty = 2131363740;
    public static final int emptyView = 2131363741;
    public static final int empty_container = 2131363744;
    public static final int empty_hint = 2131363748;
    public static final int empty_image = 2131363749;
    public static final int empty_mode_container = 2131363752;
    /**
     * This is the last entry and the highest value, 2131363753, which is 0x7F0A07A9, entry 1961.
     * Its upper half matches every other field, so all ids in this class share the 0x7F0A prefix.
     */
    public static final int empty_no_proper_view = 2131363753;
}
