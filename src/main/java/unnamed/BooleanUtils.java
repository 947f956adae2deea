package unnamed;

import java.util.Collection;

/**
 * Null-safe checks of boolean flags (null is neither true nor false) and of whether a collection
 * has anything in it.
 */
public class BooleanUtils {

    public static boolean isTrue(Boolean value) {
        return Boolean.TRUE.equals(value);
    }

    public static boolean isFalse(Boolean value) {
        return Boolean.FALSE.equals(value);
    }

    public static boolean isEnabled(Boolean value) {
        return isTrue(value);
    }

    public static boolean negate(boolean value) {
        return !value;
    }

    public static boolean hasAny(Collection<?> items) {
        return items != null && !items.isEmpty();
    }
}
