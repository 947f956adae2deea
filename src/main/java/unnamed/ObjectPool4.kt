/*
 * Hands out reusable slots from a growable array, guarded by the pool's monitor, and tracks how
 * many are in use. Acquire scans round-robin from nextIndex, creates empty entries with createSlot
 * and takes the first slot whose accepts(this) succeeds. Release lowers the count and resumes the
 * continuations the slot returns. Counter flow updates and resumes happen after the lock is left.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 对象池基类
 */
abstract class ObjectPool4<S : FlowProcessor<*>> {

    val countFlow: ValueFlow<Int>
        get() = synchronized(this) {
            // The flow is created on first read, seeded with the current in-use count; acquire and
            // release later adjust it by plus or minus one.
            activeCounter ?: IntStateFlow(inUseCount).also {
                activeCounter = it
            }
        }

    fun acquire(): S {
        val acquiredSlot: S
        val counter: IntStateFlow?
        synchronized(this) {
            val currentSlots = slots ?: newSlotArray(2).also {
                slots = it
            }
            val currentInUseCount = inUseCount
            // The array starts with 2 entries and doubles once the in-use count reaches its size.
            // For example, 2 in use out of 2 grows it to 4.
            val updatedSlots = if (currentInUseCount >= currentSlots.size) {
                currentSlots.copyOf(currentSlots.size * 2).also {
                    slots = it
                }
            } else {
                currentSlots
            }
            var i = nextIndex
            while (true) {
                val slot = updatedSlots[i] ?: createSlot().also {
                    updatedSlots[i] = it
                }
                if (++i >= updatedSlots.size) i = 0
                if (slot.accepts(this)) {
                    acquiredSlot = slot
                    break
                }
            }
            nextIndex = i
            ++inUseCount
            counter = activeCounter
        }
        counter?.tryAddDelta(1)
        return acquiredSlot
    }

    fun release(slot: S) {
        val counter: IntStateFlow?
        val steps: Array<Continuation<Unit>?>
        synchronized(this) {
            val inUseCount0 = --inUseCount
            counter = activeCounter
            // Once the pool is empty, the next scan starts again from index 0.
            if (inUseCount0 == 0) nextIndex = 0
            steps = slot.createSteps(this)
        }
        // Null entries in the returned array are skipped.
        steps.forEach { step ->
            step?.resume(Unit)
        }
        counter?.tryAddDelta(-1)
    }

    var slots: Array<S?>? = null
        private set
    var inUseCount = 0
        private set
    private var nextIndex = 0
    private var activeCounter: IntStateFlow? = null


    abstract fun createSlot(): S

    abstract fun newSlotArray(size: Int): Array<S?>

}
