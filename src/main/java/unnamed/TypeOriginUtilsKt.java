package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class TypeOriginUtilsKt {
    @NonNull2
    public static final NullableType wrapWithOrigin(@NonNull2 NullableType nullableType, @Nullable2 TypeBase typeBase) {
        br7.g(nullableType, "<this>");
        // An existing wrapper is unwrapped first, so wrappers never nest and the new origin
        // replaces the old one.
        if (nullableType instanceof TypeWithOrigin) {
            return wrapWithOrigin(((TypeWithOrigin) nullableType).getOrigin(), typeBase);
        }
        // Runs after unwrapping, so a null or identical typeBase returns the bare type without its
        // origin.
        if (typeBase == null || br7.b(typeBase, nullableType)) {
            return nullableType;
        }
        if (nullableType instanceof SimpleNullableType) {
            return new SimpleTypeWithOrigin((SimpleNullableType) nullableType, typeBase);
        }
        if (nullableType instanceof BoundedNullableType) {
            return new BoundedTypeWithOrigin((BoundedNullableType) nullableType, typeBase);
        }
        // Only the simple and bounded kinds can be wrapped. Any other type throws.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Only wrapped types carry an abbreviation. Every other type gives null.
     */
    @Nullable2
    public static final TypeBase getAbbreviation(@NonNull2 TypeBase typeBase) {
        br7.g(typeBase, "<this>");
        if (typeBase instanceof TypeWithOrigin) {
            return ((TypeWithOrigin) typeBase).getAbbreviatedType();
        }
        return null;
    }

    @NonNull2
    public static final NullableType applyOrigin(@NonNull2 NullableType nullableType, @NonNull2 TypeBase origin) {
        br7.g(nullableType, "<this>");
        br7.g(origin, "origin");
        // When origin has no abbreviation, the result is the bare type with any earlier origin
        // dropped.
        return wrapWithOrigin(nullableType, getAbbreviation(origin));
    }

    @NonNull2
    public static final NullableType transformOrigin(@NonNull2 NullableType nullableType, @NonNull2 TypeBase origin, @NonNull2 UnaryFunction<? super TypeBase, ? extends TypeBase> transform) {
        br7.g(nullableType, "<this>");
        br7.g(origin, "origin");
        br7.g(transform, "transform");
        TypeBase abbreviation = getAbbreviation(origin);
        // transform runs only when an abbreviation exists.
        return wrapWithOrigin(nullableType, abbreviation != null ? transform.invoke(abbreviation) : null);
    }
}
