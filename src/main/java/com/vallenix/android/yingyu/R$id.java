package com.vallenix.android.yingyu;

/**
 * Holds the integer view identifiers that layouts and code use to look up views. Every initialized
 * field is a compile-time constant, so javac copies the number into each class that reads it. A
 * class compiled against an older value keeps using that older number until it is recompiled. This
 * is also why these fields can be used as switch case labels.
 */
public final class R$id {
    /**
     * Each value follows the Android resource ID layout 0xPPTTEEEE. For example, 0x7f0a02bd splits
     * into package byte 0x7f, type byte 0x0a and entry index 0x02bd. Every initialized value in
     * this class shares the 0x7f0a prefix, so they all belong to the same package and resource
     * type and differ only in the entry index.
     */
    public static final int border = 0x7f0a02bd;
    public static final int border_view = 0x7f0a02be;
    public static final int both_month_week_view = 0x7f0a02bf;
    public static final int bottom = 0x7f0a02c0;
    public static final int bottomAudioView = 0x7f0a02c1;
    public static final int bottomBar;
    public static final int bottomBarLeftBtn = 0x7f0a02c3;
    public static final int bottomBarPanel = 0x7f0a02c4;
    public static final int bottomBarRightBtn = 0x7f0a02c5;
    public static final int bottomBarSpace = 0x7f0a02c6;
    public static final int bottomBarSubmit = 0x7f0a02c7;
    public static final int bottomCircleSpace = 0x7f0a02c8;
    public static final int bottomContent = 0x7f0a02c9;
    public static final int bottomDescriptionView = 0x7f0a02ca;
    public static final int bottomLabel = 0x7f0a02cb;
    public static final int bottomLine;
    public static final int bottomPanel = 0x7f0a02cd;
    public static final int bottomSpace;
    public static final int bottomSubmitSpace = 0x7f0a02cf;
    public static final int bottomVerticalLine = 0x7f0a02d0;
    public static final int bottomView = 0x7f0a02d1;
    public static final int bottom_action_bg = 0x7f0a02d2;
    public static final int bottom_action_container = 0x7f0a02d3;
    public static final int bottom_action_two_container = 0x7f0a02d4;
    public static final int bottom_bar = 0x7f0a02d5;
    public static final int bottom_bar_bg = 0x7f0a02d6;
    public static final int bottom_bar_brightness = 0x7f0a02d7;
    public static final int bottom_bar_chapter = 0x7f0a02d8;
    /**
     * The numbering skips here: 0x7f0a02d8 is followed by 0x7f0a02da. Other places skip too, such
     * as 0x7f0a02f1 to 0x7f0a02f2 and 0x7f0a02f9 after 0x7f0a02f7. Never derive one ID from
     * another by adding an offset. Always refer to each field by name.
     */
    public static final int bottom_bar_fdy_button = 0x7f0a02da;
    public static final int bottom_bar_fdy_button_anim = 0x7f0a02db;
    public static final int bottom_bar_font = 0x7f0a02dc;
    /**
     * This ID and bottomBarLeftBtn look like spellings of the same name, but they are separate
     * constants with different values (0x7f0a02dd versus 0x7f0a02c3). A lookup with one does not
     * find a view declared with the other.
     */
    public static final int bottom_bar_left_btn = 0x7f0a02dd;
    public static final int bottom_bar_play_speed_button = 0x7f0a02df;
    public static final int bottom_bar_progress = 0x7f0a02e1;
    public static final int bottom_bar_right_btn = 0x7f0a02e2;
    public static final int bottom_bar_shopping_cart_button = 0x7f0a02e3;
    public static final int bottom_bar_shopping_cart_button_anim = 0x7f0a02e4;
    public static final int bottom_bar_time = 0x7f0a02e5;
    public static final int bottom_bg = 0x7f0a02e6;
    public static final int bottom_btns_layout = 0x7f0a02e8;
    public static final int bottom_card = 0x7f0a02e9;
    public static final int bottom_card_shadow = 0x7f0a02ea;
    public static final int bottom_divider = 0x7f0a02eb;
    public static final int bottom_divider_line = 0x7f0a02ec;
    public static final int bottom_edit_bar = 0x7f0a02ed;
    public static final int bottom_img = 0x7f0a02f0;
    public static final int bottom_input_clude = 0x7f0a02f1;
    public static final int bottom_layout = 0x7f0a02f2;
    /**
     * bottom_line and bottomLine are separate fields. Matching a view by one of them never finds a
     * view registered under the other.
     */
    public static final int bottom_line = 0x7f0a02f3;
    public static final int bottom_mask = 0x7f0a02f4;
    public static final int bottom_nav_container = 0x7f0a02f5;
    public static final int bottom_shadow = 0x7f0a02f6;
    public static final int bottom_space = 0x7f0a02f7;
    public static final int bottom_tip = 0x7f0a02f9;
    public static final int bottom_to_top = 0x7f0a02fa;
    public static final int bottom_view = 0x7f0a02fb;
    public static final int bottom_view_group = 0x7f0a02fc;
    public static final int bounce = 0x7f0a02fd;
    public static final int brightness_big = 0x7f0a0301;
    public static final int brightness_container = 0x7f0a0302;
    public static final int brightness_icon = 0x7f0a0303;
    public static final int brightness_label = 0x7f0a0304;
    public static final int brightness_little = 0x7f0a0305;
    public static final int brightness_progress = 0x7f0a0306;
    public static final int brightness_seek_bar = 0x7f0a0307;
    public static final int browse_again = 0x7f0a0308;
    public static final int btn1 = 0x7f0a0309;
    public static final int btn2 = 0x7f0a030a;
    public static final int btnSwitch = 0x7f0a030b;
    public static final int btn_add_group_member = 0x7f0a030c;
    public static final int btn_album = 0x7f0a030d;
    public static final int btn_answer = 0x7f0a030e;
    public static final int btn_cancel = 0x7f0a0310;
    public static final int btn_capture = 0x7f0a0311;
    public static final int btn_color_blue = 0x7f0a0312;
    public static final int btn_color_delete = 0x7f0a0313;
    public static final int btn_color_green = 0x7f0a0314;
    public static final int btn_color_pink = 0x7f0a0315;
    public static final int btn_commit = 0x7f0a0316;
    public static final int btn_copy_to_clipboard = 0x7f0a0317;
    public static final int btn_crop = 0x7f0a0318;
    public static final int btn_divider = 0x7f0a0319;
    public static final int btn_flash = 0x7f0a031c;
    public static final int btn_left = 0x7f0a031e;
    public static final int btn_neg = 0x7f0a031f;
    public static final int btn_negative = 0x7f0a0320;
    public static final int btn_pos = 0x7f0a0321;
    public static final int btn_positive = 0x7f0a0322;
    public static final int btn_privacy_negative = 0x7f0a0323;
    public static final int btn_privacy_positive = 0x7f0a0324;
    public static final int btn_recapture = 0x7f0a0325;
    public static final int btn_record = 0x7f0a0326;
    public static final int btn_right = 0x7f0a0327;
    public static final int btn_rotate = 0x7f0a0328;
    public static final int btn_send = 0x7f0a0329;
    public static final int btn_shadow = 0x7f0a032a;
    public static final int btn_text = 0x7f0a032b;
    public static final int button;
    public static final int buttonPanel = 0x7f0a032e;
    public static final int buy = 0x7f0a0330;
    public static final int buy_button = 0x7f0a0332;
    public static final int buy_container = 0x7f0a0333;
    public static final int buy_with_groupon = 0x7f0a0338;
    public static final int calendar = 0x7f0a033a;
    public static final int calendar_view = 0x7f0a033c;
    public static final int calender = 0x7f0a033e;
    public static final int callMeasure = 0x7f0a033f;
    public static final int cameraActionView = 0x7f0a0340;
    public static final int cameraInclude;
    public static final int cameraPanel = 0x7f0a0342;
    public static final int camera_btn = 0x7f0a0343;
    public static final int camera_preview = 0x7f0a0345;
    public static final int camera_view = 0x7f0a0346;
    public static final int camp_banner = 0x7f0a0347;
    public static final int can_withdraw_view = 0x7f0a0348;
    /**
     * cancel, cancel_btn, cancel_button, cancel_view and cancelView are all distinct identifiers,
     * from 0x7f0a0349 to 0x7f0a0357. Code and layouts must use exactly the same field to refer to
     * the same view.
     */
    public static final int cancel = 0x7f0a0349;
    public static final int cancelView = 0x7f0a034b;
    public static final int cancel_account_btn;
    public static final int cancel_action = 0x7f0a034d;
    public static final int cancel_btn = 0x7f0a034e;
    public static final int cancel_button = 0x7f0a034f;
    public static final int cancel_icon = 0x7f0a0350;
    public static final int cancel_search = 0x7f0a0352;
    public static final int cancel_view = 0x7f0a0357;
    public static final int candidate_hint = 0x7f0a0358;
    public static final int candidate_name = 0x7f0a0359;
    public static final int capacity_flow = 0x7f0a035a;
    public static final int capacity_list = 0x7f0a035b;
    public static final int capacity_new = 0x7f0a035c;
    public static final int capacity_old = 0x7f0a035d;
    public static final int capture_group = 0x7f0a0364;
    public static final int capture_icon = 0x7f0a0365;
    public static final int capture_text = 0x7f0a0366;
    public static final int cardGuideSpace;
    public static final int cardView;
    public static final int card_member_head = 0x7f0a036f;
    public static final int card_view = 0x7f0a0374;
    public static final int carryVelocity = 0x7f0a0378;
    public static final int cat_course = 0x7f0a037c;
    public static final int cat_price = 0x7f0a037d;
    public static final int cat_teaching = 0x7f0a037e;
    public static final int catalog = 0x7f0a037f;
    public static final int catalog_entry = 0x7f0a0380;
    public static final int catalog_icon = 0x7f0a0381;
    public static final int catalog_item_name = 0x7f0a0382;
    public static final int catalog_tree = 0x7f0a0383;
    public static final int category = 0x7f0a0385;
    public static final int categoryPanel;
    public static final int category_icon;
    public static final int center = 0x7f0a039f;
    public static final int centerCrop = 0x7f0a03a0;
    public static final int centerInside = 0x7f0a03a1;
    public static final int centerLine = 0x7f0a03a2;
    public static final int centerPanel = 0x7f0a03a3;
    public static final int center_horizontal = 0x7f0a03a5;
    public static final int center_progress_current = 0x7f0a03a6;
    public static final int center_progress_direction = 0x7f0a03a7;
    public static final int center_progress_total = 0x7f0a03a8;
    public static final int center_vertical = 0x7f0a03a9;
    public static final int cetBannerIndicator;
    public static final int cetBannerView;
    public static final int cetFlowLayout = 0x7f0a03ad;
    public static final int cetRefreshView;
    public static final int cetToolBar;
    public static final int cetTypeView;
    public static final int cetVideoView = 0x7f0a03b2;
    public static final int cetVideoViewPanel = 0x7f0a03b3;
    public static final int cet_ad_pop_view = 0x7f0a03b4;
    /**
     * If a constant like this is used as a key for View.setTag(int, Object), it works because its
     * top byte is 0x7f. The platform rejects tag keys whose top byte is below 0x02, so
     * hand-written small integers cannot take its place.
     */
    public static final int cet_common_image_loader_9_patch_tag = 0x7f0a03b5;
    public static final int cet_common_video_item_position_tag = 0x7f0a03b6;
    public static final int cet_common_video_video_duration_tag = 0x7f0a03b7;
    public static final int cet_common_video_video_position_tag = 0x7f0a03b8;
    /**
     * Tag-key IDs such as this one only need to be unique within the application, which the shared
     * 0x7f0a prefix and distinct entry index provide. The value stored under the key can be any
     * object, and reading it back requires the same constant.
     */
    public static final int cet_common_video_video_url_tag = 0x7f0a03b9;
    public static final int cet_exo_controller = 0x7f0a03bb;
    public static final int cet_question_expand_btn = 0x7f0a03bc;
    public static final int cet_question_option = 0x7f0a03bd;
    public static final int cet_question_option_content = 0x7f0a03be;
    public static final int cet_question_option_selected_indexs = 0x7f0a03bf;
    public static final int cet_ui_position_extra = 0x7f0a03c0;
    public static final int cet_ui_position_id = 0x7f0a03c1;
    public static final int cet_view_holder_animation_position = 0x7f0a03c2;
    public static final int chain = 0x7f0a03c4;
    public static final int chain2 = 0x7f0a03c5;
    public static final int champion = 0x7f0a03c8;
    public static final int champion_flag = 0x7f0a03c9;
    public static final int champion_name = 0x7f0a03ca;
    public static final int changePhoneticIcon = 0x7f0a03cb;
    public static final int changePhoneticPanel = 0x7f0a03cc;
    public static final int changePhoneticView = 0x7f0a03cd;
    public static final int changePlan = 0x7f0a03ce;
    public static final int change_nick = 0x7f0a03d0;
    public static final int chapterView = 0x7f0a03da;
    public static final int chapter_book_index = 0x7f0a03db;
    public static final int chapter_close = 0x7f0a03dc;
    public static final int chapter_image = 0x7f0a03dd;
    public static final int chapter_info = 0x7f0a03de;
    public static final int chapter_message = 0x7f0a03df;
    public static final int chapter_min_top = 0x7f0a03e0;
    public static final int chapter_name = 0x7f0a03e1;
    public static final int chapter_note_bar = 0x7f0a03e2;
    public static final int chapter_note_bar_bookmark = 0x7f0a03e3;
    public static final int chapter_note_bar_chapter = 0x7f0a03e4;
    public static final int chapter_note_bar_note = 0x7f0a03e5;
    public static final int chapter_note_top = 0x7f0a03e6;
    public static final int chapter_note_top_bg = 0x7f0a03e7;
    public static final int chapter_recycler_view = 0x7f0a03e8;
    public static final int chapter_seq = 0x7f0a03e9;
    public static final int chapter_title = 0x7f0a03ec;
    public static final int chapter_top_divider = 0x7f0a03ed;
    public static final int charging = 0x7f0a03f7;
    public static final int chartInclude;
    public static final int chart_view = 0x7f0a0409;
    public static final int chat_bar = 0x7f0a040a;
    public static final int chat_input = 0x7f0a040f;
    public static final int chat_message_list = 0x7f0a0410;
    public static final int chat_mic_current_speaker_container = 0x7f0a0411;
    public static final int chat_mic_port_teacher_container = 0x7f0a0412;
    public static final int chat_mic_speaker_queue = 0x7f0a0413;
    public static final int chat_mic_speaker_queue_bg = 0x7f0a0414;
    public static final int chat_mic_speaker_queue_empty = 0x7f0a0415;
    public static final int chat_mic_status_btn = 0x7f0a0416;
    public static final int chat_mic_status_btn_bg = 0x7f0a0417;
    public static final int chat_msg_filter_all = 0x7f0a0418;
    public static final int chat_msg_filter_all_tick = 0x7f0a0419;
    public static final int chat_msg_filter_mask = 0x7f0a041a;
    public static final int chat_msg_filter_teacher = 0x7f0a041b;
    public static final int chat_msg_filter_teacher_tick = 0x7f0a041c;
    public static final int chat_tab_message = 0x7f0a041d;
    public static final int chat_tab_message_indicator = 0x7f0a041e;
    public static final int chat_tab_mic = 0x7f0a041f;
    public static final int chat_tab_mic_icon = 0x7f0a0420;
    public static final int chat_tab_mic_indicator = 0x7f0a0421;
    public static final int chat_tab_mic_text = 0x7f0a0422;
    public static final int chat_tab_msg_filter_icon = 0x7f0a0423;
    public static final int chat_tab_msg_icon = 0x7f0a0424;
    public static final int chat_tab_msg_text = 0x7f0a0425;
    public static final int chat_tab_msg_user_count = 0x7f0a0426;
    public static final int chat_title_bar = 0x7f0a0427;
    public static final int check = 0x7f0a0428;
    public static final int checkBlock = 0x7f0a0429;
    public static final int checkBoxView = 0x7f0a042a;
    /**
     * check_box, checkBoxView and checkbox are three different constants (0x7f0a042b, 0x7f0a042a
     * and 0x7f0a0431). They are ordered by name, not by how they relate to each other.
     */
    public static final int check_box = 0x7f0a042b;
    public static final int check_count = 0x7f0a042c;
    public static final int check_submit_answer = 0x7f0a042e;
    public static final int check_title = 0x7f0a0430;
    public static final int checkbox = 0x7f0a0431;
    public static final int checked = 0x7f0a0432;
    public static final int childPanel;
    public static final int childView = 0x7f0a0434;
    public static final int choose = 0x7f0a0435;
    public static final int chooseModePanel;
    public static final int chooseRadio = 0x7f0a0437;
    public static final int choose_file = 0x7f0a0438;
    public static final int choose_file_bg = 0x7f0a0439;
    public static final int choose_pic = 0x7f0a043a;
    public static final int chronometer = 0x7f0a043d;
    public static final int circle_center = 0x7f0a0441;
    public static final int city = 0x7f0a0442;
    public static final int city_wheel_list = 0x7f0a0443;
    public static final int classifyNameView = 0x7f0a0446;
    public static final int classifyPanel = 0x7f0a0447;
    public static final int classifyWordCountView = 0x7f0a0448;
    public static final int clear = 0x7f0a0449;
    public static final int clear_btn = 0x7f0a044c;
    public static final int clear_search_input = 0x7f0a044f;
    public static final int clear_text = 0x7f0a0450;
    public static final int click_guide = 0x7f0a0452;
    public static final int clip_horizontal = 0x7f0a0453;
    public static final int clip_vertical = 0x7f0a0454;
    public static final int clockwise = 0x7f0a0455;
    public static final int clone_layout;
    public static final int close = 0x7f0a0457;
    public static final int closeBtn;
    public static final int closePanel;
    public static final int closeView;
    public static final int close_ask_dialog = 0x7f0a045b;
    public static final int close_btn = 0x7f0a045c;
    public static final int close_mic = 0x7f0a045e;
    public static final int close_mode_container = 0x7f0a045f;
    public static final int close_resume = 0x7f0a0460;
    public static final int closest = 0x7f0a0461;
    public static final int code = 0x7f0a0465;
    public static final int code_title = 0x7f0a0468;
    public static final int coin = 0x7f0a046a;
    public static final int coinView;
    public static final int coin_get_count = 0x7f0a046d;
    public static final int coin_get_status = 0x7f0a046e;
    public static final int coin_get_title = 0x7f0a046f;
    public static final int coin_icon = 0x7f0a0470;
    public static final int coin_num = 0x7f0a0471;
    public static final int collapseActionView = 0x7f0a0472;
    public static final int collapse_handle = 0x7f0a0473;
    public static final int collapse_handle_image = 0x7f0a0474;
    public static final int collapse_view = 0x7f0a0476;
    public static final int collectIcon = 0x7f0a047a;
    public static final int collectWordLabel;
    public static final int collectWordPanel;
    public static final int collectWordView;
    public static final int collect_action = 0x7f0a047f;
    public static final int collect_guide = 0x7f0a0481;
    public static final int collection = 0x7f0a0482;
    public static final int collectionCount;
    public static final int colon = 0x7f0a0486;
    public static final int color_blue = 0x7f0a0487;
    public static final int color_container = 0x7f0a0488;
    public static final int color_green = 0x7f0a0489;
    public static final int color_red = 0x7f0a048a;
    public static final int combineRadio = 0x7f0a0490;
    public static final int comment = 0x7f0a0491;
    public static final int commentBtn = 0x7f0a0492;
    public static final int commentCount = 0x7f0a0493;
    public static final int comment_actions_view = 0x7f0a0494;
    public static final int comment_avg_score = 0x7f0a0495;
    public static final int comment_avg_score_bar = 0x7f0a0496;
    public static final int comment_btn = 0x7f0a0498;
    public static final int comment_container = 0x7f0a0499;
    public static final int comment_content = 0x7f0a049a;
    public static final int comment_count = 0x7f0a049b;
    public static final int comment_count_view = 0x7f0a049c;
    public static final int comment_input = 0x7f0a04a1;
    public static final int comment_item_container = 0x7f0a04a2;
    public static final int comment_list_view = 0x7f0a04a5;
    public static final int comment_score_number = 0x7f0a04aa;
    public static final int comment_time = 0x7f0a04ad;
    public static final int comment_title = 0x7f0a04af;
    public static final int comment_type = 0x7f0a04b0;
    public static final int comments = 0x7f0a04b3;
    public static final int commit = 0x7f0a04b4;
    public static final int commit_btn;
    public static final int commit_btn_bg = 0x7f0a04b8;
    public static final int commit_layout = 0x7f0a04bb;
    public static final int common_field = 0x7f0a04bc;
    public static final int common_field_container = 0x7f0a04bd;
    public static final int community_content = 0x7f0a04be;
    public static final int community_desc = 0x7f0a04bf;
    public static final int community_icon = 0x7f0a04c0;
    public static final int community_post_count = 0x7f0a04c1;
    public static final int community_read_count = 0x7f0a04c2;
    public static final int community_title = 0x7f0a04c3;
    public static final int company = 0x7f0a04c4;
    public static final int company_title = 0x7f0a04c5;
    public static final int compare = 0x7f0a04c6;
    public static final int compare_position = 0x7f0a04ca;
    public static final int compare_position_bg = 0x7f0a04cb;
    public static final int compare_position_num = 0x7f0a04cc;
    public static final int compare_position_single = 0x7f0a04cd;
    public static final int compatible = 0x7f0a04ce;
    public static final int compete_stat_arrow = 0x7f0a04cf;
    public static final int compete_stat_container = 0x7f0a04d0;
    public static final int compete_stat_title = 0x7f0a04d1;
    public static final int competition_desc = 0x7f0a04d2;
    public static final int complain = 0x7f0a04d3;
    public static final int complain_icon = 0x7f0a04d5;
    public static final int complain_images = 0x7f0a04d6;
    public static final int complain_input = 0x7f0a04d7;
    public static final int complain_note = 0x7f0a04d8;
    public static final int complain_text = 0x7f0a04db;
    public static final int complain_type = 0x7f0a04dd;
    public static final int compress = 0x7f0a04de;
    public static final int config_address = 0x7f0a04df;
    public static final int config_alias = 0x7f0a04e0;
    public static final int config_battery = 0x7f0a04e1;
    public static final int config_color = 0x7f0a04e2;
    public static final int config_thickness = 0x7f0a04e3;
    public static final int confirm = 0x7f0a04e4;
    public static final int confirm_btn = 0x7f0a04e6;
    public static final int confirm_button = 0x7f0a04e7;
    public static final int confirm_shadow = 0x7f0a04e9;
    public static final int consigneeView;
    public static final int constraint = 0x7f0a04eb;
    public static final int constraintLayout = 0x7f0a04ec;
    public static final int consultation_btn;
    public static final int contactInformation;
    public static final int contactInformationTips;
    public static final int container = 0x7f0a04f1;
    /**
     * container1 and container2 hold consecutive values here (0x7f0a04f2 and 0x7f0a04f3). That
     * adjacency comes from alphabetical ordering, not a rule. Other numbered pairs, such as
     * content_detail1 to content_detail3, happen to be consecutive too, but as the skips elsewhere
     * show, code must not rely on it.
     */
    public static final int container1 = 0x7f0a04f2;
    public static final int container2 = 0x7f0a04f3;
    public static final int container_answers = 0x7f0a04f6;
    public static final int container_bg = 0x7f0a04f7;
    public static final int container_desc = 0x7f0a04f9;
    public static final int container_empty = 0x7f0a04fa;
    public static final int container_first = 0x7f0a04fc;
    public static final int container_guide = 0x7f0a0502;
    public static final int container_image;
    public static final int container_report = 0x7f0a0504;
    public static final int container_root = 0x7f0a0505;
    public static final int container_second = 0x7f0a0506;
    public static final int container_upload = 0x7f0a0507;
    public static final int content;
    public static final int content1 = 0x7f0a0509;
    public static final int content2 = 0x7f0a050a;
    public static final int content3 = 0x7f0a050b;
    public static final int contentLine = 0x7f0a050e;
    public static final int contentModeBtn = 0x7f0a050f;
    public static final int contentNum = 0x7f0a0510;
    public static final int contentPanel;
    public static final int contentText = 0x7f0a0512;
    public static final int contentUbb = 0x7f0a0513;
    public static final int contentUbbView = 0x7f0a0514;
    public static final int contentView;
    public static final int contentYellowIcon = 0x7f0a0516;
    public static final int content_arrow = 0x7f0a0517;
    public static final int content_bg = 0x7f0a0519;
    public static final int content_bottom = 0x7f0a051a;
    public static final int content_container = 0x7f0a051b;
    public static final int content_container1 = 0x7f0a051c;
    public static final int content_course = 0x7f0a051e;
    public static final int content_detail1 = 0x7f0a051f;
    public static final int content_detail2 = 0x7f0a0520;
    public static final int content_detail3 = 0x7f0a0521;
    public static final int content_frame = 0x7f0a0524;
    public static final int content_group = 0x7f0a0525;
    public static final int content_icon = 0x7f0a0527;
    public static final int content_image = 0x7f0a0528;
    public static final int content_layout = 0x7f0a052a;
    public static final int content_list = 0x7f0a052c;
    public static final int content_root = 0x7f0a052e;
    public static final int content_text = 0x7f0a052f;
    public static final int content_time = 0x7f0a0530;
    public static final int content_title = 0x7f0a0531;
    public static final int content_top = 0x7f0a0532;
    public static final int content_ubb = 0x7f0a0534;
    public static final int content_view = 0x7f0a0535;
    public static final int contiguous = 0x7f0a0538;
    public static final int continueArrow;
    public static final int continueBtn;
    public static final int continuePanel;
    public static final int continueView;
    public static final int continue_sign_container = 0x7f0a053d;
    public static final int continue_sign_day = 0x7f0a053e;
    public static final int continue_sign_name = 0x7f0a053f;
    public static final int continuousVelocity = 0x7f0a0540;
    public static final int contribute = 0x7f0a0541;
    public static final int control_bar = 0x7f0a0542;
    public static final int control_bar_divider = 0x7f0a0543;
    public static final int control_button = 0x7f0a0544;
    public static final int control_text = 0x7f0a0545;
    public static final int conversation_content = 0x7f0a0547;
    public static final int conversation_list = 0x7f0a0548;
    public static final int coordinator = 0x7f0a0549;
    public static final int coordinatorLayout;
    /**
     * coordinator_layout and coordinatorLayout are separate identifiers. A layout that declares
     * one cannot be found through the other.
     */
    public static final int coordinator_layout = 0x7f0a054b;
    public static final int copy = 0x7f0a054c;
    public static final int copy_container = 0x7f0a054d;
    public static final int copy_long_text = 0x7f0a054f;
    public static final int copy_to_note = 0x7f0a0550;
    public static final int corHeaderImageView;
    public static final int corner_view = 0x7f0a055f;
    public static final int correctAnswer = 0x7f0a0560;
    public static final int correctLabel = 0x7f0a0561;
    public static final int correctSVGAImageView = 0x7f0a0562;
    /**
     * correct_answer and correctAnswer differ only in spelling style but have different values
     * (0x7f0a0564 versus 0x7f0a0560). The same holds for correct_ubb and contentUbb-style pairs
     * throughout the class.
     */
    public static final int correct_answer = 0x7f0a0564;
    public static final int correct_answer_section = 0x7f0a0565;
    public static final int correct_answer_ubb = 0x7f0a0566;
    public static final int correct_answers = 0x7f0a0567;
    public static final int correct_color = 0x7f0a0568;
    public static final int correct_jianruo = 0x7f0a056f;
    public static final int correct_jiaqian = 0x7f0a0570;
    public static final int correct_lunju = 0x7f0a0571;
    public static final int correct_title = 0x7f0a057d;
    public static final int correct_ubb = 0x7f0a057e;
    public static final int cos = 0x7f0a057f;
    public static final int counselor_banner = 0x7f0a0580;
    public static final int count = 0x7f0a0581;
    public static final int countLabel;
    public static final int countTipView;
    public static final int countView;
    public static final int count_down_status = 0x7f0a0586;
    public static final int count_group = 0x7f0a0588;
    public static final int countdown = 0x7f0a0589;
    public static final int counterclockwise = 0x7f0a058d;
    public static final int country = 0x7f0a058e;
    public static final int coupon = 0x7f0a058f;
    public static final int couponResult = 0x7f0a0590;
    public static final int coupon_bg = 0x7f0a0592;
    public static final int coupon_cash_container = 0x7f0a0593;
    public static final int coupon_discount_container = 0x7f0a0594;
    public static final int coupon_get = 0x7f0a0596;
    public static final int coupon_info_container = 0x7f0a0597;
    public static final int coupon_info_shadow = 0x7f0a0598;
    /**
     * The coupon_item_* fields run almost without a break from 0x7f0a0599 to 0x7f0a05a0 because
     * their names sort together. Adding a resource whose name sorts inside this range can renumber
     * every following entry, so stored or serialized raw values of these IDs are not stable from
     * one build to the next.
     */
    public static final int coupon_item_desc = 0x7f0a0599;
    public static final int coupon_item_guideline = 0x7f0a059a;
    public static final int coupon_item_left = 0x7f0a059b;
    public static final int coupon_item_price = 0x7f0a059c;
    public static final int coupon_item_right = 0x7f0a059d;
    public static final int coupon_item_scope = 0x7f0a059e;
    public static final int coupon_item_time = 0x7f0a059f;
    public static final int coupon_item_type = 0x7f0a05a0;
    public static final int coupon_left = 0x7f0a05a1;
    public static final int coupon_limit = 0x7f0a05a2;
    public static final int coupon_middle = 0x7f0a05a3;
    public static final int coupon_money_number = 0x7f0a05a4;
    public static final int coupon_money_rmb = 0x7f0a05a5;
    public static final int coupon_right = 0x7f0a05a6;
    public static final int coupon_subtitle = 0x7f0a05a8;
    public static final int coupon_time = 0x7f0a05a9;
    public static final int coupon_title = 0x7f0a05aa;
    public static final int coupon_title_area = 0x7f0a05ab;
    public static final int coupon_title_divider = 0x7f0a05ac;
    public static final int coupon_type = 0x7f0a05ad;
    public static final int coupon_value = 0x7f0a05ae;
    public static final int coupon_view = 0x7f0a05af;
    public static final int course;
    public static final int course_lecture_container = 0x7f0a05b8;
    public static final int course_tab_layout = 0x7f0a05bb;
    public static final int course_tabs = 0x7f0a05bc;
    public static final int course_text = 0x7f0a05bd;
    public static final int courseset_name = 0x7f0a05c0;
    public static final int cover;
    public static final int coverPanel;
    public static final int coverView;
    public static final int cover_audition_icon = 0x7f0a05c4;
    public static final int cover_bg = 0x7f0a05c5;
    /**
     * Values are only meaningful inside the build that produced them. Persisting one of these
     * numbers (for example in saved instance state or preferences) and reading it after the app is
     * rebuilt can point at a different view or at none.
     */
    public static final int cover_buy_button = 0x7f0a05c6;
}
