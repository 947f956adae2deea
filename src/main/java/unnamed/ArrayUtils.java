package unnamed;

/**
 * {@link CollectionUtils}' emptiness checks under the name these callers use, and whether an array
 * holds a value.
 */
public class ArrayUtils extends CollectionUtils {

    /** Null-safe: false for a null array; a null value matches a null item. */
    public static boolean contains(Object[] array, Object value) {
        if (array == null) {
            return false;
        }
        for (Object item : array) {
            if (item == null ? value == null : item.equals(value)) {
                return true;
            }
        }
        return false;
    }
}
