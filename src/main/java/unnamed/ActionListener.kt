/*
 * Declares a callback, extending f08, that is handed a CancelableTask through onAction.
 */
package unnamed

interface ActionListener : f08 {
    fun onAction(task: CancelableTask)
}
