package unnamed;

/**
 * Question ids as a route parameter: comma-separated, e.g. {1, 2, 3} gives "1,2,3".
 */
public class IdEncoder {

    public static String encode(int[] ids) {
        StringBuilder builder = new StringBuilder();
        if (ids != null) {
            for (int i = 0; i < ids.length; i++) {
                if (i > 0) {
                    builder.append(',');
                }
                builder.append(ids[i]);
            }
        }
        return builder.toString();
    }

    /** The same text for ids held as a list: [1, 2, 3] gives "1,2,3". */
    public static String encode(java.util.List<Long> ids) {
        StringBuilder builder = new StringBuilder();
        if (ids != null) {
            for (int i = 0; i < ids.size(); i++) {
                if (i > 0) {
                    builder.append(',');
                }
                builder.append(ids.get(i));
            }
        }
        return builder.toString();
    }
}
