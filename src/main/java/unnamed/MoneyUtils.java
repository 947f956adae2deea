package unnamed;

import java.util.Locale;

/** Money amounts: cents to yuan, and yuan shown with two decimals. */
public class MoneyUtils {

    public static double toYuan(long cent) {
        return cent / 100.0;
    }

    public static String formatMoney(double yuan) {
        return String.format(Locale.CHINA, "%.2f", yuan);
    }
}
