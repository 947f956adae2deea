/*
 * Keys a classifier by alias name, class name or type-parameter id, with value equality.
 */
package unnamed

sealed class ClassifierKey {

    data class TypeAlias(val name: String) : ClassifierKey()

    data class Class(val name: String) : ClassifierKey()

    data class TypeParameter(val id: Int) : ClassifierKey()
}
