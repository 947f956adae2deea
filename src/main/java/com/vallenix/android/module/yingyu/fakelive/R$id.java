/*
 * Holds named integer identifiers, one public static final int per name, so other code can refer
 * to each number by its name instead of writing it out. There are no methods and no mutable state:
 * each field is a compile-time constant, so javac copies its value into every class that reads it,
 * and a changed value only reaches those readers once they are recompiled. Every value shares the
 * upper 16 bits 0x7f0a, and the lower 16 bits rise strictly from 0x0000 to 0x0352 in declaration
 * order, which also keeps all shown values distinct. Declaration order follows a character-code
 * sort of the names, and the numbering has jumps, so callers must use the names and never derive
 * one value from another.
 */
package com.vallenix.android.module.yingyu.fakelive;

/**
 * Declared final, so it cannot be subclassed. No constructor is written, so Java supplies a
 * default one, but the class has no instance fields and its 437 constants are read statically as
 * R$id.name. Each field is a constant expression, so it can serve as a case label in a switch over
 * an int. Two labels drawn from this class can never clash, because no two values here are equal.
 */
public final class R$id {
    
    
    /**
     * The first value, 0x7f0a0000, is 2131361792 in decimal: 0x7f × 2^24 = 2130706432, plus 0x0a ×
     * 2^16 = 655360. It is below 2^31 = 2147483648, so this value and every larger one here, up to
     * 0x7f0a0352, is a positive int. Numeric comparison and sorting of these values therefore
     * never meet a sign flip.
     */
    public static final int ALT = 0x7f0a0000;
    
    /**
     * Names in capitals come first because the sort uses character codes, and 'A' to 'Z' (0x41 to
     * 0x5A) precede 'a' to 'z' (0x61 to 0x7A). ALT therefore takes low half 0x0000, and BOTTOM_END
     * takes 0x0001 as the next name in that order.
     */
    public static final int BOTTOM_END = 0x7f0a0001;
    
    public static final int BOTTOM_START = 0x7f0a0002;
    
    /**
     * Names are compared character by character, and case counts. BOTTOM_START (0x0002) precedes
     * Backward because 'O' (0x4F) is below 'a' (0x61). Backward precedes CTRL because 'B' is below
     * 'C', which places Backward at 0x0003.
     */
    public static final int Backward = 0x7f0a0003;
    
    public static final int CTRL = 0x7f0a0004;
    
    public static final int Clear = 0x7f0a0005;
    
    public static final int FUNCTION = 0x7f0a0006;
    
    public static final int FixedBehind = 0x7f0a0007;
    
    public static final int FixedFront = 0x7f0a0008;
    
    public static final int Forward = 0x7f0a0009;
    
    /**
     * In the low half, 0x0009 is followed directly by 0x000a, so the count moves into hex digits
     * without a jump. GroupMemTitle is the eleventh field and holds 10.
     */
    public static final int GroupMemTitle = 0x7f0a000a;
    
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
    
    /**
     * Translate ends the capitalised run at 0x0016. That run holds 23 fields, 0x0000 through
     * 0x0016, with no holes, so within it a value equals its position counted from zero.
     */
    public static final int Translate = 0x7f0a0016;
    
    /**
     * accelerate jumps from 0x0016 to 0x0027, and no field here holds 0x0017 through 0x0026. Such
     * jumps recur all through the class, so adding an offset to one field's value can give a
     * number that matches no field. Look values up by name.
     */
    public static final int accelerate = 0x7f0a0027;
    
    public static final int accessibility_action_clickable_span = 0x7f0a0028;
    
    /**
     * The suffix N in the 32 accessibility_custom_action_N fields sorts as text, not as a number.
     * After _1 (0x002a) come _10 to _19 (0x002b to 0x0034), and only then _2 at 0x0035. A formula
     * of base plus N fails: for N = 2, starting from _0 at 0x0029, it gives 0x002b, which is _10.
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
     * _2 lands at 0x0035 because '2' follows every suffix that starts with '1'. Likewise, _3 is
     * 0x0040 because it comes after the _20 to _29 run, which ends at 0x003f.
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
    
    /**
     * _9 closes the run at 0x0048, which is 0x0029 + 31. The 32 suffix fields are therefore
     * consecutive, even though their order is textual rather than numeric.
     */
    public static final int accessibility_custom_action_9 = 0x7f0a0048;
    
