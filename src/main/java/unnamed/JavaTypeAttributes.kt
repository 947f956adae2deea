/*
 * Immutable set of attributes describing how a Java type is used, extending TypeAttributes with
 * flexibility, raw and annotation-parameter flags. The with and mark methods return a new instance
 * via copy, changing one field and keeping the rest. Equality and hashing use the default type,
 * usage, flexibility and both flags, but not the visited type parameters.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility
import kotlin.reflect.jvm.internal.impl.types.TypeUsage

internal class JavaTypeAttributes(
        override val howThisTypeIsUsed: TypeUsage,
        val flexibility: JavaTypeFlexibility = JavaTypeFlexibility.INFLEXIBLE,
        val isRaw: Boolean = false,
        val isForAnnotationParameter: Boolean = false,
        override val visitedTypeParameters: Set<TypeParameter>? = null,
        override val defaultType: SimpleType? = null
) : TypeAttributes(howThisTypeIsUsed, visitedTypeParameters, defaultType) {
    override fun equals(other: Any?): Boolean {
        // Two instances that differ only in visitedTypeParameters compare equal, since that set is
        // left out here.
        if (other !is JavaTypeAttributes) return false

        return other.defaultType == this.defaultType && other.howThisTypeIsUsed == this.howThisTypeIsUsed &&
                other.flexibility == this.flexibility && other.isRaw == this.isRaw &&
                other.isForAnnotationParameter == this.isForAnnotationParameter
    }

    override fun hashCode(): Int {
        var result = defaultType?.hashCode() ?: 0
        // With a null defaultType the running value starts at 0, so after this step it equals the
        // usage's hash; each later step folds in one more field.
        result += 31 * result + howThisTypeIsUsed.hashCode()
        result += 31 * result + flexibility.hashCode()
        result += 31 * result + if (isRaw) 1 else 0
        result += 31 * result + if (isForAnnotationParameter) 1 else 0
        return result
    }

    fun copy(
            howThisTypeIsUsed: TypeUsage = this.howThisTypeIsUsed,
            flexibility: JavaTypeFlexibility = this.flexibility,
            isRaw: Boolean = this.isRaw,
            isForAnnotationParameter: Boolean = this.isForAnnotationParameter,
            visitedTypeParameters: Set<TypeParameter>? = this.visitedTypeParameters,
            defaultType: SimpleType? = this.defaultType
    ): JavaTypeAttributes {
        return JavaTypeAttributes(
                howThisTypeIsUsed, flexibility, isRaw, isForAnnotationParameter, visitedTypeParameters, defaultType
        )
    }

    fun markIsRaw(isRaw: Boolean): JavaTypeAttributes = copy(isRaw = isRaw)

    override fun withDefaultType(type: SimpleType?): JavaTypeAttributes = copy(defaultType = type)

    fun withFlexibility(flexibility: JavaTypeFlexibility): JavaTypeAttributes = copy(flexibility = flexibility)

    /**
     * A null visited set becomes a one-element set; otherwise plus builds a new set with the
     * parameter added, leaving the old set unchanged.
     */
    override fun withNewVisitedTypeParameter(typeParameter: TypeParameter): JavaTypeAttributes =
            copy(visitedTypeParameters = visitedTypeParameters?.plus(typeParameter) ?: setOf(typeParameter))

    override fun toString(): String {
        return "JavaTypeAttributes(howThisTypeIsUsed=" + howThisTypeIsUsed + ", flexibility=" + flexibility +
                ", isRaw=" + isRaw + ", isForAnnotationParameter=" + isForAnnotationParameter +
                ", visitedTypeParameters=" + visitedTypeParameters + ", defaultType=" + defaultType + ")"
    }
}
