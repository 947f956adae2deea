/*
 * Structural equality of types through a TypeContext. Two simple types are equal when they agree
 * on argument count, nullability mark, presence of a definitely-not-null form and type
 * constructor. Unless the context reports the arguments identical, each argument must also match
 * on star projection, variance and type. Type references are compared by identity, then as simple
 * types, then as flexible types by both bounds, recursing through arguments; any other pair is
 * unequal.
 */
package unnamed;

public final class TypeEqualityChecker {
    /**
     * Shared instance; the class holds no state.
     */
    @NonNull
    public static final TypeEqualityChecker instance = new TypeEqualityChecker();

    public final boolean areEqualTypes(TypeContext typeContext, ItemInfo a, ItemInfo b) {
        if (typeContext.argumentsCount(a) == typeContext.argumentsCount(b)) {
            if (typeContext.isMarkedNullable(a) == typeContext.isMarkedNullable(b)) {
                // Compares only whether each side has a definitely-not-null form, not the forms
                // themselves.
                if ((typeContext.asDefinitelyNotNullType(a) == null) == (typeContext.asDefinitelyNotNullType(b) == null)) {
                    if (typeContext.areEqualTypeConstructors(typeContext.typeConstructor(a), typeContext.typeConstructor(b))) {
                        // When identicalArguments reports true, the per-argument loop is skipped
                        // and the types count as equal.
                        if (!typeContext.identicalArguments(a, b)) {
                            int len = typeContext.argumentsCount(a);

                            for(int i = 0; i < len; ++i) {
                                TypeArgument pa = typeContext.getArgument(a, i);
                                TypeArgument pb = typeContext.getArgument(b, i);
                                if (typeContext.isStarProjection(pa) != typeContext.isStarProjection(pb)) {
                                    return false;
                                }

                                // Two star projections match without comparing variance or type; a
                                // star against a non-star has already returned false.
                                if (!typeContext.isStarProjection(pa)) {
                                    if (typeContext.getVariance(pa) != typeContext.getVariance(pb)) {
                                        return false;
                                    }

                                    if (!areEqualTypeRefs(typeContext, typeContext.getType(pa), typeContext.getType(pb))) {
                                        return false;
                                    }
                                }
                            }
                        }

                        return true;
                    }

                    return false;
                }

                return false;
            }

            return false;
        }

        return false;
    }

    public final boolean areEqualTypeRefs(TypeContext typeContext, TypeRef a, TypeRef b) {
        boolean result = true;
        // Reference identity short-circuits the deep comparison.
        if (a == b) {
            return true;
        } else {
            ItemInfo simpleA = typeContext.asSimpleType(a);
            ItemInfo simpleB = typeContext.asSimpleType(b);
            // If only one side converts to a simple type, the flexible check follows, and it needs
            // both sides flexible; a simple type against a flexible one is unequal.
            if (simpleA != null && simpleB != null) {
                return areEqualTypes(typeContext, simpleA, simpleB);
            }

            TypePair tpa = typeContext.asFlexibleType(a);
            TypePair tpb = typeContext.asFlexibleType(b);
            if (tpa != null && tpb != null) {
                // Both bounds must match, and the upper bounds are compared only when the lower
                // bounds are equal.
                boolean boundsEqual = areEqualTypes(typeContext, typeContext.lowerBound(tpa), typeContext.lowerBound(tpb));
                if (boundsEqual) {
                    boundsEqual = areEqualTypes(typeContext, typeContext.upperBound(tpa), typeContext.upperBound(tpb));
                }

                if (!boundsEqual) {
                    result = false;
                }

                return result;
            }

            return false;
        }
    }

    /**
     * Entry point that gives the same result as areEqualTypeRefs.
     */
    public final boolean isSameType(@NonNull TypeContext context, @NonNull TypeRef a, @NonNull TypeRef b) {
        return areEqualTypeRefs(context, a, b);
    }
}
