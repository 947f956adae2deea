package unnamed

/** Rounds this [Double] number to the closest [Long] number. */
fun Double.roundToLong(): Long {
    // NaN has no nearest Long, and Math.round would quietly give 0, so it is rejected.
    if (isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    }
    return Math.round(this)
}

/** Rounds this [Float] number to the closest [Long] number. */
fun Float.roundToLong(): Long = toDouble().roundToLong()

/** Rounds this [Double] number to the closest [Int] number. */
public fun Double.roundToInt(): Int {
    if (isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    }

    // Out-of-range values clamp to the Int bounds instead of truncating the Long. For example, 3e9
    // gives Int.MAX_VALUE.
    return if (this > Int.MAX_VALUE) {
        Int.MAX_VALUE
    } else if (this < Int.MIN_VALUE) {
        Int.MIN_VALUE
    } else {
        Math.round(this).toInt()
    }
}

/** Rounds this [Float] number to the closest [Int] number. */
public fun Float.roundToInt(): Int {
    if (isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    }

    // Math.round(Float) already returns a saturated Int, so no clamp is needed.
    return Math.round(this)
}
