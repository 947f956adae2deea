/*
 * Holds an annotation's class name and its named arguments, with equality, hashing and text form
 * all built from both fields.
 */
package unnamed

data class AnnotationData(
        var className: String,
        var arguments: Map<String, AnnotationArgument>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnnotationData) return false
        if (className != other.className) return false
        if (arguments != other.arguments) return false
        return true
    }

    override fun hashCode(): Int {
        var result = className.hashCode()
        // Both fields are var, so reassigning either changes the hash of an instance already
        // stored in a hash-based collection.
        result = result * 31 + arguments.hashCode()
        return result
    }

    override fun toString(): String {
        return "KmAnnotation(className=$className, arguments=$arguments)"
    }
}
