/*
 * Holds a node's name, namespace, owning group and parent item and exposes them through
 * ContentReceiverProvider; every field is public, starts as null and is returned unchanged.
 */
package unnamed;

public class NamedNode2 implements ContentReceiverProvider {
    public ItemList attributeMap = null;
    public GroupNode parent = null;
    public String name = null;
    public String namespace = null;
    public ParentItem parentNode = null;

    public void setParentNode(ParentItem node) {
        parentNode = node;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getNamespace() {
        return namespace;
    }

    @Override
    public UserInfoProvider getReceiver() {
        // The receiver is the parent group, not parentNode.
        return parent;
    }

    @Override
    public short getType() {
        // Every instance reports the fixed type code 6.
        return 6;
    }

    @Override
    public ParentItem getParentNode() {
        return parentNode;
    }
}
