package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Collection helpers: emptiness, array/list conversions (choice indices are int arrays), and
 * copying a range.
 */
public class CollectionUtils2 {

    /** Null, or a text, collection, map or array without elements. */
    public static boolean isEmpty(Object value) {
        return CollectionUtils.isEmpty(value);
    }

    public static boolean isNullOrEmpty(Object value) {
        return isEmpty(value);
    }

    public static boolean isEmptyArray(Object value) {
        return isEmpty(value);
    }

    /** A modifiable list of the array's items; null gives an empty list. */
    public static <T> List<T> toList(T[] array) {
        return array == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(array));
    }

    public static <T> List<T> asList(T[] array) {
        return toList(array);
    }

    public static boolean contains(int value, int[] values) {
        if (values == null) {
            return false;
        }
        for (int item : values) {
            if (item == value) {
                return true;
            }
        }
        return false;
    }

    public static int[] toIntArray(Collection<Integer> values) {
        if (values == null) {
            return new int[0];
        }
        int[] result = new int[values.size()];
        int i = 0;
        for (Integer value : values) {
            result[i++] = value;
        }
        return result;
    }

    public static int[] toArray(Collection<Integer> values) {
        return toIntArray(values);
    }

    public static int[] copyList(Collection<Integer> values) {
        return toIntArray(values);
    }

    public static Set<Integer> toSet(int[] values) {
        Set<Integer> result = new HashSet<>();
        if (values != null) {
            for (int value : values) {
                result.add(value);
            }
        }
        return result;
    }

    /** Adds the items of source from index start (inclusive) to end (exclusive) to target. */
    public static <T> void copy(List<? extends T> source, List<? super T> target, int start, int end) {
        for (int i = start; i < end && i < source.size(); i++) {
            target.add(source.get(i));
        }
    }

    /** A test on one element. */
    public interface Predicate<T> {
        boolean test(T t);
    }

    /** Removes in place every element the predicate holds for. */
    public static <T> void removeIf(Collection<T> values, Predicate<? super T> predicate) {
        Iterator<T> iterator = values.iterator();
        while (iterator.hasNext()) {
            if (predicate.test(iterator.next())) {
                iterator.remove();
            }
        }
    }
}
