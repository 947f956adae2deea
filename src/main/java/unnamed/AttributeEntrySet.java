/*
 * Set view over a fixed array of attribute entries that AttributeMap.entrySet builds. The size is
 * supplied by the map, and iteration goes through AttributeEntryIterator, which AbstractSet's
 * contains, equals and hashCode also use.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public class AttributeEntrySet
    extends AbstractSet
    {
    public final AttributeMap attributeMap;
    public final int size;
    public final AttributeMap.AttributeEntry[] entries;

    public AttributeEntrySet (AttributeMap attributeMap, int size, AttributeMap.AttributeEntry[] entries)
        {
        this.attributeMap = attributeMap;
        this.size = size;
        this.entries = entries;
        } // init

    @Override
    public Iterator iterator ()
        {
        return new AttributeEntryIterator (this);
        } // iterator()
    
    @Override
    public int size ()
        {
        return size;
        } // size ()

    } // class AttributeEntrySet
