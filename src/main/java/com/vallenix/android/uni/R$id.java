/*
 * Maps names to fixed int ids and holds nothing else: 1982 public static final int fields, no
 * methods, no instances and no mutable state. The values range from 0x7f0a09a4 to 0x7f0a1cd7, so
 * each shares the upper half 0x7f0a and differs only in the low 16-bit entry index of the
 * package/type/entry layout Android uses for resource ids. Some runs are written in hex and others
 * in decimal for the same kind of value; 2131364756, for example, is 0x7f0a0b94. Each field is a
 * constant variable, so javac copies its value into every class that reads it and it may serve as
 * a switch case label; a changed value reaches only classes compiled again against it.
 */
package com.vallenix.android.uni;

// Generated resource identifiers for view ids.
public final class R$id {
    /**
     * The first hex run starts here: 0x7f0a09a4 splits into package byte 0x7f, type byte 0x0a and
     * entry 0x09a4 = 2468, which gives decimal 2131361792 + 2468 = 2131364260. The run ends at
     * image_uploaded, 0x7f0a0b93, a span of 2963 - 2468 + 1 = 496 values for its 496 fields.
     */
    public static final int font_size_2 = 0x7f0a09a4;
    public static final int font_size_3 = 0x7f0a09a5;
    public static final int footBar = 0x7f0a09a6;
    public static final int footer_view = 0x7f0a09a7;
    public static final int forbidden = 0x7f0a09a8;
    public static final int forecast = 0x7f0a09a9;
    public static final int forecastIcon = 0x7f0a09aa;
    public static final int forecastPanel = 0x7f0a09ab;
    public static final int forecastRootView = 0x7f0a09ac;
    public static final int forecastScoreLabel = 0x7f0a09ad;
    public static final int forecastScorePanel = 0x7f0a09ae;
    public static final int forecastScoreView = 0x7f0a09af;
    public static final int forecastUp = 0x7f0a09b0;
    public static final int forecastView = 0x7f0a09b1;
    public static final int forecast_btn = 0x7f0a09b2;
    public static final int forecast_increase_score = 0x7f0a09b3;
    /**
     * forecast_panel (0x7f0a09b4) and forecastPanel (0x7f0a09ab) are separate fields with separate
     * values. Java identifiers are case- and underscore-sensitive, so swapping one for the other
     * still compiles but refers to a different id.
     */
    public static final int forecast_panel = 0x7f0a09b4;
    public static final int forecast_score = 0x7f0a09b5;
    public static final int forecast_score_circle = 0x7f0a09b6;
    public static final int forecast_score_container = 0x7f0a09b7;
    public static final int forecast_score_view = 0x7f0a09b8;
    public static final int forecast_title = 0x7f0a09b9;
    public static final int forecast_track_view = 0x7f0a09ba;
    public static final int forenoon_time = 0x7f0a09bb;
    public static final int forenoon_time_container = 0x7f0a09bc;
    public static final int forenoon_title = 0x7f0a09bd;
    public static final int forever = 0x7f0a09be;
    public static final int forgot_password = 0x7f0a09bf;
    public static final int formatView = 0x7f0a09c0;
    public static final int formatted_blank_edit_text = 0x7f0a09c1;
    public static final int formatted_blank_list = 0x7f0a09c2;
    public static final int formatted_input_list = 0x7f0a09c3;
    public static final int formatted_writing_input_blank_prefix = 0x7f0a09c4;
    public static final int formula_ubb = 0x7f0a09c5;
    public static final int forward = 0x7f0a09c6;
    public static final int forward_article_content_view = 0x7f0a09c7;
    public static final int forward_article_view = 0x7f0a09c8;
    public static final int forward_count_view = 0x7f0a09c9;
    public static final int forward_file = 0x7f0a09ca;
    public static final int forward_item = 0x7f0a09cb;
    public static final int forward_post_container = 0x7f0a09cc;
    public static final int forward_post_view = 0x7f0a09cd;
    public static final int forward_second_article_view = 0x7f0a09ce;
    public static final int four_six_question_empty_view = 0x7f0a09cf;
    public static final int four_six_question_frequency = 0x7f0a09d0;
    public static final int four_six_question_frequency_container = 0x7f0a09d1;
    public static final int four_six_question_part = 0x7f0a09d2;
    public static final int four_six_question_recycler_view = 0x7f0a09d3;
    public static final int four_stars_progress_bar = 0x7f0a09d4;
    public static final int fragmentContainer = 0x7f0a09d5;
    public static final int fragmentHost = 0x7f0a09d6;
    public static final int fragment_container_view_tag = 0x7f0a09d7;
    public static final int fragment_layout = 0x7f0a09d8;
    public static final int fragment_list = 0x7f0a09d9;
    public static final int frameContent = 0x7f0a09da;
    public static final int frame_bg_layout = 0x7f0a09db;
    public static final int frame_bg_left = 0x7f0a09dc;
    public static final int frame_bg_mid = 0x7f0a09dd;
    public static final int frame_bg_right = 0x7f0a09de;
    public static final int frame_bottom = 0x7f0a09df;
    public static final int frame_center = 0x7f0a09e0;
    public static final int frame_title = 0x7f0a09e1;
    public static final int frame_top = 0x7f0a09e2;
    public static final int free_flag = 0x7f0a09e3;
    public static final int free_gift_desc = 0x7f0a09e4;
    public static final int free_gift_list = 0x7f0a09e5;
    public static final int free_gift_name = 0x7f0a09e6;
    public static final int free_gift_numbers = 0x7f0a09e7;
    public static final int free_view = 0x7f0a09e8;
    public static final int frequency = 0x7f0a09e9;
    public static final int frequencyDescPanel = 0x7f0a09ea;
    public static final int frequencyDescView = 0x7f0a09eb;
    public static final int frequencyInclude = 0x7f0a09ec;
    public static final int frequency_container = 0x7f0a09ed;
    public static final int frequency_progress = 0x7f0a09ee;
    public static final int frequency_ubb = 0x7f0a09ef;
    public static final int fri = 0x7f0a09f0;
    public static final int friend_list = 0x7f0a09f1;
    public static final int from = 0x7f0a09f2;
    public static final int front_bg = 0x7f0a09f3;
    public static final int frost = 0x7f0a09f4;
    public static final int fullScreen = 0x7f0a09f5;
    public static final int fullTextBtn = 0x7f0a09f6;
    public static final int full_player = 0x7f0a09f7;
    public static final int full_score = 0x7f0a09f8;
    /**
     * full_screen (0x7f0a09f9) and fullScreen (0x7f0a09f5) are another pair whose spellings differ
     * only by case and underscore, and whose values are four apart.
     */
    public static final int full_screen = 0x7f0a09f9;
    public static final int full_screen_view = 0x7f0a09fa;
    public static final int full_weekly_report = 0x7f0a09fb;
    public static final int fullscreen_button = 0x7f0a09fc;
    public static final int fullscreen_fdy_button = 0x7f0a09fd;
    public static final int fullscreen_fdy_button_anim = 0x7f0a09fe;
    public static final int fullscreen_header = 0x7f0a09ff;
    /**
     * The low 16 bits roll from 0x09ff on the line above to 0x0a00 here. That is an ordinary carry
     * inside the entry index, and the type byte stays 0x0a. In decimal the value still rises by
     * one, from 2131364351 to 2131364352.
     */
    public static final int fullscreen_shopping_cart_button = 0x7f0a0a00;
    public static final int fullscreen_shopping_cart_button_anim = 0x7f0a0a01;
    public static final int fun = 0x7f0a0a02;
    public static final int func_bar_pk = 0x7f0a0a03;
    public static final int func_bar_pk_anim = 0x7f0a0a04;
    public static final int func_container = 0x7f0a0a05;
    public static final int func_fragment_stub = 0x7f0a0a06;
    public static final int func_icon = 0x7f0a0a07;
    /**
     * func_item_1 to func_item_4 hold 0x7f0a0a08 through 0x7f0a0a0b, one apart. That adjacency
     * comes only from these literals, so code that computes func_item_1 + i depends on this exact
     * numbering rather than on the names.
     */
    public static final int func_item_1 = 0x7f0a0a08;
    public static final int func_item_2 = 0x7f0a0a09;
    public static final int func_item_3 = 0x7f0a0a0a;
    public static final int func_item_4 = 0x7f0a0a0b;
    public static final int func_list_view = 0x7f0a0a0c;
    public static final int func_qa = 0x7f0a0a0d;
    public static final int func_red_dot = 0x7f0a0a0e;
    public static final int func_title = 0x7f0a0a0f;
    public static final int functionPanel = 0x7f0a0a10;
    public static final int functionSpace = 0x7f0a0a11;
    public static final int function_bar = 0x7f0a0a12;
    public static final int function_list = 0x7f0a0a13;
    public static final int fund_qa_view = 0x7f0a0a14;
    /**
     * The capital L is part of the identifier, so a reference spelled gallery_layout does not
     * resolve to this field.
     */
    public static final int gallery_Layout = 0x7f0a0a15;
    public static final int gallery_Layout_landscape = 0x7f0a0a16;
    public static final int general = 0x7f0a0a17;
    public static final int generate_report = 0x7f0a0a18;
    public static final int generate_report_tip = 0x7f0a0a19;
    public static final int get_member_tip = 0x7f0a0a1a;
    public static final int get_now = 0x7f0a0a1b;
    public static final int get_veri_code = 0x7f0a0a1c;
    public static final int ghost_view = 0x7f0a0a1d;
    public static final int ghost_view_holder = 0x7f0a0a1e;
    public static final int glide_custom_view_target_tag = 0x7f0a0a1f;
    public static final int go_auth = 0x7f0a0a20;
    public static final int go_btn = 0x7f0a0a21;
    public static final int go_coin_mall_container = 0x7f0a0a22;
    public static final int go_complete = 0x7f0a0a23;
    public static final int go_complete_resume = 0x7f0a0a24;
    public static final int go_error_exercise = 0x7f0a0a25;
    public static final int go_exercise = 0x7f0a0a26;
    public static final int go_finish = 0x7f0a0a27;
    public static final int go_finish_container = 0x7f0a0a28;
    public static final int go_lecture = 0x7f0a0a29;
    public static final int go_more = 0x7f0a0a2a;
    public static final int go_post_draft = 0x7f0a0a2b;
    public static final int go_reservation = 0x7f0a0a2c;
    public static final int go_to = 0x7f0a0a2d;
    public static final int go_to_regist = 0x7f0a0a2e;
    public static final int go_to_update = 0x7f0a0a2f;
    public static final int gone = 0x7f0a0a30;
    public static final int gong_gao_proper_num = 0x7f0a0a31;
    public static final int gonggao = 0x7f0a0a32;
    public static final int gonggao_collect_num = 0x7f0a0a33;
    public static final int gonggao_collect_title = 0x7f0a0a34;
    public static final int gonggao_collect_view = 0x7f0a0a35;
    public static final int gonggao_related_view = 0x7f0a0a36;
    public static final int gonggao_tab_layout = 0x7f0a0a37;
    public static final int good_word = 0x7f0a0a38;
    public static final int grab_button = 0x7f0a0a39;
    public static final int grab_failed_face = 0x7f0a0a3a;
    public static final int grab_failed_face_helper = 0x7f0a0a3b;
    public static final int gradient_bg = 0x7f0a0a3c;
    public static final int gradient_bg_1 = 0x7f0a0a3d;
    public static final int gradient_bg_2 = 0x7f0a0a3e;
    public static final int graduate_report_bg = 0x7f0a0a3f;
    public static final int graduate_report_close_btn = 0x7f0a0a40;
    public static final int grant_permission = 0x7f0a0a41;
    public static final int grant_permission_container = 0x7f0a0a42;
    public static final int grant_status = 0x7f0a0a43;
    public static final int graph = 0x7f0a0a44;
    public static final int graph_wrap = 0x7f0a0a45;
    public static final int gray_bg = 0x7f0a0a46;
    public static final int greenPanel = 0x7f0a0a47;
    public static final int green_color = 0x7f0a0a48;
    public static final int green_color_eraser_cover = 0x7f0a0a49;
    public static final int grid = 0x7f0a0a4a;
    public static final int grid_content = 0x7f0a0a4b;
    public static final int group3 = 0x7f0a0a4c;
    public static final int groupBirthday = 0x7f0a0a4d;
    public static final int groupFeedback = 0x7f0a0a4e;
    public static final int groupFile = 0x7f0a0a4f;
    public static final int groupLeave = 0x7f0a0a50;
    public static final int groupName = 0x7f0a0a51;
    public static final int groupNotice = 0x7f0a0a52;
    public static final int groupTag = 0x7f0a0a53;
    public static final int group_delete = 0x7f0a0a54;
    public static final int group_divider = 0x7f0a0a55;
    public static final int group_filter_item_list = 0x7f0a0a56;
    public static final int group_flyer = 0x7f0a0a57;
    public static final int group_header = 0x7f0a0a58;
    public static final int group_header_name = 0x7f0a0a59;
    public static final int group_info_list = 0x7f0a0a5a;
    public static final int group_label = 0x7f0a0a5b;
    public static final int group_list = 0x7f0a0a5c;
    public static final int group_mem_title = 0x7f0a0a5d;
    public static final int group_mic_teacher = 0x7f0a0a5e;
    public static final int group_mic_teacher_group_name = 0x7f0a0a5f;
    public static final int group_name = 0x7f0a0a60;
    public static final int group_rank_container = 0x7f0a0a61;
    public static final int group_rank_entry = 0x7f0a0a62;
    public static final int group_recommend_desc = 0x7f0a0a63;
    public static final int group_title = 0x7f0a0a64;
    public static final int grouping = 0x7f0a0a65;
    public static final int groups = 0x7f0a0a66;
    public static final int guide = 0x7f0a0a67;
    public static final int guide1 = 0x7f0a0a68;
    public static final int guide2 = 0x7f0a0a69;
    public static final int guideSpace = 0x7f0a0a6a;
    public static final int guide_anchor = 0x7f0a0a6b;
    public static final int guide_animation = 0x7f0a0a6c;
    public static final int guide_bg = 0x7f0a0a6d;
    public static final int guide_brightness = 0x7f0a0a6e;
    public static final int guide_btn = 0x7f0a0a6f;
    public static final int guide_confirm_view = 0x7f0a0a70;
    public static final int guide_content_view = 0x7f0a0a71;
    public static final int guide_do_not_remind_view = 0x7f0a0a72;
    public static final int guide_img = 0x7f0a0a73;
    public static final int guide_info = 0x7f0a0a74;
    public static final int guide_known = 0x7f0a0a75;
    public static final int guide_layout = 0x7f0a0a76;
    public static final int guide_line = 0x7f0a0a77;
    public static final int guide_line_left = 0x7f0a0a78;
    public static final int guide_line_mid = 0x7f0a0a79;
    public static final int guide_line_right = 0x7f0a0a7a;
    public static final int guide_next = 0x7f0a0a7b;
    public static final int guide_play = 0x7f0a0a7c;
    public static final int guide_progress = 0x7f0a0a7d;
    public static final int guide_text = 0x7f0a0a7e;
    public static final int guide_text_bg = 0x7f0a0a7f;
    public static final int guide_tip = 0x7f0a0a80;
    public static final int guide_tip1 = 0x7f0a0a81;
    public static final int guide_tip2 = 0x7f0a0a82;
    public static final int guide_tip3 = 0x7f0a0a83;
    public static final int guide_tip4 = 0x7f0a0a84;
    public static final int guide_title = 0x7f0a0a85;
    public static final int guide_title_view = 0x7f0a0a86;
    public static final int guide_view = 0x7f0a0a87;
    public static final int guide_volume = 0x7f0a0a88;
    public static final int guideline = 0x7f0a0a89;
    public static final int guides = 0x7f0a0a8a;
    public static final int guides_arrow = 0x7f0a0a8b;
    public static final int guides_background = 0x7f0a0a8c;
    public static final int guides_dots_indicator = 0x7f0a0a8d;
    public static final int guides_viewpager = 0x7f0a0a8e;
    public static final int h1 = 0x7f0a0a8f;
    public static final int h2 = 0x7f0a0a90;
    public static final int h3 = 0x7f0a0a91;
    public static final int h5 = 0x7f0a0a92;
    public static final int handle_screen_shot = 0x7f0a0a93;
    public static final int handover = 0x7f0a0a94;
    public static final int hard = 0x7f0a0a95;
    public static final int hardware = 0x7f0a0a96;
    public static final int has_strokes_group = 0x7f0a0a97;
    public static final int has_strokes_icon_bg = 0x7f0a0a98;
    public static final int has_strokes_icon_text = 0x7f0a0a99;
    public static final int headView = 0x7f0a0a9a;
    public static final int head_bg = 0x7f0a0a9b;
    public static final int head_container = 0x7f0a0a9c;
    public static final int head_desc = 0x7f0a0a9d;
    public static final int head_flag = 0x7f0a0a9e;
    public static final int header = 0x7f0a0a9f;
    public static final int headerImage = 0x7f0a0aa0;
    public static final int headerImageView = 0x7f0a0aa1;
    public static final int headerInclude = 0x7f0a0aa2;
    public static final int headerTipsView = 0x7f0a0aa3;
    public static final int header_barrier = 0x7f0a0aa4;
    public static final int header_bg = 0x7f0a0aa5;
    public static final int header_bg_top = 0x7f0a0aa6;
    public static final int header_container = 0x7f0a0aa7;
    public static final int header_content_bg = 0x7f0a0aa8;
    public static final int header_content_container = 0x7f0a0aa9;
    public static final int header_desc = 0x7f0a0aaa;
    public static final int header_divider_line = 0x7f0a0aab;
    public static final int header_filter_view = 0x7f0a0aac;
    public static final int header_lecture_teacher = 0x7f0a0aad;
    public static final int header_margin_view = 0x7f0a0aae;
    public static final int header_mask = 0x7f0a0aaf;
    public static final int header_recycler_view = 0x7f0a0ab0;
    public static final int header_right_img = 0x7f0a0ab1;
    public static final int header_sticky = 0x7f0a0ab2;
    public static final int header_sticky_container = 0x7f0a0ab3;
    public static final int header_text = 0x7f0a0ab4;
    public static final int header_tip = 0x7f0a0ab5;
    public static final int header_title = 0x7f0a0ab6;
    public static final int header_view = 0x7f0a0ab7;
    public static final int header_vip = 0x7f0a0ab8;
    public static final int headmaster_icon = 0x7f0a0ab9;
    public static final int heat_num = 0x7f0a0aba;
    public static final int height = 0x7f0a0abb;
    public static final int help_entry = 0x7f0a0abc;
    public static final int help_faq = 0x7f0a0abd;
    public static final int help_kefu = 0x7f0a0abe;
    public static final int helper = 0x7f0a0abf;
    public static final int hidden_lectures_entry = 0x7f0a0ac0;
    public static final int hideBtn = 0x7f0a0ac1;
    public static final int hide_lecture_container = 0x7f0a0ac2;
    public static final int hide_lecture_icon = 0x7f0a0ac3;
    public static final int hide_lecture_label = 0x7f0a0ac4;
    public static final int hideable = 0x7f0a0ac5;
    public static final int high_light_cover = 0x7f0a0ac6;
    public static final int high_score_tv = 0x7f0a0ac7;
    public static final int high_score_ubb = 0x7f0a0ac8;
    public static final int highest_score_text_view = 0x7f0a0ac9;
    public static final int highlight = 0x7f0a0aca;
    public static final int hint = 0x7f0a0acb;
    public static final int hint1 = 0x7f0a0acc;
    public static final int hint2 = 0x7f0a0acd;
    public static final int hint3 = 0x7f0a0ace;
    public static final int hint4 = 0x7f0a0acf;
    public static final int hint_arrow = 0x7f0a0ad0;
    public static final int hint_bg = 0x7f0a0ad1;
    public static final int hint_container = 0x7f0a0ad2;
    public static final int hint_content = 0x7f0a0ad3;
    public static final int hint_group = 0x7f0a0ad4;
    public static final int hint_icon = 0x7f0a0ad5;
    public static final int hint_text = 0x7f0a0ad6;
    public static final int hint_tip = 0x7f0a0ad7;
    public static final int hint_tip_text = 0x7f0a0ad8;
    public static final int hint_view = 0x7f0a0ad9;
    public static final int history = 0x7f0a0ada;
    public static final int historyDescriptionLabel = 0x7f0a0adb;
    public static final int historyPanel = 0x7f0a0adc;
    public static final int history_container = 0x7f0a0add;
    public static final int history_graph = 0x7f0a0ade;
    public static final int history_icon = 0x7f0a0adf;
    public static final int history_item_container = 0x7f0a0ae0;
    public static final int history_label_bg = 0x7f0a0ae1;
    public static final int history_label_expand_icon = 0x7f0a0ae2;
    public static final int history_label_left = 0x7f0a0ae3;
    public static final int history_label_right = 0x7f0a0ae4;
    public static final int history_label_text = 0x7f0a0ae5;
    public static final int history_list = 0x7f0a0ae6;
    public static final int history_rate = 0x7f0a0ae7;
    public static final int history_score = 0x7f0a0ae8;
    public static final int history_score_container = 0x7f0a0ae9;
    public static final int history_score_question_mark = 0x7f0a0aea;
    public static final int history_score_title = 0x7f0a0aeb;
    public static final int history_score_view = 0x7f0a0aec;
    public static final int history_search_clear = 0x7f0a0aed;
    public static final int history_search_container = 0x7f0a0aee;
    public static final int history_search_content = 0x7f0a0aef;
    public static final int history_search_title = 0x7f0a0af0;
    public static final int history_title = 0x7f0a0af1;
    public static final int history_tv = 0x7f0a0af2;
    public static final int history_weekly_report_title = 0x7f0a0af3;
    public static final int home = 0x7f0a0af4;
    public static final int homeAsUp = 0x7f0a0af5;
    public static final int homeTasksInclude = 0x7f0a0af6;
    public static final int homeTopCardView = 0x7f0a0af7;
    public static final int home_banner = 0x7f0a0af8;
    public static final int home_banner_layout = 0x7f0a0af9;
    public static final int home_capacity_progress = 0x7f0a0afa;
    public static final int home_card_course = 0x7f0a0afb;
    public static final int home_card_course_select = 0x7f0a0afc;
    public static final int home_card_course_title = 0x7f0a0afd;
    public static final int home_card_menu_0 = 0x7f0a0afe;
    public static final int home_card_menu_1 = 0x7f0a0aff;
    public static final int home_card_menu_2 = 0x7f0a0b00;
    public static final int home_card_menu_3 = 0x7f0a0b01;
    public static final int home_card_menu_indicator = 0x7f0a0b02;
    public static final int home_card_menu_view_pager = 0x7f0a0b03;
    public static final int home_continue_practise = 0x7f0a0b04;
    public static final int home_course_item = 0x7f0a0b05;
    public static final int home_exercise_setting = 0x7f0a0b06;
    public static final int home_finish_text = 0x7f0a0b07;
    public static final int home_floating_manager_cell = 0x7f0a0b08;
    public static final int home_head_bg = 0x7f0a0b09;
    public static final int home_head_view = 0x7f0a0b0a;
    public static final int home_keypoint_arrow = 0x7f0a0b0b;
    public static final int home_keypoint_icon = 0x7f0a0b0c;
    public static final int home_keypoint_text_desc = 0x7f0a0b0d;
    public static final int home_keypoint_title = 0x7f0a0b0e;
    public static final int home_list = 0x7f0a0b0f;
    public static final int home_list_bg = 0x7f0a0b10;
    /**
     * home_menu_flag_0 to home_menu_flag_3 alternate with their _anchor fields, so
     * home_menu_flag_N here equals home_menu_flag_0 + 2N: 0x7f0a0b11, 0x7f0a0b13, 0x7f0a0b15,
     * 0x7f0a0b17. Each _anchor sits one above its flag.
     */
    public static final int home_menu_flag_0 = 0x7f0a0b11;
    public static final int home_menu_flag_0_anchor = 0x7f0a0b12;
    public static final int home_menu_flag_1 = 0x7f0a0b13;
    public static final int home_menu_flag_1_anchor = 0x7f0a0b14;
    public static final int home_menu_flag_2 = 0x7f0a0b15;
    public static final int home_menu_flag_2_anchor = 0x7f0a0b16;
    public static final int home_menu_flag_3 = 0x7f0a0b17;
    public static final int home_menu_flag_3_anchor = 0x7f0a0b18;
    public static final int home_menu_icon = 0x7f0a0b19;
    public static final int home_menu_name = 0x7f0a0b1a;
    public static final int home_menu_notify = 0x7f0a0b1b;
    public static final int home_menu_text = 0x7f0a0b1c;
    public static final int home_notice_bg = 0x7f0a0b1d;
    public static final int home_notice_marquee = 0x7f0a0b1e;
    public static final int home_pager = 0x7f0a0b1f;
    public static final int home_panel = 0x7f0a0b20;
    public static final int home_pull_down = 0x7f0a0b21;
    public static final int home_pull_refresh_progress = 0x7f0a0b22;
    public static final int home_pull_refresh_tip = 0x7f0a0b23;
    public static final int home_stick_container = 0x7f0a0b24;
    public static final int home_sub_pos = 0x7f0a0b25;
    public static final int home_subtitle = 0x7f0a0b26;
    public static final int home_tab_layout = 0x7f0a0b27;
    public static final int home_tab_layout_container = 0x7f0a0b28;
    public static final int home_tab_layout_funcs = 0x7f0a0b29;
    public static final int home_tab_layout_more = 0x7f0a0b2a;
    public static final int home_tab_layout_search = 0x7f0a0b2b;
    public static final int home_tasks_panel = 0x7f0a0b2c;
    public static final int home_tasks_panel_bg = 0x7f0a0b2d;
    public static final int home_teacher = 0x7f0a0b2e;
    public static final int home_text_answer_count = 0x7f0a0b2f;
    public static final int home_title = 0x7f0a0b30;
    public static final int home_title_bar = 0x7f0a0b31;
    public static final int home_title_bg = 0x7f0a0b32;
    public static final int home_top_bg = 0x7f0a0b33;
    public static final int home_top_card = 0x7f0a0b34;
    public static final int home_view_pager = 0x7f0a0b35;
    public static final int homework_info = 0x7f0a0b36;
    public static final int honorRequest = 0x7f0a0b37;
    public static final int hookAudioView = 0x7f0a0b38;
    public static final int hookBottomBar = 0x7f0a0b39;
    public static final int hookFloatTitleView = 0x7f0a0b3a;
    public static final int hookPanel = 0x7f0a0b3b;
    public static final int hookScreenView = 0x7f0a0b3c;
    public static final int hookView = 0x7f0a0b3d;
    public static final int horizontal = 0x7f0a0b3e;
    public static final int horizontal_only = 0x7f0a0b3f;
    public static final int hornView = 0x7f0a0b40;
    public static final int hostView = 0x7f0a0b41;
    public static final int hotLectureView = 0x7f0a0b42;
    public static final int hotTag = 0x7f0a0b43;
    public static final int hotTopic = 0x7f0a0b44;
    public static final int hotTopicLabel = 0x7f0a0b45;
    public static final int hot_banner = 0x7f0a0b46;
    public static final int hot_exam_banner = 0x7f0a0b47;
    public static final int hot_position_list_view = 0x7f0a0b48;
    public static final int hot_position_summary = 0x7f0a0b49;
    public static final int hot_position_tab_bg = 0x7f0a0b4a;
    public static final int hot_position_tab_layout = 0x7f0a0b4b;
    public static final int hot_position_tip = 0x7f0a0b4c;
    public static final int hot_search_banner = 0x7f0a0b4d;
    public static final int hot_search_container = 0x7f0a0b4e;
    public static final int hot_search_content = 0x7f0a0b4f;
    public static final int hot_search_fire = 0x7f0a0b50;
    public static final int hot_search_flow_layout = 0x7f0a0b51;
    public static final int hot_search_title = 0x7f0a0b52;
    public static final int hot_search_view = 0x7f0a0b53;
    public static final int hot_words_title = 0x7f0a0b54;
    public static final int hot_wrods_flow_layout = 0x7f0a0b55;
    public static final int hour_picker = 0x7f0a0b56;
    public static final int how = 0x7f0a0b57;
    public static final int huabei_container = 0x7f0a0b58;
    public static final int huabei_fee = 0x7f0a0b59;
    public static final int icon = 0x7f0a0b5a;
    public static final int icon1 = 0x7f0a0b5b;
    public static final int icon2 = 0x7f0a0b5c;
    public static final int icon3 = 0x7f0a0b5d;
    public static final int icon4 = 0x7f0a0b5e;
    public static final int iconCover = 0x7f0a0b5f;
    public static final int iconView = 0x7f0a0b60;
    public static final int icon_arrow = 0x7f0a0b61;
    public static final int icon_bg = 0x7f0a0b62;
    public static final int icon_bg_border = 0x7f0a0b63;
    public static final int icon_delete = 0x7f0a0b64;
    public static final int icon_group = 0x7f0a0b65;
    public static final int icon_question_select = 0x7f0a0b66;
    public static final int icp = 0x7f0a0b67;
    public static final int id = 0x7f0a0b68;
    public static final int id_et = 0x7f0a0b69;
    public static final int id_line = 0x7f0a0b6a;
    public static final int id_title = 0x7f0a0b6b;
    public static final int identity_label_list = 0x7f0a0b6c;
    public static final int ifRoom = 0x7f0a0b6d;
    public static final int ignore = 0x7f0a0b6e;
    public static final int ignoreRequest = 0x7f0a0b6f;
    public static final int imMessageBtn = 0x7f0a0b70;
    public static final int im_append_by_words_timer = 0x7f0a0b71;
    public static final int im_enter = 0x7f0a0b72;
    public static final int im_entry = 0x7f0a0b73;
    public static final int im_group = 0x7f0a0b74;
    public static final int im_new_msg = 0x7f0a0b75;
    public static final int im_new_task = 0x7f0a0b76;
    public static final int im_unread_msg = 0x7f0a0b77;
    public static final int image = 0x7f0a0b78;
    public static final int imagePreviewTitle = 0x7f0a0b79;
    public static final int imageView = 0x7f0a0b7a;
    public static final int image_1 = 0x7f0a0b7b;
    public static final int image_2 = 0x7f0a0b7c;
    public static final int image_3 = 0x7f0a0b7d;
    public static final int image_4 = 0x7f0a0b7e;
    public static final int image_ai_mark = 0x7f0a0b7f;
    public static final int image_arrow = 0x7f0a0b80;
    public static final int image_avatar = 0x7f0a0b81;
    public static final int image_award = 0x7f0a0b82;
    public static final int image_bad = 0x7f0a0b83;
    public static final int image_captcha = 0x7f0a0b84;
    public static final int image_content = 0x7f0a0b85;
    public static final int image_count = 0x7f0a0b86;
    public static final int image_delete = 0x7f0a0b87;
    public static final int image_empty = 0x7f0a0b88;
    public static final int image_good = 0x7f0a0b89;
    public static final int image_group = 0x7f0a0b8a;
    public static final int image_list = 0x7f0a0b8b;
    public static final int image_mask = 0x7f0a0b8c;
    public static final int image_normal = 0x7f0a0b8d;
    public static final int image_select_grid = 0x7f0a0b8e;
    public static final int image_select_title = 0x7f0a0b8f;
    public static final int image_thumb = 0x7f0a0b90;
    public static final int image_title = 0x7f0a0b91;
    public static final int image_ubbselector_arrow_down = 0x7f0a0b92;
    /**
     * This is the last hex value of the first run: 0x7f0a0b93 is 2131361792 + 2963 = 2131364755,
     * so the decimal run below continues at the very next index.
     */
    public static final int image_uploaded = 0x7f0a0b93;

