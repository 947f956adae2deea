package unnamed;

public class TextFormatter {

    /**
     * Strips spaces and inserts a space after every fourth character. For example, "123456789"
     * becomes "1234 5678 9". Null, and strings of four characters or fewer, are returned
     * unchanged, even if they contain spaces.
     */
    public static String groupByFour(String str) {
        if (str == null || str.length() <= 4) {
            return str;
        }
        String result = "";
        str = str.replaceAll(" ", "");
        for (int i = 0; i < str.length(); i++) {
            result += str.charAt(i);
            if ((i + 1) % 4 == 0) {
                result += " ";
            }
        }
        // 去除最后的空白符
        return result.trim();
    }

    /**
     * Picks two, one or zero decimals from the value's remainders. For example, 3.14 gives "3.14".
     * The upper bound drops remainders just under 0.1, which floating point produces for whole
     * tenths. The last case truncates toward zero.
     */
    public static String formatDecimal(double d) {
        // 保留两位小数
        if (Math.abs(d % 0.1) >= 0.001 && Math.abs(d % 0.1) < 0.099999) {
            return String.format("%.2f", d);
        }
        // 保留一位小数
        if (Math.abs(d % 1) >= 0.1) {
            return String.format("%.1f", d);
        }
        // 不保留小数
        int i = (int) d;
        return String.valueOf(i);
    }

}
