/*
 * Maps view names to fixed int ids so that code can name a view by constant instead of by string.
 * There is no state, method or call order here: each member is a public static final int that
 * callers only read, for example to pass to findViewById or to match against a view's id in a
 * switch. The names are declared in character-code order, with upper-case names first, and the
 * values that are given rise in that same order. They run from 0x7f0a0000 on the first constant to
 * 0x7f0a02dc on the last, and every given value shares the high half 0x7f0a, so entries differ
 * only in their low 16 bits.
 */
package com.vallenix.android.module.yingyu.ti;

// Int constants that give resource ids for views in the yingyu ti module.
public final class R$id {
    /**
     * Upper-case names open the list because 'A' to 'Z' have lower character codes than 'a' to
     * 'z'. Mixed names sort by the same rule: BOTTOM_START comes before Backward because 'O'
     * (0x4F) is lower than 'a' (0x61). This first value, 0x7f0a0000, is 2131361792 in decimal,
     * which is the form a log or debugger usually prints. The top byte 0x7f leaves the sign bit
     * clear, so every given value here is a positive int and none can equal -1, the value Android
     * uses for View.NO_ID.
     */
    public static final int ALT = 0x7f0a0000;
    /**
     * A static final int with a constant initializer is a compile-time constant in Java, so a case
     * label or another class can hold the number itself rather than a reference to this field.
     * Changing a value here therefore only takes effect in code that is rebuilt against it.
     */
    public static final int BOTTOM_END = 0x7f0a0001;
    public static final int BOTTOM_START = 0x7f0a0002;
    public static final int Backward = 0x7f0a0003;
    public static final int CTRL = 0x7f0a0004;
    public static final int Clear = 0x7f0a0005;
    public static final int FUNCTION = 0x7f0a0006;
    public static final int FixedBehind = 0x7f0a0007;
    public static final int FixedFront = 0x7f0a0008;
    public static final int Forward = 0x7f0a0009;
    /**
     * META is 0x7f0a000b, while Forward above it is 0x7f0a0009, so 0x7f0a000a is not named
     * anywhere in this list. An id with that value matches none of these constants, and a switch
     * over them would fall to its default branch.
     */
    public static final int META = 0x7f0a000b;
    public static final int MatchLayout = 0x7f0a000c;
    public static final int NO_DEBUG = 0x7f0a000d;
    public static final int SHIFT = 0x7f0a000e;
    public static final int SHOW_ALL = 0x7f0a000f;
    public static final int SHOW_PATH = 0x7f0a0010;
    public static final int SHOW_PROGRESS = 0x7f0a0011;
    public static final int SYM = 0x7f0a0012;
    public static final int Scale = 0x7f0a0013;
    public static final int TOP_END = 0x7f0a0014;
    public static final int TOP_START = 0x7f0a0015;
    public static final int Translate = 0x7f0a0016;
    /**
     * The values skip from 0x7f0a0016 on Translate to 0x7f0a001a here, so 0x17 to 0x19 are unused
     * in this list. Numbering is dense only within runs, which means the field count can't be
     * worked out as the highest value minus the lowest, plus one.
     */
    public static final int ability_diff_container = 0x7f0a001a;
    public static final int ability_diff_title = 0x7f0a001b;
    public static final int ability_info_view = 0x7f0a001c;
    public static final int ability_name = 0x7f0a001d;
    public static final int ability_seekbar = 0x7f0a001e;
    public static final int ability_value = 0x7f0a001f;
    public static final int ability_value_delta = 0x7f0a0020;
    public static final int ability_video_view = 0x7f0a0021;
    public static final int ability_video_view_layout = 0x7f0a0022;
    public static final int accelerate = 0x7f0a0027;
    public static final int accessibility_action_clickable_span = 0x7f0a0028;
    /**
     * The 32 accessibility_custom_action_ names, suffixes 0 to 31, are ordered as strings, not as
     * numbers. That is why _1 is followed by _10 through _19, then _2, then _20 through _29, and
     * so on. Their values follow that string order. A loop that builds the id for suffix n by
     * adding n to accessibility_custom_action_0 therefore lands on the wrong constant for n of 2
     * or more.
     */
    public static final int accessibility_custom_action_0 = 0x7f0a0029;
    public static final int accessibility_custom_action_1 = 0x7f0a002a;
    public static final int accessibility_custom_action_10 = 0x7f0a002b;
    public static final int accessibility_custom_action_11 = 0x7f0a002c;
    public static final int accessibility_custom_action_12 = 0x7f0a002d;
    public static final int accessibility_custom_action_13 = 0x7f0a002e;
    public static final int accessibility_custom_action_14 = 0x7f0a002f;
    public static final int accessibility_custom_action_15 = 0x7f0a0030;
    public static final int accessibility_custom_action_16 = 0x7f0a0031;
    public static final int accessibility_custom_action_17 = 0x7f0a0032;
    public static final int accessibility_custom_action_18 = 0x7f0a0033;
    public static final int accessibility_custom_action_19 = 0x7f0a0034;
    /**
     * A worked case of the string order: accessibility_custom_action_2 is 0x7f0a0035. Taking
     * accessibility_custom_action_0 (0x7f0a0029) plus 2 gives 0x7f0a002b instead, which is
     * accessibility_custom_action_10. So each suffix has to be read from its own field.
     */
    public static final int accessibility_custom_action_2 = 0x7f0a0035;
    public static final int accessibility_custom_action_20 = 0x7f0a0036;
    public static final int accessibility_custom_action_21 = 0x7f0a0037;
    public static final int accessibility_custom_action_22 = 0x7f0a0038;
    public static final int accessibility_custom_action_23 = 0x7f0a0039;
    public static final int accessibility_custom_action_24 = 0x7f0a003a;
    public static final int accessibility_custom_action_25 = 0x7f0a003b;
    public static final int accessibility_custom_action_26 = 0x7f0a003c;
    public static final int accessibility_custom_action_27 = 0x7f0a003d;
    public static final int accessibility_custom_action_28 = 0x7f0a003e;
    public static final int accessibility_custom_action_29 = 0x7f0a003f;
    public static final int accessibility_custom_action_3 = 0x7f0a0040;
    public static final int accessibility_custom_action_30 = 0x7f0a0041;
    public static final int accessibility_custom_action_31 = 0x7f0a0042;
    public static final int accessibility_custom_action_4 = 0x7f0a0043;
    public static final int accessibility_custom_action_5 = 0x7f0a0044;
    public static final int accessibility_custom_action_6 = 0x7f0a0045;
    public static final int accessibility_custom_action_7 = 0x7f0a0046;
    public static final int accessibility_custom_action_8 = 0x7f0a0047;
    public static final int accessibility_custom_action_9 = 0x7f0a0048;
    /**
     * The bare name action sorts ahead of action0 because a name that is a prefix of another comes
     * first. action0 then sorts ahead of actionCenterLine because '0' (0x30) is lower than 'C'
     * (0x43). That is why the values 0x7f0a005f, 0x7f0a0060 and 0x7f0a0061 appear in this order.
     */
    public static final int action = 0x7f0a005f;
    public static final int action0 = 0x7f0a0060;
    public static final int actionCenterLine = 0x7f0a0061;
    public static final int actionCopyView = 0x7f0a0062;
    public static final int actionDeleteView = 0x7f0a0063;
    public static final int actionDown = 0x7f0a0064;
    public static final int actionDownUp = 0x7f0a0065;
    public static final int actionMoveView = 0x7f0a0067;
    public static final int actionName = 0x7f0a0068;
    public static final int actionPanel = 0x7f0a0069;
    public static final int actionUp = 0x7f0a006a;
    /**
     * action_area follows actionUp because, at the first character where they differ, 'U' (0x55)
     * is lower than '_' (0x5F). Camel-case names that go on with an upper-case letter therefore
     * come before the underscore names with the same stem. Names such as action_bar and
     * actionPanel are separate ids, so using the one from the wrong style picks out a different
     * view or none.
     */
    public static final int action_area = 0x7f0a006c;
    public static final int action_bar = 0x7f0a006d;
    public static final int action_bar_activity_content = 0x7f0a006e;
    public static final int action_bar_container = 0x7f0a006f;
    public static final int action_bar_root = 0x7f0a0070;
    public static final int action_bar_spinner = 0x7f0a0071;
    public static final int action_bar_subtitle = 0x7f0a0072;
    public static final int action_bar_title = 0x7f0a0073;
    public static final int action_bg = 0x7f0a0074;
    public static final int action_bottom_start = 0x7f0a0075;
    public static final int action_bottom_top = 0x7f0a0076;
    public static final int action_container = 0x7f0a007c;
    public static final int action_context_bar = 0x7f0a007e;
    public static final int action_divider = 0x7f0a007f;
    public static final int action_image = 0x7f0a0086;
    public static final int action_menu_divider = 0x7f0a008c;
    public static final int action_menu_presenter = 0x7f0a008d;
    public static final int action_mode_bar = 0x7f0a008e;
    public static final int action_mode_bar_stub = 0x7f0a008f;
    public static final int action_mode_close_button = 0x7f0a0090;
    public static final int action_text = 0x7f0a0095;
    public static final int action_view = 0x7f0a0097;
    public static final int actions = 0x7f0a0099;
    public static final int activityRuleInclude = 0x7f0a009b;
    public static final int activity_bg = 0x7f0a009c;
    public static final int activity_bg_bottom = 0x7f0a009d;
    public static final int activity_bg_bottom_line = 0x7f0a009e;
    public static final int activity_chooser_view_content = 0x7f0a009f;
    /**
     * The ad_ names run from 0x7f0a00a3 to 0x7f0a00a9 but skip 0x7f0a00a6 between ad_desc and
     * ad_join_btn. The low 16 bits of a neighbour are therefore no guide to the value of the next
     * name.
     */
    public static final int ad_bg = 0x7f0a00a3;
    public static final int ad_close_btn = 0x7f0a00a4;
    public static final int ad_desc = 0x7f0a00a5;
    public static final int ad_join_btn = 0x7f0a00a7;
    public static final int ad_rl = 0x7f0a00a8;
    public static final int ad_title = 0x7f0a00a9;
    public static final int adapter_category_selectable_item = 0x7f0a00ac;
    public static final int adapter_paper = 0x7f0a00ad;
    public static final int add = 0x7f0a00ae;
    public static final int addImage = 0x7f0a00af;
    public static final int add_button = 0x7f0a00b0;
    public static final int add_group = 0x7f0a00b4;
    public static final int add_line = 0x7f0a00b6;
    public static final int add_mark_container = 0x7f0a00b7;
    public static final int add_mark_group = 0x7f0a00b8;
    public static final int add_text = 0x7f0a00bf;
    public static final int add_tutor = 0x7f0a00c0;
    public static final int addition_info_divider = 0x7f0a00c1;
    public static final int addition_info_flow = 0x7f0a00c2;
    public static final int addition_info_group = 0x7f0a00c3;
    /**
     * address, addressCity and address_action_icon sort in that order because the bare stem comes
     * first, then 'C' (0x43), then '_' (0x5F). Each is its own id, and a lookup by one never
     * returns a view tagged with another.
     */
    public static final int address = 0x7f0a00c4;
    public static final int addressCity = 0x7f0a00c5;
    public static final int addressCountry = 0x7f0a00c6;
    public static final int addressProvince = 0x7f0a00c8;
    public static final int address_action_icon = 0x7f0a00c9;
    public static final int address_add = 0x7f0a00ca;
    public static final int address_arrow_view = 0x7f0a00cb;
    public static final int address_detail = 0x7f0a00cc;
    public static final int address_detail_area = 0x7f0a00cd;
    public static final int address_item_name = 0x7f0a00cf;
    public static final int address_item_phone = 0x7f0a00d0;
    public static final int address_item_street = 0x7f0a00d1;
    public static final int address_list = 0x7f0a00d2;
    public static final int address_list_add = 0x7f0a00d3;
    public static final int address_name = 0x7f0a00d4;
    public static final int address_name_and_phone = 0x7f0a00d5;
    public static final int address_phone = 0x7f0a00d6;
    public static final int address_select_icon = 0x7f0a00d7;
    public static final int address_submit = 0x7f0a00d8;
    public static final int address_wrapper = 0x7f0a00da;
    public static final int advert = 0x7f0a00db;
    public static final int advert_image = 0x7f0a00dd;
    public static final int advert_label = 0x7f0a00de;
    public static final int advert_top_barrier = 0x7f0a00df;
    public static final int agreement = 0x7f0a00e8;
    public static final int agreement_area = 0x7f0a00e9;
    public static final int agreement_down = 0x7f0a00ea;
    public static final int agreement_text = 0x7f0a00eb;
    public static final int aiInterpretation = 0x7f0a00ec;
    public static final int ai_catalog_entry = 0x7f0a00ed;
    public static final int ai_left_count = 0x7f0a00ee;
    public static final int ai_quota = 0x7f0a00ef;
    public static final int ai_quota_expire = 0x7f0a00f0;
    public static final int ai_selected_icon = 0x7f0a00f1;
    public static final int alertTitle = 0x7f0a00f2;
    public static final int aligned = 0x7f0a00f9;
    public static final int all = 0x7f0a00fa;
    public static final int allStates = 0x7f0a00fc;
    public static final int all_gift_container = 0x7f0a0100;
    public static final int all_gifts = 0x7f0a0101;
    public static final int all_mkds = 0x7f0a0104;
    public static final int all_right = 0x7f0a0108;
    public static final int all_right_title = 0x7f0a0109;
    public static final int all_subject_list = 0x7f0a010b;
    public static final int all_teacher = 0x7f0a010c;
    public static final int already_update_address = 0x7f0a010d;
    public static final int always = 0x7f0a010e;
    public static final int alwaysHide = 0x7f0a010f;
    public static final int alwaysShow = 0x7f0a0110;
    public static final int alwaysShowAfterTouch = 0x7f0a0111;
    public static final int amountPanel = 0x7f0a0113;
    public static final int analysis_video_score_bar = 0x7f0a0114;
    public static final int analysis_video_wrapper = 0x7f0a0115;
    public static final int anchor = 0x7f0a0116;
    public static final int androidx_window_activity_scope = 0x7f0a0117;
    public static final int ani_body = 0x7f0a0118;
    public static final int anim_view = 0x7f0a011c;
    public static final int animateToEnd = 0x7f0a011e;
    public static final int animateToStart = 0x7f0a011f;
    public static final int answer = 0x7f0a0120;
    public static final int answerTipsPanel = 0x7f0a0121;
    public static final int answer_big_image = 0x7f0a0122;
    public static final int answer_big_image_container = 0x7f0a0123;
    public static final int answer_big_image_title_bar = 0x7f0a0124;
    public static final int answer_card_item_collect = 0x7f0a0126;
    public static final int answer_card_item_option = 0x7f0a0127;
    public static final int answer_card_item_unsure = 0x7f0a0128;
    public static final int answer_card_layout = 0x7f0a0129;
    /**
     * answer_card_recycler (0x7f0a012a) and answer_card_recycler_view (0x7f0a012b) are two
     * distinct ids that differ only by a suffix. findViewById with the one that a layout does not
     * declare returns null rather than the other view.
     */
    public static final int answer_card_recycler = 0x7f0a012a;
    public static final int answer_card_recycler_view = 0x7f0a012b;
    public static final int answer_card_submit = 0x7f0a012c;
    public static final int answer_card_timer = 0x7f0a012d;
    public static final int answer_card_title = 0x7f0a012e;
    public static final int answer_card_title_bar = 0x7f0a012f;
    public static final int answer_count_view = 0x7f0a0133;
    public static final int answer_header_smartpen = 0x7f0a0134;
    public static final int answer_header_wait_marking = 0x7f0a0135;
    public static final int answer_hint = 0x7f0a0136;
    public static final int answer_result = 0x7f0a0139;
    public static final int answer_result_anim = 0x7f0a013a;
    public static final int answer_smartpen_content = 0x7f0a013b;
    public static final int answer_smartpen_divider = 0x7f0a013c;
    public static final int answer_statistics_accuracy = 0x7f0a013d;
    public static final int answer_statistics_accuracy_label = 0x7f0a013e;
    public static final int answer_statistics_fallibility = 0x7f0a013f;
    public static final int answer_statistics_fallibility_label = 0x7f0a0140;
    public static final int answer_statistics_label_group = 0x7f0a0141;
    public static final int answer_statistics_time = 0x7f0a0142;
    public static final int answer_statistics_time_label = 0x7f0a0143;
    public static final int answer_summary = 0x7f0a0144;
    public static final int answer_time_circle = 0x7f0a0147;
    public static final int answer_time_circle_explain = 0x7f0a0148;
    public static final int answer_time_desc = 0x7f0a0149;
    public static final int answer_time_title = 0x7f0a014a;
    public static final int answer_time_total = 0x7f0a014b;
    public static final int answer_time_total_tip = 0x7f0a014c;
    public static final int answer_title = 0x7f0a014d;
    public static final int answerable_group = 0x7f0a014f;
    public static final int answers = 0x7f0a0151;
    /**
     * antiClockwise (0x7f0a0152) and anticlockwise (0x7f0a0154) differ only in the case of one
     * letter, and Java treats them as separate fields with separate values. anticipate falls
     * between them because 'C' (0x43) is lower than 'c', and then 'i' (0x69) is lower than 'l'
     * (0x6C).
     */
    public static final int antiClockwise = 0x7f0a0152;
    public static final int anticipate = 0x7f0a0153;
    public static final int anticlockwise = 0x7f0a0154;
    public static final int appBarLayout;
    /**
     * Because Java names are case-sensitive, appbar_layout and appBarLayout just above are two
     * different fields. A view tagged with one is not found by a lookup that uses the other.
     */
    public static final int appbar_layout = 0x7f0a015b;
    public static final int applicable_area = 0x7f0a015d;
    public static final int applicable_area_wrapper = 0x7f0a015e;
    public static final int applyMember = 0x7f0a015f;
    public static final int apps = 0x7f0a0161;
    public static final int arc = 0x7f0a0162;
    public static final int area = 0x7f0a0163;
    public static final int arrow = 0x7f0a0164;
    public static final int arrow_bottom = 0x7f0a0166;
    public static final int arrow_top = 0x7f0a016a;
    public static final int arrow_view = 0x7f0a016b;
    public static final int article_list_container = 0x7f0a017e;
    public static final int article_time_line_container = 0x7f0a017f;
    public static final int asConfigured = 0x7f0a0186;
    public static final int asDefaultBtn = 0x7f0a0187;
    public static final int asDefaultLabel = 0x7f0a0188;
    public static final int as_default_address = 0x7f0a0189;
    public static final int ask = 0x7f0a018a;
    public static final int ask_entry_icon = 0x7f0a018b;
    public static final int ask_label = 0x7f0a018c;
    public static final int ask_question_title = 0x7f0a018d;
    public static final int aspect_name = 0x7f0a018e;
    public static final int aspect_score = 0x7f0a018f;
    public static final int aspect_scores = 0x7f0a0190;
    public static final int assign_seat = 0x7f0a0191;
    public static final int assist_collapse_view = 0x7f0a0192;
    public static final int assist_detail_layout = 0x7f0a0193;
    public static final int assist_detail_ubb = 0x7f0a0194;
    public static final int assist_item_layout = 0x7f0a0196;
    public static final int assist_layout = 0x7f0a0197;
    public static final int assistant_notice_group = 0x7f0a0198;
    public static final int assistant_notice_text = 0x7f0a0199;
    public static final int async = 0x7f0a019b;
    public static final int async_image = 0x7f0a019c;
    public static final int at_me = 0x7f0a019f;
    public static final int at_me_arrow = 0x7f0a01a0;
    public static final int at_me_container = 0x7f0a01a1;
    public static final int attach_tasks_layout = 0x7f0a01a2;
    public static final int attach_tasks_title = 0x7f0a01a3;
    public static final int audio = 0x7f0a01a6;
    public static final int audioContent = 0x7f0a01a7;
    public static final int audioIcon = 0x7f0a01a8;
    public static final int audioLabel = 0x7f0a01a9;
    public static final int audioTitle = 0x7f0a01aa;
    public static final int audioView = 0x7f0a01ab;
    public static final int audio_action_btn = 0x7f0a01ac;
    public static final int audio_caption = 0x7f0a01af;
    public static final int audio_content = 0x7f0a01b1;
    public static final int audio_control_view_container = 0x7f0a01b2;
    public static final int audio_during = 0x7f0a01b3;
    public static final int audio_key_points_layout = 0x7f0a01b6;
    public static final int audio_material_btn = 0x7f0a01b8;
    public static final int audio_play_anim = 0x7f0a01bd;
    public static final int audio_play_btn = 0x7f0a01be;
    public static final int audio_play_time = 0x7f0a01bf;
    public static final int audio_playing_svga = 0x7f0a01c0;
    public static final int audio_progress = 0x7f0a01c1;
    public static final int audio_start_play = 0x7f0a01c3;
    public static final int audio_title = 0x7f0a01c6;
    public static final int audio_title_container = 0x7f0a01c7;
    public static final int audio_view = 0x7f0a01c8;
    public static final int audio_views = 0x7f0a01c9;
    public static final int audition = 0x7f0a01ca;
    /**
     * The authsdk_ names are one unbroken run of 18 names on 18 consecutive values, from
     * 0x7f0a01d1 to 0x7f0a01e2. Inserting a name into the middle of this run would need every
     * later value in it to move if the rising order is to hold.
     */
    public static final int authsdk_back_btn = 0x7f0a01d1;
    public static final int authsdk_checkbox_view = 0x7f0a01d2;
    public static final int authsdk_iv_loading = 0x7f0a01d3;
    public static final int authsdk_lly_loading = 0x7f0a01d4;
    public static final int authsdk_login_view = 0x7f0a01d5;
    public static final int authsdk_logorl_view = 0x7f0a01d6;
    public static final int authsdk_nologobg_view = 0x7f0a01d7;
    public static final int authsdk_number_view = 0x7f0a01d8;
    public static final int authsdk_privacy_body_view = 0x7f0a01d9;
    public static final int authsdk_privacy_protocol_view = 0x7f0a01da;
    public static final int authsdk_privacy_title_view = 0x7f0a01db;
    public static final int authsdk_progressBar = 0x7f0a01dc;
    public static final int authsdk_protocol_view = 0x7f0a01dd;
    public static final int authsdk_switch_view = 0x7f0a01de;
    public static final int authsdk_title_rl = 0x7f0a01df;
    public static final int authsdk_title_tv = 0x7f0a01e0;
    public static final int authsdk_title_view = 0x7f0a01e1;
    public static final int authsdk_webview = 0x7f0a01e2;
    public static final int auto = 0x7f0a01e3;
    public static final int autoComplete = 0x7f0a01e4;
    public static final int autoCompleteToEnd = 0x7f0a01e5;
    public static final int autoCompleteToStart = 0x7f0a01e6;
    public static final int autoPlayCheckBox = 0x7f0a01e7;
    public static final int autoPlayPanel = 0x7f0a01e8;
    public static final int auto_center = 0x7f0a01e9;
    public static final int auto_scroll_to_next_question = 0x7f0a01eb;
    public static final int auto_scroll_to_next_question_container = 0x7f0a01ec;
    public static final int automatic = 0x7f0a01ed;
    /**
     * avatar1 to avatar3 take 0x7f0a01ef to 0x7f0a01f1, and their digits sort before the letters
     * of avatarPanel. 0x7f0a01f2 is not named here, so avatarPanel starts at 0x7f0a01f3.
     */
    public static final int avatar = 0x7f0a01ee;
    public static final int avatar1 = 0x7f0a01ef;
    public static final int avatar2 = 0x7f0a01f0;
    public static final int avatar3 = 0x7f0a01f1;
    public static final int avatarPanel = 0x7f0a01f3;
    public static final int avatarView = 0x7f0a01f4;
    public static final int avatar_area_bg = 0x7f0a01f5;
    public static final int avatar_bg = 0x7f0a01f8;
    public static final int avatar_circle_svga = 0x7f0a01fa;
    public static final int avatar_view = 0x7f0a01fe;
    public static final int average_score_tv = 0x7f0a01ff;
    /**
     * avg__correct_rate (0x7f0a0200) has a doubled underscore and avg_correct_rate (0x7f0a0201)
     * has a single one. They are different ids, and the doubled form sorts first because '_'
     * (0x5F) is lower than 'c' (0x63).
     */
    public static final int avg__correct_rate = 0x7f0a0200;
    public static final int avg_correct_rate = 0x7f0a0201;
    public static final int avg_correct_rate_title = 0x7f0a0202;
    public static final int avg_score = 0x7f0a0206;
    public static final int avg_score_leading = 0x7f0a0207;
    public static final int award = 0x7f0a0209;
    public static final int award_action = 0x7f0a020a;
    public static final int award_condition = 0x7f0a020d;
    public static final int award_condition_bg = 0x7f0a020e;
    public static final int award_condition_title = 0x7f0a020f;
    public static final int award_for_vip = 0x7f0a0211;
    public static final int award_list = 0x7f0a0215;
    public static final int award_subtitle = 0x7f0a0216;
    public static final int award_title = 0x7f0a0217;
    public static final int awards = 0x7f0a0218;
    public static final int awards_title = 0x7f0a0219;
    /**
     * back, backBtn, back_btn and back_button are four distinct ids, from 0x7f0a021a to 0x7f0a0224
     * with gaps between them. Code that looks up a back control has to use the exact name that the
     * layout in question carries.
     */
    public static final int back = 0x7f0a021a;
    public static final int backBtn = 0x7f0a021b;
    public static final int backHomeView = 0x7f0a021c;
    public static final int backToolbar = 0x7f0a0220;
    public static final int back_arrow = 0x7f0a0222;
    public static final int back_btn = 0x7f0a0223;
    public static final int back_button = 0x7f0a0224;
    public static final int back_icon = 0x7f0a0227;
    /**
     * background (0x7f0a0230) comes after back_icon (0x7f0a0227) because '_' (0x5F) is lower than
     * 'g' (0x67). The values 0x7f0a0228 to 0x7f0a022f between them are not named in this list.
     */
    public static final int background = 0x7f0a0230;
    public static final int backgroundView = 0x7f0a0231;
    public static final int background_container = 0x7f0a0232;
    public static final int background_image = 0x7f0a0233;
    public static final int background_svga = 0x7f0a0234;
    public static final int background_view = 0x7f0a0236;
    public static final int bad_word = 0x7f0a0237;
    public static final int ball1 = 0x7f0a023d;
    public static final int ball2 = 0x7f0a023e;
    public static final int ball3 = 0x7f0a023f;
    public static final int ball_bg = 0x7f0a0240;
    public static final int balls = 0x7f0a0241;
    public static final int banner = 0x7f0a0242;
    public static final int bannerIndicator = 0x7f0a0245;
    /**
     * bannerViewpager (0x7f0a0248) sorts before banner_bottom_area (0x7f0a0249) because 'V' (0x56)
     * is lower than '_' (0x5F). The same rule places each camel-case banner name ahead of the
     * underscore ones.
     */
    public static final int bannerViewpager = 0x7f0a0248;
    public static final int banner_bottom_area = 0x7f0a0249;
    public static final int banner_image = 0x7f0a024d;
    public static final int banner_image_card = 0x7f0a024e;
    public static final int banner_iv = 0x7f0a0251;
    public static final int banner_view = 0x7f0a0255;
    public static final int barrier = 0x7f0a0266;
    public static final int baseline = 0x7f0a0267;
    public static final int battery = 0x7f0a026e;
    public static final int battery_border = 0x7f0a026f;
    public static final int battery_capacity = 0x7f0a0270;
    public static final int beat_persons_tv = 0x7f0a0271;
    public static final int beat_user_count = 0x7f0a0272;
    public static final int beat_user_count_icon = 0x7f0a0273;
    public static final int beat_user_count_label = 0x7f0a0274;
    public static final int before_info_divider = 0x7f0a0275;
    public static final int beginning = 0x7f0a0277;
    public static final int benefit_container = 0x7f0a0279;
    public static final int benefit_head_fold = 0x7f0a027a;
    public static final int benefit_head_title = 0x7f0a027b;
    public static final int benefit_icon_view = 0x7f0a027c;
    public static final int benefit_recycler_view = 0x7f0a027d;
    public static final int benefit_subtitle_view = 0x7f0a027e;
    public static final int benefit_title_view = 0x7f0a027f;
    public static final int benefits_detail_container = 0x7f0a0280;
    public static final int benefits_name = 0x7f0a0281;
    public static final int benefits_recycler_view = 0x7f0a0282;
    public static final int benefits_tab_layout = 0x7f0a0283;
    public static final int bestChoice = 0x7f0a0284;
    /**
     * bg, bgCardView and bg_bottom sit at 0x7f0a0285, 0x7f0a0288 and 0x7f0a0289. The two values
     * skipped after bg are not named here, and bg_bottom follows bgCardView because 'C' (0x43) is
     * lower than '_' (0x5F).
     */
    public static final int bg = 0x7f0a0285;
    public static final int bgCardView = 0x7f0a0288;
    public static final int bg_bottom = 0x7f0a0289;
    public static final int bg_container = 0x7f0a028a;
    public static final int bg_top = 0x7f0a029a;
    public static final int bg_view = 0x7f0a029b;
    public static final int bg_wrapper = 0x7f0a029c;
    public static final int bigImage = 0x7f0a029e;
    public static final int big_font_btn = 0x7f0a02a0;
    public static final int big_image_guide_bg = 0x7f0a02a1;
    public static final int big_image_guide_close_tip = 0x7f0a02a2;
    public static final int big_image_guide_icon = 0x7f0a02a3;
    public static final int big_image_guide_message = 0x7f0a02a4;
    public static final int bitmap = 0x7f0a02a7;
    public static final int blankInputPanel = 0x7f0a02ac;
    public static final int blankInputView = 0x7f0a02ad;
    public static final int blocking = 0x7f0a02ae;
    public static final int body = 0x7f0a02b4;
    public static final int bodyLayout = 0x7f0a02b5;
    public static final int bodyPanel = 0x7f0a02b6;
    public static final int bodyView = 0x7f0a02b7;
    public static final int body_group = 0x7f0a02b8;
    public static final int bookCover = 0x7f0a02ba;
    public static final int book_mark = 0x7f0a02bc;
    public static final int border = 0x7f0a02bd;
    public static final int border_view = 0x7f0a02be;
    public static final int both_month_week_view = 0x7f0a02bf;
    /**
     * bottom is the shortest name with this stem, so it sorts first at 0x7f0a02c0. It is followed
     * by the bottom… camel-case names, whose values rise one by one where they are given.
     */
    public static final int bottom = 0x7f0a02c0;
    public static final int bottomAudioView = 0x7f0a02c1;
    public static final int bottomBar = 0x7f0a02c2;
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
    public static final int bottomSpace = 0x7f0a02ce;
    public static final int bottomSubmitSpace = 0x7f0a02cf;
    public static final int bottomVerticalLine = 0x7f0a02d0;
    public static final int bottomView = 0x7f0a02d1;
    /**
     * bottom_bar (0x7f0a02d5) comes after bottomView (0x7f0a02d1) because 'V' (0x56) is lower than
     * '_' (0x5F). The values 0x7f0a02d2 to 0x7f0a02d4 between them are not named here.
     */
    public static final int bottom_bar = 0x7f0a02d5;
    public static final int bottom_bar_bg = 0x7f0a02d6;
    public static final int bottom_bar_brightness = 0x7f0a02d7;
    public static final int bottom_bar_chapter = 0x7f0a02d8;
    public static final int bottom_bar_fdy_button = 0x7f0a02da;
    public static final int bottom_bar_fdy_button_anim = 0x7f0a02db;
    /**
     * This last constant holds the highest value in the list, 0x7f0a02dc, which is 2131362524 in
     * decimal. Its low half 0x02dc is 732, far below 0xffff, so the numbers here stay well inside
     * the 0x7f0a range and none carries into the high half.
     */
    public static final int bottom_bar_font = 0x7f0a02dc;
}
