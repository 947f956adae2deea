/*
 * Declares an abstract type that is its own member-scope type and whose nullability, annotation
 * and substitution variants all return NullableType.
 */
package unnamed

/**
 * Because the constructor is private, only classes declared inside this class can extend it.
 */
abstract class NullableType private constructor() : TypeBase() {

    override final val memberScopeType: NullableType get() = this

    abstract fun withNullability(nullable: Boolean) : NullableType

    abstract fun withAnnotations(annotationStringMinimalInfo: AnnotationStringMinimalInfo) : NullableType

    abstract fun withSubstitution(evaluatedProjection: EvaluatedProjection): NullableType
}
