package unnamed

import kotlin.coroutines.CoroutineContext

// Specialization for when we have to report an exception
public open class ExceptionReportingCoroutine(parentContext: CoroutineContext, active: Boolean) :
    j3<Unit>(parentContext, true, active) {

    /**
     * Hands the exception to n23.a with this context and reports it as handled.
     */
    override fun m0(exception: Throwable): Boolean {
        n23.a(context, exception)
        return true
    }
}