    /**
     * action starts at 0x005f, after a jump from 0x0048 that skips the 22 values 0x0049 to 0x005e.
     * A name that is a prefix of others sorts before them, so action precedes action0 (0x0060).
     */
    public static final int action = 0x7f0a005f;
    
    public static final int action0 = 0x7f0a0060;
    
    /**
     * actionCopyView takes 0x0062, not 0x0061, because one value is skipped after action0. The
     * camelCase action names such as actionUp (0x006a) all precede action_bar (0x006d), since
     * letters like 'C' (0x43) and 'U' (0x55) are below '_' (0x5F).
     */
    public static final int actionCopyView = 0x7f0a0062;
    
    public static final int actionDeleteView = 0x7f0a0063;
    
    public static final int actionDown = 0x7f0a0064;
    
    public static final int actionDownUp = 0x7f0a0065;
    
    public static final int actionMoveView = 0x7f0a0067;
    
    public static final int actionPanel = 0x7f0a0069;
    
    public static final int actionUp = 0x7f0a006a;
    
    /**
     * action_bar and the six names that extend it take seven consecutive values, 0x006d to 0x0073.
     * action_bar comes first because it is a prefix of the rest.
     */
    public static final int action_bar = 0x7f0a006d;
    
    public static final int action_bar_activity_content = 0x7f0a006e;
    
    public static final int action_bar_container = 0x7f0a006f;
    
    public static final int action_bar_root = 0x7f0a0070;
    
    public static final int action_bar_spinner = 0x7f0a0071;
    
    public static final int action_bar_subtitle = 0x7f0a0072;
    
    public static final int action_bar_title = 0x7f0a0073;
    
    public static final int action_bg = 0x7f0a0074;
    
    public static final int action_btn = 0x7f0a0077;
    
    public static final int action_btn_container = 0x7f0a0078;
    
    public static final int action_container = 0x7f0a007c;
    
    public static final int action_context_bar = 0x7f0a007e;
    
    public static final int action_divider = 0x7f0a007f;
    
    public static final int action_download = 0x7f0a0081;
    
    public static final int action_forward = 0x7f0a0083;
    
    public static final int action_icon = 0x7f0a0085;
    
    public static final int action_image = 0x7f0a0086;
    
    public static final int action_locate = 0x7f0a0089;
    
    public static final int action_menu_divider = 0x7f0a008c;
    
    public static final int action_menu_presenter = 0x7f0a008d;
    
    public static final int action_mode_bar = 0x7f0a008e;
    
    public static final int action_mode_bar_stub = 0x7f0a008f;
    
    public static final int action_mode_close_button = 0x7f0a0090;
    
    public static final int action_send = 0x7f0a0092;
    
    public static final int action_text = 0x7f0a0095;
    
    /**
     * actions (0x0099) follows every action_ name because 's' (0x73) is above '_' (0x5F).
     * activityRuleInclude (0x009b) then precedes activity_bg (0x009c) because 'R' (0x52) is below
     * '_'.
     */
    public static final int actions = 0x7f0a0099;
    
    public static final int activityRuleInclude = 0x7f0a009b;
    
    public static final int activity_bg = 0x7f0a009c;
    
    public static final int activity_bg_bottom = 0x7f0a009d;
    
    public static final int activity_bg_bottom_line = 0x7f0a009e;
    
    public static final int activity_chooser_view_content = 0x7f0a009f;
    
    public static final int ad_bg = 0x7f0a00a3;
    
    public static final int ad_close_btn = 0x7f0a00a4;
    
    public static final int ad_desc = 0x7f0a00a5;
    
    public static final int ad_join_btn = 0x7f0a00a7;
    
    public static final int ad_title = 0x7f0a00a9;
    
    /**
     * add (0x00ae) precedes addImage (0x00af), and addImage precedes add_button (0x00b0). The
     * prefix sorts first, then 'I' (0x49) before '_'.
     */
    public static final int add = 0x7f0a00ae;
    
    public static final int addImage = 0x7f0a00af;
    
    public static final int add_button = 0x7f0a00b0;
    
    public static final int add_group = 0x7f0a00b4;
    
