/*
 * Contract for a blank in a rendered number question: it reports its index and value, handles
 * touches, and connects to a shared keyboard with focus callbacks.
 */
package unnamed

import com.vallenix.android.exercise.objective.exercise.questions.numberrelationship.KeyboardUI
import com.vallenix.android.ubb.render.inputrenders.BlankStyle

interface NumberBlankInput {
    fun getBlankIndex(): Int

    /**
     * 是否是空格
     */
    fun isEditable(): Boolean
    fun onTouchAt(render: ClickedElement, x: Int, y: Int): Boolean
    fun getValue(): String
    fun setValue(value: String)

    /**
     * 设置是否获取焦点, 处理状态
     */
    fun setFocusable(focusable: Boolean)

    fun attachKeyboard(
        keyboard: KeyboardUI,
        onGetFocus: (NumberBlankInput) -> Unit,
        onLostFocus: (NumberBlankInput) -> Unit,
    )

    fun setBlankStyle(style: BlankStyle)
}
