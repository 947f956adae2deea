/*
 * Builds a property descriptor from a getter, an optional setter and an overridden property. The
 * constructor checks its required arguments and passes PropertyDescriptorBase an empty annotation
 * list, the property's name, values taken from the getter, the DECLARATION kind, and setterMethod
 * != null as the flag for whether a setter exists. It then keeps all three inputs as fields.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.e;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PropertyGetterDescriptor extends PropertyDescriptorBase {

    @NotNull
    public final e getter;

    @Nullable
    public final e setter;

    @NotNull
    public final PropertyDescriptorInfo overriddenProperty;

    public PropertyGetterDescriptor(@NotNull ClassDescriptorInfo2 ownerDescriptor, @NotNull e getterMethod, @Nullable e setterMethod, @NotNull PropertyDescriptorInfo overriddenProperty) {
        // setterMethod is not checked because it may be null.
        ParameterChecks.checkNotNullParameter(ownerDescriptor, "ownerDescriptor");
        ParameterChecks.checkNotNullParameter(getterMethod, "getterMethod");
        ParameterChecks.checkNotNullParameter(overriddenProperty, "overriddenProperty");
        super(ownerDescriptor, AnnotationList.Companion.getEmpty(), getterMethod.q(), getterMethod.getVisibility(), setterMethod != null, overriddenProperty.getName(), getterMethod.h(), null, CallableMemberDescriptor.Kind.DECLARATION, false, null);
        this.getter = getterMethod;
        this.setter = setterMethod;
        this.overriddenProperty = overriddenProperty;
    }
}
