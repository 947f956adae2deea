/*
 * Converts a throwable of type T into an integer and string pair.
 */
package unnamed;

import android.util.Pair;

public interface ErrorMapper<T extends Throwable> {
    Pair<Integer, String> mapError(T t);
}
