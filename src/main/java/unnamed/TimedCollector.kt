/*
 * Callback contract for delivering R results after a delay or from a ValueSource.
 */
package unnamed

interface TimedCollector<R> {
    fun runAfterDelay(
        timeMillis: Long,
        block: (ResultCallback<R>) -> Any?
    )

    fun <Q> ValueSource<Q>.collectFrom(
        block: (Q, ResultCallback<R>) -> Any?
    )
}
