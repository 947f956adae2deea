/*
 * Classifies code points with bit flags. Each code point below 65536 has a byte in categoryTable,
 * filled once by the static initializer, and each predicate tests one mask of those bits; code
 * points from 65536 up are decided by a range check instead. The three validators walk a string
 * char by char and apply one predicate to the first code point and another to the rest. When a
 * single char fails, they retry it as a high surrogate combined with the next char. A negative
 * argument to any table predicate throws.
 */
package unnamed;

import java.util.Arrays;

public class CharCategories {
    // Flag bits for every code point of the BMP; higher code points are handled by range checks.
    public static final byte[] categoryTable = new byte[65536];

    static {
        // Indices that no fill touches keep the array default of 0, so every mask test below fails
        // on them: index 0, indices 55296 through 57343, and indices 65534 and 65535. The fills
        // cover adjacent ranges that never overlap, so their order does not change the result.
        // Arrays.fill takes an exclusive end index, so fill(1, 9) sets indices 1 through 8.
        Arrays.fill(categoryTable, 1, 9, (byte) 17);
        categoryTable[9] = 35;
        categoryTable[10] = 3;
        Arrays.fill(categoryTable, 11, 13, (byte) 17);
        categoryTable[13] = 3;
        Arrays.fill(categoryTable, 14, 32, (byte) 17);
        categoryTable[32] = 35;
        Arrays.fill(categoryTable, 33, 38, (byte) 33);
        categoryTable[38] = 1;
        Arrays.fill(categoryTable, 39, 45, (byte) 33);
        Arrays.fill(categoryTable, 45, 47, (byte) -87);
        categoryTable[47] = 33;
        Arrays.fill(categoryTable, 48, 58, (byte) -87);
        categoryTable[58] = 45;
        categoryTable[59] = 33;
        categoryTable[60] = 1;
        Arrays.fill(categoryTable, 61, 65, (byte) 33);
        Arrays.fill(categoryTable, 65, 91, (byte) -19);
        Arrays.fill(categoryTable, 91, 93, (byte) 33);
        categoryTable[93] = 1;
        categoryTable[94] = 33;
        categoryTable[95] = -19;
        categoryTable[96] = 33;
        Arrays.fill(categoryTable, 97, 123, (byte) -19);
        Arrays.fill(categoryTable, 123, 127, (byte) 33);
        Arrays.fill(categoryTable, 127, 133, (byte) 17);
        categoryTable[133] = 35;
        Arrays.fill(categoryTable, 134, 160, (byte) 17);
        Arrays.fill(categoryTable, 160, 183, (byte) 33);
        categoryTable[183] = -87;
        Arrays.fill(categoryTable, 184, 192, (byte) 33);
        Arrays.fill(categoryTable, 192, 215, (byte) -19);
        categoryTable[215] = 33;
        Arrays.fill(categoryTable, 216, 247, (byte) -19);
        categoryTable[247] = 33;
        Arrays.fill(categoryTable, 248, 768, (byte) -19);
        Arrays.fill(categoryTable, 768, 880, (byte) -87);
        Arrays.fill(categoryTable, 880, 894, (byte) -19);
        categoryTable[894] = 33;
        Arrays.fill(categoryTable, 895, 8192, (byte) -19);
        Arrays.fill(categoryTable, 8192, 8204, (byte) 33);
        Arrays.fill(categoryTable, 8204, 8206, (byte) -19);
        Arrays.fill(categoryTable, 8206, 8232, (byte) 33);
        categoryTable[8232] = 35;
        Arrays.fill(categoryTable, 8233, 8255, (byte) 33);
        Arrays.fill(categoryTable, 8255, 8257, (byte) -87);
        Arrays.fill(categoryTable, 8257, 8304, (byte) 33);
        Arrays.fill(categoryTable, 8304, 8592, (byte) -19);
        Arrays.fill(categoryTable, 8592, 11264, (byte) 33);
        Arrays.fill(categoryTable, 11264, 12272, (byte) -19);
        Arrays.fill(categoryTable, 12272, 12289, (byte) 33);
        Arrays.fill(categoryTable, 12289, 55296, (byte) -19);
        Arrays.fill(categoryTable, 57344, 63744, (byte) 33);
        Arrays.fill(categoryTable, 63744, 64976, (byte) -19);
        Arrays.fill(categoryTable, 64976, 65008, (byte) 33);
        Arrays.fill(categoryTable, 65008, 65534, (byte) -19);
    }

    /**
     * Bit 32 decides for code points below 65536. Code points 65536 through 1114111 pass on range
     * alone and anything larger fails. A negative argument takes the table branch and throws
     * ArrayIndexOutOfBoundsException.
     */
    public static boolean isNameStart(int ch) {
        return (ch < 65536 && (categoryTable[ch] & 32) != 0) || (ch >= 65536 && ch <= 1114111);
    }

    /**
     * Mask 48 accepts bit 16 or bit 32, so every code point that passes isNameStart also passes
     * here.
     */
    public static boolean isNamePart(int ch) {
        return (ch < 65536 && (categoryTable[ch] & 48) != 0) || (ch >= 65536 && ch <= 1114111);
    }

    /**
     * This is the exact negation of isLetterClass, so it is also true for values above 1114111.
     */
    public static boolean isNotIdentifierPart(int ch) {
        return !isLetterClass(ch);
    }

