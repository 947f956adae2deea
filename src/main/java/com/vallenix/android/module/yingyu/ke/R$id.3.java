package com.vallenix.android.module.yingyu.ke;

/**
 * Generated resource-id constants.
 */
public final class R$id {
    /**
     * Each value packs three fields as 0xPPTTEEEE: a package byte, a type byte and a 16-bit entry
     * index. For example, 2131362046 is 0x7F0A00FE, which is package 0x7F, type 0x0A and entry
     * 254. Every constant in this class shares 0x7F0A, so two ids here differ only in their low 16
     * bits. These are static final ints with constant initializers, so javac copies each number
     * into every class that reads it at compile time. If a value changes here and those classes
     * are not rebuilt, they keep the old number and stop matching their views. Being constants,
     * they are also legal as case labels in a switch.
     */
    public static final int all_episode_btn = 2131362046;
    public static final int calendar = 2131362618;
    public static final int cardView = 2131362666;
    public static final int content_container = 2131363099;
    /**
     * The cur_episode_* group (2131363315 to 2131363319) and the pre_episode_* group (2131366463
     * to 2131366470) each form an unbroken run only because of how their names sort. Nothing ties
     * a member of one group to its counterpart in the other; cur_episode_title and
     * pre_episode_title, for instance, are 3150 apart.
     */
    public static final int cur_episode_btn = 2131363315;
    public static final int cur_episode_layout = 2131363316;
    public static final int cur_episode_subtitle = 2131363317;
    public static final int cur_episode_teacher_avatar = 2131363318;
    public static final int cur_episode_title = 2131363319;
    public static final int divider = 2131363574;
    public static final int episode_btn = 2131363817;
    public static final int episode_index = 2131363830;
    public static final int episode_live_btn = 2131363832;
    public static final int episode_subtitle = 2131363846;
    public static final int episode_title = 2131363853;
    public static final int fragment_layout = 2131364312;
    public static final int hide_lecture_container = 2131364546;
    public static final int hide_lecture_label = 2131364548;
    /**
     * The numbers follow ASCII name order, where uppercase letters sort before '_'. So
     * lectureCountDownTime (2131365136) comes before lecture_bg (2131365147), even though a
     * case-insensitive sort would reverse them. Because position follows the name, adding or
     * renaming an id can shift the numbers after it. A raw number kept across builds, for example
     * in stored data, may then refer to a different name.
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
    public static final int lecture_my_favorite = 2131365158;
    public static final int lecture_my_favorite_horizontal = 2131365159;
    public static final int lecture_my_hide = 2131365160;
    public static final int lecture_my_hide_divider = 2131365161;
    public static final int lecture_status = 2131365167;
    public static final int lecture_study_num = 2131365169;
    /**
     * The numbers rise with the names but skip values. For example, divider is 2131363574 and
     * episode_btn is 2131363817, a gap of 243. One id's number therefore says nothing about its
     * neighbour's, and ids should be compared only for equality.
     */
    public static final int list_view = 2131365270;
    public static final int live_svga = 2131365290;
    public static final int multi_items_layout = 2131365713;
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
    public static final int pull_refresh_container = 2131366601;
    public static final int pull_refresh_wrapper = 2131366602;
    public static final int stick_to_top_container = 2131368074;
    public static final int stick_to_top_label = 2131368076;
    public static final int swipe = 2131368201;
    public static final int tabView = 2131368236;
    public static final int tab_container = 2131368246;
    public static final int tab_layout = 2131368257;
    public static final int tag_xianxia = 2131368317;
    /**
     * teacher1 to teacher3 run consecutively (2131368390 to 2131368392), but teacher_avatar1 is 8
     * above teacher1 and teacher_name1 is 44 above it. The three families share no fixed offset,
     * so the avatar or name id for a given slot cannot be computed from its teacher id.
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
     * title1 to title4 are consecutive (2131368657 to 2131368660), yet titleBar follows at
     * 2131368661 and shares no suffix pattern with them. A loop over title ids that runs one step
     * too far lands on titleBar, not on a fifth title.
     */
    public static final int title1 = 2131368657;
    public static final int title2 = 2131368658;
    public static final int title3 = 2131368659;
    public static final int title4 = 2131368660;
    /**
     * titleBar, title_bar and title_bar_root are three separate ids with separate numbers.
     * findViewById with one of them returns null when the layout declared the view under another,
     * however alike the names read. The same applies to viewPager, view_pager and
     * view_pager_position, and to videoView and video_view.
     */
    public static final int titleBar = 2131368661;
    public static final int titleDividerNoCustom = 2131368665;
    public static final int titleId = 2131368667;
    public static final int titleLayoutId = 2131368668;
    public static final int titleView = 2131368673;
    public static final int title_addgroup = 2131368675;
    public static final int title_background = 2131368678;
    public static final int title_bar = 2131368679;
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
    public static final int toolBar = 2131368762;
    public static final int top = 2131368765;
    public static final int topPanel = 2131368781;
    public static final int top_bar = 2131368785;
    public static final int top_bar_bg = 2131368786;
    public static final int top_bar_container = 2131368787;
    public static final int top_bar_play_speed_button = 2131368788;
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
    public static final int top_shadow = 2131368815;
    public static final int top_tag = 2131368819;
    public static final int top_tag_container = 2131368820;
    public static final int top_title = 2131368823;
    public static final int top_to_bottom = 2131368826;
    public static final int top_transparent_space = 2131368827;
    public static final int top_view_bg = 2131368829;
    public static final int top_white_bg = 2131368830;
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
    public static final int total_sign_container = 2131368860;
    public static final int total_sign_day = 2131368861;
    public static final int total_target = 2131368863;
    public static final int total_title = 2131368870;
    public static final int touch_image_view = 2131368874;
    public static final int touch_outside = 2131368875;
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
    public static final int type = 2131368953;
    public static final int type_label = 2131368957;
    public static final int type_list_view = 2131368958;
    public static final int type_name = 2131368960;
    public static final int type_name_layout = 2131368961;
    public static final int type_recommend = 2131368963;
    public static final int ubbTagLabel = 2131368965;
    public static final int ubbTagLeftSelector = 2131368966;
    public static final int ubbTagPanel = 2131368967;
    public static final int ubbTagPanelSpace = 2131368968;
    public static final int ubbTagRightSelector = 2131368969;
    public static final int ubb_tag_input_bar = 2131368983;
    public static final int ubb_tag_input_panel = 2131368984;
    public static final int unblock = 2131368990;
    public static final int unchecked = 2131368991;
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
    public static final int update_status = 2131369021;
    public static final int update_time = 2131369022;
    public static final int update_time_title = 2131369023;
    public static final int upload_file = 2131369030;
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
    public static final int user_name = 2131369077;
    public static final int user_nick = 2131369078;
    public static final int user_rank = 2131369081;
    public static final int user_self = 2131369086;
    public static final int user_self_group = 2131369087;
    public static final int user_stroke = 2131369088;
    public static final int user_summary = 2131369092;
    public static final int user_summary_container = 2131369093;
    public static final int user_team_name = 2131369094;
    public static final int user_team_rank = 2131369095;
    public static final int user_team_right = 2131369096;
    public static final int user_team_time = 2131369097;
    /**
     * user_view_1 to user_view_3 are consecutive (2131369098 to 2131369100) only while no other
     * name sorts between them, so they should be referenced one by one, not as an offset from
     * user_view_1.
     */
    public static final int user_view_1 = 2131369098;
    public static final int user_view_2 = 2131369099;
    public static final int user_view_3 = 2131369100;
    public static final int user_vip_icon = 2131369101;
    public static final int userinfo_view = 2131369102;
    public static final int users = 2131369103;
    public static final int utils_title = 2131369104;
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
    public static final int videoView = 2131369136;
    public static final int videoViewPanel = 2131369137;
    public static final int video_ai_catalog_entry_icon = 2131369138;
    public static final int video_ai_catalog_view = 2131369139;
    public static final int video_area = 2131369141;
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
    public static final int video_volume_icon = 2131369187;
    public static final int video_volume_progress = 2131369188;
    public static final int view = 2131369190;
    public static final int viewCircleProgress = 2131369210;
    public static final int viewClose = 2131369211;
    public static final int viewContentTitleClickArea = 2131369222;
    public static final int viewDocIcon = 2131369238;
    public static final int viewDocLabel = 2131369239;
    public static final int viewGiftIcon = 2131369247;
    public static final int viewGiftLabel = 2131369248;
    public static final int viewInfo = 2131369257;
    public static final int viewJoin = 2131369260;
    /**
     * viewMask1 to viewMask3 (2131369276 to 2131369278) follow the same rule as the other numbered
     * families: consecutive today, but not guaranteed to stay so.
     */
    public static final int viewMask1 = 2131369276;
    public static final int viewMask2 = 2131369277;
    public static final int viewMask3 = 2131369278;
    public static final int viewMineProgress = 2131369279;
    public static final int viewMsgAndMicViewPager = 2131369283;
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
    public static final int view_pager_banner = 2131369386;
    public static final int view_pager_banner_container = 2131369387;
    public static final int view_pager_gong_gao = 2131369389;
    public static final int view_pager_position = 2131369391;
    public static final int view_pager_zhao_kao = 2131369392;
    public static final int view_pager_zhao_kao_container = 2131369393;
    public static final int view_progress = 2131369396;
    public static final int view_tip = 2131369400;
    /**
     * The view_tree_* ids can serve as keys for View.setTag(int, Object). That method throws
     * IllegalArgumentException when the key's top byte is below 0x02. Every id in this class
     * starts with 0x7F, so each one qualifies, while a small literal key such as 1 would throw.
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
    public static final int volume = 2131369438;
    /**
     * volume_0 through volume_7 currently hold consecutive numbers, 2131369439 to 2131369446. That
     * holds only because no other id name sorts between them. Code that computes volume_0 + i
     * breaks once such a name appears; an explicit array of these eight constants does not depend
     * on it.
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
    public static final int web_view = 2131369468;
    public static final int wed = 2131369474;
    public static final int week = 2131369475;
    public static final int west = 2131369494;
    public static final int when_playing = 2131369496;
    public static final int white_bg_bottom = 2131369499;
    public static final int white_divider = 2131369500;
    public static final int width = 2131369501;
    public static final int withText = 2131369502;
    public static final int with_icon = 2131369503;
    public static final int withinBounds = 2131369511;
    public static final int wrap = 2131369594;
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
    public static final int yesId = 2131369637;
    public static final int yuv_close = 2131369640;
    public static final int yuv_loading = 2131369641;
    public static final int yuv_player = 2131369642;
    public static final int yuv_video = 2131369643;
    public static final int yuv_video_view = 2131369644;
    public static final int zhao_kao_header_view = 2131369649;
    public static final int zhaokao_entry = 2131369650;
    public static final int zhaokao_entry_red_dot = 2131369651;
    public static final int zhaokao_num_container = 2131369652;
    public static final int zhaokao_place_holder = 2131369653;
    public static final int zhaokao_position_view = 2131369654;
    public static final int zhaokao_utils_container = 2131369655;
    public static final int zhaokao_view = 2131369656;
    /**
     * This is the highest entry in the class: 2131369657 minus 2131361792 (0x7F0A0000) gives 7865,
     * or 0x1EB9. That is far below the 16-bit limit of 65535, so the package and type bytes stay
     * the same for every constant listed.
     */
    public static final int zoom = 2131369657;
}
