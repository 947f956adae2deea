/*
 * Wraps a long as a constant whose type is the module's built-in Long type.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class LongConstant extends ConstantValueBase<Long> {
    public LongConstant(long value) {
        super(value);
    }

    @NotNull
    @Override
    public KotlinSimpleType getType(@NotNull ModuleDescriptor module) {
        // Fails fast on a null module and on a null type result.
        NullChecks.checkParameter(module, "module");
        KotlinSimpleType longType = module.l().getLongType();
        NullChecks.checkExpressionValue(longType, "module.builtIns.longType");
        return longType;
    }

    @NotNull
    @Override
    public String toString() {
        // Renders the value 5 as "5.toLong()".
        return ((Number) getValue()).longValue() + ".toLong()";
    }
}