    public static final int add_group_file_menu = 0x7f0a00b5;
    
    public static final int add_line = 0x7f0a00b6;
    
    public static final int add_mark_container = 0x7f0a00b7;
    
    public static final int add_mark_group = 0x7f0a00b8;
    
    public static final int add_tag = 0x7f0a00be;
    
    public static final int add_text = 0x7f0a00bf;
    
    public static final int add_tutor = 0x7f0a00c0;
    
    public static final int addition_info_divider = 0x7f0a00c1;
    
    public static final int addition_info_flow = 0x7f0a00c2;
    
    public static final int addition_info_group = 0x7f0a00c3;
    
    public static final int address = 0x7f0a00c4;
    
    public static final int addressCity = 0x7f0a00c5;
    
    public static final int addressCountry = 0x7f0a00c6;
    
    /**
     * addressProvince is 0x00c8, while addressCountry two fields earlier is 0x00c6. No field here
     * holds 0x00c7, another case where neighbouring names do not differ by one.
     */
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
    
    public static final int advert_top_barrier = 0x7f0a00df;
    
    public static final int advice_container = 0x7f0a00e0;
    
    public static final int advice_content = 0x7f0a00e1;
    
    public static final int agreement = 0x7f0a00e8;
    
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
    
    public static final int all_friends_count = 0x7f0a00ff;
    
    public static final int all_gift_container = 0x7f0a0100;
    
    public static final int all_gifts = 0x7f0a0101;
    
    public static final int all_group_count = 0x7f0a0102;
    
    public static final int all_teacher = 0x7f0a010c;
    
    public static final int already_update_address = 0x7f0a010d;
    
    public static final int always = 0x7f0a010e;
    
    public static final int alwaysHide = 0x7f0a010f;
    
    public static final int alwaysShow = 0x7f0a0110;
    
    public static final int alwaysShowAfterTouch = 0x7f0a0111;
    
    public static final int amountPanel = 0x7f0a0113;
    
    public static final int anchor = 0x7f0a0116;
    
    public static final int androidx_window_activity_scope = 0x7f0a0117;
    
    public static final int ani_body = 0x7f0a0118;
    
    public static final int anim_view = 0x7f0a011c;
    
    public static final int animateToEnd = 0x7f0a011e;
    
    public static final int animateToStart = 0x7f0a011f;
    
    public static final int answer = 0x7f0a0120;
    
    public static final int answer_big_image = 0x7f0a0122;
    
    public static final int answer_big_image_container = 0x7f0a0123;
    
    public static final int answer_big_image_title_bar = 0x7f0a0124;
    
    public static final int answer_card_item_collect = 0x7f0a0126;
    
    public static final int answer_card_item_option = 0x7f0a0127;
    
    public static final int answer_card_item_unsure = 0x7f0a0128;
    
    public static final int answer_card_recycler = 0x7f0a012a;
    
    public static final int answer_card_submit = 0x7f0a012c;
    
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
    
    /**
     * Names are case-sensitive. antiClockwise (0x0152) and anticlockwise (0x0154) are two separate
     * fields with different values. antiClockwise sorts first because 'C' (0x43) is below 'c'
     * (0x63), and anticipate (0x0153) falls between them because 'i' is below 'l'. A reference
     * written with the other casing still compiles but yields the other value.
     */
    public static final int antiClockwise = 0x7f0a0152;
    
    public static final int anticipate = 0x7f0a0153;
    
    public static final int anticlockwise = 0x7f0a0154;
    
    public static final int appbar_layout = 0x7f0a015b;
    
    public static final int applicable_area = 0x7f0a015d;
    
    public static final int applicable_area_wrapper = 0x7f0a015e;
    
    public static final int applyMember = 0x7f0a015f;
    
    public static final int apps = 0x7f0a0161;
    
    public static final int arc = 0x7f0a0162;
    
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
    
    public static final int audioLabel = 0x7f0a01a9;
    
    public static final int audioTitle = 0x7f0a01aa;
    
    public static final int audioView = 0x7f0a01ab;
    
    public static final int audio_content = 0x7f0a01b1;
    
    public static final int audio_control_view_container = 0x7f0a01b2;
    
    public static final int audio_during = 0x7f0a01b3;
    
    public static final int audio_play_anim = 0x7f0a01bd;
    
