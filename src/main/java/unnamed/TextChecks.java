/*
 * Null-safe text checks: null counts as empty, and equal treats two nulls as equal.
 */
package unnamed;

/**
 * Checks on text values.
 */
public class TextChecks {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean equal(CharSequence a, CharSequence b) {
        return android.text.TextUtils.equals(a, b);
    }
}
