/*
 * Supplies no classes: getClasses returns the shared immutable empty list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyClassProvider implements DownloadTypeConverter {
    public static List<Class<?>> getClasses() {
        return Collections.emptyList();
    }
}
