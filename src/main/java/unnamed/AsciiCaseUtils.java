/*
 * ASCII-only case helpers: equalsIgnoreCase treats A–Z and a–z as equal through letterIndex and
 * requires every other char to match exactly, while toLowerCase and toUpperCase flip the 0x20 case
 * bit. The case converters return the same String instance when nothing needs changing, and copy
 * the chars only from the first one that does.
 */
package unnamed;

public final class AsciiCaseUtils {
    public static boolean equalsIgnoreCase(CharSequence a, CharSequence b) {
        int n = a.length();
        if (a == b) {
            return true;
        }
        if (n != b.length()) {
            return false;
        }
        for (int i = 0; i < n; i++) {
            char ca = a.charAt(i);
            char cb = b.charAt(i);
            // Differing chars still match only when both are letters with the same index: 'A' and
            // 'a' both give 0 and pass. '[' and '{' both give 26, but aIndex >= 26 rejects them
            // because they are not letters.
            if (ca != cb) {
                int aIndex = letterIndex(ca);
                int bIndex = letterIndex(cb);
                if (aIndex >= 26 || aIndex != bIndex) {
                    return false;
                }
            }
        }
        return true;
    }

    public static String toLowerCase(String s) {
        int n = s.length();
        for (int i = 0; i < n; i++) {
            if (isUpperAscii(s.charAt(i))) {
                // The array is copied only at the first uppercase char, and the inner loop
                // continues from i. XOR 0x20 clears the case bit, so 'A' (0x41) becomes 'a'
                // (0x61).
                char[] chars = s.toCharArray();
                for (; i < n; i++) {
                    char c = chars[i];
                    if (isUpperAscii(c)) {
                        chars[i] = (char)(c ^ 0x20);
                    }
                }
                return String.valueOf(chars);
            }
        }
        // No uppercase ASCII was found, so the input instance itself is returned.
        return s;
    }

    public static String toUpperCase(String s) {
        int n = s.length();
        for (int i = 0; i < n; i++) {
            if (isLowerAscii(s.charAt(i))) {
                // Mirror of toLowerCase: XOR 0x20 turns 'a' (0x61) into 'A' (0x41), and the array
                // is copied only once a lowercase char is found.
                char[] chars = s.toCharArray();
                for (; i < n; i++) {
                    char c = chars[i];
                    if (isLowerAscii(c)) {
                        chars[i] = (char)(c ^ 0x20);
                    }
                }
                return String.valueOf(chars);
            }
        }
        return s;
    }

    /**
     * For example, '0' (0x30) stays 0x30 after the OR, 0x30 - 0x61 = -49, and the char cast wraps
     * that to 65487.
     */
    public static int letterIndex(char c) {
        // ASCII letters of either case map to 0..25; the char cast turns everything else into 26 or more
        return (char)((c | 0x20) - 'a');
    }

    public static boolean isLowerAscii(char c) {
        return c >= 'a' && c <= 'z';
    }

    public static boolean isUpperAscii(char c) {
        return c >= 'A' && c <= 'Z';
    }

    /**
     * Converts only a–z; every other char, including non-ASCII letters, is returned as given.
     */
    public static char toUpperChar(char c) {
        if (isLowerAscii(c)) {
            return (char)(c ^ 0x20);
        }
        return c;
    }
}
