/*
 * Builds a CetNormalQuestionSuiteView from the exercise state and answer holder given at
 * construction; each call returns a new view.
 */
package unnamed

import com.vallenix.android.module.yingyu.english.exercise.question.suiteview.CetNormalQuestionSuiteView

class CetSuiteViewFactory(
    private val exerciseFeatures: ExerciseState,
    private val cetSuiteAnswerState: AnswerHolder
) {
    fun createSuiteView(): CetNormalQuestionSuiteView {
        return CetNormalQuestionSuiteView(exerciseFeatures, cetSuiteAnswerState)
    }
}
