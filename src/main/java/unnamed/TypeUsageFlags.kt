/*
 * Immutable set of flags describing a type use, with optional nested flags for a flexible bound
 * and for upper and lower bounds. The upper and lower bounds default to the flexible bound, so
 * setting only flexibleBound makes all three the same object. The companion holds preset
 * combinations, boundFor picks the nested flags for a variance, and withMutable copies the set
 * with mutable switched on.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.Variance

class TypeUsageFlags(
    val nullable: Boolean = true,
    val mutable: Boolean = true,
    val covariant: Boolean = false,
    val rawType: Boolean = false,
    val definitelyNotNull: Boolean = false,
    val flexibleBound: TypeUsageFlags? = null,
    val annotated: Boolean = true,
    val upperBound: TypeUsageFlags? = flexibleBound,
    val lowerBound: TypeUsageFlags? = flexibleBound,
    val hasInvalidNullability: Boolean = false,
) {
    companion object {
        @JvmField
        val DEFAULT = TypeUsageFlags()

        @JvmField
        val DEFAULT_INVALID = TypeUsageFlags(hasInvalidNullability = true)

        /**
         * Same field values as DEFAULT, because mutable already defaults to true, but a separate
         * instance; the class does not override equals, so comparisons are by identity.
         */
        @JvmField
        val MUTABLE = TypeUsageFlags(mutable = true)

        @JvmField
        val DEFAULT_WITH_UPPER =
            TypeUsageFlags(
                nullable = false,
                mutable = false,
                flexibleBound = DEFAULT,
            )

        @JvmField
        val INVALID_WITH_UPPER =
            TypeUsageFlags(
                nullable = false,
                mutable = false,
                flexibleBound = DEFAULT_INVALID,
                hasInvalidNullability = true,
            )

        @JvmField
        val MUTABLE_WITH_UPPER =
            TypeUsageFlags(
                nullable = false,
                mutable = true,
                flexibleBound = DEFAULT,
            )

        @JvmField
        val RAW =
            TypeUsageFlags(
                rawType = true,
                flexibleBound = DEFAULT,
            )

        @JvmField
        val RAW_NOT_NULL =
            TypeUsageFlags(
                rawType = true,
                flexibleBound = DEFAULT,
                annotated = false,
            )

        @JvmField
        val COVARIANT =
            TypeUsageFlags(
                nullable = false,
                mutable = false,
                covariant = true,
                flexibleBound = DEFAULT,
            )
    }

    /**
     * Returns this at once when preserveSelf is set and the flags are covariant. Otherwise
     * IN_VARIANCE picks upperBound, INVARIANT picks lowerBound and any other variance picks
     * flexibleBound. If the chosen bound is null, this is returned; for DEFAULT_WITH_UPPER, every
     * variance yields DEFAULT.
     */
    fun boundFor(
        effectiveVariance: Variance,
        preserveSelf: Boolean,
    ): TypeUsageFlags {
        if (preserveSelf && covariant) return this

        return when (effectiveVariance) {
            Variance.IN_VARIANCE -> upperBound
            Variance.INVARIANT -> lowerBound
            else -> flexibleBound
        } ?: this
    }

    /**
     * Copies all ten fields by hand, so a new constructor field must be added here too, or the
     * copy resets it to its default.
     */
    fun withMutable(): TypeUsageFlags =
        TypeUsageFlags(
            nullable = nullable,
            mutable = true,
            covariant = covariant,
            rawType = rawType,
            definitelyNotNull = definitelyNotNull,
            flexibleBound = flexibleBound,
            annotated = annotated,
            upperBound = upperBound,
            lowerBound = lowerBound,
            hasInvalidNullability = hasInvalidNullability,
        )
}
