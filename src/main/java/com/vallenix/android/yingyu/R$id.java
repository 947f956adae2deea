/*
 * Holds int constants that name view id resources. Callers read them as R$id.name wherever an id
 * is expected, as in View.findViewById. The values come in three runs: hex literals with no
 * annotation, hex literals marked with androidx @IdRes, and decimal literals. Converted to hex,
 * all three share the prefix 0x7f0a and interleave into one sequence that climbs as the names go
 * on in character-code order. Most fields get their value where they are declared. A set of blank
 * finals gets its value in the static block at the end, which runs once when the class is
 * initialized. Nothing in the class reads or changes a field.
 */
package com.vallenix.android.yingyu;

import androidx.annotation.IdRes;

/**
 * The class is final and declares no constructor, so it gets the implicit public no-argument
 * constructor but cannot be subclassed. Every member is static, so an instance carries no state.
 * Fields declared with a constant initializer are constant variables, and Java resolves reads of
 * them at compile time. Each class that uses one holds the number itself, so a value changed here
 * reaches that class only once it is compiled again.
 */
public final class R$id {
    /**
     * The hex and decimal spellings in this class are the same int type. 0x7f0a0000 is 2131361792,
     * so 0x7f0a02bd is 2131361792 + 0x2bd = 2131361792 + 701 = 2131362493. The decimal entries
     * near the bottom convert the same way into this range. To check that two ids differ, compare
     * them as numbers, not by how they are written.
     */
    public static final int border = 0x7f0a02bd;
    public static final int border_view = 0x7f0a02be;
    public static final int both_month_week_view = 0x7f0a02bf;
    public static final int bottom = 0x7f0a02c0;
    public static final int bottomAudioView = 0x7f0a02c1;
    /**
     * bottomAudioView just above is 0x7f0a02c1. The decimal field bottomBar, 2131362498 =
     * 2131361792 + 706 = 0x7f0a02c2, takes the value between it and this field. That matches the
     * name order bottomAudioView, bottomBar, bottomBarLeftBtn.
     */
    public static final int bottomBarLeftBtn = 0x7f0a02c3;
    public static final int bottomBarPanel = 0x7f0a02c4;
    public static final int bottomBarRightBtn = 0x7f0a02c5;
    public static final int bottomBarSpace = 0x7f0a02c6;
    public static final int bottomBarSubmit = 0x7f0a02c7;
    public static final int bottomCircleSpace = 0x7f0a02c8;
    public static final int bottomContent = 0x7f0a02c9;
    public static final int bottomDescriptionView = 0x7f0a02ca;
    /**
     * bottomLabel (0x02cb) and bottomPanel (0x02cd) bracket the decimal bottomLine, 2131362508 =
     * 0x7f0a02cc, because "La" sorts before "Li" and 'L' before 'P'. Likewise bottomSpace,
     * 2131362510 = 0x7f0a02ce, fits between bottomPanel and bottomSubmitSpace, since "Sp" sorts
     * before "Su".
     */
    public static final int bottomLabel = 0x7f0a02cb;
    public static final int bottomPanel = 0x7f0a02cd;
    public static final int bottomSubmitSpace = 0x7f0a02cf;
    public static final int bottomVerticalLine = 0x7f0a02d0;
    public static final int bottomView = 0x7f0a02d1;
    /**
     * The order runs by character code: digits (48–57), then uppercase (65–90), then underscore
     * (95), then lowercase (97–122). So bottomView (0x2d1) comes just before bottom_action_bg
     * (0x2d2). The camelCase names and the underscore names with the same stem therefore form
     * separate consecutive blocks of values.
     */
    public static final int bottom_action_bg = 0x7f0a02d2;
    public static final int bottom_action_container = 0x7f0a02d3;
    public static final int bottom_action_two_container = 0x7f0a02d4;
    public static final int bottom_bar = 0x7f0a02d5;
    public static final int bottom_bar_bg = 0x7f0a02d6;
    public static final int bottom_bar_brightness = 0x7f0a02d7;
    public static final int bottom_bar_chapter = 0x7f0a02d8;
    public static final int bottom_bar_fdy_button = 0x7f0a02da;
    public static final int bottom_bar_fdy_button_anim = 0x7f0a02db;
    public static final int bottom_bar_font = 0x7f0a02dc;
    /**
     * bottom_bar_left_btn (0x7f0a02dd) and bottomBarLeftBtn (0x7f0a02c3) spell the same words but
     * hold different values, so neither can stand in for the other. The same holds for
     * bottom_bar_right_btn beside bottomBarRightBtn, and for bottom_view beside bottomView.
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
    /**
     * Digits sort before uppercase letters. So btn1 and btn2 (0x309, 0x30a) come ahead of
     * btnSwitch (0x30b), which comes ahead of every btn_ name from btn_add_group_member (0x30c)
     * on.
     */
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
    /**
     * btn_neg, btn_negative, btn_pos and btn_positive hold four separate values, 0x31f to 0x322. A
     * name that is a prefix of a longer name always sorts first, so btn_neg sits one below
     * btn_negative and btn_pos one below btn_positive.
     */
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
    /**
     * buttonPanel (0x7f0a032e) follows the decimal button, 2131362605 = 2131361792 + 813 =
     * 0x7f0a032d. By the prefix-first rule, the bare word lands one value below its longer form.
     */
    public static final int buttonPanel = 0x7f0a032e;
    public static final int buy = 0x7f0a0330;
    public static final int buy_button = 0x7f0a0332;
    public static final int buy_container = 0x7f0a0333;
    public static final int buy_with_groupon = 0x7f0a0338;
    /**
     * calendar (0x33a), calendar_view (0x33c) and calender (0x33e) are three ids. calender sorts
     * after calendar_view because its fifth letter 'e' follows 'a'. Changing one letter of a name
     * therefore selects a different value; it does not alias the other spelling.
     */
    public static final int calendar = 0x7f0a033a;
    public static final int calendar_view = 0x7f0a033c;
    public static final int calender = 0x7f0a033e;
    public static final int callMeasure = 0x7f0a033f;
    public static final int cameraActionView = 0x7f0a0340;
    /**
     * The value between cameraActionView (0x340) and cameraPanel (0x342) is the decimal
     * cameraInclude, 2131362625 = 2131361792 + 833 = 0x7f0a0341. The order is set by 'A' < 'I' <
     * 'P'.
     */
    public static final int cameraPanel = 0x7f0a0342;
    public static final int camera_btn = 0x7f0a0343;
    public static final int camera_preview = 0x7f0a0345;
    public static final int camera_view = 0x7f0a0346;
    public static final int camp_banner = 0x7f0a0347;
    public static final int can_withdraw_view = 0x7f0a0348;
    /**
     * cancel_account_btn (2131362636 = 0x7f0a034c) falls between cancelView (0x34b) and
     * cancel_action (0x34d), because "acc" sorts before "act". cancel, cancelView, cancel_btn,
     * cancel_button and cancel_view are all different ids. A lookup with one of them does not
     * match a view whose id is another.
     */
    public static final int cancel = 0x7f0a0349;
    public static final int cancelView = 0x7f0a034b;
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
    /**
     * center, centerCrop, centerInside, center_horizontal and center_vertical share their words
     * with other Android names. In this class each is only an int id (0x39f, 0x3a0, 0x3a1, 0x3a5,
     * 0x3a9) in the same climbing sequence as the rest.
     */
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
    /**
     * The decimal cetBannerIndicator (2131362731 = 0x7f0a03ab) and cetBannerView (0x7f0a03ac) come
     * just below this field. cetRefreshView (2131362734 = 0x7f0a03ae), cetToolBar (0x7f0a03b0) and
     * cetTypeView (0x7f0a03b1) come above it, and cetVideoView follows at 0x3b2. This follows 'B'
     * < 'F' < 'R' < "To" < "Ty" < 'V'.
     */
    public static final int cetFlowLayout = 0x7f0a03ad;
    public static final int cetVideoView = 0x7f0a03b2;
    public static final int cetVideoViewPanel = 0x7f0a03b3;
    public static final int cet_ad_pop_view = 0x7f0a03b4;
    public static final int cet_common_image_loader_9_patch_tag = 0x7f0a03b5;
    public static final int cet_common_video_item_position_tag = 0x7f0a03b6;
    public static final int cet_common_video_video_duration_tag = 0x7f0a03b7;
    public static final int cet_common_video_video_position_tag = 0x7f0a03b8;
    public static final int cet_common_video_video_url_tag = 0x7f0a03b9;
    public static final int cet_exo_controller = 0x7f0a03bb;
    public static final int cet_question_expand_btn = 0x7f0a03bc;
    public static final int cet_question_option = 0x7f0a03bd;
    public static final int cet_question_option_content = 0x7f0a03be;
    public static final int cet_question_option_selected_indexs = 0x7f0a03bf;
    public static final int cet_ui_position_extra = 0x7f0a03c0;
    public static final int cet_ui_position_id = 0x7f0a03c1;
    public static final int cet_view_holder_animation_position = 0x7f0a03c2;
    /**
     * chain2 (0x3c5) follows chain (0x3c4) because the added digit makes the name longer. The
     * suffix gives it its own id, not a variant of the first.
     */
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
    /**
     * charging is 0x3f7. The decimal chartInclude, 2131362809 = 2131361792 + 1017 = 0x7f0a03f9,
     * comes next, and chart_view follows at 0x409. This follows "charg" < "chart" and "chartI" <
     * "chart_".
     */
    public static final int charging = 0x7f0a03f7;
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
    /**
     * check (0x428), checkBlock, checkBoxView, check_box (0x42b), checkbox (0x431) and checked
     * (0x432) are six separate ids. check_box and checkbox differ only by the underscore, yet hold
     * 0x7f0a042b and 0x7f0a0431. A lookup must use the exact field that matches the view's id.
     */
    public static final int check = 0x7f0a0428;
    public static final int checkBlock = 0x7f0a0429;
    public static final int checkBoxView = 0x7f0a042a;
    public static final int check_box = 0x7f0a042b;
    public static final int check_count = 0x7f0a042c;
    public static final int check_submit_answer = 0x7f0a042e;
    public static final int check_title = 0x7f0a0430;
    public static final int checkbox = 0x7f0a0431;
    public static final int checked = 0x7f0a0432;
    /**
     * childView (0x434) sits one above the decimal childPanel, 2131362867 = 2131361792 + 1075 =
     * 0x7f0a0433, with checked (0x432) just below. Three adjacent values thus span three name
     * families from two runs.
     */
    public static final int childView = 0x7f0a0434;
    /**
     * choose (0x435) and chooseRadio (0x437) bracket the decimal chooseModePanel, 2131362870 =
     * 0x7f0a0436, since 'M' sorts before 'R'.
     */
    public static final int choose = 0x7f0a0435;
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
    /**
     * close is 0x457. The decimal closeBtn (2131362904), closePanel and closeView take 0x7f0a0458
     * to 0x7f0a045a, just ahead of close_ask_dialog at 0x45b, since uppercase letters sort before
     * '_'.
     */
    public static final int close = 0x7f0a0457;
    public static final int close_ask_dialog = 0x7f0a045b;
    public static final int close_btn = 0x7f0a045c;
    public static final int close_mic = 0x7f0a045e;
    public static final int close_mode_container = 0x7f0a045f;
    public static final int close_resume = 0x7f0a0460;
    public static final int closest = 0x7f0a0461;
    public static final int code = 0x7f0a0465;
    public static final int code_title = 0x7f0a0468;
    public static final int coin = 0x7f0a046a;
    public static final int coin_get_count = 0x7f0a046d;
    public static final int coin_get_status = 0x7f0a046e;
    public static final int coin_get_title = 0x7f0a046f;
    public static final int coin_icon = 0x7f0a0470;
    public static final int coin_num = 0x7f0a0471;
    public static final int collapseActionView = 0x7f0a0472;
    public static final int collapse_handle = 0x7f0a0473;
    public static final int collapse_handle_image = 0x7f0a0474;
    public static final int collapse_view = 0x7f0a0476;
    /**
     * After collectIcon (0x47a) come the decimal collectWordLabel, collectWordPanel and
     * collectWordView, 2131362940 to 2131362942, or 0x7f0a047c to 0x7f0a047e. All three sort
     * before collect_action (0x47f) because 'W' sorts before '_'.
     */
    public static final int collectIcon = 0x7f0a047a;
    public static final int collect_action = 0x7f0a047f;
    public static final int collect_guide = 0x7f0a0481;
    /**
     * collection is 0x482. The decimal collectionCount, 2131362947 = 2131361792 + 1155 =
     * 0x7f0a0483, follows it directly, ahead of colon at 0x486.
     */
    public static final int collection = 0x7f0a0482;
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
    /**
     * commit (0x4b4) and commit_btn_bg (0x4b8) bracket the decimal commit_btn, 2131362999 =
     * 2131361792 + 1207 = 0x7f0a04b7. commit_btn sorts before commit_btn_bg by the prefix-first
     * rule. commit_layout comes later, at 0x4bb.
     */
    public static final int commit = 0x7f0a04b4;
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
    public static final int constraint = 0x7f0a04eb;
    public static final int constraintLayout = 0x7f0a04ec;
    /**
     * container1 and container2 (0x4f2, 0x4f3) use digits, so they come before every container_
     * name. The decimal container_image, 2131363075 = 2131361792 + 1283 = 0x7f0a0503, falls
     * between container_guide (0x502) and container_report (0x504).
     */
    public static final int container = 0x7f0a04f1;
    public static final int container1 = 0x7f0a04f2;
    public static final int container2 = 0x7f0a04f3;
    public static final int container_answers = 0x7f0a04f6;
    public static final int container_bg = 0x7f0a04f7;
    public static final int container_desc = 0x7f0a04f9;
    public static final int container_empty = 0x7f0a04fa;
    public static final int container_first = 0x7f0a04fc;
    public static final int container_guide = 0x7f0a0502;
    public static final int container_report = 0x7f0a0504;
    public static final int container_root = 0x7f0a0505;
    public static final int container_second = 0x7f0a0506;
    public static final int container_upload = 0x7f0a0507;
    /**
     * content1 (0x509) comes right after the decimal content, 2131363080 = 2131361792 + 1288 =
     * 0x7f0a0508. The bare word and its numbered forms sit in different runs but take consecutive
     * values.
     */
    public static final int content1 = 0x7f0a0509;
    public static final int content2 = 0x7f0a050a;
    public static final int content3 = 0x7f0a050b;
    public static final int contentLine = 0x7f0a050e;
    public static final int contentModeBtn = 0x7f0a050f;
    /**
     * contentNum (0x510) and contentText (0x512) bracket the decimal contentPanel, 2131363089 =
     * 0x7f0a0511, in the order 'N' < 'P' < 'T'.
     */
    public static final int contentNum = 0x7f0a0510;
    public static final int contentText = 0x7f0a0512;
    public static final int contentUbb = 0x7f0a0513;
    /**
     * contentUbbView (0x514) and contentYellowIcon (0x516) bracket the decimal contentView,
     * 2131363093 = 0x7f0a0515, in the order "Ub" < "Vi" < "Ye". contentView and content_view
     * (0x535) are different ids.
     */
    public static final int contentUbbView = 0x7f0a0514;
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
    /**
     * After contiguous (0x538) come the decimal continueArrow, continueBtn, continuePanel and
     * continueView, 2131363129 to 2131363132, or 0x7f0a0539 to 0x7f0a053c. continue_sign_container
     * follows at 0x53d. 'g' < 'n' puts contiguous first.
     */
    public static final int contiguous = 0x7f0a0538;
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
    /**
     * coordinator is 0x549, the decimal coordinatorLayout is 2131363146 = 0x7f0a054a, and
     * coordinator_layout is 0x54b. The camelCase and underscore spellings are neighbours with
     * different values.
     */
    public static final int coordinator = 0x7f0a0549;
    public static final int coordinator_layout = 0x7f0a054b;
    public static final int copy = 0x7f0a054c;
    public static final int copy_container = 0x7f0a054d;
    public static final int copy_long_text = 0x7f0a054f;
    public static final int copy_to_note = 0x7f0a0550;
    public static final int corner_view = 0x7f0a055f;
    public static final int correctAnswer = 0x7f0a0560;
    public static final int correctLabel = 0x7f0a0561;
    public static final int correctSVGAImageView = 0x7f0a0562;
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
    /**
     * After count (0x581) come the decimal countLabel, countTipView and countView, 2131363202 to
     * 2131363204, or 0x7f0a0582 to 0x7f0a0584. They sit before count_down_status at 0x586.
     */
    public static final int count = 0x7f0a0581;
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
    /**
     * The decimal course, 2131363248 = 2131361792 + 1456 = 0x7f0a05b0, sorts below this field by
     * the prefix-first rule.
     */
    public static final int course_lecture_container = 0x7f0a05b8;
    public static final int course_tab_layout = 0x7f0a05bb;
    public static final int course_tabs = 0x7f0a05bc;
    public static final int course_text = 0x7f0a05bd;
    public static final int courseset_name = 0x7f0a05c0;
    /**
     * Just below this field are the decimal cover, coverPanel and coverView, 2131363265 to
     * 2131363267, or 0x7f0a05c1 to 0x7f0a05c3. Uppercase letters sort before '_', so all three
     * precede cover_audition_icon.
     */
    public static final int cover_audition_icon = 0x7f0a05c4;
    public static final int cover_bg = 0x7f0a05c5;
    /**
     * This is the last value of the unannotated hex run. The next declaration, resume_banner,
     * starts at 0x7f0a1500, and decimal fields fill values on both sides of the jump. To check for
     * a clash, compare numbers across all three runs, not neighbours in declaration order.
     */
    public static final int cover_buy_button = 0x7f0a05c6;

