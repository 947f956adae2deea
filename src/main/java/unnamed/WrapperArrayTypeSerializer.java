/*
 * Jackson type serializer that writes polymorphic type ids in wrapper-array form, a two-element
 * array of the type id followed by the value. forProperty returns this instance for the same
 * property and otherwise builds a new one with the same id resolver.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.jsontype.TypeIdResolver;
import com.fasterxml.jackson.databind.jsontype.impl.TypeSerializerBase;

public class WrapperArrayTypeSerializer extends TypeSerializerBase {
    public WrapperArrayTypeSerializer(TypeIdResolver idRes, BeanProperty property) {
        super(idRes, property);
    }

    @Override
    public WrapperArrayTypeSerializer forProperty(BeanProperty property) {
        return this._property == property ? this : new WrapperArrayTypeSerializer(this._idResolver, property);
    }

    @Override
    public JsonTypeInfo.As getTypeInclusion() {
        return JsonTypeInfo.As.WRAPPER_ARRAY;
    }
}
