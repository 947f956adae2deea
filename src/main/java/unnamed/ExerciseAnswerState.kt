/*
 * Grades one question by pairing the user's answer from userAnswerState with the solution from
 * solutionsState, and returns the grade through SolutionSource as the default index. getUserAnswer
 * reads straight from the answer repository, and judgeAnswer uses it too.
 */
package unnamed

import com.vallenix.android.business.split.question.data.Solution
import com.vallenix.android.business.split.question.data.answer.Answer
import com.vallenix.android.business.split.question.data.report.ExerciseReport
import com.vallenix.android.smartpen.data.PageAreaInfo

class ExerciseAnswerState(
    val userAnswerState: UserAnswerRepository2,
    val solutionsState: SolutionDataSource3
) : SolutionSource {

    /**
     * 判断题目的作答情况。
     *
     * @return 10未答题,11无正确答案,1正确,-1错误
     */
    fun judgeAnswer(questionId: Long): Int {
        val accuracy: Int
        val questionUserAnswer = getUserAnswer(questionId)
        // A record whose answer is null gets past this check, because null == false is false; it
        // is then graded 11 or -1 below.
        if (questionUserAnswer == null || questionUserAnswer.answer?.isAnswered() == false) {
            accuracy = 10
        } else {
            // A null solution value casts to a null Solution, which leaves correctAnswer null and
            // gives code 11.
            val questionSolution =
                solutionsState.getSolution(questionId).value as Solution?
            val correctAnswer: Answer?
            if (questionSolution != null) {
                correctAnswer = questionSolution.correctAnswer
            } else {
                correctAnswer = null
            }
            // Order matters: a missing correct answer gives 11 before correctness is checked, and
            // both isCorrect returning false and a null user answer give -1.
            accuracy =
                if (correctAnswer == null) 11
                else if (questionUserAnswer.answer?.isCorrect(correctAnswer) == true) 1
                else -1
        }
        return accuracy
    }


    override fun getUserAnswer(questionId: Long) = userAnswerState.getAnswer(questionId)

    override fun getExerciseReport(): ExerciseReport? = null

    /**
     * The default index is the judgeAnswer code itself, for example 1 when the answer is correct.
     */
    override fun getDefaultIndex(questionId: Long): Int {
        return judgeAnswer(questionId)
    }

    override fun setPageAreaInfos(pageAreaInfos: MutableList<PageAreaInfo>) {
        super.setPageAreaInfos(pageAreaInfos)
    }

    override fun getPageAreaInfos(): MutableList<PageAreaInfo> {
        return super.getPageAreaInfos()
    }
}