    @IdRes
    public static final int resume_banner = 0x7f0a1500;

    @IdRes
    public static final int resume_container = 0x7f0a1501;

    @IdRes
    public static final int resume_desc = 0x7f0a1502;

    @IdRes
    public static final int resume_edit = 0x7f0a1503;

    @IdRes
    public static final int resume_float = 0x7f0a1504;

    @IdRes
    public static final int resume_label = 0x7f0a1505;

    @IdRes
    public static final int resume_list = 0x7f0a1506;

    @IdRes
    public static final int resume_title = 0x7f0a1507;

    @IdRes
    public static final int resume_update = 0x7f0a1508;

    @IdRes
    public static final int retain_tip = 0x7f0a1509;

    @IdRes
    public static final int retain_top_content = 0x7f0a150a;

    @IdRes
    public static final int retrieve_password = 0x7f0a150b;

    /**
     * retry has no initializer, so it is a blank final. The static block at the end assigns it
     * 2131367180 = 2131361792 + 5388 = 0x7f0a150c, between retrieve_password (0x150b) and
     * retryPanel (0x150d). It is not a constant variable, so each read fetches the field at run
     * time and the first one initializes R$id. It also cannot serve as a case label in a switch.
     */
    @IdRes
    public static final int retry;

    @IdRes
    public static final int retryPanel = 0x7f0a150d;

    @IdRes
    public static final int retry_text = 0x7f0a150e;

    @IdRes
    public static final int reverse = 0x7f0a1517;

    @IdRes
    public static final int reverseSawtooth = 0x7f0a1518;

    /**
     * revoke_privacy is a blank final too. The static block gives it 2131367199 = 0x7f0a151f,
     * between reverseSawtooth (0x1518) and rich_post (0x1526). Java requires a blank static final
     * to be assigned exactly once during class initialization. Dropping its assignment, or also
     * giving it an initializer here, fails to compile.
     */
    @IdRes
    public static final int revoke_privacy;

    @IdRes
    public static final int rich_post = 0x7f0a1526;

    /**
     * right (0x1527) heads the right-prefixed ids. The camelCase forms, rightAction (0x1528)
     * through rightToLeft (0x1532), come first. The right_ forms start at right_ai_qa_entry
     * (0x1536), following the uppercase-before-underscore order.
     */
    @IdRes
    public static final int right = 0x7f0a1527;

    @IdRes
    public static final int rightAction = 0x7f0a1528;

    @IdRes
    public static final int rightActionImage = 0x7f0a1529;

    @IdRes
    public static final int rightActionPanel = 0x7f0a152a;

    @IdRes
    public static final int rightArrow = 0x7f0a152b;

    @IdRes
    public static final int rightDescription = 0x7f0a152c;

    @IdRes
    public static final int rightDescriptionView = 0x7f0a152d;

    @IdRes
    public static final int rightFunBtn = 0x7f0a152e;

    @IdRes
    public static final int rightImageView = 0x7f0a152f;

    @IdRes
    public static final int rightSpace = 0x7f0a1530;

    @IdRes
    public static final int rightSpeedBtn = 0x7f0a1531;

