/*
 * Maps array resource names to integer IDs with type byte 0x03, read through the class name.
 */
package com.vallenix.android.epub;

public final class R$array {
        public static final int branch_string_array = 0x7f030000;
        /**
         * Entry 0x0001 is skipped between this field and the one above, so indexes are not a dense
         * range.
         */
        public static final int lunar_first_of_month = 0x7f030002;
        public static final int lunar_str = 0x7f030003;
        public static final int month_string_array = 0x7f030004;
        public static final int solar_festival = 0x7f030005;
        public static final int solar_term = 0x7f030006;
        public static final int special_festivals = 0x7f030007;
        public static final int tradition_festival = 0x7f030008;
        public static final int trunk_string_array = 0x7f030009;
        public static final int week_string_array = 0x7f03000a;
        public static final int year_view_week_string_array = 0x7f03000b;
}
