package unnamed

import android.graphics.Rect
import android.view.ViewGroup
import com.vallenix.android.business.split.question.data.accessory.BlankSpec
import com.vallenix.android.split.exercise.objective.exercise.questions.numberrelationship.KeyboardUI
import com.vallenix.android.split.exercise.objective.exercise.questions.numberrelationship.bindKeyboardUIWithDefaults
import com.vallenix.android.split.exercise.objective.exercise.questions.numberrelationship.circle.CircleBlankRender
import com.vallenix.android.ubb.UbbView
import com.vallenix.android.ubb.render.inputrenders.BlankStyle

/**
 * A blank with fillType 0 is read-only and always shows its first candidate.
 */
class CircleBlankInput(
    private val render: CircleBlankRender,
    private val container: ViewGroup,
    private val ubbView: UbbView,
    private val blankSpec: BlankSpec
) : BlankInput {
    private val element = render.element as CircleBlankElement

    /**
     * Read-only blanks are pre-filled with the first candidate, or with empty text when there are
     * no candidates.
     */
    init {
        element.updateEditable(isEditable)
        if (isEditable.not()) {
            render.element.updateValue(blankSpec.candidates?.getOrNull(0) ?: "")
        }
    }

    override fun bindKeyboard(
        keyboardUI: KeyboardUI,
        onValueChanged: UnaryFunction<in BlankInput, UnitObject>,
        onNext: UnaryFunction<in BlankInput, UnitObject>,
    ) {
        // The copy keeps render.bounds unchanged by the offset and resize below.
        val paddingInput = Rect(render.bounds)
        // 加上 UbbView 的 padding，换算到 UbbView 的坐标
        paddingInput.offset(ubbView.paddingLeft, ubbView.paddingTop)
        // Grows the touch area 10 dp above and below. For example, a top of 100 px at density 2
        // becomes 80.
        paddingInput.set(
            paddingInput.left,
            paddingInput.top - DensityUtils.dpToPx(10f),
            paddingInput.right,
            paddingInput.bottom + DensityUtils.dpToPx(10f)
        )
        bindKeyboardUIWithDefaults(
            this,
            blankSpec,
            keyboardUI,
            paddingInput,
            onValueChanged,
            onNext,
            container
        )
    }

    override var value: String
        get() = render.element.currentValue() ?: ""
        set(value) {
            // Writes to a read-only blank are ignored and it is reset to the first candidate.
            if (isEditable.not()) {
                render.element.updateValue(blankSpec.candidates?.getOrNull(0) ?: "")
            } else {
                render.element.updateValue(value)
            }
            // Relayout and redraw show the new value, and postInvalidate also works off the UI
            // thread.
            ubbView.requestLayout()
            ubbView.postInvalidate()
        }

    override val index: Int
        get() = element.blankIndex()

    override val isEditable: Boolean
        get() = blankSpec.fillType != 0

    override fun setFocused(focused: Boolean) {
        val t = if (focused) BlankStyle.FOCUS else BlankStyle.IDLE
        setStyle(t)
    }

    override fun setStyle(value: BlankStyle) {
        element.updateStyle(value)
    }

    override fun onTouch(
        render: ClickedElement,
        x: Int,
        y: Int
    ): Boolean {
        // Only touches on this input's own render are claimed.
        return render == this.render
    }
}
