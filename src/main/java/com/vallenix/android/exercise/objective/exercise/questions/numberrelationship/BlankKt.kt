/*
 * Attaches the keyboard that a blank's fillType calls for and routes its input into the blank.
 * Every change of value is reported through onValueChanged, and finishing a blank goes through
 * onNext.
 */
package com.vallenix.android.exercise.objective.exercise.questions.numberrelationship

import android.graphics.Rect
import android.view.ViewGroup
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.business.question.data.accessory.BlankSpec
import com.vallenix.android.gwy.question.R
import unnamed.NumberBlankInput

/**
 * Opens the keyboard a blank's spec asks for (main twin of the split tree's bindKeyboardUI):
 * fillType 1 types on the number keyboard, 2 picks one of the candidates.
 */
fun bindBlank(
    blankInput: NumberBlankInput,
    spec: BlankSpec,
    keyboardUI: KeyboardUI,
    focusRect: Rect,
    onValueChanged: (NumberBlankInput) -> Unit,
    onNext: (NumberBlankInput) -> Unit,
    scrollParent: ViewGroup
) {
    // A fillType other than 1 or 2 attaches no keyboard.
    when (spec.fillType) {
        // Each key press reads the blank's current value again, then acts on the pressed key's id.
        1 -> keyboardUI.attach(scrollParent, focusRect) { c, v ->
            val value = blankInput.getValue()
            when (v.id) {
                // The done key moves on without changing the value.
                R.id.key_done -> onNext(blankInput)
                R.id.key_delete -> {
                    // Delete removes the last character, so "12" becomes "1". On an empty value it
                    // does nothing and reports no change.
                    if (value.isNotEmpty()) {
                        blankInput.setValue(value.substring(0, value.length - 1))
                        onValueChanged(blankInput)
                    }
                }
                else -> {
                    // getBlankIndex is the blank's length limit; 0 means none.
                    if (blankInput.getBlankIndex() > 0 && value.length >= blankInput.getBlankIndex()) {
                        // With a limit of 3 and the value "123", a further key shows this
                        // over-length toast and is dropped.
                        ToastUtils.showShort("超过答案限定长度")
                    } else {
                        // Any other key appends its character, so "12" and 5 give "125".
                        blankInput.setValue(value + c)
                        onValueChanged(blankInput)
                    }
                }
            }
        }
        // Without candidates, the choice keyboard offers only the current value. A pick sets the
        // value, reports it, and moves on at once.
        2 -> keyboardUI.attachChoiceKeyboard(
            scrollParent, focusRect, spec.candidates ?: listOf(blankInput.getValue()), blankInput.getValue()
        ) { s ->
            blankInput.setValue(s)
            onValueChanged(blankInput)
            onNext(blankInput)
        }
    }
}
