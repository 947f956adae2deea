/*
 * Decides whether the exercise shows a single new-style long-reading suite.
 */
package unnamed

import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite
import com.vallenix.android.module.yingyu.english.exercise.question.CetExerciseParams

object LongReadChecker {
    /**
     * The conditions short-circuit left to right, so the list is indexed only after it is known
     * non-null with exactly one suite.
     */
    fun isSingleLongRead(
        exerciseParams: CetExerciseParams,
        questionSuites: List<QuestionSuite>?
    ): Boolean =
        questionSuites != null
                && exerciseParams.newLongRead
                && questionSuites.size == 1
                && QuestionHelper.isCategoryThree(questionSuites[0].questions[0])
}
