/*
 * Callback reporting either a selected ChatItemSummary2 or a reset.
 */
package unnamed

interface ExerciseCallback {
    fun onSelect(groupSummary: ChatItemSummary2)
    fun onReset()
}
