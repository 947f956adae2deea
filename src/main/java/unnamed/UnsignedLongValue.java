/*
 * A constant value that holds a long and presents it as a Kotlin ULong. getType looks up the class
 * for the builtin name c.a.B0 in the given module and returns what getTypeConstructor() gives.
 * When the class or that value is missing, it returns an error type of kind
 * NOT_FOUND_UNSIGNED_TYPE named ULong. toString prints the signed long, so -1 becomes
 * "-1.toULong()".
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import org.jetbrains.annotations.NotNull;

public final class UnsignedLongValue extends ObjectWrapperBase<Long> {
    public UnsignedLongValue(long l) {
        super(l);
    }

    @Override
    @NotNull
    public TypeBase getType(@NotNull ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");
        ClassDescriptorInfo2 d = FindClassInModuleKt.a(module, kotlin.reflect.jvm.internal.impl.builtins.c.a.B0);
        SimpleKotlinType tdo = d == null ? null : d.getTypeConstructor();
        return tdo == null ? ErrorUtils.createErrorType(ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE, "ULong") : tdo;
    }

    @Override
    @NotNull
    public String toString() {
        return ((Number)getValue()).longValue() + ".toULong()";
    }
}
