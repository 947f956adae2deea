/*
 * Thin wrapper over Arrays.asList: the returned list has a fixed size and is backed by the array,
 * so element writes show up in the array.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class ListUtils2 {

    public static <T> List<T> asList(T[] array) {
        return Arrays.asList(array);
    }
}
