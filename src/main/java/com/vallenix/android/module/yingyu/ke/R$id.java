/*
 * Maps view identifier names to fixed int values that layout lookups and view-id comparisons use.
 * Each field is a public static final int initialized with a literal, so it is a compile-time
 * constant that Java copies into every class that reads it. A changed value here therefore reaches
 * other classes only when they are recompiled. The class holds no methods and no mutable state, so
 * no call order matters. In file order the values rise within each of three runs of fields, but
 * the third run starts lower again and interleaves with the first two.
 */
package com.vallenix.android.module.yingyu.ke;

/**
 * Being final, the class cannot be extended to add or shadow ids. Its values are constant
 * expressions, so any of them can serve as a case label in a switch on a view's id. Two labels
 * with equal values would fail to compile.
 */
public final class R$id {

    /**
     * chapter_title and chapter_top_divider sit one apart (2131362796, 2131362797), but charging
     * jumps to 2131362807, ten higher. The spacing between neighbours carries no meaning, so code
     * must name each id rather than step from one to the next.
     */
    public static final int chapter_title = 2131362796;
    public static final int chapter_top_divider = 2131362797;
    public static final int charging = 2131362807;
    /**
     * The chat_ group runs from chat_bar at 2131362826 to chat_title_bar at 2131362855. chat_input
     * sits five past chat_bar at 2131362831. From chat_message_list (2131362832) up to
     * chat_title_bar, each entry is exactly one above the last, 24 values in a row.
     */
    public static final int chat_bar = 2131362826;
    public static final int chat_input = 2131362831;
    public static final int chat_message_list = 2131362832;
    /**
     * chat_mic_speaker_queue (2131362835) and chat_mic_speaker_queue_bg (2131362836) are separate
     * values, as are chat_mic_status_btn and chat_mic_status_btn_bg (2131362838, 2131362839). A
     * lookup with one never returns the view tagged with the other.
     */
    public static final int chat_mic_current_speaker_container = 2131362833;
    public static final int chat_mic_port_teacher_container = 2131362834;
    public static final int chat_mic_speaker_queue = 2131362835;
    public static final int chat_mic_speaker_queue_bg = 2131362836;
    public static final int chat_mic_speaker_queue_empty = 2131362837;
    public static final int chat_mic_status_btn = 2131362838;
    public static final int chat_mic_status_btn_bg = 2131362839;
    /**
     * Each _tick entry sits one after its base id: 2131362840 to 2131362841, and 2131362843 to
     * 2131362844. chat_msg_filter_mask takes 2131362842 between the two pairs, so base plus one
     * reaching a tick holds only for these literals.
     */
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
     * checkbox (2131362865) and check_box (2131362859) differ only by an underscore, yet their
     * values are six apart. Swapping one for the other looks up a different view, and findViewById
     * returns null when nothing in the hierarchy carries that id.
     */
    public static final int check = 2131362856;
    public static final int checkBlock = 2131362857;
    public static final int check_box = 2131362859;
    public static final int check_count = 2131362860;
    public static final int check_title = 2131362864;
    public static final int checkbox = 2131362865;
    /**
     * checked (2131362866) and unchecked (2131368991) are 6125 apart, so the two names are not
     * linked by any offset.
     */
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
    public static final int clip_horizontal = 2131362899;
    public static final int clip_vertical = 2131362900;
    /**
     * clockwise (2131362901) and counterclockwise (2131363213) are 312 apart. dragClockwise
     * (2131363635) and dragAnticlockwise (2131363634) are two more separate ids, with the anti
     * name one lower.
     */
    public static final int clockwise = 2131362901;
    /**
     * closeBtn (2131362904) and close_btn (2131362908) are two ids four apart. A view tagged with
     * one is reached only through that same constant.
     */
    public static final int close = 2131362903;
    public static final int closeBtn = 2131362904;
    public static final int closePanel = 2131362905;
    public static final int close_btn = 2131362908;
    public static final int close_mic = 2131362910;
    /**
     * Ids named after view states, such as checked (2131362866), disabled (2131363557), pressed
     * (2131366474) and visible (2131369429), are plain integers. Comparing or assigning them
     * neither reads nor sets any view's state.
     */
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
    /**
     * color_blue, color_green and color_red hold 2131362951, 2131362953 and 2131362954.
     * color_container sits between blue and green at 2131362952, so the three colour ids do not
     * form a run that can be indexed from color_blue.
     */
    public static final int color_blue = 2131362951;
    public static final int color_container = 2131362952;
    public static final int color_green = 2131362953;
    public static final int color_red = 2131362954;
    public static final int colors_container = 2131362955;
    /**
     * The comment ids span 2131362961 to 2131362995. comment (2131362961) and comments
     * (2131362995) are different ids 34 apart, so a one-letter change of name picks another view.
     */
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
    /**
     * common_field at 2131363004 is nine above comments (2131362995). From common_field to compare
     * (2131363014), all eleven values follow one after another.
     */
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
    /**
     * compare_position_bg, compare_position_num and compare_position_single follow
     * compare_position at 2131363019, 2131363020 and 2131363021. compare itself is four lower, at
     * 2131363014.
     */
    public static final int compare = 2131363014;
    public static final int compare_position = 2131363018;
    public static final int compare_position_bg = 2131363019;
    public static final int compare_position_num = 2131363020;
    public static final int compare_position_single = 2131363021;
    public static final int compete_stat_arrow = 2131363023;
    public static final int compete_stat_container = 2131363024;
    public static final int compete_stat_title = 2131363025;
    public static final int competition_desc = 2131363026;
    /**
     * The complain_ ids run from 2131363029 to 2131363037. 2131363028 and 2131363033 are not among
     * them, so the group cannot be walked by adding one.
     */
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
    /**
     * config_address through config_thickness take five consecutive values, 2131363039 to
     * 2131363043, and confirm follows directly at 2131363044.
     */
    public static final int config_address = 2131363039;
    public static final int config_alias = 2131363040;
    public static final int config_battery = 2131363041;
    public static final int config_color = 2131363042;
    public static final int config_thickness = 2131363043;
    public static final int confirm = 2131363044;
    /**
     * confirm_btn (2131363046) and confirm_button (2131363047) are adjacent but distinct. They are
     * two ids, not two spellings of one.
     */
    public static final int confirm_btn = 2131363046;
    public static final int confirm_button = 2131363047;
    public static final int confirm_shadow = 2131363049;
    public static final int constraint = 2131363051;
    /**
     * container, container1 and container2 take 2131363057 to 2131363059, so for these literals
     * the numeric suffix equals the offset from container. container_empty then jumps to
     * 2131363066, seven past container2.
     */
    public static final int container = 2131363057;
    public static final int container1 = 2131363058;
    public static final int container2 = 2131363059;
    public static final int container_empty = 2131363066;
    public static final int container_report = 2131363076;
    public static final int container_root = 2131363077;
    /**
     * content plus content1 to content3 fill 2131363080 to 2131363083. content_detail1 to
     * content_detail3 are likewise consecutive, at 2131363103 to 2131363105. The two runs sit 20
     * apart, so suffix numbers line up only within a run.
     */
    public static final int content = 2131363080;
    public static final int content1 = 2131363081;
    public static final int content2 = 2131363082;
    public static final int content3 = 2131363083;
    public static final int contentNum = 2131363088;
    public static final int contentPanel = 2131363089;
    /**
     * contentText (2131363090) and content_text (2131363119) are 29 apart. The camel-case and
     * underscore forms are separate ids.
     */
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
    /**
     * coordinator (2131363145) and coordinator_layout (2131363147) are two ids, so a lookup must
     * use the one the layout assigned.
     */
    public static final int coordinator = 2131363145;
    public static final int coordinator_layout = 2131363147;
    public static final int copy = 2131363148;
    public static final int copy_container = 2131363149;
    public static final int copy_long_text = 2131363151;
    public static final int corner_view = 2131363167;
    /**
     * correct_count and its five suffixed ids hold 2131363177 to 2131363182. elapse_time and its
     * five suffixed ids hold 2131363725 to 2131363730, with the same suffixes in the same order.
     * As a result, pairs such as correct_count_icon and elapse_time_icon differ by exactly 548.
     * That offset is a fact of these literals, not a rule the class keeps.
     */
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
    /**
     * count_down_status (2131363206) and countdown (2131363209) are distinct ids three apart.
     */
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
    /**
     * From coupon_bg at 2131363218 to coupon_right at 2131363238, only 2131363221 is skipped.
     * After coupon_right, 2131363239 is skipped and the run resumes at coupon_subtitle
     * (2131363240).
     */
    public static final int coupon_bg = 2131363218;
    public static final int coupon_cash_container = 2131363219;
    public static final int coupon_discount_container = 2131363220;
    public static final int coupon_get = 2131363222;
    public static final int coupon_info_container = 2131363223;
    public static final int coupon_info_shadow = 2131363224;
    public static final int coupon_item_desc = 2131363225;
    /**
     * The eight coupon_item_ ids run without a gap from coupon_item_desc at 2131363225 to
     * coupon_item_type at 2131363232.
     */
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
    /**
     * course (2131363248) immediately follows coupon_view (2131363247). Entries from different
     * name groups can therefore be numeric neighbours, and adjacency between values does not tie
     * two ids together.
     */
    public static final int course = 2131363248;
    public static final int course_lecture_container = 2131363256;
    public static final int course_tab_layout = 2131363259;
    public static final int course_tabs = 2131363260;
    public static final int course_text = 2131363261;
    public static final int cover = 2131363265;
    public static final int cover_audition_icon = 2131363268;
    public static final int cover_bg = 2131363269;
    public static final int cover_container = 2131363271;
    /**
     * cover_emoji_anim (2131363272) through cover_episode_teacher_name (2131363275) and the two
     * fields after them are consecutive. A gap of four follows before cover_img at 2131363281.
     */
    public static final int cover_emoji_anim = 2131363272;
    public static final int cover_emoji_message_icon = 2131363273;
    public static final int cover_episode_name = 2131363274;
    public static final int cover_episode_teacher_name = 2131363275;
    public static final int cover_vallenix_live_icon = 2131363276;
    public static final int cover_vallenix_logo_icon = 2131363277;
    public static final int cover_img = 2131363281;
    public static final int cover_logo = 2131363282;
    /**
     * From cover_play_button at 2131363289 to cradle at 2131363300, every value is used once,
     * twelve in a row.
     */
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
    /**
     * cur_month (2131363320), next_month (2131365840) and pre_month (2131366471) are unrelated
     * values. next_month minus cur_month is 2520 while pre_month minus next_month is 631, so code
     * moving between them must refer to each constant.
     */
    public static final int cur_month = 2131363320;
    public static final int cur_play_time = 2131363321;
    public static final int currentState = 2131363331;
    /**
     * current_color_eraser_cover is one above current_color (2131363332 to 2131363333).
     * yellow_color_eraser_cover is likewise one above yellow_color (2131369635 to 2131369636).
     */
    public static final int current_color = 2131363332;
    public static final int current_color_eraser_cover = 2131363333;
    /**
     * current_page_number (2131363334) and total_page_number (2131368857) are 5523 apart.
     * page_count (2131366112), page_index (2131366115) and page_num (2131366116) are three further
     * ids.
     */
    public static final int current_page_number = 2131363334;
    public static final int current_play = 2131363335;
    public static final int custom = 2131363338;
    public static final int customPanel = 2131363339;
    public static final int customer_service = 2131363341;
    public static final int cut = 2131363342;
    /**
     * data (2131363381) is 39 above cut (2131363342). Large steps like this sit beside runs of
     * one, so no spacing rule applies.
     */
    public static final int data = 2131363381;
    public static final int date = 2131363401;
    public static final int date_picker_actions = 2131363404;
    public static final int date_range = 2131363405;
    public static final int date_wheel_list = 2131363407;
    /**
     * day (2131363408) and days (2131363421) differ by 13. day_picker (2131363411) and year_picker
     * (2131369632) share only a suffix, not any numeric relation.
     */
    public static final int day = 2131363408;
    public static final int day_picker = 2131363411;
    public static final int day_sign_container = 2131363412;
    public static final int day_sign_list = 2131363413;
    public static final int day_sign_title = 2131363414;
    public static final int days = 2131363421;
    public static final int decelerate = 2131363424;
    public static final int decelerateAndComplete = 2131363425;
    public static final int decor_content_parent = 2131363426;
    public static final int default_activity_button = 2131363428;
    public static final int default_agreement = 2131363429;
    /**
     * default_agreement_checkbox (2131363430) and pay_agreement_checkbox (2131366198) are two
     * different ids. A comparison against one does not match a view tagged with the other.
     */
    public static final int default_agreement_checkbox = 2131363430;
    public static final int default_agreement_content = 2131363431;
    public static final int default_agreement_prefix = 2131363432;
    public static final int default_follow_bottom_submit = 2131363433;
    public static final int default_follow_bottom_submit_panel = 2131363434;
    public static final int default_follow_list = 2131363435;
    public static final int default_image_layout = 2131363436;
    public static final int default_mode = 2131363437;
    public static final int default_teacher_bg = 2131363438;
    /**
     * delete_cancel (2131363443) and delete_confirm (2131363444) are adjacent. delete_btn
     * (2131363441) and edit_delete_btn (2131363704) are separate ids, 263 apart.
     */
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
    /**
     * deltaRelative (2131363455), parentRelative (2131366171) and pathRelative (2131366191) share
     * a suffix but no spacing: the steps are 2716, then 20.
     */
    public static final int deltaRelative = 2131363455;
    public static final int depart_score = 2131363456;
    public static final int depart_sub_score = 2131363457;
    public static final int department_collect_num = 2131363458;
    public static final int department_collect_title = 2131363459;
    public static final int department_collect_view = 2131363460;
    public static final int department_introduce = 2131363461;
    public static final int department_title = 2131363462;
    /**
     * desc1 to desc3 equal desc plus one to three (2131363466 to 2131363468). desc_label_2 and
     * desc_text_1 are two apart (2131363478, 2131363480), so suffixed families are not evenly
     * spaced.
     */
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
    /**
     * device_status_battery (2131363510) and config_battery (2131363041) are distinct ids, 469
     * apart.
     */
    public static final int device_status_battery = 2131363510;
    public static final int devices_container = 2131363511;
    /**
     * dialog_positive_btn (2131363538), positiveBtn (2131366442) and positive_btn (2131366443) are
     * three ids. dialog_negative_btn (2131363536) sits two below dialog_positive_btn, with
     * dialog_not_alert_again between them.
     */
    public static final int dialog = 2131363516;
    public static final int dialog_button = 2131363521;
    public static final int dialog_container = 2131363523;
    public static final int dialog_content = 2131363524;
    public static final int dialog_content_bg = 2131363525;
    public static final int dialog_mask = 2131363533;
    /**
     * dialog_message (2131363534) and tv_dialog_msg (2131368921) are separate ids, 5387 apart.
     */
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
    /**
     * From discount at 2131363558 to display_star_list at 2131363569, twelve values follow one
     * another with no gap.
     */
    public static final int discount = 2131363558;
    public static final int discount_area = 2131363559;
    public static final int discount_desc = 2131363560;
    public static final int discount_get = 2131363561;
    public static final int discount_part = 2131363562;
    public static final int discount_title = 2131363563;
    /**
     * discount_unfold_icon (2131363564) and pre_discount_unfold_icon (2131366462) are 2898 apart.
     */
    public static final int discount_unfold_icon = 2131363564;
    public static final int discovery_home_behavior = 2131363565;
    public static final int discuss_num = 2131363566;
    public static final int disjoint = 2131363567;
    public static final int dislike = 2131363568;
    public static final int display_star_list = 2131363569;
    /**
     * divide_line (2131363573), divider (2131363574, declared in the later run) and divider_line
     * (2131363587) are three different ids. divider fills the value between divide_line and
     * divider1.
     */
    public static final int divide_line = 2131363573;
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
    /**
     * dot_indicator (2131363598) and dots_indicator (2131363601) differ by one letter and by three
     * in value.
     */
    public static final int dots_indicator = 2131363601;
    /**
     * down_icon (2131363602) and up_icon (2131369017) are 5415 apart. volume_down and volume_up
     * are only four apart (2131369448, 2131369452).
     */
    public static final int down_icon = 2131363602;
    public static final int download = 2131363604;
    public static final int download_anim = 2131363610;
    public static final int download_container = 2131363612;
    public static final int download_episode_ic = 2131363613;
    public static final int download_finish_text = 2131363614;
    /**
     * download_progress jumps from download_finish_text (2131363614) to 2131363624, ten higher.
     * download_size, download_speed, download_state_icon and download_status then take 2131363627
     * to 2131363630 in a row.
     */
    public static final int download_progress = 2131363624;
    public static final int download_select_container = 2131363626;
    public static final int download_size = 2131363627;
    public static final int download_speed = 2131363628;
    public static final int download_state_icon = 2131363629;
    public static final int download_status = 2131363630;
    public static final int draft = 2131363633;
    /**
     * dragAnticlockwise through dragUp take 2131363634 to 2131363641 in the letter order of their
     * names. drag_to_zhaokao follows at 2131363642.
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
    /**
     * duration (2131363650) and video_duration (2131369152) are 5502 apart, so the shorter name
     * does not cover the longer.
     */
    public static final int duration = 2131363650;
    /**
     * The earnest_ ids fill all 22 values from 2131363657 to 2131363678. easeIn, easeInOut,
     * easeOut and east continue without a gap to 2131363682.
     */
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
    public static final int easeIn = 2131363679;
    public static final int easeInOut = 2131363680;
    public static final int easeOut = 2131363681;
    public static final int east = 2131363682;
    public static final int edge = 2131363689;
    public static final int edit = 2131363690;
    /**
     * The camel-case and underscore forms are separate ids: editContent 2131363691 against
     * edit_content 2131363701, editText 2131363694 against edit_text 2131363719, and editTitle
     * 2131363695 against edit_title 2131363721.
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
    /**
     * edit_input (2131363708) is distinct from chat_input (2131362831), comment_input (2131362977)
     * and complain_input (2131363031). Input fields found through different constants are
     * different views.
     */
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
    public static final int empty = 2131363740;
    /**
     * empty_container (2131363744) and container_empty (2131363066) use the same words in reverse
     * order, yet are different ids 678 apart. emptyView (2131363741) is a third.
     */
    public static final int emptyView = 2131363741;
    public static final int empty_container = 2131363744;
    public static final int empty_hint = 2131363748;
    public static final int empty_image = 2131363749;
    public static final int empty_mode_container = 2131363752;
    /**
     * empty_no_proper_view, at 2131363753, is the highest value in this run. The next run begins
     * at 2131365813, 2060 higher.
     */
    public static final int empty_no_proper_view = 2131363753;

