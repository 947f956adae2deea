/*
 * Coroutine context element that handles a throwable together with the coroutine's context; the
 * companion Key finds it in a context.
 */
package unnamed

import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.CoroutineContext

interface ExceptionHandler : CoroutineContext.Element {
    /**
     * Callers must be ready for these reflection exceptions.
     */
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    fun handleException(coroutineContext: CoroutineContext, throwable: Throwable)

    companion object Key : CoroutineContext.Key<ExceptionHandler>
}
