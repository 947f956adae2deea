package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * List helpers for question data: emptiness, array/list conversions, and the accessory lookups of
 * {@link AccessoryUtils} under the names these callers use.
 */
public class ListUtils extends AccessoryUtils {

    public static boolean isEmpty(Object value) {
        return CollectionUtils.isEmpty(value);
    }

    public static <T> List<T> asList(T[] array) {
        return CollectionUtils2.toList(array);
    }

    public static <T> List<T> toList(T[] array) {
        return CollectionUtils2.toList(array);
    }

    public static int[] toIntArray(Collection<Integer> values) {
        return CollectionUtils2.toIntArray(values);
    }

    /** The list, or an empty list for null. */
    public static <T> List<T> nonNull(List<T> list) {
        return list != null ? list : Collections.emptyList();
    }

    /** The ids joined with commas, e.g. "1,2,3". */
    public static String joinLongList(Collection<Long> ids) {
        return StringUtils4.join(ids == null ? new ArrayList<Long>() : ids, ",");
    }

    public static <T> T findAccessoryByType(Object[] accessories, int type) { return findAccessory(accessories, type); }
    public static <T> T findMultiStageAccessory(Object[] accessories, int type) { return findAccessory(accessories, type); }
    public static <T> T getByType(Object[] accessories, int type) { return findAccessory(accessories, type); }
}