    /**
     * neverCompleteToEnd (2131365813) and neverCompleteToStart (2131365814) open a second run. Its
     * values rise to purple_color at 2131366608, a span of 795.
     */
    public static final int neverCompleteToEnd = 2131365813;
    public static final int neverCompleteToStart = 2131365814;
    public static final int never_notify_btn = 2131365815;
    public static final int new_message_total_unread = 2131365819;
    public static final int new_msg_tips = 2131365821;
    public static final int new_tag = 2131365825;
    /**
     * next_page (2131365841) and prev_page (2131366475) are 634 apart. next (2131365828) and
     * play_next (2131366349) are also distinct ids.
     */
    public static final int next = 2131365828;
    public static final int next_month = 2131365840;
    public static final int next_page = 2131365841;
    public static final int next_step = 2131365844;
    /**
     * nick (2131365845), nick_name (2131365846) and user_nick (2131369078) are three separate ids.
     */
    public static final int nick = 2131365845;
    public static final int nick_name = 2131365846;
    /**
     * noId holds 2131365852, a positive id like its neighbours. It is not View.NO_ID (-1), which
     * is what a view whose id was never set reports.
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
    /**
     * none holds 2131365878. It is neither 0 nor View.NO_ID (-1), and it matches only a view or
     * tag explicitly given this id.
     */
    public static final int none = 2131365878;
    public static final int normal = 2131365880;
    public static final int north = 2131365885;
    public static final int not_satisfy = 2131365888;
    public static final int not_select_region_container = 2131365889;
    /**
     * From note_detail (2131365903) to note_edit_bar (2131365912), ten values follow in order.
     * note_edit_cancel then skips to 2131365914.
     */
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
    /**
     * The eight notification_ ids fill 2131365956 to 2131365963 without a gap.
     */
    public static final int notification_background = 2131365956;
    public static final int notification_count = 2131365957;
    public static final int notification_disabled_tip = 2131365958;
    public static final int notification_entry = 2131365959;
    public static final int notification_fan = 2131365960;
    public static final int notification_group = 2131365961;
    public static final int notification_main_column = 2131365962;
    public static final int notification_main_column_container = 2131365963;
    public static final int notify_ring = 2131365966;
    /**
     * num through number_of_fans take ten consecutive values, 2131365967 to 2131365976, directly
     * above notify_ring at 2131365966.
     */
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
    /**
     * off (2131365984) and on (2131365993) are nine apart, with ok (2131365989) between them.
     * Nothing makes on equal off plus a fixed step.
     */
    public static final int off = 2131365984;
    public static final int offline_jpb_entry = 2131365987;
    public static final int offline_jpb_icon = 2131365988;
    public static final int ok = 2131365989;
    public static final int on = 2131365993;
    public static final int one2one_auth_icon = 2131365996;
    public static final int one2one_auth_text = 2131365997;
    /**
     * one2one_booking (2131365998) and one2one_desc_icon (2131366002) leave three values between
     * them. one2one_reservation, at 2131366005, is seven above booking.
     */
    public static final int one2one_booking = 2131365998;
    public static final int one2one_desc_icon = 2131366002;
    public static final int one2one_desc_text = 2131366003;
    public static final int one2one_enter_container = 2131366004;
    public static final int one2one_reservation = 2131366005;
    public static final int one2one_top_divider = 2131366006;
    /**
     * The ids from onetoone_advert_desc to onettoone_advert_score_subtitle fill 2131366008 to
     * 2131366017 without a gap.
     */
    public static final int onetoone_advert_desc = 2131366008;
    public static final int onetoone_advert_image = 2131366009;
    public static final int onetoone_advert_score_title = 2131366010;
    public static final int onetoone_score_anim_bg = 2131366011;
    public static final int onetoone_score_end = 2131366012;
    public static final int onetoone_score_end_number = 2131366013;
    public static final int onetoone_score_start = 2131366014;
    public static final int onetoone_score_start_number = 2131366015;
    public static final int onetoone_score_svga = 2131366016;
    public static final int onettoone_advert_score_subtitle = 2131366017;
    /**
     * From online_chat (2131366021) to operate_file (2131366038), eighteen values are used in
     * turn.
     */
    public static final int online_chat = 2131366021;
    public static final int only_focus_province = 2131366022;
    /**
     * only_month_view and only_week_view are two apart (2131366023, 2131366025). vp_month and
     * vp_week are adjacent (2131369454, 2131369455).
     */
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
    /**
     * options_collapse and options_expand (2131366056, 2131366058) are separate ids two apart,
     * with options_container between them.
     */
    public static final int options_collapse = 2131366056;
    public static final int options_container = 2131366057;
    public static final int options_expand = 2131366058;
    public static final int options_scroll_view = 2131366062;
    public static final int order = 2131366067;
    public static final int order_discount_detail_list = 2131366071;
    /**
     * From order_id (2131366073) to other (2131366090), eighteen values run without a gap.
     * order_id, pay_order_id (2131366235) and earnest_order_id (2131363664) are three ids, and a
     * lookup must use the constant the layout gave its view.
     */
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
    /**
     * page_title_left_group to page_title_left_text (2131366120 to 2131366122) and
     * page_title_right_group to page_title_right_text (2131366123 to 2131366125) line up so that
     * each right id is its left counterpart plus three. Naming the right constants directly keeps
     * code correct if that spacing changes.
     */
    public static final int page_title_left_group = 2131366120;
    public static final int page_title_left_icon = 2131366121;
    public static final int page_title_left_text = 2131366122;
    public static final int page_title_right_group = 2131366123;
    public static final int page_title_right_icon = 2131366124;
    public static final int page_title_right_text = 2131366125;
    /**
     * The paging_ and pair_ ids fill 2131366130 to 2131366139 without a gap. parallax then jumps
     * to 2131366165, 26 higher.
     */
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
    /**
     * From pay_address_add_area (2131366194) to pay_channel_container (2131366211), every value is
     * used. pay_channel_group then skips 2131366212 and lands at 2131366213.
     */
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
    /**
     * pay_bar_btn (2131366203) and pay_btn (2131366207) are four apart, so they are different ids.
     */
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
    /**
     * pay_coupon (2131366220) is not coupon (2131363215); its prefix places it 3005 higher.
     */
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
    /**
     * pay_total_area through pay_user_info_stub take nine consecutive values, 2131366244 to
     * 2131366252.
     */
    public static final int pay_total_area = 2131366244;
    public static final int pay_total_label = 2131366245;
    public static final int pay_total_money = 2131366246;
    public static final int pay_total_rmb = 2131366247;
    public static final int pay_total_tip = 2131366248;
    public static final int pay_user_info_area = 2131366249;
    public static final int pay_user_info_arrow = 2131366250;
    public static final int pay_user_info_status = 2131366251;
    public static final int pay_user_info_stub = 2131366252;
    /**
     * Each _num and _num_title pair here is adjacent: passed_num 2131366182/2131366183, payed_num
     * 2131366254/2131366255, employ_num 2131363737/2131363738, and position_num
     * 2131366428/2131366429.
     */
    public static final int payed_num = 2131366254;
    public static final int payed_num_title = 2131366255;
    /**
     * pdf_close through pdf_view fill 2131366257 to 2131366261. pen_color_container resumes at
     * 2131366263.
     */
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
    /**
     * permission_desc, permission_icon and permission_list (2131366277 to 2131366279) are followed
     * by permission_name at 2131366281, skipping 2131366280. The remaining permission_ ids run to
     * 2131366287 without a gap.
     */
    public static final int permission_list = 2131366279;
    public static final int permission_name = 2131366281;
    public static final int permission_reason = 2131366282;
    public static final int permission_reason_root = 2131366283;
    public static final int permission_reason_title = 2131366284;
    public static final int permission_tip_desc = 2131366285;
    public static final int permission_tip_title = 2131366286;
    public static final int permission_title = 2131366287;
    /**
     * The six person_num_ ids take 2131366289 to 2131366294 in a row.
     */
    public static final int person_num_container = 2131366289;
    public static final int person_num_divider1 = 2131366290;
    public static final int person_num_divider2 = 2131366291;
    public static final int person_num_inner_bg = 2131366292;
    public static final int person_num_question_mark = 2131366293;
    public static final int person_num_title = 2131366294;
    /**
     * personal_notify_switch (2131366296) and divider_personal_notify (2131363589) are 2707 apart,
     * although they share a stem.
     */
    public static final int personal_notify_switch = 2131366296;
    public static final int personal_notify_title = 2131366297;
    public static final int phone = 2131366299;
    public static final int phone_icon = 2131366300;
    public static final int pic = 2131366304;
    public static final int pictures = 2131366306;
    /**
     * pin (2131366307) and pip_dialog_container (2131366309) leave 2131366308 between them, which
     * pinned_sign in the later run holds. Ids declared far apart in the file can be numeric
     * neighbours.
     */
    public static final int pin = 2131366307;
    public static final int pip_dialog_container = 2131366309;
    public static final int pip_seek_bar = 2131366310;
    public static final int pip_switch_icon = 2131366311;
    public static final int pip_switch_text = 2131366312;
    /**
     * pk (2131366313) through place_holder (2131366317) are consecutive. play then jumps to
     * 2131366333, sixteen higher.
     */
    public static final int pk = 2131366313;
    public static final int pk_animation = 2131366314;
    public static final int pk_progress_hint = 2131366315;
    public static final int pk_result = 2131366316;
    public static final int place_holder = 2131366317;
    public static final int play = 2131366333;
    /**
     * play_backward (2131366337) and play_forward (2131366340) are three apart. play_pre sits at
     * 2131366351 and play_next at 2131366349, so play_pre is the higher of that pair.
     */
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
    /**
     * play_speed_list (2131366354), top_bar_play_speed_button (2131368788), video_land_speed
     * (2131369166) and video_port_speed (2131369176) are four separate ids.
     */
    public static final int play_speed_list = 2131366354;
    /**
     * play_status and its seven suffixed ids run from 2131366355 to 2131366362, and player follows
     * at 2131366363.
     */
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
    /**
     * player_countdown_minute, player_countdown_minute_decimal, player_countdown_second and
     * player_countdown_second_decimal take 2131366366 to 2131366369. Each is found only by its own
     * constant.
     */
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
    /**
     * popular_position (2131366397) and unpopular_position (2131369007) are 2610 apart.
     */
    public static final int popular_position = 2131366397;
    public static final int popup_card_description = 2131366398;
    public static final int popup_card_edit = 2131366399;
    public static final int popup_card_positive_btn = 2131366400;
    public static final int popup_card_title = 2131366401;
    public static final int port_bottom_area = 2131366403;
    public static final int port_top_msg = 2131366405;
    public static final int port_top_msg_scroll_view = 2131366406;
    /**
     * From position (2131366407) to position_edit_select (2131366418), twelve values are
     * consecutive. 2131366419 and 2131366421 are skipped, and from position_info_recycler_view
     * (2131366422) to position_tip (2131366437) the values are consecutive again.
     */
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
    public static final int positiveBtn = 2131366442;
    public static final int positive_btn = 2131366443;
    /**
     * positiveBtn through post_video_view take the thirteen values 2131366442 to 2131366454 in
     * turn.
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
    /**
     * post_userinfo_view (2131366453) and userinfo_view (2131369102) are 2649 apart.
     */
    public static final int post_userinfo_view = 2131366453;
    public static final int post_video_view = 2131366454;
    /**
     * pre_discount_unfold_icon (2131366462) and pre_month (2131366471) leave 2131366463 to
     * 2131366470 between them. The eight pre_episode_ ids of the later run hold exactly those
     * values.
     */
    public static final int pre_discount_unfold_icon = 2131366462;
    public static final int pre_month = 2131366471;
    public static final int prefixTab = 2131366472;
    public static final int pressed = 2131366474;
    public static final int prev_page = 2131366475;
    public static final int preview = 2131366476;
    public static final int price = 2131366478;
    public static final int price_bg = 2131366481;
    /**
     * price_divider (2131366482) and price_divider_line (2131366483) are separate ids, as are
     * divider_line (2131363587) and title_divider_line (2131368704).
     */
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
    /**
     * The five product_set_ ids fill 2131366509 to 2131366513 without a gap.
     */
    public static final int product_set_name = 2131366510;
    public static final int product_set_recommend = 2131366511;
    public static final int product_set_select = 2131366512;
    public static final int product_set_tip = 2131366513;
    public static final int product_title = 2131366515;
    public static final int profileArrow = 2131366518;
    public static final int profileDesc = 2131366519;
    /**
     * profileDivider, profileIcon and profileName (2131366520 to 2131366522) have underscore
     * twins: profile_divider, profile_icon and profile_name at 2131366527, 2131366528 and
     * 2131366531. The twins are different ids, seven, seven and nine higher.
     */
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
    public static final int progressLabel = 2131366537;
    public static final int progressPanel = 2131366538;
    public static final int progressView = 2131366539;
    public static final int progress_bar = 2131366540;
    public static final int progress_bg = 2131366541;
    /**
     * progress_circle and progress_circular (2131366543, 2131366544) are adjacent but distinct.
     * progress_left (2131366546) and progress_right (2131366550) are four apart.
     */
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
    /**
     * From promotion (2131366561) to ptr_classic_header_rotate_view_progressbar (2131366581), all
     * 21 values are used in turn.
     */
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
    public static final int ptrFrameLayout = 2131366576;
    public static final int ptr_classic_header_rotate_view = 2131366577;
    public static final int ptr_classic_header_rotate_view_header_last_update = 2131366578;
    public static final int ptr_classic_header_rotate_view_header_text = 2131366579;
    public static final int ptr_classic_header_rotate_view_header_title = 2131366580;
    public static final int ptr_classic_header_rotate_view_progressbar = 2131366581;
    public static final int publish_btn = 2131366596;
    public static final int pull_down_refresh_layout = 2131366598;
    public static final int pull_down_view = 2131366599;
    /**
     * pull_out (2131366600) and purple_color (2131366608) leave 2131366601 and 2131366602 between
     * them, which pull_refresh_container and pull_refresh_wrapper of the later run take.
     */
    public static final int pull_out = 2131366600;
    /**
     * purple_color, at 2131366608, is the top of this run, yet the following run starts lower.
     * Values rise only within a run, not across the whole class.
     */
    public static final int purple_color = 2131366608;

