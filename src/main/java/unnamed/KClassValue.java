/*
 * Wraps a Checkable2 value and reports its type by asking the wrapped value. The module argument
 * is only checked for null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class KClassValue extends ObjectWrapper2<Checkable2> {
    public KClassValue(@NotNull Checkable2 value) {
        super(value);
        Intrinsics.checkNotNullParameter(value, "value");
    }

    @Override
    @NotNull
    public TypeBase getType(@NotNull ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");
        return getValue().getType();
    }
}
