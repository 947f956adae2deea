package unnamed;

/**
 * Joins values with a separator: {"a", "b"} and ";" give "a;b".
 */
public final class StringJoinUtils {

    private StringJoinUtils() {
    }

    public static String join(Object[] values, String separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(values[i]);
        }
        return sb.toString();
    }
}
