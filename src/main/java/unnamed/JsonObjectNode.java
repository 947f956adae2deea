/*
 * JSON object node that stores named children in a LinkedHashMap, so iteration, serialization and
 * toString follow insertion order. Equality and the hash code depend only on that map. serialize
 * and serializeWithType walk the same entries and skip empty array children when the provider
 * disables WRITE_EMPTY_JSON_ARRAYS; the typed variant wraps the fields in a type prefix and suffix
 * from the TypeIdSerializer. replace, set and put each store a null node in place of a Java null
 * and differ only in what they return.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.WritableTypeId;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.JsonNodeType;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class JsonObjectNode extends JsonNodeBuilder<JsonObjectNode>
{
    /**
     * Writing a name that already exists replaces its value but keeps its original position, since
     * LinkedHashMap keeps insertion order when a key is put again.
     */
    public final Map<String,JsonTreeNode> _children;

    public JsonObjectNode(JsonNodeFactory nf) {
        super(nf);
        _children = new LinkedHashMap<String,JsonTreeNode>();
    }
    
    @Override
    public JsonNodeType getNodeType() {
        return JsonNodeType.OBJECT;
    }

    @Override
    public JsonToken asToken() {
        return JsonToken.START_OBJECT;
    }

    @Override
    public final boolean isObject() {
        return true;
    }

    @Override
    public int size() {
        return _children.size();
    }

    /**
     * The provider is ignored; the node counts as empty only when it has no children at all.
     */
    @Override
    public boolean isEmpty(SerializerContext provider) {
        return _children.isEmpty();
    }

    @Override
    public Iterator<JsonTreeNode> elements() {
        return _children.values().iterator();
    }
    
    @Override
    public Iterator<Map.Entry<String, JsonTreeNode>> fields() {
        return _children.entrySet().iterator();
    }

    @Override
    public JsonTreeNode get(String fieldName) {
        return _children.get(fieldName);
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this) return true;
        if (o == null) return false;
        // Subclasses pass the instanceof check. Map.equals ignores order, so the same fields
        // inserted in a different order still compare equal.
        if (o instanceof JsonObjectNode) {
            return childrenEqual((JsonObjectNode) o);
        }
        return false;
    }
    
    public boolean childrenEqual(JsonObjectNode o) {
        return _children.equals(o._children);
    }

    @Override
    public int hashCode() {
        return _children.hashCode();
    }
    
    /*
    /**********************************************************
    /* Public API, serialization
    /**********************************************************
     */

    @Override
    public void serialize(JsonGenerator g, SerializerContext provider)
        throws IOException
    {
        // empty arrays are left out when WRITE_EMPTY_JSON_ARRAYS is disabled
        final boolean skipEmpty = (provider != null) &&
                !provider.isEnabled(SerializationFeature.WRITE_EMPTY_JSON_ARRAYS);

        g.L0(this);
        for (Map.Entry<String,JsonTreeNode> en : _children.entrySet()) {
            // Every child must also be a SerializableNode, or this cast throws ClassCastException.
            SerializableNode n = (SerializableNode) en.getValue();
            // Example: with the feature disabled, a child "tags": [] is left out, key and all,
            // while an empty object child is still written.
            if (skipEmpty && n.isArray()) {
                if (n.isEmpty(provider)) {
                    continue;
                }
            }
            g.o0(en.getKey());
            n.serialize(g, provider);
        }
        g.l0();
    }
    
    @Override
    public void serializeWithType(JsonGenerator g, SerializerContext provider,
            TypeIdSerializer typeSer)
        throws IOException
    {
        // A null provider turns skipping off, so every child is written.
        final boolean skipEmpty = (provider != null) &&
                !provider.isEnabled(SerializationFeature.WRITE_EMPTY_JSON_ARRAYS);
        
        // The same typeIdDef must reach writeTypeSuffix at the end, or the wrapper is not closed.
        WritableTypeId typeIdDef = typeSer.writeTypePrefix(g,
                typeSer.createTypeId(this, JsonToken.START_OBJECT));
        for (Map.Entry<String,JsonTreeNode> en : _children.entrySet()) {
            SerializableNode n = (SerializableNode) en.getValue();
            if (skipEmpty && n.isArray()) {
                if (n.isEmpty(provider)) {
                    continue;
                }
            }
            g.o0(en.getKey());
            // Only this node gets a type id; its children are written with plain serialize.
            n.serialize(g, provider);
        }
        typeSer.writeTypeSuffix(g, typeIdDef);
    }

    /*
    /**********************************************************
    /* Public API, extra methods for updating contents
    /**********************************************************
     */

    public JsonTreeNode replace(String fieldName, JsonTreeNode value) {
        // Returns the previous value for the name, or null when the name was new.
        if (value == null) {
            value = nullNode();
        }
        return _children.put(fieldName, value);
    }

    /**
     * Returns this, but typed as JsonTreeNode, so chained calls need a cast or put.
     */
    public JsonTreeNode set(String fieldName, JsonTreeNode value) {
        if (value == null) {
            value = nullNode();
        }
        _children.put(fieldName, value);
        return this;
    }

    /**
     * Method for adding specified node as a member of this Object node,
     * replacing any entry with the same name.
     */
    public JsonObjectNode put(String fieldName, JsonTreeNode value) {
        // Like set and replace, a null value is stored as a null node.
        if (value == null) {
            value = nullNode();
        }
        _children.put(fieldName, value);
        return this;
    }

    public JsonObjectNode putString(String fieldName, String v) {
        // A null string is stored as a null node instead of being passed to textNode.
        return put(fieldName, (v == null) ? nullNode() : textNode(v));
    }

    public JsonObjectNode putBoolean(String fieldName, boolean v) {
        return put(fieldName, booleanNode(v));
    }

    /**
     * Returns the new child array, not this, so the caller fills it after it is already attached.
     */
    public JsonArrayNode putArray(String fieldName) {
        JsonArrayNode n = arrayNode();
        put(fieldName, n);
        return n;
    }

    @Override
    public String toString()
    {
        // Starting capacity is 32 plus 16 per field; for example, 3 fields give 80 characters, and
        // the builder grows if that is not enough.
        StringBuilder sb = new StringBuilder(32 + (size() << 4));
        sb.append("{");
        int count = 0;
        for (Map.Entry<String,JsonTreeNode> en : _children.entrySet()) {
            if (count > 0) {
                sb.append(",");
            }
            ++count;
            // Keys are quoted through JsonQuoting, while values use their own toString, so nested
            // nodes print recursively.
            JsonQuoting.appendQuoted(sb, en.getKey());
            sb.append(':');
            sb.append(en.getValue().toString());
        
        }
        sb.append("}");
        return sb.toString();
    }
}
