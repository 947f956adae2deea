/*
 * Single-method functional lookup from a string key to an e value.
 */
package unnamed

import com.squareup.kotlinpoet.e

internal fun interface TypeParameterNamedLookup {
    fun get(index: String): e
}
