/*
 * Assigns an int identifier to each name, as public static final fields of one final class that
 * has no methods and no other state. Other code reads a field such as text_title and uses its int
 * wherever an identifier is expected, so the name is the handle a maintainer works with and the
 * number is what gets compared at run time. In the listing, values rise as the names go in
 * character order: digits sort before uppercase letters, uppercase before underscore, and
 * underscore before lowercase. Many neighbours have gaps between their values. Nothing here runs,
 * so no call order applies.
 */
package com.vallenix.android.galtabex;

/**
 * The class is final and holds only static fields, so it is never subclassed and needs no
 * instance; callers read the constants through the class name. Each initialized field is a
 * constant variable of type int, so the compiler copies its value into every class that reads it.
 * A changed number therefore takes effect in a caller only after that caller is recompiled. The
 * same property lets these fields serve as case labels in a switch.
 */
public final class R$id {

    /**
     * Gaps between neighbours are common here: teacher_name3 is 2131368436 and the next field is
     * 2131368438. No identifier should be derived from another by adding an offset; read each one
     * by its own name.
     */
    public static final int teacher_name3 = 2131368436;
    public static final int teacher_play_container = 2131368438;
    public static final int teacher_price_container = 2131368439;
    public static final int teacher_rating_bar = 2131368441;
    public static final int teacher_rest_count = 2131368442;
    /**
     * teacher_score, teacher_score_bar and teacher_score_text hold three distinct values,
     * 2131368444, 2131368445 and 2131368446. A shared prefix means nothing to code that compares
     * the ints, which match only when the exact same field is used.
     */
    public static final int teacher_score = 2131368444;
    public static final int teacher_score_bar = 2131368445;
    public static final int teacher_score_text = 2131368446;
    public static final int teacher_stroke_view = 2131368447;
    public static final int teacher_tag = 2131368448;
    public static final int teacher_tags = 2131368449;
    public static final int teacher_title = 2131368451;
    /**
     * teachers (2131368454) comes after teacher_title (2131368451) because underscore (95) sorts
     * before lowercase s (115).
     */
    public static final int teachers = 2131368454;
    public static final int template_capture_content_layout = 2131368458;
    public static final int template_capture_layout = 2131368459;
    public static final int template_hint = 2131368460;
    public static final int template_ubb = 2131368461;
    public static final int testCount = 2131368462;
    /**
     * text is 2131368464, and text1 to text4 follow as 2131368465 to 2131368468 with no gap. That
     * contiguity holds only for these five names, so code that walks over them should list the
     * fields rather than add 1 to text1.
     */
    public static final int text = 2131368464;
    public static final int text1 = 2131368465;
    public static final int text2 = 2131368466;
    public static final int text3 = 2131368467;
    public static final int text4 = 2131368468;
    /**
     * textActionView (2131368469) sits ahead of text_answer_count (2131368477) because uppercase A
     * (65) sorts before underscore (95). That ordering pulls most camel-case names above their
     * underscored neighbours.
     */
    public static final int textActionView = 2131368469;
    public static final int textSpacerNoButtons = 2131368471;
    public static final int textSpacerNoTitle = 2131368472;
    /**
     * textView (2131368475), text_view (2131368529) and textview (2131368537) differ only in case
     * and an underscore, yet they carry three different values. Picking the wrong spelling yields
     * a different identifier rather than a compile error.
     */
    public static final int textView = 2131368475;
    public static final int text_answer_count = 2131368477;
    public static final int text_answer_count_label = 2131368478;
    public static final int text_answer_count_unit = 2131368479;
    public static final int text_avatar = 2131368480;
    public static final int text_chapter_title = 2131368482;
    public static final int text_content = 2131368484;
    public static final int text_correct_rate = 2131368485;
    public static final int text_correct_rate_label = 2131368486;
    public static final int text_correct_rate_unit = 2131368487;
    public static final int text_count = 2131368488;
    public static final int text_desc = 2131368489;
    public static final int text_dist_label = 2131368490;
    public static final int text_empty_tip = 2131368491;
    public static final int text_empty_tip_only = 2131368492;
    public static final int text_fen = 2131368493;
    public static final int text_finish = 2131368494;
    public static final int text_forecast = 2131368495;
    public static final int text_forecast_empty = 2131368496;
    public static final int text_forecast_label = 2131368497;
    public static final int text_index = 2131368499;
    /**
     * text_input is 2131368500, and its end, error and start icon names follow at 2131368501 to
     * 2131368503, ordered by suffix letter rather than by screen position.
     */
    public static final int text_input = 2131368500;
    public static final int text_input_end_icon = 2131368501;
    public static final int text_input_error_icon = 2131368502;
    public static final int text_input_start_icon = 2131368503;
    public static final int text_keypoints = 2131368504;
    public static final int text_label = 2131368506;
    public static final int text_length = 2131368508;
    public static final int text_max_answer_count = 2131368509;
    public static final int text_max_answer_count_label = 2131368510;
    public static final int text_max_forecast = 2131368511;
    public static final int text_max_forecast_label = 2131368512;
    public static final int text_my_rank = 2131368513;
    public static final int text_next = 2131368514;
    public static final int text_page = 2131368516;
    public static final int text_privacy_desc = 2131368518;
    public static final int text_privacy_title = 2131368519;
    public static final int text_rank_label = 2131368520;
    public static final int text_rank_sep = 2131368521;
    public static final int text_status = 2131368523;
    public static final int text_tip = 2131368524;
    public static final int text_title = 2131368525;
    public static final int text_total_count = 2131368526;
    public static final int text_trend_label = 2131368527;
    public static final int text_unit = 2131368528;
    public static final int text_view = 2131368529;
    /**
     * textinput_counter through textinput_suffix_text run from 2131368530 to 2131368535 with no
     * gap. text_input and its icons use a different spelling and sit 30 values earlier, so the two
     * groups are not interchangeable.
     */
    public static final int textinput_counter = 2131368530;
    public static final int textinput_error = 2131368531;
    public static final int textinput_helper_text = 2131368532;
    public static final int textinput_placeholder = 2131368533;
    public static final int textinput_prefix_text = 2131368534;
    public static final int textinput_suffix_text = 2131368535;
    public static final int texture_view = 2131368536;
    public static final int textview = 2131368537;
    /**
     * theme is 2131368538 but theme_bar is 2131368542, a gap of four. No field in this class holds
     * the values in between, so nothing here maps them back to a name.
     */
    public static final int theme = 2131368538;
    public static final int theme_bar = 2131368542;
    public static final int theme_bg = 2131368543;
    public static final int theme_bottom = 2131368544;
    public static final int theme_btn = 2131368545;
    public static final int theme_shadow = 2131368550;
    public static final int thickness_bg = 2131368553;
    public static final int thickness_name = 2131368554;
    public static final int third = 2131368555;
    public static final int thirdPanel;
    public static final int thirdImage = 2131368557;
    public static final int third_flag = 2131368560;
    public static final int third_name = 2131368561;
    public static final int three_stars_progress_bar = 2131368563;
    public static final int thumbView = 2131368564;
    public static final int thumb_img = 2131368565;
    public static final int thumbnail = 2131368566;
    public static final int thur = 2131368567;
    /**
     * tiCourseView (2131368568) precedes ti_count (2131368569) because uppercase C sorts before
     * underscore. ti_count_compare and its icon and title follow at 2131368570 to 2131368572.
     * ti_count_container comes at 2131368573, since compare sorts before container at the third
     * letter, m before n.
     */
    public static final int tiCourseView = 2131368568;
    public static final int ti_count = 2131368569;
    public static final int ti_count_compare = 2131368570;
    public static final int ti_count_compare_icon = 2131368571;
    public static final int ti_count_compare_title = 2131368572;
    public static final int ti_count_container = 2131368573;
    public static final int ti_count_title = 2131368574;
    public static final int ti_home_menu_item_icon = 2131368575;
    public static final int ti_home_menu_item_text = 2131368576;
    public static final int ti_home_recycler_view = 2131368577;
    public static final int tickSpace = 2131368578;
    public static final int tickTipsPanel = 2131368579;
    public static final int tickTipsView = 2131368580;
    public static final int tickView = 2131368581;
    public static final int ticketTypeIcon = 2131368582;
    public static final int time = 2131368583;
    public static final int time1 = 2131368584;
    public static final int time2 = 2131368585;
    public static final int time3 = 2131368586;
    public static final int time4 = 2131368587;
    public static final int timeLabel = 2131368589;
    public static final int timeView;
    /**
     * time_10years (2131368593) sorts before time_5years (2131368596) because names compare by
     * character and '1' precedes '5'. The order of these constants therefore does not follow the
     * number of years, and code that needs the periods by length must arrange them itself.
     */
    public static final int time_10years = 2131368593;
    public static final int time_5years = 2131368596;
    public static final int time_all = 2131368597;
    public static final int time_chart = 2131368599;
    public static final int time_container = 2131368600;
    public static final int time_content_container = 2131368601;
    public static final int time_dot = 2131368603;
    public static final int time_group1 = 2131368604;
    public static final int time_group2 = 2131368605;
    public static final int time_ic = 2131368606;
    public static final int time_icon = 2131368607;
    public static final int time_input = 2131368608;
    public static final int time_leading = 2131368609;
    public static final int time_limit = 2131368610;
    public static final int time_line_dot = 2131368611;
    public static final int time_stamp = 2131368612;
    public static final int time_title = 2131368614;
    public static final int time_title_desc = 2131368615;
    public static final int time_wheel_list = 2131368616;
    /**
     * timer_close (2131368617) comes after time_wheel_list (2131368616) because underscore (95)
     * sorts before r (114). As a result, every time_ name precedes the timer_ pair.
     */
    public static final int timer_close = 2131368617;
    public static final int timer_close_txt = 2131368618;
    public static final int times = 2131368619;
    /**
     * tip (2131368621) and tips (2131368640) differ by one letter and by 19 in value. A lookup
     * made with one never finds the element registered under the other.
     */
    public static final int tip = 2131368621;
    public static final int tip1 = 2131368622;
    public static final int tip2 = 2131368623;
    public static final int tip3 = 2131368624;
    public static final int tipMessage = 2131368625;
    public static final int tip_fullscreen_message = 2131368630;
    public static final int tip_fullscreen_tip = 2131368631;
    public static final int tip_icon = 2131368633;
    public static final int tip_image = 2131368634;
    public static final int tip_text = 2131368637;
    public static final int tip_view = 2131368639;
    public static final int tips = 2131368640;
    public static final int tipsContentPanel = 2131368641;
    public static final int tipsContentView = 2131368642;
    public static final int tips_container = 2131368643;
    public static final int tips_content = 2131368644;
    /**
     * tips_content_1 to tips_content_4 (2131368645 to 2131368648) and tips_point_1 to tips_point_4
     * (2131368650 to 2131368653) form two contiguous runs of four, separated by tips_label at
     * 2131368649. A loop that steps by one from tips_content_4 would land on tips_label, not on a
     * point.
     */
    public static final int tips_content_1 = 2131368645;
    public static final int tips_content_2 = 2131368646;
    public static final int tips_content_3 = 2131368647;
    public static final int tips_content_4 = 2131368648;
    public static final int tips_label = 2131368649;
    public static final int tips_point_1 = 2131368650;
    public static final int tips_point_2 = 2131368651;
    public static final int tips_point_3 = 2131368652;
    public static final int tips_point_4 = 2131368653;
    public static final int tips_text = 2131368654;
    public static final int tips_title = 2131368655;
    /**
     * title is 2131368656 and title1 to title4 continue as 2131368657 to 2131368660. titleBar
     * follows at 2131368661 because the digit 1 (49) sorts before uppercase B (66).
     */
    public static final int title = 2131368656;
    public static final int title1 = 2131368657;
    public static final int title2 = 2131368658;
    public static final int title3 = 2131368659;
    public static final int title4 = 2131368660;
    /**
     * titleBar (2131368661) and title_bar (2131368679) are distinct constants 18 apart. The
     * camel-case and underscored spellings never alias one another.
     */
    public static final int titleBar = 2131368661;
    public static final int titleBarShare = 2131368662;
    public static final int titleBarStar = 2131368663;
    public static final int titleDividerNoCustom = 2131368665;
    public static final int titleLine;
    public static final int titlePanel = 2131368671;
    public static final int titleView;
    public static final int title_added = 2131368674;
    public static final int title_addgroup = 2131368675;
    public static final int title_all = 2131368676;
    public static final int title_and_index_bg = 2131368677;
    public static final int title_background = 2131368678;
    public static final int title_bar = 2131368679;
    /**
     * Sixteen title_bar_ names follow title_bar, from 2131368680 to 2131368698, with no fields at
     * 2131368687, 2131368689 or 2131368690. The shared prefix forms no grouping in code: each is a
     * flat int, and only the name ties title_bar_back to title_bar.
     */
    public static final int title_bar_back = 2131368680;
    public static final int title_bar_back_btn = 2131368681;
    public static final int title_bar_back_img = 2131368682;
    public static final int title_bar_bg = 2131368683;
    public static final int title_bar_container = 2131368684;
    public static final int title_bar_divider = 2131368685;
    public static final int title_bar_holder = 2131368686;
    public static final int title_bar_left_text = 2131368688;
    public static final int title_bar_right_img = 2131368691;
    public static final int title_bar_right_text = 2131368692;
    public static final int title_bar_root = 2131368693;
    public static final int title_bar_sub_title = 2131368694;
    public static final int title_bar_tab_layout = 2131368695;
    public static final int title_bar_time_wrapper = 2131368696;
    public static final int title_bar_title = 2131368697;
    public static final int title_bar_wrapper = 2131368698;
    public static final int title_container;
    public static final int title_divider = 2131368703;
    public static final int title_divider_line = 2131368704;
    public static final int title_expand_flag = 2131368705;
    public static final int title_full = 2131368706;
    public static final int title_group = 2131368707;
    public static final int title_ic = 2131368709;
    public static final int title_icon = 2131368710;
    public static final int title_limit = 2131368713;
    public static final int title_no_sub = 2131368714;
    public static final int title_number = 2131368715;
    public static final int title_part = 2131368716;
    public static final int title_password = 2131368717;
    public static final int title_simple = 2131368720;
    public static final int title_tags_tags = 2131368722;
    public static final int title_tags_title = 2131368723;
    public static final int title_template = 2131368724;
    public static final int title_text_img = 2131368725;
    public static final int title_text_view = 2131368726;
    public static final int title_tip = 2131368727;
    public static final int title_verify = 2131368728;
    public static final int title_view = 2131368729;
    public static final int to_episode = 2131368732;
    public static final int to_exercise = 2131368733;
    public static final int to_know_vip = 2131368734;
    public static final int to_member = 2131368735;
    public static final int today = 2131368738;
    public static final int todayLectureInclude;
    public static final int todayTimeEmptyView = 2131368743;
    public static final int today_task = 2131368753;
    public static final int toggle_container = 2131368760;
    public static final int toggle_text_view = 2131368761;
    public static final int toolBar;
    public static final int top = 2131368765;
    public static final int topCardImage = 2131368772;
    public static final int topGuide = 2131368774;
    public static final int topImageView;
    /**
     * topLine (2131368778) and top_line (2131368806) are separate identifiers 28 apart. topView
     * (2131368783) and top_view (2131368828) likewise differ, so code must use the spelling that
     * matches the element it looks for.
     */
    public static final int topLine = 2131368778;
    public static final int topLineView = 2131368779;
    public static final int topModules = 2131368780;
    public static final int topPanel = 2131368781;
    public static final int topView = 2131368783;
    /**
     * top_audio_container (2131368784) follows topView (2131368783) because uppercase letters
     * precede underscore. All camel-case top names therefore come before the top_ block.
     */
    public static final int top_audio_container = 2131368784;
    public static final int top_bar = 2131368785;
    public static final int top_bar_bg = 2131368786;
    public static final int top_bar_play_speed_button = 2131368788;
    public static final int top_bg = 2131368790;
    public static final int top_bg_icon = 2131368791;
    public static final int top_bg_title = 2131368792;
    public static final int top_bg_txt = 2131368793;
    public static final int top_container = 2131368794;
    public static final int top_divider = 2131368796;
    public static final int top_extra_space = 2131368797;
    public static final int top_header = 2131368798;
    public static final int top_icon = 2131368800;
    public static final int top_image = 2131368801;
    public static final int top_img = 2131368802;
    public static final int top_level_list = 2131368805;
    public static final int top_line = 2131368806;
    public static final int top_notice_container = 2131368808;
    public static final int top_notice_editor_name = 2131368809;
    public static final int top_notice_time = 2131368810;
    public static final int top_notice_title = 2131368811;
    public static final int top_offset = 2131368812;
    public static final int top_right_icon = 2131368814;
    public static final int top_shadow = 2131368815;
    public static final int top_summary_divider = 2131368817;
    public static final int top_tag = 2131368819;
    public static final int top_tag_container = 2131368820;
    public static final int top_ten_star_effect = 2131368821;
    public static final int top_ten_svga = 2131368822;
    public static final int top_title = 2131368823;
    public static final int top_title_view = 2131368825;
    public static final int top_to_bottom = 2131368826;
    public static final int top_transparent_space = 2131368827;
    public static final int top_view = 2131368828;
    public static final int top_view_bg = 2131368829;
    public static final int top_white_bg = 2131368830;
    /**
     * topic (2131368831) follows top_white_bg (2131368830) because underscore sorts before
     * lowercase i. This puts topic, topicCover, topicList, topicName and topics after the whole
     * top_ run.
     */
    public static final int topic = 2131368831;
    public static final int topicCover = 2131368832;
    public static final int topicList = 2131368833;
    public static final int topicName = 2131368834;
    public static final int topics = 2131368835;
    public static final int topping_date = 2131368836;
    public static final int total = 2131368837;
    public static final int totalWordCountView = 2131368843;
    public static final int total_article_count = 2131368844;
    public static final int total_avg = 2131368845;
    public static final int total_avg_title = 2131368846;
    public static final int total_count = 2131368847;
    public static final int total_discount_container = 2131368848;
    public static final int total_episode_count = 2131368849;
    public static final int total_episode_title = 2131368850;
    public static final int total_error = 2131368851;
    public static final int total_error_title = 2131368852;
    /**
     * total_fee, total_fee_container and total_fee_divider hold 2131368853 to 2131368855 as three
     * separate values. Nothing links the container or divider identifier to the fee identifier
     * except the name.
     */
    public static final int total_fee = 2131368853;
    public static final int total_fee_container = 2131368854;
    public static final int total_fee_divider = 2131368855;
    public static final int total_name = 2131368856;
    public static final int total_score = 2131368858;
    public static final int total_sign_container = 2131368860;
    public static final int total_sign_day = 2131368861;
    public static final int total_study_day = 2131368862;
    public static final int total_target = 2131368863;
    public static final int total_time = 2131368869;
    public static final int total_title = 2131368870;
    public static final int total_user_count = 2131368871;
    public static final int total_user_count_icon = 2131368872;
    public static final int total_user_count_label = 2131368873;
    public static final int touch_image_view = 2131368874;
    public static final int touch_outside = 2131368875;
    public static final int tourist_area = 2131368876;
    public static final int trainingTitleLabel = 2131368877;
    public static final int transition = 2131368883;
    public static final int transition_anim = 2131368886;
    public static final int transition_current_scene = 2131368887;
    public static final int transition_layout_save = 2131368888;
    public static final int transition_position = 2131368889;
    public static final int transition_scene_layoutid_cache = 2131368890;
    public static final int transition_transform = 2131368891;
    /**
     * The translate names hold 2131368893 to 2131368895 and the translation names hold 2131368896
     * to 2131368898. translatePanel and translationPanel are distinct identifiers three apart,
     * split at the ninth letter, e before i.
     */
    public static final int translatePanel = 2131368893;
    public static final int translateView = 2131368894;
    public static final int translate_answer = 2131368895;
    public static final int translationIcon = 2131368896;
    public static final int translationPanel = 2131368897;
    public static final int translationView = 2131368898;
    public static final int tree_view = 2131368899;
    public static final int tree_view_list = 2131368900;
    public static final int trend = 2131368901;
    public static final int trend_axis = 2131368902;
    public static final int trend_view = 2131368903;
    public static final int trial;
    /**
     * triangle (2131368906), triangleView (2131368907) and triangle_view (2131368908) are three
     * adjacent but distinct values for spellings of one word.
     */
    public static final int triangle = 2131368906;
    public static final int triangleView = 2131368907;
    public static final int triangle_view = 2131368908;
    public static final int true_or_false_icon = 2131368909;
    public static final int try_ai = 2131368910;
    public static final int tue = 2131368911;
    public static final int tutor_avatar = 2131368912;
    public static final int tutor_condition_group = 2131368913;
    public static final int tutor_content_bottom = 2131368914;
    public static final int tv_articleLabel = 2131368917;
    /**
     * tv_crop_tip1 and tv_crop_tip2 (2131368919, 2131368920) and tv_upload_tip1 and tv_upload_tip2
     * (2131368948, 2131368949) are consecutive pairs. Stepping past the second of either pair by
     * one reaches a value no field here holds.
     */
    public static final int tv_crop_tip1 = 2131368919;
    public static final int tv_crop_tip2 = 2131368920;
    public static final int tv_dialog_msg = 2131368921;
    public static final int tv_info = 2131368924;
    public static final int tv_progress = 2131368929;
    public static final int tv_question_other = 2131368930;
    public static final int tv_question_source = 2131368931;
    public static final int tv_question_trunk = 2131368932;
    public static final int tv_title = 2131368942;
    public static final int tv_top_item = 2131368947;
    public static final int tv_upload_tip1 = 2131368948;
    public static final int tv_upload_tip2 = 2131368949;
    public static final int twinkle = 2131368951;
    public static final int two_stars_progress_bar = 2131368952;
    public static final int type = 2131368953;
    public static final int type_ai = 2131368955;
    public static final int type_group = 2131368956;
    public static final int type_label = 2131368957;
    public static final int type_list_view = 2131368958;
    public static final int type_manual = 2131368959;
    public static final int type_name = 2131368960;
    public static final int type_name_layout = 2131368961;
    public static final int type_place_holder = 2131368962;
    public static final int type_recommend = 2131368963;
    public static final int type_tab_layout = 2131368964;
    /**
     * ubbTagLabel through ubbTagRightSelector (2131368965 to 2131368969) come before ubb_desc
     * (2131368970) because uppercase T sorts before underscore.
     */
    public static final int ubbTagLabel = 2131368965;
    public static final int ubbTagLeftSelector = 2131368966;
    public static final int ubbTagPanel = 2131368967;
    public static final int ubbTagPanelSpace = 2131368968;
    public static final int ubbTagRightSelector = 2131368969;
    public static final int ubb_desc = 2131368970;
    public static final int ubb_input_confirm = 2131368971;
    public static final int ubb_input_edit = 2131368972;
    public static final int ubb_input_guide_anim = 2131368973;
    public static final int ubb_input_guide_text = 2131368974;
    public static final int ubb_input_len = 2131368975;
    public static final int ubb_item_view = 2131368976;
    /**
     * ubb_menu_color_aqua, ubb_menu_color_honeydew and ubb_menu_color_orchid are consecutive at
     * 2131368977 to 2131368979, while ubb_menu_delete is at 2131368981. A loop over the colors
     * must stop at orchid, since 2131368980 belongs to no field here.
     */
    public static final int ubb_menu_color_aqua = 2131368977;
    public static final int ubb_menu_color_honeydew = 2131368978;
    public static final int ubb_menu_color_orchid = 2131368979;
    public static final int ubb_menu_delete = 2131368981;
    public static final int ubb_tag_input_bar = 2131368983;
    public static final int ubb_tag_input_panel = 2131368984;
    /**
     * ukPhoneticView (2131368987) and usPhoneticView (2131369035) are 48 apart despite their
     * similar names. uk and us sort on either side of the un and up names, because k precedes n
     * and p, which precede s.
     */
    public static final int ukPhoneticView = 2131368987;
    public static final int unblock = 2131368990;
    public static final int unchecked = 2131368991;
    public static final int underline = 2131368993;
    public static final int underline_content = 2131368994;
    public static final int underline_img = 2131368995;
    public static final int underline_progress = 2131368996;
    public static final int underline_text = 2131368997;
    public static final int underline_type = 2131368998;
    public static final int unfinished_exercise_count = 2131369000;
    public static final int unfinished_view = 2131369002;
    public static final int unhide_lecture_icon = 2131369003;
    public static final int uniform = 2131369004;
    public static final int unlabeled = 2131369006;
    public static final int unpopular_position = 2131369007;
    public static final int unread_at_num = 2131369009;
    public static final int unread_count = 2131369010;
    public static final int unread_label = 2131369011;
    public static final int unread_num = 2131369012;
    public static final int unread_num_container = 2131369013;
    public static final int unsettled_label = 2131369014;
    public static final int unsettled_value = 2131369015;
    public static final int up = 2131369016;
    public static final int update_address = 2131369018;
    public static final int update_hint = 2131369019;
    public static final int update_image_captcha = 2131369020;
    public static final int update_status = 2131369021;
    public static final int update_time = 2131369022;
    public static final int update_time_title = 2131369023;
    public static final int upgrade_app_version = 2131369025;
    public static final int upgrade_bottom = 2131369026;
    public static final int upgrade_btn = 2131369027;
    public static final int upgrade_desc = 2131369028;
    public static final int upgrade_top = 2131369029;
    public static final int upload_file = 2131369030;
    public static final int upload_image = 2131369031;
    public static final int upload_preview = 2131369032;
    public static final int upload_scan_ani = 2131369033;
    public static final int upload_timer = 2131369034;
    public static final int usPhoneticView = 2131369035;
    public static final int use = 2131369036;
    public static final int useLogo = 2131369037;
    public static final int use_hint = 2131369038;
    public static final int use_hint_title = 2131369039;
    public static final int use_hint_wrapper = 2131369040;
    public static final int use_info = 2131369041;
    public static final int use_period = 2131369042;
    public static final int use_period_wrapper = 2131369043;
    /**
     * userAnswer (2131369047) and user_answer (2131369051) are different identifiers four apart.
     * user_answer_part (2131369052) and user_answers (2131369054) are two further, distinct
     * values.
     */
    public static final int userAnswer = 2131369047;
    public static final int userNameView;
    public static final int user_account = 2131369050;
    public static final int user_answer = 2131369051;
    public static final int user_answer_part = 2131369052;
    public static final int user_answer_title = 2131369053;
    public static final int user_answers = 2131369054;
    public static final int user_auth_list_view = 2131369055;
    public static final int user_avatar = 2131369056;
    public static final int user_container = 2131369057;
    public static final int user_count = 2131369058;
    public static final int user_count_text_view = 2131369059;
    public static final int user_count_view = 2131369060;
    public static final int user_data = 2131369061;
    /**
     * user_data_blue, user_data_guide and user_data_red hold 2131369062 to 2131369064 in
     * alphabetical order of their suffixes, not in any order of meaning.
     */
    public static final int user_data_blue = 2131369062;
    public static final int user_data_guide = 2131369063;
    public static final int user_data_red = 2131369064;
    public static final int user_info = 2131369065;
    public static final int user_info_arrow_view = 2131369066;
    public static final int user_info_container = 2131369067;
    public static final int user_info_part = 2131369068;
    public static final int user_info_stub = 2131369069;
    public static final int user_info_tips_view = 2131369070;
    /**
     * user_jianruo (2131369071) and user_jiaqian (2131369072) follow the same character ordering
     * as the rest: n precedes q at the eighth letter.
     */
    public static final int user_jianruo = 2131369071;
    public static final int user_jiaqian = 2131369072;
    public static final int user_licence = 2131369073;
    public static final int user_list_title = 2131369074;
    public static final int user_lottery = 2131369075;
    public static final int user_lunju = 2131369076;
    public static final int user_name = 2131369077;
    public static final int user_nick = 2131369078;
    public static final int user_rank = 2131369081;
    public static final int user_report_exercise_view = 2131369082;
    public static final int user_stroke = 2131369088;
    public static final int user_study_time_distribution = 2131369090;
    public static final int user_study_time_section = 2131369091;
    public static final int user_summary = 2131369092;
    public static final int user_summary_container = 2131369093;
    /**
     * user_vip_icon (2131369101) is followed by userinfo_view (2131369102) and users (2131369103),
     * because underscore sorts before lowercase letters and so every user_ name precedes both.
     */
    public static final int user_vip_icon = 2131369101;
    public static final int userinfo_view = 2131369102;
    public static final int users = 2131369103;
    public static final int utils_title = 2131369104;
    /**
     * utvBottomIconView, utvLeftIconView, utvRightIconView and utvTopIconView hold 2131369105 to
     * 2131369108 in alphabetical order, so bottom comes first and top last. Code that treats them
     * as sides must not assume a clockwise or top-first order.
     */
    public static final int utvBottomIconView = 2131369105;
    public static final int utvLeftIconView = 2131369106;
    public static final int utvRightIconView = 2131369107;
    public static final int utvTopIconView = 2131369108;
    public static final int vacation_reason = 2131369109;
    public static final int vacation_reason_label = 2131369110;
    public static final int vacation_status = 2131369111;
    /**
     * vacation_time is 2131369112, the largest value in this class. It leaves 16114535 below the
     * int maximum of 2147483647, so adding an offset of that size or more to any of these values
     * overflows to a negative number.
     */
    public static final int vacation_time = 2131369112;
}
