/*
 * Holds a flat table of named int identifiers and nothing else, so there is no state that changes,
 * no method to call and no required call order. Each field is a public static final int with a
 * literal value. The names run in ASCII text order: uppercase and mixed-case names come first,
 * then names starting in lowercase. The numbers rise with that order, so neighbouring names
 * usually sit on neighbouring numbers, with gaps where a number has no name in this class.
 * vallenix_icon is the one name placed by its number rather than by its spelling.
 */
package com.vallenix.android.business.pay;

/**
 * The class declares no constructor, so the compiler supplies a public no-argument one. An
 * instance would carry nothing, because all data is static. Marking the class final stops any
 * subclass from adding names under this type. Each initializer is a literal, so every field is a
 * constant variable in the Java sense. That lets callers use these names in switch case labels and
 * other constant expressions. Reading one of them does not trigger initialization of this class,
 * and the number is copied into each class compiled against it, so changing a value here reaches
 * callers only when they are recompiled.
 */
public final class R$id {
    /**
     * The uppercase names open the list because ASCII puts 'A' to 'Z' (65 to 90) before '_' (95)
     * and 'a' to 'z' (97 to 122). The values follow the same order: ALT at 2131361792 is the
     * lowest number in this stretch, and BOTTOM_END takes the next integer, 2131361793.
     */
    public static final int ALT = 2131361792;
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    /**
     * Backward sorts after BOTTOM_START because the second characters compare as 'O' (79) against
     * 'a' (97), and the uppercase letter is lower. Its value, 2131361795, is one past
     * BOTTOM_START's 2131361794. This mixed-case name therefore sits inside the leading uppercase
     * run, not with the lowercase names that begin at accelerate.
     */
    public static final int Backward = 2131361795;
    public static final int CTRL = 2131361796;
    public static final int Clear = 2131361797;
    /**
     * FUNCTION comes before Forward because 'U' (85) is lower than 'o' (111). After FUNCTION at
     * 2131361798, the next value in this class is Forward at 2131361801, so 2131361799 and
     * 2131361800 have no name here. Code that steps from one id to the next by adding 1 would land
     * on a number this class does not name.
     */
    public static final int FUNCTION = 2131361798;
    public static final int Forward = 2131361801;
    public static final int META = 2131361803;
    /**
     * META is 2131361803 and NO_DEBUG is 2131361805, so 2131361804 is skipped, while SHIFT follows
     * at 2131361806 with no gap. Gaps can fall between any two neighbours, and the names give no
     * hint of where they occur.
     */
    public static final int NO_DEBUG = 2131361805;
    public static final int SHIFT = 2131361806;
    /**
     * SHIFT sorts before SHOW_ALL because the third characters decide it: 'I' (73) is lower than
     * 'O' (79). The three SHOW_ names then take 2131361807, 2131361808 and 2131361809 in a row,
     * ordered by the text after the underscore.
     */
    public static final int SHOW_ALL = 2131361807;
    public static final int SHOW_PATH = 2131361808;
    public static final int SHOW_PROGRESS = 2131361809;
    public static final int SYM = 2131361810;
    /**
     * TOP_END (2131361812) and TOP_START (2131361813) close the uppercase run. SYM at 2131361810
     * is followed by TOP_END at 2131361812, so 2131361811 is one more number left unnamed here.
     */
    public static final int TOP_END = 2131361812;
    public static final int TOP_START = 2131361813;
    /**
     * accelerate, at 2131361831, is the first name that begins in lowercase. It sits 18 above
     * TOP_START's 2131361813, so the 17 numbers from 2131361814 through 2131361830 are unused in
     * this class. Every name from here down begins with a lowercase letter.
     */
    public static final int accelerate = 2131361831;
    public static final int accessibility_action_clickable_span = 2131361832;
    /**
     * The 32 custom action ids, with suffixes 0 to 31, fill 2131361833 through 2131361864 without
     * a hole. Their suffixes are ordered as text, not as numbers: 0, 1, 10 to 19, 2, 20 to 29, 3,
     * 30, 31, then 4 to 9. A value therefore cannot be built as accessibility_custom_action_0 plus
     * n. For n = 2 that gives 2131361835, which is accessibility_custom_action_10, not _2. An
     * index has to be mapped to its id through the names themselves.
     */
    public static final int accessibility_custom_action_0 = 2131361833;
    public static final int accessibility_custom_action_1 = 2131361834;
    public static final int accessibility_custom_action_10 = 2131361835;
    public static final int accessibility_custom_action_11 = 2131361836;
    public static final int accessibility_custom_action_12 = 2131361837;
    public static final int accessibility_custom_action_13 = 2131361838;
    public static final int accessibility_custom_action_14 = 2131361839;
    public static final int accessibility_custom_action_15 = 2131361840;
    public static final int accessibility_custom_action_16 = 2131361841;
    public static final int accessibility_custom_action_17 = 2131361842;
    public static final int accessibility_custom_action_18 = 2131361843;
    public static final int accessibility_custom_action_19 = 2131361844;
    /**
     * _2 is 2131361845, eleven above _1 at 2131361834, because the ten two-digit suffixes 10 to 19
     * sort between them and take 2131361835 through 2131361844.
     */
    public static final int accessibility_custom_action_2 = 2131361845;
    public static final int accessibility_custom_action_20 = 2131361846;
    public static final int accessibility_custom_action_21 = 2131361847;
    public static final int accessibility_custom_action_22 = 2131361848;
    public static final int accessibility_custom_action_23 = 2131361849;
    public static final int accessibility_custom_action_24 = 2131361850;
    public static final int accessibility_custom_action_25 = 2131361851;
    public static final int accessibility_custom_action_26 = 2131361852;
    public static final int accessibility_custom_action_27 = 2131361853;
    public static final int accessibility_custom_action_28 = 2131361854;
    public static final int accessibility_custom_action_29 = 2131361855;
    public static final int accessibility_custom_action_3 = 2131361856;
    /**
     * _30 (2131361857) and _31 (2131361858) sit right after _3 (2131361856). That puts _4 at
     * 2131361859, three past _3, and the run _4 to _9 ends at 2131361864, the last number of the
     * block.
     */
    public static final int accessibility_custom_action_30 = 2131361857;
    public static final int accessibility_custom_action_31 = 2131361858;
    public static final int accessibility_custom_action_4 = 2131361859;
    public static final int accessibility_custom_action_5 = 2131361860;
    public static final int accessibility_custom_action_6 = 2131361861;
    public static final int accessibility_custom_action_7 = 2131361862;
    public static final int accessibility_custom_action_8 = 2131361863;
    public static final int accessibility_custom_action_9 = 2131361864;
    /**
     * action0, at 2131361888, sorts ahead of actionDown because the digit '0' (48) is lower than
     * 'D' (68). Its value is 24 above the last custom action (2131361864), so 2131361865 through
     * 2131361887 are unnamed here.
     */
    public static final int action0 = 2131361888;
    public static final int actionDown = 2131361892;
    public static final int actionDownUp = 2131361893;
    public static final int actionUp = 2131361898;
    /**
     * action_bar comes after actionUp because '_' (95) is higher than any uppercase letter. The
     * seven action_bar names take 2131361901 through 2131361907 in a row, and action_bg continues
     * the run to 2131361908. After that, action_container jumps to 2131361916.
     */
    public static final int action_bar = 2131361901;
    public static final int action_bar_activity_content = 2131361902;
    public static final int action_bar_container = 2131361903;
    public static final int action_bar_root = 2131361904;
    public static final int action_bar_spinner = 2131361905;
    public static final int action_bar_subtitle = 2131361906;
    public static final int action_bar_title = 2131361907;
    public static final int action_bg = 2131361908;
    public static final int action_container = 2131361916;
    public static final int action_context_bar = 2131361918;
    public static final int action_divider = 2131361919;
    public static final int action_image = 2131361926;
    public static final int action_menu_divider = 2131361932;
    public static final int action_menu_presenter = 2131361933;
    public static final int action_mode_bar = 2131361934;
    public static final int action_mode_bar_stub = 2131361935;
    public static final int action_mode_close_button = 2131361936;
    public static final int action_text = 2131361941;
    public static final int actions = 2131361945;
    /**
     * activity_chooser_view_content (2131361951) and add (2131361966) are 15 apart, and add_group
     * and add_text also leave gaps after add. Numbers close together do not mean the names are
     * next to each other in the full id space, only in this listing.
     */
    public static final int activity_chooser_view_content = 2131361951;
    public static final int add = 2131361966;
    public static final int add_group = 2131361972;
    public static final int add_text = 2131361983;
    /**
     * The address names span 2131361988 to 2131362008: 21 numbers, of which 19 are used.
     * 2131361991 and 2131361998 are skipped. The camel-case addressCity, addressCountry and
     * addressProvince come before address_action_icon because 'C' and 'P' are lower than '_'.
     */
    public static final int address = 2131361988;
    public static final int addressCity = 2131361989;
    public static final int addressCountry = 2131361990;
    public static final int addressProvince = 2131361992;
    public static final int address_action_icon = 2131361993;
    public static final int address_add = 2131361994;
    public static final int address_arrow_view = 2131361995;
    public static final int address_detail = 2131361996;
    public static final int address_detail_area = 2131361997;
    /**
     * address_item_name, address_item_phone and address_item_street are 2131361999, 2131362000 and
     * 2131362001. They are consecutive ints even though the decimal form rolls over at 2131362000,
     * so arithmetic on them works on the int values as usual.
     */
    public static final int address_item_name = 2131361999;
    public static final int address_item_phone = 2131362000;
    public static final int address_item_street = 2131362001;
    public static final int address_list = 2131362002;
    public static final int address_list_add = 2131362003;
    public static final int address_name = 2131362004;
    public static final int address_name_and_phone = 2131362005;
    public static final int address_phone = 2131362006;
    public static final int address_select_icon = 2131362007;
    public static final int address_submit = 2131362008;
    /**
     * agreement is 2131362024 and agreement_down is 2131362026, leaving 2131362025 unnamed here.
     * agreement_text follows at 2131362027, so the three share a prefix without forming one
     * unbroken run.
     */
    public static final int agreement = 2131362024;
    public static final int agreement_down = 2131362026;
    public static final int agreement_text = 2131362027;
    public static final int alertTitle = 2131362034;
    public static final int aligned = 2131362041;
    public static final int all = 2131362042;
    public static final int allStates = 2131362044;
    public static final int all_gift_container = 2131362048;
    public static final int all_gifts = 2131362049;
    public static final int all_teacher = 2131362060;
    public static final int already_update_address = 2131362061;
    public static final int always = 2131362062;
    public static final int amountPanel = 2131362067;
    public static final int androidx_window_activity_scope = 2131362071;
    public static final int anim_view = 2131362076;
    public static final int animateToEnd = 2131362078;
    public static final int animateToStart = 2131362079;
    public static final int antiClockwise = 2131362130;
    public static final int anticipate = 2131362131;
    public static final int anticlockwise = 2131362132;
    public static final int applicable_area = 2131362141;
    public static final int applicable_area_wrapper = 2131362142;
    public static final int arc = 2131362146;
    public static final int arrow = 2131362148;
    public static final int arrow_view = 2131362155;
    public static final int asConfigured = 2131362182;
    public static final int as_default_address = 2131362185;
    public static final int async = 2131362203;
    public static final int audio_control_view_container = 2131362226;
    public static final int audition = 2131362250;
    public static final int auto = 2131362275;
    public static final int autoComplete = 2131362276;
    public static final int autoCompleteToEnd = 2131362277;
    public static final int autoCompleteToStart = 2131362278;
    public static final int auto_center = 2131362281;
    /**
     * avatar and avatar1 to avatar3 are 2131362286 through 2131362289 in a row. Because the
     * suffixes are single digits, text order and numeric order agree. avatar plus n gives avatarN
     * for n from 1 to 3: for example, 2131362286 + 2 = 2131362288, which is avatar2. That
     * arithmetic does not carry over to the two-digit accessibility block.
     */
    public static final int avatar = 2131362286;
    public static final int avatar1 = 2131362287;
    public static final int avatar2 = 2131362288;
    public static final int avatar3 = 2131362289;
    public static final int avatar_area_bg = 2131362293;
    public static final int back = 2131362330;
    public static final int back_button = 2131362340;
    public static final int background_image = 2131362355;
    public static final int background_view = 2131362358;
    public static final int barrier = 2131362406;
    public static final int baseline = 2131362407;
    public static final int before_info_divider = 2131362421;
    public static final int beginning = 2131362423;
    public static final int bestChoice = 2131362436;
    public static final int bg = 2131362437;
    public static final int blocking = 2131362478;
    public static final int both_month_week_view = 2131362495;
    public static final int bottom = 2131362496;
    public static final int bottom_bar = 2131362517;
    public static final int bottom_bar_bg = 2131362518;
    public static final int bottom_bar_left_btn = 2131362525;
    public static final int bottom_bar_play_speed_button = 2131362527;
    public static final int bottom_bar_right_btn = 2131362530;
    public static final int bottom_card_shadow = 2131362538;
    public static final int bottom_divider = 2131362539;
    public static final int bottom_line = 2131362547;
    public static final int bounce = 2131362557;
    /**
     * The four btn_color_ names take 2131362578 to 2131362581 consecutively, ordered by the word
     * after the prefix: blue, delete, green, pink. btn_copy_to_clipboard then skips 2131362582 to
     * land on 2131362583.
     */
    public static final int btn_color_blue = 2131362578;
    public static final int btn_color_delete = 2131362579;
    public static final int btn_color_green = 2131362580;
    public static final int btn_color_pink = 2131362581;
    public static final int btn_copy_to_clipboard = 2131362583;
    public static final int btn_left = 2131362590;
    public static final int btn_right = 2131362599;
    public static final int buttonPanel = 2131362606;
    public static final int buy = 2131362608;
    public static final int callMeasure = 2131362623;
    public static final int cancel = 2131362633;
    public static final int cancel_action = 2131362637;
    public static final int cancel_button = 2131362639;
    public static final int cancel_view = 2131362647;
    public static final int carryVelocity = 2131362680;
    public static final int center = 2131362719;
    public static final int centerCrop = 2131362720;
    public static final int centerInside = 2131362721;
    public static final int center_horizontal = 2131362725;
    /**
     * center_progress_current, center_progress_direction and center_progress_total sit on
     * 2131362726, 2131362727 and 2131362728. They sit between center_horizontal (2131362725) and
     * center_vertical (2131362729) because 'p' falls between 'h' and 'v'.
     */
    public static final int center_progress_current = 2131362726;
    public static final int center_progress_direction = 2131362727;
    public static final int center_progress_total = 2131362728;
    public static final int center_vertical = 2131362729;
    public static final int chain = 2131362756;
    public static final int chain2 = 2131362757;
    public static final int checkbox = 2131362865;
    public static final int checked = 2131362866;
    public static final int choose_file = 2131362872;
    public static final int choose_file_bg = 2131362873;
    public static final int chronometer = 2131362877;
    public static final int circle_center = 2131362881;
    public static final int clear_text = 2131362896;
    public static final int clip_horizontal = 2131362899;
    public static final int clip_vertical = 2131362900;
    public static final int clockwise = 2131362901;
    public static final int close = 2131362903;
    public static final int closest = 2131362913;
    /**
     * coin_get_count, coin_get_status and coin_get_title are three consecutive values, 2131362925
     * through 2131362927. No other coin_ name is listed.
     */
    public static final int coin_get_count = 2131362925;
    public static final int coin_get_status = 2131362926;
    public static final int coin_get_title = 2131362927;
    public static final int collapseActionView = 2131362930;
    public static final int collapse_view = 2131362934;
    public static final int color_container = 2131362952;
    public static final int comment = 2131362961;
    public static final int comments = 2131362995;
    public static final int complain_images = 2131363030;
    public static final int complain_input = 2131363031;
    public static final int complain_note = 2131363032;
    public static final int complain_type = 2131363037;
    public static final int compress = 2131363038;
    public static final int confirm_button = 2131363047;
    public static final int constraint = 2131363051;
    public static final int container = 2131363057;
    public static final int container_empty = 2131363066;
    public static final int container_root = 2131363077;
    public static final int content = 2131363080;
    public static final int contentPanel = 2131363089;
    public static final int content_bg = 2131363097;
    public static final int content_container = 2131363099;
    public static final int content_frame = 2131363108;
    public static final int content_root = 2131363118;
    public static final int content_view = 2131363125;
    public static final int contiguous = 2131363128;
    public static final int continuousVelocity = 2131363136;
    public static final int coordinator = 2131363145;
    public static final int copy_container = 2131363149;
    public static final int cos = 2131363199;
    public static final int count = 2131363201;
    public static final int count_down_status = 2131363206;
    public static final int counterclockwise = 2131363213;
    public static final int coupon = 2131363215;
    /**
     * coupon itself is 2131363215, but the eight coupon_item_ names start ten higher at 2131363225
     * and run without a break to coupon_item_type at 2131363232. coupon_view then follows at
     * 2131363247, after a gap of 15.
     */
    public static final int coupon_item_desc = 2131363225;
    public static final int coupon_item_guideline = 2131363226;
    public static final int coupon_item_left = 2131363227;
    public static final int coupon_item_price = 2131363228;
    public static final int coupon_item_right = 2131363229;
    public static final int coupon_item_scope = 2131363230;
    public static final int coupon_item_time = 2131363231;
    public static final int coupon_item_type = 2131363232;
    public static final int coupon_view = 2131363247;
    public static final int cover = 2131363265;
    public static final int cover_img = 2131363281;
    public static final int cover_play_button = 2131363289;
    public static final int cover_view = 2131363295;
    public static final int cradle = 2131363300;
    /**
     * currentState (2131363331) sorts before custom (2131363338) because 'r' (114) is lower than
     * 's' (115) at the third character. The mixed-case and snake-case names are sorted together by
     * plain character codes.
     */
    public static final int currentState = 2131363331;
    public static final int custom = 2131363338;
    public static final int customPanel = 2131363339;
    public static final int cut = 2131363342;
    public static final int date = 2131363401;
    public static final int date_picker_actions = 2131363404;
    public static final int date_range = 2131363405;
    public static final int day_picker = 2131363411;
    public static final int decelerate = 2131363424;
    public static final int decelerateAndComplete = 2131363425;
    public static final int decor_content_parent = 2131363426;
    public static final int default_activity_button = 2131363428;
    public static final int default_agreement = 2131363429;
    public static final int default_agreement_checkbox = 2131363430;
    public static final int default_agreement_content = 2131363431;
    public static final int default_agreement_prefix = 2131363432;
    public static final int default_mode = 2131363437;
    public static final int default_teacher_bg = 2131363438;
    public static final int delete = 2131363439;
    public static final int delete_view = 2131363454;
    public static final int deltaRelative = 2131363455;
    public static final int desc = 2131363465;
    public static final int desc_label_1 = 2131363477;
    public static final int desc_label_2 = 2131363478;
    public static final int desc_text_1 = 2131363480;
    public static final int desc_text_2 = 2131363481;
    public static final int design_bottom_sheet = 2131363492;
    public static final int design_menu_item_action_area = 2131363493;
    public static final int design_menu_item_action_area_stub = 2131363494;
    public static final int design_menu_item_text = 2131363495;
    public static final int design_navigation_view = 2131363496;
    public static final int detail_list = 2131363503;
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
    public static final int dialog_title = 2131363543;
    public static final int disableHome = 2131363551;
    public static final int disabled = 2131363557;
    public static final int discount = 2131363558;
    public static final int discount_part = 2131363562;
    public static final int discount_title = 2131363563;
    public static final int discount_unfold_icon = 2131363564;
    public static final int disjoint = 2131363567;
    public static final int divide_line = 2131363573;
    public static final int divider = 2131363574;
    public static final int divider_label = 2131363585;
    public static final int divider_line = 2131363587;
    public static final int divider_margin = 2131363588;
    public static final int divider_section = 2131363590;
    public static final int dot_list = 2131363600;
    /**
     * dragAnticlockwise through dragUp occupy 2131363634 to 2131363641: eight values in a row,
     * ordered by the text after drag. Even so, dragAnticlockwise sorts before dragClockwise only
     * because 'A' is lower than 'C', not because of any pairing in meaning.
     */
    public static final int dragAnticlockwise = 2131363634;
    public static final int dragClockwise = 2131363635;
    public static final int dragDown = 2131363636;
    public static final int dragEnd = 2131363637;
    public static final int dragLeft = 2131363638;
    public static final int dragRight = 2131363639;
    public static final int dragStart = 2131363640;
    public static final int dragUp = 2131363641;
    public static final int dropdown_menu = 2131363649;
    public static final int duration = 2131363650;
    /**
     * The 22 earnest_ names fill 2131363657 through 2131363678 with no hole. easeIn then takes
     * 2131363679 right after earnest_title_container, so the run continues into unrelated names
     * without a break.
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
    public static final int edit_bg = 2131363697;
    public static final int edit_bg_view = 2131363698;
    public static final int edit_delete_bar = 2131363703;
    public static final int edit_delete_btn = 2131363704;
    public static final int edit_delete_select = 2131363705;
    public static final int edit_query = 2131363716;
    public static final int edit_view = 2131363723;
    public static final int elastic = 2131363731;
    public static final int embed = 2131363732;
    public static final int empty_view = 2131363759;
    public static final int end = 2131363765;
    public static final int endToStart = 2131363766;
    public static final int end_padder = 2131363768;
    public static final int enterAlways = 2131363794;
    public static final int enterAlwaysCollapsed = 2131363795;
    public static final int error_message = 2131363866;
    /**
     * exitUntilCollapsed is 2131363955, and the exo_ block starts at 2131363957, so 2131363956 is
     * unnamed here. From exo_ad_overlay to exo_vr, 49 names fill 2131363957 through 2131364005 in
     * one unbroken run. expand continues it at 2131364006.
     */
    public static final int exitUntilCollapsed = 2131363955;
    public static final int exo_ad_overlay = 2131363957;
    public static final int exo_artwork = 2131363958;
    public static final int exo_audio_track = 2131363959;
    public static final int exo_basic_controls = 2131363960;
    public static final int exo_bottom_bar = 2131363961;
    public static final int exo_buffering = 2131363962;
    public static final int exo_center_controls = 2131363963;
    public static final int exo_check = 2131363964;
    public static final int exo_content_frame = 2131363965;
    public static final int exo_controller = 2131363966;
    public static final int exo_controller_placeholder = 2131363967;
    public static final int exo_controls_background = 2131363968;
    public static final int exo_duration = 2131363969;
    public static final int exo_error_message = 2131363970;
    public static final int exo_extra_controls = 2131363971;
    public static final int exo_extra_controls_scroll_view = 2131363972;
    public static final int exo_ffwd = 2131363973;
    public static final int exo_ffwd_with_amount = 2131363974;
    public static final int exo_fullscreen = 2131363975;
    public static final int exo_icon = 2131363976;
    public static final int exo_main_text = 2131363977;
    public static final int exo_minimal_controls = 2131363978;
    public static final int exo_minimal_fullscreen = 2131363979;
    public static final int exo_next = 2131363980;
    public static final int exo_overflow_hide = 2131363981;
    public static final int exo_overflow_show = 2131363982;
    public static final int exo_overlay = 2131363983;
    public static final int exo_pause = 2131363984;
    public static final int exo_play = 2131363985;
    public static final int exo_play_pause = 2131363986;
    public static final int exo_playback_speed = 2131363987;
    public static final int exo_position = 2131363988;
    public static final int exo_prev = 2131363989;
    public static final int exo_progress = 2131363990;
    public static final int exo_progress_placeholder = 2131363991;
    public static final int exo_repeat_toggle = 2131363992;
    public static final int exo_rew = 2131363993;
    public static final int exo_rew_with_amount = 2131363994;
    public static final int exo_settings = 2131363995;
    public static final int exo_settings_listview = 2131363996;
    public static final int exo_shuffle = 2131363997;
    public static final int exo_shutter = 2131363998;
    public static final int exo_sub_text = 2131363999;
    public static final int exo_subtitle = 2131364000;
    public static final int exo_subtitles = 2131364001;
    public static final int exo_text = 2131364002;
    public static final int exo_time = 2131364003;
    public static final int exo_track_selection_view = 2131364004;
    public static final int exo_vr = 2131364005;
    public static final int expand = 2131364006;
    public static final int expand_activities_button = 2131364008;
    public static final int expandable_cardview_title_custom = 2131364020;
    public static final int expanded_menu = 2131364021;
    public static final int expend = 2131364022;
    public static final int express = 2131364038;
    public static final int express_icon = 2131364039;
    public static final int express_list = 2131364040;
    public static final int express_number = 2131364041;
    public static final int express_tracker = 2131364042;
    public static final int fade = 2131364061;
    public static final int fail_view = 2131364063;
    public static final int faq = 2131364070;
    /**
     * The three fb_audio_ names are consecutive, 2131364090 to 2131364092, after a gap of 20 from
     * faq at 2131364070.
     */
    public static final int fb_audio_progress = 2131364090;
    public static final int fb_audio_time_curr = 2131364091;
    public static final int fb_audio_time_total = 2131364092;
    /**
     * vallenix_icon sits between the fb_audio_ and fill names, out of its alphabetical place. Its
     * value, 2131364107, lies between fb_audio_time_total (2131364092) and fill (2131364119), so
     * the list stays in numeric order at this point. Someone scanning alphabetically for it finds
     * it here, not among the v names near the end.
     */
    public static final int vallenix_icon = 2131364107;
    public static final int fill = 2131364119;
    public static final int fill_horizontal = 2131364124;
    public static final int fill_vertical = 2131364127;
    public static final int filled = 2131364128;
    /**
     * The 16 final_ names fill 2131364150 through 2131364165 without a gap. finish continues at
     * 2131364166, one past final_title_container.
     */
    public static final int final_discount = 2131364150;
    public static final int final_discount_container = 2131364151;
    public static final int final_discount_unfold_icon = 2131364152;
    public static final int final_fee = 2131364153;
    public static final int final_fee_container = 2131364154;
    public static final int final_fee_title = 2131364155;
    public static final int final_order_dot = 2131364156;
    public static final int final_order_money = 2131364157;
    public static final int final_order_stat = 2131364158;
    public static final int final_pay_time = 2131364159;
    public static final int final_pay_time_container = 2131364160;
    public static final int final_pay_title = 2131364161;
    public static final int final_price = 2131364162;
    public static final int final_price_container = 2131364163;
    public static final int final_price_title = 2131364164;
    public static final int final_title_container = 2131364165;
    public static final int finish = 2131364166;
    public static final int first_day_of_month = 2131364191;
    public static final int fit = 2131364193;
    public static final int fitCenter = 2131364194;
    public static final int fitEnd = 2131364195;
    public static final int fitStart = 2131364196;
    /**
     * fitXY is 2131364198 while fitStart is 2131364196, leaving 2131364197 unnamed. fixed,
     * fixed_height and fixed_width then take 2131364202 to 2131364204 in a row.
     */
    public static final int fitXY = 2131364198;
    public static final int fixed = 2131364202;
    public static final int fixed_height = 2131364203;
    public static final int fixed_width = 2131364204;
    public static final int flip = 2131364214;
    public static final int floating = 2131364229;
    public static final int forever = 2131364286;
    public static final int fragment_container_view_tag = 2131364311;
    public static final int frameContent = 2131364314;
    public static final int free_gift_desc = 2131364324;
    public static final int free_gift_list = 2131364325;
    public static final int free_gift_name = 2131364326;
    public static final int free_gift_numbers = 2131364327;
    public static final int frost = 2131364340;
    public static final int full_screen_view = 2131364346;
    public static final int fullscreen_button = 2131364348;
    public static final int fullscreen_header = 2131364351;
    /**
     * ghost_view and ghost_view_holder are consecutive at 2131364381 and 2131364382, and
     * glide_custom_view_target_tag follows at 2131364383. That makes three unrelated-looking names
     * one unbroken run.
     */
    public static final int ghost_view = 2131364381;
    public static final int ghost_view_holder = 2131364382;
    public static final int glide_custom_view_target_tag = 2131364383;
    public static final int gone = 2131364400;
    public static final int group_divider = 2131364437;
    public static final int group_header_name = 2131364441;
    public static final int guideline = 2131364489;
    public static final int guides = 2131364490;
    public static final int header_title = 2131364534;
    public static final int height = 2131364539;
    public static final int help_entry = 2131364540;
    public static final int help_faq = 2131364541;
    public static final int help_kefu = 2131364542;
    public static final int hint = 2131364555;
    public static final int hint_arrow = 2131364560;
    public static final int hint_content = 2131364563;
    public static final int hint_group = 2131364564;
    public static final int hint_text = 2131364566;
    public static final int history = 2131364570;
    public static final int history_container = 2131364573;
    public static final int history_icon = 2131364575;
    public static final int history_list = 2131364582;
    public static final int home = 2131364596;
    /**
     * home (2131364596) and homeAsUp (2131364597) are consecutive, but honorRequest jumps 66 to
     * 2131364663. The size of a gap says nothing about how many names fall between two entries
     * alphabetically.
     */
    public static final int homeAsUp = 2131364597;
    public static final int honorRequest = 2131364663;
    public static final int horizontal = 2131364670;
    public static final int horizontal_only = 2131364671;
    public static final int hour_picker = 2131364694;
    public static final int how = 2131364695;
    public static final int huabei_container = 2131364696;
    public static final int huabei_fee = 2131364697;
    public static final int icon = 2131364698;
    public static final int icon_group = 2131364709;
    public static final int ifRoom = 2131364717;
    public static final int ignore = 2131364718;
    public static final int ignoreRequest = 2131364719;
    public static final int image = 2131364728;
    public static final int image_empty = 2131364744;
    public static final int image_group = 2131364746;
    public static final int image_mask = 2131364748;
    public static final int image_ubbselector_arrow_down = 2131364754;
    public static final int img_ubbselector_popup_arrow_above = 2131364768;
    public static final int immediateStop = 2131364769;
    public static final int included = 2131364775;
    public static final int indeterminate = 2131364778;
    public static final int index = 2131364779;
    public static final int indicator = 2131364783;
    public static final int info = 2131364786;
    public static final int inner = 2131364790;
    public static final int input_bar = 2131364803;
    public static final int input_edit = 2131364818;
    public static final int input_limit_count = 2131364828;
    public static final int input_mask = 2131364829;
    public static final int input_send = 2131364838;
    public static final int input_view = 2131364849;
    /**
     * The two instalment_item_ values are 2131364850 and 2131364851, directly after input_view at
     * 2131364849. Three different prefixes share one short run here.
     */
    public static final int instalment_item_price = 2131364850;
    public static final int instalment_item_service_charge = 2131364851;
    public static final int invisible = 2131364877;
    public static final int invite_join_group = 2131364878;
    public static final int inward = 2131364879;
    public static final int italic = 2131364893;
    public static final int item_touch_helper_previous_elevation = 2131364919;
    public static final int items = 2131364921;
    public static final int jumpToEnd = 2131364985;
    public static final int jumpToStart = 2131364986;
    public static final int kefu = 2131364988;
    public static final int kefu_web_view_container = 2131364989;
    public static final int know = 2131365073;
    /**
     * label_group_items, label_group_name and label_group_title are 2131365085 to 2131365087.
     * label_view then skips 2131365088 and 2131365089 to reach 2131365090, and labeled, labels and
     * labels_container continue in a row to 2131365093.
     */
    public static final int label_group_items = 2131365085;
    public static final int label_group_name = 2131365086;
    public static final int label_group_title = 2131365087;
    public static final int label_view = 2131365090;
    public static final int labeled = 2131365091;
    public static final int labels = 2131365092;
    public static final int labels_container = 2131365093;
    public static final int last_select_day = 2131365111;
    public static final int last_select_day_ignore_current = 2131365112;
    public static final int layout = 2131365124;
    public static final int lecture_name = 2131365163;
    public static final int lecture_pay_coupon = 2131365165;
    public static final int left = 2131365174;
    public static final int leftCouponAmountAndLabelPanel = 2131365175;
    public static final int leftToRight = 2131365183;
    public static final int legacy = 2131365220;
    public static final int line = 2131365244;
    public static final int line1 = 2131365245;
    public static final int line3 = 2131365246;
    public static final int linear = 2131365253;
    public static final int list = 2131365257;
    public static final int listMode = 2131365258;
    public static final int list_item = 2131365266;
    public static final int list_view = 2131365270;
    public static final int ll_week = 2131365298;
    public static final int loading = 2131365306;
    public static final int loadmore_message = 2131365317;
    public static final int loadmore_progress = 2131365318;
    public static final int locale = 2131365319;
    public static final int logistic_agreement_show_both = 2131365332;
    public static final int logistic_icon = 2131365333;
    public static final int logistics = 2131365334;
    public static final int logistics_down = 2131365336;
    public static final int logistics_status = 2131365337;
    public static final int logistics_step_info = 2131365338;
    public static final int logistics_time = 2131365339;
    public static final int ltr = 2131365358;
    public static final int m3_side_sheet = 2131365360;
    public static final int main = 2131365361;
    public static final int main_container = 2131365363;
    public static final int marquee = 2131365380;
    public static final int mask = 2131365381;
    public static final int masked = 2131365387;
    public static final int match_constraint = 2131365406;
    public static final int match_parent = 2131365409;
    /**
     * The eight material_clock_ names fill 2131365422 through 2131365429. material_hour_text_input
     * comes next at 2131365437, leaving 2131365430 to 2131365436 unnamed here.
     */
    public static final int material_clock_display = 2131365422;
    public static final int material_clock_display_and_toggle = 2131365423;
    public static final int material_clock_face = 2131365424;
    public static final int material_clock_hand = 2131365425;
    public static final int material_clock_level = 2131365426;
    public static final int material_clock_period_am_button = 2131365427;
    public static final int material_clock_period_pm_button = 2131365428;
    public static final int material_clock_period_toggle = 2131365429;
    public static final int material_hour_text_input = 2131365437;
    public static final int material_hour_tv = 2131365438;
    public static final int material_label = 2131365440;
    public static final int material_minute_text_input = 2131365441;
    public static final int material_minute_tv = 2131365442;
    /**
     * The five material_timepicker_ names after material_textinput_timepicker fill 2131365448 to
     * 2131365453 together with it. material_value_index then jumps to 2131365458.
     */
    public static final int material_textinput_timepicker = 2131365448;
    public static final int material_timepicker_cancel_button = 2131365449;
    public static final int material_timepicker_container = 2131365450;
    public static final int material_timepicker_mode_button = 2131365451;
    public static final int material_timepicker_ok_button = 2131365452;
    public static final int material_timepicker_view = 2131365453;
    public static final int material_value_index = 2131365458;
    public static final int matrix = 2131365473;
    public static final int media_actions = 2131365483;
    public static final int media_controller_compat_view_tag = 2131365484;
    public static final int message = 2131365530;
    public static final int message_view = 2131365540;
    public static final int middle = 2131365563;
    public static final int mini = 2131365580;
    public static final int mini_app = 2131365581;
    public static final int minute_picker = 2131365587;
    public static final int mode_all = 2131365624;
    public static final int mode_fix = 2131365625;
    public static final int mode_only_current = 2131365627;
    public static final int mon = 2131365638;
    public static final int month_grid = 2131365644;
    public static final int month_navigation_bar = 2131365645;
    public static final int month_navigation_fragment_toggle = 2131365646;
    public static final int month_navigation_next = 2131365647;
    public static final int month_navigation_previous = 2131365648;
    public static final int month_picker = 2131365649;
    public static final int month_title = 2131365656;
    public static final int more = 2131365658;
    public static final int more_icon = 2131365665;
    public static final int more_view_container = 2131365670;
    public static final int more_view_text = 2131365671;
    public static final int motion_base = 2131365675;
    /**
     * The 23 mtrl_ names fill 2131365686 through 2131365708 without a hole, from
     * mtrl_anchor_parent to mtrl_view_tag_bottom_padding.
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
    public static final int multi_mode = 2131365714;
    public static final int multiply = 2131365720;
    public static final int name = 2131365775;
    /**
     * nav_bar_back and nav_bar_container are 2131365786 and 2131365787. nav_tab_indicator and
     * nav_tab_layout are 2131365791 and 2131365792, and nav_tab_name jumps to 2131365796.
     */
    public static final int nav_bar_back = 2131365786;
    public static final int nav_bar_container = 2131365787;
    public static final int nav_tab_indicator = 2131365791;
    public static final int nav_tab_layout = 2131365792;
    public static final int nav_tab_name = 2131365796;
    /**
     * The six navigation_bar_item_ names run 2131365797 to 2131365802 right after nav_tab_name.
     * navigation_header_container ends the run at 2131365803.
     */
    public static final int navigation_bar_item_active_indicator_view = 2131365797;
    public static final int navigation_bar_item_icon_container = 2131365798;
    public static final int navigation_bar_item_icon_view = 2131365799;
    public static final int navigation_bar_item_labels_group = 2131365800;
    public static final int navigation_bar_item_large_label_view = 2131365801;
    public static final int navigation_bar_item_small_label_view = 2131365802;
    public static final int navigation_header_container = 2131365803;
    public static final int never = 2131365812;
    public static final int neverCompleteToEnd = 2131365813;
    public static final int neverCompleteToStart = 2131365814;
    public static final int noState = 2131365855;
    public static final int no_teacher_views = 2131365875;
    public static final int none = 2131365878;
    public static final int normal = 2131365880;
    public static final int north = 2131365885;
    public static final int notification_background = 2131365956;
    public static final int notification_main_column = 2131365962;
    public static final int notification_main_column_container = 2131365963;
    public static final int off = 2131365984;
    public static final int on = 2131365993;
    public static final int online_chat = 2131366021;
    public static final int only_month_view = 2131366023;
    public static final int only_week_view = 2131366025;
    public static final int open_camera = 2131366035;
    public static final int open_camera_bg = 2131366036;
    public static final int order_discount_detail_list = 2131366071;
    public static final int order_id = 2131366073;
    public static final int order_info_title = 2131366074;
    public static final int order_time = 2131366075;
    public static final int order_title_divider = 2131366076;
    public static final int ori_price = 2131366079;
    public static final int outer = 2131366096;
    public static final int outline = 2131366098;
    public static final int outward = 2131366099;
    public static final int overshoot = 2131366106;
    public static final int packed = 2131366107;
    public static final int paging_no_more_hint = 2131366131;
    public static final int paging_progress_bar = 2131366132;
    public static final int paging_view_container = 2131366133;
    public static final int parallax = 2131366165;
    public static final int parent = 2131366169;
    public static final int parentPanel = 2131366170;
    public static final int parentRelative = 2131366171;
    public static final int parent_matrix = 2131366173;
    public static final int password_toggle = 2131366188;
    public static final int path = 2131366189;
    public static final int pathRelative = 2131366191;
    /**
     * pay is 2131366192, and pay_address_add_area is 2131366194, so 2131366193 is skipped. The
     * pay_ names run to pay_user_info_stub at 2131366252, and this prefix shows several small
     * holes in the middle of one family.
     */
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
    /**
     * pay_channel_container is 2131366211 and pay_channel_group is 2131366213, so 2131366212 has
     * no name here. The remaining pay_channel_ names continue in a row to 2131366217.
     */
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
    /**
     * pay_invite_code_stub is 2131366233 and pay_order_id is 2131366235, skipping 2131366234.
     * pay_order_time at 2131366236 is then followed by pay_product_money at 2131366238, skipping
     * 2131366237.
     */
    public static final int pay_order_id = 2131366235;
    public static final int pay_order_time = 2131366236;
    public static final int pay_product_money = 2131366238;
    public static final int pay_product_name = 2131366239;
    public static final int pay_succ_close = 2131366240;
    /**
     * pay_succ_close is 2131366240, and pay_total_area starts at 2131366244, leaving three numbers
     * unnamed. The five pay_total_ names and the four pay_user_info_ names then run without a
     * break from 2131366244 to 2131366252.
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
    public static final int percent = 2131366271;
    public static final int period = 2131366275;
    public static final int permission_reason = 2131366282;
    public static final int permission_reason_root = 2131366283;
    public static final int permission_title = 2131366287;
    public static final int phone = 2131366299;
    public static final int pictures = 2131366306;
    public static final int pin = 2131366307;
    public static final int play_button = 2131366339;
    public static final int play_status = 2131366355;
    public static final int play_status_anim = 2131366356;
    public static final int play_status_bg = 2131366357;
    public static final int player = 2131366363;
    public static final int player_container = 2131366365;
    public static final int point = 2131366384;
    public static final int position = 2131366407;
    public static final int postLayout = 2131366444;
    public static final int pre_discount_unfold_icon = 2131366462;
    public static final int prefixTab = 2131366472;
    public static final int pressed = 2131366474;
    public static final int preview = 2131366476;
    public static final int price = 2131366478;
    public static final int price_bg = 2131366481;
    public static final int price_divider = 2131366482;
    public static final int price_divider_line = 2131366483;
    public static final int price_info = 2131366484;
    public static final int product_container = 2131366499;
    public static final int product_count = 2131366500;
    public static final int product_divider_view = 2131366502;
    public static final int product_items_root = 2131366504;
    public static final int product_items_type_root = 2131366505;
    public static final int product_services = 2131366508;
    public static final int product_set_bg = 2131366509;
    public static final int product_set_name = 2131366510;
    public static final int product_set_recommend = 2131366511;
    public static final int product_set_select = 2131366512;
    public static final int product_set_tip = 2131366513;
    /**
     * The six camel-case profile names, profileArrow to profileRemind, are 2131366518 to
     * 2131366523. They sort before profile_content_icon (2131366525) because every uppercase
     * letter is lower than '_'.
     */
    public static final int profileArrow = 2131366518;
    public static final int profileDesc = 2131366519;
    public static final int profileDivider = 2131366520;
    public static final int profileIcon = 2131366521;
    public static final int profileName = 2131366522;
    public static final int profileRemind = 2131366523;
    public static final int profile_content_icon = 2131366525;
    public static final int profile_divider = 2131366527;
    public static final int profile_name = 2131366531;
    public static final int profile_switch = 2131366533;
    public static final int progress = 2131366535;
    public static final int progress_bar = 2131366540;
    public static final int progress_circular = 2131366544;
    public static final int progress_horizontal = 2131366545;
    public static final int promotion_hints = 2131366562;
    public static final int promotion_slogan = 2131366564;
    /**
     * The five ptr_classic_header_rotate_view names are 2131366577 to 2131366581. The shortest
     * name comes first because a string that is a prefix of another sorts ahead of it.
     */
    public static final int ptr_classic_header_rotate_view = 2131366577;
    public static final int ptr_classic_header_rotate_view_header_last_update = 2131366578;
    public static final int ptr_classic_header_rotate_view_header_text = 2131366579;
    public static final int ptr_classic_header_rotate_view_header_title = 2131366580;
    public static final int ptr_classic_header_rotate_view_progressbar = 2131366581;
    public static final int pull_refresh_container = 2131366601;
    public static final int radio = 2131366848;
    public static final int range_mode = 2131366854;
    public static final int rating = 2131366945;
    public static final int receiver = 2131366979;
    public static final int recommend_flag = 2131366995;
    public static final int rectangles = 2131367006;
    public static final int recycler = 2131367008;
    public static final int recycler_list = 2131367014;
    public static final int recycler_view = 2131367015;
    public static final int recycler_view_invalid_item_decoration_listener = 2131367016;
    public static final int red_packet_bg = 2131367022;
    public static final int red_packet_desc = 2131367023;
    public static final int red_packet_entry = 2131367024;
    public static final int red_packet_title = 2131367027;
    public static final int replenish = 2131367087;
    public static final int reservation_container = 2131367142;
    public static final int rest_count = 2131367158;
    public static final int retain_tip = 2131367177;
    public static final int retain_top_content = 2131367178;
    public static final int retry = 2131367180;
    public static final int retry_text = 2131367182;
    public static final int reverseSawtooth = 2131367192;
    public static final int right = 2131367207;
    public static final int rightToLeft = 2131367218;
    public static final int right_icon = 2131367240;
    public static final int right_side = 2131367256;
    public static final int ripple = 2131367270;
    public static final int rl_layout = 2131367271;
    public static final int rmb = 2131367272;
    public static final int root_container = 2131367277;
    public static final int root_view = 2131367279;
    public static final int rounded = 2131367286;
    public static final int row_index_key = 2131367287;
    public static final int rtl = 2131367291;
    public static final int sale_info = 2131367309;
    public static final int sat = 2131367326;
    public static final int save_non_transition_alpha = 2131367333;
    public static final int save_overlay_view = 2131367334;
    public static final int sawtooth = 2131367335;
    public static final int scale = 2131367336;
    public static final int screen = 2131367429;
    public static final int screenshot = 2131367430;
    public static final int scroll = 2131367431;
    public static final int scrollIndicatorDown = 2131367433;
    public static final int scrollIndicatorUp = 2131367434;
    public static final int scrollView = 2131367435;
    public static final int scroll_view = 2131367442;
    public static final int scrollable = 2131367443;
    public static final int search_badge = 2131367448;
    public static final int search_bar = 2131367449;
    public static final int search_bar_text_view = 2131367459;
    public static final int search_button = 2131367464;
    public static final int search_close_btn = 2131367465;
    public static final int search_edit_frame = 2131367468;
    public static final int search_go_btn = 2131367469;
    public static final int search_icon = 2131367472;
    public static final int search_mag_icon = 2131367476;
    public static final int search_plate = 2131367477;
    public static final int search_src_text = 2131367479;
    public static final int search_view_background = 2131367481;
    public static final int search_view_clear_button = 2131367482;
    public static final int search_view_content_container = 2131367483;
    public static final int search_view_divider = 2131367484;
    public static final int search_view_dummy_toolbar = 2131367485;
    public static final int search_view_edit_text = 2131367486;
    public static final int search_view_header_container = 2131367487;
    public static final int search_view_root = 2131367488;
    public static final int search_view_scrim = 2131367489;
    public static final int search_view_search_prefix = 2131367490;
    public static final int search_view_status_bar_spacer = 2131367491;
    public static final int search_view_toolbar = 2131367492;
    public static final int search_view_toolbar_container = 2131367493;
    public static final int search_voice_btn = 2131367494;
    public static final int seek_bar = 2131367536;
    public static final int selectLayout = 2131367542;
    public static final int select_dialog_listview = 2131367555;
    public static final int selected = 2131367577;
    public static final int selected_icon = 2131367593;
    public static final int selected_teacher_views = 2131367598;
    public static final int selection_type = 2131367600;
    /**
     * The 25 names from sensors_analytics_debug_mode_cancel to
     * sensorsdata_analytics_loading_image4 fill 2131367622 through 2131367646. sensors_ sorts
     * before sensorsdata because '_' (95) is lower than 'd' (100).
     */
    public static final int sensors_analytics_debug_mode_cancel = 2131367622;
    public static final int sensors_analytics_debug_mode_message = 2131367623;
    public static final int sensors_analytics_debug_mode_only = 2131367624;
    public static final int sensors_analytics_debug_mode_title = 2131367625;
    public static final int sensors_analytics_debug_mode_track = 2131367626;
    public static final int sensors_analytics_loading = 2131367627;
    public static final int sensors_analytics_pairing_code = 2131367628;
    public static final int sensors_analytics_rotate_layout = 2131367629;
    public static final int sensors_analytics_tag_view_activity = 2131367630;
    public static final int sensors_analytics_tag_view_fragment_name = 2131367631;
    public static final int sensors_analytics_tag_view_fragment_name2 = 2131367632;
    public static final int sensors_analytics_tag_view_id = 2131367633;
    public static final int sensors_analytics_tag_view_ignored = 2131367634;
    public static final int sensors_analytics_tag_view_onclick_timestamp = 2131367635;
    public static final int sensors_analytics_tag_view_properties = 2131367636;
    public static final int sensors_analytics_tag_view_rn_key = 2131367637;
    public static final int sensors_analytics_tag_view_tree_observer_listeners = 2131367638;
    public static final int sensors_analytics_tag_view_value = 2131367639;
    public static final int sensors_analytics_tag_view_webview = 2131367640;
    public static final int sensors_analytics_tag_view_webview_visual = 2131367641;
    public static final int sensors_analytics_verification_code_title = 2131367642;
    /**
     * The four loading images are 2131367643 to 2131367646, so image1 plus n - 1 gives imageN for
     * n from 1 to 4. For example, 2131367643 + 3 = 2131367646, which is image4.
     */
    public static final int sensorsdata_analytics_loading_image1 = 2131367643;
    public static final int sensorsdata_analytics_loading_image2 = 2131367644;
    public static final int sensorsdata_analytics_loading_image3 = 2131367645;
    public static final int sensorsdata_analytics_loading_image4 = 2131367646;
    public static final int service_icon = 2131367655;
    public static final int service_life_wrapper = 2131367656;
    public static final int service_title = 2131367659;
    public static final int share = 2131367697;
    public static final int share_app_container = 2131367698;
    public static final int share_app_content = 2131367699;
    public static final int share_app_icon = 2131367700;
    public static final int share_app_name = 2131367701;
    public static final int share_cancel = 2131367704;
    public static final int share_progress_view = 2131367707;
    public static final int sharedValueSet = 2131367710;
    public static final int sharedValueUnset = 2131367711;
    public static final int shortcut = 2131367737;
    public static final int showCustom = 2131367744;
    public static final int showHome = 2131367746;
    public static final int showTitle = 2131367750;
    public static final int shrink = 2131367762;
    public static final int sign = 2131367765;
    public static final int sign_agreement = 2131367778;
    public static final int sign_icon = 2131367781;
    public static final int sin = 2131367798;
    public static final int single_mode = 2131367807;
    public static final int skipped = 2131367823;
    public static final int slash = 2131367824;
    public static final int slide = 2131367825;
    public static final int smart = 2131367840;
    public static final int snackbar_action = 2131367846;
    public static final int snackbar_text = 2131367847;
    public static final int snap = 2131367848;
    public static final int solid = 2131367851;
    public static final int south = 2131367922;
    public static final int space_view = 2131367925;
    public static final int spacer = 2131367926;
    public static final int special_effects_controller_view_tag = 2131367934;
    /**
     * The four speed_triple_play_speed_ names are 2131367954 to 2131367957. text2 directly follows
     * text because the shorter string is its prefix.
     */
    public static final int speed_triple_play_speed_arrow = 2131367954;
    public static final int speed_triple_play_speed_bg = 2131367955;
    public static final int speed_triple_play_speed_text = 2131367956;
    public static final int speed_triple_play_speed_text2 = 2131367957;
    public static final int spherical_gl_surface_view = 2131367959;
    public static final int spline = 2131367960;
    public static final int split_action_bar = 2131367961;
    public static final int spread = 2131367962;
    public static final int spread_inside = 2131367963;
    public static final int spring = 2131367964;
    public static final int spu_choosing = 2131367965;
    public static final int square = 2131367966;
    public static final int src_atop = 2131367967;
    public static final int src_in = 2131367968;
    public static final int src_over = 2131367969;
    public static final int standard = 2131367976;
    public static final int start = 2131367982;
    public static final int startHorizontal = 2131367985;
    public static final int startToEnd = 2131367990;
    public static final int startVertical = 2131367992;
    public static final int stat_btn = 2131368006;
    public static final int stat_label = 2131368013;
    public static final int stat_text = 2131368017;
    public static final int staticLayout = 2131368023;
    public static final int staticPostLayout = 2131368024;
    public static final int status = 2131368034;
    public static final int status_bar_latest_event_content = 2131368040;
    public static final int statusbarutil_fake_status_bar_view = 2131368049;
    public static final int statusbarutil_translucent_view = 2131368050;
    public static final int stop = 2131368087;
    public static final int stretch = 2131368088;
    public static final int submenuarrow = 2131368145;
    public static final int submit = 2131368146;
    public static final int submit_area = 2131368151;
    public static final int submit_bg = 2131368152;
    public static final int submit_btn = 2131368153;
    public static final int subtitle = 2131368161;
    public static final int sun = 2131368191;
    public static final int surface_view = 2131368195;
    public static final int switcher = 2131368210;
    public static final int switcher_arrow = 2131368211;
    public static final int switcher_text = 2131368217;
    public static final int tab = 2131368225;
    public static final int tabMode = 2131368234;
    /**
     * The four tag_accessibility_ names are 2131368282 to 2131368285. tag_item then jumps to
     * 2131368294, and the other tag_ names between here and tags (2131368318) are spread with gaps
     * of one to eight.
     */
    public static final int tag_accessibility_actions = 2131368282;
    public static final int tag_accessibility_clickable_spans = 2131368283;
    public static final int tag_accessibility_heading = 2131368284;
    public static final int tag_accessibility_pane_title = 2131368285;
    public static final int tag_item = 2131368294;
    public static final int tag_list = 2131368299;
    public static final int tag_on_apply_window_listener = 2131368302;
    public static final int tag_on_receive_content_listener = 2131368303;
    public static final int tag_on_receive_content_mime_types = 2131368304;
    public static final int tag_screen_reader_focusable = 2131368306;
    public static final int tag_state_description = 2131368308;
    public static final int tag_transition_group = 2131368312;
    public static final int tag_unhandled_key_event_manager = 2131368313;
    public static final int tag_unhandled_key_listeners = 2131368314;
    public static final int tag_window_insets_animation_callback = 2131368315;
    public static final int tags = 2131368318;
    public static final int teacher_avatar = 2131368397;
    public static final int teacher_brief = 2131368405;
    public static final int teacher_desc = 2131368414;
    public static final int teacher_desc_divider = 2131368415;
    public static final int teacher_list = 2131368432;
    public static final int teacher_name = 2131368433;
    public static final int teacher_price_container = 2131368439;
    public static final int teacher_rating_bar = 2131368441;
    public static final int teacher_rest_count = 2131368442;
    public static final int teacher_score = 2131368444;
    public static final int teacher_tag = 2131368448;
    public static final int text = 2131368464;
    public static final int text2 = 2131368466;
    public static final int textSpacerNoButtons = 2131368471;
    public static final int textSpacerNoTitle = 2131368472;
    public static final int text_desc = 2131368489;
    public static final int text_empty_tip = 2131368491;
    public static final int text_empty_tip_only = 2131368492;
    public static final int text_input = 2131368500;
    public static final int text_input_end_icon = 2131368501;
    public static final int text_input_error_icon = 2131368502;
    public static final int text_input_start_icon = 2131368503;
    public static final int text_label = 2131368506;
    public static final int textinput_counter = 2131368530;
    public static final int textinput_error = 2131368531;
    public static final int textinput_helper_text = 2131368532;
    public static final int textinput_placeholder = 2131368533;
    public static final int textinput_prefix_text = 2131368534;
    public static final int textinput_suffix_text = 2131368535;
    public static final int texture_view = 2131368536;
    public static final int thumbnail = 2131368566;
    public static final int time = 2131368583;
    public static final int time_limit = 2131368610;
    public static final int tip_view = 2131368639;
    public static final int tips_container = 2131368643;
    public static final int tips_label = 2131368649;
    public static final int tips_text = 2131368654;
    public static final int title = 2131368656;
    public static final int titleDividerNoCustom = 2131368665;
    public static final int title_bar = 2131368679;
    /**
     * title_bar_back_btn (2131368681) and title_bar_back_img (2131368682) are consecutive, as are
     * title_bar_right_img through title_bar_tab_layout (2131368691 to 2131368695). title_bar_title
     * skips to 2131368697, so the title_bar_ prefix does not form one unbroken run.
     */
    public static final int title_bar_back_btn = 2131368681;
    public static final int title_bar_back_img = 2131368682;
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
    public static final int title_number = 2131368715;
    public static final int title_tags_tags = 2131368722;
    public static final int title_tags_title = 2131368723;
    public static final int title_template = 2131368724;
    public static final int title_view = 2131368729;
    public static final int top = 2131368765;
    public static final int topPanel = 2131368781;
    public static final int top_bar = 2131368785;
    public static final int top_bar_bg = 2131368786;
    public static final int top_bar_play_speed_button = 2131368788;
    public static final int top_divider = 2131368796;
    public static final int top_img = 2131368802;
    public static final int top_offset = 2131368812;
    public static final int top_title = 2131368823;
    public static final int top_view_bg = 2131368829;
    public static final int total = 2131368837;
    public static final int total_discount_container = 2131368848;
    public static final int total_fee = 2131368853;
    public static final int total_fee_container = 2131368854;
    public static final int total_fee_divider = 2131368855;
    public static final int total_title = 2131368870;
    public static final int touch_outside = 2131368875;
    public static final int transition_current_scene = 2131368887;
    public static final int transition_layout_save = 2131368888;
    public static final int transition_position = 2131368889;
    public static final int transition_scene_layoutid_cache = 2131368890;
    public static final int transition_transform = 2131368891;
    public static final int triangle = 2131368906;
    /**
     * tv_dialog_msg is 2131368921, 15 above triangle at 2131368906, and type follows 32 further on
     * at 2131368953.
     */
    public static final int tv_dialog_msg = 2131368921;
    public static final int type = 2131368953;
    public static final int type_name = 2131368960;
    public static final int type_name_layout = 2131368961;
    public static final int type_recommend = 2131368963;
    public static final int unchecked = 2131368991;
    public static final int uniform = 2131369004;
    public static final int unlabeled = 2131369006;
    public static final int up = 2131369016;
    public static final int update_address = 2131369018;
    public static final int update_hint = 2131369019;
    public static final int use = 2131369036;
    public static final int useLogo = 2131369037;
    public static final int use_hint = 2131369038;
    public static final int use_hint_title = 2131369039;
    public static final int use_hint_wrapper = 2131369040;
    public static final int use_info = 2131369041;
    public static final int use_period = 2131369042;
    public static final int use_period_wrapper = 2131369043;
    public static final int user_info_arrow_view = 2131369066;
    public static final int user_info_part = 2131369068;
    public static final int user_info_tips_view = 2131369070;
    public static final int utvBottomIconView = 2131369105;
    public static final int utvLeftIconView = 2131369106;
    public static final int utvRightIconView = 2131369107;
    public static final int utvTopIconView = 2131369108;
    public static final int vertical = 2131369126;
    public static final int vertical_only = 2131369127;
    public static final int video_container = 2131369145;
    public static final int video_control_view_container = 2131369146;
    public static final int video_controller = 2131369147;
    public static final int video_cover = 2131369148;
    public static final int video_decoder_gl_surface_view = 2131369149;
    public static final int video_full_screen = 2131369154;
    /**
     * The eight video_land_bar_ names fill 2131369157 through 2131369164. video_land_speed skips
     * 2131369165 to land on 2131369166.
     */
    public static final int video_land_bar_back = 2131369157;
    public static final int video_land_bar_dis_full_screen = 2131369158;
    public static final int video_land_bar_play = 2131369159;
    public static final int video_land_bar_progress = 2131369160;
    public static final int video_land_bar_time_curr = 2131369161;
    public static final int video_land_bar_time_total = 2131369162;
    public static final int video_land_bar_title = 2131369163;
    public static final int video_land_bar_top_bg = 2131369164;
    public static final int video_land_speed = 2131369166;
    public static final int video_loading = 2131369169;
    public static final int video_play_big = 2131369170;
    public static final int video_port_play = 2131369174;
    public static final int video_port_progress_bar = 2131369175;
    public static final int video_port_speed = 2131369176;
    public static final int video_port_time_curr = 2131369177;
    public static final int video_port_time_total = 2131369178;
    public static final int video_view = 2131369184;
    /**
     * viewMask1 to viewMask3 are 2131369276 to 2131369278, so viewMask1 plus n gives the mask
     * numbered n + 1 for n = 0 to 2. The capital 'M' puts them before view_offset_helper
     * (2131369383).
     */
    public static final int viewMask1 = 2131369276;
    public static final int viewMask2 = 2131369277;
    public static final int viewMask3 = 2131369278;
    public static final int view_offset_helper = 2131369383;
    public static final int view_pager = 2131369385;
    public static final int view_progress = 2131369396;
    public static final int view_tip = 2131369400;
    public static final int view_transition = 2131369403;
    public static final int view_tree_lifecycle_owner = 2131369404;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131369405;
    public static final int view_tree_saved_state_registry_owner = 2131369406;
    public static final int view_tree_view_model_store_owner = 2131369407;
    public static final int vip_icon = 2131369417;
    public static final int visible = 2131369429;
    public static final int visible_removing_fragment_view_tag = 2131369430;
    public static final int volume = 2131369438;
    public static final int vp_month = 2131369454;
    public static final int vp_week = 2131369455;
    public static final int web_view = 2131369468;
    public static final int west = 2131369494;
    public static final int when_playing = 2131369496;
    public static final int width = 2131369501;
    public static final int withText = 2131369502;
    public static final int with_icon = 2131369503;
    public static final int withinBounds = 2131369511;
    /**
     * wrap, wrap_content, wrap_content_constrained and wrapper take 2131369594 to 2131369597.
     * wrapper sorts last because 'e' (101) is higher than '_' (95).
     */
    public static final int wrap = 2131369594;
    public static final int wrap_content = 2131369595;
    public static final int wrap_content_constrained = 2131369596;
    public static final int wrapper = 2131369597;
    /**
     * x_left and x_right are consecutive at 2131369620 and 2131369621. year_picker then follows at
     * 2131369632.
     */
    public static final int x_left = 2131369620;
    public static final int x_right = 2131369621;
    public static final int year_picker = 2131369632;
    /**
     * zoom, at 2131369657, closes the list. It lies 7865 above ALT's 2131361792, so that range
     * holds 7866 possible values against 1177 fields declared here. Both ends are well below
     * Integer.MAX_VALUE (2147483647), so adding a small offset to any of these ids cannot overflow
     * int.
     */
    public static final int zoom = 2131369657;
}
