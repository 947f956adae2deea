package unnamed

/**
 * Basic interface for callback transactions
 */
interface Callback4<T> {
    /**
     * Callback for success
     * @param data result of tranmission
     */
    fun onSuccess(data: T)

    /**
     * Callback for error
     * @param code error code
     */
    fun onError(code: Int, message: String?)
}
