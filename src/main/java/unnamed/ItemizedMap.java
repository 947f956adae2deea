/*
 * Map that also offers positional access through item(i) and getLength().
 */
package unnamed;

import java.util.Map;

public interface ItemizedMap extends Map {
    NamespacedElement item(int i);

    int getLength();
}
