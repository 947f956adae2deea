/*
 * Implements a reflection wildcard type from one optional upper bound and one optional lower
 * bound, with Java-style names; STAR_PROJECTION has neither bound and prints as "?".
 */
package unnamed

import java.lang.reflect.Type
import java.lang.reflect.WildcardType

import kotlin.reflect.typeToString

internal class WildcardTypeImpl(
    val upperBound: Type?,
    val lowerBound: Type?,
) : WildcardType,
    Type {
    /**
     * A null upper bound is reported as Object, so the upper-bounds array always has one entry.
     */
    override fun getUpperBounds(): Array<Type> = arrayOf(upperBound ?: Any::class.java)

    override fun getLowerBounds(): Array<Type> = if (lowerBound == null) arrayOf() else arrayOf(lowerBound)

    override fun getTypeName(): String =
        when {
            lowerBound != null -> "? super ${typeToString(lowerBound)}"
            upperBound == null || upperBound == Any::class.java -> "?"
            else -> "? extends ${typeToString(upperBound)}"
        }

    /**
     * Equality and the hash compare the bound arrays, so this instance equals any WildcardType
     * with the same bounds, and a null upper bound matches an explicit Object bound.
     */
    override fun equals(other: Any?): Boolean =
        other is WildcardType &&
            this.upperBounds.contentEquals(other.upperBounds) &&
            this.lowerBounds.contentEquals(other.lowerBounds)

    override fun hashCode(): Int = upperBounds.contentHashCode() xor lowerBounds.contentHashCode()

    override fun toString(): String = typeName

    companion object {
        val STAR_PROJECTION = WildcardTypeImpl(null, null)
    }
}
