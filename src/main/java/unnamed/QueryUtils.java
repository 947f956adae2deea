/*
 * Builds SQL-style placeholder lists into a caller-supplied StringBuilder and holds a shared empty
 * String array.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class QueryUtils {

    public static final String[] EMPTY_STRINGS = new String[0];

    /**
     * Appends <code>count</code> question marks (?), separated by ",".
     */
    public static void appendPlaceholders(StringBuilder builder, int count) {
        // With a count of 3 this appends "?,?,?"; a count of zero or less appends nothing.
        for (int i = 0; i < count; i++) {
            builder.append("?");
            if (i < count - 1) {
                builder.append(",");
            }
        }
    }

    public static StringBuilder newBuilder() {
        return new StringBuilder();
    }
}
