package unnamed

import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite

/**
 * The pad popup's suite views (ExerciseSuitePopup, through SuiteDialogLauncher): a long read in
 * review mode keeps its long-read view; suites the pager shows in its normal suite view show the pad
 * suite view (material and every question on one page); any other suite the view the pager shows.
 */
class PadSuiteViewFactory(
    private val exerciseFeatures: ExerciseState,
    private val longReadQuestionSuiteViewCreator: ExerciseSuiteViewFactory,
    private val padQuestionSuiteViewCreator: QuestionPageFactory,
    private val suiteViewFactory: SuiteViewFactory
) {
    fun create(suite: QuestionSuite): BaseQuestionSuiteFragment2 {
        val question = suite.questions.get(0)
        val category = QuestionHelper.getQuestionCategory(question)
        if (QuestionHelper.isCategoryThree(question) && exerciseFeatures.isReviewMode) {
            return longReadQuestionSuiteViewCreator.createSuiteView(suite, true)
        }
        // Listening, writing, link-up and single ability questions keep their own views.
        if (category == 1 || category == 5 || category == 6 || LinkUpAnswerRender2.isLinkUpType(question.type)
            || (category == 0 && suite.questionCount == 1)) {
            return suiteViewFactory.createSuiteView(suite)
        }
        return padQuestionSuiteViewCreator.create()
    }
}