    /**
     * A run written in decimal starts here, with its modifiers in the order final static. Modifier
     * order carries no meaning in Java, so these are the same kind of compile-time constant as the
     * hex fields above. The value 2131364756 - 2131361792 = 2964 = 0x0b94, one past
     * image_uploaded.
     */
    public final static int image_view = 2131364756;
    public final static int images = 2131364757;
    public final static int img = 2131364758;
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
     * key_0 through key_9 run from 2131364994 to 2131365003, so here key_9 - key_0 = 9 and each
     * digit key sits one above the one before.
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
    public final static int key_a = 2131365004;
    public final static int key_at_least = 2131365005;
    public final static int key_at_most = 2131365006;
    /**
     * key_b is 2131365007, three above key_a at 2131365004, because key_at_least and key_at_most
     * sit between them. Unlike the digit keys, the letter keys are not spaced by one.
     */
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
    public final static int line1 = 2131365245;
    /**
     * line3 follows line1 directly (2131365246 after 2131365245), so the digit in a name does not
     * predict its value.
     */
    public final static int line3 = 2131365246;
    public final static int lineView = 2131365247;
    public final static int line_1 = 2131365248;
    public final static int line_2 = 2131365249;
    public final static int line_3 = 2131365250;
    public final static int line_4 = 2131365251;
    public final static int line_en = 2131365252;
    public final static int linear = 2131365253;
    public final static int link = 2131365254;
    /**
     * This is the last field of the decimal run that began at image_view: 2131365255 = 0x7f0a0d87.
     * The run spans 2131365255 - 2131364756 + 1 = 500 values for its 500 fields.
     */
    public final static int linkUpGuideView = 2131365255;

