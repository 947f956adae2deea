/*
 * Success and error callbacks, each returning a Boolean, on top of ValueProvider.
 */
package unnamed

interface ResultListener<T> : ValueProvider<T> {
    fun onSuccess(value: T): Boolean

    fun onError(exception: Throwable): Boolean
}
