/*
 * Gives each view identifier name a fixed int value, so other code can refer to a widget by
 * symbolic name rather than by a raw number. Every field is a public static final int with a
 * literal initializer, which makes each one a compile-time constant. The class has no methods, no
 * mutable state and no required call order; what ties the fields together is the shared numbering
 * scheme. Names run in ASCII order, and the values rise strictly along that order.
 */
package com.vallenix.android.module.yingyu.exercise.bridge;

/**
 * Declared final and holding only constants, so nothing extends it and reading a field needs no
 * instance. Each value is a constant expression, so it can serve as a case label in a switch over
 * a view id, which lets one handler route events from several views.
 */
public final class R$id {
  /**
   * Each value follows Android's resource identifier layout: top byte package, next byte type, low
   * 16 bits entry. Worked example: 0x7f0a0f2f splits into 0x7f, 0x0a and 0x0f2f (3887); in decimal
   * the whole value is 2131365679. Every field in this class shares the 0x7f0a prefix.
   */
  public static final int msg_extension = 0x7f0a0f2f;
  /**
   * Values are not contiguous. msg_extension is 0x7f0a0f2f and msg_inform is 0x7f0a0f31, so no
   * field here uses 0x7f0a0f30. Never derive one id by adding an offset to another; always read
   * the field by name.
   */
  public static final int msg_inform = 0x7f0a0f31;
  /**
   * msg_summary (0x0f34) and msg_time (0x0f35) differ by exactly 1. A new name that sorts between
   * them would have no free number if it has to keep the values rising, so ordering and numbering
   * must be checked together.
   */
  public static final int msg_summary = 0x7f0a0f34;
  /**
   * The top byte 0x7f is below 0x80, so every value here is a positive Java int. Signed comparison
   * and sorting therefore give the same order as reading the hex digits, e.g. 0x7f0a0f35 <
   * 0x7f0a0f36.
   */
  public static final int msg_time = 0x7f0a0f35;
  /**
   * From mtrl_anchor_parent (0x0f36) to mtrl_view_tag_bottom_padding (0x0f4c) the numbering has no
   * holes. 0x0f4c − 0x0f36 = 22, so 23 consecutive values cover the 23 fields of that run.
   */
  public static final int mtrl_anchor_parent = 0x7f0a0f36;
  public static final int mtrl_calendar_day_selector_frame = 0x7f0a0f37;
  public static final int mtrl_calendar_days_of_week = 0x7f0a0f38;
  public static final int mtrl_calendar_frame = 0x7f0a0f39;
  public static final int mtrl_calendar_main_pane = 0x7f0a0f3a;
  public static final int mtrl_calendar_months = 0x7f0a0f3b;
  public static final int mtrl_calendar_selection_frame = 0x7f0a0f3c;
  public static final int mtrl_calendar_text_input_frame = 0x7f0a0f3d;
  public static final int mtrl_calendar_year_selector_frame = 0x7f0a0f3e;
  public static final int mtrl_card_checked_layer_id = 0x7f0a0f3f;
  public static final int mtrl_child_content_container = 0x7f0a0f40;
  public static final int mtrl_internal_children_alpha_tag = 0x7f0a0f41;
  public static final int mtrl_motion_snapshot_view = 0x7f0a0f42;
  public static final int mtrl_picker_fullscreen = 0x7f0a0f43;
  public static final int mtrl_picker_header = 0x7f0a0f44;
  public static final int mtrl_picker_header_selection_text = 0x7f0a0f45;
  public static final int mtrl_picker_header_title_and_selection = 0x7f0a0f46;
  public static final int mtrl_picker_header_toggle = 0x7f0a0f47;
  public static final int mtrl_picker_text_input_date = 0x7f0a0f48;
  public static final int mtrl_picker_text_input_range_end = 0x7f0a0f49;
  public static final int mtrl_picker_text_input_range_start = 0x7f0a0f4a;
  public static final int mtrl_picker_title_text = 0x7f0a0f4b;
  public static final int mtrl_view_tag_bottom_padding = 0x7f0a0f4c;
  public static final int multi_choose_cancel_btn = 0x7f0a0f4d;
  public static final int multi_forward_area = 0x7f0a0f4e;
  /**
   * After the unbroken run the numbering skips again: multi_forward_area is 0x0f4e and
   * multi_item_label is 0x0f50. multi_mode then skips to 0x0f52, so adjacency in the list never
   * implies adjacent values.
   */
  public static final int multi_item_label = 0x7f0a0f50;
  public static final int multi_mode = 0x7f0a0f52;
  public static final int multi_option_bg = 0x7f0a0f53;
  public static final int multi_option_text = 0x7f0a0f54;
  public static final int multi_select_confirm = 0x7f0a0f56;
  public static final int multiples_view = 0x7f0a0f57;
  public static final int multiply = 0x7f0a0f58;
  /**
   * Sorting is by ASCII code, and uppercase letters (0x41–0x5A) come before '_' (0x5F) and
   * lowercase. So mutePanel (0x0f59) precedes muteView (0x0f5a), and both come before my_answer.
   */
  public static final int mutePanel = 0x7f0a0f59;
  public static final int muteView = 0x7f0a0f5a;
  /**
   * my_answer is 0x0f72, 0x18 (24) above muteView at 0x0f5a. Spacing between neighbours varies
   * from 1 upward, so no rule based on spacing can be used to find or check an id.
   */
  public static final int my_answer = 0x7f0a0f72;
  public static final int my_answer_view = 0x7f0a0f73;
  public static final int my_code = 0x7f0a0f76;
  public static final int my_comment_tip = 0x7f0a0f78;
  public static final int my_prime_service_list = 0x7f0a0f80;
  public static final int my_score = 0x7f0a0f87;
  public static final int my_score_leading = 0x7f0a0f88;
  public static final int my_service_content_bg = 0x7f0a0f8c;
  /**
   * name (0x0f8f), namePanel (0x0f91), nameView (0x0f92) and name_input (0x0f97) share a prefix
   * but are four unrelated ints. A view lookup matches only the exact value, so the shared prefix
   * creates no grouping in code.
   */
  public static final int name = 0x7f0a0f8f;
  public static final int namePanel = 0x7f0a0f91;
  public static final int nameView = 0x7f0a0f92;
  public static final int name_input = 0x7f0a0f97;
  public static final int nav_bar_back = 0x7f0a0f9a;
  public static final int nav_bar_container = 0x7f0a0f9b;
  public static final int nav_tab_indicator = 0x7f0a0f9f;
  public static final int nav_tab_layout = 0x7f0a0fa0;
  public static final int nav_tab_name = 0x7f0a0fa4;
  public static final int navigation_bar_item_active_indicator_view = 0x7f0a0fa5;
  public static final int navigation_bar_item_icon_container = 0x7f0a0fa6;
  public static final int navigation_bar_item_icon_view = 0x7f0a0fa7;
  public static final int navigation_bar_item_labels_group = 0x7f0a0fa8;
  public static final int navigation_bar_item_large_label_view = 0x7f0a0fa9;
  public static final int navigation_bar_item_small_label_view = 0x7f0a0faa;
  public static final int navigation_header_container = 0x7f0a0fab;
  /**
   * negativeBtn (0x0fad) and negative_btn (0x0fae) are distinct ids one apart. A lookup with one
   * will not find a view tagged with the other, so the code that assigns an id and the code that
   * looks it up must name the same field.
   */
  public static final int negativeBtn = 0x7f0a0fad;
  public static final int negative_btn = 0x7f0a0fae;
  public static final int nestedScrollView = 0x7f0a0fb0;
  public static final int network_type = 0x7f0a0fb2;
  public static final int never = 0x7f0a0fb4;
  public static final int neverCompleteToEnd = 0x7f0a0fb5;
  public static final int neverCompleteToStart = 0x7f0a0fb6;
  public static final int never_notify_btn = 0x7f0a0fb7;
  public static final int new_message_total_unread = 0x7f0a0fbb;
  public static final int new_msg_count = 0x7f0a0fbc;
  /**
   * next (0x0fc4), nextBtn (0x0fc5), nextQuestionView (0x0fc7) and next_btn (0x0fc9) follow the
   * same ASCII rule: the bare prefix sorts first, uppercase continuations next, underscore forms
   * last. nextBtn and next_btn differ by 4 and are separate ids.
   */
  public static final int next = 0x7f0a0fc4;
  public static final int nextBtn = 0x7f0a0fc5;
  public static final int nextQuestionView = 0x7f0a0fc7;
  public static final int next_btn = 0x7f0a0fc9;
  public static final int next_goal = 0x7f0a0fca;
  public static final int next_group = 0x7f0a0fcb;
  public static final int next_mkds_item = 0x7f0a0fcc;
  public static final int next_mkds_name = 0x7f0a0fcd;
  public static final int next_mkds_time = 0x7f0a0fce;
  public static final int next_mkds_title = 0x7f0a0fcf;
  public static final int next_question = 0x7f0a0fd2;
  /**
   * nick, nick_name and nick_view take the consecutive values 0x0fd5 to 0x0fd7. They stay
   * independent, so code handling one should still refer to each by its own field rather than by
   * position.
   */
  public static final int nick = 0x7f0a0fd5;
  public static final int nick_name = 0x7f0a0fd6;
  public static final int nick_view = 0x7f0a0fd7;
  /**
   * noResult (0x0fdd) and noState (0x0fdf) sort before no_afternoon_time (0x0fe0) because 'R' and
   * 'S' are below '_'. Anything starting with no_ follows them.
   */
  public static final int noResult = 0x7f0a0fdd;
  public static final int noState = 0x7f0a0fdf;
  public static final int no_afternoon_time = 0x7f0a0fe0;
  public static final int no_evening_time = 0x7f0a0fe5;
  public static final int no_exam_container = 0x7f0a0fe6;
  public static final int no_forenoon_time = 0x7f0a0fe7;
  public static final int no_member_cover = 0x7f0a0fe9;
  /**
   * The literal is copied into every class that reads no_score when that class compiles. Changing
   * 0x7f0a0ff1 here reaches only classes recompiled against the new value; classes compiled
   * earlier keep the old number.
   */
  public static final int no_score = 0x7f0a0ff1;
  public static final int no_task = 0x7f0a0ff2;
  public static final int no_teacher_views = 0x7f0a0ff3;
  public static final int no_year = 0x7f0a0ff5;
  public static final int none = 0x7f0a0ff6;
  public static final int nonmemberPanel = 0x7f0a0ff7;
  public static final int normal = 0x7f0a0ff8;
  public static final int normal_score_container = 0x7f0a0ffa;
  public static final int normal_size_view = 0x7f0a0ffb;
  public static final int north = 0x7f0a0ffd;
  /**
   * not_begin (0x0ffe) and not_good_not_bad_word (0x0fff) sit at the top of the 0x0fxx range.
   * not_support_answer at 0x1002 carries into the next hex digit, but the comparison is numeric:
   * 0x7f0a0fff < 0x7f0a1002, so the rising order holds.
   */
  public static final int not_begin = 0x7f0a0ffe;
  public static final int not_good_not_bad_word = 0x7f0a0fff;
  public static final int not_support_answer = 0x7f0a1002;
  public static final int note = 0x7f0a1003;
  public static final int note_action = 0x7f0a1004;
  public static final int note_bottom_bar = 0x7f0a1006;
  public static final int note_close = 0x7f0a1007;
  public static final int note_content = 0x7f0a1009;
  public static final int note_content_layout = 0x7f0a100b;
  public static final int note_content_tv = 0x7f0a100c;
  public static final int note_count = 0x7f0a100d;
  public static final int note_detail = 0x7f0a100f;
  public static final int note_detail_area = 0x7f0a1010;
  public static final int note_detail_delete = 0x7f0a1011;
  public static final int note_detail_divider = 0x7f0a1012;
  public static final int note_detail_edit = 0x7f0a1013;
  public static final int note_detail_mask = 0x7f0a1014;
  public static final int note_edit_area = 0x7f0a1017;
  public static final int note_edit_bar = 0x7f0a1018;
  public static final int note_edit_btn = 0x7f0a1019;
  public static final int note_edit_cancel = 0x7f0a101a;
  public static final int note_edit_save = 0x7f0a101b;
  public static final int note_input_edit = 0x7f0a101c;
  public static final int note_input_mask = 0x7f0a101d;
  /**
   * note_pic1 to note_pic4 are consecutive here (0x101f to 0x1022), so note_pic1 + 3 happens to
   * equal note_pic4. That adjacency comes only from the current literals, so code that walks these
   * views should list the four fields explicitly.
   */
  public static final int note_pic1 = 0x7f0a101f;
  public static final int note_pic2 = 0x7f0a1020;
  public static final int note_pic3 = 0x7f0a1021;
  public static final int note_pic4 = 0x7f0a1022;
  public static final int note_progress = 0x7f0a1023;
  public static final int note_reference = 0x7f0a1025;
  public static final int note_reference_divider = 0x7f0a1026;
  public static final int note_reference_group = 0x7f0a1027;
  public static final int note_tip = 0x7f0a1029;
  public static final int note_title_tv = 0x7f0a102b;
  public static final int note_top = 0x7f0a102c;
  public static final int note_top_divider = 0x7f0a102d;
  public static final int note_type = 0x7f0a102e;
  public static final int notice_confirm = 0x7f0a1034;
  public static final int notice_content = 0x7f0a1035;
  public static final int notice_info = 0x7f0a1039;
  public static final int notice_list = 0x7f0a103b;
  public static final int notice_more = 0x7f0a103c;
  public static final int notice_title = 0x7f0a1042;
  public static final int notification_background = 0x7f0a1044;
  public static final int notification_disabled_tip = 0x7f0a1046;
  public static final int notification_main_column = 0x7f0a104a;
  public static final int notification_main_column_container = 0x7f0a104b;
  /**
   * number (0x1056) follows notification_main_column_container (0x104b) with a gap of 11. The list
   * order comes from the names alone, and the size of any gap carries no meaning in code.
   */
  public static final int number = 0x7f0a1056;
  public static final int odd_svg_view = 0x7f0a105f;
  public static final int off = 0x7f0a1060;
  public static final int ok = 0x7f0a1065;
  public static final int omit_icon = 0x7f0a1068;
  public static final int on = 0x7f0a1069;
  /**
   * '2' (0x32) sorts before '_' (0x5F), so the one2one_card_ fields precede one_star_progress_bar.
   * The onetoone_ fields follow it because 't' (0x74) is above '_'.
   */
  public static final int one2one_card_image = 0x7f0a106f;
  public static final int one2one_card_reservation = 0x7f0a1070;
  public static final int one2one_card_text = 0x7f0a1071;
  public static final int one_star_progress_bar = 0x7f0a1077;
  public static final int onetoone_advert_desc = 0x7f0a1078;
  public static final int onetoone_advert_image = 0x7f0a1079;
  public static final int onetoone_advert_score_title = 0x7f0a107a;
  public static final int onetoone_score_anim_bg = 0x7f0a107b;
  public static final int onetoone_score_end = 0x7f0a107c;
  public static final int onetoone_score_end_number = 0x7f0a107d;
  public static final int onetoone_score_start = 0x7f0a107e;
  public static final int onetoone_score_start_number = 0x7f0a107f;
  public static final int onetoone_score_svga = 0x7f0a1080;
  /**
   * onettoone_advert_score_subtitle (0x1081) sorts after onetoone_score_svga (0x1080) because its
   * fifth character 't' exceeds 'o'. Code that needs this id must use the name exactly as
   * declared.
   */
  public static final int onettoone_advert_score_subtitle = 0x7f0a1081;
  public static final int online_chat = 0x7f0a1085;
  public static final int only_month_view = 0x7f0a1087;
  public static final int only_week_view = 0x7f0a1089;
  public static final int open = 0x7f0a108e;
  public static final int open_camera = 0x7f0a1093;
  public static final int open_camera_bg = 0x7f0a1094;
  public static final int operate_file = 0x7f0a1096;
  /**
   * Fields from option (0x1097) through options (0x10a5) are contiguous. options comes after every
   * option_ field because 's' (0x73) is above '_' (0x5F). It sits right after option_value at
   * 0x10a4.
   */
  public static final int option = 0x7f0a1097;
  public static final int optionKey = 0x7f0a1098;
  public static final int optionPanel = 0x7f0a1099;
  public static final int optionValue = 0x7f0a109a;
  public static final int optionView = 0x7f0a109b;
  public static final int option_btn_gray_result_view = 0x7f0a109c;
  public static final int option_button = 0x7f0a109d;
  public static final int option_extra = 0x7f0a10a0;
  public static final int option_item_content = 0x7f0a10a1;
  public static final int option_panel_container = 0x7f0a10a2;
  public static final int option_solution_image = 0x7f0a10a3;
  /**
   * option_value (0x10a4) and optionValue (0x109a) differ by 10 and are separate ids, even though
   * only an underscore and letter case tell the names apart.
   */
  public static final int option_value = 0x7f0a10a4;
  public static final int options = 0x7f0a10a5;
  public static final int options_container = 0x7f0a10a9;
  public static final int options_flow = 0x7f0a10ab;
  public static final int options_linear = 0x7f0a10ac;
  public static final int orbitGraphicsInclude = 0x7f0a10b1;
  public static final int orbitGraphicsPanel = 0x7f0a10b2;
  /**
   * order (0x10b3) skips to order_discount_detail_list (0x10b7). ori_image_checkbox (0x10bd) then
   * follows order_title_divider (0x10bc) because 'i' sorts after 'd' at the third character.
   */
  public static final int order = 0x7f0a10b3;
  public static final int order_discount_detail_list = 0x7f0a10b7;
  public static final int order_id = 0x7f0a10b9;
  public static final int order_info_title = 0x7f0a10ba;
  public static final int order_time = 0x7f0a10bb;
  public static final int order_title_divider = 0x7f0a10bc;
  public static final int ori_image_checkbox = 0x7f0a10bd;
  public static final int ori_image_size_view = 0x7f0a10be;
  public static final int ori_price = 0x7f0a10bf;
  public static final int other = 0x7f0a10ca;
  public static final int other_status = 0x7f0a10ce;
  public static final int other_unread_count = 0x7f0a10cf;
  public static final int outer = 0x7f0a10d0;
  public static final int outline = 0x7f0a10d2;
  public static final int outward = 0x7f0a10d3;
  public static final int overshoot = 0x7f0a10da;
  public static final int packed = 0x7f0a10db;
  public static final int pad_mode = 0x7f0a10dd;
  /**
   * page_seek_bar (0x10e5) through pager (0x10ee) form an unbroken run of ten values. Within it,
   * page_title_layout and the left and right group and icon fields sort purely by character, not
   * by where the views appear on screen.
   */
  public static final int page_seek_bar = 0x7f0a10e5;
  public static final int page_title = 0x7f0a10e6;
  public static final int page_title_layout = 0x7f0a10e7;
  public static final int page_title_left_group = 0x7f0a10e8;
  public static final int page_title_left_icon = 0x7f0a10e9;
  public static final int page_title_left_text = 0x7f0a10ea;
  public static final int page_title_right_group = 0x7f0a10eb;
  public static final int page_title_right_icon = 0x7f0a10ec;
  public static final int page_title_right_text = 0x7f0a10ed;
  public static final int pager = 0x7f0a10ee;
  public static final int paging_list_container = 0x7f0a10f2;
  public static final int paging_no_more_hint = 0x7f0a10f3;
  public static final int paging_progress_bar = 0x7f0a10f4;
  public static final int paging_view_container = 0x7f0a10f5;
  public static final int pair_icon = 0x7f0a10f6;
  public static final int pair_search = 0x7f0a10f7;
  public static final int pair_search_progress = 0x7f0a10f8;
  public static final int pair_search_text = 0x7f0a10f9;
  public static final int pair_tip = 0x7f0a10fa;
  public static final int pair_title = 0x7f0a10fb;
  public static final int paper = 0x7f0a10fc;
  public static final int paperDescriptionView = 0x7f0a10fe;
  public static final int paperExerciseBtn = 0x7f0a10ff;
  public static final int paperTitleView = 0x7f0a1101;
  public static final int paper_action = 0x7f0a1102;
  public static final int paper_audio_duration = 0x7f0a1104;
  public static final int paper_bg = 0x7f0a1105;
  public static final int paper_correct_count_view = 0x7f0a1106;
  public static final int paper_download = 0x7f0a1107;
  public static final int paper_first_line = 0x7f0a1108;
  public static final int paper_guide_download_btn = 0x7f0a1109;
  public static final int paper_progress = 0x7f0a110b;
  public static final int paper_subtitle = 0x7f0a110c;
  public static final int paper_title = 0x7f0a110d;
  public static final int paper_title_view = 0x7f0a110e;
  public static final int paper_video_flag = 0x7f0a110f;
  public static final int parallax = 0x7f0a1115;
  public static final int paraphraseUbb = 0x7f0a1117;
  /**
   * parent through parent_matrix take the five consecutive values 0x1119 to 0x111d. The part1 to
   * part3 title fields then take the six values 0x111f to 0x1124, with 0x111e unused.
   */
  public static final int parent = 0x7f0a1119;
  public static final int parentPanel = 0x7f0a111a;
  public static final int parentRelative = 0x7f0a111b;
  public static final int parentView = 0x7f0a111c;
  public static final int parent_matrix = 0x7f0a111d;
  public static final int part1_title_icon = 0x7f0a111f;
  public static final int part1_title_text = 0x7f0a1120;
  public static final int part2_title_icon = 0x7f0a1121;
  public static final int part2_title_text = 0x7f0a1122;
  public static final int part3_title_icon = 0x7f0a1123;
  public static final int part3_title_text = 0x7f0a1124;
  public static final int password_toggle = 0x7f0a112c;
  public static final int path = 0x7f0a112d;
  public static final int pathRelative = 0x7f0a112f;
  /**
   * pay (0x1130) through pay_succ_close (0x1160) is the longest unbroken run here. 0x1160 − 0x1130
   * = 48, giving 49 consecutive values for the 49 fields in the run.
   */
  public static final int pay = 0x7f0a1130;
  public static final int payPrice = 0x7f0a1131;
  public static final int pay_address_add_area = 0x7f0a1132;
  public static final int pay_address_area = 0x7f0a1133;
  public static final int pay_address_detail_area = 0x7f0a1134;
  public static final int pay_address_stub = 0x7f0a1135;
  public static final int pay_agreement_checkbox = 0x7f0a1136;
  public static final int pay_agreement_edit_area = 0x7f0a1137;
  public static final int pay_agreement_submit = 0x7f0a1138;
  public static final int pay_agreement_webview = 0x7f0a1139;
  public static final int pay_bar = 0x7f0a113a;
  public static final int pay_bar_btn = 0x7f0a113b;
  public static final int pay_bar_price = 0x7f0a113c;
  public static final int pay_bar_tip = 0x7f0a113d;
  public static final int pay_before_info_area = 0x7f0a113e;
  public static final int pay_btn = 0x7f0a113f;
  public static final int pay_channel = 0x7f0a1140;
  public static final int pay_channel_alipay = 0x7f0a1141;
  public static final int pay_channel_area = 0x7f0a1142;
  public static final int pay_channel_container = 0x7f0a1143;
  public static final int pay_channel_divider = 0x7f0a1144;
  public static final int pay_channel_group = 0x7f0a1145;
  public static final int pay_channel_image = 0x7f0a1146;
  public static final int pay_channel_select = 0x7f0a1147;
  public static final int pay_channel_text = 0x7f0a1148;
  public static final int pay_channel_weixin = 0x7f0a1149;
  public static final int pay_content_area = 0x7f0a114a;
  public static final int pay_content_stub = 0x7f0a114b;
  public static final int pay_coupon = 0x7f0a114c;
  public static final int pay_coupon_container = 0x7f0a114d;
  public static final int pay_coupon_detail = 0x7f0a114e;
  public static final int pay_coupon_type = 0x7f0a114f;
  public static final int pay_fee = 0x7f0a1150;
  public static final int pay_frame = 0x7f0a1151;
  public static final int pay_instalment_container = 0x7f0a1152;
  public static final int pay_instalment_fee = 0x7f0a1153;
  public static final int pay_instalment_tip = 0x7f0a1154;
  public static final int pay_invitation_code = 0x7f0a1155;
  public static final int pay_invitation_code_container = 0x7f0a1156;
  public static final int pay_invitation_code_detail = 0x7f0a1157;
  public static final int pay_invite = 0x7f0a1158;
  public static final int pay_invite_code_stub = 0x7f0a1159;
  public static final int pay_member = 0x7f0a115a;
  public static final int pay_order_id = 0x7f0a115b;
  public static final int pay_order_time = 0x7f0a115c;
  public static final int pay_price = 0x7f0a115d;
  public static final int pay_product_money = 0x7f0a115e;
  public static final int pay_product_name = 0x7f0a115f;
  public static final int pay_succ_close = 0x7f0a1160;
  /**
   * pay_tip is 0x1163, so 0x1161 and 0x1162 are unused by fields in this class, and the values
   * stay consecutive again until pay_view at 0x116d.
   */
  public static final int pay_tip = 0x7f0a1163;
  public static final int pay_total_area = 0x7f0a1164;
  public static final int pay_total_label = 0x7f0a1165;
  public static final int pay_total_money = 0x7f0a1166;
  public static final int pay_total_rmb = 0x7f0a1167;
  public static final int pay_total_tip = 0x7f0a1168;
  public static final int pay_user_info_area = 0x7f0a1169;
  public static final int pay_user_info_arrow = 0x7f0a116a;
  public static final int pay_user_info_status = 0x7f0a116b;
  public static final int pay_user_info_stub = 0x7f0a116c;
  public static final int pay_view = 0x7f0a116d;
  public static final int pd = 0x7f0a1170;
  public static final int pdf_view = 0x7f0a1175;
  public static final int pen_color_container = 0x7f0a1177;
  public static final int pen_size_bg = 0x7f0a1178;
  public static final int pen_size_container = 0x7f0a1179;
  public static final int percent = 0x7f0a117f;
  public static final int performance = 0x7f0a1182;
  public static final int period = 0x7f0a1183;
  public static final int permission_icon = 0x7f0a1186;
  public static final int permission_reason = 0x7f0a118a;
  public static final int permission_reason_root = 0x7f0a118b;
  public static final int permission_reason_title = 0x7f0a118c;
  public static final int permission_title = 0x7f0a118f;
  public static final int phone = 0x7f0a119b;
  public static final int phone_icon = 0x7f0a119c;
  public static final int phonetic = 0x7f0a119d;
  public static final int phoneticPanel = 0x7f0a119e;
  public static final int phoneticView = 0x7f0a119f;
  public static final int picture = 0x7f0a11a1;
  public static final int pictures = 0x7f0a11a2;
  public static final int pin = 0x7f0a11a3;
  public static final int pip_dialog_container = 0x7f0a11a5;
  public static final int pip_seek_bar = 0x7f0a11a6;
  public static final int pip_switch_icon = 0x7f0a11a7;
  public static final int pip_switch_text = 0x7f0a11a8;
  public static final int pk = 0x7f0a11a9;
  public static final int place_holder = 0x7f0a11ad;
  public static final int planDescription = 0x7f0a11af;
  public static final int plan_description_label = 0x7f0a11b4;
  public static final int plan_panel = 0x7f0a11b7;
  public static final int plan_weeks = 0x7f0a11bb;
  public static final int plan_weeks_bg_line = 0x7f0a11bc;
  /**
   * play (0x11bd), playBtn (0x11be), play_btn (0x11c2) and play_button (0x11c3) are four distinct
   * ids. Each must be paired with the matching field wherever views are tagged and looked up.
   */
  public static final int play = 0x7f0a11bd;
  public static final int playBtn = 0x7f0a11be;
  public static final int play_all = 0x7f0a11bf;
  public static final int play_all_container = 0x7f0a11c0;
  public static final int play_btn = 0x7f0a11c2;
  public static final int play_button = 0x7f0a11c3;
  public static final int play_full = 0x7f0a11c5;
  public static final int play_icon = 0x7f0a11c6;
  public static final int play_list = 0x7f0a11c7;
  public static final int play_list_container = 0x7f0a11c8;
  public static final int play_list_icon = 0x7f0a11c9;
  public static final int play_list_txt = 0x7f0a11ca;
  public static final int play_loading = 0x7f0a11cb;
  public static final int play_loading_bg = 0x7f0a11cc;
  public static final int play_next = 0x7f0a11cd;
  public static final int play_num = 0x7f0a11ce;
  public static final int play_pre = 0x7f0a11cf;
  public static final int play_simple = 0x7f0a11d0;
  public static final int play_speed_item = 0x7f0a11d1;
  public static final int play_speed_list = 0x7f0a11d2;
  public static final int play_status = 0x7f0a11d3;
  public static final int play_status_anim = 0x7f0a11d4;
  public static final int play_status_bg = 0x7f0a11d5;
  public static final int player = 0x7f0a11db;
  public static final int playerView = 0x7f0a11dc;
  public static final int player_container = 0x7f0a11dd;
  public static final int player_cover_container = 0x7f0a11e2;
  public static final int player_error_retry = 0x7f0a11e3;
  public static final int player_error_tips = 0x7f0a11e4;
  public static final int playing = 0x7f0a11e8;
  public static final int playingSVGAImageView = 0x7f0a11e9;
  public static final int point = 0x7f0a11f0;
  public static final int pop_dialog_text = 0x7f0a11f7;
  public static final int pop_material = 0x7f0a11f8;
  public static final int pop_menu_icon = 0x7f0a11f9;
  public static final int pop_menu_label = 0x7f0a11fa;
  public static final int popup_card_description = 0x7f0a11fe;
  public static final int popup_card_edit = 0x7f0a11ff;
  public static final int popup_card_positive_btn = 0x7f0a1200;
  public static final int popup_card_title = 0x7f0a1201;
  public static final int popup_container = 0x7f0a1202;
  public static final int position = 0x7f0a1207;
  public static final int position_info = 0x7f0a1213;
  public static final int position_info_desc = 0x7f0a1215;
  public static final int position_label = 0x7f0a1218;
  public static final int position_text_view = 0x7f0a1224;
  public static final int position_tips = 0x7f0a1226;
  public static final int position_tips_container = 0x7f0a1227;
  public static final int position_type = 0x7f0a1228;
  /**
   * positiveBtn (0x122a) and positive_btn (0x122b) are separate ids one apart, just as negativeBtn
   * and negative_btn are.
   */
  public static final int positiveBtn = 0x7f0a122a;
  public static final int positive_btn = 0x7f0a122b;
  public static final int postLayout = 0x7f0a122c;
  public static final int practice_content = 0x7f0a1238;
  public static final int practice_submit = 0x7f0a1239;
  /**
   * preBtn, preEnergy, preForecast and prePhoneticView (0x123a to 0x123d) sort before
   * pre_discount_unfold_icon (0x123e), since uppercase is below '_'. prefixTab (0x1248) comes
   * after it because 'f' is above '_'.
   */
  public static final int preBtn = 0x7f0a123a;
  public static final int preEnergy = 0x7f0a123b;
  public static final int preForecast = 0x7f0a123c;
  public static final int prePhoneticView = 0x7f0a123d;
  public static final int pre_discount_unfold_icon = 0x7f0a123e;
  public static final int prefixTab = 0x7f0a1248;
  public static final int prepare_container = 0x7f0a1249;
  public static final int pressed = 0x7f0a124a;
  public static final int preview = 0x7f0a124c;
  /**
   * price (0x124e) skips to priceUnit (0x1250). price_bg through price_info then take the
   * consecutive values 0x1251 to 0x1254.
   */
  public static final int price = 0x7f0a124e;
  public static final int priceUnit = 0x7f0a1250;
  public static final int price_bg = 0x7f0a1251;
  public static final int price_divider = 0x7f0a1252;
  public static final int price_divider_line = 0x7f0a1253;
  public static final int price_info = 0x7f0a1254;
  public static final int prime_service_container = 0x7f0a1256;
  public static final int prime_service_list = 0x7f0a1257;
  public static final int prime_service_sold_list = 0x7f0a1258;
  public static final int prime_service_title = 0x7f0a1259;
  public static final int product_container = 0x7f0a1263;
  public static final int product_count = 0x7f0a1264;
  public static final int product_desc = 0x7f0a1265;
  public static final int product_divider_view = 0x7f0a1266;
  public static final int product_group = 0x7f0a1267;
  public static final int product_items_root = 0x7f0a1268;
  public static final int product_items_type_root = 0x7f0a1269;
  public static final int product_recycler_divider_bg = 0x7f0a126b;
  public static final int product_services = 0x7f0a126c;
  public static final int product_set_bg = 0x7f0a126d;
  public static final int product_set_name = 0x7f0a126e;
  public static final int product_set_recommend = 0x7f0a126f;
  public static final int product_set_select = 0x7f0a1270;
  public static final int product_set_tip = 0x7f0a1271;
  public static final int product_stub = 0x7f0a1272;
  public static final int product_title = 0x7f0a1273;
  public static final int product_title_container = 0x7f0a1274;
  public static final int product_view = 0x7f0a1275;
  public static final int profileArrow = 0x7f0a1276;
  public static final int profileDesc = 0x7f0a1277;
  public static final int profileDivider = 0x7f0a1278;
  public static final int profileIcon = 0x7f0a1279;
  public static final int profileName = 0x7f0a127a;
  public static final int profileRemind = 0x7f0a127b;
  public static final int profile_content_icon = 0x7f0a127d;
  public static final int profile_divider = 0x7f0a127f;
  public static final int profile_icon = 0x7f0a1280;
  public static final int profile_icon_group = 0x7f0a1281;
  public static final int profile_name = 0x7f0a1283;
  public static final int profile_switch = 0x7f0a1285;
  /**
   * progress (0x1287) and the progress_ fields run up to progress_view (0x129a). progressLabel,
   * progressPanel and progressView sit between progress and progress_bar because their uppercase
   * letters sort before '_'.
   */
  public static final int progress = 0x7f0a1287;
  public static final int progressLabel = 0x7f0a1289;
  public static final int progressPanel = 0x7f0a128a;
  public static final int progressView = 0x7f0a128b;
  public static final int progress_bar = 0x7f0a128c;
  public static final int progress_bg = 0x7f0a128d;
  public static final int progress_circle = 0x7f0a128f;
  public static final int progress_circular = 0x7f0a1290;
  public static final int progress_horizontal = 0x7f0a1291;
  public static final int progress_left = 0x7f0a1292;
  public static final int progress_preparing = 0x7f0a1295;
  public static final int progress_right = 0x7f0a1296;
  public static final int progress_text = 0x7f0a1297;
  public static final int progress_time = 0x7f0a1298;
  public static final int progress_txt = 0x7f0a1299;
  public static final int progress_view = 0x7f0a129a;
  public static final int promote_advice_container = 0x7f0a129b;
  public static final int promote_advice_content = 0x7f0a129c;
  public static final int promote_advice_cover = 0x7f0a129d;
  public static final int promote_advice_expand = 0x7f0a129e;
  public static final int promote_advice_txt = 0x7f0a129f;
  public static final int promotion_hints = 0x7f0a12a2;
  public static final int promotion_slogan = 0x7f0a12a4;
  /**
   * prompt_panel holds the highest value, 0x7f0a12a5. The span from msg_extension at 0x0f2f is
   * 0x376 (886), so the range holds 887 numbers, and 484 of them are used by fields here.
   */
  public static final int prompt_panel = 0x7f0a12a5;
}
