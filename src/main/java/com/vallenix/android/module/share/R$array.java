/*
 * Holds int constants for array resources, starting 65536 above the animator constants (2130903040
 * minus 2130837504). The values rise in declaration order, and 2130903041 is skipped between the
 * first two fields.
 */
package com.vallenix.android.module.share;

public final class R$array {
    public static final int branch_string_array = 2130903040;
    public static final int lunar_first_of_month = 2130903042;
    public static final int lunar_str = 2130903043;
    public static final int month_string_array = 2130903044;
    public static final int solar_festival = 2130903045;
    public static final int solar_term = 2130903046;
    public static final int special_festivals = 2130903047;
    public static final int tradition_festival = 2130903048;
    public static final int trunk_string_array = 2130903049;
    public static final int week_string_array = 2130903050;
    public static final int year_view_week_string_array = 2130903051;
}
