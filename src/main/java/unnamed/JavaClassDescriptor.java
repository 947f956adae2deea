/*
 * Wraps a non-null Java Class, checked under the argument name klass, and builds a fresh
 * ReflectType from that class as its root on each getRoot call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JavaClassDescriptor extends NamedValue implements TypedHolder2 {
    @NotNull
    public final Class<?> javaClass;
    public JavaClassDescriptor(@Nullable Name moduleFragmentProvider, @NotNull Class<?> javaClass) {
        super(moduleFragmentProvider, null);
        br7.g(javaClass, "klass");
        this.javaClass = javaClass;
    }

    @NotNull
    @Override
    public ModuleFragmentProvider getRoot() {
        return ReflectType.Companion.create(javaClass);
    }
}