    /**
     * Supplementary code points pass only below 983040, and isMidCategory, isDigitLike and
     * isWordPart use the same limit; isNameStart and isLetterClass reach 1114111 instead.
     */
    public static boolean isHighCategory(int ch) {
        return (ch < 65536 && (categoryTable[ch] & 128) != 0) || (ch >= 65536 && ch < 983040);
    }

    public static boolean isMidCategory(int ch) {
        return (ch < 65536 && (categoryTable[ch] & 64) != 0) || (ch >= 65536 && ch < 983040);
    }

    public static boolean isDigitLike(int ch) {
        return (ch < 65536 && (categoryTable[ch] & 8) != 0) || (ch >= 65536 && ch < 983040);
    }

    // High surrogates up to U+DB7F only
    public static boolean isHighSurrogate(int ch) {
        return ch >= '\ud800' && ch <= '\udb7f';
    }

    public static boolean isWordPart(int ch) {
        return (ch < 65536 && (categoryTable[ch] & 4) != 0) ||
                (ch >= 65536 && ch < 983040);
    }

    /**
     * There is no supplementary branch, so every code point from 65536 up returns false.
     */
    public static boolean isSpaceFlag(int ch) {
        return (ch < 65536 && (categoryTable[ch] & 2) != 0);
    }

    public static boolean isLetterClass(int ch) {
        return (ch < 65536 && (categoryTable[ch] & 1) != 0) ||
                (ch >= 65536 && ch <= 1114111);
    }

    /**
     * Requires bit 1 set and bit 16 clear in the table; supplementary code points up to 1114111
     * pass without either check.
     */
    public static boolean isLetterNotMark(int ch) {
        return (ch < 65536 && (categoryTable[ch] & 1) != 0 && (categoryTable[ch] & 16) == 0) ||
                (ch >= 65536 && ch <= 1114111);
    }

    // First code point must pass isMidCategory, the rest isHighCategory; surrogate pairs are combined.
    public static boolean isValidIdentifier(String ident) {
        // A null ident throws NullPointerException here; the empty string is rejected below.
        final int length = ident.length();
        if (length == 0) {
            return false;
        }
        char ch = ident.charAt(0);
        int i = 1;
        if (!CharCategories.isMidCategory(ch)) {
            // A failing first char is retried only as the high half of a pair. length > 1 makes
            // charAt(1) safe, the combined code point must then pass isMidCategory, and i = 2
            // starts the loop after the low half.
            if (length > 1 && CharCategories.isHighSurrogate(ch)) {
                char low = ident.charAt(1);
                if (!SurrogateUtils.isLowSurrogate(low)
                        || !CharCategories.isMidCategory(SurrogateUtils.toCodePoint(ch, low))) {
                    return false;
                }
                i = 2;
            } else {
                return false;
            }
        }
        while (i < length) {
            ch = ident.charAt(i);
            if (!CharCategories.isHighCategory(ch)) {
                // ++i steps onto the would-be low half; if the failing char is the last one, i
                // equals length and the string is rejected. Example with length 3 and a failing
                // high surrogate at index 1: ++i gives 2, index 2 is checked as the low half, then
                // the i++ below gives 3 and the loop ends.
                if (++i < length && CharCategories.isHighSurrogate(ch)) {
                    char low = ident.charAt(i);
                    if (!SurrogateUtils.isLowSurrogate(low)
                            || !CharCategories.isHighCategory(SurrogateUtils.toCodePoint(ch, low))) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            // Moves to the next char, or past the low half when a pair was consumed.
            i++;
        }
        return true;
    }

    // First code point must pass isWordPart, the rest isDigitLike; surrogate pairs are combined.
    public static boolean isValidName(String name) {
        final int length = name.length();
        if (length == 0) {
            return false;
        }
        char ch = name.charAt(0);
        int i = 1;
        // The control flow is the same as in isValidIdentifier, only with different predicates;
        // keep the two methods in step when changing either.
        if (!CharCategories.isWordPart(ch)) {
            if (length > 1 && CharCategories.isHighSurrogate(ch)) {
                char low = name.charAt(1);
                if (!SurrogateUtils.isLowSurrogate(low)
                        || !CharCategories.isWordPart(SurrogateUtils.toCodePoint(ch, low))) {
                    return false;
                }
                i = 2;
            } else {
                return false;
            }
        }
        while (i < length) {
            ch = name.charAt(i);
            if (!isDigitLike(ch)) {
                if (++i < length && CharCategories.isHighSurrogate(ch)) {
                    char low = name.charAt(i);
                    if (!SurrogateUtils.isLowSurrogate(low)
                            || !CharCategories.isDigitLike(SurrogateUtils.toCodePoint(ch, low))) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            i++;
        }
        return true;
    }

    // Every code point must pass isDigitLike; surrogate pairs are combined.
    public static boolean isValidSimpleName(String name) {
        final int length = name.length();
        if (length == 0) {
            return false;
        }
        // When a pair is accepted, the inner ++i and the loop's own i++ together move past both
        // halves.
        for (int i = 0; i < length; i++) {
            char ch = name.charAt(i);
            if (!isDigitLike(ch)) {
                if (++i < length && CharCategories.isHighSurrogate(ch)) {
                    char low = name.charAt(i);
                    if (!SurrogateUtils.isLowSurrogate(low)
                            || !CharCategories.isDigitLike(SurrogateUtils.toCodePoint(ch, low))) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
        }
        return true;
    }
}
