package unnamed;

/**
 * Int arrays as request text.
 */
public final class IntArrayUtils {

    /** The values as a bracketed list: {3, 5} gives "[3,5]", an empty or null array "[]". */
    public static String convert(int[] values) {
        return "[" + (values == null ? "" : StringUtils4.join(values, ',')) + "]";
    }
}
