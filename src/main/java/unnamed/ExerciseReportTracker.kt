/*
 * Builds analytics events for an exercise report. fillReportEvent copies the exercise id, the
 * first BasicInfo sub-report's figures, the sheet type and the answered count onto a builder.
 * trackButtonClick then adds course-set data and the button name before submitting the event.
 */
package unnamed

import com.vallenix.android.business.question.data.report.BasicInfo
import com.vallenix.android.business.question.data.report.CombineExerciseReport

object ExerciseReportTracker {
    /**
     * 点击事件
     */
    fun trackButtonClick(exerciseReport: CombineExerciseReport, button: String) {
        AnalyticsEventBuilder.obtain()
            .also {
                fillReportEvent(exerciseReport, it)
            }
            .putCourseSet()
            .putString("button_name", button)
            .submitRaw("fb_exercise_report_click")
    }

    fun fillReportEvent(
        exerciseReport: CombineExerciseReport, event: AnalyticsEventBuilder
    ) {
        event.putString("exercise_id", "${exerciseReport.ancientExerciseId.id}")

        // Only the first BasicInfo in subReports is used; when there is none, all the basic-info
        // fields are left out of the event.
        val basicInfo = exerciseReport.subReports.firstNotNullOfOrNull {
            if (it is BasicInfo) {
                it
            } else {
                null
            }
        }
        basicInfo?.run {
            event.putString("knowledge_type", name).putNumber("question_total_number", questionCount)
                .putNumber("correct_question_number", correctCount)
                .putNumber("exercise_score", score)
                .putNumber("exercise_total_score", fullmark)
                .putNumber("correct_rate", correctCount * 1.0f / questionCount)
                .putNumber("question_difficulty", difficulty)
                .putNumber("do_exercise_time", time)
        }

        exerciseReport.run {
            event.putNumber("sheet_type", sheetType)
        }

        var userAnswerNum = 0
        // A null answer list is reported as 0.
        exerciseReport.userAnswers?.run {
            userAnswerNum = count()
        }
        event.putNumber("finish_question_amount", userAnswerNum)
    }
}
