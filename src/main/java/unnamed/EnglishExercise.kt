/*
 * An exercise session that finds a question's position in its suite list, using each question's
 * 1-based questionOrder. It falls back to the base session when no suite contains the id. All
 * constructor arguments go to the base class and are also kept in private copies, of which only
 * questionSuites2 is read here.
 */
package unnamed

import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite

class EnglishExercise(
  tiCourse: String,
  myExercise: Exercise,
  myChapterQuestionSuite: ChapterSuiteList,
  myQuestionSuites: List<QuestionSuite>,
  myQuestions: List<Question>,
  userAnswerState: UserAnswerRepository2,
  answerCache: ExerciseAnswerProvider,
  excludeStorage: ExclusionStore
) : ExerciseSession(tiCourse, myExercise, myChapterQuestionSuite, myQuestionSuites, myQuestions, userAnswerState, answerCache, excludeStorage) {

  private val exercise2: Exercise = myExercise
  private val chapterQuestionSuite: ChapterSuiteList = myChapterQuestionSuite
  private val questionSuites2: List<QuestionSuite> = myQuestionSuites
  private val questions2: List<Question> = myQuestions
  private val userAnswerState2: UserAnswerRepository2 = userAnswerState
  private val answerCache2: ExerciseAnswerProvider = answerCache
  private val excludeStorage2: ExclusionStore = excludeStorage

  /**
   * Suites are scanned in order and the first id match wins, so a duplicate id in a later suite is
   * never reached. For example, questionOrder 3 gives index 2.
   */
  override fun questionIndexOf(questionId: Long): Int {
    for (questionSuite in questionSuites2) {
      for (question in questionSuite.questions) {
        if (question.id == questionId) {
          return question.questionOrder - 1
        }
      }
    }
    return super.questionIndexOf(questionId)
  }
}
