package unnamed;

import java.text.DecimalFormat;

public class FloatFormatter {

    /**
     * Up to two decimals with trailing zeros dropped, e.g. 2.0f gives "2".
     */
    public static String format2(float value) {
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        return decimalFormat.format(value);
    }

}
