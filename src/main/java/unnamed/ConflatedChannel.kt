package unnamed

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.channels.AbstractChannel
import kotlinx.coroutines.internal.OnUndeliveredElementKt
import kotlinx.coroutines.internal.UndeliveredElementException

/**
 * The channel that buffers at most one element and conflates all subsequent sends,
 * so that the receiver always gets the last element sent.
 * Every buffered element gets conflated (overwritten) when a new element is sent,
 * and the sender never suspends.
 */
open class ConflatedChannel<E>(onUndeliveredElement: UnaryFunction<E, UnitObject>?) :
    AbstractChannel<E>(onUndeliveredElement) {

    /**
     * Guards value and every check on the buffer state.
     */
    private val lock = ReentrantLock()

    /**
     * EMPTY means nothing is buffered; otherwise holds the single latest element.
     */
    private var value: Any? = ResultStates.EMPTY


    /**
     * Never suspends: hands the element to a waiting receiver or overwrites the buffer.
     */
    public override fun B(element: E): Any {
        var receive: ReceiveOrClosed<E>? = null
        lock.withLock {
            // check for closed
            val closedToken = l()
            if (closedToken != null) return closedToken
            if (value === ResultStates.EMPTY) {
                // Receivers are only taken while the buffer is empty. One whose tryResume returns
                // null is skipped and the next is tried.
                loop@ while (true) {
                    receive = F()
                    if (receive == null) break
                    // A Closed token ends the offer without buffering.
                    if (receive is Closed<*>) return receive!!
                    if (receive!!.tryResume(element, null) != null) break
                }
            }
            // no receiver took the element: keep it in the buffer
            if (receive == null) {
                // The new element is stored before the overwritten one's exception is thrown.
                val undeliveredElementException = replaceValue(element)
                if (undeliveredElementException != null) throw undeliveredElementException
                return ResultStates.offerSuccessState
            }
        }


        // completeResume runs outside the lock, after a receiver accepted the element.
        val s = receive!!
        s.completeResume(element)
        return s.offerResult()
    }

    public override fun N(receive: PendingReceive<E>): Boolean {
        lock.withLock {
            return super.N(receive)
        }
    }

    public final override fun Q(): Boolean {
        lock.withLock {
            return value === ResultStates.EMPTY
        }
    }

    public final override fun P(): Boolean = false

    public final override fun x(): Boolean = false

    public final override fun y(): Boolean = false

    /**
     * Drops the buffered element under the lock. Its undelivered exception is thrown only after
     * super.T has finished closing.
     */
    public override fun T(closed: Boolean) {
        var undeliveredElementException: UndeliveredElementException? = null
        lock.withLock {
            undeliveredElementException = replaceValue(ResultStates.EMPTY)
        }
        super.T(closed)
        undeliveredElementException?.let { throw it }
    }

    // result is E | POLL_FAILED | Closed
    public override fun X(): Any? {
        val value: Any?
        lock.withLock {
            value = this.value
            if (value === ResultStates.EMPTY) {
                val token = l()
                // An empty buffer gives the close token if closed, else POLL_FAILED.
                return if (token != null) token else ResultStates.POLL_FAILED
            }
            // Taking the element empties the buffer.
            this.value = ResultStates.EMPTY
        }
        return value
    }

    public override fun Y(select: SelectCandidate<*>): Any? {
        var value: Any?
        lock.withLock {
            value = this.value
            if (value === ResultStates.EMPTY) {
                val token = l()
                return if (token != null) token else ResultStates.POLL_FAILED
            }
            // If the select is already resumed, the element stays buffered.
            if (!select.isResumed) return SelectionSentinels.getAlreadySelected() // cannot offer
            this.value = ResultStates.EMPTY // otherwise offer happens
        }
        return value
    }

    /**
     * Replaces `value` with [newValue] and returns an undelivered element exception
     * if the old `value` was not delivered.
     */
    fun replaceValue(newValue: Any?): UndeliveredElementException? {
        // should be executed under lock
        var undeliveredElementException: UndeliveredElementException? = null
        // Only a real element, not EMPTY, is reported as undelivered.
        if (value !== ResultStates.EMPTY)
            undeliveredElementException =
                onUndeliveredElement?.let { OnUndeliveredElementKt.d(it, value, null, 2, null) }
        value = newValue
        return undeliveredElementException
    }

    override fun i(): String {
        var result = "("
        lock.withLock {
            result += "value=$value"
        }
        result += ")"
        return result
    }
}
