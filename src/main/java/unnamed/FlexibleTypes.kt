/*
 * Extension helpers that resolve a TypeBase through getMemberScopeType and pick the lower or upper
 * bound of a FlexibleType, returning a SimpleType unchanged; asFlexibleType throws
 * ClassCastException for non-flexible types.
 */
package unnamed

val TypeBase.lowerBoundIfFlexible: SimpleType
    get() = when (val type = this.getMemberScopeType()) {
        is FlexibleType -> type.lowerBound
        is SimpleType -> type
    }

val TypeBase.upperBoundIfFlexible: SimpleType
    get() = when (val type = this.getMemberScopeType()) {
        is FlexibleType -> type.upperBound
        is SimpleType -> type
    }

fun TypeBase.asFlexibleType(): FlexibleType = this.getMemberScopeType() as FlexibleType

val TypeBase.isFlexible: Boolean
    get() = this.getMemberScopeType() is FlexibleType
