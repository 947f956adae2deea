package unnamed

/**
 * Interface joining CoroutineContextProvider and OutputChannel, with a method returning an
 * OutputChannel.
 */
interface ReadOnlyCollection<E> : CoroutineContextProvider, OutputChannel<E> {
    fun asSendChannel(): OutputChannel<E>
}
