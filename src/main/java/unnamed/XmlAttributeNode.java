/*
 * Attribute node holding its owner element, flags, value and type definition as public fields;
 * isSpecified is true only when flag equals 1, while the name and namespace are always null.
 */
package unnamed;

/**
 * 属性类
 *
 */
public class XmlAttributeNode implements XmlAttribute {

    /** Owner element. */
    public XmlOwnerElement owner = null;

    public short flag = 0;

    public short kind = 0;

    public DomNodeImpl value = null;

    public ItemList typeDefinition = null;

    public boolean isSpecified() {
         return flag == 1;
    }

    @Override
    public ItemSpec getOwner() {
        return owner;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public short getType() {
        return 4;
    }

    @Override
    public String getNamespace() {
        return null;
    }
}
