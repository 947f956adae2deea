/*
 * Turns a reflected Type into a value of T.
 */
package unnamed;

import java.lang.reflect.Type;

public interface TypeConverter<T> {

    T convert(Type t);
}
