/*
 * Stores a type parameter's name, variance, id, index, upper bounds and extensions.
 */
package unnamed

import com.squareup.moshi.kotlinx.metadata.KmVariance

class TypeParamInfo : KmAbstractNode() {

    lateinit var name: String

    lateinit var variance: KmVariance
    var id = 0
    var index = 0

    var upperBounds = emptyList<TypeNode>()

    var extensions = listOf<Any>()

    /**
     * This returns the single extension matching the key.
     */
    override fun findExtension(key: ClassKey): SharedRouteContract? {
        return findSingleByType<SharedRouteContract>(extensions, key)
    }
}
