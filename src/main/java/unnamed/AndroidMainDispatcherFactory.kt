/*
 * Builds a main-thread coroutine dispatcher from a Handler on the main Looper, and reports an
 * error hint and a load priority.
 */
package unnamed

import android.os.Looper
import kotlinx.coroutines.android.HandlerContext

class AndroidMainDispatcherFactory : ViewModelFactory2 {

    override fun createDispatcher(allFactories: List<ViewModelFactory2>): MainThreadDispatcher =
        HandlerContext(MainThreadContext.createHandler(Looper.getMainLooper() ?: throw IllegalStateException("The main looper is not available"), true))

    override val hintOnError: String
        get() = "For tests Dispatchers.setMain from kotlinx-coroutines-test module can be used"

    override val loadPriority: Int
        get() = Int.MAX_VALUE / 2
}
