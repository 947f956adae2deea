/*
 * A raw List that also exposes a length and lookup of an item by index.
 */
package unnamed;

import java.util.List;

public interface IndexedList extends List {
    int getLength();
    Object item(int index);
}
