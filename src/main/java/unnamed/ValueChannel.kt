/*
 * Channel that accepts offered values, exposes a count flow and completes.
 */
package unnamed

public interface ValueChannel<T> : SuspendFlow<T>, q36<T> {
    public fun offerValue(value: T): Boolean
    public fun getCountFlow(): ResultCallback10<Int>
    public fun complete()
}
