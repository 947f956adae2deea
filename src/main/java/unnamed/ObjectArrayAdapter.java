/*
 * Converts Java object arrays to and from JSON values. decode builds a typed array element by
 * element through JsonDecoder. encode turns an array into a List of JsonEncoder values.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class ObjectArrayAdapter implements Encoder, Converter {

    @Override
    public final boolean supports(Class<?> cls) {
        return cls.isArray();
    }

    @Override
    public final Object decode(Object value, Type type) {
        // The class match is exact, so a value of any other class, including a subclass, decodes
        // to null.
        if (value.getClass().equals(org.json.alipay.a.class)) {
            org.json.alipay.a array = (org.json.alipay.a) value;
            Class cls;
            if (type instanceof GenericArrayType) {
                throw new IllegalArgumentException("Does not support generic array!");
            }
            // type must be a plain Class here. Its component type creates the array and drives the
            // decoding of each element, and the int from array.a() sets the length.
            cls = ((Class) type).getComponentType();
            int length = array.a();
            Object newInstance = Array.newInstance(cls, length);
            for (int i = 0; i < length; i++) {
                Object item = array.a(i);
                Array.set(newInstance, i, JsonDecoder.fromJsonValue(item, cls));
            }
            return newInstance;
        }
        return null;
    }

    @Override
    public final Object encode(Object obj) {
        Object[] objArr = (Object[]) obj;
        List arrayList = new ArrayList();
        for (Object item : objArr) {
            arrayList.add(JsonEncoder.toJsonValue(item));
        }
        return arrayList;
    }
}
