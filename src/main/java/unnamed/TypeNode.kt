/*
 * Holds a mutable type node's flags, classifier, outer and abbreviated types, arguments and
 * substitutions. getAbbreviation always returns null, and getSubstitution matches one entry by
 * type.
 */
package unnamed

internal class TypeNode : lp8() {
    var flags: Int = 0
    lateinit var classifier: ClassifierKey
    var outerType: TypeNode? = null
    var abbreviatedType: TypeNode? = null
    lateinit var arguments: List<kp8>
    lateinit var substitutions: List<ExerciseInputCallbacks>

    fun getAbbreviation(): qo8? = null

    fun getSubstitution(type: ClassKey): ExerciseInputCallbacks {
        return findSingleByType(substitutions, type)
    }
}
