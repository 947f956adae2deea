/*
 * Builds a fixed, read-only list of NamedNode values from an input array. The constructor first
 * copies the input. If no node carries the default name, it adds a default node created for
 * ownerType. It then walks every listed node's references and appends each one not yet present, so
 * the result is closed under references. From the final array it builds a name-to-node map, a flag
 * for whether any node is flagged, a string index and a map from each element to the tracked items
 * that refer to it. The List and iterator methods only read, and every mutator throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.Vector;

public final class OrderedNodeList extends AbstractList implements NodeListView {

    public final String[] names;
    public final NamedNode[] items;
    public final IndexedMap indexMap;
    public final int size;
    public ItemList listener = null;
    public final ItemizedMap[] cache;
    public final ItemizedMap[][] cacheTable;
    public final StringItemList index;
    public final IndexedMap parentMap;
    public final boolean hasFlag;

    public static final boolean flags[] =
        {false,  true,  true,  true,  false,  true,  true,
         false,  false, false, true,  true,   false, false,
         false,  true, true   };

    /**
     * Uses owner type 1 for any default node that has to be created.
     */
    public OrderedNodeList(NamedNode[] inList) {
        this(inList, (short) 1);
    }

    public OrderedNodeList(NamedNode[] inList, short ownerType) {
        NamedNode[] arrayList;
        String[] nameList;
        // Capacity is at least 5, and at least length plus 1, so a default node always fits
        // without growing. For example, 3 inputs give capacity 5, and 7 inputs give capacity 8.
        int bumpCapacity = 5;
        int listSize = inList.length;
        int arraySize = listSize + 1;
        if(arraySize >= bumpCapacity)
            bumpCapacity = arraySize;
        nameList = new String[bumpCapacity];
        arrayList = new NamedNode[bumpCapacity];
        boolean foundDocumentNode = false;
        String currNodeName;
        for(int currSlot = 0; currSlot < listSize; currSlot++) {
            currNodeName = inList[currSlot].getName();
            nameList[currSlot] = currNodeName;
            arrayList[currSlot] = inList[currSlot];
            // This is an == test, so only the same String instance as Names.DEFAULT_NAME counts as
            // found.
            if(currNodeName == Names.DEFAULT_NAME)
                foundDocumentNode = true;
        }
        if(!foundDocumentNode) {
            nameList[listSize] = Names.DEFAULT_NAME;
            arrayList[listSize] = NamedNode.createDefault(ownerType);
            listSize++;
        }
        NamedNode[] tempArray;
        String[] grownList;
        // Append every referenced node not yet listed; appended nodes are scanned as well.
        for(int rootIndex = 0; rootIndex < listSize; rootIndex++) {
            Vector refs = arrayList[rootIndex].getReferences();
            // References are read from last to first, so new ones are appended in reverse order.
            // For example, references [A, B] add B and then A.
            for(int refIndex = refs != null ? refs.size() - 1 : -1; refIndex >= 0; refIndex--) {
                NamedNode currRef = (NamedNode)refs.elementAt(refIndex);
                boolean newObject = true;
                // Membership is tested by identity, with a linear scan over the nodes listed so
                // far.
                for(int searchIndex = 0; searchIndex < listSize; searchIndex++) {
                    if(currRef != arrayList[searchIndex])
                        continue;
                    newObject = false;
                    break;
                }

                if(newObject) {
                    // Doubles both arrays when they are full. For example, 5 listed nodes in 5
                    // slots grow to 10 slots, and the first 5 names and nodes are copied.
                    if(listSize == arrayList.length) {
                        bumpCapacity = listSize * 2;
                        grownList = new String[bumpCapacity];
                        System.arraycopy(nameList, 0, grownList, 0, listSize);
                        nameList = grownList;
                        tempArray = new NamedNode[bumpCapacity];
                        System.arraycopy(arrayList, 0, tempArray, 0, listSize);
                        arrayList = tempArray;
                    }
                    nameList[listSize] = currRef.getName();
                    arrayList[listSize] = currRef;
                    listSize++;
                }
            }
        }

        names = nameList;
        items = arrayList;
        // A null name is stored under the empty-string key, through nameOrEmpty.
        indexMap = new IndexedMap(listSize * 2);
        boolean hasFlaggedItem = false;
        for(int itemIndex = 0; itemIndex < listSize; itemIndex++)
        {
            indexMap.put(nameOrEmpty(names[itemIndex]), items[itemIndex]);
            if(items[itemIndex].isFlagged())
                hasFlaggedItem = true;
        }

        hasFlag = hasFlaggedItem;
        // size must be set before buildParentMap runs. That method and collectItems loop up to
        // size, and would see 0 if they ran earlier.
        size = listSize;
        cache = new ItemizedMap[17];
        cacheTable = new ItemizedMap[size][17];
        index = new StringNodeList(names, size);
        parentMap = buildParentMap();
    }

    public static int sizeOf(OrderedNodeList list)
    {
        return list.size;
    }

    public static NamedNode[] itemsOf(OrderedNodeList list)
    {
        return list.items;
    }

    public static final String nameOrEmpty(String s)
    {
        return s != null ? s : XmlConstants.EMPTY_STRING;
    }

    public Object get(int i)
    {
        if(i >= 0 && i < size)
            return items[i];
        else
            throw new IndexOutOfBoundsException("Index: " + i);
    }

    public int getLength()
    {
        return size;
    }

    /**
     * Registers every node's tracked items with one tracker, then asks it, for each collected
     * element, which items refer to it. Elements with no referrers share DomNodeListImpl.EMPTY
     * instead of getting a new empty list.
     */
    public final IndexedMap buildParentMap()
    {
        ReferenceTracker tracker = new ReferenceTracker(null);
        for(int j = 0; j < size; j++)
            tracker.add(items[j].getTrackedItems());

        DomNodeListImpl allItems = collectItems();
        int k = allItems.getLength();
        IndexedMap parents = new IndexedMap(k * 2);
        for(int l = 0; l < k; l++)
        {
            AttrImpl item = (AttrImpl)allItems.item(l);
            AttrImpl references[] = tracker.lookup(item);
            parents.put(item, references.length <= 0 ? DomNodeListImpl.EMPTY : new DomNodeListImpl(references, references.length));
        }

        return parents;
    }

    /**
     * Works in two passes: the first adds up every node's elementMap count to size the array, and
     * the second copies each map in order at a running offset. When the total is 0, the shared
     * EMPTY list is returned.
     */
    public final DomNodeListImpl collectItems()
    {
        IndexedMap maps[] = new IndexedMap[size];
        int j = 0;
        for(int k = 0; k < size; k++)
        {
            maps[k] = items[k].elementMap;
            j += maps[k].count();
        }

        if(j == 0)
            return DomNodeListImpl.EMPTY;
        NamespacedElement elements[] = new NamespacedElement[j];
        j = 0;
        for(int l = 0; l < size; l++)
        {
            maps[l].copyTo(elements, j);
            j += maps[l].count();
        }

        return new DomNodeListImpl(elements, j);
    }

    public Iterator iterator()
    {
        return listIteratorAt(0);
    }

    public final ListIterator listIteratorAt(int i)
    {
        return new ItemIterator(i);
    }

    public final void copyItemsTo(Object target[])
    {
        if(size > 0)
            System.arraycopy(items, 0, target, 0, size);
    }

    public ListIterator listIterator()
    {
        return listIteratorAt(0);
    }

    /**
     * Only indexes 0 to size-1 are accepted, so an index equal to size throws here. listIteratorAt
     * itself does no check.
     */
    public ListIterator listIterator(int i)
    {
        if(i >= 0 && i < size)
            return listIteratorAt(i);
        else
            throw new IndexOutOfBoundsException("Index: " + i);
    }

    public int size()
    {
        return getLength();
    }

    public Object[] toArray()
    {
        Object target[] = new Object[size];
        copyItemsTo(target);
        return target;
    }

    /**
     * Allocates a new array of the same component type when target is too short. When target is
     * longer, the slot just after the last element is set to null.
     */
    public Object[] toArray(Object target[])
    {
        if(target.length < size)
            target = (Object[])Array.newInstance(target.getClass().getComponentType(), size);
        copyItemsTo(target);
        if(target.length > size)
            target[size] = null;
        return target;
    }

    /**
     * The cursor sits between elements. next returns items[cursor] and moves forward; previous
     * moves back first and then returns that item.
     */
    public final class ItemIterator implements ListIterator
    {

        public int cursor;

        public void add(Object obj)
        {
            throw new UnsupportedOperationException();
        }

        public boolean hasNext()
        {
            return cursor < sizeOf(OrderedNodeList.this);
        }

        public boolean hasPrevious()
        {
            return cursor > 0;
        }

        public Object next()
        {
            if(cursor >= sizeOf(OrderedNodeList.this))
                throw new NoSuchElementException();
            else
                return itemsOf(OrderedNodeList.this)[cursor++];
        }

        public int nextIndex()
        {
            return cursor;
        }

        public Object previous()
        {
            if(cursor <= 0)
            {
                throw new NoSuchElementException();
            } else
            {
                cursor--;
                return itemsOf(OrderedNodeList.this)[cursor];
            }
        }

        public int previousIndex()
        {
            return cursor - 1;
        }

        public void remove()
        {
            throw new UnsupportedOperationException();
        }

        public void set(Object obj)
        {
            throw new UnsupportedOperationException();
        }

        public ItemIterator(int i){
            cursor = i;
        }
    }


}
