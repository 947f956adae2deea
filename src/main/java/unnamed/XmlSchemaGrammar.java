package unnamed;

/**
 * Registry holding exactly one type, whose lookup key is fixed at construction from the type's
 * name.
 */
public final class XmlSchemaGrammar
    extends SchemaBase
    implements HandlerRegistry
{
    public final XmlType type;

    public final XmlType[] types;

    /**
     * Key for which {@link #findHandler} returns the type.
     */
    public final Named namespaceKey;

    /**
     * Also, let's reuse empty array.
     */
    public static final XmlType[] emptyArray = new XmlType[0];
    
    public XmlSchemaGrammar(XmlType type)
    {
        this.type = type;
        types = new XmlType[] { type };
        namespaceKey = type.getName();
    }
    
    @Override
    public XmlType findHandler(Named namespaceKey) {
        // Any key other than the type's name, including null, yields null.
        return (this.namespaceKey.equals(namespaceKey)) ? type : null;
    }

    @Override
    public void registerHandlers(String key, XmlType[] handlers) { }
    
    @Override
    public boolean isFinal() { return true; }

    @Override
    public HandlerRegistry getGrammar() {
        return this;
    }

    /**
     * 
     * @param namespace Namespace of the handlers to use/lookup
     * 
     * @return Type for XML Schema
     */
    @Override
    public XmlType[] getHandlers(String namespace)
    {
        // Returns a clone, so callers cannot alter the shared array. Any other namespace,
        // including null, gets the shared empty array.
        return "http://www.w3.org/2001/XMLSchema".equals(namespace) ? types.clone() : emptyArray;
    }
}