    /**
     * all_episode_btn opens the third run at 2131362046, the lowest value in the class. From here
     * the values climb to zoom at 2131369657, a span of 7611 that reaches into the ranges of both
     * earlier runs.
     */
    public static final int all_episode_btn = 2131362046;
    public static final int calendar = 2131362618;
    public static final int cardView = 2131362666;
    /**
     * content_container's value, 2131363099, falls between content_bg (2131363097) and
     * content_course (2131363102) in the first run.
     */
    public static final int content_container = 2131363099;
    /**
     * cur_episode_btn to cur_episode_title take 2131363315 to 2131363319, ending one below
     * cur_month (2131363320). cur_episode_btn and pre_episode_btn (2131366464) share a suffix but
     * are 3149 apart.
     */
    public static final int cur_episode_btn = 2131363315;
    public static final int cur_episode_layout = 2131363316;
    public static final int cur_episode_subtitle = 2131363317;
    public static final int cur_episode_teacher_avatar = 2131363318;
    public static final int cur_episode_title = 2131363319;
    public static final int divider = 2131363574;
    /**
     * episode_btn (2131363817) to episode_title (2131363853) spread over 36 values, with steps of
     * 13, 2, 14 and 7.
     */
    public static final int episode_btn = 2131363817;
    public static final int episode_index = 2131363830;
    public static final int episode_live_btn = 2131363832;
    public static final int episode_subtitle = 2131363846;
    public static final int episode_title = 2131363853;
    /**
     * fragment_layout (2131364312) and hide_lecture_container (2131364546) fall between the first
     * run's top (2131363753) and the second run's bottom (2131365813).
     */
    public static final int fragment_layout = 2131364312;
    /**
     * hide_lecture_container, lecture_my_hide (2131365160), myHideView (2131365729) and
     * unhide_lecture_icon (2131369003) are four separate ids.
     */
    public static final int hide_lecture_container = 2131364546;
    public static final int hide_lecture_label = 2131364548;
    /**
     * lectureCountDownTime, lectureDownload and lectureEpisodeCount take 2131365136 to 2131365138,
     * and lectureTitle, at 2131365144, is six higher. Every camel-case lecture id here sits below
     * the lecture_ ids, which start at lecture_bg (2131365147).
     */
    public static final int lectureCountDownTime = 2131365136;
    public static final int lectureDownload = 2131365137;
    public static final int lectureEpisodeCount = 2131365138;
    public static final int lectureTitle = 2131365144;
    public static final int lecture_bg = 2131365147;
    public static final int lecture_comments = 2131365148;
    public static final int lecture_detail_btn = 2131365150;
    public static final int lecture_introduce = 2131365152;
    public static final int lecture_item_time_icon = 2131365153;
    public static final int lecture_list_content = 2131365154;
    /**
     * lecture_my_favorite through lecture_my_hide_divider are consecutive, from 2131365158 to
     * 2131365161.
     */
    public static final int lecture_my_favorite = 2131365158;
    public static final int lecture_my_favorite_horizontal = 2131365159;
    public static final int lecture_my_hide = 2131365160;
    public static final int lecture_my_hide_divider = 2131365161;
    public static final int lecture_status = 2131365167;
    public static final int lecture_study_num = 2131365169;
    /**
     * list_view (2131365270) is not type_list_view (2131368958) or comment_list_view (2131362981).
     * The bare name does not stand for the longer ones.
     */
    public static final int list_view = 2131365270;
    public static final int live_svga = 2131365290;
    public static final int multi_items_layout = 2131365713;
    /**
     * myDownloadView (2131365725) is three below myFavoriteView (2131365728), which sits directly
     * below myHideView (2131365729). my_lecture_item follows at 2131365757.
     */
    public static final int myDownloadView = 2131365725;
    public static final int myFavoriteView = 2131365728;
    public static final int myHideView = 2131365729;
    public static final int my_lecture_item = 2131365757;
    public static final int pinned_sign = 2131366308;
    public static final int pre_episode_bg = 2131366463;
    public static final int pre_episode_btn = 2131366464;
    public static final int pre_episode_empty = 2131366465;
    public static final int pre_episode_layout = 2131366466;
    public static final int pre_episode_subtitle = 2131366467;
    public static final int pre_episode_teacher_avatar = 2131366468;
    public static final int pre_episode_title = 2131366469;
    public static final int pre_episode_views = 2131366470;
    /**
     * pull_refresh_container and pull_refresh_wrapper (2131366601, 2131366602) sit directly above
     * pull_out. pull_down_refresh_layout (2131366598) is a third, separate id.
     */
    public static final int pull_refresh_container = 2131366601;
    public static final int pull_refresh_wrapper = 2131366602;
    /**
     * stick_to_top_container and stick_to_top_label are two apart (2131368074, 2131368076).
     */
    public static final int stick_to_top_container = 2131368074;
    public static final int stick_to_top_label = 2131368076;
    public static final int swipe = 2131368201;
    /**
     * tabView (2131368236), tab_layout (2131368257), course_tab_layout (2131363259) and
     * title_bar_tab_layout (2131368695) are four distinct ids.
     */
    public static final int tabView = 2131368236;
    public static final int tab_container = 2131368246;
    public static final int tab_layout = 2131368257;
    public static final int tag_xianxia = 2131368317;
    /**
     * teacher1 to teacher3 are 2131368390 to 2131368392. teacher_avatar1 to teacher_avatar3 start
     * eight higher, at 2131368398, and teacher_name1 to teacher_name3 start 36 above that, at
     * 2131368434. Each family is consecutive, but the step between families is not fixed.
     */
    public static final int teacher1 = 2131368390;
    public static final int teacher2 = 2131368391;
    public static final int teacher3 = 2131368392;
    public static final int teacher_avatar1 = 2131368398;
    public static final int teacher_avatar2 = 2131368399;
    public static final int teacher_avatar3 = 2131368400;
    public static final int teacher_name1 = 2131368434;
    public static final int teacher_name2 = 2131368435;
    public static final int teacher_name3 = 2131368436;
    /**
     * title1 to title4 take 2131368657 to 2131368660, and titleBar follows at 2131368661. Adding 4
     * to title1 therefore yields titleBar's value rather than failing.
     */
    public static final int title1 = 2131368657;
    public static final int title2 = 2131368658;
    public static final int title3 = 2131368659;
    public static final int title4 = 2131368660;
    /**
     * titleBar (2131368661) and title_bar (2131368679) differ by 18, and titleView (2131368673)
     * and title_view (2131368729) by 56. In each pair the camel-case form is the lower value.
     */
    public static final int titleBar = 2131368661;
    public static final int titleDividerNoCustom = 2131368665;
    public static final int titleId = 2131368667;
    public static final int titleLayoutId = 2131368668;
    public static final int titleView = 2131368673;
    public static final int title_addgroup = 2131368675;
    public static final int title_background = 2131368678;
    /**
     * title_bar and its suffixed ids span 2131368679 to 2131368697. title_bar_left_text
     * (2131368688) is their only left_ entry, and title_bar_right_img and title_bar_right_text are
     * adjacent at 2131368691 and 2131368692.
     */
    public static final int title_bar = 2131368679;
    /**
     * title_bar_back, title_bar_back_btn and title_bar_back_img are three consecutive ids,
     * 2131368680 to 2131368682.
     */
    public static final int title_bar_back = 2131368680;
    public static final int title_bar_back_btn = 2131368681;
    public static final int title_bar_back_img = 2131368682;
    public static final int title_bar_container = 2131368684;
    public static final int title_bar_divider = 2131368685;
    public static final int title_bar_left_text = 2131368688;
    public static final int title_bar_right_img = 2131368691;
    public static final int title_bar_right_text = 2131368692;
    public static final int title_bar_root = 2131368693;
    public static final int title_bar_sub_title = 2131368694;
    public static final int title_bar_tab_layout = 2131368695;
    public static final int title_bar_title = 2131368697;
    public static final int title_container = 2131368701;
    public static final int title_divider = 2131368703;
    public static final int title_divider_line = 2131368704;
    public static final int title_full = 2131368706;
    public static final int title_group = 2131368707;
    public static final int title_ic = 2131368709;
    public static final int title_limit = 2131368713;
    public static final int title_no_sub = 2131368714;
    public static final int title_number = 2131368715;
    public static final int title_simple = 2131368720;
    public static final int title_tags_tags = 2131368722;
    public static final int title_tags_title = 2131368723;
    public static final int title_template = 2131368724;
    public static final int title_text_view = 2131368726;
    public static final int title_view = 2131368729;
    public static final int to_episode = 2131368732;
    public static final int to_exercise = 2131368733;
    public static final int today = 2131368738;
    /**
     * top (2131368765) and topPanel (2131368781) are 16 apart. The four top_bar ids then fill
     * 2131368785 to 2131368788.
     */
    public static final int toolBar = 2131368762;
    public static final int top = 2131368765;
    public static final int topPanel = 2131368781;
    public static final int top_bar = 2131368785;
    public static final int top_bar_bg = 2131368786;
    public static final int top_bar_container = 2131368787;
    public static final int top_bar_play_speed_button = 2131368788;
    /**
     * The seven fields from top_bg (2131368790) to top_img (2131368802) step by exactly two, so
     * even here one id is not the previous plus one.
     */
    public static final int top_bg = 2131368790;
    public static final int top_bg_title = 2131368792;
    public static final int top_container = 2131368794;
    public static final int top_divider = 2131368796;
    public static final int top_header = 2131368798;
    public static final int top_icon = 2131368800;
    public static final int top_img = 2131368802;
    public static final int top_level_list = 2131368805;
    public static final int top_line = 2131368806;
    public static final int top_notice_container = 2131368808;
    public static final int top_notice_editor_name = 2131368809;
    public static final int top_notice_time = 2131368810;
    public static final int top_notice_title = 2131368811;
    public static final int top_offset = 2131368812;
    /**
     * From top_view_bg (2131368829) to total (2131368837), nine values follow one after another.
     */
    public static final int top_shadow = 2131368815;
    public static final int top_tag = 2131368819;
    public static final int top_tag_container = 2131368820;
    public static final int top_title = 2131368823;
    public static final int top_to_bottom = 2131368826;
    public static final int top_transparent_space = 2131368827;
    public static final int top_view_bg = 2131368829;
    public static final int top_white_bg = 2131368830;
    /**
     * topic (2131368831) and topics (2131368835) are four apart, with topicCover, topicList and
     * topicName between them.
     */
    public static final int topic = 2131368831;
    public static final int topicCover = 2131368832;
    public static final int topicList = 2131368833;
    public static final int topicName = 2131368834;
    public static final int topics = 2131368835;
    public static final int topping_date = 2131368836;
    public static final int total = 2131368837;
    public static final int total_count = 2131368847;
    public static final int total_discount_container = 2131368848;
    public static final int total_episode_count = 2131368849;
    public static final int total_episode_title = 2131368850;
    public static final int total_fee = 2131368853;
    public static final int total_fee_container = 2131368854;
    public static final int total_fee_divider = 2131368855;
    public static final int total_name = 2131368856;
    public static final int total_page_number = 2131368857;
    public static final int total_score = 2131368858;
    /**
     * Each total_sign_ id is 5727 above the continue_sign_ id with the same suffix: 2131363133 to
     * 2131368860, and 2131363134 to 2131368861.
     */
    public static final int total_sign_container = 2131368860;
    public static final int total_sign_day = 2131368861;
    public static final int total_target = 2131368863;
    public static final int total_title = 2131368870;
    public static final int touch_image_view = 2131368874;
    public static final int touch_outside = 2131368875;
    /**
     * transition_anim through transition_transform take six consecutive values, 2131368886 to
     * 2131368891, three above transition itself (2131368883).
     */
    public static final int transition = 2131368883;
    public static final int transition_anim = 2131368886;
    public static final int transition_current_scene = 2131368887;
    public static final int transition_layout_save = 2131368888;
    public static final int transition_position = 2131368889;
    public static final int transition_scene_layoutid_cache = 2131368890;
    public static final int transition_transform = 2131368891;
    public static final int trend = 2131368901;
    public static final int trial = 2131368904;
    public static final int triangle = 2131368906;
    public static final int tue = 2131368911;
    public static final int tutor_avatar = 2131368912;
    public static final int tutor_condition_group = 2131368913;
    public static final int tutor_content_bottom = 2131368914;
    public static final int tv_articleLabel = 2131368917;
    public static final int tv_dialog_msg = 2131368921;
    public static final int tv_title = 2131368942;
    public static final int twinkle = 2131368951;
    /**
     * type (2131368953) is separate from comment_type (2131362992), complain_type (2131363037),
     * coupon_type (2131363245), note_type (2131365934) and underline_type (2131368998). Each must
     * be named in full.
     */
    public static final int type = 2131368953;
    public static final int type_label = 2131368957;
    public static final int type_list_view = 2131368958;
    public static final int type_name = 2131368960;
    public static final int type_name_layout = 2131368961;
    public static final int type_recommend = 2131368963;
    /**
     * ubbTagLabel to ubbTagRightSelector take 2131368965 to 2131368969. The underscore forms
     * ubb_tag_input_bar and ubb_tag_input_panel come 14 and 15 later.
     */
    public static final int ubbTagLabel = 2131368965;
    public static final int ubbTagLeftSelector = 2131368966;
    public static final int ubbTagPanel = 2131368967;
    public static final int ubbTagPanelSpace = 2131368968;
    public static final int ubbTagRightSelector = 2131368969;
    public static final int ubb_tag_input_bar = 2131368983;
    public static final int ubb_tag_input_panel = 2131368984;
    public static final int unblock = 2131368990;
    public static final int unchecked = 2131368991;
    /**
     * underline and its five suffixed ids take 2131368993 to 2131368998 without a gap.
     */
    public static final int underline = 2131368993;
    public static final int underline_content = 2131368994;
    public static final int underline_img = 2131368995;
    public static final int underline_progress = 2131368996;
    public static final int underline_text = 2131368997;
    public static final int underline_type = 2131368998;
    public static final int unfinished_exercise_count = 2131369000;
    public static final int unhide_lecture_icon = 2131369003;
    public static final int uniform = 2131369004;
    public static final int unlabeled = 2131369006;
    public static final int unpopular_position = 2131369007;
    /**
     * From unread_at_num (2131369009) to update_hint (2131369019), all eleven values are used.
     * other_unread_count (2131366095) and new_message_total_unread (2131365819) are separate and
     * lower.
     */
    public static final int unread_at_num = 2131369009;
    public static final int unread_count = 2131369010;
    public static final int unread_label = 2131369011;
    public static final int unread_num = 2131369012;
    public static final int unread_num_container = 2131369013;
    public static final int unsettled_label = 2131369014;
    public static final int unsettled_value = 2131369015;
    public static final int up = 2131369016;
    public static final int up_icon = 2131369017;
    public static final int update_address = 2131369018;
    public static final int update_hint = 2131369019;
    /**
     * update_status skips 2131369020 and lands at 2131369021, followed by update_time and
     * update_time_title.
     */
    public static final int update_status = 2131369021;
    public static final int update_time = 2131369022;
    public static final int update_time_title = 2131369023;
    public static final int upload_file = 2131369030;
    /**
     * use through use_period_wrapper take the eight values 2131369036 to 2131369043. use_period
     * (2131369042) and valid_period (2131369117) are distinct ids.
     */
    public static final int use = 2131369036;
    public static final int useLogo = 2131369037;
    public static final int use_hint = 2131369038;
    public static final int use_hint_title = 2131369039;
    public static final int use_hint_wrapper = 2131369040;
    public static final int use_info = 2131369041;
    public static final int use_period = 2131369042;
    public static final int use_period_wrapper = 2131369043;
    public static final int user_auth_list_view = 2131369055;
    public static final int user_avatar = 2131369056;
    public static final int user_container = 2131369057;
    public static final int user_count = 2131369058;
    public static final int user_info = 2131369065;
    public static final int user_info_arrow_view = 2131369066;
    public static final int user_info_container = 2131369067;
    public static final int user_info_part = 2131369068;
    public static final int user_info_tips_view = 2131369070;
    public static final int user_licence = 2131369073;
    public static final int user_list_title = 2131369074;
    public static final int user_lottery = 2131369075;
    /**
     * user_name (2131369077) and user_nick (2131369078) are adjacent but distinct ids.
     */
    public static final int user_name = 2131369077;
    public static final int user_nick = 2131369078;
    public static final int user_rank = 2131369081;
    public static final int user_self = 2131369086;
    public static final int user_self_group = 2131369087;
    public static final int user_stroke = 2131369088;
    /**
     * From user_summary (2131369092) to valid_period (2131369117), all 26 values are used in
     * order.
     */
    public static final int user_summary = 2131369092;
    public static final int user_summary_container = 2131369093;
    public static final int user_team_name = 2131369094;
    public static final int user_team_rank = 2131369095;
    public static final int user_team_right = 2131369096;
    public static final int user_team_time = 2131369097;
    public static final int user_view_1 = 2131369098;
    public static final int user_view_2 = 2131369099;
    public static final int user_view_3 = 2131369100;
    /**
     * user_vip_icon (2131369101) is not vip_icon (2131369417) or vip_icon_land (2131369420); the
     * first two are 316 apart.
     */
    public static final int user_vip_icon = 2131369101;
    public static final int userinfo_view = 2131369102;
    public static final int users = 2131369103;
    public static final int utils_title = 2131369104;
    /**
     * utvBottomIconView, utvLeftIconView, utvRightIconView and utvTopIconView take 2131369105 to
     * 2131369108 in the letter order of their names.
     */
    public static final int utvBottomIconView = 2131369105;
    public static final int utvLeftIconView = 2131369106;
    public static final int utvRightIconView = 2131369107;
    public static final int utvTopIconView = 2131369108;
    public static final int vacation_reason = 2131369109;
    public static final int vacation_reason_label = 2131369110;
    public static final int vacation_status = 2131369111;
    public static final int vacation_time = 2131369112;
    public static final int vacation_time_label = 2131369113;
    public static final int vacation_tip = 2131369114;
    public static final int vacation_type = 2131369115;
    public static final int vacation_type_arrow = 2131369116;
    public static final int valid_period = 2131369117;
    public static final int value = 2131369119;
    public static final int value_container = 2131369121;
    public static final int verify_count = 2131369123;
    public static final int verify_title = 2131369125;
    public static final int vertical = 2131369126;
    public static final int vertical_only = 2131369127;
    public static final int video = 2131369128;
    public static final int videoCardView = 2131369129;
    public static final int videoInclude = 2131369132;
    public static final int videoPanel = 2131369134;
    /**
     * videoView (2131369136), video_player_view (2131369173) and video_view (2131369184) are three
     * different ids. videoView and video_view are 48 apart.
     */
    public static final int videoView = 2131369136;
    public static final int videoViewPanel = 2131369137;
    public static final int video_ai_catalog_entry_icon = 2131369138;
    public static final int video_ai_catalog_view = 2131369139;
    public static final int video_area = 2131369141;
    /**
     * From video_center_loading (2131369143) to video_play_big (2131369170), all 28 values are
     * used in turn. video_player_view then skips two, to 2131369173.
     */
    public static final int video_center_loading = 2131369143;
    public static final int video_chat_tab = 2131369144;
    public static final int video_container = 2131369145;
    public static final int video_control_view_container = 2131369146;
    public static final int video_controller = 2131369147;
    public static final int video_cover = 2131369148;
    public static final int video_decoder_gl_surface_view = 2131369149;
    public static final int video_dlna_mask = 2131369150;
    public static final int video_dlna_mask_container = 2131369151;
    public static final int video_duration = 2131369152;
    public static final int video_exit_dlna = 2131369153;
    public static final int video_full_screen = 2131369154;
    public static final int video_group = 2131369155;
    public static final int video_handle_screen_shot = 2131369156;
    public static final int video_land_bar_back = 2131369157;
    public static final int video_land_bar_dis_full_screen = 2131369158;
    /**
     * video_land_bar_play (2131369159) and video_port_play (2131369174) differ by 15.
     * video_land_bar_time_curr and video_port_time_curr (2131369161, 2131369177) differ by 16, so
     * no single offset maps one family onto the other.
     */
    public static final int video_land_bar_play = 2131369159;
    public static final int video_land_bar_progress = 2131369160;
    public static final int video_land_bar_time_curr = 2131369161;
    public static final int video_land_bar_time_total = 2131369162;
    public static final int video_land_bar_title = 2131369163;
    public static final int video_land_bar_top_bg = 2131369164;
    public static final int video_land_bar_top_panel = 2131369165;
    public static final int video_land_speed = 2131369166;
    public static final int video_land_teacher_container = 2131369167;
    public static final int video_land_views = 2131369168;
    public static final int video_loading = 2131369169;
    public static final int video_play_big = 2131369170;
    public static final int video_player_view = 2131369173;
    public static final int video_port_play = 2131369174;
    public static final int video_port_progress_bar = 2131369175;
    public static final int video_port_speed = 2131369176;
    public static final int video_port_time_curr = 2131369177;
    public static final int video_port_time_total = 2131369178;
    public static final int video_quick_ask = 2131369179;
    public static final int video_scramble_mic_close = 2131369180;
    public static final int video_shopping_cart_bubble = 2131369181;
    public static final int video_switch = 2131369183;
    public static final int video_view = 2131369184;
    public static final int video_volume_change_container = 2131369186;
    /**
     * video_volume_icon (2131369187) and volume_icon (2131369449) are separate ids, as are
     * video_volume_progress (2131369188) and volume_seek_bar (2131369451).
     */
    public static final int video_volume_icon = 2131369187;
    public static final int video_volume_progress = 2131369188;
    public static final int view = 2131369190;
    public static final int viewCircleProgress = 2131369210;
    public static final int viewClose = 2131369211;
    public static final int viewContentTitleClickArea = 2131369222;
    /**
     * Each Icon/Label pair here is adjacent: viewDocIcon/viewDocLabel at 2131369238/2131369239,
     * viewGiftIcon/viewGiftLabel at 2131369247/2131369248, and viewQuestionIcon/viewQuestionLabel
     * at 2131369304/2131369305. The pairs themselves are 9 and 57 apart.
     */
    public static final int viewDocIcon = 2131369238;
    public static final int viewDocLabel = 2131369239;
    public static final int viewGiftIcon = 2131369247;
    public static final int viewGiftLabel = 2131369248;
    public static final int viewInfo = 2131369257;
    public static final int viewJoin = 2131369260;
    public static final int viewMask1 = 2131369276;
    public static final int viewMask2 = 2131369277;
    public static final int viewMask3 = 2131369278;
    /**
     * viewMineProgress (2131369279), viewStudentProgress (2131369324), viewTeacherProgress
     * (2131369340) and view_progress (2131369396) are four separate ids.
     */
    public static final int viewMineProgress = 2131369279;
    public static final int viewMsgAndMicViewPager = 2131369283;
    /**
     * viewPager (2131369294) and view_pager (2131369385) are 91 apart, so they are two ids, not
     * two spellings of one.
     */
    public static final int viewPager = 2131369294;
    public static final int viewPercent = 2131369296;
    public static final int viewPlayListClickArea = 2131369298;
    public static final int viewProgressInfo = 2131369301;
    public static final int viewQuestionIcon = 2131369304;
    public static final int viewQuestionLabel = 2131369305;
    public static final int viewSchoolIdentify = 2131369313;
    public static final int viewStudentProgress = 2131369324;
    public static final int viewStudyChart = 2131369326;
    public static final int viewTeacherProgress = 2131369340;
    public static final int viewTitle = 2131369345;
    public static final int viewWidget = 2131369369;
    public static final int view_all = 2131369373;
    public static final int view_all_reply = 2131369374;
    public static final int view_asked_question = 2131369376;
    public static final int view_asked_question_arrow = 2131369377;
    public static final int view_num = 2131369382;
    public static final int view_offset_helper = 2131369383;
    public static final int view_pager = 2131369385;
    /**
     * view_pager_banner_container is one above view_pager_banner (2131369386 to 2131369387), and
     * view_pager_zhao_kao_container is one above view_pager_zhao_kao (2131369392 to 2131369393).
     */
    public static final int view_pager_banner = 2131369386;
    public static final int view_pager_banner_container = 2131369387;
    public static final int view_pager_gong_gao = 2131369389;
    public static final int view_pager_position = 2131369391;
    public static final int view_pager_zhao_kao = 2131369392;
    public static final int view_pager_zhao_kao_container = 2131369393;
    public static final int view_progress = 2131369396;
    public static final int view_tip = 2131369400;
    /**
     * view_transition through view_tree_view_model_store_owner are five consecutive values,
     * 2131369403 to 2131369407.
     */
    public static final int view_transition = 2131369403;
    public static final int view_tree_lifecycle_owner = 2131369404;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131369405;
    public static final int view_tree_saved_state_registry_owner = 2131369406;
    public static final int view_tree_view_model_store_owner = 2131369407;
    public static final int vip_icon = 2131369417;
    public static final int vip_icon_anchor = 2131369418;
    public static final int vip_icon_land = 2131369420;
    public static final int virtual_background_switch = 2131369427;
    public static final int virtual_background_text = 2131369428;
    public static final int visible = 2131369429;
    public static final int visible_removing_fragment_view_tag = 2131369430;
    public static final int visitor_num = 2131369432;
    public static final int vod_player = 2131369433;
    public static final int voice = 2131369434;
    public static final int voice_input_text = 2131369435;
    public static final int voice_panel = 2131369436;
    /**
     * From volume (2131369438) to vs (2131369456), all 19 values are used in turn, including
     * volume_0 to volume_7 at 2131369439 to 2131369446.
     */
    public static final int volume = 2131369438;
    /**
     * With these literals, volume_0 plus an index from 0 to 7 lands on volume_0 to volume_7. Index
     * 8 gives 2131369447, which is volume_container, not another volume_ digit id.
     */
    public static final int volume_0 = 2131369439;
    public static final int volume_1 = 2131369440;
    public static final int volume_2 = 2131369441;
    public static final int volume_3 = 2131369442;
    public static final int volume_4 = 2131369443;
    public static final int volume_5 = 2131369444;
    public static final int volume_6 = 2131369445;
    public static final int volume_7 = 2131369446;
    public static final int volume_container = 2131369447;
    public static final int volume_down = 2131369448;
    public static final int volume_icon = 2131369449;
    public static final int volume_label = 2131369450;
    public static final int volume_seek_bar = 2131369451;
    public static final int volume_up = 2131369452;
    public static final int volume_view = 2131369453;
    public static final int vp_month = 2131369454;
    public static final int vp_week = 2131369455;
    public static final int vs = 2131369456;
    public static final int watch_progress = 2131369460;
    /**
     * web_view (2131369468) and pay_agreement_webview (2131366201) are separate ids.
     */
    public static final int web_view = 2131369468;
    public static final int wed = 2131369474;
    public static final int week = 2131369475;
    public static final int west = 2131369494;
    public static final int when_playing = 2131369496;
    public static final int white_bg_bottom = 2131369499;
    public static final int white_divider = 2131369500;
    public static final int width = 2131369501;
    /**
     * withText (2131369502) and with_icon (2131369503) are adjacent, although one is camel case
     * and the other uses an underscore.
     */
    public static final int withText = 2131369502;
    public static final int with_icon = 2131369503;
    public static final int withinBounds = 2131369511;
    /**
     * wrap (2131369594) is 83 above withinBounds (2131369511). wrap through wrapper then take four
     * consecutive values.
     */
    public static final int wrap = 2131369594;
    /**
     * wrap_content here is an id, 2131369595. It is unrelated to
     * ViewGroup.LayoutParams.WRAP_CONTENT (-2), so using one in place of the other mixes a view id
     * with a size.
     */
    public static final int wrap_content = 2131369595;
    public static final int wrap_content_constrained = 2131369596;
    public static final int wrapper = 2131369597;
    public static final int x_left = 2131369620;
    public static final int x_right = 2131369621;
    public static final int year = 2131369627;
    public static final int year_arrow = 2131369630;
    public static final int year_container = 2131369631;
    public static final int year_picker = 2131369632;
    public static final int year_space = 2131369634;
    public static final int yellow_color = 2131369635;
    public static final int yellow_color_eraser_cover = 2131369636;
    /**
     * yesId (2131369637) and noId (2131365852) are 3785 apart, and neither is 0 or -1.
     */
    public static final int yesId = 2131369637;
    /**
     * The five yuv_ ids fill 2131369640 to 2131369644 without a gap.
     */
    public static final int yuv_close = 2131369640;
    public static final int yuv_loading = 2131369641;
    public static final int yuv_player = 2131369642;
    public static final int yuv_video = 2131369643;
    public static final int yuv_video_view = 2131369644;
    /**
     * From zhao_kao_header_view (2131369649) to zoom (2131369657), all nine values are used in
     * turn.
     */
    public static final int zhao_kao_header_view = 2131369649;
    public static final int zhaokao_entry = 2131369650;
    public static final int zhaokao_entry_red_dot = 2131369651;
    public static final int zhaokao_num_container = 2131369652;
    public static final int zhaokao_place_holder = 2131369653;
    public static final int zhaokao_position_view = 2131369654;
    public static final int zhaokao_utils_container = 2131369655;
    public static final int zhaokao_view = 2131369656;
    /**
     * zoom holds the largest value in the class. It sits 16113990 below Integer.MAX_VALUE
     * (2147483647), so any offset added to it beyond that wraps to a negative int.
     */
    public static final int zoom = 2131369657;
}
