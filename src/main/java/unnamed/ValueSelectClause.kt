package unnamed

/**
 * Declares registering, on a SelectHandle, a suspend block taking Q.
 */
interface ValueSelectClause<Q> {
    fun <R> registerSelectClause(select: SelectHandle<R>, block: suspend (Q) -> R)
}
