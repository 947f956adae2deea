package unnamed

import com.vallenix.android.module.yingyu.english.exercise.question.suiteview.CetWritingQuestionSuiteView

/**
 * Writing and translation suites' views (SuiteViewFactory, categories 5 and 6), as its listen and
 * normal siblings.
 */
class CetWritingSuiteFactory(
    private val exerciseFeatures: ExerciseState
) {
    fun createSuiteView(): CetWritingQuestionSuiteView {
        return CetWritingQuestionSuiteView(exerciseFeatures)
    }
}
