package unnamed;

/**
 * The emptiness checks of {@link CollectionUtils}, under the names these callers use.
 */
public class CollectionUtils3 {

    public static boolean isEmpty(Object value) {
        return CollectionUtils.isEmpty(value);
    }

    public static boolean isNotEmpty(Object value) {
        return CollectionUtils.isNotEmpty(value);
    }

    public static boolean a(Object value) {
        return CollectionUtils.isEmpty(value);
    }
}
