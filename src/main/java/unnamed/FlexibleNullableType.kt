/*
 * Wraps a simple type as its definitely-not-null form, printed as "T & Any". The companion builds
 * such wrappers from nullable types. makeDefinitelyNotNull returns an existing wrapper unchanged,
 * returns null when needsDefinitelyNotNull says no, and otherwise wraps the non-null form of the
 * type. Copies made by withDelegate and withNewAttributes keep the nullable flag, which
 * substitutionResult forwards to NotNullTypes.make.
 */
package unnamed

class FlexibleNullableType(override val delegate: SimpleType, private val nullable: Boolean) : DelegatingType(), SubstitutableTypeVariable, NotNullTypeMarker {

    val delegateType: SimpleType
        get() = delegate

    /**
     * Always false. A nullable result comes only from replaceNullability(true).
     */
    override fun isMarkedNullable(): Boolean = false

    /**
     * These are the same first two tests as isSuitableForDefinitelyNotNull, without the
     * captured-type and stub cases.
     */
    override val isDefinitelyNotNullType: Boolean
        get() = (delegate.getConstructorDescriptor() is VariableTypeConstructor || delegate.getConstructorDescriptor().getClassifier() is TypeParameter)

    /**
     * 要替换底层类型
     */
    override fun replaceNullability(newNullability: Boolean): SimpleType {
        // Making it nullable drops the wrapper. Making it non-null returns this unchanged.
        return if (newNullability) delegate.replaceNullability(true) else this
    }

    override fun withDelegate(delegate: SimpleType): FlexibleNullableType {
        return FlexibleNullableType(delegate, nullable)
    }

    override fun withNewAttributes(newAttributes: TypeAttributes): SimpleType {
        return FlexibleNullableType(delegate.withNewAttributes(newAttributes), nullable)
    }

    override fun substitutionResult(replacement: TypeBase): TypeBase {
        // The flag passed on here is the doNewChecks value that makeDefinitelyNotNull stored.
        return NotNullTypes.make(replacement.getMemberScopeType(), nullable)
    }

    override fun toString(): String {
        return "$delegate & Any"
    }

    companion object {

        fun isSuitableForDefinitelyNotNull(type: NullableType) =
            type.getConstructorDescriptor() is VariableTypeConstructor
                    || type.getConstructorDescriptor().getClassifier() is TypeParameter
                    || type is CapturedType
                    || type is StubType

        /**
         * doNewChecks both enables the stricter type-parameter check and becomes the new wrapper's
         * nullable flag.
         */
        fun makeDefinitelyNotNull(type: NullableType, doNewChecks: Boolean = false): FlexibleNullableType? {
            return when {
                type is FlexibleNullableType -> type
                needsDefinitelyNotNull(type, doNewChecks) -> {
                    if (type is FlexibleType) {
                        type.getLowerBound().getConstructorDescriptor() == type.getUpperBound().getConstructorDescriptor()
                    }
                    FlexibleNullableType(lowerBoundIfFlexible(type).replaceNullability(false), doNewChecks)
                }
                else -> null
            }
        }

        /**
         * The checks run in order: an unsuitable type gives false, a stub is wrapped only if
         * nullable, and an uninitialized TypeParameterImpl is wrapped at once. With doNewChecks, a
         * type parameter is wrapped only if nullable. Any other type is wrapped only when
         * SubtypeChecker.isSubtype returns false.
         */
        private fun needsDefinitelyNotNull(type: NullableType, doNewChecks: Boolean): Boolean {
            if (!isSuitableForDefinitelyNotNull(type)) {
                return false
            }
            if (type is StubType) {
                return TypeChecks.isNullable(type)
            }
            val classifier = type.getConstructorDescriptor().getClassifier()
            if (classifier is TypeParameterImpl && !classifier.isInitialized()) return true
            if (doNewChecks && type.getConstructorDescriptor().getClassifier() is TypeParameter) {
                return TypeChecks.isNullable(type)
            }
            return !SubtypeChecker.isSubtype(type)
        }



    }
}
