package unnamed;

import java.util.List;

/**
 * Text helpers of the route tables.
 */
public final class RouteStrings {

    /**
     * Null, empty or whitespace only.
     */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static String join(List<String> parts, String separator) {
        return String.join(separator, parts);
    }
}
