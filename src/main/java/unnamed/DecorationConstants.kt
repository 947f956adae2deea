package unnamed

import android.content.Context

/**
 * The small helpers the paging2 list reaches: dp sizes, whether a context can still show
 * something, and empty-collection checks.
 */
object DecorationConstants {

    val emptyChecker = Companion

    val collections = Companion

    /**
     * The loading animation runs only while the context is still usable.
     */
    fun canShowAnimation(context: Context?): Boolean = Helper.isContextValid(context)

    fun dp(value: Float): Int = Helper.dp(value)

    object Helper {
        fun isContextValid(context: Context?): Boolean =
            context != null && !ActivityUtil2.isDestroyed(context)

        fun dp(value: Float): Int = DensityUtils.dp(value)

        fun isNullOrEmpty(collection: Collection<*>?): Boolean = collection == null || collection.isEmpty()
    }

    object Companion {
        fun isEmpty(collection: Collection<*>?): Boolean = collection == null || collection.isEmpty()
    }
}
