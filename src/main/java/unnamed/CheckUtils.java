package unnamed;

import java.util.Collection;

/**
 * Null-or-empty checks for the latex engine's strings and node lists.
 */
public class CheckUtils {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    public static boolean hasElements(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }
}
