package unnamed;

/**
 * Int arrays as request text.
 */
public final class IntArrayUtils {

    /** The values as a bracketed list: {3, 5} gives "[3,5]", an empty or null array "[]". */
    public static String convert(int[] values) {
        StringBuilder text = new StringBuilder("[");
        if (values != null) {
            for (int i = 0; i < values.length; i++) {
                if (i > 0) {
                    text.append(',');
                }
                text.append(values[i]);
            }
        }
        return text.append(']').toString();
    }
}
