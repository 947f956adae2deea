/*
 * Base for JSON tree nodes of a given token type that have no named properties. getProperty
 * returns null, and toString returns describe(). Typed serialization wraps serialize between the
 * type serializer's prefix and suffix.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.WritableTypeId;

import java.io.IOException;

public abstract class TypedJsonNode extends BaseTreeNode {
    
    @Override
    public final JsonTreeNode getProperty(String str) {
        return null;
    }

    @Override
    public abstract JsonToken getTokenType();

    @Override
    public String toString() {
        return describe();
    }

    @Override
    public void serializeWithType(JsonGenerator jsonGenerator, SerializerContext serializerContext, TypeIdSerializer typeSerializer) throws IOException {
        // The WritableTypeId returned by the prefix call must be handed to writeTypeSuffix, so the
        // suffix closes what the prefix opened.
        WritableTypeId typeId = typeSerializer.writeTypePrefix(jsonGenerator, typeSerializer.typeId(this, getTokenType()));
        serialize(jsonGenerator, serializerContext);
        typeSerializer.writeTypeSuffix(jsonGenerator, typeId);
    }
}
