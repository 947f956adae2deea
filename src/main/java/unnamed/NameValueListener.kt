/*
 * Callback that receives name and value string pairs, one call per entry.
 */
package unnamed

internal interface NameValueListener {
    fun onEntry(name: String, value: String)
}
