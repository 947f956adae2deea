/*
 * Both convert and deserialize hand back the input object unchanged and ignore the target type.
 * Which classes this applies to is decided by ValueTypes.isPassThrough.
 */
package unnamed;

import java.lang.reflect.Type;

public final class PassThroughConverter implements ValueAdapter, ValueConverter {
    @Override
    public final Object convert(Object obj) {
        return obj;
    }

    @Override
    public final boolean supports(Class<?> cls) {
        return ValueTypes.isPassThrough(cls);
    }

    @Override
    public final Object deserialize(Object obj, Type type) {
        return obj;
    }
}
