/*
 * Holds a node's name, value, type, first and last child, a child array and a map as plain fields,
 * and can refill them from any DomNode through copyFrom. getParentNode hands back the map field
 * attributes and getAttributes wraps the childNodes array as a list, the same pairings copyFrom
 * reads from other nodes. isEqualNode compares two nodes by type after normalizeType folds type
 * ranges together.
 */
package unnamed;

public class DomNodeImpl implements DomNode {

  public String nodeName;
  
  public Object nodeValue;
  
  public short nodeType;
    
  public DomElement firstChild;
  
  public DomElement lastChild;
  
  public DomElement[] childNodes;
  
  public NamedNodeMap2 attributes;
  
  /**
   * Copy values from <code>DomNode</code> instance item. 
   * If item is of type <code>DomNodeImpl</code>, copy values directly.
   * @param item <code>DomNode</code> to copy.
   */
  public void copyFrom(DomNode item) {
    // Copy data from given node.
    if (item == null) {
      // A null source clears every field instead of failing.
      reset();
    } else if (item instanceof DomNodeImpl) {
      DomNodeImpl node = (DomNodeImpl) item;
      nodeName = node.nodeName;
      nodeValue = node.nodeValue;
      nodeType = node.nodeType;
      firstChild = node.firstChild;
      lastChild = node.lastChild;
      // References are copied, not contents, so both nodes share the same child array and map
      // afterwards.
      childNodes = node.childNodes;
      attributes = node.attributes;
    } else {
      nodeName = item.getNodeName();
      nodeValue = item.getNodeValue();
      nodeType = item.getNodeType();
      firstChild = (DomElement )item.getFirstChild();
      lastChild = (DomElement )item.getLastChild();
      // The child array is filled only when the last child, or else the first,
      // has element type 43.
      DomElement lastElement = lastChild != null ? lastChild : firstChild;
      if (lastElement != null && lastElement.getElementType() == 43) {
        ItemList nodeList = item.getAttributes();
        childNodes = new DomElement[nodeList.getLength()];
        for (int i = 0; i < nodeList.getLength(); i++) {
          childNodes[i] = (DomElement )nodeList.get(i);
        }
      } else {
        childNodes = null;
      }
      attributes = item.getParentNode();
    }
  }

  /** 
   * Reset contents of <code>DomNode</code>
   */
  public void reset() {
    nodeName = null;
    nodeValue = null;
    nodeType = 45;
    firstChild = null;
    lastChild = null;
    childNodes = null;
    attributes = null;
  }
  
  @Override
  public String getNodeName() {
    return nodeName;
  }

  @Override
  public short getNodeType() {
    return nodeType;
  }

  @Override
  public NamedNodeMap2 getParentNode() {
    // Never returns null: with no map set, the shared EMPTY map is returned.
    return attributes == null ? ShortArrayList.EMPTY : attributes;
  }

  @Override
  public ItemList getAttributes() {
    // Builds a new list wrapper over the whole array on each call; with no array, the shared EMPTY
    // list is returned.
    return childNodes == null ? DomNodeListImpl.EMPTY : new DomNodeListImpl(childNodes, childNodes.length);
  }

  @Override
  public DomNodeLink getFirstChild() {
    return firstChild;
  }

  @Override
  public DomNodeLink getLastChild() {
    return lastChild;
  }
  @Override
  public Object getNodeValue() {
    return nodeValue;
  }

  public String getStringValue() {
    return nodeValue == null ? nodeName : nodeValue.toString();
  }

  /**
   * Up to 20 stays as is, 21 to 29 become 2, 30 to 42 become 4, and above 42 stays as is; for
   * example 25 gives 2, 35 gives 4 and 43 stays 43.
   */
  public static short normalizeType(short type) {
    if (type <= 20) {
      return type;
    } else if (type <= 29) {
      return 2;
    } else if (type <= 42) {
      return 4;
    }
    return type;
  }

  public static boolean isEqualNode(DomNodeImpl n1, DomNodeImpl n2) {
    short nt1 = normalizeType(n1.nodeType);
    short nt2 = normalizeType(n2.nodeType);
    // Different classes still count as equal when one is 1 and the other 2; types 25 and 1
    // normalize to 2 and 1 and return true.
    if (nt1 != nt2) {
      return (nt1 == 1 && nt2 == 2)
          || (nt1 == 2 && nt2 == 1);
    } else if (nt1 == 44 || nt1 == 43) {
      NamedNodeMap2 atts1 = n1.attributes;
      NamedNodeMap2 atts2 = n2.attributes;
      int attLength = atts1 != null ? atts1.getLength() : 0;
      int attLength2 = atts2 != null ? atts2.getLength() : 0;
      if (attLength != attLength2) {
        return false;
      }
      for (int i = 0; i < attLength; i++) {
        short t1 = normalizeType(atts1.item(i));
        short t2 = normalizeType(atts2.item(i));
        if (t1 != t2 && !(t1 == 1 && t2 == 2)
            && !(t1 == 2 && t2 == 1)) {
          return false;
        }
      }
    }
    return true;
  }
}
