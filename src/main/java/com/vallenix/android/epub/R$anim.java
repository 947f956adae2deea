/*
 * Maps each animation resource name to the fixed integer ID that Android resource lookups take.
 * Every field is a public static final int with a literal value, so javac copies the number into
 * any class that reads it; after an ID here changes, each such class must be rebuilt or it keeps
 * the old number. The class holds no mutable state and needs no call order.
 */
package com.vallenix.android.epub;

/**
 * Final blocks subclassing, and every member is static, so the constants are read through the
 * class name without an instance.
 */
public final class R$anim {
        /**
         * Each ID follows the Android 0xPPTTEEEE layout: 0x7f is the application package, 0x01 is
         * the type byte shared by every field in this class, and the low 16 bits are the entry
         * index, here 0x0000.
         */
        public static final int abc_fade_in = 0x7f010000;
        public static final int abc_fade_out = 0x7f010001;
        public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
        public static final int abc_popup_enter = 0x7f010003;
        public static final int abc_popup_exit = 0x7f010004;
        public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
        public static final int abc_slide_in_bottom = 0x7f010006;
        public static final int abc_slide_in_top = 0x7f010007;
        public static final int abc_slide_out_bottom = 0x7f010008;
        public static final int abc_slide_out_top = 0x7f010009;
        public static final int abc_tooltip_enter = 0x7f01000a;
        public static final int abc_tooltip_exit = 0x7f01000b;
        public static final int activity_enter = 0x7f01000c;
        public static final int activity_exit = 0x7f01000d;
        public static final int activity_in = 0x7f01000e;
        public static final int activity_in_bottom_up = 0x7f01000f;
        public static final int activity_out = 0x7f010010;
        public static final int activity_out_top_down = 0x7f010011;
        public static final int activity_reteener = 0x7f010012;
        public static final int activity_return = 0x7f010013;
        /**
         * The entry index jumps from 0x0013 to 0x0015 here, and again from 0x0021 to 0x002d below,
         * so values are not contiguous; take an ID from its field name, never by adding an offset
         * to a neighbour's value.
         */
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010015;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010016;
        public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010017;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010018;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010019;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f01001a;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f01001b;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f01001c;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f01001d;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f01001e;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01001f;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010020;
        public static final int button_scale = 0x7f010021;
        public static final int design_bottom_sheet_slide_in = 0x7f01002d;
        public static final int design_bottom_sheet_slide_out = 0x7f01002e;
        public static final int design_snackbar_in = 0x7f01002f;
        public static final int design_snackbar_out = 0x7f010030;
        public static final int fragment_fast_out_extra_slow_in = 0x7f010031;
        public static final int hold = 0x7f010032;
        /**
         * Values rise down the file in the same order as the names sort alphabetically, 0x0038
         * here after 0x0032 for hold, so a field's position follows from its name.
         */
        public static final int linear_indeterminate_line1_head_interpolator = 0x7f010038;
        public static final int linear_indeterminate_line1_tail_interpolator = 0x7f010039;
        public static final int linear_indeterminate_line2_head_interpolator = 0x7f01003a;
        public static final int linear_indeterminate_line2_tail_interpolator = 0x7f01003b;
        public static final int m3_bottom_sheet_slide_in = 0x7f01003c;
        public static final int m3_bottom_sheet_slide_out = 0x7f01003d;
        public static final int m3_motion_fade_enter = 0x7f01003e;
        public static final int m3_motion_fade_exit = 0x7f01003f;
        public static final int m3_side_sheet_slide_in = 0x7f010040;
        public static final int m3_side_sheet_slide_out = 0x7f010041;
        public static final int mtrl_bottom_sheet_slide_in = 0x7f010043;
        public static final int mtrl_bottom_sheet_slide_out = 0x7f010044;
        public static final int mtrl_card_lowers_interpolator = 0x7f010045;
        public static final int pop_in_bottom_up = 0x7f010047;
        public static final int pop_out_up_down = 0x7f01004a;
        public static final int view_in_alpha = 0x7f010052;
        public static final int view_in_bottom_up = 0x7f010053;
        public static final int view_in_top_down = 0x7f010054;
        public static final int view_out_alpha = 0x7f010055;
        public static final int view_out_bottom_up = 0x7f010056;
        /**
         * Traced through the layout, 0x7f010057 splits into package 0x7f, type 0x01 and entry
         * 0x0057, which is 87 in decimal and the highest entry index in this class.
         */
        public static final int view_out_top_down = 0x7f010057;
}
