/*
 * Reports question suites that arrive without material. When a suite has questions but a null
 * material, it logs the first question's id, category and JSON as an error under the
 * CetExerciseLog marker.
 */
package unnamed

import com.vallenix.android.log.logback.ExternalMarker
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite

object EnglishMaterialLogger {

    fun logMissingMaterial(questionSuite: QuestionSuite) {
        // Skipping empty suites also keeps questions[0] from being read on an empty list.
        if (CollectionUtils.isEmpty(questionSuite.questions)) {
            return
        }
        // Any Exception while building or sending the log entry is swallowed, so a logging failure
        // does not reach the caller.
        try {
            if (questionSuite.material == null) {
                val firstQuestion = questionSuite.questions[0]
                val logData = HashMap<String, String>()
                logData["questionId"] = firstQuestion.id.toString()
                logData["questionCategory"] = QuestionHelper.getQuestionCategory(firstQuestion).toString()
                logData["question"] = JsonUtil2.toJson(firstQuestion)

                Logs.logger.error(
                    ExternalMarker.create("CetExerciseLog"),
                    "lackMaterial",
                    logData
                )
            }
        } catch (ignored: Exception) {
        }
    }
}