    /**
     * rightToLeft (0x1532) and right_to_left (0x155f) spell the same words but are different ids,
     * 45 values apart.
     */
    @IdRes
    public static final int rightToLeft = 0x7f0a1532;

    @IdRes
    public static final int right_ai_qa_entry = 0x7f0a1536;

    @IdRes
    public static final int right_arrow = 0x7f0a1539;

    @IdRes
    public static final int right_bg = 0x7f0a153a;

    @IdRes
    public static final int right_btn = 0x7f0a153b;

    @IdRes
    public static final int right_container = 0x7f0a153c;

    @IdRes
    public static final int right_content_container = 0x7f0a153d;

    @IdRes
    public static final int right_convert_container = 0x7f0a153e;

    @IdRes
    public static final int right_convert_loading = 0x7f0a153f;

    @IdRes
    public static final int right_converted_text = 0x7f0a1540;

    @IdRes
    public static final int right_correct_title = 0x7f0a1541;

    @IdRes
    public static final int right_cover = 0x7f0a1543;

    @IdRes
    public static final int right_duration = 0x7f0a1545;

    @IdRes
    public static final int right_error_icon = 0x7f0a1546;

    @IdRes
    public static final int right_error_msg = 0x7f0a1547;

    @IdRes
    public static final int right_icon = 0x7f0a1548;

    @IdRes
    public static final int right_image = 0x7f0a154a;

    @IdRes
    public static final int right_image_avatar = 0x7f0a154b;

    @IdRes
    public static final int right_line_anchor = 0x7f0a154d;

    @IdRes
    public static final int right_message_container = 0x7f0a154e;

    @IdRes
    public static final int right_pan_anchor = 0x7f0a154f;

    @IdRes
    public static final int right_play = 0x7f0a1550;

    @IdRes
    public static final int right_progress_bar = 0x7f0a1551;

    @IdRes
    public static final int right_quote = 0x7f0a1552;

    @IdRes
    public static final int right_score = 0x7f0a1557;

    @IdRes
    public static final int right_side = 0x7f0a1558;

    @IdRes
    public static final int right_sound = 0x7f0a1559;

    @IdRes
    public static final int right_sound_bar = 0x7f0a155a;

    @IdRes
    public static final int right_sound_icon = 0x7f0a155b;

    @IdRes
    public static final int right_sound_text = 0x7f0a155c;

    @IdRes
    public static final int right_text = 0x7f0a155d;

    @IdRes
    public static final int right_text_container = 0x7f0a155e;

    @IdRes
    public static final int right_to_left = 0x7f0a155f;

    @IdRes
    public static final int right_view_group = 0x7f0a1560;

    @IdRes
    public static final int right_word = 0x7f0a1561;

    /**
     * rightness_big (0x1562) comes after every right_ name because 'n' sorts after '_'.
     * rights_container (0x1563) follows because 's' sorts after 'n'. It is not the same field as
     * brightness_big (0x301) in the first run.
     */
    @IdRes
    public static final int rightness_big = 0x7f0a1562;

    @IdRes
    public static final int rights_container = 0x7f0a1563;

    @IdRes
    public static final int rights_content = 0x7f0a1564;

    @IdRes
    public static final int ripple = 0x7f0a1566;

    @IdRes
    public static final int rl_layout = 0x7f0a1567;

    @IdRes
    public static final int rmb = 0x7f0a1568;

    /**
     * root (0x156b), rootView, root_container (0x156d), root_image and root_view (0x156f) are five
     * distinct ids. rootView and root_image have no initializer; the static block assigns them.
     */
    @IdRes
    public static final int root = 0x7f0a156b;

    /**
     * The static block assigns 2131367276 = 2131361792 + 5484 = 0x7f0a156c, the value between root
     * and root_container.
     */
    @IdRes
    public static final int rootView;

    @IdRes
    public static final int root_container = 0x7f0a156d;

    /**
     * Assigned 2131367278 = 0x7f0a156e in the static block, between root_container and root_view.
     * root_image and root_view are therefore different ids.
     */
    @IdRes
    public static final int root_image;

    @IdRes
    public static final int root_view = 0x7f0a156f;

    @IdRes
    public static final int round_index = 0x7f0a1573;

    @IdRes
    public static final int round_info = 0x7f0a1574;

    @IdRes
    public static final int round_win_status = 0x7f0a1575;

    @IdRes
    public static final int rounded = 0x7f0a1576;

    @IdRes
    public static final int row_index_key = 0x7f0a1577;

    /**
     * rowingBtn, rowingPanel and rowingPointView are blank finals set to 2131367288 to 2131367290,
     * or 0x7f0a1578 to 0x7f0a157a. They sit right after row_index_key (0x1577), since '_' sorts
     * before 'i', and before rtl (0x157b).
     */
    @IdRes
    public static final int rowingBtn;

    @IdRes
    public static final int rowingPanel;

    @IdRes
    public static final int rowingPointView;

    @IdRes
    public static final int rtl = 0x7f0a157b;

    @IdRes
    public static final int rule = 0x7f0a157c;

    @IdRes
    public static final int ruleContent = 0x7f0a157d;

    /**
     * ruleLabel and ruleLayout take 2131367294 and 2131367295, or 0x7f0a157e and 0x7f0a157f,
     * between ruleContent (0x157d) and ruleTitle (0x1580). ruleLayout and rule_layout (0x1583) are
     * different ids.
     */
    @IdRes
    public static final int ruleLabel;

    @IdRes
    public static final int ruleLayout;

    @IdRes
    public static final int ruleTitle = 0x7f0a1580;

    @IdRes
    public static final int rule_layout = 0x7f0a1583;

    @IdRes
    public static final int rule_layout_bg = 0x7f0a1584;

    @IdRes
    public static final int rule_line = 0x7f0a1585;

    @IdRes
    public static final int runnerup = 0x7f0a1587;

    @IdRes
    public static final int runnerup_flag = 0x7f0a1588;

    @IdRes
    public static final int runnerup_name = 0x7f0a1589;

    /**
     * The second character, uppercase 'V' (86), sorts before 'a' (97), so this field precedes
     * every sa- name. skipSVGAImageView (0x178c) and correctSVGAImageView (0x562) share its stem
     * but hold separate values.
     */
    @IdRes
    public static final int sVGAImageView = 0x7f0a158a;

    /**
     * A blank final set to 2131367307 = 0x7f0a158b, between sVGAImageView and sale_count_status
     * (0x158c). saleInfoView and sale_info (0x158d) are different ids.
     */
    @IdRes
    public static final int saleInfoView;

    @IdRes
    public static final int sale_count_status = 0x7f0a158c;

    @IdRes
    public static final int sale_info = 0x7f0a158d;

    /**
     * sale_man_close, sale_man_container, sale_man_image and sale_man_svga are blank finals set to
     * 2131367312 to 2131367315, or 0x7f0a1590 to 0x7f0a1593. They sit ahead of sale_status_text
     * (0x1596) because 'm' sorts before 's'.
     */
    @IdRes
    public static final int sale_man_close;

    @IdRes
    public static final int sale_man_container;

    @IdRes
    public static final int sale_man_image;

    @IdRes
    public static final int sale_man_svga;

    @IdRes
    public static final int sale_status_text = 0x7f0a1596;

    @IdRes
    public static final int sale_status_time = 0x7f0a1597;

    @IdRes
    public static final int same_major_content_container = 0x7f0a1598;

    @IdRes
    public static final int same_major_desc = 0x7f0a1599;

    @IdRes
    public static final int same_major_divider = 0x7f0a159a;

    @IdRes
    public static final int same_major_no = 0x7f0a159b;

    @IdRes
    public static final int same_major_title = 0x7f0a159c;

    @IdRes
    public static final int same_major_yes = 0x7f0a159d;

    @IdRes
    public static final int sat = 0x7f0a159e;

    @IdRes
    public static final int satisfy = 0x7f0a159f;

    @IdRes
    public static final int save = 0x7f0a15a0;

    @IdRes
    public static final int save_as_img = 0x7f0a15a1;

    @IdRes
    public static final int save_btn = 0x7f0a15a2;

    @IdRes
    public static final int save_button = 0x7f0a15a3;

    @IdRes
    public static final int save_non_transition_alpha = 0x7f0a15a5;

    @IdRes
    public static final int save_overlay_view = 0x7f0a15a6;

    @IdRes
    public static final int sawtooth = 0x7f0a15a7;

    @IdRes
    public static final int scale = 0x7f0a15a8;

    @IdRes
    public static final int scale_body = 0x7f0a15a9;

    @IdRes
    public static final int scale_pan = 0x7f0a15aa;

    @IdRes
    public static final int scale_pan_group = 0x7f0a15ab;

    @IdRes
    public static final int scale_pointer = 0x7f0a15ac;

    @IdRes
    public static final int scale_pointer_base = 0x7f0a15ad;

    /**
     * scanBtn gets 2131367343 = 0x7f0a15af. scan_btn gets 2131367345 = 0x7f0a15b1 and scan_btn_bg
     * gets 0x7f0a15b2. All three are blank finals with separate values.
     */
    @IdRes
    public static final int scanBtn;

    @IdRes
    public static final int scan_btn;

    @IdRes
    public static final int scan_btn_bg;

    /**
     * schoolView, school_et, school_line and school_title get 2131367375 to 2131367378, or
     * 0x7f0a15cf to 0x7f0a15d2. They come directly before score (0x15d3) because 'h' sorts before
     * 'o'.
     */
    @IdRes
    public static final int schoolView;

    @IdRes
    public static final int school_et;

    @IdRes
    public static final int school_line;

    @IdRes
    public static final int school_title;

    /**
     * score (0x15d3) is followed by scoreDescIcon, scoreDescView and scoreView (0x15d4 to 0x15d6),
     * then the score_ names. scoreView and score_value (0x15f6) are therefore unrelated values.
     */
    @IdRes
    public static final int score = 0x7f0a15d3;

    @IdRes
    public static final int scoreDescIcon = 0x7f0a15d4;

    @IdRes
    public static final int scoreDescView = 0x7f0a15d5;

    @IdRes
    public static final int scoreView = 0x7f0a15d6;

    @IdRes
    public static final int score_analysis_comment = 0x7f0a15d7;

    @IdRes
    public static final int score_analysis_name = 0x7f0a15d8;

    @IdRes
    public static final int score_analysis_score = 0x7f0a15d9;

    @IdRes
    public static final int score_bar = 0x7f0a15da;

    @IdRes
    public static final int score_board = 0x7f0a15db;

