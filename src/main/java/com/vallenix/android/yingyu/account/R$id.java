/*
 * Defines a flat table of named int constants and nothing else: 1793 public static final int
 * fields whose literals run from 2131361792 on the first field to 2131369658 on the last. Every
 * field is a constant variable, so javac copies its value into any class that reads it; a class
 * compiled against an earlier literal keeps that earlier number until it is recompiled too. The
 * type keeps no mutable state and declares no methods, so there is no call order to follow, and
 * reading a field just yields its literal. Names are case-sensitive, and several differ only in
 * case or underscores while holding different values.
 */
package com.vallenix.android.yingyu.account;

/**
 * Declared final, so it cannot be subclassed, and it has no instance state, since every member is
 * static. With no constructor written, Java supplies an implicit one, but an instance would carry
 * nothing. Reading a constant variable does not trigger initialization of its class, so these
 * values are available with no setup step. Each literal has to fit in int, since javac rejects an
 * int literal above 2147483647; the last one here, 2131369658, is 16113989 below that limit, and
 * none is negative.
 */
public final class R$id {
    /**
     * ALT opens the names that begin with an uppercase letter. They are listed ahead of every
     * lowercase name because uppercase letters come first in character-code order: 'T' is 84, 'a'
     * is 97. Their values follow the listing, starting at 2131361792 and rising by one at each
     * step except once.
     */
    public static final int ALT = 2131361792;
    public static final int BOTTOM_END = 2131361793;
    /**
     * BOTTOM_END and BOTTOM_START (2131361793, 2131361794) come before Backward (2131361795)
     * because their second character 'O' (79) is lower than 'a' (97). A case-insensitive
     * comparison would put Backward first, and the numbers would then no longer follow the names.
     */
    public static final int BOTTOM_START = 2131361794;
    public static final int Backward = 2131361795;
    public static final int CTRL = 2131361796;
    /**
     * Clear comes after CTRL for the same character-code reason: 'T' (84) is lower than 'l' (108),
     * so CTRL gets 2131361796 and Clear 2131361797.
     */
    public static final int Clear = 2131361797;
    public static final int FUNCTION = 2131361798;
    public static final int FixedBehind = 2131361799;
    public static final int FixedFront = 2131361800;
    public static final int Forward = 2131361801;
    /**
     * META is 2131361803, two above Forward's 2131361801, and no field in this class holds
     * 2131361802. Adding 1 to one constant is therefore not guaranteed to give the next constant's
     * value, even inside a run that looks contiguous.
     */
    public static final int META = 2131361803;
    public static final int MatchLayout = 2131361804;
    public static final int NO_DEBUG = 2131361805;
    public static final int SHIFT = 2131361806;
    public static final int SHOW_ALL = 2131361807;
    public static final int SHOW_PATH = 2131361808;
    public static final int SHOW_PROGRESS = 2131361809;
    public static final int SYM = 2131361810;
    public static final int Scale = 2131361811;
    public static final int TOP_END = 2131361812;
    public static final int TOP_START = 2131361813;
    /**
     * Translate, at 2131361814, closes the uppercase names: 22 fields spread over the 23 values
     * 2131361792 to 2131361814. The next field, accelerate, is 17 higher at 2131361831, so the 16
     * numbers 2131361815 to 2131361830 belong to no field in this class.
     */
    public static final int Translate = 2131361814;
    /**
     * accelerate shares nothing but its type with similar-looking names listed further down, such
     * as anticipate (2131362131), bounce (2131362557), decelerate (2131363424), linear
     * (2131365253) and overshoot (2131366106). Their values are hundreds or thousands apart, so
     * code that treats them as one set has to name each field.
     */
    public static final int accelerate = 2131361831;
    public static final int accessibility_action_clickable_span = 2131361832;
    /**
     * The 32 accessibility_custom_action_ fields hold the consecutive values 2131361833 to
     * 2131361864, but in the text order of their suffixes, not numeric order. _0 and _1 take 833
     * and 834, _10 to _19 take 835 to 844, and only then does _2 take 845. So the field for suffix
     * n is not the _0 value plus n: for n = 5 that sum, 2131361838, is the value of _13, while _5
     * is 2131361860.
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
     * _2 comes after the ten fields _10 to _19, which puts it at offset 12 from _0: 2131361833 +
     * 12 = 2131361845.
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
    /**
     * _3 comes after the ten fields _20 to _29 (2131361846 to 2131361855), which puts it at offset
     * 23 from _0: 2131361833 + 23 = 2131361856.
     */
    public static final int accessibility_custom_action_3 = 2131361856;
    public static final int accessibility_custom_action_30 = 2131361857;
    public static final int accessibility_custom_action_31 = 2131361858;
    /**
     * _30 and _31 (2131361857, 2131361858) come before _4, so _4 is 2131361859. _4 through _9 then
     * run on by one to 2131361864, the last value of the block.
     */
    public static final int accessibility_custom_action_4 = 2131361859;
    public static final int accessibility_custom_action_5 = 2131361860;
    public static final int accessibility_custom_action_6 = 2131361861;
    public static final int accessibility_custom_action_7 = 2131361862;
    public static final int accessibility_custom_action_8 = 2131361863;
    public static final int accessibility_custom_action_9 = 2131361864;
    /**
     * account is 2131361865, but the two account_ fields after it hold 2131361869 and 2131361872.
     * No field here holds 866 to 868 or 870 to 871, so a shared name prefix says nothing about
     * values being adjacent.
     */
    public static final int account = 2131361865;
    /**
     * The avatar entry is listed, and numbered, before the nick entry (2131361869, then
     * 2131361872), even though 'i' sorts before 'v'. Here the value order follows the listing, not
     * the spelling.
     */
    public static final int account_vallenix_avatar = 2131361869;
    public static final int account_item_nick = 2131361872;
    /**
     * action0 (2131361888) comes before actionCopyView (2131361890) because the digit '0' (48) is
     * lower than 'C' (67). actionCopyView in turn comes before action_area (2131361900) because
     * 'C' is lower than '_' (95). That order is why camelCase and underscore names with the same
     * stem are interleaved the way they are.
     */
    public static final int action0 = 2131361888;
    public static final int actionCopyView = 2131361890;
    public static final int actionDeleteView = 2131361891;
    public static final int actionDown = 2131361892;
    public static final int actionDownUp = 2131361893;
    public static final int actionMoveView = 2131361895;
    public static final int actionPanel = 2131361897;
    public static final int actionUp = 2131361898;
    /**
     * From action_area the action_ names keep rising in value, up to action_view at 2131361943,
     * but with gaps. For example, no field holds 2131361909 to 2131361915, the numbers between
     * action_bg and action_container.
     */
    public static final int action_area = 2131361900;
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
    public static final int action_view = 2131361943;
    public static final int actions = 2131361945;
    public static final int activityRuleInclude = 2131361947;
    public static final int activity_bg = 2131361948;
    public static final int activity_bg_bottom = 2131361949;
    public static final int activity_bg_bottom_line = 2131361950;
    public static final int activity_chooser_view_content = 2131361951;
    public static final int ad_bg = 2131361955;
    public static final int ad_close_btn = 2131361956;
    public static final int ad_desc = 2131361957;
    public static final int ad_join_btn = 2131361959;
    public static final int ad_title = 2131361961;
    /**
     * add, addImage and add_group follow the same character order: the bare stem first, then the
     * name with capital I, then the name with an underscore. Their values are 2131361966,
     * 2131361967 and 2131361972.
     */
    public static final int add = 2131361966;
    public static final int addImage = 2131361967;
    public static final int add_group = 2131361972;
    public static final int add_text = 2131361983;
    public static final int addition_info_divider = 2131361985;
    public static final int addition_info_flow = 2131361986;
    public static final int addition_info_group = 2131361987;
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
     * address_item_name, address_item_phone and address_item_street hold three consecutive values,
     * 2131361999, 2131362000 and 2131362001, in the order their names sort.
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
    public static final int advert_top_barrier = 2131362015;
    public static final int agreement = 2131362024;
    public static final int agreement_area = 2131362025;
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
    /**
     * always, alwaysHide, alwaysShow and alwaysShowAfterTouch hold the four consecutive values
     * 2131362062 to 2131362065. Each longer name sorts after the shorter name it starts with.
     */
    public static final int always = 2131362062;
    public static final int alwaysHide = 2131362063;
    public static final int alwaysShow = 2131362064;
    public static final int alwaysShowAfterTouch = 2131362065;
    public static final int amountPanel = 2131362067;
    public static final int androidx_window_activity_scope = 2131362071;
    public static final int anim_view = 2131362076;
    public static final int animateToEnd = 2131362078;
    public static final int animateToStart = 2131362079;
    /**
     * antiClockwise (2131362130) and anticlockwise (2131362132) differ only in the case of one
     * letter, yet they are separate fields with separate values. Picking the wrong spelling still
     * compiles and quietly yields the other number. Both can appear as case labels in one switch
     * because their values differ. anticipate (2131362131) sorts between them: 'C' (67) is lower
     * than 'c' (99), and 'i' is lower than 'l'.
     */
    public static final int antiClockwise = 2131362130;
    public static final int anticipate = 2131362131;
    public static final int anticlockwise = 2131362132;
    public static final int applicable_area = 2131362141;
    public static final int applicable_area_wrapper = 2131362142;
    public static final int arc = 2131362146;
    public static final int arrow = 2131362148;
    public static final int arrow_bottom = 2131362150;
    public static final int arrow_top = 2131362154;
    public static final int arrow_view = 2131362155;
    /**
     * asConfigured, asDefaultBtn and asDefaultLabel (2131362182 to 2131362184) come before
     * as_default_address (2131362185) because every uppercase letter is lower than '_'.
     */
    public static final int asConfigured = 2131362182;
    public static final int asDefaultBtn = 2131362183;
    public static final int asDefaultLabel = 2131362184;
    public static final int as_default_address = 2131362185;
    public static final int async = 2131362203;
    public static final int async_image = 2131362204;
    public static final int attach_tasks_layout = 2131362210;
    public static final int attach_tasks_title = 2131362211;
    public static final int audio = 2131362214;
    public static final int audioLabel = 2131362217;
    public static final int audioView = 2131362219;
    public static final int audio_control_view_container = 2131362226;
    public static final int audition = 2131362250;
    /**
     * The 18 authsdk_ fields hold the 18 consecutive values 2131362257 to 2131362274, with no gap,
     * in the order their names sort. Each value is still written out on its own line, so no
     * formula ties one to another.
     */
    public static final int authsdk_back_btn = 2131362257;
    public static final int authsdk_checkbox_view = 2131362258;
    public static final int authsdk_iv_loading = 2131362259;
    public static final int authsdk_lly_loading = 2131362260;
    public static final int authsdk_login_view = 2131362261;
    public static final int authsdk_logorl_view = 2131362262;
    public static final int authsdk_nologobg_view = 2131362263;
    public static final int authsdk_number_view = 2131362264;
    public static final int authsdk_privacy_body_view = 2131362265;
    public static final int authsdk_privacy_protocol_view = 2131362266;
    public static final int authsdk_privacy_title_view = 2131362267;
    public static final int authsdk_progressBar = 2131362268;
    public static final int authsdk_protocol_view = 2131362269;
    public static final int authsdk_switch_view = 2131362270;
    public static final int authsdk_title_rl = 2131362271;
    public static final int authsdk_title_tv = 2131362272;
    public static final int authsdk_title_view = 2131362273;
    public static final int authsdk_webview = 2131362274;
    public static final int auto = 2131362275;
    /**
     * autoComplete, autoCompleteToEnd and autoCompleteToStart hold 2131362276 to 2131362278. The
     * same End-before-Start order shows up in animateToEnd and animateToStart (2131362078,
     * 2131362079), jumpToEnd and jumpToStart (2131364985, 2131364986), and neverCompleteToEnd and
     * neverCompleteToStart (2131365813, 2131365814).
     */
    public static final int autoComplete = 2131362276;
    public static final int autoCompleteToEnd = 2131362277;
    public static final int autoCompleteToStart = 2131362278;
    public static final int auto_center = 2131362281;
    public static final int automatic = 2131362285;
    /**
     * avatar (2131362286) is followed directly by avatar1, avatar2 and avatar3 at 2131362287 to
     * 2131362289. Going only by these literals, avatarN equals avatar + n for n from 1 to 3.
     * avatar_area_bg then jumps to 2131362293.
     */
    public static final int avatar = 2131362286;
    public static final int avatar1 = 2131362287;
    public static final int avatar2 = 2131362288;
    public static final int avatar3 = 2131362289;
    public static final int avatar_area_bg = 2131362293;
    public static final int award = 2131362313;
    public static final int back = 2131362330;
    public static final int backToolbar = 2131362336;
    public static final int back_btn = 2131362339;
    public static final int back_button = 2131362340;
    public static final int background = 2131362352;
    /**
     * backgroundView (2131362353) and background_view (2131362358) are separate fields five apart.
     * The same camelCase-and-underscore pairing recurs below, for example emptyView and empty_view
     * (2131363741, 2131363759) and rootView and root_view (2131367276, 2131367279). Each spelling
     * maps to its own value.
     */
    public static final int backgroundView = 2131362353;
    public static final int background_image = 2131362355;
    public static final int background_view = 2131362358;
    /**
     * ball1 to ball3 hold 2131362365 to 2131362367. ball_bg (2131362368) comes next because '_'
     * (95) is higher than the digits, and balls (2131362369) comes last because 's' (115) is
     * higher than '_'.
     */
    public static final int ball1 = 2131362365;
    public static final int ball2 = 2131362366;
    public static final int ball3 = 2131362367;
    public static final int ball_bg = 2131362368;
    public static final int balls = 2131362369;
    public static final int banner = 2131362370;
    public static final int banner_iv = 2131362385;
    public static final int barrier = 2131362406;
    public static final int baseline = 2131362407;
    public static final int before_info_divider = 2131362421;
    public static final int beginning = 2131362423;
    public static final int bestChoice = 2131362436;
    public static final int bg = 2131362437;
    public static final int bgCardView = 2131362440;
    public static final int bigImage = 2131362462;
    public static final int big_font_btn = 2131362464;
    public static final int blocking = 2131362478;
    public static final int bodyLayout = 2131362485;
    public static final int bodyPanel = 2131362486;
    public static final int bodyView = 2131362487;
    public static final int book_mark = 2131362492;
    public static final int border_view = 2131362494;
    public static final int both_month_week_view = 2131362495;
    public static final int bottom = 2131362496;
    public static final int bottomBar = 2131362498;
    public static final int bottomBarLeftBtn = 2131362499;
    public static final int bottomBarPanel = 2131362500;
    public static final int bottomBarRightBtn = 2131362501;
    public static final int bottomBarSubmit = 2131362503;
    public static final int bottomContent = 2131362505;
    public static final int bottomLabel = 2131362507;
    /**
     * bottomLine (2131362508) and bottom_line (2131362547) are another camelCase-and-underscore
     * pair, 39 apart, with unrelated values.
     */
    public static final int bottomLine = 2131362508;
    public static final int bottomSubmitSpace = 2131362511;
    public static final int bottomVerticalLine = 2131362512;
    public static final int bottom_bar = 2131362517;
    public static final int bottom_bar_bg = 2131362518;
    public static final int bottom_bar_brightness = 2131362519;
    public static final int bottom_bar_chapter = 2131362520;
    public static final int bottom_bar_font = 2131362524;
    public static final int bottom_bar_left_btn = 2131362525;
    public static final int bottom_bar_play_speed_button = 2131362527;
    public static final int bottom_bar_progress = 2131362529;
    public static final int bottom_bar_right_btn = 2131362530;
    public static final int bottom_card_shadow = 2131362538;
    public static final int bottom_divider = 2131362539;
    public static final int bottom_layout = 2131362546;
    public static final int bottom_line = 2131362547;
    public static final int bottom_tip = 2131362553;
    public static final int bottom_to_top = 2131362554;
    public static final int bottom_view = 2131362555;
    public static final int bounce = 2131362557;
    public static final int brightness_big = 2131362561;
    public static final int brightness_little = 2131362565;
    public static final int brightness_progress = 2131362566;
    /**
     * btn_color_blue, btn_color_delete, btn_color_green and btn_color_pink hold the four
     * consecutive values 2131362578 to 2131362581, in the order their last words sort.
     */
    public static final int btn_color_blue = 2131362578;
    public static final int btn_color_delete = 2131362579;
    public static final int btn_color_green = 2131362580;
    public static final int btn_color_pink = 2131362581;
    public static final int btn_copy_to_clipboard = 2131362583;
    public static final int btn_left = 2131362590;
    public static final int btn_privacy_negative = 2131362595;
    public static final int btn_privacy_positive = 2131362596;
    public static final int btn_right = 2131362599;
    public static final int btn_shadow = 2131362602;
    public static final int buttonPanel = 2131362606;
    public static final int buy = 2131362608;
    public static final int callMeasure = 2131362623;
    public static final int camp_banner = 2131362631;
    public static final int cancel = 2131362633;
    /**
     * cancelView (2131362635) and cancel_view (2131362647) are 12 apart. cancel_action and
     * cancel_button (2131362637, 2131362639) sit between them because 'V' is lower than '_', and
     * 'a' and 'b' are lower than 'v'.
     */
    public static final int cancelView = 2131362635;
    public static final int cancel_action = 2131362637;
    public static final int cancel_button = 2131362639;
    public static final int cancel_view = 2131362647;
    public static final int captcha = 2131362654;
    public static final int captcha_group = 2131362655;
    public static final int captcha_image = 2131362656;
    public static final int cardGuideSpace = 2131362665;
    public static final int carryVelocity = 2131362680;
    public static final int center = 2131362719;
    /**
     * centerCrop, centerInside and centerLine (2131362720 to 2131362722) follow center
     * (2131362719) directly. center_horizontal then jumps to 2131362725, so no field here holds
     * 2131362723 or 2131362724.
     */
    public static final int centerCrop = 2131362720;
    public static final int centerInside = 2131362721;
    public static final int centerLine = 2131362722;
    public static final int center_horizontal = 2131362725;
    public static final int center_progress_current = 2131362726;
    public static final int center_progress_direction = 2131362727;
    public static final int center_progress_total = 2131362728;
    public static final int center_vertical = 2131362729;
    public static final int cet = 2131362730;
    public static final int cetBannerIndicator = 2131362731;
    public static final int cetBannerView = 2131362732;
    public static final int cetFlowLayout = 2131362733;
    public static final int cetRefreshView = 2131362734;
    public static final int cetVideoView = 2131362738;
    public static final int cet_ad_pop_view = 2131362740;
    /**
     * The five cet_common_ tag fields hold the consecutive values 2131362741 to 2131362745. The
     * one with the digit 9 in its name sorts ahead of the video ones because 'i' is lower than
     * 'v'.
     */
    public static final int cet_common_image_loader_9_patch_tag = 2131362741;
    public static final int cet_common_video_item_position_tag = 2131362742;
    public static final int cet_common_video_video_duration_tag = 2131362743;
    public static final int cet_common_video_video_position_tag = 2131362744;
    public static final int cet_common_video_video_url_tag = 2131362745;
    public static final int cet_exo_controller = 2131362747;
    public static final int cet_ui_position_extra = 2131362752;
    public static final int cet_ui_position_id = 2131362753;
    public static final int cet_view_holder_animation_position = 2131362754;
    /**
     * chain and chain2 hold 2131362756 and 2131362757. The digit in chain2 happens to match an
     * offset of one from chain here, but only because the literals say so.
     */
    public static final int chain = 2131362756;
    public static final int chain2 = 2131362757;
    public static final int changePhoneticIcon = 2131362763;
    public static final int changePhoneticPanel = 2131362764;
    public static final int changePhoneticView = 2131362765;
    public static final int changePlan = 2131362766;
    public static final int change_nick = 2131362768;
    public static final int chapter_book_index = 2131362779;
    public static final int chapter_close = 2131362780;
    public static final int chapter_min_top = 2131362784;
    public static final int chapter_note_bar = 2131362786;
    public static final int chapter_note_bar_bookmark = 2131362787;
    public static final int chapter_note_bar_chapter = 2131362788;
    public static final int chapter_note_bar_note = 2131362789;
    public static final int chapter_note_top = 2131362790;
    public static final int chapter_note_top_bg = 2131362791;
    public static final int chapter_recycler_view = 2131362792;
    public static final int chapter_title = 2131362796;
    public static final int chapter_top_divider = 2131362797;
    /**
     * checkBoxView (2131362858) and checkbox (2131362865) differ only in case and suffix, and they
     * hold separate values seven apart.
     */
    public static final int checkBoxView = 2131362858;
    public static final int checkbox = 2131362865;
    public static final int checked = 2131362866;
    public static final int childView = 2131362868;
    public static final int choose = 2131362869;
    public static final int choose_file = 2131362872;
    public static final int choose_file_bg = 2131362873;
    public static final int chronometer = 2131362877;
    public static final int circle_center = 2131362881;
    public static final int classifyNameView = 2131362886;
    public static final int classifyPanel = 2131362887;
    public static final int classifyWordCountView = 2131362888;
    public static final int clear_account = 2131362890;
    public static final int clear_text = 2131362896;
    public static final int click_guide = 2131362898;
    public static final int clip_horizontal = 2131362899;
    public static final int clip_vertical = 2131362900;
    /**
     * clockwise (2131362901) and counterclockwise (2131363213) are 312 apart and unrelated by
     * value, like antiClockwise and anticlockwise above.
     */
    public static final int clockwise = 2131362901;
    public static final int close = 2131362903;
    public static final int closeView = 2131362906;
    public static final int close_btn = 2131362908;
    public static final int closest = 2131362913;
    public static final int code = 2131362917;
    public static final int coin_get_count = 2131362925;
    public static final int coin_get_status = 2131362926;
    public static final int coin_get_title = 2131362927;
    public static final int collapseActionView = 2131362930;
    public static final int collapse_view = 2131362934;
    public static final int collect_action = 2131362943;
    public static final int collect_guide = 2131362945;
    public static final int collection = 2131362946;
    public static final int college_name_view = 2131362948;
    public static final int color_container = 2131362952;
    public static final int comment = 2131362961;
    public static final int comments = 2131362995;
    public static final int commit = 2131362996;
    public static final int complain_images = 2131363030;
    public static final int complain_input = 2131363031;
    public static final int complain_note = 2131363032;
    public static final int complain_type = 2131363037;
    public static final int compress = 2131363038;
    public static final int confirm_button = 2131363047;
    public static final int constraint = 2131363051;
    public static final int constraintLayout = 2131363052;
    public static final int container = 2131363057;
    public static final int container_empty = 2131363066;
    public static final int container_report = 2131363076;
    public static final int container_root = 2131363077;
    public static final int content = 2131363080;
    public static final int contentLine = 2131363086;
    public static final int contentPanel = 2131363089;
    public static final int contentView = 2131363093;
    public static final int contentYellowIcon = 2131363094;
    public static final int content_bg = 2131363097;
    public static final int content_container = 2131363099;
    public static final int content_frame = 2131363108;
    public static final int content_root = 2131363118;
    public static final int content_view = 2131363125;
    public static final int contiguous = 2131363128;
    public static final int continuousVelocity = 2131363136;
    public static final int coordinator = 2131363145;
    public static final int copy = 2131363148;
    public static final int copy_container = 2131363149;
    public static final int corner_view = 2131363167;
    public static final int cos = 2131363199;
    public static final int count = 2131363201;
    public static final int countView = 2131363204;
    public static final int count_down_status = 2131363206;
    public static final int counterclockwise = 2131363213;
    public static final int coupon = 2131363215;
    public static final int coupon_bg = 2131363218;
    public static final int coupon_get = 2131363222;
    /**
     * coupon_item_desc through coupon_item_type hold the eight consecutive values 2131363225 to
     * 2131363232. coupon_item_guideline lands at 2131363226 because 'g' sorts right after 'd'.
     */
    public static final int coupon_item_desc = 2131363225;
    public static final int coupon_item_guideline = 2131363226;
    public static final int coupon_item_left = 2131363227;
    public static final int coupon_item_price = 2131363228;
    public static final int coupon_item_right = 2131363229;
    public static final int coupon_item_scope = 2131363230;
    public static final int coupon_item_time = 2131363231;
    public static final int coupon_item_type = 2131363232;
    public static final int coupon_left = 2131363233;
    public static final int coupon_middle = 2131363235;
    public static final int coupon_money_number = 2131363236;
    public static final int coupon_money_rmb = 2131363237;
    public static final int coupon_right = 2131363238;
    public static final int coupon_subtitle = 2131363240;
    public static final int coupon_title = 2131363242;
    public static final int coupon_title_area = 2131363243;
    public static final int coupon_title_divider = 2131363244;
    public static final int coupon_view = 2131363247;
    public static final int cover = 2131363265;
    public static final int cover_img = 2131363281;
    public static final int cover_play_button = 2131363289;
    public static final int cover_view = 2131363295;
    public static final int cradle = 2131363300;
    public static final int createView = 2131363303;
    public static final int currentState = 2131363331;
    public static final int custom = 2131363338;
    public static final int customPanel = 2131363339;
    public static final int cut = 2131363342;
    public static final int date = 2131363401;
    public static final int dateBtn = 2131363402;
    public static final int date_picker_actions = 2131363404;
    public static final int date_range = 2131363405;
    public static final int day_picker = 2131363411;
    public static final int decelerate = 2131363424;
    public static final int decelerateAndComplete = 2131363425;
    public static final int decor_content_parent = 2131363426;
    public static final int default_activity_button = 2131363428;
    /**
     * default_agreement and its checkbox, content and prefix fields hold 2131363429 to 2131363432,
     * directly after default_activity_button (2131363428). default_mode is five higher at
     * 2131363437.
     */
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
    public static final int desc_view = 2131363488;
    public static final int design_bottom_sheet = 2131363492;
    public static final int design_menu_item_action_area = 2131363493;
    public static final int design_menu_item_action_area_stub = 2131363494;
    public static final int design_menu_item_text = 2131363495;
    public static final int design_navigation_view = 2131363496;
    public static final int detailInclude = 2131363499;
    public static final int detail_list = 2131363503;
    /**
     * The dialog_ names rise from 2131363516 for dialog to 2131363543 for dialog_title, with gaps
     * such as 2131363517, 2131363518 and 2131363520, which no field here holds.
     */
    public static final int dialog = 2131363516;
    public static final int dialog_bg = 2131363519;
    public static final int dialog_button = 2131363521;
    public static final int dialog_close = 2131363522;
    public static final int dialog_container = 2131363523;
    public static final int dialog_content = 2131363524;
    public static final int dialog_content_bg = 2131363525;
    public static final int dialog_icon = 2131363528;
    public static final int dialog_iv = 2131363530;
    public static final int dialog_layout = 2131363531;
    public static final int dialog_mask = 2131363533;
    public static final int dialog_message = 2131363534;
    public static final int dialog_negative_btn = 2131363536;
    public static final int dialog_not_alert_again = 2131363537;
    public static final int dialog_positive_btn = 2131363538;
    public static final int dialog_root = 2131363539;
    public static final int dialog_title = 2131363543;
    public static final int difficulty_label_view = 2131363546;
    public static final int difficulty_view = 2131363547;
    public static final int disableHome = 2131363551;
    public static final int disabled = 2131363557;
    public static final int discount = 2131363558;
    public static final int discount_area = 2131363559;
    public static final int discount_desc = 2131363560;
    public static final int discount_get = 2131363561;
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
     * The eight drag fields, dragAnticlockwise to dragUp, hold the consecutive values 2131363634
     * to 2131363641. Their order is plain character order of the words after drag.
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
     * The 22 earnest_ fields hold the consecutive values 2131363657 to 2131363678, with no gap.
     * earnest_order_dot to earnest_order_title fill 2131363663 to 2131363671.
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
    /**
     * easeIn, easeInOut, easeOut and east hold 2131363679 to 2131363682. east comes after the ease
     * names because 't' (116) is higher than 'e' (101) in the fourth place.
     */
    public static final int easeIn = 2131363679;
    public static final int easeInOut = 2131363680;
    public static final int easeOut = 2131363681;
    public static final int east = 2131363682;
    public static final int edge = 2131363689;
    public static final int editText = 2131363694;
    public static final int edit_bg = 2131363697;
    public static final int edit_bg_view = 2131363698;
    public static final int edit_btn = 2131363699;
    public static final int edit_delete_bar = 2131363703;
    public static final int edit_delete_btn = 2131363704;
    public static final int edit_delete_select = 2131363705;
    public static final int edit_pwd_hint = 2131363715;
    public static final int edit_query = 2131363716;
    public static final int edit_view = 2131363723;
    public static final int elastic = 2131363731;
    public static final int embed = 2131363732;
    public static final int emptyView = 2131363741;
    public static final int empty_view = 2131363759;
    /**
     * enabled, end and endToStart hold 2131363764 to 2131363766. end_padder skips to 2131363768,
     * and no field here holds 2131363767.
     */
    public static final int enabled = 2131363764;
    public static final int end = 2131363765;
    public static final int endToStart = 2131363766;
    public static final int end_padder = 2131363768;
    public static final int energy = 2131363776;
    public static final int energyPanel = 2131363777;
    public static final int energyRootView = 2131363778;
    public static final int energy_arrow = 2131363780;
    public static final int energy_ball_view = 2131363781;
    public static final int energy_num = 2131363782;
    /**
     * enterAlways (2131363794) and enterAlwaysCollapsed (2131363795) are adjacent. So are exit and
     * exitUntilCollapsed further down (2131363954, 2131363955).
     */
    public static final int enterAlways = 2131363794;
    public static final int enterAlwaysCollapsed = 2131363795;
    /**
     * The four epub_ fields, epub_page_num, epub_page_viewpager, epub_title and epub_view, hold
     * 2131363857 to 2131363860 in that order.
     */
    public static final int epub_page_num = 2131363857;
    public static final int epub_page_viewpager = 2131363858;
    public static final int epub_title = 2131363859;
    public static final int epub_view = 2131363860;
    public static final int error_message = 2131363866;
    public static final int exampleSentence = 2131363909;
    public static final int exampleSentenceLabel = 2131363910;
    public static final int exercise_action_bar = 2131363930;
    public static final int exercise_next_question = 2131363943;
    public static final int exercise_submit_panel = 2131363947;
    public static final int exit = 2131363954;
    public static final int exitUntilCollapsed = 2131363955;
    /**
     * The 49 exo_ fields hold the consecutive values 2131363957 to 2131364005, with no gap, in the
     * order their names sort. For example, exo_ffwd is 2131363973 and exo_ffwd_with_amount is
     * 2131363974, because a name sorts right after its own shorter prefix.
     */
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
    public static final int explain = 2131364024;
    public static final int explainVideoLabel = 2131364027;
    public static final int explainView = 2131364028;
    public static final int exploreMore = 2131364035;
    public static final int exploreMoreIcon = 2131364036;
    public static final int exploreMoreLabel = 2131364037;
    public static final int express = 2131364038;
    public static final int express_icon = 2131364039;
    public static final int express_list = 2131364040;
    public static final int express_number = 2131364041;
    public static final int express_tracker = 2131364042;
    public static final int fade = 2131364061;
    public static final int fail_view = 2131364063;
    public static final int faq = 2131364070;
    public static final int fb_audio_progress = 2131364090;
    public static final int fb_audio_time_curr = 2131364091;
    public static final int fb_audio_time_total = 2131364092;
    public static final int fdy_icon = 2131364093;
    public static final int featureIntroductionLightDescLine = 2131364094;
    public static final int featureIntroductionLightDescPanel = 2131364095;
    public static final int featureIntroductionTextPanel = 2131364096;
    /**
     * The icon field listed between featureIntroductionTextPanel and fill does not sit where its
     * name would sort. Its value, 2131364107, still lies between theirs (2131364096 and
     * 2131364119), so the numbers follow the listing, not the spelling.
     */
    public static final int vallenix_icon = 2131364107;
    public static final int fill = 2131364119;
    public static final int fillRipple = 2131364122;
    public static final int fill_horizontal = 2131364124;
    public static final int fill_vertical = 2131364127;
    public static final int filled = 2131364128;
    public static final int filterView = 2131364131;
    /**
     * The 16 final_ fields hold the consecutive values 2131364150 to 2131364165, with no gap, from
     * final_discount to final_title_container.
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
    public static final int finish_btn = 2131364169;
    public static final int finished_svga = 2131364176;
    public static final int finished_view = 2131364177;
    public static final int firework_svga = 2131364179;
    public static final int first_day_of_month = 2131364191;
    /**
     * fit, fitCenter, fitEnd and fitStart hold 2131364193 to 2131364196. fitXY skips to
     * 2131364198, and no field here holds 2131364197.
     */
    public static final int fit = 2131364193;
    public static final int fitCenter = 2131364194;
    public static final int fitEnd = 2131364195;
    public static final int fitStart = 2131364196;
    public static final int fitXY = 2131364198;
    public static final int fixed = 2131364202;
    public static final int fixed_height = 2131364203;
    public static final int fixed_width = 2131364204;
    public static final int flip = 2131364214;
    public static final int floating = 2131364229;
    public static final int font_bar_bg = 2131364252;
    public static final int font_bar_progress = 2131364255;
    public static final int font_bar_shadow = 2131364256;
    public static final int font_group = 2131364258;
    /**
     * font_size_1 to font_size_3 hold 2131364259 to 2131364261, one apart. font_group, just before
     * them at 2131364258, sorts first because 'g' is lower than 's'.
     */
    public static final int font_size_1 = 2131364259;
    public static final int font_size_2 = 2131364260;
    public static final int font_size_3 = 2131364261;
    public static final int forecast = 2131364265;
    public static final int forecastPanel = 2131364267;
    public static final int forecastRootView = 2131364268;
    public static final int forecastUp = 2131364272;
    public static final int forecast_btn = 2131364274;
    public static final int forecast_panel = 2131364276;
    public static final int forecast_track_view = 2131364282;
    public static final int forever = 2131364286;
    public static final int forgot_password = 2131364287;
    public static final int fragment_container_view_tag = 2131364311;
    public static final int frameContent = 2131364314;
    public static final int frame_bottom = 2131364319;
    public static final int frame_center = 2131364320;
    public static final int frame_title = 2131364321;
    public static final int frame_top = 2131364322;
    public static final int free_gift_desc = 2131364324;
    public static final int free_gift_list = 2131364325;
    public static final int free_gift_name = 2131364326;
    public static final int free_gift_numbers = 2131364327;
    public static final int frequencyDescPanel = 2131364330;
    public static final int frequencyDescView = 2131364331;
    public static final int frequencyInclude = 2131364332;
    public static final int frost = 2131364340;
    public static final int fullScreen = 2131364341;
    public static final int full_screen_view = 2131364346;
    public static final int fullscreen_button = 2131364348;
    public static final int fullscreen_header = 2131364351;
    public static final int func_container = 2131364357;
    public static final int func_fragment_stub = 2131364358;
    public static final int get_veri_code = 2131364380;
    public static final int ghost_view = 2131364381;
    public static final int ghost_view_holder = 2131364382;
    public static final int glide_custom_view_target_tag = 2131364383;
    public static final int gone = 2131364400;
    public static final int group_divider = 2131364437;
    public static final int group_header_name = 2131364441;
    public static final int guide_layout = 2131364470;
    public static final int guideline = 2131364489;
    public static final int guides = 2131364490;
    public static final int hardware = 2131364502;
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
    public static final int homeAsUp = 2131364597;
    public static final int homeTasksInclude = 2131364598;
    public static final int home_banner_layout = 2131364601;
    public static final int home_tasks_panel = 2131364652;
    public static final int home_tasks_panel_bg = 2131364653;
    public static final int honorRequest = 2131364663;
    public static final int hookPanel = 2131364667;
    public static final int hookView = 2131364669;
    /**
     * horizontal and horizontal_only are adjacent (2131364670, 2131364671), as are vertical and
     * vertical_only further down (2131369126, 2131369127). Each _only name sorts straight after
     * its shorter base.
     */
    public static final int horizontal = 2131364670;
    public static final int horizontal_only = 2131364671;
    public static final int hornView = 2131364672;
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
    public static final int imageView = 2131364730;
    public static final int image_captcha = 2131364740;
    public static final int image_empty = 2131364744;
    public static final int image_group = 2131364746;
    public static final int image_mask = 2131364748;
    public static final int image_ubbselector_arrow_down = 2131364754;
    public static final int image_uploaded = 2131364755;
    public static final int image_view = 2131364756;
    public static final int img_ubbselector_popup_arrow_above = 2131364768;
    public static final int immediateStop = 2131364769;
    public static final int included = 2131364775;
    public static final int increase_svga = 2131364777;
    public static final int indeterminate = 2131364778;
    public static final int index = 2131364779;
    public static final int indicator = 2131364783;
    public static final int info = 2131364786;
    public static final int inner = 2131364790;
    public static final int inputLengthView = 2131364796;
    public static final int inputPanel = 2131364797;
    public static final int inputView = 2131364800;
    public static final int input_account = 2131364801;
    public static final int input_bar = 2131364803;
    public static final int input_edit = 2131364818;
    public static final int input_image_captcha = 2131364823;
    public static final int input_limit_count = 2131364828;
    public static final int input_mask = 2131364829;
    public static final int input_mobile = 2131364830;
    public static final int input_new_mobile = 2131364831;
    public static final int input_nick = 2131364832;
    public static final int input_password = 2131364834;
    public static final int input_password_new = 2131364835;
    public static final int input_password_new_confirm = 2131364836;
    public static final int input_password_old = 2131364837;
    public static final int input_send = 2131364838;
    public static final int input_sign = 2131364839;
    public static final int input_sign_container = 2131364840;
    public static final int input_verify_code = 2131364848;
    public static final int input_view = 2131364849;
    public static final int instalment_item_price = 2131364850;
    public static final int instalment_item_service_charge = 2131364851;
    public static final int instructor_icon = 2131364855;
    public static final int instructor_profile = 2131364858;
    public static final int interest_card_iv = 2131364860;
    public static final int intro_text = 2131364865;
    public static final int introductionBodyView = 2131364868;
    public static final int introductionCountView = 2131364869;
    public static final int introductionInclude = 2131364870;
    public static final int introductionNestedScrollView = 2131364871;
    public static final int introductionPanel = 2131364872;
    public static final int introductionSubmitView = 2131364873;
    public static final int invisible = 2131364877;
    public static final int invite_join_group = 2131364878;
    public static final int inward = 2131364879;
    /**
     * issue1 to issue3 hold the consecutive values 2131364884 to 2131364886. issue_btn follows at
     * 2131364888.
     */
    public static final int issue1 = 2131364884;
    public static final int issue2 = 2131364885;
    public static final int issue3 = 2131364886;
    public static final int issue_btn = 2131364888;
    public static final int issue_line = 2131364889;
    public static final int issue_panel = 2131364891;
    public static final int italic = 2131364893;
    public static final int item_text = 2131364916;
    public static final int item_touch_helper_previous_elevation = 2131364919;
    public static final int items = 2131364921;
    public static final int join_num = 2131364954;
    public static final int jumpToEnd = 2131364985;
    public static final int jumpToStart = 2131364986;
    public static final int kefu = 2131364988;
    public static final int kefu_web_view_container = 2131364989;
    public static final int keyword_view = 2131365072;
    public static final int know = 2131365073;
    public static final int know_btn = 2131365076;
    public static final int label_group_items = 2131365085;
    public static final int label_group_name = 2131365086;
    public static final int label_group_title = 2131365087;
    public static final int label_view = 2131365090;
    public static final int labeled = 2131365091;
    public static final int labels = 2131365092;
    public static final int labels_container = 2131365093;
    public static final int last_select_day = 2131365111;
    public static final int last_select_day_ignore_current = 2131365112;
    public static final int lay_down = 2131365123;
    public static final int layout = 2131365124;
    public static final int layout_bg = 2131365126;
    public static final int lecture_name = 2131365163;
    public static final int lecture_pay_coupon = 2131365165;
    public static final int left = 2131365174;
    public static final int leftCouponAmountAndLabelPanel = 2131365175;
    public static final int leftImage = 2131365179;
    public static final int leftImageView = 2131365180;
    public static final int leftSpace = 2131365182;
    /**
     * leftToRight (2131365183) and left_to_right (2131365217) are 34 apart, and rightToLeft and
     * right_to_left below (2131367218, 2131367263) are 45 apart. Each spelling is its own
     * constant, so the two can't be swapped.
     */
    public static final int leftToRight = 2131365183;
    public static final int left_to_right = 2131365217;
    public static final int legacy = 2131365220;
    public static final int length_label = 2131365224;
    public static final int line = 2131365244;
    /**
     * line1 and line3 hold the consecutive values 2131365245 and 2131365246, right after line
     * (2131365244). The digit in these names is not an offset from line.
     */
    public static final int line1 = 2131365245;
    public static final int line3 = 2131365246;
    public static final int linear = 2131365253;
    public static final int list = 2131365257;
    public static final int listMode = 2131365258;
    public static final int listPanel = 2131365259;
    public static final int list_item = 2131365266;
    public static final int list_view = 2131365270;
    public static final int ll_week = 2131365298;
    public static final int load_fail_container = 2131365300;
    public static final int load_more_empty_view = 2131365303;
    public static final int load_more_loading_view = 2131365305;
    public static final int loading = 2131365306;
    public static final int loadingView = 2131365308;
    public static final int loadmore_message = 2131365317;
    public static final int loadmore_progress = 2131365318;
    public static final int locale = 2131365319;
    public static final int login = 2131365329;
    public static final int login_container = 2131365330;
    public static final int logistic_agreement_show_both = 2131365332;
    public static final int logistic_icon = 2131365333;
    public static final int logistics = 2131365334;
    public static final int logistics_down = 2131365336;
    public static final int logistics_status = 2131365337;
    public static final int logistics_step_info = 2131365338;
    public static final int logistics_time = 2131365339;
    public static final int logo = 2131365340;
    public static final int lottie_layer_name = 2131365348;
    /**
     * ltr is 2131365358, and rtl, its counterpart spelled with the same three letters reordered,
     * is 2131367291. The two are nowhere near each other in value.
     */
    public static final int ltr = 2131365358;
    public static final int m3_side_sheet = 2131365360;
    public static final int main = 2131365361;
    public static final int main_container = 2131365363;
    public static final int manageBottomBar = 2131365367;
    public static final int manageView = 2131365368;
    public static final int marquee = 2131365380;
    public static final int mask = 2131365381;
    public static final int maskView = 2131365382;
    public static final int masked = 2131365387;
    public static final int match_constraint = 2131365406;
    public static final int match_parent = 2131365409;
    /**
     * The material_clock_ fields hold the eight consecutive values 2131365422 to 2131365429.
     * material_hour_text_input then jumps to 2131365437, so the material_ names as a whole are not
     * one contiguous run.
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
    public static final int material_textinput_timepicker = 2131365448;
    public static final int material_timepicker_cancel_button = 2131365449;
    public static final int material_timepicker_container = 2131365450;
    public static final int material_timepicker_mode_button = 2131365451;
    public static final int material_timepicker_ok_button = 2131365452;
    public static final int material_timepicker_view = 2131365453;
    public static final int material_value_index = 2131365458;
    public static final int matrix = 2131365473;
    public static final int maxHeightScrollView = 2131365474;
    public static final int media_actions = 2131365483;
    public static final int media_controller_compat_view_tag = 2131365484;
    public static final int memorizationTipLayout = 2131365515;
    public static final int menu_bg = 2131365517;
    public static final int menu_first = 2131365524;
    public static final int menu_second = 2131365528;
    public static final int menu_third = 2131365529;
    public static final int message = 2131365530;
    public static final int messagePanel = 2131365532;
    public static final int messageView = 2131365534;
    public static final int message_view = 2131365540;
    public static final int mid_font_btn = 2131365562;
    public static final int middle = 2131365563;
    public static final int middle_line = 2131365565;
    public static final int mini = 2131365580;
    public static final int mini_app = 2131365581;
    public static final int minute_picker = 2131365587;
    public static final int mod_notify = 2131365622;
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
     * The 23 mtrl_ fields hold the consecutive values 2131365686 to 2131365708, with no gap, from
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
    public static final int mutePanel = 2131365721;
    public static final int muteView = 2131365722;
    public static final int name = 2131365775;
    public static final int nameView = 2131365778;
    public static final int nav_bar_back = 2131365786;
    public static final int nav_bar_container = 2131365787;
    public static final int nav_tab_indicator = 2131365791;
    public static final int nav_tab_layout = 2131365792;
    public static final int nav_tab_name = 2131365796;
    /**
     * The six navigation_bar_item_ fields hold 2131365797 to 2131365802, and
     * navigation_header_container carries the run on at 2131365803.
     */
    public static final int navigation_bar_item_active_indicator_view = 2131365797;
    public static final int navigation_bar_item_icon_container = 2131365798;
    public static final int navigation_bar_item_icon_view = 2131365799;
    public static final int navigation_bar_item_labels_group = 2131365800;
    public static final int navigation_bar_item_large_label_view = 2131365801;
    public static final int navigation_bar_item_small_label_view = 2131365802;
    public static final int navigation_header_container = 2131365803;
    public static final int negativeBtn = 2131365805;
    public static final int nestedScrollView = 2131365808;
    /**
     * never, neverCompleteToEnd, neverCompleteToStart and never_notify_btn hold 2131365812 to
     * 2131365815. The camelCase names come before the underscore name, as elsewhere in the
     * listing.
     */
    public static final int never = 2131365812;
    public static final int neverCompleteToEnd = 2131365813;
    public static final int neverCompleteToStart = 2131365814;
    public static final int never_notify_btn = 2131365815;
    public static final int new_pwd_et = 2131365822;
    public static final int new_pwd_show_btn = 2131365823;
    public static final int next = 2131365828;
    public static final int next_btn = 2131365833;
    public static final int noState = 2131365855;
    public static final int no_score = 2131365873;
    public static final int no_teacher_views = 2131365875;
    public static final int none = 2131365878;
    public static final int normal = 2131365880;
    public static final int north = 2131365885;
    public static final int note = 2131365891;
    public static final int note_bottom_bar = 2131365894;
    public static final int note_close = 2131365895;
    public static final int note_content = 2131365897;
    public static final int note_count = 2131365901;
    public static final int note_detail = 2131365903;
    public static final int note_detail_area = 2131365904;
    public static final int note_detail_delete = 2131365905;
    public static final int note_detail_divider = 2131365906;
    public static final int note_detail_edit = 2131365907;
    public static final int note_detail_mask = 2131365908;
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
    public static final int note_top = 2131365932;
    public static final int note_top_divider = 2131365933;
    public static final int note_type = 2131365934;
    public static final int notification_background = 2131365956;
    public static final int notification_main_column = 2131365962;
    public static final int notification_main_column_container = 2131365963;
    public static final int number = 2131365974;
    public static final int off = 2131365984;
    public static final int ok = 2131365989;
    public static final int old_pwd_et = 2131365990;
    public static final int old_pwd_show_btn = 2131365991;
    public static final int on = 2131365993;
    /**
     * The ten fields from onetoone_advert_desc to onettoone_advert_score_subtitle hold the
     * consecutive values 2131366008 to 2131366017.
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
    /**
     * onettoone_advert_score_subtitle sorts after every onetoone_ field because its fifth
     * character 't' (116) is higher than 'o' (111), so it gets the last value of that run,
     * 2131366017.
     */
    public static final int onettoone_advert_score_subtitle = 2131366017;
    public static final int online_chat = 2131366021;
    public static final int only_month_view = 2131366023;
    public static final int only_week_view = 2131366025;
    public static final int open_camera = 2131366035;
    public static final int open_camera_bg = 2131366036;
    public static final int optionKey = 2131366040;
    public static final int optionPanel = 2131366041;
    public static final int optionValue = 2131366042;
    public static final int option_container = 2131366046;
    public static final int orbitGraphicsInclude = 2131366065;
    public static final int orbitGraphicsPanel = 2131366066;
    public static final int order_discount_detail_list = 2131366071;
    public static final int order_id = 2131366073;
    public static final int order_info_title = 2131366074;
    public static final int order_time = 2131366075;
    public static final int order_title_divider = 2131366076;
    public static final int ori_price = 2131366079;
    public static final int other = 2131366090;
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
    public static final int parentView = 2131366172;
    public static final int parent_matrix = 2131366173;
    public static final int password = 2131366184;
    public static final int password_hint = 2131366185;
    public static final int password_login = 2131366186;
    public static final int password_rules_tip = 2131366187;
    public static final int password_toggle = 2131366188;
    public static final int path = 2131366189;
    public static final int pathRelative = 2131366191;
    /**
     * The pay_ names run from 2131366192 for pay to 2131366252 for pay_user_info_stub, but not
     * contiguously. For example, no field here holds 2131366193, 2131366212 or 2131366234, so
     * counting from pay does not reach the field you want.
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
    public static final int pay_order_id = 2131366235;
    public static final int pay_order_time = 2131366236;
    public static final int pay_product_money = 2131366238;
    public static final int pay_product_name = 2131366239;
    public static final int pay_succ_close = 2131366240;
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
    public static final int phonetic = 2131366301;
    public static final int phoneticPanel = 2131366302;
    public static final int phoneticView = 2131366303;
    public static final int pictures = 2131366306;
    public static final int pin = 2131366307;
    public static final int planDescription = 2131366319;
    public static final int plan_description_label = 2131366324;
    public static final int plan_panel = 2131366327;
    public static final int plan_weeks = 2131366331;
    public static final int plan_weeks_bg_line = 2131366332;
    public static final int play = 2131366333;
    public static final int play_button = 2131366339;
    public static final int play_status = 2131366355;
    public static final int play_status_anim = 2131366356;
    public static final int play_status_bg = 2131366357;
    public static final int player = 2131366363;
    public static final int player_container = 2131366365;
    public static final int player_error_retry = 2131366371;
    public static final int player_error_tips = 2131366372;
    /**
     * The five pns_ fields hold the consecutive values 2131366378 to 2131366382.
     */
    public static final int pns_nav_return = 2131366378;
    public static final int pns_nav_title = 2131366379;
    public static final int pns_optional_layer_container = 2131366380;
    public static final int pns_protocol_checkbox = 2131366381;
    public static final int pns_protocol_textview = 2131366382;
    public static final int point = 2131366384;
    public static final int position = 2131366407;
    public static final int position_text_view = 2131366436;
    public static final int positiveBtn = 2131366442;
    public static final int postLayout = 2131366444;
    public static final int preEnergy = 2131366459;
    public static final int preForecast = 2131366460;
    public static final int prePhoneticView = 2131366461;
    public static final int pre_discount_unfold_icon = 2131366462;
    public static final int prefixTab = 2131366472;
    public static final int pressed = 2131366474;
    public static final int preview = 2131366476;
    public static final int price = 2131366478;
    public static final int price_bg = 2131366481;
    public static final int price_divider = 2131366482;
    public static final int price_divider_line = 2131366483;
    public static final int price_info = 2131366484;
    public static final int privacy_content = 2131366493;
    public static final int privacy_note = 2131366495;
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
    public static final int progressLabel = 2131366537;
    public static final int progressPanel = 2131366538;
    public static final int progressView = 2131366539;
    public static final int progress_bar = 2131366540;
    public static final int progress_circular = 2131366544;
    public static final int progress_horizontal = 2131366545;
    public static final int progress_left = 2131366546;
    public static final int progress_right = 2131366550;
    public static final int progress_time = 2131366552;
    public static final int promotion_hints = 2131366562;
    public static final int promotion_slogan = 2131366564;
    public static final int ptrFrameLayout = 2131366576;
    /**
     * The five ptr_classic_header_rotate_view fields hold the consecutive values 2131366577 to
     * 2131366581, starting with the bare name and followed by its four longer forms.
     */
    public static final int ptr_classic_header_rotate_view = 2131366577;
    public static final int ptr_classic_header_rotate_view_header_last_update = 2131366578;
    public static final int ptr_classic_header_rotate_view_header_text = 2131366579;
    public static final int ptr_classic_header_rotate_view_header_title = 2131366580;
    public static final int ptr_classic_header_rotate_view_progressbar = 2131366581;
    public static final int pull_out = 2131366600;
    public static final int pull_refresh_container = 2131366601;
    public static final int question_bar_answercard = 2131366662;
    public static final int question_bar_favorite = 2131366665;
    public static final int question_bar_more = 2131366667;
    public static final int question_bar_scratch = 2131366671;
    public static final int question_bar_stamp = 2131366673;
    public static final int question_material_panel = 2131366753;
    public static final int question_material_ubb_tag_guide = 2131366755;
    public static final int radio = 2131366848;
    public static final int radioView = 2131366850;
    public static final int radion_svga = 2131366851;
    public static final int range = 2131366852;
    public static final int rangeSeekBar = 2131366853;
    public static final int range_mode = 2131366854;
    public static final int rating = 2131366945;
    public static final int receiver = 2131366979;
    public static final int recommend_flag = 2131366995;
    public static final int rectangles = 2131367006;
    public static final int recycler = 2131367008;
    /**
     * Here the listing and the value order part ways. recycler is 2131367008 and recyclerView
     * 2131367010, recycler_list 2131367014, recycler_view 2131367015, and the item-decoration
     * field 2131367016, yet recyclerView is written last and recycler_list after recycler_view.
     * Read the literal of the field you name; don't infer a value from the fields around it.
     */
    public static final int recycler_view = 2131367015;
    public static final int recycler_list = 2131367014;
    public static final int recycler_view_invalid_item_decoration_listener = 2131367016;
    public static final int recyclerView = 2131367010;
    public static final int red_packet_bg = 2131367022;
    public static final int red_packet_desc = 2131367023;
    public static final int red_packet_entry = 2131367024;
    public static final int red_packet_title = 2131367027;
    public static final int refreshEmptyView = 2131367033;
    public static final int refreshLoadingView = 2131367035;
    public static final int remove = 2131367073;
    public static final int replenish = 2131367087;
    public static final int report_difficulty_view = 2131367112;
    public static final int report_difficulty_view_shadow = 2131367113;
    public static final int reservation_container = 2131367142;
    public static final int rest_count = 2131367158;
    public static final int restart = 2131367159;
    public static final int retain_tip = 2131367177;
    public static final int retain_top_content = 2131367178;
    public static final int retrieve_password = 2131367179;
    public static final int retry = 2131367180;
    public static final int retryPanel = 2131367181;
    public static final int retry_text = 2131367182;
    public static final int reverse = 2131367191;
    public static final int reverseSawtooth = 2131367192;
    public static final int right = 2131367207;
    public static final int rightAction = 2131367208;
    public static final int rightActionImage = 2131367209;
    public static final int rightImageView = 2131367215;
    public static final int rightSpace = 2131367216;
    public static final int rightToLeft = 2131367218;
    public static final int right_btn = 2131367227;
    public static final int right_icon = 2131367240;
    public static final int right_side = 2131367256;
    public static final int right_to_left = 2131367263;
    public static final int rightness_big = 2131367266;
    public static final int ripple = 2131367270;
    public static final int rl_layout = 2131367271;
    public static final int rmb = 2131367272;
    /**
     * root, rootView and root_container hold 2131367275 to 2131367277. root_view is 2131367279,
     * three above rootView.
     */
    public static final int root = 2131367275;
    public static final int rootView = 2131367276;
    public static final int root_container = 2131367277;
    public static final int root_view = 2131367279;
    public static final int rounded = 2131367286;
    public static final int row_index_key = 2131367287;
    public static final int rtl = 2131367291;
    public static final int ruleContent = 2131367293;
    public static final int ruleLayout = 2131367295;
    public static final int ruleTitle = 2131367296;
    public static final int rule_layout = 2131367299;
    public static final int rule_layout_bg = 2131367300;
    public static final int rule_line = 2131367301;
    public static final int sale_info = 2131367309;
    public static final int sat = 2131367326;
    public static final int save_non_transition_alpha = 2131367333;
    public static final int save_overlay_view = 2131367334;
    public static final int sawtooth = 2131367335;
    public static final int scale = 2131367336;
    public static final int school = 2131367374;
    public static final int score = 2131367379;
    public static final int score_chart_view = 2131367392;
    public static final int score_group = 2131367399;
    public static final int score_title_view = 2131367412;
    public static final int scratch_bar = 2131367418;
    public static final int scratch_close = 2131367420;
    public static final int scratch_delete = 2131367421;
    public static final int scratch_erase = 2131367422;
    public static final int scratch_eraser = 2131367423;
    public static final int scratch_pencil = 2131367425;
    public static final int scratch_redo = 2131367426;
    public static final int scratch_undo = 2131367428;
    public static final int screen = 2131367429;
    public static final int screenshot = 2131367430;
    public static final int scroll = 2131367431;
    public static final int scrollBodyView = 2131367432;
    public static final int scrollIndicatorDown = 2131367433;
    public static final int scrollIndicatorUp = 2131367434;
    public static final int scrollView = 2131367435;
    public static final int scroll_scratch = 2131367441;
    public static final int scroll_view = 2131367442;
    public static final int scrollable = 2131367443;
    public static final int search_badge = 2131367448;
    public static final int search_bar = 2131367449;
    public static final int search_bar_text_view = 2131367459;
    public static final int search_button = 2131367464;
    public static final int search_close_btn = 2131367465;
    public static final int search_container = 2131367466;
    public static final int search_edit_frame = 2131367468;
    public static final int search_go_btn = 2131367469;
    public static final int search_icon = 2131367472;
    public static final int search_mag_icon = 2131367476;
    public static final int search_plate = 2131367477;
    public static final int search_src_text = 2131367479;
    /**
     * The 13 search_view_ fields and search_voice_btn after them hold the consecutive values
     * 2131367481 to 2131367494, with no gap.
     */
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
    public static final int selectAllView = 2131367541;
    public static final int selectLayout = 2131367542;
    public static final int select_dialog_listview = 2131367555;
    public static final int selected = 2131367577;
    public static final int selectedCountView = 2131367580;
    public static final int selected_icon = 2131367593;
    public static final int selected_teacher_views = 2131367598;
    public static final int selection_type = 2131367600;
    /**
     * The 25 fields from here to the fourth loading-image field hold the consecutive values
     * 2131367622 to 2131367646, with no gap. The four numbered loading-image fields take the last
     * four, 2131367643 to 2131367646, in digit order.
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
    public static final int showSentence = 2131367747;
    public static final int showSentenceLabel = 2131367748;
    public static final int showTitle = 2131367750;
    public static final int showWhenTouch = 2131367751;
    public static final int show_pwd = 2131367759;
    public static final int shrink = 2131367762;
    public static final int sign = 2131367765;
    public static final int sign_agreement = 2131367778;
    public static final int sign_days = 2131367779;
    public static final int sign_icon = 2131367781;
    public static final int sign_info = 2131367782;
    public static final int simple_password_tip = 2131367792;
    public static final int sin = 2131367798;
    public static final int single = 2131367799;
    public static final int single_mode = 2131367807;
    public static final int skip = 2131367818;
    public static final int skipped = 2131367823;
    public static final int slash = 2131367824;
    public static final int slide = 2131367825;
    public static final int small_font_btn = 2131367830;
    public static final int smart = 2131367840;
    public static final int snackbar_action = 2131367846;
    public static final int snackbar_text = 2131367847;
    public static final int snap = 2131367848;
    public static final int software = 2131367850;
    public static final int solid = 2131367851;
    /**
     * sortLetterAdd, sortLetterDec, sortTimeAdd and sortTimeDec hold the consecutive values
     * 2131367909 to 2131367912. Add comes before Dec within each pair, in character order.
     */
    public static final int sortLetterAdd = 2131367909;
    public static final int sortLetterDec = 2131367910;
    public static final int sortTimeAdd = 2131367911;
    public static final int sortTimeDec = 2131367912;
    public static final int source = 2131367917;
    public static final int south = 2131367922;
    public static final int space_view = 2131367925;
    public static final int spacer = 2131367926;
    public static final int special_effects_controller_view_tag = 2131367934;
    public static final int speedPanel = 2131367951;
    public static final int speedView = 2131367952;
    /**
     * The four speed_triple_play_speed_ fields hold 2131367954 to 2131367957. text2 follows text
     * by one, but that follows only from the literals.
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
    /**
     * src_atop, src_in and src_over hold the consecutive values 2131367967 to 2131367969, in the
     * order of their suffixes.
     */
    public static final int src_atop = 2131367967;
    public static final int src_in = 2131367968;
    public static final int src_over = 2131367969;
    public static final int standard = 2131367976;
    public static final int stars_svga = 2131367981;
    public static final int start = 2131367982;
    public static final int startHorizontal = 2131367985;
    public static final int startToEnd = 2131367990;
    public static final int startVertical = 2131367992;
    public static final int start_learning = 2131367998;
    public static final int stat_btn = 2131368006;
    public static final int stat_label = 2131368013;
    public static final int stat_text = 2131368017;
    public static final int staticLayout = 2131368023;
    public static final int staticPostLayout = 2131368024;
    public static final int status = 2131368034;
    public static final int statusIcon = 2131368035;
    public static final int status_bar_latest_event_content = 2131368040;
    public static final int statusbarutil_fake_status_bar_view = 2131368049;
    public static final int statusbarutil_translucent_view = 2131368050;
    public static final int stay = 2131368051;
    public static final int step_index = 2131368064;
    public static final int step_index_suffix = 2131368065;
    public static final int step_indicator_view = 2131368066;
    public static final int step_subtitle = 2131368070;
    public static final int step_title = 2131368072;
    public static final int stop = 2131368087;
    public static final int stretch = 2131368088;
    public static final int strokeRipple = 2131368090;
    public static final int submenuarrow = 2131368145;
    public static final int submit = 2131368146;
    public static final int submitView = 2131368149;
    public static final int submit_area = 2131368151;
    public static final int submit_bg = 2131368152;
    public static final int submit_btn = 2131368153;
    public static final int submit_btn_container = 2131368155;
    public static final int subtitle = 2131368161;
    public static final int sun = 2131368191;
    public static final int surface_view = 2131368195;
    public static final int svgaImageView = 2131368200;
    public static final int swipe = 2131368201;
    public static final int switcher = 2131368210;
    public static final int switcher_arrow = 2131368211;
    public static final int switcher_text = 2131368217;
    public static final int systemLectureCommentView = 2131368222;
    public static final int tab = 2131368225;
    public static final int tabMode = 2131368234;
    /**
     * The tag_accessibility_ fields hold 2131368282 to 2131368285, but the tag_ names after them
     * jump, for example to tag_item at 2131368294. The tag_ prefix does not mark one contiguous
     * run.
     */
    public static final int tag_accessibility_actions = 2131368282;
    public static final int tag_accessibility_clickable_spans = 2131368283;
    public static final int tag_accessibility_heading = 2131368284;
    public static final int tag_accessibility_pane_title = 2131368285;
    public static final int tag_item = 2131368294;
    public static final int tag_key_material_id = 2131368296;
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
    public static final int tag_word_click_to_search_id = 2131368316;
    public static final int tags = 2131368318;
    public static final int taskBtn = 2131368335;
    public static final int taskEmptyView = 2131368337;
    public static final int taskIcon = 2131368338;
    public static final int taskIconLine = 2131368339;
    public static final int taskIconPanel = 2131368340;
    public static final int task_btns = 2131368347;
    public static final int task_desc = 2131368354;
    public static final int task_icon = 2131368360;
    public static final int task_title = 2131368383;
    public static final int tasksLayout = 2131368387;
    public static final int tasksTitle = 2131368388;
    public static final int tasksTitleBg = 2131368389;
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
    public static final int textView = 2131368475;
    public static final int text_desc = 2131368489;
    public static final int text_empty_tip = 2131368491;
    public static final int text_empty_tip_only = 2131368492;
    public static final int text_finish = 2131368494;
    public static final int text_input = 2131368500;
    public static final int text_input_end_icon = 2131368501;
    public static final int text_input_error_icon = 2131368502;
    public static final int text_input_start_icon = 2131368503;
    public static final int text_label = 2131368506;
    public static final int text_privacy_desc = 2131368518;
    public static final int text_privacy_title = 2131368519;
    /**
     * The six textinput_ fields hold the consecutive values 2131368530 to 2131368535, from
     * textinput_counter to textinput_suffix_text.
     */
    public static final int textinput_counter = 2131368530;
    public static final int textinput_error = 2131368531;
    public static final int textinput_helper_text = 2131368532;
    public static final int textinput_placeholder = 2131368533;
    public static final int textinput_prefix_text = 2131368534;
    public static final int textinput_suffix_text = 2131368535;
    public static final int texture_view = 2131368536;
    public static final int theme_bar = 2131368542;
    public static final int theme_bg = 2131368543;
    public static final int theme_bottom = 2131368544;
    public static final int theme_btn = 2131368545;
    public static final int theme_shadow = 2131368550;
    public static final int thumbView = 2131368564;
    public static final int thumbnail = 2131368566;
    public static final int tickSpace = 2131368578;
    public static final int tickTipsPanel = 2131368579;
    public static final int tickTipsView = 2131368580;
    public static final int tickView = 2131368581;
    public static final int time = 2131368583;
    public static final int time_limit = 2131368610;
    public static final int tip = 2131368621;
    public static final int tip_fullscreen_message = 2131368630;
    public static final int tip_fullscreen_tip = 2131368631;
    public static final int tip_view = 2131368639;
    public static final int tips_container = 2131368643;
    public static final int tips_label = 2131368649;
    public static final int tips_text = 2131368654;
    public static final int title = 2131368656;
    public static final int titleBar = 2131368661;
    public static final int titleDividerNoCustom = 2131368665;
    public static final int titlePanel = 2131368671;
    public static final int titleView = 2131368673;
    public static final int title_bar = 2131368679;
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
    public static final int title_password = 2131368717;
    public static final int title_tags_tags = 2131368722;
    public static final int title_tags_title = 2131368723;
    public static final int title_template = 2131368724;
    public static final int title_verify = 2131368728;
    public static final int title_view = 2131368729;
    public static final int toolBar = 2131368762;
    public static final int top = 2131368765;
    public static final int topImageView = 2131368776;
    public static final int topLine = 2131368778;
    public static final int topLineView = 2131368779;
    public static final int topPanel = 2131368781;
    public static final int top_bar = 2131368785;
    public static final int top_bar_bg = 2131368786;
    public static final int top_bar_play_speed_button = 2131368788;
    public static final int top_bg = 2131368790;
    public static final int top_divider = 2131368796;
    public static final int top_img = 2131368802;
    public static final int top_offset = 2131368812;
    public static final int top_title = 2131368823;
    public static final int top_title_view = 2131368825;
    public static final int top_to_bottom = 2131368826;
    public static final int top_view = 2131368828;
    public static final int top_view_bg = 2131368829;
    public static final int total = 2131368837;
    public static final int total_discount_container = 2131368848;
    public static final int total_fee = 2131368853;
    public static final int total_fee_container = 2131368854;
    public static final int total_fee_divider = 2131368855;
    public static final int total_score = 2131368858;
    public static final int total_title = 2131368870;
    public static final int touch_outside = 2131368875;
    public static final int tourist_area = 2131368876;
    /**
     * The five transition_ fields hold the consecutive values 2131368887 to 2131368891.
     */
    public static final int transition_current_scene = 2131368887;
    public static final int transition_layout_save = 2131368888;
    public static final int transition_position = 2131368889;
    public static final int transition_scene_layoutid_cache = 2131368890;
    public static final int transition_transform = 2131368891;
    public static final int translatePanel = 2131368893;
    public static final int translateView = 2131368894;
    public static final int triangle = 2131368906;
    public static final int triangleView = 2131368907;
    public static final int tv_dialog_msg = 2131368921;
    public static final int type = 2131368953;
    public static final int typeBtn = 2131368954;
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
    public static final int ukPhoneticView = 2131368987;
    public static final int unchecked = 2131368991;
    public static final int underline = 2131368993;
    public static final int underline_content = 2131368994;
    public static final int underline_img = 2131368995;
    public static final int underline_progress = 2131368996;
    public static final int underline_text = 2131368997;
    public static final int underline_type = 2131368998;
    public static final int uniform = 2131369004;
    public static final int unlabeled = 2131369006;
    public static final int up = 2131369016;
    public static final int update_address = 2131369018;
    public static final int update_hint = 2131369019;
    public static final int update_image_captcha = 2131369020;
    public static final int usPhoneticView = 2131369035;
    public static final int use = 2131369036;
    public static final int useLogo = 2131369037;
    public static final int use_hint = 2131369038;
    public static final int use_hint_title = 2131369039;
    public static final int use_hint_wrapper = 2131369040;
    public static final int use_info = 2131369041;
    public static final int use_period = 2131369042;
    public static final int use_period_wrapper = 2131369043;
    public static final int user_account = 2131369050;
    public static final int user_info_arrow_view = 2131369066;
    public static final int user_info_part = 2131369068;
    public static final int user_info_tips_view = 2131369070;
    /**
     * utvBottomIconView, utvLeftIconView, utvRightIconView and utvTopIconView hold the consecutive
     * values 2131369105 to 2131369108, ordered by the word after utv.
     */
    public static final int utvBottomIconView = 2131369105;
    public static final int utvLeftIconView = 2131369106;
    public static final int utvRightIconView = 2131369107;
    public static final int utvTopIconView = 2131369108;
    public static final int verify_code_btn = 2131369122;
    public static final int verify_login = 2131369124;
    public static final int vertical = 2131369126;
    public static final int vertical_only = 2131369127;
    public static final int videoCardView = 2131369129;
    public static final int videoInclude = 2131369132;
    public static final int videoPanel = 2131369134;
    public static final int videoView = 2131369136;
    public static final int videoViewPanel = 2131369137;
    public static final int video_container = 2131369145;
    public static final int video_control_view_container = 2131369146;
    public static final int video_controller = 2131369147;
    public static final int video_cover = 2131369148;
    public static final int video_decoder_gl_surface_view = 2131369149;
    public static final int video_full_screen = 2131369154;
    /**
     * The nine video_land_bar_ fields hold 2131369157 to 2131369165. video_land_speed continues at
     * 2131369166, but video_land_views skips to 2131369168.
     */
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
    public static final int video_land_views = 2131369168;
    public static final int video_loading = 2131369169;
    public static final int video_play_big = 2131369170;
    public static final int video_port_play = 2131369174;
    public static final int video_port_progress_bar = 2131369175;
    public static final int video_port_speed = 2131369176;
    public static final int video_port_time_curr = 2131369177;
    public static final int video_port_time_total = 2131369178;
    public static final int video_view = 2131369184;
    /**
     * viewMask1 to viewMask3 hold the consecutive values 2131369276 to 2131369278.
     */
    public static final int viewMask1 = 2131369276;
    public static final int viewMask2 = 2131369277;
    public static final int viewMask3 = 2131369278;
    public static final int viewPager = 2131369294;
    public static final int view_offset_helper = 2131369383;
    public static final int view_pager = 2131369385;
    public static final int view_progress = 2131369396;
    public static final int view_tip = 2131369400;
    public static final int view_transition = 2131369403;
    /**
     * The four view_tree_ fields hold the consecutive values 2131369404 to 2131369407.
     */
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
    public static final int water_view = 2131369462;
    public static final int web_view = 2131369468;
    public static final int web_view_container = 2131369469;
    public static final int wechat_assistname = 2131369472;
    public static final int wechat_img = 2131369473;
    public static final int weekDescriptionPanel = 2131369476;
    public static final int weekDescriptionView = 2131369477;
    public static final int west = 2131369494;
    public static final int when_playing = 2131369496;
    public static final int whiteLineSpace = 2131369497;
    public static final int width = 2131369501;
    public static final int withText = 2131369502;
    public static final int with_icon = 2131369503;
    public static final int withinBounds = 2131369511;
    public static final int word1 = 2131369518;
    public static final int word2 = 2131369519;
    public static final int wordBookName = 2131369520;
    public static final int wordSortTimeView = 2131369528;
    public static final int word_delete = 2131369539;
    public static final int word_detail_layout = 2131369543;
    public static final int word_feedback = 2131369553;
    public static final int word_layout = 2131369556;
    public static final int word_sentence_ch = 2131369569;
    public static final int word_sentence_en = 2131369571;
    public static final int word_sentence_en_audio = 2131369572;
    public static final int word_sentence_source = 2131369574;
    public static final int word_tab_stub = 2131369577;
    public static final int word_vew = 2131369580;
    /**
     * wrap, wrap_content, wrap_content_constrained and wrapper hold 2131369594 to 2131369597.
     * wrapper comes last because 'p' (112) is higher than '_' (95).
     */
    public static final int wrap = 2131369594;
    public static final int wrap_content = 2131369595;
    public static final int wrap_content_constrained = 2131369596;
    public static final int wrapper = 2131369597;
    public static final int x_left = 2131369620;
    public static final int x_right = 2131369621;
    public static final int year_picker = 2131369632;
    public static final int zoom = 2131369657;
    /**
     * zoom_image closes the class at 2131369658, 7866 above ALT's 2131361792. So the 1793 fields
     * use fewer than a quarter of the 7867 numbers in that span, and most integers in the range
     * belong to no field here.
     */
    public static final int zoom_image = 2131369658;
}
