/*
 * Attaches an abbreviation origin to a NullableType by wrapping it in SimpleTypeWithOrigin or
 * BoundedTypeWithOrigin. wrapWithOrigin first unwraps any existing TypeWithOrigin, so wrappers
 * never nest. It returns the type unchanged when the origin is null or equal to it. applyOrigin
 * and transformOrigin take the abbreviation from another type through getAbbreviation, which is
 * null unless that type carries an origin, and transformOrigin maps it first.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TypeOriginUtilsKt {
    @NotNull
    public static final NullableType wrapWithOrigin(@NotNull NullableType nullableType, @Nullable TypeBase typeBase) {
        br7.g(nullableType, "<this>");
        if (nullableType instanceof TypeWithOrigin) {
            // The recursion replaces the old origin: the inner type is wrapped again with the new
            // one, and a null new origin leaves it bare.
            return wrapWithOrigin(((TypeWithOrigin) nullableType).getOrigin(), typeBase);
        }
        if (typeBase == null || br7.b(typeBase, nullableType)) {
            return nullableType;
        }
        if (nullableType instanceof SimpleNullableType) {
            return new SimpleTypeWithOrigin((SimpleNullableType) nullableType, typeBase);
        }
        if (nullableType instanceof BoundedNullableType) {
            return new BoundedTypeWithOrigin((BoundedNullableType) nullableType, typeBase);
        }
        // Reached for a NullableType that is neither simple nor bounded.
        throw new NoWhenBranchMatchedException();
    }

    @Nullable
    public static final TypeBase getAbbreviation(@NotNull TypeBase typeBase) {
        br7.g(typeBase, "<this>");
        if (typeBase instanceof TypeWithOrigin) {
            return ((TypeWithOrigin) typeBase).getAbbreviatedType();
        }
        return null;
    }

    @NotNull
    public static final NullableType applyOrigin(@NotNull NullableType nullableType, @NotNull TypeBase origin) {
        br7.g(nullableType, "<this>");
        br7.g(origin, "origin");
        return wrapWithOrigin(nullableType, getAbbreviation(origin));
    }

    @NotNull
    public static final NullableType transformOrigin(@NotNull NullableType nullableType, @NotNull TypeBase origin, @NotNull UnaryFunction<? super TypeBase, ? extends TypeBase> transform) {
        br7.g(nullableType, "<this>");
        br7.g(origin, "origin");
        br7.g(transform, "transform");
        TypeBase abbreviation = getAbbreviation(origin);
        return wrapWithOrigin(nullableType, abbreviation != null ? transform.invoke(abbreviation) : null);
    }
}
