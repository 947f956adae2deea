/*
 * Checks answers before an exercise is submitted and shows an UnFinishDialog. If the host is
 * paused, it only refreshes. For practice or oral sheets, any writing answer with blank text shows
 * a dialog saying the teacher cannot grade it. Otherwise a confirmation dialog asks whether to
 * submit anyway.
 */
package com.vallenix.android.module.yingyu.english.exercise.viewanswer

import androidx.annotation.Keep
import com.vallenix.android.business.split.question.data.answer.WritingAnswer
import com.vallenix.android.common.activity.FbActivity
import unnamed.ExerciseQuestionHost
import unnamed.SheetTypes2
import unnamed.StringUtils

@Keep
class AnswerCardLogic {

    fun submitCheck(activity: FbActivity, exerciseViewModel: ExerciseQuestionHost) {
        if (exerciseViewModel.isPaused) {
            exerciseViewModel.refresh()
            return
        }
        val exercise = exerciseViewModel.exercise
        val sheet = exercise?.sheet
        // A missing exercise or sheet falls back to type 0, and needWritingCheck is false whenever
        // there is no sheet.
        val type = sheet?.type ?: 0
        val needWritingCheck = sheet != null && (SheetTypes2.isPracticeType(type) || SheetTypes2.isOralType(type))
        if (needWritingCheck) {
            for (userAnswer in exerciseViewModel.optionCache.answers.values) {
                val answer = userAnswer.answer
                // The first blank writing answer found shows the dialog and ends the method, so at
                // most one dialog appears.
                if (answer is WritingAnswer && StringUtils.isBlank(answer.answer)) {
                    val dialog = UnFinishDialog(activity)
                    dialog.onRightClickListener = { exerciseViewModel.refresh() }
                    dialog.messageText = "你有未作答的题目，老师无法为你批改。请检查并作答后重新提交。"
                    dialog.rightButtonText = "确定"
                    dialog.leftButtonText = "取消"
                    dialog.show()
                    return
                }
            }
        }
        // Shown whenever no blank writing answer returned earlier; pressing the right button calls
        // refresh(), as in the blank-answer dialog.
        val dialog = UnFinishDialog(activity)
        dialog.onRightClickListener = { exerciseViewModel.refresh() }
        dialog.messageText = "你还有题目未完成，确定交卷吗？"
        dialog.rightButtonText = "确定"
        dialog.leftButtonText = "取消"
        dialog.show()
    }
}
