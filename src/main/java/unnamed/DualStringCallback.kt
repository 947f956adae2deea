/*
 * Callback reporting success or failure, each with two string values.
 */
package unnamed

interface DualStringCallback {
    fun onSuccess(first: String, second: String)

    fun onFailure(first: String, second: String)
}
