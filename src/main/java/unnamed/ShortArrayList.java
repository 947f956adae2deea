package unnamed;

import java.util.AbstractList;

import org.apache.xerces.xs.XSException;

/**
 * Immutable list of the first <code>length</code> values of a
 * <code>short</code> array, exposed both as a {@link NamedNodeMap2}
 * and as a {@link java.util.List} of boxed values.
 */
public final class ShortArrayList
    extends AbstractList
    implements NamedNodeMap2 {

    //
    // Static final variables
    //

    /** Empty list. */
    public static final ShortArrayList EMPTY = new ShortArrayList(new short[]{}, 0);

    //
    // Data
    //

    /** The values. */
    private final short[] values;

    /** The length. */
    private final int length;

    //
    // Constructors
    //

    /** Constructor. */
    public ShortArrayList(short[] values, int length) {
        // The array is kept, not copied, and only the first length entries are exposed. length is
        // not checked against values.length.
        this.values = values;
        this.length = length;

    } // <init>(short[],int)

    //
    // NamedNodeMap2 methods
    //

    /**
     * Returns the value at position <code>index</code>.
     * @param index The index of the item to be returned.
     * @return The item at the <code>index</code>th position.
     * @exception XSException
     *   if the specified <code>index</code> is negative
     *   or greater than or equal to <code>getLength()</code>.
     */
    @Override
    public short item(int index)  throws XSException {
        if (index <0 || index >= length)
            throw new XSException((short) 2, null);
        // If length exceeds values.length, an index past the end of the array throws
        // ArrayIndexOutOfBoundsException instead.
        return values[index];
    } // item(int):short

    /**
     * The number of values in the list. The range of valid
     * indices is <code>0</code> to
     * <code>length-1</code> inclusive.
     */
    @Override
    public int getLength() { return length; }

    //
    // Object methods
    //

    @Override
    public boolean equals(Object object) {
        // Equal to any NamedNodeMap2 with the same length and values, whatever its class. A plain
        // List holding the same numbers is not equal.
        if (object == null || !(object instanceof NamedNodeMap2))
            return false;

        NamedNodeMap2 anotherList = (NamedNodeMap2) object;

        if (this.length != anotherList.getLength())
            return false;

        for (int i = 0; i < length; i++) {
            if (values[i] != anotherList.item(i)) return false;
        }

        return true;
    } // equals(Object):boolean

    //
    // AbstractList methods
    //

    /** Called to get an item at <code>index</code>. */
    @Override
    public Object get(int index)
    throws IndexOutOfBoundsException {
        if (index<0 || index>=length)
            throw new IndexOutOfBoundsException("Index: "+index);
        // Each call creates a new box, so compare results with equals, not ==.
        return new Short(values[index]);
    } // get(int):Object

    /** Called to get the size of this list. */
    @Override
    public int size() {
        return getLength();
    } // size():int

}
