package unnamed

/**
 * dp to whole pixels through DensityUtils.
 */
fun dp(value: Float): Int = DensityUtils.dp(value)

fun dp(value: Int): Int = DensityUtils.dp(value)

@JvmName("floatDp")
fun Float.dp(): Int = DensityUtils.dp(this)
