/*
 * Groups the app's coroutine dispatchers in one object; most are fixed when the object
 * initializes, but the main dispatcher is read from its holder on every access.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.d

object AppDispatchers {
    @JvmStatic
    val ioDispatcher: CoroutineDispatcher = IoDispatcherHolder.dispatcher

    @JvmField
    val defaultDispatcher: CoroutineDispatcher = d.c

    @JvmStatic
    val backgroundDispatcher: CoroutineDispatcher = BackgroundDispatcherHolder.dispatcher

    @JvmStatic
    val mainDispatcher: MainDispatcher
      get() { return MainDispatcherHolder.dispatcher }
}
