/*
 * Wraps a boolean constant and reports its type as the module's built-in boolean type, failing
 * fast if the module or that type is null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class BooleanValueType extends ObjectWrapper2<Boolean> {

    public BooleanValueType(boolean value) {
        super(value);
    }

    @NotNull
    @Override
    public ResolvedType getType(@NotNull ModuleDescriptor module) {
        NullChecks.checkParameterNotNull(module, "module");
        ResolvedType booleanType = module.getBuiltIns().getBooleanType();
        NullChecks.checkExpressionNotNull(booleanType, "module.builtIns.booleanType");
        return booleanType;
    }
}