    /**
     * Another decimal run starts here at 2131366989 = 0x7f0a144d and reaches 2131367212 =
     * 0x7f0a152c at rightDescription, 224 values for 224 fields. Its range lies well above the
     * first two runs, which end at 2131365255.
     */
    public static final int recommendBgImage = 2131366989;
    public static final int recommendResultPanel = 2131366990;
    public static final int recommendView = 2131366991;
    public static final int recommend_bg = 2131366992;
    public static final int recommend_content = 2131366993;
    public static final int recommend_desc = 2131366994;
    public static final int recommend_flag = 2131366995;
    public static final int recommend_group = 2131366996;
    public static final int recommend_icon = 2131366997;
    public static final int recommend_panel = 2131366998;
    public static final int recommend_star = 2131366999;
    public static final int recommend_text = 2131367000;
    public static final int recommend_title = 2131367001;
    public static final int recording_svga = 2131367002;
    public static final int recovery = 2131367003;
    public static final int recruit_more = 2131367004;
    public static final int recruit_num = 2131367005;
    public static final int rectangles = 2131367006;
    /**
     * recycle_view, recyclerView, recycler_View and recycler_view hold four different values:
     * 2131367007, 2131367010, 2131367011 and 2131367015. The identifiers differ only by letters,
     * case or underscores, yet each one names its own id.
     */
    public static final int recycle_view = 2131367007;
    public static final int recycler = 2131367008;
    public static final int recyclerIndicator = 2131367009;
    public static final int recyclerView = 2131367010;
    public static final int recycler_View = 2131367011;
    public static final int recycler_bg = 2131367012;
    public static final int recycler_content = 2131367013;
    public static final int recycler_list = 2131367014;
    public static final int recycler_view = 2131367015;
    public static final int recycler_view_invalid_item_decoration_listener = 2131367016;
    public static final int redDot = 2131367017;
    public static final int red_color = 2131367018;
    public static final int red_color_eraser_cover = 2131367019;
    public static final int red_dot = 2131367020;
    public static final int red_packer_grab_button_wave = 2131367021;
    public static final int red_packet_bg = 2131367022;
    public static final int red_packet_desc = 2131367023;
    public static final int red_packet_entry = 2131367024;
    public static final int red_packet_image = 2131367025;
    public static final int red_packet_open_svga = 2131367026;
    public static final int red_packet_title = 2131367027;
    public static final int redeem = 2131367028;
    public static final int ref_answer_group = 2131367029;
    public static final int ref_answer_part = 2131367030;
    public static final int ref_answer_title = 2131367031;
    public static final int refresh = 2131367032;
    public static final int refreshEmptyView = 2131367033;
    public static final int refreshLayout = 2131367034;
    public static final int refreshLoadingView = 2131367035;
    public static final int region = 2131367036;
    public static final int region_container = 2131367037;
    public static final int region_extra_view = 2131367038;
    public static final int region_related_view = 2131367039;
    public static final int region_select_list_view = 2131367040;
    public static final int region_space = 2131367041;
    public static final int region_tab_layout = 2131367042;
    public static final int region_tips = 2131367043;
    public static final int region_view = 2131367044;
    public static final int register_succ = 2131367045;
    public static final int register_succ_close = 2131367046;
    public static final int register_succ_goto = 2131367047;
    public static final int registeredDaysView = 2131367048;
    public static final int regular = 2131367049;
    public static final int regular_container = 2131367050;
    public static final int reject_question_icon = 2131367051;
    public static final int reject_question_text = 2131367052;
    public static final int reject_reason_group = 2131367053;
    public static final int relate_container = 2131367054;
    public static final int relatedWords = 2131367055;
    public static final int related_ad_container = 2131367056;
    public static final int related_object_view = 2131367057;
    public static final int related_question = 2131367058;
    public static final int related_recommend_container = 2131367059;
    public static final int related_root_container = 2131367060;
    public static final int relation = 2131367061;
    public static final int remainingTime = 2131367062;
    public static final int remark = 2131367063;
    public static final int remark_edit = 2131367064;
    public static final int remark_edit_clear = 2131367065;
    public static final int remark_tip = 2131367066;
    public static final int remark_tip_btn = 2131367067;
    public static final int remark_update_time = 2131367068;
    public static final int remark_views = 2131367069;
    public static final int remindMessage = 2131367070;
    public static final int remindPanel = 2131367071;
    public static final int remind_dot = 2131367072;
    public static final int remove = 2131367073;
    public static final int remove_reply_target = 2131367074;
    public static final int renew = 2131367075;
    public static final int renewal = 2131367076;
    public static final int repeat_mode = 2131367077;
    public static final int repeat_mode_txt = 2131367078;
    public static final int repeat_time = 2131367079;
    public static final int repeat_time_arrow = 2131367080;
    public static final int repeat_time_divider = 2131367081;
    public static final int repeat_time_group = 2131367082;
    public static final int repeat_time_title = 2131367083;
    public static final int replay = 2131367084;
    public static final int replay_comment = 2131367085;
    public static final int replay_target = 2131367086;
    public static final int replenish = 2131367087;
    public static final int replier_all_answer = 2131367088;
    public static final int replier_all_answer_arrow = 2131367089;
    public static final int replier_ask = 2131367090;
    public static final int replier_avatar = 2131367091;
    public static final int replier_container = 2131367092;
    public static final int replier_divider = 2131367093;
    public static final int replier_info = 2131367094;
    public static final int replier_name = 2131367095;
    public static final int replier_user_auth_view = 2131367096;
    public static final int replier_user_avatar = 2131367097;
    public static final int replier_user_nick_name = 2131367098;
    public static final int reply = 2131367099;
    public static final int reply_target_message = 2131367100;
    public static final int reply_target_message_summary = 2131367101;
    public static final int reply_title = 2131367102;
    public static final int reportAnswerCardTitleView = 2131367103;
    public static final int reportBtn = 2131367104;
    public static final int reportResultPanel = 2131367105;
    public static final int reportSVGAImageView = 2131367106;
    public static final int report_avatar_container = 2131367107;
    public static final int report_brief = 2131367108;
    public static final int report_capacity_desc_view = 2131367109;
    public static final int report_container = 2131367110;
    public static final int report_content = 2131367111;
    public static final int report_difficulty_view = 2131367112;
    public static final int report_difficulty_view_shadow = 2131367113;
    public static final int report_entry_subtitle = 2131367114;
    public static final int report_entry_title = 2131367115;
    public static final int report_frame_view = 2131367116;
    public static final int report_head_bg = 2131367117;
    public static final int report_item_view = 2131367118;
    public static final int report_list = 2131367119;
    public static final int report_my_score = 2131367120;
    public static final int report_panel = 2131367121;
    public static final int report_panel_part = 2131367122;
    public static final int report_stat_group = 2131367123;
    public static final int report_time = 2131367124;
    public static final int report_title = 2131367125;
    public static final int report_title_name = 2131367126;
    public static final int report_title_time = 2131367127;
    public static final int report_top_bg = 2131367128;
    public static final int report_total_score = 2131367129;
    public static final int report_trend = 2131367130;
    public static final int report_trend_axis_view = 2131367131;
    public static final int report_trend_dist_view = 2131367132;
    public static final int report_trend_title_view = 2131367133;
    public static final int republish_notice = 2131367134;
    public static final int require_num = 2131367135;
    public static final int require_num_title = 2131367136;
    public static final int resend = 2131367137;
    public static final int reservation = 2131367138;
    public static final int reservation_avatar = 2131367139;
    public static final int reservation_avatar_container = 2131367140;
    public static final int reservation_bg = 2131367141;
    public static final int reservation_container = 2131367142;
    public static final int reservation_course_during = 2131367143;
    public static final int reservation_shadow = 2131367144;
    public static final int reservation_tip = 2131367145;
    public static final int reservation_title = 2131367146;
    public static final int reset = 2131367147;
    public static final int reset_and_confirm_container = 2131367148;
    public static final int reset_confirm = 2131367149;
    public static final int reset_tag = 2131367150;
    public static final int resit = 2131367151;
    public static final int resit_entry_container = 2131367152;
    public static final int resit_expired = 2131367153;
    public static final int resit_expired_container = 2131367154;
    public static final int resit_score_container = 2131367155;
    public static final int resit_tip = 2131367156;
    public static final int resolution = 2131367157;
    public static final int rest_count = 2131367158;
    public static final int restart = 2131367159;
    public static final int restartBtn = 2131367160;
    public static final int resubmitBtn = 2131367161;
    public static final int resubmitSpace = 2131367162;
    public static final int resultUbbView = 2131367163;
    public static final int result_comment_view = 2131367164;
    public static final int result_count = 2131367165;
    public static final int result_group_list = 2131367166;
    public static final int result_header = 2131367167;
    public static final int resume_banner = 2131367168;
    public static final int resume_container = 2131367169;
    public static final int resume_desc = 2131367170;
    public static final int resume_edit = 2131367171;
    public static final int resume_float = 2131367172;
    public static final int resume_label = 2131367173;
    public static final int resume_list = 2131367174;
    public static final int resume_title = 2131367175;
    public static final int resume_update = 2131367176;
    public static final int retain_tip = 2131367177;
    public static final int retain_top_content = 2131367178;
    public static final int retrieve_password = 2131367179;
    public static final int retry = 2131367180;
    public static final int retryPanel = 2131367181;
    public static final int retry_text = 2131367182;
    public static final int retry_view = 2131367183;
    public static final int return_current_page_button = 2131367184;
    public static final int return_current_page_button_icon = 2131367185;
    public static final int return_current_page_button_text = 2131367186;
    public static final int return_divider = 2131367187;
    public static final int return_views = 2131367188;
    public static final int return_warn_icon = 2131367189;
    public static final int return_warn_title = 2131367190;
    public static final int reverse = 2131367191;
    public static final int reverseSawtooth = 2131367192;
    public static final int review_advice = 2131367193;
    public static final int review_advice_title_icon = 2131367194;
    public static final int review_advice_title_text = 2131367195;
    public static final int review_advice_title_txt = 2131367196;
    public static final int review_advice_top_bg = 2131367197;
    public static final int review_container = 2131367198;
    public static final int revoke_privacy = 2131367199;
    public static final int reward_cash_num = 2131367200;
    public static final int reward_desc = 2131367201;
    public static final int reward_rule_detail = 2131367202;
    public static final int reward_rule_summary = 2131367203;
    public static final int reward_task_list = 2131367204;
    public static final int reward_title = 2131367205;
    public static final int rich_post = 2131367206;
    public static final int right = 2131367207;
    public static final int rightAction = 2131367208;
    public static final int rightActionImage = 2131367209;
    public static final int rightActionPanel = 2131367210;
    public static final int rightArrow = 2131367211;
    /**
     * Textual order stops following numeric order after this field. The next field,
     * question_desc_icon, is 2131366721, lower than every value in the run above. Field order
     * inside a class does not change any constant, because each field takes exactly its own
     * literal.
     */
    public static final int rightDescription = 2131367212;
    /**
     * The entry is 2131366721 - 2131361792 = 4929 = 0x1341. This run ends at recitedWordView,
     * 2131366988 = 0x7f0a144c, one below recommendBgImage at 0x144d, and spans 268 values for its
     * 268 fields.
     */
    public static final int question_desc_icon = 2131366721;
    public static final int question_desc_text = 2131366722;
    public static final int question_desc_ubb = 2131366723;
    public static final int question_detail_view = 2131366724;
    public static final int question_empty_view = 2131366725;
    public static final int question_enter_container = 2131366726;
    public static final int question_explain = 2131366727;
    public static final int question_flow_option_section = 2131366728;
    public static final int question_frequency = 2131366729;
    public static final int question_frequency_container = 2131366730;
    public static final int question_hot_ratingbar = 2131366731;
    public static final int question_hot_tv = 2131366732;
    public static final int question_icon = 2131366733;
    public static final int question_images_view = 2131366734;
    public static final int question_index = 2131366735;
    public static final int question_index_bar_icon = 2131366736;
    public static final int question_index_bar_index = 2131366737;
    public static final int question_index_bar_title = 2131366738;
    public static final int question_index_bar_total = 2131366739;
    public static final int question_index_state = 2131366740;
    public static final int question_index_view = 2131366741;
    public static final int question_input_bar = 2131366742;
    public static final int question_item_content = 2131366743;
    public static final int question_item_img = 2131366744;
    public static final int question_item_title = 2131366745;
    public static final int question_keypoint_tv = 2131366746;
    public static final int question_label = 2131366747;
    public static final int question_light_btn = 2131366748;
    public static final int question_mask = 2131366749;
    public static final int question_material = 2131366750;
    public static final int question_material_area = 2131366751;
    public static final int question_material_assist = 2131366752;
    public static final int question_material_panel = 2131366753;
    public static final int question_material_ubb = 2131366754;
    public static final int question_material_ubb_tag_guide = 2131366755;
    public static final int question_material_view = 2131366756;
    public static final int question_math = 2131366757;
    public static final int question_next = 2131366758;
    public static final int question_note_content = 2131366759;
    public static final int question_note_image = 2131366760;
    public static final int question_number = 2131366761;
    public static final int question_number_title = 2131366762;
    public static final int question_option = 2131366763;
    public static final int question_option_content = 2131366764;
    public static final int question_options = 2131366765;
    public static final int question_options_layout = 2131366766;
    public static final int question_orders_container = 2131366767;
    public static final int question_page = 2131366768;
    public static final int question_panel = 2131366769;
    public static final int question_panel_collapse = 2131366770;
    public static final int question_panel_index_view = 2131366771;
    public static final int question_panel_list_expand = 2131366772;
    public static final int question_panel_option_panel_container = 2131366773;
    public static final int question_panel_ubb = 2131366774;
    public static final int question_part = 2131366775;
    public static final int question_post = 2131366776;
    public static final int question_post_content = 2131366777;
    public static final int question_price = 2131366778;
    public static final int question_price_view = 2131366779;
    public static final int question_recycler_view = 2131366780;
    public static final int question_seekbar = 2131366781;
    public static final int question_smartpen = 2131366782;
    public static final int question_smartpen_action = 2131366783;
    public static final int question_smartpen_status = 2131366784;
    public static final int question_smartpen_tip = 2131366785;
    public static final int question_solution_score_icon = 2131366786;
    public static final int question_source = 2131366787;
    public static final int question_source_tv = 2131366788;
    public static final int question_stem = 2131366789;
    public static final int question_stem_trans = 2131366790;
    public static final int question_subject = 2131366791;
    public static final int question_submit = 2131366792;
    public static final int question_suite_container = 2131366793;
    public static final int question_summary = 2131366794;
    public static final int question_text = 2131366795;
    public static final int question_time = 2131366796;
    public static final int question_time_range_group = 2131366797;
    public static final int question_time_tip = 2131366798;
    public static final int question_time_tip_arrow = 2131366799;
    public static final int question_time_tip_icon = 2131366800;
    public static final int question_tip = 2131366801;
    public static final int question_title = 2131366802;
    public static final int question_title_view = 2131366803;
    public static final int question_top_divider = 2131366804;
    public static final int question_top_view = 2131366805;
    public static final int question_trans_ubb = 2131366806;
    public static final int question_type = 2131366807;
    public static final int question_user_avatar = 2131366808;
    public static final int question_user_count = 2131366809;
    public static final int question_user_nick_name = 2131366810;
    public static final int question_view = 2131366811;
    public static final int question_view_pager = 2131366812;
    public static final int question_viewpager = 2131366813;
    public static final int question_word = 2131366814;
    public static final int questions = 2131366815;
    public static final int questions_tab = 2131366816;
    public static final int questions_tab2 = 2131366817;
    public static final int quick_ask_area = 2131366818;
    public static final int quick_ask_cancel = 2131366819;
    public static final int quick_ask_content = 2131366820;
    public static final int quick_ask_content_area = 2131366821;
    public static final int quick_ask_content_length = 2131366822;
    public static final int quick_ask_entry = 2131366823;
    public static final int quick_ask_input_area = 2131366824;
    public static final int quick_ask_send = 2131366825;
    public static final int quick_ask_submit = 2131366826;
    public static final int quick_ask_text_length = 2131366827;
    public static final int quick_ask_tip = 2131366828;
    public static final int quick_start = 2131366829;
    public static final int quick_start_arrow = 2131366830;
    public static final int quick_start_bg = 2131366831;
    public static final int quick_start_divider = 2131366832;
    public static final int quick_start_group = 2131366833;
    public static final int quick_start_label = 2131366834;
    public static final int quick_start_task_title = 2131366835;
    public static final int quick_start_title = 2131366836;
    public static final int quit = 2131366837;
    public static final int quit_group_btn = 2131366838;
    public static final int quiz_name = 2131366839;
    public static final int quota = 2131366840;
    public static final int quota_container = 2131366841;
    public static final int quota_expire = 2131366842;
    public static final int quote_ubb = 2131366843;
    public static final int radar_chart = 2131366844;
    public static final int radar_chart_view = 2131366845;
    public static final int radar_chart_view_less = 2131366846;
    public static final int radar_view = 2131366847;
    public static final int radio = 2131366848;
    public static final int radioSVGAImageView = 2131366849;
    public static final int radioView = 2131366850;
    public static final int radion_svga = 2131366851;
    public static final int range = 2131366852;
    public static final int rangeSeekBar = 2131366853;
    public static final int range_mode = 2131366854;
    public static final int rank = 2131366855;
    /**
     * rank_1, rank_2 and rank_3 each come with seven suffixed fields, so rank_2 - rank_1 =
     * 2131366864 - 2131366856 = 8 and rank_3 - rank_2 = 8. The same suffix in a neighbouring rank
     * group therefore sits 8 or 16 away.
     */
    public static final int rank_1 = 2131366856;
    public static final int rank_1_avatar = 2131366857;
    public static final int rank_1_bg = 2131366858;
    public static final int rank_1_right = 2131366859;
    public static final int rank_1_team_name = 2131366860;
    public static final int rank_1_time = 2131366861;
    public static final int rank_1_user_name = 2131366862;
    public static final int rank_1_user_team_name = 2131366863;
    public static final int rank_2 = 2131366864;
    public static final int rank_2_avatar = 2131366865;
    public static final int rank_2_bg = 2131366866;
    public static final int rank_2_right = 2131366867;
    public static final int rank_2_team_name = 2131366868;
    public static final int rank_2_time = 2131366869;
    public static final int rank_2_user_name = 2131366870;
    public static final int rank_2_user_team_name = 2131366871;
    public static final int rank_3 = 2131366872;
    public static final int rank_3_avatar = 2131366873;
    public static final int rank_3_bg = 2131366874;
    public static final int rank_3_right = 2131366875;
    public static final int rank_3_team_name = 2131366876;
    public static final int rank_3_time = 2131366877;
    public static final int rank_3_user_name = 2131366878;
    public static final int rank_3_user_team_name = 2131366879;
    public static final int rank_area = 2131366880;
    public static final int rank_bg = 2131366881;
    public static final int rank_change_tip = 2131366882;
    public static final int rank_compare = 2131366883;
    public static final int rank_compare_icon = 2131366884;
    public static final int rank_compare_title = 2131366885;
    public static final int rank_container = 2131366886;
    public static final int rank_content_container = 2131366887;
    public static final int rank_data_header = 2131366888;
    public static final int rank_data_header_card_bg = 2131366889;
    public static final int rank_data_header_content_container = 2131366890;
    public static final int rank_data_header_top_space = 2131366891;
    public static final int rank_date = 2131366892;
    public static final int rank_entry = 2131366893;
    public static final int rank_entry_icon = 2131366894;
    public static final int rank_header = 2131366895;
    public static final int rank_icon = 2131366896;
    public static final int rank_item_answer_question = 2131366897;
    public static final int rank_item_avatar = 2131366898;
    public static final int rank_item_avatar_bg = 2131366899;
    public static final int rank_item_crown = 2131366900;
    public static final int rank_item_order = 2131366901;
    public static final int rank_item_order_image = 2131366902;
    public static final int rank_item_praise_num = 2131366903;
    public static final int rank_item_time = 2131366904;
    public static final int rank_item_user_name = 2131366905;
    public static final int rank_label = 2131366906;
    public static final int rank_label_view = 2131366907;
    public static final int rank_lead = 2131366908;
    public static final int rank_list = 2131366909;
    public static final int rank_list_title_core_task_count = 2131366910;
    public static final int rank_list_title_rank = 2131366911;
    public static final int rank_list_title_total_task_count = 2131366912;
    public static final int rank_num = 2131366913;
    public static final int rank_num_title = 2131366914;
    public static final int rank_pager = 2131366915;
    public static final int rank_self_order = 2131366916;
    public static final int rank_tab_layout = 2131366917;
    public static final int rank_text = 2131366918;
    public static final int rank_text_view = 2131366919;
    public static final int rank_title = 2131366920;
    public static final int rank_title_answer_num = 2131366921;
    public static final int rank_title_avatar = 2131366922;
    public static final int rank_title_container = 2131366923;
    public static final int rank_title_name = 2131366924;
    public static final int rank_title_order = 2131366925;
    public static final int rank_title_praise = 2131366926;
    public static final int rank_title_score = 2131366927;
    public static final int rank_title_time = 2131366928;
    public static final int rank_type_anchor = 2131366929;
    public static final int rank_view = 2131366930;
    public static final int rankingIcon = 2131366931;
    public static final int rankingInclude = 2131366932;
    public static final int rankingKindListView = 2131366933;
    public static final int rankingKindTopBottomLine = 2131366934;
    public static final int rankingKindTopListView = 2131366935;
    public static final int rankingKindTopTab = 2131366936;
    public static final int rankingKindTopTodayRealTimePanel = 2131366937;
    public static final int rankingLabel = 2131366938;
    public static final int rankingListBottomBar = 2131366939;
    public static final int rankingPanel = 2131366940;
    public static final int rankingTimeView = 2131366941;
    public static final int rankingTopCardSpace = 2131366942;
    public static final int ranks = 2131366943;
    public static final int rate = 2131366944;
    public static final int rating = 2131366945;
    public static final int rating_bar = 2131366946;
    public static final int rating_bar_title = 2131366947;
    public static final int ratio = 2131366948;
    public static final int ratio_text1 = 2131366949;
    public static final int ratio_text2 = 2131366950;
    public static final int ratio_text3 = 2131366951;
    public static final int read = 2131366952;
    public static final int readBtn = 2131366953;
    public static final int readCount = 2131366954;
    public static final int readFreeOrBuyOrApplyMember = 2131366955;
    public static final int readOriginOnlyPanel = 2131366956;
    public static final int read_count_view = 2131366957;
    public static final int read_notice = 2131366958;
    public static final int read_num = 2131366959;
    public static final int read_scroll_view = 2131366960;
    public static final int read_status = 2131366961;
    public static final int readingVolume = 2131366962;
    public static final int readingVolumeDesc = 2131366963;
    public static final int reading_topics_tips = 2131366964;
    public static final int real = 2131366965;
    public static final int real_example_sentence = 2131366966;
    public static final int real_example_sentence_container = 2131366967;
    public static final int reason_input = 2131366968;
    public static final int reasoning_item_svg = 2131366969;
    public static final int reasoning_items = 2131366970;
    public static final int reasoning_options = 2131366971;
    public static final int rebook = 2131366972;
    public static final int recapture = 2131366973;
    public static final int receipt = 2131366974;
    public static final int receive_award = 2131366975;
    public static final int receive_result_content = 2131366976;
    public static final int received_toast_amount = 2131366977;
    public static final int received_toast_container = 2131366978;
    public static final int receiver = 2131366979;
    public static final int recentTimeChartView = 2131366980;
    public static final int recent_week_btn = 2131366981;
    public static final int recent_week_error_container = 2131366982;
    public static final int reciteModeIconView = 2131366983;
    public static final int reciteModeView = 2131366984;
    public static final int reciteSubmitView = 2131366985;
    public static final int recitedWordLabel = 2131366986;
    public static final int recitedWordPanel = 2131366987;
    public static final int recitedWordView = 2131366988;

