/*
 * Reports whether a property descriptor has a null getter.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class PropertyUtilsKt {
    public static final boolean hasNoGetter(@NonNull PropertyDescriptor2 propertyDescriptor) {
        return propertyDescriptor.getGetter() == null;
    }
}
