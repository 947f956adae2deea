package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.e;

public final class PropertyGetterDescriptor extends PropertyDescriptorBase {

    @NonNull2
    public final e getter;

    @Nullable2
    public final e setter;

    @NonNull2
    public final PropertyDescriptorInfo overriddenProperty;

    public PropertyGetterDescriptor(@NonNull2 ClassDescriptorInfo2 ownerDescriptor, @NonNull2 e getterMethod, @Nullable2 e setterMethod, @NonNull2 PropertyDescriptorInfo overriddenProperty) {
        ParameterChecks.checkNotNullParameter(ownerDescriptor, "ownerDescriptor");
        ParameterChecks.checkNotNullParameter(getterMethod, "getterMethod");
        // setterMethod is the only argument not null-checked, because it may be absent.
        ParameterChecks.checkNotNullParameter(overriddenProperty, "overriddenProperty");
        // The name comes from overriddenProperty, not the getter. Whether a setter exists is
        // passed as a boolean, and annotations are always the empty list.
        super(ownerDescriptor, AnnotationList.Companion.getEmpty(), getterMethod.q(), getterMethod.getVisibility(), setterMethod != null, overriddenProperty.getName(), getterMethod.h(), null, CallableMemberDescriptor.Kind.DECLARATION, false, null);
        this.getter = getterMethod;
        this.setter = setterMethod;
        this.overriddenProperty = overriddenProperty;
    }
}
