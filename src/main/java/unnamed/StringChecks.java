package unnamed;

/**
 * Null-safe text checks: empty means null or no characters; hasText means some non-blank
 * character.
 */
public class StringChecks {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    public static boolean hasText(CharSequence text) {
        return text != null && text.toString().trim().length() > 0;
    }
}
