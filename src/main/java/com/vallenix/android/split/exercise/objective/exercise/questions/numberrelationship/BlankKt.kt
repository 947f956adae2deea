/*
 * Connects one blank to the on-screen keyboard according to its spec's fill type, turning key
 * presses or candidate picks into edits of the blank's value. Each edit calls onValueChanged, and
 * finishing the blank calls onNext so the caller can move focus elsewhere.
 */
package com.vallenix.android.split.exercise.objective.exercise.questions.numberrelationship

import android.graphics.Rect
import android.view.ViewGroup
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.business.split.question.data.accessory.BlankSpec
import com.vallenix.android.split.gwy.question.R
import unnamed.BlankInput

/**
 * Forwards every argument unchanged to bindKeyboardUI.
 */
fun bindKeyboardUIWithDefaults(
    blankInput: BlankInput,
    spec: BlankSpec,
    keyboardUI: KeyboardUI,
    height: Rect,
    onValueChanged: (BlankInput)->Unit,
    onNext: (BlankInput)->Unit,
    scrollParent: ViewGroup
) = bindKeyboardUI(blankInput, spec, keyboardUI, height,
    onValueChanged, onNext, scrollParent)


fun bindKeyboardUI(
    blankInput: BlankInput,
    spec: BlankSpec,
    keyboardUI: KeyboardUI,
    height: Rect,
    onValueChanged: (BlankInput)->Unit,
    onNext: (BlankInput)->Unit,
    scrollParent: ViewGroup
) {
    // 1: typed input on the keyboard, 2: pick one of the candidates
    when (spec.fillType) {
        1 -> keyboardUI.attach(scrollParent, height) { c, v ->
            when (v.id) {
                // Done leaves the value as it is and only hands off to onNext.
                R.id.key_done -> onNext(blankInput)
                // Delete drops the last character; on an empty value nothing changes and no
                // callback fires.
                R.id.key_delete -> {
                    if (blankInput.value.isNotEmpty()) {
                        blankInput.value = blankInput.value.substring(0, blankInput.value.length - 1)
                        onValueChanged(blankInput)
                    }
                }
                else -> {
                    // A positive index acts as a length cap: with index 3, value "12" accepts the
                    // key and becomes three characters, while "123" shows a toast and drops the
                    // key. A zero or negative index means no cap.
                    if (blankInput.index > 0 && blankInput.value.length >= blankInput.index) {
                        ToastUtils.showShort("超过答案限定长度")
                    } else {
                        blankInput.value += c
                        onValueChanged(blankInput)
                    }
                }
            }
        }
        // Without candidates the only choice offered is the current value. Picking reports the
        // change and then calls onNext, so one pick both fills and finishes the blank. Any fill
        // type other than 1 or 2 attaches no keyboard.
        2 -> keyboardUI.attachChoiceKeyboard(
            scrollParent, height, spec.candidates ?: listOf(blankInput.value), blankInput.value
        ) { s ->
            blankInput.value = s
            onValueChanged(blankInput)
            onNext(blankInput)
        }
    }
}
