/*
 * Read-only access to a node's name, type, value, parent, first and last child, and attributes.
 */
package unnamed;

public interface DomNode {
    String getNodeName();
    short getNodeType();
    Object getNodeValue();
    NamedNodeMap2 getParentNode();
    DomNodeLink getFirstChild();
    DomNodeLink getLastChild();
    ItemList getAttributes();
}
