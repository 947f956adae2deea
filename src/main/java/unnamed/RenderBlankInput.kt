package unnamed

import android.graphics.Rect
import android.view.ViewGroup
import com.vallenix.android.business.question.data.accessory.BlankSpec
import com.vallenix.android.exercise.objective.exercise.questions.numberrelationship.KeyboardUI
import com.vallenix.android.exercise.objective.exercise.questions.numberrelationship.bindBlank
import com.vallenix.android.ubb.UbbView
import com.vallenix.android.ubb.render.inputrenders.BlankStyle

/**
 * An [input] blank of a number-relationship question (BlanksManager pairs each BlankRenderer with
 * its BlankSpec); the value and style live on the blank's TextNode, as BlankInputBinding keeps
 * them on a circle blank's element.
 */
class RenderBlankInput(
    private val render: BlankRenderer,
    private val container: ViewGroup,
    private val ubbView: UbbView,
    private val blankSpec: BlankSpec
) : NumberBlankInput {

    private val element: TextNode = render.element as TextNode

    init {
        // Non-editable blanks show the first candidate as a fixed value
        if (!isEditable()) {
            element.value = blankSpec.candidates?.getOrNull(0) ?: ""
        }
    }

    override fun attachKeyboard(
        keyboard: KeyboardUI,
        onGetFocus: (NumberBlankInput) -> Unit,
        onLostFocus: (NumberBlankInput) -> Unit
    ) {
        // The bounds in UbbView coordinates, grown by 10dp above and below.
        val inputRect = Rect(render.getBounds()).apply {
            offset(ubbView.paddingLeft, ubbView.paddingTop)
            set(left, top - DensityUtils.dp(10f), right, bottom + DensityUtils.dp(10f))
        }
        bindBlank(this, blankSpec, keyboard, inputRect, onGetFocus, onLostFocus, container)
    }

    override fun setValue(value: String) {
        element.value = if (isEditable()) value else blankSpec.candidates?.getOrNull(0) ?: ""
        ubbView.requestLayout()
        ubbView.postInvalidate()
    }

    override fun getValue(): String = element.value ?: ""

    override fun setFocusable(focusable: Boolean) {
        setBlankStyle(if (focusable) BlankStyle.FOCUS else BlankStyle.IDLE)
    }

    override fun setBlankStyle(style: BlankStyle) {
        element.style = style
    }

    /** The blank's length limit, as the circle blanks give theirs. */
    override fun getBlankIndex(): Int = element.inputConfig.length

    override fun onTouchAt(render: ClickedElement, x: Int, y: Int): Boolean = render == this.render

    override fun isEditable(): Boolean = blankSpec.fillType != 0
}
