package unnamed;

/**
 * The text helpers of {@link StringUtils4} (these callers use both names), with equality and
 * containment checks.
 */
public class StringUtils extends StringUtils4 {

    public static boolean isSame(CharSequence a, CharSequence b) {
        return isEqual(a, b);
    }

    public static boolean equals(CharSequence a, CharSequence b) {
        return isEqual(a, b);
    }

    /** Null-safe: false when either is null. */
    public static boolean contains(CharSequence text, CharSequence part) {
        return text != null && part != null && text.toString().contains(part);
    }
}
