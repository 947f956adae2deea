/*
 * Chooses the fragment that shows a question suite, deciding from the first question's category
 * and type and from whether the exercise is in review mode.
 */
package unnamed

import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite

class SuiteViewFactory(
    private val exerciseFeatures: ExerciseState,
    private val listenQuestionSuiteViewCreator: CetListenSuiteViewFactory,
    private val longReadQuestionSuiteViewCreator: ExerciseSuiteViewFactory,
    private val normalQuestionSuiteViewCreator: CetSuiteViewFactory,
    private val writingQuestionSuiteViewCreator: CetWritingSuiteFactory,
    private val abilityQuestionSuiteViewCreator: AbilityQuestionParams
) {
    // 按首题的分类和题型选择题组视图
    fun createSuiteView(suite: QuestionSuite): BaseQuestionSuiteFragment2 {
        // Assumes the suite holds at least one question.
        val question = suite.questions.get(0)
        val category = QuestionHelper.getQuestionCategory(question)
        // Checks run in order and the first match wins: a link-up question in category 0 gets the
        // link-up view even in a one-question suite, and category-three suites use the
        // long-reading view only in review mode, otherwise falling back to the normal view.
        if (category == 1) {
            return this.listenQuestionSuiteViewCreator.createSuiteView()
        } else if (category == 5 || category == 6) {
            return this.writingQuestionSuiteViewCreator.createSuiteView()
        } else if (LinkUpAnswerRender2.isLinkUpType(question.type)) {
            return LinkUpQuestionFragment()
        } else if (category == 0 && suite.questionCount == 1) {
            return this.abilityQuestionSuiteViewCreator.createSuiteView()
        } else if (QuestionHelper.isCategoryThree(question) && exerciseFeatures.isReviewMode) {
            return this.longReadQuestionSuiteViewCreator.createSuiteView(suite)
        }

        return this.normalQuestionSuiteViewCreator.createSuiteView()
    }
}