    public static final int audio_play_btn = 0x7f0a01be;
    
    public static final int audio_start_play = 0x7f0a01c3;
    
    public static final int audio_title = 0x7f0a01c6;
    
    public static final int audio_title_container = 0x7f0a01c7;
    
    public static final int audition = 0x7f0a01ca;
    
    public static final int auto = 0x7f0a01e3;
    
    public static final int autoComplete = 0x7f0a01e4;
    
    public static final int autoCompleteToEnd = 0x7f0a01e5;
    
    public static final int autoCompleteToStart = 0x7f0a01e6;
    
    public static final int auto_center = 0x7f0a01e9;
    
    public static final int auto_scroll_to_next_question = 0x7f0a01eb;
    
    public static final int auto_scroll_to_next_question_container = 0x7f0a01ec;
    
    public static final int automatic = 0x7f0a01ed;
    
    /**
     * avatar, avatar1, avatar2 and avatar3 hold four consecutive values, 0x01ee to 0x01f1. Digits
     * (0x31 to 0x33) are below '_', so all four precede avatar_area_bg at 0x01f5.
     */
    public static final int avatar = 0x7f0a01ee;
    
    public static final int avatar1 = 0x7f0a01ef;
    
    public static final int avatar2 = 0x7f0a01f0;
    
    public static final int avatar3 = 0x7f0a01f1;
    
    public static final int avatar_area_bg = 0x7f0a01f5;
    
    public static final int avatar_bg = 0x7f0a01f8;
    
    public static final int avatar_circle_svga = 0x7f0a01fa;
    
    public static final int avatar_view = 0x7f0a01fe;
    
    public static final int avg_correct_ratio = 0x7f0a0203;
    
    public static final int award = 0x7f0a0209;
    
    public static final int award_action = 0x7f0a020a;
    
    public static final int award_condition = 0x7f0a020d;
    
    public static final int award_condition_bg = 0x7f0a020e;
    
    public static final int award_condition_title = 0x7f0a020f;
    
    public static final int award_content = 0x7f0a0210;
    
    public static final int award_for_vip = 0x7f0a0211;
    
    public static final int award_group = 0x7f0a0212;
    
    public static final int award_icon = 0x7f0a0213;
    
    public static final int award_info = 0x7f0a0214;
    
    public static final int award_list = 0x7f0a0215;
    
    public static final int award_subtitle = 0x7f0a0216;
    
    public static final int award_title = 0x7f0a0217;
    
    public static final int awards = 0x7f0a0218;
    
    public static final int awards_title = 0x7f0a0219;
    
    public static final int back = 0x7f0a021a;
    
    public static final int backBtn = 0x7f0a021b;
    
    public static final int backId = 0x7f0a021d;
    
    public static final int backToolbar = 0x7f0a0220;
    
    public static final int back_btn = 0x7f0a0223;
    
    public static final int back_button = 0x7f0a0224;
    
    /**
     * background through background_view take seven consecutive values, 0x0230 to 0x0236.
     * backgroundView (0x0231) comes before background_container because 'V' (0x56) is below '_'.
     */
    public static final int background = 0x7f0a0230;
    
    public static final int backgroundView = 0x7f0a0231;
    
    public static final int background_container = 0x7f0a0232;
    
    public static final int background_image = 0x7f0a0233;
    
    public static final int background_svga = 0x7f0a0234;
    
    public static final int background_video = 0x7f0a0235;
    
    public static final int background_view = 0x7f0a0236;
    
    public static final int bad_word = 0x7f0a0237;
    
    /**
     * ball1 to ball3 (0x023d to 0x023f) precede ball_bg (0x0240), and ball_bg precedes balls
     * (0x0241). Digits are below '_', and '_' is below 's' (0x73).
     */
    public static final int ball1 = 0x7f0a023d;
    
    public static final int ball2 = 0x7f0a023e;
    
    public static final int ball3 = 0x7f0a023f;
    
    public static final int ball_bg = 0x7f0a0240;
    
    public static final int balls = 0x7f0a0241;
    
    public static final int banner = 0x7f0a0242;
    
    public static final int banner_iv = 0x7f0a0251;
    
    public static final int bar_back = 0x7f0a025b;
    
    public static final int bar_sub_title = 0x7f0a0261;
    
