/*
 * Read-only List view over the first length slots of a backing Object array, also exposing
 * IndexedList's getLength and item. Slots at or beyond length are never read or returned; mutators
 * come from AbstractList, whose add, set and remove throw UnsupportedOperationException.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.AbstractList;

public final class ImmutableArrayList extends AbstractList implements IndexedList {

    public static final ImmutableArrayList EMPTY = new ImmutableArrayList(new Object[0], 0);

    public final Object[] array;

    public final int length;
    /**
     * length must not exceed array.length, or get, contains and copyInto would index past the
     * array.
     */
    public ImmutableArrayList(Object[] array, int length) {
        this.array = array;
        this.length = length;
    }

    public final void copyInto(Object[] to) {
        if (length > 0) {
            System.arraycopy(array, 0, to, 0, length);
        }
    }

    @Override
    public boolean contains(Object element) {
        // Null and non-null lookups are split so equals is called only on a non-null argument;
        // array slots may hold null.
        if (element == null) {
            for (int i = 0; i < length; i += 1) {
                if (array[i] == null) {
                    return true;
                }
            }
        } else {
            for (int i = 0; i < length; i += 1) {
                if (element.equals(array[i])) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= length) {
            throw new IndexOutOfBoundsException("Index: " + index);
        }
        return array[index];
    }

    @Override
    public int getLength() {
        return length;
    }

    @Override
    public Object item(int index) {
        // Unlike get, out-of-range indexes return null here instead of throwing.
        if (index < 0 || index >= length) {
            return null;
        } else {
            return array[index];
        }
    }

    @Override
    public int size() {
        return getLength();
    }

    @Override
    public Object[] toArray() {
        Object[] result = new Object[length];
        copyInto(result);
        return result;
    }

    @Override
    public Object[] toArray(Object[] array) {
        // Example: length 3 with a 5-slot array copies slots 0 to 2 and nulls slot 3; a 2-slot
        // array is replaced by a new 3-slot array of the same component type.
        if (array.length < length) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), length);
        }
        copyInto(array);
        if (array.length > length) {
            array[length] = null;
        }
        return array;
    }
}
