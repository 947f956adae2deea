/*
 * Holds a flat table of named int identifiers in one final class, with no methods and no instance
 * state; each value is read as R$id.<name> and used as a numeric key. Fields come in two kinds:
 * those with a literal initializer, which are compile-time constants copied into every class that
 * reads them, and blank finals, whose value must come from this class's static initialization. The
 * literal values rise in the same order as the field names sorted by character code. The order of
 * declaration therefore differs from the order of value in places, most visibly in the block that
 * starts at member_tip.
 */
package com.vallenix.android.setting;

/**
 * The class is final and every member is static, so it cannot be subclassed and no field needs an
 * instance. The dollar sign is a legal Java identifier character, so R$id is an ordinary type name
 * and is written with the dollar sign wherever it is referenced.
 */
public final class R$id {
    /**
     * The fields down to nick_view have no initializer. Java only accepts a static final field
     * like this if it is definitely assigned exactly once during class initialization, so its
     * value is set there and not in the declaration. With no constant expression, such a field is
     * not a compile-time constant: it cannot be a switch case label and is read from this class at
     * run time rather than copied into the caller.
     */
    public static final int member_container;
    public static final int menu_container;
    public static final int menu_icon;
    public static final int myLecture;
    public static final int my_instructor;
    public static final int my_vip;
    public static final int nameInput;
    public static final int name_divide_line;
    public static final int news_old;
    public static final int nextBtn;
    public static final int nick_view;
    /**
     * A literal initializer makes the field a constant variable, so javac copies the number into
     * every class that uses it. Changing a value here therefore reaches a caller only when that
     * caller is recompiled. Fields like this one may also be used as switch case labels.
     */
    public static final int no_member_cover = 2131365865;
    /**
     * Worked ordering: 2131365975 falls between num_view (2131365973) and number_of_fans
     * (2131365976). 'b' (98) sorts after '_' (95), so this name follows "num_view". 'O' (79) sorts
     * before '_', so "numberOf" precedes "number_of".
     */
    public static final int numberOfDiscussions = 2131365975;
    public static final int official_weibo;
    public static final int official_weixin;
    public static final int ok;
    public static final int paging_no_more_hint;
    /**
     * member_tip (2131365509), member_tip_icon (2131365510) and member_type_icon (2131365511) fill
     * the gap between member_tag (2131365508) and member_type_image_view (2131365512), both
     * declared much later. Neighbours in value are not always neighbours in the file, so finding
     * the name for a number means scanning the whole class.
     */
    public static final int member_tip = 2131365509;
    public static final int member_tip_icon = 2131365510;
    /**
     * 2131365499 sits between member_hint_view (2131365498) and member_icon_view (2131365500). A
     * name that is a prefix of another, as "member_icon" is of "member_icon_view", sorts first and
     * gets the smaller value.
     */
    public static final int member_icon = 2131365499;
    public static final int member_price_info = 2131365504;
    public static final int member_type_icon = 2131365511;
    public static final int member_lecture_btn = 2131365502;
    public static final int member_views_group = 2131365514;
    /**
     * 2131366243 is the largest value shown, one above pay_succ_goto_tip (2131366242), which is
     * the last field declared. "pay_t" sorts after "pay_s". Every literal here is positive and
     * below Integer.MAX_VALUE (2147483647), so each fits in an int without overflow.
     */
    public static final int pay_tip = 2131366243;
    /**
     * match_rating_bar (2131365410) and match_title (2131365411) hold the smallest values shown.
     * They precede every material_* value because 'c' sorts before 'e' at the fourth character.
     */
    public static final int match_rating_bar = 2131365410;
    public static final int match_title = 2131365411;
    /**
     * material_container has no initializer, while material_content just below has one. A switch
     * over material ids can use material_content as a case label but not material_container,
     * material_status or material_icon.
     */
    public static final int material_container;
    public static final int material_content = 2131365431;
    /**
     * material_answer (2131365418) is smaller than material_clock_display (2131365422) and
     * material_content (2131365431), again following character order rather than the order of
     * declaration.
     */
    public static final int material_answer = 2131365418;
    public static final int material_status;
    public static final int material_size = 2131365445;
    public static final int material_icon;
    public static final int material_title = 2131365454;
    public static final int material_label = 2131365440;
    public static final int material_download_status = 2131365432;
    public static final int material_clock_display = 2131365422;
    /**
     * A name that extends another by a suffix sorts directly after it: material_clock_display is
     * 2131365422 and this one is 2131365423. The clock and timepicker groups each run without gaps
     * among the shown names.
     */
    public static final int material_clock_display_and_toggle = 2131365423;
    public static final int material_clock_face = 2131365424;
    public static final int material_clock_hand = 2131365425;
    public static final int material_clock_level = 2131365426;
    public static final int material_clock_period_am_button = 2131365427;
    public static final int material_clock_period_pm_button = 2131365428;
    public static final int material_clock_period_toggle = 2131365429;
    public static final int material_hour_text_input = 2131365437;
    public static final int material_hour_tv = 2131365438;
    public static final int material_minute_text_input = 2131365441;
    public static final int material_minute_tv = 2131365442;
    public static final int material_textinput_timepicker = 2131365448;
    public static final int material_timepicker_cancel_button = 2131365449;
    public static final int material_timepicker_container = 2131365450;
    public static final int material_timepicker_mode_button = 2131365451;
    public static final int material_timepicker_ok_button = 2131365452;
    public static final int material_timepicker_view = 2131365453;
    public static final int material_tab_layout = 2131365447;
    public static final int material_view_pager = 2131365460;
    public static final int material_value_index = 2131365458;
    /**
     * From matrix to the end of the class, each initialised field's value is greater than that of
     * every initialised field above it in this run. For example, matrix is 2131365473 and
     * media_actions is 2131365483.
     */
    public static final int matrix = 2131365473;
    public static final int media_actions = 2131365483;
    public static final int media_controller_compat_view_tag = 2131365484;
    /**
     * memberExpires (2131365487) precedes member_benefits_container (2131365492) because uppercase
     * 'E' (69) sorts before '_' (95). The ordering compares character codes and is not
     * case-insensitive.
     */
    public static final int memberExpires = 2131365487;
    /**
     * memberFlag and memberIcon are blank finals, so their values take no visible part in the
     * ordering around them. memberReadFree follows at 2131365490.
     */
    public static final int memberFlag;
    public static final int memberIcon;
    public static final int memberReadFree = 2131365490;
    public static final int memberType = 2131365491;
    public static final int member_benefits_container = 2131365492;
    public static final int member_card_subtitle_view = 2131365493;
    public static final int member_card_title_view = 2131365494;
    public static final int member_card_view = 2131365495;
    public static final int member_expandable_card_view = 2131365497;
    public static final int member_hint_view = 2131365498;
    public static final int member_icon_view = 2131365500;
    public static final int member_price = 2131365503;
    public static final int member_status_date_view = 2131365506;
    public static final int member_status_icon_view = 2131365507;
    public static final int member_tag = 2131365508;
    public static final int member_type_image_view = 2131365512;
    public static final int member_video_wrapper = 2131365513;
    /**
     * menu_action (2131365516) comes after member_video_wrapper (2131365513) because "menu" sorts
     * after "memb" ('n' after 'm'). The step between neighbouring values is not fixed.
     */
    public static final int menu_action = 2131365516;
    public static final int menu_bg = 2131365517;
    public static final int menu_filter_container = 2131365519;
    public static final int menu_filter_content_area = 2131365520;
    public static final int menu_filter_line_1 = 2131365521;
    public static final int menu_filter_line_2 = 2131365522;
    public static final int menu_filter_line_3 = 2131365523;
    public static final int menu_item_container = 2131365526;
    public static final int menu_pop_list = 2131365527;
    public static final int message = 2131365530;
    public static final int messageContent = 2131365531;
    public static final int messageTitle = 2131365533;
    public static final int message_view = 2131365540;
    public static final int mic_background = 2131365544;
    public static final int mic_queue_name = 2131365550;
    public static final int mic_speaker_audio_state = 2131365551;
    public static final int mic_speaker_countdown = 2131365552;
    public static final int mic_speaker_name = 2131365553;
    public static final int mic_speaker_stage_list = 2131365554;
    public static final int mic_speaker_stage_list_divider = 2131365555;
    public static final int mic_speaker_stage_timer = 2131365556;
    public static final int mic_speaker_video_state = 2131365557;
    public static final int mic_user_item_audio_anim_status = 2131365558;
    /**
     * middle (2131365563) follows the mic_* group, which ends at 2131365558, because "mid" sorts
     * after "mic".
     */
    public static final int middle = 2131365563;
    public static final int mine_title = 2131365579;
    public static final int mini = 2131365580;
    public static final int mini_app = 2131365581;
    public static final int minute_ones = 2131365586;
    public static final int minute_picker = 2131365587;
    public static final int minute_tens = 2131365588;
    public static final int miss_color = 2131365589;
    /**
     * Names next to each other need not have values next to each other: miss_color is 2131365589
     * and mock is 2131365620, a step of 31. Adding one to an id does not give the next field in
     * this class.
     */
    public static final int mock = 2131365620;
    public static final int mode_all = 2131365624;
    public static final int mode_fix = 2131365625;
    public static final int mode_only_current = 2131365627;
    public static final int moment_feedback = 2131365632;
    public static final int moment_forward_origin_post_panel = 2131365633;
    public static final int moment_home_action_area = 2131365634;
    public static final int moment_home_action_mask = 2131365635;
    public static final int moment_search_gong_gao_view = 2131365636;
    public static final int moment_zhaokao_home = 2131365637;
    public static final int mon = 2131365638;
    public static final int month = 2131365641;
    public static final int month_grid = 2131365644;
    public static final int month_navigation_bar = 2131365645;
    public static final int month_navigation_fragment_toggle = 2131365646;
    public static final int month_navigation_next = 2131365647;
    public static final int month_navigation_previous = 2131365648;
    public static final int month_picker = 2131365649;
    public static final int month_title = 2131365656;
    public static final int more = 2131365658;
    public static final int more_count = 2131365664;
    public static final int more_icon = 2131365665;
    public static final int more_view_container = 2131365670;
    public static final int more_view_text = 2131365671;
    public static final int motion_base = 2131365675;
    public static final int msg_and_mic_container = 2131365677;
    public static final int msg_filter_view = 2131365680;
    public static final int msg_recycler_view = 2131365683;
    /**
     * The mtrl_* group is one unbroken run of 23 names with the 23 consecutive values 2131365686
     * through 2131365708.
     */
    public static final int mtrl_anchor_parent = 2131365686;
    public static final int mtrl_calendar_day_selector_frame = 2131365687;
    public static final int mtrl_calendar_days_of_week = 2131365688;
    public static final int mtrl_calendar_frame = 2131365689;
    public static final int mtrl_calendar_main_pane = 2131365690;
    public static final int mtrl_calendar_months = 2131365691;
    public static final int mtrl_calendar_selection_frame = 2131365692;
    public static final int mtrl_calendar_text_input_frame = 2131365693;
    public static final int mtrl_calendar_year_selector_frame = 2131365694;
    public static final int mtrl_card_checked_layer_id = 2131365695;
    public static final int mtrl_child_content_container = 2131365696;
    public static final int mtrl_internal_children_alpha_tag = 2131365697;
    public static final int mtrl_motion_snapshot_view = 2131365698;
    public static final int mtrl_picker_fullscreen = 2131365699;
    public static final int mtrl_picker_header = 2131365700;
    public static final int mtrl_picker_header_selection_text = 2131365701;
    public static final int mtrl_picker_header_title_and_selection = 2131365702;
    public static final int mtrl_picker_header_toggle = 2131365703;
    public static final int mtrl_picker_text_input_date = 2131365704;
    public static final int mtrl_picker_text_input_range_end = 2131365705;
    public static final int mtrl_picker_text_input_range_start = 2131365706;
    public static final int mtrl_picker_title_text = 2131365707;
    public static final int mtrl_view_tag_bottom_padding = 2131365708;
    public static final int multi_func_view_pager = 2131365711;
    public static final int multi_mode = 2131365714;
    public static final int multi_option_bg = 2131365715;
    public static final int multi_option_text = 2131365716;
    public static final int multiply = 2131365720;
    public static final int my_answer_view = 2131365747;
    public static final int my_code = 2131365750;
    public static final int my_comment_tip = 2131365752;
    public static final int my_lecture_entry = 2131365755;
    public static final int my_lecture_entry_btn = 2131365756;
    /**
     * my_member has no initializer. It sits by name between my_lecture_entry_btn (2131365756) and
     * my_prime_service_list (2131365760).
     */
    public static final int my_member;
    public static final int my_prime_service_list = 2131365760;
    public static final int my_service_content_bg = 2131365772;
    public static final int name = 2131365775;
    public static final int namePanel = 2131365777;
    public static final int name_author_label = 2131365779;
    public static final int nav_bar_back = 2131365786;
    public static final int nav_bar_container = 2131365787;
    public static final int nav_tab_home = 2131365788;
    public static final int nav_tab_home_icon = 2131365789;
    public static final int nav_tab_indicator = 2131365791;
    public static final int nav_tab_layout = 2131365792;
    public static final int nav_tab_mine = 2131365793;
    public static final int nav_tab_mine_icon = 2131365794;
    public static final int nav_tab_name = 2131365796;
    public static final int navigation_bar_item_active_indicator_view = 2131365797;
    public static final int navigation_bar_item_icon_container = 2131365798;
    public static final int navigation_bar_item_icon_view = 2131365799;
    public static final int navigation_bar_item_labels_group = 2131365800;
    public static final int navigation_bar_item_large_label_view = 2131365801;
    public static final int navigation_bar_item_small_label_view = 2131365802;
    public static final int navigation_header_container = 2131365803;
    public static final int negative_btn = 2131365806;
    public static final int nested_scroll_view = 2131365809;
    public static final int network_type = 2131365810;
    public static final int never = 2131365812;
    public static final int neverCompleteToEnd = 2131365813;
    public static final int neverCompleteToStart = 2131365814;
    /**
     * newFeatureTag is a blank final. By character order it still precedes
     * new_message_total_unread (2131365819), since 'F' (70) sorts before '_' (95).
     */
    public static final int newFeatureTag;
    public static final int new_message_total_unread = 2131365819;
    public static final int new_msg_tips = 2131365821;
    public static final int new_tag = 2131365825;
    public static final int next_btn = 2131365833;
    public static final int next_month = 2131365840;
    public static final int next_question = 2131365842;
    public static final int next_step = 2131365844;
    public static final int nick = 2131365845;
    /**
     * noState (2131365855) precedes no_answer_img_view (2131365857) because 'S' (83) sorts before
     * '_' (95). no_member_cover, declared near the top, takes 2131365865 between no_comment
     * (2131365859) and no_more (2131365867).
     */
    public static final int noState = 2131365855;
    public static final int no_answer_img_view = 2131365857;
    public static final int no_answer_tip_view = 2131365858;
    public static final int no_comment = 2131365859;
    public static final int no_more = 2131365867;
    public static final int no_more_recommend = 2131365868;
    public static final int no_recommend = 2131365872;
    public static final int no_score = 2131365873;
    public static final int no_task = 2131365874;
    public static final int no_teacher_views = 2131365875;
    public static final int no_year = 2131365877;
    public static final int none = 2131365878;
    /**
     * nonmemberPanel (2131365879) follows none (2131365878) because 'm' sorts after 'e' at the
     * fourth character.
     */
    public static final int nonmemberPanel = 2131365879;
    public static final int normal = 2131365880;
    public static final int normal_size_view = 2131365883;
    public static final int north = 2131365885;
    public static final int not_good_not_bad_word = 2131365887;
    public static final int not_satisfy = 2131365888;
    public static final int not_select_region_container = 2131365889;
    public static final int note = 2131365891;
    public static final int note_action = 2131365892;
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
    public static final int notice_count = 2131365942;
    public static final int notice_red_dot = 2131365949;
    public static final int notification_background = 2131365956;
    public static final int notification_count = 2131365957;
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
    public static final int number_of_fans = 2131365976;
    public static final int odd_svg_view = 2131365983;
    public static final int off = 2131365984;
    public static final int offline_jpb_entry = 2131365987;
    public static final int offline_jpb_icon = 2131365988;
    public static final int omit_icon = 2131365992;
    public static final int on = 2131365993;
    /**
     * Digits sort before letters ('2' is 50), so the one2one_* values 2131365996 to 2131366006
     * precede one_star_progress_bar (2131366007) and the onetoone_* names.
     */
    public static final int one2one_auth_icon = 2131365996;
    public static final int one2one_auth_text = 2131365997;
    public static final int one2one_booking = 2131365998;
    public static final int one2one_card_image = 2131365999;
    public static final int one2one_card_reservation = 2131366000;
    public static final int one2one_card_text = 2131366001;
    public static final int one2one_desc_icon = 2131366002;
    public static final int one2one_desc_text = 2131366003;
    public static final int one2one_enter_container = 2131366004;
    public static final int one2one_reservation = 2131366005;
    public static final int one2one_top_divider = 2131366006;
    public static final int one_star_progress_bar = 2131366007;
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
     * 2131366017 follows onetoone_score_svga (2131366016) because "onett" sorts after "oneto". The
     * name is used exactly as it stands.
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
    public static final int option = 2131366039;
    public static final int option_btn_gray_result_view = 2131366044;
    public static final int option_button = 2131366045;
    public static final int options = 2131366053;
    public static final int options_and_submit_container = 2131366055;
    public static final int options_collapse = 2131366056;
    public static final int options_container = 2131366057;
    public static final int options_expand = 2131366058;
    public static final int options_flow = 2131366059;
    public static final int options_linear = 2131366060;
    public static final int options_scroll_view = 2131366062;
    public static final int order = 2131366067;
    public static final int order_discount_detail_list = 2131366071;
    public static final int order_id = 2131366073;
    public static final int order_info_title = 2131366074;
    public static final int order_time = 2131366075;
    public static final int order_title_divider = 2131366076;
    public static final int ori_price = 2131366079;
    public static final int origin_extra_container = 2131366080;
    public static final int origin_jpb_extra_container = 2131366081;
    public static final int origin_lecture_view = 2131366082;
    public static final int origin_post_content = 2131366083;
    public static final int origin_post_images = 2131366084;
    public static final int origin_post_removed = 2131366085;
    public static final int origin_question = 2131366086;
    /**
     * original (2131366087) precedes original_article (2131366088) and original_title (2131366089)
     * because a shorter prefix sorts first.
     */
    public static final int original = 2131366087;
    public static final int original_article = 2131366088;
    public static final int original_title = 2131366089;
    public static final int other_filter_container = 2131366092;
    public static final int other_require = 2131366093;
    public static final int other_status = 2131366094;
    public static final int outer = 2131366096;
    public static final int outer_bg = 2131366097;
    public static final int outline = 2131366098;
    public static final int outward = 2131366099;
    public static final int overshoot = 2131366106;
    public static final int packed = 2131366107;
    public static final int pad_mode = 2131366109;
    public static final int page = 2131366111;
    public static final int page_num = 2131366116;
    public static final int page_seek_bar = 2131366117;
    public static final int page_title = 2131366118;
    public static final int page_title_layout = 2131366119;
    public static final int page_title_left_group = 2131366120;
    public static final int page_title_left_icon = 2131366121;
    public static final int page_title_left_text = 2131366122;
    public static final int page_title_right_group = 2131366123;
    public static final int page_title_right_icon = 2131366124;
    public static final int page_title_right_text = 2131366125;
    public static final int paging_progress_bar = 2131366132;
    public static final int paging_view_container = 2131366133;
    public static final int pair_icon = 2131366134;
    public static final int pair_search = 2131366135;
    public static final int pair_search_progress = 2131366136;
    public static final int pair_search_text = 2131366137;
    public static final int pair_tip = 2131366138;
    public static final int pair_title = 2131366139;
    public static final int paper = 2131366140;
    /**
     * parallax (2131366165) follows paper (2131366140), a step of 25. Values leave gaps that no
     * name in this class fills.
     */
    public static final int parallax = 2131366165;
    public static final int parent = 2131366169;
    public static final int parentPanel = 2131366170;
    public static final int parentRelative = 2131366171;
    public static final int parent_matrix = 2131366173;
    public static final int part_refund_lectures_entry = 2131366181;
    public static final int passed_num = 2131366182;
    public static final int passed_num_title = 2131366183;
    public static final int password_login = 2131366186;
    public static final int password_rules_tip = 2131366187;
    public static final int password_toggle = 2131366188;
    public static final int path = 2131366189;
    public static final int pathRelative = 2131366191;
    /**
     * pay is 2131366192 and payPrice is 2131366193. Both precede pay_address_add_area (2131366194)
     * because the end of a name and 'P' (80) both sort before '_' (95).
     */
    public static final int pay = 2131366192;
    public static final int payPrice = 2131366193;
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
    public static final int pay_channel_divider = 2131366212;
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
    public static final int pay_member = 2131366234;
    public static final int pay_order_id = 2131366235;
    public static final int pay_order_time = 2131366236;
    /**
     * pay_price (2131366237) precedes pay_product_money (2131366238) because "pri" sorts before
     * "pro".
     */
    public static final int pay_price = 2131366237;
    public static final int pay_product_money = 2131366238;
    public static final int pay_product_name = 2131366239;
    public static final int pay_succ_close = 2131366240;
    public static final int pay_succ_goto = 2131366241;
    /**
     * This last declared field is not the largest value: pay_tip, declared near the top, is
     * 2131366243, one more than this one.
     */
    public static final int pay_succ_goto_tip = 2131366242;
}
