package unnamed

import kotlinx.coroutines.internal.callUndeliveredElement

class SendElementWithHandler<E>(
    pollResult: E,
    cont: ResumableContinuation<Unit>,
    @JvmField val onUndeliveredElement: (E) -> Unit
) : SendElement<E>(pollResult, cont) {
    /**
     * The handler runs only after a successful resume. A failed resume returns false without
     * calling it.
     */
    override fun tryResume(): Boolean {
        if (!super.tryResume()) return false
        afterPerform()
        return true
    }

    override fun afterPerform() {
        onUndeliveredElement.callUndeliveredElement(result as E, continuation.context)
    }
}