    public static final int bar_title = 0x7f0a0262;
    
    public static final int bar_title_container = 0x7f0a0263;
    
    public static final int bar_unread = 0x7f0a0264;
    
    public static final int bar_unread_count = 0x7f0a0265;
    
    public static final int barrier = 0x7f0a0266;
    
    public static final int baseline = 0x7f0a0267;
    
    public static final int battery = 0x7f0a026e;
    
    public static final int battery_border = 0x7f0a026f;
    
    public static final int battery_capacity = 0x7f0a0270;
    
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
    
    public static final int bg = 0x7f0a0285;
    
    public static final int bgCardView = 0x7f0a0288;
    
    public static final int bg_container = 0x7f0a028a;
    
    public static final int bg_view = 0x7f0a029b;
    
    public static final int bg_wrapper = 0x7f0a029c;
    
    public static final int bigImage = 0x7f0a029e;
    
    public static final int big_font_btn = 0x7f0a02a0;
    
    public static final int big_image_guide_bg = 0x7f0a02a1;
    
    public static final int big_image_guide_close_tip = 0x7f0a02a2;
    
    public static final int big_image_guide_icon = 0x7f0a02a3;
    
    public static final int big_image_guide_message = 0x7f0a02a4;
    
    public static final int big_video = 0x7f0a02a5;
    
    public static final int bitmap = 0x7f0a02a7;
    
    public static final int black_color = 0x7f0a02a9;
    
    public static final int black_color_eraser_cover = 0x7f0a02aa;
    
    public static final int blocking = 0x7f0a02ae;
    
    public static final int blue_color = 0x7f0a02b0;
    
    public static final int blue_color_eraser_cover = 0x7f0a02b1;
    
    public static final int blue_strip = 0x7f0a02b3;
    
    public static final int body = 0x7f0a02b4;
    
    public static final int bodyLayout = 0x7f0a02b5;
    
    public static final int bodyPanel = 0x7f0a02b6;
    
    public static final int bodyView = 0x7f0a02b7;
    
    public static final int body_group = 0x7f0a02b8;
    
    public static final int bookCover = 0x7f0a02ba;
    
    public static final int book_mark = 0x7f0a02bc;
    
    public static final int border = 0x7f0a02bd;
    
    public static final int both_month_week_view = 0x7f0a02bf;
    
    public static final int bottom = 0x7f0a02c0;
    
    public static final int bottomBar = 0x7f0a02c2;
    
    public static final int bottomBarLeftBtn = 0x7f0a02c3;
    
    public static final int bottomBarPanel = 0x7f0a02c4;
    
    public static final int bottomBarRightBtn = 0x7f0a02c5;
    
    public static final int bottomBarSubmit = 0x7f0a02c7;
    
    public static final int bottomContent = 0x7f0a02c9;
    
    public static final int bottomLabel = 0x7f0a02cb;
    
    public static final int bottomLine = 0x7f0a02cc;
    
    public static final int bottomSubmitSpace = 0x7f0a02cf;
    
    public static final int bottomVerticalLine = 0x7f0a02d0;
    
    /**
     * bottom_bar through bottom_bar_time form one unbroken run of 17 values, 0x02d5 to 0x02e5
     * (0x02e5 − 0x02d5 = 16, plus one). The camelCase bottomBar names, from 0x02c2, all sort
     * before this run.
     */
    public static final int bottom_bar = 0x7f0a02d5;
    
    public static final int bottom_bar_bg = 0x7f0a02d6;
    
    public static final int bottom_bar_brightness = 0x7f0a02d7;
    
    public static final int bottom_bar_chapter = 0x7f0a02d8;
    
    public static final int bottom_bar_container = 0x7f0a02d9;
    
    public static final int bottom_bar_fdy_button = 0x7f0a02da;
    
    public static final int bottom_bar_fdy_button_anim = 0x7f0a02db;
    
    public static final int bottom_bar_font = 0x7f0a02dc;
    
    public static final int bottom_bar_left_btn = 0x7f0a02dd;
    
    public static final int bottom_bar_negative = 0x7f0a02de;
    
    public static final int bottom_bar_play_speed_button = 0x7f0a02df;
    
    public static final int bottom_bar_positive = 0x7f0a02e0;
    
