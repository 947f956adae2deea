/*
 * Mutable pair of a variance and a type node with value equality. EMPTY holds both fields as null.
 */
package unnamed

import com.squareup.moshi.kotlinx.metadata.KmVariance

class KmTypeProjection(
    var variance: KmVariance?,
    var type: TypeNode?
) {
    companion object {
        @JvmField
        val EMPTY: KmTypeProjection = KmTypeProjection(null, null)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KmTypeProjection) return false

        if (variance != other.variance) return false
        if (type != other.type) return false

        return true
    }

    /**
     * The hash uses a 31 multiplier with null mapped to 0, which keeps it consistent with equals.
     * Because both fields are var, mutating a projection stored in a hash set changes its hash.
     */
    override fun hashCode(): Int {
        var result = variance?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "KmTypeProjection(variance=$variance, type=$type)"
    }
}
