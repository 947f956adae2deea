/*
 * Supplies an exercise's UniSolutions through CachedValueProvider, keyed by the UniSolutions class
 * name, with a loader that fetches them synchronously. The loader chooses between paper-id and
 * question-id requests and, by the flag, between the getSolutions and getQuestionSolutions
 * variants. It then passes the solutions to SolutionSorter before returning.
 */
package unnamed

import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.UniSolutions
import com.vallenix.android.question.common.UniSolutionFetcher
import com.vallenix.android.question.common.data.QuestionAuth

class UniSolutionRequest @JvmOverloads constructor(
    tiCourse: String,
    exercise: Exercise,
    questionAuth: QuestionAuth,
    shouldRequestSolution: Boolean = exercise.isSubmitted
) : CachedValueProvider<UniSolutions>(
    UniSolutions::class.java.name,
    {
        fetchSolutions(
            tiCourse,
            questionAuth,
            exercise,
            shouldRequestSolution
        )
    }
) {

    companion object {
        /**
         * Each blockingFirst holds the calling thread until the first emission; an error or an
         * empty stream is thrown from it.
         */
        fun fetchSolutions(
            tiCourse: String,
            questionAuth: QuestionAuth,
            exercise: Exercise,
            shouldRequestSolution: Boolean
        ): UniSolutions {
            var uniSolutions: UniSolutions
            val service =
                ServiceProvider.getDefault().getService(ApiPaths.buildAndroidPath(tiCourse), ExerciseApi4::class.java)
            val fetcher = UniSolutionFetcher(tiCourse, questionAuth)
            val sheet = exercise.sheet
            // 有试卷时按试卷获取，否则按题目 id 获取
            uniSolutions = if (sheet != null && sheet.paperId > 0) {
                if (shouldRequestSolution) {
                    fetcher.getSolutionsByPaperId(sheet.paperId).blockingFirst()
                } else {
                    fetcher.getQuestionSolutionsByPaperId(sheet.paperId).blockingFirst()
                }
            } else {
                val questionIds: String = IdEncoder.encode(ExerciseFactory3.getQuestionIds(exercise))
                if (shouldRequestSolution) {
                    fetcher.getSolutionsByQuestionIds(questionIds).blockingFirst()
                } else {
                    fetcher.getQuestionSolutionsByIds(questionIds).blockingFirst()
                }
            }
            SolutionSorter.sort(uniSolutions.solutions)
            return uniSolutions
        }
    }
}
