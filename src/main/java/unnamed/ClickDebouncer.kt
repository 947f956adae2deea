/*
 * Debounces clicks across the whole process: a click counts as fast within 1000 ms of the last
 * accepted one, and only accepted clicks reset the timer.
 */
package unnamed

/**
 * 点击防抖动
 */
object ClickDebouncer {
    private var lastClickTime: Long = 0

    /**
     * 点击事件间隔。
     */
    private const val CLICK_INTERVAL = 1000L

    /**
     * 是否快速点击。
     */
    fun isFastClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        val isFast = (currentTime - lastClickTime) < CLICK_INTERVAL
        if (!isFast) {
            lastClickTime = currentTime
        }
        return isFast
    }
}
