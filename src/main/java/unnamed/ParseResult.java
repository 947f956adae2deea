/*
 * Parses decimal or hexadecimal digits from a range of a string and returns the value with the
 * index just past the last digit consumed. The result is null when no digit is found or the value
 * leaves its range. Parsing stops at the first non-digit without failing, so callers continue from
 * endIndex.
 */
package unnamed;

public class ParseResult {
    public final long value;
    public final int endIndex;

    public ParseResult(long value, int endIndex) {
        this.value = value;
        this.endIndex = endIndex;
    }

    public static ParseResult parseInt(
            String str, int i, int endIndex, boolean allowSign) {
        if (i >= endIndex) {
            return null;
        }

        // Handle sign, if present
        boolean negative = false;
        if (allowSign) {
            switch (str.charAt(i)) {
                case '-':
                    negative = true;
                    ++i;
                    break;
                case '+':
                    ++i;
                    break;
                default:
                    // No sign character: continue
                    break;
            }
        }

        // Digits start after any sign, so a lone "-" or "+" yields no digits and returns null.
        int startIndex = i;
        long value = 0;
        while (i < endIndex) {
            char c = str.charAt(i);
            if (c < '0' || c > '9') {
                break;
            }
            if (negative) {
                // Negative numbers accumulate downward so Integer.MIN_VALUE fits: "-2147483648"
                // parses, while "2147483648" fails the positive check.
                value = value * 10 - (c - '0');
                if (value < Integer.MIN_VALUE) {
                    return null;
                }
            } else {
                value = value * 10 + (c - '0');
                if (value > Integer.MAX_VALUE) {
                    return null;
                }
            }
            i++;
        }
        if (i == startIndex) {
            return null;
        }
        // For example, "12ab" from 0 to 4 returns value 12 and endIndex 2.
        return new ParseResult(value, i);
    }

    public static ParseResult parseHex(String str, int i, int endIndex) {
        if (i >= endIndex) {
            return null;
        }
        int startIndex = i;
        long value = 0;
        while (i < endIndex) {
            char c = str.charAt(i);
            if (c >= '0' && c <= '9') {
                value = value * 16 + (c - '0');
            } else if (c >= 'A' && c <= 'F') {
                value = value * 16 + (c - 'A') + 10;
            } else if (c >= 'a' && c <= 'f') {
                value = value * 16 + (c - 'a') + 10;
            } else {
                // Not a hex value.
                break;
            }
            // Allows up to 0xFFFFFFFF, so "FFFFFFFF" succeeds with value 4294967295, and intValue
            // then gives -1.
            if (value > 0xFFFFFFFFL) {
                return null;
            }
            i++;
        }
        if (i == startIndex) {
            return null;
        }
        return new ParseResult(value, i);
    }

    public int intValue() {
        return (int) value;
    }

    public int getEndIndex() {
        return endIndex;
    }
}
