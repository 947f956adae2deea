/*
 * Maps layout names to the int identifiers that Android's resource system uses to find and inflate
 * each layout. Callers pass a constant from here wherever a layout id is expected, such as
 * inflating a view or setting an activity's content. The class holds 432 public static final int
 * fields and no methods or instance state, so nothing needs to be set up or called in any order.
 * Each initializer is a literal, which makes every field a compile-time constant.
 */
package com.vallenix.android.module.video.live.common;

/**
 * The class is final and declares no constructor, so Java supplies an implicit public one. An
 * instance would carry nothing, because the class has no instance fields or methods and every
 * member is static. Because each value is a constant expression, javac copies the number into any
 * class that names the field. Editing a value here therefore reaches only code that is compiled
 * again, and a class built earlier keeps the old number. The constants can also appear as switch
 * case labels.
 */
public final class R$layout {
    /**
     * The values rise in the order the names are listed, which is alphabetical. The first is
     * 2131558402 and the last, vip_know_member, is 2131561139, a span of 2737. That range holds
     * 2738 whole numbers, of which 432 are named here, so 2306 values in between have no field in
     * this class. Code should never step from one id to the next by adding 1 and expect to land on
     * another layout here.
     */
    public static final int abc_action_bar_title_item = 2131558402;
    public static final int abc_action_bar_up_container = 2131558403;
    public static final int abc_action_menu_item_layout = 2131558404;
    public static final int abc_action_menu_layout = 2131558405;
    public static final int abc_action_mode_bar = 2131558406;
    public static final int abc_action_mode_close_item_material = 2131558407;
    public static final int abc_activity_chooser_view = 2131558408;
    public static final int abc_activity_chooser_view_list_item = 2131558409;
    public static final int abc_alert_dialog_button_bar_material = 2131558410;
    public static final int abc_alert_dialog_material = 2131558411;
    public static final int abc_alert_dialog_title_material = 2131558412;
    public static final int abc_cascading_menu_item_layout = 2131558413;
    public static final int abc_dialog_title_material = 2131558414;
    public static final int abc_expanded_menu_layout = 2131558415;
    public static final int abc_list_menu_item_checkbox = 2131558416;
    public static final int abc_list_menu_item_icon = 2131558417;
    public static final int abc_list_menu_item_layout = 2131558418;
    public static final int abc_list_menu_item_radio = 2131558419;
    public static final int abc_popup_menu_header_item_layout = 2131558420;
    public static final int abc_popup_menu_item_layout = 2131558421;
    public static final int abc_screen_content_include = 2131558422;
    public static final int abc_screen_simple = 2131558423;
    public static final int abc_screen_simple_overlay_action_mode = 2131558424;
    public static final int abc_screen_toolbar = 2131558425;
    public static final int abc_search_dropdown_item_icons_2line = 2131558426;
    public static final int abc_search_view = 2131558427;
    public static final int abc_select_dialog_material = 2131558428;
    public static final int abc_tooltip = 2131558429;
    /**
     * abc_tooltip is 2131558429 and action_bar is 2131558451, a difference of 22. The 21 values
     * between them are not named in this class, which shows how the listed ids are spread out.
     */
    public static final int action_bar = 2131558451;
    public static final int action_bar_item = 2131558452;
    /**
     * action_bar_item is 2131558452 and activity_logistics_detail is 2131558469, so 16 values in
     * between are skipped. Neighbouring names in this list therefore do not imply neighbouring
     * numbers.
     */
    public static final int activity_logistics_detail = 2131558469;
    public static final int adapter_logistics_detail = 2131558476;
    public static final int address_add_dialog = 2131558477;
    public static final int address_edit = 2131558478;
    public static final int address_edit_content = 2131558479;
    public static final int address_item = 2131558480;
    public static final int address_list = 2131558481;
    public static final int address_list_dialog = 2131558482;
    public static final int address_product_express_item = 2131558483;
    public static final int address_select_item = 2131558484;
    public static final int aiteacher_entry_views = 2131558485;
    public static final int alert_dialog_default = 2131558486;
    public static final int alert_dialog_vertical = 2131558487;
    public static final int battery_view = 2131558495;
    public static final int bottom_sheet_item = 2131558496;
    /**
     * bottom_sheet_item is 2131558496 and common_slider_verification_view is 2131558806, a jump of
     * 310. This is one of the largest gaps in the list.
     */
    public static final int common_slider_verification_view = 2131558806;
    public static final int complain_tag_item = 2131558808;
    public static final int core_activity_image_select_layout = 2131558809;
    public static final int core_pop_menu = 2131558810;
    public static final int core_select_image_item_layout = 2131558811;
    public static final int core_select_item_layout = 2131558812;
    public static final int coupon_item_view = 2131558813;
    /**
     * coupon_item_view is 2131558813 and cube_ptr_classic_default_header is 2131558822, leaving 8
     * unnamed values between them. The two fields that follow are consecutive, 2131558822 and
     * 2131558823.
     */
    public static final int cube_ptr_classic_default_header = 2131558822;
    public static final int cube_ptr_simple_loading = 2131558823;
    public static final int custom_dialog = 2131558824;
    public static final int cv_layout_calendar_view = 2131558825;
    public static final int cv_week_bar = 2131558826;
    public static final int date_time_picker = 2131558827;
    public static final int design_bottom_navigation_item = 2131558828;
    public static final int design_bottom_sheet_dialog = 2131558829;
    public static final int design_layout_snackbar = 2131558830;
    public static final int design_layout_snackbar_include = 2131558831;
    public static final int design_layout_tab_icon = 2131558832;
    public static final int design_layout_tab_text = 2131558833;
    public static final int design_menu_item_action_area = 2131558834;
    public static final int design_navigation_item = 2131558835;
    public static final int design_navigation_item_header = 2131558836;
    public static final int design_navigation_item_separator = 2131558837;
    public static final int design_navigation_item_subheader = 2131558838;
    public static final int design_navigation_menu = 2131558839;
    public static final int design_navigation_menu_item = 2131558840;
    public static final int design_text_input_end_icon = 2131558841;
    public static final int design_text_input_start_icon = 2131558842;
    /**
     * design_text_input_start_icon is 2131558842 and dialog_progress is 2131558853, skipping 10
     * values. edit_delete_view then follows at 2131558879, 26 higher.
     */
    public static final int dialog_progress = 2131558853;
    public static final int edit_delete_view = 2131558879;
    /**
     * edit_delete_view is 2131558879 and exo_legacy_player_control_view is 2131558929, a
     * difference of 50. The ten exo_ fields after it run without gaps from 2131558929 to
     * 2131558938.
     */
    public static final int exo_legacy_player_control_view = 2131558929;
    public static final int exo_list_divider = 2131558930;
    public static final int exo_player_control_ffwd_button = 2131558931;
    public static final int exo_player_control_rewind_button = 2131558932;
    public static final int exo_player_control_view = 2131558933;
    public static final int exo_player_view = 2131558934;
    public static final int exo_styled_settings_list = 2131558935;
    public static final int exo_styled_settings_list_item = 2131558936;
    public static final int exo_styled_sub_settings_list_item = 2131558937;
    public static final int exo_track_selection_dialog = 2131558938;
    public static final int expandable_cardview_view = 2131558939;
    public static final int expandable_text_view = 2131558940;
    public static final int fb_audio_view = 2131558948;
    public static final int fb_default_audio_control_view = 2131558949;
    public static final int fb_default_audio_view = 2131558950;
    public static final int fb_default_video_control_view = 2131558951;
    public static final int fb_default_video_cover_view = 2131558952;
    public static final int fb_default_video_view = 2131558953;
    public static final int hint_dialog_default = 2131558959;
    /**
     * hint_dialog_default is 2131558959 and im_notification_disabled_tip is 2131559069, a step of
     * 110. input_view_land follows 25 higher, at 2131559094.
     */
    public static final int im_notification_disabled_tip = 2131559069;
    public static final int input_view_land = 2131559094;
    public static final int input_view_port = 2131559095;
    /**
     * input_view_port is 2131559095 and ke_download_fragment is 2131559533, so 437 values between
     * them have no field here.
     */
    public static final int ke_download_fragment = 2131559533;
    public static final int ke_edit_delete_view = 2131559534;
    /**
     * ke_edit_delete_view is 2131559534 and ke_goods_item is 2131559545. ke_goods_tag_item then
     * skips 2131559546 and sits at 2131559547. Names that share a prefix can still be separated by
     * unnamed ids.
     */
    public static final int ke_goods_item = 2131559545;
    public static final int ke_goods_tag_item = 2131559547;
    public static final int ke_mark_input_view = 2131559559;
    public static final int kefu_udesk_choose_photo_dialog = 2131559579;
    public static final int kefu_udesk_web_activity = 2131559580;
    public static final int layout_popup_card = 2131559582;
    public static final int lecture_pay_address_view = 2131559596;
    public static final int lecture_pay_userinfo_view = 2131559598;
    public static final int line_controller_view = 2131559602;
    public static final int load_fail_content = 2131559609;
    public static final int load_list_view = 2131559610;
    public static final int load_progress = 2131559611;
    public static final int loading_dialog = 2131559612;
    public static final int m3_alert_dialog = 2131559613;
    public static final int m3_alert_dialog_actions = 2131559614;
    public static final int m3_alert_dialog_title = 2131559615;
    public static final int m3_auto_complete_simple_item = 2131559616;
    public static final int m3_side_sheet_dialog = 2131559617;
    public static final int material_chip_input_combo = 2131559620;
    public static final int material_clock_display = 2131559621;
    public static final int material_clock_display_divider = 2131559622;
    public static final int material_clock_period_toggle = 2131559623;
    public static final int material_clock_period_toggle_land = 2131559624;
    public static final int material_clockface_textview = 2131559625;
    public static final int material_clockface_view = 2131559626;
    public static final int material_radial_view_group = 2131559627;
    public static final int material_textinput_timepicker = 2131559628;
    public static final int material_time_chip = 2131559629;
    public static final int material_time_input = 2131559630;
    public static final int material_timepicker = 2131559631;
    public static final int material_timepicker_dialog = 2131559632;
    public static final int material_timepicker_textinput_display = 2131559633;
    public static final int media_player_view = 2131559639;
    /**
     * media_player_view is 2131559639 and mtrl_alert_dialog is 2131560133, a jump of 494, the
     * widest gap in the list. The mtrl_ block after it is contiguous from 2131560133 through
     * 2131560164.
     */
    public static final int mtrl_alert_dialog = 2131560133;
    public static final int mtrl_alert_dialog_actions = 2131560134;
    public static final int mtrl_alert_dialog_title = 2131560135;
    public static final int mtrl_alert_select_dialog_item = 2131560136;
    public static final int mtrl_alert_select_dialog_multichoice = 2131560137;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131560138;
    public static final int mtrl_auto_complete_simple_item = 2131560139;
    public static final int mtrl_calendar_day = 2131560140;
    public static final int mtrl_calendar_day_of_week = 2131560141;
    public static final int mtrl_calendar_days_of_week = 2131560142;
    public static final int mtrl_calendar_horizontal = 2131560143;
    public static final int mtrl_calendar_month = 2131560144;
    public static final int mtrl_calendar_month_labeled = 2131560145;
    public static final int mtrl_calendar_month_navigation = 2131560146;
    public static final int mtrl_calendar_months = 2131560147;
    public static final int mtrl_calendar_vertical = 2131560148;
    public static final int mtrl_calendar_year = 2131560149;
    public static final int mtrl_layout_snackbar = 2131560150;
    public static final int mtrl_layout_snackbar_include = 2131560151;
    public static final int mtrl_navigation_rail_item = 2131560152;
    public static final int mtrl_picker_actions = 2131560153;
    public static final int mtrl_picker_dialog = 2131560154;
    public static final int mtrl_picker_fullscreen = 2131560155;
    public static final int mtrl_picker_header_dialog = 2131560156;
    public static final int mtrl_picker_header_fullscreen = 2131560157;
    public static final int mtrl_picker_header_selection_text = 2131560158;
    public static final int mtrl_picker_header_title_text = 2131560159;
    public static final int mtrl_picker_header_toggle = 2131560160;
    public static final int mtrl_picker_text_input_date = 2131560161;
    public static final int mtrl_picker_text_input_date_range = 2131560162;
    public static final int mtrl_search_bar = 2131560163;
    public static final int mtrl_search_view = 2131560164;
    /**
     * mtrl_search_view is 2131560164 and notification_action is 2131560211, skipping 46 values.
     * The fifteen notification_ fields then run without gaps up to 2131560225.
     */
    public static final int notification_action = 2131560211;
    public static final int notification_action_tombstone = 2131560212;
    public static final int notification_media_action = 2131560213;
    public static final int notification_media_cancel_action = 2131560214;
    public static final int notification_template_big_media = 2131560215;
    public static final int notification_template_big_media_custom = 2131560216;
    public static final int notification_template_big_media_narrow = 2131560217;
    public static final int notification_template_big_media_narrow_custom = 2131560218;
    public static final int notification_template_custom_big = 2131560219;
    public static final int notification_template_icon_group = 2131560220;
    public static final int notification_template_lines_media = 2131560221;
    public static final int notification_template_media = 2131560222;
    public static final int notification_template_media_custom = 2131560223;
    public static final int notification_template_part_chronometer = 2131560224;
    public static final int notification_template_part_time = 2131560225;
    /**
     * notification_template_part_time is 2131560225 and order_detail_activity is 2131560235. From
     * here to pay_label_expand_dialog at 2131560278, the values climb by exactly 1 per field.
     */
    public static final int order_detail_activity = 2131560235;
    public static final int order_detail_earnest_order_msg = 2131560236;
    public static final int order_detail_free_gift_info = 2131560237;
    public static final int order_detail_head = 2131560238;
    public static final int order_detail_logistics = 2131560239;
    public static final int order_detail_pay_channel = 2131560240;
    public static final int order_detail_point = 2131560241;
    public static final int order_express_list_item = 2131560242;
    public static final int order_express_view = 2131560243;
    public static final int order_gift_express_activity = 2131560244;
    public static final int order_invitation_code_dialog = 2131560245;
    public static final int paging2_footer_empty = 2131560246;
    public static final int paging2_footer_loading = 2131560247;
    public static final int paging2_footer_no_more_data = 2131560248;
    public static final int paging_load_more_list_item = 2131560249;
    public static final int pay_activity = 2131560250;
    public static final int pay_agreement_activity = 2131560251;
    public static final int pay_balance_notice_dialog = 2131560252;
    public static final int pay_bar = 2131560253;
    public static final int pay_before_address_info_view = 2131560254;
    public static final int pay_before_info_view = 2131560255;
    public static final int pay_before_user_info_view = 2131560256;
    public static final int pay_btn = 2131560257;
    public static final int pay_buy_fragment = 2131560258;
    public static final int pay_channel_horizontal = 2131560259;
    public static final int pay_channel_horizontal_item_2 = 2131560260;
    public static final int pay_channel_horizontal_item_3 = 2131560261;
    public static final int pay_channel_radio_group_horizontal = 2131560262;
    public static final int pay_channel_radio_group_vertical = 2131560263;
    public static final int pay_channel_vertical = 2131560264;
    public static final int pay_channel_vertical_instalment_item = 2131560265;
    public static final int pay_channel_vertical_item = 2131560266;
    public static final int pay_coin_get_tip = 2131560267;
    public static final int pay_coupon_group_activity = 2131560268;
    public static final int pay_coupon_info_view = 2131560269;
    public static final int pay_coupon_item = 2131560270;
    public static final int pay_coupon_template_item = 2131560271;
    public static final int pay_coupon_view = 2131560272;
    public static final int pay_default_agreement_view = 2131560273;
    public static final int pay_extras_view = 2131560274;
    public static final int pay_instalment_select_dialog = 2131560275;
    public static final int pay_instalment_select_dialog_item = 2131560276;
    public static final int pay_invitation_code_view = 2131560277;
    public static final int pay_label_expand_dialog = 2131560278;
    /**
     * pay_label_expand_dialog is 2131560278 and pay_lecture_view is 2131560280. The single value
     * 2131560279 is not named here, so these two neighbours differ by 2, not 1.
     */
    public static final int pay_lecture_view = 2131560280;
    public static final int pay_order_content_card_item = 2131560281;
    public static final int pay_order_content_item = 2131560282;
    public static final int pay_order_content_item_content = 2131560283;
    public static final int pay_order_detail_content_item = 2131560284;
    public static final int pay_order_detail_earnest_stat = 2131560285;
    public static final int pay_order_discount_detail_dialog = 2131560286;
    public static final int pay_order_discount_item = 2131560287;
    public static final int pay_order_earnest_stat = 2131560288;
    public static final int pay_order_free_gift_item = 2131560289;
    public static final int pay_order_item = 2131560290;
    public static final int pay_order_stat_item = 2131560291;
    public static final int pay_order_status_count_down_item = 2131560292;
    public static final int pay_order_teacher_item = 2131560293;
    public static final int pay_orders_activity = 2131560294;
    public static final int pay_points = 2131560295;
    public static final int pay_price_view = 2131560296;
    public static final int pay_price_view_bar = 2131560297;
    public static final int pay_product_item = 2131560298;
    public static final int pay_product_items = 2131560299;
    public static final int pay_product_items_type = 2131560300;
    public static final int pay_product_set_item = 2131560301;
    public static final int pay_product_sign_dialog = 2131560302;
    public static final int pay_product_type_view = 2131560303;
    public static final int pay_product_view = 2131560304;
    public static final int pay_red_packet_share_dialog = 2131560305;
    public static final int pay_result_dialog = 2131560306;
    public static final int pay_service_option_item = 2131560307;
    /**
     * pay_service_option_item is 2131560307 and permission_activity_layout is 2131560314, skipping
     * 6 values. The permission_ and pick_image_ fields after it are consecutive up to 2131560321.
     */
    public static final int permission_activity_layout = 2131560314;
    public static final int permission_reason_toast = 2131560315;
    public static final int permission_tip_layout = 2131560316;
    public static final int pick_image_albums_fagment = 2131560317;
    public static final int pick_image_albums_image_item = 2131560318;
    public static final int pick_image_albums_item = 2131560319;
    public static final int pick_image_view_images_activity = 2131560320;
    public static final int play_status_button = 2131560321;
    public static final int pop_dialog_adapter = 2131560324;
    public static final int pop_menu_adapter = 2131560325;
    public static final int profile_icon_view = 2131560351;
    public static final int profile_item = 2131560352;
    public static final int profile_item_switch = 2131560353;
    public static final int pull_down_refresh_header = 2131560358;
    /**
     * pull_down_refresh_header is 2131560358 and question_scratch_guide is 2131560437, a
     * difference of 79.
     */
    public static final int question_scratch_guide = 2131560437;
    public static final int question_scratch_view = 2131560438;
    /**
     * question_scratch_view is 2131560438 and report_addition_view is 2131560471. The report_
     * fields themselves are not consecutive: 2131560471, 2131560475, 2131560476 and 2131560479.
     */
    public static final int report_addition_view = 2131560471;
    public static final int report_card_wrapper = 2131560475;
    public static final int report_difficulty_view = 2131560476;
    public static final int report_score_panel = 2131560479;
    public static final int sale_center_bar_right_click_popup = 2131560481;
    public static final int sale_center_history_dialog = 2131560482;
    /**
     * sale_center_history_dialog is 2131560482 and sales_center_activity is 2131560486. The name
     * "sale_" sorts before "sales" because '_' comes before 's' in character order. From here the
     * sales_ fields run without gaps up to 2131560518.
     */
    public static final int sales_center_activity = 2131560486;
    public static final int sales_center_guide_switch_dialog = 2131560487;
    public static final int sales_comment_item = 2131560488;
    public static final int sales_comments_activity = 2131560489;
    public static final int sales_comments_activity_new = 2131560490;
    public static final int sales_comments_element = 2131560491;
    public static final int sales_content_spu_fragment = 2131560492;
    public static final int sales_customer_service_dialog = 2131560493;
    public static final int sales_group_comment_item = 2131560494;
    public static final int sales_group_detail_all_teacher_dialog = 2131560495;
    public static final int sales_group_detail_common_dialog = 2131560496;
    public static final int sales_group_detail_select_teacher_activity = 2131560497;
    public static final int sales_group_detail_select_teacher_item = 2131560498;
    public static final int sales_group_detail_teacher_item = 2131560499;
    public static final int sales_group_group_header_item = 2131560500;
    public static final int sales_group_header_video_view = 2131560501;
    public static final int sales_group_nav_tab_item = 2131560502;
    public static final int sales_group_pre_select_teacher_element = 2131560503;
    public static final int sales_group_teacher_element = 2131560504;
    public static final int sales_group_teacher_item = 2131560505;
    public static final int sales_group_title_tags_item = 2131560506;
    public static final int sales_label_group = 2131560507;
    public static final int sales_label_item = 2131560508;
    public static final int sales_label_pre_select_teacher_stat_view = 2131560509;
    public static final int sales_labels_layout = 2131560510;
    public static final int sales_picture_element = 2131560511;
    public static final int sales_sales_element = 2131560512;
    public static final int sales_study_calendar_dialog = 2131560513;
    public static final int sales_study_calendar_list_date_item = 2131560514;
    public static final int sales_study_calendar_list_fragment = 2131560515;
    public static final int sales_study_calendar_list_item = 2131560516;
    public static final int sales_study_calendar_list_title = 2131560517;
    public static final int sales_video_element = 2131560518;
    /**
     * sales_video_element is 2131560518 and select_dialog_item_material is 2131560529. The three
     * select_dialog_ fields and the three sensors_analytics_ fields then form one unbroken run
     * from 2131560529 to 2131560534.
     */
    public static final int select_dialog_item_material = 2131560529;
    public static final int select_dialog_multichoice_material = 2131560530;
    public static final int select_dialog_singlechoice_material = 2131560531;
    public static final int sensors_analytics_debug_mode_dialog_content = 2131560532;
    public static final int sensors_analytics_dialog_loading = 2131560533;
    public static final int sensors_analytics_verification_code = 2131560534;
    public static final int share_complain_activity = 2131560550;
    public static final int share_complain_image_item = 2131560551;
    public static final int share_view = 2131560552;
    public static final int share_view_item = 2131560553;
    /**
     * share_view_item is 2131560553 and support_simple_spinner_dropdown_item is 2131560853,
     * exactly 300 higher. tab_lecture_course follows at 2131560855, which leaves 2131560854
     * unnamed.
     */
    public static final int support_simple_spinner_dropdown_item = 2131560853;
    public static final int tab_lecture_course = 2131560855;
    /**
     * tab_lecture_course is 2131560855 and title_bar_back_view is 2131560920, a difference of 65.
     * The six title_bar_ fields are consecutive from 2131560920 to 2131560925.
     */
    public static final int title_bar_back_view = 2131560920;
    public static final int title_bar_default = 2131560921;
    public static final int title_bar_divider = 2131560922;
    public static final int title_bar_layout = 2131560923;
    public static final int title_bar_search = 2131560924;
    public static final int title_bar_tab = 2131560925;
    public static final int tuicore_selection_activity = 2131560927;
    public static final int utils_toast_view = 2131560931;
    /**
     * utils_toast_view is 2131560931 and video_ai_catalog_chapter_item is 2131560932, adjacent
     * ids. video_bottom_bar then skips one, landing at 2131560939 after video_ai_catalog_view at
     * 2131560937.
     */
    public static final int video_ai_catalog_chapter_item = 2131560932;
    public static final int video_ai_catalog_desc = 2131560933;
    public static final int video_ai_catalog_entry = 2131560934;
    public static final int video_ai_catalog_feedback = 2131560935;
    public static final int video_ai_catalog_item = 2131560936;
    public static final int video_ai_catalog_view = 2131560937;
    public static final int video_bottom_bar = 2131560939;
    public static final int video_chat_land_teacher_view = 2131560940;
    public static final int video_chat_mic_current_speaker_land_view = 2131560941;
    public static final int video_chat_mic_current_speaker_port_view = 2131560942;
    public static final int video_chat_mic_speaker_queue_header = 2131560943;
    public static final int video_chat_mic_stage_item_view = 2131560944;
    public static final int video_chat_mic_view = 2131560945;
    public static final int video_chat_msg_and_mic_view = 2131560946;
    public static final int video_chat_msg_filter_view = 2131560947;
    public static final int video_chat_msg_view = 2131560948;
    public static final int video_chat_tab_bar = 2131560949;
    public static final int video_chat_tab_mic = 2131560950;
    public static final int video_chat_tab_msg = 2131560951;
    public static final int video_chat_view = 2131560952;
    public static final int video_class_end_dialog = 2131560953;
    /**
     * video_class_end_dialog is 2131560953 and video_classroom_function_list_exercise_item_view is
     * 2131560975, skipping 21 values. The seven classroom function list fields then run unbroken
     * to 2131560981.
     */
    public static final int video_classroom_function_list_exercise_item_view = 2131560975;
    public static final int video_classroom_function_list_mark_item_view = 2131560976;
    public static final int video_classroom_function_list_mark_list_view = 2131560977;
    public static final int video_classroom_function_list_note_view = 2131560978;
    public static final int video_classroom_function_list_student_stroke_item_view = 2131560979;
    public static final int video_classroom_function_list_student_stroke_list_view = 2131560980;
    public static final int video_classroom_function_list_view = 2131560981;
    /**
     * video_classroom_function_list_view is 2131560981 and video_controller_land is 2131560988, a
     * gap of 6 unnamed ids. The land and port controller entries that follow are adjacent.
     */
    public static final int video_controller_land = 2131560988;
    public static final int video_controller_port = 2131560989;
    public static final int video_cover_view = 2131560990;
    public static final int video_download_view = 2131560991;
    public static final int video_drag_progress_view = 2131560992;
    public static final int video_episode_node_item_view = 2131560993;
    public static final int video_episode_node_set_item_view = 2131560994;
    public static final int video_episode_node_view = 2131560995;
    public static final int video_feed_pk_score_board = 2131560996;
    public static final int video_feed_pk_start_dialog = 2131560997;
    public static final int video_feed_pk_start_view = 2131560998;
    public static final int video_feed_points_open_result_view = 2131560999;
    public static final int video_guide_known = 2131561000;
    public static final int video_handle_screen_shot = 2131561001;
    public static final int video_input_dialog = 2131561002;
    public static final int video_keyboard_input_dialog = 2131561003;
    public static final int video_keynote_and_stroke_view = 2131561004;
    public static final int video_last_watch_progress_bubble_view = 2131561005;
    public static final int video_live_bottom_bar = 2131561006;
    /**
     * video_live_bottom_bar is 2131561006 and video_lottery_coupon_info_view is 2131561008.
     * 2131561007 is unnamed here, and the lottery fields then climb by 1 each through 2131561018.
     */
    public static final int video_lottery_coupon_info_view = 2131561008;
    public static final int video_lottery_dialog = 2131561009;
    public static final int video_lottery_header = 2131561010;
    public static final int video_lottery_not_win = 2131561011;
    public static final int video_lottery_result_dialog = 2131561012;
    public static final int video_lottery_small_view = 2131561013;
    public static final int video_lottery_user_item = 2131561014;
    public static final int video_lottery_user_list_header = 2131561015;
    public static final int video_lottery_win_coupon = 2131561016;
    public static final int video_lottery_win_member = 2131561017;
    public static final int video_lottery_win_real_object = 2131561018;
    public static final int video_message_item_view = 2131561019;
    public static final int video_mic_queue_freemic_item_view = 2131561020;
    public static final int video_middle_bar = 2131561021;
    public static final int video_more_menu_view = 2131561022;
    /**
     * video_more_menu_view is 2131561022 and video_offline_guide_gestrue is 2131561024, skipping
     * 2131561023. The field name is kept exactly as it stands, because callers must spell it the
     * same way.
     */
    public static final int video_offline_guide_gestrue = 2131561024;
    public static final int video_pip_dialog = 2131561025;
    public static final int video_pk_award_dialog = 2131561026;
    public static final int video_pk_award_item = 2131561027;
    public static final int video_pk_group_score_board_view = 2131561028;
    public static final int video_pk_instruction_dialog = 2131561029;
    public static final int video_pk_question_summary_dialog = 2131561030;
    public static final int video_pk_score_hint = 2131561031;
    public static final int video_pk_tips = 2131561032;
    public static final int video_play_speed_switch_item_view = 2131561033;
    public static final int video_play_speed_switch_view = 2131561034;
    /**
     * video_play_speed_switch_view is 2131561034 and video_qr_code_dialog is 2131561036, leaving
     * 2131561035 unnamed.
     */
    public static final int video_qr_code_dialog = 2131561036;
    public static final int video_question_answer_dialog = 2131561037;
    public static final int video_question_options_view = 2131561038;
    public static final int video_question_summary_dialog = 2131561039;
    public static final int video_question_summary_item = 2131561040;
    public static final int video_quick_ask = 2131561041;
    public static final int video_quick_ask_entry_view = 2131561042;
    public static final int video_quick_ask_teacher_item = 2131561043;
    public static final int video_red_packet_dialog = 2131561044;
    public static final int video_red_packet_dialog_teacher_info_view = 2131561045;
    public static final int video_red_packet_grab_failed_view = 2131561046;
    public static final int video_replay_bottom_bar = 2131561047;
    /**
     * video_replay_bottom_bar is 2131561047 and video_scramble_mic_close is 2131561049. 2131561048
     * is skipped, and so is 2131561051 before video_shopping_cart_bubble.
     */
    public static final int video_scramble_mic_close = 2131561049;
    public static final int video_scramble_mic_dialog = 2131561050;
    public static final int video_shopping_cart_bubble = 2131561052;
    public static final int video_shopping_cart_goods_bubble_view = 2131561053;
    public static final int video_shopping_cart_goods_item_view = 2131561054;
    public static final int video_shopping_cart_view = 2131561055;
    /**
     * video_shopping_cart_view is 2131561055 and video_top_bar is 2131561061, skipping 5 values.
     * The video_ fields after it are consecutive up to video_yuv_video_view at 2131561064.
     */
    public static final int video_top_bar = 2131561061;
    public static final int video_triple_play_speed_view = 2131561062;
    public static final int video_volume_view = 2131561063;
    public static final int video_yuv_video_view = 2131561064;
    public static final int view_dialog = 2131561065;
    public static final int view_empty = 2131561066;
    public static final int view_fbtoast = 2131561067;
    /**
     * view_fbtoast is 2131561067 and view_load_more_footer is 2131561073, a step of 6.
     * view_progress follows at 2131561076, 3 higher.
     */
    public static final int view_load_more_footer = 2131561073;
    public static final int view_progress = 2131561076;
    public static final int view_report_position_panel = 2131561077;
    public static final int view_rich_input_cell = 2131561078;
    /**
     * view_rich_input_cell is 2131561078 and view_toggle_button is 2131561081, leaving 2131561079
     * and 2131561080 without fields in this class.
     */
    public static final int view_toggle_button = 2131561081;
    public static final int view_transparent_progress = 2131561082;
    public static final int view_ubbselector_popup = 2131561083;
    /**
     * The largest value here is 2131561139, which is 56 above view_ubbselector_popup. It is still
     * 15922508 below Integer.MAX_VALUE (2147483647), so every constant fits in a positive int with
     * no overflow or sign change.
     */
    public static final int vip_know_member = 2131561139;
}
