/*
 * Converts enums to and from their constant names, for any enum class. An unknown name in
 * deserialize makes Enum.valueOf throw IllegalArgumentException.
 */
package unnamed;

import java.lang.reflect.Type;

public final class EnumTypeAdapter implements ValueEncoder, ValueDecoder {

    @Override
    public final Object convert(Object value) {
        return ((Enum) value).name();
    }

    @Override
    public final boolean supports(Class<?> cls) {
        return Enum.class.isAssignableFrom(cls);
    }

    @Override
    public final Object deserialize(Object obj, Type type) {
        return Enum.valueOf((Class) type, obj.toString());
    }
}
