/*
 * Decides emptiness by type: null first, then string length, collection or map isEmpty, and array
 * length through reflection, so int[] and other primitive arrays count too.
 */
package com.vallenix.android.log.logback.util;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Null, an empty string, collection, map or array count as empty.
 */
public class ObjectUtils {

    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        if (obj.getClass().isArray()) {
            return Array.getLength(obj) == 0;
        }
        // Any other object, a number such as 0 included, is never empty.
        return false;
    }
}
