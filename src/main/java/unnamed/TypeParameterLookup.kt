/*
 * Functional lookup from an integer index to an e value. Its EMPTY instance throws
 * NoSuchElementException for any index, so it is only usable where no type parameters exist.
 */
package unnamed

import com.squareup.kotlinpoet.e
import java.util.NoSuchElementException

internal fun interface TypeParameterLookup {
    fun get(index: Int): e

    companion object {
        val EMPTY: TypeParameterLookup = object : TypeParameterLookup {
            private val typeParameters = emptyMap<Int, e>()
            override fun get(index: Int): e {
                throw NoSuchElementException("No type parameters!")
            }
        }
    }
}
