/*
 * Holds mutable metadata about a function; getAttribute picks the attribute matching a ClassKey
 * via findSingleByType.
 */
package unnamed

class FunctionDescriptor : MetadataBase() {
    var flags: Int = 0
    var name: String = ""
    var arity: Int = 0
    var version: Int = 0
    lateinit var returnType: TypeNode
    var attributes: List<Any?> = emptyList()

    fun getAttribute(type: ClassKey): HomeItemMarker {
        return findSingleByType(attributes, type)
    }
}
