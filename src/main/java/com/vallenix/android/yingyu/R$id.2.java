package com.vallenix.android.yingyu;

import androidx.annotation.IdRes;

/**
 * Generated table of view id constants, one field per id, sorted by name in ASCII order, so an
 * uppercase letter sorts before '_' ("rightToLeft" comes before "right_ai_qa_entry"). Every
 * assigned value starts with the same 0x7f0a prefix and grows with the name order. The numbering
 * has gaps: reverse is 0x7f0a1517 and retry_text is 0x7f0a150e, so the eight values between them
 * are not declared here. Lookups match these ints exactly, so two fields must never hold the same
 * value.
 */
public final class R$id {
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

    @IdRes
    public static final int retry;

    @IdRes
    public static final int retryPanel = 0x7f0a150d;

    @IdRes
    public static final int retry_text = 0x7f0a150e;

    /**
     * reverse and reverseSawtooth are separate ids with adjacent values, 0x7f0a1517 and
     * 0x7f0a1518. Nothing here ties them together, so do not derive one from the other by adding
     * one.
     */
    @IdRes
    public static final int reverse = 0x7f0a1517;

    @IdRes
    public static final int reverseSawtooth = 0x7f0a1518;

    @IdRes
    public static final int revoke_privacy;

    @IdRes
    public static final int rich_post = 0x7f0a1526;

    @IdRes
    public static final int right = 0x7f0a1527;

    @IdRes
    public static final int rightAction = 0x7f0a1528;

    @IdRes
    public static final int rightActionImage = 0x7f0a1529;

    @IdRes
    public static final int rightActionPanel = 0x7f0a152a;

    /**
     * rightArrow (0x7f0a152b) and right_arrow (0x7f0a1539) differ only in naming style but are
     * different ids. A view tagged with one is not found by a lookup with the other.
     */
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
     * rightToLeft (0x7f0a1532) and right_to_left (0x7f0a155f) are distinct values and cannot be
     * swapped.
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
     * root, root_container and root_view hold three different values (0x7f0a156b, 0x7f0a156d,
     * 0x7f0a156f), so each lookup has to name the exact id its layout declares.
     */
    @IdRes
    public static final int root = 0x7f0a156b;

    @IdRes
    public static final int rootView;

    @IdRes
    public static final int root_container = 0x7f0a156d;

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
     * The field name keeps its lowercase first letter followed by capitals. Code that refers to it
     * must spell it exactly this way.
     */
    @IdRes
    public static final int sVGAImageView = 0x7f0a158a;

    @IdRes
    public static final int saleInfoView;

    @IdRes
    public static final int sale_count_status = 0x7f0a158c;

    @IdRes
    public static final int sale_info = 0x7f0a158d;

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

    /**
     * save_btn and save_button are separate ids, 0x7f0a15a2 and 0x7f0a15a3, even though their
     * values are adjacent.
     */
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

    @IdRes
    public static final int scanBtn;

    @IdRes
    public static final int scan_btn;

    @IdRes
    public static final int scan_btn_bg;

    @IdRes
    public static final int schoolView;

    @IdRes
    public static final int school_et;

    @IdRes
    public static final int school_line;

    @IdRes
    public static final int school_title;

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

    /**
     * scroll_view has the value 0x7f0a1612. scroll_container (0x7f0a160d) and scrollable
     * (0x7f0a1613) are different ids.
     */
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

    /**
     * search_btn (0x7f0a1627) and search_button (0x7f0a1628) are distinct. The same holds for
     * search_bar (0x7f0a1619) and search_bar_wrapper (0x7f0a1625): a longer name sharing a prefix
     * is its own id, not a child of the shorter one.
     */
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

    /**
     * seeAll (0x7f0a166e) and see_all (0x7f0a166f) are different ids with adjacent values, so code
     * that checks for one does not match the other.
     */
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

    @IdRes
    public static final int selectAddressPanel;

    @IdRes
    public static final int selectAllView = 0x7f0a1675;

    @IdRes
    public static final int selectLayout = 0x7f0a1676;

    @IdRes
    public static final int selectPaperView = 0x7f0a1677;

    /**
     * select_all (0x7f0a1678) is separate from selectAllView (0x7f0a1675).
     */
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

    /**
     * selected (0x7f0a1699) and select (0x7f0a1673) are unrelated values, even though one name is
     * the other plus a suffix.
     */
    @IdRes
    public static final int selected = 0x7f0a1699;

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
     * The four numbered loading ids have consecutive values, 0x7f0a16db through 0x7f0a16de.
     * Nothing in this table keeps them consecutive, so reference each one by name rather than
     * computing image1 plus an offset.
     */
    @IdRes
    public static final int sensorsdata_analytics_loading_image1 = 0x7f0a16db;

    @IdRes
    public static final int sensorsdata_analytics_loading_image2 = 0x7f0a16dc;

    @IdRes
    public static final int sensorsdata_analytics_loading_image3 = 0x7f0a16dd;

    @IdRes
    public static final int sensorsdata_analytics_loading_image4 = 0x7f0a16de;

    /**
     * seq has the value 0x7f0a16e5, six past sensorsdata_analytics_loading_image4 at 0x7f0a16de.
     * The five values between them are not declared here.
     */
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

    @IdRes
    public static final int settingBtn;

    @IdRes
    public static final int settingView;

    /**
     * setting_btn (0x7f0a16f3) is its own id. setting (0x7f0a16f0) and setting_content_container
     * (0x7f0a16f4) are different values.
     */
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

    @IdRes
    public static final int sharedValueSet = 0x7f0a171e;

    @IdRes
    public static final int sharedValueUnset = 0x7f0a171f;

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

    /**
     * sign_layout (0x7f0a1767) is distinct from sign (0x7f0a1755) and from the other sign_ ids
     * that follow it.
     */
    @IdRes
    public static final int sign_layout = 0x7f0a1767;

    @IdRes
    public static final int sign_push = 0x7f0a1768;

    @IdRes
    public static final int sign_up_count = 0x7f0a1769;

    @IdRes
    public static final int sign_up_title = 0x7f0a176a;

    /**
     * signup_count (0x7f0a176b) and sign_up_count (0x7f0a1769) differ only by an underscore but
     * hold different values.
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

    /**
     * skip_btn (0x7f0a178d), skip (0x7f0a178a) and skip_video_btn (0x7f0a178e) are three separate
     * ids.
     */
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

    /**
     * snackbar_action and snackbar_text follow the same rule as every other entry. Matching is by
     * the int value alone, so a view must be declared with exactly this id to be found through it.
     */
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

    /**
     * The solution_ ids run from solution (0x7f0a17ac) to solution_title (0x7f0a17cc), with one
     * gap at 0x7f0a17ad. solution_all is 0x7f0a17ae, two past solution, not one.
     */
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
     * solution_title is the last entry and holds the highest value, 0x7f0a17cc. A new id whose
     * name sorts after it would take a larger value, not one inside an existing gap.
     */
    @IdRes
    public static final int solution_title = 0x7f0a17cc;
}
