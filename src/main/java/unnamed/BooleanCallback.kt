/*
 * Single-method callback that receives a changed Boolean value.
 */
package unnamed

interface BooleanCallback {
    fun onChanged(value: Boolean)
}
