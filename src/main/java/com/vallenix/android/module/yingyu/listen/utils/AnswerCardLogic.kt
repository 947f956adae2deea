/*
 * Handles a tap on submit for an answer card. A paused exercise is only refreshed. Otherwise a
 * confirmation dialog is shown, and its confirm button calls refresh on the same host. For sheets
 * that SheetTypes2 reports as practice or oral types, any WritingAnswer with empty text switches
 * to a message asking the learner to answer first.
 */
package com.vallenix.android.module.yingyu.listen.utils

import androidx.annotation.Keep
import com.vallenix.android.business.split.question.data.answer.WritingAnswer
import com.vallenix.android.common.activity.FbActivity
import unnamed.ExerciseQuestionHost
import unnamed.SheetTypes2
import unnamed.StringUtils5

@Keep
class AnswerCardLogic {

    fun submitCheck(activity: FbActivity, exerciseViewModel: ExerciseQuestionHost) {
        if (exerciseViewModel.isPaused) {
            exerciseViewModel.refresh()
        } else {
            val sheet = exerciseViewModel.exercise?.sheet
            val sheetType = sheet?.type ?: 0
            // A null sheet makes this false whatever the 0 fallback is, so the empty-answer check
            // runs only when a sheet is present.
            val isWritingOrTranslation = sheet != null
                    && (SheetTypes2.isPracticeType(sheetType) || SheetTypes2.isOralType(sheetType))
            val answers = exerciseViewModel.optionCache.answers.values
            if (isWritingOrTranslation) {
                if (answers.any {
                        val answer = it.answer
                        answer is WritingAnswer && StringUtils5.isEmpty(answer.answer)
                    }) {
                    UnFinishDialog(activity).apply {
                        rightClickListener = {
                            exerciseViewModel.refresh()
                        }
                        message = "你有未作答的题目，老师无法为你批改。请检查并作答后重新提交。"
                        rightButtonText = "确定"
                        leftButtonText = "取消"
                    }.show()
                    // Returning here stops the generic confirmation from also appearing.
                    return
                }
            }
            UnFinishDialog(activity).apply {
                rightClickListener = {
                    exerciseViewModel.refresh()
                }
                message = "你还有题目未完成，确定交卷吗？"
                rightButtonText = "确定"
                leftButtonText = "取消"
            }.show()
        }
    }
}
