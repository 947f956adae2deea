/*
 * Base descriptor visitor where most visits fall through to visitDefault, which returns null, so a
 * subclass overrides only the kinds it cares about. Getter, setter and constructor visits are
 * forwarded to visitFunctionDescriptor, so overriding that one method covers all three. Value
 * parameters pass through visitDefaultSimple first.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.b;
import kotlin.reflect.jvm.internal.impl.descriptors.c;

public class VisitorDefaults<R, D> implements DescriptorVisitor<R, D> {
    /**
     * Common result for every kind routed here; overriding it changes all of them at once.
     */
    public R visitDefault(BaseSourceProvider declaration, D data) {
        return null;
    }

    /**
     * Only value parameters reach this in the code here, so overriding it changes their handling
     * alone before it forwards to visitDefault.
     */
    public R visitDefaultSimple(ConstantDescriptor descriptor, D data) {
        return visitDefault(descriptor, data);
    }

    @Override
    public R visitReceiverDescriptor(ReceiverDescriptor descriptor, D data) {
        return visitDefault(descriptor, data);
    }

    @Override
    public R visitGetterDescriptor(GetterDescriptor descriptor, D data) {
        // Getters are treated as functions, not as properties.
        return visitFunctionDescriptor(descriptor, data);
    }

    @Override
    public R visitClassDescriptor(ClassDescriptorInfo2 classDescriptorInfo2, D data) {
        return visitDefault(classDescriptorInfo2, data);
    }

    @Override
    public R visitSetterDescriptor(SetterDescriptor descriptor, D data) {
        return visitFunctionDescriptor(descriptor, data);
    }

    @Override
    public R visitPropertyDescriptor(PropertyDescriptor descriptor, D data) {
        return visitDefault(descriptor, data);
    }

    @Override
    public R visitPackageFragment(PackageFragment packageFragment, D data) {
        return visitDefault(packageFragment, data);
    }

    @Override
    public R visitTypeAliasDescriptor(TypeAliasDescriptor descriptor, D data) {
        return visitDefault(descriptor, data);
    }

    @Override
    public R visitFunctionDescriptor(c descriptor, D data) {
        throw null;
    }

    @Override
    public R visitConstructorDescriptor(b descriptor, D data) {
        // Constructors are handled by the function visit as well.
        return visitFunctionDescriptor(descriptor, data);
    }

    @Override
    public R visitModuleDescriptor(ModuleDescriptor moduleDescriptor, D data) {
        return visitDefault(moduleDescriptor, data);
    }

    @Override
    public R visitTypeParameter(TypeParameter typeParameter, D data) {
        return visitDefault(typeParameter, data);
    }

    @Override
    public R visitValueParameter(ValueParameter valueParameter, D data) {
        return visitDefaultSimple(valueParameter, data);
    }
}
