/*
 * Turns integers into Chinese numerals and decimal strings into trimmed plain text, and parses
 * numbers with a fallback value. formatNumber cuts the digits into groups of four from the right,
 * spells each group with formatSection, and joins the groups with the big units. formatDecimal
 * truncates the fraction and drops trailing zeros; formatFloat and formatDouble feed it Java's own
 * string form. The parse methods return a default instead of throwing.
 */
package unnamed;

public class ChineseNumberFormatter {

    // 符号规则【十->百->千->万->十万->百万->千万->亿->十亿->百亿->千亿->万亿】
    // 小节权值：千 百 十· 万 亿
    public static final String[] smallUnits = { "千", "百", "十", "" };
    public static final String[] bigUnits = { "万", "亿" };

    public static final char[] digits = { '一', '二', '三', '四', '五', '六', '七', '八', '九' };

    /**
     * Not final. It is the output zero and also part of the replaceAll patterns in both format
     * methods, so reassigning it changes all later results.
     */
    public static char zeroChar = '零';

    /**
     * '0' maps to zeroChar and '1'..'9' map to digits[num - '1']; any other char, such as '-',
     * comes back unchanged.
     */
    public static char toChineseDigit(char num) {
        if (num == '0') {
            return zeroChar;
        } else if (num > '0' && num <= '9') {
            return digits[(num - '0') - 1];
        } else {
            return num;
        }
    }

    /**
     * Expects a group of 0..9999, since a longer value makes base negative and the unit index out
     * of range. The digits are right-aligned on smallUnits: 1205 gives 一千二百零五, 1000 gives 一千, and
     * 0 gives an empty string.
     */
    public static String formatSection(Integer sec) {
        char[] chars = String.valueOf(sec).toCharArray();
        String num = "";
        int base = smallUnits.length - chars.length;
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] != '0') {
                if (sec < 20) {
                    // 十几省略十位上的“一”
                    if (i + base == 2) {
                        num += smallUnits[i + base];
                    } else {
                        num += toChineseDigit(chars[i]) + smallUnits[i + base];
                    }
                } else {
                    num += toChineseDigit(chars[i]) + smallUnits[i + base];
                }
            } else {
                num += toChineseDigit(chars[i]);
            }
        }
        // Runs of zeros collapse to one and a trailing zero is removed: 1005 goes from 一千零零五 to
        // 一千零五, and 10 goes from 十零 to 十.
        num = num.replaceAll(zeroChar + "+", "" + zeroChar).replaceAll(zeroChar + "$", "");
        return num;
    }

    /**
     * Handles at most three groups, the limit of bigUnits, which covers every int. 10005 splits
     * into 1 and 0005 and gives 一万零五; 123456789 gives 一亿二千三百四十五万六千七百八十九; 0 gives an empty string.
     */
    public static String formatNumber(Integer decimal) {
        String decimalStr = decimal + "";
        int len = decimalStr.length();
        // 获取小节组数
        int count = (len + 3) / 4;
        int headLen = len % 4 == 0 ? 4 : len % 4;
        String[] sec = new String[count];
        for (int i = count - 1, flag = headLen > 0 ? 1 : 0; i >= flag; i--) {
            // Group i ends at i*4 + headLen. With 9 digits, headLen is 1, group 1 spans chars 1..4
            // and group 2 spans chars 5..8.
            int st = i * 4 + headLen - 4;
            if (st < 0) {
                st = 0;
            }
            sec[i] = decimalStr.substring(st, i * 4 + headLen);
        }
        if (headLen > 0) {
            sec[0] = decimalStr.substring(0, headLen);
        }
        String chineseNum = "";
        for (int i = 0; i < count; i++) {
            // An all-zero inner group is skipped along with its big unit, so 100000000 gives 一亿.
            if (i > 0 && Integer.parseInt(sec[i]) == 0) {
                continue;
            }
            // 非首组不足一千时前面补零
            if (i > 0 && Integer.parseInt(sec[i]) < 1000) {
                chineseNum += zeroChar + formatSection(Integer.parseInt(sec[i]));
            } else {
                chineseNum += formatSection(Integer.parseInt(sec[i]));
            }
            if (i < count - 1)
                chineseNum += bigUnits[count - i - 2];
        }
        chineseNum = chineseNum.replaceAll(zeroChar + "$", "");
        return chineseNum;
    }

    /**
     * numStr must contain a '.' or be in E-notation (first turned into plain form), or numArr[1]
     * throws. It keeps at most limitDecimal digits by truncating, not rounding, then drops trailing
     * zeros: "3.1400" with 3 gives "3.14", and "2.0" gives "2".
     */
    public static String formatDecimal(String numStr, int limitDecimal) {
        String[] numArr = plainDecimal(numStr).split("\\.");
        String str = "" + numArr[0];
        char[] stemp = numArr[1].toCharArray();
        // With limitDecimal 0, no fraction digit survives and only the integer part comes back, so
        // "3.99" gives "3".
        int lessIndex = stemp.length > limitDecimal ? limitDecimal : stemp.length;
        // 去掉末尾的0
        for (; lessIndex > 0; lessIndex--) {
            if (stemp[lessIndex - 1] != '0') {
                break;
            }
        }
        if (lessIndex - 1 >= 0) {
            str += ".";
        } else {
            return str;
        }
        for (int i = 0; i <= lessIndex - 1; i++) {
            str += stemp[i];
        }
        return str;
    }

    /** numStr as it is, or, in E-notation (as 1.0E-4), its plain form, with a '.' in either case. */
    static String plainDecimal(String numStr) {
        if (numStr.indexOf('E') < 0) {
            return numStr;
        }
        String plain = new java.math.BigDecimal(numStr).toPlainString();
        return plain.indexOf('.') < 0 ? plain + ".0" : plain;
    }

    public static String formatFloat(float num, int limitDecimal) {
        // Java prints floats below 10^-3, or at 10^7 and above, in E-notation such as 1.0E-4,
        // which formatDecimal first converts to plain digits.
        String numStr = num + "";
        return formatDecimal(numStr, limitDecimal);
    }

    public static String formatDouble(double num, int limitDecimal) {
        String numStr = num + "";
        return formatDecimal(numStr, limitDecimal);
    }

    public static float parseFloat(String num) {
        return parseFloatOr(num, 0F);
    }

    public static float parseFloatOr(String num, float def) {
        // def is returned for text that TextChecks.isEmpty accepts and for anything
        // Float.parseFloat rejects, such as "abc".
        if (TextChecks.isEmpty(num)) {
            return def;
        }
        try {
            return Float.parseFloat(num);
        } catch (Exception e) {
            return def;
        }
    }

    public static int parseInt(String num) {
        return parseIntOr(num, 0);
    }

    public static int parseIntOr(String num, int def) {
        if (TextChecks.isEmpty(num)) {
            return def;
        }
        try {
            return Integer.parseInt(num);
        } catch (Exception e) {
            return def;
        }
    }
}
