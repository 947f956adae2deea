/*
 * A mutable node whose fields are assigned directly. It reports its name and namespace, the fixed
 * type code 11, and, as its descriptor, the ElementNode passed to setParent, which is null until
 * then.
 */
package unnamed;

public class NamespacedNode implements RenderableMarker {
    public String name = null;
    public String namespace = null;
    public String prefix = null;
    public String value = null;
    public ItemList document = null;
    public ElementNode parent = null;

    public void setParent(ElementNode parent) {
        this.parent = parent;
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
    public short getType() {
        return 11;
    }

    @Override
    public ElementNode getDescriptor() {
        return parent;
    }
}
