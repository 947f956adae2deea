package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.StateFlowImpl

/**
 * createStateFlow stores a null initial value as SentinelValues.nullValue.
 */
internal object FlowUtils {
    /**
     * Creates a [MutableValue] with the given initial [value].
     */
    @JvmStatic
    public fun <T> createStateFlow(value: T): MutableValue<T> = StateFlowImpl<T>(value ?: SentinelValues.nullValue)

    /**
     * Returns this flow as is when it already drops the oldest values with a small or default buffer,
     * otherwise fuses it with the given context and buffer settings.
     */
    @JvmStatic
    public fun <T> ResultCallback10<T>.buffer(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Callback2<T> =
        if ((capacity in 0..1 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST) {
            // Capacities 0, 1 or -2 with DROP_OLDEST need no new buffer; the cast relies on this
            // being a Callback2.
            this as Callback2<T>
        } else {
            fuseFlow(this, context, capacity, onBufferOverflow)
        }

    @JvmField
    val NONE_TOKEN = TagSymbol("NONE")

    @JvmField
    val PENDING_TOKEN = TagSymbol("PENDING")
}
