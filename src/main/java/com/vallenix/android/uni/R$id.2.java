package com.vallenix.android.uni;

/**
 * Holds one int constant per view id name. Every field is public static final and set from a
 * literal, so Java treats each one as a compile-time constant. Other classes copy the number into
 * their own code rather than reading this field at run time. If a value here changes, every class
 * that uses it has to be recompiled together with this one, or those classes keep the old number.
 * Being constants, these fields can also be used as case labels in a switch statement.
 */
public final class R$id {
    /**
     * Values go up by exactly one per field, in the same order as the field names are sorted, with
     * no gaps and no repeats. This first value is 2131364756, which is 0x7F0A0B94 in hex. Every
     * field in this class has the same top two bytes, 0x7F0A; only the low part changes. All
     * values are positive and well below Integer.MAX_VALUE, so none of them can collide with -1 or
     * 0 used as a "no id" marker.
     */
    public final static int image_view = 2131364756;
    public final static int images = 2131364757;
    public final static int img = 2131364758;
    /**
     * The img1 to img4 ids do not form an evenly spaced run. img1_container sorts between img1 and
     * img2, so img1 is 2131364759 and img2 is 2131364761, a step of two. The index of an image
     * cannot be worked out by adding to img1; each field has to be named directly.
     */
    public final static int img1 = 2131364759;
    public final static int img1_container = 2131364760;
    public final static int img2 = 2131364761;
    public final static int img2_container = 2131364762;
    public final static int img3 = 2131364763;
    public final static int img3_container = 2131364764;
    public final static int img4 = 2131364765;
    public final static int img_btn = 2131364766;
    public final static int img_line = 2131364767;
    public final static int img_ubbselector_popup_arrow_above = 2131364768;
    public final static int immediateStop = 2131364769;
    public final static int important_exam = 2131364770;
    public final static int important_notice_pager = 2131364771;
    public final static int important_notice_pager_container = 2131364772;
    public final static int improve_tips = 2131364773;
    public final static int in_charge_tag = 2131364774;
    public final static int included = 2131364775;
    public final static int incorrect_color = 2131364776;
    public final static int increase_svga = 2131364777;
    public final static int indeterminate = 2131364778;
    public final static int index = 2131364779;
    public final static int indexView = 2131364780;
    public final static int index_anchor = 2131364781;
    public final static int index_label = 2131364782;
    public final static int indicator = 2131364783;
    public final static int indicator_bg = 2131364784;
    /**
     * This is an ordinary id like the rest. Its value, 2131364785, is fixed only by where its name
     * sorts among its neighbours.
     */
    public final static int inflated_id = 2131364785;
    public final static int info = 2131364786;
    public final static int info_container = 2131364787;
    public final static int info_txt = 2131364788;
    public final static int info_view = 2131364789;
    public final static int inner = 2131364790;
    public final static int inner_bg = 2131364791;
    public final static int inner_circle = 2131364792;
    public final static int inner_divider = 2131364793;
    public final static int input = 2131364794;
    public final static int inputLayout = 2131364795;
    public final static int inputLengthView = 2131364796;
    public final static int inputPanel = 2131364797;
    public final static int inputParent = 2131364798;
    public final static int inputSearch = 2131364799;
    public final static int inputView = 2131364800;
    public final static int input_account = 2131364801;
    public final static int input_ask = 2131364802;
    public final static int input_bar = 2131364803;
    public final static int input_bar_bg = 2131364804;
    public final static int input_bar_btn = 2131364805;
    public final static int input_bg = 2131364806;
    public final static int input_by_camera = 2131364807;
    public final static int input_by_keyboard = 2131364808;
    public final static int input_camera = 2131364809;
    public final static int input_camera_tip = 2131364810;
    public final static int input_cancel = 2131364811;
    public final static int input_close = 2131364812;
    public final static int input_collapse = 2131364813;
    public final static int input_confirm = 2131364814;
    public final static int input_container = 2131364815;
    public final static int input_content = 2131364816;
    public final static int input_divider_input = 2131364817;
    public final static int input_edit = 2131364818;
    public final static int input_edit_bg = 2131364819;
    public final static int input_et = 2131364820;
    public final static int input_group_name = 2131364821;
    public final static int input_hint_tv = 2131364822;
    public final static int input_image_captcha = 2131364823;
    public final static int input_keyboard_switch = 2131364824;
    /**
     * input_len (2131364825) and input_length (2131364826) are separate ids. A view given one of
     * them will not be found by looking it up with the other.
     */
    public final static int input_len = 2131364825;
    public final static int input_length = 2131364826;
    public final static int input_limit = 2131364827;
    public final static int input_limit_count = 2131364828;
    public final static int input_mask = 2131364829;
    public final static int input_mobile = 2131364830;
    public final static int input_new_mobile = 2131364831;
    public final static int input_nick = 2131364832;
    public final static int input_num = 2131364833;
    public final static int input_password = 2131364834;
    public final static int input_password_new = 2131364835;
    public final static int input_password_new_confirm = 2131364836;
    public final static int input_password_old = 2131364837;
    public final static int input_send = 2131364838;
    public final static int input_sign = 2131364839;
    public final static int input_sign_container = 2131364840;
    public final static int input_smartpen = 2131364841;
    public final static int input_speech = 2131364842;
    public final static int input_speech_input = 2131364843;
    public final static int input_status = 2131364844;
    public final static int input_text = 2131364845;
    public final static int input_text_num = 2131364846;
    public final static int input_type_switch = 2131364847;
    public final static int input_verify_code = 2131364848;
    public final static int input_view = 2131364849;
    public final static int instalment_item_price = 2131364850;
    public final static int instalment_item_service_charge = 2131364851;
    public final static int instruction = 2131364852;
    public final static int instruction_hint = 2131364853;
    public final static int instructor_assist_icon = 2131364854;
    public final static int instructor_icon = 2131364855;
    public final static int instructor_news = 2131364856;
    public final static int instructor_part = 2131364857;
    public final static int instructor_profile = 2131364858;
    public final static int integral = 2131364859;
    public final static int interest_card_iv = 2131364860;
    public final static int interest_count = 2131364861;
    public final static int intervals_item = 2131364862;
    public final static int intro_content = 2131364863;
    public final static int intro_enter = 2131364864;
    public final static int intro_text = 2131364865;
    public final static int introduce = 2131364866;
    public final static int introduction = 2131364867;
    public final static int introductionBodyView = 2131364868;
    public final static int introductionCountView = 2131364869;
    public final static int introductionInclude = 2131364870;
    public final static int introductionNestedScrollView = 2131364871;
    public final static int introductionPanel = 2131364872;
    public final static int introductionSubmitView = 2131364873;
    public final static int invalid = 2131364874;
    public final static int invalid_position_tips = 2131364875;
    public final static int invalid_tips = 2131364876;
    public final static int invisible = 2131364877;
    public final static int invite_join_group = 2131364878;
    public final static int inward = 2131364879;
    public final static int ip_region = 2131364880;
    public final static int isTop = 2131364881;
    public final static int is_pooling_container_tag = 2131364882;
    public final static int is_select = 2131364883;
    public final static int issue1 = 2131364884;
    public final static int issue2 = 2131364885;
    public final static int issue3 = 2131364886;
    public final static int issuePanel = 2131364887;
    public final static int issue_btn = 2131364888;
    public final static int issue_line = 2131364889;
    public final static int issue_note_text = 2131364890;
    public final static int issue_panel = 2131364891;
    public final static int issued_time_view = 2131364892;
    public final static int italic = 2131364893;
    public final static int item = 2131364894;
    public final static int item_bg = 2131364895;
    public final static int item_container = 2131364896;
    public final static int item_content = 2131364897;
    public final static int item_data = 2131364898;
    public final static int item_data_first = 2131364899;
    public final static int item_data_second = 2131364900;
    public final static int item_desc = 2131364901;
    public final static int item_desc_content = 2131364902;
    public final static int item_detail = 2131364903;
    public final static int item_first = 2131364904;
    public final static int item_first_divider = 2131364905;
    public final static int item_flow = 2131364906;
    public final static int item_icon = 2131364907;
    public final static int item_ketang = 2131364908;
    public final static int item_label = 2131364909;
    public final static int item_list = 2131364910;
    public final static int item_note = 2131364911;
    public final static int item_rating_bar = 2131364912;
    public final static int item_second = 2131364913;
    public final static int item_star_desc = 2131364914;
    public final static int item_subtitle = 2131364915;
    public final static int item_text = 2131364916;
    public final static int item_title = 2131364917;
    public final static int item_title_group = 2131364918;
    public final static int item_touch_helper_previous_elevation = 2131364919;
    public final static int item_view = 2131364920;
    public final static int items = 2131364921;
    public final static int iv = 2131364922;
    public final static int iv1 = 2131364923;
    public final static int iv2 = 2131364924;
    public final static int ivFlash = 2131364925;
    public final static int ivScan = 2131364926;
    public final static int iv_avatar = 2131364927;
    public final static int iv_close = 2131364928;
    public final static int iv_crop = 2131364929;
    public final static int iv_delete_img1 = 2131364930;
    public final static int iv_delete_img2 = 2131364931;
    public final static int iv_exercise_task_bg = 2131364932;
    public final static int iv_im_new_msg = 2131364933;
    /**
     * leftToRight (2131365183) and left_to_right (2131365217) are separate ids, because the
     * spelling, not the meaning, decides identity. Mixing the camelCase and snake_case forms of a
     * name finds nothing, or finds a different view.
     */
    public final static int iv_no_task = 2131364934;
    public final static int iv_pic = 2131364935;
    public final static int iv_pic_search = 2131364936;
    public final static int iv_progress_icon = 2131364937;
    public final static int iv_question_pic = 2131364938;
    public final static int iv_report_avatar = 2131364939;
    public final static int iv_report_bg = 2131364940;
    public final static int iv_rotate = 2131364941;
    public final static int iv_select = 2131364942;
    public final static int iv_task_bg = 2131364943;
    public final static int iv_task_exercise_avatar = 2131364944;
    public final static int iv_task_video_avatar = 2131364945;
    public final static int iv_upload1 = 2131364946;
    public final static int iv_upload2 = 2131364947;
    public final static int iv_wave = 2131364948;
    public final static int jam_none_tip = 2131364949;
    public final static int jam_score_tip = 2131364950;
    public final static int jbp_task_sub_sections = 2131364951;
    public final static int job_container = 2131364952;
    public final static int job_report = 2131364953;
    public final static int join_num = 2131364954;
    public final static int join_status_view = 2131364955;
    public final static int jpb_challenge_header_bg = 2131364956;
    public final static int jpb_challenge_name = 2131364957;
    public final static int jpb_challenge_rank_all_entry = 2131364958;
    public final static int jpb_challenge_rank_list = 2131364959;
    public final static int jpb_challenge_rank_title = 2131364960;
    public final static int jpb_challenge_rank_wrapper = 2131364961;
    public final static int jpb_challenge_rule = 2131364962;
    public final static int jpb_challenge_rule_expandable_icon = 2131364963;
    public final static int jpb_challenge_rule_title = 2131364964;
    public final static int jpb_challenge_start_entry = 2131364965;
    public final static int jpb_daily_report_header_history = 2131364966;
    public final static int jpb_daily_report_header_share = 2131364967;
    public final static int jpb_entry_arrow = 2131364968;
    public final static int jpb_entry_title = 2131364969;
    public final static int jpb_extra_container = 2131364970;
    public final static int jpb_extra_content = 2131364971;
    public final static int jpb_extra_rating = 2131364972;
    public final static int jpb_extra_tags = 2131364973;
    public final static int jpb_extra_title = 2131364974;
    public final static int jpb_home_teacher_avatar = 2131364975;
    public final static int jpb_intro = 2131364976;
    public final static int jpb_intro_loading = 2131364977;
    public final static int jpb_loading = 2131364978;
    public final static int jpb_name = 2131364979;
    public final static int jpb_scholarship_share_content_image = 2131364980;
    public final static int jpb_task_challenge_hint = 2131364981;
    public final static int jpb_task_challenge_list_title = 2131364982;
    public final static int jpb_task_challenge_no_list = 2131364983;
    public final static int jpb_task_challenge_rule_wrapper = 2131364984;
    public final static int jumpToEnd = 2131364985;
    public final static int jumpToStart = 2131364986;
    public final static int kcAppText = 2131364987;
    public final static int kefu = 2131364988;
    public final static int kefu_web_view_container = 2131364989;
    public final static int ketang_content_container = 2131364990;
    public final static int ketang_note_view = 2131364991;
    public final static int key = 2131364992;
    public final static int keyBtn = 2131364993;
    /**
     * key_0 through key_9 happen to be contiguous: key_0 is 2131364994 and key_9 is 2131365003. So
     * key_N minus key_0 currently equals N. That holds only because no other name sorts between
     * them. Adding such a name would shift the later digits and break any code that relies on this
     * subtraction.
     */
    public final static int key_0 = 2131364994;
    public final static int key_1 = 2131364995;
    public final static int key_2 = 2131364996;
    public final static int key_3 = 2131364997;
    public final static int key_4 = 2131364998;
    public final static int key_5 = 2131364999;
    public final static int key_6 = 2131365000;
    public final static int key_7 = 2131365001;
    public final static int key_8 = 2131365002;
    public final static int key_9 = 2131365003;
    /**
     * Unlike the digits, the letter keys are not contiguous. key_at_least and key_at_most sort
     * between key_a and key_b, so key_a is 2131365004 and key_b is 2131365007. Letter keys have to
     * be looked up by name, not by offset from key_a.
     */
    public final static int key_a = 2131365004;
    public final static int key_at_least = 2131365005;
    public final static int key_at_most = 2131365006;
    public final static int key_b = 2131365007;
    public final static int key_c = 2131365008;
    public final static int key_d = 2131365009;
    public final static int key_delete = 2131365010;
    public final static int key_done = 2131365011;
    public final static int key_dot = 2131365012;
    public final static int key_great = 2131365013;
    public final static int key_inter = 2131365014;
    public final static int key_less = 2131365015;
    public final static int key_minus = 2131365016;
    public final static int key_multi = 2131365017;
    public final static int key_n = 2131365018;
    public final static int key_plus = 2131365019;
    public final static int key_point_detail = 2131365020;
    public final static int key_point_detail_indicator = 2131365021;
    public final static int key_point_detail_pager = 2131365022;
    public final static int key_point_detail_shadow = 2131365023;
    public final static int key_point_list = 2131365024;
    public final static int key_point_title = 2131365025;
    public final static int key_sentence = 2131365026;
    public final static int key_sub = 2131365027;
    public final static int key_t = 2131365028;
    public final static int key_word = 2131365029;
    public final static int key_word_cloud = 2131365030;
    public final static int key_word_container = 2131365031;
    public final static int key_x = 2131365032;
    public final static int key_y = 2131365033;
    public final static int key_z = 2131365034;
    public final static int keyboard_content = 2131365035;
    public final static int keyboard_input_close = 2131365036;
    public final static int keyboard_input_part = 2131365037;
    public final static int keyboard_input_save = 2131365038;
    public final static int keyboard_view = 2131365039;
    public final static int keynote = 2131365040;
    public final static int keynote_and_cover_container = 2131365041;
    public final static int keynote_and_stroke = 2131365042;
    public final static int keynote_danmu_anim = 2131365043;
    public final static int keynote_group = 2131365044;
    public final static int keynote_next_page = 2131365045;
    public final static int keynote_page_current_index = 2131365046;
    public final static int keynote_page_total_number = 2131365047;
    public final static int keynote_prev_page = 2131365048;
    public final static int keypoint_bg = 2131365049;
    public final static int keypoint_container = 2131365050;
    public final static int keypoint_continue = 2131365051;
    public final static int keypoint_name = 2131365052;
    public final static int keypoint_progress = 2131365053;
    public final static int keypoint_ratingbar = 2131365054;
    public final static int keypoint_square_bg = 2131365055;
    public final static int keypoint_tip_container = 2131365056;
    public final static int keypoint_tip_img = 2131365057;
    public final static int keypoint_tip_triangle = 2131365058;
    public final static int keypoint_title = 2131365059;
    public final static int keypoint_tree = 2131365060;
    public final static int keypoint_view = 2131365061;
    public final static int keypoints = 2131365062;
    public final static int keypointsTab = 2131365063;
    public final static int keypointsTitle = 2131365064;
    public final static int keypoints_list = 2131365065;
    public final static int keypoints_shuati = 2131365066;
    public final static int keypoints_title = 2131365067;
    public final static int keys = 2131365068;
    public final static int keys_alpha = 2131365069;
    public final static int keys_container = 2131365070;
    public final static int keys_container_parent = 2131365071;
    public final static int keyword_view = 2131365072;
    public final static int know = 2131365073;
    public final static int knowMember = 2131365074;
    public final static int knowMemberArrow = 2131365075;
    public final static int know_btn = 2131365076;
    public final static int kp_detail_container = 2131365077;
    public final static int kp_detail_title_icon = 2131365078;
    public final static int kp_title_icon = 2131365079;
    public final static int kp_title_txt = 2131365080;
    public final static int label = 2131365081;
    public final static int label_container = 2131365082;
    public final static int label_desc = 2131365083;
    public final static int label_frequency = 2131365084;
    public final static int label_group_items = 2131365085;
    public final static int label_group_name = 2131365086;
    public final static int label_group_title = 2131365087;
    public final static int label_icon = 2131365088;
    public final static int label_second = 2131365089;
    public final static int label_view = 2131365090;
    public final static int labeled = 2131365091;
    public final static int labels = 2131365092;
    public final static int labels_container = 2131365093;
    public final static int ladder = 2131365094;
    public final static int ladder_anim = 2131365095;
    public final static int ladder_anim_bg = 2131365096;
    public final static int ladder_bg = 2131365097;
    public final static int ladder_content = 2131365098;
    public final static int ladder_hint = 2131365099;
    public final static int ladder_img = 2131365100;
    public final static int ladder_loop_anim = 2131365101;
    public final static int ladder_loop_anim_bg = 2131365102;
    public final static int land_online_user_count = 2131365103;
    public final static int land_right_area = 2131365104;
    public final static int land_top_message = 2131365105;
    public final static int land_top_message_area = 2131365106;
    public final static int largeImageLabel = 2131365107;
    public final static int large_size_view = 2131365108;
    public final static int large_width_views = 2131365109;
    public final static int last_message = 2131365110;
    public final static int last_select_day = 2131365111;
    public final static int last_select_day_ignore_current = 2131365112;
    public final static int last_selected_bg = 2131365113;
    public final static int last_watch_pos_view = 2131365114;
    public final static int last_week_title = 2131365115;
    public final static int latest = 2131365116;
    public final static int latestTag = 2131365117;
    public final static int latest_episode_arrow = 2131365118;
    public final static int latest_episode_bubble = 2131365119;
    public final static int latest_episode_text = 2131365120;
    public final static int latest_msg = 2131365121;
    public final static int latest_title = 2131365122;
    public final static int lay_down = 2131365123;
    public final static int layout = 2131365124;
    public final static int layout_background = 2131365125;
    public final static int layout_bg = 2131365126;
    public final static int layout_progress = 2131365127;
    public final static int layout_progress_holder = 2131365128;
    public final static int layout_secondary_progress = 2131365129;
    public final static int leading = 2131365130;
    public final static int learningMethod = 2131365131;
    public final static int leave_period = 2131365132;
    public final static int leave_reason = 2131365133;
    public final static int lectureBannerIndicator = 2131365134;
    public final static int lectureCache = 2131365135;
    public final static int lectureCountDownTime = 2131365136;
    public final static int lectureDownload = 2131365137;
    public final static int lectureEpisodeCount = 2131365138;
    public final static int lectureIcon = 2131365139;
    public final static int lectureLabel = 2131365140;
    public final static int lecturePanel = 2131365141;
    public final static int lectureStatusAccessory = 2131365142;
    public final static int lectureStatusView = 2131365143;
    public final static int lectureTitle = 2131365144;
    public final static int lectureView = 2131365145;
    public final static int lecture_actions_view = 2131365146;
    public final static int lecture_bg = 2131365147;
    public final static int lecture_comments = 2131365148;
    public final static int lecture_content_view = 2131365149;
    public final static int lecture_detail_btn = 2131365150;
    public final static int lecture_header_view = 2131365151;
    public final static int lecture_introduce = 2131365152;
    public final static int lecture_item_time_icon = 2131365153;
    public final static int lecture_list_content = 2131365154;
    public final static int lecture_list_title = 2131365155;
    public final static int lecture_my_calendar = 2131365156;
    public final static int lecture_my_calender_content = 2131365157;
    public final static int lecture_my_favorite = 2131365158;
    public final static int lecture_my_favorite_horizontal = 2131365159;
    public final static int lecture_my_hide = 2131365160;
    public final static int lecture_my_hide_divider = 2131365161;
    public final static int lecture_my_msfd = 2131365162;
    public final static int lecture_name = 2131365163;
    public final static int lecture_num = 2131365164;
    public final static int lecture_pay_coupon = 2131365165;
    public final static int lecture_pay_invite = 2131365166;
    public final static int lecture_status = 2131365167;
    public final static int lecture_status_accessory = 2131365168;
    public final static int lecture_study_num = 2131365169;
    public final static int lecture_time = 2131365170;
    public final static int lecture_time_icon = 2131365171;
    public final static int lecture_title = 2131365172;
    public final static int lecture_view = 2131365173;
    public final static int left = 2131365174;
    public final static int leftCouponAmountAndLabelPanel = 2131365175;
    public final static int leftDescription = 2131365176;
    public final static int leftDescriptionView = 2131365177;
    public final static int leftFunBtn = 2131365178;
    public final static int leftImage = 2131365179;
    public final static int leftImageView = 2131365180;
    public final static int leftLabel = 2131365181;
    public final static int leftSpace = 2131365182;
    public final static int leftToRight = 2131365183;
    public final static int left_ai_qa_entry = 2131365184;
    public final static int left_anchor = 2131365185;
    public final static int left_arrow = 2131365186;
    public final static int left_btn = 2131365187;
    public final static int left_content_container = 2131365188;
    public final static int left_convert_container = 2131365189;
    public final static int left_convert_loading = 2131365190;
    public final static int left_converted_text = 2131365191;
    public final static int left_correct_title = 2131365192;
    public final static int left_count = 2131365193;
    public final static int left_cover = 2131365194;
    public final static int left_desc = 2131365195;
    public final static int left_duration = 2131365196;
    public final static int left_icon = 2131365197;
    public final static int left_image = 2131365198;
    public final static int left_image_avatar = 2131365199;
    public final static int left_layout = 2131365200;
    public final static int left_line_anchor = 2131365201;
    public final static int left_message_container = 2131365202;
    public final static int left_name = 2131365203;
    public final static int left_pan_anchor = 2131365204;
    public final static int left_play = 2131365205;
    public final static int left_quote = 2131365206;
    public final static int left_reservation = 2131365207;
    public final static int left_score = 2131365208;
    public final static int left_sound = 2131365209;
    public final static int left_sound_bar = 2131365210;
    public final static int left_sound_icon = 2131365211;
    public final static int left_sound_text = 2131365212;
    public final static int left_sound_unread_dot = 2131365213;
    public final static int left_text = 2131365214;
    public final static int left_text_container = 2131365215;
    public final static int left_time = 2131365216;
    public final static int left_to_right = 2131365217;
    public final static int left_view_group = 2131365218;
    public final static int left_word = 2131365219;
    public final static int legacy = 2131365220;
    public final static int legal = 2131365221;
    public final static int legend = 2131365222;
    public final static int legend_flow = 2131365223;
    public final static int length_label = 2131365224;
    public final static int lesson_list = 2131365225;
    public final static int letter = 2131365226;
    public final static int letter_sort = 2131365227;
    public final static int levelLabel = 2131365228;
    public final static int light = 2131365229;
    public final static int like = 2131365230;
    public final static int likeBtn = 2131365231;
    public final static int likeCountView = 2131365232;
    public final static int like_anchor = 2131365233;
    public final static int like_anim = 2131365234;
    public final static int like_anim_view = 2131365235;
    public final static int like_btn = 2131365236;
    public final static int like_container = 2131365237;
    public final static int like_count = 2131365238;
    public final static int like_count_view = 2131365239;
    public final static int liked_and_related_view = 2131365240;
    public final static int liked_users_view = 2131365241;
    public final static int limit_hint = 2131365242;
    public final static int limit_three = 2131365243;
    public final static int line = 2131365244;
    /**
     * line1 (2131365245) and line_1 (2131365248) are different ids, and the same goes for line3
     * and line_3. There is no line2 field, only line_2, so the two naming patterns do not mirror
     * each other.
     */
    public final static int line1 = 2131365245;
    public final static int line3 = 2131365246;
    public final static int lineView = 2131365247;
    /**
     * line_1 through line_4 are contiguous here, 2131365248 to 2131365251. As with the digit keys,
     * that depends only on the current sort order.
     */
    public final static int line_1 = 2131365248;
    public final static int line_2 = 2131365249;
    public final static int line_3 = 2131365250;
    public final static int line_4 = 2131365251;
    public final static int line_en = 2131365252;
    public final static int linear = 2131365253;
    public final static int link = 2131365254;
    /**
     * This is the last and highest value, 2131365255 (0x7F0A0D87). It is 499 above image_view,
     * which matches the 500 fields in this class counted one step each. If a field is added or
     * removed by name, every value after that point in the sort order moves.
     */
    public final static int linkUpGuideView = 2131365255;
}
