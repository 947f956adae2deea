/*
 * Abstract base for JSON container nodes. It keeps the JsonNodeFactory given at construction, and
 * each newXxxNode method delegates to that factory. Subclasses supply size().
 */
package unnamed;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;

public abstract class JsonNodeBuilder<T extends JsonNodeBuilder<T>>
    extends JsonBaseNode
{
    /**
     * Every node created through this builder comes from this factory, which is fixed at
     * construction.
     */
    public final JsonNodeFactory _nodeFactory;
    
    public JsonNodeBuilder(JsonNodeFactory nodeFactory) {
        _nodeFactory = nodeFactory;
    }

    /**
     * Accessor for finding out number of nodes in this container
     */
    public abstract int size();

    @Override
    public String asTextValue() { return ""; }

    // Node factory methods
    
    public final JsonArrayNode newArrayNode() {
        return _nodeFactory.arrayNode();
    }

    public final JsonBooleanNode newBooleanNode(boolean v) {
        return _nodeFactory.booleanNode_2(v);
    }

    public final JsonNullNode newNullNode() {
        return _nodeFactory.nullNode_2();
    }

    public final JsonObjectNode newObjectNode() {
        return _nodeFactory.objectNode();
    }

    public final JsonTextNode newTextNode(String s) {
        return _nodeFactory.textNode_2(s);
    }
    
}
