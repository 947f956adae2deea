/*
 * Declares a container of ByteString2 items with append, indexed lookup, listing and copy.
 */
package unnamed;

import java.util.List;

public interface ItemCollection2 extends ItemContainerBase {

    void addItem(ByteString2 result);

    List<?> getItems();

    ByteString2 getItemAt(int i);

    ItemCollection2 copy();
}
