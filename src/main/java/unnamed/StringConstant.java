/*
 * Constant value holding a String. toString wraps it in double quotes, so abc prints as "abc", and
 * getType returns the string type from the module's built-ins.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class StringConstant extends ObjectWrapper2<String> {
    public StringConstant(@NotNull String value) {
        super(value);
        Intrinsics.g(value, "value");
    }

    @Override
    @NotNull
    public String toString() {
        return "\"" + getValue() + '\"';
    }

    @Override
    @NotNull
    public SimpleType getType(@NotNull ModuleDescriptor module) {
        Intrinsics.g(module, "module");
        SimpleType stringType = module.getBuiltIns().getStringType();
        Intrinsics.f(stringType, "module.builtIns.stringType");
        return stringType;
    }
}
