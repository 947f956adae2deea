/*
 * Builds the question's number blanks once from the rendered document, pairs each with a
 * BlankSpec, and caches the list. onRenderTap, focusBlank and showAnswer all work on that cached
 * list and do nothing to the blanks while it is null, so getBlanks has to have run first. Focus
 * moves as a chain: attaching the keyboard to one blank gives it callbacks that report changes
 * together with the whole list, and on next they focus the following editable blank or close the
 * keyboard.
 */
package com.vallenix.android.exercise.objective.exercise.questions.numberrelationship

import android.view.ViewGroup
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.accessory.BlankSpec
import com.vallenix.android.business.question.data.accessory.CircleBlankAccessory
import com.vallenix.android.business.question.data.answer.FillingCommutativeAnswer
import com.vallenix.android.exercise.objective.exercise.questions.numberrelationship.circle.CircleBlankRender
import com.vallenix.android.exercise.objective.exercise.questions.numberrelationship.circle.FCircleRender
import com.vallenix.android.ubb.UbbView
import com.vallenix.android.ubb.render.inputrenders.BlankStyle
import unnamed.AccessoryUtils
import unnamed.BlankInputBinding
import unnamed.BlankRenderer
import unnamed.ClickedElement
import unnamed.NumberBlankInput
import unnamed.RenderBlankInput
import unnamed.UbbNodeContainer

/**
 * The blanks of a number-relationship question (main twin of the split tree's BlanksManager): the
 * [input] blanks and the circle diagram's blanks in document order, each paired with the next
 * BlankSpec of accessory 117; focus moves from blank to blank on the number keyboard.
 */
class BlanksManager(
    private val question: Question,
    private val ubbView: UbbView,
    private val scrollParent: ViewGroup,
    private val keyboardUI: KeyboardUI,
    private val onValueChanged: (NumberBlankInput, List<NumberBlankInput>) -> Unit = { _, _ -> }
) {

    // This is the cache filled by getBlanks. It stays null until then.
    private var blanks: List<NumberBlankInput>? = null
    // Once the specs run out, each further blank gets the default BlankSpec(0, null).
    private fun Iterator<BlankSpec>.nextBlankSpec() = if (hasNext()) next() else BlankSpec(0, null)
    // Walks depth-first, so blanks keep document order. Containers recurse, circle renders add
    // their CircleBlankRender children, and other elements add nothing. The shared iterator hands
    // out each spec once, in order: two input blanks and then a circle with three blanks take
    // specs 1–2 and then 3–5.
    private fun collectBlanks(renders: List<ClickedElement>, blanks: MutableList<NumberBlankInput>, specs: Iterator<BlankSpec>) {
        renders.forEach {
            when (it) {
                is BlankRenderer -> blanks += RenderBlankInput(it, scrollParent, ubbView, specs.nextBlankSpec())
                is FCircleRender -> blanks += it.children.filterIsInstance<CircleBlankRender>()
                    .map { cbr -> BlankInputBinding(cbr, scrollParent, ubbView, specs.nextBlankSpec()) }
                is UbbNodeContainer -> collectBlanks(it.children, blanks, specs)
                else -> { }
            }
        }
    }

    // forceUpdate drops the cache and builds a fresh list. Otherwise the same list instance is
    // returned.
    fun getBlanks(forceUpdate: Boolean): List<NumberBlankInput> {
        if (forceUpdate) this.blanks = null
        if (this.blanks == null) {
            val blanks = mutableListOf<NumberBlankInput>()
            // 117 is the accessory type holding the CircleBlankAccessory
            val specs = ((AccessoryUtils.findAccessory(question.accessories, 117) as CircleBlankAccessory?)?.blankSpecs
                ?: mutableListOf()).iterator()
            // Without accessory 117, every blank gets the default spec. Without a document render
            // the list is empty, and that empty list is cached as well.
            collectBlanks(ubbView.documentRender?.elements ?: emptyList(), blanks, specs)
            this.blanks = blanks
        }
        // Never null here, because the branch above fills the cache.
        return this.blanks!!
    }

    /** The UbbView's element click: focuses the blank that owns the tapped render. */
    fun onRenderTap(render: ClickedElement, x: Int, y: Int): Boolean {
        // The first blank whose onTouchAt accepts the tapped render and point is focused. Before
        // getBlanks has run, this always returns false.
        blanks?.firstOrNull { it.onTouchAt(render, x, y) }?.let {
            focusBlank(it)
            return true
        }
        return false
    }

    fun focusBlank(blankInput: NumberBlankInput) {
        // Tapping a blank that cannot be edited changes neither the focus nor the keyboard.
        if (!blankInput.isEditable()) {
            return
        }
        blanks?.let { blanks ->
            blanks.forEach {
                // Only the given blank stays focusable. postInvalidate then redraws the focus
                // state.
                it.setFocusable(it == blankInput)
            }
            ubbView.postInvalidate()
            blankInput.attachKeyboard(
                keyboardUI,
                {
                    // The full list is passed along with the changed blank, so the caller can read
                    // every value.
                    onValueChanged(it, blanks)
                },
                {
                    // The search starts just after this blank and skips blanks that cannot be
                    // edited. From blank 1, with blank 2 not editable, it goes to blank 3. A blank
                    // missing from the list gives indexOf -1, so the search starts at 0.
                    val nexts = blanks.indexOf(it) + 1
                    for (i in nexts until blanks.size) {
                        if (blanks[i].isEditable()) {
                            focusBlank(blanks[i])
                            return@attachKeyboard
                        }
                    }
                    // No editable blank follows, so all focus is cleared and the keyboard closes.
                    blanks.forEach {
                        it.setFocusable(false)
                    }
                    keyboardUI.close()
                    ubbView.postInvalidate()
                }
            )
        }
    }

    // Values missing at an index show as "". When both answers are null, the blanks are left as
    // they are.
    fun showAnswer(answer: FillingCommutativeAnswer?, questionAnswer: FillingCommutativeAnswer?) {
        blanks?.let { blanks ->
            blanks.forEachIndexed { index, blank ->
                when {
                    // The user's answer is the very same object as the question's answer, so each
                    // blank shows the correct answer at its index, styled correct.
                    questionAnswer != null && questionAnswer === answer -> {
                        blank.setValue(questionAnswer.correctAnswer?.getOrElse(index) { "" } ?: "")
                        blank.setBlankStyle(BlankStyle.CORRECT)
                    }
                    // Each blank shows the user's value and is judged by its result: only 1 is
                    // correct. With results [1, 0], the first blank is correct and the second
                    // wrong. A blank with no result counts as wrong.
                    answer != null && questionAnswer != null -> {
                        blank.setValue(answer.blanks?.getOrElse(index) { "" } ?: "")
                        val correct = (answer.results?.getOrElse(index) { 0 } ?: 0) == 1
                        blank.setBlankStyle(if (correct) BlankStyle.CORRECT else BlankStyle.WRONG)
                    }
                    // With no question answer, the user's values are shown without judging.
                    answer != null -> {
                        blank.setValue(answer.blanks?.getOrElse(index) { "" } ?: "")
                        blank.setBlankStyle(BlankStyle.IDLE)
                    }
                }
            }
        }
        // Layout is requested even when the blanks were never built.
        ubbView.requestLayout()
    }
}
