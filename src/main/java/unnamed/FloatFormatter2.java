package unnamed;

public class FloatFormatter2 {

    // Keeps at most count decimals of f, dropping trailing zeros (and the dot if none remain).
    public static String truncateDecimals(float f, int count) {
        // This truncates rather than rounds. For example, (3.149f, 2) gives "3.14" and (2.0f, 2)
        // gives "2".
        String[] s = ChineseNumberFormatter.plainDecimal(f + "").split("\\.");
        String formattedString = s[0] + "";
        char[] decimals = s[1].toCharArray();
        final int imax = Math.min(decimals.length, count);
        int notZeroIndex = imax - 1;
        for (; notZeroIndex >= 0; notZeroIndex--) {
            if (decimals[notZeroIndex] != '0') {
                break;
            }
        }
        if (notZeroIndex >= 0) {
            formattedString += ".";
            for (int i = 0; i <= notZeroIndex; i++) {
                formattedString += decimals[i];
            }
        }
        return formattedString;
    }
}
