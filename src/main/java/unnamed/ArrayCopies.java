/*
 * Copies int and String arrays element by element into new arrays of the same length.
 */
package unnamed;

/**
 * Shallow array copies; a null array is returned as null.
 */
public class ArrayCopies {
    public static int[] copyIntArray(int[] source) {
        if (source == null) return null;

        int[] data = new int[source.length];
        for (int i = 0; i < source.length; i++) {
            data[i] = source[i];
        }

        return data;
    }

    public static String[] copyStringArray(String[] source) {
        if (source == null) return source;

        String[] data = new String[source.length];
        for (int i = 0; i < source.length; i++) {
            // Only the references are copied, so both arrays share the same String objects.
            data[i] = source[i];
        }

        return data;
    }
}