    @IdRes
    public static final int score_board_anchor = 0x7f0a15dc;

    @IdRes
    public static final int score_chart_view = 0x7f0a15e0;

    @IdRes
    public static final int score_circle_bg = 0x7f0a15e1;

    @IdRes
    public static final int score_circle_progressbar = 0x7f0a15e2;

    @IdRes
    public static final int score_container = 0x7f0a15e3;

    @IdRes
    public static final int score_divider = 0x7f0a15e6;

    @IdRes
    public static final int score_group = 0x7f0a15e7;

    @IdRes
    public static final int score_input = 0x7f0a15e9;

    @IdRes
    public static final int score_label = 0x7f0a15eb;

    @IdRes
    public static final int score_layout = 0x7f0a15ec;

    @IdRes
    public static final int score_stat_list = 0x7f0a15f0;

    @IdRes
    public static final int score_tags = 0x7f0a15f1;

    @IdRes
    public static final int score_title = 0x7f0a15f3;

    @IdRes
    public static final int score_title_view = 0x7f0a15f4;

    @IdRes
    public static final int score_unit = 0x7f0a15f5;

    @IdRes
    public static final int score_value = 0x7f0a15f6;

    @IdRes
    public static final int scoringDescriptionPanel = 0x7f0a15f8;

    @IdRes
    public static final int scratch_bar = 0x7f0a15fa;

    @IdRes
    public static final int scratch_close = 0x7f0a15fc;

    @IdRes
    public static final int scratch_delete = 0x7f0a15fd;

    @IdRes
    public static final int scratch_erase = 0x7f0a15fe;

    @IdRes
    public static final int scratch_eraser = 0x7f0a15ff;

    @IdRes
    public static final int scratch_pencil = 0x7f0a1601;

    @IdRes
    public static final int scratch_redo = 0x7f0a1602;

    @IdRes
    public static final int scratch_undo = 0x7f0a1604;

    @IdRes
    public static final int screen = 0x7f0a1605;

    @IdRes
    public static final int screenshot = 0x7f0a1606;

    @IdRes
    public static final int scroll = 0x7f0a1607;

    @IdRes
    public static final int scrollBodyView = 0x7f0a1608;

    @IdRes
    public static final int scrollIndicatorDown = 0x7f0a1609;

    @IdRes
    public static final int scrollIndicatorUp = 0x7f0a160a;

    /**
     * A blank final set to 2131367435 = 0x7f0a160b, between scrollIndicatorUp (0x160a) and
     * scroll_container (0x160d). scrollView and scroll_view (0x1612) differ, so findViewById with
     * the wrong one returns another view or null.
     */
    @IdRes
    public static final int scrollView;

    @IdRes
    public static final int scroll_container = 0x7f0a160d;

    @IdRes
    public static final int scroll_extra_space_view = 0x7f0a160e;

    @IdRes
    public static final int scroll_message_switch_icon = 0x7f0a160f;

    @IdRes
    public static final int scroll_message_switch_text = 0x7f0a1610;

    @IdRes
    public static final int scroll_scratch = 0x7f0a1611;

    @IdRes
    public static final int scroll_view = 0x7f0a1612;

    @IdRes
    public static final int scrollable = 0x7f0a1613;

    @IdRes
    public static final int search = 0x7f0a1614;

    @IdRes
    public static final int search_area = 0x7f0a1617;

    @IdRes
    public static final int search_badge = 0x7f0a1618;

    @IdRes
    public static final int search_bar = 0x7f0a1619;

    @IdRes
    public static final int search_bar_bg = 0x7f0a161a;

    @IdRes
    public static final int search_bar_container = 0x7f0a161b;

    @IdRes
    public static final int search_bar_content = 0x7f0a161c;

    @IdRes
    public static final int search_bar_cover = 0x7f0a161d;

    @IdRes
    public static final int search_bar_delete_icon = 0x7f0a161e;

    @IdRes
    public static final int search_bar_edit_text = 0x7f0a161f;

    @IdRes
    public static final int search_bar_left = 0x7f0a1620;

    @IdRes
    public static final int search_bar_search = 0x7f0a1621;

    @IdRes
    public static final int search_bar_search_icon = 0x7f0a1622;

    @IdRes
    public static final int search_bar_text_view = 0x7f0a1623;

    @IdRes
    public static final int search_bar_with_cancel = 0x7f0a1624;

    @IdRes
    public static final int search_bar_wrapper = 0x7f0a1625;

    @IdRes
    public static final int search_bg = 0x7f0a1626;

    @IdRes
    public static final int search_btn = 0x7f0a1627;

    @IdRes
    public static final int search_button = 0x7f0a1628;

    @IdRes
    public static final int search_close_btn = 0x7f0a1629;

    @IdRes
    public static final int search_cover = 0x7f0a162b;

    @IdRes
    public static final int search_edit_frame = 0x7f0a162c;

    @IdRes
    public static final int search_go_btn = 0x7f0a162d;

    @IdRes
    public static final int search_group = 0x7f0a162e;

    @IdRes
    public static final int search_hint = 0x7f0a162f;

    @IdRes
    public static final int search_icon = 0x7f0a1630;

    @IdRes
    public static final int search_input = 0x7f0a1631;

    @IdRes
    public static final int search_lecture_btn = 0x7f0a1632;

    @IdRes
    public static final int search_lectures_entry = 0x7f0a1633;

    @IdRes
    public static final int search_mag_icon = 0x7f0a1634;

    @IdRes
    public static final int search_plate = 0x7f0a1635;

    @IdRes
    public static final int search_result = 0x7f0a1636;

    @IdRes
    public static final int search_src_text = 0x7f0a1637;

    @IdRes
    public static final int search_text = 0x7f0a1638;

    @IdRes
    public static final int search_view_background = 0x7f0a1639;

    @IdRes
    public static final int search_view_clear_button = 0x7f0a163a;

    @IdRes
    public static final int search_view_content_container = 0x7f0a163b;

    @IdRes
    public static final int search_view_divider = 0x7f0a163c;

    @IdRes
    public static final int search_view_dummy_toolbar = 0x7f0a163d;

    @IdRes
    public static final int search_view_edit_text = 0x7f0a163e;

    @IdRes
    public static final int search_view_header_container = 0x7f0a163f;

    @IdRes
    public static final int search_view_root = 0x7f0a1640;

    @IdRes
    public static final int search_view_scrim = 0x7f0a1641;

    @IdRes
    public static final int search_view_search_prefix = 0x7f0a1642;

    @IdRes
    public static final int search_view_status_bar_spacer = 0x7f0a1643;

    @IdRes
    public static final int search_view_toolbar = 0x7f0a1644;

    @IdRes
    public static final int search_view_toolbar_container = 0x7f0a1645;

    @IdRes
    public static final int search_voice_btn = 0x7f0a1646;

    @IdRes
    public static final int seat_ic = 0x7f0a1649;

    @IdRes
    public static final int seat_time = 0x7f0a164e;

    @IdRes
    public static final int seat_title = 0x7f0a164f;

    /**
     * secondContinueView, secondKindView and secondLabel get 2131367504, 2131367508 and
     * 2131367509, or 0x7f0a1650, 0x7f0a1654 and 0x7f0a1655. secondLevelRecyclerView follows at
     * 0x1656 because "Lab" sorts before "Lev".
     */
    @IdRes
    public static final int secondContinueView;

    @IdRes
    public static final int secondKindView;

    @IdRes
    public static final int secondLabel;

    @IdRes
    public static final int secondLevelRecyclerView = 0x7f0a1656;

    @IdRes
    public static final int second_level_list = 0x7f0a1659;

    @IdRes
    public static final int second_ones = 0x7f0a165a;

    @IdRes
    public static final int second_tens = 0x7f0a165b;

    @IdRes
    public static final int secondary_avatar = 0x7f0a165c;

    @IdRes
    public static final int secondary_comment = 0x7f0a165d;

    @IdRes
    public static final int secondary_comment_container = 0x7f0a165e;

    @IdRes
    public static final int secondary_images = 0x7f0a165f;

    @IdRes
    public static final int secondary_ip_region = 0x7f0a1660;

    @IdRes
    public static final int secondary_receiver_name_author_label = 0x7f0a1661;

    @IdRes
    public static final int secondary_sender_name = 0x7f0a1662;

    @IdRes
    public static final int sectionDescriptionView = 0x7f0a1663;

    @IdRes
    public static final int sectionIconView = 0x7f0a1664;

    @IdRes
    public static final int sectionPanel = 0x7f0a1665;

    @IdRes
    public static final int sectionTitleView = 0x7f0a1666;

    @IdRes
    public static final int section_bottom_collapse = 0x7f0a1667;

    @IdRes
    public static final int section_head = 0x7f0a1669;

    @IdRes
    public static final int section_head_collapse = 0x7f0a166a;

    @IdRes
    public static final int section_head_custom = 0x7f0a166b;

    @IdRes
    public static final int section_head_tip = 0x7f0a166c;

    @IdRes
    public static final int section_head_title = 0x7f0a166d;

    @IdRes
    public static final int seeAll = 0x7f0a166e;

    @IdRes
    public static final int see_all = 0x7f0a166f;

    @IdRes
    public static final int seek_bar = 0x7f0a1670;

    @IdRes
    public static final int seek_bar_left_progress_text = 0x7f0a1671;

    @IdRes
    public static final int seek_bar_right_progress_text = 0x7f0a1672;

    @IdRes
    public static final int select = 0x7f0a1673;

    /**
     * A blank final set to 2131367540 = 0x7f0a1674, between select (0x1673) and selectAllView
     * (0x1675), since 'd' sorts before 'l'.
     */
    @IdRes
    public static final int selectAddressPanel;

    @IdRes
    public static final int selectAllView = 0x7f0a1675;

    @IdRes
    public static final int selectLayout = 0x7f0a1676;

    @IdRes
    public static final int selectPaperView = 0x7f0a1677;

    @IdRes
    public static final int select_all = 0x7f0a1678;

    @IdRes
    public static final int select_border = 0x7f0a167d;

    @IdRes
    public static final int select_certification_title = 0x7f0a167f;

    @IdRes
    public static final int select_course_view = 0x7f0a1681;

    @IdRes
    public static final int select_course_view_mask = 0x7f0a1682;

    @IdRes
    public static final int select_dialog_listview = 0x7f0a1683;

    @IdRes
    public static final int select_exam_container = 0x7f0a1684;

    @IdRes
    public static final int select_icon = 0x7f0a1686;

