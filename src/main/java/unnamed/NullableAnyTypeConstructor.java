/*
 * A star projection with out variance whose type is the built-ins' nullable Any, looked up once in
 * the constructor. replaceType only null-checks its argument and returns the same object, so
 * substitution never changes this projection.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import org.jetbrains.annotations.NotNull;

public final class NullableAnyTypeConstructor extends TypeProjectionBase {
    @NotNull
    public final TypeBase nullableAnyType;

    @Override
    public boolean isStarProjection() {
        return true;
    }

    @NotNull
    @Override
    public TypeProjection replaceType(@NotNull TypeSubstitution2 kotlinTypeRefiner) {
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        return this;
    }

    public NullableAnyTypeConstructor(@NotNull KotlinBuiltIns kotlinBuiltIns) {
        Intrinsics.checkNotNullParameter(kotlinBuiltIns, "kotlinBuiltIns");
        SimpleKotlinType nullableAny = kotlinBuiltIns.getNullableAnyType();
        // The built-ins value is checked non-null before it is stored, so getType never returns
        // null.
        Intrinsics.checkNotNullExpressionValue(nullableAny, "kotlinBuiltIns.nullableAnyType");
        this.nullableAnyType = nullableAny;
    }

    @NotNull
    @Override
    public Variance getProjectionKind() {
        return Variance.OUT_VARIANCE;
    }

    @NotNull
    @Override
    public TypeBase getType() {
        return this.nullableAnyType;
    }
}
