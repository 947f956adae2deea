/*
 * Builds a coroutine HandlerContext on the main looper whose Handler is asynchronous where the
 * platform allows it, so its messages are not held back by sync barriers. createHandler picks the
 * async route by API level, and mainContext is created once when the object initializes.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.android.HandlerContext

object MainThreadContext {
    @VisibleForTesting
    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler {
        if (async) {
            when {
                Build.VERSION.SDK_INT >= 28 -> {
                    // On API 28 and above, Handler.createAsync is called by reflection; any
                    // reflection failure here is not caught inside createHandler.
                    return Handler::class.java.getDeclaredMethod(
                        "createAsync",
                        Looper::class.java
                    ).invoke(null, looper) as Handler
                }

                else -> {
                    // Below API 28, the hidden (Looper, Callback, Boolean) constructor is tried
                    // with async set to true.
                    try {
                        return Handler::class.java.getDeclaredConstructor(
                            Looper::class.java,
                            Handler.Callback::class.java, Boolean::class.java
                        ).newInstance(looper, null, true)
                    } catch (ignored: NoSuchMethodException) {
                        //若异步Handler的构造方法不存在则使用同步的
                        return Handler(looper)
                    }
                }
            }
        } else {
            return Handler(looper)
        }
    }

    @JvmField
    val mainContext = try {
        HandlerContext(createHandler(Looper.getMainLooper(), true))
    } catch (e: Throwable) {
        null
    }

    @Volatile
    private var choreographer: Choreographer? = null


}