    @IdRes
    public static final int select_list = 0x7f0a1687;

    @IdRes
    public static final int select_photo = 0x7f0a1688;

    @IdRes
    public static final int select_seat = 0x7f0a168c;

    @IdRes
    public static final int select_tag = 0x7f0a168f;

    @IdRes
    public static final int select_title_bg = 0x7f0a1696;

    @IdRes
    public static final int selectable_group = 0x7f0a1698;

    @IdRes
    public static final int selected = 0x7f0a1699;

    /**
     * selectedAddressPanel and selectedBgView get 2131367578 and 2131367579, or 0x7f0a169a and
     * 0x7f0a169b, just below selectedCountView (0x169c).
     */
    @IdRes
    public static final int selectedAddressPanel;

    @IdRes
    public static final int selectedBgView;

    @IdRes
    public static final int selectedCountView = 0x7f0a169c;

    @IdRes
    public static final int selected_bar = 0x7f0a169d;

    @IdRes
    public static final int selected_bar_divider = 0x7f0a169e;

    @IdRes
    public static final int selected_border_area = 0x7f0a169f;

    @IdRes
    public static final int selected_btn = 0x7f0a16a0;

    @IdRes
    public static final int selected_certification_container = 0x7f0a16a1;

    @IdRes
    public static final int selected_container = 0x7f0a16a2;

    @IdRes
    public static final int selected_count = 0x7f0a16a3;

    @IdRes
    public static final int selected_desc = 0x7f0a16a4;

    @IdRes
    public static final int selected_divider = 0x7f0a16a5;

    @IdRes
    public static final int selected_download = 0x7f0a16a6;

    @IdRes
    public static final int selected_empty = 0x7f0a16a7;

    @IdRes
    public static final int selected_flow = 0x7f0a16a8;

    @IdRes
    public static final int selected_icon = 0x7f0a16a9;

    @IdRes
    public static final int selected_major = 0x7f0a16ac;

    @IdRes
    public static final int selected_region_count = 0x7f0a16ad;

    @IdRes
    public static final int selected_teacher_views = 0x7f0a16ae;

    @IdRes
    public static final int selection_type = 0x7f0a16b0;

    @IdRes
    public static final int selector = 0x7f0a16b1;

    @IdRes
    public static final int self_award_wrapper = 0x7f0a16b3;

    @IdRes
    public static final int send = 0x7f0a16c1;

    @IdRes
    public static final int send_notice = 0x7f0a16c2;

    @IdRes
    public static final int send_target = 0x7f0a16c3;

    @IdRes
    public static final int sender_avatar = 0x7f0a16c4;

    @IdRes
    public static final int sender_show_name = 0x7f0a16c5;

    /**
     * The long-prefixed fields from here on hold consecutive values, 0x16c6 to 0x16da. In this
     * group, ..._fragment_name (0x16cf) sits one below ..._fragment_name2 (0x16d0) by the
     * prefix-first rule.
     */
    @IdRes
    public static final int sensors_analytics_debug_mode_cancel = 0x7f0a16c6;

    @IdRes
    public static final int sensors_analytics_debug_mode_message = 0x7f0a16c7;

    @IdRes
    public static final int sensors_analytics_debug_mode_only = 0x7f0a16c8;

    @IdRes
    public static final int sensors_analytics_debug_mode_title = 0x7f0a16c9;

    @IdRes
    public static final int sensors_analytics_debug_mode_track = 0x7f0a16ca;

    @IdRes
    public static final int sensors_analytics_loading = 0x7f0a16cb;

    @IdRes
    public static final int sensors_analytics_pairing_code = 0x7f0a16cc;

    @IdRes
    public static final int sensors_analytics_rotate_layout = 0x7f0a16cd;

    @IdRes
    public static final int sensors_analytics_tag_view_activity = 0x7f0a16ce;

    @IdRes
    public static final int sensors_analytics_tag_view_fragment_name = 0x7f0a16cf;

    @IdRes
    public static final int sensors_analytics_tag_view_fragment_name2 = 0x7f0a16d0;

    @IdRes
    public static final int sensors_analytics_tag_view_id = 0x7f0a16d1;

    @IdRes
    public static final int sensors_analytics_tag_view_ignored = 0x7f0a16d2;

    @IdRes
    public static final int sensors_analytics_tag_view_onclick_timestamp = 0x7f0a16d3;

    @IdRes
    public static final int sensors_analytics_tag_view_properties = 0x7f0a16d4;

    @IdRes
    public static final int sensors_analytics_tag_view_rn_key = 0x7f0a16d5;

    @IdRes
    public static final int sensors_analytics_tag_view_tree_observer_listeners = 0x7f0a16d6;

    @IdRes
    public static final int sensors_analytics_tag_view_value = 0x7f0a16d7;

    @IdRes
    public static final int sensors_analytics_tag_view_webview = 0x7f0a16d8;

    @IdRes
    public static final int sensors_analytics_tag_view_webview_visual = 0x7f0a16d9;

    @IdRes
    public static final int sensors_analytics_verification_code_title = 0x7f0a16da;

    /**
     * The four loading_image fields take 0x16db to 0x16de. They sort after the block above because
     * 'd' follows '_' at the same position.
     */
    @IdRes
    public static final int sensorsdata_analytics_loading_image1 = 0x7f0a16db;

    @IdRes
    public static final int sensorsdata_analytics_loading_image2 = 0x7f0a16dc;

    @IdRes
    public static final int sensorsdata_analytics_loading_image3 = 0x7f0a16dd;

    @IdRes
    public static final int sensorsdata_analytics_loading_image4 = 0x7f0a16de;

    @IdRes
    public static final int seq = 0x7f0a16e5;

    @IdRes
    public static final int serverBtn = 0x7f0a16e6;

    @IdRes
    public static final int service_icon = 0x7f0a16e7;

    @IdRes
    public static final int service_life_wrapper = 0x7f0a16e8;

    @IdRes
    public static final int service_title = 0x7f0a16eb;

    @IdRes
    public static final int services = 0x7f0a16ed;

    @IdRes
    public static final int setAllShutUp = 0x7f0a16ee;

    @IdRes
    public static final int set_top = 0x7f0a16ef;

    @IdRes
    public static final int setting = 0x7f0a16f0;

    /**
     * settingBtn and settingView get 2131367665 and 2131367666, or 0x7f0a16f1 and 0x7f0a16f2.
     * setting_btn follows at 0x16f3, so settingBtn and setting_btn are separate ids.
     */
    @IdRes
    public static final int settingBtn;

    @IdRes
    public static final int settingView;

    @IdRes
    public static final int setting_btn = 0x7f0a16f3;

    @IdRes
    public static final int setting_content_container = 0x7f0a16f4;

    @IdRes
    public static final int settled_answer_fund_divider = 0x7f0a16f9;

    @IdRes
    public static final int settled_answer_fund_label = 0x7f0a16fa;

    @IdRes
    public static final int settled_answer_fund_value = 0x7f0a16fb;

    @IdRes
    public static final int settled_essence_fund_divider = 0x7f0a16fc;

    @IdRes
    public static final int settled_essence_fund_label = 0x7f0a16fd;

    @IdRes
    public static final int settled_essence_fund_value = 0x7f0a16fe;

    @IdRes
    public static final int settled_focus_fund_divider = 0x7f0a16ff;

    @IdRes
    public static final int settled_focus_fund_label = 0x7f0a1700;

    @IdRes
    public static final int settled_focus_fund_value = 0x7f0a1701;

    @IdRes
    public static final int settled_label = 0x7f0a1702;

    @IdRes
    public static final int settled_other_fund_divider = 0x7f0a1703;

    @IdRes
    public static final int settled_other_fund_label = 0x7f0a1704;

    @IdRes
    public static final int settled_other_fund_value = 0x7f0a1705;

    @IdRes
    public static final int settled_title_divider = 0x7f0a1706;

    @IdRes
    public static final int settled_title_view = 0x7f0a1707;

    @IdRes
    public static final int settled_value = 0x7f0a1708;

    @IdRes
    public static final int sfzd_video = 0x7f0a1709;

    @IdRes
    public static final int shade = 0x7f0a170a;

    @IdRes
    public static final int shadow = 0x7f0a170b;

    /**
     * A blank final set to 2131367692 = 0x7f0a170c, between shadow (0x170b) and shadow_anchor
     * (0x170d).
     */
    @IdRes
    public static final int shadowView;

    @IdRes
    public static final int shadow_anchor = 0x7f0a170d;

    @IdRes
    public static final int shadow_bg = 0x7f0a170e;

    @IdRes
    public static final int shadow_layout = 0x7f0a1710;

    @IdRes
    public static final int share = 0x7f0a1711;

    @IdRes
    public static final int share_app_container = 0x7f0a1712;

    @IdRes
    public static final int share_app_content = 0x7f0a1713;

    @IdRes
    public static final int share_app_icon = 0x7f0a1714;

    @IdRes
    public static final int share_app_name = 0x7f0a1715;

    @IdRes
    public static final int share_btn = 0x7f0a1716;

    @IdRes
    public static final int share_cancel = 0x7f0a1718;

    @IdRes
    public static final int share_progress_view = 0x7f0a171b;

    /**
     * sharedValueSet (0x171e) and sharedValueUnset (0x171f) come after share_progress_view because
     * "share_" sorts before "shared".
     */
    @IdRes
    public static final int sharedValueSet = 0x7f0a171e;

    @IdRes
    public static final int sharedValueUnset = 0x7f0a171f;

    /**
     * A blank final set to 2131367735 = 0x7f0a1737, below shortcut (0x1739), since 'i' sorts
     * before 'o'.
     */
    @IdRes
    public static final int shippingAddressView;

    @IdRes
    public static final int shortcut = 0x7f0a1739;

    @IdRes
    public static final int shot_content_bg = 0x7f0a173a;

    @IdRes
    public static final int shot_content_container = 0x7f0a173b;

    @IdRes
    public static final int shot_qr_code_image = 0x7f0a173c;

    @IdRes
    public static final int shot_time = 0x7f0a173d;

    @IdRes
    public static final int shot_time_ic = 0x7f0a173e;

    @IdRes
    public static final int shot_title = 0x7f0a173f;

    @IdRes
    public static final int showCustom = 0x7f0a1740;

    @IdRes
    public static final int showHighlightBtn = 0x7f0a1741;

    @IdRes
    public static final int showHome = 0x7f0a1742;

    @IdRes
    public static final int showSentence = 0x7f0a1743;

