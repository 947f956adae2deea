package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

/**
 * By default the fused callback uses an empty context and suspends the sender when its buffer is
 * full.
 */
interface Fusable<T> : Callback2<T> {
    /**
     * 按给定的 [context]、[capacity] 和 [onBufferOverflow] 生成融合后的 [Callback2]。
     */
    fun fuse(
        context: CoroutineContext = EmptyCoroutineContext,
        capacity: Int = -3,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    ): Callback2<T>
}
