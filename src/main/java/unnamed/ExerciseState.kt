/*
 * Holds display flags for one exercise on top of DataService and caches one QuestionSuiteFeature
 * per suite index, so repeated lookups for a suite return the same instance.
 */
package unnamed

import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite

class ExerciseState(val tiCourse: String, val exercise: Exercise) :
   DataService(tiCourse, exercise) {
    var isReviewMode = false

    var isShowAnalysis = false
    var isShowNote = false
    val isShowSubmit = true
    val isShowScore = true
    val isShowTimer = true
    var isShowAnswer = true
    val isShowTranslation = true
    var isShowHint = true

    val suiteStates = hashMapOf<Int, QuestionSuiteFeature>()

    /**
     * Keyed only by the suite index, so two suites with the same index share one state; the first
     * call creates and stores it.
     */
    fun getOrCreateSuiteState(questionSuite: QuestionSuite): QuestionSuiteFeature {
        return suiteStates[questionSuite.index] ?: QuestionSuiteFeature(questionSuite).also {
            suiteStates[questionSuite.index] = it
        }
    }
}
