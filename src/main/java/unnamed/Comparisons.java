/*
 * Static helpers for three-way comparison, null-aware equality and argument checks, plus an
 * equality comparator shared as one wn0 instance.
 */
package unnamed;

import java.util.Objects;

/**
 * 专门的比较工具类
 */
public final class Comparisons {

    public final static wn0<Object, Object> EQUALS_COMPARATOR = new EqualsComparator();

    /**
     * 已知大小比较
     */
    public static int compareInts(int x, int y) {
        // Returns -1, 0 or 1; comparing rather than subtracting keeps results correct at the
        // extremes, for example MIN_VALUE against 1.
        return x < y ? -1 : x > y ? 1 : 0;
    }

    /**
     * 已知大小比较
     */
    public static int compareLongs(long x, long y) {
        return x < y ? -1 : x > y ? 1 : 0;
    }

    /**
     * 考虑null的比较
     */
    public static boolean equalsNullSafe(Object x, Object y) {
        // Two nulls are equal through the identity test; a null x with a non-null y returns false
        // without calling equals, while a null y is left to x.equals.
        return x == y || ((x != null) && x.equals(y));
    }

    /**
     * 检查对象非空，否则会抛异常
     */
    public static <T> T checkNotNull(T reference, String errorMessage) {
        // Throws NullPointerException carrying errorMessage when reference is null, and otherwise
        // returns it unchanged.
        return Objects.requireNonNull(reference, errorMessage);
    }

    /**
     * 保证给定的值大于0，否则会抛异常
     *
     * @return 返回给定的值
     */
    public static int checkPositive(int value, String fieldName) {
        // Zero counts as invalid; for example, value 0 with fieldName "size" throws with the
        // message "size > 0 required but it was 0".
        if (value <= 0) {
            throw new IllegalArgumentException(fieldName + " > 0 required but it was " + value);
        }
        return value;
    }

    /**
     * 保证给定的值大于0，否则会抛异常
     *
     * @return 返回给定的值
     */
    public static long checkPositiveLong(long value, String fieldName) {
        if (value <= 0) {
            throw new IllegalArgumentException(fieldName + " > 0 required but it was " + value);
        }
        return value;
    }

    /**
     * 直接比较
     */
    public static final class EqualsComparator implements wn0<Object, Object> {
        @Override
        public boolean a(Object x, Object y) {
            // Delegates to equalsNullSafe, so null arguments follow the same rules.
            return Comparisons.equalsNullSafe(x, y);
        }
    }
}
