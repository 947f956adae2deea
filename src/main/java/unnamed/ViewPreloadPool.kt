/*
 * Fills a pool of AnswerCardViewHolders up to maxCapacity, ten at a time, while the main thread is
 * idle, and hands them out last-in first-out. Preloading stops once the pool is full or after
 * disable.
 */
package unnamed

import android.content.Context
import android.os.Looper

/**
 * 视图预加载池，在主线程空闲时分批创建视图
 */
class ViewPreloadPool constructor(val maxCapacity: Int) {

    val pool: MutableList<AnswerCardViewHolder> = arrayListOf()
    private var disabled = false

    fun preloadViews(loadLimit: Int, context: Context): Boolean {
        // Example: with capacity 50 and 45 pooled, min(10, 5) gives 5 new holders. Returning true
        // while not full keeps the idle handler registered.
        var actualLoadLimit = loadLimit.coerceAtMost(maxCapacity - pool.size)
        if (actualLoadLimit <= 0) {
            return false
        }
        repeat(actualLoadLimit) {
            pool.add(AnswerCardViewHolder(context))
        }
        return pool.size < maxCapacity
    }

    fun schedulePreload(context: Context) {
        // Pools with a capacity below 40 are never preloaded.
        if (maxCapacity < 40) {
            return
        }
        // Nothing is scheduled when this is called off the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Looper.myQueue().addIdleHandler {
                if (disabled) {
                    return@addIdleHandler false
                } else {
                    return@addIdleHandler preloadViews(10, context)
                }
            }
        }
    }

    fun acquire(): AnswerCardViewHolder? {
        return if (pool.isEmpty()) null else pool.removeAt(pool.size - 1)
    }

    fun disable() {
        this.disabled = true
    }
}
