/*
 * Builds in-memory Exercise objects from question ids and optional answers, and reads or filters
 * their ids. The two create helpers chain down to createExercise, which fills a Sheet and keys the
 * answers by question id. filterQuestionIds chooses which ids a solution view shows: explicit ids
 * from the params, the full list, or only wrong answers taken from the user's state.
 */
package unnamed

import com.vallenix.android.business.question.data.Chapter
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.Sheet
import com.vallenix.android.business.question.data.UserAnswer
import com.vallenix.android.exercise.objective.solution.SolutionParams
import com.vallenix.android.exercise.objective.solution.UserExerciseState

internal object ExerciseFactory3 {
    /**
     * 创造一个 [Exercise] 没有 UserAnswer
     */
    @JvmStatic
    fun createExerciseWithoutAnswers(
            id: Long,
            questionIds: List<Long>,
            name: String?
    ): Exercise {
        return createExerciseWithAnswers(id, questionIds, name, null)
    }

    /**
     * 创造一个 [Exercise] 用UserAnswer。
     *
     * @param userAnswers 当 null<br></br>
     * {[Exercise.getUserAnswers()
    ]} 返回 空集合。
     */
    @JvmStatic
    fun createExerciseWithAnswers(
            id: Long,
            questionIds: List<Long>,
            name: String?,
            userAnswers: Collection<UserAnswer>?
    ): Exercise {
        // Passes -1 as the sheet type, so isRandomSheet reports these exercises as random because
        // it only tests for a negative type.
        return createExercise(id, questionIds, name, userAnswers, -1)
    }

    @JvmStatic
    fun createExercise(
            id: Long,
            questionIds: List<Long>,
            name: String?,
            userAnswers: Collection<UserAnswer>?,
            type: Int
    ): Exercise {
        val exercise = Exercise()
        exercise.id = id
        val sheet = Sheet()
        sheet.name = name
        sheet.type = type
        sheet.questionIds = questionIds.toLongArray()
        sheet.questionCount = questionIds.size
        sheet.chapters = arrayOfNulls<Chapter>(0)
        exercise.sheet = sheet
        // Answers are keyed by questionId, so a later answer with the same id replaces an earlier
        // one; a null collection leaves the map empty.
        val userAnswerMap = HashMap<Long, UserAnswer>()
        if (userAnswers != null) {
            for (userAnswer in userAnswers) {
                userAnswerMap[userAnswer.questionId] = userAnswer
            }
        }
        exercise.userAnswers = userAnswerMap
        return exercise
    }

    @JvmStatic
    fun filterQuestionIds(questionIds: List<Long>,
            solutionParams: SolutionParams,
            userExerciseState: UserExerciseState
    ): List<Long> {
        // Explicit ids in the params take precedence over both the given list and the error-only
        // mode.
        if (!solutionParams.questionIds.isNullOrEmpty()) {
            return solutionParams.questionIds
        }
        if (!solutionParams.onlyError) {
            return questionIds
        }
        // 仅错题模式：只保留做错或部分做错的题目
        val list: MutableList<Long> = ArrayList()
        for (questionId in questionIds) {
            val state: Int = userExerciseState.getStatus(questionId)
            // Keeps an id when its status is wrong or partially wrong; for example, if only ids 2
            // and 3 have such statuses, [1, 2, 3] becomes [2, 3].
            if (AnswerStateUtils.isWrong(state) || AnswerStateUtils.isPartiallyWrong(state)) {
                list.add(questionId)
            }
        }
        return list
    }

    @JvmStatic
    fun getQuestionIds(exercise: Exercise): List<Long> {
        val questionIds: LongArray? = exercise.sheet?.questionIds
        // A missing sheet or id array gives an empty list rather than null.
        return questionIds?.toList() ?: emptyList<Long>()
    }

    @JvmStatic
    fun isRandomSheet(exercise: Exercise): Boolean {
        // Any negative type counts, and createExerciseWithAnswers always supplies -1.
        return exercise.sheet.type < 0
    }
}
