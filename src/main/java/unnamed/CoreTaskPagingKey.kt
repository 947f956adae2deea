/*
 * Value key pairing a day timestamp with a range type, compared on both fields so equal keys hash
 * alike; EMPTY holds zero for both.
 */
package unnamed

class CoreTaskPagingKey(
    val dayTime: Long, val rangeType: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CoreTaskPagingKey) {
            return false
        }
        return if (dayTime != other.dayTime) {
            false
        } else {
            rangeType == other.rangeType
        }
    }

    override fun hashCode(): Int {
        // Example: dayTime 1 and rangeType 2 hash to 1 * 31 + 2 = 33.
        return dayTime.hashCode() * 31 + rangeType
    }

    override fun toString(): String {
        return "CoreTaskPagingKey(dayTime=$dayTime, rangeType=$rangeType)"
    }

    companion object {
        @JvmStatic
        val EMPTY: CoreTaskPagingKey = CoreTaskPagingKey(0L, 0)
    }
}