    public static final int bottom_bar_progress = 0x7f0a02e1;
    
    public static final int bottom_bar_right_btn = 0x7f0a02e2;
    
    public static final int bottom_bar_shopping_cart_button = 0x7f0a02e3;
    
    public static final int bottom_bar_shopping_cart_button_anim = 0x7f0a02e4;
    
    public static final int bottom_bar_time = 0x7f0a02e5;
    
    public static final int bottom_bg = 0x7f0a02e6;
    
    public static final int bottom_card_shadow = 0x7f0a02ea;
    
    public static final int bottom_divider = 0x7f0a02eb;
    
    public static final int bottom_extra_space = 0x7f0a02ee;
    
    public static final int bottom_layout = 0x7f0a02f2;
    
    public static final int bottom_line = 0x7f0a02f3;
    
    public static final int bottom_to_top = 0x7f0a02fa;
    
    public static final int bottom_view = 0x7f0a02fb;
    
    public static final int bounce = 0x7f0a02fd;
    
    public static final int brightness_big = 0x7f0a0301;
    
    public static final int brightness_container = 0x7f0a0302;
    
    public static final int brightness_icon = 0x7f0a0303;
    
    public static final int brightness_label = 0x7f0a0304;
    
    public static final int brightness_little = 0x7f0a0305;
    
    public static final int brightness_progress = 0x7f0a0306;
    
    public static final int brightness_seek_bar = 0x7f0a0307;
    
    /**
     * btnSwitch (0x030b) precedes btn_add_group_member (0x030c) because 'S' (0x53) is below '_'
     * (0x5F).
     */
    public static final int btnSwitch = 0x7f0a030b;
    
    public static final int btn_add_group_member = 0x7f0a030c;
    
    public static final int btn_answer = 0x7f0a030e;
    
    public static final int btn_bg = 0x7f0a030f;
    
    public static final int btn_color_blue = 0x7f0a0312;
    
    public static final int btn_color_delete = 0x7f0a0313;
    
    public static final int btn_color_green = 0x7f0a0314;
    
    public static final int btn_color_pink = 0x7f0a0315;
    
    public static final int btn_copy_to_clipboard = 0x7f0a0317;
    
    public static final int btn_left = 0x7f0a031e;
    
    public static final int btn_neg = 0x7f0a031f;
    
    public static final int btn_negative = 0x7f0a0320;
    
    public static final int btn_pos = 0x7f0a0321;
    
    public static final int btn_positive = 0x7f0a0322;
    
    public static final int btn_record = 0x7f0a0326;
    
    public static final int btn_right = 0x7f0a0327;
    
    public static final int btn_send = 0x7f0a0329;
    
    public static final int buttonPanel = 0x7f0a032e;
    
    public static final int buy = 0x7f0a0330;
    
    /**
     * buyNow (0x0331) and buy_now (0x0336) are separate fields five values apart. Choosing one
     * spelling over the other selects a different value.
     */
    public static final int buyNow = 0x7f0a0331;
    
    public static final int buy_button = 0x7f0a0332;
    
    public static final int buy_container = 0x7f0a0333;
    
    public static final int buy_member = 0x7f0a0334;
    
    public static final int buy_now = 0x7f0a0336;
    
    public static final int buy_view = 0x7f0a0337;
    
    public static final int callMeasure = 0x7f0a033f;
    
    public static final int camera_container = 0x7f0a0344;
    
    public static final int camera_preview = 0x7f0a0345;
    
    public static final int camp_banner = 0x7f0a0347;
    
    public static final int cancel = 0x7f0a0349;
    
    public static final int cancelBtn = 0x7f0a034a;
    
    public static final int cancelView = 0x7f0a034b;
    
    public static final int cancel_action = 0x7f0a034d;
    
    public static final int cancel_btn = 0x7f0a034e;
    
    public static final int cancel_button = 0x7f0a034f;
    
    public static final int cancel_icon = 0x7f0a0350;
    
    /**
     * cancel_search holds the last and largest value, 0x7f0a0352 = 2131362642, which is 2131361792
     * + 850. The low halves 0x0000 to 0x0352 span 851 possible values, and 437 of them are
     * declared in this class. About half the numbers in that range match no field here.
     */
    public static final int cancel_search = 0x7f0a0352;
}
