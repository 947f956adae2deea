/*
 * Read-only list of strings backed either by a Vector or by an array with an explicit length; each
 * constructor sets one backing and leaves the other null. Each accessor checks vectorItems first
 * and otherwise reads items up to length. It serves both the StringItemList item/getLength style
 * and java.util.List through AbstractList.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.AbstractList;
import java.util.Vector;

public final class StringNodeList extends AbstractList implements StringItemList {
        // Items in Nodelist
        public final String items[];
        public final Vector vectorItems;

        // Number of items in list
        public final int length;

        // Node list with no entries.
        public static final StringNodeList EMPTY = new StringNodeList(new String[0],0);

    /**
     * A null Vector gives an empty list with both backings null, which the other methods tolerate
     * because their loops and copies stop at length 0. length is fixed here, so item and get keep
     * the size the Vector had now, while contains and toArray read the Vector as it is at call
     * time.
     */
    public StringNodeList(Vector v) {
    super();
    vectorItems = v;
    if (v == null) {
        length = 0;
    }
    else {
        length = v.size();
    }
    items = null;
    }

    /**
     * len may be smaller than items.length, and entries past it are ignored, e.g. an array of 4
     * with len 2 exposes only the first two.
     */
    public StringNodeList(String items[], int len) {
        super();
        this.items = items;
        length = len;
        this.vectorItems = null;
    }

    public String item(int index) {
        // Out-of-range indexes return null here, whereas get() throws IndexOutOfBoundsException.
        if (index < 0 || index >= length) {
            return null;
        }
        if (vectorItems != null)
            return (String)vectorItems.elementAt(index);
        return items[index];
    }

    public boolean contains(String obj) {
        if (vectorItems != null) {
            return vectorItems.contains(obj);
        }
        // A null argument is matched against null entries with ==, so equals is never called on
        // null.
        if (obj == null) {
            for (int i = 0; i < length ; i++) {
                if (items[i] == null) {
                    return true;
                }
            }
        } else {
            for (int i = 0; i < length ; i++) {
                if (obj.equals(items[i])) {
                    return true;
                }
            }
        }
        return false;
    }
    public final void copyItemsInto(Object dest[]) {
    if (length > 0)
        System.arraycopy(items, 0, dest, 0, length);
    }
    public Object get(int index) {
    if (index >= 0 && index < length) {
        if (vectorItems != null)
        return vectorItems.elementAt(index);
        return items[index];
    } else {
        throw new IndexOutOfBoundsException("Index: " + index);
    }
    }
    public int getLength() {
        return length;
    }
    public Object[] toArray() {
    if (vectorItems != null)
        return vectorItems.toArray();
    Object array[] = new Object[length];
    copyItemsInto(array);
    return array;
    }
    public Object[] toArray(Object dest[]) {
    if (vectorItems != null)
        return vectorItems.toArray(dest);
    // Follows the Collection.toArray(T[]) contract: a too-small array is replaced by a new one of
    // the same component type, and a larger one gets null just after the copied entries, e.g.
    // length 3 into a 5-slot array sets dest[3] to null.
    if (dest.length < length) {
        Class componentType = dest.getClass().getComponentType();
        dest = (Object[])Array.newInstance(componentType,
                                           length);
    }
    copyItemsInto(dest);
    if (dest.length > length)
        dest[length] = null;
    return dest;
    }
    public int size() {
    return getLength();
    }
}
