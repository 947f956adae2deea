/*
 * Maps each layout name to a fixed int resource ID, following the Android R-class pattern. Callers
 * read a field by name to get the ID for a layout resource. The class holds no state that changes
 * and has no methods. Most fields are compile-time constants set where they are declared. Seven
 * kaoyan_ fields are declared without a value and set once in the static block at the end, so they
 * are ordinary static fields rather than constants. Each value takes the packed Android resource
 * ID form: package byte, type byte, then a 16-bit entry index.
 */
package com.vallenix.android.module.kaoyan.ui;

/**
 * The $ in the class name is a legal Java identifier character, so source code must write R$layout
 * and not R.layout to reach these fields. Being final, the class cannot be subclassed. No
 * constructor is declared, so it has only the implicit public no-argument one; every member is
 * static, so callers never need an instance. Every value begins with 0x7f0d. In declaration order
 * each value is larger than the one before it, including the kaoyan_ values assigned later, and no
 * two fields share a value.
 */
public final class R$layout {
    /**
     * Worked value: 0x7f0d0002 is 0x7f·2^24 + 0x0d·2^16 + 2 = 2130706432 + 851968 + 2 = 2131558402
     * in decimal. A log or debugger shows that number for this layout. The top byte is 0x7f, below
     * 0x80, so the sign bit is clear and every ID here is positive.
     */
    public static final int abc_action_bar_title_item = 0x7f0d0002;
    public static final int abc_action_bar_up_container = 0x7f0d0003;
    public static final int abc_action_menu_item_layout = 0x7f0d0004;
    public static final int abc_action_menu_layout = 0x7f0d0005;
    public static final int abc_action_mode_bar = 0x7f0d0006;
    public static final int abc_action_mode_close_item_material = 0x7f0d0007;
    public static final int abc_activity_chooser_view = 0x7f0d0008;
    public static final int abc_activity_chooser_view_list_item = 0x7f0d0009;
    /**
     * Hex ordering carries on across letter digits: 0x7f0d0009 on the line above is followed by
     * 0x7f0d000a here, then 0x7f0d000b. A comparison that treats the IDs as decimal strings would
     * put these in the wrong order.
     */
    public static final int abc_alert_dialog_button_bar_material = 0x7f0d000a;
    public static final int abc_alert_dialog_material = 0x7f0d000b;
    public static final int abc_alert_dialog_title_material = 0x7f0d000c;
    public static final int abc_cascading_menu_item_layout = 0x7f0d000d;
    public static final int abc_dialog_title_material = 0x7f0d000e;
    public static final int abc_expanded_menu_layout = 0x7f0d000f;
    public static final int abc_list_menu_item_checkbox = 0x7f0d0010;
    public static final int abc_list_menu_item_icon = 0x7f0d0011;
    public static final int abc_list_menu_item_layout = 0x7f0d0012;
    public static final int abc_list_menu_item_radio = 0x7f0d0013;
    public static final int abc_popup_menu_header_item_layout = 0x7f0d0014;
    public static final int abc_popup_menu_item_layout = 0x7f0d0015;
    /**
     * From 0x7f0d0002 at the top through 0x7f0d001d below, the entry index rises by exactly one
     * per line. Within this run only, the index of a field equals its position in the run plus
     * two. That stops holding at the next field.
     */
    public static final int abc_screen_content_include = 0x7f0d0016;
    public static final int abc_screen_simple = 0x7f0d0017;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0018;
    public static final int abc_screen_toolbar = 0x7f0d0019;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0d001a;
    public static final int abc_search_view = 0x7f0d001b;
    public static final int abc_select_dialog_material = 0x7f0d001c;
    public static final int abc_tooltip = 0x7f0d001d;
    /**
     * The entry index jumps from 0x1d on the line above to 0x33 here. Neighbouring fields
     * therefore need not differ by one, so never compute an ID by adding an offset to another
     * field; read the field itself.
     */
    public static final int action_bar = 0x7f0d0033;
    public static final int action_bar_item = 0x7f0d0034;
    /**
     * A short break in the sequence: 0x34 on the line above, then 0x45 here, then 0x4c on the next
     * line. From 0x4d through 0x54 the run below is contiguous again, one per line.
     */
    public static final int activity_logistics_detail = 0x7f0d0045;
    public static final int adapter_logistics_detail = 0x7f0d004c;
    public static final int address_add_dialog = 0x7f0d004d;
    public static final int address_edit = 0x7f0d004e;
    public static final int address_edit_content = 0x7f0d004f;
    public static final int address_item = 0x7f0d0050;
    public static final int address_list = 0x7f0d0051;
    public static final int address_list_dialog = 0x7f0d0052;
    public static final int address_product_express_item = 0x7f0d0053;
    public static final int address_select_item = 0x7f0d0054;
    /**
     * The value 0x7f0d0055 between the line above and this one is not assigned to any field here.
     * A lookup from an int back to a name, such as a switch or map built from these fields, should
     * expect unmatched IDs inside the range.
     */
    public static final int alert_dialog_default = 0x7f0d0056;
    public static final int alert_dialog_vertical = 0x7f0d0057;
    public static final int bottom_sheet_item = 0x7f0d0060;
    /**
     * The entry index leaps from 0x60 to 0x196, a gap of 0x136 (310) values. Range checks such as
     * "id between the first and last field" do not prove that an int is one of these fields.
     */
    public static final int common_slider_verification_view = 0x7f0d0196;
    public static final int complain_tag_item = 0x7f0d0198;
    public static final int coupon_item_view = 0x7f0d019d;
    /**
     * From 0x1a6 here to 0x1ba (design_text_input_start_icon) the values are contiguous, 21
     * entries on 21 lines. The dialog_progress value just after, 0x1c5, breaks the run.
     */
    public static final int cube_ptr_classic_default_header = 0x7f0d01a6;
    public static final int cube_ptr_simple_loading = 0x7f0d01a7;
    public static final int custom_dialog = 0x7f0d01a8;
    public static final int cv_layout_calendar_view = 0x7f0d01a9;
    public static final int cv_week_bar = 0x7f0d01aa;
    public static final int date_time_picker = 0x7f0d01ab;
    public static final int design_bottom_navigation_item = 0x7f0d01ac;
    public static final int design_bottom_sheet_dialog = 0x7f0d01ad;
    public static final int design_layout_snackbar = 0x7f0d01ae;
    public static final int design_layout_snackbar_include = 0x7f0d01af;
    public static final int design_layout_tab_icon = 0x7f0d01b0;
    public static final int design_layout_tab_text = 0x7f0d01b1;
    public static final int design_menu_item_action_area = 0x7f0d01b2;
    public static final int design_navigation_item = 0x7f0d01b3;
    public static final int design_navigation_item_header = 0x7f0d01b4;
    public static final int design_navigation_item_separator = 0x7f0d01b5;
    public static final int design_navigation_item_subheader = 0x7f0d01b6;
    public static final int design_navigation_menu = 0x7f0d01b7;
    public static final int design_navigation_menu_item = 0x7f0d01b8;
    public static final int design_text_input_end_icon = 0x7f0d01b9;
    public static final int design_text_input_start_icon = 0x7f0d01ba;
    public static final int dialog_progress = 0x7f0d01c5;
    public static final int edit_delete_view = 0x7f0d01df;
    /**
     * The twelve fields from here through expandable_text_view run 0x211 to 0x21c without a gap.
     * The next field, fb_audio_view, resumes at 0x224.
     */
    public static final int exo_legacy_player_control_view = 0x7f0d0211;
    public static final int exo_list_divider = 0x7f0d0212;
    public static final int exo_player_control_ffwd_button = 0x7f0d0213;
    public static final int exo_player_control_rewind_button = 0x7f0d0214;
    public static final int exo_player_control_view = 0x7f0d0215;
    public static final int exo_player_view = 0x7f0d0216;
    public static final int exo_styled_settings_list = 0x7f0d0217;
    public static final int exo_styled_settings_list_item = 0x7f0d0218;
    public static final int exo_styled_sub_settings_list_item = 0x7f0d0219;
    public static final int exo_track_selection_dialog = 0x7f0d021a;
    public static final int expandable_cardview_view = 0x7f0d021b;
    public static final int expandable_text_view = 0x7f0d021c;
    public static final int fb_audio_view = 0x7f0d0224;
    public static final int fb_default_audio_control_view = 0x7f0d0225;
    public static final int fb_default_audio_view = 0x7f0d0226;
    public static final int fb_default_video_control_view = 0x7f0d0227;
    public static final int fb_default_video_cover_view = 0x7f0d0228;
    public static final int fb_default_video_view = 0x7f0d0229;
    public static final int hint_dialog_default = 0x7f0d022f;
    /**
     * Blank final: no initializer here, so the Java rules require the static block below to assign
     * it exactly once. Because its value does not come from a constant expression, it is not a
     * constant variable. It cannot be a switch case label or an annotation element value, and
     * other classes read it at run time instead of having the number copied into their own
     * bytecode.
     */
    public static final int kaoyan_empty_recycler_view;
    public static final int kaoyan_english_course_switch_dialog;
    /**
     * This kaoyan_ field is a normal inline constant, unlike the blank finals around it. Its value
     * 0x424 sits between the static-block values 0x406 and 0x425, so the rising order still holds
     * once the static block has run.
     */
    public static final int kaoyan_multi_occupied_dialog = 0x7f0d0424;
    public static final int kaoyan_night_mode_switch;
    public static final int kaoyan_ui_filter_multi_dialog;
    public static final int kaoyan_ui_filter_multi_item;
    /**
     * Reading any of these blank finals from another class first triggers initialization of
     * R$layout, which runs the static block and gives the field its value. Code that runs during
     * that initialization and reads the field before its assignment line would see the int
     * default, 0, which is not a valid ID in this table.
     */
    public static final int kaoyan_ui_tip_activity;
    public static final int kaoyan_ui_tip_page;
    /**
     * The index jumps from 0x429, the last static-block value, to 0x46d here. The five ke_ fields
     * that follow are spread out (0x46d, 0x46e, 0x479, 0x47b, 0x487) rather than contiguous.
     */
    public static final int ke_download_fragment = 0x7f0d046d;
    public static final int ke_edit_delete_view = 0x7f0d046e;
    public static final int ke_goods_item = 0x7f0d0479;
    public static final int ke_goods_tag_item = 0x7f0d047b;
    public static final int ke_mark_input_view = 0x7f0d0487;
    public static final int kefu_udesk_choose_photo_dialog = 0x7f0d049b;
    public static final int kefu_udesk_web_activity = 0x7f0d049c;
    public static final int lecture_pay_address_view = 0x7f0d04ac;
    public static final int lecture_pay_userinfo_view = 0x7f0d04ae;
    public static final int load_fail_content = 0x7f0d04b9;
    public static final int load_list_view = 0x7f0d04ba;
    public static final int load_progress = 0x7f0d04bb;
    /**
     * The m3_ fields run 0x4bd to 0x4c1, and the material_ fields from 0x4c4 to 0x4d1 are
     * contiguous. That fits the name order, since the character '3' sorts before 'a'.
     */
    public static final int m3_alert_dialog = 0x7f0d04bd;
    public static final int m3_alert_dialog_actions = 0x7f0d04be;
    public static final int m3_alert_dialog_title = 0x7f0d04bf;
    public static final int m3_auto_complete_simple_item = 0x7f0d04c0;
    public static final int m3_side_sheet_dialog = 0x7f0d04c1;
    public static final int material_chip_input_combo = 0x7f0d04c4;
    public static final int material_clock_display = 0x7f0d04c5;
    public static final int material_clock_display_divider = 0x7f0d04c6;
    public static final int material_clock_period_toggle = 0x7f0d04c7;
    public static final int material_clock_period_toggle_land = 0x7f0d04c8;
    public static final int material_clockface_textview = 0x7f0d04c9;
    public static final int material_clockface_view = 0x7f0d04ca;
    public static final int material_radial_view_group = 0x7f0d04cb;
    public static final int material_textinput_timepicker = 0x7f0d04cc;
    public static final int material_time_chip = 0x7f0d04cd;
    public static final int material_time_input = 0x7f0d04ce;
    public static final int material_timepicker = 0x7f0d04cf;
    public static final int material_timepicker_dialog = 0x7f0d04d0;
    public static final int material_timepicker_textinput_display = 0x7f0d04d1;
    public static final int media_player_view = 0x7f0d04d7;
    /**
     * The index jumps from 0x4d7 to 0x6c5. The 32 mtrl_ fields from here to mtrl_search_view take
     * 0x6c5 through 0x6e4 with no gap: 0x6e4 − 0x6c5 + 1 = 0x20 = 32.
     */
    public static final int mtrl_alert_dialog = 0x7f0d06c5;
    public static final int mtrl_alert_dialog_actions = 0x7f0d06c6;
    public static final int mtrl_alert_dialog_title = 0x7f0d06c7;
    public static final int mtrl_alert_select_dialog_item = 0x7f0d06c8;
    public static final int mtrl_alert_select_dialog_multichoice = 0x7f0d06c9;
    public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0d06ca;
    public static final int mtrl_auto_complete_simple_item = 0x7f0d06cb;
    public static final int mtrl_calendar_day = 0x7f0d06cc;
    public static final int mtrl_calendar_day_of_week = 0x7f0d06cd;
    public static final int mtrl_calendar_days_of_week = 0x7f0d06ce;
    public static final int mtrl_calendar_horizontal = 0x7f0d06cf;
    public static final int mtrl_calendar_month = 0x7f0d06d0;
    public static final int mtrl_calendar_month_labeled = 0x7f0d06d1;
    public static final int mtrl_calendar_month_navigation = 0x7f0d06d2;
    public static final int mtrl_calendar_months = 0x7f0d06d3;
    public static final int mtrl_calendar_vertical = 0x7f0d06d4;
    public static final int mtrl_calendar_year = 0x7f0d06d5;
    public static final int mtrl_layout_snackbar = 0x7f0d06d6;
    public static final int mtrl_layout_snackbar_include = 0x7f0d06d7;
    public static final int mtrl_navigation_rail_item = 0x7f0d06d8;
    public static final int mtrl_picker_actions = 0x7f0d06d9;
    public static final int mtrl_picker_dialog = 0x7f0d06da;
    public static final int mtrl_picker_fullscreen = 0x7f0d06db;
    public static final int mtrl_picker_header_dialog = 0x7f0d06dc;
    public static final int mtrl_picker_header_fullscreen = 0x7f0d06dd;
    public static final int mtrl_picker_header_selection_text = 0x7f0d06de;
    public static final int mtrl_picker_header_title_text = 0x7f0d06df;
    public static final int mtrl_picker_header_toggle = 0x7f0d06e0;
    public static final int mtrl_picker_text_input_date = 0x7f0d06e1;
    public static final int mtrl_picker_text_input_date_range = 0x7f0d06e2;
    public static final int mtrl_search_bar = 0x7f0d06e3;
    public static final int mtrl_search_view = 0x7f0d06e4;
    /**
     * The fifteen notification_ fields run 0x713 to 0x721 without a gap. The onetoone_ fields
     * below start at 0x728, and from there the sequence runs on unbroken into the order_ and
     * paging fields.
     */
    public static final int notification_action = 0x7f0d0713;
    public static final int notification_action_tombstone = 0x7f0d0714;
    public static final int notification_media_action = 0x7f0d0715;
    public static final int notification_media_cancel_action = 0x7f0d0716;
    public static final int notification_template_big_media = 0x7f0d0717;
    public static final int notification_template_big_media_custom = 0x7f0d0718;
    public static final int notification_template_big_media_narrow = 0x7f0d0719;
    public static final int notification_template_big_media_narrow_custom = 0x7f0d071a;
    public static final int notification_template_custom_big = 0x7f0d071b;
    public static final int notification_template_icon_group = 0x7f0d071c;
    public static final int notification_template_lines_media = 0x7f0d071d;
    public static final int notification_template_media = 0x7f0d071e;
    public static final int notification_template_media_custom = 0x7f0d071f;
    public static final int notification_template_part_chronometer = 0x7f0d0720;
    public static final int notification_template_part_time = 0x7f0d0721;
    public static final int onetoone_advert_default_view = 0x7f0d0728;
    public static final int onetoone_advert_image = 0x7f0d0729;
    public static final int onetoone_advert_score_view = 0x7f0d072a;
    public static final int order_detail_activity = 0x7f0d072b;
    public static final int order_detail_earnest_order_msg = 0x7f0d072c;
    public static final int order_detail_free_gift_info = 0x7f0d072d;
    public static final int order_detail_head = 0x7f0d072e;
    public static final int order_detail_logistics = 0x7f0d072f;
    public static final int order_detail_pay_channel = 0x7f0d0730;
    public static final int order_detail_point = 0x7f0d0731;
    public static final int order_express_list_item = 0x7f0d0732;
    public static final int order_express_view = 0x7f0d0733;
    public static final int order_gift_express_activity = 0x7f0d0734;
    public static final int order_invitation_code_dialog = 0x7f0d0735;
    public static final int paging2_footer_empty = 0x7f0d0736;
    public static final int paging2_footer_loading = 0x7f0d0737;
    public static final int paging2_footer_no_more_data = 0x7f0d0738;
    public static final int paging_load_more_list_item = 0x7f0d0739;
    /**
     * From pay_activity at 0x73a to pay_label_expand_dialog at 0x756 there are 29 contiguous
     * values on 29 lines. The next field, pay_lecture_view, takes 0x758, skipping 0x757.
     */
    public static final int pay_activity = 0x7f0d073a;
    public static final int pay_agreement_activity = 0x7f0d073b;
    public static final int pay_balance_notice_dialog = 0x7f0d073c;
    public static final int pay_bar = 0x7f0d073d;
    public static final int pay_before_address_info_view = 0x7f0d073e;
    public static final int pay_before_info_view = 0x7f0d073f;
    public static final int pay_before_user_info_view = 0x7f0d0740;
    public static final int pay_btn = 0x7f0d0741;
    public static final int pay_buy_fragment = 0x7f0d0742;
    public static final int pay_channel_horizontal = 0x7f0d0743;
    public static final int pay_channel_horizontal_item_2 = 0x7f0d0744;
    public static final int pay_channel_horizontal_item_3 = 0x7f0d0745;
    public static final int pay_channel_radio_group_horizontal = 0x7f0d0746;
    public static final int pay_channel_radio_group_vertical = 0x7f0d0747;
    public static final int pay_channel_vertical = 0x7f0d0748;
    public static final int pay_channel_vertical_instalment_item = 0x7f0d0749;
    public static final int pay_channel_vertical_item = 0x7f0d074a;
    public static final int pay_coin_get_tip = 0x7f0d074b;
    public static final int pay_coupon_group_activity = 0x7f0d074c;
    public static final int pay_coupon_info_view = 0x7f0d074d;
    public static final int pay_coupon_item = 0x7f0d074e;
    public static final int pay_coupon_template_item = 0x7f0d074f;
    public static final int pay_coupon_view = 0x7f0d0750;
    public static final int pay_default_agreement_view = 0x7f0d0751;
    public static final int pay_extras_view = 0x7f0d0752;
    public static final int pay_instalment_select_dialog = 0x7f0d0753;
    public static final int pay_instalment_select_dialog_item = 0x7f0d0754;
    public static final int pay_invitation_code_view = 0x7f0d0755;
    public static final int pay_label_expand_dialog = 0x7f0d0756;
    /**
     * From 0x758 here to pay_service_option_item at 0x773 the run is unbroken: 0x773 − 0x758 + 1 =
     * 28 values on 28 lines. It then breaks to 0x77b at permission_reason_toast.
     */
    public static final int pay_lecture_view = 0x7f0d0758;
    public static final int pay_order_content_card_item = 0x7f0d0759;
    public static final int pay_order_content_item = 0x7f0d075a;
    public static final int pay_order_content_item_content = 0x7f0d075b;
    public static final int pay_order_detail_content_item = 0x7f0d075c;
    public static final int pay_order_detail_earnest_stat = 0x7f0d075d;
    public static final int pay_order_discount_detail_dialog = 0x7f0d075e;
    public static final int pay_order_discount_item = 0x7f0d075f;
    public static final int pay_order_earnest_stat = 0x7f0d0760;
    public static final int pay_order_free_gift_item = 0x7f0d0761;
    public static final int pay_order_item = 0x7f0d0762;
    public static final int pay_order_stat_item = 0x7f0d0763;
    public static final int pay_order_status_count_down_item = 0x7f0d0764;
    public static final int pay_order_teacher_item = 0x7f0d0765;
    public static final int pay_orders_activity = 0x7f0d0766;
    public static final int pay_points = 0x7f0d0767;
    public static final int pay_price_view = 0x7f0d0768;
    public static final int pay_price_view_bar = 0x7f0d0769;
    public static final int pay_product_item = 0x7f0d076a;
    public static final int pay_product_items = 0x7f0d076b;
    public static final int pay_product_items_type = 0x7f0d076c;
    public static final int pay_product_set_item = 0x7f0d076d;
    public static final int pay_product_sign_dialog = 0x7f0d076e;
    public static final int pay_product_type_view = 0x7f0d076f;
    public static final int pay_product_view = 0x7f0d0770;
    public static final int pay_red_packet_share_dialog = 0x7f0d0771;
    public static final int pay_result_dialog = 0x7f0d0772;
    public static final int pay_service_option_item = 0x7f0d0773;
    public static final int permission_reason_toast = 0x7f0d077b;
    /**
     * The spelling pick_image_albums_fagment must be kept as it is. Callers refer to the field by
     * this exact identifier, and renaming it breaks every reference that compiles against it.
     */
    public static final int pick_image_albums_fagment = 0x7f0d077d;
    public static final int pick_image_albums_image_item = 0x7f0d077e;
    public static final int pick_image_albums_item = 0x7f0d077f;
    public static final int pick_image_view_images_activity = 0x7f0d0780;
    public static final int play_status_button = 0x7f0d0781;
    public static final int profile_item = 0x7f0d07a0;
    public static final int profile_item_switch = 0x7f0d07a1;
    public static final int pull_down_refresh_header = 0x7f0d07a6;
    /**
     * The index jumps from 0x7a6 to 0x815. The rec_ and sale_ fields sit ahead of sales_ because
     * '_' (0x5f) sorts before 's' (0x73), matching sale_center_* at 0x821 coming before
     * sales_center_activity at 0x826.
     */
    public static final int rec_exercise_report_banner = 0x7f0d0815;
    public static final int rec_mini_banner = 0x7f0d0816;
    public static final int sale_center_bar_right_click_popup = 0x7f0d0821;
    public static final int sale_center_history_dialog = 0x7f0d0822;
    /**
     * The 33 fields from here to sales_video_element take 0x826 through 0x846 with no gap. The
     * select_dialog_ fields after them resume at 0x851.
     */
    public static final int sales_center_activity = 0x7f0d0826;
    public static final int sales_center_guide_switch_dialog = 0x7f0d0827;
    public static final int sales_comment_item = 0x7f0d0828;
    public static final int sales_comments_activity = 0x7f0d0829;
    public static final int sales_comments_activity_new = 0x7f0d082a;
    public static final int sales_comments_element = 0x7f0d082b;
    public static final int sales_content_spu_fragment = 0x7f0d082c;
    public static final int sales_customer_service_dialog = 0x7f0d082d;
    public static final int sales_group_comment_item = 0x7f0d082e;
    public static final int sales_group_detail_all_teacher_dialog = 0x7f0d082f;
    public static final int sales_group_detail_common_dialog = 0x7f0d0830;
    public static final int sales_group_detail_select_teacher_activity = 0x7f0d0831;
    public static final int sales_group_detail_select_teacher_item = 0x7f0d0832;
    public static final int sales_group_detail_teacher_item = 0x7f0d0833;
    public static final int sales_group_group_header_item = 0x7f0d0834;
    public static final int sales_group_header_video_view = 0x7f0d0835;
    public static final int sales_group_nav_tab_item = 0x7f0d0836;
    public static final int sales_group_pre_select_teacher_element = 0x7f0d0837;
    public static final int sales_group_teacher_element = 0x7f0d0838;
    public static final int sales_group_teacher_item = 0x7f0d0839;
    public static final int sales_group_title_tags_item = 0x7f0d083a;
    public static final int sales_label_group = 0x7f0d083b;
    public static final int sales_label_item = 0x7f0d083c;
    public static final int sales_label_pre_select_teacher_stat_view = 0x7f0d083d;
    public static final int sales_labels_layout = 0x7f0d083e;
    public static final int sales_picture_element = 0x7f0d083f;
    public static final int sales_sales_element = 0x7f0d0840;
    public static final int sales_study_calendar_dialog = 0x7f0d0841;
    public static final int sales_study_calendar_list_date_item = 0x7f0d0842;
    public static final int sales_study_calendar_list_fragment = 0x7f0d0843;
    public static final int sales_study_calendar_list_item = 0x7f0d0844;
    public static final int sales_study_calendar_list_title = 0x7f0d0845;
    public static final int sales_video_element = 0x7f0d0846;
    public static final int select_dialog_item_material = 0x7f0d0851;
    public static final int select_dialog_multichoice_material = 0x7f0d0852;
    public static final int select_dialog_singlechoice_material = 0x7f0d0853;
    public static final int sensors_analytics_debug_mode_dialog_content = 0x7f0d0854;
    public static final int sensors_analytics_dialog_loading = 0x7f0d0855;
    public static final int sensors_analytics_verification_code = 0x7f0d0856;
    public static final int setting_permission_manage_activity = 0x7f0d085a;
    public static final int setting_permission_manage_item = 0x7f0d085b;
    public static final int setting_welcome_audio_config_activity = 0x7f0d085e;
    public static final int setting_welcome_audio_config_audio_item = 0x7f0d085f;
    public static final int setting_welcome_audio_config_select_non_item = 0x7f0d0860;
    public static final int setting_welcome_audio_config_subject_header = 0x7f0d0861;
    public static final int setting_welcome_audio_config_summary_header = 0x7f0d0862;
    public static final int settings_recommend_switch = 0x7f0d0864;
    public static final int settings_switch_item_view = 0x7f0d0865;
    public static final int share_complain_activity = 0x7f0d0866;
    public static final int share_complain_image_item = 0x7f0d0867;
    public static final int share_view = 0x7f0d0868;
    public static final int share_view_item = 0x7f0d0869;
    /**
     * The smartpen_ fields occupy 0x87e to 0x88d contiguously: 0x10 = 16 values on 16 lines.
     * Within them, smartpen_config_popup_thickness_item (0x880) comes before smartpen_config_pupup
     * (0x881), because "po" sorts before "pu".
     */
    public static final int smartpen_config_activity = 0x7f0d087e;
    public static final int smartpen_config_name_activity = 0x7f0d087f;
    public static final int smartpen_config_popup_thickness_item = 0x7f0d0880;
    public static final int smartpen_config_pupup = 0x7f0d0881;
    public static final int smartpen_device_action_connected = 0x7f0d0882;
    public static final int smartpen_device_action_disconnected = 0x7f0d0883;
    public static final int smartpen_device_action_empty = 0x7f0d0884;
    public static final int smartpen_device_status_connected = 0x7f0d0885;
    public static final int smartpen_device_status_disconnected = 0x7f0d0886;
    public static final int smartpen_device_status_empty = 0x7f0d0887;
    public static final int smartpen_device_sync_view = 0x7f0d0888;
    public static final int smartpen_load_list_view = 0x7f0d0889;
    public static final int smartpen_load_progress = 0x7f0d088a;
    public static final int smartpen_pair_activity = 0x7f0d088b;
    public static final int smartpen_pair_desc_view = 0x7f0d088c;
    public static final int smartpen_upgrade_activity = 0x7f0d088d;
    public static final int split_exercise_analysis_diagnose_view = 0x7f0d08c5;
    public static final int split_exercise_login_guide_dialog = 0x7f0d08ca;
    public static final int split_exercise_pdf_dialog = 0x7f0d08d0;
    public static final int split_im_quick_ask_collect_before_live_view = 0x7f0d08de;
    /**
     * split_queation_ comes before split_question_ because "quea" sorts before "ques". Its value
     * 0x8f1 therefore lies below split_question_ann_guide at 0x8f3.
     */
    public static final int split_queation_quick_ask_title_view_item = 0x7f0d08f1;
    public static final int split_question_ann_guide = 0x7f0d08f3;
    public static final int split_question_annaysis_argument_option_step_item = 0x7f0d08f4;
    public static final int split_question_annaysis_argument_page_item = 0x7f0d08f5;
    public static final int split_question_answer_card_chapter_view = 0x7f0d08f6;
    public static final int split_question_answer_card_fragment = 0x7f0d08f7;
    public static final int split_question_answer_card_item_view = 0x7f0d08f8;
    public static final int split_question_answer_guide = 0x7f0d08f9;
    public static final int split_question_answer_item = 0x7f0d08fa;
    public static final int split_question_argument_page_item = 0x7f0d08fb;
    public static final int split_question_aspect_score_item = 0x7f0d08fc;
    public static final int split_question_bar_more_menu = 0x7f0d08fe;
    public static final int split_question_bar_time_view = 0x7f0d08ff;
    public static final int split_question_blank_filling_fragment = 0x7f0d0900;
    public static final int split_question_capacity_list_item = 0x7f0d0901;
    public static final int split_question_chapter_fragment = 0x7f0d0902;
    public static final int split_question_common_writing_fragment = 0x7f0d0903;
    public static final int split_question_count_down_view = 0x7f0d0904;
    public static final int split_question_detail_svg = 0x7f0d0905;
    public static final int split_question_flow_option_item = 0x7f0d0909;
    public static final int split_question_flow_option_section = 0x7f0d090a;
    public static final int split_question_font_bar = 0x7f0d090b;
    public static final int split_question_index_new_view = 0x7f0d090c;
    public static final int split_question_input_bar = 0x7f0d090d;
    public static final int split_question_input_dialog = 0x7f0d090e;
    public static final int split_question_input_fragment = 0x7f0d090f;
    public static final int split_question_input_length = 0x7f0d0910;
    public static final int split_question_linkup_ubb_item = 0x7f0d0912;
    public static final int split_question_match_answer_item = 0x7f0d0913;
    public static final int split_question_match_material_item = 0x7f0d0914;
    public static final int split_question_material_choice_filling_container = 0x7f0d0915;
    public static final int split_question_material_collapse_view = 0x7f0d0916;
    public static final int split_question_multi_flow_option_view = 0x7f0d0917;
    public static final int split_question_multi_materials_view = 0x7f0d0918;
    public static final int split_question_multi_option_btn = 0x7f0d0919;
    public static final int split_question_multi_step_nest_question_option_long = 0x7f0d091a;
    public static final int split_question_multi_step_nest_question_option_short = 0x7f0d091b;
    public static final int split_question_note_view = 0x7f0d091c;
    public static final int split_question_odd_lines_question_view = 0x7f0d0922;
    public static final int split_question_option_item_view = 0x7f0d0923;
    public static final int split_question_quick_ask_collect_dialog = 0x7f0d0924;
    public static final int split_question_quick_ask_live_teacher_item = 0x7f0d0925;
    public static final int split_question_quick_ask_offline_item = 0x7f0d0926;
    public static final int split_question_quick_ask_teacher_item = 0x7f0d0927;
    public static final int split_question_quick_ask_teacher_list_dialog = 0x7f0d0928;
    public static final int split_question_reasoning_item = 0x7f0d0929;
    /**
     * The index jumps from 0x929 to 0x936 here. The fields from split_question_single_option_btn
     * (0x93a) through split_report_addition_view (0x950) are then unbroken, 23 values on 23 lines.
     */
    public static final int split_question_scratch_guide = 0x7f0d0936;
    public static final int split_question_scratch_view = 0x7f0d0937;
    public static final int split_question_section_head_view = 0x7f0d0938;
    public static final int split_question_single_option_btn = 0x7f0d093a;
    public static final int split_question_sketch_question_guide = 0x7f0d093b;
    public static final int split_question_sketch_question_view = 0x7f0d093c;
    public static final int split_question_smartpen_answer_tip_dialog = 0x7f0d093d;
    public static final int split_question_smartpen_edit_dialog = 0x7f0d093e;
    public static final int split_question_solution_answer_card_item_view = 0x7f0d093f;
    public static final int split_question_solution_keypoint_section = 0x7f0d0940;
    public static final int split_question_solution_sfzd_video_view = 0x7f0d0941;
    public static final int split_question_solution_stage_keypoint_item = 0x7f0d0942;
    public static final int split_question_solution_stage_keypoint_section = 0x7f0d0943;
    public static final int split_question_solution_ypdt = 0x7f0d0944;
    public static final int split_question_speech_input_view = 0x7f0d0945;
    public static final int split_question_symmetry_line_view = 0x7f0d0946;
    public static final int split_question_time_pause_dialog = 0x7f0d0947;
    public static final int split_question_translation_reasoning_view = 0x7f0d0948;
    public static final int split_question_true_or_false_option_btn = 0x7f0d0949;
    public static final int split_question_ubb_change_color_menu = 0x7f0d094a;
    public static final int split_question_ubb_mark_answer_menu = 0x7f0d094b;
    public static final int split_question_ubb_select_menu = 0x7f0d094c;
    public static final int split_question_view_capacity_panel = 0x7f0d094d;
    public static final int split_question_word_classify_question = 0x7f0d094e;
    public static final int split_question_word_weight_question = 0x7f0d094f;
    public static final int split_report_addition_view = 0x7f0d0950;
    public static final int split_report_answer_time_analysis_view = 0x7f0d0951;
    public static final int split_report_card_wrapper = 0x7f0d0954;
    public static final int split_report_difficulty_view = 0x7f0d0956;
    public static final int split_report_score_panel = 0x7f0d0959;
    public static final int split_report_solution_bar_view = 0x7f0d095a;
    public static final int split_shenlun_adjust_font_size_fragment = 0x7f0d095b;
    public static final int split_shenlun_my_answer_diagnose_popup_view = 0x7f0d095c;
    public static final int split_shenlun_my_answer_view = 0x7f0d095d;
    public static final int split_solution_analysis_argument_answer = 0x7f0d095e;
    public static final int split_solution_answer_big_image = 0x7f0d095f;
    public static final int split_solution_answer_big_image_guide_dialog = 0x7f0d0960;
    public static final int split_solution_answer_card_fragment = 0x7f0d0961;
    public static final int split_solution_answer_header_smartpen = 0x7f0d0962;
    public static final int split_solution_answer_score_view = 0x7f0d0964;
    public static final int split_solution_answer_smartpen = 0x7f0d0965;
    public static final int split_solution_answer_state_legend = 0x7f0d0966;
    public static final int split_solution_answer_teacher = 0x7f0d0967;
    public static final int split_solution_composition_analysis = 0x7f0d0968;
    public static final int split_solution_composition_analysis_label_item = 0x7f0d0969;
    /**
     * The solution fields skip 0x96a: 0x969 on the line above, 0x96b here. From here to
     * split_solution_one2one_card_view at 0x97c the run is unbroken again, 17 values on 17 lines.
     */
    public static final int split_solution_keypoint_dialog = 0x7f0d096b;
    public static final int split_solution_law_dialog = 0x7f0d096c;
    public static final int split_solution_linkup_answer_view = 0x7f0d096d;
    public static final int split_solution_manual_content_view = 0x7f0d096e;
    public static final int split_solution_manual_text_my_answer_view = 0x7f0d096f;
    public static final int split_solution_member_group_head_view = 0x7f0d0970;
    public static final int split_solution_member_video_assistant_advert = 0x7f0d0971;
    public static final int split_solution_member_video_buy_cover_view = 0x7f0d0972;
    public static final int split_solution_member_video_free_trial = 0x7f0d0973;
    public static final int split_solution_member_video_free_trial_cover_view = 0x7f0d0974;
    public static final int split_solution_member_video_pay = 0x7f0d0975;
    public static final int split_solution_member_video_play = 0x7f0d0976;
    public static final int split_solution_member_video_play_cover_view = 0x7f0d0977;
    public static final int split_solution_member_video_view = 0x7f0d0978;
    public static final int split_solution_menu = 0x7f0d0979;
    public static final int split_solution_mnms_view = 0x7f0d097a;
    public static final int split_solution_multi_stage_answer_view = 0x7f0d097b;
    public static final int split_solution_one2one_card_view = 0x7f0d097c;
    public static final int split_solution_pick_argument_answer = 0x7f0d097e;
    public static final int split_solution_prime_manual_card_view_wait = 0x7f0d097f;
    /**
     * The ten fields from here to split_solution_writing_suggestion_item run 0x984 to 0x98d. After
     * skipping 0x98e, the seven from split_solution_yanyu_answer_vew to
     * support_simple_spinner_dropdown_item run 0x98f to 0x995.
     */
    public static final int split_solution_section_view = 0x7f0d0984;
    public static final int split_solution_step_fill_answer = 0x7f0d0985;
    public static final int split_solution_traslation_reasoning = 0x7f0d0986;
    public static final int split_solution_txy_video_view = 0x7f0d0987;
    public static final int split_solution_ubb_copy_view = 0x7f0d0988;
    public static final int split_solution_view_score_analysis_item = 0x7f0d0989;
    public static final int split_solution_view_score_analysis_pop_view = 0x7f0d098a;
    public static final int split_solution_writing_answer = 0x7f0d098b;
    public static final int split_solution_writing_empty = 0x7f0d098c;
    public static final int split_solution_writing_suggestion_item = 0x7f0d098d;
    public static final int split_solution_yanyu_answer_vew = 0x7f0d098f;
    public static final int split_ubb_input_guide = 0x7f0d0990;
    public static final int split_video_score_bar_view = 0x7f0d0991;
    public static final int split_view_page_seek_dialog = 0x7f0d0992;
    public static final int split_view_page_seekbar = 0x7f0d0993;
    public static final int split_view_solution_answer_statistics = 0x7f0d0994;
    public static final int support_simple_spinner_dropdown_item = 0x7f0d0995;
    /**
     * The index jumps from 0x995 to 0x9d8. The title_bar_ fields take 0x9d8, 0x9d9, 0x9da, then
     * 0x9dc and 0x9dd, skipping 0x9db.
     */
    public static final int title_bar_back_view = 0x7f0d09d8;
    public static final int title_bar_default = 0x7f0d09d9;
    public static final int title_bar_divider = 0x7f0d09da;
    public static final int title_bar_search = 0x7f0d09dc;
    public static final int title_bar_tab = 0x7f0d09dd;
    public static final int utils_toast_view = 0x7f0d09e3;
    /**
     * The video_ fields are widely spaced (0xa1c, 0xa1d, 0xa20, 0xa66), and the view_ fields below
     * resume at 0xa6a. Sorting the fields by name or by value gives the same order.
     */
    public static final int video_controller_land = 0x7f0d0a1c;
    public static final int video_controller_port = 0x7f0d0a1d;
    public static final int video_drag_progress_view = 0x7f0d0a20;
    public static final int video_triple_play_speed_view = 0x7f0d0a66;
    public static final int view_empty = 0x7f0d0a6a;
    public static final int view_fbtoast = 0x7f0d0a6b;
    public static final int view_load_more_footer = 0x7f0d0a71;
    public static final int view_progress = 0x7f0d0a74;
    public static final int view_report_position_panel = 0x7f0d0a75;
    public static final int view_rich_input_cell = 0x7f0d0a76;
    public static final int view_toggle_button = 0x7f0d0a79;
    public static final int view_transparent_progress = 0x7f0d0a7a;
    public static final int view_ubbselector_popup = 0x7f0d0a7b;
    /**
     * This is the highest value in the table: 2131558400 + 0xab3 (2739) = 2131561139. That is
     * still below Integer.MAX_VALUE (2147483647), so comparing or subtracting two of these IDs
     * cannot overflow an int.
     */
    public static final int vip_know_member = 0x7f0d0ab3;

    static {
        // Each assignment here gives a blank final its only value; assigning one twice, or leaving
        // one out, is a compile error. These seven run from 0x405 to 0x429 and slot into the same
        // rising order as the inline constants.
        kaoyan_empty_recycler_view = 0x7f0d0405;
        kaoyan_english_course_switch_dialog = 0x7f0d0406;
        kaoyan_night_mode_switch = 0x7f0d0425;
        kaoyan_ui_filter_multi_dialog = 0x7f0d0426;
        kaoyan_ui_filter_multi_item = 0x7f0d0427;
        kaoyan_ui_tip_activity = 0x7f0d0428;
        // This is the last assignment in the static block. Once it finishes, all seven kaoyan_
        // blank finals hold their IDs, and any later read from other classes sees these values.
        kaoyan_ui_tip_page = 0x7f0d0429;
    }
}
