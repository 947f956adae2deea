package unnamed

import android.graphics.Rect
import android.view.ViewGroup
import com.vallenix.android.business.question.data.accessory.BlankSpec
import com.vallenix.android.exercise.objective.exercise.questions.numberrelationship.KeyboardUI
import com.vallenix.android.exercise.objective.exercise.questions.numberrelationship.bindBlank
import com.vallenix.android.exercise.objective.exercise.questions.numberrelationship.circle.CircleBlankRender
import com.vallenix.android.ubb.UbbView
import com.vallenix.android.ubb.render.inputrenders.BlankStyle

class BlankInputBinding(
    private val render: CircleBlankRender,
    private val container: ViewGroup,
    private val ubbView: UbbView,
    private val blankSpec: BlankSpec
) : NumberBlankInput {

    /**
     * The render's element must be a BlankInputConfig, or construction throws ClassCastException.
     */
    private val element: BlankInputConfig = render.element as BlankInputConfig

    init {
        // Input is enabled only when fillType is not 0.
        element.isEnable = isEditable()
        // Non-editable blanks show the first candidate as a fixed value
        if (!isEditable()) {
            render.element.code = blankSpec.candidates?.getOrNull(0) ?: ""
        }
    }

    override fun attachKeyboard(
        keyboardUI: KeyboardUI,
        onValueChanged: (NumberBlankInput) -> Unit,
        onNext: (NumberBlankInput) -> Unit
    ) {
        // The bounds are copied and shifted by the UbbView padding, then grown by 10dp above and
        // below. At 1x density, top 50 and bottom 80 with padding 20 become 60 and 110.
        val inputRect = Rect(render.getBounds()).apply {
            offset(ubbView.paddingLeft, ubbView.paddingTop)
            set(left, top - 10f.dp(), right, bottom + 10f.dp())
        }
        bindBlank(
            this, blankSpec, keyboardUI, inputRect, onValueChanged, onNext, container
        )
    }

    override fun setValue(value: String) {
        // A non-editable blank ignores the value and keeps its first candidate, or empty text when
        // there are no candidates.
        if (!isEditable()) {
            render.element.code = blankSpec.candidates?.getOrNull(0) ?: ""
        } else {
            render.element.code = value
        }
        // Relayout because the text width may change. postInvalidate can be called from any
        // thread.
        ubbView.requestLayout()
        ubbView.postInvalidate()
    }

    override fun setFocusable(focusable: Boolean) {
        setBlankStyle(
            if (focusable) BlankStyle.FOCUS else BlankStyle.IDLE
        )
    }

    override fun setBlankStyle(style: BlankStyle) {
        element.style = style
    }

    override fun getBlankIndex(): Int {
        return element.maxLength
    }

    /**
     * Claims the touch only when the tapped element is this render.
     */
    override fun onTouchAt(element: ClickedElement, x: Int, y: Int): Boolean {
        return element == render
    }

    override fun isEditable(): Boolean {
        return blankSpec.fillType != 0
    }

    override fun getValue(): String {
        // A null code reads as empty.
        return render.element.code ?: ""
    }
}
