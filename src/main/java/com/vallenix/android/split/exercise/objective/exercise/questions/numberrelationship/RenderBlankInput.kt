package com.vallenix.android.split.exercise.objective.exercise.questions.numberrelationship

import android.graphics.Rect
import android.view.ViewGroup
import com.vallenix.android.business.split.question.data.accessory.BlankSpec
import com.vallenix.android.ubb.UbbView
import com.vallenix.android.ubb.render.inputrenders.BlankStyle
import unnamed.BlankInput
import unnamed.BlankRenderer
import unnamed.ClickedElement
import unnamed.DensityUtils
import unnamed.TextNode

/**
 * An [input] blank of a split number-relationship question (BlanksManager pairs each BlankRenderer
 * with its BlankSpec): the split twin of unnamed.RenderBlankInput, its value and style on the
 * blank's TextNode, as CircleBlankInput keeps them on a circle blank's element.
 */
class RenderBlankInput(
    private val render: BlankRenderer,
    private val container: ViewGroup,
    private val ubbView: UbbView,
    private val blankSpec: BlankSpec
) : BlankInput {

    private val element: TextNode = render.element as TextNode

    init {
        // Non-editable blanks show the first candidate as a fixed value
        if (!isEditable) {
            element.value = blankSpec.candidates?.getOrNull(0) ?: ""
        }
    }

    override fun bindKeyboard(
        keyboard: KeyboardUI,
        onFocused: (input: BlankInput) -> Unit,
        onBlurred: (input: BlankInput) -> Unit
    ) {
        // The bounds in UbbView coordinates, grown by 10dp above and below.
        val inputRect = Rect(render.getBounds()).apply {
            offset(ubbView.paddingLeft, ubbView.paddingTop)
            set(left, top - DensityUtils.dp(10f), right, bottom + DensityUtils.dp(10f))
        }
        bindKeyboardUIWithDefaults(this, blankSpec, keyboard, inputRect, onFocused, onBlurred, container)
    }

    override var value: String
        get() = element.value ?: ""
        set(value) {
            element.value = if (isEditable) value else blankSpec.candidates?.getOrNull(0) ?: ""
            ubbView.requestLayout()
            ubbView.postInvalidate()
        }

    /** The blank's length limit, as the circle blanks give theirs. */
    override val index: Int
        get() = element.inputConfig.length

    override val isEditable: Boolean
        get() = blankSpec.fillType != 0

    override fun setStyle(style: BlankStyle) {
        element.style = style
    }

    override fun setFocused(focused: Boolean) {
        setStyle(if (focused) BlankStyle.FOCUS else BlankStyle.IDLE)
    }

    override fun onTouch(render: ClickedElement, x: Int, y: Int): Boolean = render == this.render
}
