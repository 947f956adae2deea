/*
 * Bundles the exercise state, CET exercise parameters and chapter suite list that an
 * AbilityQuestionSuiteView needs, and builds that view from them.
 */
package unnamed

import com.vallenix.android.module.yingyu.english.exercise.question.CetExerciseParams
import com.vallenix.android.module.yingyu.english.exercise.question.suiteview.AbilityQuestionSuiteView

/**
 *@描述 一次能力测试的练习参数
 */
class AbilityQuestionParams(
    val exerciseFeatures: ExerciseState,
    val exerciseParams: CetExerciseParams,
    val chapterQuestionSuite: ChapterSuiteList
) {

    /**
     * Each call builds a new view from the same three values; nothing is cached.
     */
    fun createSuiteView() = AbilityQuestionSuiteView(exerciseFeatures, exerciseParams, chapterQuestionSuite)

}
