/*
 * A segment holding an array of slots for a kotlinx coroutine semaphore queue, linked to its
 * predecessor through the base class. The slot array size and the value returned by n() both come
 * from SemaphoreKt.f(), so they always match.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceArray
import kotlinx.coroutines.sync.SemaphoreKt

internal class SemaphoreSegment(id: Long, prev: SemaphoreSegment?, pointers: Int) : amf<SemaphoreSegment>(id, prev, pointers) {
    @JvmField
    var slots = AtomicReferenceArray<Any?>(SemaphoreKt.f())

    fun clearSlot(index: Int) {
        slots.set(index, SemaphoreKt.c())
        o()
    }

    override fun n(): Int = SemaphoreKt.f()

    override fun toString(): String = "SemaphoreSegment[id=${m()}, hashCode=${hashCode()}]"
}
