package unnamed

/**
 * emit suspends, so values can only be sent from a coroutine.
 */
public interface FlowCollector<T> {

    /**
     * Receives the next emitted [value].
     */
    public suspend fun emit(value: T)
}
