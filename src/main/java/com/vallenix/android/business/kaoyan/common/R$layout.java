/*
 * Maps each layout name to a fixed int resource id, so Java code can hand a layout to Android
 * calls such as LayoutInflater.inflate or Activity.setContentView by field rather than by string.
 * The class holds only public static final int constants and no behaviour: a caller reads a field
 * and passes the number to the platform, which looks the layout up in the packaged resource table.
 * Every value shares the 0x7f0d prefix, and the values rise down the list in the same order as the
 * names. Because the fields are constant variables, each class that reads one keeps its own copy
 * of the number once it is built, so a value changed here reaches only code rebuilt against it.
 */
package com.vallenix.android.business.kaoyan.common;

/**
 * Declared final with static fields only, so there is nothing to gain from extending it or
 * creating an instance. Every use is a plain field read such as R$layout.pay_activity. No method
 * here checks, maps or converts an id, so any check on an id belongs to the caller or the
 * platform.
 */
public final class R$layout {
    /**
     * Read under the Android resource id layout, 0x7f0d0002 splits into a package byte 0x7f, a
     * type byte 0x0d and a 16-bit entry index 0x0002, which is 2. Every constant in this class
     * keeps the same upper two bytes and differs only in the index. Two layout ids here are
     * therefore equal only if their indexes are.
     */
    public static final int abc_action_bar_title_item = 0x7f0d0002;
    public static final int abc_action_bar_up_container = 0x7f0d0003;
    public static final int abc_action_menu_item_layout = 0x7f0d0004;
    public static final int abc_action_menu_layout = 0x7f0d0005;
    public static final int abc_action_mode_bar = 0x7f0d0006;
    public static final int abc_action_mode_close_item_material = 0x7f0d0007;
    public static final int abc_activity_chooser_view = 0x7f0d0008;
    public static final int abc_activity_chooser_view_list_item = 0x7f0d0009;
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
    public static final int abc_screen_content_include = 0x7f0d0016;
    public static final int abc_screen_simple = 0x7f0d0017;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0018;
    public static final int abc_screen_toolbar = 0x7f0d0019;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0d001a;
    public static final int abc_search_view = 0x7f0d001b;
    public static final int abc_select_dialog_material = 0x7f0d001c;
    public static final int abc_tooltip = 0x7f0d001d;
    /**
     * The values are not consecutive. abc_tooltip above is 0x7f0d001d and this one is 0x7f0d0033,
     * a step of 22. For that reason no layout id may be worked out by adding an offset to a
     * neighbouring field; each one has to be read by name.
     */
    public static final int action_bar = 0x7f0d0033;
    public static final int action_bar_item = 0x7f0d0034;
    /**
     * An id is only a key. Each inflate call with it builds a new View tree, so two inflations of
     * the same id share no views, and state set on one tree is not seen on the other.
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
     * Ids are plain ints with no type checking, so passing a layout id to a call that expects a
     * string or drawable id still builds. The mismatch only shows up at run time, because the type
     * byte 0x0d marks the value as a layout entry.
     */
    public static final int alert_dialog_default = 0x7f0d0056;
    public static final int alert_dialog_vertical = 0x7f0d0057;
    public static final int bottom_sheet_item = 0x7f0d0060;
    /**
     * The step here is also large: bottom_sheet_item is 0x7f0d0060 (96) and
     * common_slider_verification_view is 0x7f0d0196 (406), a difference of 310. This confirms that
     * nothing about a field's position in the list predicts its value.
     */
    public static final int common_slider_verification_view = 0x7f0d0196;
    public static final int complain_tag_item = 0x7f0d0198;
    public static final int coupon_item_view = 0x7f0d019d;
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
     * Editing a number by hand here would not move the layout in the resource table. The platform
     * would resolve the new value against whatever entry holds it, or throw
     * Resources.NotFoundException if none does. Values must stay exactly as the resource table
     * assigns them.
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
     * Another jump: hint_dialog_default is 0x7f0d022f (559) and kaoyan_multi_occupied_dialog is
     * 0x7f0d0424 (1060), a step of 501. The sequence still follows name order, not any grouping by
     * prefix.
     */
    public static final int kaoyan_multi_occupied_dialog = 0x7f0d0424;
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
     * Entries with related prefixes are separate ids with separate values: m3_alert_dialog is
     * 0x7f0d04bd and mtrl_alert_dialog is 0x7f0d06c5. None is an alias of another, so code must
     * pick the exact one it means.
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
    /**
     * The _land ending is only part of the name. It gives a distinct id, 0x7f0d04c8, next to
     * material_clock_period_toggle at 0x7f0d04c7, so choosing between the two is up to the calling
     * code. Variants the platform picks by configuration would share one id instead.
     */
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
     * The largest jump in the list: media_player_view is 0x7f0d04d7 (1239) and mtrl_alert_dialog
     * is 0x7f0d06c5 (1733), a difference of 494.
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
     * Because the fields are final constants, they can serve as case labels in a switch over a
     * layout id. Java rejects duplicate labels, and the values here are all distinct, so any such
     * switch stays legal.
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
    /**
     * paging2_footer_empty, paging2_footer_loading and paging2_footer_no_more_data sit at
     * 0x7f0d0736 through 0x7f0d0738 only because of name order. No code here treats them as a
     * group or loops over them as a range.
     */
    public static final int paging2_footer_empty = 0x7f0d0736;
    public static final int paging2_footer_loading = 0x7f0d0737;
    public static final int paging2_footer_no_more_data = 0x7f0d0738;
    public static final int paging_load_more_list_item = 0x7f0d0739;
    /**
     * Zero is never a valid resource id, and no field here holds it. A class that stores a layout
     * id in an int field can therefore use 0 to mean "none set" and must test for that before
     * inflating.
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
    public static final int pick_image_albums_fagment = 0x7f0d077d;
    public static final int pick_image_albums_image_item = 0x7f0d077e;
    public static final int pick_image_albums_item = 0x7f0d077f;
    public static final int pick_image_view_images_activity = 0x7f0d0780;
    public static final int play_status_button = 0x7f0d0781;
    public static final int profile_item = 0x7f0d07a0;
    public static final int profile_item_switch = 0x7f0d07a1;
    public static final int pull_down_refresh_header = 0x7f0d07a6;
    /**
     * sale_center_… and sales_center_… differ in spelling and sort apart, at 0x7f0d0821 and
     * 0x7f0d0826. A reference must use the exact field name, because the two prefixes are not
     * interchangeable.
     */
    public static final int sale_center_bar_right_click_popup = 0x7f0d0821;
    public static final int sale_center_history_dialog = 0x7f0d0822;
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
    public static final int share_complain_activity = 0x7f0d0866;
    public static final int share_complain_image_item = 0x7f0d0867;
    public static final int share_view = 0x7f0d0868;
    public static final int share_view_item = 0x7f0d0869;
    /**
     * The step from share_view_item at 0x7f0d0869 (2153) to this entry at 0x7f0d0936 (2358) is
     * 205. The next step, to split_report_addition_view at 0x7f0d0950, is 25. Steps vary freely,
     * so gaps carry no meaning.
     */
    public static final int split_question_scratch_guide = 0x7f0d0936;
    public static final int split_question_scratch_view = 0x7f0d0937;
    public static final int split_report_addition_view = 0x7f0d0950;
    public static final int split_report_card_wrapper = 0x7f0d0954;
    public static final int split_report_difficulty_view = 0x7f0d0956;
    public static final int split_report_score_panel = 0x7f0d0959;
    public static final int support_simple_spinner_dropdown_item = 0x7f0d0995;
    public static final int title_bar_back_view = 0x7f0d09d8;
    public static final int title_bar_default = 0x7f0d09d9;
    public static final int title_bar_divider = 0x7f0d09da;
    public static final int title_bar_search = 0x7f0d09dc;
    public static final int title_bar_tab = 0x7f0d09dd;
    /**
     * When ids are boxed into Integer objects, for example in a collection, compare them with
     * equals. Using == tests object identity, and these values lie far above the small range that
     * Integer.valueOf caches, so two boxes of the same id are usually different objects.
     */
    public static final int utils_toast_view = 0x7f0d09e3;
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
     * This is the largest value here, 0x7f0d0ab3, entry index 2739. The 16-bit index field goes up
     * to 0xffff, so indexes fit with room to spare. Compare ids only for equality, never for order
     * or range, since the numbers express nothing beyond identity.
     */
    public static final int vip_know_member = 0x7f0d0ab3;
}
