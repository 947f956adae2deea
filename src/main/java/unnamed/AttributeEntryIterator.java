/*
 * Walks an AttributeEntrySet's entry array from index 0 upward and returns each entry once. The
 * set's size, not the array length, bounds the walk, and remove is refused, so the set cannot be
 * changed through iteration.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class AttributeEntryIterator
    implements Iterator
    {
    public final AttributeEntrySet entrySet;
    public int index;
    
    public AttributeEntryIterator (AttributeEntrySet attributeEntrySet)
        {
        entrySet = attributeEntrySet;
        index = 0;
        } // init

    @Override
    public boolean hasNext ()
        {
        return index < entrySet.size;
        } // hasNext()

    @Override
    public Object next ()
        {
        final int old = index;
        // Past the end it throws NoSuchElementException and leaves index unchanged.
        if (old >= entrySet.size)
            throw new NoSuchElementException ();
        else
            {
            index = old + 1;
            return entrySet.entries [old];
            }
        } // next()

    @Override
    public void remove ()
        {
        throw new UnsupportedOperationException ();
        } // remove()

    } // class AttributeEntryIterator
