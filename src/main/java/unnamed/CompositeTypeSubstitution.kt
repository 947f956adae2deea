/*
 * Chains two type substitutions: each operation runs the first and then the second, while key
 * lookups prefer the first.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.Variance

/**
 * Combine two type substitutions into one. `first` takes on precedence.
 */
class CompositeTypeSubstitution private constructor(
    private val first: TypeBase,
    private val second: TypeBase) : TypeBase() {
    companion object {
        @JvmStatic
        fun combine(first: TypeBase, second: TypeBase): TypeBase {
            if (first.isEmpty()) return second
            if (second.isEmpty()) return first
            return CompositeTypeSubstitution(first, second)
        }
    }

    override val hasDynamicComponent: Boolean
        get() = first.hasDynamicComponent || second.hasDynamicComponent

    override val hasFlexibleComponent: Boolean
        get() = first.hasFlexibleComponent || second.hasFlexibleComponent

    override fun substituteAnnotations(annotations: AnnotationList): AnnotationList =
        second.substituteAnnotations(first.substituteAnnotations(annotations))

    /**
     * The second is asked only when the first returns null for the key.
     */
    override fun getSubstitution(key: TypeRef) =
        first.getSubstitution(key) ?: second.getSubstitution(key)

    override fun isEmpty() = false

    /**
     * The second substitution works on the type the first produced, with the same variance.
     */
    override fun substituteTopLevel(topLevelType: TypeRef, position: Variance) =
        second.substituteTopLevel(first.substituteTopLevel(topLevelType, position), position)
}
