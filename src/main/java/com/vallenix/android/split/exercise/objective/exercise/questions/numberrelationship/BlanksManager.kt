package com.vallenix.android.split.exercise.objective.exercise.questions.numberrelationship

import android.view.ViewGroup
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.business.split.question.data.accessory.BlankSpec
import com.vallenix.android.business.split.question.data.accessory.CircleBlankAccessory
import com.vallenix.android.business.split.question.data.answer.FillingCommutativeAnswer
import com.vallenix.android.split.exercise.objective.exercise.questions.numberrelationship.circle.CircleBlankRender
import com.vallenix.android.split.exercise.objective.exercise.questions.numberrelationship.circle.FCircleRender
import com.vallenix.android.ubb.UbbView
import com.vallenix.android.ubb.render.inputrenders.BlankStyle
import unnamed.AccessoryUtils
import unnamed.BlankInput
import unnamed.BlankRenderer
import unnamed.CircleBlankInput
import unnamed.ClickedElement
import unnamed.RenderBlankInput
import unnamed.UbbNodeContainer

class BlanksManager(
    private val question: Question,
    private val ubbView: UbbView,
    private val scrollParent: ViewGroup,
    private val keyboardUI: KeyboardUI,
    private val onValueChanged: (BlankInput, List<BlankInput>)->Unit = { _, _ -> }
) {

    private var blanks: List<BlankInput>? = null
    private fun Iterator<BlankSpec>.nextBlankSpec() = if (hasNext()) next() else BlankSpec(0, null)
    private fun collectBlanks(renders: List<ClickedElement>, blanks: MutableList<BlankInput>, specs: Iterator<BlankSpec>) {
        renders.forEach {
            when (it) {
                is BlankRenderer -> {
                    blanks += RenderBlankInput(it, scrollParent, ubbView, specs.nextBlankSpec())
                }
                is FCircleRender -> blanks += it.renderList.filterIsInstance<CircleBlankRender>()
                    .map { cbr -> CircleBlankInput(cbr, scrollParent, ubbView, specs.nextBlankSpec()) }
                is UbbNodeContainer -> {
                    collectBlanks(it.renderList, blanks, specs)
                }
                else -> { }
            }
        }
    }

    fun getBlanks(forceUpdate: Boolean): List<BlankInput> {
        if (forceUpdate) this.blanks = null
        if (this.blanks == null) {
            val blanks = mutableListOf<BlankInput>()
            // 117 is the accessory type holding the CircleBlankAccessory
            val specs = ((AccessoryUtils.findAccessory(question.accessories, 117) as CircleBlankAccessory?)?.blankSpecs
                ?: mutableListOf()).iterator()

            val elements = ubbView.documentRender.renderList
            collectBlanks(elements, blanks, specs)
            this.blanks = blanks
        }

        return this.blanks!!
    }

    fun focusBlankAt(render: ClickedElement, x: Int, y: Int): Boolean {
        blanks?.firstOrNull { it.onTouch(render, x, y) }?.let {
            focusBlank(it)
            return true
        }

        return false
    }

    fun focusBlank(blankInput: BlankInput) {
        if (!blankInput.isEditable()) {
            return
        }
        blanks?.let { blanks ->
            blanks.forEach {
                it.setFocused(it == blankInput)
            }
            ubbView.postInvalidate()
            blankInput.bindKeyboard(
               keyboardUI,
                {
                    onValueChanged(it, blanks)
                },
                {
                    val nexts = blanks.indexOf(it) + 1
                    for (i in nexts until blanks.size) {
                        if (blanks[i].isEditable()) {
                            focusBlank(blanks[i])
                            return@bindKeyboard
                        }
                    }
                    blanks.forEach {
                        it.setFocused(false)
                    }
                    keyboardUI.dismiss()
                    ubbView.postInvalidate()
                }
            )
        }
    }

    fun showAnswers(answer: FillingCommutativeAnswer?, questionAnswer: FillingCommutativeAnswer?) {
        blanks?.let { blanks->
            blanks.forEachIndexed { index, blank ->
                when {
                    questionAnswer!=null && questionAnswer === answer -> {
                        blank.value = questionAnswer.correctAnswer?.getOrElse(index) { "" } ?: ""
                        blank.setStyle(BlankStyle.CORRECT)
                    }
                    answer!=null && questionAnswer!=null -> {
                        blank.value = answer.blanks?.getOrElse(index) { "" } ?: ""
                        val correct = answer.results?.getOrElse(index) { 0 } ?: 0 == 1
                        blank.setStyle(if (correct) BlankStyle.CORRECT else BlankStyle.WRONG)
                    }
                    answer != null -> {
                        blank.value = answer.blanks?.getOrElse(index) { "" } ?: ""
                        blank.setStyle(BlankStyle.IDLE)
                    }
                }
            }
        }

        ubbView.requestLayout()
    }
}
