/*
 * Gives each of 1,042 names a fixed positive int value, so that other code can name an id instead
 * of writing its number. From ALT down to zoom, the names run in case-sensitive character order
 * and the values rise with them. The closing block, background_container to video_center_loading,
 * is in neither order, but each of its values falls exactly where its name would sort in the run
 * above. No method reads or writes these fields, nothing is computed at run time, and no call
 * order applies. Each field is a constant variable, so code that uses it takes the value when that
 * code is compiled.
 */
package com.vallenix.android.module.video.mp4;

/**
 * The class has only static fields, so there is no instance state and a field can be read without
 * an instance. It declares no constructor, so Java supplies the default one. Being final, it
 * cannot be subclassed, and every field is final, so assigning to any of them fails to compile. A
 * changed number here does not reach code that was compiled against the old value until that code
 * is rebuilt, because constant fields are fixed into their users at compile time.
 */
public final class R$id {
    /**
     * Names made wholly of capitals, plus Backward, Clear and Forward, come before every
     * lower-case name. In character order any capital letter sorts ahead of any lower-case letter,
     * so BOTTOM_START precedes Backward: its second letter 'O' sorts before 'a'. ALT, at
     * 2131361792, holds the smallest value in the file. The closing block never goes lower, since
     * its least value is background_container at 2131362354.
     */
    public static final int ALT = 2131361792;
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    public static final int Backward = 2131361795;
    public static final int CTRL = 2131361796;
    public static final int Clear = 2131361797;
    public static final int FUNCTION = 2131361798;
    /**
     * The values are not consecutive. FUNCTION is 2131361798 and Forward is 2131361801, and no
     * field in the file holds 2131361799 or 2131361800. Code therefore must not find one id by
     * adding or subtracting from another. It must not loop over a numeric range expecting each
     * number to name a field, either.
     */
    public static final int Forward = 2131361801;
    public static final int META = 2131361803;
    public static final int NO_DEBUG = 2131361805;
    public static final int SHIFT = 2131361806;
    public static final int SHOW_ALL = 2131361807;
    public static final int SHOW_PATH = 2131361808;
    public static final int SHOW_PROGRESS = 2131361809;
    public static final int SYM = 2131361810;
    public static final int TOP_END = 2131361812;
    public static final int TOP_START = 2131361813;
    public static final int accelerate = 2131361831;
    public static final int accessibility_action_clickable_span = 2131361832;
    /**
     * The 32 accessibility_custom_action fields, suffixes 0 to 31, are ordered by the text of the
     * name, not by the number in it. So _1 is followed by _10 through _19 and only then by _2.
     * Adding n to accessibility_custom_action_0 does not give accessibility_custom_action_n. For n
     * = 2, 2131361833 + 2 = 2131361835, which is accessibility_custom_action_10, while
     * accessibility_custom_action_2 is 2131361845.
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
     * Here the sort by text shows in the numbers: accessibility_custom_action_2 (2131361845) sits
     * just after accessibility_custom_action_19 (2131361844). It also sits ten above
     * accessibility_custom_action_10 (2131361835), even though 2 is the smaller suffix.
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
    public static final int accessibility_custom_action_30 = 2131361857;
    public static final int accessibility_custom_action_31 = 2131361858;
    public static final int accessibility_custom_action_4 = 2131361859;
    public static final int accessibility_custom_action_5 = 2131361860;
    public static final int accessibility_custom_action_6 = 2131361861;
    public static final int accessibility_custom_action_7 = 2131361862;
    public static final int accessibility_custom_action_8 = 2131361863;
    public static final int accessibility_custom_action_9 = 2131361864;
    /**
     * Digits sort before capitals, and capitals before the underscore. That is why action0
     * (2131361888) precedes actionDown (2131361892), which precedes action_bar (2131361901). The
     * values keep the same order as these names.
     */
    public static final int action0 = 2131361888;
    public static final int actionDown = 2131361892;
    public static final int actionDownUp = 2131361893;
    public static final int actionUp = 2131361898;
    public static final int action_bar = 2131361901;
    public static final int action_bar_activity_content = 2131361902;
    public static final int action_bar_container = 2131361903;
    public static final int action_bar_root = 2131361904;
    public static final int action_bar_spinner = 2131361905;
    public static final int action_bar_subtitle = 2131361906;
    public static final int action_bar_title = 2131361907;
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
    /**
     * Actions (2131361945) comes after every action_ name because the underscore sorts before the
     * letter 's'. The same rule places actions after action_text (2131361941).
     */
    public static final int actions = 2131361945;
    public static final int activity_chooser_view_content = 2131361951;
    public static final int add = 2131361966;
    public static final int add_mark_container = 2131361975;
    public static final int add_mark_group = 2131361976;
    public static final int addition_info_divider = 2131361985;
    public static final int addition_info_flow = 2131361986;
    public static final int addition_info_group = 2131361987;
    public static final int ai_catalog_entry = 2131362029;
    public static final int alertTitle = 2131362034;
    public static final int aligned = 2131362041;
    public static final int all = 2131362042;
    public static final int allStates = 2131362044;
    public static final int always = 2131362062;
    public static final int androidx_window_activity_scope = 2131362071;
    public static final int anim_view = 2131362076;
    public static final int animateToEnd = 2131362078;
    public static final int animateToStart = 2131362079;
    /**
     * AntiClockwise (2131362130) and anticlockwise (2131362132) differ only in the case of one
     * letter, but they are separate fields with different values. Typing the wrong spelling still
     * compiles and silently yields the other id. Counterclockwise (2131363213) and clockwise
     * (2131362901) are separate fields again.
     */
    public static final int antiClockwise = 2131362130;
    public static final int anticipate = 2131362131;
    public static final int anticlockwise = 2131362132;
    public static final int arc = 2131362146;
    public static final int arrow = 2131362148;
    public static final int arrow_view = 2131362155;
    public static final int asConfigured = 2131362182;
    public static final int ask = 2131362186;
    public static final int ask_entry_icon = 2131362187;
    public static final int ask_label = 2131362188;
    public static final int async = 2131362203;
    public static final int audio_control_view_container = 2131362226;
    public static final int audition = 2131362250;
    public static final int auto = 2131362275;
    /**
     * A capital after a shared prefix sorts before an underscore, and the underscore sorts before
     * a lower-case letter. So autoComplete (2131362276) comes before auto_center (2131362281),
     * which comes before automatic (2131362285).
     */
    public static final int autoComplete = 2131362276;
    public static final int autoCompleteToEnd = 2131362277;
    public static final int autoCompleteToStart = 2131362278;
    public static final int auto_center = 2131362281;
    public static final int automatic = 2131362285;
    public static final int avatar1 = 2131362287;
    public static final int avatar2 = 2131362288;
    public static final int avatar3 = 2131362289;
    /**
     * Back_button follows back because a shorter prefix sorts first. Background_image follows
     * back_button because '_' sorts before 'g'. The values rise the same way: 2131362330,
     * 2131362340, 2131362355. Background_container, placed in the closing block, takes 2131362354,
     * one below background_image, which matches 'c' sorting before 'i'.
     */
    public static final int back = 2131362330;
    public static final int back_button = 2131362340;
    public static final int background_image = 2131362355;
    public static final int background_view = 2131362358;
    public static final int barrier = 2131362406;
    public static final int baseline = 2131362407;
    public static final int battery = 2131362414;
    public static final int battery_border = 2131362415;
    public static final int battery_capacity = 2131362416;
    public static final int beginning = 2131362423;
    public static final int bestChoice = 2131362436;
    public static final int bg = 2131362437;
    public static final int bitmap = 2131362471;
    public static final int blocking = 2131362478;
    public static final int body = 2131362484;
    public static final int body_group = 2131362488;
    public static final int both_month_week_view = 2131362495;
    public static final int bottom = 2131362496;
    /**
     * Bottom_bar_container is declared in the closing block. Its value 2131362521 lies between
     * bottom_bar_bg (2131362518) and bottom_bar_left_btn (2131362525), the same slot its name
     * would take in this sorted run. No field here carries 2131362521, so the two groups do not
     * collide.
     */
    public static final int bottom_bar = 2131362517;
    public static final int bottom_bar_bg = 2131362518;
    public static final int bottom_bar_left_btn = 2131362525;
    public static final int bottom_bar_play_speed_button = 2131362527;
    public static final int bottom_bar_right_btn = 2131362530;
    public static final int bottom_bar_time = 2131362533;
    public static final int bottom_card_shadow = 2131362538;
    public static final int bottom_divider = 2131362539;
    public static final int bottom_line = 2131362547;
    public static final int bounce = 2131362557;
    public static final int brightness_container = 2131362562;
    public static final int brightness_icon = 2131362563;
    public static final int brightness_label = 2131362564;
    public static final int brightness_seek_bar = 2131362567;
    /**
     * BtnSwitch (2131362571) sorts ahead of every btn_ name because 'S' comes before '_'. The
     * btn_color names follow, with btn_copy_to_clipboard after them, since 'l' sorts before 'p'.
     */
    public static final int btnSwitch = 2131362571;
    public static final int btn_color_blue = 2131362578;
    public static final int btn_color_delete = 2131362579;
    public static final int btn_color_green = 2131362580;
    public static final int btn_color_pink = 2131362581;
    public static final int btn_copy_to_clipboard = 2131362583;
    public static final int btn_left = 2131362590;
    public static final int btn_neg = 2131362591;
    public static final int btn_pos = 2131362593;
    public static final int btn_right = 2131362599;
    public static final int buttonPanel = 2131362606;
    public static final int callMeasure = 2131362623;
    public static final int cancel_action = 2131362637;
    public static final int cancel_button = 2131362639;
    public static final int cancel_view = 2131362647;
    public static final int card_view = 2131362676;
    public static final int carryVelocity = 2131362680;
    public static final int catalog = 2131362687;
    public static final int catalog_entry = 2131362688;
    public static final int catalog_icon = 2131362689;
    public static final int catalog_item_name = 2131362690;
    public static final int catalog_tree = 2131362691;
    /**
     * The center group shows the same ordering: center, then centerCrop and centerInside with
     * capitals, then center_horizontal and the other underscore names. The values run 2131362719,
     * 2131362720, 2131362721, 2131362725 in that order.
     */
    public static final int center = 2131362719;
    public static final int centerCrop = 2131362720;
    public static final int centerInside = 2131362721;
    public static final int center_horizontal = 2131362725;
    public static final int center_progress_current = 2131362726;
    public static final int center_progress_direction = 2131362727;
    public static final int center_progress_total = 2131362728;
    public static final int center_vertical = 2131362729;
    public static final int chain = 2131362756;
    public static final int chain2 = 2131362757;
    public static final int charging = 2131362807;
    public static final int checkbox = 2131362865;
    public static final int checked = 2131362866;
    public static final int chronometer = 2131362877;
    public static final int circle_center = 2131362881;
    public static final int clear_text = 2131362896;
    public static final int clip_horizontal = 2131362899;
    public static final int clip_vertical = 2131362900;
    public static final int clockwise = 2131362901;
    public static final int close_btn = 2131362908;
    public static final int closest = 2131362913;
    public static final int collapseActionView = 2131362930;
    public static final int collapse_view = 2131362934;
    public static final int color_container = 2131362952;
    public static final int complain_icon = 2131363029;
    public static final int complain_text = 2131363035;
    public static final int compress = 2131363038;
    public static final int confirm_button = 2131363047;
    public static final int constraint = 2131363051;
    /**
     * The container and content families use the same order. Container_empty (2131363066) and
     * container_report (2131363076) are separate values from container (2131363057), and no
     * arithmetic links them.
     */
    public static final int container = 2131363057;
    public static final int container_empty = 2131363066;
    public static final int container_report = 2131363076;
    public static final int container_root = 2131363077;
    /**
     * Content_frame is declared near the end of the file with 2131363108. That value falls between
     * content_container (2131363099) and content_image (2131363112), where its name would sort
     * among these lines. A search of this sorted run alone will not find it.
     */
    public static final int content = 2131363080;
    public static final int contentPanel = 2131363089;
    public static final int contentText = 2131363090;
    public static final int content_container = 2131363099;
    public static final int content_image = 2131363112;
    public static final int content_view = 2131363125;
    public static final int contiguous = 2131363128;
    public static final int continuousVelocity = 2131363136;
    public static final int control_view = 2131363142;
    public static final int coordinator = 2131363145;
    public static final int copy_container = 2131363149;
    public static final int cos = 2131363199;
    public static final int count = 2131363201;
    public static final int counterclockwise = 2131363213;
    public static final int cover = 2131363265;
    public static final int cover_bg = 2131363269;
    public static final int cover_logo = 2131363282;
    public static final int cover_play_button = 2131363289;
    public static final int cover_teacher_name = 2131363291;
    public static final int cover_time = 2131363293;
    public static final int cover_title = 2131363294;
    public static final int cradle = 2131363300;
    public static final int currentState = 2131363331;
    public static final int custom = 2131363338;
    public static final int customPanel = 2131363339;
    public static final int cut = 2131363342;
    public static final int date_picker_actions = 2131363404;
    public static final int day_picker = 2131363411;
    public static final int decelerate = 2131363424;
    public static final int decelerateAndComplete = 2131363425;
    public static final int decor_content_parent = 2131363426;
    public static final int default_activity_button = 2131363428;
    public static final int default_image_layout = 2131363436;
    public static final int default_mode = 2131363437;
    public static final int delete_cancel = 2131363443;
    public static final int delete_confirm = 2131363444;
    public static final int delete_container = 2131363445;
    public static final int delete_icon = 2131363449;
    public static final int delete_view = 2131363454;
    public static final int deltaRelative = 2131363455;
    public static final int design_bottom_sheet = 2131363492;
    public static final int design_menu_item_action_area = 2131363493;
    public static final int design_menu_item_action_area_stub = 2131363494;
    public static final int design_menu_item_text = 2131363495;
    public static final int design_navigation_view = 2131363496;
    public static final int devices_container = 2131363511;
    public static final int dialog_button = 2131363521;
    public static final int dialog_content = 2131363524;
    public static final int dialog_mask = 2131363533;
    public static final int dialog_message = 2131363534;
    public static final int dialog_negative_btn = 2131363536;
    public static final int dialog_not_alert_again = 2131363537;
    public static final int dialog_positive_btn = 2131363538;
    public static final int dialog_title = 2131363543;
    public static final int difficulty_label_view = 2131363546;
    public static final int difficulty_view = 2131363547;
    public static final int disableHome = 2131363551;
    public static final int disable_mask = 2131363555;
    public static final int disabled = 2131363557;
    public static final int disjoint = 2131363567;
    public static final int dislike = 2131363568;
    public static final int divider = 2131363574;
    public static final int divider_label = 2131363585;
    public static final int divider_margin = 2131363588;
    public static final int divider_section = 2131363590;
    public static final int dlna_remote_control = 2131363593;
    public static final int dlna_remote_control_tip = 2131363594;
    public static final int download = 2131363604;
    public static final int download_anim = 2131363610;
    /**
     * The eight drag names go from dragAnticlockwise to dragUp in consecutive values, 2131363634
     * to 2131363641. Capital A sorts before capital C here, so dragAnticlockwise comes before
     * dragClockwise.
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
    public static final int easeIn = 2131363679;
    public static final int easeInOut = 2131363680;
    public static final int easeOut = 2131363681;
    public static final int east = 2131363682;
    public static final int edge = 2131363689;
    public static final int edit_bg_view = 2131363698;
    public static final int edit_content_et = 2131363702;
    public static final int edit_delete_bar = 2131363703;
    public static final int edit_delete_btn = 2131363704;
    public static final int edit_delete_select = 2131363705;
    public static final int edit_icon = 2131363707;
    public static final int edit_input = 2131363708;
    public static final int edit_input_container = 2131363709;
    public static final int edit_query = 2131363716;
    public static final int edit_title_bar = 2131363722;
    public static final int edit_view = 2131363723;
    public static final int elastic = 2131363731;
    public static final int embed = 2131363732;
    public static final int empty = 2131363740;
    public static final int empty_view = 2131363759;
    public static final int enabled = 2131363764;
    public static final int end = 2131363765;
    public static final int endToStart = 2131363766;
    public static final int end_padder = 2131363768;
    public static final int enterAlways = 2131363794;
    public static final int enterAlwaysCollapsed = 2131363795;
    /**
     * Episode_node_container, declared in the closing block with 2131363837, fits between
     * entry_icon (2131363801) and exercise_icon (2131363941), matching "ent" < "epi" < "exe".
     */
    public static final int entry_icon = 2131363801;
    public static final int exercise_icon = 2131363941;
    public static final int exitUntilCollapsed = 2131363955;
    /**
     * The 49 exo_ fields from exo_ad_overlay to exo_vr take 49 consecutive values, 2131363957 to
     * 2131364005. Within this run, position in the list equals the offset from exo_ad_overlay;
     * exo_pause, for example, is 2131363957 + 27 = 2131363984. Adding a new exo_ name in sorted
     * order would need a number the run does not yet use.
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
    public static final int external_func_container = 2131364044;
    public static final int fade = 2131364061;
    public static final int fail_view = 2131364063;
    public static final int favorite = 2131364078;
    public static final int favorite_label = 2131364083;
    public static final int fb_audio_progress = 2131364090;
    public static final int fb_audio_time_curr = 2131364091;
    public static final int fb_audio_time_total = 2131364092;
    public static final int feedback = 2131364098;
    public static final int feedback_container = 2131364102;
    public static final int feedback_desc = 2131364103;
    public static final int feedback_tags = 2131364105;
    public static final int fill = 2131364119;
    public static final int fill_horizontal = 2131364124;
    public static final int fill_vertical = 2131364127;
    public static final int filled = 2131364128;
    public static final int finish = 2131364166;
    public static final int first_day_of_month = 2131364191;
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
    public static final int forever = 2131364286;
    public static final int fragment_container_view_tag = 2131364311;
    public static final int frameContent = 2131364314;
    public static final int frost = 2131364340;
    public static final int fullscreen_button = 2131364348;
    public static final int fullscreen_header = 2131364351;
    /**
     * Func_container (2131364357) and function_list are different fields. Function_list is
     * declared in the closing block with 2131364371. That fits after func_container because '_'
     * sorts before 't', and before ghost_view (2131364381).
     */
    public static final int func_container = 2131364357;
    public static final int ghost_view = 2131364381;
    public static final int ghost_view_holder = 2131364382;
    public static final int glide_custom_view_target_tag = 2131364383;
    public static final int gone = 2131364400;
    public static final int group_divider = 2131364437;
    /**
     * Guide_known (2131364469) and guide_next (2131364475) are declared in the closing block. They
     * fill the gap between guide_brightness (2131364462) and guide_play (2131364476), as "b" < "k"
     * < "n" < "p" requires.
     */
    public static final int guide_brightness = 2131364462;
    public static final int guide_play = 2131364476;
    public static final int guide_progress = 2131364477;
    public static final int guide_volume = 2131364488;
    public static final int guideline = 2131364489;
    public static final int handle_screen_shot = 2131364499;
    public static final int hardware = 2131364502;
    public static final int header_title = 2131364534;
    public static final int height = 2131364539;
    public static final int hint = 2131364555;
    public static final int hint_view = 2131364569;
    public static final int home = 2131364596;
    public static final int homeAsUp = 2131364597;
    public static final int honorRequest = 2131364663;
    public static final int horizontal = 2131364670;
    public static final int horizontal_only = 2131364671;
    public static final int hour_picker = 2131364694;
    public static final int icon = 2131364698;
    public static final int icon_group = 2131364709;
    public static final int ifRoom = 2131364717;
    public static final int ignore = 2131364718;
    public static final int ignoreRequest = 2131364719;
    public static final int im_append_by_words_timer = 2131364721;
    public static final int image = 2131364728;
    public static final int image_empty = 2131364744;
    public static final int image_select_grid = 2131364750;
    public static final int image_select_title = 2131364751;
    public static final int image_ubbselector_arrow_down = 2131364754;
    public static final int img_line = 2131364767;
    public static final int img_ubbselector_popup_arrow_above = 2131364768;
    public static final int immediateStop = 2131364769;
    public static final int included = 2131364775;
    public static final int indeterminate = 2131364778;
    public static final int index = 2131364779;
    public static final int indicator = 2131364783;
    public static final int info = 2131364786;
    public static final int inner = 2131364790;
    public static final int input_ask = 2131364802;
    public static final int input_bar = 2131364803;
    public static final int input_edit = 2131364818;
    public static final int input_edit_bg = 2131364819;
    public static final int input_limit_count = 2131364828;
    public static final int input_mask = 2131364829;
    public static final int input_send = 2131364838;
    public static final int invisible = 2131364877;
    public static final int inward = 2131364879;
    public static final int italic = 2131364893;
    public static final int item = 2131364894;
    public static final int item_container = 2131364896;
    public static final int item_content = 2131364897;
    public static final int item_touch_helper_previous_elevation = 2131364919;
    public static final int jumpToEnd = 2131364985;
    public static final int jumpToStart = 2131364986;
    public static final int key = 2131364992;
    public static final int keynote_group = 2131365044;
    public static final int keynote_next_page = 2131365045;
    public static final int keynote_page_current_index = 2131365046;
    public static final int keynote_page_total_number = 2131365047;
    public static final int keynote_prev_page = 2131365048;
    public static final int labeled = 2131365091;
    public static final int last_select_day = 2131365111;
    public static final int last_select_day_ignore_current = 2131365112;
    public static final int layout = 2131365124;
    /**
     * Land_right_area, declared near the end with 2131365104, sorts between labeled (2131365091)
     * and last_select_day (2131365111), since "lab" < "lan" < "las".
     */
    public static final int left = 2131365174;
    public static final int leftToRight = 2131365183;
    public static final int legacy = 2131365220;
    public static final int like = 2131365230;
    public static final int line = 2131365244;
    public static final int line1 = 2131365245;
    public static final int line3 = 2131365246;
    public static final int linear = 2131365253;
    public static final int listMode = 2131365258;
    public static final int list_item = 2131365266;
    public static final int list_view = 2131365270;
    public static final int live_state = 2131365283;
    public static final int ll_alert = 2131365291;
    public static final int ll_background = 2131365292;
    public static final int ll_week = 2131365298;
    /**
     * Loading_dialog_anim (2131365310) is declared in the closing block. It is one below
     * loading_dialog_content (2131365311), because "anim" sorts before "content".
     */
    public static final int loading = 2131365306;
    public static final int loading_dialog_content = 2131365311;
    public static final int loadmore_message = 2131365317;
    public static final int loadmore_progress = 2131365318;
    public static final int locale = 2131365319;
    /**
     * Lock_screen_cover (2131365327) is declared near the end and is one above lock_screen
     * (2131365326). A name that extends another sorts directly after it when nothing else shares
     * the prefix.
     */
    public static final int lock_screen = 2131365326;
    public static final int lottie_layer_name = 2131365348;
    public static final int ltr = 2131365358;
    public static final int m3_side_sheet = 2131365360;
    public static final int main = 2131365361;
    public static final int main_container = 2131365363;
    public static final int mark = 2131365374;
    public static final int marquee = 2131365380;
    public static final int mask = 2131365381;
    public static final int masked = 2131365387;
    public static final int match_constraint = 2131365406;
    public static final int match_parent = 2131365409;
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
    public static final int media_actions = 2131365483;
    public static final int media_controller_compat_view_tag = 2131365484;
    public static final int media_title = 2131365485;
    public static final int menu_pop_list = 2131365527;
    public static final int message = 2131365530;
    public static final int message_view = 2131365540;
    /**
     * Middle_bar_container (2131365564) is one above middle (2131365563) and below mini
     * (2131365580), though it is declared in the closing block.
     */
    public static final int middle = 2131365563;
    public static final int mini = 2131365580;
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
    /**
     * More_menu_container (2131365668), from the closing block, sorts between more (2131365658)
     * and motion_base (2131365675), because 'r' comes before 't' in "more" and "motion".
     */
    public static final int more = 2131365658;
    public static final int motion_base = 2131365675;
    /**
     * The 23 mtrl_ fields take 23 consecutive values, 2131365686 to 2131365708. The mtrl_calendar,
     * mtrl_card, mtrl_child, mtrl_internal, mtrl_motion, mtrl_picker and mtrl_view names
     * interleave strictly by text.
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
    public static final int navigation_bar_item_active_indicator_view = 2131365797;
    public static final int navigation_bar_item_icon_container = 2131365798;
    public static final int navigation_bar_item_icon_view = 2131365799;
    public static final int navigation_bar_item_labels_group = 2131365800;
    public static final int navigation_bar_item_large_label_view = 2131365801;
    public static final int navigation_bar_item_small_label_view = 2131365802;
    public static final int navigation_header_container = 2131365803;
    public static final int negative_btn = 2131365806;
    public static final int network_type = 2131365810;
    public static final int never = 2131365812;
    public static final int neverCompleteToEnd = 2131365813;
    public static final int neverCompleteToStart = 2131365814;
    public static final int new_message_total_unread = 2131365819;
    public static final int noState = 2131365855;
    public static final int no_score = 2131365873;
    public static final int none = 2131365878;
    public static final int normal = 2131365880;
    public static final int north = 2131365885;
    public static final int notification_background = 2131365956;
    public static final int notification_main_column = 2131365962;
    public static final int notification_main_column_container = 2131365963;
    public static final int off = 2131365984;
    public static final int ok = 2131365989;
    public static final int on = 2131365993;
    public static final int only_month_view = 2131366023;
    public static final int only_week_view = 2131366025;
    public static final int open = 2131366030;
    public static final int outer = 2131366096;
    public static final int outline = 2131366098;
    public static final int outward = 2131366099;
    public static final int overshoot = 2131366106;
    public static final int packed = 2131366107;
    public static final int pad = 2131366108;
    /**
     * The eight page_title fields run from 2131366118 to 2131366125 with no gaps. Page_title
     * itself comes first as the shortest name, and page_title_layout comes before the _left and
     * _right names.
     */
    public static final int page_title = 2131366118;
    public static final int page_title_layout = 2131366119;
    public static final int page_title_left_group = 2131366120;
    public static final int page_title_left_icon = 2131366121;
    public static final int page_title_left_text = 2131366122;
    public static final int page_title_right_group = 2131366123;
    public static final int page_title_right_icon = 2131366124;
    public static final int page_title_right_text = 2131366125;
    public static final int paging_no_more_hint = 2131366131;
    public static final int paging_progress_bar = 2131366132;
    public static final int parallax = 2131366165;
    public static final int parent = 2131366169;
    public static final int parentPanel = 2131366170;
    public static final int parentRelative = 2131366171;
    public static final int parent_matrix = 2131366173;
    public static final int password_toggle = 2131366188;
    public static final int path = 2131366189;
    public static final int pathRelative = 2131366191;
    public static final int percent = 2131366271;
    public static final int permission_icon = 2131366278;
    public static final int permission_reason = 2131366282;
    public static final int permission_reason_root = 2131366283;
    public static final int permission_reason_title = 2131366284;
    public static final int permission_title = 2131366287;
    public static final int pin = 2131366307;
    public static final int pip_dialog_container = 2131366309;
    public static final int pip_seek_bar = 2131366310;
    public static final int pip_switch_icon = 2131366311;
    public static final int pip_switch_text = 2131366312;
    public static final int pk = 2131366313;
    public static final int place_holder = 2131366317;
    public static final int play = 2131366333;
    public static final int play_backward = 2131366337;
    public static final int play_button = 2131366339;
    public static final int play_forward = 2131366340;
    public static final int play_icon = 2131366342;
    public static final int play_speed_item = 2131366353;
    public static final int play_speed_list = 2131366354;
    public static final int play_status = 2131366355;
    public static final int play_status_anim = 2131366356;
    public static final int play_status_bg = 2131366357;
    public static final int player_cover_container = 2131366370;
    public static final int playing = 2131366376;
    public static final int point = 2131366384;
    public static final int pop_dialog_text = 2131366391;
    public static final int pop_menu_icon = 2131366393;
    public static final int pop_menu_label = 2131366394;
    public static final int popup_card_description = 2131366398;
    public static final int popup_card_edit = 2131366399;
    public static final int popup_card_positive_btn = 2131366400;
    public static final int popup_card_title = 2131366401;
    /**
     * Port_bottom_area is declared in the closing block with 2131366403. It lies between
     * popup_card_title (2131366401) and position (2131366407), as "popu" < "port" < "posi"
     * requires.
     */
    public static final int position = 2131366407;
    public static final int position_text_view = 2131366436;
    public static final int positive_btn = 2131366443;
    public static final int postLayout = 2131366444;
    public static final int pressed = 2131366474;
    public static final int preview = 2131366476;
    public static final int price_info = 2131366484;
    /**
     * The capitalized profile names and the underscore profile names are separate fields.
     * ProfileIcon is 2131366521 and profile_icon is 2131366528; profileName is 2131366522 and
     * profile_name is 2131366531. Each camel-case name sorts before its underscore twin because
     * capitals come before '_'. A slip between the two spellings compiles and picks the other
     * value.
     */
    public static final int profileArrow = 2131366518;
    public static final int profileDesc = 2131366519;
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
    public static final int progress = 2131366535;
    public static final int progress_bar = 2131366540;
    public static final int progress_circular = 2131366544;
    public static final int progress_horizontal = 2131366545;
    public static final int progress_message = 2131366547;
    /**
     * The five ptr_classic_header_rotate_view fields take 2131366577 to 2131366581 in a row. The
     * bare name comes first, and the _header_ names follow in text order: last_update, text,
     * title. The _progressbar name comes last.
     */
    public static final int ptr_classic_header_rotate_view = 2131366577;
    public static final int ptr_classic_header_rotate_view_header_last_update = 2131366578;
    public static final int ptr_classic_header_rotate_view_header_text = 2131366579;
    public static final int ptr_classic_header_rotate_view_header_title = 2131366580;
    public static final int ptr_classic_header_rotate_view_progressbar = 2131366581;
    public static final int pull_refresh_container = 2131366601;
    /**
     * Quality_switch, declared near the end with 2131366626, is one above quality_item
     * (2131366625) and one below question (2131366627).
     */
    public static final int quality_item = 2131366625;
    public static final int question = 2131366627;
    public static final int quick_ask_entry = 2131366823;
    public static final int radio = 2131366848;
    public static final int range_mode = 2131366854;
    public static final int rectangles = 2131367006;
    public static final int recycler_view = 2131367015;
    public static final int recycler_view_invalid_item_decoration_listener = 2131367016;
    public static final int refresh = 2131367032;
    public static final int report_difficulty_view = 2131367112;
    public static final int report_difficulty_view_shadow = 2131367113;
    public static final int restart = 2131367159;
    public static final int reverse = 2131367191;
    public static final int reverseSawtooth = 2131367192;
    /**
     * RightArrow (2131367211) and right_arrow (2131367225) are two fields that differ only by case
     * and an underscore. RightToLeft (2131367218) sorts between them, because 'T' comes after 'A'
     * but before '_'.
     */
    public static final int right = 2131367207;
    public static final int rightArrow = 2131367211;
    public static final int rightToLeft = 2131367218;
    public static final int right_arrow = 2131367225;
    public static final int right_icon = 2131367240;
    public static final int right_side = 2131367256;
    public static final int ripple = 2131367270;
    public static final int rl_layout = 2131367271;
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
    public static final int score = 2131367379;
    public static final int score_bar = 2131367386;
    public static final int score_chart_view = 2131367392;
    public static final int score_group = 2131367399;
    public static final int score_title_view = 2131367412;
    public static final int scratch_bar = 2131367418;
    public static final int scratch_close = 2131367420;
    public static final int scratch_delete = 2131367421;
    public static final int scratch_erase = 2131367422;
    public static final int scratch_redo = 2131367426;
    public static final int scratch_undo = 2131367428;
    public static final int screen = 2131367429;
    public static final int screenshot = 2131367430;
    public static final int scroll = 2131367431;
    public static final int scrollIndicatorDown = 2131367433;
    public static final int scrollIndicatorUp = 2131367434;
    public static final int scrollView = 2131367435;
    public static final int scroll_message_switch_icon = 2131367439;
    public static final int scroll_message_switch_text = 2131367440;
    public static final int scroll_scratch = 2131367441;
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
    /**
     * The 13 search_view_ fields run without gaps from 2131367481 to 2131367493, while the earlier
     * search_ names skip numbers. Consecutive values in one group say nothing about the groups
     * around it.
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
    public static final int seek_bar_left_progress_text = 2131367537;
    public static final int seek_bar_right_progress_text = 2131367538;
    public static final int selectLayout = 2131367542;
    public static final int select_border = 2131367549;
    public static final int select_dialog_listview = 2131367555;
    public static final int select_list = 2131367559;
    public static final int selected = 2131367577;
    public static final int selected_border_area = 2131367583;
    public static final int selected_icon = 2131367593;
    public static final int selection_type = 2131367600;
    /**
     * The sensors_analytics_ fields (2131367622 to 2131367642) and the four sensorsdata_ fields
     * (2131367643 to 2131367646) make one unbroken run of 25 values. The underscore in "sensors_"
     * sorts before the 'd' in "sensorsdata", which puts every sensors_analytics_ name first.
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
    public static final int seq = 2131367653;
    public static final int shadow_bg = 2131367694;
    public static final int sharedValueSet = 2131367710;
    public static final int sharedValueUnset = 2131367711;
    public static final int shortcut = 2131367737;
    public static final int showCustom = 2131367744;
    public static final int showHome = 2131367746;
    public static final int showTitle = 2131367750;
    public static final int shrink = 2131367762;
    public static final int sin = 2131367798;
    public static final int single_mode = 2131367807;
    public static final int skipped = 2131367823;
    public static final int slash = 2131367824;
    public static final int slide = 2131367825;
    public static final int small_dot = 2131367829;
    public static final int smart = 2131367840;
    public static final int snackbar_action = 2131367846;
    public static final int snackbar_text = 2131367847;
    public static final int snap = 2131367848;
    public static final int software = 2131367850;
    public static final int solid = 2131367851;
    public static final int south = 2131367922;
    public static final int space_view = 2131367925;
    public static final int spacer = 2131367926;
    public static final int special_effects_controller_view_tag = 2131367934;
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
    public static final int square = 2131367966;
    public static final int src_atop = 2131367967;
    public static final int src_in = 2131367968;
    public static final int src_over = 2131367969;
    public static final int standard = 2131367976;
    public static final int start = 2131367982;
    public static final int startHorizontal = 2131367985;
    public static final int startToEnd = 2131367990;
    public static final int startVertical = 2131367992;
    public static final int staticLayout = 2131368023;
    public static final int staticPostLayout = 2131368024;
    public static final int status_bar_latest_event_content = 2131368040;
    public static final int status_group = 2131368043;
    public static final int statusbarutil_fake_status_bar_view = 2131368049;
    public static final int statusbarutil_translucent_view = 2131368050;
    public static final int stop = 2131368087;
    public static final int stretch = 2131368088;
    public static final int submenuarrow = 2131368145;
    public static final int submit_area = 2131368151;
    public static final int submit_feedback = 2131368158;
    public static final int subtitle = 2131368161;
    public static final int sun = 2131368191;
    public static final int surface_view = 2131368195;
    public static final int tabMode = 2131368234;
    public static final int tab_layout = 2131368257;
    /**
     * The tag_ fields come before tags (2131368318), since '_' sorts before 's'. Their values skip
     * numbers, for example 2131368285 to 2131368302, so they cannot be walked by step.
     */
    public static final int tag_accessibility_actions = 2131368282;
    public static final int tag_accessibility_clickable_spans = 2131368283;
    public static final int tag_accessibility_heading = 2131368284;
    public static final int tag_accessibility_pane_title = 2131368285;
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
    /**
     * Teacher_list (2131368432) and teacher_name (2131368433) differ by one, but teacher_name is
     * declared with the other teacher_ fields in the closing block. Those fields take values from
     * 2131368397 to 2131368446 around teacher_list, and teacher_title (2131368451) stays here.
     */
    public static final int teacher_list = 2131368432;
    public static final int teacher_title = 2131368451;
    public static final int teachers = 2131368454;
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
    /**
     * Texture_view, declared near the end with 2131368536, is one above textinput_suffix_text
     * (2131368535), because "texti" sorts before "textu".
     */
    public static final int textinput_counter = 2131368530;
    public static final int textinput_error = 2131368531;
    public static final int textinput_helper_text = 2131368532;
    public static final int textinput_placeholder = 2131368533;
    public static final int textinput_prefix_text = 2131368534;
    public static final int textinput_suffix_text = 2131368535;
    public static final int time = 2131368583;
    public static final int time_line_dot = 2131368611;
    public static final int tip_fullscreen_message = 2131368630;
    public static final int tip_fullscreen_tip = 2131368631;
    public static final int tips = 2131368640;
    public static final int tips_title = 2131368655;
    /**
     * Title (2131368656) comes before titleDividerNoCustom (2131368665), which comes before the
     * title_bar fields (from 2131368679), following the capital-before-underscore rule. These are
     * unrelated values that only share a prefix.
     */
    public static final int title = 2131368656;
    public static final int titleDividerNoCustom = 2131368665;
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
    public static final int title_group = 2131368707;
    public static final int title_template = 2131368724;
    public static final int title_view = 2131368729;
    /**
     * Top_bar_container, from the closing block, takes 2131368787. That is between top_bar_bg
     * (2131368786) and top_bar_play_speed_button (2131368788), so the top_bar_ names form one run
     * of consecutive values once merged.
     */
    public static final int top = 2131368765;
    public static final int topPanel = 2131368781;
    public static final int top_bar = 2131368785;
    public static final int top_bar_bg = 2131368786;
    public static final int top_bar_play_speed_button = 2131368788;
    public static final int top_line = 2131368806;
    public static final int total_score = 2131368858;
    public static final int touch_outside = 2131368875;
    public static final int transition_current_scene = 2131368887;
    public static final int transition_layout_save = 2131368888;
    public static final int transition_position = 2131368889;
    public static final int transition_scene_layoutid_cache = 2131368890;
    public static final int transition_transform = 2131368891;
    public static final int triangle = 2131368906;
    public static final int tv_dialog_msg = 2131368921;
    public static final int tv_title = 2131368942;
    public static final int type = 2131368953;
    public static final int unchecked = 2131368991;
    public static final int uniform = 2131369004;
    public static final int unlabeled = 2131369006;
    public static final int unread_num = 2131369012;
    public static final int up = 2131369016;
    public static final int useLogo = 2131369037;
    public static final int user_stroke = 2131369088;
    public static final int utvBottomIconView = 2131369105;
    public static final int utvLeftIconView = 2131369106;
    public static final int utvRightIconView = 2131369107;
    public static final int utvTopIconView = 2131369108;
    public static final int vertical = 2131369126;
    public static final int vertical_only = 2131369127;
    /**
     * Video_area (2131369141) and video_center_loading (2131369143) are declared at the end. They
     * fill the numbers between video_ai_catalog_view (2131369139) and video_container
     * (2131369145): "video_ai" sorts before "video_ar", and "video_ce" sorts before "video_co".
     */
    public static final int video_ai_catalog_entry_icon = 2131369138;
    public static final int video_ai_catalog_view = 2131369139;
    public static final int video_container = 2131369145;
    public static final int video_control_view_container = 2131369146;
    public static final int video_controller = 2131369147;
    public static final int video_cover = 2131369148;
    public static final int video_decoder_gl_surface_view = 2131369149;
    public static final int video_dlna_mask = 2131369150;
    public static final int video_dlna_mask_container = 2131369151;
    public static final int video_exit_dlna = 2131369153;
    public static final int video_full_screen = 2131369154;
    public static final int video_handle_screen_shot = 2131369156;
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
    public static final int video_quick_ask = 2131369179;
    public static final int video_view = 2131369184;
    public static final int video_volume_change_container = 2131369186;
    public static final int video_volume_icon = 2131369187;
    public static final int video_volume_progress = 2131369188;
    /**
     * ViewMask1 to viewMask3 (2131369276 to 2131369278) come before every view_ name, because
     * capital 'M' sorts before '_'.
     */
    public static final int viewMask1 = 2131369276;
    public static final int viewMask2 = 2131369277;
    public static final int viewMask3 = 2131369278;
    public static final int view_asked_question = 2131369376;
    public static final int view_asked_question_arrow = 2131369377;
    public static final int view_offset_helper = 2131369383;
    public static final int view_pager = 2131369385;
    public static final int view_progress = 2131369396;
    public static final int view_tip = 2131369400;
    public static final int view_transition = 2131369403;
    public static final int view_tree_lifecycle_owner = 2131369404;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131369405;
    public static final int view_tree_saved_state_registry_owner = 2131369406;
    public static final int view_tree_view_model_store_owner = 2131369407;
    public static final int visible = 2131369429;
    public static final int visible_removing_fragment_view_tag = 2131369430;
    public static final int volume_container = 2131369447;
    public static final int volume_down = 2131369448;
    public static final int volume_icon = 2131369449;
    public static final int volume_label = 2131369450;
    public static final int volume_seek_bar = 2131369451;
    public static final int volume_up = 2131369452;
    public static final int vp_month = 2131369454;
    public static final int vp_week = 2131369455;
    public static final int web_view = 2131369468;
    public static final int west = 2131369494;
    public static final int when_playing = 2131369496;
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
    public static final int year_picker = 2131369632;
    /**
     * Zoom ends the sorted run and holds the largest value in the file, 2131369657. From ALT's
     * 2131361792 to here spans 7,866 possible numbers, but only 1,042 are used, so most numbers in
     * this range name no field.
     */
    public static final int zoom = 2131369657;
    /**
     * This closing block of 29 fields follows no order among themselves. For instance, guide_next
     * (2131364475) is declared before guide_known (2131364469), and lock_screen_cover (2131365327)
     * before loading_dialog_anim (2131365310). Each value still falls strictly between two
     * neighbouring values of the sorted run, so none repeats a value above. Moving a field into
     * its sorted place changes only where it is declared, never its number.
     */
    public static final int background_container = 2131362354;
    public static final int bottom_bar_container = 2131362521;
    public static final int content_frame = 2131363108;
    public static final int episode_node_container = 2131363837;
    public static final int guide_next = 2131364475;
    public static final int guide_known = 2131364469;
    public static final int lock_screen_cover = 2131365327;
    public static final int loading_dialog_anim = 2131365310;
    public static final int land_right_area = 2131365104;
    public static final int middle_bar_container = 2131365564;
    public static final int more_menu_container = 2131365668;
    public static final int port_bottom_area = 2131366403;
    public static final int quality_switch = 2131366626;
    /**
     * The eleven teacher_ fields in this block, from teacher_avatar (2131368397) to
     * teacher_score_text (2131368446), sort by name in the same order as their values.
     * Teacher_list (2131368432) from the main run slots in after teacher_detail (2131368417) and
     * before teacher_name (2131368433).
     */
    public static final int teacher_content_bg = 2131368412;
    public static final int teacher_avatar = 2131368397;
    public static final int teacher_name = 2131368433;
    public static final int teacher_bar_title = 2131368404;
    public static final int teacher_bar_icon = 2131368403;
    public static final int teacher_brief_desc = 2131368406;
    public static final int teacher_detail = 2131368417;
    public static final int teacher_score = 2131368444;
    public static final int teacher_score_text = 2131368446;
    public static final int teacher_bar_bg = 2131368402;
    public static final int teacher_name_desc_divider = 2131368437;
    public static final int texture_view = 2131368536;
    /**
     * Function_list sits here, though its name sorts right after func_container in the main run. A
     * search for it by scrolling alphabetically will miss it.
     */
    public static final int function_list = 2131364371;
    public static final int top_bar_container = 2131368787;
    /**
     * Video_area and video_center_loading, the last two fields, are two apart in value (2131369141
     * and 2131369143). Video_ai_catalog_view's successor value, 2131369140, names no field in the
     * file.
     */
    public static final int video_area = 2131369141;
    public static final int video_center_loading = 2131369143;
}