    @IdRes
    public static final int showSentenceLabel = 0x7f0a1744;

    @IdRes
    public static final int showTitle = 0x7f0a1746;

    @IdRes
    public static final int showWhenTouch = 0x7f0a1747;

    @IdRes
    public static final int show_full = 0x7f0a174a;

    @IdRes
    public static final int show_member_intro = 0x7f0a174b;

    @IdRes
    public static final int show_more = 0x7f0a174c;

    @IdRes
    public static final int show_name = 0x7f0a174e;

    @IdRes
    public static final int show_question_guide = 0x7f0a1750;

    @IdRes
    public static final int show_simple = 0x7f0a1751;

    @IdRes
    public static final int shrink = 0x7f0a1752;

    @IdRes
    public static final int shut_up_label = 0x7f0a1753;

    @IdRes
    public static final int side_index_bar = 0x7f0a1754;

    @IdRes
    public static final int sign = 0x7f0a1755;

    /**
     * The eight blank finals from signCouponLabel to signStudyTimeView get 2131367766 to
     * 2131367773, or 0x7f0a1756 to 0x7f0a175d. They sit right after sign (0x1755) and before
     * sign_agreement (0x1762). signDaysView differs from sign_days (0x1763), and signLayout from
     * sign_layout (0x1767).
     */
    @IdRes
    public static final int signCouponLabel;

    @IdRes
    public static final int signDaysView;

    @IdRes
    public static final int signImmediatelyView;

    @IdRes
    public static final int signInclude;

    @IdRes
    public static final int signLayout;

    @IdRes
    public static final int signPanel;

    @IdRes
    public static final int signStatusIcon;

    @IdRes
    public static final int signStudyTimeView;

    @IdRes
    public static final int sign_agreement = 0x7f0a1762;

    @IdRes
    public static final int sign_days = 0x7f0a1763;

    @IdRes
    public static final int sign_desc = 0x7f0a1764;

    @IdRes
    public static final int sign_icon = 0x7f0a1765;

    @IdRes
    public static final int sign_info = 0x7f0a1766;

    @IdRes
    public static final int sign_layout = 0x7f0a1767;

    @IdRes
    public static final int sign_push = 0x7f0a1768;

    @IdRes
    public static final int sign_up_count = 0x7f0a1769;

    @IdRes
    public static final int sign_up_title = 0x7f0a176a;

    /**
     * signup_count (0x176b) and sign_up_count (0x1769) differ only by an underscore but are
     * different ids.
     */
    @IdRes
    public static final int signup_count = 0x7f0a176b;

    @IdRes
    public static final int silentModePanel = 0x7f0a176c;

    @IdRes
    public static final int simple_answer = 0x7f0a176e;

    @IdRes
    public static final int simple_answer_layout = 0x7f0a176f;

    @IdRes
    public static final int simple_password_tip = 0x7f0a1770;

    @IdRes
    public static final int simple_player = 0x7f0a1771;

    /**
     * A blank final set to 2131367794 = 0x7f0a1772, right after simple_player (0x1771) by the
     * order "pl" < "pr".
     */
    @IdRes
    public static final int simple_privacy;

    @IdRes
    public static final int simulate_interview_icon = 0x7f0a1775;

    @IdRes
    public static final int sin = 0x7f0a1776;

    @IdRes
    public static final int single = 0x7f0a1777;

    @IdRes
    public static final int single_func_arrow = 0x7f0a1779;

    @IdRes
    public static final int single_func_bar = 0x7f0a177a;

    @IdRes
    public static final int single_func_icon = 0x7f0a177b;

    @IdRes
    public static final int single_func_qa = 0x7f0a177c;

    @IdRes
    public static final int single_func_red_dot = 0x7f0a177d;

    @IdRes
    public static final int single_func_title = 0x7f0a177e;

    @IdRes
    public static final int single_mode = 0x7f0a177f;

    @IdRes
    public static final int single_option_bg = 0x7f0a1780;

    @IdRes
    public static final int single_option_text = 0x7f0a1781;

    @IdRes
    public static final int size = 0x7f0a1787;

    @IdRes
    public static final int skip = 0x7f0a178a;

    @IdRes
    public static final int skipSVGAImageView = 0x7f0a178c;

    @IdRes
    public static final int skip_btn = 0x7f0a178d;

    @IdRes
    public static final int skip_video_btn = 0x7f0a178e;

    @IdRes
    public static final int skipped = 0x7f0a178f;

    @IdRes
    public static final int slash = 0x7f0a1790;

    @IdRes
    public static final int slide = 0x7f0a1791;

    /**
     * A blank final set to 2131367828 = 0x7f0a1794, one below small_dot (0x1795). The decimal
     * big_banners_layout, 2131362463 = 0x7f0a029f, is a separate id.
     */
    @IdRes
    public static final int small_banners_layout;

    @IdRes
    public static final int small_dot = 0x7f0a1795;

    @IdRes
    public static final int small_font_btn = 0x7f0a1796;

    @IdRes
    public static final int small_size_view = 0x7f0a1797;

    @IdRes
    public static final int small_video = 0x7f0a179a;

    @IdRes
    public static final int small_video_audio_state = 0x7f0a179b;

    @IdRes
    public static final int small_video_bottom_shadow = 0x7f0a179c;

    @IdRes
    public static final int small_video_container = 0x7f0a179d;

    @IdRes
    public static final int small_video_speaking_time = 0x7f0a179e;

    @IdRes
    public static final int small_video_video_state = 0x7f0a179f;

    @IdRes
    public static final int smart = 0x7f0a17a0;

    @IdRes
    public static final int smartpen = 0x7f0a17a1;

    @IdRes
    public static final int smartpen_answer = 0x7f0a17a2;

    @IdRes
    public static final int smartpen_edit_container = 0x7f0a17a3;

    @IdRes
    public static final int smartpen_state = 0x7f0a17a4;

    @IdRes
    public static final int smartpen_tip = 0x7f0a17a5;

    @IdRes
    public static final int snackbar_action = 0x7f0a17a6;

    @IdRes
    public static final int snackbar_text = 0x7f0a17a7;

    @IdRes
    public static final int snap = 0x7f0a17a8;

    @IdRes
    public static final int software = 0x7f0a17aa;

    @IdRes
    public static final int solid = 0x7f0a17ab;

    @IdRes
    public static final int solution = 0x7f0a17ac;

    @IdRes
    public static final int solution_all = 0x7f0a17ae;

    @IdRes
    public static final int solution_answer_image = 0x7f0a17af;

    @IdRes
    public static final int solution_answer_mark_image_container = 0x7f0a17b0;

    @IdRes
    public static final int solution_answer_score_mine = 0x7f0a17b1;

    @IdRes
    public static final int solution_answer_score_tip = 0x7f0a17b2;

    @IdRes
    public static final int solution_answer_score_total = 0x7f0a17b3;

    @IdRes
    public static final int solution_answer_score_view = 0x7f0a17b4;

    @IdRes
    public static final int solution_bar = 0x7f0a17b5;

    @IdRes
    public static final int solution_btn = 0x7f0a17b6;

    @IdRes
    public static final int solution_content = 0x7f0a17b7;

    @IdRes
    public static final int solution_content_layout = 0x7f0a17b8;

    @IdRes
    public static final int solution_correct_option = 0x7f0a17b9;

    @IdRes
    public static final int solution_divider = 0x7f0a17ba;

    @IdRes
    public static final int solution_member_buy = 0x7f0a17bb;

    @IdRes
    public static final int solution_member_container = 0x7f0a17bc;

    @IdRes
    public static final int solution_member_free_trial = 0x7f0a17bd;

    @IdRes
    public static final int solution_member_free_trial_number = 0x7f0a17be;

    @IdRes
    public static final int solution_member_group_head = 0x7f0a17bf;

    @IdRes
    public static final int solution_member_group_head_right = 0x7f0a17c0;

    @IdRes
    public static final int solution_member_right_tip = 0x7f0a17c1;

    @IdRes
    public static final int solution_member_right_tip_left = 0x7f0a17c2;

    @IdRes
    public static final int solution_member_right_tip_right = 0x7f0a17c3;

    @IdRes
    public static final int solution_member_tip = 0x7f0a17c4;

    @IdRes
    public static final int solution_menu_font = 0x7f0a17c5;

    @IdRes
    public static final int solution_menu_theme = 0x7f0a17c6;

    @IdRes
    public static final int solution_part = 0x7f0a17c7;

    @IdRes
    public static final int solution_score_analysis_leaf_bg = 0x7f0a17c8;

    @IdRes
    public static final int solution_section_content = 0x7f0a17c9;

    @IdRes
    public static final int solution_section_content_mask = 0x7f0a17ca;

    @IdRes
    public static final int solution_section_head = 0x7f0a17cb;

    /**
     * The last field of the annotated run, 0x7f0a17cc. The decimal run below holds values both
     * lower (about_btn, 0x7f0a0024) and higher (up to 0x7f0a1ea7), so this is not the largest
     * value in the class.
     */
    @IdRes
    public static final int solution_title = 0x7f0a17cc;

