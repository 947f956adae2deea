package unnamed

/**
 * Reads the stack without changing it; on any exception, the names gathered so far are returned.
 */
object RecentActivityNames {
    // Names of up to five activities below the top of the stack, nearest first
    @JvmStatic
    fun getRecentActivityNames(): List<String> {
        val result = mutableListOf<String>()
        try {
            val stack = com.blankj.utilcode.util.ActivityUtils.getActivityList()
            var count = 0
            // Starts one below the top entry, so a stack of zero or one entries gives an empty
            // list.
            for (i in stack.size - 2 downTo 0) {
                // Null slots still count toward the five.
                if (count++ >= 5) break
                val activity = stack[i] ?: continue
                result.add(activity.javaClass.name)
            }
        } catch (e: Exception) {
        }
        return result
    }

    @JvmStatic
    fun listRecentActivities(): List<String> = getRecentActivityNames()
}
