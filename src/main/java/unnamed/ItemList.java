/*
 * Raw List that also exposes a length and indexed NamespacedElement lookup.
 */
package unnamed;

import java.util.List;

public interface ItemList extends List {

    int getLength();

    NamespacedElement item(int index);
}
