package unnamed

import kotlinx.coroutines.internal.callUndeliveredElement

class SendElementWithHandler<E>(
    pollResult: E,
    cont: ResumableContinuation<Unit>,
    @JvmField val onUndeliveredElement: (E) -> Unit
) : SendElement<E>(pollResult, cont) {
    /**
     * The handler runs only after a failed resume. A successful resume returns true without
     * calling it.
     */
    override fun tryResume(): Boolean {
        if (!super.tryResume()) {
            afterPerform()
            return false
        }
        return true
    }

    override fun afterPerform() {
        onUndeliveredElement.callUndeliveredElement(result as E, continuation.context)
    }
}
