package unnamed

import kotlinx.coroutines.channels.BufferOverflow

/**
 * Creates a channel for the given [capacity]:
 *
 * - `0`: a rendezvous channel when [onBufferOverflow] is [SUSPEND][BufferOverflow.SUSPEND],
 *   otherwise an array-based channel with capacity 1.
 * - `-1`: a conflated channel; only [SUSPEND][BufferOverflow.SUSPEND] is accepted for [onBufferOverflow].
 * - `Int.MAX_VALUE`: a channel with an unlimited buffer.
 * - `-2`: an array-based channel with the default capacity when [onBufferOverflow] is
 *   [SUSPEND][BufferOverflow.SUSPEND], otherwise with capacity 1.
 * - Any other value: a conflated channel when `capacity == 1` and [onBufferOverflow] is
 *   [DROP_OLDEST][BufferOverflow.DROP_OLDEST], otherwise an array-based channel with that capacity.
 *
 * The [onUndeliveredElement] callback is passed to the created channel.
 *
 * @throws IllegalArgumentException when `capacity == -1` and [onBufferOverflow] is not
 * [SUSPEND][BufferOverflow.SUSPEND].
 */
@Suppress("FunctionName")
public fun <E> createChannel(
    capacity: Int = 0,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    onUndeliveredElement: ((E) -> Unit)? = null
): pa2<E> =
    when (capacity) {
        0 -> when (onBufferOverflow) {
            BufferOverflow.SUSPEND -> gfe(onUndeliveredElement)
            else -> fw(1, onBufferOverflow, onUndeliveredElement) // support buffer overflow with buffered channel
        }
        -1 -> {
            // Fails with IllegalArgumentException rather than silently ignoring a DROP_OLDEST or
            // DROP_LATEST policy on a conflated channel.
            require(onBufferOverflow == BufferOverflow.SUSPEND) {
                "CONFLATED capacity cannot be used with non-default onBufferOverflow"
            }
            aw2(onUndeliveredElement)
        }
        // The overflow policy is not passed on, because an unlimited buffer never overflows.
        Int.MAX_VALUE -> t39(onUndeliveredElement)
        -2 -> fw(
            if (onBufferOverflow == BufferOverflow.SUSPEND) pa2.c0.a() else 1,
            onBufferOverflow, onUndeliveredElement
        )
        else -> {
            // A one-slot buffer that drops the oldest element always keeps only the newest one,
            // which is how conflation behaves, so the conflated channel is reused.
            if (capacity == 1 && onBufferOverflow == BufferOverflow.DROP_OLDEST)
                aw2(onUndeliveredElement) else
                fw(capacity, onBufferOverflow, onUndeliveredElement)
        }
    }
