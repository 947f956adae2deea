/*
 * Describes one fill-in blank in rendered question content: its text value, whether it can be
 * edited, its index, style and focus, its link to a keyboard with focus and blur callbacks, and
 * touch handling.
 */
package unnamed

import com.vallenix.android.split.exercise.objective.exercise.questions.numberrelationship.KeyboardUI
import com.vallenix.android.ubb.render.inputrenders.BlankStyle

interface BlankInput {
    var value: String
    val isEditable: Boolean
    val index: Int
    fun setStyle(style: BlankStyle)
    fun setFocused(focused: Boolean)
    fun bindKeyboard(
        keyboard: KeyboardUI,
        onFocused: (input: BlankInput) -> Unit,
        onBlurred: (input: BlankInput) -> Unit
    )

    fun onTouch(render: ClickedElement, x: Int, y: Int): Boolean
}
