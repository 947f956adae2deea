/*
 * Wraps an int as a typed constant whose type is the Int built-in of the given KotlinModule;
 * getType checks both the module and the fetched type for null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class IntTypeParameter extends TypedConstant<Integer> {
    public IntTypeParameter(int value) {
        super(value);
    }

    @Override
    @NotNull
    public ResolvedType getType(@NotNull KotlinModule module) {
        NotNullChecks.checkParameter(module, "module");
        ResolvedType intType = module.getBuiltIns().getIntType();
        NotNullChecks.checkValue(intType, "module.builtIns.intType");
        return intType;
    }
}
