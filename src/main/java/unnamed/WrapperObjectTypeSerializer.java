/*
 * Jackson type serializer that reports WRAPPER_OBJECT inclusion, so a polymorphic value is written
 * inside an object whose single field name is its type id, as in {"cat":{...}}.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.jsontype.TypeIdResolver;
import com.fasterxml.jackson.databind.jsontype.impl.TypeSerializerBase;

public class WrapperObjectTypeSerializer extends TypeSerializerBase {

    public WrapperObjectTypeSerializer(TypeIdResolver typeIdResolver, BeanProperty property) {
        super(typeIdResolver, property);
    }

    @Override
    public JsonTypeInfo.As getTypeInclusion() {
        return JsonTypeInfo.As.WRAPPER_OBJECT;
    }

    @Override
    public WrapperObjectTypeSerializer forProperty(BeanProperty property) {
        // The same property instance, compared by identity, keeps this serializer; any other
        // property gets a new one that shares the id resolver.
        return _property == property ? this : new WrapperObjectTypeSerializer(this._idResolver, property);
    }
}