    /**
     * Decimal literal with no annotation, and still a constant variable because it has an
     * initializer. 2131361828 - 2131361792 = 36, so it is 0x7f0a0024, the smallest value in the
     * class. Fields from here to greenPanel carry their own initializers; the rest of this run is
     * assigned in the static block.
     */
    public static final int about_btn = 2131361828;
    public static final int accumulatedExerciseIcon = 2131361878;
    public static final int accumulatedExerciseLabel = 2131361879;
    public static final int accumulatedExerciseView = 2131361880;
    public static final int accumulatedLectureIcon = 2131361881;
    public static final int accumulatedLectureLabel = 2131361882;
    public static final int accumulatedLectureView = 2131361883;
    public static final int accumulatedWordIcon = 2131361884;
    public static final int accumulatedWordLabel = 2131361885;
    public static final int accumulatedWordView = 2131361886;
    public static final int action = 2131361887;
    public static final int actionExpandView = 2131361894;
    public static final int actionName = 2131361896;
    public static final int actionPanel = 2131361897;
    public static final int actionView = 2131361899;
    public static final int addImage = 2131361967;
    public static final int addressPanel = 2131361991;
    public static final int address_et = 2131361998;
    public static final int address_title = 2131362009;
    public static final int allLectureView = 2131362043;
    public static final int anchor = 2131362070;
    public static final int appBarLayout = 2131362134;
    public static final int appointmentCountView = 2131362144;
    public static final int arrow_right = 2131362153;
    public static final int async_image = 2131362204;
    public static final int avatar = 2131362286;
    public static final int avatarPanel = 2131362291;
    public static final int avatarView = 2131362292;
    public static final int backBtn = 2131362331;
    public static final int backImageView = 2131362334;
    public static final int backToolBar = 2131362335;
    public static final int backTypeView = 2131362337;
    public static final int bannerPanel = 2131362374;
    public static final int bannerView = 2131362375;
    public static final int banner_item_layout = 2131362384;
    public static final int banner_view = 2131362389;
    public static final int banners_bg = 2131362391;
    public static final int banners_viewpager = 2131362393;
    public static final int banners_viewpager_indicator = 2131362394;
    public static final int bgCardView = 2131362440;
    public static final int big_banners_layout = 2131362463;
    public static final int birdView = 2131362470;
    public static final int body = 2131362484;
    public static final int bodyLayout = 2131362485;
    public static final int bodyView = 2131362487;
    /**
     * 2131362498 = 0x7f0a02c2, placing bottomBar between bottomAudioView and bottomBarLeftBtn in
     * the first hex run, in name order.
     */
    public static final int bottomBar = 2131362498;
    public static final int bottomLine = 2131362508;
    public static final int bottomSpace = 2131362510;
    public static final int button = 2131362605;
    public static final int cameraInclude = 2131362625;
    public static final int cancel_account_btn = 2131362636;
    public static final int cardGuideSpace = 2131362665;
    public static final int cardView = 2131362666;
    public static final int categoryPanel = 2131362695;
    public static final int category_icon = 2131362701;
    public static final int cetBannerIndicator = 2131362731;
    public static final int cetBannerView = 2131362732;
    public static final int cetRefreshView = 2131362734;
    public static final int cetToolBar = 2131362736;
    public static final int cetTypeView = 2131362737;
    public static final int chartInclude = 2131362809;
    public static final int childPanel = 2131362867;
    public static final int chooseModePanel = 2131362870;
    public static final int clone_layout = 2131362902;
    public static final int closeBtn = 2131362904;
    public static final int closePanel = 2131362905;
    public static final int closeView = 2131362906;
    public static final int coinView = 2131362924;
    public static final int collectWordLabel = 2131362940;
    public static final int collectWordPanel = 2131362941;
    public static final int collectWordView = 2131362942;
    public static final int collectionCount = 2131362947;
    /**
     * 2131362999 = 0x7f0a04b7, between commit (0x4b4) and commit_btn_bg (0x4b8). commit_btn and
     * commit_btn_bg are separate ids.
     */
    public static final int commit_btn = 2131362999;
    public static final int consigneeView = 2131363050;
    public static final int consultation_btn = 2131363053;
    public static final int contactInformation = 2131363054;
    public static final int contactInformationTips = 2131363055;
    public static final int container_image = 2131363075;
    /**
     * 2131363080 = 0x7f0a0508, one below content1. content, content1 and content_view (0x535) are
     * separate ids.
     */
    public static final int content = 2131363080;
    public static final int contentPanel = 2131363089;
    public static final int contentView = 2131363093;
    public static final int continueArrow = 2131363129;
    public static final int continueBtn = 2131363130;
    public static final int continuePanel = 2131363131;
    public static final int continueView = 2131363132;
    public static final int coordinatorLayout = 2131363146;
    public static final int corHeaderImageView = 2131363154;
    public static final int countLabel = 2131363202;
    public static final int countTipView = 2131363203;
    public static final int countView = 2131363204;
    public static final int course = 2131363248;
    public static final int cover = 2131363265;
    public static final int coverPanel = 2131363266;
    public static final int coverView = 2131363267;
    public static final int curvePanel = 2131363337;
    public static final int cutoutView = 2131363343;
    public static final int dayIndexView = 2131363409;
    public static final int debugBtn = 2131363423;
    public static final int deleteAfterCorrectBtn = 2131363440;
    public static final int delete_btn = 2131363441;
    public static final int delete_btn_layout = 2131363442;
    public static final int delete_flag = 2131363446;
    public static final int descView = 2131363469;
    public static final int descriptionView = 2131363491;
    public static final int dialog_content = 2131363524;
    public static final int dialog_manager_cell = 2131363532;
    public static final int dialog_message = 2131363534;
    public static final int dialog_negative_btn = 2131363536;
    public static final int dialog_positive_btn = 2131363538;
    public static final int divider_bg = 2131363582;
    public static final int downloadView = 2131363609;
    public static final int duration = 2131363650;
    public static final int durationPanel = 2131363652;
    public static final int editView = 2131363696;
    public static final int edit_phone_btn = 2131363713;
    public static final int edit_pwd_btn = 2131363714;
    public static final int emptyView = 2131363741;
    public static final int energyView = 2131363779;
    public static final int episodeRecyclerView = 2131363811;
    public static final int episodeSubTitle = 2131363812;
    public static final int episodeTitle = 2131363813;
    public static final int episodeVerticalLineView = 2131363814;
    public static final int eventBottomLine = 2131363879;
    public static final int event_btn = 2131363880;
    public static final int examHistoryTab = 2131363885;
    public static final int examHistoryView = 2131363886;
    public static final int examPapersIndicator = 2131363887;
    public static final int exchangeBtn = 2131363914;
    public static final int exchangePanel = 2131363918;
    public static final int exchangeTopLine = 2131363919;
    public static final int exchangeWorthDescriptionView = 2131363920;
    public static final int exerciseChartDescriptionPanel = 2131363923;
    public static final int exerciseCountView = 2131363924;
    public static final int exerciseModeIconView = 2131363927;
    public static final int exerciseModeView = 2131363928;
    public static final int expandIcon = 2131364007;
    public static final int explainIcon = 2131364026;
    public static final int feedbackContent = 2131364099;
    public static final int feedback_btn = 2131364101;
    public static final int filterIcon = 2131364130;
    public static final int finishedView = 2131364174;
    public static final int firstContinueView = 2131364183;
    public static final int firstKindView = 2131364187;
    public static final int firstLabel = 2131364188;
    public static final int floatRecyclerView = 2131364221;
    public static final int floatTabLayout = 2131364222;
    public static final int floatTitleDescView = 2131364223;
    public static final int floatTitleView = 2131364224;
    public static final int forecastIcon = 2131364266;
    public static final int forecastScoreLabel = 2131364269;
    public static final int forecastScorePanel = 2131364270;
    public static final int forecastScoreView = 2131364271;
    public static final int forecastView = 2131364273;
    public static final int fragment_layout = 2131364312;
    public static final int free_flag = 2131364323;
    /**
     * The last decimal field with an initializer: 2131364423 = 2131361792 + 2631 = 0x7f0a0a47. The
     * static block continues the sequence at guideSpace, 2131364458 = 0x7f0a0a6a.
     */
    public static final int greenPanel = 2131364423;

