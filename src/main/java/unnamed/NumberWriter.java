/*
 * Writes decimal text for int and long values straight into byte or char buffers, and caches
 * String forms of small ints. The static block fills DIGIT_TRIPLES so any value 0–999 maps to its
 * packed ASCII digits. The put helpers copy one group at a time and return the next free offset,
 * which the write entry points pass from call to call. The leading group is written without
 * leading zeros, and every following group is zero-padded. Callers must leave enough room from
 * offset; only the array's own bounds are checked.
 */
package unnamed;

public final class NumberWriter {
    /**
     * Group thresholds: below MILLION a value needs at most two three-digit groups, and at or
     * above BILLION the int writers emit a separate leading digit.
     */
    public static int MILLION = 1000000;
    public static int BILLION = 1000000000;
    public static long LONG_BILLION = 1000000000;
    /**
     * Bounds of the long values that the long writers hand over to the int writers.
     */
    public static long INT_MIN_LONG = Integer.MIN_VALUE;
    public static long INT_MAX_LONG = Integer.MAX_VALUE;
    /**
     * Kept as text because negating Integer.MIN_VALUE or Long.MIN_VALUE overflows back to the same
     * negative value, so neither can take the digit path.
     */
    public static final String MIN_INT_STRING = String.valueOf(Integer.MIN_VALUE);
    public static final String MIN_LONG_STRING;
    // each entry packs the three ASCII digits of its index, one per byte
    public static final int[] DIGIT_TRIPLES = new int[1000];
    public static final String[] SMALL_POSITIVE_STRINGS;
    public static final String[] SMALL_NEGATIVE_STRINGS;

