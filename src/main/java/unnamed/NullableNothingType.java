/*
 * A constant wrapper holding null whose type, resolved against a module, is that module's built-in
 * nullable Nothing type.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class NullableNothingType extends ObjectWrapper2<Void> {
    public NullableNothingType() {
        super(null);
    }

    @Override
    @NotNull
    public ResolvedType getType(@NotNull ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");
        ResolvedType type = module.getBuiltIns().getNullableNothingType();
        Intrinsics.checkNotNullExpressionValue(type, "module.builtIns.nullableNothingType");
        return type;
    }
}
