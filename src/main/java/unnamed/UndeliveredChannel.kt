/*
 * An AbstractChannel subclass with a retrying override of B and a close cleanup in U. B repeats
 * until the element is reported as offered, the D call returns null, or a Closed result appears. U
 * hands each buffered element to onUndeliveredElement and tells every other pending node that the
 * channel is closed.
 */
package unnamed

import java.util.ArrayList
import kotlinx.coroutines.channels.AbstractChannel
import kotlinx.coroutines.internal.UndeliveredElementException
import kotlinx.coroutines.internal.callUndeliveredElementCatchingException

open class UndeliveredChannel<E>(onUndeliveredElement: UnaryFunction<E, UnitObject>?) : AbstractChannel<E>(onUndeliveredElement) {
    /**
     * These four overrides are final, so every subclass keeps these fixed values.
     */
    final override fun x() = false
    final override fun y() = false
    final override fun P() = true
    final override fun Q() = true

    @Suppress("UNCHECKED_CAST")
    override fun B(element: E): Any {
        // The loop ends only by returning or by throwing on an unexpected state. Any D result
        // other than null or Closed goes around again.
        while (true) {
            val r = super.B(element)
            if (r === ResultStates.offerSuccessState) return r
            if (r !== ResultStates.offerFailedState) {
                if (r is Closed<*>) return r
                // error throws IllegalStateException with the unexpected result in the message.
                error("Invalid offerInternal result $r")
            }
            // try to buffer
            when (val sendResult = D(element)) {
                null -> return ResultStates.offerSuccessState // buffered => ok
                is Closed<*> -> return sendResult // cannot buffer closed channel
                else -> {} // retry
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun U(list: Any?, closed: Closed<*>) {
        var undeliveredElementException: UndeliveredElementException? = null
        when (list) {
            is ArrayList<*> -> for (i in (list.size - 1) downTo 0) {
                val node = list[i] as OpNode
                if (node is UndeliveredWrapperHolder.BufferedElement)
                    // Each callback failure is folded into one accumulated exception, so the
                    // remaining nodes are still handled. If onUndeliveredElement is null, buffered
                    // elements are dropped and nothing is thrown.
                    undeliveredElementException = onUndeliveredElement?.callUndeliveredElementCatchingException(node.element as E, undeliveredElementException)
                else
                    node.onClosed(closed)
            }
            null -> {}
            else -> {
                // A lone node follows the same rule as each list entry.
                val node = list as OpNode
                if (node is UndeliveredWrapperHolder.BufferedElement)
                    undeliveredElementException = onUndeliveredElement?.callUndeliveredElementCatchingException(node.element as E, undeliveredElementException)
                else
                    node.onClosed(closed)
            }
        }
        undeliveredElementException?.let { throw it } // throw exception at the end when nothing else was thrown
    }
}
