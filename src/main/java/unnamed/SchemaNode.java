/*
 * Holds a name and a NamedNode schema as an ExtendedScope with fixed type 12, yet getName and
 * getNamespace return null.
 */
package unnamed;

public class SchemaNode implements ExtendedScope
{

    public String name;

    public NamedNode schema;


    public SchemaNode(String name, NamedNode schema)
    {
        this.name = name;
        this.schema = schema;
    }


    @Override
    public short getType()
    {
        return 12;
    }


    @Override
    public String getName()
    {
        return null;
    }


    @Override
    public String getNamespace()
    {
        return null;
    }


}
