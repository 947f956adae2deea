/*
 * On cancellation, clears the slot at the stored index in the given segment, whatever the cause.
 */
package unnamed

class CancelSemaphoreAcquisitionHandler(private val segment: SemaphoreSegment, private val index: Int) : CancelHandler() {
    override fun invoke(cause: Throwable?) {
        segment.clearSlot(index)
    }

    override fun toString(): String = "CancelSemaphoreAcquisitionHandler[$segment, $index]"
}
