/*
 * Every emptiness check ends in isEmpty, which tests the runtime type in a fixed order:
 * CharSequence, Collection, Map, then any array. Any other non-null object is not empty. All the
 * renamed and negated forms only forward, so a change to isEmpty changes every one of them. Beside
 * emptiness there are blank, null, boolean and null-safe equality tests.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Null-safe emptiness checks for texts, collections, maps and arrays. The callers use many names
 * for the same two checks; every one of them takes any value: null is empty, a text is empty when
 * it has no characters, a collection, map or array when it has no elements.
 */
public class CollectionUtils {

    public static boolean isEmpty(Object value) {
        // Null is answered first, so none of the type tests below ever sees it.
        if (value == null) {
            return true;
        }
        if (value instanceof CharSequence) {
            // Length alone decides, so " " (one space) is not empty; isBlank is the check that
            // trims.
            return ((CharSequence) value).length() == 0;
        }
        if (value instanceof Collection) {
            return ((Collection<?>) value).isEmpty();
        }
        if (value instanceof Map) {
            return ((Map<?, ?>) value).isEmpty();
        }
        if (value.getClass().isArray()) {
            // Array.getLength reads object and primitive arrays alike, so an empty int[] counts as
            // empty too.
            return Array.getLength(value) == 0;
        }
        // For example an Integer 0, a Boolean false or any other object lands here and is not
        // empty.
        return false;
    }

    public static boolean isNotEmpty(Object value) {
        return !isEmpty(value);
    }

    /** A text that is null, empty or only white space. */
    public static boolean isBlank(CharSequence text) {
        // toString lets any CharSequence be checked; trim drops characters up to U+0020, so "
        // \t\n" is blank.
        return text == null || text.toString().trim().length() == 0;
    }

    public static boolean isNotBlank(CharSequence text) {
        return !isBlank(text);
    }

    public static boolean isNull(Object value) {
        return value == null;
    }

    public static boolean isNotNull(Object value) {
        return value != null;
    }

    public static boolean notNull(Object value) {
        return value != null;
    }

    public static boolean isTrue(boolean value) {
        return value;
    }

    public static boolean isEqual(Object a, Object b) {
        // Two nulls are equal, a null and a non-null never are, and otherwise a's equals decides.
        return a == null ? b == null : a.equals(b);
    }

    /**
     * These forward to isEmpty whatever type their name suggests: isEmptyList("") is true and
     * isEmptyMap(new int[0]) is true.
     */
    public static boolean isEmptyText(Object value) { return isEmpty(value); }
    public static boolean isEmptyList(Object value) { return isEmpty(value); }
    public static boolean isEmptyString(Object value) { return isEmpty(value); }
    public static boolean isEmptyArray(Object value) { return isEmpty(value); }
    public static boolean isArrayEmpty(Object value) { return isEmpty(value); }
    public static boolean isTextEmpty(Object value) { return isEmpty(value); }
    public static boolean isMapEmpty(Object value) { return isEmpty(value); }
    public static boolean isEmptyMap(Object value) { return isEmpty(value); }
    public static boolean isEmptyCollection(Object value) { return isEmpty(value); }
    public static boolean isNullOrEmpty(Object value) { return isEmpty(value); }
    public static boolean isListEmpty(Object value) { return isEmpty(value); }
    public static boolean isEmptyObject(Object value) { return isEmpty(value); }
    public static boolean d(Object value) { return isEmpty(value); }

    /**
     * These forward to isNotEmpty in the same way, so hasText(new Object()) and hasItems(5) are
     * both true.
     */
    public static boolean isNotEmptyText(Object value) { return isNotEmpty(value); }
    public static boolean isNotEmptyList(Object value) { return isNotEmpty(value); }
    public static boolean isNotEmptyString(Object value) { return isNotEmpty(value); }
    public static boolean isNotEmptyArray(Object value) { return isNotEmpty(value); }
    public static boolean isArrayNotEmpty(Object value) { return isNotEmpty(value); }
    public static boolean isTextNotEmpty(Object value) { return isNotEmpty(value); }
    public static boolean isNotEmptyCollection(Object value) { return isNotEmpty(value); }
    public static boolean isMapNotEmpty(Object value) { return isNotEmpty(value); }
    public static boolean isNotEmptyMap(Object value) { return isNotEmpty(value); }
    public static boolean isNotNullOrEmpty(Object value) { return isNotEmpty(value); }
    public static boolean hasText(Object value) { return isNotEmpty(value); }
    public static boolean hasItems(Object value) { return isNotEmpty(value); }
    public static boolean hasContent(Object value) { return isNotEmpty(value); }
    public static boolean notEmpty(Object value) { return isNotEmpty(value); }
    public static boolean f(Object value) { return isNotEmpty(value); }
    public static boolean h(Object value) { return isNotEmpty(value); }
}
