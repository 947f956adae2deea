/*
 * Passes coroutine exceptions to the thread's uncaught-exception pre-handler, but only on API 26
 * and 27. findPreHandler looks up Thread.getUncaughtExceptionPreHandler by reflection once. It
 * caches the resulting Method, or null, in a volatile field that holds this until the lookup runs.
 */
package unnamed

import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.coroutines.CoroutineContext

/**
 * 在 Android 8.0/8.1 上把协程异常转交给 Thread 的 uncaughtExceptionPreHandler.
 */
class PreHandlerExceptionHandler : ContextElement(ExceptionHandler), ExceptionHandler {

    // 值为 this 时表示尚未通过反射查找
    @Volatile
    private var _preHandler: Any? = this

    fun findPreHandler(): Method? {
        var method: Method? = null
        val res = _preHandler
        if (res !== this) {
            return res as Method?
        }
        try {
            val declaredMethod = Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler")
            val modifiers = declaredMethod.modifiers
            // Only a public static method is kept, because it is later invoked with a null
            // receiver.
            if (Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers)) {
                method = declaredMethod
            }
        } catch (t: Throwable) {
        }
        // A failed lookup caches null, so reflection is not tried again on later calls.
        _preHandler = method
        return method
    }

    /**
     * 仅在 API 26–27 上生效
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (android.os.Build.VERSION.SDK_INT in android.os.Build.VERSION_CODES.O..android.os.Build.VERSION_CODES.O_MR1) {
            // If no method is found, or the call does not return an UncaughtExceptionHandler, the
            // exception is not forwarded.
            val handler = findPreHandler()
            (if (handler != null) (handler.invoke(null) as? Thread.UncaughtExceptionHandler)
            else null)?.uncaughtException(
                Thread.currentThread(),
                exception
            )
        }
    }
}
