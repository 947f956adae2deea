/*
 * Converts a Date to its epoch-millisecond long and back again; supports accepts Date and any
 * subclass.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Date;

public final class DateConverter implements ValueConverter, Converter {
    @Override
    public final Object convert(Object object) {
        return ((Date) object).getTime();
    }

    @Override
    public final boolean supports(Class<?> clazz) {
        return Date.class.isAssignableFrom(clazz);
    }

    @Override
    public final Object fromPrimitive(Object object, Type type) {
        // Expects a Long; any other boxed type fails the cast.
        return new Date((Long) object);
    }
}
