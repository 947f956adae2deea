package unnamed;

import com.vallenix.android.module.pay.orderlist.UserOrder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Text of the order pages: prices and fees as bare amounts (the callers and their views put the
 * sign in front), times and one-line addresses.
 */
public class OrderFormatter {

    /** The amount with two decimals and no sign. */
    public static String formatPayFee(double fee) {
        return String.format(Locale.CHINA, "%.2f", fee);
    }

    public static String formatTime(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(timeMillis));
    }

    /** Province, city, county and street in one line; missing parts are skipped. */
    public static String formatAddress(UserOrder.OrderAddress address) {
        if (address == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{address.getProvince(), address.getCity(), address.getCounty(), address.getAddress()}) {
            if (part != null && !part.isEmpty()) {
                sb.append(part);
            }
        }
        return sb.toString();
    }
}
