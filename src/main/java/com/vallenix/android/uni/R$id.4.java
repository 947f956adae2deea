package com.vallenix.android.uni;

/**
 * View id constants, from the title bar entries through the video entries.
 */
public final class R$id {
    /**
     * Each value packs three fields as 0xPPTTEEEE: package byte 0x7f, type byte 0x0a, and a 16-bit
     * entry index. Here 0x7f0a1aea has entry 0x1aea, which is 6890, and the whole value is
     * 2131368682 in decimal. The top byte is below 0x80, so every value here is a positive int and
     * none can equal View.NO_ID (-1) or 0.
     */
    public static final int title_bar_back_img = 0x7f0a1aea;
    /**
     * Entries are numbered consecutively in name order, each one more than the last, so this is
     * 0x1aeb. Adding or removing a name changes the value of every name sorted after it. Code and
     * stored data should therefore use the field, never the literal number.
     */
    public static final int title_bar_bg = 0x7f0a1aeb;
    /**
     * These are static final int compile-time constants, so Java copies the number into every
     * class that reads them. A class built against an older set of values keeps the old numbers
     * until it is rebuilt. Because they are constants, they are also legal as case labels in a
     * switch over a view id.
     */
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
    /**
     * An ID need not be unique across a view tree. findViewById returns the first match its search
     * reaches, so two views with this ID in one hierarchy make the result depend on tree order.
     */
    public static final int title_bar_title = 0x7f0a1af9;
    public static final int title_bar_wrapper = 0x7f0a1afa;
    public static final int title_bg = 0x7f0a1afb;
    public static final int title_center = 0x7f0a1afc;
    public static final int title_container = 0x7f0a1afd;
    public static final int title_content_layout = 0x7f0a1afe;
    public static final int title_divider = 0x7f0a1aff;
    /**
     * The entry index carries from 0x1aff to 0x1b00 here, and the sequence stays gapless across
     * the byte boundary.
     */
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
    /**
     * Names are ordered by character code, so an uppercase letter sorts before '_' and before
     * lowercase. That is why todayDataDetailPanel (0x1b23) comes before today_filter (0x1b2f) even
     * though it reads as later.
     */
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
     * toolBar (0x1b3a) and toolbar (0x1b3c) differ only in case, yet they are two separate IDs. A
     * view given one is not found by looking up the other.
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
    /**
     * topLine (0x1b4a) and top_line (0x1b66) are distinct IDs that sort far apart because capital
     * letters precede '_'.
     */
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
     * top_view (0x1b7c) and topView (0x1b4f) are separate IDs; looking one up never returns a view
     * tagged with the other.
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
    /**
     * View.setTag(int, Object) rejects a key whose top byte is below 0x02. Every value here has
     * top byte 0x7f, so any of them is accepted as a tag key.
     */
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
    /**
     * triangleView (0x1bcb) and triangle_view (0x1bcc) are adjacent but distinct IDs.
     */
    public static final int triangle_view = 0x7f0a1bcc;
    public static final int true_or_false_icon = 0x7f0a1bcd;
    public static final int try_ai = 0x7f0a1bce;
    public static final int tue = 0x7f0a1bcf;
    public static final int tutor_avatar = 0x7f0a1bd0;
    public static final int tutor_condition_group = 0x7f0a1bd1;
    public static final int tutor_content_bottom = 0x7f0a1bd2;
    /**
     * tvProgress (0x1bd3) and tv_progress (0x1be1) are distinct IDs; the camel-case name sorts
     * first because 'P' precedes '_'.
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
    /**
     * The entry index carries from 0x1bff to 0x1c00 here. This is the second byte boundary in this
     * range, again with no gap.
     */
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
     * under_line (0x1c20) and underline (0x1c21) are separate IDs that differ only by the
     * underscore.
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
    /**
     * userAnswer (0x1c57) and user_answer (0x1c5b) are separate IDs.
     */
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
     * The last entry is 0x1cd7, which is 7383. The range 0x1aea through 0x1cd7 therefore holds
     * 7383 − 6890 + 1 = 494 IDs with no gaps, one per field. The entry field is 16 bits wide, so
     * an index can never exceed 0xffff.
     */
    public static final int video_port_progress_bar = 0x7f0a1cd7;
}
