/*
 * Formats floats as strings with a limited number of decimals and no trailing zeros.
 */
package unnamed;

import java.text.DecimalFormat;

public class FloatFormatter {

    /**
     * Up to two decimals, e.g. 3.10f gives "3.1".
     */
    public static String format2(float value) {
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        return decimalFormat.format(value);
    }

    /**
     * Up to precision decimals with trailing zeros dropped, e.g. 7.44f with precision 1 gives "7.4".
     */
    public static String format(float value, int precision) {
        StringBuilder pattern = new StringBuilder("#");
        // A precision of zero or less leaves the integer-only pattern "#", so 7.44f gives "7".
        if (precision > 0) {
            pattern.append('.');
            for (int i = 0; i < precision; i++) {
                pattern.append('#');
            }
        }
        return new DecimalFormat(pattern.toString()).format(value);
    }

}
