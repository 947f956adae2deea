/*
 * Groups the course key, the exercise, its chapter and question suites, its questions, the answer
 * state, the answer cache and the option-exclusion storage into one holder. All properties are
 * read-only references, and the class is open so it can be subclassed.
 */
package unnamed

import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite
import com.vallenix.android.split.exercise.objective.exercise.OptionExcludeStorage

open class ExerciseContext(
    val tiCourse: String,
    val exercise: Exercise,
    val chapterQuestionSuite: ChapterSuiteList,
    val questionSuites: List<QuestionSuite>,
    val questions: List<Question>,
    val userAnswerState: UserAnswerRepository2,
    val answerCache: ExerciseAnswerProvider,
    val optionExcludeStorage: OptionExcludeStorage
)
