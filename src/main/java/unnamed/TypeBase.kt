/*
 * Abstract base for type objects that fixes equality and a cached hash code. equals requires the
 * same nullability and then asks ItemComparator whether the member-scope types match. The hash
 * combines the constructor descriptor, the argument list and the nullability, unless SpecialTypes
 * flags the type, in which case the identity hash is used. Annotations are converted from the
 * declaration descriptor.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

abstract class TypeBase : HasAnnotations, TypeMarker {
    abstract fun getConstructorDescriptor(): CallableType
    abstract fun getMemberScopeType(): ResolvedType
    abstract fun getArguments(): List<TypeArgument>

    abstract fun isMarkedNullable(): Boolean


    override fun getAnnotations(): AnnotationList {
        return AnnotationConverter.toAnnotations(getDeclarationDescriptor())
    }

    abstract fun getDeclarationDescriptor(): TypeAttributeSet


    abstract fun getMemberScope(): MemberScope


    abstract fun withNullability(substitution: TypeSubstitution2): TypeBase

    /**
     * 0 means not yet computed; a computed hash of 0 is therefore recomputed on every call.
     */
    private var hashCodeCache: Int = 0

    private fun computeHashCode(): Int {
        if (SpecialTypes.isSpecial(this)) {
            return super.hashCode()
        }
        val result = getConstructorDescriptor().hashCode()
        // Example: constructor hash 5, arguments hash 7, nullable gives 31 * (31 * 5 + 7) + 1 = 31
        // * 162 + 1 = 5023.
        return 31 * (31 * result + getArguments().hashCode()) + if (isMarkedNullable()) 1 else 0
    }

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypeBase) return false

        if (isMarkedNullable() == other.isMarkedNullable()) {
            return ItemComparator.isSameItem(
                getMemberScopeType(),
                other.getMemberScopeType()
            )
        }
        return false
    }

    final override fun hashCode(): Int {
        if (hashCodeCache != 0) return hashCodeCache
        hashCodeCache = computeHashCode()
        return hashCodeCache
    }
}
