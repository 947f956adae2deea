/*
 * Wraps one Java enum constant together with a name handed to the superclass, and reports the
 * constant's enum class through d() and its own name through e().
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;

public final class EnumEntryDescriptor extends vae implements vx7 {
    @n8b
    public final Enum<?> enumValue;

    public EnumEntryDescriptor(@peb h2b name, @n8b Enum<?> value) {
        super(name, null);
        br7.g(value, "value");
        this.enumValue = value;
    }

    @peb
    @Override
    public ch2 d() {
        Class enumClass = this.enumValue.getClass();
        // A constant with its own body is an instance of an anonymous subclass whose isEnum() is
        // false, so its enclosing class is the real enum type.
        Class<?> javaClass = (enumClass.isEnum() ? enumClass : enumClass.getEnclosingClass());
        br7.f(javaClass, "enumClass");
        return ReflectClassUtilKt.a(javaClass);
    }

    @Override
    @peb
    public h2b e() {
        return h2b.f(this.enumValue.name());
    }
}
