package unnamed;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public final class NumberFormatter {
    /**
     * One DecimalFormat per thread, because format() changes its settings on every call. It uses
     * the default locale's separators.
     */
    public static final ThreadLocal<DecimalFormat> formatter = new ThreadLocal<DecimalFormat>() {
        @Override
        public DecimalFormat initialValue() {
            return (DecimalFormat) NumberFormat.getInstance();
        }
    };

    /**
     * format with simple rules.
     *
     * @param number number to be formatted
     * @param group use thousands separator
     * @param minInt minimum integer digits
     * @param precision fraction digits
     * @param ceil will use {@link RoundingMode#HALF_UP} if {@code true}. Otherwise use {@link RoundingMode#DOWN}
     * @return return formatted string
     */
    public static String format(double number, boolean group, int minInt, int precision, boolean ceil) {
        // Every setting is reset here, so nothing carries over from an earlier call on the same
        // thread.
        DecimalFormat format = getFormatter();
        format.setGroupingUsed(group);
        // Example with precision 0: 1.5 gives "2" when ceil is true and "1" when it is false.
        if (ceil)
            format.setRoundingMode(RoundingMode.HALF_UP);
        else
            format.setRoundingMode(RoundingMode.DOWN);
        // With minInt 2, 5 gives "05".
        format.setMinimumIntegerDigits(minInt);
        format.setMinimumFractionDigits(precision);
        format.setMaximumFractionDigits(precision);
        return format.format(number);
    }

    /**
     * minInt 1 keeps the leading zero, e.g. 0.5 with precision 1 gives "0.5"; no grouping is used.
     */
    public static String formatFixed(double number, int precision) {
        return format(number, false, 1, precision, true);
    }

    /**
     * A score or rank as shown on the reports: at most one decimal, none when it is whole (8.0
     * gives "8", 7.44 gives "7.4").
     */
    public static String format(double number) {
        DecimalFormat format = getFormatter();
        format.setGroupingUsed(false);
        format.setRoundingMode(RoundingMode.HALF_UP);
        format.setMinimumIntegerDigits(1);
        format.setMinimumFractionDigits(0);
        format.setMaximumFractionDigits(1);
        return format.format(number);
    }

    /** A percentage already multiplied by 100, in the same form as format(double). */
    public static String formatPercent(double percent) {
        return format(percent);
    }

    public static DecimalFormat getFormatter() {
        return formatter.get();
    }
}
