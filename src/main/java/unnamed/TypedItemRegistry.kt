/*
 * Finds a TypedItem by type in lookupItems, which must be assigned before lookup.
 */
package unnamed

class TypedItemRegistry : TypedRegistryBase() {
    lateinit var primaryItems: List<IndexedLabelItem>
    lateinit var lookupItems: List<Any>

    override fun findByType(type: ClassKey): TypedItem = findSingleByType(lookupItems, type) as TypedItem
}
