/*
 * Callback interface that receives a single integer index on selection.
 */
package unnamed

interface OnIndexSelectedListener {
    fun onIndexSelected(index: Int)
}