    static {
        MIN_LONG_STRING = String.valueOf(Long.MIN_VALUE);
        int i;
        int value;
        int offset = 0;

        // offset advances in step with i*100 + value*10 + i3, so each index equals the number its
        // entry spells; + binds tighter than <<, and 48 is ASCII '0'. Index 123 holds
        // ('1'<<16)|('2'<<8)|'3'.
        for (i = 0; i < 10; ++i) {
            for (value = 0; value < 10; ++value) {
                for (int i3 = 0; i3 < 10; ++i3) {
                    int v = (i + 48 << 16) + (value + 48 << 8) + i3 + 48;
                    DIGIT_TRIPLES[offset] = v;
                    ++offset;
                }
            }
        }
        // Indexed by v for 0..10 and by -v-1 for -1..-10, as intToString reads them.
        SMALL_POSITIVE_STRINGS = new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};
        SMALL_NEGATIVE_STRINGS = new String[]{"-1", "-2", "-3", "-4", "-5", "-6", "-7", "-8", "-9", "-10"};
    }

    /**
     * Writes all three digits with leading zeros, so v must be 0..999; 7 becomes "007".
     */
    public static int putTripleBytes(int v, byte[] b, int offset) {
        v = DIGIT_TRIPLES[v];
        b[offset++] = (byte) (v >> 16);
        b[offset++] = (byte) (v >> 8);
        b[offset++] = (byte) v;
        return offset;
    }

    /**
     * Masks with 127 because a char cast keeps 16 bits, so the higher packed digit would leak into
     * the lower ones; the byte cast drops those bits by itself.
     */
    public static int putTripleChars(int v, char[] b, int offset) {
        v = DIGIT_TRIPLES[v];
        b[offset++] = (char) (v >> 16);
        b[offset++] = (char) (v >> 8 & 127);
        b[offset++] = (char) (v & 127);
        return offset;
    }

    /**
     * Writes v (0..999) without leading zeros by skipping the top digit when v < 100 and the
     * middle one when v < 10; 42 writes "42", 5 writes "5".
     */
    public static int putDigitsBytes(int v, byte[] b, int offset) {
        int value = DIGIT_TRIPLES[v];
        if (v > 9) {
            if (v > 99) {
                b[offset++] = (byte) (value >> 16);
            }

            b[offset++] = (byte) (value >> 8);
        }

        b[offset++] = (byte) value;
        return offset;
    }

    public static int putDigitsChars(int v, char[] b, int offset) {
        int value = DIGIT_TRIPLES[v];
        if (v > 9) {
            if (v > 99) {
                b[offset++] = (char) (value >> 16);
            }

            b[offset++] = (char) (value >> 8 & 127);
        }

        b[offset++] = (char) (value & 127);
        return offset;
    }

    /**
     * Writes exactly nine zero-padded digits of v (0..999999999) as three triples: 147483647 gives
     * millionPart 147483, rest 647 and top 147, so "147" "483" "647".
     */
    public static int putSixDigitBytes(int v, byte[] b, int offset) {
        int millionPart = v / 1000;
        int rest = v - millionPart * 1000;
        int top = millionPart / 1000;
        v = DIGIT_TRIPLES[top];
        b[offset++] = (byte) (v >> 16);
        b[offset++] = (byte) (v >> 8);
        b[offset++] = (byte) v;
        v = DIGIT_TRIPLES[millionPart - top * 1000];
        b[offset++] = (byte) (v >> 16);
        b[offset++] = (byte) (v >> 8);
        b[offset++] = (byte) v;
        v = DIGIT_TRIPLES[rest];
        b[offset++] = (byte) (v >> 16);
        b[offset++] = (byte) (v >> 8);
        b[offset++] = (byte) v;
        return offset;
    }

    public static int putSixDigitChars(int v, char[] b, int offset) {
        int millionPart = v / 1000;
        int rest = v - millionPart * 1000;
        int top = millionPart / 1000;
        v = DIGIT_TRIPLES[top];
        b[offset++] = (char) (v >> 16);
        b[offset++] = (char) (v >> 8 & 127);
        b[offset++] = (char) (v & 127);
        v = DIGIT_TRIPLES[millionPart - top * 1000];
        b[offset++] = (char) (v >> 16);
        b[offset++] = (char) (v >> 8 & 127);
        b[offset++] = (char) (v & 127);
        v = DIGIT_TRIPLES[rest];
        b[offset++] = (char) (v >> 16);
        b[offset++] = (char) (v >> 8 & 127);
        b[offset++] = (char) (v & 127);
        return offset;
    }

    /**
     * Narrowing each char to a byte is exact because the string holds only '-' and ASCII digits.
     */
    public static int putMinIntBytes(byte[] b, int offset) {
        int len = MIN_INT_STRING.length();

        for (int i = 0; i < len; ++i) {
            b[offset++] = (byte) MIN_INT_STRING.charAt(i);
        }

        return offset;
    }

    public static int putMinIntChars(char[] b, int offset) {
        int len = MIN_INT_STRING.length();
        MIN_INT_STRING.getChars(0, len, b, offset);
        return offset + len;
    }

    public static int putMinLongBytes(byte[] b, int offset) {
        int len = MIN_LONG_STRING.length();

        for (int i = 0; i < len; ++i) {
            b[offset++] = (byte) MIN_LONG_STRING.charAt(i);
        }

        return offset;
    }

    public static int putMinLongChars(char[] b, int offset) {
        int len = MIN_LONG_STRING.length();
        MIN_LONG_STRING.getChars(0, len, b, offset);
        return offset + len;
    }

    /**
     * Expects 0 <= v < 10^9: the millions group goes through putDigitsBytes, which only indexes up
     * to 999. 12345678 gives millions 12, thousands 345 and rest 678.
     */
    public static int putIntBytes(int v, byte[] b, int offset) {
        if (v < MILLION) {
            if (v < 1000) {
                return putDigitsBytes(v, b, offset);
            } else {
                int thousands = v / 1000;
                return putTwoGroupBytes(b, offset, thousands, v - thousands * 1000);
            }
        } else {
            int thousands = v / 1000;
            int millions = thousands / 1000;
            int rest = v - thousands * 1000;
            thousands -= millions * 1000;
            offset = putDigitsBytes(millions, b, offset);
            int q = DIGIT_TRIPLES[thousands];

            b[offset++] = (byte) (q >> 16);
            b[offset++] = (byte) (q >> 8);
            b[offset++] = (byte) q;
            q = DIGIT_TRIPLES[rest];

            b[offset++] = (byte) (q >> 16);
            b[offset++] = (byte) (q >> 8);
            b[offset++] = (byte) q;
            return offset;
        }
    }

    public static int putIntChars(int v, char[] b, int offset) {
        if (v < MILLION) {
            if (v < 1000) {
                return putDigitsChars(v, b, offset);
            } else {
                int thousands = v / 1000;
                return putTwoGroupChars(b, offset, thousands, v - thousands * 1000);
            }
        } else {
            int thousands = v / 1000;
            int millions = thousands / 1000;
            int rest = v - thousands * 1000;
            thousands -= millions * 1000;
            offset = putDigitsChars(millions, b, offset);
            int q = DIGIT_TRIPLES[thousands];

            b[offset++] = (char) (q >> 16);
            b[offset++] = (char) (q >> 8 & 127);
            b[offset++] = (char) (q & 127);
            q = DIGIT_TRIPLES[rest];

            b[offset++] = (char) (q >> 16);
            b[offset++] = (char) (q >> 8 & 127);
            b[offset++] = (char) (q & 127);
            return offset;
        }
    }

    /**
     * Writes v1 (0..999) without leading zeros, then v2 as three padded digits, so 1 and 5 give
     * "1005".
     */
    public static int putTwoGroupBytes(byte[] b, int offset, int v1, int v2) {
        int q = DIGIT_TRIPLES[v1];
        if (v1 > 9) {
            if (v1 > 99) {
                b[offset++] = (byte) (q >> 16);
            }

            b[offset++] = (byte) (q >> 8);
        }

        b[offset++] = (byte) q;
        q = DIGIT_TRIPLES[v2];
        b[offset++] = (byte) (q >> 16);
        b[offset++] = (byte) (q >> 8);
        b[offset++] = (byte) q;
        return offset;
    }

    public static int putTwoGroupChars(char[] b, int offset, int v1, int v2) {
        int q = DIGIT_TRIPLES[v1];
        if (v1 > 9) {
            if (v1 > 99) {
                b[offset++] = (char) (q >> 16);
            }

            b[offset++] = (char) (q >> 8 & 127);
        }

        b[offset++] = (char) (q & 127);
        q = DIGIT_TRIPLES[v2];
        b[offset++] = (char) (q >> 16);
        b[offset++] = (char) (q >> 8 & 127);
        b[offset++] = (char) (q & 127);
        return offset;
    }

    /**
     * Accepts any int and returns the offset after at most 11 characters. Other negatives get '-'
     * (45) and are negated.
     */
    public static int writeIntBytes(int v, byte[] b, int offset) {
        if (v < 0) {
            if (v == Integer.MIN_VALUE) {
                return putMinIntBytes(b, offset);
            }
            b[offset++] = 45;
            v = -v;
        }

        // Below a million, 1005 splits into thousands 1 and v 5, written "1" then "005".
        if (v < MILLION) {
            if (v < 1000) {
                if (v < 10) {
                    b[offset++] = (byte) (48 + v);
                } else {
                    offset = putDigitsBytes(v, b, offset);
                }
            } else {
                int thousands = v / 1000;
                v -= thousands * 1000;
                offset = putDigitsBytes(thousands, b, offset);
                offset = putTripleBytes(v, b, offset);
            }

            return offset;
        } else {
            // An int stays under 2.15 billion, so the billions digit is only '1' (49) or '2' (50).
            // For 2147483647, rest 1147483647 is still at least a billion, so '2' is written and
            // then 147483647 as nine digits.
            if (v >= BILLION) {
                int rest = v - BILLION;
                if (rest >= BILLION) {
                    b[offset++] = 50;
                    rest -= BILLION;
                } else {
                    b[offset++] = 49;
                }

                offset = putSixDigitBytes(rest, b, offset);
            } else {
                // From a million up to a billion, 12345678 gives millions 12, thousands 345 and v
                // 678.
                int thousands = v / 1000;
                v -= thousands * 1000;
                int millions = thousands / 1000;
                thousands -= millions * 1000;
                offset = putDigitsBytes(millions, b, offset);
                offset = putTripleBytes(thousands, b, offset);
                offset = putTripleBytes(v, b, offset);
            }

            return offset;
        }
    }

    /**
     * Char counterpart of writeIntBytes, with the same branches and output.
     */
    public static int writeIntChars(int v, char[] b, int offset) {
        if (v < 0) {
            if (v == Integer.MIN_VALUE) {
                return putMinIntChars(b, offset);
            }
            b[offset] = '-';
            ++offset;
            v = -v;
        }

        if (v < MILLION) {
            if (v < 1000) {
                if (v < 10) {
                    b[offset++] = (char) (48 + v);
                } else {
                    offset = putDigitsChars(v, b, offset);
                }
            } else {
                int thousands = v / 1000;
                v -= thousands * 1000;
                offset = putDigitsChars(thousands, b, offset);
                offset = putTripleChars(v, b, offset);
            }

            return offset;
        } else {
            if (v >= BILLION) {
                int rest = v - BILLION;
                if (rest >= BILLION) {
                    b[offset++] = '2';
                    rest -= BILLION;
                } else {
                    b[offset++] = '1';
                }

                offset = putSixDigitChars(rest, b, offset);
            } else {
                int tmp = v / 1000;
                v -= tmp * 1000;
                int millions = tmp / 1000;
                tmp -= millions * 1000;
                offset = putDigitsChars(millions, b, offset);
                offset = putTripleChars(tmp, b, offset);
                offset = putTripleChars(v, b, offset);
            }

            return offset;
        }
    }

    /**
     * Longs that fit an int, apart from Integer.MIN_VALUE, go to writeIntBytes. Integer.MIN_VALUE
     * takes the long path: '-' and then 2147483648, split as tmp 2 and rest 147483648, giving
     * "-2147483648".
     */
    public static int writeLongBytes(long v, byte[] b, int offset) {
        if (v < 0L) {
            if (v > INT_MIN_LONG) {
                return writeIntBytes((int) v, b, offset);
            }

            if (v == Long.MIN_VALUE) {
                return putMinLongBytes(b, offset);
            }

            b[offset++] = 45;
            v = -v;
        } else if (v <= INT_MAX_LONG) {
            return writeIntBytes((int) v, b, offset);
        }

        // rest is the low nine digits and is always zero-padded, so inner zeros survive.
        long tmp = v / LONG_BILLION;
        long rest = v - tmp * LONG_BILLION;
        if (tmp < LONG_BILLION) {
            offset = putIntBytes((int) tmp, b, offset);
        } else {
            long top = tmp / LONG_BILLION;
            tmp -= top * LONG_BILLION;
            offset = putDigitsBytes((int) top, b, offset);
            offset = putSixDigitBytes((int) tmp, b, offset);
        }

        offset = putSixDigitBytes((int) rest, b, offset);
        return offset;
    }

    public static int writeLongChars(long v, char[] b, int offset) {
        if (v < 0L) {
            if (v > INT_MIN_LONG) {
                return writeIntChars((int) v, b, offset);
            }
            if (v == Long.MIN_VALUE) {
                return putMinLongChars(b, offset);
            }
            b[offset] = '-';
            ++offset;
            v = -v;
        } else if (v <= INT_MAX_LONG) {
            return writeIntChars((int) v, b, offset);
        }

        long tmp = v / LONG_BILLION;
        long rest = v - tmp * LONG_BILLION;
        if (tmp < LONG_BILLION) {
            offset = putIntChars((int) tmp, b, offset);
        } else {
            long top = tmp / LONG_BILLION;
            tmp -= top * LONG_BILLION;
            offset = putDigitsChars((int) top, b, offset);
            offset = putSixDigitChars((int) tmp, b, offset);
        }

        offset = putSixDigitChars((int) rest, b, offset);
        return offset;
    }

    /**
     * -11 gives index 10, past the negative table, and falls through. Integer.MIN_VALUE negates to
     * itself, giving index Integer.MAX_VALUE, which also falls through.
     */
    public static String intToString(int v) {
        if (v < SMALL_POSITIVE_STRINGS.length) {
            if (v >= 0) {
                return SMALL_POSITIVE_STRINGS[v];
            }

            int index = -v - 1;
            if (index < SMALL_NEGATIVE_STRINGS.length) {
                return SMALL_NEGATIVE_STRINGS[index];
            }
        }

        return Integer.toString(v);
    }

    /**
     * Longs in int range reuse intToString and its cached strings; all others use Long.toString.
     */
    public static String longToString(long v) {
        return v <= 2147483647L && v >= -2147483648L ? intToString((int) v) : Long.toString(v);
    }

    public static String doubleToString(double v) {
        return Double.toString(v);
    }

    public static String floatToString(float v) {
        return Float.toString(v);
    }

}
