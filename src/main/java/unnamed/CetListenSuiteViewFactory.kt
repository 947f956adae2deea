/*
 * Builds a CetListenQuestionSuiteView from the ExerciseState given at construction, making a new
 * view on each createSuiteView call.
 */
package unnamed

import com.vallenix.android.module.yingyu.english.exercise.question.suiteview.CetListenQuestionSuiteView

class CetListenSuiteViewFactory(
    private val exerciseFeatures: ExerciseState
) {
    fun createSuiteView(): CetListenQuestionSuiteView {
        return CetListenQuestionSuiteView(exerciseFeatures)
    }
}