    /**
     * Hex notation resumes here. 0x7f0a1aea has entry 0x1aea = 6890, decimal 2131368682, well
     * above the decimal runs that end at 2131367212. This run ends at 0x7f0a1cd7, 494 values for
     * its 494 fields.
     */
    public static final int title_bar_back_img = 0x7f0a1aea;
    public static final int title_bar_bg = 0x7f0a1aeb;
    public static final int title_bar_container = 0x7f0a1aec;
    public static final int title_bar_divider = 0x7f0a1aed;
    public static final int title_bar_holder = 0x7f0a1aee;
    public static final int title_bar_in_appbar = 0x7f0a1aef;
    public static final int title_bar_left_text = 0x7f0a1af0;
    public static final int title_bar_menu = 0x7f0a1af1;
    public static final int title_bar_not_in_appbar = 0x7f0a1af2;
    public static final int title_bar_right_img = 0x7f0a1af3;
    public static final int title_bar_right_text = 0x7f0a1af4;
    public static final int title_bar_root = 0x7f0a1af5;
    public static final int title_bar_sub_title = 0x7f0a1af6;
    public static final int title_bar_tab_layout = 0x7f0a1af7;
    public static final int title_bar_time_wrapper = 0x7f0a1af8;
    public static final int title_bar_title = 0x7f0a1af9;
    public static final int title_bar_wrapper = 0x7f0a1afa;
    public static final int title_bg = 0x7f0a1afb;
    public static final int title_center = 0x7f0a1afc;
    public static final int title_container = 0x7f0a1afd;
    public static final int title_content_layout = 0x7f0a1afe;
    public static final int title_divider = 0x7f0a1aff;
    public static final int title_divider_line = 0x7f0a1b00;
    public static final int title_expand_flag = 0x7f0a1b01;
    public static final int title_full = 0x7f0a1b02;
    public static final int title_group = 0x7f0a1b03;
    public static final int title_header = 0x7f0a1b04;
    public static final int title_ic = 0x7f0a1b05;
    public static final int title_icon = 0x7f0a1b06;
    public static final int title_image = 0x7f0a1b07;
    public static final int title_label = 0x7f0a1b08;
    public static final int title_limit = 0x7f0a1b09;
    public static final int title_no_sub = 0x7f0a1b0a;
    public static final int title_number = 0x7f0a1b0b;
    public static final int title_part = 0x7f0a1b0c;
    public static final int title_password = 0x7f0a1b0d;
    public static final int title_scan = 0x7f0a1b0e;
    public static final int title_scan_level_two = 0x7f0a1b0f;
    public static final int title_simple = 0x7f0a1b10;
    public static final int title_tab = 0x7f0a1b11;
    public static final int title_tags_tags = 0x7f0a1b12;
    public static final int title_tags_title = 0x7f0a1b13;
    public static final int title_template = 0x7f0a1b14;
    public static final int title_text_img = 0x7f0a1b15;
    public static final int title_text_view = 0x7f0a1b16;
    public static final int title_tip = 0x7f0a1b17;
    public static final int title_verify = 0x7f0a1b18;
    public static final int title_view = 0x7f0a1b19;
    public static final int title_wrapper = 0x7f0a1b1a;
    public static final int titlebar_title = 0x7f0a1b1b;
    public static final int to_episode = 0x7f0a1b1c;
    public static final int to_exercise = 0x7f0a1b1d;
    public static final int to_know_vip = 0x7f0a1b1e;
    public static final int to_member = 0x7f0a1b1f;
    public static final int to_pdf = 0x7f0a1b20;
    public static final int to_study = 0x7f0a1b21;
    public static final int today = 0x7f0a1b22;
    public static final int todayDataDetailPanel = 0x7f0a1b23;
    public static final int todayDataDetailTriangleIconView = 0x7f0a1b24;
    public static final int todayLectureInclude = 0x7f0a1b25;
    public static final int todayTimeDetailPanel = 0x7f0a1b26;
    public static final int todayTimeEmptyView = 0x7f0a1b27;
    public static final int todayTimeExerciseLabel = 0x7f0a1b28;
    public static final int todayTimeOtherLabel = 0x7f0a1b29;
    public static final int todayTimePanel = 0x7f0a1b2a;
    public static final int todayTimePercentCircleEmptyView = 0x7f0a1b2b;
    public static final int todayTimeVideoLabel = 0x7f0a1b2c;
    public static final int todayTimeView = 0x7f0a1b2d;
    public static final int todayTimeWordLabel = 0x7f0a1b2e;
    public static final int today_filter = 0x7f0a1b2f;
    public static final int today_filter_icon = 0x7f0a1b30;
    public static final int today_task = 0x7f0a1b31;
    public static final int today_task_empty = 0x7f0a1b32;
    public static final int today_task_status = 0x7f0a1b33;
    public static final int today_timetable = 0x7f0a1b34;
    public static final int today_timetable_icon = 0x7f0a1b35;
    public static final int today_title = 0x7f0a1b36;
    public static final int toggle = 0x7f0a1b37;
    public static final int toggle_container = 0x7f0a1b38;
    public static final int toggle_text_view = 0x7f0a1b39;
    /**
     * toolBar (0x7f0a1b3a) and toolbar (0x7f0a1b3c) differ only in letter case and are separate
     * ids, two apart, with toolBottomLine between them.
     */
    public static final int toolBar = 0x7f0a1b3a;
    public static final int toolBottomLine = 0x7f0a1b3b;
    public static final int toolbar = 0x7f0a1b3c;
    public static final int top = 0x7f0a1b3d;
    public static final int topActionCameraSpace = 0x7f0a1b3e;
    public static final int topActionCameraView = 0x7f0a1b3f;
    public static final int topActionClearSpace = 0x7f0a1b40;
    public static final int topActionClearView = 0x7f0a1b41;
    public static final int topBadgeIconView = 0x7f0a1b42;
    public static final int topBadgeView = 0x7f0a1b43;
    public static final int topCardImage = 0x7f0a1b44;
    public static final int topFunctionPanel = 0x7f0a1b45;
    public static final int topGuide = 0x7f0a1b46;
    public static final int topImage = 0x7f0a1b47;
    public static final int topImageView = 0x7f0a1b48;
    public static final int topIndexView = 0x7f0a1b49;
    public static final int topLine = 0x7f0a1b4a;
    public static final int topLineView = 0x7f0a1b4b;
    public static final int topModules = 0x7f0a1b4c;
    public static final int topPanel = 0x7f0a1b4d;
    public static final int topRightIcon = 0x7f0a1b4e;
    public static final int topView = 0x7f0a1b4f;
    public static final int top_audio_container = 0x7f0a1b50;
    public static final int top_bar = 0x7f0a1b51;
    public static final int top_bar_bg = 0x7f0a1b52;
    public static final int top_bar_container = 0x7f0a1b53;
    public static final int top_bar_play_speed_button = 0x7f0a1b54;
    public static final int top_bard_bg = 0x7f0a1b55;
    public static final int top_bg = 0x7f0a1b56;
    public static final int top_bg_icon = 0x7f0a1b57;
    public static final int top_bg_title = 0x7f0a1b58;
    public static final int top_bg_txt = 0x7f0a1b59;
    public static final int top_container = 0x7f0a1b5a;
    public static final int top_content = 0x7f0a1b5b;
    public static final int top_divider = 0x7f0a1b5c;
    public static final int top_extra_space = 0x7f0a1b5d;
    public static final int top_header = 0x7f0a1b5e;
    public static final int top_holder = 0x7f0a1b5f;
    public static final int top_icon = 0x7f0a1b60;
    public static final int top_image = 0x7f0a1b61;
    public static final int top_img = 0x7f0a1b62;
    public static final int top_label = 0x7f0a1b63;
    public static final int top_layout = 0x7f0a1b64;
    public static final int top_level_list = 0x7f0a1b65;
    public static final int top_line = 0x7f0a1b66;
    public static final int top_nc_show_all_btn = 0x7f0a1b67;
    public static final int top_notice_container = 0x7f0a1b68;
    public static final int top_notice_editor_name = 0x7f0a1b69;
    public static final int top_notice_time = 0x7f0a1b6a;
    public static final int top_notice_title = 0x7f0a1b6b;
    public static final int top_offset = 0x7f0a1b6c;
    public static final int top_right_decorate = 0x7f0a1b6d;
    public static final int top_right_icon = 0x7f0a1b6e;
    public static final int top_shadow = 0x7f0a1b6f;
    public static final int top_shadow_layout = 0x7f0a1b70;
    public static final int top_summary_divider = 0x7f0a1b71;
    public static final int top_tab_layout = 0x7f0a1b72;
    public static final int top_tag = 0x7f0a1b73;
    public static final int top_tag_container = 0x7f0a1b74;
    public static final int top_ten_star_effect = 0x7f0a1b75;
    public static final int top_ten_svga = 0x7f0a1b76;
    public static final int top_title = 0x7f0a1b77;
    public static final int top_title_bg = 0x7f0a1b78;
    public static final int top_title_view = 0x7f0a1b79;
    public static final int top_to_bottom = 0x7f0a1b7a;
    public static final int top_transparent_space = 0x7f0a1b7b;
    /**
     * top_view (0x7f0a1b7c) and topView (0x7f0a1b4f) are 45 apart, so the two spellings are
     * distinct ids.
     */
    public static final int top_view = 0x7f0a1b7c;
    public static final int top_view_bg = 0x7f0a1b7d;
    public static final int top_white_bg = 0x7f0a1b7e;
    public static final int topic = 0x7f0a1b7f;
    public static final int topicCover = 0x7f0a1b80;
    public static final int topicList = 0x7f0a1b81;
    public static final int topicName = 0x7f0a1b82;
    public static final int topics = 0x7f0a1b83;
    public static final int topping_date = 0x7f0a1b84;
    public static final int total = 0x7f0a1b85;
    public static final int totalCountView = 0x7f0a1b86;
    public static final int totalEnergyLabel = 0x7f0a1b87;
    public static final int totalEnergyPanel = 0x7f0a1b88;
    public static final int totalEnergyView = 0x7f0a1b89;
    public static final int totalStudyTimeView = 0x7f0a1b8a;
    public static final int totalWordCountView = 0x7f0a1b8b;
    public static final int total_article_count = 0x7f0a1b8c;
    public static final int total_avg = 0x7f0a1b8d;
    public static final int total_avg_title = 0x7f0a1b8e;
    public static final int total_count = 0x7f0a1b8f;
    public static final int total_discount_container = 0x7f0a1b90;
    public static final int total_episode_count = 0x7f0a1b91;
    public static final int total_episode_title = 0x7f0a1b92;
    public static final int total_error = 0x7f0a1b93;
    public static final int total_error_title = 0x7f0a1b94;
    public static final int total_fee = 0x7f0a1b95;
    public static final int total_fee_container = 0x7f0a1b96;
    public static final int total_fee_divider = 0x7f0a1b97;
    public static final int total_name = 0x7f0a1b98;
    public static final int total_page_number = 0x7f0a1b99;
    public static final int total_score = 0x7f0a1b9a;
    public static final int total_score_bg = 0x7f0a1b9b;
    public static final int total_sign_container = 0x7f0a1b9c;
    public static final int total_sign_day = 0x7f0a1b9d;
    public static final int total_study_day = 0x7f0a1b9e;
    public static final int total_target = 0x7f0a1b9f;
    public static final int total_task_count = 0x7f0a1ba0;
    public static final int total_task_count_detail = 0x7f0a1ba1;
    public static final int total_task_count_line = 0x7f0a1ba2;
    public static final int total_task_count_title = 0x7f0a1ba3;
    public static final int total_text_view = 0x7f0a1ba4;
    public static final int total_time = 0x7f0a1ba5;
    public static final int total_title = 0x7f0a1ba6;
    public static final int total_user_count = 0x7f0a1ba7;
    public static final int total_user_count_icon = 0x7f0a1ba8;
    public static final int total_user_count_label = 0x7f0a1ba9;
    public static final int touch_image_view = 0x7f0a1baa;
    public static final int touch_outside = 0x7f0a1bab;
    public static final int tourist_area = 0x7f0a1bac;
    public static final int trainingTitleLabel = 0x7f0a1bad;
    public static final int training_progress_txt = 0x7f0a1bae;
    public static final int training_record = 0x7f0a1baf;
    public static final int training_steps = 0x7f0a1bb0;
    public static final int trans = 0x7f0a1bb1;
    public static final int trans_btn = 0x7f0a1bb2;
    public static final int transition = 0x7f0a1bb3;
    public static final int transitionToEnd = 0x7f0a1bb4;
    public static final int transitionToStart = 0x7f0a1bb5;
    public static final int transition_anim = 0x7f0a1bb6;
    public static final int transition_current_scene = 0x7f0a1bb7;
    public static final int transition_layout_save = 0x7f0a1bb8;
    public static final int transition_position = 0x7f0a1bb9;
    public static final int transition_scene_layoutid_cache = 0x7f0a1bba;
    public static final int transition_transform = 0x7f0a1bbb;
    public static final int transition_view = 0x7f0a1bbc;
    public static final int translatePanel = 0x7f0a1bbd;
    public static final int translateView = 0x7f0a1bbe;
    public static final int translate_answer = 0x7f0a1bbf;
    public static final int translationIcon = 0x7f0a1bc0;
    public static final int translationPanel = 0x7f0a1bc1;
    public static final int translationView = 0x7f0a1bc2;
    public static final int tree_view = 0x7f0a1bc3;
    public static final int tree_view_list = 0x7f0a1bc4;
    public static final int trend = 0x7f0a1bc5;
    public static final int trend_axis = 0x7f0a1bc6;
    public static final int trend_view = 0x7f0a1bc7;
    public static final int trial = 0x7f0a1bc8;
    public static final int trialView = 0x7f0a1bc9;
    public static final int triangle = 0x7f0a1bca;
    public static final int triangleView = 0x7f0a1bcb;
    public static final int triangle_view = 0x7f0a1bcc;
    public static final int true_or_false_icon = 0x7f0a1bcd;
    public static final int try_ai = 0x7f0a1bce;
    public static final int tue = 0x7f0a1bcf;
    public static final int tutor_avatar = 0x7f0a1bd0;
    public static final int tutor_condition_group = 0x7f0a1bd1;
    public static final int tutor_content_bottom = 0x7f0a1bd2;
    /**
     * tvProgress (0x7f0a1bd3) and tv_progress (0x7f0a1be1) are separate fields, as are tvTitle
     * (0x7f0a1bd4) and tv_title (0x7f0a1bee).
     */
    public static final int tvProgress = 0x7f0a1bd3;
    public static final int tvTitle = 0x7f0a1bd4;
    public static final int tv_articleLabel = 0x7f0a1bd5;
    public static final int tv_buy_more = 0x7f0a1bd6;
    public static final int tv_crop_tip1 = 0x7f0a1bd7;
    public static final int tv_crop_tip2 = 0x7f0a1bd8;
    public static final int tv_dialog_msg = 0x7f0a1bd9;
    public static final int tv_exam_tip = 0x7f0a1bda;
    public static final int tv_exercise_num = 0x7f0a1bdb;
    public static final int tv_info = 0x7f0a1bdc;
    public static final int tv_jam_report_subject = 0x7f0a1bdd;
    public static final int tv_jam_score = 0x7f0a1bde;
    public static final int tv_jam_score_percent = 0x7f0a1bdf;
    public static final int tv_last_msg = 0x7f0a1be0;
    public static final int tv_progress = 0x7f0a1be1;
    public static final int tv_question_other = 0x7f0a1be2;
    public static final int tv_question_source = 0x7f0a1be3;
    public static final int tv_question_trunk = 0x7f0a1be4;
    public static final int tv_report = 0x7f0a1be5;
    public static final int tv_report_tip = 0x7f0a1be6;
    public static final int tv_score = 0x7f0a1be7;
    public static final int tv_status_task_exercise = 0x7f0a1be8;
    public static final int tv_status_task_video = 0x7f0a1be9;
    public static final int tv_task = 0x7f0a1bea;
    public static final int tv_task_exercise_tip = 0x7f0a1beb;
    public static final int tv_task_video_tip = 0x7f0a1bec;
    public static final int tv_teacher_name = 0x7f0a1bed;
    public static final int tv_title = 0x7f0a1bee;
    public static final int tv_title_report = 0x7f0a1bef;
    public static final int tv_title_score = 0x7f0a1bf0;
    public static final int tv_title_task_exercise = 0x7f0a1bf1;
    public static final int tv_title_task_video = 0x7f0a1bf2;
    public static final int tv_top_item = 0x7f0a1bf3;
    public static final int tv_upload_tip1 = 0x7f0a1bf4;
    public static final int tv_upload_tip2 = 0x7f0a1bf5;
    public static final int tv_video_time = 0x7f0a1bf6;
    public static final int twinkle = 0x7f0a1bf7;
    public static final int two_stars_progress_bar = 0x7f0a1bf8;
    public static final int type = 0x7f0a1bf9;
    public static final int typeBtn = 0x7f0a1bfa;
    public static final int type_ai = 0x7f0a1bfb;
    public static final int type_group = 0x7f0a1bfc;
    public static final int type_label = 0x7f0a1bfd;
    public static final int type_list_view = 0x7f0a1bfe;
    public static final int type_manual = 0x7f0a1bff;
    public static final int type_name = 0x7f0a1c00;
    public static final int type_name_layout = 0x7f0a1c01;
    public static final int type_place_holder = 0x7f0a1c02;
    public static final int type_recommend = 0x7f0a1c03;
    public static final int type_tab_layout = 0x7f0a1c04;
    public static final int ubbTagLabel = 0x7f0a1c05;
    public static final int ubbTagLeftSelector = 0x7f0a1c06;
    public static final int ubbTagPanel = 0x7f0a1c07;
    public static final int ubbTagPanelSpace = 0x7f0a1c08;
    public static final int ubbTagRightSelector = 0x7f0a1c09;
    public static final int ubb_desc = 0x7f0a1c0a;
    public static final int ubb_input_confirm = 0x7f0a1c0b;
    public static final int ubb_input_edit = 0x7f0a1c0c;
    public static final int ubb_input_guide_anim = 0x7f0a1c0d;
    public static final int ubb_input_guide_text = 0x7f0a1c0e;
    public static final int ubb_input_len = 0x7f0a1c0f;
    public static final int ubb_item_view = 0x7f0a1c10;
    public static final int ubb_menu_color_aqua = 0x7f0a1c11;
    public static final int ubb_menu_color_honeydew = 0x7f0a1c12;
    public static final int ubb_menu_color_orchid = 0x7f0a1c13;
    public static final int ubb_menu_copy = 0x7f0a1c14;
    public static final int ubb_menu_delete = 0x7f0a1c15;
    public static final int ubb_menu_mark = 0x7f0a1c16;
    public static final int ubb_tag_input_bar = 0x7f0a1c17;
    public static final int ubb_tag_input_panel = 0x7f0a1c18;
    public static final int ubb_view = 0x7f0a1c19;
    public static final int ui_mode_switch = 0x7f0a1c1a;
    public static final int ukPhoneticView = 0x7f0a1c1b;
    public static final int unSignPanel = 0x7f0a1c1c;
    public static final int unSignStudyTimeView = 0x7f0a1c1d;
    public static final int unblock = 0x7f0a1c1e;
    public static final int unchecked = 0x7f0a1c1f;
    public static final int under_line = 0x7f0a1c20;
    /**
     * under_line (0x7f0a1c20) and underline (0x7f0a1c21) differ only by an underscore, yet they
     * hold neighbouring but distinct values.
     */
    public static final int underline = 0x7f0a1c21;
    public static final int underline_content = 0x7f0a1c22;
    public static final int underline_img = 0x7f0a1c23;
    public static final int underline_progress = 0x7f0a1c24;
    public static final int underline_text = 0x7f0a1c25;
    public static final int underline_type = 0x7f0a1c26;
    public static final int unfinishedView = 0x7f0a1c27;
    public static final int unfinished_exercise_count = 0x7f0a1c28;
    public static final int unfinished_remark = 0x7f0a1c29;
    public static final int unfinished_view = 0x7f0a1c2a;
    public static final int unhide_lecture_icon = 0x7f0a1c2b;
    public static final int uniform = 0x7f0a1c2c;
    public static final int unit = 0x7f0a1c2d;
    public static final int unlabeled = 0x7f0a1c2e;
    public static final int unpopular_position = 0x7f0a1c2f;
    public static final int unpracticedView = 0x7f0a1c30;
    public static final int unread_at_num = 0x7f0a1c31;
    public static final int unread_count = 0x7f0a1c32;
    public static final int unread_label = 0x7f0a1c33;
    public static final int unread_num = 0x7f0a1c34;
    public static final int unread_num_container = 0x7f0a1c35;
    public static final int unsettled_label = 0x7f0a1c36;
    public static final int unsettled_value = 0x7f0a1c37;
    public static final int up = 0x7f0a1c38;
    public static final int up_icon = 0x7f0a1c39;
    public static final int update_address = 0x7f0a1c3a;
    public static final int update_hint = 0x7f0a1c3b;
    public static final int update_image_captcha = 0x7f0a1c3c;
    public static final int update_status = 0x7f0a1c3d;
    public static final int update_time = 0x7f0a1c3e;
    public static final int update_time_title = 0x7f0a1c3f;
    public static final int update_version = 0x7f0a1c40;
    public static final int upgrade_app_version = 0x7f0a1c41;
    public static final int upgrade_bottom = 0x7f0a1c42;
    public static final int upgrade_btn = 0x7f0a1c43;
    public static final int upgrade_desc = 0x7f0a1c44;
    public static final int upgrade_top = 0x7f0a1c45;
    public static final int upload_file = 0x7f0a1c46;
    public static final int upload_image = 0x7f0a1c47;
    public static final int upload_preview = 0x7f0a1c48;
    public static final int upload_scan_ani = 0x7f0a1c49;
    public static final int upload_timer = 0x7f0a1c4a;
    public static final int usPhoneticView = 0x7f0a1c4b;
    public static final int use = 0x7f0a1c4c;
    public static final int useLogo = 0x7f0a1c4d;
    public static final int use_hint = 0x7f0a1c4e;
    public static final int use_hint_title = 0x7f0a1c4f;
    public static final int use_hint_wrapper = 0x7f0a1c50;
    public static final int use_info = 0x7f0a1c51;
    public static final int use_period = 0x7f0a1c52;
    public static final int use_period_wrapper = 0x7f0a1c53;
    public static final int use_time = 0x7f0a1c54;
    public static final int use_time_text = 0x7f0a1c55;
    public static final int used_time = 0x7f0a1c56;
    public static final int userAnswer = 0x7f0a1c57;
    public static final int userInfoBtn = 0x7f0a1c58;
    public static final int userNameView = 0x7f0a1c59;
    public static final int user_account = 0x7f0a1c5a;
    public static final int user_answer = 0x7f0a1c5b;
    public static final int user_answer_part = 0x7f0a1c5c;
    public static final int user_answer_title = 0x7f0a1c5d;
    public static final int user_answers = 0x7f0a1c5e;
    public static final int user_auth_list_view = 0x7f0a1c5f;
    public static final int user_avatar = 0x7f0a1c60;
    public static final int user_container = 0x7f0a1c61;
    public static final int user_count = 0x7f0a1c62;
    public static final int user_count_text_view = 0x7f0a1c63;
    public static final int user_count_view = 0x7f0a1c64;
    public static final int user_data = 0x7f0a1c65;
    public static final int user_data_blue = 0x7f0a1c66;
    public static final int user_data_guide = 0x7f0a1c67;
    public static final int user_data_red = 0x7f0a1c68;
    public static final int user_info = 0x7f0a1c69;
    public static final int user_info_arrow_view = 0x7f0a1c6a;
    public static final int user_info_container = 0x7f0a1c6b;
    public static final int user_info_part = 0x7f0a1c6c;
    public static final int user_info_stub = 0x7f0a1c6d;
    public static final int user_info_tips_view = 0x7f0a1c6e;
    public static final int user_jianruo = 0x7f0a1c6f;
    public static final int user_jiaqian = 0x7f0a1c70;
    public static final int user_licence = 0x7f0a1c71;
    public static final int user_list_title = 0x7f0a1c72;
    public static final int user_lottery = 0x7f0a1c73;
    public static final int user_lunju = 0x7f0a1c74;
    public static final int user_name = 0x7f0a1c75;
    public static final int user_nick = 0x7f0a1c76;
    public static final int user_nickname = 0x7f0a1c77;
    public static final int user_number = 0x7f0a1c78;
    public static final int user_rank = 0x7f0a1c79;
    public static final int user_report_exercise_view = 0x7f0a1c7a;
    public static final int user_right_rate = 0x7f0a1c7b;
    public static final int user_right_rate_text = 0x7f0a1c7c;
    public static final int user_score_bg = 0x7f0a1c7d;
    public static final int user_self = 0x7f0a1c7e;
    public static final int user_self_group = 0x7f0a1c7f;
    public static final int user_stroke = 0x7f0a1c80;
    public static final int user_study_time = 0x7f0a1c81;
    public static final int user_study_time_distribution = 0x7f0a1c82;
    public static final int user_study_time_section = 0x7f0a1c83;
    public static final int user_summary = 0x7f0a1c84;
    public static final int user_summary_container = 0x7f0a1c85;
    public static final int user_team_name = 0x7f0a1c86;
    public static final int user_team_rank = 0x7f0a1c87;
    public static final int user_team_right = 0x7f0a1c88;
    public static final int user_team_time = 0x7f0a1c89;
    public static final int user_view_1 = 0x7f0a1c8a;
    public static final int user_view_2 = 0x7f0a1c8b;
    public static final int user_view_3 = 0x7f0a1c8c;
    public static final int user_vip_icon = 0x7f0a1c8d;
    public static final int userinfo_view = 0x7f0a1c8e;
    public static final int users = 0x7f0a1c8f;
    public static final int utils_title = 0x7f0a1c90;
    public static final int utvBottomIconView = 0x7f0a1c91;
    public static final int utvLeftIconView = 0x7f0a1c92;
    public static final int utvRightIconView = 0x7f0a1c93;
    public static final int utvTopIconView = 0x7f0a1c94;
    public static final int vacation_reason = 0x7f0a1c95;
    public static final int vacation_reason_label = 0x7f0a1c96;
    public static final int vacation_status = 0x7f0a1c97;
    public static final int vacation_time = 0x7f0a1c98;
    public static final int vacation_time_label = 0x7f0a1c99;
    public static final int vacation_tip = 0x7f0a1c9a;
    public static final int vacation_type = 0x7f0a1c9b;
    public static final int vacation_type_arrow = 0x7f0a1c9c;
    public static final int valid_period = 0x7f0a1c9d;
    public static final int valid_time = 0x7f0a1c9e;
    public static final int value = 0x7f0a1c9f;
    public static final int valueView = 0x7f0a1ca0;
    public static final int value_container = 0x7f0a1ca1;
    public static final int verify_code_btn = 0x7f0a1ca2;
    public static final int verify_count = 0x7f0a1ca3;
    public static final int verify_login = 0x7f0a1ca4;
    public static final int verify_title = 0x7f0a1ca5;
    public static final int vertical = 0x7f0a1ca6;
    public static final int vertical_only = 0x7f0a1ca7;
    public static final int video = 0x7f0a1ca8;
    public static final int videoCardView = 0x7f0a1ca9;
    public static final int videoHistoryView = 0x7f0a1caa;
    public static final int videoIcon = 0x7f0a1cab;
    public static final int videoInclude = 0x7f0a1cac;
    public static final int videoListRefresh = 0x7f0a1cad;
    public static final int videoPanel = 0x7f0a1cae;
    public static final int videoTabRecyclerView = 0x7f0a1caf;
    public static final int videoView = 0x7f0a1cb0;
    public static final int videoViewPanel = 0x7f0a1cb1;
    public static final int video_ai_catalog_entry_icon = 0x7f0a1cb2;
    public static final int video_ai_catalog_view = 0x7f0a1cb3;
    public static final int video_anchor = 0x7f0a1cb4;
    public static final int video_area = 0x7f0a1cb5;
    public static final int video_bg = 0x7f0a1cb6;
    public static final int video_center_loading = 0x7f0a1cb7;
    public static final int video_chat_tab = 0x7f0a1cb8;
    public static final int video_container = 0x7f0a1cb9;
    public static final int video_control_view_container = 0x7f0a1cba;
    public static final int video_controller = 0x7f0a1cbb;
    public static final int video_cover = 0x7f0a1cbc;
    public static final int video_decoder_gl_surface_view = 0x7f0a1cbd;
    public static final int video_dlna_mask = 0x7f0a1cbe;
    public static final int video_dlna_mask_container = 0x7f0a1cbf;
    public static final int video_duration = 0x7f0a1cc0;
    public static final int video_exit_dlna = 0x7f0a1cc1;
    public static final int video_full_screen = 0x7f0a1cc2;
    public static final int video_group = 0x7f0a1cc3;
    public static final int video_handle_screen_shot = 0x7f0a1cc4;
    public static final int video_land_bar_back = 0x7f0a1cc5;
    public static final int video_land_bar_dis_full_screen = 0x7f0a1cc6;
    public static final int video_land_bar_play = 0x7f0a1cc7;
    public static final int video_land_bar_progress = 0x7f0a1cc8;
    public static final int video_land_bar_time_curr = 0x7f0a1cc9;
    public static final int video_land_bar_time_total = 0x7f0a1cca;
    public static final int video_land_bar_title = 0x7f0a1ccb;
    public static final int video_land_bar_top_bg = 0x7f0a1ccc;
    public static final int video_land_bar_top_panel = 0x7f0a1ccd;
    public static final int video_land_speed = 0x7f0a1cce;
    public static final int video_land_teacher_container = 0x7f0a1ccf;
    public static final int video_land_views = 0x7f0a1cd0;
    public static final int video_loading = 0x7f0a1cd1;
    public static final int video_play_big = 0x7f0a1cd2;
    public static final int video_play_btn = 0x7f0a1cd3;
    public static final int video_play_icon = 0x7f0a1cd4;
    public static final int video_player_view = 0x7f0a1cd5;
    public static final int video_port_play = 0x7f0a1cd6;
    /**
     * This is the highest value in the class: 0x7f0a1cd7 = 2131361792 + 7383 = 2131369175. It
     * stays below Integer.MAX_VALUE, 2147483647, because the top byte 0x7f leaves the sign bit
     * clear. So every field here is a positive int, and its hex literal fits an int without a
     * cast.
     */
    public static final int video_port_progress_bar = 0x7f0a1cd7;
}