    static {
        // The static block runs once, when R$id is initialized. No assignment reads another field,
        // so the order of assignments does not change any result, though the values still climb
        // with the names. Each number is decimal and falls in the 0x7f0a range. An assignment to a
        // field that already has an initializer, or a second assignment to the same field, fails
        // to compile.
        guideSpace = 2131364458;
        guide_line = 2131364471;
        headerImageView = 2131364513;
        headerInclude = 2131364514;
        hint = 2131364555;
        homeTopCardView = 2131364599;
        home_floating_manager_cell = 2131364616;
        home_notice_bg = 2131364637;
        home_notice_marquee = 2131364638;
        home_panel = 2131364640;
        home_subtitle = 2131364646;
        home_title = 2131364656;
        home_title_bg = 2131364658;
        home_top_bg = 2131364659;
        home_top_card = 2131364660;
        hookFloatTitleView = 2131364666;
        hotLectureView = 2131364674;
        hotTag = 2131364675;
        icon = 2131364698;
        iconView = 2131364704;
        id_et = 2131364713;
        id_line = 2131364714;
        id_title = 2131364715;
        imMessageBtn = 2131364720;
        image = 2131364728;
        imageView = 2131364730;
        image_uploaded = 2131364755;
        img1 = 2131364759;
        img1_container = 2131364760;
        img2 = 2131364761;
        img2_container = 2131364762;
        img3 = 2131364763;
        img3_container = 2131364764;
        indexView = 2131364780;
        inner_divider = 2131364793;
        introduction = 2131364867;
        invalid = 2131364874;
        isTop = 2131364881;
        item_bg = 2131364895;
        item_desc = 2131364901;
        item_icon = 2131364907;
        item_title = 2131364917;
        iv = 2131364922;
        keypoint_continue = 2131365051;
        keypoint_progress = 2131365053;
        keypoint_ratingbar = 2131365054;
        keypoint_title = 2131365059;
        keypointsTab = 2131365063;
        keypoints_list = 2131365065;
        keypoints_shuati = 2131365066;
        keypoints_title = 2131365067;
        latestTag = 2131365117;
        lectureBannerIndicator = 2131365134;
        lectureLabel = 2131365140;
        lectureStatusAccessory = 2131365142;
        lectureStatusView = 2131365143;
        lecture_status = 2131365167;
        lecture_status_accessory = 2131365168;
        like = 2131365230;
        line = 2131365244;
        lineView = 2131365247;
        listTagInclude = 2131365260;
        list_view = 2131365270;
        liveAudience = 2131365274;
        liveAudienceLine = 2131365275;
        liveAudienceView = 2131365276;
        liveSvga = 2131365277;
        liveSvgaView = 2131365278;
        loading = 2131365306;
        loadingPanel = 2131365307;
        loadingView = 2131365308;
        logout_btn = 2131365342;
        materialLeftLine = 2131365413;
        materialSpace = 2131365414;
        materialView = 2131365417;
        message = 2131365530;
        modePanel = 2131365623;
        modulePapersView = 2131365630;
        moreModuleExam = 2131365660;
        moreYearExam = 2131365661;
        moreYearExam_more = 2131365662;
        more_menu = 2131365666;
        more_menu_bg = 2131365667;
        msg_notify_btn = 2131365682;
        myAccountPanel = 2131365723;
        myAccountView = 2131365724;
        myExercisePanel = 2131365726;
        myExerciseView = 2131365727;
        myLecture = 2131365730;
        myLectureBottomLine = 2131365731;
        myLectureDetailView = 2131365732;
        myLectureEmptyView = 2131365733;
        myLectureHistoryView = 2131365734;
        myLectureLine = 2131365735;
        myLectureListPanel = 2131365736;
        myLecturePanel = 2131365737;
        myLectureRecyclerView = 2131365738;
        myLectureTabView = 2131365739;
        myLectureView = 2131365740;
        myRankAvatarView = 2131365741;
        myRankBottomDescriptionView = 2131365742;
        myRankDescriptionView = 2131365743;
        myRankIndexView = 2131365744;
        myRankUserNameView = 2131365745;
        my_cache_btn = 2131365749;
        my_collect_btn = 2131365751;
        nameView = 2131365778;
        name_et = 2131365782;
        name_line = 2131365784;
        name_title = 2131365785;
        nestedScrollView = 2131365808;
        nextIcon = 2131365830;
        nextView = 2131365832;
        normalBgView = 2131365881;
        notice_icon = 2131365944;
        notifyBtn = 2131365964;
        orView = 2131366063;
        orangePanel = 2131366064;
        otherPanel = 2131366091;
        people_cnt = 2131366270;
        percentCirclePanel = 2131366272;
        percentCircleView = 2131366273;
        permission_manager = 2131366280;
        person_info_list = 2131366288;
        personalized_push_btn = 2131366298;
        placeholderView = 2131366318;
        planTitleView = 2131366320;
        plan_cover = 2131366321;
        plan_cover_container = 2131366322;
        plan_des = 2131366323;
        plan_subtitle = 2131366328;
        plan_title = 2131366330;
        play = 2131366333;
        pointCountView = 2131366385;
        priceInfo = 2131366479;
        productCountView = 2131366497;
        productNameView = 2131366498;
        profileDivider = 2131366520;
        profile_arrow_iv = 2131366524;
        profile_desc_tv = 2131366526;
        profile_divider = 2131366527;
        profile_left_icon = 2131366530;
        profile_name_tv = 2131366532;
        // progressBar (2131366536) and progress_bar (2131366540) are different ids four values
        // apart. This static block sets both, and neither is declared as a constant variable.
        progressBar = 2131366536;
        progress_bar = 2131366540;
        ptrFrameLayout = 2131366576;
        publicLessonContainer = 2131366582;
        publicLessonGuideView = 2131366583;
        public_class_avatar = 2131366584;
        public_class_avatar_svga = 2131366585;
        public_class_bg = 2131366586;
        public_class_duration = 2131366587;
        public_class_more = 2131366588;
        public_class_name = 2131366589;
        public_class_recycler_view = 2131366590;
        public_class_state = 2131366591;
        public_class_state_arrow = 2131366592;
        public_class_state_clickArea = 2131366593;
        public_class_state_svga = 2131366594;
        public_class_title = 2131366595;
        pullDownRefreshLayout = 2131366597;
        pull_refresh_container = 2131366601;
        questionName = 2131366640;
        rankingIcon = 2131366931;
        rankingInclude = 2131366932;
        rankingKindListView = 2131366933;
        rankingKindTopBottomLine = 2131366934;
        rankingKindTopListView = 2131366935;
        rankingKindTopTab = 2131366936;
        rankingKindTopTodayRealTimePanel = 2131366937;
        rankingLabel = 2131366938;
        rankingListBottomBar = 2131366939;
        rankingPanel = 2131366940;
        rankingTimeView = 2131366941;
        rankingTopCardSpace = 2131366942;
        read = 2131366952;
        readCount = 2131366954;
        recentTimeChartView = 2131366980;
        reciteModeIconView = 2131366983;
        reciteModeView = 2131366984;
        recitedWordLabel = 2131366986;
        recitedWordPanel = 2131366987;
        recitedWordView = 2131366988;
        recommendView = 2131366991;
        recommend_panel = 2131366998;
        recyclerIndicator = 2131367009;
        // recyclerView (2131367010) and recycler_view (2131367015) are distinct values, so a
        // lookup must name the exact field that matches the view's id.
        recyclerView = 2131367010;
        recycler_view = 2131367015;
        redDot = 2131367017;
        registeredDaysView = 2131367048;
        remainingTime = 2131367062;
        remindMessage = 2131367070;
        // The assignments interleave with the annotated hex run. remindMessage (2131367070) comes
        // just before retry (2131367180 = 0x7f0a150c) and revoke_privacy (2131367199 =
        // 0x7f0a151f), which fill values inside that run.
        retry = 2131367180;
        revoke_privacy = 2131367199;
        rootView = 2131367276;
        root_image = 2131367278;
        rowingBtn = 2131367288;
        rowingPanel = 2131367289;
        rowingPointView = 2131367290;
        ruleLabel = 2131367294;
        ruleLayout = 2131367295;
        saleInfoView = 2131367307;
        sale_man_close = 2131367312;
        sale_man_container = 2131367313;
        sale_man_image = 2131367314;
        sale_man_svga = 2131367315;
        scanBtn = 2131367343;
        scan_btn = 2131367345;
        scan_btn_bg = 2131367346;
        schoolView = 2131367375;
        school_et = 2131367376;
        school_line = 2131367377;
        school_title = 2131367378;
        scrollView = 2131367435;
        secondContinueView = 2131367504;
        secondKindView = 2131367508;
        secondLabel = 2131367509;
        selectAddressPanel = 2131367540;
        selectedAddressPanel = 2131367578;
        selectedBgView = 2131367579;
        settingBtn = 2131367665;
        settingView = 2131367666;
        shadowView = 2131367692;
        shippingAddressView = 2131367735;
        signCouponLabel = 2131367766;
        signDaysView = 2131367767;
        signImmediatelyView = 2131367768;
        signInclude = 2131367769;
        signLayout = 2131367770;
        signPanel = 2131367771;
        signStatusIcon = 2131367772;
        signStudyTimeView = 2131367773;
        simple_privacy = 2131367794;
        small_banners_layout = 2131367828;
        startImmediately = 2131367986;
        startTimeLeftLine = 2131367988;
        startTimeView = 2131367989;
        statusLeftLine = 2131368036;
        statusSpace = 2131368037;
        statusView = 2131368038;
        stickyHeader = 2131368077;
        studyDataChartCollapseView = 2131368098;
        studyDataChartOuterPanel = 2131368099;
        studyDataChartPanel = 2131368100;
        studyDataChartTriangleView = 2131368101;
        studyDataChartView = 2131368102;
        studyDataChartViewBottomLine = 2131368103;
        studyDataView = 2131368104;
        subTitleView = 2131368121;
        subject_count = 2131368134;
        submit = 2131368146;
        subtitleView = 2131368162;
        switchBtn = 2131368203;
        // tabBar (2131368226) and tab_bar (2131368243) are separate ids, as are tabLayout
        // (2131368231) and tab_layout (2131368257) below. The camelCase form always sorts, and so
        // numbers, first.
        tabBar = 2131368226;
        tabDailyTask = 2131368228;
        tabHome = 2131368229;
        tabHost = 2131368230;
        tabLayout = 2131368231;
        tabLecture = 2131368232;
        tabMine = 2131368233;
        tabTiku = 2131368235;
        tabView = 2131368236;
        tab_bar = 2131368243;
        tab_layout = 2131368257;
        tagFlowLayout = 2131368281;
        taskDetailIcon = 2131368336;
        teacherAvatar = 2131368393;
        teacherView = 2131368394;
        testPaper = 2131368463;
        textView = 2131368475;
        text_action = 2131368476;
        text_status = 2131368523;
        text_title = 2131368525;
        themeLabel = 2131368539;
        themePanel = 2131368540;
        themeStatusView = 2131368541;
        thirdContinueView = 2131368556;
        thirdKindView = 2131368558;
        third_sdk_list_btn = 2131368562;
        time = 2131368583;
        timeDataPanel = 2131368588;
        timeView = 2131368591;
        tipView = 2131368626;
        // title (2131368656) sorts before titleDescView and every later title name by the
        // prefix-first rule. title and text_title (2131368525) are separate ids.
        title = 2131368656;
        titleDescView = 2131368664;
        titleIcon = 2131368666;
        titleLine = 2131368669;
        titlePoint = 2131368672;
        titleView = 2131368673;
        title_bar = 2131368679;
        title_bar_bg = 2131368683;
        title_content_layout = 2131368702;
        todayDataDetailPanel = 2131368739;
        todayDataDetailTriangleIconView = 2131368740;
        todayTimeDetailPanel = 2131368742;
        todayTimeEmptyView = 2131368743;
        todayTimeExerciseLabel = 2131368744;
        todayTimeOtherLabel = 2131368745;
        todayTimePanel = 2131368746;
        todayTimePercentCircleEmptyView = 2131368747;
        todayTimeVideoLabel = 2131368748;
        todayTimeView = 2131368749;
        todayTimeWordLabel = 2131368750;
        toolBar = 2131368762;
        toolBottomLine = 2131368763;
        topBadgeIconView = 2131368770;
        topBadgeView = 2131368771;
        topCardImage = 2131368772;
        topFunctionPanel = 2131368773;
        topImageView = 2131368776;
        topIndexView = 2131368777;
        topPanel = 2131368781;
        topRightIcon = 2131368782;
        top_bg = 2131368790;
        top_holder = 2131368799;
        top_line = 2131368806;
        totalCountView = 2131368838;
        totalEnergyLabel = 2131368839;
        totalEnergyPanel = 2131368840;
        totalEnergyView = 2131368841;
        totalStudyTimeView = 2131368842;
        tree_view = 2131368899;
        trialView = 2131368905;
        unSignPanel = 2131368988;
        unSignStudyTimeView = 2131368989;
        unfinishedView = 2131368999;
        unpracticedView = 2131369008;
        userNameView = 2131369049;
        valueView = 2131369120;
        videoTabRecyclerView = 2131369135;
        // viewPager (2131369294) and view_pager (2131369385) are separate ids, 91 values apart.
        viewPager = 2131369294;
        view_pager = 2131369385;
        weekSignBgView = 2131369478;
        weekSignBox = 2131369479;
        weekSignsView = 2131369480;
        week_sign_layout = 2131369487;
        welcome_audio_setting = 2131369492;
        wheelView = 2131369495;
        whitePanel = 2131369498;
        wordCenterLine = 2131369521;
        wordPanel = 2131369526;
        yingyu_home_lecture_tab_drawable = 2131369638;
        // 2131369639 - 2131361792 = 7847 = 0x1ea7, so this is 0x7f0a1ea7, the largest value in the
        // class. It sits one above yingyu_home_lecture_tab_drawable because "d" sorts before "t".
        yingyu_home_lecture_tab_title = 2131369639;
    }
}
