/*
 * Enables remove-on-cancel on a ScheduledThreadPoolExecutor through reflection. The method is
 * looked up once when the object initializes, and null is kept if the lookup throws.
 */
package unnamed

import java.lang.reflect.Method
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledThreadPoolExecutor

object ScheduledExecutorCompat {
    private val removeOnCancelPolicyMethod: Method? = try {
        ScheduledThreadPoolExecutor::class.java.getMethod("setRemoveOnCancelPolicy", java.lang.Boolean.TYPE)
    } catch (e: java.lang.Throwable) {
        // The method may be unavailable on this runtime.
        null
    }

    @JvmStatic
    fun trySetRemoveOnCancelPolicy(executor: Executor): Boolean {
        // Returns false for any other executor type, when the method is unavailable, or when the
        // call throws. It returns true only after a successful invoke.
        return try {
            val scheduledThreadPoolExecutor = executor as? ScheduledThreadPoolExecutor ?: return false
            val method = removeOnCancelPolicyMethod ?: return false
            method.invoke(scheduledThreadPoolExecutor, true)
            true
        } catch (e: java.lang.Throwable) {
            false
        }
    }
}
