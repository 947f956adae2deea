/*
 * Maps QName keys to NamespacedElement attributes, stored either as one IndexedMap per namespace
 * URI or as a flat node array sharing a single URI. Lookups go through get and getNamedItemNS.
 * getLength and item lazily compute the count and the flattened node array, and entrySet builds
 * its entries from item and caches them. Those three methods are synchronized because they fill
 * the shared cache fields on first use.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

/** Map of attributes keyed by {@link QName}. */
public class AttributeMap
    extends AbstractMap
    implements ItemizedMap
    {
    /**
     * Built through the array constructor with count 0, so groupCount is 0 and every lookup
     * returns null.
     */
    static public final AttributeMap EMPTY = new AttributeMap (new NamespacedElement [0], 0);

    /**
     * Parallel to namespaceGroups, so entry i is the URI for group i. A null entry matches keys
     * whose namespace is empty.
     */
    public final String[] namespaceUris;

    /**
     * Null in the array-backed form, where getNamedItemNS scans nodes instead.
     */
    public final IndexedMap[] namespaceGroups;

    public final int groupCount;
    /**
     * Starts null in the grouped form, and item fills it with every group's nodes on first use.
     */
    public NamespacedElement[] nodes = null;

    /**
     * A value of -1 means the nodes are not yet counted. getLength then sums the group sizes once
     * and caches the total.
     */
    public int nodeCount = -1;
    /**
     * Filled by the first entrySet call and returned unchanged afterwards.
     */
    public Set cachedEntrySet = null;

    /**
     *  This constructor is used when the attributes use a single namespace URI.
     *  @param namespaceUri             the common namespace URI of all attributes
     *  @param namespaceGroup           an indexed map from local name to attribute
     */
    public AttributeMap (String namespaceUri, IndexedMap namespaceGroup)
        {
        this.namespaceUris = new String[] { namespaceUri };
        this.namespaceGroups = new IndexedMap[] { namespaceGroup };
        groupCount = 1;
        }

    /**
     * With count 0 the map has no groups at all. Otherwise the namespace of nodes[0] becomes the
     * only URI that lookups match, and nodes must hold at least count elements.
     */
    public AttributeMap (NamespacedElement[] nodes, int count)
        {
        if (count == 0)
            {
            namespaceUris = null;
            namespaceGroups = null;
            groupCount = 0;
            this.nodes = nodes;
            nodeCount = 0;
            }
        else
            {
            namespaceUris = new String[] { nodes[0].getNamespace () };
            namespaceGroups = null;
            groupCount = 1;
            this.nodes = nodes;
            nodeCount = count;
            }
        }

    /**
     * Null-tolerant equality: two nulls are equal, while a null and a non-null string are not.
     */
    public static boolean equalsNullable (String s1, String s2)
        {
        if (s1 != null)
            return s1.equals (s2);
        else
            return s2 == null;
        }

    /**
     * Finds the first group whose URI matches and looks localName up in it, or in the array form
     * returns the first of nodeCount nodes whose name equals localName. Both branches return, so
     * later groups are never searched, and null means no URI or name matched.
     */
    public NamespacedElement getNamedItemNS (String namespaceUri, String localName)
        {
        for (int i = 0; i < groupCount; i++)
            {
            if (equalsNullable (namespaceUri, namespaceUris [i]))
                if (namespaceGroups != null)
                	{
                    return (NamespacedElement) namespaceGroups [i].lookup (localName);
                	}
                else
                	{
                	for (int j = 0; j < nodeCount; j++)
                		{
                		NamespacedElement e = nodes[j];
                		if (e.getName().equals(localName))
                			{return e;}
                		}
                	return null;
                	}
            }
        return null;
        }

   @Override
   public Object get (Object key)
       {
       if (key instanceof QName)
           {
           QName qnameKey = (QName) key;
           String namespaceUri = qnameKey.getNamespaceURI ();
           // QName reports no namespace as an empty string, so new QName("id") is turned into a
           // search of the null-URI group for id.
           if ("".equals (namespaceUri))
               namespaceUri = null;
           return getNamedItemNS (namespaceUri, qnameKey.getLocalPart ());
           }
       // Keys that are not QName instances, plain strings included, always miss.
       return null;
       }

    @Override
    public boolean containsKey(Object key)
        {
        // Presence is judged only by a non-null lookup result.
        return get(key) != null;
        }

    @Override
    public synchronized int getLength ()
        {
        // The array constructor sets nodeCount itself, so this sum runs only in the grouped form,
        // where namespaceGroups is non-null.
        if (nodeCount == -1)
            {
            nodeCount = 0;
            for (int i = 0; i < groupCount; i++)
                nodeCount += namespaceGroups [i].size ();
            }
        return nodeCount;
        }

    @Override
    public synchronized NamespacedElement item (int index)
        {
        // Each group copies its nodes in after the previous group's, using copyTo's return value
        // as the advance to the next write offset.
        if (nodes == null)
            {
            nodes = new NamespacedElement [getLength ()];
            int count = 0;
            for (int i = 0; i < groupCount; i++)
                count += namespaceGroups [i].copyTo (nodes, count);
            }
        // Out-of-range indexes return null instead of throwing.
        if (index >= 0 && index < nodeCount)
            return nodes [index];
        else
            return null;
        }

    /**
     * Read-only entry that follows the Map.Entry contract, comparing key and value with null
     * handling and hashing them with XOR. It therefore equals any other entry implementation with
     * the same key and value.
     */
    public static final class AttributeEntry
        implements Map.Entry
        {
        public final QName qname;
        public final NamespacedElement node;

        public AttributeEntry (QName qname, NamespacedElement node)
            {
            this.qname = qname;
            this.node = node;
            }

        @Override
        public boolean equals (Object obj)
            {
            boolean equals = false;
            if (obj instanceof Map.Entry)
                {
                Map.Entry entry = (Map.Entry) obj;
                Object key = entry.getKey ();
                Object value = entry.getValue ();
                equals = ((qname == null) ? (key == null) : qname.equals (key))
                    && ((node == null) ? (value == null) : node.equals (value));
                }
            return equals;
            }

        @Override
        public Object getKey ()
            {
            return qname;
            }

        @Override
        public Object getValue ()
            {
            return node;
            }

        @Override
        public int hashCode ()
            {
            return ((qname == null) ? 0 : qname.hashCode ()) ^ ((node == null) ? 0 : node.hashCode ());
            }

        @Override
        public Object setValue (Object value)
            {
            throw new UnsupportedOperationException ();
            }

        @Override
        public String toString ()
            {
            return String.valueOf (qname) + '=' + String.valueOf (node);
            } // AttributeEntry.toString()

        } // AttributeEntry

    @Override
    public synchronized Set entrySet ()
        {
        // Entries are created once and the same set is returned afterwards, so later changes to
        // the nodes field are not reflected.
        if (cachedEntrySet == null)
            {
            int length = getLength ();
            AttributeEntry[] entries = new AttributeEntry [length];
            for (int i = 0; i < length; i++)
                {
                NamespacedElement n = item (i);
                // QName turns a null namespace into the empty URI, so get on this key maps it back
                // to null and finds the same node.
                entries [i] = new AttributeEntry (new QName (n.getNamespace(), n.getName()), n);
                }
            cachedEntrySet = new AttributeEntrySet (this, length, entries);
            }
        return cachedEntrySet;
        } // AttributeMap.entrySet()

    @Override
    public int size ()
        {
        // Goes through getLength, so the first call also triggers the lazy count.
        return getLength ();
        }

    } // class AttributeMap
