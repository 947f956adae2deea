package unnamed;

/**
 * Checks on text values.
 */
public class TextChecks {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
